/*
 * Closed hierarchy of quantities: Size, Count and Id each wrap one long, and Empty is a singleton
 * with no value. Each public constructor takes an extra byte that it ignores and passes the value
 * on to a private constructor, which stores it.
 */
package app;

public abstract class Quantity {
    private Quantity() {
    }

    /**
     * The byte argument is ignored; this constructor only delegates to the private one.
     */
    public Quantity(byte b) {
        this();
    }

    public static final class Size extends Quantity {
        private final long size;

        public Size(long j, byte b) {
            this(j);
        }

        private Size(long j) {
            super((byte) 0);
            this.size = j;
        }

        public final long getSize() {
            return this.size;
        }
    }

    public static final class Count extends Quantity {
        private final long count;

        public Count(long j, byte b) {
            this(j);
        }

        private Count(long j) {
            super((byte) 0);
            this.count = j;
        }

        public final long getCount() {
            return this.count;
        }
    }

    public static final class Id extends Quantity {
        private final long id;

        public Id(long j, byte b) {
            this(j);
        }

        private Id(long j) {
            super((byte) 0);
            this.id = j;
        }

        public final long getId() {
            return this.id;
        }
    }

    public static final class Empty extends Quantity {
        /**
         * Only instance, because the constructor is private, so Empty can be checked by identity.
         */
        public static final Empty INSTANCE = new Empty();

        private Empty() {
            super((byte) 0);
        }
    }
}
