/*
 * Renders an action button as a Compose composable lambda that takes a Composer and a changed
 * mask. The lambda skips work when the composer allows it, and otherwise calls
 * ActionButtons.ActionButton with a shared click handler and content from
 * HostedWebModuleScreenCreator. While tracing is active, the call is wrapped in trace events whose
 * section name is built at runtime by decode. The companion's init must run initFields before
 * anything calls decode, because decode reads the alphabet, keyOffset and mode flags it sets.
 * decode and decodeName find helper methods by reflection and cache them in
 * ReflectionRegistry.methodCache under fixed integer keys.
 */
package app

import o.ActionButtons
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * The arity of 2 matches the generic invoke bridge below, which casts its two untyped arguments
 * and forwards them to the typed invoke.
 */
internal class HostedWebModuleScreenCreatorActionButton : Lambda<Unit?>(2), Function2<Any?, Any?, Unit?> {

    companion object {
        /**
         * Exactly one of decode's three branches runs: useByteKey is checked first, then
         * useCharKey, and the int-array branch is the fallback. initFields sets both flags true,
         * so the byte branch is the one taken.
         */
        private var useByteKey = false
        private var useCharKey = false
        private var alphabet: CharArray? = null
        private var keyOffset = 0
        private val stringBytes = byteArrayOf()
        private val stringSeed = 185

        // Branch counters that only steer the opaque switches below
        private var decodeCounter = 0
        private var decodeCounterMirror = 1
        private var callCounter = 0
        private var callCounterMirror = 1

        @JvmField
        val INSTANCE: HostedWebModuleScreenCreatorActionButton

        /**
         * initFields runs before INSTANCE is built, so the decode configuration is in place before
         * the instance is first used.
         */
        init {
            initFields()

            INSTANCE = HostedWebModuleScreenCreatorActionButton()

            val step = callCounterMirror + 125
            callCounter = step % 128
            if (step % 2 != 0) {
                val nothing: Any? = null
                nothing!!.hashCode()
            }
        }

        @JvmStatic
        internal fun initFields() {
            alphabet = charArrayOf()
            keyOffset = -1975575393
            useCharKey = true
            useByteKey = true
        }

        // Builds a method name for the reflective lookups from stringBytes
        private fun decodeName(seed: Int, start: Int, base: Byte, out: Array<Any?>) {
            val length = seed * 4 + 1
            val source = stringBytes
            var position = -1
            var value = 101 - base
            var index = 3 - start * 3
            val target = ByteArray(length)
            val last = length - 1

            if (source == null) {
                value = index + value
            }

            while (true) {
                position++
                target[position] = value.toByte()
                index++
                if (position == last) {
                    out[0] = target.toString(Charsets.ISO_8859_1)
                    return
                }
                value += source[index]
            }
        }

        // Decodes an encrypted string into out[0]
        private fun decode(
                codes: IntArray?,
                offset: Int,
                chars: CharArray?,
                bytes: ByteArray?,
                out: Array<Any?>
        ) {
            // state holds the length and the current index. It is shared with the reflectively
            // called helper that advances the index.
            val state = CipherState()
            val source = alphabet

            val table: CharArray?
            if (source != null) {
                val step = decodeCounter + 27
                decodeCounterMirror = step % 128
                if (step % 2 == 0) {
                }

                val length = source.size
                table = CharArray(length)
                for (position in 0 until length) {
                    val c = source[position]
                    table[position] = try {
                        val args = arrayOf<Any?>(c.code)
                        // The Method is resolved only once, then cached under its integer key so
                        // later calls skip loadClass and getMethod.
                        var method = ReflectionRegistry.methodCache.get(678113782)
                        if (method == null) {
                            val owner = ReflectionRegistry.loadClass('\u0000', 456, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionRegistry.methodCache.put(678113782, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a thrown exception in InvocationTargetException.
                        // Rethrowing its cause lets callers see the helper's own exception.
                        throw e.cause ?: e
                    }
                }
            } else {
                table = source
            }

            // The subtracted key is not keyOffset itself. It is whatever the reflected Int-to-Int
            // helper returns when given keyOffset.
            val offsetSeed = keyOffset
            val keyValue: Int = try {
                val args = arrayOf<Any?>(offsetSeed)
                var method = ReflectionRegistry.methodCache.get(1899903855)
                if (method == null) {
                    val owner = ReflectionRegistry.loadClass('\u0000', 1410, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, (0 + 1).toByte(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache.put(1899903855, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // In byte mode the index is byte + offset. With the offset of 127 passed by invoke, a
            // byte of -127 maps to table index 0.
            if (useByteKey) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0

                while (state.index < state.length) {
                    result[state.index] =
                            (table!![bytes[state.length - 1 - state.index] + offset].code - keyValue).toChar()

                    // advances state.index
                    try {
                        // The same state object fills both arguments. This loop only ends if that
                        // helper moves state.index forward.
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionRegistry.methodCache.get(-1584789702)
                        if (method == null) {
                            val owner = ReflectionRegistry.loadClass('\u0000', 1597, 19) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, stringBytes.size.toByte(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                val text = String(result)
                val step = decodeCounterMirror + 75
                decodeCounter = step % 128
                if (step % 2 != 0) {
                }
                out[0] = text
            } else if (useCharKey) {
                val step = decodeCounter + 89
                decodeCounterMirror = step % 128

                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0

                while (state.index < state.length) {
                    result[state.index] =
                            (table!![chars[state.length - 1 - state.index].code - offset].code - keyValue).toChar()

                    // advances state.index
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = ReflectionRegistry.methodCache.get(-1584789702)
                        if (method == null) {
                            val owner = ReflectionRegistry.loadClass('\u0000', 1597, 19) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, stringBytes.size.toByte(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionRegistry.methodCache.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                out[0] = String(result)
            } else {
                // In int mode the index is advanced locally, with no reflective helper.
                state.length = codes!!.size
                val result = CharArray(state.length)
                state.index = 0

                while (state.index < state.length) {
                    result[state.index] =
                            (table!![codes[state.length - 1 - state.index] - offset].code - keyValue).toChar()
                    state.index++
                }

                out[0] = String(result)
            }
        }
    }

    /**
     * p1 must be a Composer and p2 a Number, or the casts throw ClassCastException. p2 is
     * truncated to Int as the changed mask.
     */
    override fun invoke(p1: Any?, p2: Any?): Unit? {
        val step = callCounter + 109
        callCounterMirror = step % 128

        val unit: Unit?
        if (step % 2 != 0) {
            invoke(p1 as Composer, (p2 as Number).toInt())
            unit = Unit
        } else {
            val composer = p1 as Composer
            invoke(composer, (p2 as Number).toInt())
            unit = Unit
            val nothing: Any? = null
            nothing!!.hashCode()
        }

        val next = callCounterMirror + 99
        callCounter = next % 128
        if (next % 2 != 0) {
            val nothing: Array<Any?>? = null
            nothing!!.size
        }

        return unit
    }

    /**
     * changed is the Compose change mask supplied by the caller.
     */
    fun invoke(composer: Composer, changed: Int) {
        // Skipping is only considered when the masked bits equal exactly 2. For example, changed =
        // 2 gives 2 and 0xb = 2, so it qualifies, while changed = 3 gives 3 and does not.
        if ((changed and 0xb) == 2) {
            val step = callCounter + 49
            callCounterMirror = step % 128

            val skip: Boolean
            if (step % 2 == 0) {
                val skipping = composer.skipping
                val nothing: Any? = null
                nothing!!.hashCode()
                skip = skipping
            } else {
                skip = composer.skipping
            }

            // skipToGroupEnd lets the composer reuse the earlier output without emitting the
            // button again.
            if (skip) {
                composer.skipToGroupEnd()
                val next = callCounter + 9
                callCounterMirror = next % 128
                return
            }
        }

        // The name is decoded only while tracing, so untraced compositions never pay for the
        // reflective decode. intern gives the same name string a single shared instance.
        if (isTraceInProgress()) {
            val bytes = byteArrayOf()
            val out = arrayOfNulls<Any>(1)
            decode(null, 127, null, bytes, out)
            traceEventStart(942569672, changed, -1, (out[0] as String).intern())
        }

        // This call passes the click handler singleton, nulls and false for the unused slots, the
        // button content, the composer, and two integer flag arguments that are forwarded
        // unchanged.
        ActionButtons.ActionButton(
                HostedWebModuleScreenCreatorActionButtonClick.INSTANCE,
                null,
                false,
                null,
                HostedWebModuleScreenCreator.INSTANCE.buttonContent(),
                composer,
                24582,
                14
        )

        // This check mirrors the one before traceEventStart, so each trace section that is started
        // gets closed.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
