package o

import shared.UiText

class ConstantString internal constructor(private val value: String?) : UiText() {
    /**
     * Returns the stored value as given, including null.
     */
    override fun asString(): String? {
        return value
    }
}
