package o

import androidx.camera.core.ImageProxy

/** The events of the document capture screen (`SydeVioScreen`), as its callbacks send them. */
sealed interface SydeVioEvent {

    /** Events of the camera capture. */
    sealed interface Capture : SydeVioEvent {

        /** The capture reached another status. */
        data class StatusChanged(val status: SydeVioStatus) : Capture

        /** The camera took an image. */
        data class ImageCaptured(val image: ImageProxy) : Capture
    }

    /** Events of the screen's controls. */
    sealed interface Ui : SydeVioEvent {

        /** What the user did. */
        sealed interface Action : Ui {

            /** The capture step was completed. */
            class Completed private constructor() : Action {
                companion object {
                    @JvmField
                    val INSTANCE = Completed()
                }
            }
        }
    }
}
