/*
 * Holds four Compose content lambdas as singletons. Each val wraps one private Function object
 * with CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer,
 * passing the same number that the object later hands to traceEventStart, and casts the result to
 * the function type its callers expect. Every object keeps its own counters, which each call
 * steps. It applies the Compose skip test to the changed bits and brackets its body with
 * traceEventStart and traceEventEnd while a trace runs. The trace label is built at run time from
 * fields set in init, through helper methods found by reflection and cached in
 * ReflectionCache.methods.
 */
package o

import shared.KeyStreamState

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object SearchComposableSingletons {
    /**
     * The cast is unchecked because of erasure. SearchIconLambda takes Any? arguments and casts
     * them itself, so wrong argument types surface as ClassCastException inside invoke, not here.
     */
    @Suppress("UNCHECKED_CAST")
    val searchIconContent: Function2<Composer, Int, Unit> =
        CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(
            458238710, false, SearchIconLambda
        ) as Function2<Composer, Int, Unit>

    /**
     * The first argument is the scope of type checkAndOverwriteUnusedRecordsLocked. ItemsLambda
     * casts it before use.
     */
    @Suppress("UNCHECKED_CAST")
    val itemsContent: Function3<checkAndOverwriteUnusedRecordsLocked, Composer, Int, Unit> =
        CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(
            -2139062117, false, ItemsLambda
        ) as Function3<checkAndOverwriteUnusedRecordsLocked, Composer, Int, Unit>

    /**
     * Same shape as itemsContent, but SingleItemLambda renders a single call to
     * setCertificateProfileIdentifier.RemoteActionCompatParcelizer.
     */
    @Suppress("UNCHECKED_CAST")
    val singleItemContent: Function3<checkAndOverwriteUnusedRecordsLocked, Composer, Int, Unit> =
        CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(
            -1077630060, false, SingleItemLambda
        ) as Function3<checkAndOverwriteUnusedRecordsLocked, Composer, Int, Unit>

    /**
     * The Boolean first argument is cast by EmptyLambda.invoke before the composer and changed
     * flags are used.
     */
    @Suppress("UNCHECKED_CAST")
    val emptyContent: Function3<Boolean, Composer, Int, Unit> =
        CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(
            -1866117814, false, EmptyLambda
        ) as Function3<Boolean, Composer, Int, Unit>

    /**
     * Content whose body only brackets the trace pair. Its label comes from decryptString, which
     * uses decodeString for one reflective method name.
     */
    private object EmptyLambda : Function3<Any?, Any?, Any?, Unit> {
        private val encodedData: ByteArray? = byteArrayOf()
        private const val encodedLength = 225
        // These start at zero and receive their values in init; decryptString reads all three on
        // every pass, so init must have run before the first label is built.
        private var keyLong = 0L
        private var keyInt = 0
        private var keyChar: Char = 0.toChar()
        // Counters stepped on every call; their parity picks between branches
        private var index = 0
        private var nextIndex = 1
        private var slotA = 0
        private var slotB = 1

        // Object initialisation runs once, on first access to EmptyLambda. Starting from slotB's
        // initial 1, i is 42 and slotA becomes 42.
        init {
            keyLong = 9091969481185780490L
            keyInt = -1562561442
            keyChar = '\u630a'
            val i = slotB + 41
            slotA = i % 128
            if (i % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
        }

        // The casts throw ClassCastException if the wrapper passes other types. The third argument
        // may be any Number and is truncated by toInt.
        override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
            val i = slotB + 17
            slotA = i % 128
            p1 as Boolean
            content(p2 as Composer, (p3 as Number).toInt())
            val i1 = slotA + 123
            slotB = i1 % 128
        }

        // Skip test: with changed equal to 16, 16 and 0x51 gives 16, so an already-composed group
        // is skipped when the composer reports skipping; with changed equal to 17 the result is 17
        // and the body runs.
        fun content(composer: Composer, changed: Int) {
            val i1 = slotB + 61
            slotA = i1 % 128
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
                val i2 = slotA + 65
                slotB = i2 % 128
                return
            }
            // The label is built only while tracing, so normal composition never pays for the
            // reflective calls.
            if (isTraceInProgress()) {
                val result = arrayOfNulls<Any>(1)
                decryptString(charArrayOf(), 329793820, charArrayOf(), '\u0000', charArrayOf(), result)
                traceEventStart(-1866117814, changed, -1, (result[0] as String).intern())
            }
            if (isTraceInProgress()) {
                val i2 = slotB + 89
                slotA = i2 % 128
                traceEventEnd()
            }
        }

        // Rebuilds a trace label from the key tables through reflectively loaded helpers
        private fun decryptString(key: CharArray, keyLength: Int, encrypted: CharArray, seed: Char, loc: CharArray, result: Array<Any?>) {
            // dg carries the running position and value between the helper calls. Its index
            // doubles as the loop counter over the encrypted text.
            val dg = CharCipherState()

            // Copying loc and key lets the tweaks below change the working buffers without
            // touching the caller's arrays.
            val buffer4 = CharArray(loc.size)
            val buffer3 = CharArray(key.size)

            System.arraycopy(loc, 0, buffer4, 0, buffer4.size)
            System.arraycopy(key, 0, buffer3, 0, buffer3.size)

            // key needs at least three entries for this step, and loc at least one for the step
            // before it.
            buffer4[0] = (seed.code xor buffer4[0].code).toChar()
            buffer3[2] = (buffer3[2].code + keyLength).toChar()

            val length = encrypted.size
            val decrypted = CharArray(length)

            // The loop runs once per char of encrypted, so an empty input yields an empty label.
            dg.index = 0
            while (dg.index < length) {
                val i1 = index + 33
                nextIndex = i1 % 128

                // Each helper is looked up under a fixed number in ReflectionCache.methods. On a
                // miss the class is loaded through ReflectionCache.loadClass, the name comes from
                // decodeString, and the Method is stored so later passes skip the lookup. The
                // helpers are static, hence the null receiver.
                val readIndex = try {
                    val method = ReflectionCache.methods.get(-818761910) ?: run {
                        val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 1, name)
                        type.getMethod(name[0] as String, Any::class.java).also {
                            ReflectionCache.methods.put(-818761910, it)
                        }
                    }
                    (method as Method).invoke(null, dg) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps what the helper threw in InvocationTargetException.
                    // Rethrowing the cause surfaces that original exception, or the reflection
                    // error itself when it has no cause.
                    throw e.cause ?: e
                }
                val writeIndex = try {
                    val method = ReflectionCache.methods.get(-1356573093) ?: run {
                        (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java).also {
                                ReflectionCache.methods.put(-1356573093, it)
                            }
                    }
                    (method as Method).invoke(null, dg) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The multiplier is applied to a loc char picked by the index modulo 4; a char
                // code of 3 gives 98154. The index moves through the first four slots cyclically.
                val keyType = buffer4[dg.index % 4].code * 32718
                val firstChar = buffer3[readIndex]
                try {
                    val method = ReflectionCache.methods.get(1813657188) ?: run {
                        (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType).also {
                                ReflectionCache.methods.put(1813657188, it)
                            }
                    }
                    (method as Method).invoke(null, dg, keyType, firstChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Unlike keyType, this takes the char at the write index returned by the second
                // helper, not one picked modulo 4.
                val useProtected = buffer4[writeIndex].code * 32718
                val secondChar = buffer3[readIndex]
                val charValue = try {
                    val method = ReflectionCache.methods.get(-1139470247) ?: run {
                        val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 0, name)
                        type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType).also {
                            ReflectionCache.methods.put(-1139470247, it)
                        }
                    }
                    (method as Method).invoke(null, useProtected, secondChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Both working buffers are updated at the write index, so later passes see the new
                // values. dg.value is not assigned in this method and comes from the helpers.
                buffer3[writeIndex] = charValue
                buffer4[writeIndex] = dg.value
                // These three values depend only on fields set once in init, so they are the same
                // on every pass.
                val mixedLong = keyLong xor 0x7e2d2a1262c5630aL
                val mixedInt = (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt()
                val mixedChar = (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar()
                // toInt and toChar keep only the low 16 bits of the combined xor, so each term
                // matters only through its low 16 bits.
                decrypted[dg.index] = (encrypted[dg.index].code.toLong() xor buffer4[writeIndex].code.toLong() xor mixedLong xor mixedInt.toLong() xor mixedChar.code.toLong()).toInt().toChar()
                dg.index++
                val i5 = index + 33
                nextIndex = i5 % 128
            }
            // The label has exactly as many chars as the encrypted input.
            result[0] = String(decrypted)
        }

        // Builds a string of 1 - 3 * int1 chars. Each byte is a running value that starts from
        // byte3 and then moves down by successive encodedData entries, beginning at the index
        // given by byte2.
        private fun decodeString(int1: Int, byte2: Byte, byte3: Byte, result: Array<Any?>) {
            var key = byte2 * 3 + 4
            val str = encodedData
            var index = 121 - byte3 * 7
            var keyCounter = 1 - int1 * 3
            val decoded = ByteArray(keyCounter)
            keyCounter -= 1
            var resultIndex = 0
            // With no table, the start value and the read index are shifted instead; the loop
            // below still reads str whenever more than one char is needed.
            if (str == null) {
                index += -keyCounter
                key += 1
            }
            // The current value is stored before the length check, so the last slot is filled
            // without reading one more table entry.
            while (true) {
                decoded[resultIndex] = index.toByte()
                if (resultIndex == keyCounter) {
                    // Masking with 0xff maps each byte to a char from 0 to 255, so negative bytes
                    // become chars 128 to 255 rather than being sign-extended.
                    result[0] = String(CharArray(decoded.size) { (decoded[it].toInt() and 0xff).toChar() })
                    return
                }
                val next = str!![key]
                resultIndex += 1
                index += -next
                key += 1
            }
        }
    }

    /**
     * Content that renders setCertificateProfileIdentifier.RemoteActionCompatParcelizer inside the
     * trace pair. Its label comes from decryptText, which reads either readBytes or shortTable.
     */
    private object SingleItemLambda : Function3<Any?, Any?, Any?, Unit> {
        /**
         * shortTable is never assigned in this object, while readBytes is set in init; decryptText
         * falls back to shortTable only when readBytes is null.
         */
        private var shortTable: ShortArray? = null
        private var mixKey = 0
        private var keyOffset = 0
        private var readBytes: ByteArray? = null
        private var keyInt = 0
        private val encodedData: ByteArray? = byteArrayOf()
        private const val encodedLength = 145
        private var index = 0
        private var nextIndex = 1
        private var slotA = 0
        private var slotB = 1

        /**
         * keyOffset, keyInt and mixKey are combined with a fixed 64-bit value in decryptText
         * before they are used as offsets or addends.
         */
        init {
            keyOffset = -125974593
            keyInt = -854533819
            mixKey = -1237475384
            readBytes = byteArrayOf()
            val i1 = slotA + 23
            slotB = i1 % 128
            if (i1 % 2 == 0) {
                27 / 0
            }
        }

        /**
         * The casts throw ClassCastException on unexpected argument types. The third argument is
         * truncated to Int before the skip test.
         */
        override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
            val i = slotA + 87
            slotB = i % 128
            content(p1 as checkAndOverwriteUnusedRecordsLocked, p2 as Composer, (p3 as Number).toInt())
            if (i % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
        }

        /**
         * scope is accepted for the Function3 shape. The body here does not read it.
         */
        fun content(scope: checkAndOverwriteUnusedRecordsLocked, composer: Composer, changed: Int) {
            // Same skip test as in EmptyLambda: 16 and 0x51 equals 16, so changed equal to 16
            // allows skipping when the composer reports it.
            if ((changed and 0x51) == 16) {
                val i1 = slotA + 3
                slotB = i1 % 128
                if (i1 % 2 == 0) {
                    val skipping = composer.skipping
                    36 / 0
                    if (skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                } else if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
            // The label is built and the counters are stepped only while tracing is active.
            if (isTraceInProgress()) {
                val result = arrayOfNulls<Any>(1)
                decryptText(-1130606628, 0, -220457185, 0, -944698740, result)
                traceEventStart(-1077630060, changed, -1, (result[0] as String).intern())
                val i1 = slotB + 101
                slotA = i1 % 128
            }
            // The composer is passed through with 0 as its changed flags, so the callee decides
            // for itself whether it can skip.
            setCertificateProfileIdentifier.RemoteActionCompatParcelizer(composer, 0)
            if (isTraceInProgress()) {
                val i1 = slotB + 3
                slotA = i1 % 128
                traceEventEnd()
            }
        }

        // Rebuilds a trace label from the key tables through reflectively loaded helpers
        private fun decryptText(int1: Int, byte2: Byte, int3: Int, short4: Short, int5: Int, result: Array<Any?>) {
            // dg4 holds position, count, current and previous between the first helper call and
            // the loop. builder collects the label.
            val dg4 = ShortCipherState()
            val builder = StringBuilder()
            val key = keyInt

            // The first helper maps int5 and keyInt to the label length. A result of -1 switches
            // to reading the length from a table.
            var length = try {
                val method = ReflectionCache.methods.get(-2013912985) ?: run {
                    val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeString(0, 0, encodedData!!.size.toByte(), name)
                    type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType).also {
                        ReflectionCache.methods.put(-2013912985, it)
                    }
                }
                (method as Method).invoke(null, int5, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // mapIndex also shifts the start position by one further down, so table lookups and
            // the length entry do not overlap.
            val mapIndex = length == -1
            if (mapIndex) {
                var bytes = readBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    // Each stored byte is passed through a reflective helper, one call per byte,
                    // and the results go into a new array; readBytes itself is left unchanged.
                    for (i4 in 0 until bytes.size) {
                        decoded[i4] = try {
                            val method = ReflectionCache.methods.get(26780931) ?: run {
                                val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeString(0, 0, 3, name)
                                type.getMethod(name[0] as String, Int::class.javaPrimitiveType).also {
                                    ReflectionCache.methods.put(26780931, it)
                                }
                            }
                            (method as Method).invoke(null, bytes[i4].toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    val i5 = nextIndex + 37
                    index = i5 % 128
                    bytes = decoded
                }
                // The length is the table entry at a helper-computed index plus the decoded
                // keyInt, truncated to a byte, or to a short when the short table is used.
                length = if (bytes != null) {
                    val table = readBytes
                    val tableIndex = try {
                        val method = ReflectionCache.methods.get(-2013912985) ?: run {
                            val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeString(0, 0, encodedData!!.size.toByte(), name)
                            type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType).also {
                                ReflectionCache.methods.put(-2013912985, it)
                            }
                        }
                        (method as Method).invoke(null, int3, keyOffset) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((table!![tableIndex].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() + (keyInt.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    ((shortTable!![(keyOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + int3].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() + (keyInt.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            // A length of 0 or less skips the loop and returns whatever builder holds, normally an
            // empty string.
            if (length > 0) {
                // Worked example: with a decoded offset of 100, int3 of 5 and length 4, start is
                // 107. The first char comes from the helper, and the remaining three are read at
                // 107, 106 and 105 (108, 107 and 106 when mapIndex adds one).
                val start = (keyOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + (int3 + length - 2)
                dg4.position = (if (mapIndex) 1 else 0) + start
                val mix = mixKey
                // This helper receives dg4, int1, mixKey and builder, and returns the builder, to
                // which the current char is appended next.
                val appended = try {
                    val method = ReflectionCache.methods.get(-225920088) ?: run {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 0, 0, name)
                        type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java).also {
                            ReflectionCache.methods.put(-225920088, it)
                        }
                    }
                    (method as Method).invoke(null, dg4, int1, mix, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(dg4.current)
                // previous feeds the next char, so every char after the first depends on the one
                // before it.
                dg4.previous = dg4.current
                val table = readBytes
                val bytes = if (table != null) {
                    ByteArray(table.size) { (table[it].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() }
                } else {
                    table
                }
                // useBytes is true only when readBytes is non-null and the stepped counter i10 is
                // odd; otherwise the loop reads shortTable.
                val useBytes = if (bytes != null) {
                    val i10 = index + 13
                    nextIndex = i10 % 128
                    i10 % 2 != 0
                } else {
                    false
                }
                // count starts at 1 because the first char was produced above, so the loop adds
                // length - 1 more.
                dg4.count = 1
                // position is decremented after each read, so the table is walked backwards from
                // the start index.
                while (dg4.count < length) {
                    val i10 = nextIndex + 77
                    index = i10 % 128
                    dg4.current = if (useBytes) {
                        ((((readBytes!![dg4.position--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() + short4).toByte().toInt() xor byte2.toInt()) + dg4.previous.code).toChar()
                    } else {
                        ((((shortTable!![dg4.position--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() + short4).toShort().toInt() xor byte2.toInt()) + dg4.previous.code).toChar()
                    }
                    builder.append(dg4.current)
                    dg4.previous = dg4.current
                    dg4.count++
                }
            }
            // The result array is the only output; callers read result[0] right after the call.
            result[0] = builder.toString()
        }

        /**
         * Builds a string of int1 * 2 + 1 chars. The value starts from byte3 and each step adds
         * the next encodedData entry, beginning after index 3 - 4 * byte2.
         */
        private fun decodeString(
            int1: Short,
            byte2: Byte,
            byte3: Byte,
            result: Array<Any?>
        ) {
            // byte3 steps the start value by 2 per unit.
            var i = 110 - byte3 * 2
            val byteArray = encodedData
            var num = 3 - byte2 * 4
            val byteArray1 = ByteArray(int1 * 2 + 1)
            val last = byteArray1.size - 1
            var i2 = 0

            // A null table only moves the start value; any read beyond the first char still
            // indexes byteArray.
            if (byteArray == null) {
                i = num + i
            }

            while (true) {
                byteArray1[i2] = i.toByte()
                val next = i2 + 1
                // The final slot is written before this check, so no table entry is read past the
                // last char.
                if (i2 == last) {
                    result[0] = String(CharArray(byteArray1.size) { (byteArray1[it].toInt() and 0xff).toChar() })
                    return
                }
                num++
                val b = byteArray!![num]
                i2 = next
                i += b
            }
        }
    }

    /**
     * Content that passes the ic_search_icon drawable, loaded through
     * hasObservers.IconCompatParcelizer, to advanceruntime_release.write. Its trace label comes
     * from a keystream in KeyStreamState.
     */
    private object SearchIconLambda : Function2<Any?, Any?, Unit> {
        private var keyLong = 0L
        private var index = 0
        private var nextIndex = 1
        private var slotA = 0
        private var slotB = 1

        init {
            // keyLong is used twice: xor-ed with a constant for KeyStreamState.prepare, and passed
            // raw as the seed of each helper call.
            keyLong = -8357174128531446501L
            val i = slotB + 109
            slotA = i % 128
        }

        /**
         * p2 carries the changed flags and may be any Number.
         */
        override fun invoke(p1: Any?, p2: Any?) {
            val i = slotA + 29
            slotB = i % 128
            content(p1 as Composer, (p2 as Number).toInt())
            if (i % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
        }

        /**
         * The counter parity chooses which mask the skip test uses.
         */
        fun content(composer: Composer, changed: Int) {
            val i1 = slotB + 27
            slotA = i1 % 128
            // Worked example: changed equal to 2 gives 2 under both 0x13 and 0xb, so either branch
            // may skip; changed equal to 3 gives 3 under 0xb and 3 under 0x13, so the body runs.
            val unchanged = if (i1 % 2 != 0) (changed and 0x13) == 2 else (changed and 0xb) == 2
            if (unchanged && composer.skipping) {
                val i2 = slotA + 121
                slotB = i2 % 128
                composer.skipToGroupEnd()
                return
            }
            // Counters move and the label is built only while tracing.
            if (isTraceInProgress()) {
                val i2 = slotB + 5
                slotA = i2 % 128
                val result = arrayOfNulls<Any>(1)
                decryptText(charArrayOf(), 1, result)
                traceEventStart(458238710, changed, -1, (result[0] as String).intern())
            }
            // The trailing 56 and 124 are passed unchanged along with the composer, after the null
            // and 0.0f arguments.
            advanceruntime_release.write(
                hasObservers.IconCompatParcelizer(ro.fenbeto.pay.R.drawable.ic_search_icon, composer, 0),
                null, null, null, null, 0.0f, null, composer, 56, 124
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            val i2 = slotB + 9
            slotA = i2 % 128
            if (i2 % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
        }

        // Rebuilds a trace label from the key tables through reflectively loaded helpers
        private fun decryptText(key: CharArray, keyLength: Int, result: Array<Any?>) {
            // data carries index and offset between this loop and the reflective helper that
            // advances it.
            val data = KeyStreamState()
            // prepare returns a char array whose first four entries are the repeating key. This
            // loop never rewrites them, and they are left out of the result.
            val bytes = KeyStreamState.prepare(keyLong xor 0xc2633718d77256e4uL.toLong(), key, keyLength)
            // Starting at 4 skips the key prefix, so offset is 0 for the first text char.
            data.index = 4
            // Only the second helper moves data.index, since nothing else in the loop changes it,
            // so the loop ends through that call.
            while (data.index < bytes.size) {
                val i1 = index + 99
                nextIndex = i1 % 128
                data.offset = data.index - 4
                val position = data.index
                // Each char is xor-ed with the key char at the same index modulo 4; index 9 pairs
                // with index 1 and has offset 5.
                val keystreamByte = (bytes[data.index].code xor bytes[data.index % 4].code).toLong()
                val kStreamIndex = data.offset.toLong()
                val seed = keyLong
                val charValue = try {
                    val method = ReflectionCache.methods.get(-1783642377) ?: run {
                        (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType).also {
                                ReflectionCache.methods.put(-1783642377, it)
                            }
                    }
                    (method as Method).invoke(null, keystreamByte, kStreamIndex, seed) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The helper's char replaces the entry in place, so the array holds the label text
                // once the loop ends.
                bytes[position] = charValue
                try {
                    val method = ReflectionCache.methods.get(-551961777) ?: run {
                        (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java).also {
                                ReflectionCache.methods.put(-551961777, it)
                            }
                    }
                    (method as Method).invoke(null, data, data)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val i3 = index + 117
                nextIndex = i3 % 128
            }
            // Drops the four key chars; an array of only four entries gives an empty label.
            result[0] = String(bytes, 4, bytes.size - 4)
        }
    }

    /**
     * Content that calls nine functions of
     * _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule and
     * RetryTaskConfigRetryTexts in a fixed order. Its label comes from decryptText over keyChars.
     */
    private object ItemsLambda : Function3<Any?, Any?, Any?, Unit> {
        private var keyLong = 0L
        private var keyChars = charArrayOf()
        private val encodedData: ByteArray? = byteArrayOf()
        private const val encodedLength = 113
        private var index = 0
        private var nextIndex = 1
        private var slotA = 0
        private var slotB = 1

        /**
         * keyChars and keyLong are set here; decryptText indexes keyChars and uses keyLong as the
         * seed of each mix.
         */
        init {
            keyChars = charArrayOf()
            keyLong = 6934669586373293793L
            val i = slotA + 53
            slotB = i % 128
            if (i % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
        }

        /**
         * The third argument is truncated to Int before it reaches content.
         */
        override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
            val i = slotA + 51
            slotB = i % 128
            content(p1 as checkAndOverwriteUnusedRecordsLocked, p2 as Composer, (p3 as Number).toInt())
            val i2 = slotA + 79
            slotB = i2 % 128
            if (i2 % 2 == 0) {
                24 / 0
            }
        }

        /**
         * scope is required by the Function3 shape but is not read in the body.
         */
        fun content(scope: checkAndOverwriteUnusedRecordsLocked, composer: Composer, changed: Int) {
            val i1 = slotA + 73
            slotB = i1 % 128
            // Same skip test as the other content lambdas: changed equal to 16 passes 0x51 and
            // allows skipping.
            if ((changed and 0x51) == 16) {
                val i2 = slotB + 43
                slotA = i2 % 128
                val skipping = if (i2 % 2 != 0) {
                    val skipping = composer.skipping
                    (null as Array<Any>?)!!.size
                    skipping
                } else {
                    composer.skipping
                }
                if (skipping) {
                    val i3 = slotA + 15
                    slotB = i3 % 128
                    composer.skipToGroupEnd()
                    return
                }
            }
            // Counter parity picks the label length passed to decryptText; the noise char and
            // start index stay the same.
            if (isTraceInProgress()) {
                val i2 = slotA + 125
                slotB = i2 % 128
                val result = arrayOfNulls<Any>(1)
                // nameLength sets both the size of the long array and the number of chars in the
                // label.
                if (i2 % 2 != 0) {
                    decryptText(167, '\u7653', 0, result)
                } else {
                    decryptText(10757, '\u7653', 0, result)
                }
                traceEventStart(-2139062117, changed, -1, (result[0] as String).intern())
            }
            // The calls run in this order on every non-skipped composition, each with the same
            // composer and 0 changed flags. Reordering them changes the composition slots they
            // occupy.
            _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer(composer, 0)
            RetryTaskConfigRetryTexts.read(composer, 0)
            _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.viewModels(composer, 0)
            RetryTaskConfigRetryTexts.read(0, composer, 0, 1)
            _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer, 0)
            RetryTaskConfigRetryTexts.read(composer, 0)
            _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.viewModels(composer, 0)
            RetryTaskConfigRetryTexts.read(0, composer, 0, 1)
            _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.viewModels(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        // Rebuilds a trace label from the key tables through reflectively loaded helpers
        private fun decryptText(nameLength: Int, noise: Char, arg: Int, result: Array<Any?>) {
            // com.index is the loop counter for both passes; only advance moves it.
            val com = LongCipherState()
            val longs = LongArray(nameLength)
            com.index = 0
            val i3 = nextIndex + 71
            index = i3 % 128
            // The first pass turns each key char into a long through two helpers: one maps the
            // char code, the other mixes it with the position, keyLong and the noise char.
            while (com.index < nameLength) {
                val i4 = index + 103
                nextIndex = i4 % 128
                val position = com.index
                // Counter parity picks whether the key is read forwards from arg or backwards from
                // it; with arg at 0, the backward reading needs index 0 only.
                val keyChar = if (i4 % 2 == 0) keyChars[arg - com.index] else keyChars[com.index + arg]
                val longValue = try {
                    val method = ReflectionCache.methods.get(-1906896943) ?: run {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, -1, 1, name)
                        type.getMethod(name[0] as String, Int::class.javaPrimitiveType).also {
                            ReflectionCache.methods.put(-1906896943, it)
                        }
                    }
                    (method as Method).invoke(null, keyChar.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val current = com.index.toLong()
                val seed = keyLong
                val longValue1 = try {
                    val method = ReflectionCache.methods.get(-1618389283) ?: run {
                        (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType).also {
                                ReflectionCache.methods.put(-1618389283, it)
                            }
                    }
                    (method as Method).invoke(null, longValue, current, seed, noise.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The result is stored at the position captured before the helper calls, so it
                // lands at the right slot even though advance moves com.index afterwards.
                longs[position] = longValue1
                advance(com)
            }
            val cs = CharArray(longs.size)
            com.index = 0
            // The second pass keeps the low 16 bits of each long; 65601 becomes char code 65.
            while (com.index < nameLength) {
                cs[com.index] = longs[com.index].toInt().toChar()
                advance(com)
            }
            result[0] = String(cs)
        }

        /**
         * Both loops in decryptText end only because this call moves com.index, since nothing else
         * there changes it. Exceptions from the helper come out unwrapped, as elsewhere.
         */
        private fun advance(com: LongCipherState) {
            try {
                val method = ReflectionCache.methods.get(-583565890) ?: run {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeString(0, -1, 0, name)
                    type.getMethod(name[0] as String, Any::class.java, Any::class.java).also {
                        ReflectionCache.methods.put(-583565890, it)
                    }
                }
                (method as Method).invoke(null, com, com)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a string of byte1 * 4 + 1 chars from a running value that starts from short3 and
         * adds successive encodedData entries.
         */
        private fun decodeString(
            byte1: Byte,
            byte2: Byte,
            short3: Short,
            result: Array<Any?>
        ) {
            val byteArray = encodedData
            // short3 steps the start value by 4 per unit, and byte2 sets where table reads begin.
            var i = 116 - short3 * 4
            val size = byte1 * 4 + 1
            var i2 = byte2 + 4
            val byteArray1 = ByteArray(size)
            var i3 = 0

            // A null table changes only the start value; later chars still read byteArray.
            if (byteArray == null) {
                i = size + i2
            }

            // The value is stored before the size check, so the loop returns after writing the
            // last slot without reading another table entry.
            while (true) {
                val i4 = i3 + 1
                byteArray1[i3] = i.toByte()
                if (i4 == size) {
                    result[0] = String(CharArray(byteArray1.size) { (byteArray1[it].toInt() and 0xff).toChar() })
                    return
                }
                i2++
                val b = byteArray!![i2]
                i3 = i4
                i += b
            }
        }
    }
}
