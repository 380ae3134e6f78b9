/*
 * A zero-argument function that returns the hosting activity's default ViewModelProvider factory.
 * It looks the factory up again on each invoke through requireActivity, so calling it while the
 * fragment is detached throws IllegalStateException.
 */
package ui.reminders;

import org.jetbrains.annotations.NotNull;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FactorySupplier extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment fragment;
    
    public FactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
    
    @java.lang.Override()
    @NotNull
    public final ViewModelProvider.Factory invoke() {
        return fragment.requireActivity().getDefaultViewModelProviderFactory();
    }
}
