/*
 * Presents a preference screen of round-up options and turns clicks into view-model checks,
 * dialogs and started screens. Clicks on the transfer and delete entries create a loading dialog
 * and ask RoundUpSettingsViewModel for a check. onLoadingStarted and onLoadingFinished show and
 * dismiss that dialog only for the two check operations. render reads each optional field of
 * RoundUpSettingsState, clears the view data before acting on the disable and transfer answers,
 * and opens a dialog or screen. Screen results return through onActivityResult under request codes
 * 123, 130 and 131, and the argument string given to newInstance goes to the view-model calls and
 * to the transfer and account screens.
 */
package app

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.preference.Preference
import java.lang.reflect.Method
import ro.fenbeto.pay.R

class RoundUpSettingsFragment : BasePreferenceFragment() {
    /**
     * Replaced on each transfer or delete click with a dialog carrying that action's message; it
     * stays null until the first such click, so the loading callbacks do nothing before one.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Looked up on first use with the text resourceText returns for the key resource; the !!
     * throws if settings_round_up_options has no preference under that key.
     */
    private val transferPreference: Preference by lazy { findPreference(resourceText(R.string.pref_round_up_settings_transfer) as CharSequence)!! }
    private val accountPreference: Preference by lazy { findPreference(resourceText(R.string.pref_round_up_settings_account) as CharSequence)!! }
    private val deletePreference: Preference by lazy { findPreference(resourceText(R.string.pref_round_up_settings_delete) as CharSequence)!! }
    /**
     * Read once on first use and reused afterwards; it is empty when the fragment has no arguments
     * or the bundle holds no string under the key.
     */
    private val argumentText: String by lazy { readArgument() }

    override fun preferencesResource(): Int {
        return R.xml.settings_round_up_options
    }

    /**
     * Only TransferCheckOperation and DeactivationCheckOperation show the dialog; events for any
     * other operation fall through the when with no effect.
     */
    override fun onLoadingStarted(subscriber: LoadingEvent) {
        when (subscriber.operation()) {
            is TransferCheckOperation, is DeactivationCheckOperation ->
                loadingDialog?.show()
        }
    }

    /**
     * Mirrors onLoadingStarted, so the dialog made by the latest transfer or delete click is
     * dismissed when its check ends.
     */
    override fun onLoadingFinished(subscriber: LoadingEvent) {
        val screen = subscriber.operation()
        when (screen) {
            is TransferCheckOperation, is DeactivationCheckOperation ->
                loadingDialog?.dismiss()
        }
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        // The branches below run only when the base handler did not consume the click.
        if (!super.onPreferenceTreeClick(preference)) {
            val text = preference.key
            // The key is compared with the keys of the three lazily found preferences; a click on
            // any other entry does nothing in this when.
            when (text) {
                transferPreference.key -> {
                    // The dialog is created before the check starts so that onLoadingStarted has a
                    // dialog to show when the check's loading event arrives.
                    loadingDialog = LoadingDialog(preference.context, R.string.settings_round_up_option_title_money_transfer)
                    (viewModel() as RoundUpSettingsViewModel).checkCanTransferMoney(argumentText)
                }
                accountPreference.key -> {
                    // Needs no loading dialog; it starts the account screen directly.
                    openRoundUpAccount()
                }
                deletePreference.key -> {
                    // Same pattern as the transfer branch, with the deactivation message and the
                    // deactivation check.
                    loadingDialog = LoadingDialog(preference.context, R.string.round_up_deactivate_loader_message)
                    (viewModel() as RoundUpSettingsViewModel).checkCanDeactivateRoundUp(argumentText)
                }
            }
        }
        return super.onPreferenceTreeClick(preference)
    }

    /**
     * Builds an intent through chained ScreenNavigator and IntentBuilder dispatch calls, passes
     * the text from decodeText together with argumentText to the builder, and starts the intent
     * under request code 131, which onActivityResult checks for a finish flag.
     */
    private fun openRoundUpAccount() {
        val factory = ScreenNavigator.FACTORY
        val navigator = ScreenNavigator.Factory.dispatch(arrayOf<Any?>(factory, context), 457363630, -457363630,
            System.identityHashCode(factory)) as ScreenNavigator
        val builder = ScreenNavigator.dispatch(arrayOf<Any?>(navigator), -1846817240, 1846817285,
            System.identityHashCode(navigator)) as IntentBuilder
        val name = arrayOfNulls<Any>(1)
        // decodeText returns its text through name[0], so the one-slot array must exist before the
        // call; the cast below throws if the slot were left null.
        decodeText(charArrayOf(), 1, name)
        startActivityForResult((IntentBuilder.dispatch(arrayOf<Any?>(builder, (name[0] as String).intern(), argumentText),
            334151375, -334151374, System.identityHashCode(builder)) as IntentBuilder).buildIntent(), 131)
    }

