/*
 * Logs a piece of text and then acts on it through objects found by reflection. `invoke` hands the
 * text to `logAction`. `logAction` writes a tag and a prefixed message through `EventLogger`,
 * passes the same text to the `access001` method of a resolved target, and then builds and
 * executes a `ContextService` component. The tag and prefix come from `decodeChars`, which mixes
 * character pairs over 16 rounds using four key characters. `init` sets those keys through
 * `initKeys`, so they exist before any decoding. Reflected `Method` objects are stored in
 * `ReflectionRegistry.methodCache` under fixed ids, so each lookup by reflection happens at most
 * once.
 */
package o

import app.Entry
import android.content.Context
import ro.fenbeto.commons.CommonApp
import java.lang.reflect.Method

internal object ActionLogger : (String) -> Unit {
    /**
     * The four keys start as zero and get their values only from `initKeys`, which `init` runs
     * before any other member.
     */
    private var key0: Char = '\u0000'
    private var key1: Char = '\u0000'
    private var key2: Char = '\u0000'
    private var key3: Char = '\u0000'
    /**
     * `encodedBytes` is the source that `decodeBytes` adds into its running value; when it is
     * null, `decodeBytes` seeds the value from the last index instead.
     */
    private val encodedBytes: ByteArray? = byteArrayOf()
    private const val shiftAmount: Int = 45
    /**
     * The counters are kept modulo 128 and rewritten on each call or decode step. The offsets stay
     * at 1 because nothing here assigns them.
     */
    private var decodeCounter: Int = 0
    private var decodeOffset: Int = 1
    private var callCounter: Int = 0
    private var callOffset: Int = 1

    /**
     * `initKeys` must run first because `decodeChars` reads all four keys. With `callOffset` at 1,
     * `step` is 122, so `callCounter` becomes 122 and the branch is skipped.
     */
    init {
        initKeys()
        val step = callOffset + 121
        callCounter = step % 128
        if (step % 2 != 0) {
            val missing: Any? = null
            missing!!.hashCode()
        }
    }

    private fun initKeys() {
        key2 = '\u48e2'
        key3 = '\ud302'
        key0 = '\u839c'
        key1 = '\u68b0'
    }

    /**
     * With `callOffset` at 1, `callCounter` is 52 after the first line and 18 after `logAction`
     * returns.
     */
    override fun invoke(p1: String) {
        callCounter = (callOffset + 51) % 128
        logAction(p1)
        val step = callOffset + 17
        callCounter = step % 128
        if (step % 2 != 0) {
            49 / 0
        }
    }

    /**
     * The steps run in order: logging, the reflective call, then the context service. An exception
     * from the reflective call stops `logAction` before the component executes.
     */
    fun logAction(s: String) {
        val logger = EventLogger.instance
        val tag = decodeChars(charArrayOf(), 7).intern()
        val prefix = decodeChars(charArrayOf(), 27).intern()
        logger.log(tag, prefix + s)
        // The static field is read with `get(null)`, and the `ServiceLocator.Entry` it holds is
        // resolved to the receiver for `access001`.
        val target = ((ReflectionRegistry.loadClass('\u2f89', 3205, 83) as Class<*>)
            .getField("ActivityViewModelLazyKt")
            .get(null) as ServiceLocator.Entry).resolve()
        try {
            // The cache id lets `getMethod` run only on the first call; later calls reuse the
            // stored `Method`.
            var method = ReflectionRegistry.methodCache.get(1805582582)
            if (method == null) {
                method = (ReflectionRegistry.loadClass('\u2f89', 3205, 83) as Class<*>)
                    .getMethod("access001", String::class.java)
                ReflectionRegistry.methodCache.put(1805582582, method)
            }
            (method as Method).invoke(target, s)
        } catch (e: Throwable) {
            // Reflection wraps exceptions thrown by the target, so rethrowing the cause hands
            // callers the original exception.
            throw e.cause ?: e
        }

        // `Factory.create` receives the factory and the application context, two ints that sum to
        // zero, and the factory's identity hash. Its result is cast to `ContextService`.
        val factory = ContextService.factory
        (ContextService.Factory.create(
            arrayOf<Any?>(factory, CommonApp.holder.applicationContext() as Context),
            457363630,
            -457363630,
            System.identityHashCode(factory)
        ) as ContextService).component().execute()
        callCounter = (callOffset + 21) % 128
    }

