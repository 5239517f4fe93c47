package shared

/** Gives the screen that shows the face capture introduction, when there is one. */
interface StateProvider {
    fun provide(): IntroScreen?

    /** A screen that can show the face capture introduction. */
    interface IntroScreen {
        fun showIntro(intro: FaceCaptureIntro)
    }
}
