/*
 * Converts a ComponentSpec into a BiometricTokenCallbackResultReceiverCompanion, wiring in the
 * AppComponents context and ComponentService, a SpecBinding and the spec's key.
 */
package o;

import domain.AppComponents;

import android.content.Context;

final class ReceiverFactory extends ValueConverter {
    private ReceiverFactory() {
    }

    @Override
    public final Object convert(Object obj) {
        // Input other than a ComponentSpec throws ClassCastException.
        ComponentSpec spec = (ComponentSpec) obj;
        AppComponents components = AppComponents.getInstance();
        SpecBinding binding = new SpecBinding(AppComponents.getInstance().getContext(), spec);
        String key = spec.getKey();
        Context context = components.getContext();
        ComponentService service = components.get(ComponentService.class);
        return new BiometricTokenCallbackResultReceiverCompanion(context, service, binding, key);
    }

    /**
     * The marker argument is ignored.
     */
    ReceiverFactory(FactoryMarker marker) {
    }
}
