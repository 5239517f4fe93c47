/*
 * Shows the developer-options preference screen and turns each preference click into a presenter
 * call, an HCE account or push-token action, or a screen change through Navigator and
 * NavigationIntent dispatch calls. When the bundle arrives, the screen first fills switch states
 * and summaries from reflectively reached settings, then asks the presenter to load options; the
 * presenter answers through the View methods, such as setAuthThreshold, the open methods and the
 * toasts. Text that is logged or shown is built at runtime by decoder helpers that call methods
 * looked up by reflection and cached under integer keys. Two nested singleton objects write a
 * throwable's message to ErrorLogger. The companion's decoders share the counters decodeTurn and
 * decodeStep.
 */
package ro.fenbeto.devoptions.ui.fragment

import java.lang.reflect.Method
import common.CharDecodeState
import common.DecodeCursor
import common.DismissibleDialog
import common.ErrorLogger
import common.ReflectionLoader
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import com.insidesecure.hce.MatrixHCEAccount
import com.insidesecure.hce.MatrixHCEPaymentScheme
import common.AppLogger
import common.BasePresenter
import common.CompletionAction
import common.DevOptionsContract
import common.FollowUpScreen
import common.HceManager
import common.InfoDialog
import common.InjectedDependency
import common.LongDecodeState
import common.MainSchedulerProvider
import common.NavigationIntent
import common.Navigator
import common.PdfViewerScreen
import common.ReflectionCache
import common.SchedulerProvider
import common.SecureLogs
import common.SelfieScreen
import common.StartScreen
import common.StringResources
import common.TokenComponent
import common.TokenSettingsStore
import common.XorDecodeState
import ro.fenbeto.pay.R

/**
 * The constructor is private, so no code outside the class can create an instance with a plain
 * constructor call. The screen acts as the View half of DevOptionsContract.
 */
internal class DevOptionsFragment private constructor() : BasePreferenceFragment(), DevOptionsContract.View {

    // Logs a throwable's message under a decoded tag and prefix.
    private object LogErrorAction : (Throwable) -> Unit {
        /**
         * decodeIndex, lengthKey and textIndex stay zero until prepareSeed sets them. decode XORs
         * each one with the same 64-bit constant and truncates the result to Int, which gives a
         * table base, a length adjustment and a seed for the first character.
         */
        private var decodeIndex = 0
        private var lengthKey = 0
        private var textIndex = 0
        /**
         * prepareSeed sets byteTable to a non-null array and leaves shortTable null, so decode
         * normally takes its byte-table branches.
         */
        private var byteTable: ByteArray? = null
        private var shortTable: ShortArray? = null
        private val encodedBytes = ByteArray(0)
        private const val KEY_SEED = 66
        /**
         * cursorA/cursorB and stateA/stateB are counters kept modulo 128; several branches depend
         * on their parity.
         */
        private var cursorA = 0
        private var cursorB = 1
        private var stateA = 0
        private var stateB = 1

