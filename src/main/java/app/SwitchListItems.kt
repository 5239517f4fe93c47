/*
 * Renders a settings row that pairs an icon, title and subtitle with a toggle switch, written as a
 * Compose restartable function. SwitchListItem folds each argument's change state into a dirty
 * mask and skips when nothing changed. Otherwise it builds a padded modifier and hands
 * InfoCards.InfoCard a held trailing lambda that calls switchContent to draw the ToggleSwitch.
 * Trace section names come from decodeChars and decodeTraceName, which resolve helper methods by
 * reflection, cache them in ReflectionCache.methods under integer keys and use decodeMethodName
 * for the helper names. The singleton's counters are shared by every call and are advanced in
 * place as the functions run.
 */
package app

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Because all state lives in a singleton object, the counters and keys persist across compositions
 * and are shared by every caller.
 */
object SwitchListItems {
    /**
     * Each paired counter is set by adding a constant to its partner and reducing modulo 128, so
     * after its first update it stays in 0..127; the parity of that sum picks between branches.
     */
    private var decodeStep = 0
    private var decodeRound = 1
    private var flowStep = 0
    private var flowRound = 1
    /**
     * Combined with each value in decodeChars, either by XOR with a mixed constant or as a divisor
     * after a remainder, depending on the step counter's parity.
     */
    private var decodeKey = -5260154761468245482L

    // State used by the trailing switch content and its trace name decoding
    private val nameBytes = byteArrayOf()
    private val nameSeed = 105
    private var traceStep = 0
    private var traceRound = 1
    private var contentStep = 0
    private var contentRound = 1
    /**
     * When this is null, decodeTraceName uses it directly as the lookup table and skips the
     * per-character mapping.
     */
    private var traceAlphabet: CharArray? = charArrayOf()
    /**
     * Passed to a reflectively resolved helper, whose Int result is the amount subtracted from
     * every character decodeTraceName produces.
     */
    private var traceKey = -1975575534
    /**
     * These flags choose decodeTraceName's input: useByteTable selects the byte array, otherwise
     * useCharTable selects chars, otherwise ints are used.
     */
    private var useCharTable = true
    private var useByteTable = true

