/*
 * Builds a ViewModelHolder for a composable. It takes a Composer and an int, opens a replaceable
 * group, builds the holder with CarDetailsSource.ALL, closes the group and returns the holder.
 * While a trace is recording, it wraps the build in traceEventStart and traceEventEnd, and names
 * the event with a string produced by the companion's decode. decode maps characters through a
 * table and calls static helpers that it finds by reflection. It caches those helpers in
 * ReflectionCache.methods under integer keys, and decodeName builds their names from nameData. The
 * companion init must call initData before INSTANCE exists, because decode reads the alphabet, the
 * offsetSeed and the source flags that initData sets.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * The arity 2 passed to Lambda matches invoke(p1, p2), and the untyped signature lets the instance
 * stand wherever a Function2 over Any? is expected.
 */
internal class OriginatorInfoHolderLambda internal constructor() : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Any argument other than a Composer and a Number fails with ClassCastException; the holder
     * from create is returned unchanged.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each counter update adds a constant and keeps the remainder mod 128, so tick and tickMod
        // stay within 0..127.
        val i = tickMod + 113
        tick = i % 128
        val composer = p1 as Composer
        val holder = create(composer, (p2 as Number).toInt())
        val i1 = tick + 35
        tickMod = i1 % 128
        return holder
    }

    /**
     * Each path that returns opens the group keyed -1004303479 once and closes it once, which
     * keeps the composer's group stack balanced.
     */
    fun create(composer: Composer, i: Int): ViewModelHolder {
        val i1 = tickMod + 83
        tick = i1 % 128
        val traceInProgress: Boolean
        // The parity of i1 picks the branch: right after class init tickMod is 95, so i1 is 95 +
        // 83 = 178, which is even and takes the second branch.
        if (i1 % 2 != 0) {
            composer.startReplaceableGroup(-1004303479)
            traceInProgress = isTraceInProgress()
            // Always throws a NullPointerException.
            (null as Array<Any>?)!!.size
        } else {
            composer.startReplaceableGroup(-1004303479)
            traceInProgress = isTraceInProgress()
        }
        // The trace name is decoded only while a trace is recording, so normal composition does no
        // reflective work here.
        if (traceInProgress) {
            val bytes = byteArrayOf()
            val out = arrayOfNulls<Any>(1)
            // initData sets useByteSource, so decode takes its byte path and reads only bytes; the
            // null ints and chars arrays are never touched.
            decode(null, 127, null, bytes, out)
            // The event reuses the group key, passes i as the first dirty value and -1 as the
            // second, and interns the decoded name.
            traceEventStart(-1004303479, i, -1, (out[0] as String).intern())
        }
        // withSource returns a base type, so the chain is cast back to ViewModelHolder before
        // build, and the HolderBase result is cast again on the next line; both casts throw
        // ClassCastException if another subtype comes back.
        val result: HolderBase = (ViewModelHolder().withSource(CarDetailsSource.ALL) as ViewModelHolder).build()
        val holder = result as ViewModelHolder
        // Tracing is checked again rather than reusing traceInProgress, so the end event follows
        // the current tracing state.
        if (isTraceInProgress()) {
            traceEventEnd()
            val i2 = tick + 101
            tickMod = i2 % 128
        }
        composer.endReplaceableGroup()
        return holder
    }

    companion object {
        /**
         * In decode, useByteSource takes priority over useCharSource, and when neither is set the
         * ints array is read.
         */
        private var useCharSource = false
        private var alphabet: CharArray? = null
        private var useByteSource = false
        private var offsetSeed = 0
        private val nameData: ByteArray = byteArrayOf()
        private val nameDataSeed: Int
        private var decodeTick = 0
        private var decodeTickMod = 0
        /**
         * Both counters start at 0 and are reset by init; they only steer branch parity and hold
         * no data.
         */
        private var tick = 0
        private var tickMod = 0

        @JvmField
        val INSTANCE: OriginatorInfoHolderLambda

        /**
         * Order matters: initData must fill alphabet and offsetSeed before INSTANCE is created, so
         * that any decode reached through INSTANCE sees them set.
         */
        init {
            nameDataSeed = 194
            decodeTick = 0
            decodeTickMod = 1
            tick = 0
            tickMod = 1
            initData()
            INSTANCE = OriginatorInfoHolderLambda()
            val i = tick + 95
            tickMod = i % 128
            if (i % 2 == 0) {
                // Always throws an ArithmeticException.
                87 / 0
            }
        }

        /**
         * All four values are assigned together, and decode reads each of them.
         */
        internal fun initData() {
            alphabet = charArrayOf()
            offsetSeed = -1975575507
            useCharSource = true
            useByteSource = true
        }

        // Decodes one entry of the string table into out[0].
        private fun decode(ints: IntArray?, i: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // state holds the loop index and length. The byte and char loops never change
            // state.index themselves, so they advance only through the reflective helper called
            // with state twice.
            val state = DecodeState()
            val source = alphabet
            val table: CharArray?
            if (source != null) {
                val length = source.size
                val decodedTable = CharArray(length)
                var index = 0
                // Each alphabet char goes through a static one-int reflective method, giving a
                // table the same length as alphabet.
                while (index < length) {
                    val t = decodeTick + 79
                    decodeTickMod = t % 128
                    val c = source[index]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        // The Method is resolved once and cached under 678113782; later calls skip
                        // loading the class and decoding its name.
                        var method = ReflectionCache.methods.get(678113782)
                        if (method == null) {
                            val cls = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val b = nameData.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            // These arguments derive from nameData's size, so changing nameData
                            // changes which name decodeName produces.
                            decodeName((-1).toShort(), b.toShort(), (b - 4).toByte(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(678113782, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflective calls wrap the helper's exception in
                        // InvocationTargetException; rethrowing the cause surfaces the original,
                        // and an exception without a cause is rethrown as is.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    decodedTable[index] = charValue
                    index++
                    val t1 = decodeTick + 61
                    decodeTickMod = t1 % 128
                }
                val t = decodeTick + 41
                decodeTickMod = t % 128
                table = decodedTable
            } else {
                table = source
            }
            val seed = offsetSeed
            // The offset comes from offsetSeed through a second static one-int helper, cached
            // under 1899903855, and is subtracted from every table value below.
            val offset = try {
                val args = arrayOf<Any?>(seed)
                var method = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val cls = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val b: Byte = -1
                    val b1 = (b + 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b.toShort(), b1.toShort(), (b1 - 3).toByte(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            if (!useByteSource) {
                if (useCharSource) {
                    state.length = chars!!.size
                    val decoded = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        val t = decodeTick + 105
                        decodeTickMod = t % 128
                        decoded[state.index] =
                            (table!![chars[state.length - 1 - state.index].code - i].code - offset).toChar()
                        try {
                            val args = arrayOf<Any?>(state, state)
                            var method = ReflectionCache.methods.get(-1584789702)
                            if (method == null) {
                                val cls = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                val b: Byte = -1
                                val b1 = (b + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(b.toShort(), b1.toShort(), b1, name)
                                method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1584789702, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                    out[0] = String(decoded)
                    return
                }
                state.length = ints!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val t = decodeTick + 99
                    decodeTickMod = t % 128
                    if (t % 2 == 0) {
                        decoded[state.index] =
                            (table!![ints[(state.length ushr 1) - state.index] - i].code shr offset).toChar()
                        state.index--
                    } else {
                        decoded[state.index] =
                            (table!![ints[state.length - 1 - state.index] - i].code - offset).toChar()
                        state.index++
                    }
                }
                out[0] = String(decoded)
                return
            }
            state.length = bytes!!.size
            val decoded = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // The byte path adds i to the signed byte, so with i 127 a byte of -120 selects
                // table[7], and the output is again reversed.
                decoded[state.index] = (table!![bytes[state.length - 1 - state.index] + i].code - offset).toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods.get(-1584789702)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toShort(), b1.toShort(), b1, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            }
            out[0] = String(decoded)
        }

        // Decodes a reflective method name from nameData into out[0].
        private fun decodeName(s: Short, s1: Short, b: Byte, out: Array<Any?>) {
            // Builds 1 - 2*b bytes as a running sum: the first is s1 + 97, and each next one adds
            // nameData at index s + 5, s + 6 and so on; b = -1 gives three characters.
            var i = s1 + 97
            var i1 = s + 4
            val i2 = 1 - b * 2
            val data = nameData
            val bytes = ByteArray(i2)
            val i3 = i2 - 1
            var i4 = 0
            if (data == null) {
                i += i3
            }
            while (true) {
                i1++
                bytes[i4] = i.toByte()
                // The loop stops after writing index i3, the last byte, before reading any further
                // nameData.
                if (i4 == i3) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val b1 = data[i1]
                i4++
                i += b1
            }
        }
    }
}
