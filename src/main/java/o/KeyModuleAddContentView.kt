/*
 * Renders a composable row that shows the name of a ScrollRange's entry through CommonLabel,
 * exposed as a three-argument function taking the row, the Composer and a change mask. Content
 * follows the Compose skip protocol: it records whether the row changed, skips to the group end
 * when nothing changed and the composer allows it, and otherwise draws the label inside an
 * optional trace section. The trace label comes from decryptString, which builds a string from the
 * companion's tables and calls helper methods found by reflection through invokeCached and
 * ReflectionCache. Calls also advance the companion's shared counters flowStep, flowStepNext,
 * cipherStep and cipherStepNext, each kept modulo 128.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * The private constructor leaves the companion's instance field as the only object, and arity 3 in
 * Lambda matches the Function3 signature.
 */
internal class KeyModuleAddContentView private constructor() : Lambda<Unit>(3), Function3<ScrollRange, Composer, Int, Unit> {

    fun Content(row: ScrollRange, composer: Composer, changed: Int) {
        val step = flowStepNext + 45
        flowStep = step % 128
        var dirty = changed
        // The 0xe bits of changed hold the row's change state; when they are zero,
        // composer.changed(row) decides it, adding 4 if the row differs from the remembered value
        // and 2 if it is the same.
        if (dirty and 0xe == 0) {
            dirty = dirty or if (composer.changed(row)) 4 else 2
        }
        // Only an unchanged row passes this test: dirty 18 (2 or 16) masks to 18, while dirty 20
        // (4 or 16) masks to 16 and goes on to draw.
        if (dirty and 0x5b == 18) {
            val skipStep = flowStepNext + 37
            flowStep = skipStep % 128
            val skipping: Boolean
            if (skipStep % 2 != 0) {
                skipping = composer.skipping
                val trap = 15 / 0
            } else {
                skipping = composer.skipping
            }
            // skipToGroupEnd keeps the group's earlier output and returns before CommonLabel is
            // called.
            if (skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The trace label is built only while tracing is active, so decryptString and its
        // reflective calls cost nothing otherwise.
        if (isTraceInProgress()) {
            val text = arrayOfNulls<Any>(1)
            decryptString(-808031664, 0.toByte(), -896872049, (-117).toShort(), 101, text)
            traceEventStart(-440392947, dirty, -1, (text[0] as String).intern())
        }
        CommonLabel.render(row.entry().name(), 0L, composer, 0, 2)
        // The end event must pair with the start event above, so both sit behind the same
        // isTraceInProgress check.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Bridges the Function3 call from the composition to Content, passing the arguments on
     * unchanged.
     */
    override fun invoke(p1: ScrollRange, p2: Composer, p3: Int) {
        val step = flowStepNext + 77
        flowStep = step % 128
        if (step % 2 != 0) {
            Content(p1, p2, p3)
            val trap = 28 / 0
        } else {
            Content(p1, p2, p3)
        }
    }

    companion object {
        /**
         * Applied to table entries and to tableOffset and charShift before use; the later toInt
         * and toByte conversions keep only its low bits.
         */
        private const val XOR_KEY = 0x264559edf55e2f5eL

        private var tableOffset = 0
        private val shortTable: ShortArray? = null
        private var byteTable: ByteArray? = null
        private var seedKey = 0
        private var charShift = 0
        private val nameData = byteArrayOf()
        private val nameSeed = 138
        private var cipherStep = 0
        private var cipherStepNext = 1
        private var flowStep = 0
        private var flowStepNext = 1

        /**
         * Companion init blocks run in order, so the tables are set before instance is created.
         */
        init {
            initTables()
        }

        @JvmField
        val instance = KeyModuleAddContentView()

        init {
            val step = flowStep + 17
            flowStepNext = step % 128
            if (step % 2 == 0) {
                val missing: Array<Any?>? = null
                missing!!.size
            }
        }

        @JvmStatic
        internal fun initTables() {
            tableOffset = -1070923473
            charShift = -178376874
            seedKey = -982009476
            byteTable = byteArrayOf()
        }

        // Looks up a method through the shared cache and calls it statically, rethrowing the underlying cause.
        private fun invokeCached(
            key: Int,
            loader: Char,
            classStart: Int,
            classLength: Int,
            nameLength: Int,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?
        ): Any? {
            // Method objects are cached by key, so the class load and name lookup happen once per
            // key and later calls go straight to invoke.
            try {
                var method = ReflectionCache.methods.get(key)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(loader, classStart, classLength) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decryptMethodName(0.toShort(), 0.toShort(), nameLength, name)
                    method = owner.getMethod(name[0] as String, *parameterTypes)
                    ReflectionCache.methods.put(key, method)
                }
                // The null receiver means every method looked up here must be static.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Unwraps the reflective wrapper so callers see the helper's own exception; a
                // failure with no cause is rethrown as it is.
                throw e.cause ?: e
            }
        }

        /**
         * Writes into out[0] a string of length characters, where the first character comes from a
         * reflective helper and each later one is derived from the previous character and a table
         * entry.
         */
        @JvmStatic
        private fun decryptString(salt: Int, mask: Byte, start: Int, shift: Short, lengthKey: Int, out: Array<Any?>) {
            val state = DecryptState()
            val builder = StringBuilder()
            val shiftKey = charShift
            // A helper maps lengthKey and charShift to the string length; -1 switches to reading
            // the length from byteTable or shortTable.
            var length = invokeCached(
                -2013912985, '\u3a43', 1518, 41, nameData.size,
                arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
                lengthKey, shiftKey
            ) as Int
            val fromBytes = if (length == -1) 1 else 0
            if (fromBytes != 0) {
                var bytes = byteTable
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var index = 0
                    // Each byte is passed through a separate reflective helper, and the results go
                    // into a new array of the same size.
                    while (index < size) {
                        decoded[index] = invokeCached(
                            26780931, '\u0000', 2057, 20, 3,
                            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!),
                            bytes[index].toInt()
                        ) as Byte
                        index++
                        cipherStepNext = (cipherStep + 103) % 128
                    }
                    cipherStepNext = (cipherStep + 113) % 128
                    bytes = decoded
                }
                if (bytes != null) {
                    val table = byteTable!!
                    val tableIndex = invokeCached(
                        -2013912985, '\u3a43', 1518, 41, nameData.size,
                        arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!),
                        start, tableOffset
                    ) as Int
                    // The length is the masked table entry plus the masked charShift, cut back to
                    // a byte.
                    length = ((table[tableIndex].toLong() xor XOR_KEY).toInt().toByte() +
                            (charShift.toLong() xor XOR_KEY).toInt()).toByte().toInt()
                } else {
                    length = ((shortTable!![(tableOffset.toLong() xor XOR_KEY).toInt() + start].toLong() xor XOR_KEY)
                        .toInt().toShort() + (charShift.toLong() xor XOR_KEY).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less leaves the builder empty, so out[0] gets an empty string.
            if (length > 0) {
                val end = start + length - 2
                val offset = (tableOffset.toLong() xor XOR_KEY).toInt() + end
                val adjust: Int
                if (fromBytes != 0) {
                    val step = cipherStepNext + 95
                    cipherStep = step % 128
                    adjust = if (step % 2 != 0) 0 else 1
                } else {
                    adjust = 0
                }
                // Reading starts at the end of the run, tableOffset plus start plus length minus
                // 2, and moves backwards.
                state.index = adjust + offset
                // The helper appends the first character to the builder and leaves it in
                // state.current.
                val target = invokeCached(
                    -225920088, '\u0000', 2057, 20, 0,
                    arrayOf<Class<*>>(
                        Any::class.java, Int::class.javaPrimitiveType!!,
                        Int::class.javaPrimitiveType!!, Any::class.java
                    ),
                    state, salt, seedKey, builder
                )
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                val bytes = byteTable
                val decoded: ByteArray?
                if (bytes != null) {
                    val size = bytes.size
                    val copy = ByteArray(size)
                    var index = 0
                    while (index < size) {
                        val step = cipherStepNext + 11
                        cipherStep = step % 128
                        if (step % 2 != 0) {
                            copy[index] = (bytes[index].toLong() and XOR_KEY).toInt().toByte()
                            index %= 1
                            continue
                        }
                        copy[index] = (bytes[index].toLong() xor XOR_KEY).toInt().toByte()
                        index++
                    }
                    decoded = copy
                } else {
                    decoded = bytes
                }
                val fromByteTable = if (decoded != null) 1 else 0
                state.counter = 1
                // Each step takes the entry at state.index (then decrements it), adds shift, XORs
                // with mask and adds the previous character's code; for example raw 5, shift 2 and
                // mask 0 after a previous code of 97 give 104.
                while (state.counter < length) {
                    if (fromByteTable != 0) {
                        val raw = (byteTable!![state.index--].toLong() xor XOR_KEY).toInt().toByte()
                        state.current = (((raw + shift).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        val raw = (shortTable!![state.index--].toLong() xor XOR_KEY).toInt().toShort()
                        state.current = (((raw + shift).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.counter++
                }
            }
            // The result goes into out[0], since out serves as the method's only return channel.
            out[0] = builder.toString()
        }

        @JvmStatic
        private fun decryptMethodName(first: Short, second: Short, length: Int, out: Array<Any?>) {
            // All callers here pass first and second as 0, so size is 1, last is 0, and the loop
            // writes the single byte 110 - 2 * length, for example 104 for length 3.
            var value = 110 - length * 2
            val size = 1 - first * 3
            var dataIndex = 4 - second * 2
            val data: ByteArray? = nameData
            val buffer = ByteArray(size)
            val last = size - 1
            var index: Int
            if (data == null) {
                index = 0
                value += last
                dataIndex++
            } else {
                index = 0
            }
            while (true) {
                buffer[index] = value.toByte()
                if (index == last) {
                    // This String constructor uses 0 as the high byte of every char, so each byte
                    // becomes one character from 0 to 255.
                    out[0] = java.lang.String(buffer, 0).toString()
                    return
                }
                index++
                value += data!![dataIndex]
                dataIndex++
            }
        }
    }
}
