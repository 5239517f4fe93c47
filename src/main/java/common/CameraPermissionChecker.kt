package common

/** The use case of the overdraft camera view models that loads the image segments; they pass it on to their base. */
typealias CameraPermissionChecker = GetImageSegmentsUseCase
