/*
 * Rewraps the components of a Firebase registrar so that each named component's factory is
 * bracketed by isTooTop.write(name) before creation and isTooTop.read() after it. Unnamed
 * components pass through unchanged, and their order is kept.
 */
package o;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

public final class ComponentInterceptor implements ComponentRegistrarProcessor {

    @Override
    public List<Component<?>> processRegistrar(ComponentRegistrar input) {
        List<Component<?>> components = new ArrayList<>();
        for (Component<?> component : input.getComponents()) {
            final String name = component.getName();

            if (name != null) {
                // The loop variable is reassigned below, so the lambda captures this final copy to
                // reach the original factory.
                final Component<?> original = component;
                component = ((Component) component).withFactory((container) -> {
                    try {
                        isTooTop.write(name);
                        return original.getFactory().create(container);
                    } finally {
                        isTooTop.read();
                    }
                });
            }

            components.add(component);
        }
        return components;
    }

}
