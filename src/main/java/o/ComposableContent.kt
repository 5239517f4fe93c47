/*
 * Implements a three-argument composable lambda. Unless the composer may skip, it makes a fixed
 * sequence of calls on TestingSections and RetryTaskConfigRetryTexts, wrapped in a trace section
 * whose label is built at runtime. The companion fills its static table state in init before it
 * creates the shared instance, so every call to decodeString sees those values. decodeString finds
 * helper methods by reflection through MethodCache and caches them under integer keys. It gets a
 * character count, then builds the string one character at a time, walking a table backwards, with
 * each character derived from the one before it.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * Arity 3 matches Function3, which lets the shared instance be passed wherever a three-argument
 * content lambda is expected.
 */
internal class ComposableContent internal constructor() :
    Lambda<Unit>(3),
    Function3<ContentState, Composer, Int, Unit> {
    override fun invoke(p1: ContentState, p2: Composer, p3: Int) {
        write(p1, p2, p3)
    }

    fun write(
        locked: ContentState,
        composer: Composer,
        i: Int,
    ) {
        // The mask keeps bits 0x01, 0x10 and 0x40, and skipping happens only when 0x10 alone is
        // set among them. For example, i = 16 gives 16 and may skip, while i = 17 gives 17 and
        // always runs the body.
        if ((i and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The label is built only while tracing is active, so normal composition pays no decoding
        // or reflection cost.
        if (isTraceInProgress()) {
            val objects = arrayOfNulls<Any>(1)
            decodeString(1289544068, (-86).toByte(), -1279592629, (-114).toShort(), -376341038, objects)
            traceEventStart(-780584982, i, -1, (objects[0] as String).intern())
        }
        // Composable calls are positioned by their order, so adding, removing or reordering any of
        // these calls changes what is emitted and where.
        TestingSections.read(composer, 0)
        RetryTaskConfigRetryTexts.read(composer, 0)
        TestingSections.viewModels(composer, 0)
        RetryTaskConfigRetryTexts.read(0, composer, 0, 1)
        TestingSections.read(composer, 0)
        RetryTaskConfigRetryTexts.read(composer, 0)
        TestingSections.viewModels(composer, 0)
        RetryTaskConfigRetryTexts.read(0, composer, 0, 1)
        TestingSections.viewModels(composer, 0)
        // This is checked again so that traceEventEnd only pairs with a traceEventStart made under
        // the same condition.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        /**
         * Stored integers and table entries are XORed with this value before use, so they must be
         * written already masked with the same key.
         */
        private const val XOR_KEY = 0x264559EDF55E2F5EL

        private var encodedBytesData: ByteArray? = null
        private var baseIndex: Int = 0
        private var seedKey: Int = 0
        private var readIndex: Int = 0
        private var shortTable: ShortArray? = null

        private val emptyBytes = ByteArray(0)

        @JvmField
        val instance: ComposableContent

        /**
         * The tables must be set before the instance exists, because invoke can reach decodeString
         * through it.
         */
        init {
            initTables()
            instance = ComposableContent()
        }

        private fun initTables() {
            readIndex = -1189402645
            seedKey = -483349095
            baseIndex = 1182609840
            encodedBytesData = byteArrayOf()
        }

        // Builds the name of a reflectively looked-up method into objects[0].
        private fun decodeChars(
            x: Byte,
            y: Short,
            z: Byte,
            objects: Array<Any?>,
        ) {
            // With x = 0 and y = 0, as every caller here passes, start is 4 and size is 1, so the
            // loop stores one byte and returns before it reads bytes.
            val start = 4 - x * 2
            val size = y * 2 + 1
            var position = -1
            val bytes = emptyBytes
            var value = z * 2 + 102
            val out = ByteArray(size)
            val last = size - 1
            var source = start
            if (bytes == null) {
                source++
                value += start
            }
            while (true) {
                position++
                out[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one char with a zero high byte
                    objects[0] = String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                    return
                }
                value += bytes[source]
                source++
            }
        }

        // Decodes an obfuscated string from the encoded tables into objects[0].
        private fun decodeString(
            x: Int,
            y: Byte,
            z: Int,
            v: Short,
            w: Int,
            objects: Array<Any?>,
        ) {
            val state = DecoderState()
            val builder = StringBuilder()
            // The count comes from a reflective call on (w, seedKey). The Method is looked up once
            // and then reused from MethodCache under the same key.
            var count: Int = try {
                var method = MethodCache.methods[-2013912985]
                if (method == null) {
                    val type = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeChars(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    MethodCache.methods[-2013912985] = method
                }
                (method as Method).invoke(null, w, seedKey) as Int
            } catch (e: Throwable) {
                // Reflection wraps failures in the exception's cause, so the cause is rethrown to
                // surface the underlying error.
                throw e.cause ?: e
            }
            // A result of -1 means the count itself must be read from the tables.
            val fromBytes = count == -1
            if (fromBytes) {
                var bytes = encodedBytesData
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        decoded[index] = try {
                            var method = MethodCache.methods[26780931]
                            if (method == null) {
                                val type = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeChars(0, 0, 1, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                MethodCache.methods[26780931] = method
                            }
                            (method as Method).invoke(null, bytes[index].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                // The count is read at an offset returned by the reflective call on (z,
                // readIndex). That entry is unmasked, the unmasked seedKey is added, and the sum
                // is cut to a byte (or to a short in the short-table branch). This keeps a byte
                // count in the range -128 to 127.
                count = if (bytes != null) {
                    val table = encodedBytesData
                    val offset: Int = try {
                        var method = MethodCache.methods[-2013912985]
                        if (method == null) {
                            val type = MethodCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeChars(0, 0, 0, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            MethodCache.methods[-2013912985] = method
                        }
                        (method as Method).invoke(null, z, readIndex) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((table!![offset].toLong() xor XOR_KEY).toInt().toByte() + (seedKey.toLong() xor XOR_KEY).toInt())
                        .toByte().toInt()
                } else {
                    ((shortTable!![(readIndex.toLong() xor XOR_KEY).toInt() + z].toLong() xor XOR_KEY).toInt().toShort() +
                        (seedKey.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A count of zero or less leaves the builder empty, so objects[0] receives an empty
            // string.
            if (count > 0) {
                // The walk starts at the unmasked readIndex plus z + count - 2, plus one when the
                // count came from the bytes. For example, an unmasked readIndex of R with z = 5
                // and count = 3 from bytes starts at R + 7.
                state.index = (readIndex.toLong() xor XOR_KEY).toInt() + (z + count - 2) + (if (fromBytes) 1 else 0)
                val started: Any? = try {
                    var method = MethodCache.methods[-225920088]
                    if (method == null) {
                        val type = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeChars(0, 0, emptyBytes.size.toByte(), name)
                        method = type.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                        )
                        MethodCache.methods[-225920088] = method
                    }
                    (method as Method).invoke(null, state, x, baseIndex, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (started as StringBuilder).append(state.current)
                state.previous = state.current
                val bytes = encodedBytesData
                val decoded = if (bytes != null) {
                    ByteArray(bytes.size) { (bytes[it].toLong() xor XOR_KEY).toInt().toByte() }
                } else {
                    bytes
                }
                // The decoded copy serves only as a non-null test, so hasBytes is true exactly
                // when encodedBytesData is non-null.
                val hasBytes = decoded != null
                state.position = 1
                while (state.position < count) {
                    state.current = if (hasBytes) {
                        ((((encodedBytesData!![state.index--].toLong() xor XOR_KEY).toInt().toByte() + v).toByte().toInt()
                            xor y.toInt()) + state.previous.code).toChar()
                    } else {
                        ((((shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort() + v).toShort().toInt()
                            xor y.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // Callers read the result from objects[0] and cast it to String.
            objects[0] = builder.toString()
        }
    }
}
