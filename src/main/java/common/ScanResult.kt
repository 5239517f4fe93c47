package common

/** The scan result that its callers hand on; they read none of its members. */
class ScanResult
