/*
 * Builds a two-way converter between packed colors and four-float vectors for a given color space.
 */
package o

internal object GroupMapper : (ColorSpaceModel) -> BidirectionalConverter<PackedColor, FloatVector4> {
    override fun invoke(space: ColorSpaceModel): BidirectionalConverter<PackedColor, FloatVector4> {
        return BidirectionalConverters.create(LongToGroupMapper, GroupToLongMapper(space))
    }
}
