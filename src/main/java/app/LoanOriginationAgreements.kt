/*
 * Renders the loan-origination agreements card in Compose. The card holds a consent paragraph with
 * a clickable annotated span, two checkbox rows and, only when the variant argument equals a
 * decoded string, a third styled checkbox row whose link sends a Navigate event. AgreementsSection
 * is the only public entry point. It builds the Compose dirty bitmask, emits a Column node by hand
 * and remembers each click or toggle lambda against bits of that mask. The separators, annotation
 * tags and trace names it needs are produced at run time by decodeText, decodeChars and
 * linkDecodeText. These call helper methods looked up by reflection, cached in
 * ReflectionCache.methods under fixed integer keys, and named through decodeString or
 * linkDecodeName.
 */
package app

import o.pushAnnotation
import o.build
import o.Builder
import o.StyledText
import o.Texts
import shared.AppStrings
import o.UiShape
import o.ModifierPadding
import o.LayoutArrangement
import o.LayoutAlignment
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

object LoanOriginationAgreements {
    /**
     * Source for the byte arguments handed to decodeString; for example, (baseOffset or 0xa)
     * yields 10 and baseOffset + 1 yields 1.
     */
    private val baseOffset: Int = 0
    /**
     * Each update of sequenceA or sequenceB sets the other counter to (value + constant) % 128, so
     * both stay within 0..127. For example, sequenceA 0 plus 73 gives sequenceB 73.
     */
    private var sequenceA: Int = 0
    private var sequenceB: Int = 1
    /**
     * nextIndex and stateIndex form a second counter pair. AgreementsSection updates them with the
     * same (x + k) % 128 pattern.
     */
    private var nextIndex: Int = 0
    private var stateIndex: Int = 1
    /**
     * offsetSeed and keyMask are XORed with 0x264559edf55e2f5e and truncated to Int before
     * decodeText uses them as a start offset or as an added term.
     */
    private var offsetSeed: Int = 299866580
    private var keyMask: Int = -178376880
    private var multiplier: Int = 928767339
    /**
     * When non-null, decodeText reads this array instead of readTable. Each element is transformed
     * into a fresh copy, so the array itself is never written.
     */
    private var encodedData: ByteArray? = byteArrayOf()
    /**
     * Passed with every character to the two-int reflected helper in decodeChars.
     */
    private var charKey: Int = 661538570
    /**
     * Short table that decodeText reads from the branches that do not use encodedData.
     */
    private var readTable: ShortArray? = null
    /**
     * Step table for decodeString: each output byte after the first subtracts the next entry from
     * the running value.
     */
    private val byteTable: ByteArray = byteArrayOf()

    // State used by the decoder of the agreement link click handler
    private val linkByteTable: ByteArray = byteArrayOf()
    private val linkBaseOffset: Int = 26
    /**
     * Counter pair updated by linkDecodeText with the same (x + k) % 128 pattern.
     */
    private var linkSequenceA: Int = 0
    private var linkSequenceB: Int = 1
    /**
     * Counter pair updated by openAgreementLink and by the click lambda that AgreementsSection
     * remembers.
     */
    private var linkStateA: Int = 0
    private var linkStateB: Int = 1
    /**
     * linkKey, linkSeed and linkChar are each XORed with 0x7e2d2a1262c5630a and then mixed into
     * every output character of linkDecodeText.
     */
    private var linkKey: Long = 9091969481185780490L
    private var linkSeed: Int = 1657103114
    private var linkChar: Char = '\ub507'

