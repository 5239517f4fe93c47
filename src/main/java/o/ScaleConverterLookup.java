package o;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory;

/**
 * Finds the non-linear font scale converter of a font scale through Compose's
 * {@link FontScaleConverterFactory}.
 */
public final class ScaleConverterLookup {
    public static final ScaleConverterLookup INSTANCE = new ScaleConverterLookup();

    private ScaleConverterLookup() {
    }

    /** True when this font scale is large enough to be scaled non-linearly. */
    public final boolean isNonLinearScaling(float fontScale) {
        return FontScaleConverterFactory.INSTANCE.isNonLinearFontScalingActive(fontScale);
    }

    /** The converter of this font scale, or null when the scale has none. */
    public final ScaleConverter converterFor(float fontScale) {
        final FontScaleConverter converter = FontScaleConverterFactory.INSTANCE.forScale(fontScale);
        if (converter == null) {
            return null;
        }
        return new ScaleConverter() {
            @Override
            public float toSp(float dp) {
                return converter.convertDpToSp(dp);
            }

            @Override
            public float toPx(float sp) {
                return converter.convertSpToDp(sp);
            }
        };
    }
}
