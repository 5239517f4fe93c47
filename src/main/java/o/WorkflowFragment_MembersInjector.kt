/*
 * Draws Jetpack Compose UI for picking a contact and decodes the trace-section names it uses.
 * ActivityViewModelLazyKt draws a clickable row with a phonebook icon that opens and resets the
 * search. write gives a content lambda built from the two contact lists a remembered dismiss
 * action. RemoteActionCompatParcelizer draws one contact's avatar, name, number and optional logo.
 * Three private decoders write their strings into output[0], resolving helper methods reflectively
 * and caching each Method in ReflectionCache.addOnMultiWindowModeChangedListener under a fixed
 * integer key. All members share the counter fields, which are rewritten modulo 128 on each call.
 */
package o

import android.content.Context
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.p2p.model.ContactPerson
import ro.fenbeto.businessmodel.p2p.model.PhoneNumber
import ro.fenbeto.pay.R

object WorkflowFragment_MembersInjector {
    /**
     * Shared key for decodeByteString: it supplies the deltas that method subtracts, and callers
     * also read element 0 as the span argument.
     */
    private val keyBytes = byteArrayOf()
    /**
     * Base seed for method-name lookups; callers OR it with 0x14 (giving 29) or 0x10 (giving 25)
     * before passing it on.
     */
    private val keySeed = 9
    /**
     * lastIndex and nextIndex are rewritten by the decoders as (other + constant) % 128, so each
     * stays in 0..127; in the byte path of decodeTableString the parity of such a step picks the
     * branch.
     */
    private var lastIndex = 0
    private var nextIndex = 1
    /**
     * The composables update these two counters in the same way, modulo 128; a few branches test
     * the parity of a newly computed step.
     */
    private var viewModelsSlotA = 0
    private var viewModelsSlotB = 1
    /**
     * Key chars for decodeBlockString: cursorCharC and cursorCharD feed the update of the right
     * half, and cursorChar and cursorCharB feed the update of the left half.
     */
    private var cursorChar = '\udeaf'
    private var cursorCharB = '\u69b2'
    private var cursorCharC = '\ub30b'
    private var cursorCharD = '\ua617'
    /**
     * Source alphabet for decodeTableString; its chars are translated into a new table on every
     * call, and a null value leaves that table null.
     */
    private var charTable: CharArray? = charArrayOf()
    /**
     * Argument passed to the reflective lookup that yields the shift subtracted in
     * decodeTableString.
     */
    private var viewModels = -1975575546
    /**
     * invoke and useTableFlag together choose decodeTableString's input: useTableFlag true reads
     * bytes, otherwise invoke true reads chars and false reads ints.
     */
    private var invoke = true
    private var useTableFlag = true

