/*
 * Acts as a map entry bound to an owning map. The entry keeps its own copy of the value, so
 * getValue shows a setValue change at once. Each setValue also writes the new value through to the
 * owner.
 */
package o;

import java.util.Map;

final class HiddenActivityExternalSyntheticLambda2<K, V> extends HiddenActivityExternalSyntheticLambda3<K, V> implements Map.Entry<K, V>, getFaceStrokePaint.MutableEntry {
    private final IdentityCredentialApiHiddenActivityCompanion<K, V> owner;
    private V value;

    public HiddenActivityExternalSyntheticLambda2(IdentityCredentialApiHiddenActivityCompanion<K, V> identityCredentialApiHiddenActivityCompanion, K k, V v) {
        // The superclass also receives the first value, but getValue is overridden to read only
        // this class's field.
        super(k, v);
        this.owner = identityCredentialApiHiddenActivityCompanion;
        this.value = v;
    }

    /**
     * Changes only this entry's copy of the value and leaves the owning map untouched.
     */
    public void updateValue(V v) {
        this.value = v;
    }

    @Override
    public V getValue() {
        return this.value;
    }

    // Updates this entry and writes the new value through to the owning map.
    @Override
    public V setValue(V v) {
        V value = getValue();
        updateValue(v);
        this.owner.put(getKey(), v);
        return value;
    }
}
