package o

import app.SheetController

internal class SheetCompletionCallback(
    private val offset: SheetController,
    private val e: StateHolder<Boolean>
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        if (!offset.isVisible()) {
            WebModuleScreen.updateState(e, false)
        }
    }
}
