/*
 * Renders parts of a document-submission workflow with Compose and resolves some display and trace
 * text at run time. Each public entry point opens a restart group and builds its dirty bits from
 * the changed mask. It then either skips or emits nested layout nodes, and finally registers a
 * restart lambda that calls the same function again. Nested content is handed over as composable
 * lambda objects (WorkflowPagerPage, AmountRowContent) whose invoke forwards to render. The
 * private decoders read tables and call helper methods looked up by reflection. Each Method is
 * cached under an integer key, so the class load and getMethod run once per key. Many small
 * counter fields are object-wide, unsynchronized state that most methods read and overwrite.
 */
package o

import core.ItemState
import ui.ShadowModifiers

import shared.DrawableLoader

import domain.CallDispatcher
import androidx.compose.runtime.Composer
import java.lang.reflect.Method
import androidx.compose.runtime.Applier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda
import android.graphics.ColorMatrix
import ro.fenbeto.pay.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import o.CredentialProviderCreatePasswordController
import o.accessmergedWriteObserver
import o.cancellationReviewerWithCallbackcredentials_play_services_auth_release
import o.check
import o.create
import o.getBridge
import o.getPopEnterAnim
import o.getTransactionExecutor
import o.hasAnyOfTheFlags
import o.pageScroll
import o.performOptionsItemSelected
import o.r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ
import o.r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA

object WorkflowFragmentCompanion {
    private var table: ShortArray? = null
    private val EMPTY_BYTES: ByteArray = ByteArray(0)
    private val encodedLength = 152
    private var counterA = 0
    private var counterB = 1
    private var index = 0
    private var index2 = 1
    /**
     * Mixed into every value decryptString produces, as key xor a fixed 64-bit constant.
     * Reassigning it changes the mask for every position of every string that method decodes
     * afterwards.
     */
    private var key: Long = 6515069810221142539L
    private var magicA = 1777765369
    private var magicB = -178376871
    private var magicC = 912303331
    private var payload: ByteArray = ByteArray(0)

    @JvmStatic
    fun showDetail(
        customerName: Double,
        id: String,
        documentViewModel: SnapshotApplyConflictException.read,
        composer: Composer?,
        changed: Int
    ) {
        // The step counters updated here do not feed into the arguments passed to dispatch; the
        // call below behaves the same whichever value they hold.
        val i = index + 93
        index2 = i % 128
        // Packs the five arguments in a fixed order that dispatch passes on unchanged. The
        // selector pair sums to 1 (-446386182 + 446386183), which routes to the detail
        // implementation. changed goes in as the extra value, which the selector arithmetic
        // cancels out.
        dispatch(arrayOf<Any?>(customerName, id, documentViewModel, composer, changed), -446386182, 446386183, changed)
        val i2 = index + 105
        index2 = i2 % 128
        if (i2 % 2 == 0) {
            val unused = 7 / 0
        }
    }

    // The selector expression evaluates to first + second: 1 picks the detail content,
    // anything else the document upload content.
    @JvmStatic
    fun dispatch(args: Array<Any?>, first: Int, second: Int, extra: Int): Any? {
        // The selector is a bitwise identity for first + second. Checking all eight bit
        // combinations of first, second and extra shows that the extra operand never changes the
        // sum. For example, showDocumentUpload's pair 1987876822 and -1987876822 gives 0, so its
        // call takes the else branch.
        val result: Any?
        when (first * 71 + second * -69
                + ((first.inv() or second).inv() or (second or extra).inv()) * -140
                + (first or second or extra).inv() * 70
                + ((first.inv() or second).inv() or (second.inv() or first).inv() or (first or extra).inv()) * 70) {
            // Only a sum of exactly 1 reaches showDetailImpl. Every other sum falls through to the
            // upload implementation, including one that wrapped around Int overflow.
            1 -> result = showDetailImpl(args)
            else -> result = showDocumentUploadImpl(args)
        }
        // Returns whatever the chosen implementation returns; both public wrappers above discard
        // it.
        return result
    }

    @JvmStatic
    fun showDocumentUpload(
        document: PoaDocumentSubmissionViewModeluploadPoaDocument6,
        fragment: PoaHostFragment,
        flag: Boolean,
        composer: Composer?,
        changed: Int
    ) {
        val i = index + 37
        index2 = i % 128
        if (i % 2 == 0) {
            // Passes the same five-element array shape as showDetail, but with a selector pair
            // whose sum is 0. That sends dispatch to showDocumentUploadImpl.
            dispatch(arrayOf<Any?>(document, fragment, flag, composer, changed), 1987876822, -1987876822, changed)
            val length = (null as Array<Any?>?)!!.size
        } else {
            dispatch(arrayOf<Any?>(document, fragment, flag, composer, changed), 1987876822, -1987876822, changed)
        }
    }

