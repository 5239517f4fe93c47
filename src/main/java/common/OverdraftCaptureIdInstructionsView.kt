package common

/** The data model of the overdraft capture id instructions screen. */
typealias OverdraftCaptureIdInstructionsView = CaptureIdInstructionsModel
