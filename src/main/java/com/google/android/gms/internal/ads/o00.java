/*
 * Offers a static factory that builds an m00 from its five arguments, while the instance method
 * b() always throws.
 */
package com.google.android.gms.internal.ads;

public final class o00 implements iD0 {

    public static m00 a(kF context, FF executors, zJ settings, qJ scheduler, QA options) {
        return new m00(context, executors, settings, scheduler, options);
    }

    @Override
    public final Object b() {
        throw null;
    }
}
