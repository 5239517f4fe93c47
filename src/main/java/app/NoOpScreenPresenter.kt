/*
 * A screen presenter whose four contract operations have empty bodies, so calling them does
 * nothing and the listener given to subscribe is not kept.
 */
package app

class NoOpScreenPresenter @Injectable constructor(
    view: ScreenContract.View,
    dependency: PresenterDependency
) : BasePresenter<ScreenContract.View, PresenterDependency>(view, dependency), ScreenContract.Presenter {

    override fun releaseWhenIdle() {
    }

    override fun bindCancellation() {
    }

    override fun launchWorkflow() {
    }

    override fun subscribe(function: (ScreenEvent) -> Unit) {
    }
}
