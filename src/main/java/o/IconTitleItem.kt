/*
 * Draws a clickable card and a row that show an icon next to a title and a subtitle with Jetpack
 * Compose, and decodes the labels those composables give to trace events. IconTitleCard builds a
 * change mask from its parameters and then either skips or passes a content lambda to
 * ClickableCards.ClickableCard. That lambda runs CardContent, which calls IconTitleRow, which
 * hands off to IconTitleRowContent to emit a row node and a nested node with the two texts. Each
 * restart group registers a lambda through updateScope, so recomposition re-enters with the same
 * arguments. While tracing, the decodeString helpers fetch reflected methods once, cache them in
 * ReflectionCache.methods by int key, and build the section names.
 */
package o

import common.IndexState

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

/**
 * Static home of the composables and their decoders; the counter and decode fields below live in
 * this object and are shared by every call.
 */
object IconTitleItem {

    /**
     * Delta source for decodeName: each byte after the first decoded byte is added to the running
     * value, so entries are differences rather than characters.
     */
    private val nameBytes: ByteArray? = byteArrayOf()
    private const val nameByteSeed = 169
    /**
     * Step counters used only by decodeString; every write is reduced modulo 128, so they stay in
     * 0..127.
     */
    private var cursorA: Int = 0
    private var cursorB: Int = 1
    /**
     * Step counters shared by the composable methods; every write is taken modulo 128 and none of
     * them feeds the emitted UI data directly.
     */
    private var readIndex: Int = 0
    private var writeIndex: Int = 1
    /**
     * Source of decodeString's substitution table: each char is mapped through a reflected method
     * first, and a null array leaves the table null.
     */
    private var encodedChars: CharArray? = charArrayOf()
    /**
     * Mapped through the same reflected method as the table; the mapped char's code is the grid
     * width that splits a table index into a row and a column.
     */
    private var encodedKey: Char = '\u54b3'

    /**
     * Public row entry: it forwards all arguments unchanged to IconTitleRowContent, which owns the
     * restart group, and that group's restart lambda calls back into this method.
     */
    @JvmStatic
    fun IconTitleRow(icon: Int, title: String, subtitle: String, composer: Composer, changed: Int) {
        val before = readIndex + 29
        writeIndex = before % 128
        IconTitleRowContent(icon, title, subtitle, composer, changed)
        val after = readIndex + 71
        writeIndex = after % 128
        if (after % 2 == 0) {
            (null as Any?)!!.hashCode()
        }
    }

