package io.resource;

import Bd.m_2;

import Hb.P0_2;
import Hb.d0_2;
import Hb.j0_2;
import Hb.q_2;

import Wb.f_2;

import fc.l_2;

import gc.L_2;

public final class CloseableKt {
    @j0_2(version = "2.0")
    @f_2
    public static final AutoCloseable asAutoCloseable(fc.a_2<P0_2> action) {
        L_2.p(action, "closeAction");
        // Each close() runs the action again; nothing here stops it running twice.
        return new AutoCloseable() {
            @Override
            public final void close() {
                action.p();
            }
        };
    }


    @j0_2(version = "2.0")
    public static void noop() {
    }

    @d0_2
    @j0_2(version = "1.2")
    public static final void closeFinally(@m_2 AutoCloseable $this$closeFinally, @m_2 Throwable cause) throws Exception {
        // A null resource is accepted and nothing is closed.
        if ($this$closeFinally != null) {
            // With no pending failure, an exception from close() reaches the caller unchanged.
            if (cause == null) {
                $this$closeFinally.close();
                return;
            }

            try {
                $this$closeFinally.close();
            } catch (Throwable closeException) {
                // the original failure wins, the close failure is attached to it
                q_2.a(cause, closeException);
            }

        }
    }

    @j0_2(version = "1.2")
    @f_2
    public static final <T extends AutoCloseable, R> R use(T $this$use, l_2<? super T, ? extends R> block) throws Exception {
        L_2.p(block, "block");
        R result;
        try {
            result = block.E($this$use);
        } catch (Throwable e) {
            // The block's failure is rethrown only after the resource is closed with it as cause,
            // so a close error cannot replace it.
            try {
                throw e;
            } finally {
                closeFinally($this$use, e);
            }
        }
        // On success the resource is closed with no cause, so a failing close() reaches the
        // caller.
        closeFinally($this$use, null);

        return (R) result;
    }
}
