/*
 * A click listener that ignores which view was clicked and calls handleClick on the
 * EditReminderFragment it was built with.
 */
package ui.reminders;

import com.talvevik.talvevik.ui.reminders.EditReminderFragment;

public final class EditReminderClickListener implements android.view.View.OnClickListener {
    public final EditReminderFragment fragment;
    
    public EditReminderClickListener(EditReminderFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    @java.lang.Override()
    public final void onClick(android.view.View it) {
        fragment.handleClick();
    }
}
