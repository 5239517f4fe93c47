package o

/** The first view state of a scan that the binding's observeFirst answers; its callers read none of its members. */
class ScanViewStateV
