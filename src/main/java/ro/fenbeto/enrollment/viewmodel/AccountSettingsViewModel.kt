/*
 * View model for an account settings screen. It reads an enrolled account and a settings flags
 * model from navigation data, fills the initial state from them on Init, and then handles events
 * for deleting the account, editing and saving its alias, showing and hiding dialogs, and
 * navigating to account closing. Delete and save first run a network check, then call their use
 * case, then reload the enrolled accounts list and write the outcome into state. Alias input is
 * cleaned with a pattern, cut to 50 characters and checked against a second pattern before it
 * reaches state. The bundle keys and patterns come from decoding routines in the companion, which
 * build characters through reflectively resolved methods cached in ReflectionCache.
 */
package ro.fenbeto.enrollment.viewmodel

import android.os.Build
import java.lang.reflect.Method
import common.AccountSettingsContract
import common.AccountSettingsState
import common.AliasBody
import common.CheckForNetworkUseCase
import common.CipherState
import common.DeleteAccountParams
import common.DeleteAccountUseCase
import common.EnrolledAccount
import common.GetCloseAccountEligibilityUseCase
import common.GetEnrolledAccountsListUseCase
import common.InjectConstructor
import common.KeyState
import common.ReflectionCache
import shared.SettingsFeatureFlagsModel
import common.TextLimits
import common.TextOperations
import common.TextPattern
import common.UiResult
import common.UpdateAliasAccountUseCase
import common.UpdateAliasParams
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Takes its five use cases through the constructor. State, events and effects are typed by
 * AccountSettingsState and AccountSettingsContract, and every state change below goes through copy
 * on the current state.
 */
