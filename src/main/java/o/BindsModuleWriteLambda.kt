/*
 * Draws one selectable item for a captured tag as Compose content. invoke passes its arguments to
 * Content, which first honours the composer's skip request and may open a trace section. Content
 * then marks the item by whether tag occurs in tags, remembers a click callback built from onWrite
 * and tag, and calls SelectableItems.SelectableItem. Counters in the companion are shared by all
 * instances, move on every call and choose branches by parity. Trace section names come from
 * decryptString, which rebuilds a string pair by pair from a character table; its helper methods
 * are found by reflection, cached, and named through decodeName.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Holds the tag list, the tag this item shows and the write callback, so one instance draws
 * exactly one item, for tag.
 */
internal class BindsModuleWriteLambda(private val tags: List<String>, private val tag: String, private val onWrite: (String) -> Unit) : Function3<BindsModuleWriteSource, Composer, Int, Unit> {

    /**
     * Advances the shared counters before and after drawing; the parity test picks a branch, and
     * both branches call Content with the same arguments.
     */
    override fun invoke(p1: BindsModuleWriteSource, p2: Composer, p3: Int) {
        val i = flowSeed + 35
        flowState = i % 128
        when (if (i % 2 == 0) 0 else 1) {
            0 -> {
                Content(p1, p2, p3)
                val trap = 96 / 0
            }
            else -> Content(p1, p2, p3)
        }
        val i1 = flowSeed + 7
        flowState = i1 % 128
    }

