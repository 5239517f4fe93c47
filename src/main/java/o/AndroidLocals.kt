/*
 * Each function returns Compose's own local object itself, so a value provided through it reaches
 * every reader of the matching Compose local.
 */
package o

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

/**
 * Compose's Android composition locals (AndroidCompositionLocals), under the names the callers
 * read them by.
 */
object AndroidLocals {
    @JvmStatic
    fun localConfiguration(): ProvidableCompositionLocal<Configuration> = LocalConfiguration

    @JvmStatic
    fun localContext(): ProvidableCompositionLocal<Context> = LocalContext

    @JvmStatic
    fun localView(): ProvidableCompositionLocal<View> = LocalView
}
