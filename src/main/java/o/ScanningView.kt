package o

/** The scanning view that a scan loader hands to the binding's startScan; it reads none of its members. */
class ScanningView
