/*
 * Draws a full-width banner in the Compose runtime: a rounded box tinted with the theme colour
 * holds a padded, centred row with an icon followed by body-styled text. InfoBanner folds its
 * changed and defaults bitmasks into a dirty mask, skips its body when every parameter reports
 * unchanged, fills in the default icon and modifier, and then emits the box node and the row node
 * inside matching group starts and ends. It ends by registering a restart lambda that calls it
 * again. Companion counters are stepped modulo 128 on several branches, and their parity picks
 * between alternative arithmetic. decodeString builds the trace section name at run time through
 * reflected methods that it caches, and buildKeyString supplies the names of those methods.
 */
package app

import ui.CornerShape
import o.LayerModifiers
import o.BoxContentScope
import o.RowContentScope
import o.NodeSetter
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

class InfoBannerKt {

    companion object {

        private val keySeed: Int = 0x22
        /**
         * Written and read only by decodeString, which steps this pair modulo 128 as it runs.
         */
        private var cursorA: Int = 0x0
        private var cursorB: Int = 0x1
        // Counters that drive the opaque branch predicates
        private var predicateState: Int = 0x0
        /**
         * Read when InfoBanner is entered, so its parity affects the first choice made there;
         * other branches write it back modulo 128.
         */
        private var predicateSeed: Int = 0x1
        /**
         * The table that decodeString passes one character at a time through a reflected method;
         * the result is indexed by the decoded source values.
         */
        private var charTable: CharArray = charArrayOf()
        /**
         * Given to a reflected method whose Int result is subtracted from every mapped character
         * code.
         */
        private var shiftSeed: Int = -1975575438
        /**
         * Supplies the running byte steps for buildKeyString, and its size seeds the third
         * reflective lookup.
         */
        private val emptyBytes: ByteArray = byteArrayOf()
        /**
         * useBytes is tested before this flag, so while both are true decodeString takes the byte
         * path and never reaches the char path.
         */
        private var useChars: Boolean = true
        private var useBytes: Boolean = true

        /** An icon next to a text on a rounded, tinted background. */
        @JvmStatic
        fun InfoBanner(
            text: String,
            iconRes: Int,
            modifier: UiModifier,
            composer: Composer,
            changed: Int,
            defaults: Int) {
            // The parity of the entry seed decides whether bit 0 of defaults counts for text:
            // predicateSeed 1 gives 42, which is even, so textDefaulted becomes defaults and 1.
            val entrySeed = predicateSeed + 41
            predicateState = entrySeed % 128
            // The group key is also the trace key at the traceEventStart call, and every later
            // group must be closed before endRestartGroup.
            val restartComposer = composer.startRestartGroup(807748027)
            val textDefaulted = if (entrySeed % 2 != 0) defaults and 0 else defaults and 1
            // Bits 0x0e describe text: 2 means unchanged and 4 means changed. A defaulted text is
            // given 6, which still carries the unchanged bit 2.
            var dirty = if (textDefaulted != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (restartComposer.changed(text)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x70) == 0) {
                // Bits 0x70 describe the icon: 32 means changed and 16 means unchanged. A
                // defaulted icon is never compared and always counts as unchanged.
                val iconFlag = if ((defaults and 2) == 0 && restartComposer.changed(iconRes)) 32 else 16
                dirty = iconFlag or dirty
            }
            val modifierDefaulted = defaults and 4
            // Bits 0x380 describe the modifier. Only a modifier that is supplied is compared,
            // giving 128 when it is unchanged and 256 on the even-seed path when it has changed.
            if (modifierDefaulted == 0) {
                if ((changed and 0x380) == 0) {
                    val modifierFlag: Int
                    if (!restartComposer.changed(modifier)) {
                        modifierFlag = 128
                    } else {
                        val seed = predicateSeed + 23
                        predicateState = seed % 128
                        modifierFlag = if (seed % 2 != 0) 15334 else 256
                    }
                    dirty = dirty or modifierFlag
                }
            } else {
                // A defaulted modifier sets 0x180, which includes the unchanged bit 128.
                dirty = dirty or 0x180
                val seed = predicateSeed + 115
                predicateState = seed % 128
            }
            var icon = iconRes
            var currentModifier = modifier
            var skipped = false
            // 0x2db keeps bit 0 together with the unchanged bit and top bit of each slot. The mask
            // equals 146 (2|16|128) only when all three slots report unchanged and the bit-0 flag
            // is clear, for example text 2, icon 16, modifier 128. Only in that case, and only
            // while the composer is skipping, is the body left out.
            if ((dirty and 0x2db) == 146) {
                val seed = predicateState + 79
                predicateSeed = seed % 128
                if (restartComposer.skipping) {
                    restartComposer.skipToGroupEnd()
                    skipped = true
                }
            }
            if (!skipped) {
                restartComposer.startDefaults()
                var applyDefaults = true
                // Bit 0 is set by the restart lambda. If the stored defaults are still valid, the
                // defaults group is skipped, and icon and modifier keep the values captured for
                // that call.
                if ((changed and 1) != 0) {
                    val seed = predicateSeed + 9
                    predicateState = seed % 128
                    if (!restartComposer.defaultsInvalid) {
                        restartComposer.skipToGroupEnd()
                        // A defaulted icon was never compared, so its dirty bits are cleared
                        // instead of kept.
                        if ((defaults and 2) != 0) {
                            dirty = dirty and 0x70.inv()
                        }
                        applyDefaults = false
                    }
                }
                // Defaults are substituted only on the first pass or when the stored defaults were
                // invalidated. The icon falls back to the app info drawable and the modifier to
                // the empty modifier.
                if (applyDefaults) {
                    if ((defaults and 2) != 0) {
                        val seed = predicateSeed + 63
                        predicateState = seed % 128
                        icon = ro.fenbeto.pay.R.drawable.ic_info
                        dirty = if (seed % 2 != 0) dirty and 0x3a else dirty and 0x70.inv()
                    }
                    if (modifierDefaulted != 0) {
                        currentModifier = UiModifier.empty as UiModifier
                    }
                }
                restartComposer.endDefaults()
                // The trace name is decoded only while a trace is running, so normal composition
                // never does this reflective work.
                if (isTraceInProgress()) {
                    val seed = predicateState + 3
                    predicateSeed = seed % 128
                    val traceName = arrayOfNulls<Any>(1)
                    decodeString(null, 127, null, byteArrayOf(), traceName)
                    traceEventStart(807748027, dirty, -1, (traceName[0] as String).intern())
                }
                // Outer box: clipped to rounded corners and tinted with the theme colour
                val boxModifier = BackgroundModifiers.background(
                    ClipModifiers.clip(
                        LayerModifiers.layer(SizeModifiers.fillWidth(currentModifier),
                            0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127),
                        RoundedShapes.rounded(Dimens.dp(10.0f)) as CornerShape),
                    ThemeColors.current(AppTheme.instance, restartComposer, AppTheme.stableFlags).surfaceColor())
                // The box group keys and the row group keys below follow the same open order. Both
                // are closed in reverse near the end of the body.
                restartComposer.startReplaceableGroup(733328855)
                val boxPolicy = BoxLayout.rememberPolicy(Alignments.defaults.topStart(), false, restartComposer, 0)
                restartComposer.startReplaceableGroup(-1323940314)
                val boxKeyHash = ComposeNodes.currentKeyHash(restartComposer)
                val boxLocalMap = restartComposer.currentCompositionLocalMap
                val boxFactory = UiNode.operations.factory()
                val boxContent = ModifierMaterializer.materialize(boxModifier)
                // Node emission stops here unless the composer's applier is an Applier.
                if (restartComposer.applier !is Applier<*>) {
                    ComposeNodes.invalidApplier()
                }
                restartComposer.startReusableNode()
                // A new node is created only while inserting. On recomposition the existing node
                // is reused, and its properties are written through the setter below.
                if (restartComposer.inserting) {
                    restartComposer.createNode(boxFactory)
                } else {
                    restartComposer.useNode()
                }
                val boxComposer = NodeSetter.of(restartComposer)
                NodeSetter.set(boxComposer, boxPolicy, UiNode.operations.setPolicy())
                NodeSetter.set(boxComposer, boxLocalMap, UiNode.operations.setLocalMap())
                val setBoxKeyHash = UiNode.operations.setKeyHash()
                // The key hash is written on insert or when it differs from the remembered value,
                // so an unchanged hash causes no node update.
                if (boxComposer.inserting || boxComposer.rememberedValue() != boxKeyHash) {
                    boxComposer.updateRememberedValue(boxKeyHash)
                    boxComposer.apply(boxKeyHash, setBoxKeyHash)
                }
                // Runs the content produced from the box modifier against this node, before the
                // row content is emitted inside the box.
                boxContent.invoke(NodeUpdater.box(NodeUpdater.of(restartComposer)), restartComposer, 0)
                restartComposer.startReplaceableGroup(2058660585)
                val boxScope = BoxScopeImpl.instance as BoxContentScope
                // Inner row: icon followed by the text
                val rowModifier = PaddingModifiers.padding(SizeModifiers.fillWidth(UiModifier.empty as UiModifier),
                    Dimens.dp(20.0f))
                val rowAlignment = Alignments.defaults.invoke()
                val rowArrangement = Arrangements.instance.center()
                restartComposer.startReplaceableGroup(693286680)
                // The row policy combines the centred horizontal arrangement with the default
                // vertical alignment.
                val rowPolicy = RowLayout.rememberPolicy(rowArrangement as Arrangements.Centered,
                    rowAlignment, restartComposer, 54)
                restartComposer.startReplaceableGroup(-1323940314)
                val rowKeyHash = ComposeNodes.currentKeyHash(restartComposer)
                val rowLocalMap = restartComposer.currentCompositionLocalMap
                val rowFactory = UiNode.operations.factory()
                val rowContent = ModifierMaterializer.materialize(rowModifier)
                if (restartComposer.applier !is Applier<*>) {
                    ComposeNodes.invalidApplier()
                }
                restartComposer.startReusableNode()
                if (restartComposer.inserting) {
                    restartComposer.createNode(rowFactory)
                } else {
                    restartComposer.useNode()
                }
                val rowComposer = NodeSetter.of(restartComposer)
                NodeSetter.set(rowComposer, rowPolicy, UiNode.operations.setPolicy())
                NodeSetter.set(rowComposer, rowLocalMap, UiNode.operations.setLocalMap())
                val setRowKeyHash = UiNode.operations.setKeyHash()
                // While inserting, the key hash is always written. Otherwise it is written only
                // when it differs from the remembered value, on either parity branch.
                if (!rowComposer.inserting) {
                    val seed = predicateState + 25
                    predicateSeed = seed % 128
                    if (seed % 2 == 0) {
                        val areEqual = rowComposer.rememberedValue() == rowKeyHash
                        try {
                            val length = (null as Array<Any?>?)!!.size
                        } catch (e: Throwable) {
                            throw e
                        }
                        if (!areEqual) {
                            rowComposer.updateRememberedValue(rowKeyHash)
                            rowComposer.apply(rowKeyHash, setRowKeyHash)
                        }
                    } else if (rowComposer.rememberedValue() != rowKeyHash) {
                        rowComposer.updateRememberedValue(rowKeyHash)
                        rowComposer.apply(rowKeyHash, setRowKeyHash)
                    }
                } else {
                    rowComposer.updateRememberedValue(rowKeyHash)
                    rowComposer.apply(rowKeyHash, setRowKeyHash)
                }
                rowContent.invoke(NodeUpdater.box(NodeUpdater.of(restartComposer)), restartComposer, 0)
                restartComposer.startReplaceableGroup(2058660585)
                val rowScope = RowScopeImpl.instance as RowContentScope
                // Shifting right by 3 moves the icon bits 0x70 into the first-parameter slot 0x0e,
                // so the painter sees whether the icon changed. For example, dirty icon bits 32
                // become 4.
                IconImage.render(Painters.fromResource(icon, restartComposer, (dirty shr 3) and 0xe),
                    null, null, 0L, restartComposer, 56, 12)
                val textModifier = PaddingModifiers.paddingSides(UiModifier.empty as UiModifier,
                    Dimens.dp(10.0f), 0.0f, 0.0f, 0.0f, 14)
                val textColor = ThemeColors.current(AppTheme.instance, restartComposer, AppTheme.stableFlags).textColor()
                val bodyStyle = TextStyles.body()
                // The text bits 0x0e are shifted left into the second-parameter slot 0x70, so text
                // changed (4) becomes 32. The or 6 marks the modifier in the first slot as static.
                TextLabel.draw(arrayOf<Any?>(textModifier,
                    text, null, null, textColor, 0L, null, null, null,
                    0L, null, null, 0L, 0, false,
                    0, null, null, bodyStyle, restartComposer, ((dirty shl 3) and 0x70) or 6,
                    0, 262124), 520622359, -520622359, 0)
                // The closes mirror the opens in reverse: the row content group, then the row
                // node, the two row groups, the box content group, the box node and the two box
                // groups.
                restartComposer.endReplaceableGroup()
                restartComposer.endNode()
                restartComposer.endReplaceableGroup()
                restartComposer.endReplaceableGroup()
                restartComposer.endReplaceableGroup()
                restartComposer.endNode()
                restartComposer.endReplaceableGroup()
                restartComposer.endReplaceableGroup()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // When a scope is returned, the lambda calls InfoBanner again with the icon and
            // modifier as resolved after defaults. It passes changed or 1 through
            // ChangedFlags.update, so the defaults section at the top can tell that this is a
            // restart.
            val restartScope = restartComposer.endRestartGroup()
            if (restartScope != null) {
                val finalIcon = icon
                val finalModifier = currentModifier
                restartScope.updateScope { nextComposer: Composer, _: Int ->
                    InfoBanner(text, finalIcon, finalModifier, nextComposer,
                        ChangedFlags.update(changed or 1), defaults)
                }
            }
        }

        /** Decodes one obfuscated string from the given key arrays into output[0]. */
        private fun decodeString(key: IntArray?, keyOffset: Int, charMap: CharArray?, encrypted: ByteArray?, output: Array<Any?>) {
            // The cursor carries an index and a length. In the byte and char loops the index is
            // not incremented in place, and the cursor is passed only to a reflected call.
            val cursor = DecodeCursor()
            val table = charTable
            val mapped: CharArray
            if (table != null) {
                val step = cursorB + 97
                cursorA = step % 128
                val length = table.size
                mapped = CharArray(length)
                var i = 0
                while (i < length) {
                    val inner = cursorA + 55
                    cursorB = inner % 128
                    val c = table[i]
                    val mappedChar: Char
                    try {
                        // Each reflected Method is looked up once and cached under a fixed id, so
                        // later calls skip the class resolution and the name building.
                        var method = ReflectionCache.methods.get(678113782)
                        if (method == null) {
                            val cls = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            buildKeyString(b, b1, b1, name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(678113782, method)
                        }
                        mappedChar = (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a callee exception in an invocation exception, so the
                        // cause is thrown in its place when there is one.
                        throw e.cause ?: e
                    }
                    mapped[i] = mappedChar
                    i++
                }
            } else {
                mapped = table
            }
            val seed = shiftSeed
            val shift: Int
            try {
                var method = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val cls = ReflectionCache.resolveClass('\u0000', 1410, 37) as Class<*>
                    val b: Byte = 1
                    val b1 = (b - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildKeyString(b, b1, b1, name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, method)
                }
                // The shift is computed once per call and applied equally to every output
                // character.
                shift = (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Three sources are possible, tried in order: encrypted bytes, then charMap, then key.
            // Every path fills the output backwards, so temp[0] comes from the last source
            // element; with length 3, temp[2] comes from element 0.
            if (useBytes) {
                val step = cursorB + 23
                cursorA = step % 128
                cursor.length = encrypted!!.size
                val temp = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Byte values are signed, so adding keyOffset turns them into table indexes.
                    // With offset 127, byte -127 maps to index 0. A mapped code of 100 with shift
                    // 3 yields char code 97.
                    temp[cursor.index] = (mapped[encrypted[cursor.length - 1 - cursor.index] + keyOffset].code - shift).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            val cls = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                            val b = emptyBytes.size.toByte()
                            val b1 = (b - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildKeyString(b, b1, b1, name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                output[0] = String(temp)
                return
            }
            if (useChars) {
                cursor.length = charMap!!.size
                val temp = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Here keyOffset is subtracted from the char code, which is the opposite of
                    // the byte path.
                    temp[cursor.index] = (mapped[charMap[cursor.length - 1 - cursor.index].code - keyOffset].code - shift).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            val cls = ReflectionCache.resolveClass('\u0000', 1597, 19) as Class<*>
                            val b = emptyBytes.size.toByte()
                            val b1 = (b - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildKeyString(b, b1, b1, name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                output[0] = String(temp)
                return
            }
            cursor.length = key!!.size
            val temp = CharArray(cursor.length)
            cursor.index = 0
            // The int-key path is the only one that advances the index directly.
            while (cursor.index < cursor.length) {
                temp[cursor.index] = (mapped[key[cursor.length - 1 - cursor.index] - keyOffset].code - shift).toChar()
                cursor.index++
            }
            output[0] = String(temp)
        }

        /** Builds a reflective member name from the key bytes into output[0]. */
        private fun buildKeyString(seedA: Byte, seedB: Byte, seedC: Byte, output: Array<Any?>) {
            // The seeds set the shape of the result: seedB sets the length as seedB*4+1, seedC
            // sets the start index into emptyBytes as seedC*3+4, and seedA lowers the first byte
            // from 101.
            var byteCount = seedC * 3 + 4
            val outLen = seedB * 4 + 1
            val keyChars = emptyBytes
            var total = 101 - seedA
            val result = ByteArray(outLen)
            var idx: Int
            if (keyChars == null) {
                idx = 0
                total = byteCount + outLen
                byteCount++
            } else {
                idx = 0
            }
            // Each byte is a running sum: it equals the previous byte plus the next step from
            // emptyBytes. With seedB 0 the length is 1, so the loop writes one byte and returns
            // before reading any step.
            while (true) {
                val next = idx + 1
                result[idx] = total.toByte()
                if (next == outLen) {
                    // This String constructor takes a high byte of 0, so each byte becomes one
                    // character with a code from 0 to 255.
                    output[0] = java.lang.String(result, 0).toString()
                    return
                }
                val step = keyChars[byteCount]
                idx = next
                total += step
                byteCount++
            }
        }
    }
}
