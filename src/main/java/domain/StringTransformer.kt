package domain

/** The StringTransformer of package shared under the name that these callers import. */
typealias StringTransformer = shared.StringTransformer
