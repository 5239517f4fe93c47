package common

/** The screen capture event info delegate that its callers take in; they call none of its members. */
interface ScreenCaptureEventInfoDelegate
