/*
 * Forwards a click on any view it is set on to the host's onRemoveClick, ignoring which view was
 * clicked.
 */
package ui.reminders;

import android.view.View;

public final class ReminderRemoveClickListener implements View.OnClickListener {
    public final ReminderFormHost host;

    public ReminderRemoveClickListener(ReminderFormHost host) {
        super();
        this.host = host;
    }

    @Override
    public final void onClick(View it) {
        host.onRemoveClick();
    }
}
