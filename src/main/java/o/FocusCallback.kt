package o

internal class FocusCallback(
    private val name: String?,
    private val result: HostedWebModuleResult
) : (FocusData) -> Unit {

    override fun invoke(focus: FocusData) {
        read(focus)
    }

    // Clears the reporter entry for the key, then submits the focused attribute for it.
    fun read(focus: FocusData) {
        // When name is null both steps are skipped, so nothing is cleared or submitted.
        name?.let { key ->
            result.onPictureInPictureModeChanged()
                .getFullyDrawnReporter()
                .clear(key)

            // The cast throws ClassCastException if the reporter is not a ReporterImpl.
            ReporterActions.submit(
                result.onPictureInPictureModeChanged().getFullyDrawnReporter() as ReporterImpl,
                AttrIds.create(focus.read(), key)
            )
        }
    }
}
