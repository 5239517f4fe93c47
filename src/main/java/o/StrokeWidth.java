/*
 * Pairs a name with an optional Float value; the one-argument constructor leaves the value null.
 * The nested Factory builds "packed" instances that carry a numeric value.
 */
package o;

public final class StrokeWidth
{
    public static final Factory factory;
    private final String name;
    private final Float value;
    
    public StrokeWidth(final String s, final Float value) {
        this.name = s;
        this.value = value;
    }

    public StrokeWidth(final String s) {
        this(s, null);
    }
    
    public final String getName() {
        return this.name;
    }
    
    public final Float getValue() {
        return this.value;
    }
    
    public static final class Factory
    {
        private Factory() {
        }
        
        public final StrokeWidth create(final float n) {
            return new StrokeWidth("packed", n);
        }

        public Factory(final byte b) {
            this();
        }
    }

    static {
        // factory has to be assigned before create runs below; none of the instances built in this
        // block are kept.
        factory = new Factory((byte) 0);
        new StrokeWidth("spread");
        new StrokeWidth("spread_inside");
        factory.create(0.5f);
    }
}
