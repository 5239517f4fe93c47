/*
 * When invoked, starts the system share chooser from the host activity for a text intent built
 * from the given text, titled with the share string resource.
 */
package o

import android.content.Intent
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

internal class ShareTextLambda(
    private val host: TermsHost,
    private val text: String,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        read()
    }
    fun read() {
        host.hostActivity().startActivity(
            Intent.createChooser(
                ShareIntents.Factory.createTextIntent(text),
                ResourceText.getString(R.string.share_with_text),
            ),
        )
    }
}
