/*
 * Supplies an empty immutable set from b(), passing it to qD0.b before returning it; both
 * constructors ignore their arguments.
 */
package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.Set;

public final class II implements iD0 {
    public II(oI parent) {
    }

    @Override
    public final Object b() {
        Set<Object> set = Collections.emptySet();
        qD0.b(set);
        return set;
    }

    public II() {
    }
}
