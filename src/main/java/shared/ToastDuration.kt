package shared

/** How long a toast stays on the screen. */
enum class ToastDuration {
    Short,
    Long,
}
