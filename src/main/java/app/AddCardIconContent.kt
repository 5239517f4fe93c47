/*
 * Draws the add-card drawable as a Compose image, wrapped in optional trace events, through one
 * shared instance that Compose calls with a Composer and change flags. invoke hands off to render,
 * which may skip when nothing changed and otherwise emits the image. The trace event name comes
 * from decodeString, which builds a char table through translateChar and looks up helper methods
 * by reflection on first use, caching them in ReflectionCache under fixed numeric keys. The
 * companion counters stepIndex, stepCount, stateA and stateB are shared by every call and stay in
 * 0 to 127, and their parity picks between branches.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * Composable body that draws the add-card icon.
 */
internal class AddCardIconContent private constructor() : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Entry point Compose calls; the arithmetic on stepIndex only advances the shared counters,
     * and all drawing happens in render.
     */
    override fun invoke(composer: Composer, changed: Int) {
        val step = stepIndex + 115
        stepCount = step % 128
        render(composer, changed)
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun render(composer: Composer, changed: Int) {
        val entry = stepIndex + 37
        stepCount = entry % 128
        // The mask applied to changed depends on the parity of entry, and the result is true only
        // when the masked flags equal 2, which makes the call a candidate for skipping.
        val unchanged = if (entry % 2 == 0) (changed and 0x28) == 2 else (changed and 0xb) == 2
        if (unchanged) {
            val next = stepCount + 35
            stepIndex = next % 128
            if (next % 2 == 0) {
                // Skipping happens only when the composer itself reports skipping; skipToGroupEnd
                // then keeps the earlier output and nothing is drawn again.
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            } else {
                composer.skipping
                throw NullPointerException()
            }
        }
        // Tracing work, including decoding the event name, runs only while a trace is in progress,
        // so normal composition does none of it.
        if (isTraceInProgress()) {
            val step = stepIndex + 75
            stepCount = step % 128
            val info = arrayOfNulls<Any>(1)
            decodeString(42, 135, charArrayOf(), info)
            // The key -624839978 matches the one AddCardIconLambdas passes to
            // ComposableLambdaFactory, so trace events line up with that lambda; intern returns
            // the canonical copy of the decoded name.
            traceEventStart(-624839978, changed, -1, (info[0] as String).intern())
        }
        // The painter is loaded through the composer for the current composition, and null is
        // passed for each optional image argument.
        ImageComposables.drawImage(PainterResources.load(R.drawable.ic_icon_add_card, composer, 0), null, null, null, null, 0.0f, null, composer, 56, 124)
        // traceEventEnd pairs with traceEventStart above and sits under the same isTraceInProgress
        // check.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        val exit = stepIndex + 99
        stepCount = exit % 128
    }

    companion object {
        /**
         * encodedBytes is the table decodeName reads from the second output byte on.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val encodedSize: Int = 147
        private var stateA = 0
        private var stateB = 1
        /**
         * stepIndex and stepCount are updated as value plus a constant, mod 128, and only the
         * parity of each sum is read to choose a branch.
         */
        private var stepIndex = 0
        private var stepCount = 1
        private var keyChar: Char = '\u0000'
        private var encodedChars: CharArray? = null

        /**
         * The only instance, since the constructor is private; init creates it after initTables so
         * the tables exist before any call.
         */
        @JvmField
        val instance: AddCardIconContent

        init {
            initTables()
            instance = AddCardIconContent()
            val step = stepCount + 61
            stepIndex = step % 128
            if (step % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * Sets the char table and key char that decodeString reads; both pass through
         * translateChar before use.
         */
        private fun initTables() {
            encodedChars = charArrayOf()
            keyChar = '\u54b3'
        }

        /**
         * Decodes a reflected method name from the embedded byte table.
         */
        private fun decodeName(lengthSeed: Int, valueSeed: Int, offsetSeed: Short, out: Array<Any?>) {
            // Each output byte is a running sum: it starts at 118 - valueSeed, and each later byte
            // adds the next entry of encodedBytes, starting at index 4 - offsetSeed * 3.
            var current = 118 - valueSeed
            val workArray = encodedBytes
            var idx = 4 - offsetSeed * 3
            // Output length is 1 - lengthSeed * 2; each call here passes 0, which gives a single
            // char with code 118 - valueSeed and no read of encodedBytes.
            val limit = 1 - lengthSeed * 2
            val temp = ByteArray(limit)
            var counter = 0
            if (workArray == null) {
                current += idx
                idx++
            }
            while (true) {
                val next = counter + 1
                temp[counter] = current.toByte()
                if (next == limit) {
                    // Bytes are widened with and 0xff, so negative bytes become codes 128 to 255
                    // instead of sign-extended values.
                    out[0] = String(CharArray(temp.size) { i -> (temp[i].toInt() and 0xff).toChar() })
                    return
                }
                counter = next
                current += workArray!![idx]
                idx++
            }
        }

        /**
         * Decodes a pair-substituted string using the reflected character table.
         */
        private fun decodeString(start: Byte, length: Int, s: CharArray, out: Array<Any?>) {
            // Works on chars two at a time: it translates the char table and the key, reads the
            // table as a grid whose rows are key.code wide, maps each input pair to two table
            // entries, then XORs every result char with a fixed constant.
            val dg = CipherState()
            val sourceCharacters = encodedChars
            val array: CharArray?
            if (sourceCharacters == null) {
                array = null
            } else {
                val step = stateB + 89
                stateA = step % 128
                array = CharArray(sourceCharacters.size)
                var i = if (step % 2 != 0) 1 else 0
                while (i < sourceCharacters.size) {
                    val inner = stateB + 37
                    stateA = inner % 128
                    array[i] = translateChar(sourceCharacters[i])
                    i++
                }
            }
            // The translated key's code is the row width used in every index computed below.
            val key = translateChar(keyChar)
            val result = CharArray(length)
            var count = length
            if (count % 2 != 0) {
                val step = stateA + 33
                stateB = step % 128
                if (step % 2 == 0) {
                    count += 126
                    result[count] = (s[count].code + start).toChar()
                } else {
                    count--
                    result[count] = (s[count].code - start).toChar()
                }
            }
            if (count > 1) {
                val step = stateA + 33
                stateB = step % 128
                dg.index = 0
                while (dg.index < count) {
                    val inner = stateA + 45
                    stateB = inner % 128
                    dg.charA = s[dg.index]
                    dg.charB = s[dg.index + 1]
                    // Equal pairs skip the table and are just shifted down by start.
                    if (dg.charA == dg.charB) {
                        result[dg.index] = (dg.charA.code - start).toChar()
                        result[dg.index + 1] = (dg.charB.code - start).toChar()
                    } else {
                        val column = try {
                            val args = arrayOf<Any?>(dg, dg, key.code, dg, dg, key.code, dg, dg, key.code, dg, dg, key.code, dg)
                            // Methods found by reflection are cached under a fixed number, so the
                            // class load and name decode in this branch run once per key.
                            var method: Any? = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val clazz = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(0, 0x35, 0, name)
                                method = clazz.getMethod(
                                    name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            // Reflection wraps errors in InvocationTargetException, and rethrowing
                            // the cause passes the helper's own exception to the caller.
                            throw e.cause ?: e
                        }
                        // When the returned value equals posB, the second helper gives the first
                        // index and the second is built from colA and posB.
                        if (column == dg.posB) {
                            val shiftedIndex = try {
                                val args = arrayOf<Any?>(dg, dg, key.code, key.code, dg, dg, key.code, key.code, dg, key.code, dg)
                                var method: Any? = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val clazz = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(0, 0x33, 0, name)
                                    method = clazz.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
                                        Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // Indices are row times key.code plus column; for example, with key
                            // code 5, colA 2 and posB 3 give index 13.
                            val index2 = dg.colA * key.code + dg.posB
                            result[dg.index] = array!![shiftedIndex]
                            result[dg.index + 1] = array[index2]
                        } else if (dg.rowA != dg.colA) {
                            val index3 = dg.rowA * key.code + dg.posB
                            val index4 = dg.colA * key.code + dg.posA
                            result[dg.index] = array!![index3]
                            result[dg.index + 1] = array[index4]
                        } else {
                            // When rowA equals colA, both positions move back one column with
                            // wrap-around; adding key.code - 1 before the modulo keeps the value
                            // nonnegative, so with key code 5 position 0 becomes 4.
                            dg.posA = (dg.posA + key.code - 1) % key.code
                            dg.posB = (dg.posB + key.code - 1) % key.code
                            val index5 = dg.rowA * key.code + dg.posA
                            val index6 = dg.colA * key.code + dg.posB
                            result[dg.index] = array!![index5]
                            result[dg.index + 1] = array[index6]
                        }
                    }
                    dg.index += 2
                }
            }
            val tail = stateB + 109
            stateA = tail % 128
            // The XOR undoes itself when applied twice and is applied to every char of result
            // after the pairs are placed.
            for (index in result.indices) {
                result[index] = (result[index].code xor 13722).toChar()
            }
            out[0] = String(result)
        }

        /**
         * Maps one char through a reflected static method that takes an int code and returns a
         * char; the method is looked up once and then served from ReflectionCache.
         */
        private fun translateChar(charInput: Char): Char {
            try {
                val args = arrayOf<Any?>(charInput.code)
                var method: Any? = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val clazz = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = clazz.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, method)
                }
                return (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
