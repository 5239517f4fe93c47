/*
 * Supplies the composer callback that reruns ConsentListScreen.write with the stored lists,
 * callback and two integers; the incoming Int argument is not used.
 */
package o

import common.ConsentItem

import androidx.compose.runtime.Composer

// Restarts the consent list composable with the captured arguments when its scope recomposes.
internal class ConsentListRecomposer(
    private val `$description`: List<ConsentItem>,
    private val `$inputHints`: List<ConsentItem>,
    private val `$onBackSynchronous`: (ConsentItem) -> Unit,
    private val `$readStringUntil`: Int,
    private val `$writeString`: Int,
) : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, selected: Int) {
    // Setting the lowest bit before ChangedFlags.read turns 4 into 5, and leaves 5 unchanged.
    val changed = ChangedFlags.read(`$readStringUntil`.or(1))
    // The same flags value goes both inside the array and as the final argument.
    ConsentListScreen.write(arrayOf<Any?>(`$description`, `$inputHints`, `$onBackSynchronous`,
        composer, changed, `$writeString`), -1206541184, 1206541184, changed)
  }
}
