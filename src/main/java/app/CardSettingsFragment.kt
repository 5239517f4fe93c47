package app

import android.app.Activity
import android.os.Bundle
import androidx.preference.Preference
import java.lang.reflect.Method
import ro.fenbeto.settings.preference.BadgeViewPreference

// Sets up two lazily created values. The argument lambda decodes the strings it uses
// to look up reflected methods.
class CardSettingsFragment : BaseFragment() {

    companion object {
        private var flowState: Int = 0
        private var stepCounter: Int = 0
        private var stepParity: Int = 0
    }

    private var primaryPreference: Preference? = null
    private var secondaryPreference: Preference? = null
    private var badgePreference: BadgeViewPreference? = null
    private val sessionAnnotations: Lazy<SessionAnnotations> = lazy { SessionAnnotations.create(activity as Activity?) }
    private val argumentText: Lazy<String> = lazy(ReadLambda(this))

    // Reads a string argument of the fragment, falling back to an empty string.
    private class ReadLambda(private val fragment: CardSettingsFragment) : () -> String {
        companion object {
            private val nameBytes: ByteArray? = byteArrayOf()
            private val nameSeed: Int = 116
            private var decodeCounter: Int = 0
            private var decodeParity: Int = 1
            private var flowCounter: Int = 0
            private var flowToggle: Int = 1
            private var charTable: CharArray? = charArrayOf()
            private var charKey: Int = -1975575400
            private var useCharInput: Boolean = true
            private var useByteInput: Boolean = true

            // Decodes a string from the given index array into out[0], using the char table
            // mapped through reflected methods.
            private fun decode(codes: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
                val state = DecodeState()
                val table = charTable
                var mapped: CharArray? = table
                if (table != null) {
                    val length = table.size
                    val result = CharArray(length)
                    var i = 0
                    while (i < length) {
                        val step = decodeCounter + 61
                        decodeParity = step % 128
                        val c = table[i]
                        val charValue: Char = try {
                            val args = arrayOf<Any?>(c.code)
                            var method: Any? = ReflectionCache.methodCache.get(678113782)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, -1, nameBytes!!.size.toByte().toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methodCache.put(678113782, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result[i] = charValue
                        i++
                    }
                    mapped = result
                }
                val key: Int = try {
                    val args = arrayOf<Any?>(charKey)
                    var method: Any? = ReflectionCache.methodCache.get(1899903855)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, -1, 3, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(1899903855, method)
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                if (useByteInput) {
                    state.length = bytes!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        result[state.index] = (mapped!![bytes[state.length - 1 - state.index] + offset].code - key).toChar()
                        // The reflected call advances the state's index.
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method: Any? = ReflectionCache.methodCache.get(-1584789702)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, -1, 0, name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-1584789702, method)
                            }
                            (method as Method).invoke(null, *args)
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
                        result[state.index] = (mapped!![chars[state.length - 1 - state.index].code - offset].code - key).toChar()
                        // The reflected call advances the state's index.
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method: Any? = ReflectionCache.methodCache.get(-1584789702)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, -1, 0, name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(-1584789702, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    out[0] = String(result)
                    return
                }
                state.length = codes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val step = decodeCounter + 21
                    decodeParity = step % 128
                    if (step % 2 == 0) {
                        result[state.index] = (mapped!![codes[(state.length shr 0) % state.index] * offset].code * key).toChar()
                        state.index = state.index shl 0
                        continue
                    }
                    result[state.index] = (mapped!![codes[state.length - 1 - state.index] - offset].code - key).toChar()
                    state.index++
                }
                val decoded = String(result)
                val step = decodeCounter + 125
                decodeParity = step % 128
                if (step % 2 == 0) {
                    (null as Array<Any?>?)!!.size
                }
                out[0] = decoded
            }

            // Builds a method name from the name bytes into out[0].
            private fun decodeName(sizeSeed: Int, startIndex: Byte, baseValue: Short, out: Array<Any?>) {
                var value = baseValue + 97
                var index = startIndex + 4
                val source = nameBytes
                val length = 1 - sizeSeed * 2
                val result = ByteArray(length)
                var position = 0
                if (source == null) {
                    value = length + index
                }
                while (true) {
                    val next = position + 1
                    result[position] = value.toByte()
                    index++
                    if (next == length) {
                        out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                        return
                    }
                    val delta = source!![index]
                    position = next
                    value += delta
                }
            }
        }

        override fun invoke(): String {
            val step = flowCounter + 119
            flowToggle = step % 128
            val s: String
            if (step % 2 == 0) {
                s = argumentString()
                (null as Any?)!!.hashCode()
            } else {
                s = argumentString()
            }
            return s
        }

        fun argumentString(): String {
            val step = flowCounter + 121
            flowToggle = step % 128
            val arguments: Bundle? = fragment.arguments
            var string: String? = null
            if (arguments != null) {
                val next = flowToggle + 85
                flowCounter = next % 128
                if (next % 2 != 0) {
                    val out = arrayOfNulls<Any>(1)
                    decode(null, 38, null, byteArrayOf(), out)
                    string = arguments.getString((out[0] as String).intern())
                } else {
                    val out = arrayOfNulls<Any>(1)
                    decode(null, 127, null, byteArrayOf(), out)
                    string = arguments.getString((out[0] as String).intern())
                }
            }
            val last = flowToggle + 1
            flowCounter = last % 128
            return string ?: ""
        }
    }

}
