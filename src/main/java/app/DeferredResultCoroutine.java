/*
 * Coroutine whose completion value can either be awaited by suspending or read directly as a
 * deferred result.
 */
package app;

class DeferredResultCoroutine<T> extends CoroutineBase<T>
        implements DeferredResult<T> {
    public DeferredResultCoroutine(kotlin.coroutines.CoroutineContext context, boolean parentContext) {
        super(context, true, parentContext);
    }
    @Override
    public T getCompleted() {
        // Casts the stored completion value to T without a check.
        return (T) completedValue();
    }

    @Override
    public Object await(kotlin.coroutines.Continuation<? super T> continuation) {
        Object result = awaitResult((kotlin.coroutines.Continuation) continuation);
        // The hook runs each time awaitResult returns, whatever it returned, and then the result
        // is passed back unchanged.
        AwaitHooks.afterAwait();
        return result;
    }
}
