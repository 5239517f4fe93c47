/*
 * UI-building functions draw a clickable title row, a recurrence option list with a set button,
 * two forms of a title header with an expandable filter panel, and an amount box, all by driving
 * the Compose Composer directly. Each function that opens a restart group first builds a dirty
 * bitmask from Composer.changed/changedInstance and skips when every slot reads unchanged.
 * Otherwise it opens nested groups, creates or reuses a layout node, sets its measure policy,
 * composition locals and composite key, emits children, closes the groups in reverse order, and
 * registers a restart lambda that calls the same entry again. When tracing is active, a trace name
 * is rebuilt by decodeChars or decodeWithKey, which find helper methods by reflection and keep
 * them in a cache keyed by integers. filterHeader packs its arguments into an array that dispatch
 * passes to the private write, whose restart lambda calls filterHeader again.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

/**
 * A single instance, so every call on every thread reads and updates the same counters and keys
 * declared below.
 */
object SQLiteDatabaseHook {
    // Encoded name table read by decodeString.
    private val payloadBytes = byteArrayOf()
    /**
     * Read only inside decodeWithKey, where it becomes the byte arguments of both decodeString
     * calls that resolve helper method names.
     */
    private val baseOffset = 0

    // Counters driving the opaque branch predicates.
    private var sequenceA = 0
    /**
     * sequenceA and sequenceB feed each other: the decoders store (sequenceA + k) % 128 into
     * sequenceB, and decodeWithKey ends by storing (sequenceB + 61) % 128 into sequenceA, so both
     * stay in 0..127 while they start non-negative.
     */
    private var sequenceB = 1
    /**
     * branchState and branchCounter likewise take turns: each update stores (other + k) % 128, for
     * example branchCounter 1 plus 7 gives branchState 8, and the parity of that sum picks one of
     * two paths in the UI functions.
     */
    private var branchState = 0
    private var branchCounter = 1

    // Keys mixed into the decoded trace names.
    private var charKey = -3515159998541126039L
    /**
     * mixKey, mixSeed and mixChar are each XORed with the same 64-bit constant in decodeWithKey;
     * the mixSeed and mixChar results are cut to Int, and the mixChar one further to a 16-bit
     * Char, before they join the output XOR.
     */
    private var mixKey = -7122287557453674286L
    private var mixSeed = 1657103114
    private var mixChar = '\u630a'

    /**
     * Entry point reached only through filterHeader: it hands the packed array to the private
     * write and returns that method's result, which is null; the int arguments do not change which
     * method runs.
     */
    @JvmStatic
    fun dispatch(arguments: Array<Any?>, first: Int, second: Int, third: Int): Any? {
        val mixed = first * -209 + second * -209 + (first.inv() or second.inv()).inv() * 210 +
            ((second.inv() or third.inv()).inv() or (first.inv() or third).inv()) * 210 +
            ((first.inv() or third.inv() or second).inv() or (second.inv() or first or third).inv()) * 210
        return write(arguments)
    }

