/*
 * Renders a vertical details panel as a composable lambda. It shows an optional clickable 160 dp
 * image when the title is non-empty, then the subtitle centred, a divider, an optional body
 * paragraph, and one entry per item drawn by the parent. invoke forwards to content, which either
 * skips or opens nested replaceable groups. It then builds or reuses a layout node, sets the
 * node's measure policy, composition-local map and key hash, and emits children inside it. Every
 * group start is matched by an end in reverse order, because the composer tracks groups by
 * position. A companion helper builds the trace-section name, and only while tracing is active.
 */
package ui

import app.Layouts
import o.TextAlignment
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Holds the values captured for one column; every invocation reads them unchanged, and the parent
 * supplies the rendering of each list item.
 */
internal class DetailsContentColumn(
    private val title: String?,
    private val subtitle: String,
    private val body: String?,
    private val items: List<String>,
    private val parent: DetailsContent,
) : Function3<ContentScope, Composer, Int, Unit> {

    /**
     * Function3 entry point; p3 is the change bitmask and is passed through to content as is.
     */
    override fun invoke(p1: ContentScope, p2: Composer, p3: Int) {
        content(p1, p2, p3.toInt())
    }

    fun content(
        viewInflaterClass: ContentScope,
        composer: Composer?,
        check: Int,
    ) {
        val fromClazz = check
        // Masking with 81 keeps bits 1, 16 and 64; the group is skipped only when bit 16 alone
        // remains and the composer reports skipping. For example, check 16 gives 16 and may skip,
        // while check 17 gives 17 and always recomposes. A null composer throws at the first !!
        // that is reached.
        if ((fromClazz and 81) == 16 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The name is produced only while a trace is recording, so ordinary composition never
            // runs decode.
            if (isTraceInProgress()) {
                val decoded = arrayOfNulls<Any>(1)
                // decode writes its result into slot 0 of the holder array; it is then cast to
                // String and interned for the trace label.
                decode(charArrayOf(), 0, charArrayOf(), '\ue30b', charArrayOf(), decoded)
                traceEventStart(
                    1484977225, fromClazz, 0xffffffff.toInt(),
                    (decoded[0] as String).intern(),
                )
            }
            // This modifier fills the width and pads 16 dp; it is applied to the node later
            // through the materializer, not to a child.
            val expectedId = PaddingModifiers.padding(
                SizeModifiers.fillMaxWidth(UiModifier.Companion),
                Dimension.dp(16.0f),
            )
            // Fields are read once into locals here; every later use in the emission reads these
            // locals.
            val creator = title
            val value = subtitle
            val value2 = body
            val other = items
            val composable = parent
            with(composer!!) {
                startReplaceableGroup(-483455358)
                // The measure policy stacks children from the top, aligned to the start edge, and
                // is stored on the node below.
                val stateless2 = ColumnLayout.measurePolicy(
                    Arrangements.INSTANCE.top(),
                    Alignments.INSTANCE.start(),
                    this,
                    0,
                )
                startReplaceableGroup(-1323940314)
                // The key hash of the current position is stored on the node so the node can be
                // matched to this call site.
                val stateless3 = Composables.currentKeyHash(this)
                val composeNavigator = currentCompositionLocalMap
                val create2 = UiNode.Companion.factory()
                val read2 = Layouts.materializerOf(expectedId)
                // The applier type is checked before any node is created or reused.
                if (applier !is Applier<*>) {
                    Composables.invalidApplier()
                }
                startReusableNode()
                // inserting is true on the first composition, so a new node comes from the
                // factory; on later passes the existing node is reused.
                if (inserting) {
                    createNode(create2)
                } else {
                    useNode()
                }
                val stateless4 = NodeUpdater.of(this)
                NodeUpdater.set(stateless4, stateless2, UiNode.Companion.setPolicy())
                NodeUpdater.set(stateless4, composeNavigator, UiNode.Companion.setLocalMap())
                val actionList = UiNode.Companion.setKeyHash()
                // The key hash setter runs on insert, or on recomposition only when the hash
                // differs from the remembered one; an unchanged hash causes no setter call.
                if (!stateless4.inserting) {
                    if (stateless4.rememberedValue() != stateless3) {
                        stateless4.updateRememberedValue(stateless3)
                        stateless4.apply(stateless3, actionList)
                    }
                } else {
                    stateless4.updateRememberedValue(stateless3)
                    stateless4.apply(stateless3, actionList)
                }
                // The modifier chain is materialized onto the node before the children group
                // opens.
                read2.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.of(this)), this, 0)
                startReplaceableGroup(2058660585)
                // The column scope supplies align, which the image, subtitle and divider below use
                // to centre themselves.
                val colorSpace = ColumnScopeHolder.INSTANCE as ColumnContentScope
                composer.startReplaceableGroup(-538978677)
                // This group is opened and closed even when the title is null or empty, so both
                // cases leave the same group structure.
                if (!creator.isNullOrEmpty()) {
                    val backgroundLayer = SizeModifiers.height(
                        SizeModifiers.width(
                            colorSpace.align(
                                UiModifier.Companion,
                                Alignments.INSTANCE.centerHorizontally(),
                            ),
                            Dimension.dp(160.0f),
                        ),
                        Dimension.dp(160.0f),
                    )
                    composer.startReplaceableGroup(-538978354)
                    // The click action is rebuilt only when the title changed or the slot is still
                    // empty. For example, the title "a" followed by "a" reuses the stored action,
                    // while "b" creates a new DetailsContentTitleAction.
                    val stateless2 = composer.changed(creator)
                    var node = composer.rememberedValue()
                    if (stateless2 || node == Composer.Empty) {
                        val initialValue = DetailsContentTitleAction(creator)
                        composer.updateRememberedValue(initialValue)
                        node = initialValue
                    }
                    // The slot holds the action stored just above, so this unchecked cast matches
                    // what was written.
                    val label = node as () -> Unit
                    composer.endReplaceableGroup()
                    // The image gets the remembered action and the centred 160 by 160 dp modifier;
                    // the trailing integers are flag words passed through unchanged.
                    ClickableImage.render(
                        label,
                        backgroundLayer,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        0,
                        ImageDefaults.Companion.scale(),
                        ImageDefaults.Companion.alignment(),
                        null,
                        composer,
                        0,
                        432,
                        10236,
                    )
                }
                composer.endReplaceableGroup()
                // The text colour is read from the theme through the composer, so a theme change
                // recomposes this text.
                val sdDetails = ThemeColors.current(
                    TextColor.KEY, composer, TextColor.FLAGS,
                ).value()
                val emptyStateViewModel = TextAlignment.Companion.center()
                val data = TextStyles.subtitleStyle()
                // The subtitle is always rendered, even when it is empty, as centred text with 5
                // dp of padding on one side and the subtitle style.
                TextLabel.render(
                    value,
                    colorSpace.align(
                        PaddingModifiers.paddingSides(
                            UiModifier.Companion,
                            0.0f, 0.0f, 0.0f,
                            Dimension.dp(5.0f),
                            7,
                        ),
                        Alignments.INSTANCE.centerHorizontally(),
                    ),
                    sdDetails,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    TextAlignment.box(emptyStateViewModel),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    data,
                    composer,
                    0,
                    0,
                    65016,
                )
                val lineColor = Palette.lineColor()
                val thickness = Dimension.dp(2.0f)
                // The divider is 2 dp thick in the palette line colour, with 30 dp side padding
                // and 90 dp of symmetric padding, centred in the column.
                HorizontalLine.draw(
                    colorSpace.align(
                        PaddingModifiers.paddingSymmetric(
                            PaddingModifiers.paddingSides(
                                UiModifier.Companion,
                                0.0f, 0.0f, 0.0f,
                                Dimension.dp(30.0f),
                                7,
                            ),
                            Dimension.dp(90.0f), 0.0f, 2,
                        ),
                        Alignments.INSTANCE.centerHorizontally(),
                    ),
                    lineColor,
                    thickness,
                    0.0f,
                    composer,
                    384,
                    8,
                )
                composer.startReplaceableGroup(-538977009)
                // The body is emitted only when it is non-null and non-empty; the surrounding
                // group is still balanced in both cases.
                if (!value2.isNullOrEmpty()) {
                    val sdDetails2 = ThemeColors.current(
                        TextColor.KEY, composer, TextColor.FLAGS,
                    ).value()
                    val data2 = TextStyles.bodyStyle()
                    val key = UiModifier.Companion
                    val string = Dimension.dp(5.0f)
                    // Two sides get 20 dp and one side gets 5 dp; the final 2 is the flag word
                    // passed with these values.
                    val textDescription = Dimension.dp(20.0f)
                    val textCaption = Dimension.dp(20.0f)
                    TextLabel.render(
                        value2,
                        PaddingModifiers.paddingSides(
                            key,
                            textDescription, 0.0f, textCaption, string,
                            2,
                        ),
                        sdDetails2,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        data2,
                        composer,
                        0,
                        0,
                        65528,
                    )
                }
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(291113727)
                // Items are drawn in list order by the parent's ListItem; an empty list leaves
                // only the empty group.
                if (other.isNotEmpty()) {
                    for (item in other) {
                        composable.ListItem(item, composer, 0)
                    }
                }
                composer.endReplaceableGroup()
                // The closing calls mirror the openings in reverse: the content group, then the
                // node, then the node-setup group, then the outer column group.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                // The trace end is emitted only under the same condition as the start, so trace
                // events stay paired.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    }

    /**
     * Holds the constants read by decode and buildName; each seed is combined with the same 64-bit
     * mask inside decode.
     */
    private companion object {
        private val keyBytes: ByteArray = byteArrayOf()
        private const val seedC: Long = 9091969481185780490L
        private const val seedD: Int = 1657103114
        private const val seedE: Char = '\u1a14'
        private const val xorKey: Int = 61

        // Decodes an obfuscated string into out[0].
        private fun decode(
            key: CharArray,
            offset: Int,
            data: CharArray,
            seed: Char,
            state: CharArray,
            out: Array<Any?>,
        ) {
            // The state and key arrays are copied first, so the caller's arrays are never modified
            // by the mixing below.
            val cipher = CipherState()
            val stateCopy = CharArray(state.size)
            val keyCopy = CharArray(key.size)
            System.arraycopy(state, 0, stateCopy, 0, stateCopy.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            // The seed is folded into the first state character, and offset is added to the third
            // key character, before the loop starts.
            stateCopy[0] = (stateCopy[0].code xor seed.code).toChar()
            keyCopy[2] = (keyCopy[2].code + offset).toChar()
            val length = data.size
            val result = CharArray(length)
            cipher.index = 0
            // One output character is produced per data character; cipher.index drives both the
            // loop and the helper calls.
            while (cipher.index < length) {
                try {
                    // Each reflective helper is looked up once and cached under a fixed integer
                    // key; later iterations and calls reuse the cached Method.
                    var indexMethod = RuntimeLoader.methodCache.get(-818761910)
                    if (indexMethod == null) {
                        val loaded = RuntimeLoader.loadClass('\uc39f', 589, 59) as Class<*>
                        val first = (keyBytes[1] + 1).toByte()
                        val second = (-first).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildName(first.toShort(), second.toInt(), (second - 1).toByte(), name)
                        indexMethod = loaded.getMethod(name[0] as String, Any::class.java)
                        RuntimeLoader.methodCache.put(-818761910, indexMethod)
                    }
                    val keyIndex = (indexMethod as Method).invoke(null, cipher) as Int

                    var stateMethod = RuntimeLoader.methodCache.get(-1356573093)
                    if (stateMethod == null) {
                        stateMethod = (RuntimeLoader.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        RuntimeLoader.methodCache.put(-1356573093, stateMethod)
                    }
                    val stateIndex = (stateMethod as Method).invoke(null, cipher) as Int

                    // The state character at index modulo 4, scaled by 32718, is passed with the
                    // current key character to the step helper, which updates cipher.
                    val mixed = stateCopy[cipher.index % 4].code * 32718
                    val keyChar = keyCopy[keyIndex]
                    var stepMethod = RuntimeLoader.methodCache.get(1813657188)
                    if (stepMethod == null) {
                        stepMethod = (RuntimeLoader.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod(
                                "",
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                        RuntimeLoader.methodCache.put(1813657188, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, cipher, mixed, keyChar.code)

                    val mixed2 = stateCopy[stateIndex].code * 32718
                    val keyChar2 = keyCopy[keyIndex]
                    var charMethod = RuntimeLoader.methodCache.get(-1139470247)
                    if (charMethod == null) {
                        val loaded = RuntimeLoader.loadClass('\uf425', 1336, 16) as Class<*>
                        val first = (keyBytes[1] + 1).toByte()
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildName(first.toShort(), second.toInt(), second, name)
                        charMethod = loaded.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        RuntimeLoader.methodCache.put(-1139470247, charMethod)
                    }
                    val next = (charMethod as Method).invoke(null, mixed2, keyChar2.code) as Char

                    // The helper's character replaces the key entry, and cipher.current replaces
                    // the state entry, at the same index; the next iteration reads these updated
                    // values.
                    keyCopy[stateIndex] = next
                    stateCopy[stateIndex] = cipher.current
                    // Each output character is the data character combined with the updated state
                    // character and the three masked seeds, then narrowed to a Char.
                    result[cipher.index] = (data[cipher.index].code.toLong()
                        xor stateCopy[stateIndex].code.toLong()
                        xor (seedC xor 0x7e2d2a1262c5630aL)
                        xor (seedD.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (seedE.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                        .toInt().toChar()
                    cipher.index++
                } catch (e: Throwable) {
                    // When a reflective call fails, its cause is rethrown if present, so the error
                    // from the invoked helper surfaces with its own type.
                    throw e.cause ?: e
                }
            }
            // The finished characters become the string placed in out[0].
            out[0] = String(result)
        }

        // Builds a reflective method name from keyBytes into out[0].
        private fun buildName(start: Short, step: Int, size: Byte, out: Array<Any?>) {
            // The first byte is 121 minus seven times step, and the name has twice size plus one
            // bytes. For example, size 1 gives 3 bytes.
            var value = 121 - step * 7
            var position = start + 4
            val length = size * 2 + 1
            val bytes = keyBytes
            val nameBytes = ByteArray(length)
            val last = length - 1
            var index: Int
            if (bytes == null) {
                index = 0
                value = position + -last
            } else {
                index = 0
            }
            // Each pass stores the current value, then subtracts the next keyBytes entry, which is
            // read from start plus 5 onward.
            while (true) {
                nameBytes[index] = value.toByte()
                position++
                val nextIndex = index + 1
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one character, so the name length
                    // equals the byte count.
                    out[0] = String(nameBytes, Charsets.ISO_8859_1)
                    return
                }
                val delta = bytes[position]
                index = nextIndex
                value += -delta
            }
        }
    }
}
