/*
 * Function0 returning RingLogDaoFactory.create() as an Object, calling the factory on each invoke.
 */
package app.reminder.data;

import kotlin.jvm.functions.Function0;

public final class RingLogDaoProvider implements Function0<Object> {

    public RingLogDaoProvider() {
        super();
    }

    @Override
    public final Object invoke() {
        return RingLogDaoFactory.create();
    }
}
