/*
 * Produces a Message result by decoding an eight-char key from charTable, interning it and passing
 * it through TextResolver lookup and resolve. Decoding runs each stored char through two
 * reflectively found static methods, one widening it to a Long and one mixing it with its
 * position, the seed and a key char. It then keeps the low 16 bits of each result as a char.
 * Reflected Methods are cached in ReflectionHelper.methodCache under fixed integer keys, so later
 * calls reuse them. The object's counters live in shared mutable fields that each call rewrites.
 */
package ro.fenbeto.onboarding.viewmodel

import java.lang.reflect.Method
import o.EventTypes
import shared.IndexHolder
import o.OnlyOneDocAvailable
import o.ReflectionHelper
import o.TextResolver

internal object OnboardingResidencyViewModelHandleEvent9Decoder : (OnlyOneDocAvailable<Unit>) -> EventTypes.Result {
    /**
     * Source chars for decodeText, assigned in initTables; reading it before that assignment
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var charTable: CharArray

    /**
     * Mixed into every decoded char; initTables replaces this 0L during init.
     */
    private var seed: Long = 0L

    /**
     * Read by decodeLookupName from index start + 5 onward, one byte for each output char after
     * the first.
     */
    private val encodedBytes: ByteArray = byteArrayOf()

    private const val KEY_SEED: Int = 252

    /**
     * Starting from cursorA 0, a decodeText call sets cursorB to 23 on entry and cursorA to 36 on
     * exit.
     */
    private var cursorA: Int = 0

    private var cursorB: Int = 1

    /**
     * writeState is never changed here, so readState is 75 after init and 33 after each invoke.
     */
    private var writeState: Int = 0

    private var readState: Int = 1

    /**
     * This block runs after every property initializer above it, so the seed set by initTables is
     * not reset to 0L.
     */
    init {
        initTables()
        val step = writeState + 75
        readState = step % 128
        if (step % 2 == 0) {
            @Suppress("UNUSED_VARIABLE")
            val length = (null as Array<Any?>?)!!.size
        }
    }

    /** Decodes [length] characters of [charTable] starting at [offset] into `out[0]`. */
    private fun decodeText(length: Int, key: Char, offset: Int, out: Array<Any?>) {
        // IndexHolder carries the loop index so that the reflective advance call can change it in
        // place.
        val holder = IndexHolder()
        val expanded = LongArray(length)
        holder.index = 0
        val entryStep = cursorA + 23
        cursorB = entryStep % 128
        while (holder.index < length) {
            val position = holder.index
            val encoded = charTable[holder.index + offset]
            val widened: Long = try {
                // On a cache miss, the class is loaded and the method name is decoded once, then
                // stored under the same key.
                var method: Any? = ReflectionHelper.methodCache[-1906896943]
                if (method == null) {
                    val owner = ReflectionHelper.loadClass('\u8dcc', 1202, 60) as Class<*>
                    val first: Byte = -1
                    val second = (-first).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeLookupName(first, second, (second - 1).toByte(), name)
                    // The method is found as a public method taking a primitive int; invoking it
                    // with a null receiver requires it to be static.
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionHelper.methodCache[-1906896943] = method
                }
                (method as Method).invoke(null, encoded.code) as Long
            } catch (e: Throwable) {
                // Reflection wraps the target's exception in InvocationTargetException, so
                // rethrowing the cause surfaces the original exception; failures without a cause
                // are rethrown as they are.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            val counter = holder.index.toLong()
            val currentSeed = seed
            val mixed: Long = try {
                var method: Any? = ReflectionHelper.methodCache[-1618389283]
                if (method == null) {
                    method = (ReflectionHelper.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                    ReflectionHelper.methodCache[-1618389283] = method
                }
                (method as Method).invoke(null, widened, counter, currentSeed, key.code) as Long
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            expanded[position] = mixed
            // Advances holder.index
            try {
                var method: Any? = ReflectionHelper.methodCache[-583565890]
                if (method == null) {
                    val owner = ReflectionHelper.loadClass('\u0000', 456, 37) as Class<*>
                    val first: Byte = -1
                    val second = (first + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeLookupName(first, second, second, name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionHelper.methodCache[-583565890] = method
                }
                (method as Method).invoke(null, holder, holder)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        // Second pass: toInt then toChar keeps the low 16 bits of each Long, e.g. 0x10041 becomes
        // 0x0041.
        val chars = CharArray(expanded.size)
        holder.index = 0
        while (holder.index < length) {
            chars[holder.index] = expanded[holder.index].toInt().toChar()
            // Advances holder.index
            try {
                var method: Any? = ReflectionHelper.methodCache[-583565890]
                if (method == null) {
                    val owner = ReflectionHelper.loadClass('\u0000', 456, 37) as Class<*>
                    val first: Byte = -1
                    val second = (first + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeLookupName(first, second, second, name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionHelper.methodCache[-583565890] = method
                }
                (method as Method).invoke(null, holder, holder)
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        val text = String(chars)
        val exitStep = cursorB + 13
        cursorA = exitStep % 128
        // The result is passed back through out[0] rather than returned, and callers cast it.
        out[0] = text
    }

    override fun invoke(available: OnlyOneDocAvailable<Unit>): EventTypes.Result {
        val entryStep = writeState + 95
        readState = entryStep % 128
        val decoded = arrayOfNulls<Any>(1)
        // Decodes the first eight table chars with key char zero; the String is interned before
        // lookup.
        decodeText(8, '\u0000', 0, decoded)
        // Throws ClassCastException if out[0] does not hold a String.
        val text = TextResolver.resolve(TextResolver.lookup((decoded[0] as String).intern()))
        val result: EventTypes.Result = EventTypes.Result.Message(text)
        val resultStep = writeState + 83
        readState = resultStep % 128
        val exitStep = writeState + 33
        readState = exitStep % 128
        return result
    }

    /**
     * Called only from init; sets the table and the seed that decodeText mixes in.
     */
    private fun initTables() {
        charTable = charArrayOf()
        seed = 9134086055955284709L
    }

    /** Decodes a reflective method name from [encodedBytes] into `out[0]`. */
    private fun decodeLookupName(start: Byte, shift: Byte, size: Byte, out: Array<Any?>) {
        var index = start + 4
        // Output length is size * 3 + 1; both callers pass size 0, so the loop writes one byte and
        // returns before reading encodedBytes.
        val length = size * 3 + 1
        val source = encodedBytes
        // Each later byte is the previous value minus the next source byte; value stays an Int and
        // is truncated by toByte on each write.
        var value = 116 - shift * 4
        val result = ByteArray(length)
        var position = 0
        while (true) {
            result[position] = value.toByte()
            position++
            if (position == length) {
                // Each byte becomes one char with a zero high byte
                out[0] = String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                return
            }
            index++
            value += -source[index]
        }
    }
}
