package core

/** The links of the alias pay screens: the card's page and the alias's page. */
data class AliasPayUrls(val cardUrl: String, val aliasUrl: String)
