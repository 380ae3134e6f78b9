/*
 * Supplies the CreationExtras used when the reminders screen builds its view model. It tries the
 * optional `$extrasProducer` first and otherwise falls back to the defaults of the activity
 * hosting `$this_viewModels`.
 */
package com.talvevik.talvevik.ui.reminders;

import org.jetbrains.annotations.NotNull;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

public final class ExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    public final Function0 $extrasProducer;
    public final Fragment $this_viewModels;

    public ExtrasProvider(Function0 $receiver, Fragment fragment) {
        super(0);
        this.$extrasProducer = $receiver;
        this.$this_viewModels = fragment;
    }

    @Override
    @NotNull
    public final CreationExtras invoke() {
        Function0 extrasProducer = this.$extrasProducer;
        CreationExtras extras;
        // A null producer, or one that returns null, both lead to the activity defaults below.
        // RingtonesFragment passes null, so it always gets the activity's defaults.
        if (extrasProducer != null) {
            extras = (CreationExtras) extrasProducer.invoke();
            if (extras != null) {
                return extras;
            }
        }

        // `requireActivity` throws if the fragment is not attached, so this must only run while it
        // is attached.
        extras = this.$this_viewModels.requireActivity().getDefaultViewModelCreationExtras();
        return extras;
    }
}
