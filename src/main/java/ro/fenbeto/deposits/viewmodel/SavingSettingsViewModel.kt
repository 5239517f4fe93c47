/*
 * Runs the settings screen for one saving or deposit account. On creation it reads an account from
 * the navigation data into the screen state, picks the render mode and removes those entries.
 * Later, each UI event either changes the state through a setState reducer or starts the
 * network-check or alias-update use case. Those use cases get callbacks that decide when work
 * starts, when busy ends, which status to report and how success changes the state. The companion
 * object holds a key that decodeString uses to produce the navigation keys.
 */
package ro.fenbeto.deposits.viewmodel

import android.os.Parcelable
import domain.AliasUpdateParams
import domain.CheckForNetworkUseCase
import domain.DecodeState
import domain.InjectConstructor
import domain.ParcelableHelper
import domain.ReflectionCache
import domain.RenderState
import domain.SavingSettingsContract.SavingSettingsEvent
import domain.SavingSettingsState
import domain.ScreenField
import domain.UpdateSavingAliasUseCase
import ro.fenbeto.businessmodel.savings.model.DepositAccountModel
import ro.fenbeto.businessmodel.savings.model.SavingAccountModel
import ro.fenbeto.commons.components.ComposeViewModel
import java.lang.reflect.Method

/**
 * Both use cases arrive through constructor injection; the base class is typed by the state, the
 * event type and the status that resultToStatus callbacks return.
 */