class AccountSettingsViewModel @InjectConstructor constructor(
    private val deleteAccountUseCase: DeleteAccountUseCase,
    private val checkForNetworkUseCase: CheckForNetworkUseCase,
    private val getEnrolledAccountsListUseCase: GetEnrolledAccountsListUseCase,
    private val updateAliasAccountUseCase: UpdateAliasAccountUseCase,
    private val getCloseAccountEligibilityUseCase: GetCloseAccountEligibilityUseCase
) : ComposeViewModel<AccountSettingsState, AccountSettingsContract.Event, AccountSettingsContract.Effect>() {

    /**
     * Re-read on every access, with no cached value. It first reads a nested bundle from navData
     * and then a parcelable inside it, and yields null if either one is missing. API 33 and above
     * use the class-typed getParcelable overload; older versions use the generic one.
     */
    private val settingsFeatureFlagsModel: SettingsFeatureFlagsModel?
        get() = if (Build.VERSION.SDK_INT >= 33) {
            navData
                .getBundle(decryptString(charArrayOf(), 0, charArrayOf(), '\u2297', charArrayOf()).intern())
                ?.getParcelable(
                    decryptString(charArrayOf(), 0, charArrayOf(), '\u2297', charArrayOf()).intern(),
                    SettingsFeatureFlagsModel::class.java
                )
        } else {
            navData
                .getBundle(decryptString(charArrayOf(), 0, charArrayOf(), '\u2297', charArrayOf()).intern())
                ?.getParcelable<SettingsFeatureFlagsModel>(
                    decryptString(charArrayOf(), 0, charArrayOf(), '\u2297', charArrayOf()).intern()
                )
        }

    /**
     * Read once when the view model is built, directly from navData rather than from a nested
     * bundle. While it is null, Init sets no account, SaveAlias returns early, CloseAccountClicked
     * does nothing and the eligibility check is skipped.
     */
    private var accountModel: EnrolledAccount? = if (Build.VERSION.SDK_INT >= 33) {
        navData.getParcelable(
            decryptString(charArrayOf(), 934722995, charArrayOf(), '\u0000', charArrayOf()).intern(),
            EnrolledAccount::class.java
        )
    } else {
        navData.getParcelable<EnrolledAccount>(
            decryptString(charArrayOf(), 934722995, charArrayOf(), '\u0000', charArrayOf()).intern()
        )
    }

    /**
     * Starts from a default AccountSettingsState; account data only arrives when Init runs.
     */
    override fun setInitialState(): AccountSettingsState = AccountSettingsState()

    override fun onCreate() {
        super.onCreate()
        // Fires Init from onCreate, so the state is filled without the screen having to send the
        // event.
        handleEvent(AccountSettingsContract.Event.Init)
    }

    override fun handleEvent(event: AccountSettingsContract.Event) {
        // The base class sees every event first, before this method branches on it.
        super.handleEvent(event)
        when (event) {
            is AccountSettingsContract.Event.Init -> {
                // A null alias on the account becomes an empty string, so the alias field always
                // holds a string.
                accountModel?.let { enrolled ->
                    setState {
                        copy(
                            account = enrolled.account,
                            alias = UiResult(enrolled.account.alias ?: "")
                        )
                    }
                }
                // The eligibility request runs only when the flags model exists and its dispatch
                // call returns true; a null result fails the == true test and counts as false.
                settingsFeatureFlagsModel?.let { flagsModel ->
                    if ((SettingsFeatureFlagsModel.dispatch(
                            arrayOf<Any?>(flagsModel), -791662482, 791662484, System.identityHashCode(flagsModel)
                        ) as Boolean?) == true
                    ) {
                        checkCloseAccountEligibility()
                    }
                }
            }
            is AccountSettingsContract.Event.ShowDeleteDialog -> setState { copy(deleteDialogVisible = UiResult(true)) }
            is AccountSettingsContract.Event.HideDeleteDialog -> setState { copy(deleteDialogVisible = UiResult(false)) }
            is AccountSettingsContract.Event.DeleteConfirmed -> {
                // The delete request starts only if the network check succeeds and reports true.
                // If there is no connection, nothing happens and state does not change.
                checkForNetworkUseCase(this, onResult = { connected: UiResult<Boolean> ->
                    if (UiResult.isSuccessful(connected) && connected.data) {
                        // The third argument is a filter that passes when the result is already
                        // handled or when its dispatch check returns false. On success the
                        // enrolled accounts list is reloaded with the flag false.
                        deleteAccountUseCase(
                            this@AccountSettingsViewModel,
                            DeleteAccountParams(event.accountId),
                            { result: UiResult<Unit> ->
                                result.isHandled() || !(UiResult.dispatch(
                                    arrayOf<Any?>(result), 324526967, -324526966, System.identityHashCode(result)
                                ) as Boolean)
                            },
                            onSuccess = { _: UiResult<Unit> ->
                                getEnrolledAccountsListUseCase(
                                    this@AccountSettingsViewModel,
                                    false,
                                    shouldEmit = { accounts: UiResult<List<EnrolledAccount>> ->
                                        val changed = UiResult.isSuccessful(accounts) &&
                                            getViewState().current().let { state ->
                                                (AccountSettingsState.dispatch(
                                                    arrayOf<Any?>(state), 1550759366, -1550759366,
                                                    System.identityHashCode(state)
                                                ) as UiResult<*>).data != accounts.data
                                            }
                                        changed || !(accounts.data.isNotEmpty() ||
                                            UiResult.dispatch(
                                                arrayOf<Any?>(accounts), 954340017, -954340017,
                                                System.identityHashCode(accounts)
                                            ) as Boolean ||
                                            UiResult.dispatch(
                                                arrayOf<Any?>(accounts), 324526967, -324526966,
                                                System.identityHashCode(accounts)
                                            ) as Boolean)
                                    }
                                ) { accounts ->
                                    val inProgress = UiResult.dispatch(
                                        arrayOf<Any?>(accounts), 324526967, -324526966, System.identityHashCode(accounts)
                                    ) as Boolean
                                    // deleteResult is the negation of the same dispatch check
                                    // stored as inProgress, and is never an error here.
                                    // enrolledAccounts takes the whole reloaded result, not only
                                    // its data.
                                    copy(
                                        deleteResult = UiResult(!inProgress, isError = false),
                                        enrolledAccounts = accounts
                                    )
                                }
                            }
                        ) { result ->
                            if (UiResult.dispatch(
                                    arrayOf<Any?>(result), 954340017, -954340017, System.identityHashCode(result)
                                ) as Boolean
                            ) {
                                // When this dispatch check on the failed result returns true,
                                // deleteResult becomes false with isError set, so the screen can
                                // tell a failed delete apart from one that has not finished.
                                copy(deleteResult = UiResult(false, isError = true))
                            } else {
                                // Any other failure yields an unchanged copy of the state.
                                copy()
                            }
                        }
                    }
                })
            }
            is AccountSettingsContract.Event.ShowAliasDialog -> setState { copy(aliasDialogVisible = UiResult(true)) }
            is AccountSettingsContract.Event.HideAliasDialog -> setState { copy(aliasDialogVisible = UiResult(false)) }
            is AccountSettingsContract.Event.AliasChanged -> setState {
                // The raw text first passes through a TextOperations dispatch call and is
                // converted to a String. The pattern and the replacement text both come from
                // decryptAliasString.
                val input = (TextOperations.dispatch(
                    arrayOf<Any?>(event.alias), -1916829610, 1916829615, System.currentTimeMillis().toInt()
                ) as CharSequence).toString()
                val pattern = TextPattern(decryptAliasString(charArrayOf(), 0).intern())
                // The 50-character limit applies to the text after replacement. For example, 60
                // characters that all survive replacement are cut to the first 50.
                val alias = TextLimits.takeFirst(
                    pattern.replaceAll(input, decryptAliasString(charArrayOf(), 0).intern()), 50
                )
                // If the cleaned alias fails validation, the previous alias stays in state, so the
                // input rejects the change instead of showing invalid text.
                if (isAccountNameValid(alias)) {
                    copy(alias = UiResult(alias))
                } else {
                    copy()
                }
            }
            is AccountSettingsContract.Event.SaveAlias -> {
                // Saving needs an account from navigation data; without one the event is ignored
                // and no network check runs.
                accountModel ?: return

                checkForNetworkUseCase(this, onResult = { connected: UiResult<Boolean> ->
                    if (UiResult.isSuccessful(connected) && connected.data) {
                        // The uuid and alias are read from state when the network check returns,
                        // not when the event was sent. A missing uuid is sent as an empty string.
                        val uuid = getViewState().current().account?.uuid
                        // This follows the same filter, reload and emit rules as the delete flow.
                        // The difference is that a successful reload also sends the AliasSaved
                        // effect, and the results go into aliasResult.
                        updateAliasAccountUseCase(
                            this@AccountSettingsViewModel,
                            UpdateAliasParams(
                                uuid ?: "",
                                AliasBody(getViewState().current().alias.data)
                            ),
                            { result: UiResult<Unit> ->
                                result.isHandled() || !(UiResult.dispatch(
                                    arrayOf<Any?>(result), 324526967, -324526966, System.identityHashCode(result)
                                ) as Boolean)
                            },
                            onSuccess = { _: UiResult<Unit> ->
                                getEnrolledAccountsListUseCase(
                                    this@AccountSettingsViewModel,
                                    false,
                                    shouldEmit = { accounts: UiResult<List<EnrolledAccount>> ->
                                        val changed = UiResult.isSuccessful(accounts) &&
                                            getViewState().current().let { state ->
                                                (AccountSettingsState.dispatch(
                                                    arrayOf<Any?>(state), 1550759366, -1550759366,
                                                    System.identityHashCode(state)
                                                ) as UiResult<*>).data != accounts.data
                                            }
                                        changed || !(accounts.data.isNotEmpty() ||
                                            UiResult.dispatch(
                                                arrayOf<Any?>(accounts), 954340017, -954340017,
                                                System.identityHashCode(accounts)
                                            ) as Boolean ||
                                            UiResult.dispatch(
                                                arrayOf<Any?>(accounts), 324526967, -324526966,
                                                System.identityHashCode(accounts)
                                            ) as Boolean)
                                    },
                                    onSuccess = { _: UiResult<List<EnrolledAccount>> ->
                                        setEffect { AccountSettingsContract.Effect.AliasSaved }
                                    }
                                ) { accounts ->
                                    val inProgress = UiResult.dispatch(
                                        arrayOf<Any?>(accounts), 324526967, -324526966, System.identityHashCode(accounts)
                                    ) as Boolean
                                    // aliasResult is the negation of the inProgress dispatch
                                    // check, never an error, and the reloaded accounts replace
                                    // enrolledAccounts.
                                    copy(
                                        aliasResult = UiResult(!inProgress, isError = false),
                                        enrolledAccounts = accounts
                                    )
                                }
                            }
                        ) { result ->
                            if (UiResult.dispatch(
                                    arrayOf<Any?>(result), 954340017, -954340017, System.identityHashCode(result)
                                ) as Boolean
                            ) {
                                // A failure that passes this dispatch check sets aliasResult to
                                // false with isError, marking the save as failed.
                                copy(aliasResult = UiResult(false, isError = true))
                            } else {
                                // Any other failure leaves the state as it was.
                                copy()
                            }
                        }
                    }
                })
            }
            // Navigation uses the id of the account from navigation data, not the account held in
            // state.
            AccountSettingsContract.Event.CloseAccountClicked -> accountModel?.let { enrolled ->
                setEffect { AccountSettingsContract.Effect.Navigate.CloseAccount(enrolled.id) }
            }
            else -> Unit
        }
    }

    /**
     * A name is valid only when the decoded pattern finds no match anywhere in it.
     */
    private fun isAccountNameValid(name: String): Boolean =
        !TextPattern(decryptString(charArrayOf(), 0, charArrayOf(), '\uff3b', charArrayOf()).intern())
            .containsMatch(name)

    private fun checkCloseAccountEligibility() {
        // Without an account id, the eligibility request is never made.
        val accountId = accountModel?.id ?: return

        // The eligibility result is stored as given in closeAccountEligibility; this method does
        // not interpret it.
        getCloseAccountEligibilityUseCase(this, accountId) { eligibility ->
            copy(closeAccountEligibility = eligibility)
        }
    }

    /**
     * Holds the lookup table, the seeds and the decoding routines that the instance code calls for
     * keys and patterns.
     */
    private companion object {
        /**
         * Non-null, so the null branch in decodeName is not taken and index keeps its starting
         * value.
         */
        private val NAME_TABLE: ByteArray? = byteArrayOf()
        private var seedLong = 0L
        private var seedInt = 0
        private var seedChar = '\u0000'
        /**
         * Used both to build the character array in decryptAliasString and as the third argument
         * of each per-character call there.
         */
        private val aliasSeed = -7713961162311410552L

        init {
            // Sets the seeds when the companion is initialised, which happens before decryptString
            // reads them in the mask.
            initSeeds()
        }

        private fun initSeeds() {
            seedLong = -2130113117230910049L
            seedInt = 1657103114
            seedChar = '\u630a'
        }

        // Decodes an obfuscated string constant; the key steps are resolved reflectively and cached.
        private fun decryptString(
            keyChars: CharArray,
            shift: Int,
            data: CharArray,
            salt: Char,
            seedChars: CharArray
        ): String {
            // The state object carries the loop index and a value that a reflective call updates
            // and that is read back into mixed after each step.
            val state = CipherState()
            val mixed = CharArray(seedChars.size)
            val key = CharArray(keyChars.size)
            // Copies of seedChars and keyChars are made so that changing mixed and key in the loop
            // leaves the caller's arrays as they were.
            System.arraycopy(seedChars, 0, mixed, 0, mixed.size)
            System.arraycopy(keyChars, 0, key, 0, key.size)
            // The salt changes only the first mixed character and the shift changes only key[2],
            // before any character is produced.
            mixed[0] = (mixed[0].code xor salt.code).toChar()
            key[2] = (key[2].code + shift).toChar()
            val length = data.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val keyIndex = try {
                    // Each reflective method is resolved once, stored in ReflectionCache.methods
                    // under a fixed integer key, and reused on later characters and later calls.
                    var method = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        method = type.getMethod(decodeName(0, 0, 0), Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Rethrows the cause of a failed reflective call, such as the exception
                    // wrapped by Method.invoke, so callers see the underlying error.
                    throw e.cause ?: e
                }
                val otherIndex = try {
                    var method = ReflectionCache.methods.get(-1356573093)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The multiplier 32718 scales a mixed character chosen by index modulo 4 before it
                // is passed, with the current key character, to the call that updates the state.
                val scaled = mixed[state.index % 4].code * 32718
                val keyChar = key[keyIndex]
                try {
                    var method = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, scaled, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The second scaled value uses mixed at otherIndex. The produced character is
                // written back into key at otherIndex, so later iterations read a key changed by
                // earlier ones.
                val otherScaled = mixed[otherIndex].code * 32718
                val otherKeyChar = key[keyIndex]
                val nextChar = try {
                    var method = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        method = type.getMethod(
                            decodeName(1, 0, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, otherScaled, otherKeyChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                key[otherIndex] = nextChar
                mixed[otherIndex] = state.value
                // The mask is recomputed on each pass from the three seeds and the same constant,
                // so it is the same on every pass as long as the seeds do not change.
                val mask = (seedLong xor 0x7e2d2a1262c5630aL) xor
                    (seedInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                    (seedChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()
                // Each output character is the data character XOR the freshly stored mixed value
                // XOR the mask. The result is as long as data.
                result[state.index] =
                    ((data[state.index].code xor mixed[otherIndex].code).toLong() xor mask).toInt().toChar()
                state.index++
            }
            // The output string is built from the result array, so it always has data's length.
            return String(result)
        }

        // Decodes an obfuscated string constant used for the alias input clean-up.
        private fun decryptAliasString(input: CharArray, shift: Int): String {
            val state = KeyState()
            // KeyState.prepare builds the working array from the seed (XOR a constant), the input
            // and the shift. Its first four characters act as a header that the loop reads and
            // never overwrites.
            val chars = KeyState.prepare(aliasSeed xor -0x3d9cc8e7288da91cL, input, shift)
            state.index = 4
            while (state.index < chars.size) {
                // offset counts characters after the header: position 4 gives offset 0, position 5
                // gives offset 1.
                state.offset = state.index - 4
                val position = state.index
                // Because index modulo 4 is always between 0 and 3, each character is mixed with a
                // header character. For example, position 9 uses chars[1].
                val mixedValue = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val seed = aliasSeed
                val nextChar = try {
                    var method = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixedValue, offset, seed) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The decoded character replaces the input character in place, at the same
                // position.
                chars[position] = nextChar
                try {
                    var method = ReflectionCache.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The header is dropped. For example, a 9-character working array yields the 5
            // characters at positions 4 to 8.
            return String(chars, 4, chars.size - 4)
        }

        // Builds the name of a reflectively resolved method from the byte table.
        private fun decodeName(seed: Short, lengthFlag: Byte, offset: Int): String {
            // value starts at seed times 7 plus 114, and the byte count is 1 minus twice
            // lengthFlag.
            var value = seed * 7 + 114
            var index = offset * 4 + 4
            val length = 1 - lengthFlag * 2
            val table = NAME_TABLE
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            if (table == null) {
                value = index + -value
                index++
            }
            // Each pass writes value as one byte. After the last byte, the bytes are widened
            // without sign into characters, so a byte of -1 becomes character 255.
            while (true) {
                bytes[position] = value.toByte()
                val next = position + 1
                // With a length of 1, the method returns after the first byte and never reads the
                // table.
                if (position == last) {
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // For longer names, each next byte is the previous value minus the next table
                // entry, with index moving forward one step per byte.
                val step = table!![index]
                position = next
                value += -step
                index++
            }
        }
    }
}
