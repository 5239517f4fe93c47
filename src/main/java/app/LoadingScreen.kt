/*
 * Draws a loading screen for a given LoadingStep as a Jetpack Compose UI: a padded column on the
 * theme background holding a box with a looping raw animation, then a title and a subtitle taken
 * from LoadingStepTexts for that step. Content drives the Composer by hand, opening and closing
 * restart, replaceable and node groups in strict nesting order. String values such as the trace
 * name come from decode, which maps an alphabet through reflected methods found by decodeName and
 * advanced by stepCursor. Reflected methods are looked up once and then reused from MethodCache.
 * The counter fields are shared mutable state touched on almost every path.
 */
package app

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import o.CredentialProviderCreatePasswordController
import o.CredentialProviderPlayServicesImplExternalSyntheticLambda1
import o.SnapshotApplyConflictException
import o.SnapshotContextElementDefaultImpls
import o.SnapshotContextElementImpl
import o.SnapshotContextElementKt
import o.accessmergedWriteObserver
import o.cancellationReviewerWithCallbackcredentials_play_services_auth_release
import o.check
import o.create
import o.doStopCurrentWork
import o.doesTransientStatePreventRecycling
import o.getBridge
import o.getPopEnterAnim
import o.getTransactionExecutor
import o.observeForever
import o.pageScroll
import o.performOptionsItemSelected
import o.plus
import o.r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ
import o.r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
import o.removeScope
import o.restoreThreadContext

/**
 * Holds only static state, so every caller shares the counters, the alphabet and the decode flags.
 */
object LoadingScreen {
    // Key bytes used to rebuild reflected method names.
    private val nameKeys: ByteArray = byteArrayOf()
    private val nameSeed: Int = 213

    // Opaque control-flow counters.
    private var decodeCounter: Int = 0
    private var decodeState: Int = 1
    private var flowState: Int = 0
    private var flowCounter: Int = 1

    // Lookup table and key for the encoded strings.
    private var alphabet: CharArray? = charArrayOf()
    /**
     * Never used directly in the output; decode passes it to a reflected method whose int result
     * is subtracted from every decoded character.
     */
    private var decodeKey: Int = -1975575530
    /**
     * decodeBytes picks the byte input; only when it is false does decodeChars choose between the
     * char input and the int input.
     */
    private var decodeChars: Boolean = true
    private var decodeBytes: Boolean = true

