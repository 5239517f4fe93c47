/*
 * Connects the view layer to a set of wallet, security and terms-of-service use cases. Each
 * contract method starts one use case with this view model as its owner. In the callback, the
 * method either writes the result into a field of the shared BaseViewModelData or re-emits that
 * data without changing it. Two results are stored through BaseViewModelData.dispatch instead of
 * by assignment. A companion object holds a key that is set on class load, and a private decoder
 * that only finish uses; finish always ends by throwing.
 */
package ro.fenbeto.commons.viewmodel

import com.telreno.mvvm.viewmodel.DataModelViewModel
import domain.AcceptTncUseCase
import domain.BaseViewModelContract
import domain.BaseViewModelData
import domain.CheckForPendingActionsUseCase
import domain.CheckForThreeDsPendingTransactionUseCase
import domain.CheckIsScaActiveUseCase
import domain.CheckTncStatusUseCase
import domain.CheckUpdateNotesUseCase
import domain.CheckWalletHealthUseCase
import domain.CipherMethods
import domain.CipherState
import domain.IsAppVersionCompromisedUseCase
import domain.IsKeyguardEnabledUseCase
import domain.MarkNonBtAndAtmUpdateShownUseCase
import domain.NotifyThreeDSecureValidationParams
import domain.NotifyThreeDSecureValidationUseCase
import o.PermissionGateFlow
import domain.PostponeTncUseCase
import domain.RegisterNetworkConnectionUseCase
import domain.ReplenishCommunicationKeysUseCase
import domain.ReplenishMastercardKeysUseCase
import domain.SetAppVersionCompromisedUseCase
import domain.SetP2PPendingActionsUseCase
import domain.SetWalletAsInactiveUseCase
import domain.ThreeDSecureValidationResult
import domain.ViewModelInjection
import domain.emitViewModelData
import domain.updateViewModelData
import java.lang.reflect.Method

