package core

/** The warning that a scan raised, held by [ScanWarningHolder]. */
class ScanWarning
