/*
 * Launches a request built from the context and deps.payload() through the host's launcher,
 * whether the action is invoked as a function or launch is called directly.
 */
package o

import core.LauncherHost

import shared.Factory
import android.content.Context

/**
 * Запускает через launcher хоста запрос, собранный из контекста и данных [deps].
 */
internal class UrlLaunchAction(
    private val service: LauncherHost,
    private val context: Context,
    private val deps: LaunchArgs
) : () -> Unit {
    override fun invoke() {
        launch()
    }
    fun launch() {
        // A null from launcherOf ends the call with UninitializedPropertyAccessException before
        // anything is built.
        val loader = LauncherHost.launcherOf(service)
            ?: throw UninitializedPropertyAccessException("lateinit property  has not been initialized")
        val factory = RequestBuilder.FACTORY
        loader.launch(
            (RequestBuilder.Factory.dispatch(
                arrayOf<Any?>(factory, context),
                457363630,
                -457363630,
                System.identityHashCode(factory)
            ) as RequestBuilder)
                .withData(deps.payload())
                .build()
        )
    }
}
