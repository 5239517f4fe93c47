package app

/** The capture that app/CaptureEntry.kt holds. No caller reads a member of it. */
interface CaptureKind
