/*
 * Maps a class-fees resource to a transfer result built around the account given at construction,
 * which is placed in the carrier both by name and as a whole model. The other carrier fields get
 * empty strings, zero, fixed flags, a blank account model and the transfer title read from string
 * resources. The resource's data goes into the last argument.
 */
package ro.fenbeto.enrollment.viewmodel.tabs

import shared.AccountModel
import shared.AccountsTabMessage.Result
import shared.Resource
import shared.StringResources
import shared.TransferRequest
import ro.fenbeto.commons.model.AccountsClassFeesModel
import ro.fenbeto.enrollment.model.TransactionBetweenAccountsCarrierModel
import ro.fenbeto.pay.R

internal class AccountsClassFeesTransferMapper(
    private val currentAccount: AccountModel,
) : (Resource<List<AccountsClassFeesModel>>) -> Result {

    /**
     * Loading and failure flags are not checked here, so the data is forwarded as is, even when
     * empty.
     */
    override fun invoke(resource: Resource<List<AccountsClassFeesModel>>): Result {
        return Result.Transfer(
            TransactionBetweenAccountsCarrierModel(
                "",
                currentAccount.name(),
                "",
                "",
                0L,
                false,
                StringResources.getString(R.string.accounts_transfer),
                "",
                currentAccount,
                // Blank account used as the not yet chosen destination
                AccountModel(
                    "", "", "", "", "", "", "", "", "", "",
                    emptyList(),
                    emptyList(),
                    TransferRequest.empty(),
                    emptyList(),
                    "",
                    0,
                    null,
                    emptyList(),
                ),
                false,
                true,
                resource.data,
            ),
        )
    }
}