    /**
     * Card composable. Bit 0 of defaults selects the default modifier and bit 4 (0x10) drops the
     * click action. Bits 1 to 3 only mark icon, title and subtitle as defaulted in the change
     * mask; the given values are still used. Each parameter takes 3 bits of dirty, from slot 0
     * (bits 1 to 3) up to slot 4 (bits 13 to 15).
     */
    @JvmStatic
    fun IconTitleCard(
        modifier: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA?,
        icon: Int,
        title: String,
        subtitle: String,
        onClick: (() -> Unit)?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // Local copy, so the default branch can clear it to null while the restart lambda gets the
        // resolved value.
        var clickAction = onClick
        // Group key -1036410538 is also given to traceEventStart below, so the two must stay
        // equal.
        val composer1 = composer.startRestartGroup(-1036410538)
        val modifierDefault = defaults and 1
        var dirty: Int
        // A defaulted slot is written as 6 shifted into place: 6, 0x30, 0x180, 0xc00 and 0x6000
        // for slots 0 to 4.
        if (modifierDefault != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            val modifierFlag: Int
            if (composer1.changed(modifier)) {
                val step = readIndex + 49
                writeIndex = step % 128
                modifierFlag = 4
            } else {
                modifierFlag = 2
            }
            dirty = modifierFlag or changed
        } else {
            dirty = changed
        }
        // Icon slot uses bits 4 to 6 (mask 0x70): 32 marks a change and 16 no change, which are
        // the slot-0 values shifted left by 3.
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            val step = readIndex + 121
            writeIndex = step % 128
            val iconFlag: Int
            if (step % 2 == 0) {
                val iconChanged = composer1.changed(icon)
                (null as Any?)!!.hashCode()
                iconFlag = if (iconChanged) 32 else 16
            } else {
                iconFlag = if (composer1.changed(icon)) 32 else 16
            }
            dirty = dirty or iconFlag
        }
        // Title slot, mask 0x380: 256 for a change, 128 for no change.
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or if (composer1.changed(title)) 256 else 128
        }
        // Subtitle slot, mask 0x1c00: 2048 for a change, 1024 for no change.
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or if (composer1.changed(subtitle)) 2048 else 1024
        }
        val onClickDefault = defaults and 0x10
        if (onClickDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((0xe000 and changed) == 0) {
            val onClickFlag: Int
            // changedInstance compares the lambda by identity, not equals. Slot 4 gets 16384 for a
            // new instance and 8192 for the same one.
            if (composer1.changedInstance(clickAction)) {
                val step = readIndex + 103
                writeIndex = step % 128
                onClickFlag = 16384
            } else {
                onClickFlag = 8192
            }
            dirty = onClickFlag or dirty
        }
        val restartOnClick: (() -> Unit)?
        val restartModifier: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA?
        if ((0xb6db and dirty) == 9362 && composer1.skipping) {
            // On a skip the previous children stay in place, and the restart lambda keeps the
            // incoming modifier and onClick instead of defaults.
            composer1.skipToGroupEnd()
            restartOnClick = clickAction
            restartModifier = modifier
        } else {
            // Defaults are resolved only on this composing path, so a skip never replaces caller
            // values with defaults.
            if (modifierDefault != 0) {
                val step = readIndex + 115
                writeIndex = step % 128
                restartModifier =
                    r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
            } else {
                restartModifier = modifier
            }
            if (onClickDefault != 0) {
                clickAction = null
            }
            // The label is decoded only while tracing, so the reflective lookups run only then.
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decodeString(64, 56, charArrayOf(), out)
                traceEventStart(-1036410538, dirty, -1, (out[0] as String).intern())
            }
            // Captures icon, title and subtitle. It is wrapped below under key -1853994766, which
            // is the same key CardContent gives to traceEventStart.
            val content: (Composer, Int) -> Unit = { composer2, changed2 ->
                val step = CardContentKeys.renderState + 57
                CardContentKeys.invokeState = step % 128
                if (step % 2 != 0) {
                    CardContent(icon, title, subtitle, composer2, changed2)
                    (null as Any?)!!.hashCode()
                } else {
                    CardContent(icon, title, subtitle, composer2, changed2)
                }
            }
            // Change bits for the call: dirty and 0xe copies the modifier slot. (dirty shr 9) and
            // 0x70 moves onClick from bits 13 to 15 into bits 4 to 6; for example 16384 shr 9 =
            // 32, the changed value of slot 1. 0x180 marks the content lambda slot as defaulted.
            ClickableCards.ClickableCard(
                restartModifier,
                clickAction,
                CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                    composer1,
                    -1853994766,
                    content
                ) as Function2<Composer, Int, Unit>,
                composer1,
                ((dirty shr 9) and 0x70) or ((dirty and 0xe) or 0x180),
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            restartOnClick = clickAction
        }
        // endRestartGroup returns null when nothing in the group can trigger recomposition, and
        // then no restart lambda is registered.
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            // Re-enters with the resolved modifier and onClick and the original defaults. changed
            // or 1 sets bit 0 before the value goes through
            // CredentialProviderPlayServicesImplExternalSyntheticLambda1.read.
            scope.updateScope { composer2: Composer, _: Int ->
                IconTitleCard(
                    restartModifier,
                    icon,
                    title,
                    subtitle,
                    restartOnClick,
                    composer2,
                    CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1),
                    defaults
                )
            }
        }
    }

    /**
     * Body of the card's content lambda. It skips when the composer is skipping and changed2
     * passes the mask test; otherwise it runs IconTitleRow inside trace events, passing 0 as the
     * row's change mask.
     */
    private fun CardContent(icon: Int, title: String, subtitle: String, composer2: Composer, changed2: Int) {
        val step = CardContentKeys.renderState + 27
        CardContentKeys.invokeState = step % 128
        // The parity of the shared counter picks one of two mask tests. In the (changed2 and 0xb)
        // == 2 form, bit 1 must be set and bits 0 and 3 must be clear.
        val unchanged = if (step % 2 != 0) (changed2 and 0x39) == 4 else (changed2 and 0xb) == 2
        if (unchanged) {
            val skipStep = CardContentKeys.invokeState + 55
            CardContentKeys.renderState = skipStep % 128
            val skipping: Boolean
            if (skipStep % 2 == 0) {
                skipping = composer2.skipping
                val trap = 30 / 0
            } else {
                skipping = composer2.skipping
            }
            // The group is skipped only here; if bit 0 is set or a change is reported,
            // IconTitleRow runs.
            if (skipping) {
                val endStep = CardContentKeys.invokeState + 43
                CardContentKeys.renderState = endStep % 128
                if (endStep % 2 == 0) {
                    composer2.skipToGroupEnd()
                    val trap = 16 / 0
                    return
                }
                composer2.skipToGroupEnd()
                return
            }
        }
        // CardContentKeys.decodeString builds the trace label; only the shift argument, 48 or 127,
        // depends on the counter parity.
        if (isTraceInProgress()) {
            val traceStep = CardContentKeys.renderState + 83
            CardContentKeys.invokeState = traceStep % 128
            val out = arrayOfNulls<Any>(1)
            if (traceStep % 2 != 0) {
                CardContentKeys.decodeString(null, 48, null, byteArrayOf(), out)
            } else {
                CardContentKeys.decodeString(null, 127, null, byteArrayOf(), out)
            }
            traceEventStart(-1853994766, changed2, -1, (out[0] as String).intern())
        }
        // A zero mask leaves every slot without state, so IconTitleRowContent calls
        // composer.changed for all three arguments.
        IconTitleRow(icon, title, subtitle, composer2, 0)
        if (isTraceInProgress()) {
            val endStep = CardContentKeys.invokeState + 55
            CardContentKeys.renderState = endStep % 128
            traceEventEnd()
            if (endStep % 2 == 0) {
                val trap = 80 / 0
            }
        }
    }

    /**
     * Restart-group composable that emits a row node holding the icon, plus a nested node holding
     * the title text and then the subtitle text. Icon, title and subtitle fill three 3-bit slots
     * of dirty. Groups and nodes open in a fixed nesting and close in reverse, so every new start
     * needs its end at the same depth.
     */
    private fun IconTitleRowContent(icon: Int, title: String, subtitle: String, composer: Composer, changed: Int) {
        val composer1 = composer.startRestartGroup(1990892772)
        var dirty: Int
        // A nonzero slot 0 means the caller already knows the icon's state, so no comparison is
        // made. Otherwise the slot gets 4 for a new value and 2 for the same one.
        if ((changed and 0xe) != 0) {
            dirty = changed
        } else {
            val iconFlag: Int
            if (composer1.changed(icon)) {
                val step = readIndex + 53
                writeIndex = step % 128
                iconFlag = 4
            } else {
                iconFlag = 2
            }
            dirty = iconFlag or changed
        }
        // The title goes into bits 4 to 6 (mask 0x70); an unchanged title writes 16.
        if ((changed and 0x70) == 0) {
            val titleFlag: Int
            if (composer1.changed(title)) {
                val step = readIndex + 91
                writeIndex = step % 128
                titleFlag = if (step % 2 == 0) 28 else 32
            } else {
                titleFlag = 16
            }
            dirty = dirty or titleFlag
        }
        // The subtitle goes into bits 7 to 9: 256 for a change, 128 for no change.
        if ((changed and 0x380) == 0) {
            val step = writeIndex + 121
            readIndex = step % 128
            val subtitleFlag = if (composer1.changed(subtitle)) 256 else 128
            dirty = subtitleFlag or dirty
        }
        // Mask 0x2db keeps bit 0 plus the lowest and highest bit of each of the three slots. 146 =
        // 2 + 16 + 128 is the all-unchanged pattern, so any change, or bit 0 set in changed,
        // forces composition.
        if ((dirty and 0x2db) == 146 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decodeString(20, 63, charArrayOf(), out)
                traceEventStart(1990892772, dirty, -1, (out[0] as String).intern())
            }
            // Row modifier built from the default modifier and 10.0f, the latter passed through
            // getTransactionExecutor.ActivityViewModelLazyKt.
            val rowModifier = create.RemoteActionCompatParcelizer(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                getTransactionExecutor.ActivityViewModelLazyKt(10.0f)
            )
            val verticalAlignment = CredentialProviderCreatePasswordController.read.invoke()
            // Opens the row's outer group. Its matching end is the last endReplaceableGroup in
            // this branch.
            composer1.startReplaceableGroup(693286680)
            // Measure policy built from SnapshotApplyConflictException.read, the vertical
            // alignment value and change mask 48.
            val rowPolicy = accessgetGlobalWriteObserversp.read(
                SnapshotApplyConflictException.read.invoke(),
                verticalAlignment,
                composer1,
                48
            )
            // Layout group: it collects the compound key hash, the current composition locals, the
            // node factory and the modifier-derived content before the node is emitted.
            composer1.startReplaceableGroup(-1323940314)
            val rowKeyHash = pageScroll.ActivityViewModelLazyKt(composer1)
            val rowLocals = composer1.currentCompositionLocalMap
            val rowFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val rowSkippable = getPopEnterAnim.RemoteActionCompatParcelizer(rowModifier)
            if (composer1.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer1.startReusableNode()
            // While inserting, a new node comes from the factory; on recomposition the existing
            // node at this position is reused.
            if (composer1.inserting) {
                val step = readIndex + 89
                writeIndex = step % 128
                if (step % 2 == 0) {
                    composer1.createNode(rowFactory)
                    (null as Array<Any?>?)!!.size
                } else {
                    composer1.createNode(rowFactory)
                }
            } else {
                composer1.useNode()
            }
            // Each IconCompatParcelizer call pairs a value with a setter from
            // performOptionsItemSelected.IconCompatParcelizer_4: first the measure policy, then
            // the locals.
            val rowUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer1)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                rowUpdater,
                rowPolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read()
            )
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                rowUpdater,
                rowLocals,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
            )
            val setRowHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // The hash is written only for a new node or when the remembered value differs, so an
            // unchanged key calls no setter.
            if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, setRowHash)
            }
            // rowSkippable, made from rowModifier, is invoked with the composer and mask 0 before
            // any children are emitted.
            rowSkippable.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)
                ),
                composer1,
                0
            )
            // The row's children start here: first the icon content, then the nested node.
            composer1.startReplaceableGroup(2058660585)
            val rowScope = accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer as accessgetEmptyLambdap
            // The icon id goes to hasObservers.IconCompatParcelizer along with slot 0 of dirty
            // (dirty and 0xe), so the icon's change state is forwarded with it.
            advanceruntime_release.write(
                hasObservers.IconCompatParcelizer(icon, composer1, dirty and 0xe),
                null, null, null, null, 0.0f, null, composer1, 56, 124
            )
            // Modifier for the nested node, built from the default modifier and 10.0f; the
            // trailing 0.0f and 2 are passed as given.
            val columnModifier = create.IconCompatParcelizer(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                getTransactionExecutor.ActivityViewModelLazyKt(10.0f),
                0.0f,
                2
            )
            // Opens the nested node's outer group. Its policy comes from
            // SnapshotContextElementImpl.write with two values and change mask 0.
            composer1.startReplaceableGroup(-483455358)
            val columnPolicy = SnapshotContextElementImpl.write(
                SnapshotApplyConflictException.read.viewModelsdefault(),
                CredentialProviderCreatePasswordController.read.BackEventCompat(),
                composer1,
                0
            )
            // Same layout sequence as for the row: key hash, locals, factory and modifier content,
            // then create or reuse the node.
            composer1.startReplaceableGroup(-1323940314)
            val columnKeyHash = pageScroll.ActivityViewModelLazyKt(composer1)
            val columnLocals = composer1.currentCompositionLocalMap
            val columnFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val columnSkippable = getPopEnterAnim.RemoteActionCompatParcelizer(columnModifier)
            if (composer1.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(columnFactory)
            } else {
                composer1.useNode()
            }
            val columnUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer1)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                columnUpdater,
                columnPolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read()
            )
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                columnUpdater,
                columnLocals,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
            )
            val setColumnHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // Same rule as the row hash, written as two branches: inserting always writes,
            // otherwise only a differing remembered value is written.
            if (!columnUpdater.inserting) {
                if (columnUpdater.rememberedValue() != columnKeyHash) {
                    columnUpdater.updateRememberedValue(columnKeyHash)
                    columnUpdater.apply(columnKeyHash, setColumnHash)
                }
            } else {
                columnUpdater.updateRememberedValue(columnKeyHash)
                columnUpdater.apply(columnKeyHash, setColumnHash)
            }
            columnSkippable.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)
                ),
                composer1,
                0
            )
            composer1.startReplaceableGroup(2058660585)
            val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
            // Title text: the style comes from TextStyles.titleStyle() and the color from
            // ThemeColors.colors(...).read(). (dirty shr 3) and 0xe moves the title slot into slot
            // 0 of this call; for example 32 shr 3 = 4, the changed value.
            val titleStyle = TextStyles.titleStyle()
            getBridge.IconCompatParcelizer(
                title, null,
                ThemeColors.colors(
                    doStopCurrentWork.ActivityViewModelLazyKt,
                    composer1,
                    doStopCurrentWork.IconCompatParcelizer
                ).read(),
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer1,
                (dirty shr 3) and 0xe, 1572864, 65530
            )
            // Subtitle text uses subtitleStyle and the ActivityViewModelLazyKtviewModels3() color.
            // (dirty shr 6) and 0xe moves bits 7 to 9 into slot 0; for example 128 shr 6 = 2, the
            // unchanged value.
            val subtitleStyle = TextStyles.subtitleStyle()
            getBridge.IconCompatParcelizer(
                subtitle, null,
                ThemeColors.colors(
                    doStopCurrentWork.ActivityViewModelLazyKt,
                    composer1,
                    doStopCurrentWork.IconCompatParcelizer
                ).ActivityViewModelLazyKtviewModels3(),
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer1,
                (dirty shr 6) and 0xe, 1572864, 65530
            )
            // Closes in reverse order: nested content group, nested node, nested layout group,
            // nested outer group, row content group, row node, row layout group, row outer group.
            // That is six group ends and two node ends, matching the opens above.
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            // The restart lambda calls IconTitleRow rather than this method, passing changed or 1
            // through CredentialProviderPlayServicesImplExternalSyntheticLambda1.read.
            scope.updateScope { composer4: Composer, _: Int ->
                IconTitleRow(
                    icon,
                    title,
                    subtitle,
                    composer4,
                    CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1)
                )
            }
            val step = writeIndex + 123
            readIndex = step % 128
        }
    }

    // Decodes an encrypted string into out[0].
    private fun decodeString(offset: Byte, length: Int, chars: CharArray, out: Array<Any?>) {
        // Builds a table from encodedChars, gets the grid width from encodedKey, and decodes chars
        // two at a time into a result of size length. Finally every char is XORed with 0x359a.
        // state carries the position, the current pair and their rows and columns across
        // iterations.
        val state = PairCipherState()
        val source = encodedChars
        val table: CharArray?
        if (source != null) {
            // Each char of encodedChars goes through the reflected one-int method cached under key
            // 592732776; encodedKey goes through the same method below.
            val size = source.size
            table = CharArray(size)
            var index = 0
            while (index < size) {
                val step = cursorA + 27
                cursorB = step % 128
                if (step % 2 == 0) {
                    val c = source[index]
                    val mapped = try {
                        val args = arrayOf<Any?>(c.code)
                        // ReflectionCache.methods holds each Method under an int key, so loading
                        // the class, decoding the name and calling getMethod happen only on the
                        // first miss.
                        var method = ReflectionCache.methods.get(592732776)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                            val seed: Byte = 0
                            val lengthKey: Byte = seed
                            val name = arrayOfNulls<Any>(1)
                            decodeName(seed.toInt(), lengthKey.toShort(), lengthKey.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(592732776, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps any exception it throws in
                        // InvocationTargetException. Rethrowing the cause brings back the original
                        // exception, or the exception itself when it has no cause.
                        throw e.cause ?: e
                    }
                    table[index] = mapped
                    index /= 1
                    continue
                }
                val c = source[index]
                val mapped = try {
                    val args = arrayOf<Any?>(c.code)
                    var method = ReflectionCache.methods.get(592732776)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                        val seed: Byte = 0
                        val lengthKey: Byte = seed
                        val name = arrayOfNulls<Any>(1)
                        decodeName(seed.toInt(), lengthKey.toShort(), lengthKey.toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(592732776, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                table[index] = mapped
                index++
            }
        } else {
            table = source
        }
        // key.code is the grid width, so a table index is row * width + column.
        val keyChar = encodedKey
        val key = try {
            val args = arrayOf<Any?>(keyChar.code)
            var method = ReflectionCache.methods.get(592732776)
            if (method == null) {
                val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                val seed: Byte = 0
                val lengthKey: Byte = seed
                val name = arrayOfNulls<Any>(1)
                decodeName(seed.toInt(), lengthKey.toShort(), lengthKey.toShort(), name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(592732776, method)
            }
            (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val result = CharArray(length)
        var count = length
        if (count % 2 != 0) {
            val step = cursorB + 13
            cursorA = step % 128
            if (step % 2 != 0) {
                count += 65
                result[count] = (chars[count].code - offset).toChar()
            } else {
                count--
                result[count] = (chars[count].code - offset).toChar()
            }
        }
        // Pairs start at position 0 and advance by 2 while position < count. Each step reads
        // chars[position + 1], so chars must reach count.
        if (count > 1) {
            val resetStep = cursorB + 11
            cursorA = resetStep % 128
            state.position = 0
            val loopStep = cursorB + 105
            cursorA = loopStep % 128
            while (state.position < count) {
                state.first = chars[state.position]
                state.second = chars[state.position + 1]
                // An equal pair skips the table; both chars are just lowered by offset.
                if (state.first == state.second) {
                    result[state.position] = (state.first.code - offset).toChar()
                    result[state.position + 1] = (state.second.code - offset).toChar()
                } else {
                    // For an unequal pair, a reflected 13-argument method receives state and the
                    // width. The row and column fields of state read below are not assigned
                    // anywhere in this method.
                    val pairIndex = try {
                        val args = arrayOf<Any?>(
                            state, state, key.code, state, state, key.code,
                            state, state, key.code, state, state, key.code, state
                        )
                        var method = ReflectionCache.methods.get(-40273166)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                            val lengthKey: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(53, lengthKey.toShort(), lengthKey.toShort(), name)
                            method = type.getMethod(
                                name[0] as String,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                            ReflectionCache.methods.put(-40273166, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // When that result equals col2, a second reflected method gives the first
                    // index, and the second index is row2 * width + col2.
                    if (pairIndex == state.col2) {
                        val firstIndex = try {
                            val args = arrayOf<Any?>(
                                state, state, key.code, key.code, state, state,
                                key.code, key.code, state, key.code, state
                            )
                            var method = ReflectionCache.methods.get(2034981593)
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                                val lengthKey: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeName(51, lengthKey.toShort(), lengthKey.toShort(), name)
                                method = type.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                    Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                )
                                ReflectionCache.methods.put(2034981593, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondIndex = state.row2 * key.code + state.col2
                        result[state.position] = table!![firstIndex]
                        result[state.position + 1] = table[secondIndex]
                    } else if (state.row1 == state.row2) {
                        state.col1 = (state.col1 + key.code - 1) % key.code
                        state.col2 = (state.col2 + key.code - 1) % key.code
                        val firstIndex = state.row1 * key.code + state.col1
                        val secondIndex = state.row2 * key.code + state.col2
                        result[state.position] = table!![firstIndex]
                        result[state.position + 1] = table[secondIndex]
                    } else {
                        val firstIndex = state.row1 * key.code + state.col2
                        val secondIndex = state.row2 * key.code + state.col1
                        result[state.position] = table!![firstIndex]
                        result[state.position + 1] = table[secondIndex]
                    }
                }
                state.position = state.position + 2
            }
        }
        // The XOR runs after all pairs are done, so it also covers chars from equal pairs.
        for (index in result.indices) {
            result[index] = (result[index].code xor 0x359a).toChar()
        }
        out[0] = String(result)
    }

    // Decodes a reflected member name into out[0].
    private fun decodeName(start: Int, lengthKey: Short, offsetKey: Short, out: Array<Any?>) {
        // Running-sum decode: the first byte is 118 - start, and each later byte adds the next
        // nameBytes value, starting at index 4 - 4 * offsetKey (8 for offsetKey -1). The output
        // size is 1 - 4 * lengthKey, so lengthKey -2 gives 9 bytes. Values are cut to bytes and
        // read as ISO_8859_1, one char per byte.
        val source = nameBytes
        var value = 118 - start
        val offset = 4 - offsetKey * 4
        val size = 1 - lengthKey * 4
        val decoded = ByteArray(size)
        val last = size - 1
        var index: Int
        var position: Int
        if (source == null) {
            index = 0
            position = offset
            position++
            value = offset + value
        } else {
            index = 0
            position = offset
        }
        while (true) {
            decoded[index] = value.toByte()
            val next = index + 1
            // The exit test comes before the read, so size bytes use exactly size - 1 deltas.
            if (index == last) {
                out[0] = String(decoded, Charsets.ISO_8859_1)
                return
            }
            val delta = source!![position]
            index = next
            position++
            value += delta
        }
    }

    /**
     * State and decoders for CardContent's trace label. invokeState and renderState are the
     * counters that CardContent and the content lambda advance modulo 128; the other members serve
     * decodeString and decodeName.
     */
    private object CardContentKeys {
        val nameBytes: ByteArray? = byteArrayOf()
        const val nameByteSeed = 206
        var cursorA: Int = 0
        var cursorB: Int = 1
        var invokeState: Int = 0
        var renderState: Int = 1
        var encodedChars: CharArray? = charArrayOf()
        /**
         * Passed through a reflected int method; the result is subtracted from every decoded char.
         */
        var keyOffset: Int = -1975575455
        /**
         * useByteKeys is checked before useCharKeys, and the indices path runs only when both are
         * false.
         */
        var useCharKeys: Boolean = true
        var useByteKeys: Boolean = true

        // Decodes an encrypted string into out[0].
        fun decodeString(indices: IntArray?, shift: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
            // Maps encodedChars into a table, gets offsetValue, then reads the chosen key array
            // from its last element to its first. Each element, shifted by shift, is used as a
            // table index, and offsetValue is subtracted from the entry. With keys [a, b, c],
            // result[0] comes from c and result[2] from a.
            val state = IndexState()
            val source = encodedChars
            val table: CharArray?
            if (source != null) {
                val step = cursorA + 41
                cursorB = step % 128
                val size = source.size
                table = CharArray(size)
                // Unlike the outer decodeString, this loop maps every char exactly once with a
                // plain for loop.
                for (index in 0 until size) {
                    val c = source[index]
                    val mapped = try {
                        val args = arrayOf<Any?>(c.code)
                        var method = ReflectionCache.methods.get(678113782)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val countKey: Byte = 0
                            val offsetKey: Byte = countKey
                            val name = arrayOfNulls<Any>(1)
                            decodeName(countKey, offsetKey, offsetKey, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(678113782, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    table[index] = mapped
                }
            } else {
                table = source
            }
            // offsetValue is computed once per call, before any key array is read.
            val offsetValue = try {
                val args = arrayOf<Any?>(keyOffset)
                var method = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val countKey: Byte = 0
                    val offsetKey: Byte = countKey
                    val name = arrayOfNulls<Any>(1)
                    decodeName(countKey, offsetKey, (offsetKey + 1).toByte(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteKeys) {
                // bytes must be non-null here. The byte from the far end plus shift is the table
                // index: shift 5 with byte 10 reads table[15]. Bytes are signed, so a negative
                // byte lowers the index.
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] =
                        (table!![bytes[state.length - 1 - state.index] + shift].code - offsetValue).toChar()
                    // The loop's own code never advances state.index. It hands state to the
                    // reflected two-argument method, and the loop ends only once that call brings
                    // index up to length.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val countKey: Byte = 0
                            // The size of nameBytes, cut to a byte, becomes decodeName's startKey,
                            // so the first decoded byte is 101 minus that value.
                            val nameLength = nameBytes!!.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(countKey, countKey, nameLength, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            if (useCharKeys) {
                val step = cursorB + 23
                cursorA = step % 128
                // chars must be non-null here. The char code minus shift picks the entry: code 70
                // with shift 48 reads table[22].
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    result[state.index] =
                        (table!![chars[state.length - 1 - state.index].code - shift].code - offsetValue).toChar()
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = ReflectionCache.methods.get(-1584789702)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val countKey: Byte = 0
                            val nameLength = nameBytes!!.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(countKey, countKey, nameLength, name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out[0] = String(result)
                return
            }
            state.length = indices!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                val step = cursorA + 99
                cursorB = step % 128
                if (step % 2 == 0) {
                    result[state.index] =
                        (table!![indices[state.length / 1 * state.index] shl shift].code / offsetValue).toChar()
                    state.index /= 1
                    continue
                }
                // Reads indices in reverse, subtracting shift before the table lookup and
                // offsetValue after it.
                result[state.index] =
                    (table!![indices[state.length - 1 - state.index] - shift].code - offsetValue).toChar()
                state.index++
            }
            out[0] = String(result)
        }

        // Decodes a reflected member name into out[0].
        fun decodeName(countKey: Byte, offsetKey: Byte, startKey: Byte, out: Array<Any?>) {
            // Same running-sum scheme as the outer decodeName with other constants. The first byte
            // is 101 - startKey and the length is 1 - 2 * countKey. position starts at 3 - 2 *
            // offsetKey and is incremented before each read. Example: countKey -1 and offsetKey -1
            // give 3 bytes with deltas read at indices 6 and 7.
            var index = -1
            var position = 3 - offsetKey * 2
            val source = nameBytes
            var value = 101 - startKey
            val size = 1 - countKey * 2
            val decoded = ByteArray(size)
            val last = size - 1
            if (source == null) {
                value = position + last
            }
            while (true) {
                index++
                decoded[index] = value.toByte()
                position++
                if (index == last) {
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                value += source!![position]
            }
        }
    }
}
