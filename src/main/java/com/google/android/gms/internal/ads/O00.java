/*
 * Builds a new N00 on each b() call from five injected providers: a Context, the AdConfig inside
 * the TK provider, and values from the dF, JB and PQ providers.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import client.AdConfig;

public final class O00 implements iD0 {

    public final BD0 a;
    public final BD0 b;
    public final BD0 c;
    public final BD0 d;
    public final BD0 e;

    public O00(BD0 a, BD0 b, BD0 c, BD0 d, BD0 e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public final Object b() {
        Context context = (Context) this.a.b();
        // This reads the TK field chain directly instead of calling b(), so the second provider
        // must really be a TK or the cast throws ClassCastException.
        AdConfig adConfig = ((TK) this.b).a.b;
        mb0 mb = ((dF) this.c).a();
        wB wb = ((JB) this.d).b();
        PQ pq = (PQ) this.e.b();
        return new N00(context, adConfig, mb, wb, pq);
    }
}
