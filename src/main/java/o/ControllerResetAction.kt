/*
 * Function object that resets the given PlaybackController to the initial default value, passing
 * fixed zero, null and 126 arguments.
 */
package o

internal object ControllerResetAction : (PlaybackController) -> Unit {
    override fun invoke(controller: PlaybackController) {
        PlaybackController.reset(
            controller,
            ControllerDefaults.initialValue(),
            0f,
            0L,
            0f,
            null,
            0,
            126
        )
    }
}