    /**
     * directly is the disable answer read in render: true goes straight to confirmation, false
     * first offers a money transfer.
     */
    private fun showDisableDialog(directly: Boolean) {
        if (directly) {
            showDisableConfirmationDialog()
        } else {
            showDisableWithTransferDialog()
        }
    }

    /**
     * Called when render sees a non-null roundUpDisabled; it passes a message screen built from
     * the disabled text to IntentBuilder.dispatch and then finishes the host activity if one is
     * attached.
     */
    private fun onRoundUpDisabled() {
        val factory = ScreenNavigator.FACTORY
        val navigator = ScreenNavigator.Factory.dispatch(arrayOf<Any?>(factory, activity), 457363630, -457363630,
            System.identityHashCode(factory)) as ScreenNavigator
        val string = getString(R.string.round_up_was_disabled_message)
        IntentBuilder.dispatch(arrayOf<Any?>(ScreenNavigator.messageScreen(navigator, string, null, null, null, true, false,
            false, 222)), -1674834824, 1674834826, System.currentTimeMillis().toInt())
        activity?.finish()
    }

    /**
     * Its single callback opens the money transfer with z set to true; that screen's result comes
     * back under request code 130.
     */
    private fun showDisableWithTransferDialog() {
        DialogPresenter.showDialog(
            dialogPresenter() as DialogPresenter,
            R.string.round_up_disable_title,
            null,
            R.string.round_up_disable_message,
            null,
            R.string.confirm,
            null,
            R.string.back,
            null,
            null,
            null,
            { _: DialogHandle -> openMoneyTransfer(true) },
            null,
            null,
            7082
        )
    }

    /**
     * Same title, message and buttons as showDisableWithTransferDialog; its callback calls
     * startConfirmation with 123, the code onActivityResult answers with disableRoundUp on
     * RESULT_OK.
     */
    private fun showDisableConfirmationDialog() {
        DialogPresenter.showDialog(
            dialogPresenter() as DialogPresenter,
            R.string.round_up_disable_title,
            null,
            R.string.round_up_disable_message,
            null,
            R.string.confirm,
            null,
            R.string.back,
            null,
            null,
            null,
            { _: DialogHandle -> BaseFragment.startConfirmation(this, null, null, 123, 119) },
            null,
            null,
            7082
        )
    }

    /**
     * true opens the transfer screen with z false; false shows the transfer error dialog instead.
     */
    private fun onTransferCheck(canTransfer: Boolean) {
        when {
            canTransfer -> openMoneyTransfer(false)
            else -> showMoneyTransferError()
        }
    }

    /**
     * A single-button error dialog that receives no callbacks; showNoActiveCardsError uses the
     * same layout with a different message.
     */
    private fun showMoneyTransferError() {
        DialogPresenter.showDialog(
            dialogPresenter() as DialogPresenter,
            R.string.oops, null, R.string.round_up_money_transfer_error_message, null,
            R.string.confirm, null, null, null, null, null, null, null, null, 8170
        )
    }

    /**
     * Shown from render only when noActiveCards is true; null and false show nothing.
     */
    private fun showNoActiveCardsError() {
        DialogPresenter.showDialog(
            dialogPresenter() as DialogPresenter,
            R.string.oops, null, R.string.round_up_money_transfer_no_active_cards_error_message, null,
            R.string.confirm, null, null, null, null, null, null, null, null, 8170
        )
    }

