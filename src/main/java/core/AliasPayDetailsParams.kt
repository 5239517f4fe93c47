package core

/** The params of the alias pay details request: the code of the alias pay request that the user opened. */
data class AliasPayDetailsParams(val code: String)
