package ui.reminders;

import com.talvevik.talvevik.ui.reminders.OnetimeFragment;

/**
 * Forwards each click to the fragment's applyCalendarType and ignores which view was clicked.
 */
public final class OnetimeFragmentAltClickListener implements android.view.View.OnClickListener {
    public final OnetimeFragment fragment;
    
    public OnetimeFragmentAltClickListener(OnetimeFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    @java.lang.Override()
    public final void onClick(android.view.View it) {
        fragment.applyCalendarType();
    }
}
