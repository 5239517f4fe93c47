/*
 * Supplies the Write contact-source result on every call; it takes no input.
 */
package ro.fenbeto.p2p.viewmodel

import domain.ContactSource

internal object ContactSourceWriteResult : () -> ContactSource.Result {

    override fun invoke(): ContactSource.Result = ContactSource.Result.Write

}
