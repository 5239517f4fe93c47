package common

/** The answer of the alias check of a phone number: the carrier that the number's alias is held at, if any. */
data class AliasResult(private val carrier: String?) {
    fun carrier(): String? = carrier
}
