package common

/** Opens the camera screen for the overdraft ID capture view models; they pass it on to their base. */
interface CameraScreen
