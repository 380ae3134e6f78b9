/*
 * Provides one shared TimeFactories instance whose two methods pass straight through to
 * ViewModelFactories.factory, returning its primary and secondary NavDirections as is.
 */
package com.talvevik.talvevik.ui.reminders;

import org.jetbrains.annotations.NotNull;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Navigation directions that delegate to the app-wide directions.
 */
public final class ReminderTimeFactories {

    public static final class TimeFactories {
        public TimeFactories() {
        }

        public TimeFactories(DefaultConstructorMarker marker) {
        }

        public final @NotNull
        NavDirections createPrimary() {
            return com.talvevik.talvevik.ViewModelFactories.factory.createPrimaryFactory();
        }

        public final @NotNull
        NavDirections createSecondary() {
            return com.talvevik.talvevik.ViewModelFactories.factory.createSecondaryFactory();
        }

        public TimeFactories(int marker) {
        }
    }


    /**
     * This is created once at class load with the int constructor, whose body is empty, so the
     * instance has no state of its own.
     */
    public static final @NotNull TimeFactories factories = new TimeFactories(0);


}
