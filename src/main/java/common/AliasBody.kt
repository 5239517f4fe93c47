package common

/** The body of a request that sets the alias of an account. */
data class AliasBody(val alias: String)
