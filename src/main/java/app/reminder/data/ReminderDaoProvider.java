/*
 * Function0 whose invoke calls ReminderDaoFactory.create each time and returns that result untyped
 * as Object.
 */
package app.reminder.data;

import kotlin.jvm.functions.Function0;

public final class ReminderDaoProvider implements Function0<Object> {

    public ReminderDaoProvider() {
        super();
    }

    @Override
    public final Object invoke() {
        return ReminderDaoFactory.create();
    }
}
