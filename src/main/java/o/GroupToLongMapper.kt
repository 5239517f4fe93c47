/*
 * Packs a four-float vector into a color: channels are clamped, packed in the shared working
 * space, then converted to the constructor's space.
 */
package o

internal class GroupToLongMapper(private val space: ColorSpaceModel) : (FloatVector4) -> PackedColor {
    override fun invoke(chars: FloatVector4): PackedColor {
        return PackedColor.box(toPacked(chars))
    }

    /**
     * Out-of-range channels are clamped rather than rejected: a first channel of 1.3 becomes 1.0,
     * and a second of -0.8 becomes -0.5.
     */
    fun toPacked(chars: FloatVector4): Long {
        return PackedColor.convert(
            PackedColors.pack(
                FloatRanges.clamp(chars.first(), 0.0f, 1.0f),
                FloatRanges.clamp(chars.second(), -0.5f, 0.5f),
                FloatRanges.clamp(chars.third(), -0.5f, 0.5f),
                FloatRanges.clamp(chars.fourth(), 0.0f, 1.0f),
                ColorSpaceCatalog.shared.workingSpace()
            ), space
        )
    }
}
