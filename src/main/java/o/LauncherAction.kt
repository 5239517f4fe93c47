/*
 * Shows a prompt on the owner screen, with title and message read from TextResources, and passes
 * the owner's launcher to it; invoke runs this as a no-argument callback.
 */
package o

import app.BaseScreen

internal class LauncherAction(
    private val owner: HtmlContentScreen
) : Function0<Unit> {

    fun launch() {
        // A null launcher is reported as an uninitialized lateinit property.
        val launcher = HtmlContentScreen.getLauncher(owner)
            ?: throw UninitializedPropertyAccessException("lateinit property  has not been initialized")

        val title = TextResources.getText(TextKeys.Key.PROMPT_TITLE)
        val message = TextResources.getText(TextKeys.Key.PROMPT_MESSAGE)
        BaseScreen.showPrompt(
            owner as BaseScreen,
            title,
            message,
            false,
            0,
            launcher,
            null,
            108
        )
    }

    override fun invoke() { launch() }
}
