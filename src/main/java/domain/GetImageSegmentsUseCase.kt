package domain

/** The GetImageSegmentsUseCase of package common under the name that these callers import. */
typealias GetImageSegmentsUseCase = common.GetImageSegmentsUseCase
