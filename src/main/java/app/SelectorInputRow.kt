/*
 * Emits a row that places an option picker before a labelled input field, driving the Compose
 * composer by hand. Content first builds two change bitmasks, `dirty` and `dirty1`, from the
 * caller's `changed`/`changed1` flags, the `defaults` bits and composer comparisons. It then
 * either skips the group or resolves defaulted parameters, emits the row node and passes remapped
 * flags to both children. Finally it registers a restart lambda with the resolved values.
 * decodeString and decodeBytes build strings through reflectively resolved helpers. Both counter
 * pairs are shared mutable state, stepped modulo 128, and the parity of each step picks between
 * some branches.
 */
package app

import o.RowScopeHolder
import o.RowPolicies
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * Holds only process-wide state, so the counters below persist across every composition and every
 * call.
 */
object SelectorInputRow {

    /**
     * Source array that decodeBytes reads its per-byte deltas from.
     */
    private val emptyBytes = byteArrayOf()

    private val xorKey = 203

    /**
     * decodeString updates counterA and counterB on each loop pass; each one feeds the next step
     * of the other.
     */
    private var counterA: Int = 0
    private var counterB: Int = 1

    /**
     * Content updates flowStateA and flowStateB while it builds flags and resolves defaults; every
     * value written is reduced modulo 128, so they stay in 0..127.
     */
    private var flowStateA: Int = 0

    private var flowStateB: Int = 1

    /**
     * Character table that decodeString reads from, at indices derived from its offset and cursor.
     */
    private var writeChars = charArrayOf()
    /**
     * Passed unchanged as the seed argument to the reflective mixing helper for every character.
     */
    private var decodeSeed = -4465008011790349273L

