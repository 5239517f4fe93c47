/*
 * Script-callable require function that resolves an API name to an implementation through the
 * factories of the ModuleRegistry. Function results are kept in a cache held by this instance.
 */
package common;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class RequireFunction extends BaseFunction {

    private final ModuleRegistry companion;

    final Map cache = new HashMap();

    public RequireFunction(ModuleRegistry companion) {

        super("require");

        this.companion = companion;
    }

    /**
     * Returns the implementation of the named API, creating and caching it on first use; unknown
     * names yield the default value.
     */
    @Override
    public final Value2 invoke(ExecutionContext context, List list) {

        ArgumentChecks.checkArgumentCount("require", 1, list);
        String name = context.evaluate((Value2) list.get(0)).asString();

        // A cached name returns the same object on every later call, so a factory whose result is
        // a BaseFunction runs at most once per name.
        if (cache.containsKey(name)) {
            return (Value2) cache.get(name);
        }
        Value2 result;

        ModuleRegistry registry = companion;
        if (registry.factories.containsKey(name)) {
            try {
                result = (Value2) ((Callable) registry.factories.get(name)).call();
            } catch (Exception e) {

                throw new IllegalStateException("Failed to create API implementation: ".concat(
                        String.valueOf(name)));
            }
        } else {
            result = Value2.DEFAULT;
        }

        // Only BaseFunction results are cached. For any other result, the next call with the same
        // name runs the factory again or repeats the lookup.
        if (result instanceof BaseFunction) {
            cache.put(name, (BaseFunction) result);
        }

        return result;
    }
}
