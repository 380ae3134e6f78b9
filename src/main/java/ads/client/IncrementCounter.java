package ads.client;

import java.util.Set;
import java.util.function.BiFunction;

import common.CountKey;

public final class IncrementCounter implements BiFunction {
    public IncrementCounter() {}

    // Starts a count at 1 or adds one to the existing count.
    @Override
    public final Object apply(Object obj, Object obj2) {
        CountKey key = (CountKey) obj;
        Integer inum = (Integer) obj2;
        Set keys = MobileAdsClient.keySet;
        // The (key, value) signature fits Map.compute, where null means the key has no count yet.
        // The count wraps negative past Integer.MAX_VALUE.
        return inum == null ? 1 : Integer.valueOf(inum.intValue() + 1);
    }

    public IncrementCounter(int i) {}
}
