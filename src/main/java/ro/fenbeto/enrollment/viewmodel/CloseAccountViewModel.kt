/*
 * Drives the close-account screen: it loads a cached savings account from a navigation argument,
 * refreshes its balance, and turns user events into view-state changes or navigation effects. A
 * close request checks blocking conditions in a fixed order and shows one message dialog for the
 * first that holds, or a confirmation dialog whose positive button raises OnCloseConfirmed. The
 * close itself runs on the CloseAccount event, and a successful result then starts removal of the
 * HCE cards tied to the account's matrix id. Dialogs share one Resource field whose consumed flag
 * separates showing from hiding.
 */
package ro.fenbeto.enrollment.viewmodel

import androidx.annotation.StringRes
import java.lang.reflect.Method
import ro.fenbeto.commons.components.ComposeViewModel
import shared.Account
import shared.AmountFormatter
import shared.ClassResolver
import shared.CloseAccountContract
import shared.CloseAccountUseCase
import shared.CloseAccountViewState
import shared.DecodeCursor
import common.GetAccountBalanceUseCase
import shared.GetCachedAccountUseCase
import shared.InjectConstructor
import shared.RemoveMatrixHceCardsUseCase
import shared.Resource

/**
 * Each use case is executed with this view model as its first argument and takes callbacks such as
 * condition, onResult and reduce that feed results back into view state.
 */
