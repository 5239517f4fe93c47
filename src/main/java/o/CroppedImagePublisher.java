/*
 * Declares one generic method that hands out a Reactive Streams publisher.
 */
package o;

import org.reactivestreams.Publisher;

public interface CroppedImagePublisher {
    <T> Publisher<T> publisher();
}
