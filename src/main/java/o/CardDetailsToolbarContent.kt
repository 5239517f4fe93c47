/*
 * Renders the card details toolbar inside a Compose column, as a callable that a composition
 * invokes with a composer and change flags. invoke forwards to Content, which skips when nothing
 * changed and the composer allows it. Otherwise Content emits a column layout node and places the
 * toolbar with a back action built from the screen. The companion holds counters that both methods
 * advance modulo 128 and test for parity. It also holds decodeChars and decodeMethodName, which
 * build strings through methods looked up by reflection and cached under integer keys.
 */
package o

import shared.IndexHolder

import app.CardDetailsScreen
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

internal class CardDetailsToolbarContent(private val gen: CardDetailsScreen) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // With contentState at its initial 1 the sum is 30, so contentToggle becomes 30. The
        // parity test runs only after Content has returned, and an even sum lets the call finish.
        val state = contentState + 29
        contentToggle = state % 128
        Content(composer, changed)
        if (state % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        // This reads the toggle after Content, which may have rewritten both counters, so the
        // stored value depends on the whole call.
        val next = contentToggle + 61
        contentState = next % 128
    }

    fun Content(composer: Composer, changed: Int) {
        // Changed flags masked with 11 equal 2 when the caller reports no parameter changes. Only
        // then may the composer skip the body, jumping to the group end so the slot table stays
        // aligned without emitting anything.
        if ((changed and 11) == 2) {
            val state = contentState + 43
            contentToggle = state % 128
            val skipping = composer.skipping
            if (state % 2 != 0) {
                throw NullPointerException()
            }
            if (skipping) {
                val next = contentToggle + 69
                contentState = next % 128
                composer.skipToGroupEnd()
                return
            }
        }
        // Tracing runs only while a trace is being recorded. The matching traceEventEnd below uses
        // the same check, so start and end pair up.
        if (isTraceInProgress()) {
            val state = contentToggle + 33
            contentState = state % 128
            val bs = byteArrayOf()
            val `is` = intArrayOf()
            val os = arrayOfNulls<Any>(1)
            decodeChars(state % 2 != 0, bs, `is`, os)
            traceEventStart(778580529, changed, -1, (os[0] as String).intern())
        }
        // Groups opened here and below must close in reverse order at the end, or the composer's
        // slot table would be misaligned.
        composer.startReplaceableGroup(-483455358)
        val modifier = EmptyModifier.INSTANCE as EmptyModifier
        val policy = ColumnPolicies.columnPolicy(Arrangements.INSTANCE.top(), Alignments.INSTANCE.start(), composer, 0)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = Composables.compositeKeyHash(composer)
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val factory = UiNode.Companion.nodeFactory()
        val materializer = Materializers.materializerOf(modifier)
        // Node emission needs the composer's applier to be an Applier; otherwise the failure
        // helper is called before any node is started.
        if (composer.applier !is Applier<*>) {
            Composables.invalidApplier()
        }
        composer.startReusableNode()
        // A new node is created from the factory only during insertion. On recomposition the
        // existing node is reused, so its state survives.
        if (composer.inserting) {
            val state = contentState + 117
            contentToggle = state % 128
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val updater = NodeUpdater.create(composer)
        NodeUpdater.set(updater, policy, UiNode.Companion.setLayoutPolicy())
        NodeUpdater.set(updater, currentCompositionLocalMap, UiNode.Companion.setLocalValues())
        val setKeyHash = UiNode.Companion.setKeyHash()
        // The key hash is written only on first insertion or when the remembered hash differs, so
        // recomposition with an unchanged hash skips both the remember and the apply.
        if (updater.inserting || updater.rememberedValue() != keyHash) {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, setKeyHash)
            val state = contentState + 77
            contentToggle = state % 128
        }
        materializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val scope = ColumnScopes.INSTANCE as ColumnContentScope
        // The toolbar takes its title from a string resource, uses a back action that holds the
        // screen, and uses a shared icon.
        Toolbars.toolbar(
            R.string.card_details_toolbar, null, 0.0f, CardDetailsBackAction(gen),
            CardDetailsSingletons.INSTANCE.toolbarIcon(), 0, 0L, null, 0L, 0L, 0, 0, composer,
            24576, 0, 4070
        )
        // Closes the content group, the node, the key-hash group and the outer column group,
        // mirroring the four starts above.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        val state = contentToggle + 27
        contentState = state % 128
        if (state % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private val decodeBytes: ByteArray? = byteArrayOf()
        private const val decodeBase = 145

        // Branch counters; some odd steps throw on purpose.
        private var decodeToggle = 0
        private var decodeState = 1
        /**
         * Content and invoke share these two counters. Every update is a sum taken modulo 128, so
         * each stays within 0..127 after its first write.
         */
        private var contentToggle = 0
        private var contentState = 1

        /**
         * When this array is non-null, each element is first mapped through a reflective call
         * before any slicing.
         */
        private var encodedChars: CharArray? = charArrayOf()

        // Decodes a slice of encodedChars into a string and stores it in out[0].
        private fun decodeChars(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
            val cursor = IndexHolder()
            // params is read as offset, length, shift and rotation, so it needs at least four
            // entries.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = encodedChars
            if (source != null) {
                val size = source.size
                val converted = CharArray(size)
                var i = 0
                while (i < size) {
                    val state = decodeState + 21
                    decodeToggle = state % 128
                    val c = source[i]
                    val charValue: Char
                    try {
                        // The mapping method is looked up once by reflection and stored in
                        // ReflectionCache under a fixed key, so later characters and later calls
                        // reuse it.
                        var method = ReflectionCache.methods.get(26989468)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(26989468, method)
                        }
                        charValue = (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException. Rethrowing the cause surfaces the original
                        // exception, or the reflective failure itself when there is no cause.
                        throw e.cause ?: e
                    }
                    converted[i] = charValue
                    if (state % 2 != 0) {
                        throw ArithmeticException("/ by zero")
                    }
                    i++
                }
                source = converted
            }
            var chars = CharArray(length)
            // Only length characters starting at offset are kept. Offset plus length must not
            // exceed the source size, or arraycopy throws.
            System.arraycopy(source, offset, chars, 0, length)
            if (mask != null) {
                val start = decodeState + 47
                decodeToggle = start % 128
                val masked = CharArray(length)
                // Each output character comes from the current input and the previous output,
                // starting from the zero character, so the steps are chained and their order
                // matters.
                var previous = '\u0000'
                cursor.index = 0
                while (true) {
                    if (cursor.index >= length) {
                        val end = decodeToggle + 87
                        decodeState = end % 128
                        chars = masked
                        break
                    }
                    // A mask byte of 1 selects one two-argument method, and any other value
                    // selects another. Both receive the current character code and the previous
                    // output code.
                    if (mask[cursor.index] == 1.toByte()) {
                        val state = decodeToggle + 111
                        decodeState = state % 128
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val charValue: Char
                        try {
                            var method = ReflectionCache.methods.get(1317125068)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0, decodeBytes!!.size.toByte().toInt(), nameOut)
                                method = owner.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(1317125068, method)
                            }
                            charValue = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = charValue
                        if (state % 2 == 0) {
                            throw NullPointerException()
                        }
                    } else {
                        val position = cursor.index
                        val current = chars[cursor.index]
                        val charValue: Char
                        try {
                            var method = ReflectionCache.methods.get(253592377)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 0, 3, nameOut)
                                method = owner.getMethod(
                                    nameOut[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(253592377, method)
                            }
                            charValue = (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        masked[position] = charValue
                    }
                    // previous is taken from the output just written, not from the input, for use
                    // at the next position.
                    previous = masked[cursor.index]
                    try {
                        // This loop has no increment of its own, so it ends only if this call,
                        // given the cursor, advances cursor.index to length.
                        var method = ReflectionCache.methods.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Rotates left by rotation: with length 5 and rotation 2, abcde becomes cdeab, moving
            // the first two characters to the end. rotation must not exceed length.
            if (rotation > 0) {
                val state = decodeState + 9
                decodeToggle = state % 128
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - rotation, rotation)
                System.arraycopy(copy, rotation, chars, 0, length - rotation)
            }
            val result: CharArray
            // When reverse is set, the characters are written back to front into a fresh array;
            // otherwise chars is used as it is.
            if (reverse) {
                result = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    result[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
            } else {
                result = chars
            }
            // Each character code is lowered by the shift; for example, code 101 with shift 3
            // becomes 98.
            if (shift > 0) {
                val state = decodeState + 29
                decodeToggle = state % 128
                cursor.index = 0
                val next = decodeState + 21
                decodeToggle = next % 128
                while (cursor.index < length) {
                    result[cursor.index] = result[cursor.index] - params[2]
                    cursor.index++
                }
            }
            out[0] = String(result)
        }

        // Builds a method name from decodeBytes and stores it in out[0].
        private fun decodeMethodName(first: Int, countByte: Byte, seed: Int, out: Array<Any?>) {
            // Starts from 111 minus seed. Each further byte is the previous value minus the next
            // table byte.
            var value = 111 - seed
            val start = first * 4 + 4
            val table = decodeBytes
            // countByte sets the output length to 1 minus twice its value. With countByte 0 the
            // size is 1, so the loop stores only the starting value and returns before reading the
            // table.
            val size = 1 - countByte * 2
            val bytes = ByteArray(size)
            val last = size - 1
            var pos: Int
            var tableIndex: Int
            // When the table is null, the start index moves one further and the first value
            // becomes last minus start instead.
            if (table == null) {
                pos = 0
                tableIndex = start
                tableIndex++
                value = last + -start
            } else {
                pos = 0
                tableIndex = start
            }
            while (true) {
                bytes[pos] = value.toByte()
                if (pos == last) {
                    // ISO-8859-1 maps each byte to exactly one character, so the name has exactly
                    // size characters.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = table!![tableIndex]
                pos++
                tableIndex++
                value += -step
            }
        }
    }
}
