/*
 * Lets compareValuesBy read and write the isChecked flag of a CustomDateChecked by name through
 * the Kotlin property-reference API.
 */
package ui.reminders;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

/** Property reference to {@link CustomDateChecked#isChecked}. */
public final class CheckedProperty extends MutablePropertyReference1Impl {
    public static final CheckedProperty INSTANCE = new CheckedProperty();

    public CheckedProperty() {
        super(CustomDateChecked.class, "isChecked", "isChecked()Z", 0);
    }

    @Override
    public void set(Object receiver, Object value) {
        ((CustomDateChecked)receiver).isChecked = (Boolean)value;
    }

    @Override
    public Object get(Object receiver) {
        return ((CustomDateChecked)receiver).isChecked;
    }
}
