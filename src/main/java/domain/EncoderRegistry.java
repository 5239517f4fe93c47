/*
 * Keeps an ordered list of resource encoders, each tied to a resource class, and looks one up by
 * the class to encode. Appends and lookups both lock on the registry, so threads share one
 * consistent list.
 */
package domain;

import com.bumptech.glide.load.ResourceEncoder;
import java.util.ArrayList;
import java.util.List;

public class EncoderRegistry {
    private final List<EncoderEntry<?>> encoders = new ArrayList();

    static final class EncoderEntry<T> {
        final ResourceEncoder<T> encoder;
        private final Class<T> resourceClass;

        EncoderEntry(Class<T> cls, ResourceEncoder<T> resourceEncoder) {
            this.resourceClass = cls;
            this.encoder = resourceEncoder;
        }

        /**
         * Matches when the registered class is the queried class or a supertype of it, so an
         * encoder for a base type also serves subclasses.
         */
        boolean handles(Class<?> other) {
            return this.resourceClass.isAssignableFrom(other);
        }
    }

    public <Z> void append(Class<Z> resourceClass, ResourceEncoder<Z> encoder) {
        synchronized (this) {
            this.encoders.add(new EncoderEntry<>(resourceClass, encoder));
        }
    }

    public <Z> ResourceEncoder<Z> getEncoder(Class<Z> dataClass) {
        synchronized (this) {
            int size = this.encoders.size();
            // The first match in append order wins; with no match the result is null.
            for (int i = 0; i < size; i++) {
                EncoderEntry<?> entry = this.encoders.get(i);
                if (entry.handles(dataClass)) {
                    return (ResourceEncoder<Z>) entry.encoder;
                }
            }
            return null;
        }
    }
}
