package ro.fenbeto.enrollment.viewmodel.tabs

import o.Selection
import o.Tracked

/** Maps the tracked boolean to the enabled or disabled selection, ignoring the current one. */
internal class BooleanSelectionMapper(
    private val selected: Tracked<Boolean>,
) : (Selection) -> Selection {
    /**
     * The incoming selection is unused, so the result depends only on selected.
     */
    override fun invoke(selection: Selection): Selection =
        if (selected.value()) Selection.Enabled else Selection.Disabled
}
