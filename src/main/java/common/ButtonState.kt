package common

/** Whether a button of a tab can be pressed. */
sealed class ButtonState {
    object Active : ButtonState()

    object Inactive : ButtonState()
}
