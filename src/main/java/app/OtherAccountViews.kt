/*
 * Renders a savings details card and a filtered, sorted list of action buttons for an
 * OtherAccountModel with Jetpack Compose, and decodes the trace labels, value suffixes and button
 * keys it needs at run time. OtherAccountScreen forwards to SavingButtonsList, and
 * SavingButtonsList's restart scope calls back into OtherAccountScreen. OtherAccountDetails builds
 * one column of DetailRow entries, and some of those rows are optional. Both composables turn
 * their changed mask into dirty bits and skip when every input is reported unchanged. decodeString
 * and decodeShifted return their text through out[0] and call per-character helpers that are found
 * by reflection and cached in MethodCache by an integer key.
 */
@file:JvmName("OtherAccountViews")

package app

import o.ActionButtons
import o.Materializer
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import ro.fenbeto.businessmodel.savings.model.OtherAccountModel
import ro.fenbeto.businessmodel.savings.model.SavingButtonModel
import ro.fenbeto.commons.CommonApp
import ro.fenbeto.pay.R
import java.lang.reflect.Method
import java.util.Date

/**
 * Source bytes for buildMethodName. The only call passes count 0, so this array is never indexed.
 */
private val nameBytes: ByteArray = byteArrayOf()
private val nameSeed: Int = 55

/**
 * The four counters below are advanced by fixed steps and kept in 0..127 by % 128. Each site reads
 * one counter of a pair and writes the other, and some branches test only the parity of the sum.
 */
private var decodeStep: Int = 0
private var decodeTurn: Int = 1
private var uiStep: Int = 0
private var uiTurn: Int = 1
/**
 * Passed unchanged as the key argument to decodeString's per-character helper, and XORed with a
 * constant to seed MRTDData.prepare.
 */
private var charKey: Long = -3996244452556845070L
/**
 * Passed unchanged as the second argument to decodeShifted's per-character helper.
 */
private var shiftKey: Int = 661538787

/**
 * Public entry point that passes every argument unchanged to SavingButtonsList. The parity of
 * uiTurn + 13 only chooses between two branches that make the same call.
 */
fun OtherAccountScreen(
    entryPoint: EntryPoint,
    onRequest: (SavingsEvent.Navigation.Deposit.Request) -> Unit,
    onNavigate: (SavingsEvent.Navigation) -> Unit,
    model: OtherAccountModel,
    composer: Composer,
    changed: Int
) {
    val step = uiTurn + 13
    uiStep = step % 128
    if (step % 2 != 0) {
        SavingButtonsList(entryPoint, onRequest, onNavigate, model, composer, changed)
        val length = (null as Array<Any>?)!!.size
    } else {
        SavingButtonsList(entryPoint, onRequest, onNavigate, model, composer, changed)
    }
}