    /**
     * Each state field is checked on its own, so one render can act more than once: for example
     * disableDirectly false and canTransfer true would open the transfer offer dialog and also
     * start the transfer screen.
     */
    override fun render(rc: RoundUpSettingsState, info: ViewStateInfo) {
        // The disable answer comes from a dispatch on the state and may be null, which means no
        // disable answer is pending.
        val disableDirectly = RoundUpSettingsState.dispatch(arrayOf<Any?>(rc), 949252712, -949252712,
            System.identityHashCode(rc)) as Boolean?
        if (disableDirectly != null) {
            (viewModel() as RoundUpSettingsViewModel).clearViewData()
            showDisableDialog(disableDirectly)
        }
        // Same pattern as the disable answer: a non-null value clears the view data first and is
        // then acted on.
        val canTransfer = rc.canTransferMoney()
        if (canTransfer != null) {
            (viewModel() as RoundUpSettingsViewModel).clearViewData()
            onTransferCheck(canTransfer)
        }
        val noActiveCards = rc.noActiveCards()
        // Unlike the two answers above, this branch does not call clearViewData.
        if (noActiveCards != null && noActiveCards) {
            showNoActiveCardsError()
        }
        // Only nullness is tested here; the value itself is never read.
        if (rc.roundUpDisabled() != null) {
            onRoundUpDisabled()
        }
    }

    /**
     * z is true when called from the disable dialog and false after a successful transfer check;
     * the result returns under request code 130.
     */
    private fun openMoneyTransfer(z: Boolean) {
        val factory = ScreenNavigator.FACTORY
        startActivityForResult((ScreenNavigator.Factory.dispatch(arrayOf<Any?>(factory, activity), 457363630, -457363630,
            System.identityHashCode(factory)) as ScreenNavigator).moneyTransfer(argumentText, z).buildIntent(), 130)
    }

    private fun readArgument(): String {
        return if(this.arguments != null) {
            val key = arrayOfNulls<Any>(1)
            // The key text comes from RoundUpArgumentKeyDecoder, which keeps the first 24 decoded
            // chars.
            RoundUpArgumentKeyDecoder.decode(intArrayOf(), 24, key)
            // The elvis fallback covers a missing or null string under that key, keeping the
            // result non-null.
            this.arguments!!.getString((key[0] as String).intern()) ?: ""
        } else {
            ""
        }
    }

