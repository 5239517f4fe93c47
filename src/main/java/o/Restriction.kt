/*
 * Loads the accounts for the request's read() value and returns them as a list, failing with
 * OpenBankingAccountsNotFoundException when accounts() is empty.
 */
package o

import ro.fenbeto.repository.error.api.OpenBankingAccountsNotFoundException

public class Restriction @InjectConstructor constructor(private val output: ProofOfAddressCaptureSDKOutput) : UseCase<AccountsRequest, List<DeclarationOfMajority>>() {
    override fun execute(): Operation<List<DeclarationOfMajority>> =
        output.getAccounts(params().read()).switchMap { declarationOfMajorities ->
            if (declarationOfMajorities.accounts().isEmpty())
                // Turns an empty result into a failed operation, so the map step below only sees
                // non-empty account sets.
                failedOperation(Outcome.failure(OpenBankingAccountsNotFoundException()))
            else Operation.of { declarationOfMajorities }
        }.map { declarationOfMajorities -> declarationOfMajorities.list() }
}
