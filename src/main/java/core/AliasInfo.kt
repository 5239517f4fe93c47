package core

/** The alias of a payee for alias pay: the nickname that the phone number is registered under, if any. */
data class AliasInfo(private val nickname: String? = null) {
    fun nickname(): String? = nickname
}
