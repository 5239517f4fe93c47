package o

/** The use case that loads the image segments, under the name that the personal data capture view models take in; they pass it on to their base. */
typealias MotionCaptureFlow = common.GetImageSegmentsUseCase
