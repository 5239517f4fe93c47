/*
 * Draws the salary-porting info screen with Compose: Content opens a restart group, skips when the
 * change flags and composer allow, and otherwise renders ScreenScaffold with a ToolbarContent in
 * its toolbar slot. ToolbarContent.renderContent remembers one SalaryPortingInfoCloseAction per
 * screen instance and hands it to AppToolbar.Toolbar as the close callback. Trace labels come from
 * decodeString in the outer companion and decodeBlocks in the nested one; both find their helper
 * methods by reflection once, cache them in RuntimeLoader.methodCache under fixed integer keys,
 * and get the method names from decodeName or decodeContentName. The counter pairs in both
 * companions are shared static state whose parity picks between branches.
 */
@file:OptIn(ComposeCompilerApi::class)

package app

import o.ScreenScaffold
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * Only Content is overridden here; the four type arguments tie the screen to its model and to its
 * contract's state, event and action types.
 */
class SalaryPortingInfoScreen : BaseScreen<SalaryPortingInfoModel, SalaryPortingInfoContract.State, SalaryPortingInfoContract.Event, SalaryPortingInfoContract.Event.Action>() {

    override fun Content(composer: Composer, changed: Int) {
        // Each counter step reads one counter of a pair and writes the other modulo 128, so values
        // stay in 0..127 and the parity of the sum picks a branch; for example,
        // composeCounterMirror 1 gives step 40, which is even, so the else branch runs.
        val step = composeCounterMirror + 39
        composeCounter = step % 128
        val restartComposer: Composer
        val checkOwner: Boolean
        if (step % 2 != 0) {
            restartComposer = composer.startRestartGroup(794026268)
            checkOwner = (changed and 0x2f) == 0
        } else {
            restartComposer = composer.startRestartGroup(794026268)
            // Bits 1 to 3 of changed describe the screen slot; when they are all zero the caller
            // passed nothing about it, so composer.changed must be asked below.
            checkOwner = (changed and 0xe) == 0
        }
        val dirty: Int
        if (checkOwner) {
            val ownerFlag: Int
            // changed(this) compares the screen with the value recorded at this point in the slot
            // table and stores the new one; on the even path a difference yields flag 4, and an
            // equal value yields 2, which means unchanged.
            if (restartComposer.changed(this)) {
                val next = composeCounterMirror + 83
                composeCounter = next % 128
                ownerFlag = if (next % 2 != 0) 2 else 4
            } else {
                ownerFlag = 2
                val next = composeCounter + 17
                composeCounterMirror = next % 128
            }
            dirty = ownerFlag or changed
        } else {
            dirty = changed
        }
        // (dirty and 0xb) == 2 holds only when the screen slot is marked unchanged and the force
        // bit 0 is clear; dirty 2 gives 2, so the body is skipped if the composer is skipping,
        // while dirty 4 gives 0 and dirty 3 gives 3, so both draw.
        if ((dirty and 0xb) == 2 && restartComposer.skipping) {
            val next = composeCounterMirror + 67
            composeCounter = next % 128
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val next = composeCounterMirror + 91
                composeCounter = next % 128
                // The trace label is decoded at runtime
                if (next % 2 != 0) {
                    val label = arrayOfNulls<Any>(1)
                    // Both branches call decodeString with the same seed, mask and offset and
                    // differ in shift and lengthSeed; the label is read from label[0] and interned
                    // before it becomes the trace name.
                    decodeString(147852060, 0.toByte(), -1068645094, 1.toShort(), 84, label)
                    traceEventStart(794026268, dirty, -1, (label[0] as String).intern())
                } else {
                    val label = arrayOfNulls<Any>(1)
                    decodeString(147852060, 0.toByte(), -1068645094, 0.toShort(), 29, label)
                    traceEventStart(794026268, dirty, -1, (label[0] as String).intern())
                }
            }
            // The toolbar slot is wrapped by ComposableLambdas.create under key 330664188, the
            // same key renderContent uses for its own trace event; the background comes from
            // AppTheme.Colors.screenColor, and the other arguments are passed as they stand.
            @Suppress("UNCHECKED_CAST")
            ScreenScaffold.render(
                null,
                ComposableLambdas.create(restartComposer, 330664188, ToolbarContent(this)) as (ScaffoldPadding, Composer, Int) -> Unit,
                null,
                AppTheme.Colors.screenColor(), null, null, false, false,
                null, null, 0L, null, null, restartComposer, 3120, 0, 8181
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            // Re-invokes this content on recomposition with the updated change flags
            scope.updateScope { composer2: Composer, _: Int ->
                Content(composer2, ChangedFlags.update(changed or 1))
            }
            val next = composeCounterMirror + 117
            composeCounter = next % 128
        }
    }

