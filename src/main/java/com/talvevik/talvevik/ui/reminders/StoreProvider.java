/*
 * Gives the reminders screen's view model lazy the activity's ViewModelStore. The view model
 * therefore lives as long as the activity and is shared by its fragments rather than tied to one
 * fragment.
 */
package com.talvevik.talvevik.ui.reminders;

import org.jetbrains.annotations.NotNull;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

public final class StoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Fragment $this_viewModels;

    public StoreProvider(Fragment $receiver) {
        super(0);
        this.$this_viewModels = $receiver;
    }

    @Override
    @NotNull
    public final ViewModelStore invoke() {
        // This throws if the fragment is not attached when the lazy is first read.
        return $this_viewModels.requireActivity().getViewModelStore();
    }
}
