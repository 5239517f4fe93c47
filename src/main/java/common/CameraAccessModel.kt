package common

/** The data model of the overdraft increase-limit ID capture screens. */
open class CameraAccessModel
