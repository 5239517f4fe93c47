/*
 * Fluent builder holding six optional Long values; each setter stores its masked argument and
 * returns this for chaining, and the package-level static getters let other classes in the package
 * read the stored values. build hands the builder itself to a new ViewTransformerManager, with
 * null as the second constructor argument. Values never set stay null.
 */
package o;

public final class TextViewTransformer
{

    public final ViewTransformerManager build()
    {
        // The manager receives this builder object, not copies of its current values.
        return new ViewTransformerManager(this, null);
    }

    static Long getAlpha(TextViewTransformer textviewtransformer)
    {
        return textviewtransformer.alpha;
    }

    static Long getBeta(TextViewTransformer textviewtransformer)
    {
        return textviewtransformer.beta;
    }

    static Long getDelta(TextViewTransformer textviewtransformer)
    {
        return textviewtransformer.delta;
    }

    static Long getEpsilon(TextViewTransformer textviewtransformer)
    {
        return textviewtransformer.epsilon;
    }

    static Long getGamma(TextViewTransformer textviewtransformer)
    {
        return textviewtransformer.gamma;
    }

    static Long getZeta(TextViewTransformer textviewtransformer)
    {
        return textviewtransformer.zeta;
    }

    // Setters clear the sign bit of the given value.
    public final TextViewTransformer setAlpha(Long long1)
    {
        // Masking does not negate: -1 becomes Long.MAX_VALUE, -5 becomes Long.MAX_VALUE - 4, and 5
        // stays 5; a null argument throws NullPointerException on unboxing.
        alpha = long1 & 0x7fffffffffffffffL;
        return this;
    }

    public final TextViewTransformer setBeta(Long long1)
    {
        beta = long1 & 0x7fffffffffffffffL;
        return this;
    }

    public final TextViewTransformer setDelta(Long long1)
    {
        delta = long1 & 0x7fffffffffffffffL;
        return this;
    }

    public final TextViewTransformer setEpsilon(Long long1)
    {
        epsilon = long1 & 0x7fffffffffffffffL;
        return this;
    }

    public final TextViewTransformer setGamma(Long long1)
    {
        gamma = long1 & 0x7fffffffffffffffL;
        return this;
    }

    public final TextViewTransformer setZeta(Long long1)
    {
        zeta = long1 & 0x7fffffffffffffffL;
        return this;
    }

    /**
     * Each field is null until its setter runs, and build does not check for missing values.
     */
    private Long alpha;
    private Long beta;
    private Long delta;
    private Long epsilon;
    private Long gamma;
    private Long zeta;

    public TextViewTransformer()
    {
    }
}
