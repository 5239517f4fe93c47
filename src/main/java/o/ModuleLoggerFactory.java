/*
 * Builds a ModuleLogger for a module descriptor, taking the context and AppIdProvider from the
 * shared component container and creating a ContextEventSink bound to that descriptor.
 */
package o;

import common.ComponentFactory;

import android.content.Context;

final class ModuleLoggerFactory extends ComponentFactory {
    /**
     * The module argument is not read, so passing null, as the registry does, is accepted.
     */
    ModuleLoggerFactory(ModuleLoggerModule module) {
        this();
    }

    private ModuleLoggerFactory() {
    }

    @Override
    public final Object create(Object descriptorObject) {
        ModuleDescriptor descriptor = (ModuleDescriptor) descriptorObject;
        ComponentContainer container = ComponentContainer.getInstance();
        ContextEventSink eventSink = new ContextEventSink(
                ComponentContainer.getInstance().getContext(),
                descriptor
        );
        String moduleName = descriptor.getModuleName();
        Context context = container.getContext();
        AppIdProvider appIdProvider = container.get(AppIdProvider.class);
        return new ModuleLogger(context, appIdProvider, eventSink, moduleName);
    }
}