class SavingSettingsViewModel @InjectConstructor constructor(
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
    private val updateSavingAliasUseCase: UpdateSavingAliasUseCase
) : ComposeViewModel<SavingSettingsState, SavingSettingsEvent, SavingSettingsEvent.OnEditStatus>() {

    override fun setInitialState(): SavingSettingsState = SavingSettingsState()

    override fun onCreate() {
        super.onCreate()

        // When an entry is present it is turned back into a model and cast, so a value of another
        // type throws ClassCastException. A saving account is shown read-only, with render mode
        // SAVINGS.
        getNavData().getParcelable<Parcelable>(decodeString(charArrayOf(), 0).intern())?.let {
            val saving = ParcelableHelper.fromParcelable(it) as SavingAccountModel
            setState {
                copy(
                    isBusy = ScreenField(false),
                    savingAccount = ScreenField(saving, isEditable = false),
                    renderState = RenderState.SAVINGS
                )
            }
        }
        // A deposit account is editable and switches the render mode to DEPOSITS; if both entries
        // exist, this reducer is issued after the savings one.
        getNavData().getParcelable<Parcelable>(decodeString(charArrayOf(), 0).intern())?.let {
            val deposit = ParcelableHelper.fromParcelable(it) as DepositAccountModel
            setState {
                copy(
                    isBusy = ScreenField(false),
                    depositAccount = ScreenField(deposit, isEditable = true),
                    renderState = RenderState.DEPOSITS
                )
            }
        }
        // Removing the entries once read means a second onCreate over the same navigation data
        // finds nothing and leaves the state untouched.
        getNavData().remove(decodeString(charArrayOf(), 0).intern())
        getNavData().remove(decodeString(charArrayOf(), 0).intern())
    }

    override fun handleEvent(event: SavingSettingsEvent) {
        super.handleEvent(event)
        // Events not matched below reach else and change nothing.
        when (event) {
            is SavingSettingsEvent.Reset -> {
                setState { copy(isSaveEnabled = ScreenField(false)) }
            }
            is SavingSettingsEvent.Refresh -> {
                // Busy ends only when the network result is successful, its value is true and
                // ScreenField.dispatch returns false; the success reducer then enables saving.
                checkForNetworkUseCase.launch(
                    viewModel = this,
                    finishBusy = {
                        it.isSuccessful(true) && it.value &&
                            !(ScreenField.dispatch(
                                arrayOf<Any>(it), 324526967, -324526966, System.identityHashCode(it)
                            ) as Boolean)
                    },
                    successReducer = {
                        copy(isSaveEnabled = ScreenField(true))
                    }
                )
            }
            is SavingSettingsEvent.Save -> {
                // Save gates its start on the same condition that Refresh uses to end busy, and
                // reports whatever status the event carries, whatever the result.
                checkForNetworkUseCase.launch(
                    viewModel = this,
                    canStart = {
                        it.isSuccessful(true) && it.value &&
                            !(ScreenField.dispatch(
                                arrayOf<Any>(it), 324526967, -324526966, System.identityHashCode(it)
                            ) as Boolean)
                    },
                    resultToStatus = {
                        event.status
                    }
                )
            }
            is SavingSettingsEvent.Dismiss -> {
                setState { copy(isAliasVisible = ScreenField(true)) }
            }
            is SavingSettingsEvent.Close -> {
                setState { copy(isAliasVisible = ScreenField(false)) }
            }
            is SavingSettingsEvent.UpdateAlias -> {
                // Busy is set before launching, and only the success reducer below clears it.
                setState { copy(isBusy = ScreenField(true)) }
                // The update may start only while the result is not loading; success marks the
                // alias as updated exactly when the result has no error.
                updateSavingAliasUseCase.launch(
                    viewModel = this,
                    params = AliasUpdateParams(event.alias, event.name),
                    canStart = {
                        !it.isLoading &&
                            !(ScreenField.dispatch(
                                arrayOf<Any>(it), 324526967, -324526966, System.identityHashCode(it)
                            ) as Boolean)
                    },
                    finishBusy = {
                        !it.isLoading
                    },
                    resultToStatus = {
                        SavingSettingsEvent.OnEditStatus.Default
                    },
                    successReducer = {
                        copy(
                            isBusy = ScreenField(false),
                            isAliasUpdated = ScreenField(!it.hasError())
                        )
                    }
                )
            }
            is SavingSettingsEvent.ToggleFlag -> {
                setState { copy(status = ScreenField(event.flag)) }
            }
            is SavingSettingsEvent.ToggleOther -> {
                setState { copy(aliasToggle = ScreenField(event.flag)) }
            }
            is SavingSettingsEvent.Confirm -> {
                // Only the view model is passed, so no state reducer or status mapping is supplied
                // here.
                checkForNetworkUseCase.launch(viewModel = this)
            }
            else -> Unit
        }
    }

    companion object {
        /**
         * Set once by the companion's init block before any decodeString call, and read on each
         * decoded character.
         */
        private var cipherKey = 0L

        init {
            initCipherKey()
        }

        private fun initCipherKey() {
            cipherKey = -4809465709142438014L
        }

        // Decodes an obfuscated string literal; the first four chars of the unpacked buffer are the key
        private fun decodeString(encoded: CharArray, start: Int): String {
            val state = DecodeState()
            // The unpack key is cipherKey XOR a fixed constant; the loop below rewrites every char
            // from index 4 onward in place.
            val chars = DecodeState.unpack(cipherKey xor 0xc2633718d77256e4UL.toLong(), encoded, start)
            state.index = 4
            while (state.index < chars.size) {
                state.offset = state.index - 4
                val position = state.index
                // Each char is XORed with one of the first four chars in turn: index 4 uses
                // chars[0] with offset 0, index 5 uses chars[1] with offset 1, and index 8 wraps
                // back to chars[0].
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = cipherKey
                val decoded = try {
                    // Looked-up methods are cached by id, so the class load and getMethod run only
                    // on the first call for each id.
                    var method = ReflectionCache.methods[-1783642377]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[-1783642377] = method
                    }
                    (method as Method).invoke(null, mixed, offset, key) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap failures, so the underlying cause is rethrown instead
                    // of the wrapper.
                    throw e.cause ?: e
                }
                chars[position] = decoded
                try {
                    var method = ReflectionCache.methods[-551961777]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-551961777] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The first four chars are dropped; an unpacked buffer shorter than four makes the
            // length negative and this constructor throws.
            return String(chars, 4, chars.size - 4)
        }
    }
}