    private fun decryptString(chars: CharArray, seed: Int, out: Array<Any?>) {
        // Decodes chars into out[0] in two passes over one CodecState. The first pass turns each
        // input char into a long through a reflective helper, and the second narrows each long
        // back to a char.
        val state = CodecState()
        // The seed is stored on the state before the first helper call, because the state object
        // itself is what the helpers receive.
        state.seed = seed
        // Holds one long per input char. It is indexed by state.position, which nothing in this
        // method increments directly; only the reflective advance call is given the state.
        val values = LongArray(chars.size)
        state.position = 0
        val i = counterB + 37
        counterA = i % 128
        // The loop's progress depends on the advance helper moving state.position forward. No
        // statement inside the loop body changes position itself.
        while (state.position < chars.size) {
            val i1 = counterB + 5
            counterA = i1 % 128
            // Captured before the helpers run because they receive the state object. The long
            // computed below must land in the slot of the char that was just read.
            val position = state.position
            val c = chars[state.position]
            val longValue: Long = try {
                // Looked up once and stored in ReflectionCache.methodCache under 1402162071. Later
                // iterations and later calls reuse the cached Method and skip loadClass and
                // getMethod.
                var getter = ReflectionCache.methodCache.get(1402162071)
                if (getter == null) {
                    getter = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(1402162071, getter)
                }
                (getter as Method).invoke(null, c.code, state, state) as Long
            } catch (e: Throwable) {
                // Method.invoke wraps anything the target throws in InvocationTargetException.
                // Rethrowing the cause surfaces the original exception, and the wrapper itself is
                // thrown if it carries no cause.
                throw e.cause ?: e
            }
            // The mask key xor -0x11E10FEDC38AE632L is the same for every position. The
            // per-position variation therefore comes only from the helper's result for that char
            // and state.
            values[position] = longValue xor (key xor -0x11E10FEDC38AE632L)
            try {
                // The advance helper is cached under -1754542114 and shared by both passes. The
                // second pass looks it up under the same key and reuses the Method resolved here.
                var advance = ReflectionCache.methodCache.get(-1754542114)
                if (advance == null) {
                    advance = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1754542114, advance)
                }
                (advance as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val result = CharArray(values.size)
        // Position is reset so the second pass walks the same indices from 0. It again relies on
        // the same advance helper to move forward.
        state.position = 0
        while (state.position < chars.size) {
            val i1 = counterA + 93
            counterB = i1 % 128
            // toInt().toChar() keeps only the low 16 bits of each long. For example, 0x10041L
            // becomes 0x41, so any bits the mask leaves above bit 15 are dropped.
            result[state.position] = values[state.position].toInt().toChar()
            try {
                var advance = ReflectionCache.methodCache.get(-1754542114)
                if (advance == null) {
                    advance = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1754542114, advance)
                }
                (advance as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (i1 % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
            val i3 = counterA + 51
            counterB = i3 % 128
        }
        // The string goes back through out[0], the one-element array convention that every decoder
        // in this object uses instead of a return value.
        out[0] = String(result)
    }

    private var encodedShorts: ShortArray? = null

    private val keyBytes: ByteArray = byteArrayOf()

    private val keySeed: Int

    private var decodeStep = 0

    private var decodeParity = 0

    private var stepCounter = 0

    private var stepParity = 0

    private var decodeKey: Long = 0L

    private var decodeBase = 0

    private var decodeCount = 0

    private var decodeFlags = 0

    private var encodedBytes: ByteArray? = null

    @JvmStatic
    fun WorkflowContent(
        workflowRunState: SnapshotStateObserverObservedScopeMapderivedStateObserver1,
        documents: List<PoaDocument>,
        poaHostFragment: PoaHostFragment,
        onConfigurationChange: CreatePublicKeyCredentialException<Int>,
        isInEditMode: Boolean,
        composer: Composer,
        changed: Int) {
        // Opens the restart group that endRestartGroup closes at the end. The same key 851647886
        // tags the trace event, so traces line up with this group.
        val restartComposer = composer.startRestartGroup(851647886)
        // The trace label is decoded only while a system trace is being recorded, so ordinary
        // composition never runs the decoder.
        if (isTraceInProgress()) {
            val step = stepParity + 47
            stepCounter = step % 128
            val traceName = arrayOfNulls<Any>(1)
            if (step % 2 != 0) {
                decodeChars(charArrayOf(), 19411, traceName)
            } else {
                decodeChars(charArrayOf(), 24391, traceName)
            }
            // intern() returns the canonical String instance for the decoded label before it is
            // handed to traceEventStart.
            traceEventStart(851647886, changed, -1, (traceName[0] as String).intern())
        }
        // Opens the column-like layout. Three startReplaceableGroup calls and one
        // startReusableNode are opened here. They are matched in reverse order by the end calls
        // after the child content, and their order must be kept.
        restartComposer.startReplaceableGroup(-483455358)
        val modifier = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
        // The measure policy comes from two fixed arrangement and alignment values, resolved with
        // this composer and a changed mask of 0.
        val measurePolicy: getSharedElementTargetNames = SnapshotContextElementImpl.write(SnapshotApplyConflictException.read.viewModelsdefault(),
            CredentialProviderCreatePasswordController.read.BackEventCompat(), restartComposer, 0)
        restartComposer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = pageScroll.ActivityViewModelLazyKt(restartComposer)
        val currentCompositionLocalMap: setNestedScrollingEnabled = restartComposer.currentCompositionLocalMap
        val nodeFactory: Function0<performOptionsItemSelected> = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val skippableContent: Function3<cancellationReviewerWithCallbackcredentials_play_services_auth_release<performOptionsItemSelected>, Composer, Int, Unit> = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
        // A guard that runs its call only when the composer's applier is not an Applier, before
        // any node is created or reused.
        if (restartComposer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        // A node is created from nodeFactory only while the composer is inserting. On
        // recomposition useNode reuses the node already in the tree, so nodes are not rebuilt on
        // every pass.
        restartComposer.startReusableNode()
        if (restartComposer.inserting) {
            val step = stepParity + 7
            stepCounter = step % 128
            restartComposer.createNode(nodeFactory)
        } else {
            restartComposer.useNode()
        }
        // The updater applies the measure policy and the composition-local map to the node through
        // the setters that performOptionsItemSelected.IconCompatParcelizer_4 returns.
        val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(restartComposer)
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, measurePolicy,
            performOptionsItemSelected.IconCompatParcelizer_4.read())
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, currentCompositionLocalMap,
            performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
        val setCompositeKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        // When the node already exists, the key hash is written only if it differs from the
        // remembered one. When inserting, it is always stored and applied, so a new node never
        // misses its hash.
        if (!updater.inserting) {
            val step = stepCounter + 55
            stepParity = step % 128
            if (updater.rememberedValue() != compositeKeyHash) {
                updater.updateRememberedValue(compositeKeyHash)
                updater.apply(compositeKeyHash, setCompositeKeyHash)
            }
        } else {
            updater.updateRememberedValue(compositeKeyHash)
            updater.apply(compositeKeyHash, setCompositeKeyHash)
        }
        // Invokes the modifier-derived content with the current composer and mask 0 before any
        // child content is emitted inside the node.
        skippableContent.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restartComposer)),
            restartComposer, 0)
        restartComposer.startReplaceableGroup(2058660585)
        val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
        // Emits documents.size pages, each rendered by a WorkflowPagerPage wrapped as a composable
        // lambda under 1873489115, the key that page also uses for its trace event. The mask moves
        // workflowRunState's bits from slot 0 into slot 1: a changed value of 2 (same) becomes 16.
        // The constant 0x36000 adds fixed bits for later slots.
        _ro_fenbeto_deposits_viewmodel_AllSavingsViewModel_HiltModules_KeyModule.read(null, workflowRunState,
            documents.size, false, true,
            CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(restartComposer,
                1873489115, WorkflowPagerPage(workflowRunState, documents, poaHostFragment, onConfigurationChange, isInEditMode)) as Function3<Any?, Any?, Any?, Any?>,
            restartComposer, ((changed shl 3) and 0x70) or 0x36000, 9)
        // Closes in the reverse of the opening order: the content group, the node, the -1323940314
        // group, then the column group. Reordering these would desynchronize the composer's group
        // structure.
        restartComposer.endReplaceableGroup()
        restartComposer.endNode()
        restartComposer.endReplaceableGroup()
        restartComposer.endReplaceableGroup()
        // traceEventEnd pairs with the traceEventStart above, and both are gated on the same
        // isTraceInProgress check.
        if (isTraceInProgress()) {
            val step = stepCounter + 35
            stepParity = step % 128
            traceEventEnd()
            if (step % 2 == 0) {
                val trap = 72 / 0
            }
        }
        // endRestartGroup returns null when nothing read in this group can invalidate it. In that
        // case no restart lambda is registered.
        val scopeUpdater: cancellationReviewercredentials_play_services_auth_release? = restartComposer.endRestartGroup()
        // The restart lambda sets bit 0 (changed or 1) before passing the mask through the flag
        // helper, which marks the restarted call as forced.
        if (scopeUpdater != null) {
            // Re-runs this group with the same arguments on recomposition.
            scopeUpdater.updateScope { composer3: Composer, _: Int ->
                WorkflowContent(workflowRunState, documents, poaHostFragment, onConfigurationChange,
                    isInEditMode, composer3, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
            }
        }
    }

    /** Content of a single pager page: a row holding a column with a sized box and a card. */
    private class WorkflowPagerPage(
        private val workflowRunState: SnapshotStateObserverObservedScopeMapderivedStateObserver1,
        private val documents: List<PoaDocument>,
        private val poaHostFragment: PoaHostFragment,
        private val onConfigurationChange: CreatePublicKeyCredentialException<Int>,
        private val isInEditMode: Boolean
    ) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

        /**
         * Companion fields are shared by every page instance. The char table, the name bytes and
         * the step counters exist once, not once per page.
         */
        companion object {
            private val methodNameBytes: ByteArray = byteArrayOf()
            private const val METHOD_NAME_SEED = 66
            private var charStep = 0
            private var charParity = 1
            private var pageStepCounter = 0
            private var pageStepParity = 1
            private var encodedChars: CharArray? = charArrayOf()

            // Decodes a string from the encoded character table, resolving the transforms reflectively.
            private fun decodeTraceName(reversed: Boolean, flags: ByteArray?, params: IntArray, out: Array<Any?>) {
                // The params array is read by position: [0] is the slice offset, [1] the slice
                // length, [2] the amount subtracted from each char, and [3] the rotation count.
                val cursor = DecodeCursor()
                val offset = params[0]
                val length = params[1]
                val shift = params[2]
                val rotation = params[3]
                val source = encodedChars
                val chars: CharArray?
                if (source != null) {
                    // Every char of the whole encoded table is mapped through the one-argument
                    // helper, not just the slice. The cost of each call therefore grows with the
                    // table size.
                    val count = source.size
                    chars = CharArray(count)
                    var index = 0
                    while (index < count) {
                        val current = source[index]
                        val value: Char
                        try {
                            val args = arrayOf<Any?>(current.code)
                            // Resolved once. The owner class comes from ReflectionCache.loadClass
                            // and the method name from decodeMethodName, and the resulting Method
                            // is cached under 26989468.
                            var method = ReflectionCache.methods.get(26989468)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val seed = methodNameBytes.size.toByte()
                                val start = (seed - 4).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(seed, start.toShort(), start.toShort(), nameOut)
                                method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(26989468, method)
                            }
                            value = (method as Method).invoke(null, *args) as Char
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        chars[index] = value
                        index++
                    }
                    val step = charStep + 99
                    charParity = step % 128
                } else {
                    chars = source
                }
                // Copies length chars starting at offset. If offset + length runs past the mapped
                // table, System.arraycopy throws IndexOutOfBoundsException.
                val sliced = CharArray(length)
                System.arraycopy(chars, offset, sliced, 0, length)
                val decoded: CharArray
                // A null flags array skips the chained pass and keeps the slice exactly as copied.
                if (flags == null) {
                    decoded = sliced
                } else {
                    val step = charParity + 57
                    charStep = step % 128
                    decoded = CharArray(length)
                    var previous = '\u0000'
                    cursor.index = if (step % 2 != 0) 1 else 0
                    while (cursor.index < length) {
                        // A flag byte of 1 selects the helper cached under 1317125068, and any
                        // other value selects the one under 253592377. Both take the current char
                        // and the previously decoded char, so each output char depends on
                        // everything decoded before it.
                        if (flags[cursor.index] == 1.toByte()) {
                            val flagStep = charStep + 121
                            charParity = flagStep % 128
                            val position = cursor.index
                            val current = sliced[cursor.index]
                            val value: Char
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = previous.code
                                args[0] = current.code
                                var method = ReflectionCache.methods.get(1317125068)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                    val seed: Byte = 0
                                    val start: Byte = seed
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeMethodName(seed, start.toShort(), start.toShort(), nameOut)
                                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(1317125068, method)
                                }
                                value = (method as Method).invoke(null, *args) as Char
                            } catch (t: Throwable) {
                                throw t.cause ?: t
                            }
                            decoded[position] = value
                            if (flagStep % 2 == 0) {
                                (null as Any?)!!.hashCode()
                            }
                        } else {
                            val position = cursor.index
                            val current = sliced[cursor.index]
                            val value: Char
                            try {
                                val args = arrayOfNulls<Any>(2)
                                args[1] = previous.code
                                args[0] = current.code
                                var method = ReflectionCache.methods.get(253592377)
                                if (method == null) {
                                    val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                    val seed: Byte = 1
                                    val start = (seed - 1).toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeMethodName(seed, start.toShort(), start.toShort(), nameOut)
                                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType)
                                    ReflectionCache.methods.put(253592377, method)
                                }
                                value = (method as Method).invoke(null, *args) as Char
                            } catch (t: Throwable) {
                                throw t.cause ?: t
                            }
                            decoded[position] = value
                        }
                        // previous is read back from decoded rather than from sliced, so the chain
                        // feeds on decoded output and not on raw input.
                        previous = decoded[cursor.index]
                        // Advances the cursor through a helper loaded with the same class
                        // arguments and signature as decryptString's advance call, but cached here
                        // under a separate key in ReflectionCache.methods.
                        try {
                            val args = arrayOf<Any?>(cursor, cursor)
                            var method = ReflectionCache.methods.get(-1571968791)
                            if (method == null) {
                                method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                    .getMethod("", Any::class.java, Any::class.java)
                                ReflectionCache.methods.put(-1571968791, method)
                            }
                            (method as Method).invoke(null, *args)
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                    }
                    val endStep = charStep + 123
                    charParity = endStep % 128
                }
                // Rotation moves the first rotation chars to the end. In the branch taken when
                // step is even, length 5 with rotation 2 turns abcde into cdeab.
                if (rotation > 0) {
                    val step = charParity + 55
                    charStep = step % 128
                    val copy = CharArray(length)
                    if (step % 2 != 0) {
                        System.arraycopy(decoded, 1, copy, 1, length)
                        System.arraycopy(copy, 0, decoded, length shr rotation, rotation)
                        System.arraycopy(copy, rotation, decoded, 1, length * rotation)
                    } else {
                        System.arraycopy(decoded, 0, copy, 0, length)
                        System.arraycopy(copy, 0, decoded, length - rotation, rotation)
                        System.arraycopy(copy, rotation, decoded, 0, length - rotation)
                    }
                }
                val result: CharArray
                // Reversal runs after rotation, and the order matters: cdeab reversed is baedc,
                // while reversing first and then rotating gives a different string.
                if (reversed) {
                    result = CharArray(length)
                    cursor.index = 0
                    while (cursor.index < length) {
                        result[cursor.index] = decoded[length - cursor.index - 1]
                        cursor.index++
                    }
                } else {
                    result = decoded
                }
                // The shift is applied last, to every char. For example, a shift of 3 turns 'd'
                // (100) into 'a' (97).
                if (shift > 0) {
                    val step = charParity + 97
                    charStep = step % 128
                    cursor.index = 0
                    while (cursor.index < length) {
                        val loopStep = charParity + 53
                        charStep = loopStep % 128
                        result[cursor.index] = (result[cursor.index].code - params[2]).toChar()
                        cursor.index++
                    }
                }
                out[0] = String(result)
            }

            /**
             * Builds the name as a running sum. The first byte is seed + 107, and each following
             * byte adds the next signed delta from methodNameBytes, starting at offset * 2 + 4.
             * The length is 1 - count * 3, so a count of 0 gives a one-byte name without reading
             * the array, and a count of -1 gives four bytes.
             */
            private fun decodeMethodName(seed: Byte, offset: Short, count: Short, out: Array<Any?>) {
                val source = methodNameBytes
                var value = seed + 107
                val length = 1 - count * 3
                val start = offset * 2 + 4
                val bytes = ByteArray(length)
                var position: Int
                var index: Int
                if (source == null) {
                    position = 0
                    index = start
                    index++
                    value = length + start
                } else {
                    position = 0
                    index = start
                }
                while (true) {
                    val next = position + 1
                    // value is an Int that keeps accumulating deltas; only its low eight bits are
                    // stored in each byte.
                    bytes[position] = value.toByte()
                    if (next == length) {
                        // The deprecated String(bytes, hibyte) constructor with hibyte 0 maps each
                        // byte to the char of the same unsigned value, from 0 to 255.
                        out[0] = java.lang.String(bytes, 0).toString()
                        return
                    }
                    val delta = source[index]
                    position = next
                    index++
                    value += delta
                }
            }
        }

        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
            // The counter update here and at exit does not change the arguments forwarded to
            // render.
            val step = pageStepCounter + 105
            pageStepParity = step % 128
            // Unboxes the three arguments the composable-lambda call passes (page, composer,
            // changed bits) and forwards them to render. The result is always Unit.
            render((p1 as Number).toInt(), p2 as Composer, (p3 as Number).toInt())
            val unit = Unit
            val exitStep = pageStepCounter + 95
            pageStepParity = exitStep % 128
            if (exitStep % 2 == 0) {
                (null as Array<Any>?)!!.size
            }
            return unit
        }

        fun render(page: Int, composer3: Composer, changed: Int) {
            var dirty = changed
            // Slot 0 (page) is compared only when the caller left its bits uncertain. Then 4 marks
            // it different and 2 marks it the same.
            if ((dirty and 0xe) == 0) {
                val flag: Int
                if (composer3.changed(page)) {
                    val step = pageStepParity + 61
                    pageStepCounter = step % 128
                    flag = 4
                } else {
                    flag = 2
                }
                dirty = dirty or flag
            }
            // 0x5b keeps the force bit and the low two bits of slots 0 and 1. A value of 18 (2 +
            // 16) means both report unchanged and nothing forces a rerun, so a skipping composer
            // jumps to the group end.
            if ((dirty and 0x5b) == 18) {
                val step = pageStepParity + 125
                pageStepCounter = step % 128
                if (step % 2 != 0) {
                    val skipping = composer3.skipping
                    (null as Any?)!!.hashCode()
                    if (skipping) {
                        composer3.skipToGroupEnd()
                        return
                    }
                } else if (composer3.skipping) {
                    composer3.skipToGroupEnd()
                    return
                }
            }
            // The trace label is decoded only while tracing is active. Key 1873489115 matches the
            // key WorkflowContent wraps this lambda under.
            if (isTraceInProgress()) {
                val step = pageStepCounter + 61
                pageStepParity = step % 128
                val traceName = arrayOfNulls<Any>(1)
                decodeTraceName(false, byteArrayOf(), intArrayOf(), traceName)
                traceEventStart(1873489115, dirty, -1, (traceName[0] as String).intern())
            }
            // When the run state's current value equals this page, onConfigurationChange.read
            // receives that value. The call repeats on every composition of the matching page, not
            // only when the page first becomes current.
            if (workflowRunState.IconCompatParcelizer() == page) {
                onConfigurationChange.read(workflowRunState.IconCompatParcelizer())
            }
            // Local copies of the constructor values are captured by the card slot lambdas built
            // further down.
            val list = documents
            val callback = onConfigurationChange
            val fragment = poaHostFragment
            val editMode = isInEditMode
            // The row, column and box below each follow the same node protocol as WorkflowContent.
            // Each opens its groups, creates or reuses its node, applies the policy, the locals
            // and the key hash, invokes its modifier content, then opens its content group.
            composer3.startReplaceableGroup(693286680)
            val rowModifier = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
            val rowPolicy: getSharedElementTargetNames = accessgetGlobalWriteObserversp.read(SnapshotApplyConflictException.read.invoke(),
                CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModelsfactoryPromise2(),
                composer3, 0)
            composer3.startReplaceableGroup(-1323940314)
            val rowKeyHash = pageScroll.ActivityViewModelLazyKt(composer3)
            val rowLocalMap: setNestedScrollingEnabled = composer3.currentCompositionLocalMap
            val rowNodeFactory: Function0<performOptionsItemSelected> = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val rowContent: Function3<cancellationReviewerWithCallbackcredentials_play_services_auth_release<performOptionsItemSelected>, Composer, Int, Unit> = getPopEnterAnim.RemoteActionCompatParcelizer(rowModifier)
            if (composer3.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer3.startReusableNode()
            if (composer3.inserting) {
                composer3.createNode(rowNodeFactory)
            } else {
                composer3.useNode()
            }
            val rowUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer3)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(rowUpdater, rowPolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read())
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(rowUpdater, rowLocalMap,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val rowSetKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // The row writes its key hash under a single condition: on insert, or when the
            // remembered hash differs. The column and box reach the same result through separate
            // branches.
            if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                rowUpdater.updateRememberedValue(rowKeyHash)
                rowUpdater.apply(rowKeyHash, rowSetKeyHash)
            }
            rowContent.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer3)),
                composer3, 0)
            composer3.startReplaceableGroup(2058660585)
            val rowScope = accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer as accessgetEmptyLambdap
            composer3.startReplaceableGroup(-483455358)
            val columnModifier = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
            // The column uses the same two layout values as WorkflowContent's outer layout,
            // resolved with mask 0.
            val columnPolicy: getSharedElementTargetNames = SnapshotContextElementImpl.write(SnapshotApplyConflictException.read.viewModelsdefault(),
                CredentialProviderCreatePasswordController.read.BackEventCompat(), composer3, 0)
            composer3.startReplaceableGroup(-1323940314)
            val columnKeyHash = pageScroll.ActivityViewModelLazyKt(composer3)
            val columnLocalMap: setNestedScrollingEnabled = composer3.currentCompositionLocalMap
            val columnNodeFactory: Function0<performOptionsItemSelected> = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val columnContent: Function3<cancellationReviewerWithCallbackcredentials_play_services_auth_release<performOptionsItemSelected>, Composer, Int, Unit> = getPopEnterAnim.RemoteActionCompatParcelizer(columnModifier)
            if (composer3.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer3.startReusableNode()
            if (composer3.inserting) {
                composer3.createNode(columnNodeFactory)
            } else {
                composer3.useNode()
            }
            val columnUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer3)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(columnUpdater, columnPolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read())
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(columnUpdater, columnLocalMap,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val columnSetKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            if (!columnUpdater.inserting) {
                val step = pageStepCounter + 115
                pageStepParity = step % 128
                if (columnUpdater.rememberedValue() != columnKeyHash) {
                    columnUpdater.updateRememberedValue(columnKeyHash)
                    columnUpdater.apply(columnKeyHash, columnSetKeyHash)
                }
            } else {
                columnUpdater.updateRememberedValue(columnKeyHash)
                columnUpdater.apply(columnKeyHash, columnSetKeyHash)
            }
            columnContent.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer3)),
                composer3, 0)
            composer3.startReplaceableGroup(2058660585)
            val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
            // The box modifier is sized from 156.0f. The card inside it gets its own modifier
            // sized from 132.0f.
            val boxModifier = accessmergedWriteObserver.write(accessmergedWriteObserver.ActivityViewModelLazyKt(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                getTransactionExecutor.ActivityViewModelLazyKt(156.0f)))
            val alignment = CredentialProviderCreatePasswordController.read.RemoteActionCompatParcelizer()
            composer3.startReplaceableGroup(733328855)
            // The box measure policy is resolved from the alignment above with a false flag and
            // changed mask 6.
            val boxPolicy: getSharedElementTargetNames = check.write(alignment, false, composer3, 6)
            composer3.startReplaceableGroup(-1323940314)
            val boxKeyHash = pageScroll.ActivityViewModelLazyKt(composer3)
            val boxLocalMap: setNestedScrollingEnabled = composer3.currentCompositionLocalMap
            val boxNodeFactory: Function0<performOptionsItemSelected> = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val boxContent: Function3<cancellationReviewerWithCallbackcredentials_play_services_auth_release<performOptionsItemSelected>, Composer, Int, Unit> = getPopEnterAnim.RemoteActionCompatParcelizer(boxModifier)
            if (composer3.applier !is Applier<*>) {
                val step = pageStepParity + 51
                pageStepCounter = step % 128
                pageScroll.RemoteActionCompatParcelizer()
                if (step % 2 != 0) {
                    (null as Array<Any>?)!!.size
                }
            }
            composer3.startReusableNode()
            if (composer3.inserting) {
                composer3.createNode(boxNodeFactory)
                val step = pageStepParity + 23
                pageStepCounter = step % 128
            } else {
                composer3.useNode()
            }
            val boxUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer3)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(boxUpdater, boxPolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read())
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(boxUpdater, boxLocalMap,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val boxSetKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKeyHash) {
                boxUpdater.updateRememberedValue(boxKeyHash)
                boxUpdater.apply(boxKeyHash, boxSetKeyHash)
            }
            boxContent.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer3)),
                composer3, 0)
            composer3.startReplaceableGroup(2058660585)
            val boxScope = plus.RemoteActionCompatParcelizer as SnapshotContextElementDefaultImpls
            val cardModifier = accessmergedWriteObserver.write(accessmergedWriteObserver.ActivityViewModelLazyKt(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                getTransactionExecutor.ActivityViewModelLazyKt(132.0f)))
            // A card click runs PageCardClick for this page's index. The card's three composable
            // slots are PageCardContent, PageCardTitle and PageCardFooter, each wrapped under a
            // fixed group key so recomposition finds the same slot every time.
            OnfidoPresenterState.write(PageCardClick(list, page) as Function0<Unit>, cardModifier,
                null, null, null, null, null, null, false, null, 0,
                CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(composer3,
                    -740655565, PageCardContent(page, list, callback, fragment, editMode)) as parseSydeVioWarning,
                CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(composer3,
                    -689878662, PageCardTitle(list, callback, fragment, editMode)) as Frame,
                CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(composer3,
                    332426627, PageCardFooter(page, list, callback, fragment, editMode)) as parseSydeVioWarning,
                composer3, 48, 3504, 2044)
            // Closes the box, column and row, innermost first. Each level ends its content group,
            // its node, its key-hash group and its layout group: twelve calls in all, which must
            // mirror the opening order.
            composer3.endReplaceableGroup()
            composer3.endNode()
            composer3.endReplaceableGroup()
            composer3.endReplaceableGroup()
            composer3.endReplaceableGroup()
            composer3.endNode()
            composer3.endReplaceableGroup()
            composer3.endReplaceableGroup()
            composer3.endReplaceableGroup()
            composer3.endNode()
            composer3.endReplaceableGroup()
            composer3.endReplaceableGroup()
            // Ends the trace started for 1873489115, under the same isTraceInProgress check that
            // started it.
            if (isTraceInProgress()) {
                val step = pageStepCounter + 71
                pageStepParity = step % 128
                traceEventEnd()
                if (step % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
            }
        }
    }

        private var offset = 0

        private var writeIndex = 0

        private var position = 0

        private var readPos = 0

        private var longSeed = 0L

        /**
         * Table used by decodeBytes when byteTable is null. Both the length lookup and the
         * per-char step then index it instead.
         */
        private var shortTable: ShortArray? = null

        /**
         * When non-null, decodeBytes reads the string length from this table and, depending on its
         * flag, the per-char deltas too.
         */
        private var byteTable: ByteArray? = null

        private fun decodeBytes(byte: Byte, short: Int, shortVal: Short, length: Int, key: Int, output: Array<Any?>) {
            // Builds a string into output[0]. The first char comes from a reflective four-argument
            // helper, and each later char adds a table-derived delta to the char before it.
            val dg = DecodeState()
            val builder = StringBuilder()
            val str = readPos
            // Resolves the (int, int) helper reflectively and caches it by key
            var arg5: Int = try {
                // The initial length is the (int, int) helper's result for short and readPos. A
                // result of -1 means the length must come from the tables instead.
                val args = arrayOfNulls<Any>(2)
                args[1] = str
                args[0] = short
                var method: Any? = ReflectCache.cache.get(-2013912985)
                if (method == null) {
                    val c = ReflectCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val b1: Byte = 0
                    val b2 = EMPTY_BYTES.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeString(b1.toShort(), (b1 - 1).toByte().toShort(), b2.toShort(), name)
                    method = c.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectCache.cache.put(-2013912985, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val flagged: Int
            if (arg5 == -1) {
                flagged = 1
            } else {
                counterA = (counterB + 89) % 128
                flagged = 0
            }
            if (flagged != 0) {
                val state = counterA + 105
                counterB = state % 128
                var bs = byteTable
                if (state % 2 == 0) {
                    (null as Array<Any?>?)!!.size
                }
                if (bs != null) {
                    val startState = counterB + 35
                    counterA = startState % 128
                    val size = bs.size
                    val decoded = ByteArray(size)
                    var idx = if (startState % 2 != 0) 1 else 0
                    while (idx < size) {
                        val b1 = bs[idx]
                        val byteValue = try {
                            val args = arrayOf<Any?>(b1.toInt())
                            var method: Any? = ReflectCache.cache.get(26780931)
                            if (method == null) {
                                val c = ReflectCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val b2: Byte = 0
                                val b3 = (b2 - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeString(b2.toShort(), b3.toShort(), (b3 + 4).toByte().toShort(), name)
                                method = c.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectCache.cache.put(26780931, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[idx] = byteValue
                        idx++
                        counterB = (counterA + 79) % 128
                    }
                    bs = decoded
                }
                if (bs != null) {
                    val table = byteTable
                    val tableOffset = offset
                    val tableIndex = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = tableOffset
                        args[0] = length
                        var method: Any? = ReflectCache.cache.get(-2013912985)
                        if (method == null) {
                            val c = ReflectCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val b1: Byte = 0
                            val b2 = EMPTY_BYTES.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeString(b1.toShort(), (b1 - 1).toByte().toShort(), b2.toShort(), name)
                            method = c.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectCache.cache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is read from byteTable: the table byte and readPos are each
                    // unmasked with the same 64-bit constant, truncated to Int, added, and
                    // narrowed to a byte. A length read this way is therefore at most 127.
                    arg5 = ((table!![tableIndex].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                            + (readPos.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                } else {
                    // The short-table variant selects its entry at the unmasked offset plus length
                    // and narrows the sum to a short. A length read this way can reach 32767.
                    arg5 = ((shortTable!![(offset.toLong() xor 0x264559edf55e2f5eL).toInt() + length].toLong()
                            xor 0x264559edf55e2f5eL).toInt().toShort()
                            + (readPos.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            // A length of zero or less skips all table reads, so output[0] receives the builder
            // with nothing appended.
            if (arg5 > 0) {
                // Reading starts at the slot of the string's last char, length + count - 2 past
                // the unmasked offset. It then moves downward, because every read below
                // post-decrements dg.position.
                val start = length + arg5 - 2
                val currentOffset = offset
                val startIndex = (currentOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + start
                val shift: Int
                if (flagged != 0) {
                    val state = counterB + 69
                    counterA = state % 128
                    shift = if (state % 2 != 0) 0 else 1
                } else {
                    shift = 0
                }
                dg.position = shift + startIndex
                val write1 = writeIndex
                // The helper receives the state, key, writeIndex and builder, and hands the
                // builder back. The first char it leaves in dg.current is appended here.
                val result = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = write1
                    args[1] = key
                    args[0] = dg
                    var method: Any? = ReflectCache.cache.get(-225920088)
                    if (method == null) {
                        val c = ReflectCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val b1: Byte = 0
                        val b2 = (b1 - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeString(b1.toShort(), b2.toShort(), (b2 + 1).toByte().toShort(), name)
                        method = c.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Any::class.java)
                        ReflectCache.cache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(dg.current)
                // previous seeds the chain; every later char is computed relative to it.
                dg.previous = dg.current
                val bs = byteTable
                val arg6: ByteArray?
                if (bs != null) {
                    val size = bs.size
                    val decoded = ByteArray(size)
                    arg6 = decoded
                    var i8 = 0
                    while (i8 < size) {
                        val state = counterA + 41
                        counterB = state % 128
                        if (state % 2 == 0) {
                            decoded[i8] = (bs[i8] + 2757709225393008478L).toInt().toByte()
                            i8 %= 0
                            continue
                        }
                        decoded[i8] = (bs[i8].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                        i8++
                    }
                } else {
                    arg6 = bs
                }
                val useBytes: Int
                if (arg6 != null) {
                    val state = counterA + 11
                    counterB = state % 128
                    useBytes = if (state % 2 == 0) 0 else 1
                } else {
                    useBytes = 0
                }
                // pointer starts at 1 because the first char was produced above, so the loop
                // appends count - 1 more chars.
                dg.pointer = 1
                while (dg.pointer < arg5) {
                    val state = counterA + 105
                    counterB = state % 128
                    if (state % 2 == 0) {
                        (null as Array<Any?>?)!!.size
                    }
                    if (useBytes != 0) {
                        // Each char is built as follows: unmask the table entry, narrow it, add
                        // shortVal, narrow again, xor with byte, then add the previous char's
                        // code. For example, with a narrowed sum of 2 and byte 0, a previous 'a'
                        // yields 'c'.
                        dg.current = ((((byteTable!![dg.position--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                                + shortVal).toByte().toInt() xor byte.toInt()) + dg.previous.code).toChar()
                    } else {
                        dg.current = ((((shortTable!![dg.position--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                                + shortVal).toShort().toInt() xor byte.toInt()) + dg.previous.code).toChar()
                    }
                    builder.append(dg.current)
                    dg.previous = dg.current
                    dg.pointer++
                }
                // The finished builder goes into output[0], the same one-element return convention
                // the other decoders use.
                output[0] = builder.toString()
            } else {
                output[0] = builder.toString()
            }
        }

        @JvmStatic
        fun GrayscaleImage(useLoanVariant: Boolean, composer: Composer, changed: Int, defaults: Int) {
            // Restart group keyed -835811340; the same key tags this function's trace event.
            val restartComposer = composer.startRestartGroup(-835811340)
            var variant = useLoanVariant
            // Bit 0 of defaults means useLoanVariant was omitted. Its slot is then marked static
            // (6) without comparing, and the value is reset to false before use.
            val defaultMask = defaults and 1
            val dirty: Int
            if (defaultMask != 0) {
                dirty = changed or 6
            } else if (changed and 0xe == 0) {
                val changedBits: Int
                // changed(variant) compares with the value stored at the last composition: 4 marks
                // slot 0 different and 2 marks it the same.
                if (restartComposer.changed(variant)) {
                    val state = position + 29
                    index = state % 128
                    changedBits = 4
                } else {
                    changedBits = 2
                }
                dirty = changedBits or changed
            } else {
                dirty = changed
            }
            // 0xb keeps the force bit and slot 0's low two bits. A value of 2 means the flag is
            // unchanged and not forced, so a skipping composer reuses the previous output.
            if ((dirty and 0xb) == 2 && restartComposer.skipping) {
                restartComposer.skipToGroupEnd()
            } else {
                if (defaultMask != 0) {
                    val state = position + 43
                    index = state % 128
                    variant = false
                }
                if (isTraceInProgress()) {
                    val name = arrayOfNulls<Any>(1)
                    decodeChars(charArrayOf(), 55933, name)
                    traceEventStart(-835811340, dirty, -1, (name[0] as String).intern())
                }
                val drawableRes: Int
                // true picks image_origination, while false, including the defaulted case, picks
                // ic_loan_carousel_bg.
                if (variant) {
                    val state = position + 121
                    index = state % 128
                    if (state % 2 != 0) {
                        (null as Any?)!!.hashCode()
                    }
                    drawableRes = R.drawable.image_origination
                } else {
                    drawableRes = R.drawable.ic_loan_carousel_bg
                }
                restartComposer.startReplaceableGroup(-1729579621)
                // The filter is built on the first composition only. Composer.Empty marks an unset
                // slot, and every later pass returns the stored filter instead of allocating a new
                // matrix.
                var remembered = restartComposer.rememberedValue()
                if (remembered === Composer.Empty) {
                    // Fully desaturated color matrix for a grayscale filter
                    val colorMatrix = ColorMatrix()
                    // An android.graphics.ColorMatrix with saturation 0 maps every color to its
                    // luminance, so the drawable is drawn in shades of gray.
                    colorMatrix.setSaturation(0.0f)
                    val factory: ImageColorFilter.Factory = ImageColorFilter.FACTORY
                    val array = colorMatrix.array
                    remembered = factory.fromMatrix(ColorMatrixValues.of(array))
                    restartComposer.updateRememberedValue(remembered)
                }
                val colorFilter = remembered as ImageColorFilter
                restartComposer.endReplaceableGroup()
                // The image is sized from 132.0f before the shadow modifier is added. Because
                // modifier order matters, the shadow wraps the already sized area.
                val modifier = ModifierSizing.fill(ModifierSizing.size(UiModifier.EMPTY, DpUnits.of(132.0f)))
                val offsetY = DpUnits.of(1.0f)
                val shadowed = ShadowModifiers.shadow(modifier, 0L, 0.1f, DpUnits.of(8.0f),
                        DpUnits.of(8.0f), 0.0f, offsetY, 0.0f, 81)
                // Draws the loaded drawable through the shadowed modifier with the remembered
                // grayscale filter, using the composer and fixed changed masks 1597496 and 40.
                ImageRenderer.draw(DrawableLoader.load(drawableRes, restartComposer, 0), null, shadowed, null,
                        ImageScales.SCALES.scale(), 0.0f, colorFilter, restartComposer, 1597496, 40)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            val scope = restartComposer.endRestartGroup()
            if (scope != null) {
                // Captures the resolved flag, so after a default was applied the restart lambda
                // passes false explicitly. defaults is passed along too, which marks the argument
                // omitted again on restart.
                val captured = variant
                scope.updateScope { composer2, _ ->
                    GrayscaleImage(captured, composer2, ChangedFlags.update(changed or 1), defaults)
                }
            }
        }

    private var readCounter: Int = 0

    private var lazyKtStamp: Long = 0

    private var slotCounter: Int = 0

    private var invokeCounter: Int = 0

    /**
     * Expects document, fragment, enabled flag, composer and changed flags in [os].
     * Builds a column holding a row, which holds a weighted, padded column with the document content.
     */
    @JvmStatic
    private fun renderWorkflow(os: Array<Any?>): Any? {
        // Arguments are unpacked by position and cast. An array with a different order or types
        // throws ClassCastException here, before any group is opened.
        val document = os[0] as PoaDocumentSubmissionViewModeluploadPoaDocument6
        val fragment = os[1] as PoaHostFragment
        val enabled = os[2] as Boolean
        val composer = os[3] as Composer
        val changedFlags = (os[4] as Number).toInt()
        val first = invokeCounter + 117
        slotCounter = first % 128
        val current: Composer
        var dirty: Int
        if (first % 2 == 0) {
            current = composer.startRestartGroup(-420047012)
            dirty = if ((changedFlags and 0x31) == 0) {
                (if (current.changed(document)) 4 else 2) or changedFlags
            } else {
                changedFlags
            }
        } else {
            current = composer.startRestartGroup(-420047012)
            dirty = if ((changedFlags and 0xe) == 0) {
                (if (current.changed(document)) 4 else 2) or changedFlags
            } else {
                changedFlags
            }
        }
        // Slot 1 (fragment) occupies bits 4 to 6: 32 marks it different and 16 the same. It is
        // compared only when the caller left those bits uncertain.
        if ((changedFlags and 0x70) == 0) {
            val step = invokeCounter + 85
            slotCounter = step % 128
            val changedBit: Int
            if (step % 2 == 0) {
                val changed = current.changed(fragment)
                try {
                    val length = (null as Array<Any?>?)!!.size
                } catch (e: Throwable) {
                    throw e
                }
                changedBit = if (changed) 32 else 16
            } else {
                changedBit = if (current.changed(fragment)) 32 else 16
            }
            dirty = dirty or changedBit
        }
        // Slot 2 (enabled) occupies bits 7 to 9: 256 marks it different and 128 the same.
        if ((changedFlags and 0x380) == 0) {
            dirty = (if (current.changed(enabled)) 256 else 128) or dirty
        }
        // 0x2db keeps the force bit and the low two bits of each of the three slots. A value of
        // 146 (2 + 16 + 128) means all three are unchanged.
        if ((dirty and 0x2db) == 146 && current.skipping) {
            val step = slotCounter + 67
            invokeCounter = step % 128
            if (step % 2 != 0) {
                current.skipToGroupEnd()
                try {
                    val length = (null as Array<Any?>?)!!.size
                } catch (e: Throwable) {
                    throw e
                }
            } else {
                current.skipToGroupEnd()
            }
        } else {
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                // The trace label is decoded only when tracing is active and is tagged with this
                // group's key, -420047012.
                decodeString(0, -8, 0, 1666669468, 1019311285, traceName)
                traceEventStart(-420047012, dirty, -1, (traceName[0] as String).intern())
            }

            // Outer column
            current.startReplaceableGroup(-483455358)
            // The outer column uses the empty layout modifier with the default column arrangement
            // and alignment, resolved with mask 0.
            val columnModifier = LayoutModifier.EMPTY as LayoutModifier
            val columnPolicy = VerticalLayout.measurePolicy(ChildArrangement.INSTANCE.forColumn(),
                    ChildAlignment.DEFAULTS.forColumn(), current, 0)
            current.startReplaceableGroup(-1323940314)
            val columnKey = ComposeSupport.compositeKey(current)
            val columnLocals = current.currentCompositionLocalMap
            val columnFactory = UiNode.FACTORY.nodeFactory()
            val columnContent = LayoutContent.materializerOf(columnModifier)
            // This check runs once per layout level; each level repeats it before touching its own
            // node.
            if (current.applier !is Applier<*>) {
                ComposeSupport.reportInvalidApplier()
                val step = slotCounter + 79
                invokeCounter = step % 128
            }
            current.startReusableNode()
            if (current.inserting) {
                val step = slotCounter + 33
                invokeCounter = step % 128
                current.createNode(columnFactory)
            } else {
                current.useNode()
            }
            val columnUpdater = NodeSetter.of(current)
            NodeSetter.set(columnUpdater, columnPolicy, UiNode.FACTORY.measurePolicySetter())
            NodeSetter.set(columnUpdater, columnLocals, UiNode.FACTORY.localMapSetter())
            val columnKeySetter = UiNode.FACTORY.keyHashSetter()
            if (!columnUpdater.inserting) {
                val step = invokeCounter + 99
                slotCounter = step % 128
                if (columnUpdater.rememberedValue() != columnKey) {
                    columnUpdater.updateRememberedValue(columnKey)
                    columnUpdater.apply(columnKey, columnKeySetter)
                }
            } else {
                columnUpdater.updateRememberedValue(columnKey)
                columnUpdater.apply(columnKey, columnKeySetter)
            }
            // Materializes the column node's modifier content before its children, as every layout
            // level in this object does.
            columnContent.invoke(ChildUpdater.box(ChildUpdater.wrap(current)), current, 0)
            current.startReplaceableGroup(2058660585)
            val columnScope = ColumnScopeHolder.INSTANCE as ColumnContentScope

            // Row inside the outer column
            val rowArrangement = ChildArrangement.INSTANCE.forRow()
            current.startReplaceableGroup(693286680)
            val rowModifier = LayoutModifier.EMPTY as LayoutModifier
            // The row resolves its measure policy with mask 6, which marks its first argument
            // static for that call.
            val rowPolicy = HorizontalLayout.measurePolicy(rowArrangement,
                    ChildAlignment.DEFAULTS.forRow(), current, 6)
            current.startReplaceableGroup(-1323940314)
            val rowKey = ComposeSupport.compositeKey(current)
            val rowLocals = current.currentCompositionLocalMap
            val rowFactory = UiNode.FACTORY.nodeFactory()
            val rowContent = LayoutContent.materializerOf(rowModifier)
            if (current.applier !is Applier<*>) {
                ComposeSupport.reportInvalidApplier()
            }
            current.startReusableNode()
            if (current.inserting) {
                current.createNode(rowFactory)
            } else {
                current.useNode()
            }
            val rowUpdater = NodeSetter.of(current)
            NodeSetter.set(rowUpdater, rowPolicy, UiNode.FACTORY.measurePolicySetter())
            NodeSetter.set(rowUpdater, rowLocals, UiNode.FACTORY.localMapSetter())
            val rowKeySetter = UiNode.FACTORY.keyHashSetter()
            if (!rowUpdater.inserting) {
                if (rowUpdater.rememberedValue() != rowKey) {
                    rowUpdater.updateRememberedValue(rowKey)
                    rowUpdater.apply(rowKey, rowKeySetter)
                }
            } else {
                rowUpdater.updateRememberedValue(rowKey)
                rowUpdater.apply(rowKey, rowKeySetter)
            }
            rowContent.invoke(ChildUpdater.box(ChildUpdater.wrap(current)), current, 0)
            current.startReplaceableGroup(2058660585)

            // Weighted, padded inner column
            val innerModifier = PaddingModifiers.padding(with(RowScopeHolder.INSTANCE as RowContentScope) { ModifierChain.decorate(LayoutModifier.EMPTY as LayoutModifier).weight(0.85f) }, Dimensions.dp(20.0f),
                    Dimensions.dp(20.0f), 0.0f, 0.0f, 12)
            val innerArrangement = ChildArrangement.INSTANCE.forColumn()
            current.startReplaceableGroup(-483455358)
            val innerPolicy = VerticalLayout.measurePolicy(innerArrangement,
                    ChildAlignment.DEFAULTS.forColumn(), current, 6)
            current.startReplaceableGroup(-1323940314)
            val innerKey = ComposeSupport.compositeKey(current)
            val innerLocals = current.currentCompositionLocalMap
            val innerFactory = UiNode.FACTORY.nodeFactory()
            val innerContent = LayoutContent.materializerOf(innerModifier)
            if (current.applier !is Applier<*>) {
                val step = invokeCounter + 85
                slotCounter = step % 128
                if (step % 2 == 0) {
                    ComposeSupport.reportInvalidApplier()
                    try {
                        val length = (null as Array<Any?>?)!!.size
                    } catch (e: Throwable) {
                        throw e
                    }
                } else {
                    ComposeSupport.reportInvalidApplier()
                }
            }
            current.startReusableNode()
            if (current.inserting) {
                current.createNode(innerFactory)
            } else {
                current.useNode()
            }
            val innerUpdater = NodeSetter.of(current)
            NodeSetter.set(innerUpdater, innerPolicy, UiNode.FACTORY.measurePolicySetter())
            NodeSetter.set(innerUpdater, innerLocals, UiNode.FACTORY.localMapSetter())
            val innerKeySetter = UiNode.FACTORY.keyHashSetter()
            if (!innerUpdater.inserting) {
                val step = slotCounter + 123
                invokeCounter = step % 128
                if (innerUpdater.rememberedValue() != innerKey) {
                    innerUpdater.updateRememberedValue(innerKey)
                    innerUpdater.apply(innerKey, innerKeySetter)
                }
            } else {
                innerUpdater.updateRememberedValue(innerKey)
                innerUpdater.apply(innerKey, innerKeySetter)
            }
            innerContent.invoke(ChildUpdater.box(ChildUpdater.wrap(current)), current, 0)
            current.startReplaceableGroup(2058660585)
            val innerScope = ColumnScopeHolder.INSTANCE as ColumnContentScope
            // renderContent receives the three parameters' dirty bits unchanged (0xe, 0x70,
            // 0x380), combined with the two types' $stable flags. PoaHostFragment's flag is
            // shifted by 3 so it lands in slot 1.
            renderContent(document, fragment, enabled, current,
                    PoaDocumentSubmissionViewModeluploadPoaDocument6.`$stable` or (dirty and 0xe) or (PoaHostFragment.`$stable` shl 3)
                    or (dirty and 0x70) or (dirty and 0x380))
            // Twelve calls close the inner column, the row and the outer column in reverse order
            // of opening, four per level.
            current.endReplaceableGroup()
            current.endNode()
            current.endReplaceableGroup()
            current.endReplaceableGroup()
            current.endReplaceableGroup()
            current.endNode()
            current.endReplaceableGroup()
            current.endReplaceableGroup()
            current.endReplaceableGroup()
            current.endNode()
            current.endReplaceableGroup()
            current.endReplaceableGroup()
            if (isTraceInProgress()) {
                val step = slotCounter + 27
                invokeCounter = step % 128
                traceEventEnd()
            }
        }
        val restartScope = current.endRestartGroup()
        if (restartScope != null) {
            // The recompose object holds the original arguments and changedFlags, so a later
            // recomposition re-enters renderWorkflow with the same inputs.
            restartScope.updateScope(`WorkflowFragmentCompanion$Recompose`(document,
                    fragment, enabled, changedFlags))
        }
        return null
    }

    private var invokeIndex = 0

    private var lazyIndex: Int = 0

    private var intKey = 0

    private var readIndex = 0

    @JvmStatic
    @Composable
    fun DepositView(
        state: PoaDocumentItem,
        viewModel: PoaHostFragment,
        showHeading: Boolean,
    ) {
        // The ambient composer is read once and passed explicitly to every text call below.
        val composer = currentComposer

        // showHeading chooses between three texts (the fragment's title, the amount line and the
        // item subtitle) and a single text showing the item's own title.
        if (showHeading) {
            val headingModifier = create.IconCompatParcelizer(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                0f,
                0f,
                0f,
                getTransactionExecutor.ActivityViewModelLazyKt(5f),
                7,
            )

            val headingColor =
                hasAnyOfTheFlags.IconCompatParcelizer.RemoteActionCompatParcelizer()

            val headingStyle = TextStyles.title()

            val headingBrush = AppColors.textColor()

            getBridge.IconCompatParcelizer(
                viewModel.title(),
                headingModifier,
                headingBrush,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                headingColor,
                false,
                0,
                0,
                null,
                headingStyle,
                composer,
                48,
                48,
                63480,
            )

            val valueStyle = TextStyles.amount()

            val valueBrush = AppColors.textColor()

            // The amount is converted to Double before formatting. The unit from amountUnit is
            // appended after the decoded separator.
            val formatted = BackendDocumentValidationsManager.Companion.formatAmount(
                viewModel.amount().toDouble(),
            )

            val doubleSuffix = viewModel.amountUnit()

            val obf = StringBuilder()
                .append(formatted)

            // Decodes the text placed between the amount and its unit.
            val outHolder = arrayOfNulls<Any>(1)
            // The separator is decoded on every composition of this branch; nothing here caches
            // the result between passes.
            decodeBytes(0, -8, 0, 1666669554, 1019311203, outHolder)
            val key = (outHolder[0] as String).intern()

            val valueText = obf.append(key).append(doubleSuffix).toString()

            getBridge.IconCompatParcelizer(
                valueText,
                null,
                valueBrush,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                valueStyle,
                composer,
                0,
                0,
                65530,
            )

            // The subtitle modifier is sized from 170f, and 10f goes through the same padding call
            // the headings use for their 5f spacing.
            val parentModifier = create.IconCompatParcelizer(
                accessmergedWriteObserver.viewModels(
                    r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                    getTransactionExecutor.ActivityViewModelLazyKt(170f),
                ),
                0f,
                getTransactionExecutor.ActivityViewModelLazyKt(10f),
                0f,
                0f,
                13,
            )

            val parentShape = TextStyles.body()

            val parentColor = AppColors.subtitleColor()

            // The subtitle differs from the heading calls in its modifier, its subtitle color, the
            // body style and the value 2 in a position where the others pass 0.
            getBridge.IconCompatParcelizer(
                state.subtitle(),
                parentModifier,
                parentColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                2,
                0,
                null,
                parentShape,
                composer,
                48,
                3072,
                57336,
            )
        } else {
            // Without the heading, only the item's title is shown, with the same 5f-spaced
            // modifier, color and title style as the heading branch's first text.
            val modifier = create.IconCompatParcelizer(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                0f,
                0f,
                0f,
                getTransactionExecutor.ActivityViewModelLazyKt(5f),
                7,
            )

            val headingColor = hasAnyOfTheFlags.IconCompatParcelizer.RemoteActionCompatParcelizer()

            val headingStyle = TextStyles.title()

            val headingBrush = AppColors.textColor()

            getBridge.IconCompatParcelizer(
                state.title(),
                modifier,
                headingBrush,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                headingColor,
                false,
                0,
                0,
                null,
                headingStyle,
                composer,
                48,
                48,
                63480,
            )
        }
    }

    @JvmStatic
    @Composable
    fun FixedHeightBox() {
        val composer = currentComposer

        // The box modifier is built from 0f and 168f around the empty modifier. The alignment
        // comes from the same provider that WorkflowPagerPage's box uses.
        val boxModifier = accessmergedWriteObserver.IconCompatParcelizer(
            accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
            getTransactionExecutor.ActivityViewModelLazyKt(0f),
            getTransactionExecutor.ActivityViewModelLazyKt(168f),
        )
        val alignment = CredentialProviderCreatePasswordController.read.RemoteActionCompatParcelizer()

        // Box layout node, expanded inline, hosting BoxContent.
        composer.startReplaceableGroup(733328855)
        // The box measure policy is resolved on each call from the alignment with a false flag and
        // changed mask 6.
        val measurePolicy = check.write(alignment, false, composer, 6)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = pageScroll.ActivityViewModelLazyKt(composer)
        val localMap = composer.currentCompositionLocalMap
        val nodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val skippableContent = getPopEnterAnim.RemoteActionCompatParcelizer(boxModifier)
        if (composer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            updater,
            measurePolicy,
            performOptionsItemSelected.IconCompatParcelizer_4.read(),
        )
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            updater,
            localMap,
            performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2(),
        )
        val setKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        // The key hash is stored and applied on insert, or on recomposition only when it differs
        // from the remembered value.
        if (updater.inserting || updater.rememberedValue() != keyHash) {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, setKeyHash)
        }
        skippableContent.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer),
            ),
            composer,
            0,
        )
        composer.startReplaceableGroup(2058660585)
        // BoxContent.Content emits the children inside the box's content group, which is closed
        // before the node and the outer groups.
        BoxContent.Content()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }

    private var decodeShorts: ShortArray? = null

    private val nameKey = byteArrayOf()

    private val nameKeyBase: Int

    private var decodeTurn = 0

    private var flowStep = 0

    private var flowTurn = 0

    private var decodeSeed = 0L

    private var decodeOffset = 0

    private var decodeShift = 0

    private var decodeMask = 0

    private var decodeBytes: ByteArray? = null

    @JvmStatic
    fun write(
        stableText: ItemState<ItemValue>,
        resourceValue: Double,
        title: String,
        paymentIcon: IconSpecs.Icon?,
        label: String?,
        enabled: Boolean,
        description: String,
        onClick: (String) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        var icon = paymentIcon
        // The eight parameters map to changed slots 0 to 7, three bits each starting at bit 1.
        // Defaults bits 0x1 through 0x80 mark omitted arguments, whose slots are set as static
        // without comparing.
        val restartComposer = composer.startRestartGroup(-8177553)
        var dirty: Int
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            val step = flowStep + 51
            flowTurn = step % 128
            val stateFlag: Int
            if (step % 2 == 0) {
                val stateChanged = restartComposer.changed(stableText)
                (null as Array<Any?>?)!!.size
                stateFlag = if (stateChanged) 4 else 2
            } else {
                stateFlag = if (restartComposer.changed(stableText)) 4 else 2
            }
            dirty = stateFlag or changed
        } else {
            dirty = changed
        }
        // resourceValue omitted: 0x30 marks slot 1 static. Otherwise it is compared, with 32
        // meaning different and 16 meaning same.
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (restartComposer.changed(resourceValue)) 32 else 16)
        }
        if ((defaults and 4) != 0) {
            val step = flowStep + 65
            flowTurn = step % 128
            dirty = if (step % 2 == 0) dirty or 0x59ea else dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (restartComposer.changed(title)) 256 else 128)
        }
        // Kept in a local because the icon's default is created later, inside the defaults block,
        // not while the flags are being computed.
        val iconDefault = defaults and 8
        if (iconDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            val step = flowStep + 57
            flowTurn = step % 128
            val iconFlag: Int
            if (step % 2 == 0) {
                val iconChanged = restartComposer.changed(paymentIcon)
                (null as Any?)!!.hashCode()
                iconFlag = if (iconChanged) 2048 else 1024
            } else {
                iconFlag = if (restartComposer.changed(paymentIcon)) 2048 else 1024
            }
            dirty = dirty or iconFlag
        }
        // The label is compared only when supplied. When it is defaulted, 8192 marks slot 4 the
        // same, since its value is resolved after startDefaults.
        if ((0xe000 and changed) == 0) {
            val labelFlag: Int
            if ((defaults and 0x10) == 0) {
                val step = flowStep + 31
                flowTurn = step % 128
                labelFlag = if (restartComposer.changed(label)) 16384 else 8192
            } else {
                labelFlag = 8192
            }
            dirty = dirty or labelFlag
        }
        // enabled occupies slot 5: 131072 means different, 65536 same, and 196608 is the static
        // value used when it is omitted.
        if ((defaults and 0x20) == 0) {
            if ((0x70000 and changed) == 0) {
                val step = flowStep + 55
                flowTurn = step % 128
                val enabledChanged: Boolean
                if (step % 2 == 0) {
                    val changedNow = restartComposer.changed(enabled)
                    (null as Any?)!!.hashCode()
                    enabledChanged = changedNow
                } else {
                    enabledChanged = restartComposer.changed(enabled)
                }
                if (!enabledChanged) {
                    dirty = dirty or 65536
                } else {
                    val nextStep = flowStep + 57
                    flowTurn = nextStep % 128
                    if (nextStep % 2 == 0) {
                        (null as Array<Any?>?)!!.size
                    }
                    dirty = dirty or 131072
                }
            }
        } else {
            val step = flowTurn + 117
            flowStep = step % 128
            if (step % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            dirty = dirty or 196608
        }
        if ((defaults and 0x40) != 0) {
            val step = flowTurn + 89
            flowStep = step % 128
            if (step % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            dirty = dirty or 1572864
        } else if ((0x380000 and changed) == 0) {
            // description occupies slot 6: 1048576 means different and 524288 same. When omitted,
            // 1572864 marks it static.
            dirty = dirty or (if (restartComposer.changed(description)) 1048576 else 524288)
        }
        if ((defaults and 0x80) != 0) {
            dirty = 12582912 or dirty
        } else if ((0x1c00000 and changed) == 0) {
            // onClick is compared by instance with changedInstance rather than by equals: 8388608
            // means a different instance and 4194304 the same one.
            dirty = (if (restartComposer.changedInstance(onClick)) 8388608 else 4194304) or dirty
        }
        val resolvedIcon: IconSpecs.Icon?
        val resolvedLabel: String?
        if ((0x16db6db and dirty) == 4793490 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
            resolvedIcon = icon
            resolvedLabel = label
        } else {
            // startDefaults and endDefaults bracket the resolution of default values. On a forced
            // restart (bit 0) with valid stored defaults, that group is skipped and the incoming
            // icon and label are kept.
            restartComposer.startDefaults()
            if ((changed and 1) != 0 && !restartComposer.defaultsInvalid) {
                restartComposer.skipToGroupEnd()
                if ((defaults and 0x10) != 0) {
                    // Clears slot 4 so the label's bits no longer claim a caller-supplied value
                    // once the default applies.
                    dirty = dirty and 0xe000.inv()
                }
                resolvedIcon = icon
                resolvedLabel = label
            } else {
                if (iconDefault != 0) {
                    val step = flowTurn + 65
                    flowStep = step % 128
                    icon = IconSpecs.Icon.invoke()
                }
                if ((defaults and 0x10) != 0) {
                    // The default label comes from the loans_balance_button_text string resource,
                    // resolved only when defaults bit 0x10 is set.
                    resolvedLabel = ResourceStrings.getString(ro.fenbeto.pay.R.string.loans_balance_button_text)
                    dirty = dirty and 0xe000.inv()
                    resolvedIcon = icon
                } else {
                    resolvedIcon = icon
                    resolvedLabel = label
                }
            }
            restartComposer.endDefaults()
            if (isTraceInProgress()) {
                val step = flowStep + 1
                flowTurn = step % 128
                val cs = charArrayOf()
                val os = arrayOfNulls<Any>(1)
                decryptString(cs, 52121, os)
                traceEventStart(-8177553, dirty, -1, (os[0] as String).intern())
            }
            // The sized modifier from 23.0f is passed on together with the click handler below.
            val sizedModifier = ModifierExtensions.withDimension(UiModifier.EMPTY, Dimensions.dp(23.0f))
            restartComposer.startReplaceableGroup(1445809439)
            // Each flag is 1 when its slot is marked different. Any of the three, or an empty
            // slot, rebuilds the click lambda; otherwise the stored lambda is reused.
            val enabledFlag = if ((0x70000 and dirty) == 131072) 1 else 0
            val onClickFlag = if ((0x1c00000 and dirty) == 8388608) 1 else 0
            val descriptionFlag = if ((0x380000 and dirty) == 1048576) 1 else 0
            var remembered = restartComposer.rememberedValue()
            if ((descriptionFlag or (onClickFlag or enabledFlag)) != 0 || remembered == Composer.Empty) {
                // Runs onClick with the description only while enabled.
                val clickAction: () -> Unit = {
                    if (enabled) {
                        onClick(description)
                    }
                }
                remembered = clickAction
                restartComposer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val clickHandler = remembered as () -> Unit
            restartComposer.endReplaceableGroup()
            val contentIcon = resolvedIcon
            val contentLabel = resolvedLabel
            val contentTitle = title
            // ItemContainer.show receives stableText, the clickable sized modifier and the
            // AmountRowContent lambda keyed 1502877027. Its flags take only slot 0 from dirty.
            ItemContainer.show(
                stableText,
                ModifierExtensions.wrap(
                    CallDispatcher.call(
                        arrayOf<Any?>(sizedModifier, clickHandler),
                        -156989080,
                        156989080,
                        System.currentTimeMillis().toInt()
                    ) as UiModifier
                ),
                null,
                null,
                ComposableLambdas.create(
                    restartComposer,
                    1502877027,
                    AmountRowContent(enabled, resourceValue, contentTitle, contentIcon, contentLabel)
                ) as Function3<*, *, *, *>,
                restartComposer,
                ItemState.STABLE_FLAGS or 0x6000 or (dirty and 0xe),
                12
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        val scope = restartComposer.endRestartGroup()
        if (scope != null) {
            val scopeIcon = resolvedIcon
            val scopeLabel = resolvedLabel
            // The restart passes the resolved icon and label rather than the original arguments,
            // so defaults computed in this pass are reused.
            scope.updateScope { composer2, _ ->
                write(
                    stableText, resourceValue, title, scopeIcon, scopeLabel, enabled, description, onClick,
                    composer2, ChangedFlags.update(changed or 1), defaults
                )
            }
        }
    }

    private class AmountRowContent(
        private val enabled: Boolean,
        private val amount: Double,
        private val title: String,
        private val icon: IconSpecs.Icon?,
        private val buttonText: String?
    ) : (ItemState<ItemValue>, Composer, Int) -> Unit {

        /**
         * The counter updates around the call do not change what is forwarded to render.
         */
        override fun invoke(available: ItemState<ItemValue>, composer: Composer, changed: Int) {
            val step = flowStep + 69
            flowTurn = step % 128
            render(available, composer, changed)
            val nextStep = flowTurn + 29
            flowStep = nextStep % 128
            if (nextStep % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
        }

        fun render(available: ItemState<ItemValue>, composer2: Composer, changed: Int) {
            var dirty = changed
            // Slot 0 (available) is compared only when its bits are uncertain: 4 means different
            // and 2 means same.
            if ((dirty and 0xe) == 0) {
                dirty = dirty or (if (composer2.changed(available)) 4 else 2)
            }
            // Uses the same 18 test as WorkflowPagerPage. Both slots must report unchanged with no
            // force bit before a skipping composer jumps to the group end.
            if ((dirty and 0x5b) == 18) {
                val step = flowTurn + 17
                flowStep = step % 128
                if (composer2.skipping) {
                    composer2.skipToGroupEnd()
                    return
                }
            }
            if (isTraceInProgress()) {
                val step = flowTurn + 21
                flowStep = step % 128
                val os = arrayOfNulls<Any>(1)
                // The trace label is decoded only while tracing; the event uses key 1502877027,
                // under which write wraps this lambda.
                decodeTraceName(-1512092271, (-79).toByte(), 1263943598, 0, 21, os)
                traceEventStart(1502877027, dirty, -1, (os[0] as String).intern())
            }
            // ItemRow.show gets four slot lambdas. The body slot takes all five values, two slots
            // take the icon and button text, and the end slot also depends on enabled.
            ItemRow.show(
                available,
                false,
                ComposableLambdas.create(
                    composer2,
                    151269446,
                    AmountBodySlot(enabled, amount, title, icon, buttonText)
                ) as Function3<*, *, *, *>,
                ComposableLambdas.create(
                    composer2,
                    769395208,
                    AmountStartSlot(icon, buttonText)
                ) as Function2<*, *, *>,
                ComposableLambdas.create(
                    composer2,
                    -1146593106,
                    AmountExtraSlot(icon, buttonText)
                ) as Function3<*, *, *, *>,
                ComposableLambdas.create(
                    composer2,
                    -200495290,
                    AmountEndSlot(enabled, icon, buttonText)
                ) as Function2<*, *, *>,
                composer2,
                ItemState.STABLE_FLAGS or 0x36db0 or (dirty and 0xe),
                0
            )
            if (isTraceInProgress()) {
                val step = flowStep + 105
                flowTurn = step % 128
                traceEventEnd()
                if (step % 2 == 0) {
                    (null as Any?)!!.hashCode()
                }
            }
        }

        /**
         * This class's own tables and counters. Inside AmountRowContent they shadow the object's
         * fields of the same names, so invoke and render update these copies.
         */
        private companion object {
            private var shortTable: ShortArray? = null
            private val nameKey = byteArrayOf()
            private val nameKeyBase = 145
            private var decodeStep = 0
            private var decodeTurn = 1
            private var flowStep = 0
            private var flowTurn = 1
            private var tableOffset = 1106767628
            private var charBase = -178376863
            private var charSeed = -1350656577
            private var byteTable: ByteArray? = byteArrayOf()

            // Decodes the trace label of this content lambda.
            private fun decodeTraceName(seed: Int, mask: Byte, offset: Int, shift: Short, key: Int, out: Array<Any?>) {
                // Same scheme as decodeBytes. The length comes from the (int, int) helper or, when
                // it reports -1, from the tables. The first char comes from the four-argument
                // helper, and later chars add table deltas to the previous char while reading
                // downward.
                val state = DecodeState()
                val builder = StringBuilder()
                val base = charBase
                var length: Int = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = base
                    args[0] = key
                    var method = ReflectionCache.methods[-2013912985]
                    if (method == null) {
                        val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                        val nameSeed: Byte = 0
                        val nameSeedCopy: Byte = nameSeed
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(nameSeed.toShort(), nameSeedCopy, nameSeedCopy.toShort(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-2013912985] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val fromTable = if (length == -1) 1 else 0
                if (fromTable != 0) {
                    val step = decodeTurn + 3
                    decodeStep = step % 128
                    var bytes: ByteArray? = byteTable
                    if (bytes != null) {
                        val next = decodeStep + 79
                        decodeTurn = next % 128
                        val size = bytes.size
                        val decoded = ByteArray(size)
                        for (position in 0 until size) {
                            val value = bytes[position]
                            val converted: Byte = try {
                                val args = arrayOf<Any?>(value.toInt())
                                var method = ReflectionCache.methods[26780931]
                                if (method == null) {
                                    val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                    val first: Byte = 0
                                    val second = (first + 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(first.toShort(), second, (second - 1).toByte().toShort(), name)
                                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                    ReflectionCache.methods[26780931] = method
                                }
                                (method as Method).invoke(null, *args) as Byte
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            decoded[position] = converted
                        }
                        bytes = decoded
                    }
                    if (bytes != null) {
                        val next = decodeStep + 41
                        decodeTurn = next % 128
                        val table = byteTable
                        val tableStart = tableOffset
                        val tableIndex: Int = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = tableStart
                            args[0] = offset
                            var method = ReflectionCache.methods[-2013912985]
                            if (method == null) {
                                val type = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                                val nameSeed: Byte = 0
                                val nameSeedCopy: Byte = nameSeed
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(nameSeed.toShort(), nameSeedCopy, nameSeedCopy.toShort(), name)
                                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionCache.methods[-2013912985] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // The value is narrowed to a byte, so a length read from byteTable is at
                        // most 127.
                        length = ((table!![tableIndex].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                                + (charBase.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte().toInt()
                    } else {
                        // The short-table read is narrowed to a short, so a length read this way
                        // can reach 32767.
                        length = ((shortTable!![(tableOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + offset].toLong()
                                xor 0x264559edf55e2f5eL).toInt().toShort()
                                + (charBase.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                    }
                }
                if (length > 0) {
                    val step = decodeTurn + 59
                    decodeStep = step % 128
                    // The starting index is offset + length - 2 past the unmasked tableOffset,
                    // plus 1 when the length came from the tables.
                    val end = offset + length - 2
                    val tableStart = tableOffset
                    val start = (tableStart.toLong() xor 0x264559edf55e2f5eL).toInt() + end
                    val adjust: Int
                    if (fromTable != 0) {
                        val next = decodeStep + 63
                        decodeTurn = next % 128
                        adjust = 1
                    } else {
                        adjust = 0
                    }
                    state.index = adjust + start
                    val seedValue = charSeed
                    val result: Any? = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = builder
                        args[2] = seedValue
                        args[1] = seed
                        args[0] = state
                        var method = ReflectionCache.methods[-225920088]
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            val keyLength = nameKey.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(0, keyLength, (keyLength - 4).toByte().toShort(), name)
                            method = type.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Any::class.java
                            )
                            ReflectionCache.methods[-225920088] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    (result as StringBuilder).append(state.current)
                    state.previous = state.current
                    val source = byteTable
                    val decoded: ByteArray?
                    if (source != null) {
                        val size = source.size
                        decoded = ByteArray(size)
                        var position = 0
                        while (position < size) {
                            val next = decodeStep + 51
                            decodeTurn = next % 128
                            // This decoded copy only decides useBytes. The loop below reads
                            // byteTable directly and unmasks each entry again on its own.
                            decoded[position] = (source[position].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                            position++
                        }
                    } else {
                        decoded = source
                    }
                    val useBytes: Int
                    if (decoded != null) {
                        val next = decodeTurn + 123
                        decodeStep = next % 128
                        useBytes = 1
                    } else {
                        useBytes = 0
                    }
                    state.position = 1
                    val loopStep = decodeTurn + 93
                    decodeStep = loopStep % 128
                    while (state.position < length) {
                        val next = decodeTurn + 67
                        decodeStep = next % 128
                        if (useBytes != 0) {
                            val branch = decodeTurn + 47
                            decodeStep = branch % 128
                            if (branch % 2 != 0) {
                                val table = byteTable
                                val index = state.index
                                state.index = index / 0
                                val mixed = (table!![index].toLong() or 0x264559edf55e2f5eL).toInt().toByte()
                                state.current = (state.previous.code ushr ((mixed % shift).toByte().toInt() xor mask.toInt())).toChar()
                            } else {
                                // Byte-table step: unmask the entry, narrow it, add shift, narrow
                                // again, xor with mask, then add the previous char's code to get
                                // the next char.
                                state.current = ((((byteTable!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                                        + shift).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                            }
                        } else {
                            // The short-table form of the same step, narrowed to a short after
                            // adding shift. It is then xored with mask and added to the previous
                            // char's code.
                            state.current = ((((shortTable!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                                    + shift).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.position++
                    }
                    out[0] = builder.toString()
                    return
                }
                out[0] = builder.toString()
            }

            // Builds the name of a reflectively looked-up method.
            private fun decodeMethodName(lengthSeed: Short, valueSeed: Byte, indexSeed: Short, out: Array<Any?>) {
                // Builds a running-sum name. The first byte is valueSeed * 2 + 102, and each next
                // byte adds the following delta from nameKey, read from just past 3 - indexSeed *
                // 3. The name is 1 - lengthSeed * 3 bytes long, so lengthSeed 0 yields one byte
                // without reading the key.
                var index = 3 - indexSeed * 3
                var value = valueSeed * 2 + 102
                val key = nameKey
                val length = 1 - lengthSeed * 3
                val result = ByteArray(length)
                var position: Int
                if (key == null) {
                    position = 0
                    value += index
                } else {
                    position = 0
                }
                while (true) {
                    val next = position + 1
                    index++
                    result[position] = value.toByte()
                    if (next == length) {
                        // ISO-8859-1 maps each byte to the char with the same unsigned value, so
                        // the method name matches the computed bytes exactly.
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    val delta = key[index]
                    position = next
                    value += delta
                }
            }
        }
    }
    
}
