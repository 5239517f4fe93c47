/*
 * Builds a DeviceCompatibility for a CheckRequest. The context and RequiredService come from the
 * shared AppComponents instance, and the CheckConfig and name are derived from the request.
 */
package o;

import domain.AppComponents;

import android.content.Context;

final class DeviceCompatibilityFactory extends InstanceFactory {
    DeviceCompatibilityFactory(Registrar registrar) {
    }

    @Override
    public final Object create(Object input) {
        // Any input that is not a CheckRequest fails here with a ClassCastException.
        CheckRequest request = (CheckRequest) input;
        AppComponents components = AppComponents.getInstance();
        CheckConfig config = new CheckConfig(AppComponents.getInstance().getContext(), request);
        String name = request.getName();
        Context context = components.getContext();
        RequiredService service = components.get(RequiredService.class);
        return new DeviceCompatibility(context, service, config, name);
    }
}
