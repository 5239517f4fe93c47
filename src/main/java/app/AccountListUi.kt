/*
 * Builds a Compose account picker. AccountList lays out a lazy column of rows, reports its
 * measured height through a remembered positioning callback, and registers itself with its restart
 * scope so recomposition replays it with the same arguments. AccountRow turns the changed and
 * defaults masks into a dirty bitmask to decide whether it may skip, then emits a column node with
 * a rounded background, a ripple click handler and a label coloured by selection state. Trace
 * names come from two private decoders that read key tables held in object-level fields, resolve
 * helper methods by reflection and cache them by integer id. The counters and tables are shared by
 * every call on the object.
 */
package app

import o.Texts
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import o.alt1.CharCipherState

/**
 * Singleton holding the two composables, the string decoders they use for trace names, and the
 * mutable counters and key tables those decoders share.
 */
object AccountListUi {
    /**
     * Follows the composable calling convention: changed packs per-parameter change state in
     * three-bit slots, and defaults marks omitted parameters. Bit value 4 belongs to the third
     * parameter, ignoreSelection, which then falls back to false. All work sits inside a restart
     * group keyed -1183001368, the same key later handed to traceEventStart.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun AccountList(
        accounts: List<Account>,
        selectedAccount: Account,
        ignoreSelection: Boolean,
        onAccountClick: (Account) -> Unit,
        onExpandedChange: (Boolean) -> Unit,
        onHeightMeasured: (Int) -> Unit,
        keepExpanded: Boolean,
        onAccountSelected: (Account) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // Local copy so the default can be substituted while the parameter stays untouched; the
        // final value is also what the restart lambda captures.
        var ignoreSelectionValue = ignoreSelection
        val entryStep = flowCounterB + 79
        flowCounterA = entryStep % 128
        val composer1 = composer.startRestartGroup(-1183001368)
        if ((defaults and 4) != 0) {
            ignoreSelectionValue = false
        }
        // The trace name is decoded only while a trace is running, so ordinary composition never
        // pays for the decoder.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decryptInts(intArrayOf(), 94, traceName)
            traceEventStart(-1183001368, changed, -1, (traceName[0] as String).intern())
        }
        val modifier = PaddingModifiers.paddingDefault(UiModifier.Empty as UiModifier, 0.0f, Dimensions.dp(20.0f), 1)
        composer1.startReplaceableGroup(1894613384)
        var callbackChanged = false
        // onHeightMeasured owns slot bits 16-18 (mask 0x70000). XOR with 0x30000 exceeds 131072
        // only for slot 0x00000 (result 0x30000) or when bit 0x40000 is set (for example 0x40000
        // gives 0x70000). In those cases the composer is asked whether the lambda instance
        // differs. Slots 0x10000, 0x20000 and 0x30000 give 0x20000, 0x10000 and 0 and skip the
        // call.
        if (((0x70000 and changed) xor 0x30000) > 131072) {
            val step = flowCounterB + 83
            flowCounterA = step % 128
            if (step % 2 != 0) {
                composer1.changedInstance(onHeightMeasured)
                throw NullPointerException()
            }
            callbackChanged = composer1.changedInstance(onHeightMeasured)
        }
        // When the composer was not asked, or reported no change, a slot equal to 0x20000 still
        // counts as changed, because the caller already knows the value differs.
        if (!callbackChanged) {
            callbackChanged = (0x30000 and changed) == 131072
        }
        // The positioning lambda is rebuilt only when the callback changed or on first composition
        // (the Composer.Empty sentinel). Otherwise the same instance is reused, so the column's
        // modifier stays equal across recompositions.
        var remembered = composer1.rememberedValue()
        if (callbackChanged || remembered === Composer.Empty) {
            // Reduces the laid-out coordinates to their size, takes its height and forwards that
            // single Int to the caller.
            remembered = { coordinates: NodeCoordinates ->
                onHeightMeasured(IntSizes.height(coordinates.size()))
            }
            composer1.updateRememberedValue(remembered)
            val step = flowCounterA + 49
            flowCounterB = step % 128
        }
        val onPositioned = remembered as (NodeCoordinates) -> Unit
        composer1.endReplaceableGroup()
        // The positioning modifier wraps the padded modifier, so the reported height is that of
        // the whole list. AccountListItems receives every row parameter, so all rows share the
        // same callbacks and selection state.
        LazyLists.column(
            PositionModifiers.onPositioned(modifier, onPositioned), null, null, false, null, null, null, false,
            AccountListItems(accounts, selectedAccount, ignoreSelectionValue, onAccountClick, onExpandedChange, keepExpanded, onAccountSelected),
            composer1, 0, 254
        )
        // Closes the trace section only when one was opened above, keeping start and end paired.
        if (isTraceInProgress()) {
            val step = flowCounterA + 81
            flowCounterB = step % 128
            traceEventEnd()
        }
        // endRestartGroup returns null when nothing read in this group can invalidate it; in that
        // case no restart lambda is registered.
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            val ignoreSelectionFinal = ignoreSelectionValue
            // The restart lambda captures the post-default ignoreSelection and sets bit 0 of
            // changed through ChangedFlags.update. Bit 0 is the force flag in this convention, so
            // the replay re-executes instead of skipping.
            scope.updateScope { composer2: Composer, _: Int ->
                AccountList(
                    accounts, selectedAccount, ignoreSelectionFinal, onAccountClick, onExpandedChange,
                    onHeightMeasured, keepExpanded, onAccountSelected, composer2,
                    ChangedFlags.update(changed or 1), defaults
                )
            }
            val step = flowCounterB + 79
            flowCounterA = step % 128
        }
    }

    /**
     * Emits one row. Each of the eight parameters gets a three-bit slot in dirty at bits
     * 3k+1..3k+3: account 0xe, selectedLabel 0x70, ignoreSelection 0x380, up to onAccountSelected
     * 0x1c00000. A slot value of 1 means same, 2 different and 3 defaulted or static; 0 means
     * unknown and is resolved by asking the composer.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun AccountRow(
        account: Account,
        selectedLabel: String,
        ignoreSelection: Boolean,
        highlighted: Boolean,
        onAccountClick: (Account) -> Unit,
        onExpandedChange: (Boolean) -> Unit,
        keepExpanded: Boolean,
        onAccountSelected: (Account) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        var ignoreSelectionValue = ignoreSelection
        var highlightedValue = highlighted
        val composer1 = composer.startRestartGroup(305545860)
        var dirty: Int
        if ((defaults and 1) != 0) {
            val step = flowCounterA + 15
            flowCounterB = step % 128
            dirty = if (step % 2 == 0) changed or 0x12 else changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (composer1.changed(account)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Each following block repeats the pattern. A defaulted parameter gets slot value 3 (0x30
        // here, 0x180, 0xc00 and so on), and an unknown slot becomes 2 or 1 shifted into place,
        // for example 32 or 16 for selectedLabel.
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer1.changed(selectedLabel)) 32 else 16)
        }
        // The ignoreSelection and highlighted default bits are kept in locals because the defaults
        // are substituted only after the skip check.
        val ignoreDefault = defaults and 4
        if (ignoreDefault != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer1.changed(ignoreSelectionValue)) 256 else 128)
        }
        val highlightDefault = defaults and 8
        if (highlightDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            val flag: Int
            if (composer1.changed(highlightedValue)) {
                val step = flowCounterA + 57
                flowCounterB = step % 128
                flag = 2048
            } else {
                flag = 1024
            }
            dirty = dirty or flag
        }
        if ((defaults and 0x10) != 0) {
            dirty = dirty or 0x6000
        } else if ((0xe000 and changed) == 0) {
            // Lambdas are compared with changedInstance, which checks identity, not equality, so a
            // freshly allocated but identical lambda counts as changed.
            dirty = dirty or (if (composer1.changedInstance(onAccountClick)) 16384 else 8192)
            val step = flowCounterB + 39
            flowCounterA = step % 128
        }
        if ((defaults and 0x20) != 0) {
            dirty = dirty or 196608
        } else if ((0x70000 and changed) == 0) {
            dirty = dirty or (if (composer1.changedInstance(onExpandedChange)) 131072 else 65536)
        }
        if ((defaults and 0x40) != 0) {
            dirty = dirty or 0x180000
        } else if ((0x380000 and changed) == 0) {
            dirty = dirty or (if (composer1.changed(keepExpanded)) 1048576 else 524288)
        }
        if ((defaults and 0x80) != 0) {
            dirty = 12582912 or dirty
        } else if ((0x1c00000 and changed) == 0) {
            val step = flowCounterA + 83
            flowCounterB = step % 128
            dirty = (if (composer1.changedInstance(onAccountSelected)) 8388608 else 4194304) or dirty
        }
        var skipped = false
        // The mask takes bit 0 (force) plus the low and high bit of every slot. The target
        // 0x492492 requires each low bit set and each high bit and the force bit clear. So the row
        // can skip only when every slot is 1 (same) or 3 (default or static). A single slot of 2
        // or 0 prevents skipping.
        if ((0x16db6db and dirty) == 4793490) {
            val step = flowCounterB + 85
            flowCounterA = step % 128
            if (step % 2 != 0) {
                composer1.skipping
                throw ArithmeticException("/ by zero")
            } else if (composer1.skipping) {
                composer1.skipToGroupEnd()
                skipped = true
            }
        }
        // Defaults are applied here, after the skip decision, so a skipped row keeps the caller's
        // raw values for its restart lambda.
        if (!skipped) {
            if (ignoreDefault != 0) {
                val step = flowCounterA + 25
                flowCounterB = step % 128
                ignoreSelectionValue = false
            }
            if (highlightDefault != 0) {
                highlightedValue = false
            }
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decryptChars(0, charArrayOf(), '\u5a9b', charArrayOf(), charArrayOf(), traceName)
                traceEventStart(305545860, dirty, -1, (traceName[0] as String).intern())
            }
            val baseModifier = UiModifier.Empty as UiModifier
            composer1.startReplaceableGroup(-370165499)
            val backgroundColor: Long
            // A highlighted row takes its background from a theme colour; otherwise it uses the
            // fallback colour. The surrounding replaceable group keeps slot positions consistent
            // whichever branch runs.
            if (highlightedValue) {
                val backgroundTheme = ThemeAccess.current(ThemeLocals.COLORS, composer1, ThemeLocals.FLAGS)
                backgroundColor = ThemePalette.dispatch(
                    arrayOf<Any?>(backgroundTheme), 932107777, -932107770, System.identityHashCode(backgroundTheme)
                ) as Long
            } else {
                backgroundColor = ColorValues.Defaults.fallback()
            }
            composer1.endReplaceableGroup()
            // Builds the row modifier: a rounded background (radius 10) applied first, then a 52
            // dp height, then fill. Because the background comes first in the chain, it is part of
            // the shape the click area later wraps.
            val rowModifier = SizeModifiers.fill(
                SizeModifiers.height(
                    BackgroundModifiers.background(baseModifier, backgroundColor, RoundedShapes.rounded(10) as OutlineShape),
                    Dimensions.dp(52.0f)
                )
            )
            // The ripple indication gets its own theme lookup, so it follows theme changes
            // independently of the background.
            val rippleTheme = ThemeAccess.current(ThemeLocals.COLORS, composer1, ThemeLocals.FLAGS)
            val indication = Ripples.remember(
                false, 0.0f,
                ThemePalette.dispatch(
                    arrayOf<Any?>(rippleTheme), 932107777, -932107770, System.identityHashCode(rippleTheme)
                ) as Long,
                composer1, 0, 3
            )
            composer1.startReplaceableGroup(-370165139)
            // The interaction source is created once and remembered, so press and ripple state
            // survive recomposition of the row.
            var source = composer1.rememberedValue()
            if (source === Composer.Empty) {
                source = InteractionSources.create()
                composer1.updateRememberedValue(source)
            }
            val interactionSource = source as InteractionSource
            composer1.endReplaceableGroup()
            composer1.startReplaceableGroup(-370165053)
            // These flags read dirty slots to find inputs the click handler captures. A slot value
            // of 2 (different) shows up as 16384 for onAccountClick, 131072 for onExpandedChange,
            // 1048576 for keepExpanded and 8388608 for onAccountSelected.
            val clickChanged = (0xe000 and dirty) == 16384
            val accountChanged: Boolean
            if ((dirty and 0xe) == 4) {
                val step = flowCounterB + 83
                flowCounterA = step % 128
                accountChanged = step % 2 == 0
            } else {
                accountChanged = false
            }
            val keepChanged = (0x380000 and dirty) == 1048576
            val expandChanged = (0x70000 and dirty) == 131072
            val selectedChanged: Boolean
            if ((0x1c00000 and dirty) != 8388608) {
                val step = flowCounterB + 73
                flowCounterA = step % 128
                selectedChanged = false
            } else {
                selectedChanged = true
            }
            var onClick = composer1.rememberedValue()
            // The handler is rebuilt if any captured input differs or nothing is remembered yet. A
            // stale handler would otherwise call old callbacks or an old account.
            if (selectedChanged || expandChanged || keepChanged || accountChanged || clickChanged
                || onClick === Composer.Empty
            ) {
                // The order is fixed: report the click, collapse the list unless keepExpanded is
                // set, then report the selection. A selection listener therefore runs after the
                // collapse request.
                val handler: () -> Unit = {
                    onAccountClick(account)
                    if (!keepExpanded) {
                        onExpandedChange(false)
                    }
                    onAccountSelected(account)
                }
                composer1.updateRememberedValue(handler)
                onClick = handler
            }
            val clickHandler = onClick as () -> Unit
            composer1.endReplaceableGroup()
            val clickableModifier = ClickableModifiers.clickable(
                rowModifier, interactionSource, indication, true, null, clickHandler, 24
            )
            val arrangement = Arrangements.Instance.vertical() as Arrangements.Vertical
            val alignment = Alignments.Horizontal.preset()
            composer1.startReplaceableGroup(-483455358)
            // The measure policy places children with the vertical arrangement and the horizontal
            // alignment computed above.
            val measureRule = ColumnLayouts.measurePolicy(arrangement, alignment, composer1, 54)
            composer1.startReplaceableGroup(-1323940314)
            // The composite key hash, the current composition locals and the modifier materializer
            // are captured before the node starts, because the updater below writes them into the
            // node.
            val keyHash = ComposeNodes.compositeKeyHash(composer1)
            val localMap = composer1.currentCompositionLocalMap
            val factory = UiNode.Setters.nodeFactory()
            val materializer = ModifierMaterializer.of(clickableModifier)
            if (composer1.applier !is Applier<*>) {
                ComposeNodes.invalidApplier()
            }
            composer1.startReusableNode()
            // While inserting, a fresh node is created from the factory; on recomposition the
            // existing node at this position is reused by useNode.
            if (composer1.inserting) {
                val step = flowCounterB + 121
                flowCounterA = step % 128
                if (step % 2 != 0) {
                    composer1.createNode(factory)
                    throw NullPointerException()
                } else {
                    composer1.createNode(factory)
                }
            } else {
                composer1.useNode()
            }
            val updater = Updaters.of(composer1)
            Updaters.set(updater, measureRule, UiNode.Setters.setMeasureRule())
            Updaters.set(updater, localMap, UiNode.Setters.setLocals())
            val setKeyHash = UiNode.Setters.setKeyHash()
            // The key hash is written only on insertion or when it differs from the remembered
            // copy, which avoids resetting an unchanged node.
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            // Applies the clickable row modifier to the node just created or reused.
            materializer(SkippableUpdaters.box(SkippableUpdaters.wrap(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val columnScope = ColumnScopeInstances.Default as LayoutColumnScope
            // The text colour has three cases, each in its own group key. With ignoreSelection
            // set, every row uses the same palette entry. Otherwise the row whose label equals
            // selectedLabel gets a distinct entry and the rest share the first one. Matching is by
            // label text, so two accounts with the same label would both look selected.
            val label = account.label()
            val textColor: Long
            if (ignoreSelectionValue) {
                composer1.startReplaceableGroup(1552109297)
                val textTheme = ThemeAccess.current(ThemeLocals.COLORS, composer1, ThemeLocals.FLAGS)
                textColor = ThemePalette.dispatch(
                    arrayOf<Any?>(textTheme), -262854451, 262854453, System.identityHashCode(textTheme)
                ) as Long
                composer1.endReplaceableGroup()
            } else if (account.label() == selectedLabel) {
                composer1.startReplaceableGroup(1552109456)
                val textTheme = ThemeAccess.current(ThemeLocals.COLORS, composer1, ThemeLocals.FLAGS)
                textColor = ThemePalette.dispatch(
                    arrayOf<Any?>(textTheme), 333131969, -333131966, System.identityHashCode(textTheme)
                ) as Long
                composer1.endReplaceableGroup()
            } else {
                composer1.startReplaceableGroup(1552109528)
                val textTheme = ThemeAccess.current(ThemeLocals.COLORS, composer1, ThemeLocals.FLAGS)
                textColor = ThemePalette.dispatch(
                    arrayOf<Any?>(textTheme), -262854451, 262854453, System.identityHashCode(textTheme)
                ) as Long
                composer1.endReplaceableGroup()
            }
            Texts.text(
                label, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, null, composer1, 0, 0, 131066
            )
            // Groups close in reverse order of opening: the content group, the node, then the
            // groups keyed -1323940314 and -483455358.
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            if (isTraceInProgress()) {
                val step = flowCounterB + 87
                flowCounterA = step % 128
                traceEventEnd()
            }
        }
        val scope = composer1.endRestartGroup()
        // As in AccountList, the restart lambda captures the values after defaults were
        // substituted and forces re-execution through bit 0.
        if (scope != null) {
            val ignoreSelectionFinal = ignoreSelectionValue
            val highlightedFinal = highlightedValue
            scope.updateScope { composer3: Composer, _: Int ->
                AccountRow(
                    account, selectedLabel, ignoreSelectionFinal, highlightedFinal, onAccountClick,
                    onExpandedChange, keepExpanded, onAccountSelected, composer3,
                    ChangedFlags.update(changed or 1), defaults
                )
            }
        }
    }

    /**
     * Turns an int array into a String of length chars. Each step reads data[index] and
     * data[index+1], so index must stay below data.size - 1 whenever the loop body runs. Output
     * chars go to decoded at index*2 through index*2+3. The round keys come from keySchedule, with
     * each entry mapped through a reflectively resolved int-to-int method.
     */
    private fun decryptInts(data: IntArray, length: Int, out: Array<Any?>) {
        val state = BlockCipherState()
        val block = CharArray(4)
        val decoded = CharArray(data.size * 2)
        val schedule = keySchedule
        val transformed: IntArray?
        if (schedule == null) {
            transformed = schedule
        } else {
            val first = cipherCounterB + 63
            cipherCounterA = first % 128
            val size = schedule.size
            transformed = IntArray(size)
            val second = cipherCounterA + 101
            cipherCounterB = second % 128
            var idx = 0
            while (idx < size) {
                val step = cipherCounterA + 95
                cipherCounterB = step % 128
                val value = schedule[idx]
                transformed[idx] = try {
                    // Resolved methods are cached in ReflectionCache under an integer id, so the
                    // class lookup and getMethod run only on the first use of that id.
                    var method = ReflectionCache.methods.get(-1907295932)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildLookupName(0, 0, -1, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1907295932, method)
                    }
                    (method as Method).invoke(null, value) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException;
                    // rethrowing the cause surfaces the original exception. The same pattern
                    // guards every reflective call below.
                    throw e.cause ?: e
                }
                if (step % 2 == 0) idx-- else idx++
            }
            val last = cipherCounterB + 73
            cipherCounterA = last % 128
        }
        // keys is sized to the schedule length and filled from a second mapped copy of
        // keySchedule. The rounds read keys[0] through keys[17], so the schedule needs at least 18
        // entries.
        val keys = IntArray(transformed!!.size)
        var source = keySchedule
        if (source != null) {
            val first = cipherCounterB + 43
            cipherCounterA = first % 128
            val size = source.size
            val copy = IntArray(size)
            var idx = 0
            while (idx < size) {
                val step = cipherCounterA + 89
                cipherCounterB = step % 128
                val value = source[idx]
                copy[idx] = try {
                    var method = ReflectionCache.methods.get(-1907295932)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildLookupName(0, 0, -1, name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1907295932, method)
                    }
                    (method as Method).invoke(null, value) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                idx++
            }
            source = copy
        }
        System.arraycopy(source, 0, keys, 0, keys.size)
        state.index = 0
        while (true) {
            if (state.index >= data.size) {
                out[0] = String(decoded, 0, length)
                return
            }
            val step = cipherCounterA + 41
            cipherCounterB = step % 128
            // Each int is split into its high and low 16 bits as chars and rejoined, so left and
            // right equal the two input ints. For example, 0x00410042 becomes chars 0x0041 and
            // 0x0042, and left is 0x00410042 again.
            block[0] = (data[state.index] shr 16).toChar()
            block[1] = data[state.index].toChar()
            block[2] = (data[state.index + 1] shr 16).toChar()
            block[3] = data[state.index + 1].toChar()
            state.left = (block[0].code shl 16) + block[1].code
            state.right = (block[2].code shl 16) + block[3].code
            // permuteKeys runs before the rounds and again after each block, so the key array
            // carries state from one block into the next.
            BlockCipherState.permuteKeys(keys)
            // Sixteen rounds: left is mixed with that round's key, passed through the round
            // function and combined reflectively. The halves then shift, so the new right is the
            // combined result and the new left is the old right.
            for (round in 0 until 16) {
                state.left = state.left xor keys[round]
                val mixed = BlockCipherState.roundFunction(state.left)
                val result = try {
                    var method = ReflectionCache.methods.get(-1961624268)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1961624268, method)
                    }
                    (method as Method).invoke(null, state, mixed, state, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                state.left = state.right
                state.right = result
            }
            // Undoes the last round's swap, then mixes keys[16] into right and keys[17] into left
            // before the halves are split back into four chars.
            val swap = state.left
            state.left = state.right
            state.right = swap
            state.right = state.right xor keys[16]
            state.left = state.left xor keys[17]
            val outputBlock = intArrayOf(state.left, state.right)
            block[0] = (state.left ushr 16).toChar()
            block[1] = state.left.toChar()
            block[2] = (state.right ushr 16).toChar()
            block[3] = state.right.toChar()
            BlockCipherState.permuteKeys(keys)
            decoded[state.index * 2] = block[0]
            decoded[state.index * 2 + 1] = block[1]
            decoded[state.index * 2 + 2] = block[2]
            decoded[state.index * 2 + 3] = block[3]
            // Advances the block index
            try {
                var method = ReflectionCache.methods.get(1839068945)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(1839068945, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }

    /**
     * Builds a string of lengthFactor * 3 + 1 bytes read as ISO-8859-1. The first byte is start +
     * 103, and each later byte adds the next delta from encodedBytes, starting at offset + 5. With
     * lengthFactor 0 the size is 1, so the loop writes one byte and returns before reading
     * encodedBytes.
     */
    private fun buildLookupName(lengthFactor: Byte, start: Int, offset: Byte, out: Array<Any?>) {
        val size = lengthFactor * 3 + 1
        val source = encodedBytes
        var value = start + 103
        var keyLenIndex = offset + 4
        val keyBuilder = ByteArray(size)
        var keyIdx = 0
        if (source == null) {
            value = size + keyLenIndex
        }
        while (true) {
            val nextIdx = keyIdx + 1
            keyBuilder[keyIdx] = value.toByte()
            if (nextIdx == size) {
                out[0] = String(keyBuilder, Charsets.ISO_8859_1)
                return
            }
            keyLenIndex++
            val delta = source!![keyLenIndex]
            keyIdx = nextIdx
            value += delta
        }
    }

    /**
     * Produces one output char per element of shiftKeyBytes. It works on copies of initialKey and
     * keyBytes, so the caller's arrays stay unchanged. Reflective calls on state yield a key index
     * and a swap index per char. Each step writes back into the copies, so later chars depend on
     * earlier ones.
     */
    private fun decryptChars(key: Int, initialKey: CharArray, key2: Char, shiftKeyBytes: CharArray, keyBytes: CharArray, out: Array<Any?>) {
        val state = CharCipherState()
        val shiftKeyBytesCopy = initialKey.copyOf()
        val keyBytesCopy = keyBytes.copyOf()

        val keyData = 0x7e2d2a1262c5630aL

        // Seeds the copies before the loop: the first initialKey char is XORed with key2, and key
        // is added to the third keyBytes char.
        shiftKeyBytesCopy[0] = (shiftKeyBytesCopy[0].code xor key2.code).toChar()
        keyBytesCopy[2] = (keyBytesCopy[2].code + key.toChar().code).toChar()

        val dataLen = shiftKeyBytes.size
        val dataBytes = CharArray(dataLen)
        state.index = 0
        while (state.index < dataLen) {
            val step = cipherCounterB + 35
            cipherCounterA = step % 128
            val keyIndex = try {
                var method = ReflectionCache.methods.get(-818761910)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildLookupName(0, 0xb, -1, name)
                    method = type.getMethod(name[0] as String, Any::class.java)
                    ReflectionCache.methods.put(-818761910, method)
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val swapIndex = try {
                var method = ReflectionCache.methods.get(-1356573093)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java)
                    ReflectionCache.methods.put(-1356573093, method)
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // state.index % 4 cycles through the first four initialKey entries, for example index
            // 5 uses entry 1. The entry is scaled by 32718 before being passed with the current
            // key char to update state.
            val mixedKey = shiftKeyBytesCopy[state.index % 4].code * 32718
            val currentKey = keyBytesCopy[keyIndex]
            try {
                var method = ReflectionCache.methods.get(1813657188)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1813657188, method)
                }
                (method as Method).invoke(null, state, mixedKey, currentKey.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val swapKey = shiftKeyBytesCopy[swapIndex].code * 32718
            val swapChar = keyBytesCopy[keyIndex]
            val charValue = try {
                var method = ReflectionCache.methods.get(-1139470247)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    buildLookupName(0, 0x12, -1, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1139470247, method)
                }
                (method as Method).invoke(null, swapKey, swapChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Replacing entries at swapIndex in both copies changes the key material seen by the
            // following characters.
            keyBytesCopy[swapIndex] = charValue
            shiftKeyBytesCopy[swapIndex] = state.key

            // The output char XORs the input char, the updated key char and three constants. Each
            // constant is XORed with keyData and narrowed back to its own width (Long, Int via
            // toInt, Char via toChar) before joining. The final toChar keeps only the low 16 bits.
            val mixed = shiftKeyBytes[state.index].code.toLong() xor shiftKeyBytesCopy[swapIndex].code.toLong() xor
                (charKeyLong xor keyData) xor
                (charKeyInt.toLong() xor keyData).toInt().toLong() xor
                (charKeyChar.code.toLong() xor keyData).toInt().toChar().code.toLong()
            dataBytes[state.index] = mixed.toInt().toChar()
            state.index++
            val next = cipherCounterB + 5
            cipherCounterA = next % 128
        }
        out[0] = String(dataBytes)
    }

    private val encodedBytes: ByteArray? = byteArrayOf()
    private val seed = 78
    /**
     * The cipher and flow counters are written only as sums taken modulo 128, so after any update
     * they lie in 0..127. They belong to the object, so every call and every composable shares
     * them.
     */
    private var cipherCounterA = 0
    private var cipherCounterB = 1
    private var flowCounterA = 0
    private var flowCounterB = 1
    /**
     * Source table for the round keys in decryptInts; each call maps it afresh instead of reusing
     * an earlier result.
     */
    private var keySchedule: IntArray? = intArrayOf()
    /**
     * Used only in decryptChars, where each of these three values is XORed with keyData and
     * narrowed to its own type.
     */
    private var charKeyLong = 476535823971262216L
    private var charKeyInt = 1657103114
    private var charKeyChar = '\u630a'
}
