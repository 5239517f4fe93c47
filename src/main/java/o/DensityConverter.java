/*
 * Converts between pixels and scaled sp units using the density reported by the implementer. When
 * the shared lookup marks that density as non-linear, a per-density converter is used instead of
 * plain division or multiplication.
 */
package o;

public interface DensityConverter {
    /** The dp size of this value, as Compose's Dp(value). */
    static float toDp(float value) {
        return Dimensions.toDp(value);
    }

    /**
     * Every conversion below divides or multiplies by this value, so zero would make pxToSp
     * produce infinite or NaN results.
     */
    float getDensity();

    default long pxToSp(float f) {
        long result;
        // The linear path applies when the density is not marked non-linear, or when ScalingConfig
        // forces linear-only. For example, density 2 and 30 px give 15 sp.
        if (!ScaleConverterLookup.INSTANCE.isNonLinearScaling(getDensity()) || ScalingConfig.isLinearOnly()) {
            result = SpUnits.of(f / getDensity());
        } else {
            ScaleConverter converter = ScaleConverterLookup.INSTANCE.converterFor(getDensity());
            // A missing converter falls back to the linear division, so a lookup miss still
            // returns a value.
            result = SpUnits.of(converter != null ? converter.toSp(f) : f / getDensity());
        }
        return result;
    }

    default float spToPx(long j) {
        // Any non-sp unit is rejected with IllegalStateException before density is read.
        if (!UnitTypes.isSame(UnitValues.getType(j), UnitTypes.Companion.getSp())) {
            throw new IllegalStateException("Only Sp can convert to Px".toString());
        } else if (!ScaleConverterLookup.INSTANCE.isNonLinearScaling(getDensity()) || ScalingConfig.isLinearOnly()) {
            // For example, 15 sp at density 2 gives 30 px.
            return PxValues.of(UnitValues.getValue(j) * getDensity());
        } else {
            ScaleConverter converter = ScaleConverterLookup.INSTANCE.converterFor(getDensity());
            float value = UnitValues.getValue(j);
            return PxValues.of(converter == null ? value * getDensity() : converter.toPx(value));
        }
    }
}
