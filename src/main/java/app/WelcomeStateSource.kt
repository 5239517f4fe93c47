/*
 * Supplies welcome presenter state. Updates come from the injected source's welcome flow, and both
 * the initial state and every reset produce a fresh default WelcomePresenter, ignoring the
 * previous one.
 */
package app

import kotlinx.coroutines.flow.Flow

internal class WelcomeStateSource @InjectConstructor constructor(
    private val source: ExtCRLException
) : StateSource<WelcomePresenter>() {
    override fun updates(): Flow<StateUpdate<WelcomePresenter>> {
        return source.welcomeUpdates()
    }

    override fun reset(presenter: WelcomePresenter): WelcomePresenter {
        return WelcomePresenter()
    }

    override fun initialState(): WelcomePresenter {
        return WelcomePresenter()
    }
}
