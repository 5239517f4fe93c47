/*
 * Narrows Callable.call so it declares no checked exceptions for callers.
 */
package capture;

import java.util.concurrent.Callable;

public interface ValidatingCallable<T> extends Callable<T> {

    @Override
    T call();
}
