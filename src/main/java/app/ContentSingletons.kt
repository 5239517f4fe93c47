/*
 * Holds the Compose lambda singletons used as content: one two-argument content lambda, one scoped
 * four-argument variant and one empty-content lambda, each created once and wrapped through
 * ComposableLambdaFactory under a fixed integer key. When invoked, each lambda either skips its
 * group, if the composer is skipping and the changed bits allow it, or brackets the call with
 * traceEventStart and traceEventEnd. The trace label is built on demand by private char or byte
 * decoding routines. Some steps of those routines are Methods looked up by reflection and cached
 * under integer keys, so each lookup runs only on first use. Key fields are filled by init blocks
 * before any decoder reads them, and the rolling counter fields change on every call.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Object singleton: its property initializers and init blocks run once, in textual order, on first
 * access, so the ContentLambda keys are set before lambda is built.
 */
object ContentSingletons {

    @JvmField
    var lambda: (Composer, Int) -> Unit =
        ComposableLambdaFactory.create(337784718, false, ContentLambda) as (Composer, Int) -> Unit

    /**
     * Reads lambda on every access rather than caching it, so a reassignment of the field is seen
     * by later readers.
     */
    val content: (Composer, Int) -> Unit
        get() {
            return lambda;
        }

    /**
     * Serves both as the (Composer, Int) body wrapped into lambda and as a four-argument scoped
     * body whose invoke forwards to render.
     */
    object ContentLambda : Lambda<Unit>(2), Function2<Composer, Int, Unit>, ScopedContent<ContentScope, Boolean, Composer, Int, Unit> {

        private val encodedData: ByteArray = byteArrayOf()
        private val encodedLength: Int = 184;

        /**
         * The three key fields stay zero until initKeys runs. decryptString reads them on every
         * char, so they must be set before it is called.
         */
        private var keyChar: Char = '\u0000'
        private var keyLong: Long = 0L
        private var keyInt: Int = 0

        /**
         * Runs when ContentLambda is first loaded, before invoke can reach decryptString.
         */
        init {
            initKeys()
        }

        /**
         * Each key is later XORed with the same 64-bit constant inside decryptString, so changing
         * one value here changes every decoded char.
         */
        internal fun initKeys() {
            keyLong = -7580143107651408979L
            keyInt = 1657103114
            keyChar = '\u630a'
        }

        // Decodes a string one char at a time; the per-char key steps are resolved reflectively and cached.
        private fun decryptString(
            encrypted: CharArray,
            keyA: Int,
            inputBuffer: CharArray,
            seedChar: Char,
            mixBuffer: CharArray,
            output: Array<Any?>
        ) {
            // session carries the loop index and a value field. It is passed to each reflected
            // step, so those steps can read and change the state the loop uses.
            val session = CipherState()

            // Both working buffers are fresh local copies, so the caller's mixBuffer and encrypted
            // arrays are never written by the loop.
            val maskBuffer = CharArray(mixBuffer.size)
            val rollingBuffer = CharArray(encrypted.size)

            System.arraycopy(mixBuffer, 0, maskBuffer, 0, maskBuffer.size);
            System.arraycopy(encrypted, 0, rollingBuffer, 0, rollingBuffer.size);

            // Only the first mask char takes the seed and only the third rolling char takes keyA.
            // Every other position starts as a plain copy.
            maskBuffer[0] = (maskBuffer[0].code xor seedChar.code).toChar()
            rollingBuffer[2] = (rollingBuffer[2].code + keyA).toChar()

            // The output length follows inputBuffer, not encrypted or mixBuffer. Those two only
            // feed the mask and rolling state.
            val length = inputBuffer.size
            val decrypted = CharArray(length)

            session.index = 0;

            // Each pass gets two indices from session through reflected calls. It then runs a step
            // call, fetches a replacement char, writes it into both buffers, and only then
            // produces the output char for session.index.
            while (session.index < length) {
                try {
                    // Each reflected Method is resolved once, with its name built by decodeString,
                    // and then stored in ReflectionCache.methods under a fixed integer key. Later
                    // chars and later calls reuse the cached entry.
                    var rollMethod: Any? = ReflectionCache.methods.get(-818761910)
                    if (rollMethod == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 1, name)
                        rollMethod = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, rollMethod)
                    }
                    val rollIndex = (rollMethod as Method).invoke(null, session) as Int

                    var maskMethod: Any? = ReflectionCache.methods.get(-1356573093)
                    if (maskMethod == null) {
                        maskMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, maskMethod)
                    }
                    val maskIndex = (maskMethod as Method).invoke(null, session) as Int

