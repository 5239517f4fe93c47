/*
 * A singleton factory whose create builds a CombinedComponent from the ComponentSource and
 * ComponentSettings it looks up through the given resolver.
 */
package o;

import app.ComponentResolver;

import common.ComponentFactory;

public final class ArgumentReader implements ComponentFactory {
    public static final ArgumentReader INSTANCE = new ArgumentReader();

    private ArgumentReader() { }

    @Override // o.ComponentFactory
    public final Object create(ComponentResolver operationIntentAction) {
        return new CombinedComponent(operationIntentAction.get(ComponentSource.class), operationIntentAction.get(ComponentSettings.class));
    }
}
