/*
 * Turns a function object of type l_2 into an androidx Observer by handing each delivered value to
 * its E method. Equality and hashCode both go through a(), which returns that function, so
 * observers are matched by the function they wrap.
 */
package com.talvevik.talvevik.ui.reminders;

import Bd.m_2;

import Hb.x_2;

import androidx.lifecycle.Observer;

import fc.l_2;

import gc.D_2;
import gc.L_2;

/* compiled from: RemindersFragment.kt */
public final class CallbackObserver implements Observer, D_2 {

    public final l_2 function;

    public CallbackObserver(l_2 function1) {
        L_2.p(function1, "function");
        this.function = function1;
    }

    @Override // gc.D_2
    @Bd.l_2
    public final x_2<?> a() {
        return this.function;
    }

    @Override
    public final boolean equals(@m_2 Object obj) {
        // Any object that is both an Observer and a D_2 can compare equal, not only another
        // CallbackObserver.
        if (!(obj instanceof Observer) || !(obj instanceof D_2)) {
            return false;
        }
        return L_2.g(a(), ((D_2) obj).a());
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        this.function.E(obj);
    }

    @Override
    public final int hashCode() {
        return a().hashCode();
    }
}
