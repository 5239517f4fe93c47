package common

/**
 * Data items that represent just a plain string value.
 * @property value String value of this item
 */
class StringToken(
    private val value: String
) : Token() {
    /**
     * Returns the wrapped string unchanged.
     */
    override fun text() = value
}
