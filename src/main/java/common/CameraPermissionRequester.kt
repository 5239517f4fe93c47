package common

/** Asks for the camera permission for the overdraft camera screens; they pass it on to their base. */
interface CameraPermissionRequester