    /**
     * Group key -476956378 is reused as the trace key. The changed argument carries the caller's
     * stability bits: three per parameter starting at bit 1, with bit 0 forcing recomposition.
     */
    @JvmStatic
    fun SwitchListItem(
        iconId: Int,
        title: String,
        subtitle: String,
        checked: Boolean,
        enabled: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        val composer1 = composer.startRestartGroup(-476956378)
        var dirty: Int
        // A zero slot means the caller gave no verdict, so the composer is asked. iconId's slot
        // becomes 4 when the value differs from the stored one and 2 when it matches; a non-zero
        // slot is kept as given.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer1.changed(iconId)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Same scheme for title one slot up, with 32 for changed and 16 for same. The next blocks
        // do the same for subtitle, checked and enabled at masks 0x380, 0x1c00 and 0xe000.
        if ((changed and 0x70) == 0) {
            val flag: Int
            if (composer1.changed(title)) {
                val step = flowStep + 125
                flowRound = step % 128
                flag = 32
            } else {
                flag = 16
            }
            dirty = dirty or flag
        }
        if ((changed and 0x380) == 0) {
            val flag: Int
            if (composer1.changed(subtitle)) {
                val step = flowStep + 27
                flowRound = step % 128
                flag = if (step % 2 == 0) 7327 else 256
            } else {
                flag = 128
            }
            dirty = dirty or flag
        }
        if ((changed and 0x1c00) == 0) {
            val flag: Int
            if (composer1.changed(checked)) {
                val step = flowStep + 29
                flowRound = step % 128
                flag = 2048
            } else {
                flag = 1024
                val step = flowStep + 59
                flowRound = step % 128
            }
            dirty = dirty or flag
        }
        if ((changed and 0xe000) == 0) {
            val flag: Int
            if (composer1.changed(enabled)) {
                val step = flowRound + 121
                flowStep = step % 128
                flag = if (step % 2 != 0) 6144 else 16384
            } else {
                flag = 8192
            }
            dirty = dirty or flag
        }
        // The callback is compared with changedInstance, which checks identity rather than equals;
        // 131072 marks it different and 65536 marks it the same.
        if ((changed and 0x70000) == 0) {
            dirty = (if (composer1.changedInstance(onCheckedChange)) 131072 else 65536) or dirty
        }
        // The body is skipped only when bit 0 is clear, all six slots read "same" (2 + 16 + 128 +
        // 1024 + 8192 + 65536 = 74898) and the composer allows skipping. Any changed or uncertain
        // argument makes the body run.
        if ((dirty and 0x5b6db) != 74898 || !composer1.skipping) {
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                // The name is built only while tracing is active, so the reflective decoding runs
                // only then.
                decodeChars(charArrayOf(), 2179, traceName)
                traceEventStart(-476956378, dirty, -1, (traceName[0] as String).intern())
            }
            // Builds the row's modifier from the base modifier with spacing of 20 dp and 10 dp.
            val modifier = PaddingModifiers.padded(
                ViewModifier.NONE as ViewModifier,
                Paddings.paddingValues(Dimensions.dp(20.0f), Dimensions.dp(10.0f)),
                null,
                2
            )
            // The lambda is registered through LambdaHolders.hold under key -27290099 with the
            // current composer. It captures checked, enabled and onCheckedChange, so the switch
            // follows this call's arguments.
            @Suppress("UNCHECKED_CAST")
            val trailingContent = LambdaHolders.hold(composer1, -27290099, { composer2: Composer, changed2: Int ->
                val step = contentRound + 55
                contentStep = step % 128
                switchContent(composer2, changed2, checked, enabled, onCheckedChange)
                if (step % 2 != 0) {
                    throw NullPointerException()
                }
                val round = contentStep + 113
                contentRound = round % 128
                if (round % 2 == 0) {
                    throw NullPointerException()
                }
            }) as Function2<Composer, Int, Unit>
            // Shifting left three bits moves each argument's slot up one position, because
            // InfoCard takes the modifier in the first slot. The masks keep only iconId, title and
            // subtitle; for example, a changed iconId (4) becomes 32, inside 0x70.
            val shifted = dirty shl 3
            InfoCards.InfoCard(
                modifier, iconId, title, subtitle, false, 0L, null, null, null, 0.0f, trailingContent, null,
                composer1, (shifted and 0x1c00) or ((shifted and 0x380) or (shifted and 0x70)), 6, 3056
            )
            // traceEventEnd closes the section opened by traceEventStart above and is reached on
            // the same isTraceInProgress condition.
            if (isTraceInProgress()) {
                val step = flowRound + 123
                flowStep = step % 128
                if (step % 2 != 0) {
                    traceEventEnd()
                    throw NullPointerException()
                }
                traceEventEnd()
            }
        } else {
            // When skipped, the group's previously composed contents are kept as they were.
            composer1.skipToGroupEnd()
        }
        // A non-null scope is given a block that reruns SwitchListItem with the same arguments.
        // Bit 0 is set in changed before it reaches RecomposeFlags.update.
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            scope.updateScope { composer2: Composer, _: Int ->
                SwitchListItem(
                    iconId, title, subtitle, checked, enabled, onCheckedChange, composer2,
                    RecomposeFlags.update(changed or 1)
                )
            }
        }
    }

    /**
     * Draws the switch in the trailing slot using the lambda's own mask. (changed and 0xb) == 2
     * means no forced recomposition and nothing reported as different, which lets an active skip
     * return early.
     */
    private fun switchContent(
        composer2: Composer,
        changed: Int,
        checked: Boolean,
        enabled: Boolean,
        onCheckedChange: (Boolean) -> Unit
    ) {
        val entry = contentStep + 69
        contentRound = entry % 128
        if ((changed and 0xb) == 2) {
            val step = contentRound + 123
            contentStep = step % 128
            if (composer2.skipping) {
                composer2.skipToGroupEnd()
                return
            }
        }
        // The trace key matches the lambda's holder key. The two decodeTraceName calls differ only
        // in offset, 33 or 127, which is chosen by the counter's parity.
        if (isTraceInProgress()) {
            val step = contentRound + 109
            contentStep = step % 128
            val traceName = arrayOfNulls<Any>(1)
            if (step % 2 != 0) {
                decodeTraceName(null, 33, null, byteArrayOf(), traceName)
            } else {
                decodeTraceName(null, 127, null, byteArrayOf(), traceName)
            }
            traceEventStart(-27290099, changed, -1, (traceName[0] as String).intern())
        }
        // Only the third padding argument, 20 dp, is supplied. Mask 11 sets the bits for the
        // first, second and fourth arguments, marking them as defaulted.
        ToggleSwitches.ToggleSwitch(
            Paddings.padding(ViewModifier.NONE as ViewModifier, 0.0f, 0.0f, Dimensions.dp(20.0f), 0.0f, 11),
            checked, enabled, onCheckedChange, composer2, 6
        )
        if (isTraceInProgress()) {
            val step = contentRound + 7
            contentStep = step % 128
            if (step % 2 != 0) {
                traceEventEnd()
                throw ArithmeticException("/ by zero")
            } else {
                traceEventEnd()
            }
        }
    }

    // Decodes an obfuscated trace name through reflectively resolved helpers.
    private fun decodeTraceName(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
        // The cursor's position and length are read by this loop and also handed to the reflective
        // helper on each step.
        val cursor = TableCursor()
        val alphabet = traceAlphabet
        val table: CharArray?
        if (alphabet != null) {
            val length = alphabet.size
            val mapped = CharArray(length)
            for (index in 0 until length) {
                val c = alphabet[index]
                val charValue: Char
                try {
                    val args = arrayOf<Any?>(c.code)
                    // The Method is looked up once per key and stored in ReflectionCache.methods,
                    // so later calls skip loadClass and the name building.
                    var method: Any? = ReflectionCache.methods.get(678113782)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(b, b1.toInt(), b1.toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(678113782, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps a helper's exception in InvocationTargetException.
                    // Rethrowing the cause makes callers see the helper's own exception.
                    throw e.cause ?: e
                }
                mapped[index] = charValue
            }
            val round = traceRound + 117
            traceStep = round % 128
            table = mapped
        } else {
            table = alphabet
        }
        // key is fetched once per call and subtracted from every output character.
        val key: Int
        try {
            val args = arrayOf<Any?>(traceKey)
            var method: Any? = ReflectionCache.methods.get(1899903855)
            if (method == null) {
                val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                val b: Byte = 0
                val b1 = (b + 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeMethodName(b, b1.toInt(), (b1 - 1).toByte().toInt(), name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(1899903855, method)
            }
            key = (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (!useByteTable) {
            if (useCharTable) {
                val round = traceRound + 49
                traceStep = round % 128
                // Characters are read from last to first: with length 3, position 0 reads
                // chars[2]. Each code minus offset indexes the table, and key is subtracted from
                // the entry found.
                cursor.length = chars!!.size
                val decoded = CharArray(cursor.length)
                cursor.position = 0
                // Nothing in this loop changes cursor.position except the helper that receives the
                // cursor, so the loop ends only if that helper advances it.
                while (cursor.position < cursor.length) {
                    decoded[cursor.position] =
                        (table!![chars[cursor.length - 1 - cursor.position].code - offset].code - key).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method: Any? = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val b = nameBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, b.toInt(), (b - 4).toByte().toInt(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(decoded)
                return
            }
            // With neither flag set, the int array is read from the end in the same way.
            cursor.length = ints!!.size
            val decoded = CharArray(cursor.length)
            cursor.position = 0
            while (cursor.position < cursor.length) {
                val round = traceStep + 99
                traceRound = round % 128
                if (round % 2 == 0) {
                    decoded[cursor.position] =
                        (table!![ints[(cursor.length shr 0) ushr cursor.position] - offset].code shr key).toChar()
                    cursor.position *= 1
                    continue
                }
                decoded[cursor.position] =
                    (table!![ints[cursor.length - 1 - cursor.position] - offset].code - key).toChar()
                cursor.position++
            }
            out[0] = String(decoded)
            return
        }
        // Byte input adds offset instead of subtracting it, so a negative byte can still give a
        // valid index; for example, byte -10 with offset 33 reads table[23].
        cursor.length = bytes!!.size
        val decoded = CharArray(cursor.length)
        cursor.position = 0
        while (cursor.position < cursor.length) {
            decoded[cursor.position] =
                (table!![bytes[cursor.length - 1 - cursor.position] + offset].code - key).toChar()
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = cursor
                args[0] = cursor
                var method: Any? = ReflectionCache.methods.get(-1584789702)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                    val b = nameBytes.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(0, b.toInt(), (b - 4).toByte().toInt(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1584789702, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        out[0] = String(decoded)
    }

    // Builds a reflective method name from the name byte table.
    @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    private fun decodeMethodName(b: Byte, i: Int, i1: Int, out: Array<Any?>) {
        // Reading starts at index b * 2 + 4, and the result holds i1 * 3 + 1 bytes. With i1 = 0
        // the loop writes one byte and returns without reading the table.
        var index = b * 2 + 4
        val size = i1 * 3 + 1
        val source: ByteArray? = nameBytes
        // The first byte is 101 - i. Each later byte is the previous one minus the next table
        // entry, so the table stores differences rather than characters.
        var value = 101 - i
        val result = ByteArray(size)
        val last = size - 1
        var position: Int
        if (source == null) {
            index++
            value = last + -value
            position = 0
        } else {
            position = 0
        }
        while (true) {
            result[position] = value.toByte()
            val nextPosition = position + 1
            if (position == last) {
                // The deprecated String(byte[], hibyte) constructor with hibyte 0 maps each byte
                // to the char whose low eight bits equal it.
                out[0] = java.lang.String(result, 0)
                return
            }
            val delta = source!![index]
            index++
            value += -delta
            position = nextPosition
        }
    }

    // Decodes an obfuscated string through reflectively resolved helpers.
    private fun decodeChars(chars: CharArray, seed: Int, out: Array<Any?>) {
        // The KeyedCursor carries the seed and the position shared with both reflective helpers.
        // The first pass turns each input char into a Long, and the second narrows each Long to a
        // char.
        val cursor = KeyedCursor()
        cursor.seed = seed
        val values = LongArray(chars.size)
        cursor.position = 0
        while (cursor.position < chars.size) {
            val step = decodeRound + 93
            decodeStep = step % 128
            val position = cursor.position
            val c = chars[cursor.position]
            val longValue: Long
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = cursor
                args[1] = cursor
                args[0] = c.code
                var method: Any? = ReflectionCache.methods.get(1402162071)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(1402162071, method)
                }
                longValue = (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The counter's parity chooses between XOR with decodeKey mixed with a constant and
            // division by decodeKey's remainder.
            if (step % 2 == 0) {
                values[position] = longValue xor (decodeKey xor -0x11e10fedc38ae632L)
            } else {
                values[position] = longValue / (decodeKey % -1288328482266998322L)
            }
            // This helper is the only thing that moves the cursor. The position was captured
            // before the calls, so the value lands at the index that was read.
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = cursor
                args[0] = cursor
                var method: Any? = ReflectionCache.methods.get(-1754542114)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1754542114, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val next = decodeStep + 67
            decodeRound = next % 128
        }
        // The second pass resets the position and again relies on the same helper to advance it.
        val decoded = CharArray(values.size)
        cursor.position = 0
        val step = decodeStep + 41
        decodeRound = step % 128
        while (cursor.position < chars.size) {
            // toInt keeps the low 32 bits and toChar the low 16, so only the low 16 bits of each
            // value reach the string.
            decoded[cursor.position] = values[cursor.position].toInt().toChar()
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = cursor
                args[0] = cursor
                var method: Any? = ReflectionCache.methods.get(-1754542114)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1754542114, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        out[0] = String(decoded)
    }
}
