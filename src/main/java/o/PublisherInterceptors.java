/*
 * Loads PublisherInterceptor service implementations once, at class initialization, and applies
 * them to publishers; also wraps a publisher as a coroutine Flow.
 */
package o;

import java.util.Collection;
import java.util.ServiceLoader;

import org.reactivestreams.Publisher;

public final class PublisherInterceptors {
    private static final PublisherInterceptor[] implementations;

    static {
        // Lookup uses the interface's own class loader, and the result is fixed into an array.
        PublisherInterceptor[] interceptors = (PublisherInterceptor[]) ((Collection) SequenceUtils.toList(SequenceUtils.asSequence(ServiceLoader.load(PublisherInterceptor.class, PublisherInterceptor.class.getClassLoader()).iterator()))).toArray(new PublisherInterceptor[0]);
        implementations = interceptors;
    }

    public static final <T> Publisher<T> applyAll(Publisher<T> publisher) {
        PublisherInterceptor[] interceptors = implementations;
        int count = interceptors.length;
        // Each interceptor's result replaces the publisher, so the last one's output is returned;
        // with zero interceptors the argument comes back unchanged.
        for (int index = 0; index < count; index++)
            publisher = interceptors[index].intercept();
        return publisher;
    }

    public static final <T> kotlinx.coroutines.flow.Flow<T> asFlow(Publisher<T> publisher) {
        return (kotlinx.coroutines.flow.Flow) new PublisherFlow<>(publisher);
    }
}
