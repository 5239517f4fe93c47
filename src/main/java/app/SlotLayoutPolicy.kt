/*
 * Lays out up to five children (content, header, leading, trailing and overlay) by comparing each
 * child's layout id with strings built by decrypt. measure sizes them in a fixed order, cutting
 * the constraints as it goes, then passes the sizes to SlotMath for the final width, height and
 * placement. The four intrinsic overrides go through intrinsicWidth and intrinsicHeight, which
 * find the same children but measure each one against the unreduced size. decrypt builds every id
 * from the shared cachedChars, using transforms fetched by reflection and kept in MethodCache. The
 * companion fields are shared by every instance of the class.
 */
package app

import java.lang.reflect.Method
import java.util.NoSuchElementException

/**
 * flag is forwarded to both SlotMath placement calls, while scale reaches only placeWithHeader.
 */
internal class SlotLayoutPolicy(private val flag: Boolean, private val scale: Float) : LayoutPolicy {
    // Decodes an obfuscated string into out[0]; the per-character transforms are looked up reflectively.
    private fun decrypt(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
        val cursor = IndexHolder()
        // params must hold at least four entries, read in order as offset, length, shift and
        // rotation.
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        val source = cachedChars
        // When cachedChars is present, each char is passed through one reflected single-argument
        // transform, and the copy becomes the text that later steps slice.
        val decoded: CharArray? = if (source != null) {
            val copy = CharArray(source.size)
            for (position in source.indices) {
                tokenCursor = (tokenStep + 37) % 128
                val value = source[position]
                copy[position] = try {
                    // The Method is resolved with getMethod only on a cache miss and then stored
                    // under the same key, so later chars and later calls skip the lookup.
                    var method = MethodCache.methods.get(26989468)
                    if (method == null) {
                        val owner = MethodCache.classFor('\u0000', 2057, 20) as Class<*>
                        method = owner.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                        MethodCache.methods.put(26989468, method)
                    }
                    (method as Method).invoke(null, value.code) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so
                    // rethrowing its cause surfaces the transform's own exception.
                    throw e.cause ?: e
                }
            }
            copy
        } else {
            source
        }
        val window = CharArray(length)
        // The working window is decoded[offset until offset + length]; for example, offset 2 and
        // length 3 take indices 2, 3 and 4.
        System.arraycopy(decoded, offset, window, 0, length)
        var result: CharArray
        if (mask != null) {
            result = CharArray(length)
            // The first char is chained with code 0 because there is no earlier output char yet.
            var previous = '\u0000'
            cursor.index = 0
            while (cursor.index < length) {
                tokenCursor = (tokenStep + 111) % 128
                val position = cursor.index
                val current = window[cursor.index]
                // A mask byte of 1 selects one two-argument transform and any other value selects
                // the other; mask needs at least length entries.
                if (mask[cursor.index].toInt() == 1) {
                    result[position] = try {
                        var method = MethodCache.methods.get(1317125068)
                        if (method == null) {
                            val owner = MethodCache.classFor('\u0000', 1962, 56) as Class<*>
                            val first = cipherBytes.size.toByte()
                            val second = (first - 4).toByte()
                            method = owner.getMethod(
                                decodeName(first.toShort(), second.toShort(), second),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            MethodCache.methods.put(1317125068, method)
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    result[position] = try {
                        var method = MethodCache.methods.get(253592377)
                        if (method == null) {
                            val owner = MethodCache.classFor('\ufcc6', 1160, 42) as Class<*>
                            val first = (seed and 0xb).toByte()
                            val second = (first - 3).toByte()
                            method = owner.getMethod(
                                decodeName(first.toShort(), second.toShort(), second),
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            MethodCache.methods.put(253592377, method)
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // previous holds this step's output, not its input, so each char depends on the
                // already transformed char before it.
                previous = result[cursor.index]
                // The reflective call advances the cursor.
                try {
                    var method = MethodCache.methods.get(-1571968791)
                    if (method == null) {
                        method = (MethodCache.classFor('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        MethodCache.methods.put(-1571968791, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        } else {
            result = window
        }
        // Left rotation by rotation places; with "abcde" and rotation 2 the result is "cdeab".
        // rotation above length makes arraycopy throw.
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(result, 0, copy, 0, length)
            System.arraycopy(copy, 0, result, length - rotation, rotation)
            System.arraycopy(copy, rotation, result, 0, length - rotation)
        }
        // Reversal runs after rotation, so the order of these blocks changes the result; "abc"
        // becomes "cba".
        if (reverse) {
            val reversed = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                reversed[cursor.index] = result[length - cursor.index - 1]
                cursor.index++
            }
            result = reversed
        }
        // Each char code is lowered by params[2], which equals shift; with shift 3, 'd' becomes
        // 'a'.
        if (shift > 0) {
            cursor.index = 0
            while (cursor.index < length) {
                tokenCursor = (tokenStep + 65) % 128
                result[cursor.index] = (result[cursor.index].code - params[2]).toChar()
                cursor.index++
            }
        }
        val text = String(result)
        tokenCursor = (tokenStep + 119) % 128
        // Only out[0] is written, so callers pass a one-element array and read the string back
        // from it.
        out[0] = text
    }

    override fun measure(scope: MeasuringScope, children: List<MeasurableChild>, constraints: Long): LayoutResult {
        // Four dp-based sizes are rounded to pixels once, before any child is measured.
        val padding = scope.roundToPixels(SlotSizes.defaultPadding())
        val baselineFloor = scope.roundToPixels(SlotMath.baselineFloor())
        val verticalSpace = scope.roundToPixels(
            SlotMath.dispatch(arrayOf<Any>(), 123337418, -123337415, System.currentTimeMillis().toInt()) as Float
        )
        val extraSpace = scope.roundToPixels(SlotMath.verticalInset())
        // looseConstraints is the starting point for the leading, trailing and header
        // measurements.
        val looseConstraints = ConstraintCopy.copy(constraints, 0, 0, 0, 0, 10)
        // firstOrNull picks the first child whose id matches, so a later child with the same id is
        // ignored; decrypt runs again for each child checked.
        val leadingChild = children.firstOrNull {
            val id = LayoutIds.idOf(it)
            val out = arrayOfNulls<Any>(1)
            decrypt(false, byteArrayOf(1, 1, 1, 1, 0, 1, 1), intArrayOf(), out)
            id == (out[0] as String).intern()
        }
        val leading = if (leadingChild != null) {
            stateB = (stateA + 43) % 128
            leadingChild.measure(looseConstraints)
        } else {
            null
        }
        val leadingWidth = SlotSizes.widthOrZero(leading)
        val trailingChild = children.firstOrNull {
            stateB = (stateA + 71) % 128
            val id = LayoutIds.idOf(it)
            val out = arrayOfNulls<Any>(1)
            decrypt(true, byteArrayOf(), intArrayOf(), out)
            id == (out[0] as String).intern()
        }
        val trailing = if (trailingChild != null) {
            stateA = (stateB + 21) % 128
            // Trailing is measured in the width left after leading; a 24 px leading child shrinks
            // its constraints by 24.
            val placed = trailingChild.measure(ConstraintOffsets.offsetWidth(looseConstraints, -leadingWidth))
            stateA = (stateB + 47) % 128
            placed
        } else {
            null
        }
        val trailingWidth = SlotSizes.widthOrZero(trailing)
        val verticalShift = -verticalSpace
        // Both side widths come out of the space for the header and content; leading 24 and
        // trailing 40 give a shift of -64.
        val horizontalShift = -(trailingWidth + leadingWidth)
        // The header also loses verticalSpace in height, besides the space taken by the side
        // children.
        val headerConstraints = ConstraintOffsets.offset(looseConstraints, horizontalShift, verticalShift)
        val headerChild = children.firstOrNull {
            val id = LayoutIds.idOf(it)
            val out = arrayOfNulls<Any>(1)
            decrypt(false, byteArrayOf(0, 1, 1, 1, 1), intArrayOf(), out)
            id == (out[0] as String).intern()
        }
        val header = headerChild?.measure(headerConstraints)
        val headerBaseline = if (header != null) {
            val position = header.positionOf(AlignmentMarks.first() as AlignmentMark)
            // A position of Int.MIN_VALUE is treated as having no alignment mark, so the header's
            // height stands in for its baseline.
            if (position == Int.MIN_VALUE) header.height() else position
        } else {
            0
        }
        // The header offset is never below the floor; a baseline of 12 with a floor of 16 gives
        // 16.
        val headerOffset = Math.max(headerBaseline, baselineFloor)
        val contentVerticalShift = if (header == null) {
            -padding shl 1
        } else {
            stateB = (stateA + 41) % 128
            if (stateB % 2 == 0) (verticalShift + extraSpace) % headerOffset else verticalShift - extraSpace - headerOffset
        }
        // Content constraints start from a fresh copy of the incoming constraints rather than
        // looseConstraints, but take the same horizontal shift.
        val contentConstraints = ConstraintOffsets.offset(
            ConstraintCopy.copy(constraints, 0, 0, 0, 0, 11), horizontalShift, contentVerticalShift
        )
        val contentChild = children.firstOrNull {
            val id = LayoutIds.idOf(it)
            val out = arrayOfNulls<Any>(1)
            decrypt(true, byteArrayOf(), intArrayOf(), out)
            id == (out[0] as String).intern()
        } ?: run {
            val out = arrayOfNulls<Any>(1)
            decrypt(true, byteArrayOf(), intArrayOf(), out)
            // Content is the only required child; without it, measure throws
            // NoSuchElementException with a message built by decrypt.
            throw NoSuchElementException((out[0] as String).intern())
        }
        stateB = (stateA + 49) % 128
        val content = contentChild.measure(contentConstraints)
        // The overlay is measured against a copy derived from the content constraints, so it gets
        // the same reduced space as the content.
        val overlayConstraints = ConstraintCopy.copy(contentConstraints, 0, 0, 0, 0, 14)
        val overlayChild = children.firstOrNull {
            val id = LayoutIds.idOf(it)
            val out = arrayOfNulls<Any>(1)
            decrypt(true, byteArrayOf(0, 0, 1, 1), intArrayOf(), out)
            id == (out[0] as String).intern()
        }
        val overlay = if (overlayChild != null) {
            stateA = (stateB + 63) % 128
            overlayChild.measure(overlayConstraints)
        } else {
            null
        }
        // Missing children count as zero width through widthOrZero, so the width combination still
        // receives all five values.
        val leadingSize = SlotSizes.widthOrZero(leading)
        val trailingSize = SlotSizes.widthOrZero(trailing)
        val contentSize = content.width()
        val headerSize = SlotSizes.widthOrZero(header)
        val overlaySize = SlotSizes.widthOrZero(overlay)
        // The final width comes from SlotMath.dispatch over the five widths and the original
        // constraints, and its result is cast to Int.
        val width = SlotMath.dispatch(
            arrayOf<Any>(leadingSize, trailingSize, contentSize, headerSize, overlaySize, constraints),
            751746320, -751746318, leadingSize
        ) as Int
        // The height takes the content height, whether a header exists along with its offset, the
        // heights of the other children, the constraints and the density.
        val height = SlotMath.calculateHeight(
            content.height(), header != null, headerOffset,
            SlotSizes.heightOrZero(leading), SlotSizes.heightOrZero(trailing), SlotSizes.heightOrZero(overlay),
            constraints, scope.density()
        )
        // The placement lambda runs later, in the placement pass, and captures the measured
        // children and the sizes computed above.
        return MeasuringScope.layout(scope, width, height) { placer: PlacedChild.Placer ->
            if (header != null) {
                // baselineGap is the floor minus the header baseline, passed through
                // IntBounds.atLeast with 0; a baseline of 12 and a floor of 16 give 4.
                val baselineGap = IntBounds.atLeast(baselineFloor - headerBaseline, 0)
                SlotMath.placeWithHeader(
                    placer, width, height, content, header, overlay, leading, trailing, flag, baselineGap,
                    extraSpace + headerOffset, scale, scope.density()
                )
            } else {
                SlotMath.placeWithoutHeader(
                    placer, width, height, content, overlay, leading, trailing, flag, scope.density()
                )
            }
        }
    }

    /**
     * Each intrinsic override only picks which child query to run, min or max, and hands it to the
     * shared helper.
     */
    override fun minHeight(scope: IntrinsicScope, children: List<IntrinsicChild>, width: Int): Int {
        stateA = (stateB + 51) % 128
        val result = intrinsicHeight(scope, children, width) { child, size -> child.minHeight(size) }
        stateB = (stateA + 33) % 128
        return result
    }

    override fun maxHeight(scope: IntrinsicScope, children: List<IntrinsicChild>, width: Int): Int {
        stateA = (stateB + 33) % 128
        val result = intrinsicHeight(scope, children, width) { child, size -> child.maxHeight(size) }
        stateB = (stateA + 29) % 128
        return result
    }

    override fun maxWidth(scope: IntrinsicScope, children: List<IntrinsicChild>, height: Int): Int {
        stateA = (stateB + 31) % 128
        val result = intrinsicWidth(children, height) { child, size -> child.maxWidth(size) }
        stateA = (stateB + 7) % 128
        return result
    }

    override fun minWidth(scope: IntrinsicScope, children: List<IntrinsicChild>, height: Int): Int {
        stateB = (stateA + 81) % 128
        val result = intrinsicWidth(children, height) { child, size -> child.minWidth(size) }
        stateA = (stateB + 21) % 128
        return result
    }

    /**
     * Every child is asked with the same height, not reduced by its neighbours, and the widths are
     * combined by the same dispatch as measure, with emptyConstraints in place of real
     * constraints.
     */
    private fun intrinsicWidth(children: List<IntrinsicChild>, size: Int, measure: (IntrinsicChild, Int) -> Int): Int {
        stateA = (stateB + 115) % 128
        val contentChild = children.firstOrNull {
            val id = SlotMath.layoutIdOf(it)
            val out = arrayOfNulls<Any>(1)
            decrypt(true, byteArrayOf(), intArrayOf(), out)
            id == (out[0] as String).intern()
        } ?: run {
            val out = arrayOfNulls<Any>(1)
            decrypt(true, byteArrayOf(), intArrayOf(), out)
            throw NoSuchElementException((out[0] as String).intern())
        }
        // The content child is looked up first and is required here too, so asking for an
        // intrinsic width without one throws.
        val contentWidth = measure(contentChild, size)
        val headerChild = children.firstOrNull {
            stateA = (stateB + 111) % 128
            val id = SlotMath.layoutIdOf(it)
            val out = arrayOfNulls<Any>(1)
            decrypt(true, byteArrayOf(), intArrayOf(), out)
            id == (out[0] as String).intern()
        }
        val headerWidth = if (headerChild != null) {
            val value = measure(headerChild, size)
            stateB = (stateA + 55) % 128
            value
        } else {
            0
        }
        val trailingChild = children.firstOrNull {
            stateB = (stateA + 79) % 128
            val id = SlotMath.layoutIdOf(it)
            val out = arrayOfNulls<Any>(1)
            decrypt(true, byteArrayOf(), intArrayOf(), out)
            val matches = id == (out[0] as String).intern()
            if (matches) {
                stateA = (stateB + 87) % 128
            }
            matches
        }
        val trailingWidth = if (trailingChild != null) {
            stateA = (stateB + 67) % 128
            measure(trailingChild, size)
        } else {
            0
        }
        val leadingChild = children.firstOrNull {
            val id = SlotMath.layoutIdOf(it)
            val out = arrayOfNulls<Any>(1)
            decrypt(false, byteArrayOf(1, 1, 1, 1, 0, 1, 1), intArrayOf(), out)
            id == (out[0] as String).intern()
        }
        // A missing leading child adds 0, as do the other optional children.
        val leadingWidth = if (leadingChild != null) measure(leadingChild, size) else 0
        stateB = (stateA + 39) % 128
        val overlayChild = children.firstOrNull {
            val id = SlotMath.layoutIdOf(it)
            val out = arrayOfNulls<Any>(1)
            decrypt(true, byteArrayOf(0, 0, 1, 1), intArrayOf(), out)
            id == (out[0] as String).intern()
        }
        val overlayWidth = if (overlayChild != null) measure(overlayChild, size) else 0
        val defaultConstraints = SlotMath.emptyConstraints()
        return SlotMath.dispatch(
            arrayOf<Any>(leadingWidth, trailingWidth, contentWidth, headerWidth, overlayWidth, defaultConstraints),
            751746320, -751746318, leadingWidth
        ) as Int
    }

    /**
     * Each child's height is measured at the full given width, without subtracting side widths as
     * measure does, and SlotMath.calculateHeight combines the results.
     */
    private fun intrinsicHeight(
        scope: IntrinsicScope,
        children: List<IntrinsicChild>,
        size: Int,
        measure: (IntrinsicChild, Int) -> Int
    ): Int {
        stateB = (stateA + 101) % 128
        val contentChild = children.firstOrNull {
            stateA = (stateB + 71) % 128
            val id = SlotMath.layoutIdOf(it)
            val out = arrayOfNulls<Any>(1)
            decrypt(true, byteArrayOf(), intArrayOf(), out)
            id == (out[0] as String).intern()
        } ?: run {
            val out = arrayOfNulls<Any>(1)
            decrypt(true, byteArrayOf(), intArrayOf(), out)
            throw NoSuchElementException((out[0] as String).intern())
        }
        val contentHeight = measure(contentChild, size)
        val headerChild = children.firstOrNull {
            stateB = (stateA + 59) % 128
            val id = SlotMath.layoutIdOf(it)
            val out = arrayOfNulls<Any>(1)
            decrypt(true, byteArrayOf(), intArrayOf(), out)
            id == (out[0] as String).intern()
        }
        val headerHeight = if (headerChild != null) measure(headerChild, size) else 0
        val trailingChild = children.firstOrNull {
            stateA = (stateB + 29) % 128
            val id = SlotMath.layoutIdOf(it)
            val out = arrayOfNulls<Any>(1)
            decrypt(true, byteArrayOf(), intArrayOf(), out)
            id == (out[0] as String).intern()
        }
        val trailingHeight = if (trailingChild != null) {
            stateB = (stateA + 125) % 128
            measure(trailingChild, size)
        } else {
            0
        }
        val leadingChild = children.firstOrNull {
            stateA = (stateB + 9) % 128
            val id = SlotMath.layoutIdOf(it)
            val out = arrayOfNulls<Any>(1)
            decrypt(false, byteArrayOf(1, 1, 1, 1, 0, 1, 1), intArrayOf(), out)
            id == (out[0] as String).intern()
        }
        val leadingHeight = if (leadingChild != null) measure(leadingChild, size) else 0
        val overlayChild = children.firstOrNull {
            val id = SlotMath.layoutIdOf(it)
            val out = arrayOfNulls<Any>(1)
            decrypt(true, byteArrayOf(0, 0, 1, 1), intArrayOf(), out)
            id == (out[0] as String).intern()
        }
        val overlayHeight = if (overlayChild != null) measure(overlayChild, size) else 0
        // hasHeader is false whenever the header has zero height, whether the header is missing or
        // is measured as zero.
        val hasHeader = if (headerHeight != 0) {
            stateA = (stateB + 105) % 128
            stateA % 2 == 0
        } else {
            false
        }
        // emptyConstraints stands in for real constraints because intrinsic queries have none.
        return SlotMath.calculateHeight(
            contentHeight, hasHeader, headerHeight, leadingHeight, trailingHeight, overlayHeight,
            SlotMath.emptyConstraints(), scope.density()
        )
    }

    companion object {
        /**
         * cipherBytes feeds decodeName, and its size also seeds the name used for one of decrypt's
         * transforms.
         */
        private val cipherBytes: ByteArray
        private val seed: Int
        /**
         * These counters live in the companion object, so every instance on every thread shares
         * one copy.
         */
        private var tokenCursor: Int
        private var tokenStep: Int
        private var stateA: Int
        private var stateB: Int
        /**
         * cachedChars is the shared source text that decrypt transforms and slices on each call.
         */
        private var cachedChars: CharArray?

        // Builds a reflective method name from the cipher bytes.
        private fun decodeName(offsetSeed: Short, sizeSeed: Short, indexSeed: Byte): String {
            // The name has 1 - sizeSeed * 4 bytes. The first byte is 111 - offsetSeed, and each
            // later byte subtracts cipherBytes[index] from the one before, with index starting at
            // indexSeed * 3 + 4. For example, sizeSeed -2 gives 9 bytes, and indexSeed 1 starts
            // reading at cipherBytes[7]. A positive sizeSeed gives a negative size, and the
            // ByteArray constructor throws NegativeArraySizeException.
            var index = indexSeed * 3 + 4
            val size = 1 - sizeSeed * 4
            var value = 111 - offsetSeed
            val source = cipherBytes
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                // The loop stops after filling the last byte, so it reads size - 1 cipher bytes;
                // ISO-8859-1 maps each byte to one char.
                if (position == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                val step = source[index]
                position++
                value += -step
                index++
            }
        }

        /**
         * The companion initializer runs once, on first use, and sets the shared starting values
         * for all instances.
         */
        init {
            cipherBytes = byteArrayOf()
            seed = 231
            tokenCursor = 0
            tokenStep = 1
            stateA = 0
            stateB = 1
            cachedChars = charArrayOf()
        }
    }
}
