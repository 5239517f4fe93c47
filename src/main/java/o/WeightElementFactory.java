package o;

import androidx.compose.foundation.layout.LayoutWeightElement;

/**
 * Stateless. INSTANCE is the only instance.
 */
public final class WeightElementFactory implements RowLayoutScope {
    public static final WeightElementFactory INSTANCE = new WeightElementFactory();

    private WeightElementFactory() {
    }

    @Override
    public UiModifier align(UiModifier modifier, CredentialProviderCreatePasswordController.IconCompatParcelizer alignment) {
        return modifier.then((UiModifier) new androidx.compose.foundation.layout.VerticalAlignElement(alignment));
    }

    @Override
    public UiModifier weight(UiModifier modifier, float f, boolean z) {
        // The negated comparison also rejects NaN, not just zero and negatives.
        if (!(f > 0.0d)) {
            throw new IllegalArgumentException(("invalid weight " + f + "; must be greater than zero").toString());
        }
        // Positive infinity is capped to Float.MAX_VALUE, so the element always gets a finite
        // weight.
        float coercedWeight = FloatRanges.coerceAtMost(f, Float.MAX_VALUE);
        return modifier.then((UiModifier) new LayoutWeightElement(coercedWeight, z));
    }
}
