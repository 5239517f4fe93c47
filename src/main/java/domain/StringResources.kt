package domain

/** The StringResources of package shared under the name that these callers import. */
typealias StringResources = shared.StringResources
