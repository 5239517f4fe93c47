package domain

/** The StringHelper of package shared under the name that these callers import. */
typealias StringHelper = shared.StringHelper
