/*
 * Renders a pager of payment cards with Jetpack Compose. Each page keeps a remembered front or
 * back side and shows a flip card built from the card face and a details view fed by PAN/CVV data
 * and a timestamp. CardPager and write both follow the Compose restart-group pattern: they work
 * out per-parameter change bits, skip when nothing changed, emit PagerLayout with a page lambda,
 * and on exit register a Recompose lambda that calls the same function again. write also remembers
 * a coroutine scope and, keyed on the scroll request, starts a block that launches
 * PagerScrollEffect. Trace section names come from decodeString and PageContentSupport.decode,
 * which rebuild text through reflectively resolved, cached methods, while counter pairs advanced
 * modulo 128 pick between alternate branches by parity.
 */
package o

import core.CardItem
import app.ObservableValue

import domain.CardList
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import o.ClearCredentialInterruptedException
import o.CreatePublicKeyCredentialException
import ro.fenbeto.commons.model.PanAndCvvModel

object MotionScreenCreator {
    /**
     * nameBytes feeds the running sum in decodeName, and the low three bits of nameSeed set the
     * start value for one reflective name lookup in decodeString.
     */
    private val nameBytes: ByteArray? = byteArrayOf()
    private val nameSeed = 121

    // Counters that pick between the alternate branches below.
    private var decodeState = 0
    /**
     * Each update writes (partner + constant) % 128 into the other counter of a pair, so both stay
     * in 0..127 and a branch depends only on whether that sum is odd.
     */
    private var decodeSeed = 1
    private var branchState = 0
    private var branchSeed = 1

    /**
     * decodeString maps alphabet char by char through a reflective method, and turns alphabetKey
     * into the integer subtracted from every output char.
     */
    private var alphabet: CharArray? = charArrayOf()
    private var alphabetKey = -1975575407
    /**
     * decodeFromBytes is tested first, so when both flags are true the bytes source wins; with
     * both false, decodeString reads the ints array instead.
     */
    private var decodeFromChars = true
    private var decodeFromBytes = true
    private var spareWriteKey = -1027116943
    private var spareViewKey = -178376926
    private var spareInvokeKey = -2062124592
    private var spareBytes: ByteArray? = byteArrayOf()