    /**
     * Holds the fixed tables, seeds and flags that newInstance, decodeText and decodeChars read.
     */
    companion object {
        private val methodNameData = byteArrayOf()
        private val methodNameSeed = 33
        private val charTable: CharArray? = charArrayOf()
        private val offsetSeed = -1975575515
        private val useCharInput = true
        private val useByteInput = true
        /**
         * decodeText XORs this with a constant to form the key for prepare and also passes it
         * unchanged as the seed of each character call.
         */
        private val textKey = 7672488281950566855L

        /**
         * Stores text under a key produced by decodeChars; readArgument later reads the value
         * under a key produced by RoundUpArgumentKeyDecoder.
         */
        fun newInstance(text: String): RoundUpSettingsFragment {
            val args  = Bundle()
            val keyArgument = arrayOfNulls<Any>(1)
            decodeChars(null, 127, null, byteArrayOf(), keyArgument)
            args.putString((keyArgument[0] as String).intern(), text)
            val fragment = RoundUpSettingsFragment()
            fragment.arguments = args
            return fragment
        }

        // Decodes an obfuscated string into out[0] using the XOR key and reflective helpers.
        private fun decodeText(chars: CharArray, length: Int, out: Array<Any?>) {
            // state carries index and position across the loop; the loop body never increments
            // state.index itself, so it advances only if the second reflective call, which
            // receives state, changes it.
            val state = XorDecodeState()
            val key = textKey xor 0xc2633718d77256e4uL.toLong()
            // prepare returns the working char array; its first four chars serve as the key for
            // the rest and are dropped from the output.
            val decoded = XorDecodeState.prepare(key, chars, length)
            state.index = 4
            while (state.index < decoded.size) {
                // position counts from 0 at the first output char, so it is always index minus 4.
                state.position = state.index - 4
                val target = state.index
                // Each char from index 4 on is XORed with one of the first four, picked by index %
                // 4; for example index 6 uses char 2 and index 9 uses char 1.
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val position = state.position.toLong()
                val seed = textKey
                val character = try {
                    // The Method is looked up once and cached under a fixed id, so later
                    // characters and later calls reuse it.
                    var method = ReflectionCache.methodCache.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1783642377, method)
                    }
                    (method as Method).invoke(null, mixed, position, seed) as Char
                } catch (e: Throwable) {
                    // Unwraps the cause so a failure inside the invoked method surfaces as that
                    // exception instead of an InvocationTargetException.
                    throw e.cause ?: e
                }
                decoded[target] = character
                try {
                    var method = ReflectionCache.methodCache.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Skips the four key chars: for example a 9-char working array yields a 5-char string
            // starting at index 4.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        // Decodes an obfuscated string into out[0] from one of the three index sources.
        private fun decodeChars(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // Converts a reversed input through a lookup table into out[0]; the table, a shift and
            // a cached reflective step that receives state are combined per char.
            val state = CharDecodeState()
            val table = charTable
            val lookup: CharArray?
            if (table != null) {
                val length = table.size
                val converted = CharArray(length)
                var index = 0
                while (index < length) {
                    val character = table[index]
                    converted[index] = try {
                        var method = ReflectionCache.methodCache.get(678113782)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val base: Byte = 0
                            val size: Byte = base
                            val name = arrayOfNulls<Any>(1)
                            decodeKey(base, size.toShort(), size.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(678113782, method)
                        }
                        (method as Method).invoke(null, character.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    index++
                }
                lookup = converted
            } else {
                lookup = table
            }
            // shift is obtained once per call from offsetSeed and subtracted from every looked-up
            // char.
            val shift = try {
                var method = ReflectionCache.methodCache.get(1899903855)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val base = (methodNameSeed and 7).toByte()
                    val size = (base - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeKey(base, size.toShort(), size.toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1899903855, method)
                }
                (method as Method).invoke(null, offsetSeed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The inputs are tried in the order bytes, chars, ints; the first enabled flag selects
            // the path, and that path returns.
            if (useByteInput) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Input is read back to front: result[0] comes from the last byte, which plus
                    // offset indexes lookup; for length 3, index 0 reads bytes[2] and index 2
                    // reads bytes[0].
                    result[state.index] = (lookup!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                    try {
                        var method = ReflectionCache.methodCache.get(-1584789702)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            // The method name is built by decodeKey from the size of
                            // methodNameData, with size four less than base.
                            val base = methodNameData.size.toByte()
                            val size = (base - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeKey(base, size.toShort(), size.toShort(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            if (useCharInput) {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    // Same reversed read as the byte path, but offset is subtracted from the char
                    // code instead of added.
                    result[state.index] = (lookup!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                    try {
                        var method = ReflectionCache.methodCache.get(-1584789702)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val base = methodNameData.size.toByte()
                            val size = (base - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeKey(base, size.toShort(), size.toShort(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            state.length = ints!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // This path advances state.index itself instead of relying on a reflective call.
                result[state.index] = (lookup!![ints[state.length - 1 - state.index] - offset].code - shift).toChar()
                state.index++
            }
            out[0] = String(result)
        }

        // Builds a reflective method name into out[0].
        private fun decodeKey(base: Byte, length: Short, start: Short, out: Array<Any?>) {
            // value starts at 101 minus base; each later byte adds the next entry of data to the
            // running value.
            var value = 101 - base
            var position = 3 - start * 3
            val data: ByteArray? = methodNameData
            // size is 1 minus 4 times length: length 0 gives a one-byte result, so the loop stores
            // value once and returns without reading data.
            val size = 1 - length * 4
            val result = ByteArray(size)
            val last = size - 1
            var index: Int
            // A null data only raises the start value by last; index starts at 0 either way.
            if (data == null) {
                index = 0
                value = last + value
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // Uses the java.lang.String constructor that takes a high byte, so each byte
                    // becomes a char whose high byte is 0.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                index++
                position++
                value += data!![position]
            }
        }
    }

    /**
     * Only RESULT_OK is handled: 123 calls disableRoundUp, while 130 and 131 finish the activity
     * when the returned extras hold true under a key from decodeText; a missing key reads as
     * false.
     */
    override public fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            when(requestCode) {
                123 -> (viewModel() as RoundUpSettingsViewModel).disableRoundUp(argumentText)
                130, 131 -> {
                    val extras = data?.extras
                    if (extras != null) {
                        val key = arrayOfNulls<Any>(1)
                        decodeText(charArrayOf(), 1, key)
                        if (extras.getBoolean((key[0] as String).intern(), false)) {
                            activity?.finish()
                        }
                    }
                }
            }
        }
    }
}

// Decodes the obfuscated key under which the fragment argument is read.
private object RoundUpArgumentKeyDecoder {
    private val methodNameData = byteArrayOf()
    private val keyData: IntArray? = intArrayOf()

    /**
     * Runs a 16-round Feistel-style pass over pairs of ints, writes two chars per int into
     * decoded, and returns the first length chars in out[0].
     */
    fun decode(ints: IntArray, length: Int, out: Array<Any?>) {
        val state = BlockCipherState()
        val block = CharArray(4)
        // Two chars per int: for example 12 ints give 24 chars.
        val decoded = CharArray(ints.size * 2)
        // key and source both start as keyData and get the same per-word reflective transform; key
        // only fixes how many subkeys there are.
        var key = keyData
        if (key != null) {
            val size = key.size
            val transformed = IntArray(size)
            var index = 0
            while (index < size) {
                val word = key[index]
                transformed[index] = try {
                    var method = ReflectionCache.methodCache.get(-1907295932)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        val start = (-1).toByte()
                        val nameLength = (start + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(start.toShort(), nameLength, nameLength, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1907295932, method)
                    }
                    (method as Method).invoke(null, word) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                index++
            }
            key = transformed
        }
        // subkeys needs at least 18 entries, since rounds read indices 0 to 15 and the final step
        // reads 16 and 17.
        val subkeys = IntArray(key!!.size)
        var source = keyData
        if (source != null) {
            val size = source.size
            val transformed = IntArray(size)
            var index = 0
            while (index < size) {
                val word = source[index]
                transformed[index] = try {
                    var method = ReflectionCache.methodCache.get(-1907295932)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        val start = (-1).toByte()
                        val nameLength = (start + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(start.toShort(), nameLength, nameLength, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1907295932, method)
                    }
                    (method as Method).invoke(null, word) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                index++
            }
            source = transformed
        }
        System.arraycopy(source, 0, subkeys, 0, subkeys.size)
        state.index = 0
        // Ints are read in pairs; the body never advances state.index, so the step comes from the
        // last reflective call, which receives state, and an odd-sized input would read past the
        // end at index + 1.
        while (state.index < ints.size) {
            // Each int splits into a high and a low 16-bit char, and left and right rebuild the
            // same 32-bit values from them.
            block[0] = (ints[state.index] shr 16).toChar()
            block[1] = ints[state.index].toChar()
            block[2] = (ints[state.index + 1] shr 16).toChar()
            block[3] = ints[state.index + 1].toChar()
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            // mixKeys runs on subkeys before and after each block, so every block sees the subkeys
            // as the previous block left them.
            BlockCipherState.mixKeys(subkeys)
            for (round in 0 until 16) {
                // Each round XORs left with that round's subkey, passes it through roundFunction,
                // and hands the result to a reflective call that yields the new right half while
                // the old right becomes left.
                state.left = state.left xor subkeys[round]
                val mixed = BlockCipherState.roundFunction(state.left)
                val next = try {
                    var method = ReflectionCache.methodCache.get(-1961624268)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1961624268, method)
                    }
                    (method as Method).invoke(null, state, mixed, state, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = next
            }
            // Undoes the last round's swap before the two output XORs with subkeys 16 and 17.
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor subkeys[16]
            state.left = state.left xor subkeys[17]
            val halves = intArrayOf(state.left, state.right)
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            BlockCipherState.mixKeys(subkeys)
            // The block at index i fills decoded[2i] to decoded[2i+3]; with pairs at index 0 and
            // 2, the second block fills 4 to 7.
            decoded[state.index * 2] = block[0]
            decoded[state.index * 2 + 1] = block[1]
            decoded[state.index * 2 + 2] = block[2]
            decoded[state.index * 2 + 3] = block[3]
            try {
                var method = ReflectionCache.methodCache.get(1839068945)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(1839068945, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // String(decoded, 0, length) throws unless decoded holds at least length chars, that is at
        // least half of length in ints, rounded up.
        out[0] = String(decoded, 0, length)
    }

    // Builds a reflective method name into out[0].
    private fun decodeMethodName(start: Short, length: Byte, base: Byte, out: Array<Any?>) {
        val data: ByteArray? = methodNameData
        // position is advanced before each byte, so the first data entry read is at start + 5;
        // with start -1 that is data[4].
        var position = start + 4
        // size is 2 times length plus 1; decode passes start -1, length 0 and base 0, which give
        // value 103 and a one-byte result without reading data.
        val size = length * 2 + 1
        var value = 103 - base * 4
        val result = ByteArray(size)
        val last = size - 1
        var index: Int
        // With null data the start value becomes position plus last instead of 103 minus 4 times
        // base.
        if (data == null) {
            index = 0
            value = position + last
        } else {
            index = 0
        }
        while (true) {
            position++
            result[index] = value.toByte()
            if (index == last) {
                out[0] = java.lang.String(result, 0).toString()
                return
            }
            val next = data!![position]
            index++
            value += next
        }
    }
}
