package common

/** The use case of the credit card increase-limit personal data screen that loads the image segments; it passes it on to its base. */
typealias ObserveMotionFlowResultUseCase = GetImageSegmentsUseCase