        /**
         * prepareSeed must run before any decode, because decode reads the key fields it sets.
         * With stateA at 0, mixed is 77 and stateB becomes 77; 77 is odd, so the branch is not
         * taken.
         */
        init {
            prepareSeed()
            val mixed = stateA + 77
            stateB = mixed % 128
            if (mixed % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Fills the key fields that decode reads; until it runs they are zero and byteTable is
         * null.
         */
        private fun prepareSeed() {
            decodeIndex = 978399847
            lengthKey = -178376880
            textIndex = -1184363507
            byteTable = ByteArray(0)
        }

        // Builds a reflective method name from encodedBytes into output[0].
        private fun decodeName(first: Byte, second: Byte, third: Short, output: Array<Any?>) {
            var index = 3 - first * 3
            var value = 110 - second * 2
            val size = 1 - third * 3
            val bytes = encodedBytes
            val buffer = ByteArray(size)
            var position = 0
            while (true) {
                // The index is advanced before each byte is read, so the first byte read sits at
                // the starting index plus one.
                index++
                buffer[position] = value.toByte()
                // The loop returns as soon as size characters are written, so the last character
                // never reads another byte. With size 1, no byte of encodedBytes is read at all.
                if (++position == size) {
                    // The String(byte[], hibyte) constructor with hibyte 0 maps each byte to the
                    // char with the same low eight bits and a zero high byte.
                    output[0] = java.lang.String(buffer, 0).toString()
                    return
                }
                value += bytes[index]
            }
        }

        /**
         * stateB stays at 77 after init, so mixed is 80 and stateA becomes 80; 80 is even, so the
         * check after report does not throw.
         */
        override fun invoke(p1: Throwable) {
            val mixed = stateB + 3
            stateA = mixed % 128
            report(p1)
            if (mixed % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        /**
         * A null message still produces a log entry, because StringBuilder.append writes the text
         * "null" for a null String.
         */
        fun report(e: Throwable) {
            val logger = ErrorLogger.instance
            val message: String? = e.message
            val tagHolder = arrayOfNulls<Any>(1)
            // decode hands its result back through element 0 of a one-element array instead of a
            // return value, so each string needs its own holder.
            decode(-1278616332, (-8).toByte(), 821093063, (-12).toShort(), -15, tagHolder)
            val tag = (tagHolder[0] as String).intern()
            val prefixHolder = arrayOfNulls<Any>(1)
            decode(-1278616334, (-101).toByte(), 821093070, (90).toShort(), -15, prefixHolder)
            val prefix = (prefixHolder[0] as String).intern()
            // The first decoded string is the tag, and the second becomes a prefix joined directly
            // to the message with no separator.
            logger.write(tag, StringBuilder(prefix).append(message).toString())
            val mixed = stateB + 123
            stateA = mixed % 128
        }

        // Decodes an obfuscated string into output[0].
        private fun decode(
            seed: Int,
            xorKey: Byte,
            offset: Int,
            addKey: Short,
            lengthSeed: Int,
            output: Array<Any?>,
        ) {
            // decode first asks a reflective method for the length. A result of -1 sends it to
            // recompute the length from a table. A positive length produces the first character
            // through another reflective call, and the rest is read backwards from the table, each
            // character chained to the previous one. A length of zero or less leaves the builder
            // empty.
            val cursor = DecodeCursor()
            val builder = StringBuilder()
            val key = lengthKey
            var length: Int = try {
                // The Method is cached under a fixed key, so the class load and name build happen
                // only on the first call; later calls reuse the cached Method.
                var method = ReflectionLoader.methodCache[-2013912985]
                if (method == null) {
                    val cls = ReflectionLoader.loadClass('\u3a43', 1518, 41) as Class<*>
                    val size = encodedBytes.size.toByte()
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeName(0.toByte(), size, (size - 4).toByte().toShort(), nameHolder)
                    method = cls.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionLoader.methodCache[-2013912985] = method
                }
                (method as Method).invoke(null, lengthSeed, key) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps a thrown exception, so the cause is rethrown to give callers
                // the original exception type. A failure without a cause is rethrown as it is.
                throw e.cause ?: e
            }
            var useBytes = 0
            // useBytes is set only when the reflective length call returns exactly -1; any other
            // value is used as the length directly.
            if (length == -1) {
                val mixed = cursorB + 43
                cursorA = mixed % 128
                useBytes = 1
            }
            if (useBytes != 0) {
                val mixed = cursorB + 113
                cursorA = mixed % 128
                // Each byte goes through a one-argument reflective method into a local copy. Only
                // whether the copy is null decides the branch below; the table reads that follow
                // still index byteTable itself.
                var bytes = byteTable
                if (bytes != null) {
                    val size = bytes.size
                    val copy = ByteArray(size)
                    for (i in 0 until size) {
                        val current = bytes[i]
                        copy[i] = try {
                            var method = ReflectionLoader.methodCache[26780931]
                            if (method == null) {
                                val cls = ReflectionLoader.loadClass('\u0000', 2057, 20) as Class<*>
                                val first: Byte = 0
                                val second = (first + 3).toByte()
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeName(first, second, (second - 3).toByte().toShort(), nameHolder)
                                method = cls.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                                ReflectionLoader.methodCache[26780931] = method
                            }
                            (method as Method).invoke(null, current.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = copy
                }
                // bytes is null only when byteTable is null, and then the length comes from
                // shortTable instead.
                if (bytes == null) {
                    // The index is the masked decodeIndex plus offset. The stored short is
                    // unmasked, then the masked lengthKey is added, and the sum is truncated to a
                    // short, so the length falls within -32768..32767.
                    length = ((shortTable!![(decodeIndex.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong() xor
                            0x264559edf55e2f5eL).toInt().toShort() +
                            (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                } else {
                    val table = byteTable
                    val base = decodeIndex
                    // The byte-table index comes from the same cached two-int method used for the
                    // initial length, this time called with offset and decodeIndex.
                    val index = try {
                        var method = ReflectionLoader.methodCache[-2013912985]
                        if (method == null) {
                            val cls = ReflectionLoader.loadClass('\u3a43', 1518, 41) as Class<*>
                            val size = encodedBytes.size.toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeName(0.toByte(), size, (size - 4).toByte().toShort(), nameHolder)
                            method = cls.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionLoader.methodCache[-2013912985] = method
                        }
                        (method as Method).invoke(null, offset, base) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The sum is truncated to a byte, so a length from this path lies in
                    // -128..127, and only 1..127 produce characters.
                    length = ((table!![index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                            (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                }
            }
            if (length > 0) {
                val mixed = cursorB + 101
                cursorA = mixed % 128
                // Characters are read backwards from start. For example, offset 10 and length 5
                // give end 13, and start becomes the masked decodeIndex plus 13.
                val end = offset + length - 2
                val start = (decodeIndex.toLong() xor 0x264559edf55e2f5eL).toInt() + end
                val extra: Int
                // On the byte path, the parity of cursorA+103 may move the start one slot higher;
                // the short path never adds this offset.
                if (useBytes != 0) {
                    val step = cursorA + 103
                    cursorB = step % 128
                    extra = if (step % 2 == 0) 0 else 1
                } else {
                    extra = 0
                }
                cursor.index = extra + start
                val seedKey = textIndex
                // The reflective call receives the cursor, the seed, textIndex and the builder.
                // Its return value is cast to StringBuilder, and cursor.current is appended to it
                // as the first character of the chain.
                val target = try {
                    var method = ReflectionLoader.methodCache[-225920088]
                    if (method == null) {
                        val cls = ReflectionLoader.loadClass('\u0000', 2057, 20) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeName(first, second, second.toShort(), nameHolder)
                        method = cls.getMethod(
                            nameHolder[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                        )
                        ReflectionLoader.methodCache[-225920088] = method
                    }
                    (method as Method).invoke(null, cursor, seed, seedKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (target as StringBuilder).append(cursor.current)
                // Each later character is built relative to the previous one, so previous must be
                // set before the loop starts.
                cursor.previous = cursor.current
                // This copy only decides fromBytes. When byteTable is empty, as prepareSeed leaves
                // it, size is 0 and the loop body never runs.
                var bytes = byteTable
                if (bytes != null) {
                    val size = bytes.size
                    val copy = ByteArray(size)
                    var i = 0
                    while (i < size) {
                        val step = cursorA + 91
                        cursorB = step % 128
                        if (step % 2 != 0) {
                            copy[i] = (bytes[i].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                            i++
                        } else {
                            copy[i] = (bytes[i] + 2757709225393008478L).toInt().toByte()
                            i = i shl 1
                        }
                    }
                    bytes = copy
                }
                val fromBytes = if (bytes != null) 1 else 0
                // count starts at 1 because the first character is already in the builder, so the
                // loop reads length-1 table entries. For example, length 3 reads the slots at the
                // cursor index and at the index minus one.
                cursor.count = 1
                while (cursor.count < length) {
                    if (fromBytes != 0) {
                        // The index is post-decremented, so each character reads one slot lower
                        // than the one before.
                        val raw = (byteTable!![cursor.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        // The character is ((raw+addKey) truncated to a byte, XOR xorKey) plus the
                        // previous character's code. For example, raw 5 and addKey -12 give -7; -7
                        // XOR -8 is 1, and with a previous code of 65 the result is 66.
                        cursor.current = (((raw + addKey).toByte().toInt() xor xorKey.toInt()) + cursor.previous.code).toChar()
                    } else {
                        // Same chain on the short table, with the sum truncated to 16 bits instead
                        // of 8.
                        val raw = (shortTable!![cursor.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                        cursor.current = (((raw + addKey).toShort().toInt() xor xorKey.toInt()) + cursor.previous.code).toChar()
                    }
                    builder.append(cursor.current)
                    cursor.previous = cursor.current
                    cursor.count++
                }
            }
            // The output is written on every path, so callers can cast output[0] to String right
            // away.
            output[0] = builder.toString()
        }
    }

    // Logs a throwable's message under a decoded tag and prefix.
    private object LogFailureAction : (Throwable) -> Unit {
        /**
         * value is the key for decodeChars, and it is passed unchanged to the per-character
         * reflective call.
         */
        private var value = -5280893301813084728L
        private var cursorA = 0
        private var cursorB = 1
        private var stateA = 0
        private var stateB = 1

        /**
         * With stateB at 1, mixed is 74 and stateA becomes 74; 74 is even, so the branch is not
         * taken.
         */
        init {
            val mixed = stateB + 73
            stateA = mixed % 128
            if (mixed % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        /**
         * On the first call, stateB is 1, so mixed is 100 and even. reportFailure then sets stateB
         * to (100+63)%128, which is 35, and 163 is odd, so nothing throws there either.
         */
        override fun invoke(p1: Throwable) {
            val mixed = stateB + 99
            stateA = mixed % 128
            reportFailure(p1)
            if (mixed % 2 != 0) {
                throw NullPointerException()
            }
            val after = stateB + 111
            stateA = after % 128
        }

        /**
         * The prefix is decoded before the tag here, the reverse of LogErrorAction.report, and the
         * log entry is again tag, then prefix plus message.
         */
        fun reportFailure(e: Throwable) {
            val logger = ErrorLogger.instance
            val message: String? = e.message
            val prefixChars = charArrayOf()
            val prefixHolder = arrayOfNulls<Any>(1)
            decodeChars(prefixChars, 0, prefixHolder)
            val prefix = (prefixHolder[0] as String).intern()
            val text = StringBuilder(prefix).append(message).toString()
            val tagChars = charArrayOf()
            val tagHolder = arrayOfNulls<Any>(1)
            decodeChars(tagChars, 0, tagHolder)
            // As in the other reporter, the tag is interned and passed first, and the message text
            // second.
            logger.write((tagHolder[0] as String).intern(), text)
            val mixed = stateA + 63
            stateB = mixed % 128
            if (mixed % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        // Decodes an obfuscated char array into output[0].
        private fun decodeChars(chars: CharArray, offset: Int, output: Array<Any?>) {
            // prepare returns a char array whose first four characters serve as a rotating key.
            // The decoded text starts at index 4, and that is why the result skips four
            // characters.
            val state = CharDecodeState()
            val decoded = CharDecodeState.prepare(value xor 0xc2633718d77256e4uL.toLong(), chars, offset)
            state.index = 4
            // state.index is not changed in this body, so the loop moves forward only through the
            // second reflective call, which receives state.
            while (state.index < decoded.size) {
                val mixed = cursorB + 15
                cursorA = mixed % 128
                // position counts from zero over the text part. For example, index 6 gives
                // position 2 and XORs the character with key character decoded[2].
                state.position = state.index - 4
                val slot = state.index
                val pair = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                val position = state.position.toLong()
                val key = value
                val next = try {
                    var method = ReflectionLoader.methodCache[-1783642377]
                    if (method == null) {
                        method = (ReflectionLoader.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        ReflectionLoader.methodCache[-1783642377] = method
                    }
                    (method as Method).invoke(null, pair, position, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[slot] = next
                try {
                    var method = ReflectionLoader.methodCache[-551961777]
                    if (method == null) {
                        method = (ReflectionLoader.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionLoader.methodCache[-551961777] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val after = cursorA + 43
                cursorB = after % 128
            }
            // For a prepared array of size 9, the result has five characters, taken from indexes 4
            // through 8.
            output[0] = String(decoded, 4, decoded.size - 4)
        }
    }

    /**
     * A function object that calls dismiss on the dialog passed to it.
     */
    private object DismissAction : (DismissibleDialog) -> Unit {
        override fun invoke(text: DismissibleDialog) {
            dismissBrand(text)
        }

        fun dismissBrand(text: DismissibleDialog) {
            text.dismiss()
        }
    }

    /**
     * The injected presenter is cast to BasePresenter for the base class; if it does not implement
     * that type, the cast throws ClassCastException.
     */
    override fun getBasePresenter(): BasePresenter = presenter() as BasePresenter

    /**
     * Set by injection; reading it through presenter() before it is assigned throws
     * UninitializedPropertyAccessException, because it is lateinit.
     */
    @InjectedDependency
    lateinit var mPresenter: DevOptionsContract.Presenter

    /**
     * Despite the name, this returns the XML resource id of the developer-options preferences, not
     * a number of items.
     */
    override val count: Int
        get() = R.xml.settings_developer_options

    protected fun presenter(): DevOptionsContract.Presenter = mPresenter

    /**
     * Called by the presenter; if the threshold preference is not on the screen, the call does
     * nothing.
     */
    override fun setAuthThreshold(authThreshold: Long) {
        val pref = findPref(R.string.pref_dev_options_auth_threshold) as EditTextPreference?
        pref?.let {
            it.text = authThreshold.toString()
        }
    }

    /**
     * super runs first, then local state is shown, and only after that does the presenter load
     * options, so presenter callbacks such as setAuthThreshold arrive after the summaries are set.
     */
    override fun onBundleReceived(bundle: Bundle?, s: String?) {
        super.onBundleReceived(bundle, s)
        showDeveloperOptionsState()
        presenter().loadOptions()
    }

    /**
     * If the base class handles the click, its answer is returned and none of the branches below
     * run. Otherwise, each key is checked in its own if with no else, so every matching branch
     * runs, and the method ends by returning the base class's answer.
     */
    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        val key = preference.key
        if (super.onPreferenceTreeClick(preference)) {
            return super.onPreferenceTreeClick(preference)
        }

        if (key == findPref(R.string.pref_dev_options_force_crash)?.key) {
            presenter().forceCrash()
        }

        if (key == (findPref(R.string.pref_dev_option_add_card_no_token) as SwitchPreference?)?.key) {
            // The clicked preference has the switch's key, so casting it to SwitchPreference reads
            // the state the click just toggled.
            presenter().setAddCardWithoutToken((preference as SwitchPreference).isChecked)
        }

        if (key == findPref(R.string.pref_dev_option_upload_inside_secure_logs)?.key) {
            // Starts the secure-log upload through its singleton, with no result handled here.
            SecureLogs.Companion.getInstance().upload()
        }

        // This option is only compared; clicking it triggers nothing here.
        key == findPref(R.string.pref_dev_options_logcat_to_file)?.key

        if (key == findPref(R.string.pref_dev_options_card_tokens)?.key) {
            presenter().showCardTokens()
        }

        if (key == findPref(R.string.pref_dev_options_generate_notification)?.key) {
            presenter().generateNotification()
        }

        // The HCE account status is logged and toasted before the push token is invalidated. The
        // same account objects are captured for the completion callback, which reports their
        // status again after the call finishes.
        if (key == findPref(R.string.pref_dev_options_invalidate_push_token)?.key) {
            AppLogger.instance.log(
                decodeString(charArrayOf(), 43499).intern(),
                decodeString(charArrayOf(), 63389).intern()
            )

            val hceAccountVisa = HceManager.Companion.getInstance()
                .getAccount(MatrixHCEPaymentScheme.VISA)
            val hceAccountMastercard = HceManager.Companion.getInstance()
                .getAccount(MatrixHCEPaymentScheme.MASTERCARD)

            AppLogger.instance.log(
                decodeString(charArrayOf(), 43499).intern(),
                decodeString(charArrayOf(), 23053).intern() + hceAccountVisa.registerNeeded() +
                    decodeString(charArrayOf(), 5227).intern() + hceAccountMastercard.registerNeeded()
            )

            // requireActivity throws IllegalStateException if the fragment is not attached at
            // click time.
            val appActivity = requireActivity() as Context

            Toast.makeText(
                appActivity,
                decodeString(charArrayOf(), 23053).intern() + hceAccountVisa.registerNeeded() +
                    decodeString(charArrayOf(), 5227).intern() + hceAccountMastercard.registerNeeded(),
                Toast.LENGTH_LONG
            ).show()

            // The invalidation runs on the background scheduler, and its completion is delivered
            // on the main scheduler, so the toast in onPushTokenInvalidated is shown from the main
            // thread. Errors are only printed.
            TokenComponent.shared.tokenRepository()
                .invalidatePushToken()
                .subscribeOn(SchedulerProvider.background())
                .observeOn(MainSchedulerProvider.main())
                .subscribe(CompletionAction {
                    onPushTokenInvalidated(hceAccountVisa, hceAccountMastercard, this)
                }) { error -> error.printStackTrace() }
        }

        // Same status reporting as the general push-token branch, but it invalidates only the
        // Mastercard token, and its completion only logs through updateAccounts without a toast.
        if (key == findPref(R.string.pref_dev_options_invalidate_push_token_mastercard)?.key) {

            AppLogger.instance.log(
                decodeString(charArrayOf(), 43499).intern(),
                decodeString(charArrayOf(), 24821).intern()
            )

            val hceAccountVisa = HceManager.Companion.getInstance()
                .getAccount(MatrixHCEPaymentScheme.VISA)
            val hceAccountMastercard = HceManager.Companion.getInstance()
                .getAccount(MatrixHCEPaymentScheme.MASTERCARD)

            AppLogger.instance.log(
                decodeString(charArrayOf(), 43499).intern(),
                decodeString(charArrayOf(), 23053).intern() + hceAccountVisa.registerNeeded() +
                    decodeString(charArrayOf(), 5227).intern() + hceAccountMastercard.registerNeeded()
            )

            val appActivity = requireActivity() as Context

            Toast.makeText(
                appActivity,
                decodeString(charArrayOf(), 23053).intern() + hceAccountVisa.registerNeeded() +
                    decodeString(charArrayOf(), 5227).intern() + hceAccountMastercard.registerNeeded(),
                Toast.LENGTH_LONG
            ).show()

            TokenComponent.shared.tokenRepository()
                .invalidateMastercardPushToken()
                .subscribeOn(SchedulerProvider.background())
                .observeOn(MainSchedulerProvider.main())
                .subscribe(CompletionAction {
                    updateAccounts(
                        hceAccountVisa,
                        hceAccountMastercard
                    )
                }) { error -> error.printStackTrace() }
        }

        if (key == findPref(R.string.pref_dev_options_delete_settings_access)?.key) {
            presenter().deleteSettingsAccess()
        }

        // The dialog opens only when a current card exists. Its message joins the scheme name, the
        // payment counter and the counter limit. The counter is read again from getCurrentCard,
        // and if that returns null at that moment, the text "null" appears in its place.
        if (key == findPref(R.string.pref_dev_options_payment_keys)?.key) {
            val cardConfig = HceManager.Companion.getInstance()
                .getCurrentCard()
            cardConfig?.let { card ->
                val context = requireContext()
                val dialog = InfoDialog(context)
                val message = decodeXorString(charArrayOf(), 1).intern() + card.getPaymentScheme().name +
                    decodeXorString(charArrayOf(), 1).intern() +
                    HceManager.Companion.getInstance().getCurrentCard()?.getPaymentCounter() +
                    decodeXorString(charArrayOf(), 1).intern() + card.getPaymentCounterLimit()
                // The dismiss button only closes the dialog. The action button below asks the
                // presenter to refresh this card's keys first and then closes the dialog.
                val withDismissButton = InfoDialog.withDismissButton(
                    InfoDialog.withMessage(dialog, null, message, 0.0f, 13),
                    StringResources.get(R.string.ok),
                    { shownDialog: InfoDialog -> shownDialog.dismiss() }
                )
                InfoDialog.withActionButton(
                    withDismissButton,
                    decodeString(charArrayOf(), 29917).intern(),
                    { shownDialog: InfoDialog ->
                        presenter().refreshPaymentKeys(card)
                        shownDialog.dismiss()
                    },
                    1
                ).show()
            }
        }

        // The change listener is installed when the preference is clicked, before its edit dialog
        // commits a value. Each click installs a new listener that replaces the previous one.
        if (key == findPref(R.string.pref_dev_options_auth_threshold)?.key) {
            val pref = findPref(R.string.pref_dev_options_auth_threshold) as EditTextPreference?
            pref?.let {
                it.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { changedPreference, o
                    ->
                    DevOptionsFragment.onAuthThresholdChanged(this, changedPreference, o)
                }
            }
        }

        if (key == findPref(R.string.pref_dev_options_reset_overlays)?.key) {
            presenter().resetOverlays()
        }

        if (key == findPref(R.string.pref_dev_option_pago_login)?.key) {
            presenter().pagoLogin(this)
        }

        if (key == findPref(R.string.pref_dev_option_require_mdes_account_registration)?.key) {
            presenter().requireMdesAccountRegistration()
        }

        if (key == findPref(R.string.pref_dev_option_roundup)?.key) {
            presenter().toggleRoundup()
        }

        if (key == findPref(R.string.pref_dev_option_reset_sca)?.key) {
            presenter()
        }

        if (key == findPref(R.string.pref_dev_option_delete_token)?.key) {
            presenter().deleteToken()
        }

        if (key == findPref(R.string.pref_dev_option_suspend_token)?.key) {
            presenter().suspendToken()
        }

        // This and the other navigation branches follow one pattern: Factory.dispatch builds a
        // Navigator from the factory and a context, a screen intent is taken from it, and
        // NavigationIntent.dispatch launches it. The integer arguments are passed through
        // unchanged.
        if (key == findPref(R.string.pref_dev_option_google_pay_in_app_verification)?.key) {
            val factory = Navigator.FACTORY
            NavigationIntent.dispatch(
                arrayOf(
                    (Navigator.Factory.dispatch(
                        arrayOf(factory, requireContext()),
                        457363630, -457363630, System.identityHashCode(factory)
                    ) as Navigator).googlePayVerification()
                ),
                -1674834824, 1674834826, System.currentTimeMillis().toInt()
            )
        }

        if (key == findPref(R.string.pref_dev_option_reset_pin_setup)?.key) {
            presenter().resetPinSetup()
        }

        if (key == findPref(R.string.pref_dev_option_go_to_onboarding_subscriptions)?.key) {
            presenter().goToOnboardingSubscriptions()
        }

        if (key == findPref(R.string.pref_dev_option_sca_in_bt)?.key) {
            val factory = Navigator.FACTORY
            // The navigator is built once here because it is used both as the dispatch target and
            // as the identity hash argument.
            val navigator = Navigator.Factory.dispatch(
                arrayOf(factory, requireContext()),
                457363630, -457363630, System.identityHashCode(factory)
            ) as Navigator
            NavigationIntent.dispatch(
                arrayOf(
                    Navigator.dispatch(
                        arrayOf(navigator, decodeXorString(charArrayOf(), 1).intern()),
                        1618455205, -1618455198, System.identityHashCode(navigator)
                    ) as NavigationIntent
                ),
                -1674834824, 1674834826, System.currentTimeMillis().toInt()
            )
        }


        if (key == findPref(R.string.pref_dev_option_show_main_payment_card)?.key) {
            presenter().showMainPaymentCard()
        }

        if (key == findPref(R.string.pref_dev_option_update_personal_data)?.key) {
            val factory = Navigator.FACTORY
            // personalData receives the navigator, a null second argument and 3, and its result is
            // launched directly.
            NavigationIntent.dispatch(
                arrayOf(
                    Navigator.personalData(
                        Navigator.Factory.dispatch(
                            arrayOf(factory, requireContext()),
                            457363630, -457363630, System.identityHashCode(factory)
                        ) as Navigator,
                        null,
                        3
                    )
                ),
                -1674834824, 1674834826, System.currentTimeMillis().toInt()
            )
        }

        if (key == findPref(R.string.pref_dev_option_pdf_viewer)?.key) {
            // Before the PDF viewer opens, a static field's value is read, a no-argument method on
            // it returns an instance, and a method taking a Long is called on that instance with
            // 0.
            val holder = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>)
                .getField("IconCompatParcelizer").get(null)
            val instance = invokeCached(
                1846808193, '\u0000', 3390, 54, "ActivityViewModelLazyKt", holder, arrayOf()
            )
            invokeCached(
                1449053628, '\u0000', 3360, 30, "ActivityViewModelLazyKtviewModels2", instance,
                arrayOf<Class<*>>(Long::class.java), 0L
            )
            val factory = Navigator.FACTORY
            NavigationIntent.dispatch(
                arrayOf(
                    Navigator.dispatch(
                        arrayOf(
                            Navigator.Factory.dispatch(
                                arrayOf(factory, requireContext()),
                                457363630, -457363630, System.identityHashCode(factory)
                            ) as Navigator,
                            PdfViewerScreen.Companion.create(), false, false, false, 14
                        ),
                        413401022, -413401016, 14
                    ) as NavigationIntent
                ),
                -1674834824, 1674834826, System.currentTimeMillis().toInt()
            )
        }

        if (key == findPref(R.string.pref_dev_option_onfido_selfie)?.key) {
            val factory = Navigator.FACTORY
            NavigationIntent.dispatch(
                arrayOf(
                    Navigator.dispatch(
                        arrayOf(
                            Navigator.Factory.dispatch(
                                arrayOf(factory, requireContext()),
                                457363630, -457363630, System.identityHashCode(factory)
                            ) as Navigator,
                            SelfieScreen.Companion.create(), false, false, false, 14
                        ),
                        413401022, -413401016, 14
                    ) as NavigationIntent
                ),
                -1674834824, 1674834826, System.currentTimeMillis().toInt()
            )
        }

        // Redigitizing happens only when there is a current card and it has a non-null name;
        // otherwise the click does nothing here.
        if (key == findPref(R.string.pref_dev_option_mastercard_redigitize)?.key) {
            val cardConfig = HceManager.Companion.getInstance()
                .getCurrentCard()
            cardConfig?.getCardName()?.let {
                HceManager.redigitize(
                    HceManager.Companion.getInstance(),
                    it
                )
            }
        }

        return super.onPreferenceTreeClick(preference)
    }

    /**
     * Returns silently if the fragment has no activity. The intent is started from the application
     * context, which needs FLAG_ACTIVITY_NEW_TASK because that context is not an Activity.
     */
    override fun openWithExtra(value: String) {
        val appActivity = activity ?: return
        val factory = Navigator.FACTORY
        val navigator = Navigator.Factory.dispatch(
            arrayOf(factory, appActivity.applicationContext),
            457363630, -457363630, System.identityHashCode(factory)
        ) as Navigator
        val intent = Navigator.dispatch(
            arrayOf(navigator),
            -1846817240, 1846817285, System.identityHashCode(navigator)
        ) as NavigationIntent
        NavigationIntent.dispatch(
            arrayOf(
                (NavigationIntent.dispatch(
                    arrayOf(intent, decodeString(charArrayOf(), 24659).intern(), value),
                    334151375, -334151374, System.identityHashCode(intent)
                ) as NavigationIntent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
    }

    /**
     * Like openWithExtra, this needs an attached activity, uses the application context and adds
     * FLAG_ACTIVITY_NEW_TASK.
     */
    override fun openFollowUpScreen() {
        val appActivity = activity ?: return
        val factory = Navigator.FACTORY
        NavigationIntent.dispatch(
            arrayOf(
                (Navigator.dispatch(
                    arrayOf(
                        Navigator.Factory.dispatch(
                            arrayOf(factory, appActivity.applicationContext),
                            457363630, -457363630, System.identityHashCode(factory)
                        ) as Navigator,
                        FollowUpScreen.Companion.create(), false, false, false, 14
                    ),
                    413401022, -413401016, 14
                ) as NavigationIntent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
    }

    /**
     * Uses the fragment's own context, which can be null when the fragment is detached. It passes
     * true and 6 where the other screen launches pass false and 14.
     */
    override fun openStartScreen() {
        val factory = Navigator.FACTORY
        NavigationIntent.dispatch(
            arrayOf(
                Navigator.dispatch(
                    arrayOf(
                        Navigator.Factory.dispatch(
                            arrayOf(factory, this.context),
                            457363630, -457363630, System.identityHashCode(factory)
                        ) as Navigator,
                        StartScreen.Companion.create(), false, false, true, 6
                    ),
                    413401022, -413401016, 6
                ) as NavigationIntent
            ),
            -1674834824, 1674834826, System.currentTimeMillis().toInt()
        )
    }

    /**
     * The context can be null if the fragment is detached when the presenter calls back.
     */
    override fun showInfoToast() {
        Toast.makeText(this.context, decodeXorString(charArrayOf(), 1).intern(), Toast.LENGTH_LONG).show()
    }

    override fun showDoneToast() {
        Toast.makeText(this.context, decodeXorString(charArrayOf(), 1).intern(), Toast.LENGTH_LONG).show()
    }

    /**
     * Turns a key string resource into the matching preference, or null when the screen does not
     * contain one.
     */
    private fun findPref(id: Int): Preference? {
        return findPreference(getString(id))
    }

    /**
     * Each summary is set only when its preference exists. Four summaries come from separate
     * reflective calls on freshly fetched token settings, the HCE version comes from a null-safe
     * call chain, and the add-card switch reflects a reflectively read Boolean.
     */
    fun showDeveloperOptionsState() {
        val pref =
            findPref(R.string.pref_dev_option_add_card_no_token) as SwitchPreference?
        pref?.let {
            // The same holder-to-instance step as in the PDF branch; here a Boolean getter on the
            // instance decides whether the switch is checked.
            val holder = (ReflectionCache.loadClass('\u0000', 3360, 30) as Class<*>)
                .getField("IconCompatParcelizer").get(null)
            val instance = invokeCached(
                1846808193, '\u0000', 3390, 54, "ActivityViewModelLazyKt", holder, arrayOf()
            )
            val useTokenizationSystem = invokeCached(
                -1209523867, '\u0000', 3360, 30, "IconCompatParcelizer", instance, arrayOf()
            ) as Boolean
            it.isChecked = useTokenizationSystem
        }

        val pushTokenPref = findPref(R.string.pref_dev_options_invalidate_push_token)
        if (pushTokenPref != null) {
            pushTokenPref.summary = invokeCached(
                -1342761600, '\u2f89', 3205, 83, "createFullyDrawnExecutor", tokenSettings(), arrayOf()
            ) as CharSequence?
        }

        val mastercardPushTokenPref = findPref(R.string.pref_dev_options_invalidate_push_token_mastercard)
        if (mastercardPushTokenPref != null) {
            mastercardPushTokenPref.summary = invokeCached(
                322137472, '\u2f89', 3205, 83, "access001", tokenSettings(), arrayOf()
            ) as CharSequence?
        }

        val notificationSwitchPref = findPref(R.string.pref_dev_option_mdes_notification_switch_value)
        if (notificationSwitchPref != null) {
            notificationSwitchPref.summary = invokeCached(
                -1597377624, '\u2f89', 3205, 83, "BackEventCompat", tokenSettings(), arrayOf()
            ) as CharSequence?
        }

        val accountRegistrationPref = findPref(R.string.pref_dev_option_mdes_account_registration_value)
        if (accountRegistrationPref != null) {
            accountRegistrationPref.summary = invokeCached(
                -1644523888, '\u2f89', 3205, 83, "ActivityViewModelLazyKtviewModelsfactoryPromise1",
                tokenSettings(), arrayOf()
            ) as CharSequence?
        }

        val hceVersionPref = findPref(R.string.pref_dev_option_matrix_hce_version)
        if (hceVersionPref != null) {
            // If the HCE instance or its version object is null, the summary is set to null.
            hceVersionPref.summary = HceManager.Companion.getInstance().getMatrixHce()
                ?.getApplicationVersion()
                ?.getAPIVersion()
        }

        val versionCodePref = findPref(R.string.pref_dev_option_version_code)
        if (versionCodePref != null) {
            versionCodePref.summary = decodeXorString(charArrayOf(), 1).intern()
        }
    }

    /**
     * The settings object is fetched again on every call through a static accessor field, so each
     * summary reads the current settings.
     */
    private fun tokenSettings(): Any? {
        return ((ReflectionCache.loadClass('\u2f89', 3205, 83) as Class<*>)
            .getField("ActivityViewModelLazyKt").get(null) as TokenSettingsStore.Accessor)
            .settings()
    }

    companion object {
        /**
         * LONG_SEED feeds decodeString's XOR mask, and XOR_SEED is both mixed into
         * decodeXorString's prepare call and passed to its per-character call.
         */
        private const val LONG_SEED = -5458382237455749712L
        private const val XOR_SEED = 5802208608568043285L

        // Round counters shared by the string decoders; their parity picks the decoding variant.
        private var decodeTurn = 0
        /**
         * decodeStep starts at 1 and decodeTurn at 0; each decoder writes one counter from the
         * other, so one call's parity affects the next call.
         */
        private var decodeStep = 1

        /**
         * Runs as the completion of the push-token invalidation. The fragment is passed in because
         * the companion has no fragment of its own, and requireActivity throws if the fragment has
         * been detached by then.
         */
        private fun onPushTokenInvalidated(
            hceAccountVisa: MatrixHCEAccount,
            hceAccountMastercard: MatrixHCEAccount,
            fragment: DevOptionsFragment
        ) {
            AppLogger.instance.log(
                decodeString(charArrayOf(), 43499).intern(),
                decodeString(charArrayOf(), 23053).intern() + hceAccountVisa.registerNeeded() +
                    decodeString(charArrayOf(), 5227).intern() + hceAccountMastercard.registerNeeded()
            )

            val appActivity = fragment.requireActivity() as Context

            Toast.makeText(
                appActivity,
                decodeString(charArrayOf(), 23053).intern() + hceAccountVisa.registerNeeded() +
                    decodeString(charArrayOf(), 5227).intern() + hceAccountMastercard.registerNeeded(),
                Toast.LENGTH_LONG
            ).show()

            AppLogger.instance.log(
                decodeString(charArrayOf(), 43499).intern(),
                decodeXorString(charArrayOf(), 1).intern()
            )
        }

        /**
         * Completion for the Mastercard invalidation; it logs the status of the same captured
         * accounts and then logs one more fixed message.
         */
        private fun updateAccounts(
            hceAccountVisa: MatrixHCEAccount,
            hceAccountMastercard: MatrixHCEAccount
        ) {
            val logStatusAfter = decodeString(charArrayOf(), 23053).intern() + hceAccountVisa.registerNeeded() +
                decodeString(charArrayOf(), 5227).intern() + hceAccountMastercard.registerNeeded()
            AppLogger.instance.log(decodeString(charArrayOf(), 43499).intern(), logStatusAfter)
            AppLogger.instance.log(
                decodeString(charArrayOf(), 43499).intern(),
                decodeString(charArrayOf(), 57427).intern()
            )
        }

        /**
         * Returning true tells the preference to store the new value. A value that is not a valid
         * Long makes toLong throw NumberFormatException before the presenter is called.
         */
        private fun onAuthThresholdChanged(
            dev: DevOptionsFragment,
            preference: Preference,
            o: Any?
        ): Boolean {
            dev.presenter().updateAuthThreshold((o as String).toLong())
            return true
        }

        // Looks up a method reflectively (cached by key) and rethrows the underlying cause of failures.
        private fun invokeCached(
            cacheKey: Int,
            classKey: Char,
            classStart: Int,
            classLength: Int,
            name: String,
            target: Any?,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?
        ): Any? {
            // A cache key stands for exactly one Method. The class is loaded and the method
            // resolved only on a cache miss, and later calls go straight to invoke.
            try {
                var method = ReflectionCache.methodCache[cacheKey]
                if (method == null) {
                    method = (ReflectionCache.loadClass(classKey, classStart, classLength) as Class<*>)
                        .getMethod(name, *parameterTypes)
                    ReflectionCache.methodCache[cacheKey] = method
                }
                return (method as Method).invoke(target, *args)
            } catch (e: Throwable) {
                // Exceptions wrapped by Method.invoke are unwrapped to their cause, so callers see
                // the original exception; one without a cause is rethrown unchanged.
                throw e.cause ?: e
            }
        }

        // Decodes an obfuscated string from its encoded characters and key.
        private fun decodeString(chars: CharArray, key: Int): String {
            // The first pass turns each character code into a Long through a reflective call and
            // masks it. The second pass truncates each Long to Int and then to Char. Both passes
            // depend on the second reflective call to advance state.index.
            val state = LongDecodeState()
            state.key = key
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                // decodeTurn is not written in this loop, so round has the same parity for every
                // character in one call. For example, decodeTurn 0 gives round 25, which is odd,
                // so every value uses the XOR variant of the mask.
                val round = decodeTurn + 25
                decodeStep = round % 128
                val position = state.index
                val mixed = invokeCached(
                    1402162071, '\ue275', 3643, 40, "", null,
                    arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java),
                    chars[state.index].code, state, state
                ) as Long
                values[position] = if (round % 2 == 0) {
                    mixed xor (LONG_SEED - -1288328482266998322L)
                } else {
                    mixed xor (LONG_SEED xor -1288328482266998322L)
                }
                invokeCached(
                    -1754542114, '\u951e', 3067, 54, "", null,
                    arrayOf<Class<*>>(Any::class.java, Any::class.java), state, state
                )
            }
            val decoded = CharArray(values.size)
            state.index = 0
            while (state.index < chars.size) {
                // decodeTurn is written only here and in decodeXorString, so the next decodeString
                // call may pick the other mask variant.
                val round = decodeStep + 37
                decodeTurn = round % 128
                decoded[state.index] = values[state.index].toInt().toChar()
                invokeCached(
                    -1754542114, '\u951e', 3067, 54, "", null,
                    arrayOf<Class<*>>(Any::class.java, Any::class.java), state, state
                )
            }
            return String(decoded)
        }

        // Decodes an obfuscated string whose first four characters form the XOR key.
        private fun decodeXorString(chars: CharArray, shift: Int): String {
            // The first four prepared characters are the rotating key. The text starts at index 4,
            // and the returned string drops those four.
            val state = XorDecodeState()
            val decoded = XorDecodeState.prepare(XOR_SEED xor -0x3d9cc8e7288da91cL, chars, shift)
            state.index = 4
            while (state.index < decoded.size) {
                val round = decodeTurn + 83
                decodeStep = round % 128
                state.offset = state.index - 4
                val position = state.index
                // Each text character is XORed with key character index%4, then passed with its
                // offset from index 4 and XOR_SEED to the cached per-character method.
                val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
                decoded[position] = invokeCached(
                    -1783642377, '\u0000', 109, 14, "", null,
                    arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java),
                    mixed, state.offset.toLong(), XOR_SEED
                ) as Char
                // This call is the only thing that moves state.index forward, so the loop depends
                // on it to end.
                invokeCached(
                    -551961777, '\u0000', 109, 14, "", null,
                    arrayOf<Class<*>>(Any::class.java, Any::class.java), state, state
                )
            }
            val result = String(decoded, 4, decoded.size - 4)
            // Updates decodeTurn after the string is built, which changes the parity seen by the
            // next decodeString call.
            val round = decodeStep + 113
            decodeTurn = round % 128
            return result
        }
    }
}
