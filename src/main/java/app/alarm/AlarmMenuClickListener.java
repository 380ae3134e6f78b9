/*
 * Hands every popup menu selection straight to the held AlarmActivity through
 * showAnyDelayUnitSelected.
 */
package app.alarm;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.talvevik.talvevik.alarm.AlarmActivity;

public final class AlarmMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final AlarmActivity activity;

    public AlarmMenuClickListener(AlarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        this.activity.showAnyDelayUnitSelected(item);
        // Returning true marks each click as consumed, whichever item it was.
        return true;
    }
}
