/*
 * Backs the round-up settings screen. It disables a round-up, and it decides whether a round-up
 * can be deactivated or can have money transferred, publishing a boolean result on the data model.
 * Both checks follow the same chain: a network check, then a balance query, then a query for
 * attached cards, but the card query runs only when there is a balance. Each step is started
 * through launchTask with this view model, and the next step begins inside the previous step's
 * result callback, so the nesting fixes the order.
 */
package ro.fenbeto.settings.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.AttachedCardsRequest
import domain.CheckForNetworkUseCase
import domain.DisableRoundUpRequest
import domain.DisableRoundUpUseCase
import domain.GetRoundUpAttachedCardsUseCase
import domain.HasBalanceOnRoundupAccountUseCase
import domain.InjectConstructor
import o.LabelledText
import domain.RoundUpContract
import domain.RoundUpState
import domain.SelectionMode
import domain.model
import domain.publish

class SettingsRoundUpViewModel @InjectConstructor constructor(
    private val disableRoundUpUseCase: DisableRoundUpUseCase,
    private val hasBalanceOnRoundupAccountUseCase: HasBalanceOnRoundupAccountUseCase,
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
    private val getRoundUpAttachedCardsUseCase: GetRoundUpAttachedCardsUseCase
) : DataModelViewModel<RoundUpState>(), RoundUpContract {
    var disableResponse: String? = null

    override fun disableRoundUp(roundUpId: String) {
        // Once the disable task delivers its result, true is posted to the data model; the result
        // value itself is never read.
        disableRoundUpUseCase.execute(DisableRoundUpRequest(roundUpId)).launchTask(this) {
            model { dataModel ->
                dataModel.post(true)
            }
        }
    }

    /**
     * Publishes true via set when there is no balance. With a balance and no attached cards it
     * publishes true via setDefault, and with a balance and cards it publishes false via set.
     * Without a network connection nothing is published.
     */
    override fun checkCanDeactivateRoundUp(cardInstanceUuid: String) {
        onInternetConnection {
            hasBalanceOnRoundupAccount(cardInstanceUuid) { hasBalance ->
                if (!hasBalance) {
                    // no balance on the RoundUp account
                    publish(model { dataModel ->
                        dataModel.set(true)
                    }, SelectionMode.COMPUTED)
                } else {
                    checkHasRoundupAttachedActiveCards(cardInstanceUuid) { hasAttachedActiveCards ->
                        publish(model { dataModel ->
                            if (!hasAttachedActiveCards) {
                                dataModel.setDefault(true)
                            } else {
                                dataModel.set(false)
                            }
                        }, SelectionMode.COMPUTED)
                    }
                }
            }
        }
    }

    /**
     * Follows the same branches as checkCanDeactivateRoundUp but uses update instead. No balance
     * gives update(false), a balance with cards gives update(true), and a balance without cards
     * still gives setDefault(true).
     */
    override fun checkCanTransferMoney(cardInstanceUuid: String) {
        onInternetConnection {
            hasBalanceOnRoundupAccount(cardInstanceUuid) { hasBalance ->
                if (!hasBalance) {
                    // no balance on the RoundUp account
                    publish(model { dataModel ->
                        dataModel.update(false)
                    }, SelectionMode.COMPUTED)
                } else {
                    checkHasRoundupAttachedActiveCards(cardInstanceUuid) { hasAttachedActiveCards ->
                        publish(model { dataModel ->
                            if (!hasAttachedActiveCards) {
                                dataModel.setDefault(true)
                            } else {
                                dataModel.update(true)
                            }
                        }, SelectionMode.COMPUTED)
                    }
                }
            }
        }
    }

    /**
     * Callers pass the card instance uuid as roundUpId; the task's boolean result goes to block
     * unchanged.
     */
    private fun hasBalanceOnRoundupAccount(roundUpId: String, block: (Boolean) -> Unit) {
        hasBalanceOnRoundupAccountUseCase.execute(LabelledText(roundUpId)).launchTask(this) {
            model { _ -> block(it) }
        }
    }

    private fun checkHasRoundupAttachedActiveCards(roundUpId: String, block: (Boolean) -> Unit) {
        getRoundUpAttachedCardsUseCase.execute(AttachedCardsRequest(roundUpId)).launchTask(this) {
            // Only emptiness counts: an empty list gives false and a list with one or more cards
            // gives true.
            model { _ -> block(it.isNotEmpty()) }
        }
    }

    // runs the block only when a network connection is available
    private fun onInternetConnection(block: () -> Unit) {
        checkForNetworkUseCase.launchTask(this) {
            model { _ ->
                if (it) {
                    block()
                }
            }
        }
    }
}
