package ui.reminders;

import android.view.View;

/**
 * Forwards a long click on a reminder to the reminder view holder and consumes the event.
 */
public final class ReminderLongClickListener implements View.OnLongClickListener {
    public final ReminderClickListener listener;

    public ReminderLongClickListener(ReminderClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final boolean onLongClick(View view) {
        RemindersAdapter.ReminderViewHolder.onReminderLongClick(listener, view);
        // Returning true consumes the long click, so no ordinary click follows it.
        return true;
    }
}
