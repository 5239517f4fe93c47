/*
 * Coroutine-facing source that exposes a dispatcher configuration, an elapsed time, a scope event
 * and a suspending dispatch by phase. now falls back to a shared default from ClockDefaults.
 * runWithin and runWithinLimit each route to a static helper that calls the given block with this
 * source and the continuation. Neither default reads the limit argument.
 */
package o;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface TimedSource extends SourceBase
{
    DispatcherConfig dispatcher();
    
    default long now() {
        return ClockDefaults.Holder.defaultValue();
    }
    
    long elapsed();
    
    DispatchEvent scope();
    
    /**
     * Kotlin suspend form: the continuation receives the DispatchEvent, and the returned Object is
     * either the result or a suspension marker.
     */
    Object dispatch(final DispatchPhase p0, final Continuation<? super DispatchEvent> p1);
    
    default <T> Object runWithin(final long limit, final Function2<? super TimedSource, ? super Continuation<? super T>, ?> function2, final Continuation<? super T> continuation) {
        return runWithinDefault(this, function2, continuation);
    }
    
    default <T> Object runWithinLimit(final long limit, final Function2<? super TimedSource, ? super Continuation<? super T>, ?> function2, final Continuation<? super T> continuation) {
        return runWithinLimitDefault(this, function2, continuation);
    }
    
    // Dispatches with the Main phase.
    static Object dispatchDefault(final TimedSource timedSource, final Continuation continuation) {
        return timedSource.dispatch(DispatchPhase.Main, continuation);
    }
    
    static <T> Object runWithinDefault(final TimedSource timedSource, final Function2<? super TimedSource, ? super Continuation<? super T>, ?> function2, final Continuation<? super T> continuation) {
        // The block's return value is passed straight through, so it may be a result or a
        // suspension marker.
        return function2.invoke(timedSource, continuation);
    }
    
    static <T> Object runWithinLimitDefault(final TimedSource timedSource, final Function2<? super TimedSource, ? super Continuation<? super T>, ?> function2, final Continuation<? super T> continuation) {
        return function2.invoke(timedSource, continuation);
    }
}
