package common

/** The use case that loads the image segments, under the name that the overdraft increase-limit personal data view model takes in; it passes it on to its base. */
typealias MotionFlowProcessor = GetImageSegmentsUseCase
