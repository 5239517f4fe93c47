/*
 * Renders a list of consent sections with Jetpack Compose. consentSectionList packs its arguments
 * into an array and passes it through dispatch to renderSectionList, which lays out a column with
 * one sectionCard per section and an extra call between each pair of cards. sectionCard keeps a
 * remembered collapsed flag that its header row toggles, and shows the section's items through
 * renderSectionItems; that function emits one itemEntry per item, and each itemEntry draws its row
 * through renderItem. Every composable opens a restart group, builds a per-parameter dirty mask to
 * decide whether it can skip, and on exit registers a restart lambda that re-enters through a
 * public wrapper. The object's counters are shared by all of these calls, and decryptString and
 * ImageModelCipher turn character arrays into trace names and an image prefix through cached
 * reflective methods.
 */
package o

import common.ConsentItem

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

object ConsentSections {
    private val KEY_SEED = 661538675
    /**
     * Never used on its own: decryptString XORs it with a second fixed 64-bit constant to get the
     * mask applied to every value that the per-character reflective call returns.
     */
    private val encodedLength = 6066458424109845031L

    // Branch counters updated along the rendering paths.
    private var counter = 0
    /**
     * decryptString adds 113, 87 or 105 to this value and keeps the remainder modulo 128 in
     * counter, so counter always lies in 0..127.
     */
    private var activeRequests = 1
    /**
     * sequenceCursor and sequenceStep are updated in alternation: each update adds a fixed
     * constant to one of them and stores the remainder modulo 128 in the other. For example, with
     * sequenceCursor at 0, sectionItems sets sequenceStep to 93.
     */
    private var sequenceCursor = 0
    private var sequenceStep = 1

