package common

/** The data model of the overdraft ID capture screens, under the name that the overdraft camera view models bind. */
typealias OverdraftCameraAccessView = CameraAccessModel
