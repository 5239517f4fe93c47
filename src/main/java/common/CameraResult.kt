package common

/** The use case of the overdraft ID capture view models that loads the image segments; they pass it on to their base. */
typealias CameraResult = GetImageSegmentsUseCase