class CloseAccountViewModel @InjectConstructor constructor(
    private val getCachedAccountUseCase: GetCachedAccountUseCase,
    private val closeAccountUseCase: CloseAccountUseCase,
    private val geAccountBalanceUseCase: GetAccountBalanceUseCase,
    private val removeMatrixHceCardsUseCase: RemoveMatrixHceCardsUseCase
) : ComposeViewModel<CloseAccountViewState, CloseAccountContract.Event, CloseAccountContract.Effect>() {

    /**
     * State starts from CloseAccountViewState defaults, so savingAccount is empty until getAccount
     * reduces a result into it, and events that need the account do nothing before then.
     */
    override fun setInitialState(): CloseAccountViewState = CloseAccountViewState()

    override fun onCreate() {
        super.onCreate()
        // The navigation key is rebuilt at runtime by decodeString; if navData holds no value
        // under it, accountId is null, no load starts and the screen keeps its initial state.
        val accountId = navData.getString(decodeString(true, 2, charArrayOf(), 18, 223).intern())
        accountId?.let(::getAccount)
    }

    override fun handleEvent(event: CloseAccountContract.Event) {
        super.handleEvent(event)
        when (event) {
            // The toggle reads the current checked value from state and stores its negation in a
            // new Resource, so it needs no payload from the event.
            CloseAccountContract.Event.OnCheckChanged -> setState {
                copy(isChecked = Resource(!viewState.read().isChecked().write()))
            }

            CloseAccountContract.Event.OnCloseClicked -> {
                // Without a loaded account the click returns early and no dialog is shown.
                val account = viewState.read().savingAccount().write() ?: return

                // Branches are tested top to bottom and only the first match shows its message; an
                // account with a non-zero balance and attached cards, for example, gets only the
                // balance message.
                when {
                    // The first test is delegated to Account.read with the account wrapped in an
                    // array, and its result is cast to Boolean, so a non-Boolean return throws
                    // here.
                    Account.read(
                        arrayOf<Any?>(account), -1946061074, 1946061076, System.identityHashCode(account)
                    ) as Boolean -> {
                        updateMessageDialog(
                            ro.fenbeto.pay.R.string.close_account_credit_limit_stop_debit_message,
                            ro.fenbeto.pay.R.string.understand
                        )
                    }

                    // Amounts are compared after conversion by AmountFormatter.toAmount, so any
                    // value other than exactly 0.0, positive or negative, blocks closing.
                    AmountFormatter.toAmount(account.creditLimit()) != 0.0 -> {
                        updateMessageDialog(
                            ro.fenbeto.pay.R.string.close_account_credit_limit_not_zero_message,
                            ro.fenbeto.pay.R.string.understand
                        )
                    }

                    AmountFormatter.toAmount(account.balance()) != 0.0 -> {
                        updateMessageDialog(
                            ro.fenbeto.pay.R.string.close_account_balance_not_zero_message,
                            ro.fenbeto.pay.R.string.understand
                        )
                    }

                    // Physical and virtual cards share one message, and a null virtualCards list
                    // counts as having none.
                    account.cards().isNotEmpty() -> {
                        updateMessageDialog(
                            ro.fenbeto.pay.R.string.close_account_cards_attached_message,
                            ro.fenbeto.pay.R.string.understand
                        )
                    }

                    !account.virtualCards().isNullOrEmpty() -> {
                        updateMessageDialog(
                            ro.fenbeto.pay.R.string.close_account_cards_attached_message,
                            ro.fenbeto.pay.R.string.understand
                        )
                    }

                    else -> {
                        // Only when every test passes does the dialog get a negative button and
                        // use OnCloseConfirmed as its click event instead of the default
                        // OnDialogDismissed.
                        updateMessageDialog(
                            ro.fenbeto.pay.R.string.close_account_dialog_description,
                            ro.fenbeto.pay.R.string.close_account_dialog_button,
                            ro.fenbeto.pay.R.string.cancel_button,
                            CloseAccountContract.Event.OnCloseConfirmed
                        )
                    }
                }

            }

            CloseAccountContract.Event.OnDialogDismissed -> hideDialog()

            CloseAccountContract.Event.OnCloseConfirmed -> {
                // The dialog is hidden before the one-shot navigation effect is emitted; the
                // account is not closed yet, since that waits for the CloseAccount event.
                hideDialog()
                setEffect { CloseAccountContract.Effect.NavigateToConfirmation }
            }

            CloseAccountContract.Event.CloseAccount -> {
                val accountId = viewState.read().savingAccount().write()?.accountId()
                // With no account or no account id, the close use case is never executed.
                accountId?.let { id ->
                    closeAccountUseCase.execute(this, id,
                        onResult = { result ->
                            if (Resource.isSuccess(result)) removeMatrixHceCards()
                        },
                        reduce = { state, result ->
                            if (result.invoke()) {
                                // When result.invoke() is true the info panel is hidden as well;
                                // otherwise showCloseError is derived from result.isError() and
                                // the info panel is left as it was.
                                state.copy(
                                    closeAccount = Resource(result.invoke()),
                                    isInfoVisible = Resource(false)
                                )
                            } else {
                                state.copy(
                                    closeAccount = Resource(result.invoke()),
                                    showCloseError = Resource(!result.isError())
                                )
                            }
                        }
                    )
                }
            }

            // Opens the info panel; the successful close branch above is the only shown place that
            // sets it back to false.
            CloseAccountContract.Event.OnInfoClicked -> {
                setState {
                    copy(
                        isInfoVisible = Resource(true)
                    )
                }
            }

            else -> {}
        }
    }

    private fun removeMatrixHceCards() {
        val account = viewState.read().savingAccount().write()
        // When the account or its matrix id is missing, orEmpty supplies a fallback and the use
        // case is still executed with that value.
        val accountId = account?.matrixAccountId().orEmpty()
        removeMatrixHceCardsUseCase.execute(this, accountId)
    }

    /**
     * The defaults give a single-button dialog whose click just dismisses it; passing a negative
     * button id and another event turns it into a confirmation.
     */
    private fun updateMessageDialog(
        @StringRes
        messageResId: Int,
        @StringRes
        positiveButtonMessageResId: Int = ro.fenbeto.pay.R.string.understand,
        @StringRes
        negativeButtonMessageResId: Int? = null,
        clickEvent: CloseAccountContract.Event = CloseAccountContract.Event.OnDialogDismissed
    ) {
        setState {
            val dialogContent =
                CloseAccountViewState.MessageDialog(messageResId, positiveButtonMessageResId, clickEvent, negativeButtonMessageResId)
            copy(
                dialog = Resource(dialogContent, consumed = false)
            )
        }
    }

    private fun hideDialog() {
        setState {
            copy(
                dialog = Resource(read().write(), consumed = true)
            )
        }
    }

    private fun getAccount(accountId: String) {
        // reduce stores the cached account in savingAccount, and onResult, gated by condition,
        // reads the account back from view state rather than from the result before refreshing its
        // balance.
        getCachedAccountUseCase.execute(
            this, accountId,
            condition = { Resource.isSuccess(it) },
            onResult = {
                val account = viewState.read().savingAccount().write()
                account?.let { refreshBalance(it) }
            },
            reduce = { state, result ->
                state.copy(
                    savingAccount = Resource(result.write())
                )
            }
        )
    }

    private fun refreshBalance(account: Account) {
        // Only availableBalance is replaced, formatted by AmountFormatter.write; if savingAccount
        // is empty when the result arrives, it stays an empty Resource.
        geAccountBalanceUseCase.execute(this, account.accountId(),
            condition = { Resource.isSuccess(it) },
            reduce = { state, result ->
                val updatedAccount = state.savingAccount().write()?.let { current ->
                    current.copy(
                        availableBalance = AmountFormatter.write(result.write().amount).orEmpty()
                    )
                }

                state.copy(
                    savingAccount = Resource(updatedAccount)
                )
            }
        )
    }

    companion object {
        /**
         * Passed as the second argument to the resolved transform for every character decodeString
         * handles.
         */
        private const val DECODE_KEY: Int = 661538642
        private val NAME_BYTES: ByteArray = byteArrayOf()

        // Rebuilds an obfuscated string: shifts each char, maps it through a reflectively
        // resolved transform, then optionally rotates and reverses the result.
        private fun decodeString(reverse: Boolean, rotation: Int, encoded: CharArray, length: Int, offset: Int): String {
            // The cursor carries index, current char and shift; the loops rely on advanceCursor to
            // move index forward, since it is never incremented here.
            val cursor = DecodeCursor()
            var chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                cursor.current = encoded[cursor.index]
                // Each encoded char code is raised by offset before the transform, so encoded must
                // hold at least length chars.
                chars[cursor.index] = (cursor.current.code + offset).toChar()
                val position = cursor.index
                chars[position] = transformChar(chars[position])
                advanceCursor(cursor)
            }
            if (rotation > 0) {
                cursor.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                // Rotation moves the first shift chars to the end: with length 5 and rotation 2,
                // "abcde" becomes "cdeab"; a rotation above length makes arraycopy throw.
                System.arraycopy(copy, 0, chars, length - cursor.shift, cursor.shift)
                System.arraycopy(copy, cursor.shift, chars, 0, length - cursor.shift)
            }
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    // Reversal reads from the end, so "cdeab" becomes "baedc".
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    advanceCursor(cursor)
                }
                chars = reversed
            }
            return String(chars)
        }

        private fun transformChar(value: Char): Char {
            try {
                // The reflective lookup is cached in ClassResolver.methodCache under a fixed key,
                // so it happens only when the cache has no entry; the static method receives the
                // char code and DECODE_KEY.
                var method = ClassResolver.methodCache[2055536084]
                if (method == null) {
                    val owner = ClassResolver.loadClass('\u0000', 2057, 20) as Class<*>
                    method = owner.getMethod(
                        decodeMethodName(0, 0, 0),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ClassResolver.methodCache[2055536084] = method
                }
                return (method as Method).invoke(null, value.code, DECODE_KEY) as Char
            } catch (e: Throwable) {
                // Exceptions from a reflective call arrive wrapped in InvocationTargetException,
                // so rethrowing the cause surfaces the original error.
                throw e.cause ?: e
            }
        }

        private fun advanceCursor(cursor: DecodeCursor) {
            try {
                // Same caching pattern as transformChar; the resolved static method is passed the
                // cursor twice and is expected to advance it.
                var method = ClassResolver.methodCache[-508744446]
                if (method == null) {
                    method = (ClassResolver.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ClassResolver.methodCache[-508744446] = method
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeMethodName(count: Int, start: Int, base: Int): String {
            // Builds count*3+1 bytes starting from 122 - base*2, each next byte lower by a step
            // read from NAME_BYTES from position start*2+4 onward; with count 0 the size is 1, so
            // the loop returns after writing one byte and never reads NAME_BYTES.
            val size = count * 3 + 1
            var value = 122 - base * 2
            var source = start * 2 + 4
            val bytes = ByteArray(size)
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == size - 1) {
                    // one char per byte with a zero high byte
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val step = NAME_BYTES[source]
                index++
                source++
                value -= step
            }
        }
    }
}
