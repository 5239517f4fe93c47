package domain

/** The CheckIfCardIs3DsEnrolledUseCase of package common under the name that these callers import. */
typealias CheckIfCardIs3DsEnrolledUseCase = common.CheckIfCardIs3DsEnrolledUseCase
