package app

import androidx.compose.runtime.Composable

/**
 * Content for a [ContentScope] that shows the value held by [errorAnnotations].
 */
internal fun errorContent(
    errorAnnotations: ContentHolder
): @Composable ContentScope.() -> Unit = {
    ContentViews.Content(errorAnnotations.content())
}
