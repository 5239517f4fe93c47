package domain

/** The store of the user's cars for car insurance; it stands in common. */
typealias CarRepository = common.CarRepository
