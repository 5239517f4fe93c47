/*
 * Holds six Long values copied from a TextViewTransformer once, at construction; the fields are
 * final, so later changes to the builder do not reach an instance.
 */
package o;

/** The values that a TextViewTransformer collected, fixed when build() is called. */
public final class ViewTransformerManager {
    private final Long alpha;
    private final Long beta;
    private final Long gamma;
    private final Long delta;
    private final Long epsilon;
    private final Long zeta;

    private ViewTransformerManager(TextViewTransformer builder) {
        this.alpha = TextViewTransformer.getAlpha(builder);
        this.beta = TextViewTransformer.getBeta(builder);
        this.gamma = TextViewTransformer.getGamma(builder);
        this.delta = TextViewTransformer.getDelta(builder);
        this.epsilon = TextViewTransformer.getEpsilon(builder);
        this.zeta = TextViewTransformer.getZeta(builder);
    }

    /**
     * The ConstructorMarker only tells this constructor apart from the private one, and this
     * constructor lets code elsewhere in package o build an instance.
     */
    ViewTransformerManager(TextViewTransformer builder, ConstructorMarker marker) {
        this(builder);
    }

    public final Long getAlpha() {
        return this.alpha;
    }

    public final Long getBeta() {
        return this.beta;
    }

    public final Long getGamma() {
        return this.gamma;
    }

    public final Long getDelta() {
        return this.delta;
    }

    public final Long getEpsilon() {
        return this.epsilon;
    }

    public final Long getZeta() {
        return this.zeta;
    }
}