    // Decodes pairs of chars with 16 TEA-style rounds; the round function is resolved reflectively.
    private fun decodeBlockString(encoded: CharArray, length: Int, output: Array<Any?>) {
        // The cursor carries the write position, and the loop never increments it directly, so
        // progress through encoded depends on the reflective helper called at the end of each
        // pass.
        val cursor = BlockCursor()
        val decoded = CharArray(encoded.size)
        cursor.write = 0
        val block = CharArray(2)
        val entry = nextIndex + 67
        lastIndex = entry % 128
        // Two chars are handled per pass, so encoded needs an even size; an odd size would read
        // past the end at cursor.write + 1.
        while (cursor.write < encoded.size) {
            val step = lastIndex + 111
            nextIndex = step % 128
            block[0] = encoded[cursor.write]
            block[1] = encoded[cursor.write + 1]
            // sum starts at 58224 and drops by 40503 after each round: 58224 in round one, 17721
            // in round two, then -22782, since Int arithmetic lets it go negative.
            var sum = 58224
            var round = 0
            while (round < 16) {
                val right = block[1]
                // leftMix adds sum to the left half and XORs that with the left half shifted left
                // by 4 plus cursorCharC, which is first mixed with a fixed 64-bit constant and cut
                // to a char.
                val leftMix = (block[0].code + sum) xor ((block[0].code shl 4) +
                        (cursorCharC.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                val leftShift = block[0].code ushr 5
                val keyD = cursorCharD
                // The new right half comes from a static method of four ints taking the old right
                // half, leftMix, leftShift and cursorCharD; the array is filled from index 3 down
                // but ends in that order.
                val newRight = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = keyD.code
                    args[2] = leftShift
                    args[1] = leftMix
                    args[0] = right.code
                    // The Method is looked up once and cached under 1430812162; both half-updates
                    // share this cache entry and the same class lookup.
                    var method = ReflectionCache.addOnMultiWindowModeChangedListener.get(1430812162)
                    if (method == null) {
                        method = (ReflectionCache.ActivityViewModelLazyKt('\u0011', 0, 8) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.addOnMultiWindowModeChangedListener.put(1430812162, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the called method; rethrowing the
                    // cause gives callers the original exception instead of the wrapper.
                    throw e.cause ?: e
                }
                // The right half is replaced before rightMix is computed, so the left update sees
                // the new right half; swapping these steps would change every output char.
                block[1] = newRight
                val left = block[0]
                val rightMix = (block[1].code + sum) xor ((block[1].code shl 4) +
                        (cursorChar.code.toLong() xor 0xbe1ed7534af03308uL.toLong()).toInt().toChar().code)
                val rightShift = block[1].code ushr 5
                val keyB = cursorCharB
                val newLeft = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = keyB.code
                    args[2] = rightShift
                    args[1] = rightMix
                    args[0] = left.code
                    var method = ReflectionCache.addOnMultiWindowModeChangedListener.get(1430812162)
                    if (method == null) {
                        method = (ReflectionCache.ActivityViewModelLazyKt('\u0011', 0, 8) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.addOnMultiWindowModeChangedListener.put(1430812162, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                block[0] = newLeft
                sum -= 40503
                round++
            }
            // After all 16 rounds the pair is stored back at the positions it was read from, so
            // the output has the same layout as encoded.
            decoded[cursor.write] = block[0]
            decoded[cursor.write + 1] = block[1]
            // Advances the cursor through a reflectively resolved helper.
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = cursor
                args[0] = cursor
                // Cached under -1313859182; on a cache miss the method name is itself produced by
                // decodeByteString from keyBytes.
                var method = ReflectionCache.addOnMultiWindowModeChangedListener.get(-1313859182)
                if (method == null) {
                    val type = ReflectionCache.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                    val seed = keyBytes[0]
                    val span = seed
                    val name = arrayOfNulls<Any>(1)
                    // seed and span are both keyBytes[0], and the offset passed is one less than
                    // the span, as in the other name lookups.
                    decodeByteString(seed, span.toInt(), (span - 1).toByte(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.addOnMultiWindowModeChangedListener.put(-1313859182, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Only the first length chars are kept, so any decoded chars beyond length are dropped;
        // the String goes back through output[0] rather than as a return value.
        val result = String(decoded, 0, length)
        val exit = nextIndex + 113
        lastIndex = exit % 128
        output[0] = result
    }

    /**
     * Draws the phonebook row; changed holds three change bits per parameter, and the function
     * runs its own restart group so it can be recomposed on its own.
     */
    @JvmStatic
    fun ActivityViewModelLazyKt(
        onVisibilityChange: (Boolean) -> Unit,
        onQueryChange: (String) -> Unit,
        onOpen: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        // Opens restart group -47591189; both the skip path and the full path reach
        // endRestartGroup below, so the scope can always be registered.
        val restartComposer = composer.startRestartGroup(-47591189)
        var dirty: Int
        // Each parameter owns a slot of changed: 0xe for onVisibilityChange, 0x70 for
        // onQueryChange, 0x380 for onOpen. A zero slot means the caller gave no information, so
        // the composer is asked and the slot becomes 4, 32 or 256 when the value changed, or 2, 16
        // or 128 when it did not.
        if ((changed and 0xe) == 0) {
            dirty = (if (restartComposer.changedInstance(onVisibilityChange)) 4 else 2) or changed
        } else {
            val step = viewModelsSlotB + 97
            viewModelsSlotA = step % 128
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            val bits: Int
            if (restartComposer.changedInstance(onQueryChange)) {
                val step = viewModelsSlotA + 81
                viewModelsSlotB = step % 128
                bits = if (step % 2 == 0) 55 else 32
            } else {
                // 16 is the unchanged value in onQueryChange's slot.
                bits = 16
            }
            dirty = dirty or bits
        }
        if ((changed and 0x380) == 0) {
            dirty = (if (restartComposer.changedInstance(onOpen)) 256 else 128) or dirty
        }
        // The mask 0x2db keeps the force bit and the tested bits of each slot; 146 is 2 + 16 +
        // 128, the three unchanged values. For example, changed 0 with all lambdas unchanged gives
        // dirty 146, and a skipping composer then jumps to the group end.
        if ((dirty and 0x2db) == 146 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                // The trace name is decoded only while tracing runs, so normal composition does no
                // decoding; intern() returns the canonical String instance for the label.
                decodeBlockString(charArrayOf(), 79, traceName)
                traceEventStart(-47591189, dirty, -1, (traceName[0] as String).intern())
                val step = viewModelsSlotB + 121
                viewModelsSlotA = step % 128
            }
            // Reads the Context from the composition local returned by
            // onFragmentViewDestroyed.RemoteActionCompatParcelizer(); the click lambda below
            // captures it.
            val context = restartComposer.consume(onFragmentViewDestroyed.RemoteActionCompatParcelizer()) as Context
            // Rebuilt on every run of this body. When
            // PdfiumCore.RemoteActionCompatParcelizer(context) returns true, it passes true to
            // onVisibilityChange, resets the query to an empty string, then calls onOpen, in that
            // order; when it returns false, nothing happens.
            val openContacts: () -> Unit = {
                if (PdfiumCore.RemoteActionCompatParcelizer(context)) {
                    onVisibilityChange(true)
                    onQueryChange("")
                    onOpen()
                }
            }
            // The row modifier starts from UiModifier.RemoteActionCompatParcelizer_4 with 20.0f
            // passed through getTransactionExecutor.ActivityViewModelLazyKt, gets openContacts
            // through takeNestedSnapshot.ActivityViewModelLazyKt, and is then combined by
            // removeScope.read with a value read from the composer.
            val modifier = removeScope.read(
                takeNestedSnapshot.ActivityViewModelLazyKt(
                    create.IconCompatParcelizer(UiModifier.RemoteActionCompatParcelizer_4, 0.0f,
                        getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 0.0f, 0.0f, 13),
                    false, openContacts, 7),
                _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt, restartComposer, doStopCurrentWork.IconCompatParcelizer
                ).invoke()
            )
            val verticalAlignment = SnapshotApplyConflictException.read.invoke()
            val horizontalArrangement = CredentialProviderCreatePasswordController.read.invoke()
            // Groups 693286680 and -1323940314, the reusable node and group 2058660585 are closed
            // in reverse order at the end of this branch; a missing or reordered end call would
            // leave the composer's groups unbalanced.
            restartComposer.startReplaceableGroup(693286680)
            val measurePolicy = accessgetGlobalWriteObserversp.read(verticalAlignment, horizontalArrangement, restartComposer, 54)
            restartComposer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = pageScroll.ActivityViewModelLazyKt(restartComposer)
            val localMap = restartComposer.currentCompositionLocalMap
            val nodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val content = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
            // When the composer's applier is not an Applier,
            // pageScroll.RemoteActionCompatParcelizer() is called before any node work starts.
            if (restartComposer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            restartComposer.startReusableNode()
            // A new node is created only while inserting; on recomposition the existing node is
            // reused in place.
            if (restartComposer.inserting) {
                restartComposer.createNode(nodeFactory)
            } else {
                restartComposer.useNode()
            }
            // measurePolicy and localMap are pushed to the node through the updater, each paired
            // with its own setter from performOptionsItemSelected.IconCompatParcelizer_4.
            val updater = NodeUpdater.write(restartComposer)
            NodeUpdater.IconCompatParcelizer(updater, measurePolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read())
            NodeUpdater.IconCompatParcelizer(updater, localMap,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val setCompositeKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // The key hash is always written on insertion, and afterwards only when the remembered
            // value differs, so an unchanged hash costs no node update.
            if (!updater.inserting) {
                val step = viewModelsSlotA + 43
                viewModelsSlotB = step % 128
                if (updater.rememberedValue() != compositeKeyHash) {
                    updater.updateRememberedValue(compositeKeyHash)
                    updater.apply(compositeKeyHash, setCompositeKeyHash)
                }
            } else {
                updater.updateRememberedValue(compositeKeyHash)
                updater.apply(compositeKeyHash, setCompositeKeyHash)
            }
            // Runs the content produced from modifier against the current composer before the
            // row's single child is emitted.
            content.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restartComposer)),
                restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)
            val rowScope = accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer as accessgetEmptyLambdap
            // The row's only child is R.drawable.ic_phonebook, drawn with a modifier built from
            // 24.0f.
            ComponentActivityExtraData.RemoteActionCompatParcelizer(
                hasObservers.IconCompatParcelizer(R.drawable.ic_phonebook, restartComposer, 0), null,
                accessmergedWriteObserver.invoke(UiModifier.RemoteActionCompatParcelizer_4,
                    getTransactionExecutor.ActivityViewModelLazyKt(24.0f)),
                0L, restartComposer, 440, 8)
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup may return null, and then no restart lambda is set; otherwise the lambda
        // calls this function again with the same arguments and with changed or 1 passed through
        // CredentialProviderPlayServicesImplExternalSyntheticLambda1.read.
        val scope = restartComposer.endRestartGroup()
        scope?.updateScope { nextComposer: Composer, _: Int ->
            ActivityViewModelLazyKt(onVisibilityChange, onQueryChange, onOpen, nextComposer,
                CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
        }
    }

    // Maps indices through a reflectively translated char table, reading them from whichever source is selected.
    private fun decodeTableString(ints: IntArray?, chars: CharArray?, offset: Int, bytes: ByteArray, output: Array<Any?>) {
        // TableCursor holds the input length in IconCompatParcelizer and the current position in
        // write.
        val cursor = TableCursor()
        val source = charTable
        val table: CharArray?
        if (source != null) {
            val length = source.size
            table = CharArray(length)
            for (index in 0 until length) {
                val c = source[index]
                val mapped = try {
                    val args = arrayOf<Any?>(c.code)
                    var method = ReflectionCache.addOnMultiWindowModeChangedListener.get(678113782)
                    if (method == null) {
                        val type = ReflectionCache.ActivityViewModelLazyKt('\u0000', 456, 37) as Class<*>
                        // keySeed or 0x14 gives 29 as the seed for this name.
                        val seed = (keySeed or 0x14).toByte()
                        val span = keyBytes[0]
                        val name = arrayOfNulls<Any>(1)
                        decodeByteString(seed, span.toInt(), (span - 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.addOnMultiWindowModeChangedListener.put(678113782, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                table[index] = mapped
            }
            val step = nextIndex + 9
            lastIndex = step % 128
        } else {
            table = source
        }
        // shift is fetched reflectively from viewModels (cached under 1899903855) and is
        // subtracted from each table char in the chars, ints and odd-step byte lookups.
        val shift = try {
            val args = arrayOf<Any?>(viewModels)
            var method = ReflectionCache.addOnMultiWindowModeChangedListener.get(1899903855)
            if (method == null) {
                val type = ReflectionCache.ActivityViewModelLazyKt('\u0000', 1410, 37) as Class<*>
                val span = keyBytes[0]
                val name = arrayOfNulls<Any>(1)
                decodeByteString(28.toByte(), span.toInt(), (span - 1).toByte(), name)
                method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.addOnMultiWindowModeChangedListener.put(1899903855, method)
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (!useTableFlag) {
            // Chars path, which needs chars to be non-null. It reads from the end, so result[i]
            // uses chars[n - 1 - i]; for n = 3, i = 0 reads chars[2]. That char minus offset
            // indexes the table, and shift is taken from the table char.
            if (invoke) {
                cursor.IconCompatParcelizer = chars!!.size
                val result = CharArray(cursor.IconCompatParcelizer)
                cursor.write = 0
                // This loop has no increment; cursor.write moves only through the helper cached
                // under -1584789702.
                while (cursor.write < cursor.IconCompatParcelizer) {
                    result[cursor.write] =
                        (table!![chars[cursor.IconCompatParcelizer - 1 - cursor.write].code - offset].code - shift).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        var method = ReflectionCache.addOnMultiWindowModeChangedListener.get(-1584789702)
                        if (method == null) {
                            val type = ReflectionCache.ActivityViewModelLazyKt('\u0000', 1597, 19) as Class<*>
                            val seed = (keySeed or 0x10).toByte()
                            val span = keyBytes[0]
                            val name = arrayOfNulls<Any>(1)
                            decodeByteString(seed, span.toInt(), (span - 1).toByte(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.addOnMultiWindowModeChangedListener.put(-1584789702, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                output[0] = String(result)
                return
            }
            // Ints path, which needs ints to be non-null. It uses the same reversed lookup with an
            // explicit increment. Example: ints [5, 6], offset 2 and shift 1 at position 0 read
            // ints[1] = 6, index table[4], and store that char's code minus 1.
            cursor.IconCompatParcelizer = ints!!.size
            val result = CharArray(cursor.IconCompatParcelizer)
            cursor.write = 0
            while (cursor.write < cursor.IconCompatParcelizer) {
                result[cursor.write] =
                    (table!![ints[cursor.IconCompatParcelizer - 1 - cursor.write] - offset].code - shift).toChar()
                cursor.write++
            }
            output[0] = String(result)
            return
        }
        // Byte path, taken whenever useTableFlag is true, which is also its initial value.
        val step = nextIndex + 99
        lastIndex = step % 128
        cursor.IconCompatParcelizer = bytes.size
        val result = CharArray(cursor.IconCompatParcelizer)
        cursor.write = 0
        while (cursor.write < cursor.IconCompatParcelizer) {
            // Each step updates nextIndex from lastIndex, and the parity of the step decides which
            // of the two lookups below fills the position.
            val round = lastIndex + 111
            nextIndex = round % 128
            if (round % 2 == 0) {
                result[cursor.write] =
                    (table!![bytes[(cursor.IconCompatParcelizer + 0) / cursor.write].toInt() shr offset].code % shift).toChar()
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = cursor
                    args[0] = cursor
                    var method = ReflectionCache.addOnMultiWindowModeChangedListener.get(-1584789702)
                    if (method == null) {
                        val type = ReflectionCache.ActivityViewModelLazyKt('\u0000', 1597, 19) as Class<*>
                        val seed = (keySeed or 0x10).toByte()
                        val span = keyBytes[0]
                        val name = arrayOfNulls<Any>(1)
                        decodeByteString(seed, span.toInt(), (span - 1).toByte(), name)
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.addOnMultiWindowModeChangedListener.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                continue
            }
            // Odd step: the byte read from the end, plus offset, indexes the table, then shift is
            // subtracted; unlike the other paths, offset is added here.
            result[cursor.write] =
                (table!![bytes[cursor.IconCompatParcelizer - 1 - cursor.write] + offset].code - shift).toChar()
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = cursor
                args[0] = cursor
                var method = ReflectionCache.addOnMultiWindowModeChangedListener.get(-1584789702)
                if (method == null) {
                    val type = ReflectionCache.ActivityViewModelLazyKt('\u0000', 1597, 19) as Class<*>
                    val seed = (keySeed or 0x10).toByte()
                    val span = keyBytes[0]
                    val name = arrayOfNulls<Any>(1)
                    decodeByteString(seed, span.toInt(), (span - 1).toByte(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.addOnMultiWindowModeChangedListener.put(-1584789702, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The decoded chars reach the caller through output[0].
        output[0] = String(result)
    }

    /**
     * Hosts the contact content together with a remembered dismiss action; the two lists and all
     * callbacks are passed through to the content lambda.
     */
    @JvmStatic
    fun write(
        onVisibilityChange: (Boolean) -> Unit,
        onDismiss: () -> Unit,
        onQueryChange: (String) -> Unit,
        contacts: List<ContactPerson>,
        onContactSelected: (String) -> Unit,
        searchResults: List<ContactPerson>,
        composer: Composer,
        changed: Int,
    ) {
        // Opens restart group 411484073. Unlike the other two composables it has no skip check, so
        // the body runs on every call.
        val restartComposer = composer.startRestartGroup(411484073)
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            // Only the byte source is supplied, with both other sources null, so this call relies
            // on useTableFlag selecting the byte path.
            decodeTableString(null, null, 127, byteArrayOf(), traceName)
            traceEventStart(411484073, changed, -1, (traceName[0] as String).intern())
        }
        // Group 1353492400 scopes the remembered dismiss lambda, so its slot stays at a stable
        // position.
        restartComposer.startReplaceableGroup(1353492400)
        // For the 0xe slot, a zero slot gives 0 xor 6 = 6 > 4 and asks the composer. A slot of 4
        // gives 2 but matches (changed and 6) == 4, so it counts as changed. A slot of 2 gives 4
        // and fails both tests, so it counts as unchanged.
        val visibilityChanged = (((changed and 0xe) xor 6) > 4 && restartComposer.changedInstance(onVisibilityChange)) ||
                (changed and 6) == 4
        var dismissChanged = false
        // The 0x70 slot for onDismiss follows the same scheme: a zero slot gives 0x30 = 48 > 32,
        // so the composer is asked.
        if (((changed and 0x70) xor 0x30) > 32) {
            val step = viewModelsSlotA + 83
            viewModelsSlotB = step % 128
            if (step % 2 == 0) {
                restartComposer.changedInstance(onDismiss)
                throw NullPointerException()
            } else if (restartComposer.changedInstance(onDismiss)) {
                dismissChanged = true
            }
        }
        // A slot whose 0x30 bits equal 32 is already known to have changed, so the composer is not
        // consulted for it.
        if ((changed and 0x30) == 32) {
            dismissChanged = true
        }
        var remembered = restartComposer.rememberedValue()
        // The lambda is rebuilt when either callback changed or nothing is stored yet; otherwise
        // the remembered instance is reused, so the child gets a stable dismiss action.
        if (visibilityChanged || dismissChanged || remembered === Composer.Empty) {
            // Dismissing first passes false to onVisibilityChange, then calls onDismiss, in that
            // order.
            remembered = {
                onVisibilityChange(false)
                onDismiss()
            }
            restartComposer.updateRememberedValue(remembered)
            val step = viewModelsSlotA + 15
            viewModelsSlotB = step % 128
        }
        @Suppress("UNCHECKED_CAST")
        val dismissAction = remembered as () -> Unit
        restartComposer.endReplaceableGroup()
        // Gives dismissAction and a content lambda to
        // setShadowDrawableLeft.RemoteActionCompatParcelizer; the content is keyed 1513916774 and
        // built from all six inputs, so both contact lists and every callback reach it.
        setShadowDrawableLeft.RemoteActionCompatParcelizer(
            null, 0L, dismissAction,
            setLegacyRequestDisallowInterceptTouchEventEnabled(true, false, false, null, false, false, 62),
            CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                restartComposer, 1513916774,
                `WorkflowFragment_MembersInjector$read`(onVisibilityChange, onQueryChange, onDismiss, contacts,
                    searchResults, onContactSelected)
            ),
            restartComposer, 27648, 3
        )
        if (isTraceInProgress()) {
            traceEventEnd()
            val step = viewModelsSlotA + 37
            viewModelsSlotB = step % 128
        }
        // As in the other composables, a non-null scope gets a lambda that calls this function
        // again with the same arguments.
        val scope = restartComposer.endRestartGroup()
        scope?.updateScope { nextComposer: Composer, _: Int ->
            write(onVisibilityChange, onDismiss, onQueryChange, contacts, onContactSelected, searchResults,
                nextComposer, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
        }
    }

    /**
     * Draws one contact row: an avatar, a column with name and number, and an optional logo, all
     * inside a clickable row modifier.
     */
    @JvmStatic
    fun RemoteActionCompatParcelizer(
        contact: ContactPerson,
        modifier: UiModifier,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val entry = viewModelsSlotA + 55
        viewModelsSlotB = entry % 128
        val restartComposer = composer.startRestartGroup(-968715872)
        val alreadyKnown = if (entry % 2 == 0) (changed and 0x60) != 0 else (changed and 0xe) != 0
        var dirty: Int
        if (alreadyKnown) {
            dirty = changed
        } else {
            val bits: Int
            // contact is checked with changed rather than changedInstance, which compares by
            // equality, so an equal ContactPerson counts as unchanged.
            if (restartComposer.changed(contact)) {
                val step = viewModelsSlotA + 113
                viewModelsSlotB = step % 128
                bits = if (step % 2 == 0) 3 else 4
            } else {
                bits = 2
            }
            dirty = bits or changed
        }
        if ((changed and 0x70) == 0) {
            val step = viewModelsSlotA + 107
            viewModelsSlotB = step % 128
            // modifier is also compared by equality; 32 marks it changed and 16 unchanged.
            dirty = dirty or if (restartComposer.changed(modifier)) 32 else 16
        }
        if ((changed and 0x380) == 0) {
            dirty = (if (restartComposer.changedInstance(onClick)) 256 else 128) or dirty
        }
        run body@{
            // The same skip rule as the phonebook row: masked bits equal to 146 mean all three
            // inputs are unchanged, and the body is skipped only while the composer is skipping.
            if ((dirty and 0x2db) == 146) {
                val step = viewModelsSlotB + 63
                viewModelsSlotA = step % 128
                if (restartComposer.skipping) {
                    val skipStep = viewModelsSlotA + 55
                    viewModelsSlotB = skipStep % 128
                    restartComposer.skipToGroupEnd()
                    return@body
                }
            }
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decodeBlockString(charArrayOf(), 73, traceName)
                traceEventStart(-968715872, dirty, -1, (traceName[0] as String).intern())
            }
            // The row modifier applies 10.0f and 54.0f, each passed through
            // getTransactionExecutor.ActivityViewModelLazyKt, on top of the caller's modifier.
            val rowModifier = accessmergedWriteObserver.ActivityViewModelLazyKt(
                create.IconCompatParcelizer(modifier, getTransactionExecutor.ActivityViewModelLazyKt(10.0f), 0.0f, 2),
                getTransactionExecutor.ActivityViewModelLazyKt(54.0f)
            )
            restartComposer.startReplaceableGroup(-612780237)
            // 256 in onClick's slot means it changed; the remembered lambda is then rebuilt so
            // clicks reach the new onClick.
            val clickChanged = (dirty and 0x380) == 256
            var remembered = restartComposer.rememberedValue()
            if (clickChanged || remembered === Composer.Empty) {
                // Wrapping onClick in a remembered lambda keeps the same instance across
                // recompositions while onClick stays unchanged.
                remembered = {
                    onClick()
                }
                restartComposer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val clickAction = remembered as () -> Unit
            restartComposer.endReplaceableGroup()
            val clickableModifier = removeScope.read(
                takeNestedSnapshot.ActivityViewModelLazyKt(rowModifier, false, clickAction, 7),
                _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt, restartComposer, doStopCurrentWork.IconCompatParcelizer
                ).invoke()
            )
            val verticalAlignment = SnapshotApplyConflictException.read.invoke()
            val horizontalArrangement = CredentialProviderCreatePasswordController.read.invoke()
            restartComposer.startReplaceableGroup(693286680)
            val measurePolicy = accessgetGlobalWriteObserversp.read(verticalAlignment, horizontalArrangement, restartComposer, 54)
            restartComposer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = pageScroll.ActivityViewModelLazyKt(restartComposer)
            val localMap = restartComposer.currentCompositionLocalMap
            val nodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val content = getPopEnterAnim.RemoteActionCompatParcelizer(clickableModifier)
            if (restartComposer.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(nodeFactory)
            } else {
                restartComposer.useNode()
            }
            val updater = NodeUpdater.write(restartComposer)
            NodeUpdater.IconCompatParcelizer(updater, measurePolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read())
            NodeUpdater.IconCompatParcelizer(updater, localMap,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val setCompositeKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
                updater.updateRememberedValue(compositeKeyHash)
                updater.apply(compositeKeyHash, setCompositeKeyHash)
            }
            content.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restartComposer)),
                restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)
            val rowScope = accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer as accessgetEmptyLambdap
            // Without an image URL, the fixed R.drawable.ic_profile is drawn. The two branches use
            // different group keys, so switching between them replaces the content instead of
            // reusing slots meant for the other branch.
            if (contact.profileImageUrl == null) {
                restartComposer.startReplaceableGroup(-1649082127)
                val avatarModifier = removeScope.read(
                    CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(
                        accessmergedWriteObserver.invoke(UiModifier.RemoteActionCompatParcelizer_4,
                            getTransactionExecutor.ActivityViewModelLazyKt(32.0f)),
                        getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(8.0f)) as toIpcFriendlyResultReceiver
                    ),
                    _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                        doStopCurrentWork.ActivityViewModelLazyKt, restartComposer, doStopCurrentWork.IconCompatParcelizer
                    ).onBackPressed()
                )
                advanceruntime_release.write(
                    hasObservers.IconCompatParcelizer(R.drawable.ic_profile, restartComposer, 0), null, avatarModifier,
                    null, generateActivityResultKey.RemoteActionCompatParcelizer.IconCompatParcelizer(), 0.0f, null,
                    restartComposer, 24632, 104
                )
                restartComposer.endReplaceableGroup()
            } else {
                restartComposer.startReplaceableGroup(-1649081690)
                // With a URL, an image loader is taken from the composer, and the URL is handed to
                // OnfidoPresenterState.write through a lambda.
                val imageLoader = useLocalBackNavigationonfido_capture_sdk_core_release.IconCompatParcelizer(
                    FaceLivenessIntroScreenCreator.ActivityViewModelLazyKt_4.IconCompatParcelizer(), restartComposer)
                val imageOptions = onPoaResultonfido_capture_sdk_core_release(
                    null, null, generateActivityResultKey.RemoteActionCompatParcelizer.IconCompatParcelizer(), null,
                    0.0f, 0L, null, 123)
                // Both avatar branches build the same modifier from 32.0f and 8.0f, so the avatar
                // has the same modifier values with or without a picture.
                val avatarModifier = removeScope.read(
                    CredentialProviderCreatePublicKeyCredentialControllerhandleResponse7.IconCompatParcelizer(
                        accessmergedWriteObserver.invoke(UiModifier.RemoteActionCompatParcelizer_4,
                            getTransactionExecutor.ActivityViewModelLazyKt(32.0f)),
                        getValue.write(getTransactionExecutor.ActivityViewModelLazyKt(8.0f)) as toIpcFriendlyResultReceiver
                    ),
                    _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                        doStopCurrentWork.ActivityViewModelLazyKt, restartComposer, doStopCurrentWork.IconCompatParcelizer
                    ).onBackPressed()
                )
                OnfidoPresenterState.write(
                    { contact.profileImageUrl },
                    avatarModifier, null, null, null, null,
                    imageLoader as removeLoggerTreeonfido_capture_sdk_core_release,
                    imageOptions, false, null, 0, null, null, null, restartComposer, 12582912, 0, 16188
                )
                restartComposer.endReplaceableGroup()
                val step = viewModelsSlotB + 107
                viewModelsSlotA = step % 128
            }
            // The text column takes the 0.7f factor within the row's scope.
            val textColumnModifier = accessgetEmptyLambdap.ActivityViewModelLazyKt(rowScope,
                UiModifier.RemoteActionCompatParcelizer_4, 0.7f)
            val horizontalAlignment = CredentialProviderCreatePasswordController.read.BackEventCompat()
            val verticalArrangement = SnapshotApplyConflictException.read.read()
            // The column's groups -483455358 and -1323940314, its node and group 2058660585 nest
            // inside the row's, and they all close before the logo group opens.
            restartComposer.startReplaceableGroup(-483455358)
            val columnPolicy = SnapshotContextElementImpl.write(
                verticalArrangement as SnapshotApplyConflictException.ActivityViewModelLazyKtviewModels3,
                horizontalAlignment, restartComposer, 54)
            restartComposer.startReplaceableGroup(-1323940314)
            val columnKeyHash = pageScroll.ActivityViewModelLazyKt(restartComposer)
            val columnLocalMap = restartComposer.currentCompositionLocalMap
            val columnFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val columnContent = getPopEnterAnim.RemoteActionCompatParcelizer(textColumnModifier)
            if (restartComposer.applier !is Applier<*>) {
                val step = viewModelsSlotB + 35
                viewModelsSlotA = step % 128
                pageScroll.RemoteActionCompatParcelizer()
            }
            restartComposer.startReusableNode()
            if (restartComposer.inserting) {
                restartComposer.createNode(columnFactory)
            } else {
                restartComposer.useNode()
                val step = viewModelsSlotA + 81
                viewModelsSlotB = step % 128
            }
            val columnUpdater = NodeUpdater.write(restartComposer)
            NodeUpdater.IconCompatParcelizer(columnUpdater, columnPolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read())
            NodeUpdater.IconCompatParcelizer(columnUpdater, columnLocalMap,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
            val setColumnKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            if (!columnUpdater.inserting) {
                if (columnUpdater.rememberedValue() != columnKeyHash) {
                    columnUpdater.updateRememberedValue(columnKeyHash)
                    columnUpdater.apply(columnKeyHash, setColumnKeyHash)
                }
            } else {
                columnUpdater.updateRememberedValue(columnKeyHash)
                columnUpdater.apply(columnKeyHash, setColumnKeyHash)
            }
            columnContent.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restartComposer)),
                restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)
            val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
            val nameModifier = create.IconCompatParcelizer(UiModifier.RemoteActionCompatParcelizer_4,
                getTransactionExecutor.ActivityViewModelLazyKt(10.0f), 0.0f, 2)
            val displayName = contact.displayName
            // A null displayName is shown as an empty string rather than skipping the text call,
            // so the column always has two text children.
            val nameText = displayName ?: ""
            val nameAlign = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.viewModelsdefault()
            val nameStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.addOnConfigurationChangedListener()
            val nameColor = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                doStopCurrentWork.ActivityViewModelLazyKt, restartComposer, doStopCurrentWork.IconCompatParcelizer
            ).read()
            val nameOverflow = hasAnyOfTheFlags.IconCompatParcelizer.RemoteActionCompatParcelizer()
            getBridge.IconCompatParcelizer(nameText, nameModifier, nameColor, 0L, null, null, null, 0L, null,
                doesTransientStatePreventRecycling.write(nameAlign), 0L, nameOverflow, false, 1, 0, null, nameStyle,
                restartComposer, 48, 3120, 54776)
            val numberModifier = create.IconCompatParcelizer(UiModifier.RemoteActionCompatParcelizer_4,
                getTransactionExecutor.ActivityViewModelLazyKt(10.0f), 0.0f, 0.0f, 0.0f, 14)
            val mainPhoneNumber: PhoneNumber? = contact.mainPhoneNumber
            // A null mainPhoneNumber leaves the second line as an empty string.
            val numberText = mainPhoneNumber?.formatPhoneNumber() ?: ""
            val numberAlign = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.viewModelsdefault()
            val numberColor = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                doStopCurrentWork.ActivityViewModelLazyKt, restartComposer, doStopCurrentWork.IconCompatParcelizer
            ).ActivityViewModelLazyKtviewModels3()
            val numberStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.access100()
            getBridge.IconCompatParcelizer(numberText, numberModifier, numberColor, 0L, null, null, null, 0L, null,
                doesTransientStatePreventRecycling.write(numberAlign), 0L, 0, false, 0, 0, null, numberStyle,
                restartComposer, 48, 0, 65016)
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            // The logo sits in its own group -612777908, so toggling hasBtAccount adds or removes
            // it without shifting the slots that follow.
            restartComposer.startReplaceableGroup(-612777908)
            // R.drawable.ic_bt_logo_contacts is drawn only when contact.hasBtAccount() is true,
            // with a modifier built from 10.0f and 24.0f.
            if (contact.hasBtAccount()) {
                val step = viewModelsSlotB + 79
                viewModelsSlotA = step % 128
                val logoModifier = accessmergedWriteObserver.invoke(
                    create.IconCompatParcelizer(UiModifier.RemoteActionCompatParcelizer_4,
                        getTransactionExecutor.ActivityViewModelLazyKt(10.0f), 0.0f, 2),
                    getTransactionExecutor.ActivityViewModelLazyKt(24.0f)
                )
                advanceruntime_release.write(
                    hasObservers.IconCompatParcelizer(R.drawable.ic_bt_logo_contacts, restartComposer, 0), null,
                    logoModifier, null, generateActivityResultKey.RemoteActionCompatParcelizer.IconCompatParcelizer(),
                    0.0f, null, restartComposer, 25016, 104
                )
            }
            restartComposer.endReplaceableGroup()
            // Closes the row in reverse order of opening: group 2058660585, the node, then groups
            // -1323940314 and 693286680.
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // A non-null scope gets a lambda that calls this function again with the same contact,
        // modifier and onClick.
        val scope = restartComposer.endRestartGroup()
        scope?.updateScope { nextComposer: Composer, _: Int ->
            RemoteActionCompatParcelizer(contact, modifier, onClick, nextComposer,
                CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
        }
    }

    // Expands a delta-encoded run of keyBytes into a string; each byte is widened with a zero high byte.
    private fun decodeByteString(seed: Byte, span: Int, offset: Byte, output: Array<Any?>) {
        // The first output byte is seed + 72; for example, seed 29 starts at 101.
        var value = seed + 72
        // Output length is span * 2 + 1, so span 3 yields 7 chars.
        val size = span * 2 + 1
        val key: ByteArray? = keyBytes
        // position starts at offset + 4 and is incremented before each read, so the first delta
        // comes from keyBytes[offset + 5]; callers pass offset = span - 1, which makes that
        // keyBytes[span + 4].
        var position = offset + 4
        val out = ByteArray(size)
        var index: Int
        if (key == null) {
            index = 0
            value += -position
        } else {
            index = 0
        }
        // Each pass stores the current value, stops once size bytes are written, and otherwise
        // subtracts the next key byte. So size - 1 deltas are read from consecutive positions, for
        // example 6 for span 3.
        while (true) {
            position++
            val next = index + 1
            // toByte keeps only the low 8 bits, so the running Int sum can wrap past a byte's
            // range without affecting the stored byte.
            out[index] = value.toByte()
            if (next == size) {
                output[0] = String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                return
            }
            val delta = key!![position]
            index = next
            value += -delta
        }
    }
}
