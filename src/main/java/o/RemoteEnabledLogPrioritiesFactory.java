package o;

import common.ComponentFactory;

import com.google.mlkit.vision.objects.defaults.internal.DefaultObjectsRegistrar;

/**
 * Builds RemoteEnabledLogPriorities from the container's RemoteLogger and LogPriorities instances.
 */
public final class RemoteEnabledLogPrioritiesFactory implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer container) {
        // reads a static field of DefaultObjectsRegistrar; the value is not used
        int registrarValue = DefaultObjectsRegistrar.read;
        return new RemoteEnabledLogPriorities(container.get(RemoteLogger.class), container.get(LogPriorities.class));
    }
}
