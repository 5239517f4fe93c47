/*
 * Extensions that expose a ViewGroup's children through index-based iterators and ItemSequence
 * wrappers. descendantsIterable gives NestedIterator the direct-children iterator and a function
 * that returns each nested ViewGroup's own children iterator.
 */
package app

import android.view.View
import android.view.ViewGroup

/**
 * Returns the child at index 0; [index] is not used.
 */
fun ViewGroup.getFirstChild(index: Int): View {
    // Throws when the group has no children.
    return getChildAt(0) ?: throw IndexOutOfBoundsException("Index: 0, Size: $childCount")
}

fun ViewGroup.childIterator(): Iterator<View> = object : MutableIterator<View> {
    private var index: Int = 0

    // childCount is read on every call, so removals made through remove are reflected.
    override fun hasNext(): Boolean = index < childCount

    override fun next(): View {
        return getChildAt(index++) ?: throw IndexOutOfBoundsException()
    }

    override fun remove() {
        // Steps the index back so the view just returned by next is removed, and the shifted next
        // child is not skipped.
        removeViewAt(--index)
    }
}

fun ViewGroup.childrenIterable(): ItemSequence<View> {
    return object : ItemSequence<View> {
        override fun iterator(): Iterator<View> {
            return childIterator()
        }
    }
}

/**
 * Iterates over the children and, through nested view groups, all further descendants.
 */
fun ViewGroup.descendantsIterable(): ItemSequence<View> {
    return object : ItemSequence<View> {
        override fun iterator(): Iterator<View> {
            return NestedIterator(childrenIterable().iterator()) {
                if (it is ViewGroup) it.childrenIterable().iterator() else null
            }
        }
    }
}
