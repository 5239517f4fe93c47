package common

/** What an identity capture is for, as the capture screen configuration holds it. */
class CaptureScope
