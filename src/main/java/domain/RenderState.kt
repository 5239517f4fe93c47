package domain

/** The render state values that the app tells apart. */
enum class RenderState {
    DEPOSITS,
    SAVINGS,
}