// Decodes an obfuscated string with reflectively resolved helpers; the result is stored in out[0].
private fun decodeString(chars: CharArray, offset: Int, out: Array<Any?>) {
    // MRTDData carries index and position between this loop and the reflective advance helper.
    // data.index changes only inside that helper call, so the loop depends on it to move forward.
    val data = MRTDData()
    // The first four characters of the prepared array act as a header. They feed the XOR below and
    // are dropped from the result.
    val decoded = MRTDData.prepare(charKey xor 0xc2633718d77256e4UL.toLong(), chars, offset)
    // Starts past the four header characters.
    data.index = 4
    while (data.index < decoded.size) {
        val step = decodeStep + 37
        decodeTurn = step % 128
        // position counts from the first payload character, so index 4 gives position 0.
        data.position = data.index - 4
        val current = data.index
        // Each payload character is XORed with the header character at index % 4. For example,
        // index 9 uses header character 1.
        val mixed = (decoded[data.index].code xor decoded[data.index % 4].code).toLong()
        val position = data.position.toLong()
        val key = charKey
        try {
            // Looks up the cache first. On a miss the method is resolved once and stored under the
            // same key, so later characters reuse it.
            var method = MethodCache.methods.get(-1783642377)
            if (method == null) {
                method = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod(
                    "",
                    Long::class.java,
                    Long::class.java,
                    Long::class.java
                )
                MethodCache.methods.put(-1783642377, method)
            }
            // The helper receives the mixed value, the position and charKey, and its Char result
            // replaces the character in place.
            decoded[current] = (method as Method).invoke(null, mixed, position, key) as Char
            var advance = MethodCache.methods.get(-551961777)
            if (advance == null) {
                advance = (MethodCache.loadClass('\u0000', 109, 14) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                MethodCache.methods.put(-551961777, advance)
            }
            (advance as Method).invoke(null, data, data)
        } catch (th: Throwable) {
            // Unwraps a reflective InvocationTargetException so that the helper's own exception
            // reaches the caller. A throwable with no cause is rethrown as it is.
            throw th.cause ?: th
        }
        val nextStep = decodeStep + 93
        decodeTurn = nextStep % 128
    }
    // Drops the header. A 10-character prepared array gives a 6-character string.
    out[0] = String(decoded, 4, decoded.size - 4)
}

// Decodes a shifted, optionally rotated and reversed string; the result is stored in out[0].
private fun decodeShifted(
    rotation: Int,
    delta: Int,
    length: Int,
    chars: CharArray,
    reverse: Boolean,
    out: Array<Any?>
) {
    // ShiftState holds index, current and shift for the advance helper. Both loops below move
    // forward only through that reflective call.
    val state = ShiftState()
    var result = CharArray(length)
    state.index = 0
    while (state.index < length) {
        state.current = chars[state.index].code
        // Adds delta first. The helper below then transforms the shifted character together with
        // shiftKey.
        result[state.index] = (state.current + delta).toChar()
        val current = state.index
        val shifted = result[current]
        val key = shiftKey
        try {
            var method = MethodCache.methods.get(2055536084)
            if (method == null) {
                // The helper's name comes from buildMethodName with seed, count and offset all 0,
                // and the helper takes two int parameters.
                val helperClass = MethodCache.loadClass('\u0000', 2057, 20) as Class<*>
                val seed: Byte = 0
                val count: Byte = seed
                val nameHolder = arrayOfNulls<Any>(1)
                buildMethodName(seed, count, count.toShort(), nameHolder)
                method = helperClass.getMethod(nameHolder[0] as String, Int::class.java, Int::class.java)
                MethodCache.methods.put(2055536084, method)
            }
            result[current] = (method as Method).invoke(null, shifted.code, key) as Char
            var advance = MethodCache.methods.get(-508744446)
            if (advance == null) {
                advance = (MethodCache.loadClass('\u0000', 3762, 51) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                MethodCache.methods.put(-508744446, advance)
            }
            (advance as Method).invoke(null, state, state)
        } catch (th: Throwable) {
            throw th.cause ?: th
        }
    }
    // Rotates left by rotation places, so length 5 with rotation 2 turns "abcde" into "cdeab".
    // rotation must not exceed length, or arraycopy gets a negative length. Length 1 with rotation
    // 1 leaves the array unchanged.
    if (rotation > 0) {
        state.shift = rotation
        val copy = CharArray(length)
        // Works from a copy, because the two copies below read and write overlapping ranges of
        // result.
        System.arraycopy(result, 0, copy, 0, length)
        System.arraycopy(copy, 0, result, length - state.shift, state.shift)
        System.arraycopy(copy, state.shift, result, 0, length - state.shift)
    }
    // Reversal runs after rotation, so "cdeab" becomes "baedc".
    if (reverse) {
        val step = decodeTurn + 43
        decodeStep = step % 128
        val reversed = CharArray(length)
        state.index = 0
        while (state.index < length) {
            // Fills from the end of result, so position 0 takes the last character.
            reversed[state.index] = result[length - state.index - 1]
            try {
                var advance = MethodCache.methods.get(-508744446)
                if (advance == null) {
                    advance = (MethodCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    MethodCache.methods.put(-508744446, advance)
                }
                (advance as Method).invoke(null, state, state)
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
            val nextStep = decodeTurn + 39
            decodeStep = nextStep % 128
        }
        result = reversed
    }
    val text = String(result)
    val lastStep = decodeStep + 1
    decodeTurn = lastStep % 128
    out[0] = text
}

/**
 * Composable that draws the account card. Its rows appear in this order: interest rate, cumulative
 * interest, maturity date if present, account name, automatic renewal, capitalization, the row fed
 * by lastPaymentDate if present, and the established date if present.
 */
fun OtherAccountDetails(model: OtherAccountModel, composer: Composer, changed: Int) {
    // Opens the restart group that endRestartGroup closes at the end. Every start below must be
    // balanced before that call.
    val composer1 = composer.startRestartGroup(1919694962)
    val dirty: Int
    // Only the model slot (bits 0xe) applies. When the caller passes no information there,
    // composer.changed(model) decides between 4 (changed) and 2 (same).
    if ((changed and 0xe) == 0) {
        val flag: Int
        if (composer1.changed(model)) {
            val step = uiStep + 7
            uiTurn = step % 128
            flag = if (step % 2 == 0) 5 else 4
        } else {
            flag = 2
        }
        dirty = flag or changed
    } else {
        dirty = changed
    }
    // Skips only when the model slot reads as same and bit 0, which forces recomposition, is
    // clear. A dirty value of 2 may skip, while 3 or 4 recomposes.
    if ((dirty and 0xb) == 2 && composer1.skipping) {
        val step = uiStep + 69
        uiTurn = step % 128
        composer1.skipToGroupEnd()
    } else {
        // The trace label is decoded only while tracing is active, so normal runs skip the decode.
        if (isTraceInProgress()) {
            val step = uiStep + 37
            uiTurn = step % 128
            val traceChars = charArrayOf()
            val traceName = arrayOfNulls<Any>(1)
            decodeString(traceChars, 0, traceName)
            traceEventStart(1919694962, dirty, -1, (traceName[0] as String).intern())
        }
        // Nested from the inside out: fill, decorate, a symmetric 20 dp padding, clipping to a 10
        // dp rounded shape, a background taken from the current theme, and then 10 dp padding on
        // all sides. The outer padding therefore insets the content inside the clipped, coloured
        // area.
        val modifier = Padding.all(
            Background.draw(
                ModifierClip.clip(
                    Padding.symmetric(
                        ModifierStyle.decorate(
                            ModifierSize.fill(UiModifier.EMPTY),
                            0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                        ),
                        Dimension.dp(20.0f),
                        0.0f,
                        2
                    ),
                    Shapes.rounded(Dimension.dp(10.0f))
                ),
                ThemeColors.current(ThemeDefaults.theme, composer1, ThemeDefaults.changedFlags).invoke()
            ),
            Dimension.dp(10.0f)
        )
        // The two replaceable groups opened here wrap the layout node. They are closed in reverse
        // order after endNode.
        composer1.startReplaceableGroup(-483455358)
        // The column's measure policy uses top arrangement and start alignment.
        val measurePolicy = SnapshotContextElementImpl.columnPolicy(
            SnapshotApplyConflictException.arrangement.top(),
            CredentialProviderCreatePasswordController.alignment.start(),
            composer1,
            0
        )
        composer1.startReplaceableGroup(-1323940314)
        val keyHash = ComposeChecks.keyHash(composer1)
        val currentCompositionLocalMap = composer1.currentCompositionLocalMap
        val factory = UiNode.ops.factory()
        val materializer = Materializer.of(modifier)
        // Confirms the applier before any node is created or reused.
        if (composer1.applier !is Applier<*>) {
            ComposeChecks.invalidApplier()
        }
        composer1.startReusableNode()
        // On first composition a node is built from factory. On later passes the existing node is
        // reused.
        if (composer1.inserting) {
            composer1.createNode(factory)
        } else {
            composer1.useNode()
        }
        val composer2 = NodeWriter.of(composer1)
        NodeWriter.set(composer2, measurePolicy, UiNode.ops.setPolicy())
        NodeWriter.set(composer2, currentCompositionLocalMap, UiNode.ops.setLocals())
        val setKeyHash = UiNode.ops.setKeyHash()
        // The key hash is written to the node only on insert, or when it differs from the
        // remembered value, which avoids redundant node updates.
        if (!composer2.inserting) {
            if (composer2.rememberedValue() != keyHash) {
                composer2.updateRememberedValue(keyHash)
                composer2.apply(keyHash, setKeyHash)
            }
        } else {
            composer2.updateRememberedValue(keyHash)
            composer2.apply(keyHash, setKeyHash)
        }
        // Applies the modifier chain to the node that was just emitted.
        materializer.invoke(NodeUpdater.wrap(NodeUpdater.create(composer1)), composer1, 0)
        // Content group for the rows. It is closed at 435.
        composer1.startReplaceableGroup(2058660585)
        val columnScope = ScopeInstances.column as SnapshotContextElementKt

        // Each row follows the same pattern: a resource title, a computed value, title and value
        // styles from RowStyles, and a Long that ColorPalette.dispatch derives from the current
        // theme value.
        val interestTitle = ResourceStrings.get(R.string.savings_deposit_dashboard_interest_percentage_title)
        val interestRate = BackendDocumentValidationsManager.Companion.format(model.interestRate)
        val interestBuilder = StringBuilder().append(interestRate)
        val suffixChars = charArrayOf()
        val suffix = arrayOfNulls<Any>(1)
        decodeString(suffixChars, 0, suffix)
        // The value is the formatted rate followed by a decoded suffix.
        val interestValue = interestBuilder.append((suffix[0] as String).intern()).toString()
        val interestTitleStyle = RowStyles.title()
        val interestValueStyle = RowStyles.value()
        val interestPalette = ThemeColors.current(ThemeDefaults.theme, composer1, ThemeDefaults.changedFlags)
        DetailRow.show(
            interestTitle, interestValue, interestTitleStyle, interestValueStyle, 0L,
            ColorPalette.dispatch(
                arrayOf<Any?>(interestPalette), -262854451, 262854453,
                System.identityHashCode(interestPalette)
            ) as Long,
            null, null, false, composer1, 0, 464
        )

        val cumulativeTitle = ResourceStrings.get(R.string.savings_deposit_dashboard_cumulative_interest_title)
        val cumulativeAmount = BackendDocumentValidationsManager.Companion.format(model.interestRateToDate)
        val currency = model.currency
        val cumulativeBuilder = StringBuilder().append(cumulativeAmount)
        val separatorChars = charArrayOf('\u0000')
        val separator = arrayOfNulls<Any>(1)
        // Decodes a one-character separator. Length 1 with rotation 1 and reverse leaves the
        // character order as it is.
        decodeShifted(1, 229, 1, separatorChars, true, separator)
        // The value is the formatted amount, then the separator, then model.currency.
        val cumulativeValue = cumulativeBuilder.append((separator[0] as String).intern()).append(currency).toString()
        val cumulativeTitleStyle = RowStyles.title()
        val cumulativeValueStyle = RowStyles.value()
        val cumulativePalette = ThemeColors.current(ThemeDefaults.theme, composer1, ThemeDefaults.changedFlags)
        DetailRow.show(
            cumulativeTitle, cumulativeValue, cumulativeTitleStyle, cumulativeValueStyle, 0L,
            ColorPalette.dispatch(
                arrayOf<Any?>(cumulativePalette), -262854451, 262854453,
                System.identityHashCode(cumulativePalette)
            ) as Long,
            null, null, false, composer1, 0, 464
        )

        // Wrapping the optional row in its own replaceable group keeps the slot table consistent
        // whether or not the row is shown.
        composer1.startReplaceableGroup(1693858422)
        // An empty maturityDate hides the row. Otherwise the string is parsed as epoch
        // milliseconds, and non-numeric text makes toLong throw NumberFormatException.
        if (model.maturityDate.length > 0) {
            val maturityTitle = ResourceStrings.get(R.string.savings_deposit_dashboard_maturity_date_title)
            val maturityValue = DateFormatting.formatDate(
                DateFormatting.INSTANCE,
                Date(model.maturityDate.toLong()),
                null,
                BackendDocumentValidationsManager_Factory.Companion.toLocale(
                    CommonApp.shared.instance().localeSetting()
                ),
                2
            )
            val maturityTitleStyle = RowStyles.title()
            val maturityValueStyle = RowStyles.value()
            val maturityPalette = ThemeColors.current(ThemeDefaults.theme, composer1, ThemeDefaults.changedFlags)
            DetailRow.show(
                maturityTitle, maturityValue, maturityTitleStyle, maturityValueStyle, 0L,
                ColorPalette.dispatch(
                    arrayOf<Any?>(maturityPalette), -262854451, 262854453,
                    System.identityHashCode(maturityPalette)
                ) as Long,
                null, null, false, composer1, 0, 464
            )
        }
        composer1.endReplaceableGroup()

        // Shows model.accountDescription as it is, with no formatting.
        val accountNameTitle = ResourceStrings.get(R.string.savings_deposit_dashboard_account_name_title)
        val accountDescription = model.accountDescription
        val accountTitleStyle = RowStyles.title()
        val accountValueStyle = RowStyles.value()
        val accountPalette = ThemeColors.current(ThemeDefaults.theme, composer1, ThemeDefaults.changedFlags)
        DetailRow.show(
            accountNameTitle, accountDescription, accountTitleStyle, accountValueStyle, 0L,
            ColorPalette.dispatch(
                arrayOf<Any?>(accountPalette), -262854451, 262854453,
                System.identityHashCode(accountPalette)
            ) as Long,
            null, null, false, composer1, 0, 464
        )

        val renewalTitle = ResourceStrings.get(R.string.savings_deposit_dashboard_automatic_extension_title)
        val automaticRenewal = model.automaticRenewal
        val renewalChars = charArrayOf()
        val renewalFlag = arrayOfNulls<Any>(1)
        decodeString(renewalChars, 0, renewalFlag)
        val renewalText: Int
        // Shows yes only when automaticRenewal equals the decoded token, and no for any other
        // value.
        if (automaticRenewal == (renewalFlag[0] as String).intern()) {
            val step = uiTurn + 57
            uiStep = step % 128
            renewalText = R.string.yes
            if (step % 2 != 0) {
                val length = (null as Array<Any>?)!!.size
            }
        } else {
            renewalText = R.string.no
        }
        val renewalValue = ResourceStrings.get(renewalText)
        val renewalTitleStyle = RowStyles.title()
        val renewalValueStyle = RowStyles.value()
        val renewalPalette = ThemeColors.current(ThemeDefaults.theme, composer1, ThemeDefaults.changedFlags)
        DetailRow.show(
            renewalTitle, renewalValue, renewalTitleStyle, renewalValueStyle, 0L,
            ColorPalette.dispatch(
                arrayOf<Any?>(renewalPalette), -262854451, 262854453,
                System.identityHashCode(renewalPalette)
            ) as Long,
            null, null, false, composer1, 0, 464
        )

        val capitalizationTitle = ResourceStrings.get(R.string.savings_deposit_dashboard_capitalization_title)
        val capitalizationText: Int
        // capitalization is a Boolean, so it maps directly to the yes or no resource.
        if (model.capitalization) {
            val step = uiTurn + 21
            uiStep = step % 128
            capitalizationText = R.string.yes
            if (step % 2 != 0) {
                val length = (null as Array<Any>?)!!.size
            }
        } else {
            capitalizationText = R.string.no
        }
        val capitalizationValue = ResourceStrings.get(capitalizationText)
        val capitalizationTitleStyle = RowStyles.title()
        val capitalizationValueStyle = RowStyles.value()
        val capitalizationPalette = ThemeColors.current(ThemeDefaults.theme, composer1, ThemeDefaults.changedFlags)
        DetailRow.show(
            capitalizationTitle, capitalizationValue, capitalizationTitleStyle, capitalizationValueStyle, 0L,
            ColorPalette.dispatch(
                arrayOf<Any?>(capitalizationPalette), -262854451, 262854453,
                System.identityHashCode(capitalizationPalette)
            ) as Long,
            null, null, false, composer1, 0, 464
        )

        composer1.startReplaceableGroup(1693860227)
        // This row's value comes from lastPaymentDate. An empty string hides it, and the same
        // parsing rules as the maturity date apply.
        if (model.lastPaymentDate.length > 0) {
            val extensionTitle = ResourceStrings.get(R.string.savings_deposit_dashboard_the_next_extension_title)
            val extensionValue = DateFormatting.formatDate(
                DateFormatting.INSTANCE,
                Date(model.lastPaymentDate.toLong()),
                null,
                BackendDocumentValidationsManager_Factory.Companion.toLocale(
                    CommonApp.shared.instance().localeSetting()
                ),
                2
            )
            val extensionTitleStyle = RowStyles.title()
            val extensionValueStyle = RowStyles.value()
            val extensionPalette = ThemeColors.current(ThemeDefaults.theme, composer1, ThemeDefaults.changedFlags)
            DetailRow.show(
                extensionTitle, extensionValue, extensionTitleStyle, extensionValueStyle, 0L,
                ColorPalette.dispatch(
                    arrayOf<Any?>(extensionPalette), -262854451, 262854453,
                    System.identityHashCode(extensionPalette)
                ) as Long,
                null, null, false, composer1, 0, 464
            )
        }
        composer1.endReplaceableGroup()

        composer1.startReplaceableGroup(177880031)
        // createdDate follows the same empty-check and epoch-millisecond parsing.
        if (model.createdDate.length > 0) {
            val createdTitle = ResourceStrings.get(R.string.savings_deposit_dashboard_date_of_establishment_title)
            val createdValue = DateFormatting.formatDate(
                DateFormatting.INSTANCE,
                Date(model.createdDate.toLong()),
                null,
                BackendDocumentValidationsManager_Factory.Companion.toLocale(
                    CommonApp.shared.instance().localeSetting()
                ),
                2
            )
            val createdTitleStyle = RowStyles.title()
            val createdValueStyle = RowStyles.value()
            val createdPalette = ThemeColors.current(ThemeDefaults.theme, composer1, ThemeDefaults.changedFlags)
            DetailRow.show(
                createdTitle, createdValue, createdTitleStyle, createdValueStyle, 0L,
                ColorPalette.dispatch(
                    arrayOf<Any?>(createdPalette), -262854451, 262854453,
                    System.identityHashCode(createdPalette)
                ) as Long,
                null, null, false, composer1, 0, 464
            )
        }
        // Closes the createdDate group. The next four calls close the content group, the node, and
        // the two layout groups, in reverse order of opening.
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        composer1.endNode()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    // endRestartGroup returns null when no restart is needed. Otherwise the scope re-runs this
    // function with changed OR 1, passed through ChangedFlags.update.
    val scope = composer1.endRestartGroup()
    if (scope != null) {
        scope.updateScope { composer3: Composer, _: Int ->
            OtherAccountDetails(model, composer3, ChangedFlags.update(changed or 1))
        }
    }
}

/**
 * Composable that builds ActionButtons items from the buttons of the model whose key matches a
 * decoded value, sorted by position, and shows them through NfcNotSupportedScreen.ButtonList.
 */
private fun SavingButtonsList(
    entryPoint: EntryPoint,
    onRequest: (SavingsEvent.Navigation.Deposit.Request) -> Unit,
    onNavigate: (SavingsEvent.Navigation) -> Unit,
    model: OtherAccountModel,
    composer: Composer,
    changed: Int
) {
    val composer1 = composer.startRestartGroup(-813329797)
    var dirty: Int
    // The entryPoint slot uses bits 0xe, with 4 meaning changed and 2 meaning same.
    if ((changed and 0xe) == 0) {
        val flag: Int
        if (composer1.changed(entryPoint)) {
            val step = uiStep + 81
            uiTurn = step % 128
            flag = if (step % 2 == 0) 5 else 4
        } else {
            flag = 2
        }
        dirty = flag or changed
    } else {
        dirty = changed
    }
    // The onRequest slot uses bits 0x70 and compares by instance, with 32 meaning changed and 16
    // meaning same.
    if ((changed and 0x70) == 0) {
        val flag: Int
        if (composer1.changedInstance(onRequest)) {
            val step = uiStep + 83
            uiTurn = step % 128
            flag = 32
        } else {
            flag = 16
        }
        dirty = dirty or flag
    }
    // The onNavigate slot uses bits 0x380, with 256 meaning changed and 128 meaning same.
    if ((changed and 0x380) == 0) {
        val step = uiTurn + 47
        uiStep = step % 128
        dirty = dirty or (if (composer1.changedInstance(onNavigate)) 256 else 128)
    }
    // The model slot uses bits 0x1c00, with 2048 meaning changed and 1024 meaning same.
    if ((changed and 0x1c00) == 0) {
        val flag: Int
        if (composer1.changed(model)) {
            val step = uiStep + 51
            uiTurn = step % 128
            flag = if (step % 2 == 0) 8119 else 2048
        } else {
            flag = 1024
        }
        dirty = flag or dirty
    }
    var skipped = false
    // 1170 equals 2 + 16 + 128 + 1024, meaning all four slots read as same with the force bit
    // clear. Only then may the group be skipped.
    if ((dirty and 0x16db) == 1170) {
        val step = uiStep + 65
        uiTurn = step % 128
        if (step % 2 == 0) {
            val skipping = composer1.skipping
            val length = (null as Array<Any>?)!!.size
            if (skipping) {
                composer1.skipToGroupEnd()
                skipped = true
            }
        } else if (composer1.skipping) {
            composer1.skipToGroupEnd()
            skipped = true
        }
    }
    if (!skipped) {
        if (isTraceInProgress()) {
            val step = uiStep + 65
            uiTurn = step % 128
            val traceChars = charArrayOf()
            val traceName = arrayOfNulls<Any>(1)
            decodeString(traceChars, 0, traceName)
            traceEventStart(-813329797, dirty, -1, (traceName[0] as String).intern())
        }
        val buttons: MutableList<ActionButtons.Item> = ArrayList()
        // sortedWith returns a new list in ascending position order. The sort is stable, so
        // buttons with equal positions keep their model order.
        val iterator = model.buttons.sortedWith(Comparator<SavingButtonModel> { first, second ->
            compareValues(first.position, second.position)
        }).iterator()
        while (iterator.hasNext()) {
            val step = uiStep + 71
            uiTurn = step % 128
            val savingButtonModel: SavingButtonModel
            // The parity of the step chooses which of two decodeShifted calls produces the
            // expected key. Any button with a different key is skipped, so the list can hold
            // several matching buttons or none.
            if (step % 2 == 0) {
                savingButtonModel = iterator.next()
                val key = savingButtonModel.key
                val keyChars = charArrayOf()
                val expectedKey = arrayOfNulls<Any>(1)
                decodeShifted(5, 13529, 16, keyChars, true, expectedKey)
                if (key != (expectedKey[0] as String).intern()) {
                    continue
                }
            } else {
                savingButtonModel = iterator.next()
                val key = savingButtonModel.key
                val keyChars = charArrayOf()
                val expectedKey = arrayOfNulls<Any>(1)
                decodeShifted(3, 275, 27, keyChars, true, expectedKey)
                if (key != (expectedKey[0] as String).intern()) {
                    continue
                }
            }
            val msgTemplate = savingButtonModel.msgTemplate
            // Each button's click handler captures entryPoint, model and both callbacks.
            val onClick: () -> Unit = {
                if (entryPoint == EntryPoint.TransactionHistory) {
                    val historyArgs = TransactionHistoryArgs(TransactionHistoryTab.TRXHIST_TABDEPOSITS)
                    onNavigate.invoke(SavingsEvent.Navigation.ToHistory(historyArgs))
                    onRequest.invoke(SavingsEvent.Navigation.Deposit.Request.Open(model))
                } else {
                    onNavigate.invoke(SavingsEvent.Navigation.Fallback)
                }
            }
            // The button label is the model's msgTemplate.
            buttons.add(ActionButtons.Item(msgTemplate, onClick))
        }
        // ButtonList is called even when the list is empty.
        NfcNotSupportedScreen.ButtonList(buttons, null, false, null, false, composer1, 8, 30)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
    // On restart, recomposition re-enters through OtherAccountScreen, which calls this function
    // again with changed OR 1 passed through ChangedFlags.update.
    val scope = composer1.endRestartGroup()
    if (scope != null) {
        scope.updateScope { composer2: Composer, _: Int ->
            OtherAccountScreen(entryPoint, onRequest, onNavigate, model, composer2, ChangedFlags.update(changed or 1))
        }
    }
}

// Builds a reflective method name from the seed bytes; the result is stored in out[0].
private fun buildMethodName(seed: Byte, count: Byte, offset: Short, out: Array<Any?>) {
    // The starting value comes from seed, the first source index from offset (offset * 2 + 4), and
    // the output length from count (count * 4 + 1).
    var value = seed * 3 + 122
    val start = offset * 2 + 4
    val size = count * 4 + 1
    val source: ByteArray? = nameBytes
    val bytes = ByteArray(size)
    val last = size - 1
    var index: Int
    var sourceIndex: Int
    if (source == null) {
        index = 0
        sourceIndex = start
        sourceIndex++
        value = last + -start
    } else {
        index = 0
        sourceIndex = start
    }
    // Writes the current value as a byte and stops after the last slot. Otherwise it subtracts the
    // next source byte. With count 0 the array holds one byte, so the loop returns before reading
    // source.
    while (true) {
        bytes[index] = value.toByte()
        if (index == last) {
            // The (bytes, hibyte) String constructor with high byte 0 maps each byte b to the char
            // (b & 0xff).
            out[0] = java.lang.String(bytes, 0).toString()
            return
        }
        val next = source!![sourceIndex]
        index++
        sourceIndex++
        value += -next
    }
}
