package app

/**
 * A colour space known by its name. The predefined ones are the single instances held by
 * [ColorSpaceCatalog.Predefined], so two names match only when they are the same instance.
 */
open class ColorSpaceName(private val name: String) {
    fun name(): String = name

    override fun toString(): String = name
}
