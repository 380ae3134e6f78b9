/*
 * Provides helpers that close an AutoCloseable resource the way Kotlin's use does. use runs the
 * block and then calls closeFinally. It passes null when the block returned, so a failure in close
 * propagates. It passes the block's exception when the block threw, so a close failure is added as
 * suppressed and the block's exception is what leaves. asAutoCloseable wraps a no-argument
 * function as an AutoCloseable that runs the function on each close call.
 */
package io.resource;

import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.PublishedApi;
import kotlin.SinceKotlin;
import kotlin.ExceptionsKt;

import kotlin.internal.InlineOnly;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class CloseableKt {
    @SinceKotlin(version = "2.0")
    @InlineOnly
    public static final AutoCloseable asAutoCloseable(kotlin.jvm.functions.Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "closeAction");
        return new AutoCloseable() {
            @Override
            public final void close() {
                action.invoke();
            }
        };
    }


    @SinceKotlin(version = "2.0")
    public static void noop() {
    }

    @PublishedApi
    @SinceKotlin(version = "1.2")
    public static final void closeFinally(@Nullable AutoCloseable $this$closeFinally, @Nullable Throwable cause) throws Exception {
        // A null resource is skipped, so use still runs its block on a null receiver and closes
        // nothing.
        if ($this$closeFinally != null) {
            if (cause == null) {
                $this$closeFinally.close();
                return;
            }

            try {
                $this$closeFinally.close();
            } catch (Throwable closeException) {
                // the original failure wins, the close failure is attached to it
                ExceptionsKt.addSuppressed(cause, closeException);
            }

        }
    }

    @SinceKotlin(version = "1.2")
    @InlineOnly
    public static final <T extends AutoCloseable, R> R use(T $this$use, Function1<? super T, ? extends R> block) throws Exception {
        Intrinsics.checkNotNullParameter(block, "block");
        R result;
        try {
            result = block.invoke($this$use);
        } catch (Throwable e) {
            try {
                // Rethrowing inside try lets the finally close the resource first; closeFinally
                // catches any close failure here, so e is the exception that propagates.
                throw e;
            } finally {
                closeFinally($this$use, e);
            }
        }
        // Reached only when the block returned normally; if close throws here, that exception
        // propagates and result is lost.
        closeFinally($this$use, null);

        return (R) result;
    }
}
