/*
 * Runs the transfer-confirmation screen. Content lays out an account pager, a top bar, a body and
 * a footer under a loading overlay, and it sends contract actions when the screen opens, when the
 * pager reaches the selected account and when back is pressed. Effects arrive in handleEffect,
 * which navigates or starts biometric authentication. A successful authentication result becomes a
 * ConfirmTransfer action built from the current state. Limit-reset errors open a separate flow,
 * fraud errors navigate to an error, and the companion holds string-decoding helpers that call
 * methods found by reflection and cached by numeric id.
 */
package app

import support.ResultContracts
import o.ScreenScaffold
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.telreno.network.error.ErrorException
import java.lang.reflect.Method
import ro.fenbeto.enrollment.model.AccountTransferMoneyCarrierModel
import ro.fenbeto.pay.R
import ro.fenbeto.repository.error.api.AccountsPaymentFraudException
import ro.fenbeto.repository.error.api.LimitResetTriggerException
import ro.fenbeto.repository.error.base.ApiErrorException

class TransferConfirmationScreen :
    BaseComposeScreen<TransferConfirmationState, TransferConfirmationContract.Action, TransferConfirmationContract.Effect, Any?>() {

    /**
     * Assigned only when Content composes, so ErrorContent must not reach the limit-reset branch
     * before the first composition; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var limitResetLauncher: ActivityResultLauncher<Intent>

    /**
     * Also assigned in Content and read by startAuthentication, so a RequestAuthentication effect
     * needs Content to have composed first.
     */
    private lateinit var authenticationLauncher: ActivityResultLauncher<Intent>

    /**
     * Maps each effect to a navigation call or to authentication. Effects that match no branch are
     * ignored.
     */
    override suspend fun handleEffect(effect: TransferConfirmationContract.Effect) {
        when (effect) {
            is TransferConfirmationContract.Effect.Redirect -> onNavigation().invoke(TransferConfirmationContract.Effect.Navigation.Redirect(effect.destination()))
            is TransferConfirmationContract.Effect.TransferCompleted -> {
                // The Result navigation happens only when both the transfer model and its enrolled
                // account are non-null; otherwise the completed transfer produces no navigation.
                effect.transferModel()?.currentAccountEnrolled?.let { account ->
                    onNavigation().invoke(
                        TransferConfirmationContract.Effect.Navigation.Result(
                            account,
                            effect.isSuccess(),
                            effect.isPending()
                        )
                    )
                }
            }

            is TransferConfirmationContract.Effect.RequestAuthentication -> startAuthentication()
            is TransferConfirmationContract.Effect.Close -> onNavigation().invoke(TransferConfirmationContract.Effect.Navigation.Close)
            else -> Unit
        }
    }

    @Composable
    override fun ErrorContent(
        exception: ErrorException?,
        navigateToRequestLimitReset: () -> Unit,
        onBackAction: () -> Unit
    ) {
        // Two error types are handled here and all others fall back to the base screen's error
        // content.
        when (exception) {
            is LimitResetTriggerException -> {
                // onBackAction runs before the limit-reset launch, so the error is dismissed first
                // and the other flow then opens over this screen.
                onBackAction()
                // The feature object comes from a keyed invokeByKey call given the companion and
                // the host context, and its navigator supplies the intent that receives the
                // extras.
                limitResetLauncher.launch(
                    (LimitResetFeature.Companion.invokeByKey(
                        arrayOf<Any?>(LimitResetFeature.Companion, hostContext()),
                        457363630,
                        -457363630,
                        System.identityHashCode(LimitResetFeature.Companion)
                    ) as LimitResetFeature).navigator().createIntent().putExtras(
                        Bundle().apply {
                            // Tags the launched flow with the LIMIT_RESET step under a decoded
                            // extra key; the result comes back to the limitResetLauncher callback
                            // in Content.
                            putSerializable(
                                decodeIndexed(null, 127, null, byteArrayOf()).intern(),
                                TransferFlowStep.LIMIT_RESET
                            )
                        })
                )
            }

            is AccountsPaymentFraudException -> {
                onBackAction()
                // Prefers the server's error-details message and uses the generic "an error
                // occurred" string when the details or their message are null.
                onNavigation().invoke(TransferConfirmationContract.Effect.Navigation.Error((exception as ApiErrorException).errorDetails()?.message() ?: TextResources.string(R.string.an_error_occurred)))
            }

            else -> super.ErrorContent(exception, navigateToRequestLimitReset, onBackAction)
        }
    }

    @Composable
    override fun Content() {
        // The pager state is keyed on the accounts value, so a new accounts list builds a fresh
        // pager state, while the pageCount lambda reads the list size each time it is asked.
        val pagerState = key(uiState().accounts().value()) {
            rememberAccountPagerState(pageCount = { (uiState().accounts().value() as List<*>).size })
        }
        // Starts at 0 and is kept across recompositions; it is handed to
        // TransferConfirmationContent together with the pager state.
        val indexState = remember { IntStateFactory.create(0) }

        RunEffect(true) {
            onAction().invoke(TransferConfirmationContract.Action.ScreenOpened)
        }

        // Moves the pager to the selected account once the accounts are known.
        RunEffectForKeys(
            (uiState().accounts().value() as List<*>).size,
            uiState().selectedAccountId().value()
        ) {
            @Suppress("UNCHECKED_CAST")
            val accounts = uiState().accounts().value() as List<Account>
            // indexOfFirst yields -1 when no account carries the selected id, and the guard below
            // then skips the scroll.
            val index = accounts.indexOfFirst { it.id() == uiState().selectedAccountId().value() }
            // Scrolls only when the pager has pages and the index lies inside the list. For
            // example, with three accounts and the third one selected, index is 2 and the pager
            // jumps to page 2. PagerPositioned is sent only after a scroll.
            if (pagerState.pageCount() > 0 && index >= 0 && index < (uiState().accounts().value() as List<*>).size) {
                AccountPagerState.scrollToPage(pagerState, index)
                onAction().invoke(TransferConfirmationContract.Action.PagerPositioned)
            }
        }

        OnBackPressed {
            onAction().invoke(TransferConfirmationContract.Action.BackPressed)
        }

        // Keyed on the pager state, so the page-observing effect restarts whenever a new accounts
        // list replaces that state.
        RunEffect(pagerState, TransferConfirmationPagerEffect(pagerState, this, null))

        // Any result other than RESULT_OK clears the in-progress flag set by startAuthentication.
        // On OK, every ConfirmTransfer field is read fresh from the state at the moment of the
        // callback.
        authenticationLauncher = rememberResultLauncher(ResultContracts.StartForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val dispatch = onAction()
                // The non-null casts mean a missing transfer model throws here instead of sending
                // a partial action.
                val accountId = (uiState().transferModel().value() as AccountTransferMoneyCarrierModel).currentAccountEnrolled.id()
                val sourceState = uiState()
                // The source IBAN, the target IBAN, the details and the timestamp are read through
                // keyed invokeByKey calls on the state, each given the state instance and its
                // identity hash.
                val sourceIban = (TransferConfirmationState.invokeByKey(
                    arrayOf<Any?>(sourceState), -2057108962, 2057108964, System.identityHashCode(sourceState)
                ) as StateValue).value() as String?
                val amount = uiState().amount().value() as String?
                val currency = uiState().currency().value() as String?
                val feeType = uiState().feeType().value() as String?
                val beneficiaryName = uiState().beneficiaryName().value() as String?
                val targetState = uiState()
                val targetIban = (TransferConfirmationState.invokeByKey(
                    arrayOf<Any?>(targetState), 1920280577, -1920280576, System.identityHashCode(targetState)
                ) as StateValue).value() as String?
                val description = uiState().description()
                val detailsState = uiState()
                val details = TransferConfirmationState.invokeByKey(
                    arrayOf<Any?>(detailsState), 1977408319, -1977408319, System.identityHashCode(detailsState)
                ) as String?
                val isSavedBeneficiary = uiState().isSavedBeneficiary()
                val timestampState = uiState()
                // Cast to a non-null Long, so the keyed call must return a value here.
                val timestamp = TransferConfirmationState.invokeByKey(
                    arrayOf<Any?>(timestampState), -108180151, 108180154, System.identityHashCode(timestampState)
                ) as Long
                val reference = uiState().reference().value() as String?
                dispatch.invoke(
                    TransferConfirmationContract.Action.ConfirmTransfer(
                        accountId, sourceIban, amount, currency, feeType, beneficiaryName, targetIban,
                        description, details, isSavedBeneficiary, timestamp, reference
                    )
                )
            } else {
                // Leaves the screen ready for another attempt after a cancelled or failed
                // authentication.
                onAction().invoke(TransferConfirmationContract.Action.SetAuthenticationInProgress(false))
            }
        }

        limitResetLauncher = rememberResultLauncher(ResultContracts.StartForResult()) { result ->
            val resultCode = result.resultCode
            // Both a finished and a cancelled limit reset send LimitResetCompleted, and any other
            // result code is ignored.
            if (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED) {
                onAction().invoke(TransferConfirmationContract.Action.LimitResetCompleted)
            }
        }

        // The back arrow and the footer both receive this screen, so their clicks go through the
        // same action dispatcher as the rest of the screen.
        ScreenScaffold(
            topBar = {
                TopBar(
                    titleRes = R.string.transaction_confirmation_account_screen_title,
                    onNavigationClick = TransferConfirmationBackClick(this@TransferConfirmationScreen),
                    backgroundColor = AppTheme.colors.surface()
                )
            },
            content = {
                TransferConfirmationContent(pagerState, this@TransferConfirmationScreen, indexState)
            },
            bottomBar = {
                TransferConfirmationFooter(this@TransferConfirmationScreen)
            }
        )

        // Declared after the scaffold inside a full-size Box, so the overlay is drawn on top of
        // the whole screen.
        Box(modifier = Modifier.fillMaxSize()) {
            // The overlay shows while either the confirmation value or the accounts value returns
            // true from invoke().
            val isLoading = uiState().confirmation().invoke() || uiState().accounts().invoke()
            LoadingOverlay(isLoading, AppTheme.colors.overlay())
        }
    }

    /**
     * Marks authentication as in progress before showing the prompt, so the UI reflects the wait
     * until the launcher callback clears or replaces it.
     */
    private fun startAuthentication() {
        onAction().invoke(TransferConfirmationContract.Action.SetAuthenticationInProgress(true))

        showBiometricPrompt(
            reason = TextResources.string(R.string.authentication_required),
            subTitle = TextResources.string(R.string.device_unlock_required_desc),
            launcher = authenticationLauncher
        )
    }

    @Composable
    internal fun feeTitle(): String {
        // The resolved fee-type name is compared with two decoded names. The first match gives the
        // instant title, the second gives the instant or normal title depending on the model flag,
        // and any other value gives the urgent title.
        if (decodeChars(charArrayOf(), 3547).intern() == FeeTypeNames.resolve(uiState().feeType().value() as String?, FeeTypeFormat.Companion.defaultFormat()))
            return TextResources.string(R.string.instantly_fee_title)
        else if (decodeIndexed(null, 127, null, byteArrayOf()).intern() == FeeTypeNames.resolve(uiState().feeType().value() as String?, FeeTypeFormat.Companion.defaultFormat()))
            // A regular fee type can still be shown as instant when the transfer model sets
            // shouldDisplayInstantForRegularFeeType.
            return if ((uiState().transferModel().value() as AccountTransferMoneyCarrierModel).shouldDisplayInstantForRegularFeeType)
                TextResources.string(R.string.instantly_fee_title)
            else
                TextResources.string(R.string.normal_fee_title)
        else
            return TextResources.string(R.string.urgent_fee_title)
    }

    @Composable
    internal fun feeSubtitle(): String {
        // Follows the same mapping as feeTitle but returns subtitles. The second test is written
        // as an inequality, so every unmatched name falls to the urgent subtitle before the flag
        // is consulted.
        if (decodeChars(charArrayOf(), 3547).intern() == FeeTypeNames.resolve(uiState().feeType().value() as String?, FeeTypeFormat.Companion.defaultFormat()))
            return TextResources.string(R.string.instantly_fee_subtitle)
        else if (decodeIndexed(null, 127, null, byteArrayOf()).intern() != FeeTypeNames.resolve(uiState().feeType().value() as String?, FeeTypeFormat.Companion.defaultFormat()))
            return TextResources.string(R.string.urgent_fee_subtitle)
        else
            return if ((uiState().transferModel().value() as AccountTransferMoneyCarrierModel).shouldDisplayInstantForRegularFeeType)
                TextResources.string(R.string.instantly_fee_subtitle)
            else
                TextResources.string(R.string.normal_fee_subtitle)
    }

    companion object {
        /**
         * Its size supplies the base for one derived method name, and decodeMethodName reads its
         * bytes as running increments.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        /**
         * Each character is passed through a reflective method before use as a lookup table in
         * decodeIndexed.
         */
        private var charTable: CharArray? = charArrayOf()
        /**
         * Converted by a reflective call into the offset subtracted from every table character.
         */
        private var tableSeed = -1975575388
        /**
         * This flag and the next one choose which input array decodeIndexed reads; the byte flag
         * is tested first.
         */
        private var decodeFromChars = true
        private var decodeFromBytes = true
        /**
         * Combined with a fixed constant by xor before it masks each value in decodeChars.
         */
        private var charKey = -6945569954760936625L

        // Rethrows the cause of a failed reflective call, or the failure itself.
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Method.invoke wraps a callee's exception in InvocationTargetException, whose
                // cause is the original exception.
                throw e.cause ?: e
            }

        /**
         * The first call for an id runs the lookup and stores the Method in ReflectionCache. Later
         * calls with the same id reuse it without reflection.
         */
        private fun cachedMethod(id: Int, lookup: () -> Method): Method {
            var method = ReflectionCache.methods[id]
            if (method == null) {
                method = lookup()
                ReflectionCache.methods[id] = method
            }
            return method as Method
        }

        // Decodes a string by looking up reversed indices in a reflectively translated character table.
        private fun decodeIndexed(codes: IntArray?, shift: Int, chars: CharArray?, bytes: ByteArray?): String {
            // The cursor carries index and length so the reflective advance call can move the
            // index.
            val cursor = IndexDecodeCursor()
            val table = charTable
            val decodedTable: CharArray?
            if (table != null) {
                decodedTable = CharArray(table.size)
                for (position in table.indices) {
                    val c = table[position]
                    decodedTable[position] = unwrapping {
                        cachedMethod(678113782) {
                            val sizeByte = nameBytes!!.size.toByte()
                            (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                                .getMethod(
                                    decodeMethodName(0, sizeByte.toInt(), (sizeByte - 5).toByte().toInt()),
                                    Int::class.javaPrimitiveType
                                )
                        }.invoke(null, c.code) as Char
                    }
                }
            } else {
                decodedTable = table
            }
            // The seed-derived offset is computed on every call, but its Method is cached after
            // the first lookup.
            val offset = unwrapping {
                cachedMethod(1899903855) {
                    val base: Byte = 0
                    val next = (base + 3).toByte()
                    (ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>)
                        .getMethod(
                            decodeMethodName(base.toInt(), next.toInt(), (next - 4).toByte().toInt()),
                            Int::class.javaPrimitiveType
                        )
                }.invoke(null, tableSeed) as Int
            }
            if (decodeFromBytes) {
                cursor.length = bytes!!.size
                val out = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Input is read back to front, so out[0] takes the last byte, and with three
                    // bytes out[2] takes the first. Each byte is raised by shift to index the
                    // table, and offset is subtracted from the found character.
                    out[cursor.index] = (decodedTable!![bytes[cursor.length - 1 - cursor.index] + shift].code - offset).toChar()
                    // The loop ends only when this reflective call moves cursor.index forward.
                    advanceIndexCursor(cursor)
                }
                return String(out)
            }
            if (decodeFromChars) {
                cursor.length = chars!!.size
                val out = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Character input lowers each code by shift to form the table index, the
                    // opposite direction to the byte path.
                    out[cursor.index] = (decodedTable!![chars[cursor.length - 1 - cursor.index].code - shift].code - offset).toChar()
                    advanceIndexCursor(cursor)
                }
                return String(out)
            }
            cursor.length = codes!!.size
            val out = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                out[cursor.index] = (decodedTable!![codes[cursor.length - 1 - cursor.index] - shift].code - offset).toChar()
                // The int-code path, used when both flags are off, advances the cursor directly
                // instead of reflectively.
                cursor.index++
            }
            return String(out)
        }

        /**
         * Passes the cursor as both arguments to a cached reflective static method, which is
         * expected to move cursor.index.
         */
        private fun advanceIndexCursor(cursor: IndexDecodeCursor) {
            unwrapping {
                cachedMethod(-1584789702) {
                    val base: Byte = 0
                    (ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>)
                        .getMethod(
                            decodeMethodName(base.toInt(), base.toInt(), (base - 1).toByte().toInt()),
                            Any::class.java,
                            Any::class.java
                        )
                }.invoke(null, cursor, cursor)
            }
        }

        // Decodes a string whose characters are mixed with a key by reflective calls.
        private fun decodeChars(chars: CharArray, key: Int): String {
            val cursor = CharDecodeCursor()
            // The key is stored on the cursor because the reflective call receives the cursor, not
            // the key.
            cursor.key = key
            val values = LongArray(chars.size)
            cursor.index = 0
            while (cursor.index < chars.size) {
                val position = cursor.index
                val c = chars[cursor.index]
                val value = unwrapping {
                    cachedMethod(1402162071) {
                        (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    }.invoke(null, c.code, cursor, cursor) as Long
                }
                // Each reflective result is masked by charKey xor the constant before it is
                // stored.
                values[position] = value xor (charKey xor 0xee1ef0123c7519ceUL.toLong())
                advanceCharCursor(cursor)
            }
            // The second pass keeps only the low 16 bits of each stored value as a character, and
            // it again depends on advanceCharCursor to step the index.
            val out = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < chars.size) {
                out[cursor.index] = values[cursor.index].toInt().toChar()
                advanceCharCursor(cursor)
            }
            return String(out)
        }

        /**
         * Like advanceIndexCursor, this moves the cursor through a cached reflective call and
         * never touches the index itself.
         */
        private fun advanceCharCursor(cursor: CharDecodeCursor) {
            unwrapping {
                cachedMethod(-1754542114) {
                    (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }.invoke(null, cursor, cursor)
            }
        }

        // Builds a method name from running sums over the name bytes.
        private fun decodeMethodName(count: Int, base: Int, offset: Int): String {
            val source: ByteArray? = nameBytes
            // The name has count * 4 + 1 characters. With count 0, which every call in this class
            // passes, the loop writes only base + 97 and returns a one-character name.
            var value = base + 97
            val length = count * 4 + 1
            // position is raised before each read, so the first increment comes from source[offset
            // + 5].
            var position = offset + 4
            var index = -1
            val out = ByteArray(length)
            val last = length - 1
            // A null source shifts the start by last, and the first read in the loop then throws
            // unless the name has one character.
            if (source == null) {
                value += last
            }
            while (true) {
                index++
                out[index] = value.toByte()
                position++
                if (index == last) {
                    // One character per byte with a zero high byte.
                    return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                }
                // Each later character is the previous value plus the next byte. For example, with
                // a start of 100 and bytes 2 and 3, the values are 100, 102 and 105.
                value += source!![position]
            }
        }
    }
}
