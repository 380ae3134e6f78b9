/*
 * Holds two int fields and a float; the no-argument constructor always throws a
 * NullPointerException.
 */
package com.google.android.gms.internal.ads;

public final class OO0 {

    public int a;
    public int b;
    public float c;

    public OO0() {
        throw null;
    }

    public OO0(NO0 source) {
    }

    public OO0(int marker) {
    }
}
