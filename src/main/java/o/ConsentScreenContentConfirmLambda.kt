package o

import app.ConsentScreen

 class  ConsentScreenContentConfirmLambda(private val
        block:ConsentScreen) :
    () -> Unit {
    override fun invoke() {
        block.eventHandler()(ConsentContract.Action.Confirm)
    }
}
