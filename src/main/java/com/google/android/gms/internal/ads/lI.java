/*
 * Maps each listener to the executor it runs on. The map is filled from a set of oJ entries at
 * construction, and p1 sends an event to each listener by posting a jI task to that listener's
 * executor.
 */
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public class lI {

    public final Map X = new HashMap<>();

    public lI(Set set) {
        o1(set);
    }

    public final synchronized void h1(oJ listenerEntry) {
        i1(listenerEntry.a, listenerEntry.b);
    }


    public final synchronized void i1(Object listener, Executor executor) {
        // Registering a listener that is already present replaces its executor, so each listener
        // gets one task per event.
        X.put(listener, executor);
    }


    public final synchronized void o1(Set set) {
        for (oJ listenerEntry : (Set<oJ>) set) {
            h1(listenerEntry);
        }
    }

    public final synchronized void p1(kI event) {
        for (Map.Entry entry : (Set<Map.Entry>) X.entrySet()) {
            Object key = entry.getKey();
            ((Executor) entry.getValue()).execute(new jI(event, key));
        }
    }
}
