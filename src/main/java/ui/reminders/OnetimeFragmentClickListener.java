package ui.reminders;

import com.talvevik.talvevik.ui.reminders.OnetimeFragment;

/**
 * Forwards every click to the fragment's applyCalendarType. The clicked view is not passed on.
 */
public final class OnetimeFragmentClickListener implements android.view.View.OnClickListener {
    public final OnetimeFragment fragment;
    
    public OnetimeFragmentClickListener(OnetimeFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    @java.lang.Override()
    public final void onClick(android.view.View it) {
        fragment.applyCalendarType();
    }
}
