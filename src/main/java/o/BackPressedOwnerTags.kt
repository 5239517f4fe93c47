/*
 * Attaches an owner to a view as a tag and finds it again by looking through the view and its View
 * ancestors.
 */
@file:JvmName("BackPressedOwnerTags")

package o

import android.view.View
import ro.fenbeto.pay.R

fun setOwner(view: View, owner: addOnMultiWindowModeChangedListener) {
    view.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, owner)
}

/** Walks up the view's parents and returns the first owner stored as a tag. */
fun getOwner(view: View): addOnMultiWindowModeChangedListener? {
    // Both lambdas use as?, so a parent that is not a View ends the walk, and a tag of another
    // type counts as absent instead of throwing.
    return OverlayViewinflateDocumentDetectionTick21.ActivityViewModelLazyKtviewModels1(
        OverlayViewinflateDocumentDetectionTick21.ActivityViewModelLazyKtviewModels1(
            OverlayViewinflateDocumentDetectionTick21.read(view, { current: View -> current.parent as? View }),
            { current: View -> current.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner) as? addOnMultiWindowModeChangedListener }
        )
    ) as addOnMultiWindowModeChangedListener?
}
