@file:Suppress("UNCHECKED_CAST")

package o

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The search screens' top bar: the built top bar (AppTopBar: title, navigation button) over Material 3's text field
 * for the search query, whose every change goes to onSearchQueryChange. `render(...)` takes it in its compiled form.
 */
object SearchTopBar {

    @Composable
    @JvmName("content")
    operator fun invoke(
        title: Int,
        onNavigationClick: () -> Unit,
        navigationIcon: Int,
        searchHint: String,
        onSearchQueryChange: (String) -> Unit,
    ) {
        var query by remember { mutableStateOf("") }
        Column {
            AppTopBar(titleRes = title, onNavigationClick = onNavigationClick, navigationIcon = navigationIcon)
            OutlinedTextField(
                value = query,
                onValueChange = {
                    query = it
                    onSearchQueryChange(it)
                },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                placeholder = { Text(searchHint) },
                singleLine = true,
            )
        }
    }

    /**
     * The compiled form: title resource, elevation, navigation click, a value the screens leave null, navigation icon,
     * three values the screens leave at their defaults (null, false, 0), search hint, query change; the composer, the
     * change mask and the default mask.
     */
    @JvmStatic
    fun render(
        title: Int,
        elevation: Float,
        onNavigationClick: Function0<Unit>?,
        value3: Any?,
        navigationIcon: Int,
        value5: Any?,
        value6: Boolean,
        value7: Int,
        searchHint: String?,
        onSearchQueryChange: Function1<String, Unit>?,
        composer: Composer?,
        changed: Int,
        defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            invoke(
                title = title,
                onNavigationClick = { onNavigationClick?.invoke() },
                navigationIcon = navigationIcon,
                searchHint = searchHint ?: "",
                onSearchQueryChange = { onSearchQueryChange?.invoke(it) },
            )
        }
        (body as Any as (Composer, Int) -> Unit)(composer!!, 0)
    }
}
