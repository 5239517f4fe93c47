package app

/**
 * Not a data class: two instances with equal text are unequal under ==.
 */
class TextValue(val text: String)