    /**
     * Shows one FlipCard per entry of cards inside PagerLayout. The changed argument carries the
     * caller's packed change bits, three per parameter, and the page count is read from
     * cards.write().size each time this body runs.
     */
    @JvmStatic
    fun CardPager(
        pagerState: PagerController,
        cards: ObservableValue<List<CardItem>>,
        panAndCvv: ObservableValue<PanAndCvvModel>,
        timestamp: ObservableValue<Long>,
        onSideChanged: (CardSide) -> Unit,
        onCardClick: (CardItem) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        // The restart group uses the same integer key as the trace event started below, so both
        // carry one identity.
        val composer1 = composer.startRestartGroup(-241261772)
        if (isTraceInProgress()) {
            // Example: with branchSeed 1, step is 18, branchState becomes 18 and the even branch
            // decodes with offset 127; with branchSeed 2, step is 19 and offset 14 is used
            // instead.
            val step = branchSeed + 17
            branchState = step % 128
            if (step % 2 != 0) {
                val bytes = byteArrayOf()
                val out = arrayOfNulls<Any>(1)
                decodeString(null, 14, null, bytes, out)
                traceEventStart(-241261772, changed, -1, (out[0] as String).intern())
            } else {
                val bytes = byteArrayOf()
                val out = arrayOfNulls<Any>(1)
                decodeString(null, 127, null, bytes, out)
                traceEventStart(-241261772, changed, -1, (out[0] as String).intern())
            }
        }

        // PageContent is the per-page slot lambda handed to PagerLayout; it unboxes the page
        // index, composer and flags and forwards them to content.
        class PageContent : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
            override fun invoke(pageArg: Any?, composerArg: Any?, flagsArg: Any?) {
                val step = PageContentSupport.branchSeed + 63
                PageContentSupport.branchState = step % 128
                if (step % 2 != 0) {
                    content((pageArg as Number).toInt(), composerArg as Composer, (flagsArg as Number).toInt())
                } else {
                    val page = (pageArg as Number).toInt()
                    val pageComposer = composerArg as Composer
                    content(page, pageComposer, (flagsArg as Number).toInt())
                    throw NullPointerException()
                }
            }

            /**
             * content builds one page. It works out whether page changed, may skip, reads the card
             * at that index, keeps a remembered CardSide state per page, starts the page effect
             * and renders FlipCard with a remembered click handler.
             */
            fun content(page: Int, composer2: Composer, pageFlags: Int) {
                var dirty = pageFlags
                val entry = PageContentSupport.branchState + 97
                PageContentSupport.branchSeed = entry % 128
                if (entry % 2 != 0) {
                    // The composer is asked about page only when the caller left that slot
                    // undetermined; 4 marks it changed and 2 unchanged, so later tests read the
                    // slot bits without asking again.
                    if ((dirty and 0x24) == 0) {
                        dirty = dirty or if (composer2.changed(page)) 4 else 2
                    }
                } else if ((dirty and 0xe) == 0) {
                    dirty = dirty or if (composer2.changed(page)) 4 else 2
                }
                // The mask keeps part of the page slot and bit 0; a result of 18 means page reads
                // unchanged and bit 0 is clear, and only then may a skipping composer leave the
                // body out.
                if ((dirty and 0x5b) == 18) {
                    val step = PageContentSupport.branchSeed + 103
                    PageContentSupport.branchState = step % 128
                    if (step % 2 == 0) {
                        val skipping = composer2.skipping
                        throw NullPointerException()
                    }
                    // skipToGroupEnd keeps what the page emitted last time, so nothing below runs,
                    // neither the trace start nor its matching traceEventEnd.
                    if (composer2.skipping) {
                        composer2.skipToGroupEnd()
                        return
                    }
                }
                if (isTraceInProgress()) {
                    val chars = charArrayOf()
                    val out = arrayOfNulls<Any>(1)
                    PageContentSupport.decode(chars, 78, out)
                    traceEventStart(1533939447, dirty, -1, (out[0] as String).intern())
                    val step = PageContentSupport.branchState + 55
                    PageContentSupport.branchSeed = step % 128
                }
                // The current list is indexed directly, so a page index at or past its size
                // throws.
                val card = cards.write()[page]
                // The side state lives in this replaceable group, so each page creates it once
                // with CardSide.Front and reuses it on every later recomposition of that page.
                composer2.startReplaceableGroup(-1326273545)
                var rememberedSide = composer2.rememberedValue()
                if (rememberedSide === Composer.Empty) {
                    rememberedSide = StateFactory.create(CardSide.Front)
                    composer2.updateRememberedValue(rememberedSide)
                }
                @Suppress("UNCHECKED_CAST")
                val sideState = rememberedSide as CreatePublicKeyCredentialException<CardSide>
                composer2.endReplaceableGroup()
                // The current panAndCvv value goes first, followed by a CardPageEffect block that
                // captures the observable, the card, page index, pager state, side callback and
                // the remembered side state; 64 is passed as the packed flag argument.
                ClearCredentialInterruptedException.write(
                    panAndCvv.write(),
                    CardPageEffect(panAndCvv, card, page, pagerState, onSideChanged, sideState, null) as Function2<Any?, Any?, Any?>,
                    composer2,
                    64
                )
                // The side comes through PageContentSupport.dispatch, which reads the value held
                // by sideState.
                val side = PageContentSupport.dispatch(
                    arrayOf<Any?>(sideState), 1990302497, -1990302497, System.currentTimeMillis().toInt()
                ) as CardSide
                composer2.startReplaceableGroup(-1326272572)
                // pageChanged reuses the bit set above instead of asking the composer again: a
                // slot value of 4 means page differs from the last composition.
                val pageChanged = (dirty and 0xe) == 4
                val pagerChanged = composer2.changed(pagerState)
                val clickChanged = composer2.changedInstance(onCardClick)
                val cardChanged = composer2.changed(card)
                val observer = pagerState
                val function = onCardClick
                var rememberedClick = composer2.rememberedValue()
                var reuse = false
                // The remembered handler is reused only when none of the four inputs changed and a
                // value was stored before; otherwise a new CardPageClick that captures page,
                // pager, callback and card replaces it.
                if (!(pageChanged or pagerChanged or clickChanged or cardChanged)) {
                    val step = PageContentSupport.branchSeed + 75
                    PageContentSupport.branchState = step % 128
                    reuse = rememberedClick !== Composer.Empty
                }
                if (!reuse) {
                    rememberedClick = CardPageClick(page, observer, function, card) as Function1<Any?, Unit>
                    composer2.updateRememberedValue(rememberedClick)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = rememberedClick as Function1<Any?, Unit>
                composer2.endReplaceableGroup()
                // FlipCard gets the current side, the click handler and two composable blocks
                // wrapped under fixed keys: a details block built from card, timestamp and
                // panAndCvv, and a face block from the card alone; 221184 and 12 are its packed
                // flag arguments.
                FlipCard.write(
                    side, onClick, null, null,
                    ComposableBlocks.wrap(composer2, -1797237595, CardDetailsContent(card, timestamp, panAndCvv)) as Function2<Any?, Any?, Unit>,
                    ComposableBlocks.wrap(composer2, 2137269990, CardFaceContent(card)) as Function2<Any?, Any?, Unit>,
                    composer2, 221184, 12
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }

        // The page lambda is wrapped under key 1533939447, the same key its own trace event uses.
        // changed shl 3 and 0x70 moves CardPager's first slot, pagerState, into the second slot of
        // PagerLayout's flags, so a changed pagerState (4) becomes 32, and 0x30000 is ORed in.
        PagerLayout.read(
            null, pagerState, cards.write().size, false, false,
            ComposableBlocks.wrap(composer1, 1533939447, PageContent()) as Function3<Any?, Any?, Any?, Unit>,
            composer1, changed shl 3 and 0x70 or 0x30000, 25
        )
        if (isTraceInProgress()) {
            val step = branchState + 19
            branchSeed = step % 128
            if (step % 2 != 0) {
                traceEventEnd()
            } else {
                traceEventEnd()
                throw NullPointerException()
            }
        }
        // A Recompose lambda is registered only when a scope is returned; it re-enters CardPager
        // with the same arguments and with changed carrying bit 0, passed through
        // ChangedFlags.read.
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            class Recompose : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
                fun recompose(composer2: Composer) {
                    MotionScreenCreator.CardPager(
                        pagerState, cards, panAndCvv, timestamp, onSideChanged, onCardClick, composer2,
                        ChangedFlags.read(changed or 1)
                    )
                }

                override fun invoke(composerArg: Any?, flagsArg: Any?) {
                    recompose(composerArg as Composer)
                }
            }
            scope.updateScope(Recompose())
            val step = branchSeed + 123
            branchState = step % 128
        }
    }

