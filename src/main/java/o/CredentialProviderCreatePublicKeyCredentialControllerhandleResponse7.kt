/*
 * Exposes Modifier.clip to Java as a static method; the result is the given modifier followed by a
 * clip to shape.
 */
package o

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** Compose's Modifier.clip(shape) (ClipKt) under its obfuscated name. */
object CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7 {
    @JvmStatic
    fun IconCompatParcelizer(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
