package domain

/** The ClientInfoSource of package app under the name that these callers import. */
internal typealias ClientInfoSource = app.ClientInfoSource