    /**
     * Rebuilds an encoded string through reflectively resolved helpers and stores it in out[0].
     */
    private fun decodeString(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
        val cursor = CharCursor()
        val source = alphabet
        val mapped: CharArray?
        if (source != null) {
            val step = decodeSeed + 65
            decodeState = step % 128
            val length = source.size
            mapped = CharArray(length)
            var index = if (step % 2 != 0) 1 else 0
            while (index < length) {
                val value = source[index]
                val charValue: Char
                try {
                    val args = arrayOf<Any?>(value.code)
                    var method = ReflectionCache.methods.get(678113782)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val b: Byte = 0
                        val b1: Byte = b
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1.toShort(), b1.toInt(), name)
                        method = type.getMethod(name[0] as String, Int::class.java)
                        ReflectionCache.methods.put(678113782, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // The cause of a reflective failure is rethrown, so callers see the exception
                    // raised inside the invoked method rather than the reflection wrapper around
                    // it.
                    throw e.cause ?: e
                }
                mapped[index] = charValue
                index++
            }
        } else {
            mapped = source
        }
        // A second reflective static method transforms the key, and its result is subtracted from
        // every mapped char below.
        val key = alphabetKey
        val keyValue: Int
        try {
            val args = arrayOf<Any?>(key)
            var method = ReflectionCache.methods.get(1899903855)
            if (method == null) {
                val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                val b = (nameSeed and 7).toByte()
                val b1 = (b - 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(b.toInt(), b1.toShort(), b1.toInt(), name)
                method = type.getMethod(name[0] as String, Int::class.java)
                ReflectionCache.methods.put(1899903855, method)
            }
            keyValue = (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Output char i comes from the input read back to front: the element at limit-1-i, moved
        // by offset, selects a char in mapped, and keyValue is subtracted from that char's code.
        // For bytes, offset is added; for chars and ints, it is subtracted. Example: with limit 3,
        // output 0 uses input 2 and output 2 uses input 0.
        if (decodeFromBytes) {
            val step = decodeState + 79
            decodeSeed = step % 128
            cursor.limit = bytes!!.size
            val result = CharArray(cursor.limit)
            cursor.write = 0
            // Only the reflective call, which receives the cursor twice, can change cursor.write
            // in this loop, so the loop advances only through that call.
            while (cursor.write < cursor.limit) {
                // A negative byte plus offset that stays below zero, or a sum past the end of
                // mapped, throws ArrayIndexOutOfBoundsException.
                result[cursor.write] = (mapped!![bytes[cursor.limit - 1 - cursor.write] + offset].code - keyValue).toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods.get(-1584789702)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                        val b = nameBytes!!.size.toByte()
                        val b1 = (b - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1.toShort(), b1.toInt(), name)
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
        if (decodeFromChars) {
            val step = decodeState + 3
            decodeSeed = step % 128
            cursor.limit = chars!!.size
            val result = CharArray(cursor.limit)
            cursor.write = 0
            while (cursor.write < cursor.limit) {
                result[cursor.write] = (mapped!![chars[cursor.limit - 1 - cursor.write].code - offset].code - keyValue).toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method = ReflectionCache.methods.get(-1584789702)
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                        val b = nameBytes!!.size.toByte()
                        val b1 = (b - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b.toInt(), b1.toShort(), b1.toInt(), name)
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
        // The ints path needs a non-null ints array and, unlike the other two paths, advances the
        // cursor itself.
        cursor.limit = ints!!.size
        val result = CharArray(cursor.limit)
        cursor.write = 0
        while (cursor.write < cursor.limit) {
            result[cursor.write] = (mapped!![ints[cursor.limit - 1 - cursor.write] - offset].code - keyValue).toChar()
            cursor.write++
        }
        out[0] = String(result)
    }

    /**
     * Composes the card pager screen. It records which parameters changed and skips when they are
     * unchanged and the composer allows it. Otherwise it lays out PagerLayout over cardList's
     * items, with CardsPagerContent for each page, and remembers a coroutine scope used by a block
     * keyed on scrollRequest. defaults marks parameters that take their default value, and changed
     * carries the caller's packed change bits.
     */
    @JvmStatic
    fun write(
        pagerState: PagerController,
        pagerSync: PagerSync,
        cardList: CardList,
        scrollRequest: Pair<Boolean, Int>,
        extraFlag: Boolean,
        panAndCvv: PanAndCvvModel,
        contentFlag: Boolean,
        onCardClick: (CardItem) -> Unit,
        onAction: () -> Unit,
        onSecondaryAction: (() -> Unit)?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val entry = branchSeed + 103
        branchState = entry % 128
        val composer1 = composer.startRestartGroup(755578927)
        var flag = contentFlag
        var dirty: Int
        // Each parameter owns a three-bit slot in dirty. A set defaults bit fills the slot with 6;
        // otherwise the composer is asked only when the caller left the slot at 0, giving 4 for
        // changed and 2 for unchanged. Example: defaults 1 gives changed or 6 for pagerState.
        if ((defaults and 1) != 0) {
            val step = branchSeed + 51
            branchState = step % 128
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (composer1.changed(pagerState)) 4 else 2) or changed
            val step = branchSeed + 89
            branchState = step % 128
        } else {
            dirty = changed
        }
        // pagerSync's slot sits at bits 4 to 6, so unchanged is 16, changed is 32 and default is
        // 0x30.
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            val flags = if (composer1.changed(pagerSync)) {
                val step = branchSeed + 61
                branchState = step % 128
                if (step % 2 != 0) 30 else 32
            } else {
                16
            }
            dirty = dirty or flags
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            // Each following slot sits three bits higher than the one before; cardList uses 0x380
            // and scrollRequest uses 0x1c00, which the keyed block below relies on.
            dirty = dirty or if (composer1.changed(cardList)) 256 else 128
        }
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or if (composer1.changed(scrollRequest)) 2048 else 1024
        }
        if ((defaults and 0x20) != 0) {
            dirty = dirty or 196608
        } else if ((0x70000 and changed) == 0) {
            dirty = dirty or if (composer1.changed(panAndCvv)) 131072 else 65536
        }
        // flagDefault and secondaryDefault are kept because they are tested again after the skip
        // check, to replace contentFlag with false and onSecondaryAction with null.
        val flagDefault = defaults and 0x40
        if (flagDefault != 0) {
            dirty = dirty or 0x180000
        } else if ((0x380000 and changed) == 0) {
            val step = branchState + 45
            branchSeed = step % 128
            val flags: Int
            if (step % 2 != 0) {
                flags = if (composer1.changed(contentFlag)) 1048576 else 524288
            } else {
                val flagChanged = composer1.changed(contentFlag)
                throw ArithmeticException()
            }
            dirty = dirty or flags
        }
        if ((defaults and 0x80) != 0) {
            val step = branchState + 11
            branchSeed = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            dirty = dirty or 12582912
        } else if ((0x1c00000 and changed) == 0) {
            // Lambdas go through changedInstance, which compares by identity, so a new lambda
            // object on each composition counts as changed.
            dirty = dirty or if (composer1.changedInstance(onCardClick)) 8388608 else 4194304
        }
        if ((defaults and 0x100) != 0) {
            val step = branchSeed + 91
            branchState = step % 128
            dirty = dirty or 100663296
        } else if ((0xe000000 and changed) == 0) {
            dirty = dirty or if (composer1.changedInstance(onAction)) 67108864 else 33554432
        }
        val secondaryDefault = defaults and 0x200
        if (secondaryDefault != 0) {
            dirty = 0x30000000 or dirty
        } else if ((0x70000000 and changed) == 0) {
            dirty = (if (composer1.changedInstance(onSecondaryAction)) 536870912 else 268435456) or dirty
        }

        var canSkip = false
        // The mask picks bits from the parameter slots, and 306775186 is the pattern in which
        // every checked slot reads unchanged and bit 0 is clear; only then can the composer's
        // skipping flag lead to skipToGroupEnd.
        if ((0x5b6d16db and dirty) == 306775186) {
            val step = branchSeed + 67
            branchState = step % 128
            if (step % 2 != 0) {
                val skipping = composer1.skipping
                throw NullPointerException()
            }
            canSkip = composer1.skipping
        }
        val function3: (() -> Unit)?
        if (canSkip) {
            val step = branchSeed + 107
            branchState = step % 128
            composer1.skipToGroupEnd()
            function3 = onSecondaryAction
        } else {
            // Defaults apply only on a run that is not skipped: flag becomes false for defaults
            // bit 0x40, and the secondary action becomes null for bit 0x200.
            if (flagDefault != 0) {
                val step = branchState + 123
                branchSeed = step % 128
                flag = false
            }
            function3 = if (secondaryDefault != 0) null else onSecondaryAction
            if (isTraceInProgress()) {
                val bytes = byteArrayOf()
                val out = arrayOfNulls<Any>(1)
                decodeString(null, 127, null, bytes, out)
                traceEventStart(755578927, dirty, -1, (out[0] as String).intern())
            }
            // The modifier comes from LayoutModifiers.write over BaseModifier.INSTANCE and the
            // page count from cardList.items().size. The flags move pagerState's slot up three
            // bits, so a changed pagerState (4) becomes 32 in PagerLayout's second slot, and
            // 0x30006 is ORed in.
            PagerLayout.read(
                LayoutModifiers.write(BaseModifier.INSTANCE as BaseModifier),
                pagerState, cardList.items().size, false, false,
                ComposableBlocks.wrap(
                    composer1, 1566473970,
                    CardsPagerContent(cardList, panAndCvv, pagerState, onCardClick, onAction, flag, function3)
                ) as Function3<Any?, Any?, Any?, Unit>,
                composer1, dirty shl 3 and 0x70 or 0x30006, 24
            )
            // The scope is built once from CoroutineContexts.DEFAULT, wrapped in ScopeCanceller
            // and remembered, so every recomposition reuses the same scope.
            composer1.startReplaceableGroup(773894976)
            composer1.startReplaceableGroup(-492369756)
            var remembered = composer1.rememberedValue()
            if (remembered === Composer.Empty) {
                val scope = ClearCredentialInterruptedException.read(CoroutineContexts.DEFAULT as CoroutineContext, composer1)
                remembered = ScopeCanceller(scope)
                composer1.updateRememberedValue(remembered)
            }
            composer1.endReplaceableGroup()
            val coroutineScope = (remembered as ScopeCanceller).write()
            composer1.endReplaceableGroup()

            // ScrollLaunch is a two-argument suspend block whose body launches PagerScrollEffect
            // in the remembered scope and returns Unit right after the launch call.
            class ScrollLaunch(continuation: Continuation<Any?>?) : SuspendBlock(2, continuation), Function2<Any?, Any?, Any?> {
                override fun invokeSuspend(result: Any?): Any? {
                    CoroutineLaunch.launch(
                        coroutineScope, null, null,
                        PagerScrollEffect(scrollRequest, pagerState, pagerSync, null) as Function2<Any?, Any?, Any?>,
                        3
                    )
                    val unit = Unit
                    val step = ScrollLaunchCounters.seed + 107
                    ScrollLaunchCounters.state = step % 128
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                    return unit
                }

                // launchBlock follows the create-then-invokeSuspend pattern: a new ScrollLaunch
                // bound to the continuation runs the body with Unit.
                fun launchBlock(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
                    val step = ScrollLaunchCounters.state + 11
                    ScrollLaunchCounters.seed = step % 128
                    val outcome = (create(scope, continuation) as ScrollLaunch).invokeSuspend(Unit)
                    val next = ScrollLaunchCounters.state + 117
                    ScrollLaunchCounters.seed = next % 128
                    return outcome
                }

                @Suppress("UNCHECKED_CAST")
                override fun invoke(scopeArg: Any?, continuationArg: Any?): Any? {
                    val step = ScrollLaunchCounters.seed + 87
                    ScrollLaunchCounters.state = step % 128
                    val outcome: Any?
                    if (step % 2 == 0) {
                        outcome = launchBlock(scopeArg as CoroutineScope, continuationArg as Continuation<in Unit>)
                    } else {
                        outcome = launchBlock(scopeArg as CoroutineScope, continuationArg as Continuation<in Unit>)
                        throw NullPointerException()
                    }
                    val next = ScrollLaunchCounters.seed + 95
                    ScrollLaunchCounters.state = next % 128
                    if (next % 2 != 0) {
                        throw ArithmeticException()
                    }
                    return outcome
                }

                @Suppress("UNCHECKED_CAST")
                override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
                    val continuation1 = ScrollLaunch(completion as Continuation<Any?>) as Continuation<Unit>
                    val step = ScrollLaunchCounters.seed + 35
                    ScrollLaunchCounters.state = step % 128
                    return continuation1
                }
            }

            // scrollRequest is the key. dirty shr 9 and 0xe moves its slot from bits 10 to 12 down
            // to the first slot, so a changed request (2048) becomes 4, and then 0x40 is ORed in.
            ClearCredentialInterruptedException.write(
                scrollRequest, ScrollLaunch(null) as Function2<Any?, Any?, Any?>, composer1,
                dirty shr 9 and 0xe or 0x40
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // Recompose captures flagFinal and actionFinal, the values after defaults were applied,
        // and passes defaults again, so the next run applies the same defaults on top.
        val scope = composer1.endRestartGroup()
        if (scope != null) {
            val flagFinal = flag
            val actionFinal = function3

            class Recompose : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {
                fun recompose(composer2: Composer) {
                    MotionScreenCreator.write(
                        pagerState, pagerSync, cardList, scrollRequest, extraFlag, panAndCvv, flagFinal,
                        onCardClick, onAction, actionFinal, composer2, ChangedFlags.read(changed or 1), defaults
                    )
                }

                override fun invoke(composerArg: Any?, flagsArg: Any?) {
                    recompose(composerArg as Composer)
                }
            }
            scope.updateScope(Recompose())
        }
    }

    /**
     * Builds a string of count*4+1 chars as a running sum. The first byte is 101-start, and each
     * later byte adds the next nameBytes entry, starting at index 4-offset*2; each byte becomes a
     * char in 0..255. Example: offset 0 and count 1 give 5 chars and read nameBytes[4] through
     * [7]. When nameBytes is null, the start value is shifted by the last index and the next step
     * throws on nameBytes!!.
     */
    private fun decodeName(start: Int, offset: Short, count: Int, out: Array<Any?>) {
        var index = 3 - offset * 2
        val size = count * 4 + 1
        var position = -1
        val bytes = nameBytes
        var value = 101 - start
        val result = ByteArray(size)
        val last = size - 1
        if (bytes == null) {
            value = last + value
        }
        while (true) {
            position++
            index++
            result[position] = value.toByte()
            if (position == last) {
                out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                return
            }
            value += bytes!![index]
        }
    }
}

/**
 * State shared by the pager page content of [MotionScreenCreator.CardPager].
 */
private object PageContentSupport {
    /**
     * decodeName reads nameBytes as a running difference. In decode, the two shift keys are XORed
     * with a fixed long, while the two right keys go to the reflective method directly.
     */
    private val nameBytes: ByteArray? = byteArrayOf()
    private val nameSeed = 90
    /**
     * These pairs follow the (partner + constant) % 128 scheme; PageContent.content in
     * MotionScreenCreator also advances branchSeed and branchState.
     */
    var decodeState = 0
    var decodeSeed = 1
    var branchSeed = 0
    var branchState = 1
    private var secondShiftKey = '\u361b'
    private var secondRightKey = '\u3060'
    private var firstShiftKey = '\uc066'
    private var firstRightKey = '\ue070'

    /**
     * The result depends only on args: read takes args[0] as the side state and returns its
     * CardSide.
     */
    fun dispatch(args: Array<Any?>, selector: Int, check: Int, time: Int): Any? {
        val mixed = selector * 628 + check * 628 + (check or time or selector.inv()) * -627 +
            ((check.inv() or time).inv() or selector) * -627 +
            ((time.inv() or check).inv() or (selector or time).inv()) * 627
        return read(args)
    }

    /**
     * Reads the current side of state through dispatch and advances branchState before and after.
     */
    fun write(state: CreatePublicKeyCredentialException<CardSide>): CardSide {
        val step = branchSeed + 47
        branchState = step % 128
        val side = dispatch(arrayOf<Any?>(state), 1990302497, -1990302497, System.currentTimeMillis().toInt()) as CardSide
        val next = branchSeed + 5
        branchState = next % 128
        return side
    }

    /**
     * Stores side into state through setSide; together with the one-argument write it forms the
     * get and set pair for a page's side.
     */
    fun write(state: CreatePublicKeyCredentialException<CardSide>, side: CardSide) {
        val step = branchSeed + 49
        branchState = step % 128
        setSide(state, side)
        val next = branchSeed + 45
        branchState = next % 128
    }

    /**
     * args[0] must be a StateHolderImpl; any other implementation of the state type fails the cast
     * with ClassCastException.
     */
    fun read(args: Array<Any?>): Any? {
        val state = args[0] as CreatePublicKeyCredentialException<*>
        val step = branchSeed + 61
        branchState = step % 128
        val side = (state as StateHolderImpl).read() as CardSide
        val next = branchState + 21
        branchSeed = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException()
        }
        return side
    }

    /**
     * Decodes pairs of chars over 16 rounds through reflectively resolved helpers; the first
     * [length] chars are stored in out[0].
     */
    fun decode(chars: CharArray, length: Int, out: Array<Any?>) {
        val cursor = BlockCursor()
        val result = CharArray(chars.size)
        cursor.write = 0
        val block = CharArray(2)
        // Input is taken two chars at a time, so chars.size must be even; an odd size throws on
        // chars[cursor.write + 1].
        while (cursor.write < chars.size) {
            block[0] = chars[cursor.write]
            block[1] = chars[cursor.write + 1]
            // sum starts at 58224 and drops by 40503 per round, so after 16 rounds it has fallen
            // by 648048 to -589824.
            var sum = 58224
            val step = decodeState + 57
            decodeSeed = step % 128
            var round = 0
            while (round < 16) {
                // Each round updates block[1] from block[0] and then block[0] from the new
                // block[1]. The partner's code plus sum is XORed with that code shifted left by 4
                // plus a key-derived value, and the reflective four-int method combines this with
                // the char being replaced, the partner shifted right by 5 and a right key.
                val value = block[1]
                val mixed = (block[0].code + sum) xor
                    ((block[0].code shl 4) + (firstShiftKey.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                val shifted = block[0].code ushr 5
                val roundKey = firstRightKey
                val charValue: Char
                try {
                    val args = arrayOf<Any?>(value.code, mixed, shifted, roundKey.code)
                    // The four-int method is resolved on first use and cached under 1430812162;
                    // both half-rounds share it.
                    var method = ReflectionCache.methods.get(1430812162)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                            .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(1430812162, method)
                    }
                    charValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                block[1] = charValue
                val otherValue = block[0]
                val otherMixed = (block[1].code + sum) xor
                    ((block[1].code shl 4) + (secondShiftKey.code.toLong() xor -0x41e128acb50fccf8L).toInt().toChar().code)
                val otherShifted = block[1].code ushr 5
                val otherKey = secondRightKey
                val otherCharValue: Char
                try {
                    val args = arrayOf<Any?>(otherValue.code, otherMixed, otherShifted, otherKey.code)
                    var method = ReflectionCache.methods.get(1430812162)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                            .getMethod("", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methods.put(1430812162, method)
                    }
                    otherCharValue = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                block[0] = otherCharValue
                sum -= 40503
                round++
            }
            result[cursor.write] = block[0]
            result[cursor.write + 1] = block[1]
            // As in decodeString, only this reflective call, which receives the cursor twice, can
            // change cursor.write, so the outer loop advances only through it.
            try {
                val args = arrayOf<Any?>(cursor, cursor)
                var method = ReflectionCache.methods.get(-1313859182)
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    val b: Byte = 0
                    val b1: Byte = b
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b.toInt(), b1, b1, name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1313859182, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val next = decodeSeed + 91
            decodeState = next % 128
        }
        // Only the first length chars are kept; a length larger than chars.size makes the String
        // constructor throw.
        out[0] = String(result, 0, length)
    }

    /**
     * The side is written through state.read(side), the one-argument method of the state type.
     */
    private fun setSide(state: CreatePublicKeyCredentialException<CardSide>, side: CardSide) {
        val step = branchState + 35
        branchSeed = step % 128
        state.read(side)
        val next = branchState + 23
        branchSeed = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Reads through the same dispatch path as write(state), without touching the counters.
     */
    private fun getSide(state: CreatePublicKeyCredentialException<CardSide>): CardSide {
        return dispatch(arrayOf<Any?>(state), 1990302497, -1990302497, System.currentTimeMillis().toInt()) as CardSide
    }

    /**
     * Builds a string of 1-count*2 chars as a running difference. The first byte is start*2+72,
     * and each later byte subtracts the next nameBytes entry, starting at index 4-offset*2.
     * Example: count -2 gives 5 chars. Any positive count gives a negative size, and ByteArray
     * then throws NegativeArraySizeException.
     */
    private fun decodeName(count: Int, start: Byte, offset: Byte, out: Array<Any?>) {
        var value = start * 2 + 72
        val bytes = nameBytes
        val size = 1 - count * 2
        var index = 3 - offset * 2
        val result = ByteArray(size)
        if (bytes == null) {
            value = size + -value
        }
        var position = 0
        while (true) {
            index++
            val nextPosition = position + 1
            result[position] = value.toByte()
            if (nextPosition == size) {
                out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                return
            }
            value += -bytes!![index]
            position = nextPosition
        }
    }
}

/**
 * Counters used by the scroll launch block in [MotionScreenCreator.write].
 */
private object ScrollLaunchCounters {
    /**
     * The ScrollLaunch methods update these counters as a pair in the (partner + constant) % 128
     * scheme, so both stay in 0..127.
     */
    var state = 0
    var seed = 1
}