    // Decodes a trace name through the reflective helpers and stores it in out[0].
    private fun decodeChars(input: CharArray, seed: Int, out: Array<Any?>) {
        // The state object carries two fields used here: read, seeded with the caller's seed
        // before any character is processed, and write, which serves as the index of the character
        // being handled.
        val state = getDg3()
        state.read = seed
        val decoded = LongArray(input.size)
        state.write = 0
        // Nothing in this loop body assigns state.write, so the loop ends only because the
        // reflective call that receives the state object advances it.
        while (state.write < input.size) {
            val index = state.write
            val symbol = input[state.write]
            val value = try {
                // The cache maps an integer key to a Method; on a miss the method is found with
                // getMethod on the class returned by getDg9.ActivityViewModelLazyKt and stored, so
                // later characters and later calls skip the lookup.
                var method = getDg9.addOnMultiWindowModeChangedListener.get(1402162071)
                if (method == null) {
                    method = (getDg9.ActivityViewModelLazyKt('\ue275', 3643, 40) as Class<*>)
                        .getMethod("", Int::class.java, Any::class.java, Any::class.java)
                    getDg9.addOnMultiWindowModeChangedListener.put(1402162071, method)
                }
                (method as Method).invoke(null, symbol.code, state, state) as Long
            } catch (failure: Throwable) {
                // Method.invoke wraps anything the target throws in InvocationTargetException;
                // rethrowing the cause surfaces the target's own exception, and a failure without
                // a cause, such as a lookup error, is rethrown unchanged.
                throw failure.cause ?: failure
            }
            // The long returned for this character is XORed with charKey and a fixed constant; the
            // two-step XOR means changing either value changes every decoded character.
            decoded[index] = value xor (charKey xor 0xee1ef0123c7519ceuL.toLong())
            try {
                // This second reflective call gets only the state object and returns nothing used
                // here, so its effect is the change it makes to the state before the next
                // character, including the advance of state.write.
                var method = getDg9.addOnMultiWindowModeChangedListener.get(-1754542114)
                if (method == null) {
                    method = (getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    getDg9.addOnMultiWindowModeChangedListener.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (failure: Throwable) {
                throw failure.cause ?: failure
            }
            // Counter bookkeeping only: the result is kept modulo 128 and does not affect the
            // decoded text.
            val step = sequenceA + 109
            sequenceB = step % 128
        }
        // The second pass needs all longs from the first pass, so the two loops cannot be merged
        // without changing when the state is advanced.
        val chars = CharArray(decoded.size)
        // Resetting write to zero restarts the index for the conversion pass; the loop again
        // depends on the reflective call below to move the index forward.
        state.write = 0
        while (state.write < input.size) {
            // toInt keeps the low 32 bits and toChar keeps the low 16, so a decoded value of
            // 0x100000041 becomes 'A' (0x41).
            chars[state.write] = decoded[state.write].toInt().toChar()
            try {
                var method = getDg9.addOnMultiWindowModeChangedListener.get(-1754542114)
                if (method == null) {
                    method = (getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    getDg9.addOnMultiWindowModeChangedListener.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (failure: Throwable) {
                throw failure.cause ?: failure
            }
            val step = sequenceA + 115
            sequenceB = step % 128
        }
        // Callers pass a one-element array and read out[0] back as a String, which is how the
        // trace name leaves this method.
        out[0] = String(chars)
    }

    // Decodes a trace name from a key and lookup table and stores it in out[0].
    private fun decodeWithKey(
        shift: Int,
        key: CharArray,
        keyMask: Char,
        input: CharArray,
        table: CharArray,
        out: Array<Any?>
    ) {
        // The state object from getDg10 holds the loop index in IconCompatParcelizer and exposes
        // RemoteActionCompatParcelizer, which the loop reads back after each round of reflective
        // calls.
        val state = getDg10()
        // Working on copies keeps the caller's key and table arrays untouched even though both are
        // rewritten on every iteration.
        val keyCopy = key.copyOf()
        val tableCopy = table.copyOf()
        // Only the first key character is masked; this needs a non-empty key array or the indexing
        // throws ArrayIndexOutOfBoundsException.
        keyCopy[0] = (keyCopy[0].code xor keyMask.code).toChar()
        // The shift is added to the third table entry and the sum wraps within 16 bits, so shift 1
        // turns 'a' into 'b'; the table must hold at least three entries.
        tableCopy[2] = tableCopy[2] + shift.toChar().code
        val length = input.size
        val decoded = CharArray(length)
        state.IconCompatParcelizer = 0
        // One output character per input character; the index lives in the state object so the
        // reflective helpers can see it, and it is advanced explicitly at the end of the body.
        while (state.IconCompatParcelizer < length) {
            val step = sequenceA + 23
            sequenceB = step % 128
            // keyIndex and tableIndex both come from helper methods that receive only the state
            // object, so their values depend on whatever the previous iterations left in it; the
            // keyIndex method's name is rebuilt by decodeString on a cache miss.
            val keyIndex = try {
                var method = getDg9.addOnMultiWindowModeChangedListener.get(-818761910)
                if (method == null) {
                    val owner = getDg9.ActivityViewModelLazyKt('\uc39f', 589, 59) as Class<*>
                    val nameKey = baseOffset.toByte()
                    val nameKeyCopy = baseOffset.toByte()
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeString(nameKey.toInt(), (nameKey + 1).toByte(), nameKeyCopy.toInt(), nameHolder)
                    method = owner.getMethod(nameHolder[0] as String, Any::class.java)
                    getDg9.addOnMultiWindowModeChangedListener.put(-818761910, method)
                }
                (method as Method).invoke(null, state) as Int
            } catch (failure: Throwable) {
                throw failure.cause ?: failure
            }
            val tableIndex = try {
                var method = getDg9.addOnMultiWindowModeChangedListener.get(-1356573093)
                if (method == null) {
                    method = (getDg9.ActivityViewModelLazyKt('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java)
                    getDg9.addOnMultiWindowModeChangedListener.put(-1356573093, method)
                }
                (method as Method).invoke(null, state) as Int
            } catch (failure: Throwable) {
                throw failure.cause ?: failure
            }
            // The index is taken modulo 4, so the key must hold at least four characters once the
            // input is non-empty; the largest product, 65535 * 32718 = 2144174130, still fits in
            // an Int, so it never wraps.
            val keyProduct = keyCopy[state.IconCompatParcelizer % 4].code * 32718
            val keyChar = tableCopy[keyIndex]
            // The result of this call is not kept; what it changes in the state is read back
            // through state.RemoteActionCompatParcelizer when keyCopy is updated below.
            try {
                var method = getDg9.addOnMultiWindowModeChangedListener.get(1813657188)
                if (method == null) {
                    method = (getDg9.ActivityViewModelLazyKt('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                    getDg9.addOnMultiWindowModeChangedListener.put(1813657188, method)
                }
                (method as Method).invoke(null, state, keyProduct, keyChar.code)
            } catch (failure: Throwable) {
                throw failure.cause ?: failure
            }
            // Uses tableIndex as an index into the key copy, so the helper must return a value
            // below the key length as well as below the table length.
            val mixProduct = keyCopy[tableIndex].code * 32718
            val sourceChar = tableCopy[keyIndex]
            // The helper takes two ints and returns a Char; on a cache miss its name is rebuilt by
            // decodeString before getMethod is called with two int parameter types.
            val mixedChar = try {
                var method = getDg9.addOnMultiWindowModeChangedListener.get(-1139470247)
                if (method == null) {
                    val owner = getDg9.ActivityViewModelLazyKt('\uf425', 1336, 16) as Class<*>
                    val nameKey = baseOffset.toByte()
                    val nameKeyCopy = nameKey
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeString(nameKey.toInt(), nameKeyCopy, nameKeyCopy.toInt(), nameHolder)
                    method = owner.getMethod(nameHolder[0] as String, Int::class.java, Int::class.java)
                    getDg9.addOnMultiWindowModeChangedListener.put(-1139470247, method)
                }
                (method as Method).invoke(null, mixProduct, sourceChar.code) as Char
            } catch (failure: Throwable) {
                throw failure.cause ?: failure
            }
            // The table entry is replaced before the key entry and before the output character is
            // computed, so the XOR below already sees the updated key character and the next
            // iteration sees both changes.
            tableCopy[tableIndex] = mixedChar
            keyCopy[tableIndex] = state.RemoteActionCompatParcelizer
            // The output character is the input XORed with the updated key character and the four
            // key-derived terms; converting the long result to Int and then Char keeps only its
            // low 16 bits.
            decoded[state.IconCompatParcelizer] = (input[state.IconCompatParcelizer].code.toLong() xor
                keyCopy[tableIndex].code.toLong() xor
                (mixKey xor 0x7e2d2a1262c5630aL) xor
                (mixSeed.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                (mixChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
            state.IconCompatParcelizer++
        }
        val result = String(decoded)
        // Runs once after the loop, so an empty input still advances sequenceA.
        val step = sequenceB + 61
        sequenceA = step % 128
        out[0] = result
    }

    /**
     * Draws a clickable node whose children are the title text, given weight 1.0f, and an icon
     * from R.drawable.ic_chevron_small_down; bit 0 of defaults asks for a default modifier, bits 1
     * and 2 mark title and onClick as defaulted.
     */
    @JvmStatic
    fun read(
        modifier: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA?,
        title: String,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        var currentModifier = modifier
        // The group key also appears in traceEventStart below; Compose uses such keys to match
        // this group across recompositions, so changing it discards the state remembered inside.
        val current = composer.startRestartGroup(1083157814)
        val defaultModifier = defaults and 1
        var dirty: Int
        // A defaulted slot gets bits that look unchanged to the skip test: 6 masked by the slot's
        // two tested bits (0x3) leaves 2, the same value an unchanged argument produces.
        if (defaultModifier != 0) {
            val step = branchCounter + 7
            branchState = step % 128
            dirty = if (step % 2 != 0) changed or 0x60 else changed or 6
        } else if ((changed and 0xe) == 0) {
            val step = branchCounter + 61
            branchState = step % 128
            dirty = (if (current.changed(currentModifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // The title uses slot 1 (mask 0x70): 0x30 when defaulted, 32 when Composer.changed reports
        // a new value and 16 when it does not.
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            val step = branchState + 117
            branchCounter = step % 128
            dirty = dirty or if (current.changed(title)) 32 else 16
        }
        // onClick uses slot 2 (mask 0x380) and is compared with changedInstance, which checks the
        // instance rather than equality; 128 means the same lambda instance as last time.
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            val step = branchCounter + 41
            branchState = step % 128
            val flag = if (current.changedInstance(onClick)) {
                val next = branchState + 89
                branchCounter = next % 128
                if (next % 2 == 0) 3102 else 256
            } else {
                128
            }
            dirty = flag or dirty
        }
        val restartModifier: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA?
        if ((dirty and 0x2db) == 146 && current.skipping) {
            current.skipToGroupEnd()
            // When skipped, the caller's modifier, possibly null, goes to the restart lambda, so
            // default substitution is repeated on the next run instead of being frozen here.
            restartModifier = currentModifier
        } else {
            if (defaultModifier != 0) {
                // Default substitution happens only on the path that actually emits content.
                currentModifier = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
            }
            // The trace name is decoded only while a trace is being recorded, so normal
            // composition never runs the reflective decoder; interning lets repeated names share
            // one String.
            if (isTraceInProgress()) {
                val nameHolder = arrayOfNulls<Any>(1)
                decodeWithKey(0, charArrayOf(), '\u2969', charArrayOf(), charArrayOf(), nameHolder)
                traceEventStart(1083157814, dirty, -1, (nameHolder[0] as String).intern())
            }
            val filled = accessmergedWriteObserver.write(currentModifier)
            // This replaceable group holds exactly one remembered value: it is created only when
            // rememberedValue returns the nothing-stored marker, then reused on every later
            // recomposition so the same object reaches the click modifier each time.
            current.startReplaceableGroup(318284551)
            var remembered = current.rememberedValue()
            if (remembered === Composer.Companion.ActivityViewModelLazyKt()) {
                remembered = withoutReadObservation.IconCompatParcelizer()
                current.updateRememberedValue(remembered)
            }
            val interactionSource = remembered as withMutableSnapshot
            current.endReplaceableGroup()
            // The remembered object and onClick are combined with the base modifier here; the
            // result becomes the node's content through
            // getPopEnterAnim.RemoteActionCompatParcelizer below.
            val clickable = takeNestedSnapshot.read(filled, interactionSource, null, true, null, onClick, 24)
            val arrangement = SnapshotApplyConflictException.read.read() as SnapshotApplyConflictException.read
            val alignment = CredentialProviderCreatePasswordController.read.invoke()
            // Two groups open here and a third after the children start; they are closed in
            // reverse order by the three endReplaceableGroup calls around endNode at the end of
            // this branch, and any extra start or missing end would corrupt the slot table.
            current.startReplaceableGroup(693286680)
            val measurePolicy = accessgetGlobalWriteObserversp.read(arrangement, alignment, current, 54)
            current.startReplaceableGroup(-1323940314)
            val compositeKey = pageScroll.ActivityViewModelLazyKt(current)
            val localMap = current.currentCompositionLocalMap
            val nodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val content = getPopEnterAnim.RemoteActionCompatParcelizer(clickable)
            // The node can only be emitted through an applier of the expected type; any other
            // applier is handed to pageScroll.RemoteActionCompatParcelizer before the node is
            // started.
            if (current.applier !is Applier<*>) {
                val step = branchState + 7
                branchCounter = step % 128
                pageScroll.RemoteActionCompatParcelizer()
            }
            current.startReusableNode()
            // On the first composition the node is created from the factory; on recomposition the
            // existing node is reused, so the updates below apply to whichever one is current.
            if (current.inserting) {
                current.createNode(nodeFactory)
            } else {
                current.useNode()
            }
            // The measure policy and the composition locals are written into the node on every
            // pass through the updater; each setter comes from
            // performOptionsItemSelected.IconCompatParcelizer_4.
            val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(current)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                updater,
                measurePolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read()
            )
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                updater,
                localMap,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
            )
            val setCompositeKey = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // The composite key is stored and applied only on insertion or when it differs from
            // the stored one, which avoids rewriting it on every recomposition.
            if (updater.inserting || updater.rememberedValue() != compositeKey) {
                updater.updateRememberedValue(compositeKey)
                updater.apply(compositeKey, setCompositeKey)
            }
            // The modifier-derived content runs after the node is fully configured and before the
            // children group opens, matching the order the closing calls expect.
            content.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(current)
                ),
                current,
                0
            )
            current.startReplaceableGroup(2058660585)
            // The title's modifier carries weight 1.0f with the flag false, while the icon gets no
            // weight.
            val weighted = (accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer as accessgetEmptyLambdap)
                .RemoteActionCompatParcelizer(
                    r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                    1.0f,
                    false
                )
            val colorKey = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()
            val textStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.IconCompatParcelizer()
            val colors = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                doStopCurrentWork.ActivityViewModelLazyKt,
                current,
                doStopCurrentWork.IconCompatParcelizer
            )
            // The text color comes from a packed call that receives the colors object and its
            // identity hash; (dirty shr 3) and 0xe moves the title's bits from slot 1 to slot 0,
            // because title is the callee's first argument: an unchanged title gives 16 shr 3 = 2.
            getBridge.IconCompatParcelizer(
                title,
                weighted,
                _ro_fenbeto_enrollment_viewmodel_UserConsentViewModel_HiltModules_BindsModule.write(
                    arrayOf<Any?>(colors),
                    -262854451,
                    262854453,
                    System.identityHashCode(colors)
                ) as Long,
                0L,
                null,
                null,
                null,
                0L,
                null,
                doesTransientStatePreventRecycling.write(colorKey),
                0L,
                0,
                false,
                0,
                0,
                null,
                textStyle,
                current,
                (dirty shr 3) and 0xe,
                0,
                65016
            )
            // The icon painter is loaded from R.drawable.ic_chevron_small_down; 56 and 124 are the
            // changed and default masks for this call.
            advanceruntime_release.write(
                hasObservers.IconCompatParcelizer(R.drawable.ic_chevron_small_down, current, 0),
                null,
                null,
                null,
                null,
                0.0f,
                null,
                current,
                56,
                124
            )
            // Closing order mirrors opening order: children group, then the node, then the two
            // layout groups.
            current.endReplaceableGroup()
            current.endNode()
            current.endReplaceableGroup()
            current.endReplaceableGroup()
            // traceEventEnd pairs with the traceEventStart above; both are guarded by the same
            // isTraceInProgress check.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // After emission the restart lambda receives the resolved modifier, so a restart does
            // not need to substitute the default again.
            restartModifier = currentModifier
        }
        // endRestartGroup returns a scope only when the group can be restarted; the registered
        // lambda calls this function again with the caller's changed bits plus bit 0, passed
        // through CredentialProviderPlayServicesImplExternalSyntheticLambda1.read, and the same
        // defaults.
        val scope = current.endRestartGroup()
        if (scope != null) {
            scope.updateScope { nextComposer: Composer, _: Int ->
                read(
                    restartModifier,
                    title,
                    onClick,
                    nextComposer,
                    CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1),
                    defaults
                )
            }
        }
    }

    /**
     * Builds a column holding four recurrence options (one-time, weekly, monthly, bimonthly), each
     * with a title, a value and a remembered click wrapper, passes them with selectedIndex to a
     * list component, then adds a button that calls onSetClick.
     */
    @JvmStatic
    fun read(
        selectedIndex: Int,
        monthlyValue: String,
        weeklyValue: String,
        onWeeklyClick: () -> Unit,
        onMonthlyClick: () -> Unit,
        onOneTimeClick: () -> Unit,
        onBimonthlyClick: () -> Unit,
        onSetClick: () -> Unit,
        startsThisMonth: Boolean,
        composer: Composer,
        changed: Int
    ) {
        // Nine parameters take slots 0 to 8 of the dirty mask, three bits each, starting at bit 1.
        val current = composer.startRestartGroup(1463531180)
        var dirty: Int
        // selectedIndex is checked only when the caller left slot 0 empty; 4 marks a changed index
        // and 2 an unchanged one.
        if ((changed and 0xe) == 0) {
            val step = branchState + 27
            branchCounter = step % 128
            val flag: Int
            if (step % 2 == 0) {
                val indexChanged = current.changed(selectedIndex)
                val length = (null as Array<Any?>?)!!.size
                flag = if (indexChanged) 4 else 2
            } else {
                flag = if (current.changed(selectedIndex)) 4 else 2
            }
            dirty = flag or changed
        } else {
            dirty = changed
        }
        // Slots 1 and 2 hold monthlyValue and weeklyValue; both are strings compared with
        // Composer.changed, which reports a new value when equality fails.
        if ((changed and 0x70) == 0) {
            dirty = dirty or if (current.changed(monthlyValue)) 32 else 16
        }
        if ((changed and 0x380) == 0) {
            val step = branchCounter + 85
            branchState = step % 128
            val flag = if (current.changed(weeklyValue)) {
                val next = branchCounter + 105
                branchState = next % 128
                if (next % 2 != 0) 6198 else 256
            } else {
                128
            }
            dirty = dirty or flag
        }
        // Slot 3 holds onWeeklyClick: 2048 when the instance is new and 1024 when it is the same
        // one.
        if ((changed and 0x1c00) == 0) {
            val step = branchState + 93
            branchCounter = step % 128
            val flag: Int
            if (step % 2 == 0) {
                val instanceChanged = current.changedInstance(onWeeklyClick)
                val quotient = 63 / 0
                flag = if (instanceChanged) 2048 else 1024
            } else {
                flag = if (current.changedInstance(onWeeklyClick)) 2048 else 1024
            }
            dirty = dirty or flag
        }
        // The remaining callbacks fill slots 4 to 7 with changedInstance, and slot 8 holds
        // startsThisMonth; in each slot the higher value means changed and the lower means
        // unchanged.
        if ((0xe000 and changed) == 0) {
            dirty = dirty or if (current.changedInstance(onMonthlyClick)) 16384 else 8192
        }
        if ((0x70000 and changed) == 0) {
            dirty = dirty or if (current.changedInstance(onOneTimeClick)) 131072 else 65536
        }
        if ((0x380000 and changed) == 0) {
            dirty = dirty or if (current.changedInstance(onBimonthlyClick)) 1048576 else 524288
        }
        if ((0x1c00000 and changed) == 0) {
            dirty = dirty or if (current.changedInstance(onSetClick)) 8388608 else 4194304
        }
        if ((0xe000000 and changed) == 0) {
            dirty = (if (current.changed(startsThisMonth)) 67108864 else 33554432) or dirty
        }
        // 38347922 is the sum of the nine unchanged values 2, 16, 128, 1024, 8192, 65536, 524288,
        // 4194304 and 33554432, so the function skips only when all nine arguments are unchanged,
        // bit 0 is clear and the composer allows skipping.
        if ((0xb6db6db and dirty) == 38347922 && current.skipping) {
            val step = branchState + 47
            branchCounter = step % 128
            current.skipToGroupEnd()
        } else {
            // As in the other entries, the trace name is decoded only when tracing is active and
            // uses the same key as the restart group.
            if (isTraceInProgress()) {
                val nameHolder = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), 11597, nameHolder)
                traceEventStart(1463531180, dirty, -1, (nameHolder[0] as String).intern())
            }
            val filled = accessmergedWriteObserver.write(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
            )
            val arrangement = SnapshotApplyConflictException.read.read() as SnapshotApplyConflictException.ActivityViewModelLazyKtviewModels3
            val alignment = CredentialProviderCreatePasswordController.read.BackEventCompat()
            // The layout group opened here and the node group after it are closed at the end of
            // this branch, after the children and the button have been emitted.
            current.startReplaceableGroup(-483455358)
            val measurePolicy = SnapshotContextElementImpl.write(arrangement, alignment, current, 54)
            current.startReplaceableGroup(-1323940314)
            val compositeKey = pageScroll.ActivityViewModelLazyKt(current)
            val localMap = current.currentCompositionLocalMap
            val nodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val content = getPopEnterAnim.RemoteActionCompatParcelizer(filled)
            if (current.applier !is Applier<*>) {
                val step = branchCounter + 5
                branchState = step % 128
                if (step % 2 != 0) {
                    pageScroll.RemoteActionCompatParcelizer()
                    val length = (null as Array<Any?>?)!!.size
                } else {
                    pageScroll.RemoteActionCompatParcelizer()
                }
            }
            // Creates the node on first composition and reuses it afterwards; the measure policy
            // and locals written through the updater apply to either.
            current.startReusableNode()
            if (current.inserting) {
                current.createNode(nodeFactory)
            } else {
                current.useNode()
            }
            val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(current)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                updater,
                measurePolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read()
            )
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                updater,
                localMap,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
            )
            val setCompositeKey = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // When inserting, the composite key is always written; otherwise it is written only if
            // the stored value differs.
            if (!updater.inserting) {
                val step = branchState + 89
                branchCounter = step % 128
                if (step % 2 == 0) {
                    val same = updater.rememberedValue() == compositeKey
                    val quotient = 80 / 0
                    if (!same) {
                        updater.updateRememberedValue(compositeKey)
                        updater.apply(compositeKey, setCompositeKey)
                    }
                } else if (updater.rememberedValue() != compositeKey) {
                    updater.updateRememberedValue(compositeKey)
                    updater.apply(compositeKey, setCompositeKey)
                }
            } else {
                updater.updateRememberedValue(compositeKey)
                updater.apply(compositeKey, setCompositeKey)
            }
            content.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(current)
                ),
                current,
                0
            )
            current.startReplaceableGroup(2058660585)
            val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
            // All four entries are filled before the array is turned into a list, so the later
            // cast to a non-null element type holds.
            val options = arrayOfNulls<_ro_fenbeto_deposits_viewmodel_SavingsToAccountWithdrawalViewModel_HiltModules_KeyModule>(4)
            // The one-time option gets both its title and its value from string resources, unlike
            // the weekly and monthly options, whose values come from the caller.
            val oneTimeTitle = observeForever.ActivityViewModelLazyKt(R.string.accounts_one_time_recurrence_text, current, 0)
            val oneTimeValue = observeForever.ActivityViewModelLazyKt(R.string.account_info_one_payment, current, 0)
            current.startReplaceableGroup(1755003305)
            val oneTimeChanged: Int
            // The wrapper is rebuilt when slot 5 reads exactly 131072, meaning onOneTimeClick is a
            // new instance, or when nothing has been remembered yet in this group.
            if ((0x70000 and dirty) == 131072) {
                val step = branchCounter + 19
                branchState = step % 128
                oneTimeChanged = if (step % 2 != 0) 1 else 1
            } else {
                oneTimeChanged = 0
            }
            var oneTimeAction = current.rememberedValue()
            var createOneTime = true
            if (oneTimeChanged == 0) {
                val step = branchCounter + 53
                branchState = step % 128
                if (step % 2 != 0) {
                    val empty = Composer.Companion.ActivityViewModelLazyKt()
                    val quotient = 12 / 0
                    if (oneTimeAction !== empty) {
                        createOneTime = false
                    }
                } else if (oneTimeAction !== Composer.Companion.ActivityViewModelLazyKt()) {
                    createOneTime = false
                }
            }
            // A new wrapper that calls onOneTimeClick is stored in the slot table, so later
            // compositions hand the list the same lambda until the callback changes.
            if (createOneTime) {
                val action: () -> Unit = { onOneTimeClick.invoke() }
                oneTimeAction = action
                current.updateRememberedValue(oneTimeAction)
            }
            val oneTimeCallback = oneTimeAction as () -> Unit
            current.endReplaceableGroup()
            options[0] = _ro_fenbeto_deposits_viewmodel_SavingsToAccountWithdrawalViewModel_HiltModules_KeyModule(
                oneTimeTitle,
                oneTimeValue,
                "",
                oneTimeCallback
            )
            val weeklyTitle = observeForever.ActivityViewModelLazyKt(R.string.accounts_weekly_recurrence, current, 0)
            current.startReplaceableGroup(1755003602)
            // Same rule for the weekly option: slot 3 equal to 2048 means onWeeklyClick changed,
            // and the wrapper is rebuilt.
            val weeklyChanged = if ((dirty and 0x1c00) == 2048) 1 else 0
            var weeklyAction = current.rememberedValue()
            if (weeklyChanged != 0 || weeklyAction === Composer.Companion.ActivityViewModelLazyKt()) {
                val action: () -> Unit = { onWeeklyClick.invoke() }
                weeklyAction = action
                current.updateRememberedValue(weeklyAction)
            }
            val weeklyCallback = weeklyAction as () -> Unit
            current.endReplaceableGroup()
            options[1] = _ro_fenbeto_deposits_viewmodel_SavingsToAccountWithdrawalViewModel_HiltModules_KeyModule(
                weeklyTitle,
                weeklyValue,
                "",
                weeklyCallback
            )
            // The monthly title depends on startsThisMonth: R.string.accounts_month_recurrence
            // when true, R.string.accounts_month_recurrence_starting_next_month otherwise.
            val monthlyTitle = observeForever.ActivityViewModelLazyKt(
                if (startsThisMonth) R.string.accounts_month_recurrence
                else R.string.accounts_month_recurrence_starting_next_month,
                current,
                0
            )
            current.startReplaceableGroup(1755004044)
            // Slot 4 equal to 16384 means onMonthlyClick changed, so its remembered wrapper is
            // replaced.
            val monthlyChanged = if ((0xe000 and dirty) == 16384) 1 else 0
            var monthlyAction = current.rememberedValue()
            if (monthlyChanged != 0 || monthlyAction === Composer.Companion.ActivityViewModelLazyKt()) {
                val action: () -> Unit = { onMonthlyClick.invoke() }
                monthlyAction = action
                current.updateRememberedValue(monthlyAction)
            }
            val monthlyCallback = monthlyAction as () -> Unit
            current.endReplaceableGroup()
            options[2] = _ro_fenbeto_deposits_viewmodel_SavingsToAccountWithdrawalViewModel_HiltModules_KeyModule(
                monthlyTitle,
                monthlyValue,
                "",
                monthlyCallback
            )
            // Like the one-time option, the bimonthly option takes both its title and its value
            // from string resources.
            val bimonthlyTitle = observeForever.ActivityViewModelLazyKt(R.string.accounts_bimonthly_recurrence, current, 0)
            val bimonthlyValue = observeForever.ActivityViewModelLazyKt(R.string.accounts_bimonthly_recurrence_value, current, 0)
            current.startReplaceableGroup(1755004391)
            // Slot 6 equal to 1048576 means onBimonthlyClick changed.
            val bimonthlyChanged = if ((0x380000 and dirty) == 1048576) 1 else 0
            var bimonthlyAction = current.rememberedValue()
            if (bimonthlyChanged != 0 || bimonthlyAction === Composer.Companion.ActivityViewModelLazyKt()) {
                val action: () -> Unit = { onBimonthlyClick.invoke() }
                bimonthlyAction = action
                current.updateRememberedValue(bimonthlyAction)
            }
            val bimonthlyCallback = bimonthlyAction as () -> Unit
            current.endReplaceableGroup()
            options[3] = _ro_fenbeto_deposits_viewmodel_SavingsToAccountWithdrawalViewModel_HiltModules_KeyModule(
                bimonthlyTitle,
                bimonthlyValue,
                "",
                bimonthlyCallback
            )
            val optionList = listOf(*(options as Array<_ro_fenbeto_deposits_viewmodel_SavingsToAccountWithdrawalViewModel_HiltModules_KeyModule>))
            val stability = _ro_fenbeto_deposits_viewmodel_SavingsToAccountWithdrawalViewModel_HiltModules_KeyModule.write
            // (dirty shl 9) and 0x1c00 moves selectedIndex's bits from slot 0 to slot 3, where
            // selectedIndex sits among the callee's arguments; 0x61b0 adds the patterns 0x30,
            // 0x180 and 0x6000 for the constant arguments in slots 1, 2 and 4.
            _ro_fenbeto_deposits_viewmodel_SavingsSearchTransactionHistoryViewModel_HiltModules_BindsModule.read(
                optionList,
                "",
                false,
                selectedIndex,
                false,
                false,
                0,
                current,
                ((dirty shl 9) and 0x1c00) or 0x61b0,
                96
            )
            // The button modifier gets 20.0f, converted through
            // getTransactionExecutor.ActivityViewModelLazyKt, in the second padding position; mask
            // 13 marks the other three values as defaulted.
            val buttonModifier = create.IconCompatParcelizer(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                0.0f,
                getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                0.0f,
                0.0f,
                13
            )
            val buttonText = observeForever.ActivityViewModelLazyKt(R.string.account_set_button, current, 0)
            current.startReplaceableGroup(1755004791)
            // Slot 7 equal to 8388608 means onSetClick changed; otherwise the stored wrapper is
            // reused unless nothing has been remembered yet.
            val setChanged = if ((0x1c00000 and dirty) == 8388608) 1 else 0
            var setAction = current.rememberedValue()
            var createSet = true
            if (setChanged == 0) {
                val step = branchCounter + 9
                branchState = step % 128
                if (step % 2 != 0) {
                    val empty = Composer.Companion.ActivityViewModelLazyKt()
                    (null as Any?)!!.hashCode()
                    if (setAction !== empty) {
                        createSet = false
                    }
                } else if (setAction !== Composer.Companion.ActivityViewModelLazyKt()) {
                    createSet = false
                }
            }
            if (createSet) {
                val action: () -> Unit = { onSetClick.invoke() }
                current.updateRememberedValue(action)
                setAction = action
            }
            val setCallback = setAction as () -> Unit
            current.endReplaceableGroup()
            // The button text, modifier and the remembered wrapper go to the button component; 48
            // and 4 are its changed and default masks.
            _ro_fenbeto_enrollment_viewmodel_AccountRecurrencePaymentsViewModel_HiltModules_BindsModule.read(
                buttonText,
                buttonModifier,
                null,
                setCallback,
                current,
                48,
                4
            )
            // Closes the children group, the node and the two layout groups in reverse order of
            // opening.
            current.endReplaceableGroup()
            current.endNode()
            current.endReplaceableGroup()
            current.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // The restart lambda passes every argument back unchanged, with bit 0 of changed set so
        // that the restarted call always recomposes.
        val scope = current.endRestartGroup()
        if (scope != null) {
            scope.updateScope { nextComposer: Composer, _: Int ->
                read(
                    selectedIndex,
                    monthlyValue,
                    weeklyValue,
                    onWeeklyClick,
                    onMonthlyClick,
                    onOneTimeClick,
                    onBimonthlyClick,
                    onSetClick,
                    startsThisMonth,
                    nextComposer,
                    CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1)
                )
            }
        }
    }

    /**
     * Emits a column with the title text and, while the remembered expanded flag is true, a nested
     * column built with fraction 0.4f that contains a filter component wired to onFilterSelected,
     * onQueryChange and query.
     */
    @JvmStatic
    fun write(
        title: String,
        query: String?,
        onFilterSelected: (_ro_fenbeto_enrollment_viewmodel_AccountsPendingTransactionsViewModel_HiltModules_BindsModule) -> Unit,
        onQueryChange: (String) -> Unit,
        composer: Composer,
        changed: Int
    ) {
        // The parity of this counter only picks which mask tests the title slot; both branches
        // open the same restart group.
        val entryStep = branchCounter + 53
        branchState = entryStep % 128
        val current: Composer
        var dirty = changed
        val titleChecked: Boolean
        if (entryStep % 2 != 0) {
            current = composer.startRestartGroup(1924548475)
            titleChecked = (changed and 0x53) != 0
        } else {
            current = composer.startRestartGroup(1924548475)
            titleChecked = (changed and 0xe) != 0
        }
        // dirty still equals changed here, so OR-ing the flag with changed gives the same result
        // as OR-ing it with dirty.
        if (!titleChecked) {
            val flag: Int
            if (!current.changed(title)) {
                flag = 2
                val step = branchCounter + 25
                branchState = step % 128
            } else {
                flag = 4
            }
            dirty = flag or changed
        }
        // query may be null; Composer.changed compares it with the stored value, giving 32 for
        // changed and 16 for unchanged in slot 1.
        if ((changed and 0x70) == 0) {
            val flag = if (current.changed(query)) {
                val step = branchCounter + 59
                branchState = step % 128
                if (step % 2 != 0) 2 else 32
            } else {
                16
            }
            dirty = dirty or flag
        }
        // onFilterSelected is slot 2 and onQueryChange is slot 3; both are compared by instance.
        if ((changed and 0x380) == 0) {
            dirty = dirty or if (current.changedInstance(onFilterSelected)) 256 else 128
        }
        if ((changed and 0x1c00) == 0) {
            val flag = if (current.changedInstance(onQueryChange)) {
                val step = branchState + 31
                branchCounter = step % 128
                2048
            } else {
                1024
            }
            dirty = flag or dirty
        }
        var skipped = false
        // 1170 is 2 | 16 | 128 | 1024, the four unchanged values; a skip also requires
        // current.skipping, otherwise the function emits as usual.
        if ((dirty and 0x16db) == 1170) {
            val step = branchCounter + 81
            branchState = step % 128
            if (current.skipping) {
                current.skipToGroupEnd()
                skipped = true
            }
        }
        if (!skipped) {
            if (isTraceInProgress()) {
                val nameHolder = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), 62639, nameHolder)
                traceEventStart(1924548475, dirty, -1, (nameHolder[0] as String).intern())
            }
            // The expanded holder is created once from
            // CredentialProviderPlayServicesImplonClearCredential4.read(true) and then reused, so
            // its value survives recomposition of this function.
            current.startReplaceableGroup(-767117535)
            var remembered = current.rememberedValue()
            if (remembered === Composer.Companion.ActivityViewModelLazyKt()) {
                remembered = CredentialProviderPlayServicesImplonClearCredential4.read(true)
                current.updateRememberedValue(remembered)
            }
            val expandedState = remembered as CreatePublicKeyCredentialException
            current.endReplaceableGroup()
            // The flag is read on every pass, including restarts, and decides below whether the
            // filter panel is emitted.
            val expanded = expandedState.ActivityViewModelLazyKtviewModels1() as Boolean
            val filled = accessmergedWriteObserver.write(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
            )
            val arrangement = SnapshotApplyConflictException.read.read() as SnapshotApplyConflictException.ActivityViewModelLazyKtviewModels3
            val alignment = CredentialProviderCreatePasswordController.read.BackEventCompat()
            current.startReplaceableGroup(-483455358)
            val measurePolicy = SnapshotContextElementImpl.write(arrangement, alignment, current, 54)
            current.startReplaceableGroup(-1323940314)
            val compositeKey = pageScroll.ActivityViewModelLazyKt(current)
            val localMap = current.currentCompositionLocalMap
            val nodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val content = getPopEnterAnim.RemoteActionCompatParcelizer(filled)
            if (current.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            current.startReusableNode()
            if (current.inserting) {
                val step = branchCounter + 87
                branchState = step % 128
                if (step % 2 != 0) {
                    current.createNode(nodeFactory)
                    (null as Any?)!!.hashCode()
                } else {
                    current.createNode(nodeFactory)
                }
            } else {
                current.useNode()
            }
            val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(current)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                updater,
                measurePolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read()
            )
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                updater,
                localMap,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
            )
            val setCompositeKey = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            if (!updater.inserting) {
                if (updater.rememberedValue() != compositeKey) {
                    updater.updateRememberedValue(compositeKey)
                    updater.apply(compositeKey, setCompositeKey)
                }
            } else {
                updater.updateRememberedValue(compositeKey)
                updater.apply(compositeKey, setCompositeKey)
            }
            content.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(current)
                ),
                current,
                0
            )
            current.startReplaceableGroup(2058660585)
            // The title modifier combines a column-scope call with 7.0f, converted through
            // getTransactionExecutor.ActivityViewModelLazyKt, in the second padding position.
            val titleModifier = create.IconCompatParcelizer(
                (restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt).RemoteActionCompatParcelizer(
                    r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                    CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
                ),
                0.0f,
                getTransactionExecutor.ActivityViewModelLazyKt(7.0f),
                0.0f,
                0.0f,
                13
            )
            val textStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.ComponentActivity()
            // dirty and 0xe passes the title's slot-0 bits straight through, since title is also
            // the callee's first argument.
            getBridge.IconCompatParcelizer(
                title,
                titleModifier,
                _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt,
                    current,
                    doStopCurrentWork.IconCompatParcelizer
                ).addOnNewIntentListener(),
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
                textStyle,
                current,
                dirty and 0xe,
                0,
                65528
            )
            // Wrapping the conditional panel in its own replaceable group keeps the groups that
            // follow at stable positions whether or not the panel is present.
            current.startReplaceableGroup(-767117062)
            if (expanded) {
                val step = branchState + 125
                branchCounter = step % 128
                // The panel modifier applies 0.4f to the base modifier; the panel is built the
                // same way as the outer column, with its own node, policy, locals and composite
                // key.
                val panelModifier = accessmergedWriteObserver.IconCompatParcelizer(
                    accessmergedWriteObserver.write(
                        r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
                    ),
                    0.4f
                )
                current.startReplaceableGroup(-483455358)
                val panelPolicy = SnapshotContextElementImpl.write(
                    SnapshotApplyConflictException.read.viewModelsdefault(),
                    CredentialProviderCreatePasswordController.read.BackEventCompat(),
                    current,
                    0
                )
                current.startReplaceableGroup(-1323940314)
                val panelKey = pageScroll.ActivityViewModelLazyKt(current)
                val panelLocalMap = current.currentCompositionLocalMap
                val panelFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
                val panelContent = getPopEnterAnim.RemoteActionCompatParcelizer(panelModifier)
                if (current.applier !is Applier<*>) {
                    pageScroll.RemoteActionCompatParcelizer()
                }
                current.startReusableNode()
                if (current.inserting) {
                    current.createNode(panelFactory)
                } else {
                    current.useNode()
                }
                val panelUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(current)
                r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                    panelUpdater,
                    panelPolicy,
                    performOptionsItemSelected.IconCompatParcelizer_4.read()
                )
                r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                    panelUpdater,
                    panelLocalMap,
                    performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
                )
                val setPanelKey = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
                if (panelUpdater.inserting || panelUpdater.rememberedValue() != panelKey) {
                    panelUpdater.updateRememberedValue(panelKey)
                    panelUpdater.apply(panelKey, setPanelKey)
                }
                panelContent.invoke(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                        cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(current)
                    ),
                    current,
                    0
                )
                current.startReplaceableGroup(2058660585)
                val panelScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
                current.startReplaceableGroup(-494244780)
                val filterChanged: Int
                // Slot 2 equal to 256 means onFilterSelected changed, so the filter wrapper is
                // rebuilt.
                if ((dirty and 0x380) == 256) {
                    val next = branchCounter + 111
                    branchState = next % 128
                    filterChanged = 1
                } else {
                    filterChanged = 0
                }
                var filterAction = current.rememberedValue()
                if (filterChanged != 0 || filterAction === Composer.Companion.ActivityViewModelLazyKt()) {
                    val action: (_ro_fenbeto_enrollment_viewmodel_AccountsPendingTransactionsViewModel_HiltModules_BindsModule) -> Unit =
                        { filter -> onFilterSelected.invoke(filter) }
                    current.updateRememberedValue(action)
                    filterAction = action
                }
                val filterCallback = filterAction as (_ro_fenbeto_enrollment_viewmodel_AccountsPendingTransactionsViewModel_HiltModules_BindsModule) -> Unit
                current.endReplaceableGroup()
                current.startReplaceableGroup(-494244729)
                // Slot 3 equal to 2048 means onQueryChange changed.
                val queryChanged = if ((dirty and 0x1c00) == 2048) 1 else 0
                var queryAction = current.rememberedValue()
                if (queryChanged != 0 || queryAction === Composer.Companion.ActivityViewModelLazyKt()) {
                    val action: (String) -> Unit = { text -> onQueryChange.invoke(text) }
                    current.updateRememberedValue(action)
                    queryAction = action
                }
                val queryCallback = queryAction as (String) -> Unit
                current.endReplaceableGroup()
                // (dirty shl 9) and 0xe000 moves query's bits from slot 1 to slot 4, its position
                // among the callee's arguments; 0x30036 adds patterns for the constant arguments
                // in slots 0, 1 and 5.
                _ro_fenbeto_enrollment_viewmodel_AccountsAllTransactionsViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                    false,
                    true,
                    filterCallback,
                    queryCallback,
                    query,
                    true,
                    false,
                    false,
                    false,
                    false,
                    null,
                    current,
                    ((dirty shl 9) and 0xe000) or 0x30036,
                    0,
                    1984
                )
                current.endReplaceableGroup()
                current.endNode()
                current.endReplaceableGroup()
                current.endReplaceableGroup()
            }
            // Closes the conditional-panel group, the children group, the node and the two layout
            // groups; the panel's own groups were already closed inside the if.
            current.endReplaceableGroup()
            current.endReplaceableGroup()
            current.endNode()
            current.endReplaceableGroup()
            current.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // The restart lambda reuses the original arguments and sets bit 0 of changed.
        val scope = current.endRestartGroup()
        if (scope != null) {
            scope.updateScope { nextComposer: Composer, _: Int ->
                write(
                    title,
                    query,
                    onFilterSelected,
                    onQueryChange,
                    nextComposer,
                    CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1)
                )
            }
        }
    }

    /**
     * Unpacks the array built by filterHeader: index 0 title, 1 onFilterSelected, 2 onQueryChange,
     * 3 query, 4 and 5 the two flags, 6 composer, 7 changed, 8 defaults; any change to that order
     * makes these casts throw.
     */
    private fun write(arguments: Array<Any?>): Any? {
        val title = arguments[0] as String
        val onFilterSelected = arguments[1] as (_ro_fenbeto_enrollment_viewmodel_AccountsPendingTransactionsViewModel_HiltModules_BindsModule) -> Unit
        val onQueryChange = arguments[2] as (String) -> Unit
        val query = arguments[3] as String?
        var filterFlag = arguments[4] as Boolean
        // Both flags are vars because defaulted values are replaced with false after the skip
        // check.
        var secondFilterFlag = arguments[5] as Boolean
        val composer = arguments[6] as Composer
        // changed and defaults arrive boxed, so they are read through Number and converted to Int.
        val changed = (arguments[7] as Number).toInt()
        val defaults = (arguments[8] as Number).toInt()
        val entryStep = branchCounter + 49
        branchState = entryStep % 128
        val current: Composer
        val defaultTitle: Boolean
        // Both branches do the same work, so the parity of entryStep has no effect on the result.
        if (entryStep % 2 != 0) {
            current = composer.startRestartGroup(542848001)
            defaultTitle = (defaults and 1) != 0
        } else {
            current = composer.startRestartGroup(542848001)
            defaultTitle = (defaults and 1) != 0
        }
        // Bits of defaults: 1 title, 2 onFilterSelected, 4 onQueryChange, 8 query, 0x10
        // filterFlag, 0x20 secondFilterFlag; a defaulted slot gets bits that pass the skip test
        // like an unchanged one.
        var dirty: Int
        if (defaultTitle) {
            val step = branchCounter + 19
            branchState = step % 128
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (current.changed(title)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            val flag = if (current.changedInstance(onFilterSelected)) {
                val step = branchState + 95
                branchCounter = step % 128
                32
            } else {
                16
            }
            dirty = dirty or flag
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            val flag = if (current.changedInstance(onQueryChange)) {
                val step = branchState + 43
                branchCounter = step % 128
                256
            } else {
                128
            }
            dirty = dirty or flag
        }
        if ((defaults and 8) != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            val flag = if (current.changed(query)) {
                val step = branchState + 23
                branchCounter = step % 128
                2048
            } else {
                1024
            }
            dirty = flag or dirty
        }
        val defaultFilterFlag = defaults and 0x10
        if (defaultFilterFlag != 0) {
            dirty = dirty or 0x6000
        } else if ((0xe000 and changed) == 0) {
            dirty = (if (current.changed(filterFlag)) 16384 else 8192) or dirty
        }
        val defaultSecondFilterFlag = defaults and 0x20
        if (defaultSecondFilterFlag != 0) {
            dirty = 0x30000 or dirty
        } else if ((0x70000 and changed) == 0) {
            dirty = (if (current.changed(secondFilterFlag)) 131072 else 65536) or dirty
        }
        var skipped = false
        // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, the unchanged values of all six slots, with
        // bit 0 clear.
        if ((0x5b6db and dirty) == 74898) {
            val step = branchState + 65
            branchCounter = step % 128
            val skipping: Boolean
            if (step % 2 == 0) {
                val currentlySkipping = current.skipping
                val quotient = 7 / 0
                skipping = currentlySkipping
            } else {
                skipping = current.skipping
            }
            if (skipping) {
                val next = branchState + 111
                branchCounter = next % 128
                if (next % 2 == 0) {
                    current.skipToGroupEnd()
                    val quotient = 87 / 0
                }
                current.skipToGroupEnd()
                skipped = true
            }
        }
        if (!skipped) {
            // Defaults are substituted only on the emitting path, so a skipped composition leaves
            // the caller's flag values in place.
            if (defaultFilterFlag != 0) {
                val step = branchState + 59
                branchCounter = step % 128
                filterFlag = false
            }
            if (defaultSecondFilterFlag != 0) {
                secondFilterFlag = false
            }
            if (isTraceInProgress()) {
                val nameHolder = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), 13553, nameHolder)
                traceEventStart(542848001, dirty, -1, (nameHolder[0] as String).intern())
            }
            // The expanded holder is created once from read(true) inside this group and reused on
            // later passes.
            current.startReplaceableGroup(1847186302)
            var remembered = current.rememberedValue()
            if (remembered === Composer.Companion.ActivityViewModelLazyKt()) {
                remembered = CredentialProviderPlayServicesImplonClearCredential4.read(true)
                current.updateRememberedValue(remembered)
            }
            val expandedState = remembered as CreatePublicKeyCredentialException
            current.endReplaceableGroup()
            val expanded = expandedState.ActivityViewModelLazyKtviewModels1() as Boolean
            val filled = accessmergedWriteObserver.write(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
            )
            val arrangement = SnapshotApplyConflictException.read.read() as SnapshotApplyConflictException.ActivityViewModelLazyKtviewModels3
            val alignment = CredentialProviderCreatePasswordController.read.BackEventCompat()
            current.startReplaceableGroup(-483455358)
            val measurePolicy = SnapshotContextElementImpl.write(arrangement, alignment, current, 54)
            current.startReplaceableGroup(-1323940314)
            val compositeKey = pageScroll.ActivityViewModelLazyKt(current)
            val localMap = current.currentCompositionLocalMap
            val nodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val content = getPopEnterAnim.RemoteActionCompatParcelizer(filled)
            if (current.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            current.startReusableNode()
            if (current.inserting) {
                current.createNode(nodeFactory)
            } else {
                current.useNode()
            }
            val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(current)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                updater,
                measurePolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read()
            )
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                updater,
                localMap,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
            )
            val setCompositeKey = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            if (updater.inserting || updater.rememberedValue() != compositeKey) {
                updater.updateRememberedValue(compositeKey)
                updater.apply(compositeKey, setCompositeKey)
            }
            content.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(current)
                ),
                current,
                0
            )
            current.startReplaceableGroup(2058660585)
            val titleModifier = create.IconCompatParcelizer(
                (restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt).RemoteActionCompatParcelizer(
                    r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                    CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
                ),
                0.0f,
                getTransactionExecutor.ActivityViewModelLazyKt(7.0f),
                0.0f,
                0.0f,
                13
            )
            val textStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.ComponentActivity()
            getBridge.IconCompatParcelizer(
                title,
                titleModifier,
                _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                    doStopCurrentWork.ActivityViewModelLazyKt,
                    current,
                    doStopCurrentWork.IconCompatParcelizer
                ).addOnNewIntentListener(),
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
                textStyle,
                current,
                dirty and 0xe,
                0,
                65528
            )
            // The conditional panel has its own group so that showing or hiding it does not shift
            // the groups after it.
            current.startReplaceableGroup(1847186775)
            if (expanded) {
                val panelModifier = accessmergedWriteObserver.IconCompatParcelizer(
                    accessmergedWriteObserver.write(
                        r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
                    ),
                    0.4f
                )
                current.startReplaceableGroup(-483455358)
                val panelPolicy = SnapshotContextElementImpl.write(
                    SnapshotApplyConflictException.read.viewModelsdefault(),
                    CredentialProviderCreatePasswordController.read.BackEventCompat(),
                    current,
                    0
                )
                current.startReplaceableGroup(-1323940314)
                val panelKey = pageScroll.ActivityViewModelLazyKt(current)
                val panelLocalMap = current.currentCompositionLocalMap
                val panelFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
                val panelContent = getPopEnterAnim.RemoteActionCompatParcelizer(panelModifier)
                if (current.applier !is Applier<*>) {
                    pageScroll.RemoteActionCompatParcelizer()
                }
                current.startReusableNode()
                if (current.inserting) {
                    current.createNode(panelFactory)
                } else {
                    current.useNode()
                }
                val panelUpdater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(current)
                r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                    panelUpdater,
                    panelPolicy,
                    performOptionsItemSelected.IconCompatParcelizer_4.read()
                )
                r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                    panelUpdater,
                    panelLocalMap,
                    performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
                )
                val setPanelKey = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
                if (!panelUpdater.inserting) {
                    if (panelUpdater.rememberedValue() != panelKey) {
                        panelUpdater.updateRememberedValue(panelKey)
                        panelUpdater.apply(panelKey, setPanelKey)
                    }
                } else {
                    panelUpdater.updateRememberedValue(panelKey)
                    panelUpdater.apply(panelKey, setPanelKey)
                }
                panelContent.invoke(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                        cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(current)
                    ),
                    current,
                    0
                )
                current.startReplaceableGroup(2058660585)
                val panelScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
                current.startReplaceableGroup(1763507320)
                // Here onFilterSelected is slot 1, so the wrapper is rebuilt when that slot reads
                // exactly 32.
                val filterChanged = if ((dirty and 0x70) == 32) 1 else 0
                var filterAction = current.rememberedValue()
                if (filterChanged != 0 || filterAction === Composer.Companion.ActivityViewModelLazyKt()) {
                    val action: (_ro_fenbeto_enrollment_viewmodel_AccountsPendingTransactionsViewModel_HiltModules_BindsModule) -> Unit =
                        { filter -> onFilterSelected.invoke(filter) }
                    current.updateRememberedValue(action)
                    filterAction = action
                }
                val filterCallback = filterAction as (_ro_fenbeto_enrollment_viewmodel_AccountsPendingTransactionsViewModel_HiltModules_BindsModule) -> Unit
                current.endReplaceableGroup()
                current.startReplaceableGroup(1763507371)
                val queryChanged: Int
                // onQueryChange is slot 2 in this variant, so 256 is its changed value.
                if ((dirty and 0x380) == 256) {
                    val step = branchState + 5
                    branchCounter = step % 128
                    queryChanged = if (step % 2 == 0) 0 else 1
                } else {
                    queryChanged = 0
                }
                var queryAction = current.rememberedValue()
                var createQuery = true
                if (queryChanged == 0) {
                    val step = branchState + 117
                    branchCounter = step % 128
                    if (step % 2 == 0) {
                        val empty = Composer.Companion.ActivityViewModelLazyKt()
                        (null as Any?)!!.hashCode()
                        if (queryAction !== empty) {
                            createQuery = false
                        }
                    } else if (queryAction !== Composer.Companion.ActivityViewModelLazyKt()) {
                        createQuery = false
                    }
                }
                // A new query wrapper is stored only when the decision above asks for one;
                // otherwise the remembered lambda is reused.
                if (createQuery) {
                    val action: (String) -> Unit = { text -> onQueryChange.invoke(text) }
                    current.updateRememberedValue(action)
                    queryAction = action
                }
                val queryCallback = queryAction as (String) -> Unit
                current.endReplaceableGroup()
                // From shifted = dirty shl 9, filterFlag moves from slot 4 (0xe000) to slot 7
                // (0x1c00000) and secondFilterFlag from slot 5 to slot 8 (0xe000000); dirty shl 3
                // moves query from slot 3 to slot 4 (0xe000), and 0x36 covers the constants in
                // slots 0 and 1.
                val shifted = dirty shl 9
                _ro_fenbeto_enrollment_viewmodel_AccountsAllTransactionsViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
                    true,
                    false,
                    filterCallback,
                    queryCallback,
                    query,
                    false,
                    false,
                    filterFlag,
                    secondFilterFlag,
                    false,
                    null,
                    current,
                    (0xe000000 and shifted) or ((shifted and 0x1c00000) or (((dirty shl 3) and 0xe000) or 0x36)),
                    0,
                    1632
                )
                current.endReplaceableGroup()
                current.endNode()
                current.endReplaceableGroup()
                current.endReplaceableGroup()
            }
            // Same closing sequence as the other header: conditional group, children group, node,
            // then the two layout groups.
            current.endReplaceableGroup()
            current.endReplaceableGroup()
            current.endNode()
            current.endReplaceableGroup()
            current.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        val scope = current.endRestartGroup()
        if (scope != null) {
            // The vars are copied into vals so that the lambda captures the values in effect after
            // default substitution.
            val restartFilterFlag = filterFlag
            val restartSecondFilterFlag = secondFilterFlag
            // A restart goes back through filterHeader and dispatch, so it rebuilds the argument
            // array in the same order.
            scope.updateScope { nextComposer: Composer, _: Int ->
                filterHeader(
                    title,
                    onFilterSelected,
                    onQueryChange,
                    query,
                    restartFilterFlag,
                    restartSecondFilterFlag,
                    nextComposer,
                    CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1),
                    defaults
                )
            }
        }
        // The dispatch path expects an Any? result; this method has nothing to return.
        return null
    }

    /**
     * Draws a padded box with a label from R.string.round_up_transfer_details_amount_received and
     * the formatted amount below it; highlighted chooses the color of both texts.
     */
    @JvmStatic
    fun write(
        amount: String,
        currency: String,
        highlighted: Boolean,
        composer: Composer,
        changed: Int
    ) {
        val current = composer.startRestartGroup(1759554875)
        var dirty: Int
        // amount is slot 0, currency slot 1 and highlighted slot 2, each tested only when the
        // caller left its slot empty.
        if ((changed and 0xe) == 0) {
            val step = branchState + 73
            branchCounter = step % 128
            val amountChanged: Boolean
            if (step % 2 != 0) {
                amountChanged = current.changed(amount)
            } else {
                amountChanged = current.changed(amount)
                (null as Any?)!!.hashCode()
            }
            val flag: Int
            if (amountChanged) {
                flag = 4
                val next = branchCounter + 101
                branchState = next % 128
            } else {
                flag = 2
            }
            dirty = flag or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            val flag = if (current.changed(currency)) {
                val step = branchCounter + 63
                branchState = step % 128
                if (step % 2 != 0) 122 else 32
            } else {
                16
            }
            dirty = dirty or flag
        }
        if ((changed and 0x380) == 0) {
            dirty = (if (current.changed(highlighted)) 256 else 128) or dirty
        }
        var skipped = false
        // 146 is 2 | 16 | 128, so all three arguments must be unchanged and bit 0 clear before
        // current.skipping is even consulted.
        if ((dirty and 0x2db) == 146) {
            val step = branchCounter + 21
            branchState = step % 128
            val skipping: Boolean
            if (step % 2 != 0) {
                val currentlySkipping = current.skipping
                val length = (null as Array<Any?>?)!!.size
                skipping = currentlySkipping
            } else {
                skipping = current.skipping
            }
            if (skipping) {
                current.skipToGroupEnd()
                skipped = true
            }
        }
        if (!skipped) {
            if (isTraceInProgress()) {
                val nameHolder = arrayOfNulls<Any>(1)
                decodeChars(charArrayOf(), 49663, nameHolder)
                traceEventStart(1759554875, dirty, -1, (nameHolder[0] as String).intern())
            }
            // amount and currency are substituted into R.string.account_balance_with_currency; 64
            // is the changed mask for this call.
            val formatted = observeForever.RemoteActionCompatParcelizer(
                R.string.account_balance_with_currency,
                arrayOf<Any?>(amount, currency),
                current,
                64
            )
            // amountStart is the offset in formatted where the styled span starts, computed from
            // formatted and amount through getMaxSize.read.
            val amountStart = getMaxSize.read(formatted, amount, 0, false, 6)
            val filled = accessmergedWriteObserver.write(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
            )
            val horizontalStart = getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
            val horizontalEnd = getTransactionExecutor.ActivityViewModelLazyKt(20.0f)
            // The base modifier gets 20.0f, converted through
            // getTransactionExecutor.ActivityViewModelLazyKt, in three padding positions; mask 8
            // marks the last one as defaulted.
            val padded = create.IconCompatParcelizer(
                filled,
                horizontalStart,
                getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
                horizontalEnd,
                0.0f,
                8
            )
            // This group holds a box layout policy built with alignment from
            // CredentialProviderCreatePasswordController.read and the flag false.
            current.startReplaceableGroup(733328855)
            val boxPolicy = check.write(
                CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels4(),
                false,
                current,
                0
            )
            current.startReplaceableGroup(-1323940314)
            val compositeKey = pageScroll.ActivityViewModelLazyKt(current)
            val localMap = current.currentCompositionLocalMap
            val nodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val content = getPopEnterAnim.RemoteActionCompatParcelizer(padded)
            if (current.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            current.startReusableNode()
            if (current.inserting) {
                val step = branchState + 75
                branchCounter = step % 128
                if (step % 2 == 0) {
                    current.createNode(nodeFactory)
                    val length = (null as Array<Any?>?)!!.size
                } else {
                    current.createNode(nodeFactory)
                }
            } else {
                current.useNode()
            }
            val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(current)
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                updater,
                boxPolicy,
                performOptionsItemSelected.IconCompatParcelizer_4.read()
            )
            r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
                updater,
                localMap,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
            )
            val setCompositeKey = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            if (updater.inserting || updater.rememberedValue() != compositeKey) {
                updater.updateRememberedValue(compositeKey)
                updater.apply(compositeKey, setCompositeKey)
            }
            content.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(current)
                ),
                current,
                0
            )
            current.startReplaceableGroup(2058660585)
            // Both texts are placed through the box scope, each with its own alignment from
            // CredentialProviderCreatePasswordController.read.
            val boxScope = plus.RemoteActionCompatParcelizer as SnapshotContextElementDefaultImpls
            val labelModifier = boxScope.ActivityViewModelLazyKt(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                CredentialProviderCreatePasswordController.read.viewModels()
            )
            val label = observeForever.ActivityViewModelLazyKt(
                R.string.round_up_transfer_details_amount_received,
                current,
                0
            )
            val labelStyle = _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.addOnConfigurationChangedListener()
            // The same two color getters are used for the label and the amount, so the two texts
            // always share one color.
            val labelColor = if (highlighted) {
                _ro_fenbeto_enrollment_viewmodel_rca_RcaViewModel_HiltModules_KeyModule.getLastCustomNonConfigurationInstance()
            } else {
                _ro_fenbeto_enrollment_viewmodel_rca_RcaViewModel_HiltModules_KeyModule.createFullyDrawnExecutor()
            }
            getBridge.IconCompatParcelizer(
                label,
                labelModifier,
                labelColor,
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
                labelStyle,
                current,
                0,
                0,
                65528
            )
            val amountModifier = boxScope.ActivityViewModelLazyKt(
                r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA,
                CredentialProviderCreatePasswordController.read.viewModelsdefault()
            )
            // The whole formatted string is appended, then one style covers amount's characters
            // only: with amountStart 6 and amount "12.50" the span runs from 6 to 11.
            val builder = getLiveDataInternal.read(0.toByte())
            builder.RemoteActionCompatParcelizer(formatted)
            builder.write(
                accessgetSInstancecp(
                    0L,
                    0L,
                    NavGraphViewModelLazyKtnavGraphViewModels1.read.write(),
                    null,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    65531
                ),
                amountStart,
                amount.length + amountStart
            )
            // The finished styled text replaces the plain string for the second text call, which
            // takes an annotated-text overload with 131064 as its default mask.
            val styledText = builder.ActivityViewModelLazyKt()
            val amountColor: Long
            if (highlighted) {
                val step = branchCounter + 3
                branchState = step % 128
                amountColor = _ro_fenbeto_enrollment_viewmodel_rca_RcaViewModel_HiltModules_KeyModule.getLastCustomNonConfigurationInstance()
            } else {
                amountColor = _ro_fenbeto_enrollment_viewmodel_rca_RcaViewModel_HiltModules_KeyModule.createFullyDrawnExecutor()
            }
            getBridge.write(
                styledText,
                amountModifier,
                amountColor,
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
                null,
                _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_KeyModule.addOnConfigurationChangedListener(),
                current,
                0,
                0,
                131064
            )
            // Closes the children group, the node and the box's two groups in reverse order.
            current.endReplaceableGroup()
            current.endNode()
            current.endReplaceableGroup()
            current.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // The restart lambda repeats amount, currency and highlighted with bit 0 of changed set.
        val scope = current.endRestartGroup()
        if (scope != null) {
            scope.updateScope { nextComposer: Composer, _: Int ->
                write(
                    amount,
                    currency,
                    highlighted,
                    nextComposer,
                    CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1)
                )
            }
        }
    }

    /**
     * Public form of the header that also takes the two filter flags; it packs its arguments into
     * the index order that the private write unpacks and routes them through dispatch.
     */
    @JvmStatic
    fun filterHeader(
        title: String,
        onFilterSelected: (_ro_fenbeto_enrollment_viewmodel_AccountsPendingTransactionsViewModel_HiltModules_BindsModule) -> Unit,
        onQueryChange: (String) -> Unit,
        query: String?,
        filterFlag: Boolean,
        secondFilterFlag: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // The array order here must match the unpacking in the private write, because every
        // element is read by position.
        dispatch(
            arrayOf(title, onFilterSelected, onQueryChange, query, filterFlag, secondFilterFlag, composer, changed, defaults),
            -1542803379,
            1542803379,
            changed
        )
    }

    // Builds a method name from the encoded table and stores it in out[0].
    private fun decodeString(offset: Int, seed: Byte, lengthFactor: Int, out: Array<Any?>) {
        // Table reads start at offset * 4 + 4, so each step of offset moves the start by four
        // bytes.
        var position = offset * 4 + 4
        val bytes = payloadBytes
        // length = 1 - 3 * lengthFactor: lengthFactor -2 gives 7 bytes, 0 gives one byte and no
        // table reads, and any positive value gives a negative size, which makes ByteArray throw
        // NegativeArraySizeException.
        val length = 1 - lengthFactor * 3
        // The first byte is 121 - 7 * seed cut to a byte; seed 2 gives 107.
        var value = 121 - seed * 7
        val result = ByteArray(length)
        var index = 0
        if (bytes == null) {
            position++
            value = length + -value
        }
        // The first byte is written before any table read, and each later byte is the previous
        // value minus the next table byte, so length - 1 table bytes are read.
        while (true) {
            val next = index + 1
            result[index] = value.toByte()
            if (next == length) {
                out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                return
            }
            // The table must hold at least position + length - 1 bytes, or this read throws
            // ArrayIndexOutOfBoundsException.
            val delta = bytes[position]
            position++
            value += -delta
            index = next
        }
    }
}
