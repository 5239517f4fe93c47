/*
 * Holds process-wide payment session flags and a LiveData of PaymentStatus, and decides through
 * isAvailable whether a payment can proceed. Plain setters and getters store flags, payload,
 * extras and mode for other components, while dispatch offers an index-selected route to some of
 * the same writes. isAvailable reads wallet config, the app session, device support and the
 * current capture state, logs each input under one tag, then combines them into its answer. Log
 * text is built at runtime by decodePairs and decodeStream, which read the key fields set by
 * initDecoderKeys and call reflective helpers looked up once through cachedMethod.
 */
package app

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import ro.fenbeto.commons.CommonApp
import java.lang.reflect.Method

object PaymentSessionState {

    // 0xbe1ed7534af03308 as a signed long
    private const val KEY_MASK = -0x41e128acb50fccf8L

    /**
     * Zero until initDecoderKeys runs; decodePairs uses keys 0 and 1 to compute the new second
     * half of a pair, and keys 2 and 3 for the new first half.
     */
    private var blockKey0: Char = '\u0000'
    private var blockKey1: Char = '\u0000'
    private var blockKey2: Char = '\u0000'
    private var blockKey3: Char = '\u0000'
    /**
     * Shared source for decodeStream, which reads the slice starting at its offset argument, so
     * each call's offset plus length must fit inside this array.
     */
    private var streamData: CharArray = CharArray(0)
    private var streamKey: Long = 0L
    private val methodNameTable: ByteArray = byteArrayOf()

    /**
     * This init block sits before statusData, and Kotlin runs object initializers in declaration
     * order, so the keys are set before the first status is posted.
     */
    init {
        initDecoderKeys()
    }

    /**
     * postValue queues the default PaymentStatus for the main thread, so it becomes the current
     * value only once that thread runs the post; observers then receive it as the latest value.
     */
    private val statusData: MutableLiveData<PaymentStatus> = MutableLiveData<PaymentStatus>().also {
        it.postValue(PaymentStatus())
    }

    private var storedPayload: ByteArray? = null
    private var visibleFlag: Boolean = false
    private var fallbackModeFlag: Boolean = false
    private var restrictedFlag: Boolean = false
    private var sessionActiveFlag: Boolean = false
    private var readyFlag: Boolean = false
    private var storedExtras: Bundle? = null
    private var confirmedFlag: Boolean = false
    private var pendingFlag: Boolean = false
    private var modeValue: Int = 0

    /**
     * Called from init; every decode call reads the values assigned here, so changing any of them
     * changes all decoded log text.
     */
    internal fun initDecoderKeys() {
        blockKey2 = '\ue0a3'
        blockKey3 = '\uc92a'
        blockKey0 = '\u8148'
        blockKey1 = '\u2f97'
        streamData = charArrayOf()
        streamKey = 5755356582032700242L
    }

