/*
 * Shows a Compose screen for choosing a savings amount. Content builds a ScreenScaffold with a top
 * bar, a body and a bottom slot, and registers a remembered back handler. The bottom slot picks
 * the button label and enabled style from ChooseAmountUiState. DetailsField lays out one text
 * field and sends its text and flag changes to eventHandler as Contract events; other code and
 * recomposition reach it through callDetailsField and dispatchDetailsField. Effects enter through
 * handleEffect, which passes them to onEffect, where OpenConfirmation becomes a Confirmation
 * navigation. The companion holds shared counters kept below 128 and helpers that build
 * trace-section names, run only while isTraceInProgress() is true.
 */
package savings

import o.ButtonStyle
import app.BackPressHandler
import o.NodeUpdater
import app.Padding
import o.NodeSetter
import o.ScreenScaffold
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.savings.model.SavingsAccountPresentmentModel
import ro.fenbeto.commons.model.SavingsRecurrentlyModel
import ro.fenbeto.pay.R
import savings.SavingChooseAmountFeature.Contract
import app.ScreenEffect

/**
 * Screen state is read from uiState cast to ChooseAmountUiState, and events go out through
 * eventHandler and navigator; none of these three is declared in this class.
 */
class SavingChooseAmountScreen : ComposeScreen() {

