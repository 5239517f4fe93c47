/*
 * A map entry view tied to one key of a motionHostModule. When the host has a delegate map, reads
 * and writes go straight to it. Otherwise they use the host's indexed slots, and the remembered
 * slot is checked again before each use. The key is captured from slot i at construction, so the
 * entry keeps following that key even if slots shift.
 */
package o;

import java.util.Map;

final class navigationModule extends BaseEntry {
    final motionHostModule host;
    private final Object key;
    private int index;

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        Map map = this.host.delegateMap();
        if (map != null) {
            return map.get(this.key);
        }
        refreshIndex();
        return this.index == -1 ? null : this.host.valueAt(this.index);
    }

    @Override
    public final Object setValue(Object obj) {
        Map map = this.host.delegateMap();
        if (map != null) {
            return map.put(this.key, obj);
        }
        // If the key is no longer present, it is put back and null is returned, since there was no
        // previous value.
        refreshIndex();
        if (this.index == -1) {
            this.host.put(this.key, obj);
            return null;
        }
        Object previous = this.host.valueAt(this.index);
        this.host.setValueAt(this.index, obj);
        return previous;
    }

    navigationModule(motionHostModule host, int i) {
        this.host = host;
        this.key = host.keyAt(i);
        this.index = i;
    }

    // Looks the key up again when the remembered slot no longer holds it.
    private final void refreshIndex() {
        // Looks the key up again when the slot is unset, out of range, or now holds a different
        // key; an index of -1 is treated as absent.
        if (this.index == -1 || this.index >= this.host.size() || !BiometricCallbackResultReceiver.areEqual(this.key, this.host.keyAt(this.index))) {
            this.index = this.host.indexOf(this.key);
        }
    }
}
