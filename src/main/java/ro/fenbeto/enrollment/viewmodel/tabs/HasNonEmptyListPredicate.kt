package ro.fenbeto.enrollment.viewmodel.tabs

import o.Tracked
import o.UploadData

/** True when the tracked upload data is present and its list is non-empty. */
internal object HasNonEmptyListPredicate : (Tracked<UploadData>) -> Boolean {
    override fun invoke(uploads: Tracked<UploadData>): Boolean {
        // Checked first so value() is never read from an empty Tracked.
        if (uploads.isEmpty()) return false
        return uploads.value().list().isNotEmpty()
    }
}
