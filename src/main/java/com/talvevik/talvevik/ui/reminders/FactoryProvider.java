/*
 * Supplies the ViewModelProvider.Factory for the reminders screen's view model. It uses the
 * hosting activity's default factory, so the view model is built the same way the activity would
 * build it.
 */
package com.talvevik.talvevik.ui.reminders;

import org.jetbrains.annotations.NotNull;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

public final class FactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final Fragment $this_viewModels;

    public FactoryProvider(Fragment $receiver) {
        super(0);
        this.$this_viewModels = $receiver;
    }

    @Override
    @NotNull
    public final ViewModelProvider.Factory invoke() {
        // This throws if `$this_viewModels` is not yet attached to an activity.
        return $this_viewModels.requireActivity().getDefaultViewModelProviderFactory();
    }
}
