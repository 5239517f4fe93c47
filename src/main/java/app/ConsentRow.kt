/*
 * Renders a consent entry with Jetpack Compose and formats a day-of-month number as a day, month
 * and year string measured from the current date. ConsentItem emits an outer node (the row*
 * values) that holds an inner node (the column* values) for the text, followed by a
 * ConsentCheckbox. The date path runs dateForDay, then dispatch, then formatDateEntry, then
 * formatDate, which pads its parts with padDay, padDayInMonth or padMonth. String constants come
 * from decryptString, which calls invokeCached; on a cache miss invokeCached builds a method name
 * with decodeName. All of these share nameTable, alphabet, cipherKey and ReflectionCache.methods.
 */
package app

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import java.util.Calendar
import o.CredentialProviderCreatePasswordController
import o.CredentialProviderPlayServicesImplExternalSyntheticLambda1
import o.SnapshotApplyConflictException
import o.SnapshotContextElementImpl
import o.SnapshotContextElementKt
import o.ViewModelProviderNewInstanceFactoryCompanion
import o.accessgetCurrentGlobalSnapshotp
import o.accessgetEmptyLambdap
import o.accessgetGlobalWriteObserversp
import o.accessgetSInstancecp
import o.accessmergedWriteObserver
import o.advance
import o.cancellationReviewerWithCallbackcredentials_play_services_auth_release
import o.create
import o.doStopCurrentWork
import o.getBridge
import o.getLiveDataInternal
import o.getPopEnterAnim
import o.getTransactionExecutor
import o.pageScroll
import o.performOptionsItemSelected
import o.r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ
import o.r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
import o.removeScope
import o.restoreThreadContext

object ConsentRow {

    /**
     * Byte table that decodeName steps through after the first byte; with a one-byte name it is
     * never indexed.
     */
    private val nameTable: ByteArray? = byteArrayOf()
    /**
     * When non-null, decryptString maps each char through a reflective call to build its lookup
     * grid; an empty array gives an empty grid.
     */
    private var alphabet: CharArray? = charArrayOf()
    /**
     * Mapped through the same reflective call as alphabet; the code of the result is used as the
     * grid width in decryptString.
     */
    private var cipherKey: Char = '\u54bc'

    /**
     * Expects args[0] to be a Number; an empty array throws IndexOutOfBoundsException and a
     * non-number throws ClassCastException.
     */
    private fun formatDateEntry(args: Array<Any?>): Any? {
        val day = (args[0] as Number).toInt()
        return formatDate(day)
    }

