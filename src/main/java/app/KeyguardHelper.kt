/*
 * Gives access to lock-screen state and an action that clears this app's user data, through one
 * lazily built shared instance. Construction fetches a system service whose name `decodeString`
 * rebuilds from encoded chars, and stores it as the `KeyguardManager`. `decodeString` needs the
 * four companion key chars set by `initChars` before it runs. It also depends on `ReflectionCache`
 * to resolve and cache the methods that combine values and move its cursor. `decodeName` builds
 * method names from `payloadBytes` as running sums.
 */
package app

import android.app.ActivityManager
import android.app.KeyguardManager
import android.content.Context
import java.lang.reflect.Method

/**
 * The private constructor means the only instance is the one `ActivityHolder` builds, reached
 * through `getInstance`.
 */
class KeyguardHelper private constructor() : ValueProvider<Context>() {
    /**
     * This is set once in `init` from the service lookup and never reassigned.
     */
    val keyguardManager: KeyguardManager

    fun isLocked(): Boolean {
        val isKeyguardLocked = keyguardManager.isKeyguardLocked
        return isKeyguardLocked
    }


    /**
     * This returns true only when the device is secure and `hasActiveState` also reports true.
     */
    fun isKeyguardSecure(): Boolean {
        if (keyguardManager.isKeyguardSecure) {
            if (hasActiveState()) {
                return true
            }
        }
        return false
    }


    fun hasActiveState(): Boolean {
        // Any value other than `StateType.NONE` counts as active.
        if (StateSource.parcelizer.getInstance() != StateType.NONE) {
            return true
        }
        return false
    }

    /**
     * Each call repeats the name decoding and service lookup instead of caching the
     * `ActivityManager`. `clearApplicationUserData` then wipes this app's own data.
     */
    fun clearAppData() {
        val serviceName = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 8, serviceName)
        val activityManager = provide().getSystemService((serviceName[0] as String).intern()) as ActivityManager
        activityManager.clearApplicationUserData()
    }

    private object ActivityHolder {
        val instance = KeyguardHelper()
    }

    /**
     * This runs once, when `ActivityHolder.instance` is first created. A failed lookup or cast
     * throws here and leaves no instance.
     */
    init {
        val serviceName = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 8, serviceName)
        val systemService = provide().getSystemService((serviceName[0] as String).intern()) as KeyguardManager
        keyguardManager = systemService
    }

    companion object {
        private var firstMixKey: Char = '\u0000'
        private var firstRoundKey: Char = '\u0000'
        private var secondMixKey: Char = '\u0000'
        private var secondRoundKey: Char = '\u0000'
        private val payloadBytes = byteArrayOf()

        /**
         * The keys must be in place before any `decodeString` call, since its rounds read them.
         */
        init {
            initChars()
        }

        const val slotCount = 8
        /**
         * `lazy` delays building the instance, and with it the service lookup, until `getInstance`
         * first reads it.
         */
        private val instanceLazy: Lazy<KeyguardHelper> = lazy { ActivityHolder.instance }

        fun getInstance(): KeyguardHelper {
            return instanceLazy.value
        }

        @JvmStatic
        private fun initChars() {
            secondMixKey = '\u9865'
            secondRoundKey = '\u8099'
            firstMixKey = '\ub1bc'
            firstRoundKey = '\u3895'
        }

        // Decrypts an encoded string two chars at a time in 16 rounds; the round functions are looked up reflectively.
        @JvmStatic
        private fun decodeString(encoded: CharArray, length: Int, out: Array<Any?>) {
            val cursor = CharCursor()
            val decoded = CharArray(encoded.size)
            cursor.index = 0
            val block = CharArray(2)
            // Chars are taken in pairs. The loop does not advance the cursor itself; the
            // reflective call after each block must move `cursor.index`.
            while (cursor.index < encoded.size) {
                block[0] = encoded[cursor.index]
                block[1] = encoded[cursor.index + 1]
                var sum = 58224
                var round = 0
                // Each round first replaces `block[1]` using `block[0]`, then replaces `block[0]`
                // using the new `block[1]`, so the order of the two halves matters.
                while (round < 16) {
                    val right = block[1]
                    val firstMix = (block[0].code + sum) xor
                            ((block[0].code shl 4) + (firstMixKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val firstShift = block[0].code ushr 5
                    block[1] = try {
                        // The `Method` is cached under a fixed key, so the reflective lookup
                        // happens only the first time.
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, right.code, firstMix, firstShift, firstRoundKey.code) as Char
                    } catch (e: Throwable) {
                        // This rethrows the underlying cause rather than the reflection wrapper,
                        // so callers see the original exception.
                        throw e.cause ?: e
                    }
                    val left = block[0]
                    val secondMix = (block[1].code + sum) xor
                            ((block[1].code shl 4) + (secondMixKey.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                    val secondShift = block[1].code ushr 5
                    block[0] = try {
                        var method = ReflectionCache.methods.get(1430812162)
                        if (method == null) {
                            method = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>)
                                .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1430812162, method)
                        }
                        (method as Method).invoke(null, left.code, secondMix, secondShift, secondRoundKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Both halves of a round use the same `sum`, which falls by a fixed step every
                    // round.
                    sum -= 40503
                    round++
                }
                decoded[cursor.index] = block[0]
                decoded[cursor.index + 1] = block[1]
                try {
                    // The cursor is passed as both arguments, and this call is what moves it to
                    // the next pair.
                    var method = ReflectionCache.methods.get(-1313859182)
                    if (method == null) {
                        val type = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                        // Here `first` is -1 and `second` is 0, so `decodeName` gets start -1,
                        // offset 0 and size 0.
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second.toShort(), second.toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first `length` decoded chars form the string, so any padding chars are
            // dropped.
            out[0] = String(decoded, 0, length)
        }

        @JvmStatic
        private fun decodeName(start: Int, offset: Short, size: Int, out: Array<Any?>) {
            // As a worked case, with size 0 `length` is 1 and `last` is 0. The first byte is
            // stored, the method returns at once, and no `payloadBytes` entry is read.
            var index = start + 4
            val length = size * 3 + 1
            var value = 72 - offset * 3
            val source = payloadBytes
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                index++
                result[position] = value.toByte()
                if (position == last) {
                    // The zero high-byte constructor maps each byte to one char.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val next = source[index]
                position++
                value += next
            }
        }
    }
}
