/*
 * Carries one navigation argument, a nullable source string stored under the key argInNavSource,
 * between a destination and its Bundle or SavedStateHandle. toBundle and toSavedStateHandle write
 * the value under that key, and the static fromBundle and fromSavedStateHandle, which forward to
 * the companion, read it back. A round trip gives an equal object because equality and hashing use
 * only the string. The key must be present when reading, though its value may be null.
 */
package ui.reminders;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EditReminderFragmentArgs implements NavArgs {
    @NotNull
    public static final Companion companion = new Companion((DefaultConstructorMarker)null);
    @Nullable
    public final String navSource;

    public EditReminderFragmentArgs(@Nullable String navSource) {
        super();
        this.navSource = navSource;
    }

    @Nullable
    public final String component1() {
        return this.navSource;
    }

    @Nullable
    public final String getNavSource() {
        return this.navSource;
    }

    /**
     * Bit 1 of mask set means keep the original source, so copy$default(a, null, 1, null) returns
     * a copy holding a's value, while mask 0 makes the copy hold the passed value.
     */
    public static EditReminderFragmentArgs copy$default(EditReminderFragmentArgs original, String navSource, int mask, Object marker) {
        if ((mask & 1) != 0) {
            navSource = original.navSource;
        }

        return original.copy(navSource);
    }

    @NotNull
    public final EditReminderFragmentArgs copy(@Nullable String navSource) {
        return new EditReminderFragmentArgs(navSource);
    }

    @JvmStatic
    @NotNull
    public static final EditReminderFragmentArgs fromSavedStateHandle(@NotNull SavedStateHandle savedStateHandle) {
        return companion.fromSavedStateHandle(savedStateHandle);
    }

    @JvmStatic
    @NotNull
    public static final EditReminderFragmentArgs fromBundle(@NotNull Bundle bundle) {
        return companion.fromBundle(bundle);
    }

    @NotNull
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("argInNavSource", this.navSource);
        return bundle;
    }

    @NotNull
    public final SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        savedStateHandle.set("argInNavSource", this.navSource);
        return savedStateHandle;
    }

    @Override
    public int hashCode() {
        // A null source hashes to 0, matching equals, which treats two null sources as equal.
        return this.navSource == null ? 0 : this.navSource.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof EditReminderFragmentArgs) ? false : Intrinsics.areEqual(this.navSource, ((EditReminderFragmentArgs)other).navSource);
        }
    }

    @Override
    @NotNull
    public String toString() {
        return "EditReminderFragmentArgs(argInNavSource=" + this.navSource + ")";
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }

        @JvmStatic
        @NotNull
        public final EditReminderFragmentArgs fromSavedStateHandle(@NotNull SavedStateHandle savedStateHandle) {
            Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
            // Only the key's presence is checked; a key stored with a null value passes and yields
            // a null source.
            if (!savedStateHandle.contains("argInNavSource")) {
                throw new IllegalArgumentException("Required argument \"argInNavSource\" is missing and does not have an android:defaultValue");
            } else {
                String source = (String)savedStateHandle.get("argInNavSource");
                return new EditReminderFragmentArgs(source);
            }
        }

        @JvmStatic
        @NotNull
        public final EditReminderFragmentArgs fromBundle(@NotNull Bundle bundle) {
            String source;
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Sets the loader the bundle uses to unmarshal stored classes before any of its keys
            // are read.
            bundle.setClassLoader(EditReminderFragmentArgs.class.getClassLoader());
            if (!bundle.containsKey("argInNavSource")) {
                throw new IllegalArgumentException("Required argument \"argInNavSource\" is missing and does not have an android:defaultValue");
            } else {
                source = bundle.getString("argInNavSource");
                return new EditReminderFragmentArgs(source);
            }
        }
    }
}
