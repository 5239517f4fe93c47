package o

/** The view state of a scan that the binding looks up by tag; its callers read none of its members. */
class ScanViewState
