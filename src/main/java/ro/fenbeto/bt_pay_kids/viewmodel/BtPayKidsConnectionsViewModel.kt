/*
 * Holds the state of a parent and child connections screen and turns screen events into state
 * changes and use case runs. On each resume it copies two boolean flags from navData into state,
 * removes the first one, and then fires Load and Cancel. handleEvent sends each Event either to a
 * direct setState copy or to a use case that is given this view model, plus a mapping that turns
 * the result into an Effect or a new state. A companion helper builds the navData key strings from
 * char arrays.
 */
package ro.fenbeto.bt_pay_kids.viewmodel

import domain.ConnectionsEvent.Effect
import domain.ConnectionsEvent.Event
import domain.ConnectionsState
import domain.Decoder
import domain.HasScaUseCase
import domain.InjectConstructor
import domain.KiddoPendingWalletsUseCase
import domain.NetworkCheckUseCase
import domain.ParentChildConnectionsUseCase
import domain.ReflectCache
import domain.StateValue
import domain.WalletTourResult
import domain.WalletTourUseCase
import domain.WorkflowRoot
import java.lang.reflect.Method
import ro.fenbeto.commons.components.ComposeViewModel

class BtPayKidsConnectionsViewModel @InjectConstructor
constructor(
    private val hasScaForBtPayKidsUseCase: HasScaUseCase,
    private val checkForWalletTourUseCase: WalletTourUseCase,
    private val getParentChildConnectionsFromDbUseCase: ParentChildConnectionsUseCase,
    private val getKiddoPendingWalletsUseCase: KiddoPendingWalletsUseCase,
    private val checkForNetworkUseCase: NetworkCheckUseCase,
    ) : ComposeViewModel<ConnectionsState, Event, Effect>() {

    override fun setInitialState() = ConnectionsState()

    override fun onResume() {
        super.onResume()

        // The key is whatever decodeString returns; getBoolean gives false when navData holds no
        // entry for it.
        val isPermissionGranted = navData.getBoolean(decodeString(charArrayOf(), 0).intern())
        setState { copy(permissionGranted = StateValue(isPermissionGranted)) }
        // Only the permission flag is removed, so it is consumed once per resume, while the
        // phone-changed flag stays in navData until Event.Back clears it in state.
        navData.remove(decodeString(charArrayOf(), 0).intern())

        val isChildPhoneNumberChanged = navData.getBoolean(decodeString(charArrayOf(), 0).intern())
        setState { copy(childPhoneChanged = StateValue(isChildPhoneNumberChanged)) }

        // Load runs before Cancel, so the connections query starts before the pending-wallets
        // query.
        handleEvent(Event.Load)
        handleEvent(Event.Cancel)
    }

    override fun handleEvent(event: Event) {
        // The base class sees every event before the screen-specific branches run.
        super.handleEvent(event)
        when(event) {
            is Event.Sca -> {
                setState {
                    copy(
                        walletsList = StateValue(event.value),
                    )
                }
                // The mapping turns the boolean SCA result into an effect: true gives
                // Effect.Enabled and false gives Effect.Disabled.
                hasScaForBtPayKidsUseCase.execute(
                    viewModel = this,
                    mapping = {
                        if (it.value) {
                            Effect.Enabled
                        } else {
                            Effect.Disabled
                        }
                    }
                )
            }

            is Event.Proceed -> {
                // The result's first element becomes walletStatusList, and seen comes from
                // WalletTourResult.dispatch called with the whole result and its identity hash.
                // The cast throws ClassCastException if dispatch returns anything other than a
                // Boolean.
                checkForWalletTourUseCase.execute(
                    viewModel = this,
                    mapping = { effect ->
                        val tourResult = effect.value
                        Effect.Loaded(
                            walletStatusList = effect.value.first,
                            seen = WalletTourResult.dispatch(
                                arrayOf<Any?>(tourResult),
                                -723238842,
                                723238842,
                                System.identityHashCode(tourResult)
                            ) as Boolean
                        )
                    },
                    workflowDetails = WorkflowRoot(
                        true,
                        false
                    )
                )
            }

            is Event.Refresh -> setState { copy(permissionGranted = StateValue(false)) }

            is Event.Back -> {
                setState { copy(childPhoneChanged = StateValue(false)) }
            }

            is Event.Load -> {
                // hasSca is set to true before the database query, and the mapping sets it back to
                // false in the same copy that stores the connections.
                setState { copy(hasSca = StateValue(true)) }
                getParentChildConnectionsFromDbUseCase.execute(
                    viewModel = this,
                    mapping = { fragment, param ->
                        fragment.copy(
                            hasSca = StateValue(false),
                            parentChildConnections = StateValue(value = param.value),
                        )
                    }
                )
            }

            is Event.Retry -> {
                // No mapping is passed, so this branch leaves the state to whatever the use case
                // does with the view model.
                checkForNetworkUseCase.execute(
                    viewModel = this
                )
            }

            is Event.Cancel -> {
                // The mapping resets walletTourSeen to false and stores param as it arrives,
                // without wrapping it in a new StateValue.
                getKiddoPendingWalletsUseCase.execute(
                    viewModel = this,
                    mapping = { fragment, param ->
                        fragment.copy(
                            walletTourSeen = StateValue(false),
                            kiddoPendingWallets = param
                        )
                    }
                )
            }
        }
    }

    companion object {
        /**
         * prepare gets this seed XORed with a constant, while each per-character call gets the raw
         * seed.
         */
        private const val DECODE_SEED = -2905169356708247962L

        // Decodes an obfuscated string; the first four chars of the decoded buffer are left out of the result
        private fun decodeString(chars: CharArray, offset: Int): String {
            val decoder = Decoder()
            val decoded = Decoder.prepare(DECODE_SEED xor 0xc2633718d77256e4uL.toLong(), chars, offset)
            // Positions 0 to 3 act as a key. Each later char is XORed with the key char at
            // position % 4, so position 9 uses key char 1.
            decoder.position = 4
            while (decoder.position < decoded.size) {
                // offset is the output index, so position 4 maps to offset 0.
                decoder.offset = decoder.position - 4
                val index = decoder.position
                try {
                    // The Method is looked up by reflection on the first use only, then reused
                    // from ReflectCache under the same integer id.
                    var decodeChar = ReflectCache.methods.get(-1783642377)
                    if (decodeChar == null) {
                        decodeChar = (ReflectCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectCache.methods.put(-1783642377, decodeChar)
                    }
                    decoded[index] = (decodeChar as Method).invoke(
                        null,
                        (decoded[decoder.position].code xor decoded[decoder.position % 4].code).toLong(),
                        decoder.offset.toLong(),
                        DECODE_SEED
                    ) as Char

                    var advance = ReflectCache.methods.get(-551961777)
                    if (advance == null) {
                        advance = (ReflectCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectCache.methods.put(-551961777, advance)
                    }
                    (advance as Method).invoke(null, decoder, decoder)
                } catch (e: Throwable) {
                    // Reflection wraps errors, so the cause is rethrown when present and the
                    // caller sees the underlying throwable.
                    throw e.cause ?: e
                }
            }
            // The four key chars are dropped, so a 10-char buffer yields the 6 chars decoded at
            // positions 4 to 9.
            return String(decoded, 4, decoded.size - 4)
        }
    }
}
