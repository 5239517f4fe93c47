/*
 * Draws one selectable row in a country list: a full-width, 60dp-high row with a rounded
 * background whose color depends on `selected`, holding a selection indicator, a flag image and
 * the label text. `CountryOptionRow` follows the Compose compiler's calling convention. It builds
 * a per-parameter dirty bitmask from `changed`, `defaults` and composer comparisons, skips the
 * whole body when nothing changed, and registers a restart lambda at the end. While a trace is
 * active it gets the trace name from `decode`, which maps the companion `table` through methods
 * looked up by reflection, cached in `ReflectionCache.METHODS` and named by `buildName` from
 * `encodedData`. The companion counters are shared by both methods and rewritten on many branches.
 */
package app

import o.Texts
import o.RowScopes
import o.UiShape
import o.NodeUpdates
import o.RowLayouts
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * Only the companion's static members are used, and the private constructor keeps the class from
 * being instantiated.
 */
class CountryOptionRowKt private constructor() {
    companion object {
        /**
         * Source bytes that `buildName` reads after the first output byte; its size is also passed
         * to `buildName` when the state-advancing method is looked up.
         */
        private val encodedData: ByteArray = byteArrayOf()
        private val seedLength: Int = 20

        // Counters driven by the obfuscated control flow
        private var decodeCounter = 0
        private var decodeShadow = 1
        private var counter = 0
        private var counterShadow = 1

        /**
         * Characters that `decode` indexes into. When non-null, each one is first mapped through a
         * reflected Int-to-Char method; when null, the null is passed on unchanged.
         */
        private var table: CharArray? = charArrayOf()
        /**
         * Key handed to a reflected Int method in `decode`, whose result is subtracted from every
         * decoded character.
         */
        private var hashCode = -1975575309
        /**
         * Together with `flagB`, picks the input array `decode` reads. `flagB` is checked first,
         * this flag second, and `codes` is used only when both are false.
         */
        private var areEqual = true
        private var flagB = true

        /**
         * Generated-style composable signature. `changed` carries three bits per parameter from
         * the caller, plus bit 0 for a forced recompose. In `defaults`, bit 1 means `selected`,
         * bit 2 `onClick`, bit 4 `text` and bit 8 `flagRes` should take their default values.
         */
        @JvmStatic
        fun CountryOptionRow(
            selected: Boolean,
            onClick: () -> Unit,
            text: String,
            flagRes: Int,
            composer: Composer,
            changed: Int,
            defaults: Int
        ) {
            var flagResId = flagRes
            // Opens the restart group that `endRestartGroup` closes at the end, so the same key
            // must stay in both places.
            val rowComposer = composer.startRestartGroup(399224091)
            // Slot layout: `selected` in 0xe, `onClick` in 0x70, `text` in 0x380 and `flagRes` in
            // 0x1c00. Within each slot, the lower value means unchanged and the doubled value
            // means changed, for example 2/4 for `selected` and 1024/2048 for `flagRes`.
            var dirty: Int
            if ((defaults and 1) != 0) {
                val tick = counterShadow + 91
                counter = tick % 128
                dirty = if (tick % 2 != 0) changed or 0x69 else changed or 6
            } else if ((changed and 0xe) == 0) {
                val flag: Int
                when (if (rowComposer.changed(selected)) 0 else 1) {
                    0 -> {
                        val tick = counter + 101
                        counterShadow = tick % 128
                        if (tick % 2 == 0) { }
                        flag = 4
                    }
                    else -> flag = 2
                }
                dirty = flag or changed
            } else {
                dirty = changed
            }
            // For a defaulted `onClick`, 0x30 fills both of the slot's lower bits, so the compare
            // below is not needed.
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                // `changedInstance` compares by identity, so a new lambda object counts as changed
                // even when its behaviour is the same.
                dirty = dirty or if (rowComposer.changedInstance(onClick)) 32 else 16
                val tick = counterShadow + 125
                counter = tick % 128
                if (tick % 2 != 0) { }
            }
            if ((defaults and 4) != 0) {
                val tick = counterShadow + 119
                counter = tick % 128
                dirty = if (tick % 2 != 0) dirty or 0x2365 else dirty or 0x180
            } else {
                // A non-zero `text` slot already tells the state, so only the 82 branch asks the
                // composer.
                when (if ((changed and 0x380) == 0) 82 else 66) {
                    66 -> { }
                    else -> {
                        val flag: Int
                        if (rowComposer.changed(text)) {
                            val tick = counterShadow + 85
                            counter = tick % 128
                            if (tick % 2 != 0) { }
                            flag = 256
                        } else {
                            flag = 128
                        }
                        dirty = dirty or flag
                    }
                }
            }
            // When `flagRes` is defaulted, its slot is marked unchanged (1024) because the default
            // resource is filled in below rather than compared.
            if ((changed and 0x1c00) == 0) {
                val flag: Int = when (if ((defaults and 8) == 0) 1 else 0) {
                    0 -> 1024
                    else -> if (rowComposer.changed(flagResId)) 2048 else 1024
                }
                dirty = flag or dirty
            }
            // 0x16db keeps bit 0 and the two lower bits of every slot. It equals 1170
            // (2+16+128+1024) only when all four arguments are unchanged and no forced recompose
            // is set, and only then may an already-composed row be skipped.
            if ((dirty and 0x16db) == 1170 && rowComposer.skipping) {
                rowComposer.skipToGroupEnd()
            } else {
                // Default values must be resolved between `startDefaults` and `endDefaults`, so
                // that a restarted call can skip them.
                rowComposer.startDefaults()
                var useDefaults = true
                // Bit 0 of `changed` is set by the restart lambda below. On a restart whose
                // defaults are still valid, the stored defaults are kept and `flagResId` stays as
                // the lambda passed it.
                when (if ((changed and 1) != 0) 64 else 90) {
                    64 -> {
                        val tick = counter + 99
                        counterShadow = tick % 128
                        if (tick % 2 == 0) {
                            val defaultsInvalid = rowComposer.defaultsInvalid
                            (null as Any?)!!.hashCode()
                            val branch = if (!defaultsInvalid) 42 else 75
                            if (branch == 42) {
                                useDefaults = false
                            }
                        } else if (!rowComposer.defaultsInvalid) {
                            useDefaults = false
                        }
                    }
                    else -> { }
                }
                // Fills in the default flag resource and clears the `flagRes` slot, so the painter
                // call below receives slot value 0 for it.
                if (useDefaults) {
                    if ((defaults and 8) != 0) {
                        flagResId = R.drawable.flag_ac
                        dirty = dirty and 0x1c00.inv()
                    }
                } else {
                    // Skips over the defaults group that was recorded earlier; the `flagRes` slot
                    // is still cleared when that argument was defaulted.
                    rowComposer.skipToGroupEnd()
                    if ((defaults and 8) != 0) {
                        dirty = dirty and 0x1c00.inv()
                    }
                }
                rowComposer.endDefaults()
                // Trace bookkeeping runs only while a system trace is recording. The matching
                // `traceEventEnd` sits after all groups have closed.
                when (if (isTraceInProgress()) 0 else 1) {
                    1 -> { }
                    else -> {
                        val data = byteArrayOf()
                        val out = arrayOfNulls<Any>(1)
                        // `decode` writes its result into `out[0]`, which is cast to `String`
                        // right away; a non-String result would throw here.
                        decode(null, 127, null, data, out)
                        traceEventStart(399224091, dirty, -1, (out[0] as String).intern())
                    }
                }
                // Base shape: full width, a fixed 60dp height, and a 20dp padding argument with
                // default mask 2 for the remaining argument.
                val rowModifier = Paddings.paddingDefault(
                    Sizes.withHeight(Sizes.fullWidth(UiModifier.EMPTY as UiModifier), Dps.dp(60.0f)),
                    Dps.dp(20.0f), 0.0f, 2
                )
                val shape = RoundedShapes.rounded(Dps.dp(10.0f))
                val backgroundColor: Long
                // Each color branch has its own replaceable group key, so toggling `selected`
                // swaps slot-table groups instead of mixing the two branches' stored state.
                if (selected) {
                    rowComposer.startReplaceableGroup(-354711896)
                    val colors = ThemeColors.colors(AppTheme.INSTANCE, rowComposer, AppTheme.STABLE)
                    // `dispatch` receives the theme colors and two constant keys, and its result
                    // is cast to `Long`, the packed color passed to the background.
                    backgroundColor = ColorPalette.dispatch(
                        arrayOf<Any?>(colors), 932107777, -932107770, System.identityHashCode(colors)
                    ) as Long
                    rowComposer.endReplaceableGroup()
                } else {
                    rowComposer.startReplaceableGroup(-354711810)
                    backgroundColor = ThemeColors.colors(AppTheme.INSTANCE, rowComposer, AppTheme.STABLE).backgroundColor()
                    rowComposer.endReplaceableGroup()
                }
                // Background comes before `selectable`, so the click and option role cover the
                // rounded, colored area.
                val selectableModifier = Selectables.selectable(
                    Backgrounds.withBackground(rowModifier, backgroundColor, shape as UiShape),
                    selected,
                    UiRole.box(UiRole.Kinds.option()),
                    onClick
                )
                val verticalPadding = Dps.dp(10.0f)
                // Extra padding of 20dp and 10dp is added after `selectable`, so it sits inside
                // the clickable area.
                val paddedModifier = Paddings.padding(selectableModifier, Dps.dp(20.0f), verticalPadding)
                val centerVertically = UiAlignment.centerVertically.invoke()
                // Groups 693286680, -1323940314 and 2058660585, plus the node, are closed in
                // reverse order by the four `end` calls after the `Text`. Adding or removing one
                // side breaks the slot table.
                rowComposer.startReplaceableGroup(693286680)
                // Builds the row measure policy: start arrangement, children centered vertically,
                // flags 48.
                val rowPolicy = RowLayouts.rowPolicy(RowArrangements.start.invoke(), centerVertically, rowComposer, 48)
                rowComposer.startReplaceableGroup(-1323940314)
                val keyHash = ComposeNodes.currentKeyHash(rowComposer)
                val currentCompositionLocalMap = rowComposer.currentCompositionLocalMap
                val nodeFactory = UiNode.Ops.nodeFactory()
                val materializer = Materializers.materializerOf(paddedModifier)
                if (rowComposer.applier !is Applier<*>) {
                    val tick = counter + 29
                    counterShadow = tick % 128
                    if (tick % 2 == 0) { }
                    ComposeNodes.invalidApplier()
                    val tock = counterShadow + 47
                    counter = tock % 128
                    if (tock % 2 != 0) { }
                }
                // On first composition (`inserting`) a layout node is created from the factory; on
                // later passes the existing node is reused.
                rowComposer.startReusableNode()
                if (rowComposer.inserting) {
                    rowComposer.createNode(nodeFactory)
                } else {
                    rowComposer.useNode()
                }
                // Policy and composition locals go through `NodeUpdates.update`. The key hash is
                // written only on insert or when the remembered value differs, which saves repeat
                // writes on the node.
                val updater = NodeUpdates.of(rowComposer)
                NodeUpdates.update(updater, rowPolicy, UiNode.Ops.setPolicy())
                NodeUpdates.update(updater, currentCompositionLocalMap, UiNode.Ops.setLocals())
                val setKeyHash = UiNode.Ops.setKeyHash()
                if (updater.inserting || updater.rememberedValue() != keyHash) {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, setKeyHash)
                }
                // Applies the padded, selectable modifier chain to the node just opened.
                materializer.invoke(NodeUpdater.box(NodeUpdater.of(rowComposer)), rowComposer, 0)
                rowComposer.startReplaceableGroup(2058660585)
                val alignedModifier = (RowScopes.INSTANCE as UiRowScope)
                    .align(UiModifier.EMPTY as UiModifier, UiAlignment.centerVertically.invoke())
                rowComposer.startReplaceableGroup(1316150955)
                // Recreates the remembered click handler when the `onClick` slot says changed (32)
                // or nothing is stored yet. For example, slot value 16 with a stored lambda reuses
                // the old one, which still calls the same `onClick`.
                val onClickChanged = if ((dirty and 0x70) == 32) 1 else 0
                var remembered = rowComposer.rememberedValue()
                val createHandler = when (if (onClickChanged == 0) 98 else 69) {
                    98 -> remembered === Composer.Empty
                    else -> true
                }
                if (createHandler) {
                    val clickHandler: () -> Unit = { onClick.invoke() }
                    rowComposer.updateRememberedValue(clickHandler)
                    remembered = clickHandler
                }
                @Suppress("UNCHECKED_CAST")
                val clickAction = remembered as () -> Unit
                rowComposer.endReplaceableGroup()
                // `dirty and 0xe` passes on the `selected` slot unshifted, because `selected` is
                // also the callee's first parameter.
                SelectionIndicator.render(selected, alignedModifier, clickAction, false, rowComposer, dirty and 0xe, 8)
                val imageModifier = Paddings.paddingDefault(UiModifier.EMPTY as UiModifier, Dps.dp(10.0f), 0.0f, 2)
                // `(dirty shr 9) and 0xe` moves the `flagRes` slot from bits 10-12 down to bits
                // 1-3. For example, 2048 becomes 4, which means changed.
                ImageViews.image(
                    Painters.fromResource(flagResId, rowComposer, (dirty shr 9) and 0xe), null, imageModifier, null,
                    null, 0.0f, null, rowComposer, 440, 120
                )
                val themeColors = ThemeColors.colors(AppTheme.INSTANCE, rowComposer, AppTheme.STABLE)
                // The label color is another `dispatch` result cast to a packed `Long`. `(dirty
                // shr 6) and 0xe` moves the `text` slot down, turning 256 into 4.
                Texts.text(
                    text, null,
                    ColorPalette.dispatch(
                        arrayOf<Any?>(themeColors), -262854451, 262854453, System.identityHashCode(themeColors)
                    ) as Long,
                    0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null,
                    TextStyles.defaultStyle(),
                    rowComposer, (dirty shr 6) and 0xe, 0, 65530
                )
                rowComposer.endReplaceableGroup()
                rowComposer.endNode()
                rowComposer.endReplaceableGroup()
                rowComposer.endReplaceableGroup()
                if (isTraceInProgress()) {
                    val tick = counterShadow + 77
                    counter = tick % 128
                    if (tick % 2 != 0) { }
                    traceEventEnd()
                }
            }
            // `endRestartGroup` returns null when no recomposition scope is needed, and then no
            // restart lambda is registered.
            val restartScope = rowComposer.endRestartGroup()
            if (restartScope != null) {
                // Captures the resolved resource so a restart reuses the value chosen here,
                // including a filled-in default.
                val resolvedFlagRes = flagResId
                restartScope.updateScope { nextComposer: Composer, _: Int ->
                    CountryOptionRow(
                        selected, onClick, text, resolvedFlagRes, nextComposer,
                        ChangedFlags.update(changed or 1), defaults
                    )
                }
            }
        }

        // Decodes an obfuscated string from the given source arrays into out[0]
        @JvmStatic
        private fun decode(codes: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // Builds a string in three steps. First, `table` is mapped character by character
            // through a cached reflected method. Next, a reflected Int method turns `hashCode`
            // into a subtrahend. Finally, `bytes`, `chars` or `codes` is read from its last
            // element backwards, and each element (adjusted by `offset`) indexes the mapped table.
            // A second reflected method receives the shared `DecodeState` after each character.
            val state = DecodeState()
            val source = table
            val decoded: CharArray?
            when (if (source != null) 0 else 1) {
                0 -> {
                    val size = source!!.size
                    val mapped = CharArray(size)
                    var position = 0
                    while (position < size) {
                        val tick = decodeCounter + 63
                        decodeShadow = tick % 128
                        when (if (tick % 2 == 0) 71 else 59) {
                            71 -> {
                                val c = source[position]
                                val charValue: Char
                                try {
                                    val args = arrayOf<Any?>(c.code)
                                    // Each reflected method is looked up once under its integer
                                    // key in `ReflectionCache.METHODS`. Its name comes from
                                    // `buildName` and its class from `ReflectionCache.loadClass`.
                                    var method = ReflectionCache.METHODS.get(678113782)
                                    if (method == null) {
                                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                        val zero: Byte = 0
                                        val zeroCopy: Byte = zero
                                        val name = arrayOfNulls<Any>(1)
                                        buildName(zero.toInt(), zeroCopy.toShort(), zeroCopy.toInt(), name)
                                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                        ReflectionCache.METHODS.put(678113782, method)
                                    }
                                    charValue = (method as Method).invoke(null, *args) as Char
                                } catch (e1: Throwable) {
                                    // Unwraps the wrapper thrown by `Method.invoke`, so callers
                                    // see the underlying exception where there is one.
                                    throw e1.cause ?: e1
                                }
                                mapped[position] = charValue
                                position += 0
                            }
                            else -> {
                                val c = source[position]
                                val charValue: Char
                                try {
                                    val args = arrayOf<Any?>(c.code)
                                    var method = ReflectionCache.METHODS.get(678113782)
                                    if (method == null) {
                                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                                        val zero: Byte = 0
                                        val zeroCopy: Byte = zero
                                        val name = arrayOfNulls<Any>(1)
                                        buildName(zero.toInt(), zeroCopy.toShort(), zeroCopy.toInt(), name)
                                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                        ReflectionCache.METHODS.put(678113782, method)
                                    }
                                    charValue = (method as Method).invoke(null, *args) as Char
                                } catch (e1: Throwable) {
                                    throw e1.cause ?: e1
                                }
                                mapped[position] = charValue
                                position++
                            }
                        }
                    }
                    decoded = mapped
                }
                else -> decoded = source
            }
            // The same subtrahend is used for every character in this call.
            val key = hashCode
            val intValue: Int
            try {
                val args = arrayOf<Any?>(key)
                var method = ReflectionCache.METHODS.get(1899903855)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val zero: Byte = 0
                    val zeroCopy: Byte = zero
                    val name = arrayOfNulls<Any>(1)
                    buildName(zero.toInt(), zeroCopy.toShort(), (zeroCopy + 1).toByte().toInt(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.METHODS.put(1899903855, method)
                }
                intValue = (method as Method).invoke(null, *args) as Int
            } catch (e1: Throwable) {
                throw e1.cause ?: e1
            }
            // Byte-array mode. `bytes!!` throws if `bytes` is null while `flagB` is set.
            if (flagB) {
                val tick = decodeShadow + 33
                decodeCounter = tick % 128
                val result: CharArray
                if (tick % 2 != 0) {
                    state.length = bytes!!.size
                    result = CharArray(state.length)
                    state.index = 0
                } else {
                    state.length = bytes!!.size
                    result = CharArray(state.length)
                    state.index = 0
                }
                while (true) {
                    // The loop ends only when `state.index` reaches `state.length`. Within this
                    // mode `index` is changed only through the reflected call, and an empty
                    // `bytes` ends the loop on the first check.
                    when (if (state.index < state.length) 1 else 0) {
                        0 -> {
                            out[0] = String(result)
                            return
                        }
                        else -> {
                            val index = state.index
                            val length = state.length
                            // Reads in reverse. With length 3, index 0 uses `bytes[2]`, index 1
                            // uses `bytes[1]` and index 2 uses `bytes[0]`, each plus `offset`, to
                            // index the mapped table.
                            result[index] = (decoded!![bytes!![length - 1 - state.index] + offset].code - intValue).toChar()
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = state
                                args[0] = state
                                var method = ReflectionCache.METHODS.get(-1584789702)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                    val zero: Byte = 0
                                    val dataLength = encodedData.size.toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    buildName(zero.toInt(), zero.toShort(), dataLength.toInt(), name)
                                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                    ReflectionCache.METHODS.put(-1584789702, method)
                                }
                                (method as Method).invoke(null, *args)
                            } catch (e1: Throwable) {
                                // Same unwrapping as above for the state-advancing call.
                                throw e1.cause ?: e1
                            }
                        }
                    }
                }
            }
            if (areEqual) {
                // Char-array mode, used only when `flagB` is false; `chars!!` throws if `chars` is
                // null.
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val tick = decodeCounter + 31
                    decodeShadow = tick % 128
                    if (tick % 2 == 0) {
                        result[state.index] =
                            (decoded!![chars[(state.length shr 1) % state.index].code / offset].code - intValue).toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method = ReflectionCache.METHODS.get(-1584789702)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                val zero: Byte = 0
                                val dataLength = encodedData.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildName(zero.toInt(), zero.toShort(), dataLength.toInt(), name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.METHODS.put(-1584789702, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e1: Throwable) {
                            throw e1.cause ?: e1
                        }
                    } else {
                        result[state.index] =
                            (decoded!![chars[state.length - 1 - state.index].code - offset].code - intValue).toChar()
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            var method = ReflectionCache.METHODS.get(-1584789702)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                                val zero: Byte = 0
                                val dataLength = encodedData.size.toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildName(zero.toInt(), zero.toShort(), dataLength.toInt(), name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.METHODS.put(-1584789702, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e1: Throwable) {
                            throw e1.cause ?: e1
                        }
                    }
                }
                // Returns here, so the `codes` path below is reached only when both flags are
                // false.
                out[0] = String(result)
                return
            }
            // Int-array mode; `codes!!` throws if `codes` is null.
            val size = codes!!.size
            state.length = size
            val result = CharArray(state.length)
            state.index = 0
            val tick = decodeShadow + 5
            decodeCounter = tick % 128
            if (tick % 2 != 0) { }
            while (state.index < state.length) {
                val step = decodeShadow + 39
                decodeCounter = step % 128
                if (step % 2 != 0) {
                    result[state.index] =
                        (decoded!![codes[(state.length ushr 1) - state.index] * offset].code - intValue).toChar()
                    state.index *= 0
                    continue
                }
                // Reverse read as in the other modes: for length 4, index 0 uses `codes[3]` minus
                // `offset`.
                result[state.index] = (decoded!![codes[state.length - 1 - state.index] - offset].code - intValue).toChar()
                state.index++
            }
            out[0] = String(result)
        }

        // Builds a member name for reflective lookup from encodedData into out[0]
        @JvmStatic
        private fun buildName(i: Int, s: Short, i1: Int, out: Array<Any?>) {
            // Output length is `s * 4 + 1`. Every call here passes `s` as 0, so the result is a
            // single byte and the loop returns right after its first write.
            val size = s * 4 + 1
            // With `i` of 0, the cursor starts at index 4 of `encodedData`.
            var cursor = 4 - i * 4
            val data = encodedData
            // The first output byte is 101 minus `i1`, so callers pick different names by changing
            // `i1`.
            var value = 101 - i1
            val result = ByteArray(size)
            val last = size - 1
            var position: Int
            if (data == null) {
                value += -last
                cursor++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                result[position] = value.toByte()
                val next = position + 1
                if (position == last) {
                    // The hibyte constructor turns each byte into a char whose high byte is `0`,
                    // so negative bytes become values 128 to 255 rather than being decoded as a
                    // charset.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                // Each later byte is the previous one minus the next `encodedData` entry, with the
                // cursor moving forward by one per output byte.
                value += -data[cursor]
                cursor++
                position = next
            }
        }
    }
}
