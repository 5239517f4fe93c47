/*
 * Zero-argument callback that sends a ScreenEvent.Dialog.ShowOptions, built from the captured
 * title, button labels, button actions and the dialog events' request key, to the view model's
 * event handler.
 */
package ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.jvm.internal.Lambda

internal class OptionsScreenOpenDialog(private val `$viewModel`: OptionsScreen, private val `$title`: String, private val `$buttons`: SnapshotStateList<String>, private val `$buttonActions`: SnapshotStateList<String>, private val `$dialogEvents`: DialogEvents) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        openDialog()
    }

    fun openDialog() {
        `$viewModel`.eventHandler().invoke(ScreenEvent.Dialog.ShowOptions(`$title`, `$buttons`, `$buttonActions`, `$dialogEvents`.requestKey()))
    }
}
