package o;

/**
 * Converts between dp and sp along a non-linear font scale curve, as picked by
 * {@link ScaleConverterLookup} for one font scale.
 */
public interface ScaleConverter {
    /** Converts a dp value into the sp value that renders at that size. */
    float toSp(float dp);

    /** Converts an sp value into the dp size it renders at. */
    float toPx(float sp);
}
