/*
 * Adapts a Kotlin one-argument function to a Java Predicate; test passes the function and the
 * tested object to a shared dispatcher and unboxes the Boolean it returns.
 */
package app;

import common.Dispatcher;
import java.util.function.Predicate;
import kotlin.jvm.functions.Function1;

public final class FunctionPredicate implements Predicate {
    public final Function1 function;

    public FunctionPredicate(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final boolean test(Object obj) {
        // A null result gives NullPointerException on unboxing, and a non-Boolean result gives
        // ClassCastException.
        return ((Boolean) Dispatcher.dispatch(new Object[]{this.function, obj}, -2070218608, 2070218610, (int) System.currentTimeMillis())).booleanValue();
    }
}
