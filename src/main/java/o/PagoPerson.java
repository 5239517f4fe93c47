/*
 * Callback that ignores its argument and forwards its stored key and shared flag to
 * isSelectFlowActiveannotations.access$3900.
 */
package o;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PagoPerson implements PersonTypeRcaPersonCreator {
    public final String key;
    public final AtomicBoolean enabled;

    public PagoPerson(String key, AtomicBoolean enabled) {
        super();
        this.key = key;
        this.enabled = enabled;
    }

    @Override
    public final void read(Object error) {
        isSelectFlowActiveannotations.access$3900(this.key, this.enabled);
    }
}
