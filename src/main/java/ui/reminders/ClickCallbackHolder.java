/*
 * Wraps an int callback so a caller can pass a row position on without knowing the function type.
 */
package ui.reminders;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a callback that takes an int.
 */
public final class ClickCallbackHolder {
    public final @NotNull Function1<Integer, Unit> callback;

    public ClickCallbackHolder(@NotNull Function1<? super Integer, Unit> callback) {
        super();
        Intrinsics.checkNotNullParameter(callback, "callback");
        // The cast narrows the stored type to Function1<Integer, Unit>. Any function that accepts
        // a supertype of Integer still takes the boxed position.
        this.callback = (Function1)callback;
    }

    public @NotNull Function1<Integer, Unit> getCallback() {
        return this.callback;
    }

    /**
     * Invokes the callback with the given position.
     */
    public void dispatch(int position) {
        // The position is boxed to Integer, and the Unit result is dropped.
        callback.invoke(position);
    }
}
