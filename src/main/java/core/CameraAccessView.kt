package core

/**
 * The data model (the view) of the camera-access screens: what the use cases of their view model reported last, for
 * the screen to show.
 */
open class CameraAccessView {
    private var imageSegmentsResult: ImageSegmentsResult? = null
    private var hash: Pair<Boolean, String>? = null
    private var permanentlyDenied: Boolean? = null
    private var moveToNextStep: Boolean? = null

    fun getImageSegmentsResult(): ImageSegmentsResult? = imageSegmentsResult

    fun getHash(): Pair<Boolean, String>? = hash

    fun getPermanentlyDenied(): Boolean? = permanentlyDenied

    fun getMoveToNextStep(): Boolean? = moveToNextStep

    /** Shows the image segments found for a document. */
    fun showResult(result: ImageSegmentsResult) {
        this.imageSegmentsResult = result
    }

    /** Shows the hash of the uploaded segments, paired with whether the upload finished. */
    fun showHash(hash: Pair<Boolean, String>) {
        this.hash = hash
    }

    /** Shows whether the permission is permanently denied. */
    fun updatePermanentlyDenied(permanentlyDenied: Boolean) {
        this.permanentlyDenied = permanentlyDenied
    }

    /** Shows whether the screen may move on to the next step (the device is online). */
    fun showMoveToNextStep(moveToNextStep: Boolean) {
        this.moveToNextStep = moveToNextStep
    }
}
