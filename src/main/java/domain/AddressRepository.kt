package domain

/** The AddressRepository of package common under the name that these callers import. */
typealias AddressRepository = common.AddressRepository
