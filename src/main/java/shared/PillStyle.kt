package shared

/** The look of a status pill. */
enum class PillStyle {
    Info,
    Error,
}
