/*
 * Stores per-view state in view tags: a lazily created PoolingContainerListenerHolder under one
 * tag id and a Boolean pooling-container flag under another. attach and attachManager pass a
 * listener to the view's holder through two different holder methods. markDescendants and
 * notifyChildren call the same holder method, on the whole view tree or on direct children only.
 */
@file:JvmName("WorkInfoState")

package o

import android.view.View
import android.view.ViewGroup
import androidx.core.view.allViews
import androidx.core.view.ancestors
import androidx.core.view.children
import androidx.customview.poolingcontainer.PoolingContainerListener as WorkManager
import ro.fenbeto.pay.R

private val listenerHolderTag: Int =
    R.id.pooling_container_listener_holder_tag

private val isPoolingContainerTag: Int =
    R.id.is_pooling_container_tag

public fun attach(view: View, fsManager: WorkManager) {
    holderFor(view).IconCompatParcelizer(fsManager)
}

public fun attachManager(view: View, fsManager: WorkManager) {
    holderFor(view).ActivityViewModelLazyKt(fsManager)
}

/**
 * A missing tag, or one that is not a Boolean, reads as false.
 */
public fun View.isPoolingContainer(): Boolean =
    getTag(isPoolingContainerTag) as? Boolean ?: false

public fun markPoolingContainer(view: View) {
    view.setTag(isPoolingContainerTag, true)
}

// True when any parent of the view is marked as a pooling container.
public fun hasPoolingContainerAncestor(view: View): Boolean {
    return view.ancestors.any {
        // ancestors yields ViewParent objects, so parents that are not Views, such as the view
        // root, are skipped.
        it is View && it.isPoolingContainer()
    }
}

public fun markDescendants(view: View) {
    // allViews covers the view itself as well as every descendant.
    view.allViews.forEach {
        holderFor(it).RemoteActionCompatParcelizer()
    }
}

public fun ViewGroup.notifyChildren() {
    // Only direct children are reached, not deeper descendants as in markDescendants.
    children.forEach { holderFor(it).RemoteActionCompatParcelizer() }
}

// Returns the holder stored in the view's tag, creating and storing it on first use.
private fun holderFor(view: View): PoolingContainerListenerHolder =
    view.getTag(listenerHolderTag) as PoolingContainerListenerHolder?
        ?: PoolingContainerListenerHolder().also {
            // If the tag already holds some other type, the cast above throws instead of reaching
            // this point.
            view.setTag(listenerHolderTag, it)
        }
