/*
 * Disposable result; each dispose call sends a Disposed UI action carrying the error's details to
 * the screen's handler.
 */
package app

class StatsCancellable(private val stats: BeneficiaryScreen,

    private val error: ScreenError) : DisposableResult {

    override fun dispose() {
        stats.actionHandler().invoke(ScreenAction.Ui.Disposed(error.details()))
    }

}
