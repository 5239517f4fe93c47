package app

/**
 * shaderColorStops may be null; the other fields are always required.
 */
data class ShimmerTheme(
    val animationSpec: AnimationSetting<Float>,
    val blendMode: BlendingMode,
    val rotation: Float,
    val shaderColors: List<ColorValue>,
    val shaderColorStops: List<Float>?,
    val shimmerWidth: Dimension
)
