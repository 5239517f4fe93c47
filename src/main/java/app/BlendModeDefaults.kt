package app

/** The blend mode that a tint of [ColorFilterWrapper] uses when none is given, as a Compose blend mode number. */
object BlendModeDefaults {
    /** SrcIn (5): the tint color is kept only where the drawn content is. */
    val defaultBlendMode: Int = 5
}
