package domain

/** The RedirectTarget of package shared under the name that these callers import. */
typealias RedirectTarget = shared.RedirectTarget
