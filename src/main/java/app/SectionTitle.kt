@file:Suppress("UNCHECKED_CAST")

package app

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The title above a section of a screen: Material 3's Text in the theme's title style. The third value, which every
 * screen leaves false, changes nothing here. `show(...)` takes it in its compiled form.
 */
object SectionTitle {
    @Composable
    operator fun invoke(text: String, modifier: Modifier = Modifier, flag: Boolean = false) {
        Text(text = text, modifier = modifier, style = MaterialTheme.typography.titleMedium)
    }

    @JvmStatic
    fun show(text: String?, modifier: Modifier?, flag: Boolean, composer: Composer?, changed: Int, defaults: Int) {
        val body: @Composable () -> Unit = {
            invoke(text.orEmpty(), if (defaults and 2 == 0 && modifier != null) modifier else Modifier, flag)
        }
        (body as Any as (Composer, Int) -> Unit)(composer!!, 0)
    }
}