    companion object {
        /**
         * Short-valued source table that decodeString reads in place of byteTable when the byte
         * table is null.
         */
        private var shortTable: ShortArray? = null
        /**
         * Step values used by decodeName; decodeString also passes the size of this array as the
         * offset argument when it looks up one reflective method.
         */
        private val NAME_BYTES = byteArrayOf()
        private const val NAME_SEED = 140
        /**
         * Counter pair that methods here update in turn. Each new value is a sum taken modulo 128,
         * so both stay in 0..127.
         */
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        /**
         * Counter pair advanced around most calls on the screen, with the same modulo-128 wrap as
         * the decode counters.
         */
        private var flowCounterA = 0
        private var flowCounterB = 1
        /**
         * Integer keys used by decodeString: lengthKey goes with the length seed, tableOffset with
         * the offset that locates the start index, and decodeKey is passed to the reflective step
         * that makes the first character.
         */
        private var tableOffset = -1040967525
        private var lengthKey = -178376932
        private var decodeKey = 367361087
        /**
         * Byte source for decodeString. When it is not null, each entry is first mapped through a
         * reflective call, and entries are XORed with the 64-bit constant when read.
         */
        private var byteTable: ByteArray? = byteArrayOf()

        /**
         * Step values for decodeMethodName.
         */
        private val SLOT_NAME_BYTES = byteArrayOf()
        private const val SLOT_NAME_SEED = 92
        /**
         * Counters advanced by decodeChars, with the same modulo-128 wrap.
         */
        private var charCounterA = 0
        private var charCounterB = 1
        /**
         * Counters advanced inside the bottom-slot lambda of Content.
         */
        private var slotCounterA = 0
        private var slotCounterB = 1
        /**
         * Key passed with each character code to the reflective character transform in
         * decodeChars.
         */
        private var slotKey = 661538562

        /**
         * Unpacks a seven-element array in the order screen, details, fieldState, flag, composer,
         * changed, defaults, then calls DetailsField. A different order or type makes a cast throw
         * ClassCastException. It returns null after the call.
         */
        @JvmStatic
        fun dispatchDetailsField(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            val selector = first * 370 + second * 370 +
                (first or second or third.inv()) * -369 +
                ((first.inv() or third.inv()).inv() or second) * -369 +
                ((second.inv() or first).inv() or (first or third).inv() or (first.inv() or third.inv() or second).inv()) * 369
            val screen = args[0] as SavingChooseAmountScreen
            val details = args[1] as String
            val fieldState = args[2] as InputFieldState
            val flag = args[3] as Boolean
            val composer = args[4] as Composer
            // changed and defaults may arrive boxed as any Number, so they are converted with
            // toInt instead of being cast to Int.
            val changed = (args[5] as Number).toInt()
            val defaults = (args[6] as Number).toInt()
            // The flow counters are advanced before and after the call, wrapping at 128.
            val entryTick = flowCounterA + 5
            flowCounterB = entryTick % 128
            screen.DetailsField(details, fieldState, flag, composer, changed, defaults)
            val exitTick = flowCounterB + 49
            flowCounterA = exitTick % 128
            return null
        }

        /**
         * Returns screen.entryMode for the back lambda in Content, which compares it with
         * EntryMode.Root.
         */
        @JvmStatic
        fun entryModeOf(screen: SavingChooseAmountScreen): EntryMode {
            val entryTick = flowCounterA + 67
            flowCounterB = entryTick % 128
            val mode = screen.entryMode
            if (entryTick % 2 == 0) {
                val none: Any? = null
                none!!.hashCode()
            }
            val exitTick = flowCounterB + 19
            flowCounterA = exitTick % 128
            if (exitTick % 2 != 0) {
                val none: Any? = null
                none!!.hashCode()
            }
            return mode
        }

        /**
         * Accessor the bottom-slot lambda uses to read the current sheet state. It delegates to
         * openStateValue and advances the flow counters around the read.
         */
        @JvmStatic
        fun openStateOf(state: ObservableValue<ComposeScreen.SheetState>): ComposeScreen.SheetState {
            val entryTick = flowCounterA + 101
            flowCounterB = entryTick % 128
            val sheetState = openStateValue(state)
            val exitTick = flowCounterB + 105
            flowCounterA = exitTick % 128
            return sheetState
        }

        /**
         * Does the actual read of state.value that openStateOf returns.
         */
        private fun openStateValue(state: ObservableValue<ComposeScreen.SheetState>): ComposeScreen.SheetState {
            val entryTick = flowCounterA + 41
            flowCounterB = entryTick % 128
            val sheetState = state.value
            val exitTick = flowCounterB + 97
            flowCounterA = exitTick % 128
            return sheetState
        }

        // Decodes an obfuscated string into out[0].
        private fun decodeString(seed: Int, xorKey: Byte, offset: Int, shift: Short, lengthSeed: Int, out: Array<Any?>) {
            // cursor carries index, current, previous and count between the reflective
            // first-character step and the loop below; builder collects the output.
            val cursor = DecodeCursor()
            val builder = StringBuilder()
            val lengthKeyValue = lengthKey
            // The length comes from a reflective static method taking (lengthSeed, lengthKey).
            // That method is looked up by name once, cached under a fixed key in
            // RuntimeClasses.methodCache, and reused on later calls.
            var length: Int = try {
                val args = arrayOf<Any?>(lengthSeed, lengthKeyValue)
                var method = RuntimeClasses.methodCache.get(-2013912985)
                if (method == null) {
                    val cls = RuntimeClasses.load('\u3a43', 1518, 41) as Class<*>
                    val zero: Byte = 0
                    val minusOne = (zero - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero, minusOne.toInt(), (minusOne + 1).toByte(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    RuntimeClasses.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (t: Throwable) {
                // Reflection wraps an exception thrown by the target in InvocationTargetException,
                // so the cause is rethrown to expose the original exception. Without a cause, the
                // throwable itself is rethrown.
                throw t.cause ?: t
            }
            val useTable: Int
            // A result of -1 means the real length must be read from a table, so useTable becomes
            // 1. Any other value is used directly as the length.
            if (length == -1) {
                val tick = decodeCounterA + 109
                decodeCounterB = tick % 128
                useTable = 1
            } else {
                useTable = 0
            }
            if (useTable != 0) {
                val tick = decodeCounterA + 101
                decodeCounterB = tick % 128
                var table: ByteArray?
                if (tick % 2 == 0) {
                    table = byteTable
                    val none: Any? = null
                    none!!.hashCode()
                } else {
                    table = byteTable
                }
                // Each byte of byteTable goes through a second cached single-int reflective method
                // into a new array. Only the local table is replaced, not byteTable.
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    var position = 0
                    while (position < size) {
                        val loopTick = decodeCounterA + 13
                        decodeCounterB = loopTick % 128
                        val item = table[position]
                        decoded[position] = try {
                            val args = arrayOf<Any?>(item.toInt())
                            var method = RuntimeClasses.methodCache.get(26780931)
                            if (method == null) {
                                val cls = RuntimeClasses.load('\u0000', 2057, 20) as Class<*>
                                val zero: Byte = 0
                                val minusOne = (zero - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero, minusOne.toInt(), (-minusOne).toByte(), name)
                                method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                RuntimeClasses.methodCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        position++
                    }
                    table = decoded
                }
                // When a table is available, the start index comes reflectively from (offset,
                // tableOffset). The length is then rebuilt from the byte at that index combined
                // with lengthKey, and the counter parity picks which combination is used.
                if (table != null) {
                    val branchTick = decodeCounterB + 5
                    decodeCounterA = branchTick % 128
                    val source = byteTable
                    val offsetKey = tableOffset
                    val index = try {
                        val args = arrayOf<Any?>(offset, offsetKey)
                        var method = RuntimeClasses.methodCache.get(-2013912985)
                        if (method == null) {
                            val cls = RuntimeClasses.load('\u3a43', 1518, 41) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero, minusOne.toInt(), (minusOne + 1).toByte(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            RuntimeClasses.methodCache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    length = if (branchTick % 2 != 0) {
                        ((source!![index].toLong() * 2757709225393008478L).toInt().toByte() *
                            (lengthKey.toLong() or 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                    } else {
                        ((source!![index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() +
                            (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                    }
                } else {
                    // Without a byte table, the length is read from shortTable at the mixed
                    // tableOffset plus offset. It is combined with lengthKey and narrowed to a
                    // Short.
                    length = ((shortTable!![(tableOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() +
                        (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips decoding, and out[0] receives the builder's empty
            // contents.
            if (length > 0) {
                // Decoding walks the source backwards from the last slot of the span. With a mixed
                // base B, offset 10 and length 4, the cursor starts at B + 12, or B + 13 on the
                // table path, and is decremented for each character.
                cursor.index = (if (useTable != 0) 1 else 0) +
                    ((tableOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + (offset + length - 2))
                val key = decodeKey
                // The first character comes from a reflective step that receives the cursor, seed,
                // decodeKey and builder and returns the builder. cursor.current after the call is
                // appended as the first character.
                val target = try {
                    val args = arrayOf<Any?>(cursor, seed, key, builder)
                    var method = RuntimeClasses.methodCache.get(-225920088)
                    if (method == null) {
                        val cls = RuntimeClasses.load('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val size = NAME_BYTES.size.toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero, (zero - 1).toByte().toInt(), size, name)
                        method = cls.getMethod(
                            name[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        RuntimeClasses.methodCache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                (target as StringBuilder).append(cursor.current)
                cursor.previous = cursor.current
                // A copy of byteTable XORed with the constant is built; the loop below uses only
                // whether it is null, to choose between the byte and short sources.
                val source = byteTable
                val copy: ByteArray?
                if (source != null) {
                    val size = source.size
                    copy = ByteArray(size)
                    var position = 0
                    while (position < size) {
                        copy[position] = (source[position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        position++
                    }
                } else {
                    copy = source
                }
                val hasTable = copy != null
                cursor.count = 1
                // Each further character is the source entry XOR the constant, plus shift,
                // narrowed, XOR xorKey, then added to the previous character's code. Each
                // character therefore depends on the one before. For example, a masked entry of 3
                // with shift 0, xorKey 0 and previous 'A' (65) gives 'D' (68). count starts at 1
                // because the first character was produced above.
                while (cursor.count < length) {
                    if (hasTable) {
                        val loopTick = decodeCounterA + 7
                        decodeCounterB = loopTick % 128
                        cursor.current = ((((byteTable!![cursor.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte() + shift)
                            .toByte().toInt() xor xorKey.toInt()) + cursor.previous.code).toChar()
                    } else {
                        cursor.current = ((((shortTable!![cursor.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort() + shift)
                            .toShort().toInt() xor xorKey.toInt()) + cursor.previous.code).toChar()
                    }
                    builder.append(cursor.current)
                    cursor.previous = cursor.current
                    cursor.count++
                }
            }
            // out[0] is always set, even when no characters were produced.
            out[0] = builder.toString()
        }

        /**
         * Entry point for DetailsField from other code. It packs the arguments in the order
         * dispatchDetailsField expects and passes changed as the third integer.
         */
        @JvmStatic
        fun callDetailsField(
            screen: SavingChooseAmountScreen,
            details: String,
            fieldState: InputFieldState,
            flag: Boolean,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            dispatchDetailsField(
                arrayOf<Any?>(screen, details, fieldState, flag, composer, changed, defaults),
                -1277934088,
                1277934088,
                changed
            )
        }

        // Builds a reflective member name into out[0].
        private fun decodeName(base: Byte, start: Int, offset: Byte, out: Array<Any?>) {
            // The name has base*2+1 bytes; its first byte is offset*2+102, and each later byte is
            // the previous one minus the next step value, read from start+5 onward because index
            // is incremented before each read. Every caller here passes base 0, so the result is a
            // single byte and the step array is never read.
            var value = offset * 2 + 102
            val size = base * 2 + 1
            val source = NAME_BYTES
            var index = start + 4
            val result = ByteArray(size)
            val last = size - 1
            var position: Int
            if (source == null) {
                position = 0
                value += -index
            } else {
                position = 0
            }
            while (true) {
                index++
                result[position] = value.toByte()
                if (position == last) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned value, so every
                    // byte becomes exactly one character.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = source[index]
                position++
                value += -step
            }
        }

        // Decodes an obfuscated character sequence into out[0].
        private fun decodeChars(reverse: Boolean, rotation: Int, source: CharArray, length: Int, delta: Int, out: Array<Any?>) {
            // Each source char is shifted by delta and then replaced by a reflective (code,
            // slotKey) transform. A second reflective call then receives the cursor twice. The
            // loop body has no increment of its own, so moving cursor.position forward depends on
            // that call.
            val cursor = CharCursor()
            val chars = CharArray(length)
            cursor.position = 0
            val startTick = charCounterB + 81
            charCounterA = startTick % 128
            while (cursor.position < length) {
                val loopTick = charCounterA + 11
                charCounterB = loopTick % 128
                cursor.current = source[cursor.position]
                chars[cursor.position] = (cursor.current.code + delta).toChar()
                val index = cursor.position
                val current = chars[index]
                val key = slotKey
                val value = try {
                    val args = arrayOf<Any?>(current.code, key)
                    var method = RuntimeClasses.methodCache.get(2055536084)
                    if (method == null) {
                        val cls = RuntimeClasses.load('\u0000', 2057, 20) as Class<*>
                        val zero: Byte = 0
                        val minusOne = (zero - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(zero.toShort(), minusOne, (minusOne + 1).toByte().toShort(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        RuntimeClasses.methodCache.put(2055536084, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                chars[index] = value
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = RuntimeClasses.methodCache.get(-508744446)
                    if (method == null) {
                        method = (RuntimeClasses.load('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        RuntimeClasses.methodCache.put(-508744446, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            // A positive rotation rotates the chars left by that many places. For example, length
            // 5 with rotation 2 turns abcde into cdeab. A rotation larger than length makes
            // System.arraycopy throw IndexOutOfBoundsException.
            if (rotation > 0) {
                cursor.shift = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - cursor.shift, cursor.shift)
                System.arraycopy(copy, cursor.shift, chars, 0, length - cursor.shift)
                val tick = charCounterA + 105
                charCounterB = tick % 128
            }
            val result: CharArray
            // With reverse set, result is filled from the other end. On the branch using length -
            // position - 1, length 4 reads indices 3, 2, 1, 0. Position again advances only
            // through the reflective call.
            if (reverse) {
                val tick = charCounterA + 101
                charCounterB = tick % 128
                result = CharArray(length)
                cursor.position = 0
                while (cursor.position < length) {
                    val loopTick = charCounterB + 45
                    charCounterA = loopTick % 128
                    if (loopTick % 2 != 0) {
                        result[cursor.position] = chars[(length ushr cursor.position) shr 1]
                    } else {
                        result[cursor.position] = chars[length - cursor.position - 1]
                    }
                    try {
                        val args = arrayOf<Any?>(cursor, cursor)
                        var method = RuntimeClasses.methodCache.get(-508744446)
                        if (method == null) {
                            method = (RuntimeClasses.load('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            RuntimeClasses.methodCache.put(-508744446, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
            } else {
                result = chars
            }
            out[0] = String(result)
        }

        // Builds a reflective member name into out[0].
        private fun decodeMethodName(base: Short, start: Byte, offset: Short, out: Array<Any?>) {
            // Same scheme as decodeName, but the size is 1 - offset*4 and the first byte is base*4
            // + 122. The only caller passes offset 0, which gives a one-byte name without reading
            // the step array. An offset of 1 or more gives a negative size, and ByteArray then
            // throws NegativeArraySizeException.
            val source = SLOT_NAME_BYTES
            val size = 1 - offset * 4
            var value = base * 4 + 122
            var index = start + 4
            val result = ByteArray(size)
            val last = size - 1
            var position: Int
            if (source == null) {
                position = 0
                value = index + -last
            } else {
                position = 0
            }
            while (true) {
                index++
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                val step = source[index]
                position++
                value += -step
            }
        }
    }

    /**
     * Narrows the generic ScreenEffect to this feature's Contract.Effect and forwards it to
     * onEffect. An effect of any other type makes the cast throw ClassCastException.
     */
    override suspend fun handleEffect(effect: ScreenEffect) {
        val tick = flowCounterA + 85
        flowCounterB = tick % 128
        if (tick % 2 == 0) {
            onEffect(effect as Contract.Effect)
            val none: Any? = null
            none!!.hashCode()
        } else {
            onEffect(effect as Contract.Effect)
        }
    }

    /**
     * Runs the base-class handling first. OpenConfirmation is then mapped to a Confirmation
     * navigation target carrying the same presentment, details, amount and recurrence; every other
     * effect gets only the base handling.
     */
    suspend fun onEffect(effect: Contract.Effect) {
        val entryTick = flowCounterB + 15
        flowCounterA = entryTick % 128
        super.handleEffect(effect)
        val resumeTick = flowCounterB + 21
        flowCounterA = resumeTick % 128
        if (effect is Contract.Effect.Navigation.OpenConfirmation) {
            val navigate = navigator
            val presentment: SavingsAccountPresentmentModel = effect.presentment
            val details = effect.details
            val amount: Double = effect.amount
            val recurrence: SavingsRecurrentlyModel = effect.recurrence
            navigate.invoke(Contract.Effect.Navigation.Confirmation(presentment, details, amount, recurrence))
        }
    }

    override fun Content(composer: Composer, changed: Int) {
        val activeComposer = composer.startRestartGroup(1856177695)
        // Bits 1 to 3 (mask 0xe) describe this receiver. If the caller has not set them,
        // composer.changed(this) supplies 4 for changed or 2 for unchanged.
        val dirty = if ((changed and 0xe) == 0) {
            (if (activeComposer.changed(this)) 4 else 2) or changed
        } else {
            changed
        }
        // (dirty and 0xb) == 2 means the receiver is known to be unchanged and the force bit 0 is
        // clear, so a skipping composer may jump past the whole body.
        if ((dirty and 0xb) == 2 && activeComposer.skipping) {
            activeComposer.skipToGroupEnd()
        } else {
            // The trace-section name is built only while a trace is recorded. Both branches pass
            // the same seed and offset to decodeString and differ, by counter parity, in xorKey,
            // shift and lengthSeed.
            if (isTraceInProgress()) {
                val tick = flowCounterA + 31
                flowCounterB = tick % 128
                val out = arrayOfNulls<Any>(1)
                if (tick % 2 != 0) {
                    decodeString(524594449, 0, -883570385, 0, -67, out)
                } else {
                    decodeString(524594449, 1, -883570385, 1, 125, out)
                }
                traceEventStart(1856177695, dirty, -1, (out[0] as String).intern())
            }
            // The amount input is split into three remembered states. The first two go to the body
            // lambda as text and appearance; the third, busyState, also controls whether the
            // bottom button can be disabled.
            val amountInput = (uiState as ChooseAmountUiState).amountInput.value
            val parts = AmountPresenter.rememberParts(amountInput, activeComposer, 0)
            val textState = parts.first
            val appearanceState = parts.second
            val busyState = parts.third
            // The click guard is created once with ClickGuard.DEFAULT and kept across
            // recompositions in this group. Every ContinueClickAction built later therefore shares
            // the same guard instance.
            activeComposer.startReplaceableGroup(1349630438)
            var rememberedGuard = activeComposer.rememberedValue()
            if (rememberedGuard == Composer.Empty) {
                rememberedGuard = ClickGuards.create(ClickGuard.DEFAULT)
                activeComposer.updateRememberedValue(rememberedGuard)
            }
            val clickGuard = rememberedGuard as ClickGuard
            activeComposer.endReplaceableGroup()
            activeComposer.startReplaceableGroup(1349630503)
            // thisChanged == 4 means the screen instance differs from the previous composition. In
            // that case the back lambda is rebuilt even if one is already remembered.
            val thisChanged = dirty and 0xe
            val screenChanged: Boolean
            if (thisChanged == 4) {
                screenChanged = true
                val tick = flowCounterA + 101
                flowCounterB = tick % 128
            } else {
                screenChanged = false
            }
            var rememberedBack = activeComposer.rememberedValue()
            val createBack = if (screenChanged) {
                true
            } else {
                val tick = flowCounterB + 27
                flowCounterA = tick % 128
                if (tick % 2 != 0) {
                    val empty = Composer.Empty
                    val missing: Array<Any?>? = null
                    missing!!.size
                    rememberedBack == empty
                } else {
                    rememberedBack == Composer.Empty
                }
            }
            if (createBack) {
                // At EntryMode.Root a back press sends Contract.Effect.Navigation.Exit through the
                // function returned by ComposeScreen.dispatch. In every other mode it sends
                // Contract.BackPressed to eventHandler.
                val onBack: () -> Unit = {
                    if (entryModeOf(this) == EntryMode.Root) {
                        val screen = this
                        (ComposeScreen.dispatch(arrayOf<Any?>(screen), 1598841046, -1598841035, System.identityHashCode(screen)) as (Any?) -> Unit)
                            .invoke(Contract.Effect.Navigation.Exit)
                    } else {
                        eventHandler.invoke(Contract.BackPressed)
                    }
                }
                rememberedBack = onBack
                activeComposer.updateRememberedValue(rememberedBack)
            }
            val backAction = rememberedBack as () -> Unit
            activeComposer.endReplaceableGroup()
            // backAction is registered on every composition. Because the lambda is remembered, the
            // same instance is passed each time until the screen changes.
            BackPressHandler.register(false, backAction, activeComposer, 0, 1)
            // The body lambda and the bottom slot receive the same openState, so both see one
            // sheet state.
            val openState = rememberOpenState(activeComposer, thisChanged)
            val background = ThemeColors.resolve(AppTheme.INSTANCE, activeComposer, AppTheme.STABILITY).background
            val state = uiState as ChooseAmountUiState
            // busy is read from a FlagState that ChooseAmountUiState.select picks out of the ui
            // state, and it is handed to the scaffold.
            val busy = (ChooseAmountUiState.select(arrayOf<Any?>(state), -586670978, 586670980, System.identityHashCode(state)) as FlagState).value
            // Bottom-slot content: invoke unpacks the untyped slot arguments, calls render and
            // returns Unit.
            val bottomContent = object : QuadFunction {
                override fun invoke(scope: Any?, visible: Any?, slotComposer: Any?, slotChanged: Any?): Any? {
                    val tick = slotCounterB + 69
                    slotCounterA = tick % 128
                    render(scope as VerticalScope, slotComposer as Composer, (slotChanged as Number).toInt())
                    if (tick % 2 != 0) {
                        val missing: Array<Any?>? = null
                        missing!!.size
                    }
                    return Unit
                }

                fun render(scope: VerticalScope, slotComposer: Composer, slotChanged: Int) {
                    // 0x281 covers the force bit and two change bits. When the pattern equals 128
                    // and the composer is skipping, the whole slot is skipped.
                    if ((slotChanged and 0x281) == 128) {
                        val tick = slotCounterA + 95
                        slotCounterB = tick % 128
                        if (slotComposer.skipping) {
                            slotComposer.skipToGroupEnd()
                            return
                        }
                    }
                    if (isTraceInProgress()) {
                        val tick = slotCounterA + 7
                        slotCounterB = tick % 128
                        val out = arrayOfNulls<Any>(1)
                        decodeChars(false, 92, charArrayOf(), 104, 131, out)
                        traceEventStart(1159100144, slotChanged, -1, (out[0] as String).intern())
                    }
                    // A divider is drawn first, above the banner and the button.
                    ButtonDivider.draw(slotComposer, 0)
                    slotComposer.startReplaceableGroup(1097334843)
                    val screen = this@SavingChooseAmountScreen
                    // Each ComposeScreen.dispatch call with these arguments is cast to
                    // ChooseAmountUiState and read for one field. The deposit info banner shows
                    // only when the operation is not WITHDRAW_MONEY, the account type is not
                    // SAVINGS and the sheet is not Opened.
                    if ((ComposeScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as ChooseAmountUiState)
                            .operationType.value != OperationType.WITHDRAW_MONEY
                    ) {
                        if ((ComposeScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as ChooseAmountUiState)
                                .accountType.value != AccountType.SAVINGS
                        ) {
                            val tick = slotCounterA + 113
                            slotCounterB = tick % 128
                            if (tick % 2 == 0) {
                                val current = openStateOf(openState)
                                val opened = ComposeScreen.SheetState.Opened
                                val zero = 0
                                26 / zero
                                if (current != opened) {
                                    InfoBanner.show(
                                        TextResources.get(R.string.savings_choose_amount_deposit_info),
                                        R.drawable.ic_info,
                                        slotComposer,
                                        0
                                    )
                                }
                            } else if (openStateOf(openState) != ComposeScreen.SheetState.Opened) {
                                InfoBanner.show(
                                    TextResources.get(R.string.savings_choose_amount_deposit_info),
                                    R.drawable.ic_info,
                                    slotComposer,
                                    0
                                )
                            }
                        }
                    }
                    slotComposer.endReplaceableGroup()
                    // For withdrawals the label is R.string.confirm, or the round-up withdraw text
                    // when the amount text is non-empty, withdrawFlag is set and accountClass
                    // equals the name returned by decodeChars. Every other operation shows
                    // continue_label.
                    val label: String
                    if ((ComposeScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as ChooseAmountUiState)
                            .operationType.value == OperationType.WITHDRAW_MONEY
                    ) {
                        val tick = slotCounterB + 25
                        slotCounterA = tick % 128
                        var roundUp = false
                        if (AmountInputs.textOf(
                                (ComposeScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as ChooseAmountUiState)
                                    .amountInput.value
                            ).length > 0
                        ) {
                            val textTick = slotCounterB + 53
                            slotCounterA = textTick % 128
                            val flagSet: Boolean
                            if (textTick % 2 != 0) {
                                val flagValue = (ComposeScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as ChooseAmountUiState)
                                    .withdrawFlag.value
                                val zero = 0
                                92 / zero
                                flagSet = flagValue
                            } else {
                                flagSet = (ComposeScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as ChooseAmountUiState)
                                    .withdrawFlag.value
                            }
                            if (flagSet) {
                                val flagTick = slotCounterB + 97
                                slotCounterA = flagTick % 128
                                val accountClass = (ComposeScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as ChooseAmountUiState)
                                    .savingAccount.value.accountClass
                                val out = arrayOfNulls<Any>(1)
                                decodeChars(false, 5, charArrayOf(), 6, 114, out)
                                roundUp = accountClass == (out[0] as String).intern()
                            }
                        }
                        label = if (roundUp) {
                            TextResources.get(R.string.savings_account_withdraw_amount_for_round_up_account)
                        } else {
                            TextResources.get(R.string.confirm)
                        }
                    } else {
                        label = TextResources.get(R.string.continue_label)
                    }
                    // 20 dp of padding on every side of the action button.
                    val modifier = Padding.all(UiModifier.Companion, Dimensions.dp(20.0f))
                    // The button is disabled only when not busy, the amount text is non-empty, and
                    // the amount message, limit message or details error text is non-empty. For
                    // example, busy false, amount "10" and a non-empty limit message give
                    // ButtonStyle.Disabled. While busy, or with an empty amount, the style stays
                    // Enabled.
                    var disabled = false
                    if (!busyState.value) {
                        if (AmountInputs.textOf(
                                (ComposeScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as ChooseAmountUiState)
                                    .amountInput.value
                            ).length > 0
                        ) {
                            val tick = slotCounterA + 3
                            slotCounterB = tick % 128
                            val amountMessageShown: Boolean
                            if (tick % 2 == 0) {
                                val messageLength = (ComposeScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as ChooseAmountUiState)
                                    .amountMessage.value.text.length
                                val missing: Array<Any?>? = null
                                missing!!.size
                                amountMessageShown = messageLength > 0
                            } else {
                                amountMessageShown = (ComposeScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as ChooseAmountUiState)
                                    .amountMessage.value.text.length > 0
                            }
                            disabled = amountMessageShown ||
                                (ComposeScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as ChooseAmountUiState)
                                    .limitMessage.value.text.length > 0 ||
                                (ComposeScreen.dispatch(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as ChooseAmountUiState)
                                    .detailsInput.value.errorText.length > 0
                        }
                    }
                    val style = if (disabled) ButtonStyle.Disabled else ButtonStyle.Enabled
                    // The click action receives the click guard shared across recompositions and
                    // this screen, so repeated taps go through one guard.
                    ActionButton.show(
                        label,
                        modifier,
                        style,
                        ContinueClickAction(clickGuard, this@SavingChooseAmountScreen),
                        slotComposer,
                        48,
                        0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            // The scaffold slots are top bar, body and bottom content, each wrapped as a
            // composable lambda under a fixed key. busy is passed through, and the background
            // comes from the app theme colors.
            ScreenScaffold.render(
                null,
                ComposableLambdas.create(activeComposer, 424546879, SavingChooseAmountTopBar(this)),
                null,
                ComposableLambdas.create(
                    activeComposer,
                    406666888,
                    SavingChooseAmountBody(openState, busyState, this, textState, appearanceState)
                ),
                ComposableLambdas.create(activeComposer, 1159100144, bottomContent),
                null,
                busy,
                false,
                null,
                null,
                background,
                null,
                null,
                activeComposer,
                27696,
                0,
                7077
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // A non-null restart scope lets Compose re-run Content on its own later. The lambda passes
        // the original changed value with bit 0, the force bit, set.
        val restartScope = activeComposer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope { nextComposer, _ ->
                Content(nextComposer, ChangedFlags.update(changed or 1))
            }
        }
    }

    /**
     * Details input: a full-width column with 40 dp horizontal padding holding one
     * LabeledTextField. If bit 4 of defaults is set, flag takes its default of true.
     */
    private fun DetailsField(
        details: String,
        fieldState: InputFieldState,
        flag: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        var flagValue = flag
        val entryTick = flowCounterA + 95
        flowCounterB = entryTick % 128
        val activeComposer = composer.startRestartGroup(2066371676)
        var dirty: Int
        // dirty collects per-parameter change bits in three-bit slots: details at 0xe, fieldState
        // at 0x70, flag at 0x380 and the screen at 0x1c00. A set defaults bit marks its slot
        // static; otherwise composer.changed chooses between the changed and unchanged values,
        // such as 4 or 2 for details.
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            val detailsBits: Int
            if (activeComposer.changed(details)) {
                val tick = flowCounterB + 115
                flowCounterA = tick % 128
                detailsBits = 4
            } else {
                detailsBits = 2
            }
            dirty = detailsBits or changed
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            val tick = flowCounterA + 41
            flowCounterB = tick % 128
            dirty = if (tick % 2 == 0) dirty or 0x1b else dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (activeComposer.changed(fieldState)) 32 else 16)
        }
        val flagDefaulted = defaults and 4
        if (flagDefaulted != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            val tick = flowCounterB + 55
            flowCounterA = tick % 128
            val flagBits: Int
            if (activeComposer.changed(flagValue)) {
                val changedTick = flowCounterA + 25
                flowCounterB = changedTick % 128
                flagBits = if (changedTick % 2 == 0) 24835 else 256
            } else {
                flagBits = 128
            }
            dirty = dirty or flagBits
        }
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = (if (activeComposer.changed(this)) 2048 else 1024) or dirty
        }
        // 1170 is the sum of the unchanged values 2, 16, 128 and 1024 for all four slots. With the
        // force bit also clear, a skipping composer skips the whole field.
        if ((dirty and 0x16db) == 1170 && activeComposer.skipping) {
            val tick = flowCounterB + 107
            flowCounterA = tick % 128
            activeComposer.skipToGroupEnd()
        } else {
            // The flag default is applied only after the skip check, so a skipped composition
            // leaves the earlier output untouched.
            if (flagDefaulted != 0) {
                flagValue = true
            }
            if (isTraceInProgress()) {
                val tick = flowCounterA + 65
                flowCounterB = tick % 128
                val out = arrayOfNulls<Any>(1)
                decodeString(524594449, 0, -883570629, 0, -67, out)
                traceEventStart(2066371676, dirty, -1, (out[0] as String).intern())
            }
            val modifier = Padding.padding(
                Sizing.fullWidth(UiModifier.Companion),
                Dimensions.dp(40.0f),
                0.0f,
                Dimensions.dp(40.0f),
                0.0f,
                10
            )
            // Column layout expanded inline. The measure policy uses top arrangement and start
            // alignment, the node is created on insert and reused otherwise, and it is then given
            // the measure policy, composition locals and key hash.
            activeComposer.startReplaceableGroup(-483455358)
            val measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, activeComposer, 0)
            activeComposer.startReplaceableGroup(-1323940314)
            val keyHash = CompositionChecks.currentKeyHash(activeComposer)
            val currentCompositionLocalMap = activeComposer.currentCompositionLocalMap
            val factory = UiNode.Companion.nodeFactory
            val materialize = LayoutMaterializer.materializerOf(modifier)
            // The applier must be an Applier; otherwise CompositionChecks.invalidApplier is called
            // before the node is emitted.
            if (activeComposer.applier !is Applier<*>) {
                val tick = flowCounterB + 59
                flowCounterA = tick % 128
                CompositionChecks.invalidApplier()
                if (tick % 2 != 0) {
                    val zero = 0
                    34 / zero
                }
            }
            activeComposer.startReusableNode()
            if (activeComposer.inserting) {
                val tick = flowCounterB + 107
                flowCounterA = tick % 128
                activeComposer.createNode(factory)
            } else {
                activeComposer.useNode()
            }
            val updater = NodeSetter.of(activeComposer)
            NodeSetter.set(updater, measurePolicy, UiNode.Companion.setMeasurePolicy)
            NodeSetter.set(updater, currentCompositionLocalMap, UiNode.Companion.setLocalMap)
            val setKeyHash = UiNode.Companion.setKeyHash
            // The key hash is written only when the node is new or the remembered hash differs,
            // which avoids needless node updates.
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            materialize.invoke(NodeUpdater.wrap(NodeUpdater.create(activeComposer)), activeComposer, 0)
            activeComposer.startReplaceableGroup(2058660585)
            val fieldModifier = Sizing.fullWidth(UiModifier.Companion)
            val hint = TextResources.get(R.string.savings_choose_amount_details_hint)
            val inputKind = InputKind.standard
            val options = InputOptions.defaults
            val keyboardType = InputKeyboard.textType
            val imeAction = InputAction.doneAction
            // Field options use preferred capitalization, a text keyboard and a Done action, with
            // every other setting taken from InputOptions.defaults.
            val fieldOptions = InputOptions.copyWithDefaults(
                options,
                CapitalizationMode.preferred,
                false,
                keyboardType,
                imeAction,
                null,
                18
            )
            // The text callback is rebuilt only when the screen instance changed (thisBits ==
            // 2048) or nothing is remembered yet. It wraps each new text in
            // Contract.DetailsChanged.
            activeComposer.startReplaceableGroup(-539047402)
            val thisBits = dirty and 0x1c00
            val screenChanged = thisBits == 2048
            var onDetailsChange = activeComposer.rememberedValue()
            if (screenChanged || onDetailsChange == Composer.Empty) {
                val onChange: (String) -> Unit = { text ->
                    eventHandler.invoke(Contract.DetailsChanged(text))
                }
                activeComposer.updateRememberedValue(onChange)
                onDetailsChange = onChange
            }
            val detailsChangeAction = onDetailsChange as (String) -> Unit
            activeComposer.endReplaceableGroup()
            activeComposer.startReplaceableGroup(-539047292)
            val recreateFlagAction: Boolean
            if (thisBits == 2048) {
                val tick = flowCounterA + 23
                flowCounterB = tick % 128
                recreateFlagAction = true
            } else {
                recreateFlagAction = false
            }
            var onFlagChange = activeComposer.rememberedValue()
            if (recreateFlagAction || onFlagChange == Composer.Empty) {
                // The flag callback sends the negation of the value it receives: receiving true
                // dispatches DetailsFlagChanged(false).
                val onChange: (Boolean) -> Unit = { value ->
                    eventHandler.invoke(Contract.DetailsFlagChanged(!value))
                }
                activeComposer.updateRememberedValue(onChange)
                onFlagChange = onChange
            }
            val flagChangeAction = onFlagChange as (Boolean) -> Unit
            activeComposer.endReplaceableGroup()
            // The changed mask moves the fieldState slot to 0x380, details to 0xe000 and flag to
            // 0x70000000. The or 6 marks the first argument, the modifier, as static.
            LabeledTextField.show(
                fieldModifier,
                hint,
                fieldState,
                false,
                details,
                inputKind,
                detailsChangeAction,
                null,
                fieldOptions,
                flagValue,
                flagChangeAction,
                false,
                false,
                0,
                0L,
                null,
                null,
                null,
                false,
                activeComposer,
                ((dirty shl 3) and 0x380) or 6 or ((dirty shl 12) and 0xe000) or ((dirty shl 21) and 0x70000000),
                0,
                522376
            )
            // Groups and the node are closed in the reverse order they were opened. Removing or
            // reordering one of these calls would unbalance the composer.
            activeComposer.endReplaceableGroup()
            activeComposer.endNode()
            activeComposer.endReplaceableGroup()
            activeComposer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // On restart the field is re-entered through dispatchDetailsField with the resolved flag,
        // the original defaults and changed with bit 0 set.
        val restartScope = activeComposer.endRestartGroup()
        if (restartScope != null) {
            val restartFlag = flagValue
            restartScope.updateScope { nextComposer, _ ->
                val updatedFlags = ChangedFlags.update(changed or 1)
                dispatchDetailsField(
                    arrayOf<Any?>(this, details, fieldState, restartFlag, nextComposer, updatedFlags, defaults),
                    -1277934088,
                    1277934088,
                    updatedFlags
                )
            }
        }
    }
}
