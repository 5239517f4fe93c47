/*
 * Builds an operation that sets the login to HealthLogin.NONE and then reports completion as true.
 */
package o

import app.UserStore as HealthLoginManager
import core.Operation
import core.UseCase as BaseUseCase

import ro.fenbeto.repository.model.HealthLogin

class PresenterSegment @Injectable
constructor(private val presenter: HealthLoginManager) :
    BaseUseCase<Boolean>() {
    // The action runs when the operation is executed, and map turns its completion into the
    // Boolean result.
    override fun buildOperation(): Operation<Boolean> =
        Operation.Factory.fromAction(
            Operation.Companion,
            { presenter.updateLogin(HealthLogin.NONE) }).map { true }
}
