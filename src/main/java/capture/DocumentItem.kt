package capture

/** A document of a processing result (capture/ProcessingResultDescriptor.kt: the CRT and the other documents). No caller reads a member of it. */
interface DocumentItem
