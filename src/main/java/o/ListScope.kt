package o

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/**
 * The receiver of a lazy list's content lambda, as the list lambdas name it. The lambdas are handed to LazyColumn-style
 * content parameters, so the name is the library's scope itself.
 */
typealias ListScope = LazyListScope

/**
 * The static forms in which the compiled list lambdas add to a [ListScope]: one item (or a section header) with the
 * default key and content type, whose content is a compiled composable lambda (scope, composer, changed) -> Unit.
 */
object ListScopes {
    /** Adds one item showing [content] to [scope]. */
    @Suppress("UNCHECKED_CAST")
    fun item(scope: ListScope, content: Function3<*, *, *, *>) {
        scope.item(null, null, content as @Composable LazyItemScope.() -> Unit)
    }

    /** The same as [item], under the name most list lambdas use. */
    fun addItem(scope: ListScope, content: Function3<*, *, *, *>) {
        item(scope, content)
    }
}
