/*
 * Process-wide map whose keys are held weakly, so unreachable keys drop out.
 */
package app.ads.legacy;

import java.util.WeakHashMap;

@Deprecated
public final class AdRegistry {
    public static final WeakHashMap REGISTRY = new WeakHashMap();
}
