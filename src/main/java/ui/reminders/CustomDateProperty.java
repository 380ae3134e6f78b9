/*
 * Lets compareValuesBy read and write the date of a CustomDateChecked by name. Reads go through
 * getCustomDate and writes through setCustomDate.
 */
package ui.reminders;

import app.schedule.CustomDate;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

/** Property reference to {@link CustomDateChecked#customDate}. */
public final class CustomDateProperty extends MutablePropertyReference1Impl {
    public static final CustomDateProperty INSTANCE = new CustomDateProperty();

    public CustomDateProperty() {
        super(CustomDateChecked.class, "customDate", "getCustomDate()Lcom/talvevik/talvevik/schedule/CustomDate;", 0);
    }

    @Override
    public void set(Object receiver, Object value) {
        ((CustomDateChecked)receiver).setCustomDate((CustomDate)value);
    }

    @Override
    public Object get(Object receiver) {
        return ((CustomDateChecked)receiver).getCustomDate();
    }
}
