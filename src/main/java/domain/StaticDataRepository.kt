package domain

/** The store of the car insurance part's static data (content types, counties, cities); it stands in o. */
typealias StaticDataRepository = o.StaticDataRepository
