package ui.reminders;

import androidx.navigation.NavDirections;

import com.talvevik.talvevik.ViewModelFactories;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes only the shared actions from ViewModelFactories. It adds no actions of its own, and the
 * companion constructors ignore their arguments.
 */
public final class ReminderDestinations {
    @NotNull
    public static final ReminderDestinationsCompanion actions = new ReminderDestinationsCompanion(0);

    public static final class ReminderDestinationsCompanion {
        public ReminderDestinationsCompanion() {}

        public ReminderDestinationsCompanion(DefaultConstructorMarker marker) {}

        @NotNull
        public final NavDirections actionFirst() {
            return ViewModelFactories.factory.createPrimaryFactory();
        }

        @NotNull
        public final NavDirections actionSecond() {
            return ViewModelFactories.factory.createSecondaryFactory();
        }

        public ReminderDestinationsCompanion(int unused) {}
    }
}
