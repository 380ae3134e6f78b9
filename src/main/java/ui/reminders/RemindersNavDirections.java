/*
 * Navigation directions for the reminders screen. The shared actions actionFirst and actionSecond
 * come from ViewModelFactories.factory, while actionWithSource builds an
 * ActionRemindersToEditReminder carrying an optional source string. That action pairs a fixed
 * action id with a Bundle holding the string under "argInNavSource". Equality and hashing depend
 * only on that string.
 */
package ui.reminders;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.talvevik.talvevik.ViewModelFactories;
import com.talvevik.talvevik.R;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RemindersNavDirections {
    @NotNull
    public static final RemindersNavDirectionsCompanion actions = new RemindersNavDirectionsCompanion(0);

    /**
     * Navigation action from the reminders screen to the edit-reminder screen.
     */
    public static final class ActionRemindersToEditReminder implements NavDirections {
        @Nullable
        public final String argInNavSource;
        public final int actionId;

        /**
         * The action id is fixed here, so every instance, including copies, targets the same
         * navigation action.
         */
        public ActionRemindersToEditReminder(@Nullable String argInNavSource) {
            this.argInNavSource = argInNavSource;
            actionId = R.id.action_navigation_reminders_to_edit_reminder_fragment;
        }

        /**
         * Bit 1 of the mask keeps the current argument; otherwise the given one is used.
         */
        public static ActionRemindersToEditReminder copy$default(ActionRemindersToEditReminder action,
                                                                 String argInNavSource, int mask, Object unused) {
            String source = (mask & 1) != 0 ? action.argInNavSource : argInNavSource;
            return new ActionRemindersToEditReminder(source);
        }

        @Nullable
        public final String component1() {
            return argInNavSource;
        }

        @NotNull
        public final ActionRemindersToEditReminder copy(@Nullable String argInNavSource) {
            return new ActionRemindersToEditReminder(argInNavSource);
        }

        @Nullable
        public final String getArgInNavSource() {
            return argInNavSource;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ActionRemindersToEditReminder)) {
                return false;
            }
            ActionRemindersToEditReminder other = (ActionRemindersToEditReminder) o;
            if (!Objects.equals(argInNavSource, other.argInNavSource)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String source = argInNavSource;
            // A null argument hashes to 0, in line with equals, which treats two nulls as equal.
            return source == null ? 0 : source.hashCode();
        }

        @Override
        @NotNull
        public Bundle getArguments() {
            // The key is always written, even when the value is null, so the receiver finds the
            // key with a null value.
            Bundle result = new Bundle();
            result.putString("argInNavSource", argInNavSource);
            return result;
        }

        @Override
        public int getActionId() {
            return actionId;
        }

        @Override
        @NotNull
        public String toString() {
            return "ActionNavigationRemindersToEditReminderFragment(argInNavSource=" + argInNavSource + ")";
        }
    }

    public static final class RemindersNavDirectionsCompanion {
        public RemindersNavDirectionsCompanion() {}

        public RemindersNavDirectionsCompanion(DefaultConstructorMarker marker) {}

        @NotNull
        public final NavDirections actionFirst() {
            // Delegates to ViewModelFactories so that the shared actions are reachable from this
            // screen too.
            return ViewModelFactories.factory.createPrimaryFactory();
        }

        @NotNull
        public final NavDirections actionSecond() {
            return ViewModelFactories.factory.createSecondaryFactory();
        }

        /**
         * Each call builds a new action; a null source is allowed and is passed on as-is.
         */
        @NotNull
        public final NavDirections actionWithSource(@Nullable String argInNavSource) {
            return new ActionRemindersToEditReminder(argInNavSource);
        }

        public RemindersNavDirectionsCompanion(int unused) {}
    }
}
