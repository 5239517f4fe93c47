package o

/** The capture that [CaptureResultSupplier] hands on; its callers only hold it and read no member of it. */
class CaptureInput