    /**
     * The third argument cancels out of the selector and args[0] is never read. For example, first
     * 1 and second 2 give 3 and return pendingFlag; a sum of 1 posts args[1] as a PaymentStatus, 2
     * sets confirmedFlag, and any other sum, such as 0 or 4, casts args[1] to Boolean for
     * readyFlag, throwing ClassCastException on a wrong type.
     */
    @JvmStatic
    fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
        // Mixed boolean arithmetic that evaluates to first + second
        val selector = first * 829 + second * 829 +
                ((first.inv() or second.inv()).inv() or (third.inv() or first or second).inv()) * -828 +
                (first or second or third.inv()) * -828 +
                (first or second).inv() * 828
        return when (selector) {
            1 -> {
                postStatus(args[1] as PaymentStatus)
                null
            }
            2 -> {
                confirmedFlag = args[1] as Boolean
                null
            }
            3 -> pendingFlag
            else -> {
                readyFlag = args[1] as Boolean
                null
            }
        }
    }

    /**
     * With no current card the result is true; otherwise HceCardValidator decides.
     */
    fun isCurrentCardValid(): Boolean {
        return HceCardProvider.instance.cardStore().currentCard()?.let { HceCardValidator.validate(it) } ?: true
    }

    /**
     * Starts at true and can turn false only when the capture state is not allowed. Then: wallet
     * enabled gives false if the device is unsupported or restrictedFlag is set; otherwise
     * fallback mode with an active app session gives false; otherwise restrictedFlag alone gives
     * false. Example: state not allowed, wallet off, fallback off, restricted on returns false.
     */
    fun isAvailable(): Boolean {
        var result = true
        val decoded = arrayOfNulls<Any>(1)
        decodePairs(charArrayOf(), 13, decoded)
        // Every log line below is written under this one tag.
        val tag = (decoded[0] as String).intern()
        val walletEnabled = WalletConfig.instance.current().isEnabled()
        val sessionActive = CommonApp.instance.session().isActive()
        // The three decodeStream slices, 0 to 25, 25 to 41 and 41 to 72, are adjacent, so
        // streamData must hold at least 72 chars.
        decodeStream('\u0000', 0, 25, decoded)
        AppLogger.instance.log(tag, (decoded[0] as String).intern())
        val deviceSupported = DeviceSupport.instance.status().isSupported()
        decodeStream('\ud765', 25, 16, decoded)
        AppLogger.instance.log(tag, (decoded[0] as String).intern() + deviceSupported)
        decodePairs(charArrayOf(), 16, decoded)
        AppLogger.instance.log(tag, (decoded[0] as String).intern() + walletEnabled)
        val restricted = restrictedFlag
        decodeStream('\u0000', 41, 31, decoded)
        AppLogger.instance.log(tag, (decoded[0] as String).intern() + restricted)
        val fallbackMode = fallbackModeFlag
        decodePairs(charArrayOf(), 19, decoded)
        AppLogger.instance.log(tag, (decoded[0] as String).intern() + fallbackMode)
        decodePairs(charArrayOf(), 19, decoded)
        AppLogger.instance.log(tag, (decoded[0] as String).intern() + sessionActive)

        // This first capture-state read only feeds the BLOCKED log line, compared by identity with
        // ===.
        val firstSource = CommonApp.instance.session().captureSource()
        val firstState = invokeUnwrapped {
            cachedMethod(-31892110) {
                (HiddenClassRegistry.loadClass('\u4cad', 2872, 15) as Class<*>).getMethod("write")
            }.invoke(firstSource)
        }
        val blocked = firstState === CaptureState.BLOCKED
        decodePairs(charArrayOf(), 14, decoded)
        AppLogger.instance.log(tag, (decoded[0] as String).intern() + blocked)

        // The source is fetched again, so this state can differ from firstState; the same cache
        // key reuses the Method found above.
        val secondSource = CommonApp.instance.session().captureSource()
        val state = invokeUnwrapped {
            cachedMethod(-31892110) {
                (HiddenClassRegistry.loadClass('\u4cad', 2872, 15) as Class<*>).getMethod("write")
            }.invoke(secondSource) as CaptureState
        }
        // Device support and restrictedFlag are read again here instead of using the logged
        // copies, so a setter running between the log and this check can make the decision differ
        // from what was logged.
        if (!state.isAllowed()) {
            if (walletEnabled) {
                if (!(DeviceSupport.instance.status().isSupported() && !restrictedFlag)) {
                    result = false
                }
            } else if (fallbackModeFlag) {
                if (sessionActive) {
                    result = false
                }
            } else if (restrictedFlag) {
                result = false
            }
        }
        return result
    }

    /**
     * observeForever has no lifecycle owner, so each observer stays registered until
     * removeStatusObserver is called with the same instance.
     */
    fun observeStatus(observer: Observer<PaymentStatus>) {
        statusData.observeForever(observer)
    }

    fun removeStatusObserver(observer: Observer<PaymentStatus>) {
        statusData.removeObserver(observer)
    }

    /**
     * May be called from any thread; when several posts arrive before the main thread runs them,
     * observers get only the last value.
     */
    fun postStatus(status: PaymentStatus) {
        statusData.postValue(status)
    }

    /**
     * Setters store values without checks; isAvailable reads restrictedFlag and fallbackModeFlag
     * live, the others are only returned by the getters.
     */
    fun setSessionActive(active: Boolean) {
        sessionActiveFlag = active
    }

    fun setRestricted(restricted: Boolean) {
        restrictedFlag = restricted
    }

    fun setFallbackMode(enabled: Boolean) {
        fallbackModeFlag = enabled
    }

    fun setConfirmed(confirmed: Boolean) {
        confirmedFlag = confirmed
    }

    fun setMode(mode: Int) {
        modeValue = mode
    }

    fun setPending(pending: Boolean) {
        pendingFlag = pending
    }

    fun setVisible(visible: Boolean) {
        visibleFlag = visible
    }

    fun setPayload(payload: ByteArray?) {
        storedPayload = payload
    }

    fun setReady(ready: Boolean) {
        readyFlag = ready
    }

    fun setExtras(extras: Bundle?) {
        storedExtras = extras
    }

    fun isConfirmed(): Boolean = confirmedFlag

    fun isPending(): Boolean = pendingFlag

    fun isVisible(): Boolean = visibleFlag

    fun isReady(): Boolean = readyFlag

    fun isSessionActive(): Boolean = sessionActiveFlag

    fun isFallbackMode(): Boolean = fallbackModeFlag

    fun getMode(): Int = modeValue

    fun getPayload(): ByteArray? = storedPayload

    fun getExtras(): Bundle? = storedExtras

    // Rethrows the cause of a failed reflective call, or the failure itself
    private inline fun <T> invokeUnwrapped(block: () -> T): T =
        try {
            // Reflective calls wrap the target's exception in InvocationTargetException, so
            // rethrowing the cause surfaces the real exception; being inline, the block's return
            // type passes straight through.
            block()
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

    /**
     * Integer keys name each reflective target in the shared methodCache; lookup runs only on a
     * miss, so later calls with the same key get the first Method stored.
     */
    private fun cachedMethod(key: Int, lookup: () -> Method): Method {
        var method = HiddenClassRegistry.methodCache.get(key)
        if (method == null) {
            method = lookup()
            HiddenClassRegistry.methodCache.put(key, method)
        }
        return method as Method
    }

    // Moves a decoding cursor forward through a hidden helper
    private fun advanceCursor(cursor: Any, cacheKey: Int, nameSeed: Int) {
        invokeUnwrapped {
            cachedMethod(cacheKey) {
                // The target takes two Object parameters and receives the cursor for both.
                val owner = HiddenClassRegistry.loadClass('\u0000', 456, 37) as Class<*>
                val zero: Byte = 0
                val name = arrayOfNulls<Any>(1)
                decodeMethodName(zero.toShort(), zero, (zero.toInt() or nameSeed).toByte().toInt(), name)
                owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
            }.invoke(null, cursor, cursor)
        }
    }

    // Decodes an encrypted string from character pairs into out[0]
    private fun decodePairs(encoded: CharArray, length: Int, out: Array<Any?>) {
        // Reads encoded two chars at a time, so its size must be even. Each pair runs 16 rounds in
        // which one half is replaced by the four-int reflective function of the other half's mix;
        // sum starts at 58224 and drops by 40503 per round, so round two uses 17721 and it ends at
        // -589824.
        val cursor = PairCursor()
        val decoded = CharArray(encoded.size)
        cursor.index = 0
        val pair = CharArray(2)
        while (cursor.index < encoded.size) {
            pair[0] = encoded[cursor.index]
            pair[1] = encoded[cursor.index + 1]
            var sum = 58224
            var round = 0
            while (round < 16) {
                val second = pair[1]
                val mixedFirst = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (blockKey0.code.toLong() xor KEY_MASK).toInt().toChar().code)
                val shiftedFirst = pair[0].code ushr 5
                val roundKeyFirst = blockKey1
                pair[1] = invokeUnwrapped {
                    cachedMethod(1430812162) {
                        (HiddenClassRegistry.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    }.invoke(null, second.code, mixedFirst, shiftedFirst, roundKeyFirst.code) as Char
                }
                // pair[0] is computed from the pair[1] just produced, so these two updates must
                // stay in this order.
                val first = pair[0]
                val mixedSecond = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (blockKey2.code.toLong() xor KEY_MASK).toInt().toChar().code)
                val shiftedSecond = pair[1].code ushr 5
                val roundKeySecond = blockKey3
                pair[0] = invokeUnwrapped {
                    cachedMethod(1430812162) {
                        (HiddenClassRegistry.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    }.invoke(null, first.code, mixedSecond, shiftedSecond, roundKeySecond.code) as Char
                }
                sum -= 40503
                round++
            }
            decoded[cursor.index] = pair[0]
            decoded[cursor.index + 1] = pair[1]
            advanceCursor(cursor, -1313859182, 0)
        }
        // length trims trailing chars and must not exceed encoded.size.
        out[0] = String(decoded, 0, length)
    }

    // Decodes an encrypted string from the shared character stream into out[0]
    private fun decodeStream(key: Char, offset: Int, length: Int, out: Array<Any?>) {
        // Two passes: the first fills values with 64-bit results, the second narrows each to a
        // Char.
        val cursor = CharCursor()
        val values = LongArray(length)
        cursor.index = 0
        while (cursor.index < length) {
            val position = cursor.index
            val encodedChar = streamData[cursor.index + offset]
            val widened = invokeUnwrapped {
                cachedMethod(-1906896943) {
                    val owner = HiddenClassRegistry.loadClass('\u8dcc', 1202, 60) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(zero.toShort(), zero, (zero.toInt() or 0xa).toByte().toInt(), name)
                    owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                }.invoke(null, encodedChar.code) as Long
            }
            // Each value mixes in its position, streamKey and the key char, so one encoded char at
            // two positions yields different outputs.
            val index = cursor.index.toLong()
            val mixKey = streamKey
            values[position] = invokeUnwrapped {
                cachedMethod(-1618389283) {
                    (HiddenClassRegistry.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                }.invoke(null, widened, index, mixKey, key.code) as Long
            }
            advanceCursor(cursor, -583565890, 0xb)
        }
        val chars = CharArray(values.size)
        cursor.index = 0
        while (cursor.index < length) {
            // toInt().toChar() keeps only the low 16 bits of each result.
            chars[cursor.index] = values[cursor.index].toInt().toChar()
            advanceCursor(cursor, -583565890, 0xb)
        }
        out[0] = String(chars)
    }

    // Builds a reflective method name from the name table into out[0]
    private fun decodeMethodName(start: Short, half: Byte, seed: Int, out: Array<Any?>) {
        // Both callers pass 0 for start and half, giving length 1, so the loop writes one byte and
        // returns before reading methodNameTable.
        val length = 1 - half * 2
        var value = seed * 4 + 72
        val table = methodNameTable
        var position = 4 - start * 2
        val bytes = ByteArray(length)
        var index = 0
        while (true) {
            val next = index + 1
            bytes[index] = value.toByte()
            if (next == length) {
                // ISO_8859_1 maps each byte to the char with the same code, 0 to 255.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            val step = table[position]
            position++
            value += -step
            index = next
        }
    }
}
