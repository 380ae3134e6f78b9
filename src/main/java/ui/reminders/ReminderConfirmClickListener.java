/*
 * Forwards a click on any view it is set on to the host's onConfirmClick, ignoring which view was
 * clicked.
 */
package ui.reminders;

import android.view.View;

public final class ReminderConfirmClickListener implements View.OnClickListener {
    public final ReminderFormHost host;

    public ReminderConfirmClickListener(ReminderFormHost host) {
        super();
        this.host = host;
    }

    @Override
    public final void onClick(View it) {
        host.onConfirmClick();
    }
}