    @JvmStatic
    fun Content(step: LoadingStep, composer: Composer, changed: Int) {
        // Each counter update takes the sum modulo 128, so the counters stay within 0..127; both
        // branches open the same restart group key.
        val entry = flowCounter + 75
        flowState = entry % 128
        val restartComposer: Composer
        val unchecked: Boolean
        if (entry % 2 != 0) {
            restartComposer = composer.startRestartGroup(-1586239360)
            // When the caller's bits for step carry no decision, the composer compares step
            // itself: 4 means changed and 2 means unchanged, ORed into dirty.
            unchecked = (changed and 4) == 0
        } else {
            restartComposer = composer.startRestartGroup(-1586239360)
            unchecked = (changed and 0xe) == 0
        }
        val dirty: Int
        if (unchecked) {
            val next = flowState + 65
            flowCounter = next % 128
            val changedBits: Int
            if (next % 2 == 0) {
                val stepChanged = restartComposer.changed(step)
                val trap = 21 / 0
                changedBits = if (stepChanged) 4 else 2
            } else {
                changedBits = if (restartComposer.changed(step)) 4 else 2
            }
            dirty = changedBits or changed
        } else {
            dirty = changed
        }
        // A dirty value with only the unchanged bit set while the composer may skip means step is
        // the same as last time, so the previous output is kept.
        if ((dirty and 0xb) == 2 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            // The trace name is decoded only while tracing is on, so the decode cost is paid only
            // then.
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decode(null, 127, null, byteArrayOf(), traceName)
                traceEventStart(-1586239360, dirty, -1, (traceName[0] as String).intern())
                val next = flowCounter + 69
                flowState = next % 128
            }
            // The column modifier combines a base modifier, the current theme background color and
            // a 20f value.
            val columnModifier = create.IconCompatParcelizer(
                removeScope.read(
                    accessmergedWriteObserver.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA),
                    AppThemeColors.current(doStopCurrentWork.ActivityViewModelLazyKt, restartComposer, doStopCurrentWork.IconCompatParcelizer).backgroundColor()
                ),
                getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 2
            )
            val columnAlignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
            val columnArrangement = SnapshotApplyConflictException.read.read()
            // Every group opened here must be closed in reverse order by the four end calls after
            // the subtitle; a mismatch corrupts the slot table.
            restartComposer.startReplaceableGroup(-483455358)
            val columnPolicy = SnapshotContextElementImpl.write(
                columnArrangement as SnapshotApplyConflictException.ActivityViewModelLazyKtviewModels3,
                columnAlignment, restartComposer, 54
            )
            restartComposer.startReplaceableGroup(-1323940314)
            val columnKeyHash = pageScroll.ActivityViewModelLazyKt(restartComposer)
            val columnLocals = restartComposer.currentCompositionLocalMap
            val columnFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val columnContent = getPopEnterAnim.RemoteActionCompatParcelizer(columnModifier)
            // When the applier is not an Applier, a helper on pageScroll is called before the node
            // is started.
            if (restartComposer.applier !is Applier<*>) {
                val next = flowCounter + 3
                flowState = next % 128
                if (next % 2 != 0) {
                    pageScroll.RemoteActionCompatParcelizer()
                    val trap = (null as Array<Any?>?)!!.size
                } else {
                    pageScroll.RemoteActionCompatParcelizer()
                }
            }
            // On first composition (inserting) a new node is built from the factory; on
            // recomposition the existing node is reused with useNode.
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                val next = flowState + 39
                flowCounter = next % 128
                if (next % 2 == 0) {
                    restartComposer.createNode(columnFactory)
                    val trap = 67 / 0
                } else {
                    restartComposer.createNode(columnFactory)
                }
            } else {
                restartComposer.useNode()
            }
            // The updater writes the measure policy and the composition locals onto the node every
            // time.
            val columnUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(restartComposer)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(columnUpdater, columnPolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read())
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(columnUpdater, columnLocals,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val columnSetKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // The key hash is written on insertion, or later only when the remembered value
            // differs, so an unchanged hash causes no redundant apply.
            if (columnUpdater.inserting) {
                columnUpdater.updateRememberedValue(columnKeyHash)
                columnUpdater.apply(columnKeyHash, columnSetKeyHash)
            } else {
                if (columnUpdater.rememberedValue() != columnKeyHash) {
                    columnUpdater.updateRememberedValue(columnKeyHash)
                    columnUpdater.apply(columnKeyHash, columnSetKeyHash)
                }
            }
            // Emits the column's children through the content lambda built from the modifier.
            columnContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restartComposer)),
                restartComposer, 0
            )
            // The box is nested inside the column and follows the same start, node and update
            // sequence; its groups close right after the animation.
            restartComposer.startReplaceableGroup(2058660585)
            val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
            val boxAlignment = CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels3()
            restartComposer.startReplaceableGroup(733328855)
            val boxModifier = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
            val boxPolicy = check.write(boxAlignment, false, restartComposer, 6)
            restartComposer.startReplaceableGroup(-1323940314)
            val boxKeyHash = pageScroll.ActivityViewModelLazyKt(restartComposer)
            val boxLocals = restartComposer.currentCompositionLocalMap
            val boxFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val boxContent = getPopEnterAnim.RemoteActionCompatParcelizer(boxModifier)
            if (restartComposer.applier !is Applier<*>) {
                val next = flowCounter + 97
                flowState = next % 128
                if (next % 2 != 0) {
                    pageScroll.RemoteActionCompatParcelizer()
                    val trap = (null as Array<Any?>?)!!.size
                } else {
                    pageScroll.RemoteActionCompatParcelizer()
                }
            }
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(boxFactory)
            } else {
                restartComposer.useNode()
            }
            val boxUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(restartComposer)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(boxUpdater, boxPolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read())
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(boxUpdater, boxLocals,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val boxSetKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // The branches are ordered the other way round from the column's, but the effect
            // matches: always write on insert, and otherwise write only when the hash changed.
            if (!boxUpdater.inserting) {
                val next = flowState + 69
                flowCounter = next % 128
                if (boxUpdater.rememberedValue() != boxKeyHash) {
                    boxUpdater.updateRememberedValue(boxKeyHash)
                    boxUpdater.apply(boxKeyHash, boxSetKeyHash)
                }
            } else {
                boxUpdater.updateRememberedValue(boxKeyHash)
                boxUpdater.apply(boxKeyHash, boxSetKeyHash)
            }
            boxContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restartComposer)),
                restartComposer, 0
            )
            restartComposer.startReplaceableGroup(2058660585)
            // The box's only child plays the raw loader animation, with 250 and flag value 390
            // passed through unchanged.
            RawAnimations.Play(
                plus.RemoteActionCompatParcelizer as SnapshotContextElementDefaultImpls,
                ro.fenbeto.pay.R.raw.loader, 250, restartComposer, 390, 0
            )
            // Closes the box: replaceable group, node, then the two outer replaceable groups,
            // mirroring the order in which they were opened.
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()

            // The title text comes from the string resource that LoadingStepTexts picks for step,
            // so a different step shows different text.
            val titleAlign = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()
            val title = observeForever.ActivityViewModelLazyKt(LoadingStepTexts.instance.titleRes(step), restartComposer, 0)
            val titleColors = AppThemeColors.current(doStopCurrentWork.ActivityViewModelLazyKt, restartComposer, doStopCurrentWork.IconCompatParcelizer)
            // The text color is computed by AppColors.dispatch from the current theme colors, with
            // fixed ints and the colors' identity hash, and is cast to Long.
            val titleColor = AppColors.dispatch(
                arrayOf<Any?>(titleColors),
                -262854451, 262854453, System.identityHashCode(titleColors)
            ) as Long
            val titleStyle = AppTextStyles.title()
            getBridge.IconCompatParcelizer(
                title, null, titleColor, 0L, null, null, null, 0L, null,
                doesTransientStatePreventRecycling.write(titleAlign), 0L, 0, false, 0, 0, null, titleStyle, restartComposer, 0, 0,
                65018
            )
            // Puts the default vertical gap between title and subtitle.
            VerticalSpace.Default(restartComposer, 0)

            // The subtitle repeats the title's steps with subtitleRes and the subtitle text style.
            val subtitleAlign = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()
            val subtitle = observeForever.ActivityViewModelLazyKt(LoadingStepTexts.instance.subtitleRes(step), restartComposer, 0)
            val subtitleColors = AppThemeColors.current(doStopCurrentWork.ActivityViewModelLazyKt, restartComposer, doStopCurrentWork.IconCompatParcelizer)
            val subtitleColor = AppColors.dispatch(
                arrayOf<Any?>(subtitleColors),
                -262854451, 262854453, System.identityHashCode(subtitleColors)
            ) as Long
            val subtitleStyle = AppTextStyles.subtitle()
            getBridge.IconCompatParcelizer(
                subtitle, null, subtitleColor, 0L, null, null, null, 0L, null,
                doesTransientStatePreventRecycling.write(subtitleAlign), 0L, 0, false, 0, 0, null, subtitleStyle, restartComposer, 0, 0,
                65018
            )
            // Closes the column's groups and node, in reverse of the order opened near the column
            // setup.
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            // Tracing is checked again rather than remembered, so the end event follows the live
            // trace state.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // A null scope means nothing read here needs recomposition; otherwise the scope reruns
        // Content with the same step and with changed ORed with 1 before it is passed through
        // read.
        restartComposer.endRestartGroup()?.updateScope { nextComposer, _ ->
            Content(
                step, nextComposer as Composer,
                CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1)
            )
        }
        val exit = flowState + 111
        flowCounter = exit % 128
        if (exit % 2 == 0) {
            val trap = (null as Array<Any?>?)!!.size
        }
    }

    // Decodes an encoded string from one of the three inputs into out[0].
    private fun decode(codes: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?, out: Array<Any?>) {
        // The cursor holds length and index and is shared with stepCursor, which moves it forward
        // inside two of the loops.
        val cursor = DecodeCursor()
        val table = alphabet
        val mapped: CharArray?
        if (table != null) {
            // mapped has the same length as alphabet; each entry is the result of a reflected
            // int-to-char method applied to the alphabet character's code.
            val length = table.size
            mapped = CharArray(length)
            var position = 0
            while (position < length) {
                val next = decodeCounter + 17
                decodeState = next % 128
                val code = table[position]
                val charValue: Char
                try {
                    // Methods are cached by integer key: on a miss, the owner class is loaded, the
                    // name is rebuilt by decodeName, getMethod is called and the result is stored,
                    // so later calls skip the lookup.
                    var method = MethodCache.methods.get(678113782)
                    if (method == null) {
                        val owner = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero, zero.toShort(), zero.toShort(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(678113782, method)
                    }
                    charValue = (method as Method).invoke(null, code.code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target; rethrowing the cause lets
                    // callers see the original exception.
                    throw e.cause ?: e
                }
                mapped[position] = charValue
                position++
                val after = decodeState + 21
                decodeCounter = after % 128
            }
        } else {
            mapped = table
        }
        // shift comes from another cached reflected method applied to decodeKey and is taken from
        // every output character below.
        val key = decodeKey
        val shift: Int
        try {
            var method = MethodCache.methods.get(1899903855)
            if (method == null) {
                val owner = MethodCache.loadClass('\u0000', 1410, 37) as Class<*>
                val zero: Byte = 0
                val name = arrayOfNulls<Any>(1)
                decodeName(zero, zero.toShort(), (zero + 1).toByte().toShort(), name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                MethodCache.methods.put(1899903855, method)
            }
            shift = (method as Method).invoke(null, key) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Mode 0 reads the byte input; mode 1 reads the char input when decodeChars is set and the
        // int input otherwise; the input that is not chosen may be null.
        val mode = if (decodeBytes) 0 else 1
        if (mode == 1) {
            if (!decodeChars) {
                cursor.length = codes!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    // Input is read back to front: with length 3, result[0] takes codes[2] and
                    // result[2] takes codes[0]; offset is subtracted to find the index into
                    // mapped, then shift is subtracted.
                    result[cursor.index] = mapped!![codes[cursor.length - 1 - cursor.index] - offset] - shift
                    cursor.index++
                }
                out[0] = String(result)
                return
            } else {
                val next = decodeCounter + 105
                decodeState = next % 128
                cursor.length = chars!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] = mapped!![chars[cursor.length - 1 - cursor.index].code - offset] - shift
                    // This loop does not increment the index itself; it ends only because
                    // stepCursor advances cursor.index.
                    stepCursor(cursor)
                }
                out[0] = String(result)
                return
            }
        } else {
            cursor.length = bytes!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                // The byte branch adds offset instead of subtracting it, so a byte plus offset
                // must fall within mapped's bounds or the lookup throws.
                result[cursor.index] = mapped!![bytes[cursor.length - 1 - cursor.index] + offset] - shift
                stepCursor(cursor)
            }
            out[0] = String(result)
        }
    }

    // Advances the cursor through the reflected step method.
    private fun stepCursor(cursor: DecodeCursor) {
        // Invokes a cached two-argument static method with the cursor as both arguments; decode's
        // char and byte loops depend on it to move the index forward.
        try {
            var method = MethodCache.methods.get(-1584789702)
            if (method == null) {
                val owner = MethodCache.loadClass('\u0000', 1597, 19) as Class<*>
                val zero: Byte = 0
                val name = arrayOfNulls<Any>(1)
                // The value seed passed to decodeName here is the size of nameKeys, truncated to a
                // byte.
                decodeName(zero, zero.toShort(), nameKeys.size.toByte().toShort(), name)
                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                MethodCache.methods.put(-1584789702, method)
            }
            (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Rebuilds a method name from the key bytes into out[0].
    private fun decodeName(indexSeed: Byte, lengthSeed: Short, valueSeed: Short, out: Array<Any?>) {
        // Builds the name as ISO-8859-1 bytes: the first byte comes from valueSeed, and each later
        // byte is the previous value minus the next key.
        val keys: ByteArray? = nameKeys
        var value = 101 - valueSeed
        // The length is 1 minus three times lengthSeed; all callers pass 0, so the length is 1 and
        // the loop returns after one byte, without reading keys.
        val length = 1 - lengthSeed * 3
        var index = 3 - indexSeed * 2
        val result = ByteArray(length)
        val last = length - 1
        var position: Int
        // With null keys, index is subtracted from value before the loop; only a length above 1
        // would then reach the keys!! access.
        if (keys == null) {
            position = 0
            value += -index
        } else {
            position = 0
        }
        while (true) {
            result[position] = value.toByte()
            val nextPosition = position + 1
            if (position == last) {
                // ISO-8859-1 turns each byte into exactly one char, so the name has the same
                // length as result.
                out[0] = String(result, Charsets.ISO_8859_1)
                return
            }
            index++
            val key = keys!![index]
            position = nextPosition
            // The key is subtracted after position advances, so result[n] holds the start value
            // minus keys[4] through keys[n+3].
            value += -key
        }
    }
}
