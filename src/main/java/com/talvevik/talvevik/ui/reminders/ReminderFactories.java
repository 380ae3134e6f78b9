/*
 * Holds a single shared Factories instance; createPrimary and createSecondary each return whatever
 * ViewModelFactories.factory produces, adding no arguments of their own.
 */
package com.talvevik.talvevik.ui.reminders;

import org.jetbrains.annotations.NotNull;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Navigation directions that delegate to the app-wide directions.
 */
public final class ReminderFactories {

    public static final class Factories {
        public Factories() {
        }

        public Factories(DefaultConstructorMarker marker) {
        }

        public final @NotNull
        NavDirections createPrimary() {
            return com.talvevik.talvevik.ViewModelFactories.factory.createPrimaryFactory();
        }

        public final @NotNull
        NavDirections createSecondary() {
            return com.talvevik.talvevik.ViewModelFactories.factory.createSecondaryFactory();
        }

        public Factories(int marker) {
        }
    }

    /**
     * The int constructor does nothing with its argument, like the other two constructors, so
     * every caller shares this one stateless instance.
     */
    public static final @NotNull Factories factories = new Factories(0);


}
