package o

/** What was done with the steps a screen was asked to adjust to, as its [ScreenDigest] keeps it. */
enum class AdjustAction {
    ACCEPTED
}
