/*
 * Builds a ContextDependency around the Context fetched from the given component container.
 */
package o;

import common.ComponentFactory;

import android.content.Context;

public final class ContextComponentFactory implements ComponentFactory
{
    @Override
    public final Object create(final ComponentContainer componentContainer) {
        return new ContextDependency(componentContainer.get(Context.class));
    }
}
