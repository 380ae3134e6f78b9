/*
 * Orders strings by their position in NameOrder.names. A string missing from the list gets index
 * -1 and sorts before every listed name.
 */
package ads.client;

import java.util.Comparator;

import common.NameOrder;

public final class IndexComparator implements Comparator {
    public IndexComparator() {}

    @Override
    public final int compare(Object obj, Object obj2) {
        return NameOrder.names.indexOf((String) obj) - NameOrder.names.indexOf((String) obj2);
    }

    public IndexComparator(int i) {}
}
