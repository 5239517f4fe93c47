package common

/** Collaborator of the overdraft ID capture view models that asks for the camera permission; they pass it on to their base. */
interface CameraPermission
