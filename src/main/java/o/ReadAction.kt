package o

import android.app.Activity
import android.content.Context
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Lambda

class ReadAction internal constructor(private val action: CallbackEvents.Event.() -> Unit) :
    kotlin.jvm.internal.Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        // flowState and flowStateNext only steer the checks below
        val step = flowStateNext + 27
        flowState = step % 128
        if (step % 2 != 0) {
            dispatch()
            (null as Any?)!!.hashCode()
        } else {
            dispatch()
        }
        val next = flowState + 83
        flowStateNext = next % 128
        if (next % 2 == 0) {
            val trap = 38 / 0
        }
    }

    fun dispatch() {
        val step = flowStateNext + 111
        flowState = step % 128
        action.invoke(CallbackEvents.Event.Default.instance)
        val next = flowStateNext + 3
        flowState = next % 128
        if (next % 2 != 0) {
            val size = (null as Array<Any>?)!!.size
        }
    }

    companion object {
        private val nameTableB = byteArrayOf()
        private val nameTableBSeed = 119
        private var decoderState = 0
        private var decoderStateNext = 1
        private val nameTableA = byteArrayOf()
        private val nameTableASeed = 238
        private var flowState = 0
        private var flowStateNext = 1
        private var alphabet: CharArray? = charArrayOf()
        private var alphabetKey = -1975575460
        private var useCharInput = true
        private var useByteInput = true
        private var mask = 4640835868690501782L

        @JvmStatic
        fun throttle(start: Long, id: Long) {
            val combined = start xor (id shl 32)
            val sink = MessageSink::class.java.getField("ActivityViewModelLazyKt").get(null)
            val labelOut = arrayOfNulls<Any>(1)
            decryptString(null, 127, null, byteArrayOf(), labelOut)
            val label = (labelOut[0] as String).intern()
            val prefixOut = arrayOfNulls<Any>(1)
            decodeString(charArrayOf(), 24571, prefixOut)
            val prefix = (prefixOut[0] as String).intern()
            val step = flowStateNext + 103
            flowState = step % 128
            try {
                val builder = StringBuilder::class.java.getDeclaredConstructor(String::class.java).newInstance(prefix)
                val appendOut = arrayOfNulls<Any>(1)
                decryptString(null, 127, null, byteArrayOf(), appendOut)
                val appended = StringBuilder::class.java
                    .getMethod((appendOut[0] as String).intern(), Long::class.javaPrimitiveType)
                    .invoke(builder, combined)
                val textOut = arrayOfNulls<Any>(1)
                decryptString(null, 127, null, byteArrayOf(), textOut)
                val text = StringBuilder::class.java.getMethod((textOut[0] as String).intern()).invoke(appended)
                MessageSink::class.java.getMethod("read", String::class.java, String::class.java)
                    .invoke(sink, label, text)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val target = (ReflectionCache.loadClass('\u0000', 2817, 55) as Class<*>)
                .getField("IconCompatParcelizer").get(null)
            val current = try {
                var method = ReflectionCache.methodCache.get(-910379969)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 2817, 55) as Class<*>
                    val b = (nameTableA[10] - 1).toByte()
                    val b1 = nameTableA[10]
                    method = owner.getMethod(decodeNameA(b.toInt(), b1.toInt(), b1))
                    ReflectionCache.methodCache.put(-910379969, method)
                }
                (method as Method).invoke(target)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val now = try {
                val nameOut = arrayOfNulls<Any>(1)
                decryptString(null, 127, null, byteArrayOf(), nameOut)
                System::class.java.getMethod((nameOut[0] as String).intern()).invoke(null) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // at most one report every 5000 units of the returned time
            if (now - (ReflectionCache.loadClass('\u0000', 2817, 55) as Class<*>)
                    .getField("RemoteActionCompatParcelizer").getLong(null) <= 5000L
            ) {
                return
            }
            (ReflectionCache.loadClass('\u0000', 2817, 55) as Class<*>)
                .getField("RemoteActionCompatParcelizer").set(null, now)
            var typeName: String? = ""
            val activityText: String?
            if (current != null) {
                val check = flowState + 33
                flowStateNext = check % 128
                if (current is Activity) {
                    val resourceId = ResourceIds.Values::class.java.getField("ImageProcessingUtil").getInt(null)
                    activityText = try {
                        val nameOut = arrayOfNulls<Any>(1)
                        decryptString(null, 127, null, byteArrayOf(), nameOut)
                        Activity::class.java.getMethod((nameOut[0] as String).intern(), Int::class.javaPrimitiveType)
                            .invoke(current, resourceId) as String?
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val next = flowStateNext + 119
                    flowState = next % 128
                } else {
                    activityText = ""
                }
            } else {
                activityText = ""
            }
            try {
                val nameOut = arrayOfNulls<Any>(1)
                decryptString(null, 127, null, byteArrayOf(), nameOut)
                kotlin.jvm.internal.Intrinsics::class.java.getMethod((nameOut[0] as String).intern(), Any::class.java)
                    .invoke(null, activityText)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val typeOut = arrayOfNulls<Any>(1)
            decryptString(null, 127, null, byteArrayOf(), typeOut)
            val type = EventType::class.java.getField((typeOut[0] as String).intern()).get(null) as EventType?
            if (current != null) {
                val check = flowStateNext + 87
                flowState = check % 128
                if (current is Activity) {
                    try {
                        val classOut = arrayOfNulls<Any>(1)
                        decodeString(charArrayOf(), 53003, classOut)
                        val currentClass = Any::class.java.getMethod((classOut[0] as String).intern()).invoke(current)
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeString(charArrayOf(), 55243, nameOut)
                        typeName = Class::class.java.getMethod((nameOut[0] as String).intern())
                            .invoke(currentClass) as String?
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val next = flowStateNext + 35
                    flowState = next % 128
                }
            }
            try {
                val nameOut = arrayOfNulls<Any>(1)
                decryptString(null, 127, null, byteArrayOf(), nameOut)
                kotlin.jvm.internal.Intrinsics::class.java.getMethod((nameOut[0] as String).intern(), Any::class.java)
                    .invoke(null, typeName)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            try {
                var method = ReflectionCache.methodCache.get(1712381975)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 2817, 55) as Class<*>
                    val b = nameTableA[10]
                    val b1 = (b - 1).toByte()
                    method = owner.getMethod(
                        decodeNameA(b.toInt(), b1.toInt(), b1),
                        Context::class.java,
                        String::class.java,
                        EventType::class.java,
                        Long::class.javaPrimitiveType,
                        String::class.java
                    )
                    ReflectionCache.methodCache.put(1712381975, method)
                }
                (method as Method).invoke(target, current, activityText, type, combined, typeName)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeNameA(offset: Int, seed: Int, lengthSelector: Byte): String {
            val start = offset * 4 + 4
            var value = seed * 46 + 73
            val length = 20 - lengthSelector * 15
            var position = -1
            val table = nameTableA
            val result = ByteArray(length)
            val last = length - 1
            var index: Int
            if (table == null) {
                index = start
                index++
                value = start + -value
            } else {
                index = start
            }
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    // each byte becomes one char, as String(bytes, hibyte = 0) does
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                val b = table[index]
                index++
                value += -b
            }
        }

        private fun decodeNameB(lengthSelector: Int, offset: Int, seed: Int): String {
            val table = nameTableB
            val length = lengthSelector * 2 + 1
            var index = 3 - offset * 2
            var value = 101 - seed
            val result = ByteArray(length)
            val last = length - 1
            var position: Int
            if (table == null) {
                position = 0
                value = last + value
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                index++
                if (position == last) {
                    // each byte becomes one char, as String(bytes, hibyte = 0) does
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                val b = table[index]
                position++
                value += b
            }
        }

        private fun decodeString(input: CharArray, key: Int, out: Array<Any?>) {
            val state = CharDecodeState()
            state.key = key
            val decoded = LongArray(input.size)
            state.index = 0
            while (state.index < input.size) {
                val position = state.index
                val c = input[state.index]
                val value = try {
                    var method = ReflectionCache.methodCache.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1402162071, method)
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = value xor (mask xor 0xee1ef0123c7519ceuL.toLong())
                try {
                    var method = ReflectionCache.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(decoded.size)
            state.index = 0
            val start = decoderStateNext + 51
            decoderState = start % 128
            while (state.index < input.size) {
                val step = decoderStateNext + 115
                decoderState = step % 128
                chars[state.index] = decoded[state.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methodCache.get(-1754542114)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1754542114, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                if (step % 2 != 0) {
                    val trap = 40 / 0
                }
                val next = decoderState + 63
                decoderStateNext = next % 128
            }
            out[0] = String(chars)
        }

        private fun decryptString(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray, out: Array<Any?>) {
            val state = TableDecodeState()
            val source = alphabet
            val table: CharArray?
            if (source == null) {
                table = source
            } else {
                val step = decoderState + 43
                decoderStateNext = step % 128
                val length = source.size
                table = CharArray(length)
                var i = 0
                while (i < length) {
                    val c = source[i]
                    val value = try {
                        var method = ReflectionCache.methodCache.get(678113782)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            method = owner.getMethod(decodeNameB(0, 0, 0), Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(678113782, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    table[i] = value
                    i++
                }
            }
            val key = alphabetKey
            val keyValue = try {
                var method = ReflectionCache.methodCache.get(1899903855)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    method = owner.getMethod(decodeNameB(0, 0, 0 + 1), Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1899903855, method)
                }
                (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteInput) {
                state.length = bytes.size
                val result = CharArray(state.length)
                state.index = 0
                val step = decoderState + 9
                decoderStateNext = step % 128
                while (state.index < state.length) {
                    val inner = decoderStateNext + 9
                    decoderState = inner % 128
                    if (inner % 2 != 0) {
                        result[state.index] =
                            (table!![bytes[(state.length + 1) % state.index].toInt() shl offset].code / keyValue).toChar()
                    } else {
                        result[state.index] =
                            (table!![bytes[state.length - 1 - state.index] + offset].code - keyValue).toChar()
                    }
                    try {
                        var method = ReflectionCache.methodCache.get(-1584789702)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            method = owner.getMethod(
                                decodeNameB(0, 0, nameTableB.size.toByte().toInt()),
                                Any::class.java,
                                Any::class.java
                            )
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
                    result[state.index] =
                        (table!![chars[state.length - 1 - state.index].code - offset].code - keyValue).toChar()
                    try {
                        var method = ReflectionCache.methodCache.get(-1584789702)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            method = owner.getMethod(
                                decodeNameB(0, 0, nameTableB.size.toByte().toInt()),
                                Any::class.java,
                                Any::class.java
                            )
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
                result[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - keyValue).toChar()
                state.index++
                val step = decoderStateNext + 77
                decoderState = step % 128
            }
            out[0] = String(result)
        }

    private val key: Long = 8953392796769903628L

    private var flowGuard: Int = 0

    private var flowCounter: Int = 1

    // Looks up a static method cached in getDg9 and invokes it; a wrapped failure is rethrown as its cause
    private fun invokeCached(
      id: Int,
      marker: Char,
      offset: Int,
      length: Int,
      types: Array<Class<*>?>,
      args: Array<Any?>,
    ): Any? {
      try {
        var method: Any? = getDg9.methodCache.get(id)
        if (method == null) {
          method = (getDg9.loadClass(marker, offset, length) as Class<*>).getMethod("", *types)
          getDg9.methodCache.put(id, method)
        }
        return (method as Method).invoke(null, *args)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }

    private var callDepthGuard: Int = 0

    private var callDepthCounter: Int = 1
  
    }

  private var state: Int = 0
}
