package domain

/** The presenter of a screen: it starts with the screen and drops its subscriptions when the screen goes. */
interface BasePresenter {
    fun start()

    fun unsubscribe()
}
