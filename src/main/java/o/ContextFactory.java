/*
 * Creates a ContextHolder wrapping the Context that the dependency container supplies for
 * Context.class.
 */
package o;

import android.content.Context;

public final class ContextFactory implements InstanceFactory {

    @Override
    public final Object create(DependencyContainer container) {
        return new ContextHolder(container.get(Context.class));
    }
}