    // Decodes an obfuscated string by running 16 Feistel rounds over each pair of characters
    private fun decodeChars(chars: CharArray, length: Int): String {
        // Only the method invoked at the end of each pair changes `cursor.index`, so the outer
        // loop depends on that call to move forward.
        val cursor = PairDecodeCursor()
        val result = CharArray(chars.size)
        cursor.index = 0
        val block = CharArray(2)
        decodeCounter = (decodeOffset + 43) % 128

        // Each pass mixes two characters and stores both back into `result`.
        while (cursor.index < chars.size) {
            // With `decodeOffset` fixed at 1, `step` is 98, which is even. The else branch then
            // reads the pair at `index` and `index + 1` and starts at round 0.
            val step = decodeOffset + 97
            decodeCounter = step % 128
            var sum: Int
            var round: Int
            if (step % 2 != 0) {
                block[0] = chars[cursor.index]
                block[1] = chars[cursor.index + 0]
                sum = 58224
                round = 1
            } else {
                block[0] = chars[cursor.index]
                block[1] = chars[cursor.index + 1]
                sum = 58224
                round = 0
            }
            // Each round first replaces `block[1]` using `block[0]`, `key0` and `key1`, then
            // replaces `block[0]` using the new `block[1]`, `key2` and `key3`.
            while (round < 16) {
                val right = block[1]
                // The key is XORed with the constant, truncated to Int and then to Char, so only
                // its low 16 bits enter the sum.
                val mixed = (block[0].code + sum) xor
                        ((block[0].code shl 4) + (key0.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                val shifted = block[0].code ushr 5
                block[1] = try {
                    var method = ReflectionRegistry.methodCache.get(1430812162)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass('\u0011', 0, 8) as Class<*>)
                            .getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionRegistry.methodCache.put(1430812162, method)
                    }
                    (method as Method).invoke(null, right.code, mixed, shifted, key1.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val left = block[0]
                val mixedNext = (block[1].code + sum) xor
                        ((block[1].code shl 4) + (key2.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                val shiftedNext = block[1].code ushr 5
                block[0] = try {
                    var method = ReflectionRegistry.methodCache.get(1430812162)
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass('\u0011', 0, 8) as Class<*>)
                            .getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionRegistry.methodCache.put(1430812162, method)
                    }
                    (method as Method).invoke(null, left.code, mixedNext, shiftedNext, key3.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // `sum` falls by 40503 each round; for example, 58224 becomes 17721 after round 0.
                sum -= 40503
                round++
            }
            result[cursor.index] = block[0]
            result[cursor.index + 1] = block[1]
            // This reflected method is called with the cursor as both arguments. Its name comes
            // from `decodeBytes(0, 0, -1)`.
            try {
                var method = ReflectionRegistry.methodCache.get(-1313859182)
                if (method == null) {
                    val type = ReflectionRegistry.loadClass('\u0000', 456, 37) as Class<*>
                    val zero: Byte = 0
                    val first: Byte = zero
                    method = type.getMethod(
                        decodeBytes(zero.toInt(), first, (first - 1).toByte()),
                        Any::class.java,
                        Any::class.java
                    )
                    ReflectionRegistry.methodCache.put(-1313859182, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first `length` characters of `result` are returned.
        return String(result, 0, length)
    }

    /**
     * The output length is `1 - countKey * 4`. The first byte is `72 - valueKey * 3`, and each
     * later byte adds `source[index]` to the running value, with `index` starting at `indexKey +
     * 4`.
     */
    private fun decodeBytes(countKey: Int, valueKey: Byte, indexKey: Byte): String {
        var value = 72 - valueKey * 3
        var index = indexKey + 4
        val source = encodedBytes
        val size = 1 - countKey * 4
        val out = ByteArray(size)
        val last = size - 1
        var pos: Int
        if (source == null) {
            pos = 0
            value = last + index
        } else {
            pos = 0
        }
        while (true) {
            out[pos] = value.toByte()
            index++
            if (pos == last) {
                // Each byte becomes the char with the same low eight bits
                return String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
            }
            val next = source!![index]
            pos++
            value += next
        }
    }

}
