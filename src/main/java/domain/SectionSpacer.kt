@file:Suppress("UNCHECKED_CAST")

package domain

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** [SectionSpacer] (the composable beside it in BodyText.kt) in its compiled form, for the screens that call it so. */
object SectionSpacer {
    @JvmStatic
    fun read(composer: Composer?, changed: Int) {
        val body: @Composable () -> Unit = { SectionSpacer() }
        (body as Any as (Composer, Int) -> Unit)(composer!!, 0)
    }
}