/** base view model class. */
class BaseViewModel @ViewModelInjection constructor(
    private val mCheckWalletHealthUseCase: CheckWalletHealthUseCase,
    private val mSetWalletAsInactiveUseCase: SetWalletAsInactiveUseCase,
    private val mReplenishCommunicationKeysUseCase: ReplenishCommunicationKeysUseCase,
    private val mIsAppVersionCompromisedUseCase: IsAppVersionCompromisedUseCase,
    private val mSetAppVersionCompromisedUseCase: SetAppVersionCompromisedUseCase,
    private val mCheckTncStatusUseCase: CheckTncStatusUseCase,
    private val mAcceptTncUseCase: AcceptTncUseCase,
    private val mPostponeTncUseCase: PostponeTncUseCase,
    private val mCheckUpdateNotesUseCase: CheckUpdateNotesUseCase,
    private val mIsKeyguardEnabledUseCase: IsKeyguardEnabledUseCase,
    private val mReplenishMastercardKeysUseCase: ReplenishMastercardKeysUseCase,
    private val checkForThreeDsPendingTransactionUseCaseUseCase: CheckForThreeDsPendingTransactionUseCase,
    private val registerNetworkConnectionUseCase: RegisterNetworkConnectionUseCase,
    private val notifyThreeDSecureValidationUseCase: NotifyThreeDSecureValidationUseCase,
    private val markNonBtAndAtmUpdateShownUseCase: MarkNonBtAndAtmUpdateShownUseCase,
    private val checkSecureLockScreenUseCase: PermissionGateFlow,
    private val checkIsScaActiveUseCase: CheckIsScaActiveUseCase,
    private val checkForPendingActionsUseCase: CheckForPendingActionsUseCase,
    private val setP2PPendingActionsUseCase: SetP2PPendingActionsUseCase,
) : DataModelViewModel<BaseViewModelData>(), BaseViewModelContract {
    // The callback receives the use case's result as it, and the update block runs with the data
    // model as receiver, so unqualified field names refer to BaseViewModelData.
    override fun checkWalletHealth() {
        mCheckWalletHealthUseCase.execute(this) {
            updateViewModelData { mCheckWalletHealthResult = it }
        }
    }

    override fun setWalletAsInactive() {
        mSetWalletAsInactiveUseCase.execute(this) {
            updateViewModelData { mSetWalletAsInactiveResult = it }
        }
    }

    override fun replenishCommunicationKeys() {
        mReplenishCommunicationKeysUseCase
            .execute(this) {
                updateViewModelData { mReplenishCommunicationKeysResult = it }
            }
    }

    override fun checkAppVersionCompromised() {
        mIsAppVersionCompromisedUseCase.execute(this) {
            updateViewModelData { mIsAppVersionCompromisedResult = it }
        }
    }

    // This writes into the same field as checkAppVersionCompromised, so after either call
    // observers read the latest outcome from mIsAppVersionCompromisedResult.
    override fun setAppVersionCompromised() {
        mSetAppVersionCompromisedUseCase
            .execute(this) {
                updateViewModelData { mIsAppVersionCompromisedResult = it }
            }
    }

    override fun checkTncStatus() {
        mCheckTncStatusUseCase.execute(this) {
            updateViewModelData { mCheckTncStatusResult = it }
        }
    }

    // The update block assigns nothing, so the acceptance result is dropped and no field of the
    // data model changes.
    override fun acceptTnc() {
        mAcceptTncUseCase.execute(this) {
            updateViewModelData { }
        }
    }

    // Like acceptTnc, the postpone result is not kept in the data model.
    override fun postPoneTncSevenDays() {
        mPostponeTncUseCase.execute(this) {
            updateViewModelData { }
        }
    }

    // The update-notes result lands in mCheckTncVersionResult, which is the field observers must
    // read to get it.
    override fun checkUpdatesNotes() {
        mCheckUpdateNotesUseCase.execute(this) {
            updateViewModelData { mCheckTncVersionResult = it }
        }
    }

    override fun checkForKeyguardSecurity() {
        mIsKeyguardEnabledUseCase.execute(this) {
            updateViewModelData { mCheckForKeyguardSecurityResult = it }
        }
    }

    // Unlike the other checks, this result is not assigned to a named field. The data model
    // receiver and the result go to dispatch together with two fixed integers and that receiver's
    // identity hash.
    override fun replenishMastercardKeys() {
        mReplenishMastercardKeysUseCase.execute(this) {
            updateViewModelData {
                // Stores the result through the data model's indirect dispatcher
                BaseViewModelData.dispatch(
                    arrayOf<Any?>(this, it), 1960392077, -1960392077,
                    System.identityHashCode(this)
                )
            }
        }
    }

    override fun checkForThreeDsPendingTransaction() {
        checkForThreeDsPendingTransactionUseCaseUseCase
            .execute(this) {
                updateViewModelData { mCheckForThreeDsPendingTransactionResult = it }
            }
    }

    // The callback ignores the registration result and only calls emitViewModelData, so no field
    // changes; the other emit-only methods below follow the same pattern.
    override fun registerNetworkConnection() {
        registerNetworkConnectionUseCase.execute(this) {
            emitViewModelData()
        }
    }

    // withParams wraps the given validation result in NotifyThreeDSecureValidationParams before
    // the run starts, so the use case receives warning as its input.
    override fun notifyThreeDSecureValidation(warning: ThreeDSecureValidationResult)  {
        notifyThreeDSecureValidationUseCase.withParams(NotifyThreeDSecureValidationParams(warning))
            .execute(this) {
                emitViewModelData()
            }
    }

    override fun markNonBtAtmWithdrawalOverlayShown() {
        markNonBtAndAtmUpdateShownUseCase
            .execute(this) {
                emitViewModelData()
            }
    }

    // Decodes an empty buffer of length zero into a one-slot array, casts the slot to String and
    // interns it, then throws a RuntimeException carrying it. The method never returns normally,
    // so callers must treat a call as ending the current flow.
    fun finish() {
        val encrypted = charArrayOf()
        val result = arrayOfNulls<Any>(1)
        decryptString(encrypted, 0, result)
        val message = (result[0] as String).intern()
        throw RuntimeException(message)
    }

    override fun checkSecureLockScreen() {
        checkSecureLockScreenUseCase.execute(this) {
            updateViewModelData { mCheckSecureLockScreenResult = it }
        }
    }

    override fun checkIsScaActive() {
        checkIsScaActiveUseCase.execute(this) {
            updateViewModelData { mCheckIsScaActiveResult = it }
        }
    }

    // This result is stored the same way as the keys-replenish result, but with a different pair
    // of fixed integers passed to dispatch.
    override fun checkForPendingActions() {
        checkForPendingActionsUseCase.execute(this) {
            updateViewModelData {
                // Stores the result through the data model's indirect dispatcher
                BaseViewModelData.dispatch(
                    arrayOf<Any?>(this, it), -957162438, 957162439,
                    System.identityHashCode(this)
                )
            }
        }
    }

    override fun setPendingP2PAction() {
        setP2PPendingActionsUseCase.execute(this) {
            emitViewModelData()
        }
    }

    fun preRegisterWallet() {
        // Intentionally does nothing.
    }

    companion object {
        /**
         * Holds zero until the companion initializer runs; decryptString reads it both for the
         * unscramble call and for each per-character call.
         */
        private var cipherKey = 0L

        /**
         * Runs once when the companion is first loaded, so cipherKey is set before decryptString
         * can use it.
         */
        init {
            initCipherKey()
        }

        @JvmStatic
        internal fun initCipherKey() {
            // Calling initCipherKey again only rewrites the same value, so repeated calls do not
            // change decoding.
            cipherKey = 4890077025074507668L
        }

        /**
         * Decodes an encrypted string and stores it in the first slot of [result].
         * The first four characters of the decoded buffer are a seed and are skipped.
         */
        private fun decryptString(encrypted: CharArray, length: Int, result: Array<Any?>) {
            // Holds index and offset across the loop; the same instance is passed to the second
            // reflective call, and that call is what advances index.
            val state = CipherState()
            // unscramble receives cipherKey combined by XOR with a fixed mask, plus the input and
            // its length, and returns the working buffer whose first four characters act as the
            // seed.
            val chars = CipherState.unscramble(cipherKey xor 0xc2633718d77256e4uL.toLong(), encrypted, length)
            state.index = 4
            // The loop body never increments state.index itself. It ends only because the second
            // reflective call updates the shared state, so altering that call can make this loop
            // never finish.
            while (state.index < chars.size) {
                state.offset = state.index - 4
                // The position is captured before the second call changes state.index, so the
                // decoded char goes back to the slot it came from.
                val position = state.index
                // Each character is first XORed with one of the four seed characters, chosen by
                // index mod 4. At index 5 the seed is chars[1] and the offset is 1; at index 8 the
                // seed is chars[0] and the offset is 4.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = cipherKey
                val decoded: Char
                try {
                    // The Method is cached under a fixed integer key, so loadClass and getMethod
                    // run only for the first character ever decoded.
                    var method = CipherMethods.methodCache[-1783642377]
                    if (method == null) {
                        method = (CipherMethods.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                        CipherMethods.methodCache[-1783642377] = method
                    }
                    decoded = (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Reflective invoke wraps exceptions thrown by the target, so rethrowing the
                    // cause passes the original exception to the caller.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    // The second method is cached in the same way under its own key and takes the
                    // state object in both argument slots.
                    var method = CipherMethods.methodCache[-551961777]
                    if (method == null) {
                        method = (CipherMethods.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        CipherMethods.methodCache[-551961777] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Drops the four seed characters: a 10-character buffer yields a 6-character string.
            result[0] = String(chars, 4, chars.size - 4)
        }
    }
}
