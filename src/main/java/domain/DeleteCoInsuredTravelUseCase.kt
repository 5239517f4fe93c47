package domain

/** The DeleteCoInsuredTravelUseCase of package common under the name that these callers import. */
typealias DeleteCoInsuredTravelUseCase = common.DeleteCoInsuredTravelUseCase
