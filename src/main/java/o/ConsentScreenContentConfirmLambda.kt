/*
 * Sends the confirm action to the consent screen's event handler when invoked.
 */
package o

import domain.ConsentContract

import app.ConsentScreen

 class  ConsentScreenContentConfirmLambda(private val
        block:ConsentScreen) :
    () -> Unit {
    override fun invoke() {
        block.eventHandler()(ConsentContract.Action.Confirm)
    }
}