    // Decodes a string using the short/byte tables and cached reflective helpers
    private fun decodeText(seed: Int, mask: Byte, start: Int, delta: Short, lengthKey: Int, out: Array<Any?>) {
        // Carries position, current char, previous char and count through the loop. It is also
        // handed to the reflected four-argument helper, which sets the first char.
        val cursor = TextCursor()
        val builder = StringBuilder()
        val key = keyMask
        // count comes from the reflected two-int helper applied to lengthKey and keyMask. A result
        // of -1 means the length must instead be read from the stored data.
        var count = try {
            // Cache-or-resolve pattern used throughout: look up the Method by its integer key; on
            // a miss, load the class, build the name with decodeString, call getMethod and store
            // the result. Later calls then skip the lookup.
            var method = ReflectionCache.methods.get(-2013912985)
            if (method == null) {
                val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                val first = baseOffset.toByte()
                val second = first
                val name = arrayOfNulls<Any>(1)
                decodeString(first.toShort(), second.toInt(), second, name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(-2013912985, method)
            }
            (method as Method).invoke(null, lengthKey, key) as Int
        } catch (e: Throwable) {
            // Unwraps the InvocationTargetException that Method.invoke throws, so callers see the
            // helper's own exception.
            throw e.cause ?: e
        }
        val fromBytes: Int
        // Picks the source of the length: -1 selects the stored-data path (fromBytes = 1); any
        // other value is used as the length directly.
        if (count == -1) {
            val step = sequenceA + 73
            sequenceB = step % 128
            fromBytes = 1
        } else {
            val step = sequenceB + 31
            sequenceA = step % 128
            fromBytes = 0
        }
        if (fromBytes != 0) {
            val source = encodedData
            val decoded: ByteArray?
            if (source == null) {
                decoded = source
            } else {
                // Passes every byte through the single-int reflected helper into a new array of
                // the same size, leaving encodedData untouched.
                val size = source.size
                val copy = ByteArray(size)
                var index = 0
                while (index < size) {
                    val value = source[index]
                    val converted = try {
                        var method = ReflectionCache.methods.get(26780931)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val first = (baseOffset + 1).toByte()
                            val second = baseOffset.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeString(first.toShort(), second.toInt(), second, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(26780931, method)
                        }
                        (method as Method).invoke(null, value.toInt()) as Byte
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    copy[index] = converted
                    index++
                }
                decoded = copy
            }
            // The length becomes the byte at the helper-computed position plus the keyMask term,
            // truncated to a byte, so it falls in -128..127. For example, a byte term of 5 plus a
            // mask term of 3 gives count 8.
            if (decoded != null) {
                val bytes = encodedData
                val seedValue = offsetSeed
                val position = try {
                    var method = ReflectionCache.methods.get(-2013912985)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                        val first = baseOffset.toByte()
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        decodeString(first.toShort(), second.toInt(), second, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-2013912985, method)
                    }
                    (method as Method).invoke(null, start, seedValue) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                count = ((bytes!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        + (keyMask.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
            } else {
                // Fallback that reads the length from readTable at the offsetSeed term plus start,
                // truncated to a short.
                count = ((readTable!![(offsetSeed.toLong() xor 0x264559edf55e2f5eL).toInt() + start].toLong()
                        xor 0x264559edf55e2f5eL).toInt().toShort()
                        + (keyMask.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
            }
        }
        // A count of zero or less skips decoding entirely, and out[0] receives an empty string.
        if (count > 0) {
            // Characters are read backwards from the last slot. With an offsetSeed term O, start
            // 10 and count 4, position is O + 12, or O + 13 on the stored-data path because of
            // adjust.
            val position = (offsetSeed.toLong() xor 0x264559edf55e2f5eL).toInt() + (start + count - 2)
            val adjust: Int
            if (fromBytes != 0) {
                adjust = 1
            } else {
                adjust = 0
                val step = sequenceB + 11
                sequenceA = step % 128
            }
            cursor.position = adjust + position
            val factor = multiplier
            // The reflected helper takes cursor, seed, multiplier and builder and returns the
            // builder. The char it leaves in cursor.current becomes the first output character.
            val appended = try {
                var method = ReflectionCache.methods.get(-225920088)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val first = byteTable.size.toByte()
                    val second = baseOffset.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeString(first.toShort(), second.toInt(), second, name)
                    method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java)
                    ReflectionCache.methods.put(-225920088, method)
                }
                (method as Method).invoke(null, cursor, seed, factor, builder)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            (appended as StringBuilder).append(cursor.current)
            // Each later character is computed relative to this one, so previous must be set
            // before the loop starts.
            cursor.previous = cursor.current
            // Makes an XORed copy of the byte data. Only its null-ness is used afterwards, to
            // choose between the table source and the byte source.
            var bytes = encodedData
            if (bytes != null) {
                val size = bytes.size
                val copy = ByteArray(size)
                var index = 0
                while (index < size) {
                    copy[index] = (bytes[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    index++
                }
                bytes = copy
            }
            val useBytes = if (bytes != null) 1 else 0
            cursor.count = 1
            // count starts at 1 because one character is already appended, so the loop adds count
            // - 1 more.
            while (cursor.count < count) {
                if (useBytes == 0) {
                    val table = readTable
                    // Each char is ((stored value XOR constant) + delta) XOR mask, plus the
                    // previous char code, as a running sum. For example, a term of 3 added to a
                    // previous 'a' (97) gives 100, which is 'd'.
                    cursor.current = ((((table!![cursor.position--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                            + delta).toShort().toInt() xor mask.toInt()) + cursor.previous.code).toChar()
                } else {
                    val step = sequenceA + 29
                    sequenceB = step % 128
                    if (step % 2 == 0) {
                        val source = encodedData
                        val index = cursor.position
                        cursor.position = index * 1
                        val value = (source!![index].toLong() / 2757709225393008478L).toInt().toByte()
                        cursor.current = (cursor.previous.code % ((value + delta).toByte().toInt() xor mask.toInt())).toChar()
                    } else {
                        // Byte-source variant of the same running sum. The post-decrement moves
                        // the read position one slot toward the start.
                        cursor.current = ((((encodedData!![cursor.position--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                                + delta).toByte().toInt() xor mask.toInt()) + cursor.previous.code).toChar()
                    }
                }
                builder.append(cursor.current)
                cursor.previous = cursor.current
                cursor.count++
            }
        }
        // Writes the result through the one-element array; every caller passes a fresh array and
        // reads slot 0.
        out[0] = builder.toString()
    }

    // Builds a method name from the byte table
    private fun decodeString(first: Short, second: Int, third: Byte, out: Array<Any?>) {
        // Name length is 1 - 2 * second, so the second value of 0 passed at every call site gives
        // a one-byte name.
        val size = 1 - second * 2
        var value = first * 2 + 102
        // index is pre-incremented before each write, so the first table entry read sits at 3 - 3
        // * third + 1.
        var index = 3 - third * 3
        val table = byteTable
        val bytes = ByteArray(size)
        val last = size - 1
        var position: Int
        if (table == null) {
            value = last + -value
            position = 0
        } else {
            position = 0
        }
        // Writes the current value and returns after writing position last. Otherwise it subtracts
        // the next table entry and advances.
        while (true) {
            index++
            bytes[position] = value.toByte()
            val next = position + 1
            if (position == last) {
                // ISO_8859_1 maps each byte to the char with the same code 0..255, so the name is
                // exactly the computed byte values.
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            value += -table[index]
            position = next
        }
    }

    // Shifts, maps, rotates and optionally reverses the given characters
    private fun decodeChars(shift: Int, offset: Int, length: Int, input: CharArray, reverse: Boolean, out: Array<Any?>) {
        // Holds index, current and shift. The reflected helpers receive it and can change it.
        val cursor = ShiftCursor()
        var result = CharArray(length)
        cursor.index = 0
        val start = sequenceA + 121
        sequenceB = start % 128
        while (cursor.index < length) {
            cursor.current = input[cursor.index]
            // Each char is shifted by offset, then replaced by the two-int reflected helper
            // applied to the shifted code and charKey.
            result[cursor.index] = (cursor.current.code + offset).toChar()
            val position = cursor.index
            val value = result[position]
            val key = charKey
            val mapped = try {
                var method = ReflectionCache.methods.get(2055536084)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val first = (baseOffset or 0xa).toByte()
                    val second = baseOffset.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeString(first.toShort(), second.toInt(), second, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(2055536084, method)
                }
                (method as Method).invoke(null, value.code, key) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            result[position] = mapped
            // The while loop never increments cursor.index itself, so progress depends on this
            // helper advancing the cursor.
            try {
                var method = ReflectionCache.methods.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-508744446, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Rotates left by shift: the char at shift moves to index 0 and the first shift chars move
        // to the end. For example, "abcde" with shift 2 becomes "cdeab". A shift larger than
        // length makes arraycopy throw IndexOutOfBoundsException.
        if (shift > 0) {
            val step = sequenceB + 15
            sequenceA = step % 128
            cursor.shift = shift
            val rotated = CharArray(length)
            System.arraycopy(result, 0, rotated, 0, length)
            System.arraycopy(rotated, 0, result, length - cursor.shift, cursor.shift)
            System.arraycopy(rotated, cursor.shift, result, 0, length - cursor.shift)
        }
        // Optional reversal, where reversed[i] = result[length - 1 - i]. As in the first loop, the
        // index is advanced only by the reflected helper call.
        if (reverse) {
            val step = sequenceA + 71
            sequenceB = step % 128
            val reversed = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                reversed[cursor.index] = result[length - cursor.index - 1]
                try {
                    var method = ReflectionCache.methods.get(-508744446)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result = reversed
        }
        out[0] = String(result)
    }

    // Decoder used by the agreement link click handler
    private fun linkDecodeText(seedChars: CharArray, bump: Int, input: CharArray, key: Char, keyChars: CharArray, out: Array<Any?>) {
        val cursor = KeyCursor()
        // Works on copies, so the caller's keyChars and seedChars arrays are never changed.
        val keys = CharArray(keyChars.size)
        val seeds = CharArray(seedChars.size)
        System.arraycopy(keyChars, 0, keys, 0, keys.size)
        System.arraycopy(seedChars, 0, seeds, 0, seeds.size)
        // Needs keyChars to be non-empty and seedChars to hold at least three entries; otherwise
        // these writes throw ArrayIndexOutOfBoundsException.
        keys[0] = (keys[0].code xor key.code).toChar()
        seeds[2] = (seeds[2].code + bump.toChar().code).toChar()
        val length = input.size
        val result = CharArray(length)
        cursor.index = 0
        val start = linkSequenceA + 111
        linkSequenceB = start % 128
        while (cursor.index < length) {
            val step = linkSequenceA + 23
            linkSequenceB = step % 128
            // Two reflected helpers derive indices from the cursor: first indexes seeds, and
            // second indexes both keys and seeds.
            val first = try {
                var method = ReflectionCache.methods.get(-818761910)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                    val low = 0.toByte()
                    val high = low
                    val name = arrayOfNulls<Any>(1)
                    linkDecodeName(low.toShort(), high, high, name)
                    method = type.getMethod(name[0] as String, Any::class.java)
                    ReflectionCache.methods.put(-818761910, method)
                }
                (method as Method).invoke(null, cursor) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val second = try {
                var method = ReflectionCache.methods.get(-1356573093)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java)
                    ReflectionCache.methods.put(-1356573093, method)
                }
                (method as Method).invoke(null, cursor) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Cycles through the first four keys by character position, so keys needs an entry for
            // every index % 4 that is reached.
            val mixed = keys[cursor.index % 4].code * 32718
            val seedChar = seeds[first]
            // The three-argument helper updates the cursor from the mixed key and the seed char.
            // The value it leaves there is copied into keys[second] below.
            try {
                var method = ReflectionCache.methods.get(1813657188)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1813657188, method)
                }
                (method as Method).invoke(null, cursor, mixed, seedChar.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val mixedNext = keys[second].code * 32718
            val seedNext = seeds[first]
            // Replaces seeds[second] and keys[second] after each character, so the keystream
            // changes as decoding proceeds and depends on every earlier step.
            val replaced = try {
                var method = ReflectionCache.methods.get(-1139470247)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                    val low = 0.toByte()
                    val high = (low + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    linkDecodeName(low.toShort(), high, (high - 1).toByte(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1139470247, method)
                }
                (method as Method).invoke(null, mixedNext, seedNext.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            seeds[second] = replaced
            keys[second] = cursor.value
            // The output char is input XOR keys[second] XOR three constant terms. Since XOR undoes
            // itself, running the same keystream over the output restores the input.
            result[cursor.index] = ((input[cursor.index].code xor keys[second].code).toLong()
                    xor (linkKey xor 0x7e2d2a1262c5630aL)
                    xor (linkSeed.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                    xor (linkChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
            // Unlike decodeChars, this loop advances its own index.
            cursor.index++
        }
        val text = String(result)
        val end = linkSequenceB + 67
        linkSequenceA = end % 128
        out[0] = text
    }

    // Builds a method name from the link byte table
    private fun linkDecodeName(first: Short, second: Byte, third: Byte, out: Array<Any?>) {
        // Start value is second * 7 + 114, start index is first * 3 + 4, and length is third * 3 +
        // 1. Both callers pass third as 0, giving one-byte names.
        var value = second * 7 + 114
        val table = linkByteTable
        var index = first * 3 + 4
        val size = third * 3 + 1
        val bytes = ByteArray(size)
        var position: Int
        if (table == null) {
            index++
            value = size + -value
            position = 0
        } else {
            position = 0
        }
        while (true) {
            val next = position + 1
            bytes[position] = value.toByte()
            // Stops right after writing byte size - 1, so the table is read only between two
            // bytes, size - 1 times in total.
            if (next == size) {
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            val step = table[index]
            index++
            value += -step
            position = next
        }
    }

    // Reports a click on the consent annotation of the agreements text
    private fun openAgreementLink(
        text: StyledText,
        onLinkClick: (AgreementActions.Event.Link.Clicked) -> Unit,
        offset: Int
    ) {
        val step = linkStateA + 71
        linkStateB = step % 128
        // Looks for an annotation tagged with the consent string exactly at the clicked offset
        // (start equals end). Only a hit reaches the handler; clicks elsewhere in the text do
        // nothing.
        if (text.annotationsFor(AppStrings.get(R.string.loan_origination_consent), offset, offset).firstOrNull() != null) {
            val handler = onLinkClick
            val out = arrayOfNulls<Any>(1)
            // The document target is decoded on each click rather than stored. intern() returns
            // the canonical String instance.
            linkDecodeText(charArrayOf(), 0, charArrayOf(), '\uc950', charArrayOf(), out)
            val target = (out[0] as java.lang.String).intern()
            handler.invoke(AgreementActions.Event.Link.Clicked.Document(target))
            val next = linkStateB + 33
            linkStateA = next % 128
        }
        val last = linkStateB + 69
        linkStateA = last % 128
        if (last % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    /**
     * Compose entry for the card. The composer and changed parameters follow the Compose calling
     * convention, and the function re-invokes itself through the restart scope at its end.
     */
    @JvmStatic
    fun AgreementsSection(
        variant: String,
        firstChecked: ValueHolder<Boolean>,
        secondChecked: ValueHolder<Boolean>,
        thirdChecked: ValueHolder<Boolean>,
        onEvent: (AgreementActions.Event) -> Unit,
        onLinkClick: (AgreementActions.Event.Link.Clicked) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        // Opens the restart group that is closed by endRestartGroup at the end of the function.
        val activeComposer = composer.startRestartGroup(535112592)
        var dirty: Int
        // Each parameter has a 3-bit slot in changed and dirty. If the caller left a slot at 0,
        // the composer compares the argument and stores 4 for changed or 2 for unchanged. For
        // example, variant uses 0xe, firstChecked uses 0x70 (32 or 16), and secondChecked uses
        // 0x380 (256 or 128).
        if ((changed and 0xe) == 0) {
            dirty = (if (activeComposer.changed(variant)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (activeComposer.changed(firstChecked)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = dirty or (if (activeComposer.changed(secondChecked)) 256 else 128)
        }
        // thirdChecked occupies 0x1c00: 2048 means changed and 1024 means the same.
        if ((changed and 0x1c00) == 0) {
            val step = stateIndex + 43
            nextIndex = step % 128
            val flag: Int
            if (activeComposer.changed(thirdChecked)) {
                val next = nextIndex + 77
                stateIndex = next % 128
                flag = 2048
            } else {
                flag = 1024
            }
            dirty = dirty or flag
        }
        // changedInstance compares the lambdas by identity. onEvent uses 0xe000 (16384 or 8192)
        // and onLinkClick uses 0x70000 (131072 or 65536).
        if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (activeComposer.changedInstance(onEvent)) 16384 else 8192)
        }
        if ((0x70000 and changed) == 0) {
            val flag: Int
            if (activeComposer.changedInstance(onLinkClick)) {
                val step = stateIndex + 55
                nextIndex = step % 128
                flag = 131072
                if (step % 2 != 0) {
                    val trap = 71 / 0
                }
                val next = stateIndex + 113
                nextIndex = next % 128
            } else {
                flag = 65536
            }
            dirty = flag or dirty
        }
        // 74898 equals 2 + 16 + 128 + 1024 + 8192 + 65536, which is every slot reading unchanged
        // with the force bit clear (mask 0x5b6db includes bit 0). Only then, if the composer is
        // skipping, is the previous output reused.
        if ((0x5b6db and dirty) == 74898 && activeComposer.skipping) {
            val step = nextIndex + 41
            stateIndex = step % 128
            if (step % 2 == 0) {
                activeComposer.skipToGroupEnd()
                (null as Array<Any?>?)!!.size
            } else {
                activeComposer.skipToGroupEnd()
            }
        } else {
            // Starts a trace section named by a decoded string. It is paired with traceEventEnd
            // after the node is closed.
            if (isTraceInProgress()) {
                val step = stateIndex + 75
                nextIndex = step % 128
                if (step % 2 != 0) {
                    val out = arrayOfNulls<Any>(1)
                    decodeText(1039797821, -1, 461261174, 118, 108, out)
                    traceEventStart(535112592, dirty, -1, (out[0] as java.lang.String).intern())
                } else {
                    val out = arrayOfNulls<Any>(1)
                    decodeText(1039797821, -1, 461261174, -9, 68, out)
                    traceEventStart(535112592, dirty, -1, (out[0] as java.lang.String).intern())
                }
            }
            // Reading from the inside out: fill the size, pad by 20dp, apply the layer defaults,
            // clip to a 10dp rounded shape, fill with the theme background, then pad the content
            // by another 20dp.
            val modifier = ModifierPadding.all(
                ModifierBackground.withColor(
                    ModifierClip.clip(
                        ModifierLayer.withDefaults(
                            ModifierPadding.all(ModifierSize.fill(UiModifier), Dimensions.dp(20.0f)),
                            0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                        ),
                        RoundedShapes.of(Dimensions.dp(10.0f)) as UiShape
                    ),
                    ThemeColors.current(ThemeLocals.COLORS, activeComposer, ThemeLocals.FLAGS).backgroundColor()
                ),
                Dimensions.dp(20.0f)
            )
            val alignment = LayoutAlignment.Horizontal.defaultAlignment()
            val arrangement = LayoutArrangement.Defaults.standard()
            // These two replaceable groups enclose the Column layout. They are closed by the last
            // two endReplaceableGroup calls, after endNode.
            activeComposer.startReplaceableGroup(-483455358)
            val measurePolicy = ColumnPolicy.of(arrangement as androidx.compose.foundation.layout.Arrangement.Vertical, alignment, activeComposer, 54)
            activeComposer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = ComposeNodes.currentKeyHash(activeComposer)
            val localMap = activeComposer.currentCompositionLocalMap
            val factory = UiNode.factory()
            val content = LayoutContent.materialize(modifier)
            if (activeComposer.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            activeComposer.startReusableNode()
            // Creates a new layout node on first composition; otherwise it reuses the node already
            // in the slot table.
            if (activeComposer.inserting) {
                activeComposer.createNode(factory)
            } else {
                activeComposer.useNode()
            }
            val updater = NodeUpdater.of(activeComposer)
            NodeUpdater.set(updater, measurePolicy, UiNode.setPolicy())
            NodeUpdater.set(updater, localMap, UiNode.setLocalMap())
            val setKeyHash = UiNode.setKeyHash()
            // The composite key hash is re-applied only on insert or when it differs from the
            // remembered value, which avoids redundant node updates.
            if (!updater.inserting) {
                if (updater.rememberedValue() != compositeKeyHash) {
                    updater.updateRememberedValue(compositeKeyHash)
                    updater.apply(compositeKeyHash, setKeyHash)
                }
            } else {
                updater.updateRememberedValue(compositeKeyHash)
                updater.apply(compositeKeyHash, setKeyHash)
            }
            content.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(activeComposer)), activeComposer, 0)
            activeComposer.startReplaceableGroup(2058660585)
            val columnScope = DefaultColumnScope as ColumnLayoutScope
            val firstText = AppStrings.get(R.string.loan_origination_agreements_info_text_first)
            val secondText = AppStrings.get(R.string.loan_origination_agreements_info_text_second)
            // Paragraph layout: the first text plus a decoded separator, then the consent
            // annotation wrapping the highlighted second text, then the third text with no
            // annotation or style.
            val infoBuilder = StyledText.Builder(0.toByte())
            val firstBuilder = StringBuilder().append(firstText)
            val firstOut = arrayOfNulls<Any>(1)
            decodeChars(1, 76, 1, charArrayOf('\u0000'), false, firstOut)
            infoBuilder.append(firstBuilder.append((firstOut[0] as java.lang.String).intern()).toString())
            // Tag and item are both the consent string. openAgreementLink finds the clickable span
            // by this tag.
            infoBuilder.pushAnnotation(AppStrings.get(R.string.loan_origination_consent),
                    AppStrings.get(R.string.loan_origination_consent))
            val highlight = AppColors.highlight()
            val styleIndex = infoBuilder.pushStyle(TextSpan(highlight, 0L, null, null, null, null, null, 0L,
                    null, null, null, 0L, null, null, 65534))
            // The style is popped in finally, so the builder's style stack stays balanced even if
            // appending throws.
            try {
                val secondBuilder = StringBuilder().append(secondText)
                val secondOut = arrayOfNulls<Any>(1)
                decodeChars(1, 76, 1, charArrayOf('\u0000'), false, secondOut)
                infoBuilder.append(secondBuilder.append((secondOut[0] as java.lang.String).intern()).toString())
            } finally {
                infoBuilder.pop(styleIndex)
            }
            // Closes the consent annotation, so the third text falls outside the clickable range.
            infoBuilder.pop()
            infoBuilder.append(AppStrings.get(R.string.loan_origination_agreements_info_text_third))
            val agreementsText = infoBuilder.build()
            val textStyle = TextAppearance.copy(AppTypography.body(),
                    ThemeColors.current(ThemeLocals.COLORS, activeComposer, ThemeLocals.FLAGS).textColor(), 0L, null,
                    null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null,
                    0, 0, null, 16777214)
            // The click lambda is rebuilt when the built text changed, when onLinkClick's slot
            // reads 131072 (changed), or on first composition. Otherwise the remembered instance
            // is reused.
            activeComposer.startReplaceableGroup(1123703122)
            val textChanged = activeComposer.changed(agreementsText)
            val handlerChanged = (0x70000 and dirty) == 131072
            var rememberedClick = activeComposer.rememberedValue()
            if (handlerChanged or textChanged || rememberedClick == Composer.Empty) {
                // Receives the character offset that LinkText reports and hands it to
                // openAgreementLink along with the current text and handler.
                val created: (Int) -> Unit = { offset ->
                    val step = linkStateB + 109
                    linkStateA = step % 128
                    openAgreementLink(agreementsText, onLinkClick, offset)
                    val next = linkStateB + 11
                    linkStateA = next % 128
                    if (next % 2 != 0) {
                        val trap = 32 / 0
                    }
                }
                activeComposer.updateRememberedValue(created)
                rememberedClick = created
            }
            val onTextClick = rememberedClick as (Int) -> Unit
            activeComposer.endReplaceableGroup()
            LinkText.show(agreementsText, null, textStyle, false, 0, 0, null, onTextClick, activeComposer, 0, 122)
            VerticalSpace.show(activeComposer, 0)
            val firstLabel = AppStrings.get(R.string.loan_origination_agreements_checkbox1_text)
            activeComposer.startReplaceableGroup(1123703650)
            val firstStateChanged: Int
            // The first toggle is rebuilt only when the firstChecked slot reads 32, meaning the
            // holder instance changed.
            if ((dirty and 0x70) == 32) {
                val step = stateIndex + 105
                nextIndex = step % 128
                firstStateChanged = 1
            } else {
                firstStateChanged = 0
            }
            var rememberedFirst = activeComposer.rememberedValue()
            if (firstStateChanged != 0 || rememberedFirst == Composer.Empty) {
                // Flips the holder's current value and ignores the Boolean the checkbox passes in.
                val created: (Boolean) -> Unit = { _ ->
                    val state = firstChecked
                    state.set(!state.get())
                }
                activeComposer.updateRememberedValue(created)
                rememberedFirst = created
            }
            val onFirstToggle = rememberedFirst as (Boolean) -> Unit
            activeComposer.endReplaceableGroup()
            CheckboxRows.plain(firstLabel, onFirstToggle, false, false, AppTypography.body(), 0L, 0L,
                    activeComposer, 0, 108)
            VerticalSpace.show(activeComposer, 0)
            val secondLabel = AppStrings.get(R.string.loan_origination_agreements_checkbox2_text)
            activeComposer.startReplaceableGroup(1123703887)
            // Same rule for the second toggle, keyed on the secondChecked slot reading 256.
            val secondStateChanged: Int = if ((dirty and 0x380) == 256) 1 else 0
            var rememberedSecond = activeComposer.rememberedValue()
            // Set to false only when the holder is unchanged and a lambda is already remembered.
            var createSecond = true
            if (secondStateChanged == 0) {
                val step = stateIndex + 21
                nextIndex = step % 128
                if (step % 2 != 0) {
                    val empty = Composer.Empty
                    (null as Array<Any?>?)!!.size
                    if (rememberedSecond != empty) {
                        createSecond = false
                    }
                } else if (rememberedSecond != Composer.Empty) {
                    createSecond = false
                }
            }
            if (createSecond) {
                val created: (Boolean) -> Unit = { _ ->
                    val state = secondChecked
                    state.set(!state.get())
                }
                activeComposer.updateRememberedValue(created)
                rememberedSecond = created
            }
            val onSecondToggle = rememberedSecond as (Boolean) -> Unit
            activeComposer.endReplaceableGroup()
            CheckboxRows.plain(secondLabel, onSecondToggle, false, false, AppTypography.body(), 0L, 0L,
                    activeComposer, 0, 108)
            VerticalSpace.show(activeComposer, 0)
            // Wraps the optional third row in its own group, so the slot table stays aligned
            // whether the row is emitted or not. The group is closed right after the if block.
            activeComposer.startReplaceableGroup(1393915300)
            val variantOut = arrayOfNulls<Any>(1)
            decodeChars(12, 142, 34, charArrayOf(), false, variantOut)
            // The third row appears only when variant equals the decoded string.
            if (variant == (variantOut[0] as java.lang.String).intern()) {
                activeComposer.startReplaceableGroup(1123704113)
                // Three segments: a plain-tag first part, a highlighted middle under the link tag,
                // and a plain-tag third part. Each pushAnnotation is matched by a pop.
                val insuranceBuilder = StyledText.Builder(0.toByte())
                val firstTagOut = arrayOfNulls<Any>(1)
                decodeChars(4, 144, 7, charArrayOf(), true, firstTagOut)
                insuranceBuilder.pushAnnotation((firstTagOut[0] as java.lang.String).intern(), "")
                insuranceBuilder.append(Texts.resolve(R.string.loan_origination_agreements_checkbox3_text_first,
                        activeComposer, 0))
                insuranceBuilder.pop()
                val linkTagOut = arrayOfNulls<Any>(1)
                decodeText(1039797783, -106, 461261337, 10, -7, linkTagOut)
                insuranceBuilder.pushAnnotation((linkTagOut[0] as java.lang.String).intern(), "")
                activeComposer.startReplaceableGroup(1123704633)
                val insuranceHighlight = AppColors.highlight()
                val insuranceStyleIndex = insuranceBuilder.pushStyle(TextSpan(insuranceHighlight, 0L, null, null, null,
                        null, null, 0L, null, null, null, 0L, null, null, 65534))
                try {
                    val middleText = Texts.resolve(R.string.loan_origination_agreements_checkbox3_text_second,
                            activeComposer, 0)
                    val prefixOut = arrayOfNulls<Any>(1)
                    decodeChars(1, 76, 1, charArrayOf('\u0000'), false, prefixOut)
                    val prefix = (prefixOut[0] as java.lang.String).intern()
                    // The middle text is wrapped between two decoded separators before it is
                    // appended under the highlight style.
                    val middleBuilder = StringBuilder(prefix).append(middleText)
                    val suffixOut = arrayOfNulls<Any>(1)
                    decodeChars(1, 76, 1, charArrayOf('\u0000'), false, suffixOut)
                    insuranceBuilder.append(middleBuilder.append((suffixOut[0] as java.lang.String).intern()).toString())
                } finally {
                    insuranceBuilder.pop(insuranceStyleIndex)
                }
                activeComposer.endReplaceableGroup()
                insuranceBuilder.pop()
                val lastTagOut = arrayOfNulls<Any>(1)
                decodeChars(4, 144, 7, charArrayOf(), true, lastTagOut)
                insuranceBuilder.pushAnnotation((lastTagOut[0] as java.lang.String).intern(), "")
                insuranceBuilder.append(Texts.resolve(R.string.loan_origination_agreements_checkbox3_text_third,
                        activeComposer, 0))
                insuranceBuilder.pop()
                val insuranceText = insuranceBuilder.build()
                activeComposer.endReplaceableGroup()
                val insuranceStyle = TextAppearance.copy(AppTypography.body(),
                        ThemeColors.current(ThemeLocals.COLORS, activeComposer, ThemeLocals.FLAGS).textColor(), 0L,
                        null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null,
                        null, null, 0, 0, null, 16777214)
                activeComposer.startReplaceableGroup(1123705428)
                // The third toggle is rebuilt when the thirdChecked slot reads 2048 or nothing is
                // remembered yet.
                val thirdStateChanged: Int = if ((dirty and 0x1c00) == 2048) 1 else 0
                var rememberedThird = activeComposer.rememberedValue()
                var createThird = true
                if (thirdStateChanged == 0) {
                    val step = nextIndex + 111
                    stateIndex = step % 128
                    if (rememberedThird != Composer.Empty) {
                        createThird = false
                    }
                }
                if (createThird) {
                    val created: () -> Unit = {
                        val state = thirdChecked
                        state.set(!state.get())
                    }
                    rememberedThird = created
                    activeComposer.updateRememberedValue(rememberedThird)
                }
                val onThirdToggle = rememberedThird as () -> Unit
                activeComposer.endReplaceableGroup()
                activeComposer.startReplaceableGroup(1123705302)
                // The insurance link lambda is rebuilt when the onEvent slot reads 16384 or
                // nothing is remembered yet.
                val eventChanged: Int = if ((0xe000 and dirty) == 16384) 1 else 0
                var rememberedOpen = activeComposer.rememberedValue()
                if (eventChanged != 0 || rememberedOpen == Composer.Empty) {
                    val created: () -> Unit = {
                        onEvent.invoke(AgreementActions.Event.Navigate(EnrollAllAccountsInfo.LOAN_ORIG_INSURANCE_CHAR))
                    }
                    rememberedOpen = created
                    activeComposer.updateRememberedValue(rememberedOpen)
                }
                val onOpenInsurance = rememberedOpen as () -> Unit
                activeComposer.endReplaceableGroup()
                // Decoded with the same arguments as the tags pushed into insuranceText, so these
                // strings match the annotations that the styled row looks up.
                val linkTagAgainOut = arrayOfNulls<Any>(1)
                decodeText(1039797783, -106, 461261337, 10, -7, linkTagAgainOut)
                val linkTag = (linkTagAgainOut[0] as java.lang.String).intern()
                val plainTagOut = arrayOfNulls<Any>(1)
                decodeChars(4, 144, 7, charArrayOf(), true, plainTagOut)
                val plainTag = (plainTagOut[0] as java.lang.String).intern()
                // The styled checkbox row receives its arguments packed into an array, including
                // both tags and the link callback.
                CheckboxRows.styled(arrayOf<Any?>(insuranceText, onThirdToggle, false, false, linkTag, plainTag,
                        onOpenInsurance, 0L, 0L, insuranceStyle, activeComposer, 221184, 396),
                        319679083, -319679083, 221184)
            }
            activeComposer.endReplaceableGroup()
            activeComposer.endReplaceableGroup()
            // Closes the Column node. Ending the layout groups in reverse order of opening keeps
            // the composer's group stack consistent.
            activeComposer.endNode()
            activeComposer.endReplaceableGroup()
            activeComposer.endReplaceableGroup()
            // Closes the trace section opened before the layout was built.
            if (isTraceInProgress()) {
                traceEventEnd()
                val step = stateIndex + 33
                nextIndex = step % 128
            }
        }
        // When a restart scope is returned, it re-runs this function with the same arguments.
        // Setting bit 0 of changed forces that re-run to compose instead of skipping.
        val scope = activeComposer.endRestartGroup()
        if (scope != null) {
            scope.updateScope { restarted, _ ->
                AgreementsSection(variant, firstChecked, secondChecked, thirdChecked, onEvent, onLinkClick,
                        restarted, ChangedFlags.update(changed or 1))
            }
        }
    }
}
