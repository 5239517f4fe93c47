/*
 * Runs a screen for one account, whose id comes from an intent extra. init wires the screen
 * listener and logout button, presenter results arrive through write, and the callbacks either
 * navigate on or finish. A logout click opens a dialog whose positive action asks for confirmation
 * with request code 92. onActivityResult then logs out only for that code with RESULT_OK. Extra
 * keys are built at runtime by companion helpers that call reflectively loaded methods, cached in
 * MethodCache by integer id.
 */
package o

import common.CaptureResult

import common.IntentBuilder

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import ro.fenbeto.pay.R
import ro.fenbeto.repository.error.api.NonBtAccountNotConnectedException
import java.lang.reflect.Method

class LDSVersionInfo : BaseActivity<LogoutResult, AccountPresenter, SigningCertificate>() {

    /**
     * Read once, on first access. It is null when the intent has no extras or lacks the key.
     */
    private val accountIdLazy by lazy { intent.extras?.getString(extraKey) }

    private val extraKey: String
        get() = decodeShifted(false, 12, charArrayOf(), 24, 304).intern()

    /**
     * Every account-based action reads through here, so a missing extra makes those actions return
     * early or skip their call.
     */
    private val accountId
        get() = accountIdLazy

    override val layout: Int
        get() = R.layout.activity_open_banking_account

    override fun init(view: SigningCertificate) {
        super.init(view)

        // The listener finishes the activity only when the view's invoke() returns null.
        setScreenListener { dispatchLogoutRun() }
        // Passes the logout button and the dispatchLogout callback together in one Any array.
        ViewClicks.dispatch(arrayOf<Any?>(view.logoutButton, { dispatchLogout() }), -1391037541, 1391037541, System.currentTimeMillis().toInt())
    }

    override fun viewModels(): Toolbar {
        return getView().toolbar
    }

    /**
     * ProfessionInfo sets success, ScreenError calls write(true), and any other screen is ignored.
     */
    override fun dataLogin(event: CaptureResult) {
        when (event.screen()) {
            is ProfessionInfo -> getView().setSuccess(true)
            is ScreenError -> getView().write(true)
            else -> Unit
        }
    }

    /**
     * Only ProfessionInfo clears success here, which undoes the setSuccess(true) done in
     * dataLogin.
     */
    override fun sessionTimeout(event: CaptureResult) {
        if (event.screen() is ProfessionInfo) {
            getView().setSuccess(false)
        }
    }

    /**
     * Each nullable field of receiptData is checked on its own, in order. One result can therefore
     * show a hash, start the logged-out confirmation and run the login check all together.
     */
    override fun write(receiptData: LogoutResult, stateChange: StateChange, view: SigningCertificate) {
        with(receiptData) {
            write()?.let { getView().write(false); getView().setDataGroupHash(it) }
            // Only true shows the confirmation; false and null do nothing.
            loggedOut()?.let { if (it) addOnPictureInPictureModeChangedListener() }
            userLoggedIn()?.let {
                // This return leaves the whole write method, not just the let block, so a missing
                // extra skips the rest.
                val accountId = intent.getStringExtra(decode(charArrayOf(), 24).intern()) ?: return
                // true loads the account data. false finishes and then still opens the account
                // screen, because finish only schedules closing and the next call runs anyway.
                if (it) getPresenter().getAccountData(accountId) else {
                    finish()
                    addOnTrimMemoryListener()
                }
            }
        }
    }

    /**
     * The presenter's answer to the check started below comes back later through the userLoggedIn
     * branch of write.
     */
    override fun loginSuccess(view: SigningCertificate) {
        super.loginSuccess(view)

        getView().write(true)
        // Length of the encrypted extra key, derived from a resource string
        val keyLength = (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
            .invoke(null) as Context).applicationContext.resources
            .getString(R.string.notifications).substring(0, 7).codePointAt(1) - 87
        // When the extra is null the login check is skipped and the view stays as write(true) left
        // it.
        val accountId = intent.getStringExtra(decode(charArrayOf(), keyLength).intern())
        if (accountId != null) getPresenter().checkUserLoggedInForOpenBanking(accountId)
    }

    /**
     * Only the positive button runs LDSVersionInfoWrite; cancel is passed no callback.
     */
    private fun dispatchLogout() {
        (getDialogHelper() as DialogHelper).read(
            R.string.open_banking_account_logout_dialog_title,
            messageRes = R.string.open_banking_account_logout_dialog_message,
            positiveButtonRes = R.string.open_banking_account_logout_dialog_positive_btn,
            negativeButtonRes = R.string.cancel,
            onPositiveClick = LDSVersionInfoWrite(this)
        )
    }

