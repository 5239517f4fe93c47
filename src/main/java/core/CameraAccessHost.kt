package core

/** What the camera-access screens ask of their view model, whose view is [T]. */
interface CameraAccessHost<T> {
    /** Hands the view its state again, so that what it showed is cleared. */
    fun clearViewData()
}
