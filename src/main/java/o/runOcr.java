/*
 * Immutable record of a list, a marker char, two doubles and two strings. Its hash is built from
 * the marker and the two strings only.
 */
package o;

import java.util.List;

public final class runOcr {

    private final List<AddressDataListViewModelrefreshDataList11> items;
    private final char marker;
    private final double weight;
    private final double limit;
    private final String name;
    private final String code;

    /**
     * Uses 31-based mixing with wrapping int arithmetic. For marker 'A' (65), first "a" (97) and
     * second "b" (98) it gives (97 + 2015) * 31 + 98 = 65570. A null string throws
     * NullPointerException.
     */
    public static int hashOf(char marker, String first, String second) {
        return (first.hashCode() + marker * 31) * 31 + second.hashCode();
    }

    public runOcr(List<AddressDataListViewModelrefreshDataList11> items, char marker, double weight, double limit, String name, String code) {
        this.items = items;
        this.marker = marker;
        this.weight = weight;
        this.limit = limit;
        this.name = name;
        this.code = code;
    }

    public final double getLimit() {
        return limit;
    }

    public final List<AddressDataListViewModelrefreshDataList11> getItems() {
        return items;
    }

    @Override
    public int hashCode() {
        // code goes in as first and name as second, so swapping their values changes the hash.
        // items, weight and limit play no part.
        return hashOf(marker, code, name);
    }
}
