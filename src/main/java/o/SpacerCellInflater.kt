/*
 * Adapts ListItemSpacerBinding.inflate to a function type so it can be passed to CellDelegate;
 * every argument is forwarded unchanged.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup

internal object SpacerCellInflater : (LayoutInflater, ViewGroup?, Boolean) -> ListItemSpacerBinding {
    override operator fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): ListItemSpacerBinding =
        ListItemSpacerBinding.inflate(
            layoutInflater,
            parent,
            attachToRoot
        )
}
