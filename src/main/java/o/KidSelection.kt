/*
 * Renders a heading and a horizontally scrolling row of tiles inside a Compose restartable group,
 * pairing each widget model with the action registered under its key. SelectKidContent resolves
 * defaults from a bit mask, emits the title, builds the row's layout node by hand and then emits
 * one tile per model. Its trace label and its missing-option message come from decodeString, which
 * slices and transforms the shared char table. Some of those steps run through methods looked up
 * by reflection, and decodeBytes builds the names used for those lookups. Looked-up methods are
 * stored in ReflectionCache.methods under fixed integer keys and reused when present.
 */
package o

import core.Transforms

import android.content.res.Configuration
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.util.NoSuchElementException
import ro.fenbeto.businessmodel.hub.model.BtHubWidgetModel

object KidSelection {
    /**
     * Table of per-character deltas read by decodeBytes; its size also seeds one of decodeString's
     * lookups.
     */
    private val encodedBytes = byteArrayOf()
    /**
     * Char table that decodeString slices; when null, the per-char mapping pass is skipped.
     */
    private var encodedChars: CharArray? = charArrayOf()

    /**
     * Draws the title followed by a horizontally scrolling row with one tile per widget model.
     *
     * @param title Heading text.
     * @param models Widget models, one tile each.
     * @param modifier Modifier the tiles' images are built on; replaced by [UiModifier.EMPTY] when bit 4 of [defaultMask] is set.
     * @param options List of (key, action) pairs: each tile gets the action whose key equals
     *   [BtHubWidgetModel.key]; replaced by an empty list when bit 8 of [defaultMask] is set.
     * @throws NoSuchElementException when a model has no matching option.
     */
    @JvmStatic
    @OptIn(InternalComposeApi::class)
    fun SelectKidContent(
        title: String,
        models: List<BtHubWidgetModel>,
        modifier: UiModifier?,
        options: List<Pair<String, () -> Unit>>?,
        composer: Composer,
        changed: Int,
        defaultMask: Int,
    ) {
        // Opens the restart group that endRestartGroup closes at the end, which lets Compose rerun
        // just this function; the key must stay the same on every run.
        val composer1 = composer.startRestartGroup(-539112285)
        // Bit 4 of defaultMask marks modifier as omitted and bit 8 marks options as omitted, so
        // defaultMask = 12 replaces both with their defaults.
        val resolvedModifier = if ((defaultMask and 4) != 0) UiModifier.EMPTY else modifier
        val resolvedOptions = if ((defaultMask and 8) != 0) emptyList() else options
        // The trace label is built only while tracing is active, so normal runs skip the string
        // work.
        if (isTraceInProgress()) {
            val info = arrayOfNulls<Any>(1)
            decodeString(true, byteArrayOf(), intArrayOf(), info)
            traceEventStart(-539112285, changed, -1, (info[0] as String).intern())
        }
        // The scroll state is remembered in the composition, so the row keeps its offset across
        // recompositions.
        val scrollState = ScrollStates.rememberState(composer1)
        // Reads screenWidthDp from the current Configuration local; each tile's width is derived
        // from it below.
        val screenWidth = DpValues.of((composer1.consume(PlatformLocals.configuration()) as Configuration).screenWidthDp.toFloat())
        val titleModifier = Paddings.padding(UiModifier.EMPTY, DpValues.of(20.0f), 0.0f, 0.0f, 0.0f, 14)
        val titleStyle = TextStyles.invoke()
        // Masking changed with 0xe passes the title's change bits through to the text call.
        Texts.text(
            title, titleModifier,
            ThemeColors.resolve(ColorTokens.TITLE_TOKEN, composer1, ColorTokens.TITLE_SHADE).colorValue(),
            0L, null, null, null, 0L, null,
            TextAlignments.wrap(TextAlignments.VALUES.titleAlignment()),
            0L, 0, false, 0, 0, null, titleStyle, composer1, (changed and 0xe) or 0x30, 0, 65016,
        )
        Spacers.spacer(composer1, 0)
        // The row fills the available width and scrolls with scrollState.
        val rowModifier = ScrollStates.scrollable(Sizing.fillWidth(UiModifier.EMPTY), scrollState)
        val rowSpacing = Arrangements.Spacing.of(DpValues.of(10.0f))
        // Replaceable groups opened here and at the next three start calls are closed in reverse
        // order after the loop, with endNode between them for the reusable node.
        composer1.startReplaceableGroup(693286680)
        val measurePolicy = RowLayouts.measurePolicy(rowSpacing, Alignments.VALUES.rowAlignment(), composer1, 6)
        composer1.startReplaceableGroup(-1323940314)
        // Hash of this position in the composition; it is written to the node only when it differs
        // or the node is new.
        val keyHash = CompositionSupport.keyHash(composer1)
        val localMap = composer1.currentCompositionLocalMap
        val nodeFactory = UiNode.FACTORY.creator()
        val materializer = NodeContent.materializerOf(rowModifier)
        // Node emission needs the applier type this layout expects; otherwise invalidApplier is
        // called.
        if (composer1.applier !is Applier<*>) {
            CompositionSupport.invalidApplier()
        }
        composer1.startReusableNode()
        // A fresh node is created only during insertion; on recomposition the existing node is
        // reused and updated in place.
        if (composer1.inserting) {
            composer1.createNode(nodeFactory)
        } else {
            composer1.useNode()
        }
        val updater = NodeUpdates.of(composer1)
        NodeUpdates.set(updater, measurePolicy, UiNode.FACTORY.measurePolicySetter())
        NodeUpdates.set(updater, localMap, UiNode.FACTORY.localMapSetter())
        val keyHashSetter = UiNode.FACTORY.keyHashSetter()
        // Comparing with the remembered value avoids rewriting an unchanged key hash on every
        // recomposition.
        if (updater.inserting || updater.rememberedValue() != keyHash) {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, keyHashSetter)
        }
        // Applies rowModifier's content to the node just emitted.
        materializer(NodeUpdater.box(NodeUpdater.of(composer1)), composer1, 0)
        composer1.startReplaceableGroup(2058660585)
        composer1.startReplaceableGroup(997075055)
        models.forEachIndexed { index, model ->
            // Only the first and last tiles get an outer margin
            val tileStart = if (index == 0) DpValues.of(20.0f) else DpValues.of(0.0f)
            // With three models, index 0 gets a 20 dp start and index 2 a 20 dp end; a single
            // model gets both.
            val tileEnd = if (index == models.lastIndex) DpValues.of(20.0f) else DpValues.of(0.0f)
            // Tile width is half the screen minus 25 dp; on a 360 dp screen that is 180 − 25 = 155
            // dp, so about two tiles are visible.
            val tileModifier = Sizing.width(
                Paddings.padding(UiModifier.EMPTY, tileStart, 0.0f, tileEnd, 0.0f, 10),
                DpValues.of(DpValues.of(screenWidth / 2.0f) - DpValues.of(25.0f)),
            )
            val text = model.text
            val textColor = model.textColor
            val iconModifier = Sizing.size(UiModifier.EMPTY, DpValues.of(45.0f))
            val imageUuid = model.imageUuid
            // The image modifier builds on the resolved modifier, enlarged by 1.1 and filling the
            // tile.
            val imageModifier = Sizing.fillSize(Transforms.scale(resolvedModifier, 1.1f))
            // The decoration is shrunk to 0.85, offset by 20 dp and rotated −35 degrees.
            val decorationModifier = Rotations.rotate(
                Offsets.offset(Transforms.scale(UiModifier.EMPTY, 0.85f), 0.0f, DpValues.of(20.0f), 1),
                -35.0f,
            )
            val backgroundGradient = model.backgroundGradient
            // The first option whose key equals the model's key wins, and later duplicates are
            // never used; a null options list with bit 8 clear makes the !! throw.
            for (option in resolvedOptions!!) {
                if (option.first == model.key) {
                    WidgetTiles.widgetTile(
                        tileModifier, imageUuid, 2131230878, imageModifier, decorationModifier, iconModifier,
                        text, textColor, backgroundGradient, option.second, composer1, 134438912, 0,
                    )
                    // Skips the throw below and moves on to the next model.
                    return@forEachIndexed
                }
            }
            // Reached only when no option key matches this model, which aborts the whole
            // composition of the row.
            val message = arrayOfNulls<Any>(1)
            decodeString(false, byteArrayOf(), intArrayOf(), message)
            throw NoSuchElementException((message[0] as String).intern())
        }
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        composer1.endNode()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        Spacers.spacer(composer1, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // endRestartGroup returns a scope only when this run read observable state; the lambda
        // reruns with the already resolved values, and since defaultMask is unchanged those values
        // resolve to the same defaults again.
        composer1.endRestartGroup()?.updateScope { restartComposer: Composer, _: Int ->
            SelectKidContent(
                title, models, resolvedModifier, resolvedOptions, restartComposer,
                ChangedFlags.update(changed or 1), defaultMask,
            )
        }
    }

