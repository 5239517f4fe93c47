/*
 * Returns the Write contact-source result on every call, just as ContactSourceWriteResult does.
 */
package ro.fenbeto.p2p.viewmodel

import domain.ContactSource

internal object ContactSourceWriteResultAlt : () -> ContactSource.Result {

    override fun invoke(): ContactSource.Result = ContactSource.Result.Write

}