    /**
     * Scaffold slot that takes padding, composer and change flags as untyped arguments; invoke
     * casts them, reading p3 as any Number, and forwards them to renderContent.
     */
    private class ToolbarContent(private val screen: SalaryPortingInfoScreen) : (Any?, Any?, Any?) -> Any? {

        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
            val step = invokeCounterMirror + 11
            invokeCounter = step % 128
            if (step % 2 != 0) {
                renderContent(p1 as ScaffoldPadding, p2 as Composer, (p3 as Number).toInt())
                throw ArithmeticException("/ by zero")
            } else {
                renderContent(p1 as ScaffoldPadding, p2 as Composer, (p3 as Number).toInt())
            }
            val next = invokeCounterMirror + 11
            invokeCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return Unit
        }

        /**
         * Draws the toolbar: it may skip, starts a trace when tracing is on, remembers the close
         * callback, and then calls AppToolbar.Toolbar with the page title string, the close icon
         * and that callback.
         */
        fun renderContent(padding: ScaffoldPadding, composer: Composer, changed: Int) {
            val step = invokeCounterMirror + 125
            invokeCounter = step % 128
            val maySkip: Boolean
            if (step % 2 != 0) {
                maySkip = (changed and 0x6b) == 3
            } else {
                maySkip = (changed and 0x51) == 16
            }
            if (maySkip && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            if (isTraceInProgress()) {
                val encoded = intArrayOf()
                val label = arrayOfNulls<Any>(1)
                decodeBlocks(encoded, 116, label)
                traceEventStart(330664188, changed, -1, (label[0] as String).intern())
            }
            composer.startReplaceableGroup(-1760195214)
            val screenChanged = composer.changed(screen)
            val owner = screen
            var remembered = composer.rememberedValue()
            // A new close action is created only on the first composition, when rememberedValue is
            // Composer.Empty, or when changed(screen) reports a different screen; otherwise the
            // stored action is reused, so Toolbar gets the same callback object across
            // recompositions.
            if (screenChanged || remembered === Composer.Empty) {
                val closeAction: () -> Unit = SalaryPortingInfoCloseAction(owner)
                composer.updateRememberedValue(closeAction)
                remembered = closeAction
            }
            @Suppress("UNCHECKED_CAST")
            val onClose = remembered as () -> Unit
            composer.endReplaceableGroup()
            // Toolbar gets the page title resource, the toolbar color and the ic_close drawable;
            // the integers after composer are passed as they stand.
            AppToolbar.Toolbar(
                R.string.salary_porting_info_page_title,
                null, 0.0f, onClose, AppTheme.Colors.toolbarColor(),
                R.drawable.ic_close, 0L, null, 0L, 0L, 0, 0, composer, 24576, 0, 4038
            )
            if (isTraceInProgress()) {
                traceEventEnd()
                val next = invokeCounter + 61
                invokeCounterMirror = next % 128
            }
        }

        private companion object {
            private val contentNameKey: ByteArray? = byteArrayOf()
            private val contentNameKeySeed = 142
            private var contentDecodeCounter = 0
            private var contentDecodeCounterMirror = 1
            private var invokeCounter = 0
            private var invokeCounterMirror = 1
            private var cipherKey: IntArray? = intArrayOf()

            /**
             * Writes a string to out[0] using a sixteen-round Feistel network: each pair of ints
             * forms a block of two 32-bit halves, the round keys are the words of cipherKey each
             * passed through a reflected int method, and the result is cut to length characters.
             */
            private fun decodeBlocks(encoded: IntArray, length: Int, out: Array<Any?>) {
                val state = BlockCipherState()
                val block = CharArray(4)
                val chars = CharArray(encoded.size * 2)
                var key = cipherKey
                // When cipherKey is present, every word is mapped through the reflected method;
                // the mapped array sets the size of roundKeys.
                if (key != null) {
                    val size = key.size
                    val mapped = IntArray(size)
                    for (index in 0 until size) {
                        val word = key[index]
                        mapped[index] = try {
                            val args = arrayOf<Any?>(word)
                            // The Method is looked up once, by loading a class through
                            // RuntimeLoader.loadClass and building its name with
                            // decodeContentName, then stored under this key so later calls skip
                            // the lookup.
                            var method = RuntimeLoader.methodCache.get(-1907295932)
                            if (method == null) {
                                val type = RuntimeLoader.loadClass('\u7705', 867, 40) as Class<*>
                                val first: Byte = 0
                                val second: Byte = first
                                val name = arrayOfNulls<Any>(1)
                                decodeContentName(first.toInt(), second.toInt(), second, name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                RuntimeLoader.methodCache.put(-1907295932, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (error: Throwable) {
                            // Method.invoke wraps exceptions thrown by the target in
                            // InvocationTargetException, so the cause is rethrown to surface the
                            // target's own exception; a throwable with no cause is rethrown as is.
                            throw error.cause ?: error
                        }
                    }
                    key = mapped
                }
                // roundKeys has as many entries as cipherKey and is filled from a second mapping
                // of cipherKey below; the rounds read entries 0 to 17, so at least eighteen words
                // are needed.
                val roundKeys = IntArray(key!!.size)
                val source = cipherKey
                val copied: IntArray?
                if (source == null) {
                    copied = source
                } else {
                    val size = source.size
                    copied = IntArray(size)
                    var index = 0
                    while (index < size) {
                        val step = contentDecodeCounter + 9
                        contentDecodeCounterMirror = step % 128
                        if (step % 2 != 0) {
                            val word = source[index]
                            copied[index] = try {
                                val args = arrayOf<Any?>(word)
                                var method = RuntimeLoader.methodCache.get(-1907295932)
                                if (method == null) {
                                    val type = RuntimeLoader.loadClass('\u7705', 867, 40) as Class<*>
                                    val first: Byte = 0
                                    val second: Byte = first
                                    val name = arrayOfNulls<Any>(1)
                                    decodeContentName(first.toInt(), second.toInt(), second, name)
                                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    RuntimeLoader.methodCache.put(-1907295932, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (error: Throwable) {
                                throw error.cause ?: error
                            }
                            index++
                        } else {
                            val word = source[index]
                            copied[index] = try {
                                val args = arrayOf<Any?>(word)
                                var method = RuntimeLoader.methodCache.get(-1907295932)
                                if (method == null) {
                                    val type = RuntimeLoader.loadClass('\u7705', 867, 40) as Class<*>
                                    val first: Byte = 0
                                    val second: Byte = first
                                    val name = arrayOfNulls<Any>(1)
                                    decodeContentName(first.toInt(), second.toInt(), second, name)
                                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    RuntimeLoader.methodCache.put(-1907295932, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (error: Throwable) {
                                throw error.cause ?: error
                            }
                            index *= 1
                        }
                    }
                }
                System.arraycopy(copied, 0, roundKeys, 0, roundKeys.size)
                state.offset = 0
                // The loop body never advances state.offset itself; it changes only through the
                // reflected calls that receive state.
                while (state.offset < encoded.size) {
                    val step = contentDecodeCounter + 61
                    contentDecodeCounterMirror = step % 128
                    // Each int holds two chars, high 16 bits first; for example, encoded[offset]
                    // 0x00410042 gives block[0] 0x41 and block[1] 0x42, and joining them again
                    // gives left 0x00410042.
                    block[0] = (encoded[state.offset] shr 16).toChar()
                    block[1] = encoded[state.offset].toChar()
                    block[2] = (encoded[state.offset + 1] shr 16).toChar()
                    block[3] = encoded[state.offset + 1].toChar()
                    state.left = (block[0].code shl 16) + block[1].code
                    state.right = (block[2].code shl 16) + block[3].code
                    BlockCipherState.shuffle(roundKeys)
                    // Sixteen rounds over the two halves of the block
                    for (round in 0 until 16) {
                        // Each round xors the left half with roundKeys[round] and passes mix of
                        // it, with state, to the reflected function; the old right half then
                        // becomes left and the returned value becomes right.
                        state.left = state.left xor roundKeys[round]
                        val mixed = BlockCipherState.mix(state.left)
                        val value = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = state
                            args[2] = state
                            args[1] = mixed
                            args[0] = state
                            var method = RuntimeLoader.methodCache.get(-1961624268)
                            if (method == null) {
                                method = (RuntimeLoader.loadClass('\u4bbe', 65, 17) as Class<*>)
                                    .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                                RuntimeLoader.methodCache.put(-1961624268, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (error: Throwable) {
                            throw error.cause ?: error
                        }
                        state.left = state.right
                        state.right = value
                    }
                    // The swap undoes the exchange made by the last round, and the halves are then
                    // whitened with roundKeys[16] and roundKeys[17].
                    val swap = state.left
                    state.left = state.right
                    state.right = swap
                    state.right = state.right xor roundKeys[16]
                    state.left = state.left xor roundKeys[17]
                    // Each 32-bit half splits back into two chars, high 16 bits first, mirroring
                    // the packing above.
                    block[0] = (state.left ushr 16).toChar()
                    block[1] = state.left.toChar()
                    block[2] = (state.right ushr 16).toChar()
                    block[3] = state.right.toChar()
                    BlockCipherState.shuffle(roundKeys)
                    // A block's output starts at twice its int offset, so the four chars from two
                    // ints fit in chars, which has room for two chars per int.
                    chars[state.offset * 2] = block[0]
                    chars[state.offset * 2 + 1] = block[1]
                    chars[state.offset * 2 + 2] = block[2]
                    chars[state.offset * 2 + 3] = block[3]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        var method = RuntimeLoader.methodCache.get(1839068945)
                        if (method == null) {
                            method = (RuntimeLoader.loadClass('\u0000', 3321, 39) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            RuntimeLoader.methodCache.put(1839068945, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                }
                // Only the first length chars form the result, which drops any padding left in the
                // final block.
                val text = String(chars, 0, length)
                val step = contentDecodeCounterMirror + 47
                contentDecodeCounter = step % 128
                if (step % 2 != 0) {
                    throw NullPointerException()
                } else {
                    out[0] = text
                }
            }

            /**
             * Builds an ISO-8859-1 string of second * 2 + 1 bytes: the first byte is third * 2 +
             * 103, and each following byte adds the next entry of contentNameKey, read from index
             * 4 - first * 4 onward.
             */
            private fun decodeContentName(first: Int, second: Int, third: Byte, out: Array<Any?>) {
                val start = 4 - first * 4
                val size = second * 2 + 1
                val key = contentNameKey
                var value = third * 2 + 103
                val bytes = ByteArray(size)
                val last = size - 1
                var index: Int
                var position: Int
                if (key == null) {
                    index = 0
                    position = start
                    position++
                    value = start + last
                } else {
                    index = 0
                    position = start
                }
                // The loop writes a byte, returns once the byte at index last is written, and
                // otherwise adds the next delta; for example, value 100 with deltas 1 and 2 and
                // size 3 gives bytes 100, 101, 103.
                while (true) {
                    bytes[index] = value.toByte()
                    val next = index + 1
                    if (index == last) {
                        out[0] = String(bytes, Charsets.ISO_8859_1)
                        return
                    }
                    val delta = key!![position]
                    index = next
                    position++
                    value += delta
                }
            }
        }
    }

    companion object {
        @JvmField
        val NONE = 0
        private var encodedShorts: ShortArray? = null
        private val nameKey: ByteArray? = byteArrayOf()
        private val nameKeySeed = 102
        private var decodeCounter = 0
        private var decodeCounterMirror = 1
        private var composeCounter = 0
        private var composeCounterMirror = 1
        /**
         * These three keys are read in two forms: some uses xor them with 0x264559edf55e2f5e and
         * keep the low 32 bits, and others pass them unchanged to the reflected methods.
         */
        private var offsetKey = -890497608
        private var lengthKey = -178376939
        private var charKey = 41015816
        private var encodedBytes: ByteArray? = byteArrayOf()

        /**
         * Builds a string into out[0]: a reflected two-int method turns lengthSeed and lengthKey
         * into a length, a reflected four-argument method puts the first character in
         * state.current, and each later character is read backwards from encodedBytes or
         * encodedShorts and chained onto the previous one.
         */
        private fun decodeString(seed: Int, mask: Byte, offset: Int, shift: Short, lengthSeed: Int, out: Array<Any?>) {
            val state = CharDecodeState()
            val builder = StringBuilder()
            val key = lengthKey
            var length = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = key
                args[0] = lengthSeed
                var method = RuntimeLoader.methodCache.get(-2013912985)
                if (method == null) {
                    val type = RuntimeLoader.loadClass('\u3a43', 1518, 41) as Class<*>
                    val first = nameKey!!.size.toByte()
                    val second = (first - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toInt(), second, second.toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    RuntimeLoader.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (error: Throwable) {
                throw error.cause ?: error
            }
            val fromBytes: Int
            // A length of -1 means the length must be read from the tables instead; the counter
            // parity sets fromBytes to 1 only on an even step.
            if (length == -1) {
                val step = decodeCounterMirror + 61
                decodeCounter = step % 128
                if (step % 2 != 0) {
                    fromBytes = 0
                } else {
                    fromBytes = 1
                }
            } else {
                fromBytes = 0
            }
            // Each byte of encodedBytes is first passed through a reflected int-to-byte method
            // whose name decodeName builds.
            if (fromBytes != 0) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    for (index in 0 until size) {
                        val item = bytes[index]
                        decoded[index] = try {
                            val args = arrayOf<Any?>(item.toInt())
                            var method = RuntimeLoader.methodCache.get(26780931)
                            if (method == null) {
                                val type = RuntimeLoader.loadClass('\u0000', 2057, 20) as Class<*>
                                val first: Byte = 3
                                val second = (first - 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toInt(), second, second.toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                RuntimeLoader.methodCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (error: Throwable) {
                            throw error.cause ?: error
                        }
                    }
                    bytes = decoded
                }
                if (bytes != null) {
                    val source = encodedBytes
                    val keyOffset = offsetKey
                    val position = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = keyOffset
                        args[0] = offset
                        var method = RuntimeLoader.methodCache.get(-2013912985)
                        if (method == null) {
                            val type = RuntimeLoader.loadClass('\u3a43', 1518, 41) as Class<*>
                            val first = nameKey!!.size.toByte()
                            val second = (first - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), second, second.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            RuntimeLoader.methodCache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (error: Throwable) {
                        throw error.cause ?: error
                    }
                    // The byte at position, xored with the constant and cut to a byte, is added to
                    // the masked lengthKey and cut to a byte again, so this length lies in
                    // -128..127.
                    length = ((source!![position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                            + (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    // Without bytes, the length is read from encodedShorts at the masked offsetKey
                    // plus offset in the same way but cut to a short, so it lies in -32768..32767.
                    length = ((encodedShorts!![(offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong()
                            xor 0x264559edf55e2f5eL).toInt().toShort()
                            + (lengthKey.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            // A zero or negative length leaves builder empty, and the empty string is written to
            // out[0] after this block.
            if (length > 0) {
                // Reading starts at the last unit, offset + length - 2 past the masked offsetKey,
                // plus one more when fromBytes is set, and the index only moves downward.
                state.index = (if (fromBytes != 0) 1 else 0) +
                        ((offsetKey.toLong() xor 0x264559edf55e2f5eL).toInt() + (offset + length - 2))
                val charSeed = charKey
                // The reflected call receives state, seed, charKey and builder, returns the
                // builder, and leaves the first character in state.current, which is appended and
                // becomes previous for the chain.
                val target = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = charSeed
                    args[1] = seed
                    args[0] = state
                    var method = RuntimeLoader.methodCache.get(-225920088)
                    if (method == null) {
                        val type = RuntimeLoader.loadClass('\u0000', 2057, 20) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second, second.toShort(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java)
                        RuntimeLoader.methodCache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (error: Throwable) {
                    throw error.cause ?: error
                }
                (target as StringBuilder).append(state.current)
                state.previous = state.current
                // A decoded copy of encodedBytes is made with each byte xored by the constant's
                // low byte; useBytes depends only on whether encodedBytes is non-null.
                var bytes = encodedBytes
                if (bytes != null) {
                    val step = decodeCounterMirror + 121
                    decodeCounter = step % 128
                    val size = bytes.size
                    val decoded = ByteArray(size)
                    var index = 0
                    val nextStep = decodeCounter + 15
                    decodeCounterMirror = nextStep % 128
                    while (index < size) {
                        decoded[index] = (bytes[index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        index++
                        val loopStep = decodeCounterMirror + 43
                        decodeCounter = loopStep % 128
                    }
                    bytes = decoded
                }
                val useBytes = if (bytes != null) 1 else 0
                state.position = 1
                // Each character is derived from the encoded value and the previous character
                while (state.position < length) {
                    val step = decodeCounterMirror + 37
                    decodeCounter = step % 128
                    if (useBytes != 0) {
                        // Each unit is unmasked, has shift added, is cut to the unit width, is
                        // xored with mask and is added to the previous character's code; for
                        // example, unit 5 with shift 1, mask 0 and previous 'A' (65) gives 71,
                        // which is 'G'.
                        state.current = ((((encodedBytes!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                                + shift).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        val shorts = encodedShorts
                        val current = state.index
                        val next = current - 1
                        state.index = next
                        // The same step runs for shorts: the index is read and then decremented,
                        // so units are used from the end backwards.
                        state.current = ((((shorts!![current].toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                                + shift).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
                out[0] = builder.toString()
                return
            }
            out[0] = builder.toString()
        }

        /**
         * Uses the same scheme as decodeContentName with other parameters: the result has third *
         * 2 + 1 bytes, starts at 110 - first * 2, and adds nameKey entries read from index second
         * * 3 + 4 onward.
         */
        private fun decodeName(first: Int, second: Byte, third: Short, out: Array<Any?>) {
            val size = third * 2 + 1
            val start = second * 3 + 4
            val key = nameKey
            var value = 110 - first * 2
            val bytes = ByteArray(size)
            var index: Int
            var position: Int
            if (key == null) {
                index = 0
                position = start
                position++
                value = start + size
            } else {
                index = 0
                position = start
            }
            // The loop stops as soon as index + 1 equals size, after writing the last byte; for
            // example, size 3 writes three bytes using two deltas.
            while (true) {
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == size) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = key!![position]
                index = next
                position++
                value += delta
            }
        }
    }
}
