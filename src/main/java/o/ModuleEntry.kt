package o

/**
 * A module of the home screen as [ModuleColors] reads it: whether it keeps the default colour, its [code], and its
 * own colour value, if any.
 */
interface ModuleEntry {
    fun usesDefaultColor(): Boolean

    fun code(): String

    fun colorValue(): Number?
}
