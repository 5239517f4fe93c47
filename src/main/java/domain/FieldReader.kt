package domain

/** The FieldReader of package common under the name that these callers import. */
typealias FieldReader = common.FieldReader
