/*
 * Sends the toggle action to the consent screen's event handler when invoked.
 */
package o

import domain.ConsentContract

import app.ConsentScreen

 class  ConsentScreenContentToggleLambda(private val
        block:ConsentScreen) :
    () -> Unit {
    override fun invoke() {
        block.eventHandler()(ConsentContract.Action.Toggle)
    }
}
