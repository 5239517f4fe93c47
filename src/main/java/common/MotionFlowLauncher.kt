package common

/** The use case of the overdraft personal data screen that loads the image segments; it passes it on to its base. */
typealias MotionFlowLauncher = GetImageSegmentsUseCase
