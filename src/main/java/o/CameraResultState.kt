package o

/** The use case that loads the image segments, under the name that the credit card camera-access view models take in; they pass it on to their base. */
typealias CameraResultState = common.GetImageSegmentsUseCase
