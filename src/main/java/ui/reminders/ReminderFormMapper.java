/*
 * Function that casts its argument to ReminderEntity and returns ReminderFormBinder.isItemChecked
 * for it; any other argument type throws ClassCastException.
 */
package ui.reminders;

import com.talvevik.talvevik.ui.reminders.ReminderFormBinder;
import kotlin.jvm.functions.Function1;

public final class ReminderFormMapper implements Function1 {

    public ReminderFormMapper() {
    }

    @Override
    public final Object invoke(Object r) {
        return ReminderFormBinder.isItemChecked((ReminderEntity) r);
    }

}