                    // The mask position cycles through index % 4, so indices 0, 4 and 8 all read
                    // maskBuffer[0], and index 5 reads maskBuffer[1]. maskBuffer therefore needs
                    // at least four chars once the loop reaches index 3.
                    val mixed = maskBuffer[session.index % 4].code * 32718
                    val rolled = rollingBuffer[rollIndex]

                    var stepMethod: Any? = ReflectionCache.methods.get(1813657188)
                    if (stepMethod == null) {
                        stepMethod = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(1813657188, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, session, mixed, rolled.code)

                    // This reads rollingBuffer[rollIndex] again after the step call, so the char
                    // fetched below sees any change that call made through session.
                    val scaled = maskBuffer[maskIndex].code * 32718
                    val rolledAgain = rollingBuffer[rollIndex]

                    var charMethod: Any? = ReflectionCache.methods.get(-1139470247)
                    if (charMethod == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 0, name)
                        charMethod = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(-1139470247, charMethod)
                    }
                    val nextChar = (charMethod as Method).invoke(null, scaled, rolledAgain.code) as Char

                    // The fetched char replaces the rolling buffer slot at maskIndex. The mask
                    // slot at the same index takes whatever session.value holds after the
                    // reflected calls.
                    rollingBuffer[maskIndex] = nextChar
                    maskBuffer[maskIndex] = session.value

                    // Only the input char and the mask char vary per position. The three key terms
                    // come from fields and are the same for every char. The keyInt term is
                    // narrowed to Int and sign-extended back to Long. The keyChar term is cut to
                    // 16 bits. The final toInt().toChar() keeps only the low 16 bits of the
                    // combined value.
                    decrypted[session.index] = (
                        (inputBuffer[session.index].code xor maskBuffer[maskIndex].code).toLong()
                            xor (keyLong xor 0x7e2d2a1262c5630aL)
                            xor (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                            xor (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()
                        ).toInt().toChar()
                    // The index advances only after the output slot is written. The reflected
                    // calls in the next pass read the new value through session.
                    session.index++;
                } catch (p5: Throwable) {
                    // Unwrap reflective invocation failures.
                    throw p5.cause ?: p5
                }
            }

            // The result is written into output[0] rather than returned, matching how decodeString
            // and the other decoders hand back values.
            output[0] = String(decrypted)
        }

