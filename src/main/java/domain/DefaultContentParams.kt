package domain

/** Asks for the default content of the page titled [pageTitle]. */
data class DefaultContentParams(val pageTitle: String)
