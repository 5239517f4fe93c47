/*
 * Renders a composable item by passing an owner, a label, a text decoded at run time and two fixed
 * 10 dp sizes to ComposableRenderer.render, with optional trace events around the call. The text
 * comes from decodeText, which reads characters in pairs against a grid whose characters and width
 * come from reflective static calls. invokeCached resolves those methods once per key through the
 * shared ReflectionCache.methodCache, and decodeLookupName builds their names. The companion
 * fields hold the grid source and seed, and every decode reads them.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Implements the three-argument composable lambda shape; invoke forwards straight to read.
 */
internal class DecodedTextLambda(private val owner: ComposableRenderer, private val label: String) : Function3<RecordsLocked, Composer, Int, Unit> {

    private companion object {
        private val encodedBytes: ByteArray? = byteArrayOf()
        private const val KEY_SEED: Int = 163
        private var decodeChars: CharArray? = charArrayOf()
        private var decodeSeed: Char = '\u54b3'
    }

    override fun invoke(p1: RecordsLocked, p2: Composer, p3: Int) {
        read(p1, p2, p3)
    }

    fun read(locked: RecordsLocked, composer: Composer, i: Int) {
        // When the changed flags masked with 0x51 equal 16 and the composer allows skipping, the
        // group is skipped, so nothing is drawn or traced.
        if ((i and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Start and end are both gated on the same check, so trace events stay paired around the
        // render call.
        if (isTraceInProgress()) {
            traceEventStart(1579133823, i, -1, decodeText(108.toByte(), 156, charArrayOf()).intern())
        }
        val op = owner
        val s = label
        val f = Dimensions.dp(10.0f)
        val f1 = Dimensions.dp(10.0f)
        // The arguments are the owner, the label, a decoded six-character text, two 10 dp values,
        // two zeros, the composer and two int flags; the two trailing ints are passed as given.
        ComposableRenderer.render(arrayOf<Any?>(op, s, decodeText(88.toByte(), 6, charArrayOf()).intern(), f, f1, 0.0f, 0.0f, composer, 3456, 48), 1780035434, -1780035434, 3456)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private fun decodeLookupName(s: Int, b: Int, i: Int, os: Array<Any?>) {
        // With b and i both 0, as invokeCached passes them, o starts at 3 and numChars is 1 - 0 =
        // 1. The loop therefore writes one byte equal to s + 65 and returns before reading data. A
        // null data array would add the offset 3 first.
        val offShifted = 3 - (i shl 1)
        var salt = s + 65
        val data = encodedBytes
        val numChars = 1 - (b shl 1)
        val result = ByteArray(numChars)
        var idx = 0
        var o = offShifted
        if (data == null) {
            salt += o
        }
        while (true) {
            o++
            result[idx++] = salt.toByte()
            if (idx == numChars) {
                // Each byte becomes one char with a zero high byte
                os[0] = String(CharArray(numChars) { (result[it].toInt() and 0xff).toChar() })
                return
            }
            salt += data!![o]
        }
    }

    // Resolves a static method through the shared cache and invokes it; failures are rethrown as their cause when present
    private fun invokeCached(key: Int, classKey: Char, classOffset: Int, classLength: Int, nameSeed: Int, parameterTypes: Array<Class<*>>, args: Array<Any?>): Any? {
        try {
            // On a miss the class is loaded and the name built, then the Method is stored so later
            // calls with the same key reuse it; key 592732776 is shared by two calls in
            // decodeText.
            var method = ReflectionCache.methodCache[key]
            if (method == null) {
                val ownerClass = ReflectionCache.loadClass(classKey, classOffset, classLength) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeLookupName(nameSeed, 0, 0, name)
                method = ownerClass.getMethod(name[0] as String, *parameterTypes)
                ReflectionCache.methodCache[key] = method
            }
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    private fun decodeText(b: Byte, i: Int, cs: CharArray): String {
        val dg = DecoderState()
        val m = decodeChars
        // Each grid character goes through the same cached Int-to-Char method. A null decodeChars
        // leaves clean null, and only the unequal-pair branches dereference it.
        val clean: CharArray? = if (m != null) {
            CharArray(m.size) {
                invokeCached(592732776, '\ud32b', 419, 37, 53, arrayOf<Class<*>>(Int::class.java), arrayOf<Any?>(m[it].code)) as Char
            }
        } else {
            m
        }
        val charMethod = decodeSeed
        // fc is the grid width; every index below is row * fc + column.
        val fc = invokeCached(592732776, '\ud32b', 419, 37, 53, arrayOf<Class<*>>(Int::class.java), arrayOf<Any?>(charMethod.code)) as Char
        val out = CharArray(i)
        var j = i
        // An odd length leaves a last unpaired character, which is only shifted down by b. For
        // example, i = 5 decodes pairs 0-1 and 2-3 and shifts index 4.
        if (j % 2 != 0) {
            j--
            out[j] = (cs[j].code - b).toChar()
        }
        if (j > 1) {
            dg.index = 0
            while (dg.index < j) {
                dg.first = cs[dg.index]
                dg.second = cs[dg.index + 1]
                // Two equal characters in a pair are not looked up in the grid; each is just
                // shifted down by b.
                if (dg.first == dg.second) {
                    out[dg.index] = (dg.first.code - b).toChar()
                    out[dg.index + 1] = (dg.second.code - b).toChar()
                } else {
                    val firstResult = invokeCached(
                        -40273166, '\ue776', 1352, 16, 0,
                        arrayOf<Class<*>>(
                            Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                            Any::class.java, Int::class.java, Any::class.java, Any::class.java,
                            Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                            Any::class.java
                        ),
                        arrayOf<Any?>(dg, dg, fc.code, dg, dg, fc.code, dg, dg, fc.code, dg, dg, fc.code, dg)
                    ) as Int
                    // When the reflective result matches dg.secondColumn, the first output uses
                    // the index returned by a second call and the second output uses the second
                    // cell as stored.
                    if (firstResult == dg.secondColumn) {
                        val branchValue = invokeCached(
                            2034981593, '\u0000', 147, 14, KEY_SEED and 0xe,
                            arrayOf<Class<*>>(
                                Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                                Any::class.java, Int::class.java, Any::class.java
                            ),
                            arrayOf<Any?>(dg, dg, fc.code, fc.code, dg, dg, fc.code, fc.code, dg, fc.code, dg)
                        ) as Int
                        val k = dg.secondRow * fc.code + dg.secondColumn
                        out[dg.index] = clean!![branchValue]
                        out[dg.index + 1] = clean[k]
                    } else {
                        if (dg.firstRow == dg.secondRow) {
                            // In the same row, both columns step one to the left and wrap. For
                            // example, fc = 5 and column 0 give (0 + 5 - 1) % 5 = 4.
                            dg.firstColumn = (dg.firstColumn + fc.code - 1) % fc.code
                            dg.secondColumn = (dg.secondColumn + fc.code - 1) % fc.code
                            val a = dg.firstRow * fc.code + dg.firstColumn
                            val k = dg.secondRow * fc.code + dg.secondColumn
                            out[dg.index] = clean!![a]
                            out[dg.index + 1] = clean[k]
                        } else {
                            // In different rows, each character takes the other's column and keeps
                            // its own row.
                            val a = dg.firstRow * fc.code + dg.secondColumn
                            val k = dg.secondRow * fc.code + dg.firstColumn
                            out[dg.index] = clean!![a]
                            out[dg.index + 1] = clean[k]
                        }
                    }
                }
                dg.index += 2
            }
            // As the last step, every character is XORed with 0x359A, including the shifted ones
            // and the odd tail.
            repeat(out.size) {
                out[it] = (out[it].code xor 0x359A).toChar()
            }
            return String(out)
        }
        // Reached only when i is 0 or 1, so no pair is read and the result is empty or just the
        // XORed tail.
        repeat(out.size) {
            out[it] = (out[it].code xor 0x359A).toChar()
        }
        return String(out)
    }
}
