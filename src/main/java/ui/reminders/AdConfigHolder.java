/*
 * Lets code get navigation directions from ViewModelFactories.factory through a static companion,
 * without making an AdConfigHolder instance.
 */
package ui.reminders;

import androidx.navigation.NavDirections;

import com.talvevik.talvevik.ViewModelFactories;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class AdConfigHolder {
    public static final @NotNull Companion companion = new Companion(0);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Each call asks ViewModelFactories.factory again and returns what createPrimaryFactory
         * gives; nothing is stored here, and getSecondaryConfig works the same way with
         * createSecondaryFactory.
         */
        public final @NotNull NavDirections getPrimaryConfig() {
            return ViewModelFactories.factory.createPrimaryFactory();
        }

        public final @NotNull NavDirections getSecondaryConfig() {
            return ViewModelFactories.factory.createSecondaryFactory();
        }

        /**
         * The marker and int constructors ignore their argument and behave like the no-argument
         * one.
         */
        public Companion(int ignored) {
        }
    }
}
