package o

import android.view.View
import domain.CellItem

/** An action run on a row's view when the row is bound, in the [Phase] it names. */
abstract class ViewAction(val rootView: View, val phase: Phase) {

    /** When the action runs relative to the row's binding. */
    enum class Phase { POST_BIND }

    /** Applies the action to [rootView] for the bound [item]. */
    abstract fun bind(item: CellItem)
}