    /**
     * Always returns renderSectionList's result, which is null. The three ints feed only the local
     * mixed value, so the array alone decides what is rendered. args must hold the label String,
     * the sections List, the Composer and the change mask as a Number, in that order.
     */
    @JvmStatic
    fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
        // The mixed value is not used.
        val mixed = first * -167 + second * -167 +
            ((first.inv() or second.inv()).inv() or (second.inv() or third).inv()) * 336 +
            ((first or second).inv() or (first or third).inv()) * -168 +
            (second.inv() or (third.inv() or first).inv()) * 168
        return renderSectionList(args)
    }

    /**
     * Public entry for one section's items. renderSectionItems registers this method as its
     * restart lambda, so a recomposition of the items comes back through here with the same
     * section, label and index.
     */
    @JvmStatic
    fun sectionItems(section: ConsentSection, label: String, index: Int, composer: Composer, changed: Int) {
        val i2 = sequenceCursor + 93
        sequenceStep = i2 % 128
        renderSectionItems(section, label, index, composer, changed)
        if (i2 % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

    /**
     * Public entry for a single item row. renderItem's restart lambda calls it, so an item row
     * recomposes through this method rather than through itemEntry.
     */
    @JvmStatic
    fun itemContent(item: ConsentItem, composer: Composer, changed: Int) {
        val i3 = sequenceCursor + 25
        sequenceStep = i3 % 128
        renderItem(item, composer, changed)
        if (i3 % 2 == 0) {
            25 / 0
        }
        val i6 = sequenceCursor + 47
        sequenceStep = i6 % 128
        if (i6 % 2 == 0) {
            (null as Array<Any>?)!!.size
        }
    }

    // Decodes an obfuscated string; each step goes through a reflectively looked-up, cached method.
    private fun decryptString(chars: CharArray, seed: Int, out: Array<Any?>) {
        // Both reflective calls receive this state object. Neither loop below increments index
        // itself, so each pass moves forward only if the second call advances state.index.
        val state = StringDecodeState()
        state.seed = seed
        // Holds one Long per input character. The second pass narrows each Long to a Char.
        val decoded = LongArray(chars.size)
        state.index = 0
        while (state.index < chars.size) {
            // position is captured before the calls because the stepping call can change
            // state.index, and the decoded value must land in the slot of the character it came
            // from.
            val position = state.index
            val current = chars[state.index]
            val value: Long
            try {
                // The arguments are the character code first and then the state twice. This
                // matches the (int, Object, Object) signature requested from getMethod below.
                val args = arrayOfNulls<Any>(3)
                args[2] = state
                args[1] = state
                args[0] = current.code
                // The method is resolved only on a cache miss and is stored under the same int
                // key, so later characters and later decodes reuse the cached Method.
                var method = MethodCache.cache.get(1402162071)
                if (method == null) {
                    method = (MethodCache.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    MethodCache.cache.put(1402162071, method)
                }
                // invoke is called with a null receiver, so the resolved method must be static.
                // Its boxed result is unboxed as a Long.
                value = (method as Method).invoke(null, *args) as Long
            } catch (e: Throwable) {
                // Method.invoke wraps anything the target throws in InvocationTargetException, so
                // rethrowing the cause passes the original exception on. e itself is rethrown when
                // it has no cause.
                throw e.cause ?: e
            }
            // The XOR mask is the same for every character: encodedLength XORed with the fixed
            // constant, applied to the value the reflective call produced.
            decoded[position] = value xor (encodedLength xor 0xee1ef0123c7519ceUL.toLong())
            // This call takes only the state, passed twice. Its result is discarded, so its effect
            // lies entirely in what it changes on the state.
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                var method = MethodCache.cache.get(-1754542114)
                if (method == null) {
                    method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    MethodCache.cache.put(-1754542114, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val i = activeRequests + 113
            counter = i % 128
        }
        // The second pass resets index to 0, rebuilds the characters from the decoded Longs, and
        // again depends on the stepping call to advance.
        val result = CharArray(decoded.size)
        state.index = 0
        while (state.index < chars.size) {
            val i = activeRequests + 87
            counter = i % 128
            // toInt().toChar() keeps only the low 16 bits of each Long, so any higher bits left
            // after the XOR are dropped.
            result[state.index] = decoded[state.index].toInt().toChar()
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = state
                args[0] = state
                var method = MethodCache.cache.get(-1754542114)
                if (method == null) {
                    method = (MethodCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    MethodCache.cache.put(-1754542114, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val text = String(result)
        val i = activeRequests + 105
        counter = i % 128
        if (i % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        // The text is handed back through out[0] instead of a return value. Every caller allocates
        // a one-slot array, reads out[0] as a String and interns it.
        out[0] = text
    }

    /**
     * Emits a column node that holds one sectionCard per entry in sections. The layout follows the
     * pattern used throughout this file: a restart group, nested replaceable groups, and a
     * reusable node that is created when inserting and reused otherwise, then the node's content.
     * Every start is matched by an end in reverse order.
     */
    private fun renderSectionList(args: Array<Any?>): Any? {
        // Unpacking is positional. A wrong element type throws ClassCastException, and a shorter
        // array throws ArrayIndexOutOfBoundsException, before any group is opened.
        val label = args[0] as String
        val sections = args[1] as List<*>
        val composer = args[2] as Composer
        val changed = (args[3] as Number).toInt()
        val i = sequenceCursor + 43
        sequenceStep = i % 128
        val composer1: Composer
        val tracing: Boolean
        if (i % 2 == 0) {
            composer1 = composer.startRestartGroup(-670712606)
            val traceInProgress = isTraceInProgress()
            (null as Array<Any>?)!!.size
            tracing = traceInProgress
        } else {
            composer1 = composer.startRestartGroup(-670712606)
            tracing = isTraceInProgress()
        }
        // Trace events are emitted only while a trace is in progress. This function computes no
        // dirty mask, so the raw changed value is recorded, along with the same key that opened
        // the restart group.
        if (tracing) {
            val out = arrayOfNulls<Any>(1)
            decryptString(charArrayOf(), 23269, out)
            traceEventStart(-670712606, changed, -1, (out[0] as String).intern())
        }
        val listModifier = create.IconCompatParcelizer(
            accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
            getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 2
        )
        // Every column in this file opens keys -483455358, -1323940314 and 2058660585 in this same
        // order. The composer matches groups by key and position, so changing an order or a key
        // makes existing slots be discarded instead of reused.
        composer1.startReplaceableGroup(-483455358)
        val columnPolicy = SnapshotContextElementImpl.write(
            SnapshotApplyConflictException.read.viewModelsdefault(),
            CredentialProviderCreatePasswordController.read.BackEventCompat(), composer1, 0
        )
        composer1.startReplaceableGroup(-1323940314)
        // The value computed from the composer is written into the node further down, but only
        // when inserting or when it differs from the value remembered earlier.
        val keyHash = pageScroll.ActivityViewModelLazyKt(composer1)
        val localMap = composer1.currentCompositionLocalMap
        val nodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val content = getPopEnterAnim.RemoteActionCompatParcelizer(listModifier)
        if (composer1.applier !is Applier<*>) {
            val i2 = sequenceStep + 113
            sequenceCursor = i2 % 128
            pageScroll.RemoteActionCompatParcelizer()
        }
        // startReusableNode must come before createNode or useNode. On first insertion the factory
        // builds a new node; on later passes useNode keeps the existing node and its state.
        composer1.startReusableNode()
        if (composer1.inserting) {
            val i2 = sequenceStep + 55
            sequenceCursor = i2 % 128
            composer1.createNode(nodeFactory)
        } else {
            composer1.useNode()
        }
        // The updater sets the measure policy and then the composition local map on the node,
        // after the node exists and before any children are composed.
        val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer1)
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            updater, columnPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read()
        )
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            updater, localMap, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
        )
        val setKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        // The || skips reading the remembered value while inserting, when nothing has been stored
        // yet. For example, the first composition writes keyHash, and a later pass with an equal
        // value writes nothing.
        if (updater.inserting || updater.rememberedValue() != keyHash) {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, setKeyHash)
        }
        // content is the lambda derived from the column modifier. It runs after the node's
        // properties are set and before the column body group opens.
        content.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)
            ),
            composer1, 0
        )
        composer1.startReplaceableGroup(2058660585)
        val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
        composer1.startReplaceableGroup(1295965893)
        // Each card's index comes from the iteration order, so the first element always reaches
        // sectionCard as index 0 and always shows its items.
        sections.forEachIndexed { index, section ->
            val i3 = sequenceStep + 63
            sequenceCursor = i3 % 128
            // changed shl 3 moves the label slot from bits 1–3, where consentSectionList keeps its
            // first parameter, into bits 4–6, where sectionCard keeps its second. For example,
            // changed 2 becomes 16, so sectionCard takes label as unchanged. The section slot
            // stays zero, so sectionCard compares the section itself.
            sectionCard(
                section as ConsentSection, label, index, composer1,
                ConsentSection.`$stable` or ((changed shl 3) and 0x70)
            )
            // This group wraps only the optional call, so each iteration opens and closes the same
            // number of groups whether or not the call runs.
            composer1.startReplaceableGroup(1295966005)
            // The call runs only between cards. For three sections it runs after the first two
            // cards and not after the last.
            if (index < sections.size - 1) {
                val i4 = sequenceCursor + 43
                sequenceStep = i4 % 128
                _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer1, 0)
            }
            composer1.endReplaceableGroup()
        }
        composer1.endReplaceableGroup()
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.write(composer1, 0)
        composer1.endReplaceableGroup()
        // The node is closed before the two layout groups that opened it, which is the reverse of
        // the order they were started.
        composer1.endNode()
        composer1.endReplaceableGroup()
        composer1.endReplaceableGroup()
        if (isTraceInProgress()) {
            val i3 = sequenceStep + 105
            sequenceCursor = i3 % 128
            traceEventEnd()
        }
        // endRestartGroup returns null when the group needs no restart, and then no lambda is
        // registered. Otherwise the lambda re-enters through consentSectionList and dispatch with
        // the same label and sections.
        val scope = composer1.endRestartGroup()
        // The restart mask is changed with its lowest bit set, passed through
        // CredentialProviderPlayServicesImplExternalSyntheticLambda1.read. Every restart lambda in
        // this file builds its mask the same way.
        scope?.updateScope { composer2: Composer, _: Int ->
            @Suppress("UNCHECKED_CAST")
            consentSectionList(
                label, sections as List<ConsentSection>, composer2,
                CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1)
            )
        }
        return null
    }

    /**
     * Renders one card: a header row with the section title, an arrow on cards after the first,
     * and the section's items below. The dirty mask packs three bits per parameter, with section
     * in bits 1–3, label in bits 4–6 and index in bits 7–9. A value of 4, 32 or 256 marks a
     * changed value; 2, 16 or 128 marks an unchanged one.
     */
    @JvmStatic
    fun sectionCard(section: ConsentSection, label: String, index: Int, composer: Composer, changed: Int) {
        val i2 = sequenceCursor + 45
        sequenceStep = i2 % 128
        val composer1: Composer
        val checkSection: Boolean
        if (i2 % 2 == 0) {
            composer1 = composer.startRestartGroup(630510011)
            checkSection = (changed and 0x72) == 0
        } else {
            composer1 = composer.startRestartGroup(630510011)
            checkSection = (changed and 0xe) == 0
        }
        var dirty: Int
        // A slot left at zero by the caller means its state is unknown, so the composer compares
        // the value itself. A non-zero slot is taken as given.
        if (checkSection) {
            val i4 = sequenceCursor + 115
            sequenceStep = i4 % 128
            dirty = (if (composer1.changed(section)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer1.changed(label)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = (if (composer1.changed(index)) 256 else 128) or dirty
            val i4 = sequenceStep + 119
            sequenceCursor = i4 % 128
        }
        // 0x2db keeps bit 0 plus the two high bits of each slot. If all three values are
        // unchanged, 2|16|128 = 146 matches. A changed section gives 4|16|128 = 148, and 148 &
        // 0x2db = 144, so the card recomposes. A set bit 0 also breaks the match.
        if ((dirty and 0x2db) == 146 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val i4 = sequenceCursor + 57
                sequenceStep = i4 % 128
                val out = arrayOfNulls<Any>(1)
                if (i4 % 2 == 0) {
                    decryptString(charArrayOf(), 19147, out)
                } else {
                    decryptString(charArrayOf(), 8623, out)
                }
                traceEventStart(630510011, dirty, -1, (out[0] as String).intern())
            }
            // The collapsed flag is created from false on first composition, stored in the slot
            // table and found again on each later pass. Each card therefore starts expanded and
            // keeps its own flag while it stays in the composition.
            composer1.startReplaceableGroup(984954864)
            var rememberedState = composer1.rememberedValue()
            // Composer.Empty marks a slot that has never been written. Any other value is the
            // state stored earlier at this position.
            if (rememberedState === Composer.Empty) {
                rememberedState = CredentialProviderPlayServicesImplonClearCredential4.read(false)
                composer1.updateRememberedValue(rememberedState)
            }
            @Suppress("UNCHECKED_CAST")
            val collapsedState = rememberedState as CreatePublicKeyCredentialException<Boolean>
            composer1.endReplaceableGroup()
            // collapsedState yields the current flag and a setter. The header click uses the
            // setter to store the negation of the flag read here.
            val collapsed: Boolean = collapsedState.ActivityViewModelLazyKtviewModels1()
            val setCollapsed = collapsedState.ActivityViewModelLazyKtviewModels2()
            // The target is 180 when collapsed and 0 otherwise. The arrow modifier on cards after
            // the first reads the value this call returns.
            val arrowRotation = groupsAsString.ActivityViewModelLazyKt(
                if (collapsed) 180.0f else 0.0f, null, 0.0f, "", composer1, 3072, 22
            )
            val cardModifier = create.IconCompatParcelizer(
                removeScope.read(
                    CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(
                        _ro_fenbeto_enrollment_viewmodel_TransferDetailsChildViewModel_HiltModules_BindsModule.read(
                            accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
                            0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127
                        ),
                        doStopCurrentWork.ActivityViewModelLazyKt.RemoteActionCompatParcelizer(
                            composer1, doStopCurrentWork.IconCompatParcelizer
                        ).RemoteActionCompatParcelizer() as toIpcFriendlyResultReceiver
                    ),
                    _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                        doStopCurrentWork.ActivityViewModelLazyKt, composer1, doStopCurrentWork.IconCompatParcelizer
                    ).addOnPictureInPictureModeChangedListener()
                ),
                getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 8
            )
            composer1.startReplaceableGroup(-483455358)
            val columnPolicy = SnapshotContextElementImpl.write(
                SnapshotApplyConflictException.read.viewModelsdefault(),
                CredentialProviderCreatePasswordController.read.BackEventCompat(), composer1, 0
            )
            composer1.startReplaceableGroup(-1323940314)
            val columnKeyHash = pageScroll.ActivityViewModelLazyKt(composer1)
            val columnLocalMap = composer1.currentCompositionLocalMap
            val columnFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val columnContent = getPopEnterAnim.RemoteActionCompatParcelizer(cardModifier)
            if (composer1.applier !is Applier<*>) {
                val i5 = sequenceStep + 67
                sequenceCursor = i5 % 128
                pageScroll.RemoteActionCompatParcelizer()
                if (i5 % 2 != 0) {
                    (null as Any?)!!.hashCode()
                }
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                val i5 = sequenceCursor + 109
                sequenceStep = i5 % 128
                composer1.createNode(columnFactory)
                if (i5 % 2 == 0) {
                    24 / 0
                }
            } else {
                composer1.useNode()
            }
            val columnUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer1)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                columnUpdater, columnPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read()
            )
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                columnUpdater, columnLocalMap, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
            )
            val setColumnKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
                columnUpdater.updateRememberedValue(columnKeyHash)
                columnUpdater.apply(columnKeyHash, setColumnKeyHash)
            }
            columnContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)
                ),
                composer1, 0
            )
            composer1.startReplaceableGroup(2058660585)
            val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
            val headerBase: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4
            // The source is remembered once per card, so the header keeps the same object across
            // recompositions.
            composer1.startReplaceableGroup(302099226)
            var rememberedSource = composer1.rememberedValue()
            if (rememberedSource === Composer.Empty) {
                rememberedSource = withoutReadObservation.IconCompatParcelizer()
                composer1.updateRememberedValue(rememberedSource)
            }
            val interactionSource = rememberedSource as withMutableSnapshot
            composer1.endReplaceableGroup()
            composer1.startReplaceableGroup(302099328)
            // Both changed calls must run on every composition, because each records its value in
            // the slot table. The non-short-circuiting or guarantees this, so the slot sequence
            // stays the same whichever value differs.
            val setterChanged = composer1.changedInstance(setCollapsed)
            val collapsedChanged = composer1.changed(collapsed)
            var rememberedClick = composer1.rememberedValue()
            // The toggle lambda captures collapsed, so it is rebuilt when the setter instance or
            // the flag changes, or on first composition. For example, collapsed false yields a
            // lambda that stores true; after the flip, collapsedChanged forces a new lambda that
            // stores false.
            if (setterChanged or collapsedChanged || rememberedClick === Composer.Empty) {
                val toggle: () -> Unit = { setCollapsed.invoke(!collapsed) }
                composer1.updateRememberedValue(toggle)
                rememberedClick = toggle
            }
            @Suppress("UNCHECKED_CAST")
            val onHeaderClick = rememberedClick as () -> Unit
            composer1.endReplaceableGroup()
            // The header modifier is built from interactionSource and onHeaderClick and then used
            // for the row below, so the handler is attached to the whole row, not to the arrow.
            val headerModifier = takeNestedSnapshot.read(
                headerBase, interactionSource, null, false, null, onHeaderClick, 28
            )
            val headerAlignment = CredentialProviderCreatePasswordController.read.invoke()
            composer1.startReplaceableGroup(693286680)
            val rowPolicy = accessgetGlobalWriteObserversp.read(
                SnapshotApplyConflictException.read.invoke(), headerAlignment, composer1, 48
            )
            composer1.startReplaceableGroup(-1323940314)
            val rowKeyHash = pageScroll.ActivityViewModelLazyKt(composer1)
            val rowLocalMap = composer1.currentCompositionLocalMap
            val rowFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val rowContent = getPopEnterAnim.RemoteActionCompatParcelizer(headerModifier)
            if (composer1.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(rowFactory)
            } else {
                composer1.useNode()
            }
            val rowUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer1)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                rowUpdater, rowPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read()
            )
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                rowUpdater, rowLocalMap, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
            )
            val setRowKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, setRowKeyHash)
            }
            rowContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)
                ),
                composer1, 0
            )
            composer1.startReplaceableGroup(2058660585)
            val rowScope = accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer as accessgetEmptyLambdap
            val titleModifier = accessmergedWriteObserver.read(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4, 0.85f)
            val title = section.title
            val titleStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer()
            val titleAlign = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.IconCompatParcelizer()
            val titleColors = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                doStopCurrentWork.ActivityViewModelLazyKt, composer1, doStopCurrentWork.IconCompatParcelizer
            )
            // The color argument is the Long returned by the dispatcher call that receives
            // titleColors and its identity hash. The style comes from the same call that
            // renderItem uses for item titles.
            getBridge.IconCompatParcelizer(
                title, titleModifier,
                _ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(
                    arrayOf<Any?>(titleColors), 333131969, -333131966, System.identityHashCode(titleColors)
                ) as Long,
                0L, null, null, null, 0L, null, doesTransientStatePreventRecycling.write(titleAlign), 0L, 0, false, 0, 0,
                null, titleStyle, composer1, 48, 0, 65016
            )
            accessgetPendingApplyObserverCountp.RemoteActionCompatParcelizer(
                accessgetEmptyLambdap.ActivityViewModelLazyKt(
                    rowScope, r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4, 1.0f
                ),
                composer1, 0
            )
            composer1.startReplaceableGroup(302099852)
            // Only cards after the first get the arrow. Its modifier combines 6.0f and 12.0f
            // values with the value read from arrowRotation.
            if (index > 0) {
                val i7 = sequenceCursor + 81
                sequenceStep = i7 % 128
                val arrowModifier = r8lambda41OxqmPKs9URBPboO0pnKNi0Es.read(
                    accessmergedWriteObserver.viewModels(
                        accessmergedWriteObserver.ActivityViewModelLazyKt(
                            r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                            getTransactionExecutor.ActivityViewModelLazyKt(6.0f)
                        ),
                        getTransactionExecutor.ActivityViewModelLazyKt(12.0f)
                    ),
                    arrowRotation.read()
                )
                // The arrow image is loaded from the ic_expand_arrow drawable resource.
                advanceruntime_release.write(
                    hasObservers.IconCompatParcelizer(R.drawable.ic_expand_arrow, composer1, 0),
                    null, arrowModifier, null, null, 0.0f, null, composer1, 56, 120
                )
            }
            // These lines close the arrow group, the row body, the row node and the row's two
            // layout groups, in reverse order of opening.
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            // The first section always shows its items; the others only while not collapsed.
            if (index == 0) {
                // The two branches open different group keys, so the slots of the first card and
                // the slots of later cards are never matched against each other.
                composer1.startReplaceableGroup(302100279)
                // dirty maps slot for slot because renderSectionItems takes section, label and
                // index in the same three positions.
                renderSectionItems(
                    section, label, index, composer1,
                    ConsentSection.`$stable` or (dirty and 0xe) or (dirty and 0x70) or (dirty and 0x380)
                )
            } else {
                composer1.startReplaceableGroup(302100355)
                if (!collapsed) {
                    renderSectionItems(
                        section, label, index, composer1,
                        ConsentSection.`$stable` or (dirty and 0xe) or (dirty and 0x70) or (dirty and 0x380)
                    )
                }
            }
            // This closes whichever branch group was opened above. The lines after it then close
            // the column in reverse order.
            composer1.endReplaceableGroup()
            _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.write(composer1, 0)
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // A restart re-enters sectionCard itself, so the remembered collapsed state and click
        // lambda are found again at the same slots.
        val scope = composer1.endRestartGroup()
        scope?.updateScope { composer4: Composer, _: Int ->
            sectionCard(
                section, label, index, composer4,
                CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1)
            )
        }
    }

    /**
     * Emits one itemEntry per item in section.items without creating a layout node of its own, so
     * the items land directly in the enclosing card column. It builds the same three-slot dirty
     * mask as sectionCard.
     */
    private fun renderSectionItems(
        section: ConsentSection,
        label: String,
        sectionIndex: Int,
        composer: Composer,
        changed: Int
    ) {
        val composer1 = composer.startRestartGroup(-368231254)
        var dirty = if ((changed and 0xe) == 0) {
            (if (composer1.changed(section)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer1.changed(label)) 32 else 16)
        }
        if ((changed and 0x380) == 0) {
            dirty = (if (composer1.changed(sectionIndex)) 256 else 128) or dirty
        }
        var skip = false
        // 146 means section, label and index are all known to be unchanged. Even then the group is
        // skipped only if the composer also reports skipping.
        if ((dirty and 0x2db) == 146) {
            val i4 = sequenceStep + 63
            sequenceCursor = i4 % 128
            val skipping = composer1.skipping
            if (i4 % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            skip = skipping
        }
        if (skip) {
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val i4 = sequenceStep + 65
                sequenceCursor = i4 % 128
                val out = arrayOfNulls<Any>(1)
                decryptString(charArrayOf(), 63029, out)
                traceEventStart(-368231254, dirty, -1, (out[0] as String).intern())
                if (i4 % 2 != 0) {
                    50 / 0
                }
                val i5 = sequenceCursor + 49
                sequenceStep = i5 % 128
            }
            // The label slot passes through unchanged. The sectionIndex slot moves from bits 7–9
            // to bits 10–12, because itemEntry takes sectionIndex as its fourth parameter; for
            // example, 128 shl 3 = 1024, which lies inside 0x1c00. The item and itemIndex slots
            // stay zero, so itemEntry compares the item itself.
            section.items.forEachIndexed { itemIndex, item ->
                itemEntry(
                    item, label, itemIndex, sectionIndex, composer1,
                    ConsentItem.`$stable` or (dirty and 0x70) or ((dirty shl 3) and 0x1c00)
                )
                val i4 = sequenceStep + 5
                sequenceCursor = i4 % 128
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // The restart lambda goes through sectionItems, which calls back into this method with the
        // stored arguments.
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            scope.updateScope { composer2: Composer, _: Int ->
                sectionItems(
                    section, label, sectionIndex, composer2,
                    CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1)
                )
            }
            val i4 = sequenceStep + 47
            sequenceCursor = i4 % 128
        }
    }

    /**
     * Wraps one item. Only item takes part in the skip decision; label, itemIndex and sectionIndex
     * are carried along for the restart lambda. For example, an unchanged item gives dirty 2, and
     * 2 & 0xb = 2, so the item is skipped when the composer is skipping. A changed item gives 4
     * and renders.
     */
    @JvmStatic
    fun itemEntry(
        item: ConsentItem,
        label: String,
        itemIndex: Int,
        sectionIndex: Int,
        composer: Composer,
        changed: Int
    ) {
        val composer1 = composer.startRestartGroup(113664093)
        val dirty: Int
        if ((changed and 0xe) == 0) {
            val i4 = sequenceCursor + 95
            sequenceStep = i4 % 128
            val itemChanged = composer1.changed(item)
            if (i4 % 2 == 0) {
                68 / 0
            }
            dirty = (if (itemChanged) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((dirty and 0xb) == 2 && composer1.skipping) {
            composer1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val i4 = sequenceCursor + 93
                sequenceStep = i4 % 128
                val out = arrayOfNulls<Any>(1)
                decryptString(charArrayOf(), 62653, out)
                traceEventStart(113664093, dirty, -1, (out[0] as String).intern())
            }
            // Only the item's slot is forwarded, so renderItem compares nothing else.
            renderItem(item, composer1, ConsentItem.`$stable` or (dirty and 0xe))
            if (isTraceInProgress()) {
                traceEventEnd()
                val i4 = sequenceCursor + 31
                sequenceStep = i4 % 128
            }
        }
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            scope.updateScope { composer2: Composer, _: Int ->
                itemEntry(
                    item, label, itemIndex, sectionIndex, composer2,
                    CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1)
                )
            }
            val i4 = sequenceStep + 111
            sequenceCursor = i4 % 128
        }
    }

    /**
     * Draws one item as a row: an image, then a column with the title and the description. It
     * applies the same single-slot skip rule as itemEntry, where unchanged gives dirty 2 and 2 &
     * 0xb = 2.
     */
    private fun renderItem(item: ConsentItem, composer: Composer, changed: Int) {
        val i1 = sequenceStep + 63
        sequenceCursor = i1 % 128
        val composer1 = composer.startRestartGroup(-1808105751)
        val dirty = if ((changed and 0xe) == 0) {
            (if (composer1.changed(item)) 4 else 2) or changed
        } else {
            changed
        }
        if ((dirty and 0xb) == 2 && composer1.skipping) {
            val i3 = sequenceStep + 83
            sequenceCursor = i3 % 128
            composer1.skipToGroupEnd()
            if (i3 % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
        } else {
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decryptString(charArrayOf(), 6089, out)
                traceEventStart(-1808105751, dirty, -1, (out[0] as String).intern())
            }
            val rowModifier = create.IconCompatParcelizer(
                accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
                0.0f, getTransactionExecutor.ActivityViewModelLazyKt(15.0f), 0.0f, 0.0f, 13
            )
            composer1.startReplaceableGroup(693286680)
            val rowPolicy = accessgetGlobalWriteObserversp.read(
                SnapshotApplyConflictException.read.invoke(),
                CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModelsfactoryPromise2(),
                composer1, 0
            )
            composer1.startReplaceableGroup(-1323940314)
            val rowKeyHash = pageScroll.ActivityViewModelLazyKt(composer1)
            val rowLocalMap = composer1.currentCompositionLocalMap
            val rowFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val rowContent = getPopEnterAnim.RemoteActionCompatParcelizer(rowModifier)
            if (composer1.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
                val i4 = sequenceCursor + 75
                sequenceStep = i4 % 128
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(rowFactory)
            } else {
                composer1.useNode()
            }
            val rowUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer1)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                rowUpdater, rowPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read()
            )
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                rowUpdater, rowLocalMap, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
            )
            val setRowKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, setRowKeyHash)
            }
            rowContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)
                ),
                composer1, 0
            )
            composer1.startReplaceableGroup(2058660585)
            val rowScope = accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer as accessgetEmptyLambdap
            val imageModifier = create.IconCompatParcelizer(
                accessmergedWriteObserver.invoke(
                    r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                    getTransactionExecutor.ActivityViewModelLazyKt(62.0f)
                ),
                0.0f, getTransactionExecutor.ActivityViewModelLazyKt(5.0f), 1
            )
            // The image model is a decoded prefix followed by the item's image name.
            val imageModel = {
                val imageName = item.imageName
                val out = arrayOfNulls<Any>(1)
                ImageModelCipher.decrypt(charArrayOf(), 47, out)
                val prefix = (out[0] as String).intern()
                val model = StringBuilder(prefix).append(imageName).toString()
                val i = ImageModelCipher.invokeCounter + 91
                ImageModelCipher.invokeStep = i % 128
                if (i % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
                model
            }
            // The image receives imageModel as a lambda, so the prefix decoding and string
            // building run only when that lambda is invoked, not while this row composes.
            OnfidoPresenterState.write(
                imageModel, imageModifier, null, null, null, null, null, null, false, null, 0,
                getUnderlyingDigest.RemoteActionCompatParcelizer_4.read(),
                getUnderlyingDigest.RemoteActionCompatParcelizer_4.RemoteActionCompatParcelizer(),
                null, composer1, 48, 432, 10236
            )
            val textsModifier = create.IconCompatParcelizer(
                accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
                getTransactionExecutor.ActivityViewModelLazyKt(5.0f), 0.0f, 0.0f, 0.0f, 14
            )
            val textsAlignment = CredentialProviderCreatePasswordController.read.BackEventCompat()
            composer1.startReplaceableGroup(-483455358)
            val columnPolicy = SnapshotContextElementImpl.write(
                SnapshotApplyConflictException.read.viewModelsdefault(), textsAlignment, composer1, 48
            )
            composer1.startReplaceableGroup(-1323940314)
            val columnKeyHash = pageScroll.ActivityViewModelLazyKt(composer1)
            val columnLocalMap = composer1.currentCompositionLocalMap
            val columnFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val columnContent = getPopEnterAnim.RemoteActionCompatParcelizer(textsModifier)
            if (composer1.applier !is Applier<*>) {
                val i5 = sequenceStep + 83
                sequenceCursor = i5 % 128
                if (i5 % 2 != 0) {
                    pageScroll.RemoteActionCompatParcelizer()
                    (null as Array<Any>?)!!.size
                } else {
                    pageScroll.RemoteActionCompatParcelizer()
                }
            }
            composer1.startReusableNode()
            if (composer1.inserting) {
                composer1.createNode(columnFactory)
            } else {
                composer1.useNode()
            }
            val columnUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer1)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                columnUpdater, columnPolicy, performOptionsItemSelected.IconCompatParcelizer_4.read()
            )
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                columnUpdater, columnLocalMap, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
            )
            val setColumnKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
                columnUpdater.updateRememberedValue(columnKeyHash)
                columnUpdater.apply(columnKeyHash, setColumnKeyHash)
            }
            columnContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)
                ),
                composer1, 0
            )
            composer1.startReplaceableGroup(2058660585)
            val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
            val titleModifier = accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4)
            // A null title becomes an empty string, so the text node is always emitted and the
            // group structure does not depend on the data.
            val title = item.title ?: ""
            val titleStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.RemoteActionCompatParcelizer()
            val titleAlign = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.IconCompatParcelizer()
            val titleColors = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                doStopCurrentWork.ActivityViewModelLazyKt, composer1, doStopCurrentWork.IconCompatParcelizer
            )
            getBridge.IconCompatParcelizer(
                title, titleModifier,
                _ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(
                    arrayOf<Any?>(titleColors), -262854451, 262854453, System.identityHashCode(titleColors)
                ) as Long,
                0L, null, null, null, 0L, null, doesTransientStatePreventRecycling.write(titleAlign), 0L, 0, false, 0, 0,
                null, titleStyle, composer1, 48, 0, 65016
            )
            val descriptionModifier = create.IconCompatParcelizer(
                accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
                0.0f, getTransactionExecutor.ActivityViewModelLazyKt(10.0f), 0.0f, 0.0f, 13
            )
            // The description uses a different text style and a modifier built with 10.0f, but
            // passes the same dispatcher arguments for its color as the title.
            val description = item.description ?: ""
            val descriptionStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.ComponentActivity()
            val descriptionAlign = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.IconCompatParcelizer()
            val descriptionColors = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                doStopCurrentWork.ActivityViewModelLazyKt, composer1, doStopCurrentWork.IconCompatParcelizer
            )
            getBridge.IconCompatParcelizer(
                description, descriptionModifier,
                _ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(
                    arrayOf<Any?>(descriptionColors), -262854451, 262854453, System.identityHashCode(descriptionColors)
                ) as Long,
                0L, null, null, null, 0L, null, doesTransientStatePreventRecycling.write(descriptionAlign), 0L, 0, false, 0, 0,
                null, descriptionStyle, composer1, 48, 0, 65016
            )
            // These lines close the text column and then the row, each as body group, node and its
            // two layout groups, in reverse order of opening.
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
        // The restart lambda re-enters through itemContent, which calls this method again with the
        // stored item.
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            scope.updateScope { composer4: Composer, _: Int ->
                itemContent(
                    item, composer4,
                    CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1)
                )
            }
            val i3 = sequenceStep + 33
            sequenceCursor = i3 % 128
        }
    }

    /**
     * Public entry for the whole list. changed is boxed into the argument array and also passed as
     * third, but only the array decides what renderSectionList draws.
     */
    @JvmStatic
    fun consentSectionList(label: String, sections: List<ConsentSection>, composer: Composer, changed: Int) {
        dispatch(arrayOf<Any?>(label, sections, composer, changed), -990850685, 990850685, changed)
    }

    // Decoder for the image model prefix: 16 rounds per character pair through cached reflective calls.
    private object ImageModelCipher {
        /**
         * buildName reads this table. The call made from decrypt returns before reaching it.
         */
        private val nameBytes = byteArrayOf()
        private val nameSeed = 52
        /**
         * stepCounter and stepCursor form an alternating modulo-128 pair like the outer counters,
         * updated once per character pair and once per round.
         */
        private var stepCounter = 0
        private var stepCursor = 1
        /**
         * These are public because renderItem's image lambda updates them from outside this
         * object.
         */
        var invokeCounter = 0
        var invokeStep = 1
        /**
         * key1 and key3 go straight to the round call. key0 and key2 are first XORed with a fixed
         * 64-bit constant and narrowed to a Char before entering the mixing terms.
         */
        private val key0 = '\u7980'
        private val key1 = '\u24c1'
        private val key2 = '\ud55e'
        private val key3 = '\u1f4e'

        /**
         * Decodes chars two at a time into result and returns the first length characters through
         * out[0]. chars.size must be even, because each pass reads index and index + 1, and length
         * must not exceed chars.size. As in decryptString, the loop never steps state.index
         * itself; the reflective call at the end of each pair must advance it.
         */
        fun decrypt(chars: CharArray, length: Int, out: Array<Any?>) {
            val state = PairDecodeState()
            val result = CharArray(chars.size)
            state.index = 0
            val pair = CharArray(2)
            while (state.index < chars.size) {
                val i1 = stepCursor + 37
                stepCounter = i1 % 128
                pair[0] = chars[state.index]
                pair[1] = chars[state.index + 1]
                // sum starts at 58224 for every pair and drops by 40503 per round. After the 16
                // rounds it reaches 58224 − 16 × 40503 = −589824.
                var sum = 58224
                var round = 0
                while (round < 16) {
                    // Each round first replaces pair[1] using pair[0], then replaces pair[0] using
                    // the new pair[1], so the order of the two half-steps matters.
                    val second = pair[1]
                    // mixedFirst XORs pair[0] plus sum with pair[0] shifted left by 4 plus the
                    // derived key2 char. The shift right by 5 is passed to the call separately,
                    // together with the second char and key3.
                    val mixedFirst = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (key2.code.toLong() xor 0xbe1ed7534af03308UL.toLong()).toInt().toChar().code)
                    val shiftedFirst = pair[0].code ushr 5
                    val roundKey3 = key3
                    val newSecond: Char
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = roundKey3.code
                        args[2] = shiftedFirst
                        args[1] = mixedFirst
                        args[0] = second.code
                        // Both half-steps of every round use the method cached under 1430812162,
                        // which is resolved only on the first miss.
                        var method = MethodCache.cache.get(1430812162)
                        if (method == null) {
                            method = (MethodCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            MethodCache.cache.put(1430812162, method)
                        }
                        newSecond = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[1] = newSecond
                    val first = pair[0]
                    val mixedSecond = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (key0.code.toLong() xor 0xbe1ed7534af03308UL.toLong()).toInt().toChar().code)
                    val shiftedSecond = pair[1].code ushr 5
                    val roundKey1 = key1
                    val newFirst: Char
                    try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = roundKey1.code
                        args[2] = shiftedSecond
                        args[1] = mixedSecond
                        args[0] = first.code
                        var method = MethodCache.cache.get(1430812162)
                        if (method == null) {
                            method = (MethodCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                            )
                            MethodCache.cache.put(1430812162, method)
                        }
                        newFirst = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = newFirst
                    sum -= 40503
                    round++
                    val i8 = stepCounter + 51
                    stepCursor = i8 % 128
                }
                // The decoded pair is written back at the same two positions it was read from.
                result[state.index] = pair[0]
                result[state.index + 1] = pair[1]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = MethodCache.cache.get(-1313859182)
                    if (method == null) {
                        // On a miss, the method name is built by buildName rather than given
                        // directly. Later pairs reuse the cached Method.
                        val owner = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        // zero − 1 gives −1, and minusOne + 1 gives 0 again, so buildName receives
                        // first 0, offset −1 and start 0.
                        val minusOne = (zero - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        buildName(zero.toInt(), minusOne, (minusOne + 1).toByte().toInt(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        MethodCache.cache.put(-1313859182, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // String(result, 0, length) throws if length exceeds result.size.
            val text = String(result, 0, length)
            val i1 = stepCounter + 63
            stepCursor = i1 % 128
            out[0] = text
        }

        // Builds a method name from the byte table; each byte becomes one char with a zero high byte.
        private fun buildName(first: Int, offset: Byte, start: Int, out: Array<Any?>) {
            // With the call from decrypt (first 0, offset −1, start 0), size = 1 − 0 × 4 = 1, so
            // last is 0 and the name is one character long.
            val size = 1 - first * 4
            var position = offset + 4
            var value = start * 3 + 72
            val source = nameBytes
            val bytes = ByteArray(size)
            val last = size - 1
            var count: Int
            if (source == null) {
                count = 0
                value = position + last
            } else {
                count = 0
            }
            // Each pass stores value as the next byte, then adds the next table entry to value.
            // The loop ends right after storing byte number last, so for size 1 it returns on the
            // first pass without reading source.
            while (true) {
                position++
                bytes[count] = value.toByte()
                if (count == last) {
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = source[position]
                count++
                value += step
            }
        }
    }
}