    /**
     * Lays out an option picker next to a labelled input field inside a row, driving the composer directly.
     * [changed], [changed1] and [defaults] carry the composer's change and default flags for the parameters.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Content(
        labelResId: Int,
        viewModel: InputState,
        accountId: String,
        statusBarHeight: Int,
        screenSurfaces: Boolean,
        onTermsLinkClick: (String) -> Unit,
        onError: (Boolean) -> Unit,
        onGoogleSuccess: (IntentLauncher) -> Unit,
        defaultFeatures: IntentLauncher?,
        primaryFeatures: List<IntentLauncher>?,
        isResendEnabled: Boolean,
        isOptional: Boolean,
        screenSection: Int,
        tokenTtl: Long,
        onBtnSecondaryClick: (() -> Unit)?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        // The key opens the restart group; endRestartGroup below must close it on both the skipped
        // and the executed path.
        val composer1 = composer.startRestartGroup(1570747969)
        // These are mutable copies because default resolution may replace them, and the restart
        // lambda must capture the resolved values rather than the raw arguments.
        var surfaces = screenSurfaces
        var optional = isOptional
        var icon = screenSection
        var color = tokenTtl
        var features = defaultFeatures
        var dirty: Int
        // Bit 0 of defaults marks labelResId as defaulted, so its three-bit slot becomes 6 without
        // asking the composer. This branch also steps flowStateB.
        if ((defaults and 1) != 0) {
            val step = flowStateA + 43
            flowStateB = step % 128
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (composer1.changed(labelResId)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            // Each later parameter uses the same 2/4/6 pattern, shifted three bits per slot. For
            // viewModel, 32 means changed and 16 means unchanged.
            dirty = dirty or (if (composer1.changed(viewModel)) 32 else 16)
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer1.changed(accountId)) 256 else 128)
        }
        if ((defaults and 8) != 0) {
            val step = flowStateA + 23
            flowStateB = step % 128
            // The parity of the step chooses which of the two masks is ORed in for the defaulted
            // statusBarHeight.
            dirty = if (step % 2 == 0) dirty or 0x1499 else dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composer1.changed(statusBarHeight)) 2048 else 1024)
        }
        val surfacesDefaulted = defaults and 0x10
        if (surfacesDefaulted != 0) {
            dirty = dirty or 0x6000
        } else if ((0xe000 and changed) == 0) {
            dirty = dirty or (if (composer1.changed(surfaces)) 16384 else 8192)
        }
        if ((defaults and 0x20) != 0) {
            dirty = dirty or 196608
        } else if ((0x70000 and changed) == 0) {
            dirty = dirty or (if (composer1.changedInstance(onTermsLinkClick)) 131072 else 65536)
        }
        if ((defaults and 0x40) != 0) {
            dirty = dirty or 1572864
        } else if ((0x380000 and changed) == 0) {
            dirty = dirty or (if (composer1.changedInstance(onError)) 1048576 else 524288)
        }
        if ((defaults and 0x80) != 0) {
            dirty = dirty or 12582912
        } else if ((0x1c00000 and changed) == 0) {
            dirty = dirty or (if (composer1.changedInstance(onGoogleSuccess)) 8388608 else 4194304)
        }
        // The features slot is filled even when it is defaulted. In that case the slot records
        // 33554432 (unchanged) without comparing.
        if ((0xe000000 and changed) == 0) {
            dirty = dirty or
                (if ((defaults and 0x100) == 0 && composer1.changed(features)) 67108864 else 33554432)
        }
        val featuresListDefaulted = defaults and 0x200
        // primaryFeatures is never compared. It only gets a flag when it is defaulted, and that
        // fact alone gates skipping at the check below.
        if (featuresListDefaulted != 0) {
            dirty = dirty or 0x10000000
        }
        // dirty1 restarts the slot numbering for the second parameter group, beginning with
        // isResendEnabled in bits 1-3.
        var dirty1: Int
        if ((defaults and 0x400) != 0) {
            dirty1 = changed1 or 6
        } else if ((changed1 and 0xe) == 0) {
            dirty1 = changed1 or (if (composer1.changed(isResendEnabled)) 4 else 2)
        } else {
            dirty1 = changed1
        }
        val optionalDefaulted = defaults and 0x800
        if (optionalDefaulted != 0) {
            dirty1 = dirty1 or 0x30
        } else if ((changed1 and 0x70) == 0) {
            val optionalFlag: Int
            if (composer1.changed(optional)) {
                optionalFlag = 32
                val step = flowStateB + 1
                flowStateA = step % 128
            } else {
                optionalFlag = 16
            }
            dirty1 = dirty1 or optionalFlag
        }
        if ((changed1 and 0x380) == 0) {
            val step = flowStateB + 91
            flowStateA = step % 128
            // A defaulted icon is reported as unchanged (128) so that the composer comparison is
            // bypassed.
            val iconFlag = if ((defaults and 0x1000) == 0 && composer1.changed(icon)) 256 else 128
            dirty1 = dirty1 or iconFlag
        }
        if ((changed1 and 0x1c00) == 0) {
            dirty1 = dirty1 or (if ((defaults and 0x2000) == 0 && composer1.changed(color)) 2048 else 1024)
        }
        val clickDefaulted = defaults and 0x4000
        if (clickDefaulted != 0) {
            dirty1 = dirty1 or 0x6000
        } else if ((0xe000 and changed1) == 0) {
            dirty1 = dirty1 or (if (composer1.changedInstance(onBtnSecondaryClick)) 16384 else 8192)
        }

        // Skipping is only possible while the unstable list parameter was left at its default.
        var skipped = false
        // Skipping requires the defaulted list flag, a clear bit 0 and, for every slot the mask
        // covers, the low 2 bit set with the top bit clear. The same holds for dirty1, and the
        // composer must also report that skipping is allowed.
        if (featuresListDefaulted == 512 && (0x5b6db6db and dirty) == 306783378) {
            val step = flowStateB + 93
            flowStateA = step % 128
            if ((0xb6db and dirty1) == 9362 && composer1.skipping) {
                composer1.skipToGroupEnd()
                skipped = true
            }
        }
        // Both branches assign these values, because the restart lambda reuses them.
        val clickAction: (() -> Unit)?
        val options: List<IntentLauncher>?
        if (skipped) {
            clickAction = onBtnSecondaryClick
            options = primaryFeatures
        } else {
            composer1.startDefaults()
            val selected: IntentLauncher?
            if ((changed and 1) != 0 && !composer1.defaultsInvalid) {
                val step = flowStateB + 109
                flowStateA = step % 128
                composer1.skipToGroupEnd()
                if ((defaults and 0x100) != 0) {
                    dirty = dirty and 0xf1ffffff.toInt()
                }
                if ((defaults and 0x1000) != 0) {
                    dirty1 = dirty1 and 0x380.inv()
                }
                if ((defaults and 0x2000) != 0) {
                    dirty1 = dirty1 and 0x1c00.inv()
                }
                selected = features
                options = primaryFeatures
                clickAction = onBtnSecondaryClick
            } else {
                // This is the default-resolution path. Each defaults bit that is set replaces its
                // parameter, and the matching dirty slot is cleared where the value has no stable
                // identity.
                if (surfacesDefaulted != 0) {
                    surfaces = true
                }
                if ((defaults and 0x100) != 0) {
                    selected = IntentLauncher()
                    dirty = dirty and 0xf1ffffff.toInt()
                } else {
                    selected = features
                }
                options = if (featuresListDefaulted != 0) emptyList() else primaryFeatures
                if (optionalDefaulted != 0) {
                    val step = flowStateA + 95
                    flowStateB = step % 128
                    // The parity of the step picks the default. For example, flowStateA 1 gives
                    // step 96, so flowStateB becomes 96 and optional becomes true.
                    optional = step % 2 == 0
                }
                if ((defaults and 0x1000) != 0) {
                    val step = flowStateA + 89
                    flowStateB = step % 128
                    icon = R.drawable.ic_info
                    // Under even parity a different mask is applied to dirty1 than the plain clear
                    // of the icon slot.
                    dirty1 = if (step % 2 == 0) dirty1 and 0x67f2 else dirty1 and 0x380.inv()
                }
                if ((defaults and 0x2000) != 0) {
                    // The default color comes from the current theme through the composer, so its
                    // slot is cleared rather than marked stable.
                    color = ThemeColors.resolve(ThemeArgs.scheme, composer1, ThemeArgs.flags).defaultColor()
                    dirty1 = dirty1 and 0x1c00.inv()
                }
                clickAction = if (clickDefaulted != 0) emptyClickAction else onBtnSecondaryClick
            }
            // This closes the defaults section opened by startDefaults. Both calls must stay
            // paired around all default resolution.
            composer1.endDefaults()
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                // The trace section name is built only while tracing is active. It is decoded into
                // the holder array and then interned.
                decodeString(100, '\uf749', 0, traceName)
                traceEventStart(1570747969, dirty, dirty1, (traceName[0] as String).intern())
            }
            // The boolean returned for viewModel by the dispatch call picks between the two
            // vertical alignments passed to the row measure policy.
            val alignment = if (!(InputState.dispatch(
                    arrayOf<Any?>(viewModel),
                    -675104041,
                    675104042,
                    System.identityHashCode(viewModel),
                ) as Boolean)
            ) {
                AlignmentChoices.values.standard()
            } else {
                AlignmentChoices.values.flagged()
            }
            // Groups opened from here are closed in reverse order after the input field. Changing
            // the nesting would desynchronise the slot table.
            composer1.startReplaceableGroup(693286680)
            val modifier = NodeModifier.none
            val measurePolicy = RowPolicies.rowPolicy(Arrangements.shared.horizontal(), alignment, composer1, 0)
            composer1.startReplaceableGroup(-1323940314)
            val keyHash = ComposerHelpers.keyHash(composer1)
            val localMap = composer1.currentCompositionLocalMap
            val nodeFactory = UiNode.operations.factory()
            val modifierContent = ModifierContent.materialize(modifier)
            // The parity of the step decides whether a NullPointerException follows the report of
            // an unexpected applier.
            if (composer1.applier !is Applier<*>) {
                val step = flowStateA + 105
                flowStateB = step % 128
                if (step % 2 == 0) {
                    ComposerHelpers.reportInvalidApplier()
                    throw NullPointerException()
                } else {
                    ComposerHelpers.reportInvalidApplier()
                }
            }
            composer1.startReusableNode()
            // During insertion a new layout node is created from the factory; otherwise the
            // existing node is reused.
            if (composer1.inserting) {
                composer1.createNode(nodeFactory)
            } else {
                composer1.useNode()
            }
            val updater = NodeSetters.of(composer1)
            NodeSetters.set(updater, measurePolicy, UiNode.operations.setPolicy())
            NodeSetters.set(updater, localMap, UiNode.operations.setLocals())
            val setKeyHash = UiNode.operations.setKeyHash()
            // The key hash is written only on insertion or when it differs from the remembered
            // one, so unchanged recompositions do no node update.
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            modifierContent.invoke(NodeUpdater.box(NodeUpdater.create(composer1)), composer1, 0)
            composer1.startReplaceableGroup(2058660585)
            val rowScope = RowScopeHolder.INSTANCE
            composer1.startReplaceableGroup(544119962)
            val invalid: Boolean
            // A remembered selection lambda may be rebuilt only when onGoogleSuccess's slot reads
            // 8388608 (changed), and even then only for odd step parity.
            if ((0x1c00000 and dirty) == 8388608) {
                val step = flowStateA + 7
                flowStateB = step % 128
                invalid = step % 2 != 0
            } else {
                invalid = false
            }
            var remembered = composer1.rememberedValue()
            // Composer.Empty marks first composition, when nothing is stored yet for this slot.
            if (invalid || remembered === Composer.Empty) {
                val onSelect: (IntentLauncher) -> Unit = { option -> onGoogleSuccess(option) }
                composer1.updateRememberedValue(onSelect)
                remembered = onSelect
            }
            val selectAction = remembered as (IntentLauncher) -> Unit
            composer1.endReplaceableGroup()
            // The flags move dirty slots into the picker's parameter positions. The features slot
            // (bits 25-27) shifts to bits 4-6 for selected, and surfaces moves from bits 13-15 to
            // bits 10-12. isResendEnabled moves from dirty1 bits 1-3 to bits 28-30. The options
            // slot is fixed at 0x8000000, which is value 4 in slot 9, so the list always counts as
            // changed.
            OptionPicker.show(
                null,
                selected,
                false,
                surfaces,
                false,
                null,
                0L,
                selectAction,
                options,
                isResendEnabled,
                composer1,
                ((dirty1 shl 27) and 0x70000000) or
                    (((dirty shr 21) and 0x70) or 0x8000000 or ((dirty shr 3) and 0x1c00)),
                117,
            )
            // Only labelResId's own slot (dirty and 0xe) is forwarded to the string lookup.
            val label = StringLookup.get(labelResId, composer1, dirty and 0xe)
            val fieldOptions = FieldOptions.copyWithDefaults(
                FieldOptions.defaults.base(),
                0,
                false,
                FieldKinds.values.selected(),
                FieldActions.values.selected(),
                null,
                19,
            )
            val dirtyShl3 = dirty shl 3
            val dirtyShl6 = dirty shl 6
            val dirty1Shl3 = dirty1 shl 3
            // Each shift realigns a dirty slot with this call's argument positions. viewModel
            // moves from bits 4-6 to 7-9, accountId from 7-9 to 13-15, statusBarHeight from 10-12
            // to 16-18, and surfaces from 13-15 to 28-30. In the second mask, optional, icon,
            // color and clickAction each shift up one slot.
            LabeledInputField.render(
                null,
                label,
                viewModel,
                false,
                accountId,
                statusBarHeight,
                onTermsLinkClick,
                onError,
                fieldOptions,
                surfaces,
                null,
                false,
                optional,
                icon,
                color,
                clickAction,
                null,
                null,
                false,
                composer1,
                (dirtyShl3 and 0x1c00000) or
                    ((dirtyShl6 and 0x70000) or ((dirtyShl3 and 0x380) or (0xe000 and dirtyShl6)) or
                        (0x380000 and dirtyShl3)) or
                    ((dirty shl 15) and 0x70000000),
                (dirty1Shl3 and 0x380) or (dirty1Shl3 and 0x1c00) or (0xe000 and dirty1Shl3) or
                    (0x70000 and dirty1Shl3),
                461833,
            )
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // The resolved selection is stored back so the restart lambda passes it, not the
            // original null, on the next recomposition.
            features = selected
        }
        // A null scope means nothing can invalidate this group, so no restart lambda is
        // registered.
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            val restartSurfaces = surfaces
            val restartFeatures = features
            val restartOptional = optional
            val restartIcon = icon
            val restartColor = color
            // The restart forces re-execution with changed or 1 and keeps the same defaults bits.
            // The resolved surfaces, optional, icon and color therefore flow back in as arguments
            // and are re-resolved only where their defaults bits remain set.
            scope.updateScope { composer3, _ ->
                Content(
                    labelResId,
                    viewModel,
                    accountId,
                    statusBarHeight,
                    restartSurfaces,
                    onTermsLinkClick,
                    onError,
                    onGoogleSuccess,
                    restartFeatures,
                    options,
                    isResendEnabled,
                    restartOptional,
                    restartIcon,
                    restartColor,
                    clickAction,
                    composer3,
                    ChangedFlags.refresh(changed or 1),
                    ChangedFlags.refresh(changed1),
                    defaults,
                )
            }
        }
    }

    /**
     * Decodes [length] characters of [writeChars] starting at [offset] through reflectively resolved helpers
     * and stores the resulting string in `out[0]`. The cursor is advanced by a helper, not here.
     */
    @JvmStatic
    private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
        // The cursor object is passed to the advancing helper, so its index is the loop counter
        // for both passes.
        val cursor = DecodeCursor()
        val decoded = LongArray(length)
        cursor.index = 0
        while (cursor.index < length) {
            val step = counterB + 103
            counterA = step % 128
            val position = cursor.index
            // The parity of the step chooses how the source index is formed: offset shifted right
            // by the cursor, or offset plus the cursor.
            val source = if (step % 2 != 0) {
                writeChars[offset shr cursor.index]
            } else {
                writeChars[cursor.index + offset]
            }
            val charValue = try {
                // Each reflective Method is looked up once and cached under its integer key, so
                // later characters reuse it without resolving the class or name again.
                var method: Any? = ReflectCache.methods.get(-1906896943)
                if (method == null) {
                    val type = ReflectCache.resolveClass('\u8dcc', 1202, 60) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 0, methodName)
                    method = type.getMethod(methodName[0] as String, Int::class.java)
                    ReflectCache.methods.put(-1906896943, method)
                }
                (method as Method).invoke(null, source.code) as Long
            } catch (e: Throwable) {
                // An InvocationTargetException is unwrapped so the helper's own exception reaches
                // the caller.
                throw e.cause ?: e
            }
            val index = cursor.index.toLong()
            val seed = decodeSeed
            val mixed = try {
                var method: Any? = ReflectCache.methods.get(-1618389283)
                if (method == null) {
                    method = (ReflectCache.resolveClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod("", Long::class.java, Long::class.java, Long::class.java, Int::class.java)
                    ReflectCache.methods.put(-1618389283, method)
                }
                (method as Method).invoke(null, charValue, index, seed, key.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            decoded[position] = mixed
            // Both loops end only because this helper advances cursor.index.
            try {
                var method: Any? = ReflectCache.methods.get(-583565890)
                if (method == null) {
                    val type = ReflectCache.resolveClass('\u0000', 456, 37) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 1, methodName)
                    method = type.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                    ReflectCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The second pass narrows each mixed Long to a Char. It keeps only the low 16 bits of the
        // Int conversion.
        val chars = CharArray(decoded.size)
        cursor.index = 0
        while (cursor.index < length) {
            val step = counterA + 13
            counterB = step % 128
            chars[cursor.index] = decoded[cursor.index].toInt().toChar()
            try {
                var method: Any? = ReflectCache.methods.get(-583565890)
                if (method == null) {
                    val type = ReflectCache.resolveClass('\u0000', 456, 37) as Class<*>
                    val methodName = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 1, methodName)
                    method = type.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                    ReflectCache.methods.put(-583565890, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        out[0] = String(chars)
    }

    @JvmStatic
    private fun decodeBytes(offsetSeed: Short, lengthSeed: Byte, startSeed: Short, out: Array<Any?>) {
        // Both the length and the starting byte are derived from the seeds. lengthSeed 0 gives
        // length 1, so one byte is written and the method returns before reading the source.
        val length = lengthSeed * 3 + 1
        var value = startSeed * 4 + 112
        val source: ByteArray? = emptyBytes
        var position = offsetSeed * 3 + 4
        val byteArray = ByteArray(length)
        var index: Int
        if (source == null) {
            index = 0
            value += -position
            position++
        } else {
            index = 0
        }
        while (true) {
            val next = index + 1
            byteArray[index] = value.toByte()
            if (next == length) {
                // The bytes map one-to-one to characters through ISO-8859-1, so no decoding error
                // can occur.
                out[0] = String(byteArray, Charsets.ISO_8859_1)
                return
            }
            // Each further byte is the previous value minus the next source byte, with the byte
            // conversion wrapping overflow.
            val delta = source!![position]
            index = next
            value += -delta
            position++
        }
    }
}
