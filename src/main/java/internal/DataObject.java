/*
 * A string-keyed object node that holds child DataElement values in a MemberMap. Values go in
 * through put, which never stores a null reference. Lookups, key checks and entry iteration read
 * that map directly. Equality and hashing depend only on the map's contents.
 */
package internal;

import java.util.Map;
import java.util.Set;

public final class DataObject extends DataElement {

    private final MemberMap<String, DataElement> map;

    public DataObject() {
        this.map = new MemberMap<>((byte) 0);
    }

    public void put(String str, DataElement element) {
        MemberMap<String, DataElement> targetMap = this.map;
        // A missing value is stored as the shared null element.
        if (element == null) {
            element = NullDataElement.INSTANCE;
        }
        targetMap.put(str, element);
    }

    /**
     * The backing map's own entry set is returned; nothing is copied here.
     */
    public Set<Map.Entry<String, DataElement>> entries() {
        return this.map.entrySet();
    }

    public boolean hasKey(String str) {
        return this.map.containsKey(str);
    }

    public DataElement getValue(String str) {
        return this.map.get(str);
    }

    @Override
    public boolean equals(Object obj) {
        // Two objects are equal when their maps are equal, so objects built separately with the
        // same entries compare equal.
        return obj == this || ((obj instanceof DataObject) && ((DataObject) obj).map.equals(this.map));
    }

    @Override
    public int hashCode() {
        return this.map.hashCode();
    }

}
