package domain

/** The ClientInfoSource of package app under the name that these callers import. */
typealias ClientInfoSource = app.ClientInfoSource
