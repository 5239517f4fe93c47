/*
 * Renders one captured InfoItem inside a Compose content slot. Content reads the item's title,
 * subtitle, description, action text, icon and enabled flag into an InfoCardModel for
 * InfoCard.render, and content reads a similar set into a TermsRowState for TermsItemRow.render.
 * Both entry points first test the changed bitmask together with composer.skipping so unchanged
 * input skips the group, and they bracket their work in trace events while a trace is running.
 * Trace section names come from companion decoders that rebuild a string from key arrays and
 * reflectively resolved static helpers. Each resolved Method is cached under an integer id in
 * ReflectionCache or MethodCache, so a lookup runs once per id, and the companion counters are
 * shared mutable state that these calls rewrite.
 */
package o

import app.InfoCardModel

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composable

/**
 * Lambda<Unit>(3) declares arity three, matching the Function3 of scope, composer and changed
 * flags; background is the only captured value and is read on every composition.
 */
internal class TermsContentLambda(
    private val background: InfoItem
) : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {
    /**
     * The Function3 entry forwards to Content, so calls through the function interface and direct
     * calls share one body.
     */
    override fun invoke(
        locked: ContentScope,
        composer: Composer,
        i: Int
    ) = Content(locked, composer, i)

    /**
     * i is the changed bitmask supplied by the caller's composition; it is tested for skipping and
     * handed to traceEventStart as the dirty value.
     */
    fun Content(
        locked: ContentScope,
        composer: Composer,
        i: Int,
    ) {
        // Nothing changed since the last composition: skip the group
        if ((i and 0x51) == 16 && composer.skipping) {
            // skipToGroupEnd moves the composer past this group's recorded content; returning
            // without it would leave the slot table out of step with the previous composition.
            composer.skipToGroupEnd()
            return
        }
        // The name is decoded only while a trace is in progress, so normal compositions pay
        // nothing for it.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            // decodeChars returns through a one-element out array; traceName[0] must hold a String
            // afterwards or the cast on the next line throws.
            decodeChars(charArrayOf(), 1280896152, charArrayOf(), '\u0000', charArrayOf(), traceName)
            // intern makes repeated compositions pass one shared string instance; -1 is passed as
            // the second dirty value.
            traceEventStart(1290639394, i, -1, (traceName[0] as String).intern())
        }
        val title = background.title()
        val subtitle = background.subtitle()
        // The description is not read through a getter but through InfoItem.dispatch, with the
        // item wrapped in a one-element array, two id values and the item's identity hash; the
        // result is cast to String, so any other return type throws ClassCastException.
        val description: String = InfoItem.dispatch(arrayOf<Any?>(background), -218112395, 218112395, System.identityHashCode(background)) as String
        val actionText = background.actionText()
        val iconRes = background.iconRes()
        val enabled = background.isEnabled()

        // The model is rebuilt on every non-skipped composition; InfoCardModel.stability is passed
        // as the changed flags for the render call.
        InfoCard.render(
            InfoCardModel(
                title = title,
                subtitle = subtitle,
                description = description,
                isEnabled = enabled,
                actionText = actionText,
                iconRes = iconRes
            ),
            composer,
            InfoCardModel.stability
        )
        // Closes the trace section opened before the reads, so every started section gets its end
        // on the same path.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {

        /**
         * Shared source table for decodeBytes, decodeKey and the three-argument decodeName; it is
         * a non-null array, so their null branches are not taken.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()
        /**
         * longKey, intKey and charKey are each XORed with the same 64-bit constant inside
         * decodeChars before they are folded into every output character.
         */
        private val longKey: Long = 9091969481185780490L
        private val intKey: Int = -119258429
        private val charKey: Char = '\u630a'

        // Decodes an obfuscated string; the helper methods it needs are resolved by reflection and cached.
        private fun decodeChars(
            source: CharArray,
            delta: Int,
            xorKeys: CharArray,
            xorMask: Char,
            swapKeys: CharArray,
            out: Array<Any?>
        ) {
            // DecodeState carries position and current between this loop and the reflective
            // helpers, which receive it as their first argument.
            val dg = DecodeState()

            // Both arrays are copied so the caller's arrays stay unchanged while the loop rewrites
            // entries.
            val swapState = swapKeys.copyOf()
            val keyCopy = source.copyOf()
            // Only the first swap entry is masked and only the third key character is shifted, so
            // swapKeys needs at least one element and source at least three.
            swapState[0] = (swapState[0].code xor xorMask.code).toChar()
            keyCopy[2] = keyCopy[2] + delta

            // Output length equals xorKeys.size, and one character is produced per loop pass,
            // indexed by dg.position.
            val decoded = CharArray(xorKeys.size)
            dg.position = 0

            while (dg.position < decoded.size) {
                val idxA: Int
                val idxB: Int
                try {
                    // On a cache miss the owner class is loaded, the method name is rebuilt and
                    // the Method is stored under its id, so later passes and later calls skip the
                    // reflection lookup.
                    var first = ReflectionCache.methods[-818761910]
                    if (first == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        // With lengthDelta 0, decodeBytes builds a one-byte name and never reads
                        // encodedBytes.
                        decodeBytes(0, 0, 1, name)
                        first = owner.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods[-818761910] = first
                    }
                    // The helper is static (null receiver) and returns an index into keyCopy; a
                    // non-Int return fails the cast.
                    idxA = (first as Method).invoke(null, dg) as Int
                    var second = ReflectionCache.methods[-1356573093]
                    if (second == null) {
                        second = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods[-1356573093] = second
                    }
                    idxB = (second as Method).invoke(null, dg) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception, and the failure
                    // itself is rethrown when it has no cause.
                    throw e.cause ?: e
                }
                // The swap entry cycles through indices 0 to 3, so swapKeys needs four entries
                // once the output is four or more characters long; for example, position 5 reads
                // index 1.
                val scaledA = swapState[dg.position % 4].code * 0x7FCE
                val charA = keyCopy[idxA]
                try {
                    var third = ReflectionCache.methods[1813657188]
                    if (third == null) {
                        third = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[1813657188] = third
                    }
                    (third as Method).invoke(null, dg, scaledA, charA.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // scaledB uses the swap entry at idxB rather than the cycling index, and charB is
                // read from keyCopy at idxA.
                val scaledB = swapState[idxB].code * 0x7FCE
                val charB = keyCopy[idxA]
                val next: Char
                try {
                    var fourth = ReflectionCache.methods[-1139470247]
                    if (fourth == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        fourth = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-1139470247] = fourth
                    }
                    // The fourth helper maps the scaled value and the key character to the Char
                    // that replaces keyCopy at idxB.
                    next = (fourth as Method).invoke(null, scaledB, charB.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                keyCopy[idxB] = next
                // dg.current is read after the helper calls, so the swap entry receives whatever
                // value those calls left in the state.
                swapState[idxB] = dg.current
                // The output character is the key character XOR the updated swap entry XOR three
                // key terms; the int and char terms are cut to 32 and 16 bits before widening, and
                // the final toInt().toChar() keeps only the low 16 bits.
                decoded[dg.position] = (xorKeys[dg.position].code.toLong() xor
                        swapState[idxB].code.toLong() xor
                        (longKey xor 0x7e2d2a1262c5630aL) xor
                        (intKey.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (charKey.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                dg.position++
            }

            // The decoded characters become a new String in out[0]; an empty xorKeys array yields
            // an empty string.
            out[0] = String(decoded)
        }

        // Builds a name from the encoded byte table; each byte becomes the char with the same unsigned value.
        private fun decodeBytes(offset: Int, lengthDelta: Int, mask: Byte, out: Array<Any?>) {
            // srcIndex starts at offset * 3 + 4; the first output byte is 121 - mask * 7 and needs
            // no table read.
            val src = encodedBytes
            var srcIndex = (offset * 3) + 4
            var nextByte = 121 - (mask * 7)
            // The length is lengthDelta * 3 + 1, so lengthDelta 0 gives one byte, and the loop
            // breaks before its first read of src.
            val decoded = ByteArray(lengthDelta * 3 + 1)

            val final = decoded.size - 1

            // The null branch reseeds the first byte and the read index, but the loop still
            // dereferences src once more than one byte is wanted.
            if (src == null) {
                nextByte = final - srcIndex
                srcIndex++
            }

            var i: Int = -1

            while (true) {
                decoded[++i] = (nextByte).toByte()
                if (i == final) break
                // Each later byte is the previous byte minus the next table byte, so the table
                // holds running differences.
                nextByte += -src!![srcIndex]
                srcIndex++
            }
            out[0] = String(CharArray(decoded.size) { (decoded[it].toInt() and 0xFF).toChar() })
        }

        private val decodeMask = 123

        private var cipherTable: CharArray? = charArrayOf()

        private var encodedWidth: Char = '\u54b2'

        /**
         * Decodes [len] characters of [encoded] pair by pair through a character grid.
         * @param op value subtracted from characters of equal pairs
         * @param len number of characters wanted
         * @param encoded encoded characters
         * @return decoded string
         */
        private fun decodeString(op: Byte, len: Int, encoded: CharArray): String {
            // CipherState holds the current pair, its index and the row and column values; rows
            // and columns are read from it after the reflective helper calls.
            val decodeBytes = CipherState()
            val source = cipherTable
            // Every grid character is passed through translateChar first; a null cipherTable
            // leaves the grid null, and any pair that needs a grid lookup then fails at the !!
            // below.
            val decodeCharSet: CharArray? = if (source != null) {
                CharArray(source.size) { ii -> translateChar(source[ii]) }
            } else {
                null
            }
            // The grid width is the code of the translated encodedWidth character; indices are
            // computed as row * width + column.
            val gridWidth = translateChar(encodedWidth).code
            var count = len
            val decodeResult = CharArray(count)
            // An odd length decodes the last character alone by subtracting op; for example, len 5
            // handles index 4 here and pairs 0-1 and 2-3 in the loop.
            if (count % 2 != 0) {
                count--
                decodeResult[count] = (encoded[count].code - op).toChar()
            }
            // Pairs are processed only when at least two characters remain, and index advances by
            // two per pass.
            if (count > 1) {
                decodeBytes.index = 0
                while (decodeBytes.index < count) {
                    decodeBytes.first = encoded[decodeBytes.index]
                    decodeBytes.second = encoded[decodeBytes.index + 1]
                    // An equal pair bypasses the grid entirely; both characters are decoded by
                    // subtracting op.
                    if (decodeBytes.first == decodeBytes.second) {
                        decodeResult[decodeBytes.index] = (decodeBytes.first.code - op).toChar()
                        decodeResult[decodeBytes.index + 1] = (decodeBytes.second.code - op).toChar()
                    } else {
                        // The locator helper takes the state and width in a fixed
                        // thirteen-argument pattern and returns an Int that selects one of the
                        // three cases below.
                        val located = unwrapping {
                            val args = arrayOf<Any?>(
                                decodeBytes, decodeBytes, gridWidth, decodeBytes, decodeBytes, gridWidth,
                                decodeBytes, decodeBytes, gridWidth, decodeBytes, decodeBytes, gridWidth, decodeBytes
                            )
                            var method: Any? = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val names = arrayOfNulls<Any>(1)
                                decodeKey(0, 0, 0, names)
                                method = owner.getMethod(
                                    names[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        }
                        // Three cases follow: a match with secondColumn takes its first index from
                        // a second helper, same-row pairs shift both columns left, and any other
                        // pair swaps columns across the two rows.
                        if (located == decodeBytes.secondColumn) {
                            val firstIndex = unwrapping {
                                val args = arrayOf<Any?>(
                                    decodeBytes, decodeBytes, gridWidth, gridWidth, decodeBytes, decodeBytes,
                                    gridWidth, gridWidth, decodeBytes, gridWidth, decodeBytes
                                )
                                var method: Any? = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    // decodeMask 123 AND 6 gives 2 and keyLength becomes 0, so
                                    // this call is decodeKey(2, 0, 0), which builds a one-byte
                                    // name.
                                    val keyStart = (decodeMask and 6).toByte()
                                    val keyLength = (keyStart - 2).toByte()
                                    val names = arrayOfNulls<Any>(1)
                                    decodeKey(keyStart.toInt(), keyLength, keyLength.toShort(), names)
                                    method = owner.getMethod(
                                        names[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            }
                            // The second character comes straight from its own row and column; for
                            // example, row 2 and column 3 in a width-5 grid gives index 13.
                            val secondIndex = decodeBytes.secondRow * gridWidth + decodeBytes.secondColumn
                            decodeResult[decodeBytes.index] = decodeCharSet!![firstIndex]
                            decodeResult[decodeBytes.index + 1] = decodeCharSet[secondIndex]
                        } else if (decodeBytes.firstRow == decodeBytes.secondRow) {
                            // Adding gridWidth before subtracting one keeps the result
                            // non-negative; with width 5, column 0 wraps to 4.
                            decodeBytes.firstColumn = (decodeBytes.firstColumn + gridWidth - 1) % gridWidth
                            decodeBytes.secondColumn = (decodeBytes.secondColumn + gridWidth - 1) % gridWidth
                            val firstIndex = decodeBytes.firstRow * gridWidth + decodeBytes.firstColumn
                            val secondIndex = decodeBytes.secondRow * gridWidth + decodeBytes.secondColumn
                            decodeResult[decodeBytes.index] = decodeCharSet!![firstIndex]
                            decodeResult[decodeBytes.index + 1] = decodeCharSet[secondIndex]
                        } else {
                            // Different rows and columns: each character keeps its row and takes
                            // the other character's column, the opposite corners of their
                            // rectangle.
                            val firstIndex = decodeBytes.firstRow * gridWidth + decodeBytes.secondColumn
                            val secondIndex = decodeBytes.secondRow * gridWidth + decodeBytes.firstColumn
                            decodeResult[decodeBytes.index] = decodeCharSet!![firstIndex]
                            decodeResult[decodeBytes.index + 1] = decodeCharSet[secondIndex]
                        }
                    }
                    decodeBytes.index += 2
                }
            }
            // Every character, including the odd last one and equal pairs, is XORed with 0x359a as
            // a final step.
            for (ii in decodeResult.indices) {
                decodeResult[ii] = (decodeResult[ii].code xor 0x359a).toChar()
            }
            return String(decodeResult)
        }

        /** Maps a character through a reflectively resolved, cached method. */
        private fun translateChar(c: Char): Char = unwrapping {
            // Id 592732776 is shared with decode, which builds the name with decodeName instead;
            // whichever runs first fills the cache and the other reuses that Method.
            var method: Any? = ReflectionCache.methods.get(592732776)
            if (method == null) {
                val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                val names = arrayOfNulls<Any>(1)
                // With op 0, decodeKey builds a one-byte name and does not read the byte table.
                decodeKey(53, 0, 0, names)
                method = owner.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(592732776, method)
            }
            (method as Method).invoke(null, c.code) as Char
        }

        /** Rethrows the cause of a failed reflective call, or the failure itself. */
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                // Being inline, the block runs in place without a lambda object, and its result is
                // returned unchanged.
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        /**
         * Builds the name of a reflectively resolved method.
         * @param startPlace value of the first character
         * @param decodeLen start offset into the encoded bytes
         * @param op number of characters to add, in steps of four
         * @param decodeResult reference to hold result
         */
        @JvmStatic
        private fun decodeKey(
            startPlace: Int,
            decodeLen: Byte,
            op: Short,
            decodeResult: Array<Any?>
        ) {
            // Despite the parameter docs, decodeLen sets the read start through keyChar, op sets
            // the length as op * 4 + 1, and startPlace + 0x41 is the first byte.
            val keyBytes: ByteArray? = encodedBytes
            var keyChar = 3 - (decodeLen * 4)
            var keyNumb = startPlace + 0x00000041
            val size = (op * 4) + 1
            val decodedKey = ByteArray(size)
            var position = 0
            // The null branch only reseeds the first byte; reads still dereference keyBytes when
            // more than one byte is wanted.
            if (keyBytes == null) {
                keyNumb = size + -keyChar
            }
            while (true) {
                decodedKey[position] = keyNumb.toByte()
                position++
                if (position == size) {
                    // ISO_8859_1 maps each byte to the char of the same unsigned value, so the
                    // string length equals size.
                    decodeResult[0] = String(decodedKey, Charsets.ISO_8859_1)
                    return
                }
                keyChar += 1
                // keyChar is incremented before each read, so the first read index is 4 -
                // decodeLen * 4, and each byte is the previous one minus the table byte.
                keyNumb -= keyBytes!![keyChar]
            }
        }

        /**
         * Byte table read by the four-argument decodeName; every call in decode asks for a
         * one-byte name, which needs no read.
         */
        private val nameBytes: ByteArray? = byteArrayOf()

        private const val NAME_SEED = 170

        /**
         * decodeStepCounter and decodeStepParity are rewritten modulo 128 throughout decode, and
         * only from each other, so they do not change its output.
         */
        private var decodeStepCounter = 0

        private var decodeStepParity = 1

        /**
         * primaryCounter and secondaryCounter steer content: the parity of primaryCounter + 115
         * picks the skip mask, and later steps pick the trace-name arguments.
         */
        private var primaryCounter = 0

        private var secondaryCounter = 1

        private val alphabet: CharArray? = charArrayOf()

        // Decodes an obfuscated string into out[0] using a reflectively loaded digraph table lookup.
        private fun decode(shift: Byte, length: Int, input: CharArray, out: Array<Any?>) {
            // Same pair-grid scheme as the three-argument decodeString, but the character
            // translation is done inline under cache id 592732776, names come from decodeName, and
            // the step counters are updated along the way.
            var remaining = length
            val state = CipherState()
            val source = alphabet
            val table: CharArray?
            if (source != null) {
                val size = source.size
                val converted = CharArray(size)
                for (index in 0 until size) {
                    val step = decodeStepCounter + 31
                    // decodeStepParity is recomputed on every element, but the loop never reads
                    // it; only the assignment after the loop feeds decodeStepCounter.
                    decodeStepParity = step % 128
                    val encoded = source[index]
                    val decoded: Char
                    try {
                        var method = ReflectionCache.methods.get(592732776)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val zero: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(zero.toInt(), zero.toShort(), zero.toInt(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(592732776, method)
                        }
                        decoded = (method as Method).invoke(null, encoded.code) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    converted[index] = decoded
                }
                val step = decodeStepParity + 75
                decodeStepCounter = step % 128
                table = converted
            } else {
                // With no source alphabet, table stays null, so only odd tails and equal pairs
                // decode without touching it.
                table = source
            }
            val widthSource = encodedWidth
            val width: Char
            try {
                var method = ReflectionCache.methods.get(592732776)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val zero: Byte = 0
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(zero.toInt(), zero.toShort(), zero.toInt(), nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(592732776, method)
                }
                // The width is translated by the same cached method as the table characters, so
                // table and width are in the same domain.
                width = (method as Method).invoke(null, widthSource.code) as Char
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            val result = CharArray(remaining)
            // Odd length: the last input character is decoded alone with shift; for example,
            // length 7 handles index 6 here.
            if (remaining % 2 != 0) {
                val step = decodeStepCounter + 3
                decodeStepParity = step % 128
                remaining--
                result[remaining] = (input[remaining].code - shift).toChar()
            }
            if (remaining > 1) {
                val step = decodeStepParity + 55
                decodeStepCounter = step % 128
                state.index = 0
                while (state.index < remaining) {
                    val loopStep = decodeStepParity + 73
                    decodeStepCounter = loopStep % 128
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // Equal characters are decoded by subtracting shift, with no grid lookup.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - shift).toChar()
                        result[state.index + 1] = (state.second.code - shift).toChar()
                    } else {
                        val lookedUpColumn: Int
                        try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code,
                                state, state, width.code, state, state, width.code, state
                            )
                            var method = ReflectionCache.methods.get(-40273166)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val zero: Byte = 0
                                val nameOut = arrayOfNulls<Any>(1)
                                // Name offset 53 is passed here, while the translation lookups
                                // above pass 0; each builds a one-byte name.
                                decodeName(53, zero.toShort(), zero.toInt(), nameOut)
                                method = owner.getMethod(
                                    nameOut[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methods.put(-40273166, method)
                            }
                            lookedUpColumn = (method as Method).invoke(null, *args) as Int
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        // Branch order differs from the three-argument decodeString, putting the
                        // different-rows case before the same-row case, but each case maps the
                        // same way.
                        if (lookedUpColumn == state.secondColumn) {
                            val shiftedIndex: Int
                            try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                                var method = ReflectionCache.methods.get(2034981593)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val zero: Byte = 0
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(51, zero.toShort(), zero.toInt(), nameOut)
                                    method = owner.getMethod(
                                        nameOut[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(2034981593, method)
                                }
                                shiftedIndex = (method as Method).invoke(null, *args) as Int
                            } catch (t: Throwable) {
                                throw t.cause ?: t
                            }
                            // The second output uses its own row and column; only the first comes
                            // from the reflective helper.
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table!![shiftedIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow != state.secondRow) {
                            // Different rows: each character keeps its row and takes the other's
                            // column.
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            // Same row: both columns move one step to the left, wrapping around.
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            // With width 4 and column 0, (0 + 4 - 1) % 4 gives 3, the rightmost
                            // column.
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.index] = table!![firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                    val nextStep = decodeStepParity + 1
                    decodeStepCounter = nextStep % 128
                }
            }
            // Every character is XORed with 0x359a as a final step, matching the other grid
            // decoder.
            for (position in result.indices) {
                result[position] = (result[position].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Builds a method name from nameBytes into out[0].
        private fun decodeName(offset: Int, start: Short, count: Int, out: Array<Any?>) {
            // Reads start at start * 2 + 4 and the first byte is 118 - offset; later bytes
            // subtract table bytes from a running value.
            var index = start * 2 + 4
            val source = nameBytes
            // The size is 1 - count * 4, so count 0 gives a single byte and the loop returns
            // before reading source.
            val size = 1 - count * 4
            var value = 118 - offset
            val bytes = ByteArray(size)
            var position = 0
            if (source == null) {
                value += -index
                index++
            }
            while (true) {
                bytes[position] = value.toByte()
                position++
                if (position == size) {
                    // Each byte is masked with 0xff so values above 127 become chars 128 to 255
                    // rather than negative codes.
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                value += -source!![index]
                index++
            }
        }

        /**
         * seedLong holds the same value as longKey, while seedInt and seedChar differ from intKey
         * and charKey, so this decoder folds in different key terms.
         */
        private var seedLong: Long = 9091969481185780490L

        private var seedInt: Int = 1657103114

        private var seedChar: Char = '\u9568'

        private const val KEY_SEED: Int = 118

        // Counters updated on every decode step; their values are never read for output.
        private var cursorA: Int = 0

        private var cursorB: Int = 1

        private var stateA: Int = 0

        private var stateB: Int = 1

        // Decodes a char array through reflectively resolved helpers; the method cache maps ids to resolved methods.
        private fun decodeString(source: CharArray, shift: Int, key: CharArray, hash: Char, data: CharArray): String {
            // Same per-character scheme as decodeChars, but the result is returned directly,
            // helpers come from MethodCache, and decoder.remoteValue takes the place of
            // dg.current.
            val decoder = DecodeState()
            val state = data.copyOf()
            val pos = source.copyOf()
            // Only the first state entry is masked and the third position entry shifted; data
            // needs at least one element and source at least three.
            state[0] = (state[0].code xor hash.code).toChar()
            pos[2] = pos[2] + shift
            val out = CharArray(key.size)
            decoder.index = 0
            // cursorB is derived from cursorA alone, and cursorA is never changed here, so cursorB
            // always ends up as (cursorA + 75) % 128.
            cursorB = (cursorA + 39) % 128
            while (decoder.index < out.size) {
                cursorB = (cursorA + 97) % 128
                val readIndex = try {
                    var method = MethodCache.cache.get(-818761910)
                    if (method == null) {
                        val type = MethodCache.loadClass('\uc39f', 589, 59) as Class<*>
                        // decodeName(0, 0, 1) returns a one-byte name, and its start of 0 means no
                        // table read.
                        method = type.getMethod(decodeName(0, 0, 1), Any::class.java)
                        MethodCache.cache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, decoder) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val writeIndex = try {
                    var method = MethodCache.cache.get(-1356573093)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        MethodCache.cache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, decoder) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The multiplier 32718 equals 0x7FCE, the same scale as in decodeChars, and the
                // state index cycles through 0 to 3.
                val mixed = state[decoder.index % 4].code * 32718
                val current = pos[readIndex]
                try {
                    var method = MethodCache.cache.get(1813657188)
                    if (method == null) {
                        method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.cache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, decoder, mixed, current.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedNext = state[writeIndex].code * 32718
                // The next character is read again at readIndex, so the helper maps the character
                // the previous step looked at.
                val currentNext = pos[readIndex]
                pos[writeIndex] = try {
                    var method = MethodCache.cache.get(-1139470247)
                    if (method == null) {
                        val type = MethodCache.loadClass('\uf425', 1336, 16) as Class<*>
                        method = type.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.cache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, mixedNext, currentNext.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // remoteValue is read after both helper calls, so it reflects their updates to
                // decoder.
                state[writeIndex] = decoder.remoteValue
                // The key and state characters are XORed as ints before widening to Long; the
                // truncations to Int and Char match decodeChars.
                out[decoder.index] = ((key[decoder.index].code xor state[writeIndex].code).toLong()
                        xor (seedLong xor 0x7e2d2a1262c5630aL)
                        xor (seedInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (seedChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                decoder.index++
                cursorB = (cursorA + 75) % 128
            }
            return String(out)
        }

        private fun decodeName(shift: Short, start: Byte, offset: Short): String {
            // The length is start * 4 + 1; idx begins at 3 - shift * 3 and is incremented before
            // each read.
            val len = (start * 4) + 1
            var idx = 3 - (shift * 3)
            // The first byte is 121 - offset * 7; later bytes add table bytes, unlike the
            // subtracting builders above.
            var cur = 121 - (offset * 7)
            val out = ByteArray(len)
            var i = 0
            while (true) {
                out[i] = cur.toByte()
                i++
                idx++
                if (i == len) break
                cur += encodedBytes[idx]
            }
            // Each byte becomes the char of its unsigned value (high byte zero).
            return String(CharArray(len) { (out[it].toInt() and 0xff).toChar() })
        }
    
    
    
    }

    /**
     * Lets a composable caller invoke the lambda with only the scope; no composer or changed flags
     * are passed here.
     */
    @Composable
    operator fun invoke(scope: ContentScope) {
        Content(scope)
    }

    /**
     * List-row variant of Content; changed is the caller's bitmask, and the shared counters decide
     * which mask is tested.
     */
    fun content(scope: ListItemScope, composer: Composer, changed: Int) {
        val entryStep = primaryCounter + 115
        secondaryCounter = entryStep % 128
        // For example, with primaryCounter 0, entryStep is 115, which is odd, so the 0x51 == 16
        // test is used and secondaryCounter becomes 115.
        val skippable = if (entryStep % 2 == 0) (changed and 0x66) == 11 else (changed and 0x51) == 16
        if (skippable && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            // The parity of traceStep picks the decode arguments; with primaryCounter 0, 19 is odd
            // and decode(83, 144, …) runs.
            val traceStep = primaryCounter + 19
            secondaryCounter = traceStep % 128
            val traceName = arrayOfNulls<Any>(1)
            if (traceStep % 2 == 0) {
                decode(103.toByte(), 8336, charArrayOf(), traceName)
            } else {
                decode(83.toByte(), 144, charArrayOf(), traceName)
            }
            // The decoded name is interned before use, and changed is passed as the first dirty
            // value.
            traceEventStart(-2074530304, changed, -1, (traceName[0] as String).intern())
        }
        val title = background.title()
        val subtitle = background.subtitle()
        // Like the description in Content, the detail text comes from a dispatch call with the
        // item, two ids and its identity hash, cast to String.
        val detail = TermsItem.dispatch(arrayOf<Any?>(background), -218112395, 218112395, System.identityHashCode(background)) as String
        val iconRes = background.iconRes()
        val label = background.label()
        TermsItemRow.render(
            TermsRowState(title, false, subtitle, detail, false, false, 0, 0, null, 0, iconRes, label, false, null, null, 29682),
            composer,
            TermsRowState.changedFlags
        )
        if (isTraceInProgress()) {
            // primaryCounter is set from secondaryCounter here and overwritten by doneStep below;
            // for example, secondaryCounter 115 gives 64, then 14.
            val endStep = secondaryCounter + 77
            primaryCounter = endStep % 128
            if (endStep % 2 != 0) {
                traceEventEnd()
                (null as Any?)!!.hashCode()
            } else {
                traceEventEnd()
            }
            val doneStep = secondaryCounter + 27
            primaryCounter = doneStep % 128
        }
    }
}
