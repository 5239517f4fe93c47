/*
 * Enum singleton that serves as both a Callable and an RxJava Function, each producing a new empty
 * ArrayList; apply ignores its argument.
 */
package app;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public enum EmptyListCallable implements Callable, io.reactivex.rxjava3.functions.Function {

    INSTANCE;

    @Override
    public Object call() throws Exception {
        return createForCall();
    }

    @Override
    public Object apply(Object t) throws Exception {
        return createForRead();
    }

    public java.util.List<Object> createForCall() throws Exception {
        return new ArrayList<>();
    }

    public java.util.List<Object> createForRead() throws Exception {
        return new ArrayList<>();
    }

    /**
     * The raw cast lets the one instance be typed as a Callable of any element type.
     */
    public static <T> Callable<java.util.List<T>> create() {
        return (Callable)INSTANCE;
    }
}
