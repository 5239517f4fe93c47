package app

/** Click action used when no handler is supplied. */
internal val emptyClickAction: () -> Unit = {}
