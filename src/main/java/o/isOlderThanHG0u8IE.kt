package o

/** The value that `DisplayFaceCaptureFlowProcessor` holds and hands back; no caller reads its members. */
class isOlderThanHG0u8IE
