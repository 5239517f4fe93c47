package o

/** How the user left the capture (`CaptureResultErrorResultUnknownCamera.userExit`); no caller reads its members. */
class UserExit