        /**
         * Skips only when changed has bit 1 set and bits 0 and 3 clear, and the composer reports
         * skipping. For example, changed = 2 can skip, while changed = 3 or 10 always runs the
         * body.
         */
        override fun invoke(composer: Composer, changed: Int) {
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // The label is decoded only while a trace is active, so composition without
                // tracing does none of the decoding or reflection.
                if (isTraceInProgress()) {
                    val cases1 = CharArray(0)

                    val chars12 = CharArray(0)

                    val charArray = CharArray(0)

                    val array = arrayOfNulls<Any>(1)

                    decryptString(
                        cases1,
                        1921272166,
                        chars12,
                        '\u678d',
                        charArray,
                        array
                    )

                    // Uses the same key as the factory call for lambda, so the trace section is
                    // tied to this lambda. The label string is interned before use.
                    traceEventStart(337784718, changed, -1, (array[0] as String).intern())
                }
                // Tracing is checked again instead of reusing the first result, and the end event
                // is emitted only when tracing is active at this point.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }

        // Builds a method name from the encoded byte table.
        private fun decodeString(
            offset: Int,
            length: Short,
            shift: Byte,
            output: Array<Any?>
        ) {

            // Output length is 1 - length * 2, so length 0 gives one byte. In that case the loop
            // stores the starting state and returns before it reads encodedData.
            val size = 1 - length * 2
            var state = 121 - shift * 7
            var index = 4 - offset * 3

            val buffer: ByteArray? = encodedData
            val result = ByteArray(size)
            val lastIndex = size - 1

            var outIndex = 0

            if (buffer == null) {
                state = index + -state
                index++
            }

            // Each byte after the first equals the previous state minus encodedData[index]. index
            // starts at 4 - offset * 3 and moves forward one per byte. The result is read as
            // ISO-8859-1, one char per byte.
            while (true) {
                result[outIndex] = state.toByte()

                if (outIndex == lastIndex) {
                    output[0] = String(result, Charsets.ISO_8859_1)

                    return
                }

                outIndex++
                state =
                    (state + -buffer!![index].toInt())
                index++
            }
        }

        private val encodedBytes: ByteArray = byteArrayOf()

        /**
         * table and marker drive decode. table is copied into a lookup grid when non-null, and
         * marker, mapped through a reflected method, gives the grid width.
         */
        private var table: CharArray? = null

        private var marker: Char = '\u0000'

        /**
         * cursorA, cursorB, stateIndex and stateStep are counters kept modulo 128. Their parity
         * picks branches in render, invoke and decode.
         */
        private var cursorA: Int = 0

        private var cursorB: Int = 1

        private var stateIndex: Int = 0

        private var stateStep: Int = 1

        private const val KEY_SEED: Int = 102

        /**
         * Runs after the first init and all field initializers above it, so table and marker are
         * set here. stateStep starts at (0 + 81) % 128 = 81.
         */
        init {
            initTables()
            stateStep = (stateIndex + 81) % 128
        }

        /**
         * With stateStep at its starting value 81, entry is 110, which is even. render then uses
         * the test (changed and 0x281) == 128 and sets stateIndex to 110.
         */
        fun render(scope: ContentScope, composer: Composer, changed: Int) {
            // The parity of the rolling counters selects which branch runs.
            val entry = stateStep + 29
            stateIndex = entry % 128
            val skippable = if (entry % 2 != 0) {
                (changed and 0x3d02) == 25758
            } else {
                (changed and 0x281) == 128
            }
            // Skipping ends the call at the group end. No trace events are emitted for a skipped
            // call.
            if (skippable && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                val os = arrayOfNulls<Any>(1)
                decode(27.toByte(), 130, charArrayOf(), os)
                traceEventStart(-512561649, changed, -1, (os[0] as String).intern())
            }
            if (isTraceInProgress()) {
                val endStep = stateIndex + 95
                stateStep = endStep % 128
                traceEventEnd()
                if (endStep % 2 == 0) {
                    throw NullPointerException()
                }
            }
            val exit = stateStep + 97
            stateIndex = exit % 128
            if (exit % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * The Boolean state argument is not forwarded: render sees only scope, composer and
         * changed. Before the call, stateIndex is set from stateStep.
         */
        override fun invoke(scope: ContentScope, state: Boolean, composer: Composer, changed: Int) {
            stateIndex = (stateStep + 85) % 128
            render(scope, composer, changed)
            val exit = stateStep + 83
            stateIndex = exit % 128
            if (exit % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        // Decodes a digraph-encoded literal into os[0].
        private fun decode(key: Byte, length: Int, cs: CharArray, os: Array<Any?>) {
            // dg holds the pair index, the two char values, and a row and column for each char.
            // These fields are shared with the reflected methods called below.
            val dg = DigraphState()
            val cs2: CharArray?
            if (table != null) {
                cursorA = (cursorB + 21) % 128
                val l = table!!.size
                cs2 = CharArray(l)
                val start = if (cursorA % 2 != 0) 1 else 0
                for (i in start until l) {
                    val c = table!![i]
                    val c6: Char = try {
                        val o1 = arrayOf<Any?>(c.code)
                        val m = ReflectionSupport.methodCache[592732776] ?: run {
                            val o2 = ReflectionSupport.resolveClass(
                                '\ud32b',
                                0x1a3,
                                '%'.code
                            ) as Class<*>
                            val b1: Byte = 0
                            val b2: Byte = b1
                            val os2 = arrayOfNulls<Any>(1)
                            decodeLiteral(b1, b2.toInt(), b2.toInt(), os2)
                            val m0 = o2.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                            ReflectionSupport.methodCache[592732776] = m0
                            m0
                        }
                        (m as Method).invoke(null, *o1) as Char
                    } catch (th: Throwable) {
                        throw if (th.cause != null) th.cause!! else th
                    }
                    cs2[i] = c6
                }
            } else {
                cs2 = table
            }
            // marker goes through the same cached method as the table chars. Its result cv is the
            // grid width used in every row * cv + col index below.
            val a = marker
            val a2: Char = try {
                val m2 = ReflectionSupport.methodCache[592732776] ?: run {
                    val o3 = ReflectionSupport.resolveClass(
                        '\ud32b',
                        0x1a3,
                        '%'.code
                    ) as Class<*>
                    val b1: Byte = 0
                    val b2: Byte = b1
                    val os2 = arrayOfNulls<Any>(1)
                    decodeLiteral(b1, b2.toInt(), b2.toInt(), os2)
                    val m3 = o3.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                    ReflectionSupport.methodCache[592732776] = m3
                    m3
                }
                (m2 as Method).invoke(null, a.code) as Char
            } catch (th: Throwable) {
                throw if (th.cause != null) th.cause!! else th
            }
            val cv: Int = a2.code
            val cs1 = CharArray(length)
            var n = length

            // An odd length leaves one char without a partner. That last char is decoded alone by
            // subtracting key and is then excluded from the pair loop.
            if (n % 2 != 0) {
                n--
                cs1[n] = (cs[n].code - key).toChar()
            }
            if (n > 1) {
                dg.index = 0
                while (dg.index < n) {
                    dg.valueA = cs[dg.index].code
                    dg.valueB = cs[dg.index + 1].code
                    // A pair of identical chars is not looked up in the grid. Its chars are
                    // shifted by key arithmetically instead.
                    if (dg.valueA == dg.valueB) {
                        cursorA = (cursorB + 15) % 128

                        if (cursorA % 2 != 0) {
                            cs1[dg.index] = (dg.valueA % key).toChar()
                            cs1[dg.index % 1] = (dg.valueB - key).toChar()
                        } else {
                            cs1[dg.index] = (dg.valueA - key).toChar()
                            cs1[dg.index + 1] = (dg.valueB - key).toChar()
                        }

                    } else {
                        // The 13-slot argument array passes dg and cv in a fixed order that must
                        // match the parameter list given to getMethod. The row and column fields
                        // read afterwards hold whatever this call left in dg.
                        val res: Int = try {
                            val ims = arrayOfNulls<Any>(13)
                            ims[12] = dg
                            ims[11] = cv
                            ims[10] = dg
                            ims[9] = dg
                            ims[8] = cv
                            ims[7] = dg
                            ims[6] = dg
                            ims[5] = cv
                            ims[4] = dg
                            ims[3] = dg
                            ims[2] = cv
                            ims[1] = dg
                            ims[0] = dg
                            (ReflectionSupport.methodCache[-40273166] ?: run {
                                val clazz = ReflectionSupport.resolveClass('\ue776', 1352, 0x10) as Class<*>
                                val b1: Byte = 0
                                val b2: Byte = b1
                                val os2 = arrayOfNulls<Any>(1)
                                decodeLiteral(b1, b2.toInt(), b2.toInt() or 0x35, os2)
                                val m = clazz.getMethod(
                                    os2[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionSupport.methodCache[-40273166] = m
                                m
                            }).let { mm ->
                                (mm as Method).invoke(null, *ims) as Int
                            }
                        } catch (th: Throwable) {
                            throw if (th.cause != null) th.cause!! else th
                        }
                        // When the reflected result equals colB, a second reflected call gives the
                        // grid index for the first char. The second char is taken straight from
                        // (rowB, colB).
                        if (res == dg.colB) {
                            cursorA = (cursorB + 49) % 128

                            val res2: Int = try {
                                val ims2 = arrayOfNulls<Any>(11)
                                ims2[10] = dg
                                ims2[9] = cv
                                ims2[8] = dg
                                ims2[7] = cv
                                ims2[6] = cv
                                ims2[5] = dg
                                ims2[4] = dg
                                ims2[3] = cv
                                ims2[2] = cv
                                ims2[1] = dg
                                ims2[0] = dg
                                (ReflectionSupport.methodCache[2034981593] ?: run {
                                    val clazz2 = ReflectionSupport.resolveClass('\u0000', 0x93, 14) as Class<*>
                                    val b1: Byte = 0
                                    val b2: Byte = b1
                                    val os2 = arrayOfNulls<Any>(1)
                                    decodeLiteral(b1, b2.toInt(), b2.toInt() or 0x33, os2)
                                    val m2 = clazz2.getMethod(
                                        os2[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionSupport.methodCache[2034981593] = m2
                                    m2
                                }).let { mm ->
                                    (mm as Method).invoke(null, *ims2) as Int
                                }
                            } catch (th2: Throwable) {
                                throw if (th2.cause != null) th2.cause!! else th2
                            }

                            val bCnd = (dg.rowB * cv + dg.colB)
                            cs1[dg.index] = cs2!![res2]
                            cs1[dg.index + 1] = cs2[bCnd]
                        } else if (dg.rowA == dg.rowB) {
                            dg.colA = (dg.colA + cv - 1) % cv
                            dg.colB = (dg.colB + cv - 1) % cv
                            val aCnd2 = (dg.rowA * cv + dg.colA)
                            val bCnd2 = (dg.rowB * cv + dg.colB)
                            cs1[dg.index] = cs2!![aCnd2]
                            cs1[dg.index + 1] = cs2[bCnd2]
                        } else {
                            val target = (dg.rowA * cv + dg.colB)
                            val current = (dg.rowB * cv + dg.colA)
                            cs1[dg.index] = cs2!![target]
                            cs1[dg.index + 1] = cs2[current]
                        }
                    }
                    // The pair index moves by two, so every char before n is handled exactly once
                    // as part of a pair.
                    dg.index += 2
                    cursorA = (cursorB + 37) % 128
                }
            }
            // Every output char, including the odd trailing one, is XORed with 0x359a as the final
            // step after the grid stage.
            for (gHelper in cs1.indices) {
                cursorB = (cursorA + 123) % 128
                cs1[gHelper] = (cs1[gHelper].code xor 0x359a).toChar()
            }
            os[0] = cs1.concatToString()
        }

        /**
         * Called from the second init, so table and marker are set before stateStep is derived and
         * before any call to decode.
         */
        private fun initTables() {
            table = charArrayOf()
            marker = '\u54b3'
        }

        // Builds a byte string from the delta table into result[0].
        private fun decodeLiteral(
            offsetMod: Byte,
            expectedLen: Int,
            key: Int,
            result: Array<Any?>
        ) {
            // base starts at 118 minus key, and each later byte subtracts the next entry of
            // encodedBytes, starting at offsetMod * 3 + 4. With expectedLen 0, which every caller
            // here passes, the output has one byte and the table is never read.
            var base = 118 - key
            val arr = encodedBytes
            val startIndex = offsetMod * 3 + 4
            val len = 1 - expectedLen * 2
            val out = ByteArray(len)
            val lastPosition = len - 1

            var i = 0
            var position = startIndex
            if (arr == null) {
                position++
                base = lastPosition + -startIndex
            }

            while (true) {
                out[i] = base.toByte()
                if (i == lastPosition) {
                    // Masking with 0xFF maps each byte to a char from 0 to 255, so negative bytes
                    // do not produce sign-extended chars.
                    result[0] = out.map { b -> (b.toInt() and 0xFF).toChar() }.joinToString("")
                    return
                }
                val delta = arr[position]
                i++
                position++
                base -= delta
            }
        }
    }

    /**
     * Returns the value of the content property, so it sees the same possibly reassigned lambda
     * field.
     */
    fun content(): ScopedContent<ContentScope, Boolean, Composer, Int, Unit> = content

    /**
     * Built once with key -57211757 around the single EmptyContentLambda instance. The same key
     * appears in its traceEventStart calls.
     */
    @Suppress("UNCHECKED_CAST")
    var emptyContent: Function2<Composer, Int, Unit> =
        ComposableLambdaFactory.lambdaInstance(-57211757, false, EmptyContentLambda.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * The constructor is private, so the companion's INSTANCE is the only instance. It is made
     * after the keys are set in the companion init.
     */
    internal class EmptyContentLambda private constructor() : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

        // Uses the same skip rule as ContentLambda.invoke: skip only when changed masked with 0xb
        // equals 2 and the composer is skipping.
        fun compose(composer: Composer, changed: Int) {
            if ((changed and 0xb) == 2) {
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
            if (isTraceInProgress()) {
                // The parity of tempIndexA + 111 picks the length argument passed to decode,
                // either 157 or 29711. Both branches use the same trace key.
                val step = tempIndexA + 111
                tempIndexB = step % 128
                if (step % 2 != 0) {
                    val os = arrayOfNulls<Any>(1)
                    decode(charArrayOf(), 157, os)
                    traceEventStart(-57211757, changed, -1, (os[0] as String).intern())
                } else {
                    val os = arrayOfNulls<Any>(1)
                    decode(charArrayOf(), 29711, os)
                    traceEventStart(-57211757, changed, -1, (os[0] as String).intern())
                }
            }
            if (isTraceInProgress()) {
                val step = tempIndexB + 121
                tempIndexA = step % 128
                if (step % 2 != 0) {
                }
                traceEventEnd()
            }
        }

        // The untyped Function2 signature forces the casts. changed may be any Number and is
        // narrowed with toInt before compose runs. The result is always Unit.
        override fun invoke(composer: Any?, changed: Any?): Any? {
            val step = tempIndexB + 103
            tempIndexA = step % 128
            val unit: Unit
            if (step % 2 != 0) {
                compose(composer as Composer, (changed as Number).toInt())
                unit = Unit
                val trap = 61 / 0
            } else {
                compose(composer as Composer, (changed as Number).toInt())
                unit = Unit
            }
            return unit
        }

        // The companion holds the keys, the empty encodedBytes table and the counters. Because
        // they are shared by every call, slot and the tempIndex fields carry over from one call to
        // the next.
        companion object {
            private var keyRead: Char = '\u0000'
            private var keyWrite: Char = '\u0000'
            private var keyMid: Char = '\u0000'
            private var keyHigh: Char = '\u0000'
            private val encodedBytes = byteArrayOf()
            private val seedByte = 107
            private var counter = 0
            private var slot: Int = 1
            private var tempIndexA: Int = 0
            private var tempIndexB: Int = 1

            @JvmField
            val INSTANCE: EmptyContentLambda

            /**
             * setKeys runs before INSTANCE is created. The final step sets tempIndexA to (1 + 25)
             * % 128 = 26.
             */
            init {
                setKeys()
                INSTANCE = EmptyContentLambda()
                val step = tempIndexB + 25
                tempIndexA = step % 128
                if (step % 2 != 0) {
                }
            }

            private fun setKeys() {
                keyWrite = 0x46c7.toChar()
                keyHigh = 0x8fd5.toChar()
                keyMid = 0xbcab.toChar()
                keyRead = 0xec70.toChar()
            }

            /**
             * The XOR result is narrowed to Int and then to Char, so only the low 16 bits of the
             * 64-bit constant affect midKey. The same holds for writeKey.
             */
            private val midKey: Char
                get() {
                    return (keyMid.code.toLong() xor 0xBE1ED7534AF03308UL.toLong()).toInt().toChar()
                }

            private val writeKey: Char
                get() {
                    return (keyWrite.code.toLong() xor 0xBE1ED7534AF03308UL.toLong()).toInt().toChar()
                }

            // Decrypts an obfuscated char array two chars at a time and stores the result in os[0].
            private fun decode(input: CharArray, length: Int, os: Array<Any?>) {
                // Works on two chars at a time through 16 rounds. Each round rewrites chunk[1]
                // from chunk[0] and then chunk[0] from the new chunk[1]. Each rewrite mixes in the
                // mask, a left shift by 4, a right shift by 5 and one key, through a cached
                // reflected four-int method.
                val cursor = DecodeCursor()
                val result = CharArray(input.size)

                cursor.index = 0
                val chunk = CharArray(2)

                // The index is never incremented in this loop. It ends only if the reflected call
                // at the bottom advances cursor.index past the input size.
                while (cursor.index < input.size) {
                    slot = counter + 63
                    slot %= 128

                    chunk[0] = input[cursor.index]

                    // On an odd counter value the block's second char is input[index + 1], so the
                    // input length should be even for pairs to stay in bounds.
                    if ((counter + 63) % 2 != 0) {
                        chunk[1] = input[cursor.index + 1]
                    } else {
                        chunk[1] = input[cursor.index ushr 0]
                    }

                    // The mask drops by 40503 per round: 58224, then 17721, then -22782. It is an
                    // Int, so it goes negative and keeps decreasing through all 16 rounds.
                    var mask = 58224

                    for (maskOffset in 0..15) {
                        slot = counter + 5
                        slot %= 128

                        if (slot % 2 == 0) {
                        }

                        try {
                            var method = DecodeSupport.methodCache.get(1430812162)
                            if (method == null) {
                                method = (DecodeSupport.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                DecodeSupport.methodCache.put(1430812162, method)
                            }
                            chunk[1] = (method as Method).invoke(
                                null,
                                chunk[1].code,
                                (chunk[0].code + mask) xor ((chunk[0].code shl 4) + midKey.code),
                                chunk[0].code ushr 5,
                                keyRead.code
                            ) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        try {
                            var method = DecodeSupport.methodCache.get(1430812162)
                            if (method == null) {
                                method = (DecodeSupport.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                    "",
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                DecodeSupport.methodCache.put(1430812162, method)
                            }
                            chunk[0] = (method as Method).invoke(
                                null,
                                chunk[0].code,
                                (chunk[1].code + mask) xor ((chunk[1].code shl 4) + writeKey.code),
                                chunk[1].code ushr 5,
                                keyHigh.code
                            ) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        mask -= 40503
                    }

                    // Both decoded chars are stored before the cursor moves, so each pair lands at
                    // the index it was read from.
                    result[cursor.index] = chunk[0]
                    result[cursor.index + 1] = chunk[1]

                    // The method that advances cursor gets the same object twice. Its name comes
                    // from decodeBytes, and it is cached under its own key.
                    try {
                        var method = DecodeSupport.methodCache.get(-1313859182)
                        if (method == null) {
                            val target = DecodeSupport.loadClass('\u0000', 456, 37) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(0, 0, 0.toByte(), name)
                            method = target.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            DecodeSupport.methodCache.put(-1313859182, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                // Only the first length chars become the string, so length must not exceed
                // input.size.
                os[0] = String(result, 0, length)
            }

            // Builds an obfuscated name from encodedBytes and stores it in os[0].
            private fun decodeBytes(lengthSeed: Int, startSeed: Int, offsetSeed: Byte, os: Array<Any?>) {
                // All three seeds scale the starting values: diff = 3 - offsetSeed * 4, byteVal =
                // 72 - startSeed * 3, and size = 1 - lengthSeed * 4. With every seed 0, as the one
                // caller passes, one byte results and source is never indexed.
                var diff = 3 - offsetSeed * 4
                val source = encodedBytes
                var index = -1
                var byteVal = 72 - startSeed * 3
                val lengthOffset = 1 - lengthSeed * 4
                val result = ByteArray(lengthOffset)
                val tracker = lengthOffset - 1

                if (source == null) {
                    byteVal = byteVal + diff
                }

                // diff advances before the end check, so each later byte adds source[diff]
                // starting from the entry after the initial offset. The bytes are read as
                // ISO-8859-1.
                while (true) {
                    diff++
                    index++
                    result[index] = byteVal.toByte()
                    if (index == tracker) {
                        os[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    byteVal += source[diff]
                }
            }
        }
    }
}
