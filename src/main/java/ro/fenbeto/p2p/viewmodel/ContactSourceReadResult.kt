/*
 * Maps any read-authorization resource to the Read contact-source result, ignoring its content.
 */
package ro.fenbeto.p2p.viewmodel

import domain.ContactSource
import domain.Resource

internal object ContactSourceReadResult : (Resource<Unit>) -> ContactSource.Result {

    override fun invoke(
        readAuthorization: Resource<Unit>
    ): ContactSource.Result = ContactSource.Result.Read

}
