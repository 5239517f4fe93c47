/*
 * Refreshes the activity's IBAN list. It maps the IBANs of the controller in the shared ref into
 * the shared list state, then gives the activity's adapter a fresh copy of its data.
 */
package ro.fenbeto.feature_open_banking.ui.activity

import domain.IbanInputController
import domain.IbanListMapper
import domain.IbanListState
import domain.IbanListStates
import kotlin.jvm.internal.Ref

internal class IbanListUpdater(
    private val ref: Ref.ObjectRef<IbanInputController>,
    private val ibanListState: IbanListState,
    private val activity: OpenBankingEnterIbanActivity,
) : () -> Unit {
    override fun invoke() {
        // An empty ref makes this null, and the null is still handed to IbanListMapper.map.
        val ibans = ref.element?.getIbans()
        IbanListStates.update(
            ibanListState,
            IbanListMapper.map(ibans),
        )
        // The adapter and its data are read from the activity only after the state update.
        val ibanAdapter = OpenBankingEnterIbanActivity.getIbanAdapter(activity)
        ibanAdapter.update(OpenBankingEnterIbanActivity.getIbanAdapterData(activity))
    }
}
