/*
 * Exposes the shared converter factory to Java callers through a static method.
 */
package o

private val factory: (ColorSpaceModel) -> BidirectionalConverter<PackedColor, FloatVector4> = GroupMapper

class VectorConverters {
    companion object {
        @JvmStatic
        fun converterFactory(): (ColorSpaceModel) -> BidirectionalConverter<PackedColor, FloatVector4> {
            return factory
        }
    }
}
