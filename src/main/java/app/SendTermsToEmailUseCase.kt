/*
 * Checks the email in the params, then either sends the terms to it through TermsApi or fails. A
 * valid address calls sendTermsToEmail, whose success emits the email itself and whose error
 * becomes a TncToEmailSentErrorException failure. An invalid address never reaches the API and
 * fails with EmailNotValidErrorException, and params() must be set before the operation runs.
 */
package app

import ro.fenbeto.repository.error.boot.EmailNotValidErrorException
import ro.fenbeto.repository.error.boot.TncToEmailSentErrorException

class SendTermsToEmailUseCase @InjectableConstructor constructor(private val instance: TermsApi) :
    ParamsUseCase<SendTermsParams, String>() {

    public override fun createOperation(): Operation<String> =
        Operation.Builders.fromCallable(Operation.Companion) {
            EmailValidator.Companion.isValid(params().email())
        }
            .switchMap { v ->
                if (v) instance.sendTermsToEmail(SendTermsRequest(params().email()))
                    .map { params().email() }
                    .switchError {
                        FailedOperations.of(
                            Failure.Factory.create(
                                Failure.DEFAULT, TncToEmailSentErrorException()
                            ),
                        )
                    }
                else FailedOperations.of(
                    Failure.Factory.create(
                        Failure.DEFAULT, EmailNotValidErrorException()
                    ),
                )
            }
}
