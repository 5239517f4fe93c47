package common

/** [o.PersonRepository] under the name that these callers import. */
typealias PersonRepository = o.PersonRepository
