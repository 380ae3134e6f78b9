/*
 * A zero-argument function that returns the hosting activity's ViewModelStore. View models created
 * through it therefore belong to the activity and are shared by its fragments. requireActivity
 * throws when no activity is attached.
 */
package ui.reminders;

import org.jetbrains.annotations.NotNull;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class OwnerStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Fragment fragment;
    
    public OwnerStoreSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    
    @java.lang.Override()
    @NotNull
    public final ViewModelStore invoke() {
        return fragment.requireActivity().getViewModelStore();
    }
}
