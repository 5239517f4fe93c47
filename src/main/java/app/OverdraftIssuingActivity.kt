/*
 * An overdraft-specific issuing screen built on BaseIssuingActivity. It casts the generic data and
 * result callbacks to overdraft types and supplies lazily loaded title and info strings. It reads
 * one string extra from its intent through the nested Decoder, which recovers the extra's key at
 * run time. When data loads, that extra goes to the view model's limit-status check. When a result
 * with a non-null payload arrives, the extra is resolved by an ExtraNavigator and dispatched, and
 * the activity finishes.
 */
package app

import android.content.Context
import android.os.Bundle
import java.lang.reflect.Method
import ro.fenbeto.pay.R

class OverdraftIssuingActivity : BaseIssuingActivity() {
    /**
     * These are lazy so that getString runs only on first access, once the activity has a usable
     * context.
     */
    private val titleLazy by lazy { getString(R.string.overdraft_increase_limit_issuing_title) }
    private val creditInfoLazy by lazy { getString(R.string.credit_card_issuing_info) }
    /**
     * Decoder runs once, on the first read of this property. Its result, possibly null, is cached
     * for the activity's lifetime, so onDataLoaded and forwardExtraValue both see the same value.
     */
    private val decodedLazy by lazy { Decoder(this).invoke() }

    /**
     * Any IssuingData that is not an OverdraftIssuingData throws ClassCastException here, before
     * onDataLoaded is reached.
     */
    override fun handleData(work: IssuingData) {
        onDataLoaded(work = work as OverdraftIssuingData)
    }

    /**
     * Both casts must succeed before onResult runs; a mismatch in either one throws
     * ClassCastException.
     */
    override fun handleResult(result: Any, selection: IssuingSelection, work: IssuingData) {
        onResult(dp = result as IssuingResult, selection = selection, module = work as OverdraftIssuingData)
    }

    // Reads a string extra from the activity's intent; the extra's key is kept encoded.
    private class Decoder(private val activity: OverdraftIssuingActivity) : () -> String? {
        /**
         * Returns exactly what readExtra produced. The counter arithmetic around the call only
         * updates companion state.
         */
        override fun invoke(): String? {
            val first = callTick + 85
            callTock = first % 128
            val value = readExtra()
            val second = callTock + 125
            callTick = second % 128
            if (second % 2 != 0) {
                // throws ArithmeticException
                val trap = 37 / 0
            }
            return value
        }

        /**
         * Both branches do the same lookup and differ only in the offset passed to decryptChars.
         * The branch is picked by the parity of callTick + 25: with callTick at 0 the sum is 25,
         * which is odd, so the else branch runs with offset 127.
         */
        fun readExtra(): String? {
            val first = callTick + 25
            callTock = first % 128
            val value: String?
            if (first % 2 == 0) {
                val intent = activity.intent
                val out = arrayOfNulls<Any>(1)
                decryptChars(null, 104, null, byteArrayOf(), out)
                // The decoded key is interned, then used to look up the string extra on the
                // activity's current intent.
                value = IntentExtras.readString(intent, (out[0] as String).intern())
            } else {
                val intent = activity.intent
                val out = arrayOfNulls<Any>(1)
                decryptChars(null, 127, null, byteArrayOf(), out)
                value = IntentExtras.readString(intent, (out[0] as String).intern())
            }
            val second = callTick + 89
            callTock = second % 128
            return value
        }

