/*
 * Supplies the CreationExtras used to create a view model. It calls the optional producer first,
 * and if that producer is missing or returns null it falls back to the hosting activity's default
 * extras.
 */
package ui.reminders;

import org.jetbrains.annotations.NotNull;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasSupplier extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Function0 extrasProducer;
    public final Fragment fragment;
    
    public CreationExtrasSupplier(Function0 extrasProducer, Fragment fragment) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.fragment = fragment;
    }
    
    @java.lang.Override()
    @NotNull
    public final CreationExtras invoke() {
        Function0 extrasProducer = this.extrasProducer;
        CreationExtras extras;
        // The ringtone list fragment passes a null producer, so it always gets the activity's
        // extras. requireActivity throws IllegalStateException if this is invoked while the
        // fragment has no activity.
        if (extrasProducer != null) {
            extras = (CreationExtras) extrasProducer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        extras = fragment.requireActivity().getDefaultViewModelCreationExtras();
        return extras;
    }
}
