/*
 * Composes a horizontal carousel of cards with an optional row of page dots beneath it.
 * RenderCards remembers three pieces of state across recompositions: a snapshot list of cards, a
 * selected-index holder and a count holder. It reads and writes the holders only through the
 * wrapper methods here, which call write() and read(i) on them. It hands the list and holders to
 * each card's CardRenderLambda and to WrappingCardServiceWrite3, which advances the selection as
 * items are added. Everything is laid out only when the list is non-empty and the stored count
 * equals cards.size. decodeString supplies the trace name for the composable.
 */
package o

import core.CardItem

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object WrappingCardService {

    // Counters woven into the control flow; some parities lead to deliberate traps.
    private var tickA: Int = 0
    /**
     * tickB starts at 1 and tickA at 0. decodeString updates both modulo 128.
     */
    private var tickB: Int = 1
    /**
     * stateIndex and writeIndex are updated by almost every wrapper and by RenderCards. Their
     * parities decide the branches taken in those methods, so the order of calls affects later
     * results.
     */
    private var stateIndex: Int = 0
    private var writeIndex: Int = 1
    /**
     * Key used by decodeString. XORed with a constant, it seeds DecodeState.prepare, and on its
     * own it is passed to the per-character reflected method.
     */
    private var seedKey: Long = 820993323427400324L

    // Decodes an encoded char table into os[0], resolving the per-char step by reflection.
    private fun decodeString(cs: CharArray, i: Int, os: Array<Any?>) {
        // The output string starts at index 4 of the prepared array, since the first four
        // characters act as a rotating XOR key.
        val state = DecodeState()
        val cs0 = DecodeState.prepare(seedKey xor -0x3d9cc8e7288da91cL, cs, i)
        // Decoding begins past the four key characters, and offset counts positions from there.
        // Index 4 has offset 0 and index 9 has offset 5.
        state.index = 4
        // state.index is never incremented here. The loop advances only through the reflected
        // two-argument call that receives state.
        while (state.index < cs0.size) {
            val i1 = tickB + 69
            tickA = i1 % 128
            state.offset = state.index - 4
            val i0 = state.index
            // Each character is XORed with key character index % 4. For example, index 5 uses
            // cs0[1], and codes 0x41 and 0x03 give 0x42.
            val l0 = (cs0[state.index].code xor cs0[state.index % 4].code).toLong()
            val l1 = state.offset.toLong()
            val l2 = seedKey
            try {
                // The XORed value, the offset and seedKey go to a static reflected method taking
                // three longs. It is cached under -1783642377, and its Char result overwrites the
                // character in place.
                val os0 = arrayOf<Any?>(l0, l1, l2)
                var obj0 = ReflectionCache.methods.get(-1783642377)
                if (obj0 == null) {
                    obj0 = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1783642377, obj0)
                }
                cs0[i0] = (obj0 as Method).invoke(null, *os0) as Char
                val os1 = arrayOf<Any?>(state, state)
                var obj1 = ReflectionCache.methods.get(-551961777)
                if (obj1 == null) {
                    obj1 = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-551961777, obj1)
                }
                (obj1 as Method).invoke(null, *os1)
            } catch (e: Throwable) {
                // Reflective failures arrive wrapped, so the underlying cause is rethrown when
                // present, keeping the original exception type for callers.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
        // Only the characters after the four key positions are returned, through os[0].
        val s = String(cs0, 4, cs0.size - 4)
        val i1 = tickB + 65
        tickA = i1 % 128
        os[0] = s
    }

    /**
     * Returns write() from the holder by way of storedValue. The holder must be a
     * CreateCredentialNoCreateOptionException, or the cast in storedValue throws
     * ClassCastException.
     */
    @JvmStatic
    fun readCount(e: CreateRestoreCredentialDomException): Int {
        val i = stateIndex + 121
        writeIndex = i % 128
        val res = storedValue(e)
        val i2 = stateIndex + 111
        writeIndex = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        return res
    }

    /**
     * Same value as readCount, read through currentValue. RenderCards and both lambdas use this to
     * read the selected index from selectedState.
     */
    @JvmStatic
    fun countFor(e: CreateRestoreCredentialDomException): Int {
        val i = stateIndex + 77
        writeIndex = i % 128
        val res = currentValue(e)
        val i3 = stateIndex + 117
        writeIndex = i3 % 128
        if (i3 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return res
    }

    /**
     * Packs the holder and index into an array and sends it through dispatch, which ends in
     * e.read(i). RenderCards and WrappingCardServiceWrite3 use it to set the selection.
     */
    @JvmStatic
    fun invokeRead(e: CreateRestoreCredentialDomException, i: Int) {
        val i2 = stateIndex + 15
        writeIndex = i2 % 128
        dispatch(arrayOf<Any?>(e, i), -972294558, 972294558, i)
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Calls read(i) on the holder directly through applyCount. RenderCards uses it to store
     * cards.size into countState.
     */
    @JvmStatic
    fun updateCount(e: CreateRestoreCredentialDomException, i: Int) {
        val i1 = stateIndex + 11
        writeIndex = i1 % 128
        applyCount(e, i)
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * os must hold a CreateRestoreCredentialDomException at index 0 and a Number at index 1. The
     * three integer arguments do not affect what is called, and the return value is always null.
     */
    @JvmStatic
    fun dispatch(os: Array<Any?>, i: Int, i0: Int, l: Int): Any? {
        // Opaque arithmetic whose result is never used.
        val key = i * 319 + i0 * -317 + (i0.inv() or (i.inv() or l).inv()) * -318 +
            ((i0.inv() or l).inv() or (l.inv() or i or i0).inv()) * 318 +
            ((i0.inv() or l.inv() or i).inv() or (i or i0 or l).inv()) * 318
        return invokeFromArray(os)
    }

    /**
     * Unpacks the array built by invokeRead, converting the boxed index with toInt, and calls read
     * on the holder.
     */
    private fun invokeFromArray(os: Array<Any?>): Any? {
        val e = os[0] as CreateRestoreCredentialDomException
        val i = (os[1] as Number).toInt()
        val i1 = stateIndex + 73
        writeIndex = i1 % 128
        e.read(i)
        val i2 = stateIndex + 7
        writeIndex = i2 % 128
        if (i2 % 2 == 0) {
            throw NullPointerException()
        }
        return null
    }

    /**
     * Differs from storedValue only in how it updates stateIndex afterwards: writeIndex + 119
     * here, writeIndex + 57 there.
     */
    private fun currentValue(e: CreateRestoreCredentialDomException): Int {
        val i = stateIndex + 75
        writeIndex = i % 128
        // The cast means only holders of the CreateCredentialNoCreateOptionException type are
        // accepted here.
        val res = (e as CreateCredentialNoCreateOptionException).write()
        val i1 = writeIndex + 119
        stateIndex = i1 % 128
        return res
    }

    private fun storedValue(e: CreateRestoreCredentialDomException): Int {
        val i = stateIndex + 75
        writeIndex = i % 128
        val res = (e as CreateCredentialNoCreateOptionException).write()
        val i1 = writeIndex + 57
        stateIndex = i1 % 128
        if (i1 % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return res
    }

    private fun applyCount(e: CreateRestoreCredentialDomException, i: Int) {
        val i1 = writeIndex + 121
        stateIndex = i1 % 128
        e.read(i)
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
    }

    private fun dispatchRead(e: CreateRestoreCredentialDomException, i: Int) {
        dispatch(arrayOf<Any?>(e, i), -972294558, 972294558, i)
    }

    /**
     * cards is the source list, onSelect receives a tapped card's payload, and menu carries the
     * Compose change flags. In menu, bits 0x70 describe onSelect and bit 0 forces recomposition.
     */
    @JvmStatic
    fun RenderCards(cards: List<CardItem>, onSelect: (CardPayload) -> Unit, composer: Composer, menu: Int) {
        // The restart group lets Compose re-run just this function. The scope registered at the
        // end supplies the lambda used for that.
        val composer1 = composer.startRestartGroup(1540980993)
        if (isTraceInProgress()) {
            val os0 = arrayOfNulls<Any>(1)
            decodeString(CharArray(0), 0, os0)
            traceEventStart(1540980993, menu, -1, (os0[0] as String).intern())
        }
        // Each replaceable group holds one remembered slot. The group keys keep the three
        // remembered values apart so each keeps its identity between recompositions.
        composer1.startReplaceableGroup(1058514339)
        var rememberedValue = composer1.rememberedValue()
        // The snapshot list is created only on the first composition, from a copy of cards. Later
        // recompositions reuse it, and the effect below refreshes its contents.
        if (rememberedValue == Composer.Companion.Empty) {
            val i1 = writeIndex + 15
            stateIndex = i1 % 128
            @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
            val list = (cards as java.util.Collection<CardItem>).toArray(arrayOfNulls<CardItem>(if (i1 % 2 != 0) 1 else 0))
            rememberedValue = CredentialProviderPlayServicesImplonClearCredential4.write(*list)
            composer1.updateRememberedValue(rememberedValue)
        }
        @Suppress("UNCHECKED_CAST")
        val stateList = rememberedValue as SnapshotStateList<CardItem>
        composer1.endReplaceableGroup()
        composer1.startReplaceableGroup(1058514420)
        var rememberedValue0 = composer1.rememberedValue()
        // Both holders start from invokelambda0.write(0) and are kept for the life of this
        // composition slot. The first holds the selected index, the second the card count.
        if (rememberedValue0 == Composer.Companion.Empty) {
            rememberedValue0 = invokelambda0.write(0)
            composer1.updateRememberedValue(rememberedValue0)
        }
        val selectedState = rememberedValue0 as CreateRestoreCredentialDomException
        composer1.endReplaceableGroup()
        composer1.startReplaceableGroup(1058514474)
        var rememberedValue1 = composer1.rememberedValue()
        if (rememberedValue1 == Composer.Companion.Empty) {
            rememberedValue1 = invokelambda0.write(0)
            composer1.updateRememberedValue(rememberedValue1)
            val i1 = stateIndex + 67
            writeIndex = i1 % 128
        }
        val countState = rememberedValue1 as CreateRestoreCredentialDomException
        composer1.endReplaceableGroup()
        // Calls ClearCredentialInterruptedException.write with cards, a block and the flags 72.
        // The block resets the selection to 0, stores cards.size into countState, and replaces the
        // list contents with cards, in that order.
        ClearCredentialInterruptedException.write(cards, {
            invokeRead(selectedState, 0)
            updateCount(countState, cards.size)
            stateList.clear()
            stateList.addAll(cards)
        }, composer1, 72)
        // Nothing is laid out until the list holds cards and countState matches cards.size. For
        // example, if cards grows from 3 to 4 before countState is updated, this composition emits
        // no layout.
        if (stateList.size > 0) {
            if (storedValue(countState) == cards.size) {
                // The outer layout node gets its modifier, alignment and measure policy first,
                // then is created on insertion or reused otherwise.
                val columnModifier = accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4)
                val horizontalAlignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
                composer1.startReplaceableGroup(-483455358)
                val columnPolicy = SnapshotContextElementImpl.write(SnapshotApplyConflictException.read.viewModelsdefault(),
                    horizontalAlignment, composer1, 48)
                composer1.startReplaceableGroup(-1323940314)
                // The composite key hash, composition local map and node factory are read before
                // the node starts, because the updater writes them onto the node right after
                // creation.
                val compositeKeyHash = pageScroll.ActivityViewModelLazyKt(composer1)
                val currentCompositionLocalMap = composer1.currentCompositionLocalMap
                val nodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
                val materialized = getPopEnterAnim.RemoteActionCompatParcelizer(columnModifier)
                // The applier check guards node emission. Nodes are created only when inserting,
                // and otherwise the existing node is reused with useNode.
                if (composer1.applier !is Applier<*>) {
                    pageScroll.RemoteActionCompatParcelizer()
                }
                composer1.startReusableNode()
                if (composer1.inserting) {
                    composer1.createNode(nodeFactory)
                } else {
                    composer1.useNode()
                }
                val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer1)
                r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, columnPolicy,
                    performOptionsItemSelected.IconCompatParcelizer_4.read())
                r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, currentCompositionLocalMap,
                    performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
                val setKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
                // The key hash is written when inserting, or when the stored hash differs from the
                // current one. Otherwise the write is skipped for an unchanged reused node.
                if (!updater.inserting) {
                    if (updater.rememberedValue() != compositeKeyHash) {
                        updater.updateRememberedValue(compositeKeyHash)
                        updater.apply(compositeKeyHash, setKeyHash)
                    }
                } else {
                    updater.updateRememberedValue(compositeKeyHash)
                    updater.apply(compositeKeyHash, setKeyHash)
                }
                // The materialized modifier content is invoked with a composer-derived argument
                // before the children are emitted.
                materialized.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)), composer1, 0)
                composer1.startReplaceableGroup(2058660585)
                val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
                // CardListSpacing.beforeCards is called inside the column, before the carousel.
                CardListSpacing.beforeCards(composer1, 0)
                val rowModifier = accessmergedWriteObserver.ActivityViewModelLazyKt(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                    null, 3)
                val parcelizer = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4
                // Sizes go through getTransactionExecutor.ActivityViewModelLazyKt: 1.0 and 6.0
                // feed CardModifiers.decorate with 0.1f, and 20.0 feeds create.read for the
                // content padding.
                val f = getTransactionExecutor.ActivityViewModelLazyKt(1.0f)
                val f1 = getTransactionExecutor.ActivityViewModelLazyKt(6.0f)
                val cardModifier = CardModifiers.decorate(parcelizer, 0L, 0.1f, f1, 0.0f, 0.0f, f, 0.0f, 89)
                val contentPadding = create.read(getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 2)
                composer1.startReplaceableGroup(-746818274)
                // Worked cases for onSelect's bits (menu and 0x70): 0x20 gives 0x10 after XOR, but
                // (menu and 0x30) == 32, so the content is rebuilt. 0x00 gives 48 > 32, so
                // changedInstance decides. 0x10 gives exactly 32 and 16 ≠ 32, so the remembered
                // content is kept.
                val changedCallback = ((menu and 0x70) xor 0x30) > 32 && composer1.changedInstance(onSelect) ||
                    (menu and 0x30) == 32
                var rememberedContent = composer1.rememberedValue()
                var mustCreate = changedCallback
                if (!changedCallback) {
                    val i3 = writeIndex + 1
                    stateIndex = i3 % 128
                    if (i3 % 2 != 0) {
                        throw NullPointerException()
                    }
                    // When onSelect is not known to have changed, new content is built only if
                    // nothing is remembered yet.
                    mustCreate = rememberedContent == Composer.Companion.Empty
                }
                if (mustCreate) {
                    // The content registers WrappingCardServiceWrite3 as the item-added callback,
                    // then renders stateList with CardRenderLambda wrapped under key -1314380342.
                    // That is the key CardRenderLambda uses for its trace.
                    val newContent: (CarouselScope) -> Unit = { processed ->
                        processed.onItemAdded(WrappingCardServiceWrite3(stateList, selectedState, countState))
                        processed.items(stateList,
                            CredentialProviderBeginSignInControllerhandleResponse1.RemoteActionCompatParcelizer(-1314380342,
                                true, CardRenderLambda(selectedState, onSelect)))
                    }
                    // Storing the lambda lets later recompositions reuse the same instance while
                    // onSelect is unchanged.
                    composer1.updateRememberedValue(newContent)
                    rememberedContent = newContent
                }
                @Suppress("UNCHECKED_CAST")
                val content = rememberedContent as (CarouselScope) -> Unit
                composer1.endReplaceableGroup()
                // The carousel receives the row and card modifiers, the padding and the content
                // lambda. The three trailing integers are flag values passed through to
                // CardCarousel.show.
                CardCarousel.show(rowModifier, cardModifier, null, 0L, null, 0L, 0.0f, 0.0f, 3, contentPadding, 0.0f,
                    0.0f, null, content, composer1, 905969670, 0, 7420)
                composer1.startReplaceableGroup(1058516273)
                // Dots appear only for two or more cards. Count 1 shows just the carousel, and
                // count 3 adds a row of three dots.
                if (storedValue(countState) >= 2) {
                    CardListSpacing.beforeDots(composer1, 0)
                    // The dots row is aligned within the column scope and builds its own node the
                    // same way the column did, with its own key hash and local map.
                    val dotsModifier = columnScope.RemoteActionCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                        CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1())
                    composer1.startReplaceableGroup(693286680)
                    val rowPolicy = accessgetGlobalWriteObserversp.read(SnapshotApplyConflictException.read.invoke(),
                        CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModelsfactoryPromise2(),
                        composer1, 0)
                    composer1.startReplaceableGroup(-1323940314)
                    val rowKeyHash = pageScroll.ActivityViewModelLazyKt(composer1)
                    val rowLocalMap = composer1.currentCompositionLocalMap
                    val rowFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
                    val rowMaterialized = getPopEnterAnim.RemoteActionCompatParcelizer(dotsModifier)
                    if (composer1.applier !is Applier<*>) {
                        pageScroll.RemoteActionCompatParcelizer()
                    }
                    composer1.startReusableNode()
                    if (composer1.inserting) {
                        composer1.createNode(rowFactory)
                        val i4 = writeIndex + 119
                        stateIndex = i4 % 128
                    } else {
                        composer1.useNode()
                    }
                    val rowUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer1)
                    r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(rowUpdater, rowPolicy,
                        performOptionsItemSelected.IconCompatParcelizer_4.read())
                    r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(rowUpdater, rowLocalMap,
                        performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
                    val rowSetKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
                    if (!rowUpdater.inserting) {
                        if (rowUpdater.rememberedValue() != rowKeyHash) {
                            rowUpdater.updateRememberedValue(rowKeyHash)
                            rowUpdater.apply(rowKeyHash, rowSetKeyHash)
                        }
                    } else {
                        rowUpdater.updateRememberedValue(rowKeyHash)
                        rowUpdater.apply(rowKeyHash, rowSetKeyHash)
                    }
                    rowMaterialized.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                        cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)), composer1, 0)
                    composer1.startReplaceableGroup(2058660585)
                    val rowScope = accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer as accessgetEmptyLambdap
                    composer1.startReplaceableGroup(-746817169)
                    // The loop reads the count once, then marks the dot whose index equals the
                    // current selection. For example, count 3 with selection 1 gives false, true,
                    // false.
                    val dotCount = storedValue(countState)
                    for (index in 0 until dotCount) {
                        val i6 = writeIndex + 89
                        stateIndex = i6 % 128
                        val selected: Boolean
                        if (i6 % 2 != 0) {
                            currentValue(selectedState)
                            throw ArithmeticException("/ by zero")
                        } else if (index != currentValue(selectedState)) {
                            selected = false
                        } else {
                            val i7 = stateIndex + 29
                            writeIndex = i7 % 128
                            selected = true
                        }
                        PageDots.dot(selected, DotDefaults.style(), composer1, 0)
                    }
                    // The closing calls mirror the starts in reverse: the inner row closes two
                    // groups, its node and two more groups, then the column does the same. Any
                    // mismatch corrupts the slot table.
                    composer1.endReplaceableGroup()
                    composer1.endReplaceableGroup()
                    composer1.endNode()
                    composer1.endReplaceableGroup()
                    composer1.endReplaceableGroup()
                }
                composer1.endReplaceableGroup()
                composer1.endReplaceableGroup()
                composer1.endNode()
                composer1.endReplaceableGroup()
                composer1.endReplaceableGroup()
            }
        }
        // The trace ends only when one is recording, matching the conditional start at the top.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // On recomposition the scope calls RenderCards again with the same arguments, setting bit
        // 0 of menu so the rerun is forced, and passes the flags through
        // CredentialProviderPlayServicesImplExternalSyntheticLambda1.read.
        composer1.endRestartGroup()?.updateScope { composer4, _ ->
            RenderCards(cards, onSelect, composer4, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(menu or 1))
        }
    }
}
