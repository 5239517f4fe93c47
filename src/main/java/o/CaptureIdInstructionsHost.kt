package o

/** The marker of the capture id instructions view models, under the name that the credit card one implements. */
typealias CaptureIdInstructionsHost = common.CaptureIdInstructionsKey
