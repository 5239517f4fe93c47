/*
 * Draws a vertical column holding a title, a subtitle and a resource image, laid out inside the
 * Compose runtime's restartable-group and node protocol. Content compares its three arguments
 * against the previous composition and skips the body when none changed. Otherwise it emits one
 * layout node whose children are two text elements and an image. While tracing is active, the
 * trace label comes from decryptString, which maps input codes through a character table and
 * strips a shift. buildStringFromBytes supplies the method names that decryptString resolves by
 * reflection and caches.
 */
package app

import o.align
import o.Spacers
import o.SkippableUpdate
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object TitledImageColumn {
    /**
     * Supplies the per-step deltas that buildStringFromBytes adds to its running value, and its
     * size seeds one of the name lookups.
     */
    private val keyBytes: ByteArray? = byteArrayOf()
    private val magicSeed: Int = 0x5B
    private var sequenceBase: Int = 0
    private var sequenceIndex: Int = 1
    private var opCounter: Int = 0x0
    private var opCounterAlt: Int = 0x1
    /**
     * Source for the lookup table in decryptString; each character is converted by a reflective
     * call before use, and when null the table is left null.
     */
    private var seedChars: CharArray? = charArrayOf()
    /**
     * Argument to the reflective call whose integer result becomes the shift subtracted from every
     * decoded character.
     */
    private var magicNumber: Int = -1975575546
    /**
     * Branch selectors for decryptString: the byte branch is tested first, so while useByteSource
     * is true the char and int branches never run.
     */
    private var useCharSource: Boolean = true
    private var useByteSource: Boolean = true

    // Column with a title, a subtitle and an image below them.
    @JvmStatic
    fun Content(
        title: String, subtitle: String, imageId: Int,
        composer: Composer, changed: Int
    ) {
        // The restart group brackets the whole body so endRestartGroup at the end can return a
        // scope for later recomposition.
        val restartComposer = composer.startRestartGroup(-1990633797)

        var dirty: Int
        // Bits 0xe of changed hold the title's state; when the caller gives none, the title is
        // compared with its last value, setting 4 if it differs and 2 if it matches.
        if ((changed and 0xe) == 0) {
            val counter = opCounter + 105
            opCounterAlt = counter % 128
            dirty = (if (restartComposer.changed(title)) 4 else 2) or changed
        } else {
            dirty = changed
        }

        // Same check for the subtitle in bits 0x70: 32 means different, 16 means same.
        if ((changed and 0x70) == 0) {
            dirty = dirty or if (restartComposer.changed(subtitle)) 32 else 16
        }

        // Image id state lives in bits 0x380, where 128 marks an unchanged id.
        if ((changed and 0x380) == 0) {
            val imageFlag: Int
            if (restartComposer.changed(imageId)) {
                val counter = opCounter + 9
                opCounterAlt = counter % 128
                imageFlag = if (counter % 2 == 0) 743 else 256
            } else {
                imageFlag = 128
            }
            dirty = imageFlag or dirty
        }

        // The mask 0x2db keeps bit 0 (forced) plus each argument's same and different bits; 146 is
        // 2|16|128, so skipping needs all three unchanged and no force. Example: a changed title
        // gives 4|16|128 = 148, masked to 144, so the body reruns.
        if ((dirty and 0x2db) == 146 && restartComposer.skipping) {
            val counter = opCounter + 27
            opCounterAlt = counter % 128
            restartComposer.skipToGroupEnd()
            if (counter % 2 == 0) {
                val unused = 14 / 0
            }
        } else {

            if (isTraceInProgress()) {
                val counter = opCounterAlt + 55
                opCounter = counter % 128
                val out = arrayOfNulls<Any?>(1)
                if (counter % 2 == 0) {
                    // Fills out[0] with the label passed to traceEventStart; which offset is used
                    // depends on the counter's parity.
                    decryptString(null, 127, null, byteArrayOf(), out)
                } else {
                    decryptString(null, 48, null, byteArrayOf(), out)
                }
                traceEventStart(-1990633797, dirty, -1, (out[0] as java.lang.String).intern())
            }

            val modifier = SizeModifiers.fill(UiModifier.EMPTY)
            // Opens the first of three replaceable groups that are closed in reverse order after
            // the image, with endNode between the innermost and the next.
            restartComposer.startReplaceableGroup(-483455358)
            val measurePolicy = ColumnLayout.measurePolicy(
                Arrangements.INSTANCE.top(),
                Alignments.INSTANCE.horizontalAlignment(), restartComposer, 0
            )
            restartComposer.startReplaceableGroup(-1323940314)
            val keyHash = ComposeNodes.currentKeyHash(restartComposer)
            val localMap = restartComposer.currentCompositionLocalMap
            val factory = UiNode.Companion.nodeFactory()
            val content = LayoutMaterializer.materializerOf(modifier)
            // The node can only be emitted when the composer's applier is an Applier; otherwise
            // the invalid-applier handler runs first.
            if (restartComposer.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            restartComposer.startReusableNode()
            // On first composition a new node is built from the factory; on later passes the
            // existing node at this slot is reused.
            if (restartComposer.inserting) {
                restartComposer.createNode(factory)
            } else {
                restartComposer.useNode()
            }
            val updater = NodeUpdater.of(restartComposer)
            NodeUpdater.set(updater, measurePolicy, UiNode.Companion.setMeasurePolicy())
            NodeUpdater.set(updater, localMap, UiNode.Companion.setLocals())
            val setKeyHash = UiNode.Companion.setKeyHash()
            // On reuse, the key hash is written again only when it differs from the remembered
            // value; on insertion it is always stored and applied.
            if (!updater.inserting) {
                val counter = opCounter + 123
                opCounterAlt = counter % 128
                if (updater.rememberedValue() != keyHash) {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, setKeyHash)
                }
            } else {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            // Runs the modifier materializer for the node before the column's children are
            // emitted.
            content.invoke(SkippableUpdate.box(SkippableUpdate.of(restartComposer)), restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)
            val columnScope = ColumnScopeHolder.INSTANCE as ColumnArea

            val titleModifier = columnScope.align(UiModifier.EMPTY, Alignments.INSTANCE.horizontalAlignment())
            val titleStyle = AppTextStyles.titleStyle()
            // The last three arguments are packed flag words; dirty and 0xe forwards the title's
            // own changed bits so the text can skip by itself.
            TextComposables.text(
                title, titleModifier,
                ThemeColors.current(ThemeLocals.COLORS, restartComposer, ThemeLocals.DEFAULT_FLAGS).titleColor(),
                0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, titleStyle, restartComposer, dirty and 0xe, 1572864, 65528
            )
            Spacers.gap(restartComposer, 0)

            val subtitleModifier = columnScope.align(UiModifier.EMPTY, Alignments.INSTANCE.horizontalAlignment())
            val subtitleStyle = AppTextStyles.subtitleStyle()
            TextComposables.text(
                subtitle, subtitleModifier,
                ThemeColors.current(ThemeLocals.COLORS, restartComposer, ThemeLocals.DEFAULT_FLAGS).subtitleColor(),
                0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, subtitleStyle, restartComposer, (dirty shr 3) and 0xe, 1572864, 65528
            )
            Spacers.gap(restartComposer, 0)

            // The image gets 10 dp padding on one side and a 300 dp size before alignment; the
            // title and subtitle use the plain empty modifier.
            val imageModifier = columnScope.align(
                SizeModifiers.size(
                    PaddingModifiers.padding(UiModifier.EMPTY, Dps.of(10.0f), 0.0f, 2),
                    Dps.of(300.0f)
                ),
                Alignments.INSTANCE.imageAlignment()
            )
            ImageComposables.image(
                Painters.resource(imageId, restartComposer, (dirty shr 6) and 0xe), null, imageModifier,
                null, null, 0.0f, null, restartComposer, 56, 120
            )
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }

        // endRestartGroup returns null when nothing in this group read state that can invalidate
        // it, so no restart lambda is registered then.
        val scope = restartComposer.endRestartGroup()

        if (scope != null) {
            // On invalidation the lambda calls Content again with the same arguments and bit 0 set
            // in changed, which marks the call as forced.
            scope.updateScope { composer3: Composer, _: Int ->
                Content(title, subtitle, imageId, composer3, ChangedFlags.update(changed or 1))
            }
        }
    }

    // Decodes an obfuscated string from the seed table into out[0].
    private fun decryptString(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
        // state carries the length and current index; in the byte and char branches, the loop body
        // never advances state.index itself and relies on the reflective call that receives state.
        val state = DecryptState()
        val source = seedChars
        val table: CharArray?
        if (source != null) {
            var counter = sequenceBase + 55
            sequenceIndex = counter % 128
            val length = source.size
            table = CharArray(length)
            counter = sequenceBase + 17
            sequenceIndex = counter % 128
            // Builds a table the same size as seedChars by passing each character code to a cached
            // reflective method and storing its char result.
            for (index in 0 until length) {
                val symbol = source[index]
                val symbolValue = try {
                    val args = arrayOf<Any?>(symbol.code)
                    // Methods are cached in ReflectionCache.methods under fixed integer keys, so
                    // name building and getMethod run only on the first lookup.
                    var method = ReflectionCache.methods.get(678113782)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val first = 0.toByte()
                        val second = first
                        val name = arrayOfNulls<Any?>(1)
                        buildStringFromBytes(first, second, (second - 1).toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(678113782, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflective invoke wraps exceptions, so the cause is rethrown when present;
                    // callers see the underlying exception.
                    throw e.cause ?: e
                }
                table[index] = symbolValue
            }
        } else {
            table = source
        }

        val seed = magicNumber
        // The shift comes from one reflective call on magicNumber and is subtracted from every
        // output character.
        val shift = try {
            val args = arrayOf<Any?>(seed)
            var method = ReflectionCache.methods.get(1899903855)
            if (method == null) {
                val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                val first = (magicSeed and 5).toByte()
                val second = (first - 1).toByte()
                val name = arrayOfNulls<Any?>(1)
                buildStringFromBytes(first, second, (second - 1).toByte().toInt(), name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(1899903855, method)
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        if (useByteSource) {
            state.length = bytes!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                // Input is read back to front: result[i] comes from bytes[length-1-i]. Example:
                // with offset 48 and a last byte of 5, result[0] is table[53].code minus shift.
                result[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
                try {
                    val args = arrayOfNulls<Any?>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods.get(-1584789702)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                        val first = keyBytes!!.size.toByte()
                        val second = (first - 4).toByte()
                        val name = arrayOfNulls<Any?>(1)
                        buildStringFromBytes(first, second, (second - 1).toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        } else if (useCharSource) {
            val counter = sequenceBase + 43
            sequenceIndex = counter % 128
            val result: CharArray
            // When the counter is even, decoding starts at index 1 and result[0] stays the zero
            // character.
            if (counter % 2 == 0) {
                state.length = chars!!.size
                result = CharArray(state.length)
                state.index = 1
            } else {
                val length = chars!!.size
                state.length = length
                result = CharArray(state.length)
                state.index = 0
            }
            while (state.index < state.length) {
                // Unlike the byte branch, the offset is subtracted from each input code before
                // indexing the table.
                result[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
                try {
                    val args = arrayOfNulls<Any?>(2)
                    args[1] = state
                    args[0] = state
                    var method = ReflectionCache.methods.get(-1584789702)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                        val first = keyBytes!!.size.toByte()
                        val second = (first - 4).toByte()
                        val name = arrayOfNulls<Any?>(1)
                        buildStringFromBytes(first, second, (second - 1).toByte().toInt(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        } else {
            // Only this branch advances state.index directly, so it does not use the reflective
            // step call.
            state.length = ints!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                val counter = sequenceBase + 119
                sequenceIndex = counter % 128
                result[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - shift).toChar()
                state.index++
            }
            out[0] = String(result)
        }
    }

    // Builds a reflective member name from keyBytes into out[0].
    private fun buildStringFromBytes(first: Byte, second: Byte, start: Int, out: Array<Any?>) {
        // The output length is 1 - 3*second, so second = 0 yields one byte and second = -4 yields
        // thirteen.
        val length = 1 - second * 3
        var position = start + 4
        // Example from the table-building call: first 0, second 0 and start -1 give length 1,
        // position 3 and value 101, so a single byte of value 101 is written and the loop returns
        // at once.
        var value = 101 - first
        val key = keyBytes
        var index = -1
        val result = ByteArray(length)
        val last = length - 1
        // With no key array, the starting position is folded into the first value instead.
        if (key == null) {
            value = position + value
        }
        while (true) {
            index++
            result[index] = value.toByte()
            if (index == last) {
                // The hibyte constructor with 0 maps each byte straight to a char code from 0 to
                // 255.
                out[0] = java.lang.String(result, 0).toString()
                return
            }
            // After the first byte, each step moves one place in keyBytes and adds that entry to
            // the running value.
            position++
            value += key!![position]
        }
    }
}
