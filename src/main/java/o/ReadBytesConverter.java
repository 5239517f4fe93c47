/*
 * Component factory that resolves the RegistrarDependency from the supplied lookup and wraps it in
 * a new RegisteredComponent on every call.
 */
package o;

import shared.RegisteredComponent;

public final class ReadBytesConverter implements ComponentCreator {
    @Override
    public final Object create(ComponentLookup lookup) {
        int i = com.google.mlkit.vision.objects.defaults.internal.DefaultObjectsRegistrar.read;
        return new RegisteredComponent(lookup.get(RegistrarDependency.class));
    }
}