        companion object {
            private val encodedBytes: ByteArray = byteArrayOf()
            private const val KEY_SEED = 67
            /**
             * Every update to these counters goes through % 128, so with non-negative inputs they
             * stay in 0..127. They are shared by all Decoder instances.
             */
            private var loopTick = 0
            private var loopTock = 1
            private var callTick = 0
            private var callTock = 1
            /**
             * This is the source for the lookup table. When it is null, no table is built and
             * table stays null.
             */
            private var decodedChars: CharArray? = CharArray(0)
            private var seedInt = -1975575518
            /**
             * decryptChars checks flagRemote first, then flagRead, and only then falls back to the
             * ints path. Each path reads a different input array.
             */
            private var flagRead = true
            private var flagRemote = true

            // Maps the encoded indices through the char table and writes the resulting string to out[0].
            private fun decryptChars(
                ints: IntArray?,
                offset: Int,
                chars: CharArray?,
                bytes: ByteArray,
                out: Array<Any?>
            ) {
                // state holds the length and the current index. It is passed as both arguments of
                // the reflective step call in the bytes and chars paths.
                val state = DecoderState()
                // Each char of decodedChars is mapped through a static Int-to-Char method found by
                // reflection. The method is cached under 678113782, so only the first call
                // resolves its class and builds its name.
                val source: CharArray? = decodedChars
                val table: CharArray?
                if (source != null) {
                    val length = source.size
                    val mapped = CharArray(length)
                    var i = 0
                    while (i < length) {
                        val step = loopTock + 17
                        loopTick = step % 128
                        val c = source[i]
                        val mappedChar = try {
                            val args = arrayOf<Any?>(c.code)
                            var method = ReflectionCache.methods.get(678113782)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                val size = encodedBytes.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildString(0, size.toInt(), (size - 4).toByte().toInt(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(678113782, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Unwraps the cause, usually that of an InvocationTargetException, so
                            // callers see the underlying exception rather than the reflection
                            // wrapper.
                            throw e.cause ?: e
                        }
                        mapped[i] = mappedChar
                        i++
                    }
                    table = mapped
                } else {
                    table = source
                }

                // The key comes from a second reflective static Int-to-Int method applied to
                // seedInt. It is cached under 1899903855 and resolved once, like the table mapper.
                val key = try {
                    val args = arrayOf<Any?>(seedInt)
                    var method = ReflectionCache.methods.get(1899903855)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildString(0, 3, 0, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1899903855, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                if (flagRemote) {
                    val step = loopTick + 101
                    loopTock = step % 128
                    // Output is built in reverse: position i reads bytes[length-1-i], adds offset
                    // to form a table index, and subtracts key from that char's code. With length
                    // 3, position 0 reads bytes[2].
                    state.length = bytes.size
                    val res = CharArray(state.length)
                    state.index = 0
                    // The loop body never changes state.index itself. The only thing in the loop
                    // that can move it is the reflective call that receives state.
                    while (state.index < state.length) {
                        res[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method = ReflectionCache.methods.get(-1584789702)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                buildString(0, 0, 0, name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1584789702, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    // The string is returned through out[0], and the caller casts it to String.
                    out[0] = String(res)
                    return
                }
                if (flagRead) {
                    // Same reversed walk as the bytes path, except the table index is the char
                    // code minus offset.
                    state.length = chars!!.size
                    val res = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        res[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method = ReflectionCache.methods.get(-1584789702)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                buildString(0, 0, 0, name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1584789702, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(res)
                    return
                }
                state.length = ints!!.size
                val res = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val step = loopTock + 13
                    loopTick = step % 128
                    if (step % 2 != 0) {
                        res[state.index] = (table!![ints[(state.length % 1) ushr state.index] shl offset].code / key).toChar()
                        state.index = state.index shl 1
                    } else {
                        // Reversed walk over ints: subtract offset to get the table index,
                        // subtract key from the char code, then advance by one.
                        res[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - key).toChar()
                        state.index++
                    }
                }
                val result = String(res)
                val step = loopTick + 19
                loopTock = step % 128
                out[0] = result
            }

            // Builds a reflective member name from encodedBytes and writes it to out[0].
            private fun buildString(start: Byte, base: Int, count: Int, out: Array<Any?>) {
                // len is count * 4 + 1. For example, count 3 gives 13 bytes and count 0 gives one
                // byte.
                val len = (count * 4) + 1
                val source: ByteArray? = encodedBytes
                // src starts at start * 2 + 4 and key at base + 97. The first byte written is that
                // starting key, and each later byte is the previous key minus the next source
                // byte.
                var src = (start * 2) + 4
                var key = base + 97
                val arr = ByteArray(len)
                val limit = len - 1
                var idx: Int
                if (source == null) {
                    idx = 0
                    key = src + -limit
                    src++
                } else {
                    idx = 0
                }
                // Each pass writes before it checks the limit, so exactly len bytes are written
                // and source is read limit times. With count 0, only the starting key is written
                // and source is never read.
                while (true) {
                    arr[idx] = key.toByte()
                    if (idx == limit) break
                    val current = source!![src]
                    idx++
                    key += -current
                    src++
                }
                // each byte maps to the char with the same low byte
                out[0] = String(arr, Charsets.ISO_8859_1)
            }
        }
    }

    override fun issuingTitle(): String = titleLazy

    override fun issuingInfo(): String = creditInfoLazy

    /**
     * Exposes the cached Decoder result; it is null when the intent lacks that extra.
     */
    private fun intentExtra(): String? = decodedLazy

    /**
     * Does nothing when the extra is null. Otherwise it obtains an ExtraNavigator from the factory
     * using the factory and this activity, resolves the value with it, and passes the resolved
     * object to Dispatcher.
     */
    fun forwardExtraValue() {
        intentExtra()?.let { value ->
            val factory = ExtraNavigator.FACTORY
            Dispatcher.dispatch(
                arrayOf<Any?>(
                    (ExtraNavigator.Factory.obtain(
                        arrayOf<Any?>(factory, this),
                        457363630,
                        -457363630,
                        System.identityHashCode(factory)
                    ) as ExtraNavigator).resolve(value)
                ),
                -1674834824,
                1674834826,
                System.currentTimeMillis().toInt()
            )
        }
    }

    /**
     * The base class handles the data first. Then the view model checks the limit status with the
     * intent extra, which may be null.
     */
    override fun onDataLoaded(work: OverdraftIssuingData) {
        super.onDataLoaded(work)
        (issuingViewModel() as OverdraftIssuingViewModel).checkOverdraftIncreaseLimitStatus(intentExtra())
    }

    /**
     * Only a non-null payload forwards the extra and finishes the activity. A null payload leaves
     * the screen open, and selection and module are not read.
     */
    fun onResult(dp: IssuingResult, selection: IssuingSelection, module: OverdraftIssuingData) {
        if (dp.payload() != null) {
            forwardExtraValue()
            finish()
        }
    }

    /**
     * These lifecycle overrides only make the members public and delegate straight to super.
     */
    public override fun attachBaseContext(newBase: Context?) { super.attachBaseContext(newBase) }
    public override fun onPause() { super.onPause() }
    public override fun onResume() { super.onResume() }
    public override fun onStart() { super.onStart() }
    public override fun onCreate(savedInstanceState: Bundle?) { super.onCreate(savedInstanceState) }
}
