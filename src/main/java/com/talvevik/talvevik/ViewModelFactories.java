/*
 * Exposes one static Factory whose methods return navigation directions for action_primary or
 * action_secondary. Each direction carries only an action id and no arguments.
 */
package com.talvevik.talvevik;

import org.jetbrains.annotations.NotNull;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ViewModelFactories {
    @NotNull
    public static final Factory factory = new Factory(0);

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Each call builds a new factory; the two factories differ only in the action id
         * they pass.
         */
        @NotNull
        public final NavDirections createPrimaryFactory() {
            return new ActionOnlyNavDirections(R.id.action_primary);
        }

        @NotNull
        public final NavDirections createSecondaryFactory() {
            return new ActionOnlyNavDirections(R.id.action_secondary);
        }

        public Factory(int i) {
        }
    }
}