    /**
     * Only a ScreenError carrying NonBtAccountNotConnectedException is handled here; every other
     * failure goes to the base class.
     */
    override fun loginFailed(event: ErrorResult) {
        if (event.write() is ScreenError && event.error() is NonBtAccountNotConnectedException) {
            val accountId = accountId
            if (accountId != null) {
                val share = IntentBuilder.Companion
                // Builds an intent for the account with onBackPressed and passes it to
                // WorkflowComponentCompanion.write.
                WorkflowComponentCompanion.write(arrayOf<Any?>((share.dispatch(arrayOf<Any?>(share, this), 457363630, -457363630, System.identityHashCode(share)) as IntentBuilder).onBackPressed(accountId).toIntent()), -1674834824, 1674834826, System.currentTimeMillis().toInt())
            }
            // Setting both animations to 0 closes without a transition. This and finish run even
            // when accountId is null.
            overridePendingTransition(0, 0)
            finish()
        } else super.loginFailed(event)
    }

    /**
     * The caller's isNestedFragmentStack is ignored and replaced by the null check from
     * addOnMultiWindowModeChangedListener.
     */
    override fun hideStatusBar(selectedHomeItem: Boolean, useDefault: Boolean, isNestedFragmentStack: Boolean) =
        super.hideStatusBar(selectedHomeItem, useDefault, addOnMultiWindowModeChangedListener())

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 92 matches the request code sent by LDSVersionInfoWrite, so a cancelled or different
        // result never triggers logout.
        if (requestCode == 92 && resultCode == Activity.RESULT_OK) {
            val accountId = accountId
            if (accountId != null) getPresenter().logout(accountId)
        }
    }

    /**
     * Follows the same builder path as addOnTrimMemoryListener, and both pass
     * addMenuProvider(accountId).
     */
    override fun openAccountScreen() {
        val accountId = accountId ?: return
        val share = IntentBuilder.Companion
        WorkflowComponentCompanion.write(arrayOf<Any?>((share.dispatch(arrayOf<Any?>(share, this), 457363630, -457363630, System.identityHashCode(share)) as IntentBuilder).addMenuProvider(accountId)), -1674834824, 1674834826, System.currentTimeMillis().toInt())
    }

    private fun addOnTrimMemoryListener() {
        val accountId = accountId ?: return
        val share = IntentBuilder.Companion
        WorkflowComponentCompanion.write(arrayOf<Any?>((share.dispatch(arrayOf<Any?>(share, this), 457363630, -457363630, System.identityHashCode(share)) as IntentBuilder).addMenuProvider(accountId)), -1674834824, 1674834826, System.currentTimeMillis().toInt())
    }

    private fun dispatchLogoutRun() {
        // The same null check as hideStatusBar decides whether leaving the screen is allowed.
        if (addOnMultiWindowModeChangedListener()) finish()
    }

    /**
     * Shows the confirmation message as non-cancelable and then finishes right away.
     */
    private fun addOnPictureInPictureModeChangedListener() {
        val share = IntentBuilder.Companion
        val builder = share.dispatch(arrayOf<Any?>(share, this), 457363630, -457363630, System.identityHashCode(share)) as IntentBuilder
        WorkflowComponentCompanion.write(arrayOf<Any?>(builder.write(getString(R.string.open_banking_account_logout_confirmation_message), cancelable = false)), -1674834824, 1674834826, System.currentTimeMillis().toInt())
        finish()
    }

    private fun addOnMultiWindowModeChangedListener() = getView().invoke() == null

    companion object {
        private const val KEY_0 = '\u2688'
        private const val KEY_1 = '\u834c'
        private const val KEY_2 = '\u29f3'
        private const val KEY_3 = '\u772c'
        private const val CHAR_KEY = 661538785
        /**
         * Only the low 16 bits matter, since the XOR result is cut to Int and then to Char.
         */
        private val MASK = 0xbe1ed7534af03308uL.toLong()
        /**
         * decodeMethodName reads this only when it builds more than one byte.
         */
        private val nameBytes = byteArrayOf()
        /**
         * decodeShiftMethodName reads this only when it builds more than one byte.
         */
        private val shiftNameBytes = byteArrayOf()

        // Decodes an encrypted string: each char pair runs 16 rounds through a reflectively loaded transform
        private fun decode(data: CharArray, length: Int): String {
            // state.write is never changed inside the loop; the reflective call at the end of each
            // pass must move it on, or the loop never ends.
            val state = DecodeState()
            val result = CharArray(data.size)
            state.write = 0
            val pair = CharArray(2)
            // Reads chars in pairs, so data must have an even size or data[state.write + 1] goes
            // out of bounds.
            while (state.write < data.size) {
                pair[0] = data[state.write]
                pair[1] = data[state.write + 1]
                // sum starts at 58224 and drops by 40503 each round in Int arithmetic, so after
                // the first round it is 17721.
                var sum = 58224
                repeat(16) {
                    // pair[1] is updated first from pair[0], then pair[0] from the new pair[1];
                    // swapping these steps changes the output.
                    pair[1] = transform(
                        pair[1],
                        (pair[0].code + sum) xor ((pair[0].code shl 4) + (KEY_0.code.toLong() xor MASK).toInt().toChar().code),
                        pair[0].code ushr 5,
                        KEY_1
                    )
                    pair[0] = transform(
                        pair[0],
                        (pair[1].code + sum) xor ((pair[1].code shl 4) + (KEY_2.code.toLong() xor MASK).toInt().toChar().code),
                        pair[1].code ushr 5,
                        KEY_3
                    )
                    sum -= 40503
                }
                result[state.write] = pair[0]
                result[state.write + 1] = pair[1]
                try {
                    // The first call loads the class and finds the method by its built name; later
                    // calls reuse the cached Method.
                    val method = MethodCache.methods.get(-1313859182) ?: (MethodCache.loadClass('\u0000', 456, 37) as Class<*>)
                        .getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
                        .also { MethodCache.methods.put(-1313859182, it) }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Rethrows the cause of the reflective wrapper, so callers see the called
                    // method's own exception.
                    throw e.cause ?: e
                }
            }
            // Keeps only the first length chars; length must not exceed data.size.
            return String(result, 0, length)
        }

        /**
         * Same cache-or-load pattern as decode, with four Int arguments and a Char result.
         */
        private fun transform(value: Char, mixed: Int, shifted: Int, key: Char): Char = try {
            val method = MethodCache.methods.get(1430812162) ?: (MethodCache.loadClass('\u0011', 0, 8) as Class<*>)
                .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                .also { MethodCache.methods.put(1430812162, it) }
            (method as Method).invoke(null, value.code, mixed, shifted, key.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // Decodes an encrypted string by offsetting, transforming, rotating and optionally reversing its chars
        private fun decodeShifted(reverse: Boolean, rotation: Int, data: CharArray, length: Int, offset: Int): String {
            // Works in four steps: add offset, map each char through the reflective method with
            // CHAR_KEY, rotate, then optionally reverse.
            val state = ShiftDecodeState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = data[state.index]
                // Adding offset and narrowing to Char wraps the value modulo 65536.
                chars[state.index] = (state.current.code + offset).toChar()
                val position = state.index
                val encoded = chars[position]
                chars[position] = try {
                    val method = MethodCache.methods.get(2055536084) ?: (MethodCache.loadClass('\u0000', 2057, 20) as Class<*>)
                        .getMethod(decodeShiftMethodName(0, 0, 0), Int::class.java, Int::class.java)
                        .also { MethodCache.methods.put(2055536084, it) }
                    (method as Method).invoke(null, encoded.code, CHAR_KEY) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                advance(state)
            }
            // This is a left rotation: with length 5 and rotation 2, copy[0..1] goes to
            // chars[3..4] and copy[2..4] goes to chars[0..2]. rotation must not exceed length.
            if (rotation > 0) {
                state.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
            }
            // Reversal runs after rotation, so the two steps can't swap order without changing the
            // result.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    advance(state)
                }
                chars = reversed
            }
            return String(chars)
        }

        /**
         * Both loops in decodeShifted depend on this call to move state.index forward, since
         * nothing else changes it there.
         */
        private fun advance(state: Any) {
            try {
                val method = MethodCache.methods.get(-508744446) ?: (MethodCache.loadClass('\u0000', 3762, 51) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                    .also { MethodCache.methods.put(-508744446, it) }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * The first byte is base * 2 + 72, and each later byte subtracts the next nameBytes entry
         * from the running value. For the call (0, 0, 0), size is 1, the loop doesn't run and the
         * result is a single char.
         */
        private fun decodeMethodName(count: Int, base: Int, start: Int): String {
            val size = 1 - count * 2
            var value = base * 2 + 72
            var position = 4 - start * 2
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            bytes[index] = value.toByte()
            while (index != last) {
                index++
                value -= nameBytes[position]
                position++
                bytes[index] = value.toByte()
            }
            return asciiString(bytes)
        }

        /**
         * The first byte is 122 - base * 2, and each later byte adds the next shiftNameBytes
         * entry. For (0, 0, 0), size is 1, so one char comes out.
         */
        private fun decodeShiftMethodName(base: Int, offset: Int, count: Int): String {
            var value = 122 - base * 2
            val size = 1 - count * 3
            var position = 3 - offset * 3
            val bytes = ByteArray(size)
            var index = 0
            bytes[index] = value.toByte()
            while (index + 1 != size) {
                position++
                value += shiftNameBytes[position]
                index++
                bytes[index] = value.toByte()
            }
            return asciiString(bytes)
        }

        // Each byte becomes one char with a zero high byte
        private fun asciiString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
    }
}
