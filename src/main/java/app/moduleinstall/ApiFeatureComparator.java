package app.moduleinstall;

import com.google.android.gms.common.Feature;

import java.util.Comparator;

/**
 * Orders features by name, then by version, so a feature asked for twice counts once.
 */
public final class ApiFeatureComparator implements Comparator<Feature> {
    public static final ApiFeatureComparator INSTANCE = new ApiFeatureComparator();

    @Override
    public int compare(Feature first, Feature second) {
        if (!first.getName().equals(second.getName())) {
            return first.getName().compareTo(second.getName());
        }
        return Long.compare(first.getVersion(), second.getVersion());
    }
}
