package domain

/** The Navigator of package shared under the name that these callers import. */
typealias Navigator = shared.Navigator
