package app

/** The status of a motion capture, as [MotionCaptureStatus] reports it. */
class CaptureStatus