    /**
     * Decodes a string from [encodedChars]: maps every char through a reflectively loaded method,
     * takes [params]`[1]` chars from offset [params]`[0]`, optionally mixes them with their
     * predecessor, rotates by [params]`[3]`, optionally reverses and subtracts [params]`[2]`.
     * The result is stored in [out]`[0]`.
     */
    private fun decodeString(reverse: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
        // One cursor index is shared by the mixing, reversing and shifting loops, and each loop
        // resets it to 0 first.
        val cursor = DecodeCursor()
        val offset = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        var chars = encodedChars
        if (chars != null) {
            val charCount = chars.size
            val mapped = CharArray(charCount)
            for (i in 0 until charCount) {
                val original = chars[i]
                mapped[i] = try {
                    // Each mapping method is looked up once and cached; later chars reuse the
                    // cached Method.
                    var method = ReflectionCache.methods.get(26989468)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first: Byte = -1
                        val second = (first + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(first.toShort(), second, second.toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(26989468, method)
                    }
                    (method as Method).invoke(null, original.code) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap thrown exceptions, and rethrowing the cause surfaces
                    // the invoked method's own exception.
                    throw e.cause ?: e
                }
            }
            chars = mapped
        }
        // Copies chars offset until offset + length; a range past the table's end makes arraycopy
        // throw.
        var segment = CharArray(length)
        System.arraycopy(chars, offset, segment, 0, length)
        // With flags present, each char is combined with the previous output char by one of two
        // two-argument methods, chosen per position by whether its flag equals 1.
        if (flags != null) {
            val mixed = CharArray(length)
            var previous = '\u0000'
            cursor.index = 0
            while (cursor.index < length) {
                val position = cursor.index
                val current = segment[cursor.index]
                mixed[position] = try {
                    if (flags[cursor.index].toInt() == 1) {
                        var method = ReflectionCache.methods.get(1317125068)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                            val size = encodedBytes.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes((-1).toShort(), size, (size - 4).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1317125068, method)
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    } else {
                        var method = ReflectionCache.methods.get(253592377)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\uFCC6', 1160, 42) as Class<*>
                            val first: Byte = -1
                            val second = (first + 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(first.toShort(), second, (second - 3).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(253592377, method)
                        }
                        (method as Method).invoke(null, current.code, previous.code) as Char
                    }
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                previous = mixed[cursor.index]
                // Advances the cursor
                try {
                    // The cursor is advanced by this reflective call rather than an increment, so
                    // the loop ends only if that method moves cursor.index forward.
                    var method = ReflectionCache.methods.get(-1571968791)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951E', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1571968791, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            segment = mixed
        }
        // Rotates left by rotation: with length 5, "abcde" and rotation 2 become "cdeab", since
        // the first two chars go to the tail and the rest shift to the front.
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(segment, 0, copy, 0, length)
            System.arraycopy(copy, 0, segment, length - rotation, rotation)
            System.arraycopy(copy, rotation, segment, 0, length - rotation)
        }
        val decoded: CharArray
        // Reversal writes into a new array so that segment stays intact while it is being read.
        if (reverse) {
            decoded = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                decoded[cursor.index] = segment[length - cursor.index - 1]
                cursor.index++
            }
        } else {
            decoded = segment
        }
        // Only a positive shift is applied; each char code drops by params[2].
        if (shift > 0) {
            cursor.index = 0
            while (cursor.index < length) {
                decoded[cursor.index] = decoded[cursor.index] - params[2]
                cursor.index++
            }
        }
        // The result goes back through out[0], the same out-parameter style that decodeBytes uses.
        out[0] = String(decoded)
    }

    /** Builds a string of `count * 3 + 1` chars by summing deltas from [encodedBytes]; stored in [out]`[0]`. */
    private fun decodeBytes(start: Short, seed: Byte, count: Short, out: Array<Any?>) {
        val source: ByteArray? = encodedBytes
        // The first char is 111 − seed, and each later char adds the next table delta, starting at
        // index start + 5.
        var value = 111 - seed
        var position = start + 4
        // With count 0 the size is 1, so the loop returns after writing the starting value without
        // reading the table.
        val size = count * 3 + 1
        val result = ByteArray(size)
        var filled = 0
        // Without a table, the starting value becomes size + position instead.
        if (source == null) {
            value = size + position
        }
        while (true) {
            position++
            val next = filled + 1
            result[filled] = value.toByte()
            if (next == size) {
                // ISO-8859-1 maps each byte to exactly one char, so the string length equals size.
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            val delta = source!![position]
            filled = next
            value += delta
        }
    }
}
