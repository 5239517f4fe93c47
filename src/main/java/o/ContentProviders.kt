/*
 * Builds Compose item and content providers: itemProvider wraps an item list and its content
 * lambda in a DefaultItemProvider, while rememberState runs the caller's init on a new
 * ContentScopeImpl and exposes the built provider through a delegating wrapper.
 */
@file:JvmName("ContentProviders")

package o

import ui.ItemContent
import app.ItemProvider

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

fun <T : ItemSource.Item> itemProvider(
    items: ItemList<T>,
    content: ItemContent<T, Int, Composer, Int, Unit>,
): ItemProvider {
    return createItemProvider(items, content)
}

/**
 * Remembers a [ContentProvider] built from the [ContentScope] that [init] configures.
 *
 * @param init [ContentScope] initialization block
 */
@Composable
fun rememberState(
    init: ContentScope.() -> Unit,
): ContentProvider {
    val infoState = remember { mutableStateOf(ContentInfo()) }
    // Only info keys the remember below, so a new init lambda alone does not rebuild the scope;
    // the next rebuild then runs the latest lambda.
    val latestInit = rememberUpdatedState(init)
    val info = infoState.value
    // the scope is rebuilt whenever the current info value changes
    return remember(info) {
        val scope = ContentScopeImpl()
        latestInit.value.invoke(scope)
        // The derivedStateOf recomputes ContentProviderImpl whenever state read during its
        // calculation changes, while the returned delegating object stays the same.
        delegatingProvider(derivedStateOf {
            ContentProviderImpl(
                scope.items(),
                infoState,
                scope.keyHandler(),
                scope.positionHandler(),
            )
        })
    }
}

private fun delegatingProvider(delegate: State<ContentProvider>): ContentProvider {
    return DelegatingContentProvider(delegate)
}

private fun <T : ItemSource.Item> createItemProvider(
    items: ItemList<T>,
    content: ItemContent<T, Int, Composer, Int, Unit>,
): ItemProvider {
    return DefaultItemProvider(content, items)
}
