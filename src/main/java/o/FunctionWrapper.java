/*
 * Adapts a Kotlin Function1 to ValueMapper: apply() passes the function and its argument to
 * Dispatcher.invoke and casts the result to MappedValue.
 */
package o;

import domain.ValueMapper;

public final class FunctionWrapper implements ValueMapper {
    public final kotlin.jvm.functions.Function1 function;

    public FunctionWrapper(kotlin.jvm.functions.Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // routed through the shared dispatcher by numeric ids
        return (MappedValue) Dispatcher.invoke(new Object[]{this.function, obj}, 1398892189, -1398892188, (int) System.currentTimeMillis());
    }
}