    /**
     * The three Int arguments are ignored, so every call goes to formatDateEntry whatever values
     * the caller passes.
     */
    @JvmStatic
    fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
        return formatDateEntry(args)
    }

    // Looks up (and caches) a static method by reflection, then invokes it; failures rethrow their cause.
    private fun invokeCached(
        cacheKey: Int,
        classChar: Char,
        classStart: Int,
        classLength: Int,
        nameSeed: Short,
        parameterTypes: Array<Class<*>>,
        args: Array<Any?>,
    ): Any? {
        // The whole lookup sits inside the try, so reflection and class-loading failures are both
        // unwrapped by the catch below.
        try {
            // The cache is keyed by cacheKey alone, so a later call with the same key reuses the
            // first method found, whatever class or parameter types it passes.
            var method = ReflectionCache.methods.get(cacheKey)
            if (method == null) {
                val owner = ReflectionCache.loadClass(classChar, classStart, classLength) as Class<*>
                val name = arrayOfNulls<Any>(1)
                // With first and third set to 0, decodeName yields a one-character name starting
                // from 118 minus nameSeed.
                decodeName(0, nameSeed, 0, name)
                // getMethod finds only public methods whose parameter types match exactly, so
                // Integer.TYPE and Any::class.java must match the target's declared types.
                method = owner.getMethod(name[0] as String, *parameterTypes)
                ReflectionCache.methods.put(cacheKey, method)
            }
            // Invoking with a null receiver requires the found method to be static.
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Rethrows the underlying exception, such as the target's own exception wrapped by
            // InvocationTargetException, or the original if it has no cause.
            throw e.cause ?: e
        }
    }

    // Decodes an obfuscated string constant with a digraph substitution over the mapped alphabet.
    private fun decryptString(offset: Byte, length: Int, input: CharArray, out: Array<Any?>) {
        // Kept mutable because an odd length is reduced by one so that only full pairs enter the
        // pair loop.
        var count = length
        val state = CipherState()
        val source = alphabet
        val table: CharArray?
        if (source != null) {
            // The grid is a flat array indexed as row * key.code + column, so it must hold at
            // least key.code squared chars for any row and column reached.
            table = CharArray(source.size)
            for (index in source.indices) {
                table[index] = invokeCached(
                    592732776, '\ud32b', 419, 37, 0,
                    arrayOf<Class<*>>(Integer.TYPE),
                    arrayOf<Any?>(source[index].code),
                ) as Char
            }
        } else {
            // With no alphabet the grid stays null, and any pair of differing chars would then
            // fail at table!!.
            table = source
        }
        val key = invokeCached(
            592732776, '\ud32b', 419, 37, 0,
            arrayOf<Class<*>>(Integer.TYPE),
            arrayOf<Any?>(cipherKey.code),
        ) as Char
        // Output has the same length as the input; every slot is written either by the odd-tail
        // step or by the pair loop.
        val result = CharArray(count)
        // The trailing odd char is shifted back by offset on its own. For length 1, count becomes
        // 0 and the pair loop below is skipped, so that char goes straight to the XOR pass.
        if (count % 2 != 0) {
            count--
            result[count] = (input[count].code - offset).toChar()
        }
        // Pairs are taken only when at least two chars remain after the odd tail is removed.
        if (count > 1) {
            state.index = 0
            while (state.index < count) {
                state.first = input[state.index]
                state.second = input[state.index + 1]
                // A pair of identical chars skips the grid and is shifted back by offset, like the
                // odd tail.
                if (state.first != state.second) {
                    // This reflective call is the only step in the loop that receives state before
                    // its row and column fields are read, and its result is compared with
                    // secondColumn.
                    val column = invokeCached(
                        -40273166, '\ue776', 1352, 16, 0x35,
                        arrayOf<Class<*>>(
                            Any::class.java, Any::class.java, Integer.TYPE, Any::class.java, Any::class.java,
                            Integer.TYPE, Any::class.java, Any::class.java, Integer.TYPE, Any::class.java,
                            Any::class.java, Integer.TYPE, Any::class.java,
                        ),
                        arrayOf<Any?>(
                            state, state, key.code, state, state, key.code, state, state, key.code, state,
                            state, key.code, state,
                        ),
                    ) as Int
                    if (column != state.secondColumn) {
                        if (state.firstRow == state.secondRow) {
                            // Same row: each column moves one step left with wraparound. For
                            // example, with key.code 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and
                            // column 3 becomes 2.
                            state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                            state.secondColumn = (state.secondColumn + key.code - 1) % key.code
                            val firstPosition = state.firstRow * key.code + state.firstColumn
                            val secondPosition = state.secondRow * key.code + state.secondColumn
                            result[state.index] = table!![firstPosition]
                            result[state.index + 1] = table[secondPosition]
                        } else {
                            // Different rows and columns: the two chars swap columns and keep
                            // their own rows.
                            val firstPosition = state.firstRow * key.code + state.secondColumn
                            val secondPosition = state.secondRow * key.code + state.firstColumn
                            result[state.index] = table!![firstPosition]
                            result[state.index + 1] = table[secondPosition]
                        }
                    } else {
                        // Same column: the first position comes from a reflective call, while the
                        // second is read straight from secondRow and secondColumn.
                        val firstPosition = invokeCached(
                            2034981593, '\u0000', 147, 14, 0x33,
                            arrayOf<Class<*>>(
                                Any::class.java, Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java,
                                Any::class.java, Integer.TYPE, Integer.TYPE, Any::class.java, Integer.TYPE,
                                Any::class.java,
                            ),
                            arrayOf<Any?>(
                                state, state, key.code, key.code, state, state, key.code, key.code, state,
                                key.code, state,
                            ),
                        ) as Int
                        val secondPosition = state.secondRow * key.code + state.secondColumn
                        result[state.index] = table!![firstPosition]
                        result[state.index + 1] = table[secondPosition]
                    }
                } else {
                    result[state.index] = (state.first.code - offset).toChar()
                    result[state.index + 1] = (state.second.code - offset).toChar()
                }
                // Steps two chars at a time, so index + 1 always stays below count.
                state.index += 2
            }
        }
        // XOR with 0x359a is applied to every output char, including odd tails and identical
        // pairs.
        for (index in result.indices) {
            result[index] = (result[index].code xor 0x359a).toChar()
        }
        // The result is returned through out[0] rather than as a return value, which matches the
        // one-slot arrays that callers pass in.
        out[0] = String(result)
    }

    @JvmStatic
    fun ConsentItem(
        text: String,
        linkText: String?,
        checked: Boolean,
        isError: Boolean,
        onCheckedChange: () -> Unit,
        onLinkClick: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // The key passed here must match the key used by the recomposition lambda registered at
        // the end, since both go through this same function.
        val restartGroup = composer.startRestartGroup(-1868730145)
        var dirty: Int
        // Each parameter owns three bits of changed. A set defaults bit forces the slot to 6
        // (static); a slot of 0 means the caller gave no information, so the value is compared
        // with the remembered one, giving 4 if it changed and 2 if not.
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (restartGroup.changed(text)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Kept separate because linkText is replaced with null below when its default bit is set.
        val linkDefault = defaults and 2
        if (linkDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (restartGroup.changed(linkText)) 32 else 16)
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            // Third slot (mask 0x380): a new checked value adds 256 and an unchanged one adds 128.
            dirty = dirty or (if (restartGroup.changed(checked)) 256 else 128)
        }
        val errorDefault = defaults and 8
        if (errorDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (restartGroup.changed(isError)) 2048 else 1024)
        }
        if ((defaults and 0x10) != 0) {
            dirty = dirty or 0x6000
        } else if ((0xe000 and changed) == 0) {
            // Lambdas are compared with changedInstance, so a new lambda instance counts as
            // changed even if it behaves the same.
            dirty = dirty or (if (restartGroup.changedInstance(onCheckedChange)) 16384 else 8192)
        }
        if ((defaults and 0x20) != 0) {
            dirty = dirty or 196608
        } else if ((0x70000 and changed) == 0) {
            dirty = dirty or (if (restartGroup.changedInstance(onLinkClick)) 131072 else 65536)
        }
        var link = linkText
        var error = isError
        // The mask keeps bit 0 plus the low and high bit of each slot. The test passes only if bit
        // 0 is clear and every slot holds 2 or 6. A new text sets slot 0 to 4, clearing bit 1, so
        // the masked value no longer equals 74898 and the body runs.
        if ((0x5b6db and dirty) == 74898 && restartGroup.skipping) {
            restartGroup.skipToGroupEnd()
        } else {
            // Defaults are applied only when the body runs; on a skip, link and error keep the
            // values passed in, and those are what the restart lambda captures.
            if (linkDefault != 0) {
                link = null
            }
            if (errorDefault != 0) {
                error = false
            }
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decryptString(96, 109, charArrayOf(), traceName)
                traceEventStart(-1868730145, dirty, -1, (traceName[0] as String).intern())
            }
            val rowModifier = create.IconCompatParcelizer(
                removeScope.read(
                    accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA),
                    Palettes.current(doStopCurrentWork.ActivityViewModelLazyKt, restartGroup, doStopCurrentWork.IconCompatParcelizer).invoke(),
                ),
                getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f,
                getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 10,
            )
            val verticalAlignment = CredentialProviderCreatePasswordController.read.invoke()
            // Each group and node opened from here on is closed in reverse order at the endNode
            // and endReplaceableGroup calls after the checkbox; adding or removing one breaks the
            // balance.
            restartGroup.startReplaceableGroup(693286680)
            val rowPolicy = accessgetGlobalWriteObserversp.read(
                SnapshotApplyConflictException.read.invoke(),
                verticalAlignment, restartGroup, 48,
            )
            restartGroup.startReplaceableGroup(-1323940314)
            val rowKeyHash = pageScroll.ActivityViewModelLazyKt(restartGroup)
            val rowLocals = restartGroup.currentCompositionLocalMap
            val rowFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val rowContent = getPopEnterAnim.RemoteActionCompatParcelizer(rowModifier)
            if (restartGroup.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            restartGroup.startReusableNode()
            // A new node is built from the factory only during first insertion; otherwise the node
            // already at this position is reused.
            if (restartGroup.inserting) {
                restartGroup.createNode(rowFactory)
            } else {
                restartGroup.useNode()
            }
            val rowUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(restartGroup)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(rowUpdater, rowPolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read())
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(rowUpdater, rowLocals,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val setRowKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // The key hash is written only on insertion or when it differs from the remembered
            // value, so an unchanged hash triggers no update.
            if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, setRowKeyHash)
            }
            rowContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restartGroup)),
                restartGroup, 0,
            )
            // Opens the group for the outer node's children, which is closed right after the
            // checkbox.
            restartGroup.startReplaceableGroup(2058660585)
            val columnModifier = accessgetEmptyLambdap.ActivityViewModelLazyKt(
                accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer as accessgetEmptyLambdap,
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                0.8f,
            )
            restartGroup.startReplaceableGroup(-483455358)
            val columnPolicy = SnapshotContextElementImpl.write(
                SnapshotApplyConflictException.read.viewModelsdefault(),
                CredentialProviderCreatePasswordController.read.BackEventCompat(), restartGroup, 0,
            )
            restartGroup.startReplaceableGroup(-1323940314)
            val columnKeyHash = pageScroll.ActivityViewModelLazyKt(restartGroup)
            val columnLocals = restartGroup.currentCompositionLocalMap
            val columnFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val columnContent = getPopEnterAnim.RemoteActionCompatParcelizer(columnModifier)
            if (restartGroup.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            restartGroup.startReusableNode()
            if (restartGroup.inserting) {
                restartGroup.createNode(columnFactory)
            } else {
                restartGroup.useNode()
            }
            val columnUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(restartGroup)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(columnUpdater, columnPolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read())
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(columnUpdater, columnLocals,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val setColumnKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
                columnUpdater.updateRememberedValue(columnKeyHash)
                columnUpdater.apply(columnKeyHash, setColumnKeyHash)
            }
            columnContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restartGroup)),
                restartGroup, 0,
            )
            restartGroup.startReplaceableGroup(2058660585)
            val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
            // Without a link the text is drawn plainly, and only the text's slot bits (dirty and
            // 0xe) are passed on as change flags.
            if (link == null) {
                restartGroup.startReplaceableGroup(-1407470751)
                getBridge.IconCompatParcelizer(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, TextStyles.body(), restartGroup, dirty and 0xe, 0, 65534)
                restartGroup.endReplaceableGroup()
            } else {
                restartGroup.startReplaceableGroup(-1407470611)
                // Builds the combined text: the plain text, then the link under a pushed style
                // with an annotation that uses link as both its tag and its value.
                val builder = getLiveDataInternal.read(0.toByte())
                builder.RemoteActionCompatParcelizer(text)
                val styleIndex = builder.ActivityViewModelLazyKt(accessgetSInstancecp(LinkColors.link(),
                    0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534))
                // The finally block pops the style pushed above even if an append throws, which
                // keeps the builder's style stack balanced.
                try {
                    builder.read(link, link)
                    builder.RemoteActionCompatParcelizer(link)
                } finally {
                    builder.read(styleIndex)
                }
                val annotated = builder.ActivityViewModelLazyKt()
                val baseStyle = TextStyles.body()
                val palette = Palettes.current(doStopCurrentWork.ActivityViewModelLazyKt, restartGroup,
                    doStopCurrentWork.IconCompatParcelizer)
                // Merges a value read from the current palette into the body style; 16777214
                // follows the same default-mask pattern as the other long calls.
                val textStyle = ViewModelProviderNewInstanceFactoryCompanion.ActivityViewModelLazyKt(baseStyle,
                    (Palette.dispatch(arrayOf<Any?>(palette), -262854451, 262854453,
                        System.identityHashCode(palette)) as Long), 0L, null, null,
                    null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null,
                    null, 0, 0, null, 16777214)
                restartGroup.startReplaceableGroup(-1407469946)
                val annotatedChanged = restartGroup.changed(annotated)
                // True only when the onLinkClick slot holds 4 (131072, which is 4 shifted into
                // bits 16 to 18), meaning the caller's lambda changed.
                val linkClickChanged = (0x70000 and dirty) == 131072
                var onClick = restartGroup.rememberedValue()
                // The remembered handler is rebuilt when the link lambda or the text changed, or
                // when nothing is remembered yet. Otherwise the cached handler keeps the earlier
                // onLinkClick and annotated values.
                if (linkClickChanged or annotatedChanged || onClick == Composer.Empty) {
                    // A click calls onLinkClick only if the list returned for the range (offset,
                    // offset) has an entry, so clicks outside the annotated range do nothing.
                    val clickHandler: (Int) -> Unit = { offset ->
                        if (annotated.ActivityViewModelLazyKt(offset, offset).firstOrNull() != null) {
                            onLinkClick.invoke()
                        }
                    }
                    restartGroup.updateRememberedValue(clickHandler)
                    onClick = clickHandler
                }
                @Suppress("UNCHECKED_CAST")
                val clickAction = onClick as (Int) -> Unit
                restartGroup.endReplaceableGroup()
                advance.ActivityViewModelLazyKt(annotated, null, textStyle, false, 0, 0, null,
                    clickAction, restartGroup, 0, 122)
                restartGroup.endReplaceableGroup()
            }
            restartGroup.endReplaceableGroup()
            restartGroup.endNode()
            restartGroup.endReplaceableGroup()
            restartGroup.endReplaceableGroup()
            val toggleModifier = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
            restartGroup.startReplaceableGroup(1368699784)
            // 16384 is the changed value (4) for the onCheckedChange slot under mask 0xe000.
            val checkedChangeChanged = (0xe000 and dirty) == 16384
            var onToggle = restartGroup.rememberedValue()
            if (checkedChangeChanged || onToggle == Composer.Empty) {
                // The new Boolean is ignored, so the caller must flip its own checked state when
                // onCheckedChange runs.
                val toggleHandler: (Boolean) -> Unit = { _ ->
                    onCheckedChange.invoke()
                }
                restartGroup.updateRememberedValue(toggleHandler)
                onToggle = toggleHandler
            }
            @Suppress("UNCHECKED_CAST")
            val toggleAction = onToggle as (Boolean) -> Unit
            restartGroup.endReplaceableGroup()
            // Builds the checkbox's change flags. The isError slot (0x1c00) is shifted right by 6
            // into slot 1, slot 0 (toggleModifier) is marked static with 6, and checked keeps slot
            // 2 (0x380). For example, an unchanged isError (1024) becomes 16.
            ConsentCheckbox.Content(toggleModifier, error, checked, toggleAction, restartGroup,
                ((dirty shr 6) and 0x70) or 6 or (dirty and 0x380))
            restartGroup.endReplaceableGroup()
            restartGroup.endNode()
            restartGroup.endReplaceableGroup()
            restartGroup.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // A null scope means there is nothing to restart. Otherwise the lambda reruns ConsentItem
        // with the captured arguments and the same defaults mask, so the defaults are applied
        // again.
        val scope = restartGroup.endRestartGroup()
        if (scope != null) {
            val finalLink = link
            val finalError = error
            scope.updateScope { updatedComposer: Composer, _: Int ->
                ConsentItem(text, finalLink, checked, finalError, onCheckedChange, onLinkClick, updatedComposer,
                    CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1), defaults)
            }
        }
    }

    private fun formatDate(day: Int): String {
        // Uses the device's default time zone and locale, and is changed in place by the add calls
        // below.
        val instance = Calendar.getInstance()
        val today = CalendarFields.dayOfMonth(instance)
        // The month read here gets 1 added before padding, here and again after the calendar is
        // moved forward.
        val month = CalendarFields.dispatch(arrayOf<Any?>(instance), 2045955007, -2045955005,
            System.currentTimeMillis().toInt()) as Int
        val year = CalendarFields.year(instance)
        // Read before any add, so it is the length of the current month.
        val daysInMonth = instance.getActualMaximum(Calendar.DAY_OF_MONTH)
        // Days from 1 to today + 4 are placed in a later month. For example, on day 10, a day of
        // 12 gives next month.
        if (day > 0 && day <= today + 4) {
            instance.add(Calendar.MONTH, 1)
            // Padded against the next month's length, so a day of 31 becomes 30 when that month
            // has 30 days.
            val dayText = padDay(day, instance.getActualMaximum(Calendar.DAY_OF_MONTH))
            // Near the end of the month the date moves a second month ahead. For example, on day
            // 28 of a 30-day month with day 2, 30 - 28 + 2 = 4, so it advances two months.
            if (daysInMonth - today + day <= 4) {
                instance.add(Calendar.MONTH, 1)
            }
            val monthText = padMonth((CalendarFields.dispatch(arrayOf<Any?>(instance), 2045955007,
                -2045955005, System.currentTimeMillis().toInt()) as Int) + 1)
            // Read after the adds, so moving past December yields the following year.
            val targetYear = CalendarFields.year(instance)
            val builder = StringBuilder().append(dayText)
            val separator = arrayOfNulls<Any>(1)
            decryptString(70, 1, charArrayOf('\u35fa'), separator)
            val builder1 = builder.append((separator[0] as String).intern()).append(monthText)
            val separator1 = arrayOfNulls<Any>(1)
            decryptString(70, 1, charArrayOf('\u35fa'), separator1)
            return builder1.append((separator1[0] as String).intern()).append(targetYear).toString()
        }
        // Days from today + 5 up to the current month's length stay in the current month and year.
        if (day >= today + 5) {
            if (day <= daysInMonth) {
                val dayText = padDayInMonth(day, daysInMonth, today)
                val monthText = padMonth(month + 1)
                val builder = StringBuilder().append(dayText)
                val separator = arrayOfNulls<Any>(1)
                decryptString(70, 1, charArrayOf('\u35fa'), separator)
                val builder1 = builder.append((separator[0] as String).intern()).append(monthText)
                val separator1 = arrayOfNulls<Any>(1)
                decryptString(70, 1, charArrayOf('\u35fa'), separator1)
                return builder1.append((separator1[0] as String).intern()).append(year).toString()
            }
        }
        // An empty string is returned for day 0 or less, and for days beyond the current month
        // that fall outside the first branch.
        return ""
    }

    @JvmStatic
    fun padMonth(value: Int): Any {
        if (value > 9) {
            return value
        }
        val prefix = arrayOfNulls<Any>(1)
        decryptString(110, 1, charArrayOf('\u3618'), prefix)
        val prefixText = (prefix[0] as String).intern()
        return StringBuilder(prefixText).append(value).toString()
    }

    private fun padDay(day: Int, daysInMonth: Int): String {
        // Clamps the day to the given month length before padding; values of 9 or less get the
        // prefix.
        val value = if (day >= daysInMonth) daysInMonth else day
        val text: String
        if (value <= 9) {
            val prefix = arrayOfNulls<Any>(1)
            decryptString(110, 1, charArrayOf('\u3618'), prefix)
            val prefixText = (prefix[0] as String).intern()
            text = StringBuilder(prefixText).append(value).toString()
        } else {
            text = value.toString()
        }
        return text
    }

    private fun padDayInMonth(day: Int, daysInMonth: Int, today: Int): String {
        // When today + 5 reaches the month's length, the month's last day is always used instead
        // of day. For example, on day 26 of a 31-day month, 26 + 5 = 31, so the result is 31.
        val value = if (today + 5 >= daysInMonth) daysInMonth else day
        val text: String
        if (value <= 9) {
            val prefix = arrayOfNulls<Any>(1)
            decryptString(110, 1, charArrayOf('\u3618'), prefix)
            val prefixText = (prefix[0] as String).intern()
            text = StringBuilder(prefixText).append(value).toString()
        } else {
            text = value.toString()
        }
        return text
    }

    @JvmStatic
    fun dateForDay(day: Int): String {
        // The three Int arguments are ignored by dispatch, so this always ends in formatDate and
        // the cast to String holds.
        return dispatch(arrayOf<Any?>(day), 29769403, -29769403, day) as String
    }

    // Builds a reflective member name from the byte table; each byte maps to one char.
    private fun decodeName(first: Short, second: Short, third: Short, out: Array<Any?>) {
        // first = 0 gives a length of 1, and each negative step of first adds three more bytes.
        val length = 1 - first * 3
        var value = 118 - second
        val table = nameTable
        var position = -1
        var tableIndex = third * 3 + 4
        val bytes = ByteArray(length)
        val last = length - 1
        // Without a table, the start value is lowered by the starting index and the index moves
        // one place on; with length 1 the table is never read.
        if (table == null) {
            value += -tableIndex
            tableIndex++
        }
        while (true) {
            position++
            bytes[position] = value.toByte()
            if (position == last) {
                // Each byte is masked to 0 to 255 and turned into a char directly, without using
                // any charset.
                out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            // Each later byte is the previous value minus the next table byte, reading from index
            // third * 3 + 4 onward.
            value += -table!![tableIndex]
            tableIndex++
        }
    }
}
