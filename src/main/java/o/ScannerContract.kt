package o

/** Contract of the scanner screen. */
interface ScannerContract
