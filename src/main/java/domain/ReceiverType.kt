package domain

/** The receiver type values that the app tells apart. */
enum class ReceiverType {
    EMAIL,
}
