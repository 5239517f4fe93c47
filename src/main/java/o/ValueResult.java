/*
 * Pairs a value with a flag that says whether it may be cached. Async asks an AsyncValue for both
 * on every call, and Immutable fixes both at construction.
 */
package o;

import domain.AsyncValue;

public interface ValueResult extends ValueHolder<Object> {
    boolean isCacheable();

    public static final class Async implements ValueResult {
        private final AsyncValue source;

        public Async(final AsyncValue source) {
            super();
            this.source = source;
        }

        @Override
        public boolean isCacheable() {
            // Delegated on each call, so the answer follows any change in the source.
            return this.source.isCacheable();
        }

        @Override
        public Object getValue() {
            return this.source.getValue();
        }
    }

    public final class Immutable implements ValueResult {
        private final boolean cacheable;
        private final Object value;

        public Immutable(final Object value) {
            // A value given without a flag is cacheable by default.
            this(value, true);
        }

        public Immutable(final Object value, final boolean cacheable) {
            this.value = value;
            this.cacheable = cacheable;
        }

        @Override
        public boolean isCacheable() {
            return this.cacheable;
        }

        @Override
        public Object getValue() {
            return this.value;
        }
    }
}
