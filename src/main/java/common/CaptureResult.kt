package common

/** Outcome of a capture of the identity SDK (document or face), as the capture callbacks receive it. */
class CaptureResult
