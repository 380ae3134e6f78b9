package com.talvevik.talvevik.ui.reminders;

import annotations.NotNull;

import navigation.NavDirections;

import runtime.DefaultConstructorMarker;

/**
 * Navigation directions that delegate to the app-wide directions.
 */
public final class ReminderFactories {

    /**
     * Holds no state: all three constructors ignore their argument, and both methods forward to
     * the app-wide navigation directions.
     */
    public static final class Factories {
        public Factories() {
        }

        public Factories(DefaultConstructorMarker marker) {
        }

        public final @NotNull
        NavDirections createPrimary() {
            return com.talvevik.talvevik.ViewModelFactories.navigation.primary();
        }

        public final @NotNull
        NavDirections createSecondary() {
            return com.talvevik.talvevik.ViewModelFactories.navigation.secondary();
        }

        public Factories(int marker) {
        }
    }

    /**
     * Single shared instance, built through the int constructor, whose argument is ignored.
     */
    public static final @NotNull Factories factories = new Factories(0);


}
