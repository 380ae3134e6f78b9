/*
 * A static helper that returns the Throwable produced by the given holder's a().
 */
package com.google.android.gms.internal.ads;

public final class Oo0 {
    public static Throwable a(No0 holder) {
        return holder.a();
    }
}
