package core

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.inputmethodservice.InputMethodService

object UiContextFinder {
    /**
     * Walks the [ContextWrapper] chain of [context] and returns the first [Activity] or
     * [InputMethodService] in it, or the last wrapper whose base context is null.
     *
     * @param context The `Context` to start from
     * @return The `UiContext` found for `context`
     * @throws IllegalArgumentException if the chain ends in a context that is not a [ContextWrapper]
     */
    fun findUiContext(context: Context): Context {
        var current: Context = context
        while (current is ContextWrapper) {
            if (current is Activity || current is InputMethodService) return current
            else if (current.baseContext == null) return current
            current = current.baseContext
        }
        throw IllegalArgumentException("Context $context is not a UiContext")
    }
}