    /**
     * i is the Compose change mask for this call.
     */
    fun Content(locked: BindsModuleWriteSource, composer: Composer, i: Int) {
        val i1 = flowState + 27
        flowSeed = i1 % 128
        // The mask test depends on counter parity; for example, with an even i1 and i = 0x10, 0x10
        // and 0x51 gives 16, so canSkip is true.
        val canSkip = if (i1 % 2 != 0) (i and 0x68) == 66 else (i and 0x51) == 16
        // Skipping needs both the mask result and the composer's consent; returning here, before
        // any trace start, means no traceEventEnd is owed.
        if (canSkip && composer.skipping) {
            val i2 = flowState + 123
            flowSeed = i2 % 128
            composer.skipToGroupEnd()
            if (i2 % 2 != 0) {
                val trap = 4 / 0
            }
            return
        }
        // The trace name is built only while tracing, so its cost is paid only then; parity
        // chooses which of two argument sets is passed to decryptString.
        if (isTraceInProgress()) {
            val i2 = flowState + 13
            flowSeed = i2 % 128
            val os = arrayOfNulls<Any>(1)
            if (i2 % 2 != 0) {
                decryptString(52.toByte(), 36, charArrayOf(), os)
            } else {
                decryptString(75.toByte(), 119, charArrayOf(), os)
            }
            // The string is interned and passed to traceEventStart with this function's fixed key
            // and the change mask.
            traceEventStart(1896375595, i, -1, (os[0] as String).intern())
        }
        // The first argument is true exactly when tag occurs in tags; an empty list always gives
        // false.
        val available = SelectionState(tags.contains(tag), null, false, null, false, 30)
        val s = tag
        // Opens the group that must be closed by endReplaceableGroup on every path through this
        // block, keeping the slot table balanced.
        composer.startReplaceableGroup(-921079239)
        // Both changed checks run on every pass because `or` does not short-circuit; each reads a
        // remembered slot, so both must be visited each time.
        val changedInstance = composer.changedInstance(onWrite)
        val changed = composer.changed(tag)
        val function = onWrite
        val s1 = tag
        var o1 = composer.rememberedValue()
        // Composer.Empty marks the first composition, when no callback has been remembered yet.
        if (changedInstance or changed || o1 === Composer.Empty) {
            // The new callback captures the current onWrite and tag; it replaces the remembered
            // one only when one of them changed.
            val function1 = BindsModuleWriteClickLambda(function, s1) as (String) -> Unit
            composer.updateRememberedValue(function1)
            o1 = function1
        }
        val function1 = o1 as (String) -> Unit
        composer.endReplaceableGroup()
        // The change mask handed on carries only SelectionState's stability bits shifted by 15;
        // nothing from this call's mask i is forwarded.
        SelectableItems.SelectableItem(s, 0.0f, 0.0f, 0.0f, 0.0f, available, function1, composer, SelectionState.stability shl 15, 30)
        // Ends the trace section only when one may have been started, pairing with traceEventStart
        // above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private val encodedBytes: ByteArray = byteArrayOf()

        private val keyOffset: Int = 113

        // Opaque branch counters
        private var decodeState: Int = 0

        /**
         * decodeSeed and decodeState move together in decryptString in the same way as the flow
         * counters below.
         */
        private var decodeSeed: Int = 1

        /**
         * Each new value is the other counter plus a constant, modulo 128, so both stay within
         * 0..127 from their starting values 0 and 1.
         */
        private var flowSeed: Int = 0

        private var flowState: Int = 1

        /**
         * Each element is mapped through the reflective char method into table cs1, so the table
         * is as long as this array.
         */
        private var lookupChars: CharArray = charArrayOf()

        /**
         * Mapped the same way; the code of the result is the row width w used in every row and
         * column index.
         */
        private var marker: Char = '\u54b2'

        // Decodes an obfuscated string through a reflectively resolved cipher table
        private fun decryptString(b: Byte, i: Int, cs: CharArray, os: Array<Any?>) {
            // dg carries the pair position, the two chars and their rows and columns between the
            // reflective helpers and the index arithmetic below.
            val dg = CipherCursor()
            val read = lookupChars
            val i1 = decodeSeed + 109
            decodeState = i1 % 128
            val length = read.size
            val cs1 = CharArray(length)
            for (i2 in 0 until length) {
                val c = read[i2]
                val charValue = try {
                    val os1 = arrayOf<Any?>(c.code)
                    // The method is resolved once, by loading a class and naming the method
                    // through decodeName, and then cached under this key; later calls go straight
                    // to invoke.
                    var o1 = ReflectionCache.methodCache[592732776]
                    if (o1 == null) {
                        val c1 = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                        val b1: Byte = 0
                        val b2: Byte = b1
                        val os2 = arrayOfNulls<Any>(1)
                        decodeName(b1.toShort(), b2.toInt(), (b2.toInt() or 0x35).toByte(), os2)
                        o1 = c1.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache[592732776] = o1
                    }
                    (o1 as Method).invoke(null, *os1) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so its
                    // cause is rethrown to show the original failure.
                    throw e.cause ?: e
                }
                cs1[i2] = charValue
            }
            val i3 = decodeState + 57
            decodeSeed = i3 % 128

            val c = marker
            val charValue = try {
                val os1 = arrayOf<Any?>(c.code)
                var o1 = ReflectionCache.methodCache[592732776]
                if (o1 == null) {
                    val c1 = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val b1: Byte = 0
                    val b2: Byte = b1
                    val os2 = arrayOfNulls<Any>(1)
                    decodeName(b1.toShort(), b2.toInt(), (b2.toInt() or 0x35).toByte(), os2)
                    o1 = c1.getMethod(os2[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[592732776] = o1
                }
                (o1 as Method).invoke(null, *os1) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // The output has i chars; when i is odd, the last one is decoded alone first so the
            // loop sees only full pairs. For example, i = 5 handles index 4 first, then pairs 0-1
            // and 2-3.
            var count = i
            val cs2 = CharArray(count)
            if (count % 2 != 0) {
                count--
                cs2[count] = (cs[count].code - b).toChar()
            }
            if (count > 1) {
                dg.position = 0
                while (dg.position < count) {
                    dg.first = cs[dg.position]
                    dg.second = cs[dg.position + 1]
                    // A pair of identical chars skips the table and is shifted by b directly.
                    if (dg.first == dg.second) {
                        val i2 = decodeSeed + 75
                        decodeState = i2 % 128
                        if (i2 % 2 != 0) {
                            cs2[dg.position] = (dg.first.code shr b.toInt()).toChar()
                            cs2[dg.position + 0] = (dg.second.code % b).toChar()
                        } else {
                            cs2[dg.position] = (dg.first.code - b).toChar()
                            cs2[dg.position + 1] = (dg.second.code - b).toChar()
                        }
                    } else {
                        // The helper receives dg and the width w; its result is compared with
                        // secondColumn to choose between the two table rules.
                        val intValue = try {
                            val os1 = arrayOf<Any?>(dg, dg, charValue.code, dg, dg, charValue.code, dg, dg,
                                    charValue.code, dg, dg, charValue.code, dg)
                            var o1 = ReflectionCache.methodCache[-40273166]
                            if (o1 == null) {
                                val c1 = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                                val b1: Byte = 0
                                val b2: Byte = b1
                                val os2 = arrayOfNulls<Any>(1)
                                decodeName(b1.toShort(), b2.toInt(), b2, os2)
                                o1 = c1.getMethod(os2[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java)
                                ReflectionCache.methodCache[-40273166] = o1
                            }
                            (o1 as Method).invoke(null, *os1) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (intValue != dg.secondColumn) {
                            if (dg.firstRow == dg.secondRow) {
                                // When both chars are in the same row, each column moves one step
                                // left with wrap-around: with w = 5, column 0 becomes (0 + 5 - 1)
                                // % 5 = 4.
                                dg.firstColumn = (dg.firstColumn + charValue.code - 1) % charValue.code
                                dg.secondColumn = (dg.secondColumn + charValue.code - 1) % charValue.code
                                // A flat table index is row * w + column; for example, row 2 and
                                // column 4 with w = 5 give 14.
                                val i4 = dg.firstRow * charValue.code + dg.firstColumn
                                val i5 = dg.secondRow * charValue.code + dg.secondColumn
                                cs2[dg.position] = cs1[i4]
                                cs2[dg.position + 1] = cs1[i5]
                            } else {
                                // When the rows differ, the two chars swap columns, taking the
                                // opposite corners of the rectangle they span.
                                val i4 = dg.firstRow * charValue.code + dg.secondColumn
                                val i5 = dg.secondRow * charValue.code + dg.firstColumn
                                cs2[dg.position] = cs1[i4]
                                cs2[dg.position + 1] = cs1[i5]
                            }
                        } else {
                            // In this case a second helper returns the first char's table index
                            // directly, while the second char keeps its own row and column.
                            val intValue1 = try {
                                val os1 = arrayOf<Any?>(dg, dg, charValue.code, charValue.code, dg, dg,
                                        charValue.code, charValue.code, dg, charValue.code, dg)
                                var o1 = ReflectionCache.methodCache[2034981593]
                                if (o1 == null) {
                                    val c1 = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                    val b1: Byte = 0
                                    val b2: Byte = encodedBytes[3]
                                    val os2 = arrayOfNulls<Any>(1)
                                    decodeName(b1.toShort(), b1.toInt(), b2, os2)
                                    o1 = c1.getMethod(os2[0] as String, Any::class.java, Any::class.java,
                                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                            Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                            Int::class.javaPrimitiveType, Any::class.java,
                                            Int::class.javaPrimitiveType, Any::class.java)
                                    ReflectionCache.methodCache[2034981593] = o1
                                }
                                (o1 as Method).invoke(null, *os1) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val i4 = dg.secondRow * charValue.code + dg.secondColumn
                            cs2[dg.position] = cs1[intValue1]
                            cs2[dg.position + 1] = cs1[i4]
                        }
                    }
                    // Moves on by a full pair; the loop ends once position reaches the even count.
                    dg.position += 2
                }
            }
            for (i4 in cs2.indices) {
                // Every output char, including the odd trailing one, is finally XORed with the
                // same fixed constant.
                cs2[i4] = (cs2[i4].code xor 0x359a).toChar()
            }
            // The result is returned through os[0], which callers read and cast to String.
            os[0] = String(cs2)
        }

        // Builds a short method name from the encoded byte table
        private fun decodeName(s: Short, i: Int, b: Byte, os: Array<Any?>) {
            // The name is 1 - 2 * i bytes long, so i must be at most 0; i = 0 gives one byte and
            // returns before the table is read.
            val i1 = 1 - i * 2
            val bs = encodedBytes
            var i2 = 4 - s * 2
            // The first byte is b + 65; each later byte adds the next table entry, starting at
            // index 4 - 2 * s, to a running sum that wraps when it is stored as a byte.
            var i3 = b + 65
            val bs1 = ByteArray(i1)
            var i4 = 0
            while (true) {
                val i5 = i4 + 1
                bs1[i4] = i3.toByte()
                if (i5 == i1) {
                    // The bytes become a string through ISO-8859-1, so each byte maps to one char.
                    os[0] = String(bs1, Charsets.ISO_8859_1)
                    return
                }
                val b1 = bs[i2]
                i4 = i5
                i3 += b1
                i2++
            }
        }
    }
}
