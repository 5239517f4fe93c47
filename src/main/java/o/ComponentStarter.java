/*
 * Initializes the startable's ComponentRegistry entry under ComponentKeys.of(1), but only once its
 * component reports ready.
 */
package o;

import domain.ComponentRegistry;

public final class ComponentStarter {
    public static final void start(Startable startable) {
        if (startable.getComponent().isReady()) {
            ComponentRegistry.lookup((ComponentHolder) startable, ComponentKeys.of(1)).initialize();
        }
    }
}
