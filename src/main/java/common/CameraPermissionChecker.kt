package common

/** Tells the overdraft camera screens whether the camera permission is granted; they pass it on to their base. */
interface CameraPermissionChecker
