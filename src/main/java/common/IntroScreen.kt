package common

/** The intro screen types that the code names. */
interface IntroScreen {
    enum class IntroStyle {
        DEFAULT,
    }
}
