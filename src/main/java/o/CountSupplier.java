package o;

/**
 * Supplies the current Integer count.
 */
public final class CountSupplier implements ValueSupplier {
    /**
     * Holder idiom: class initialization creates the instance lazily, on the first getInstance
     * call, and only once.
     */
    static final class Holder {
        private static final CountSupplier INSTANCE = new CountSupplier();
    }

    @Override
    public Object get() {
        // The count is boxed, so callers going through ValueSupplier receive an Integer.
        return getCount();
    }

    public Integer getCount() {
        return currentCount();
    }

    /**
     * Returns the single instance of this class.
     */
    public static CountSupplier getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Returns the current Integer count.
     */
    public static int currentCount() {
        return CountProvider.getCount();
    }
}
