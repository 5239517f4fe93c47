package common

/** The data model of the overdraft increase-limit ID capture instructions. */
open class CaptureIdInstructionsModel : CameraAccessModel()
