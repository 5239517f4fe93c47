package o

/** How a confirmed transfer is processed: at once (instant) or in the regular clearing run. */
enum class ProcessingMode {
    INSTANT,
    REGULAR,
}
