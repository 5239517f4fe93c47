package o

internal class FocusHandler(
    private val name: String?,
    private val result: HostedWebModuleResult
) : (FocusData) -> Unit {

    override fun invoke(focus: FocusData) {
        read(focus)
    }

    // Clears the reporter entry for the key, then submits the focused attribute for it.
    fun read(focus: FocusData) {
        // A null name makes this a no-op: there is no clear and no submit.
        name?.let { key ->
            result.onPictureInPictureModeChanged()
                .getFullyDrawnReporter()
                .clear(key)

            // The cast throws ClassCastException unless the reporter is a ReporterImpl.
            ReporterActions.submit(
                result.onPictureInPictureModeChanged().getFullyDrawnReporter() as ReporterImpl,
                AttrIds.create(focus.read(), key)
            )
        }
    }
}
