/*
 * Renders a Compose main screen and picks its title. MainScreen passes every argument unchanged to
 * MainScreenLayout. MainScreenLayout opens a restart group and emits one layout node, then hosts
 * MainScreenContent inside stop.read. It registers a recompose scope that calls MainScreen again.
 * mainScreenTitle chooses between two string resources from the manager value and the card flag.
 * decodeString supplies the trace names and recorded messages, running each character through
 * methods that are looked up reflectively and cached in ReflectionCache.methodCache;
 * decodeMethodName builds those method names from methodNameKey. All functions share the top-level
 * counters, and decodeString reads encodedChars without replacing it.
 */
package o

import app.MainScreenContent

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

// Key bytes used to build reflective method names.
private val methodNameKey: ByteArray = byteArrayOf()
/**
 * Only the low bit of this value is used, in the second mask lookup: 39 and 1 gives seed 1 and
 * step 0.
 */
private const val methodNameSeed = 39

// Rolling counters mixed into the control flow.
private var decodeCounter = 0
/**
 * Each update adds a constant to one counter of a pair and stores the result modulo 128 in the
 * other, so stored values stay within 0..127.
 */
private var decodeCounterNext = 1
private var flowCounter = 0
private var flowCounterNext = 1

// Encoded character table that decoded strings are cut from.
private var encodedChars: CharArray? = charArrayOf()

fun MainScreen(
    state: sequenceToASN1IntegerArray,
    onEvent: (getCertReqIdValues.RemoteActionCompatParcelizer) -> Unit,
    onSubEvent: (getCertReqIdValues.read.handleOnBackStarted) -> Unit,
    handler: OnfidoActivityExternalSyntheticLambda12,
    onItemSelected: (getImageCompressionQualityannotations) -> Unit,
    onClick: () -> Unit,
    onToggle: (Boolean) -> Unit,
    items: List<WorkflowFragmentnavigationManager2>,
    screenState: SnapshotStateObserverObservedScopeMapderivedStateObserver1,
    firstSection: readError,
    secondSection: readError,
    thirdSection: readError,
    fourthSection: readError,
    fifthSection: readError,
    sixthSection: readError,
    onValueChanged: (String, Boolean, Boolean) -> Unit,
    onValueToggled: (String, Boolean) -> Unit,
    onValueSubmitted: parseSydeVioWarning<in String, in Boolean, in String, in getFlowStepsonfido_capture_sdk_core_release, Unit>,
    onSecondToggle: (Boolean) -> Unit,
    onThirdToggle: (Boolean) -> Unit,
    onSecondClick: () -> Unit,
    onSecondItemSelected: (getImageCompressionQualityannotations) -> Unit,
    onThirdClick: () -> Unit,
    onStatusChanged: (getShouldInterruptImageRecoverableErrorannotations) -> Unit,
    settings: getHoldDurationInMsannotations,
    context: Context,
    launcher: ActivityResultLauncher<Intent>,
    composer: Composer,
    changed: Int,
    changed1: Int,
    changed2: Int,
) {
    // Example: with flowCounter at 0, entryTick is 25 and flowCounterNext becomes 25; the empty
    // branch changes nothing.
    val entryTick = flowCounter + 25
    flowCounterNext = entryTick % 128
    if (entryTick % 2 == 0) { }
    // Arguments go through in the same order, including the three change masks, so MainScreen and
    // MainScreenLayout must keep identical parameter lists.
    MainScreenLayout(
        state,
        onEvent,
        onSubEvent,
        handler,
        onItemSelected,
        onClick,
        onToggle,
        items,
        screenState,
        firstSection,
        secondSection,
        thirdSection,
        fourthSection,
        fifthSection,
        sixthSection,
        onValueChanged,
        onValueToggled,
        onValueSubmitted,
        onSecondToggle,
        onThirdToggle,
        onSecondClick,
        onSecondItemSelected,
        onThirdClick,
        onStatusChanged,
        settings,
        context,
        launcher,
        composer,
        changed,
        changed1,
        changed2,
    )
    // Continuing the example, flowCounterNext 25 gives exitTick 76, so flowCounter becomes 76.
    val exitTick = flowCounterNext + 51
    flowCounter = exitTick % 128
    if (exitTick % 2 != 0) { }
}

// Decodes an obfuscated string from the encoded character table into out[0].
private fun decodeString(reverse: Boolean, mask: ByteArray?, params: IntArray, out: Array<Any?>) {
    // The cursor's read field is the loop index for the masked, reversed and shifted passes; the
    // masked pass advances it through a reflected call instead of an increment.
    val cursor = DecodeCursor()
    // params is read as offset, length, shift and rotation, so it needs at least four entries.
    val offset = params[0]
    val length = params[1]
    val shift = params[2]
    val rotation = params[3]
    // source is a local copy of the reference; encodedChars itself is never reassigned here, so
    // every call transforms the full table again.
    var source = encodedChars
    if (source != null) {
        val decoded = CharArray(source.size)
        // The first pass maps every table character through a one-argument reflected method, even
        // though only a slice of the result is used later.
        for (i in source.indices) {
            val tick = decodeCounterNext + 99
            decodeCounter = tick % 128
            if (tick % 2 != 0) { }
            val c = source[i]
            val charValue = try {
                // A cache miss loads the owner class, builds the method name and stores the Method
                // under the same key, so later characters and calls skip the lookup.
                var method: Any? = ReflectionCache.methodCache.get(26989468)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    // The seed is the key array's size truncated to a byte, and the step is four
                    // less than that.
                    val seed = methodNameKey.size.toByte()
                    val step = (seed - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(seed, step.toInt(), step.toShort(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(26989468, method)
                }
                (method as Method).invoke(null, c.code) as Char
            } catch (e: Throwable) {
                // Rethrowing the cause makes an exception thrown inside the invoked method surface
                // directly instead of wrapped; without a cause the caught throwable is rethrown as
                // is.
                throw e.cause ?: e
            }
            decoded[i] = charValue
        }
        source = decoded
    }
    val slice = CharArray(length)
    // The arraycopy throws if offset plus length runs past the table, so params must fit the table
    // size.
    System.arraycopy(source, offset, slice, 0, length)
    val mixed: CharArray
    if (mask != null) {
        mixed = CharArray(length)
        var previous = '\u0000'
        cursor.read = 0
        while (cursor.read < length) {
            val tick = decodeCounter + 91
            decodeCounterNext = tick % 128
            if (tick % 2 == 0) { }
            // A mask entry of exactly 1 selects the first two-argument method; any other value
            // selects the second. The mask must be at least length entries long.
            if (mask[cursor.read].toInt() == 1) {
                val position = cursor.read
                val c = slice[cursor.read]
                val charValue = try {
                    var method: Any? = ReflectionCache.methodCache.get(1317125068)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                        val seed = 0.toByte()
                        val step = seed
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(seed, step.toInt(), step.toShort(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methodCache.put(1317125068, method)
                    }
                    (method as Method).invoke(null, c.code, previous.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mixed[position] = charValue
            } else {
                val position = cursor.read
                val c = slice[cursor.read]
                val charValue = try {
                    var method: Any? = ReflectionCache.methodCache.get(253592377)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                        // methodNameSeed and 1 is 1, so the name is built with seed 1, step 0 and
                        // size 0.
                        val seed = (methodNameSeed and 1).toByte()
                        val step = (seed - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(seed, step.toInt(), step.toShort(), name)
                        method = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methodCache.put(253592377, method)
                    }
                    (method as Method).invoke(null, c.code, previous.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                mixed[position] = charValue
            }
            // The chain uses the transformed character rather than the input one, so a change to
            // either method alters every later character.
            previous = mixed[cursor.read]
            try {
                var method: Any? = ReflectionCache.methodCache.get(-1571968791)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1571968791, method)
                }
                // Advances the cursor.
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    } else {
        // Without a mask the slice is used directly, so later passes modify it in place.
        mixed = slice
    }
    // Moves the first rotation characters to the end. Example: length 5, rotation 2, "abcde"
    // becomes "cdeab". The rotation must not exceed length.
    if (rotation > 0) {
        val copy = CharArray(length)
        System.arraycopy(mixed, 0, copy, 0, length)
        System.arraycopy(copy, 0, mixed, length - rotation, rotation)
        System.arraycopy(copy, rotation, mixed, 0, length - rotation)
    }
    val result: CharArray
    // Reversal reads from the end: "cdeab" becomes "baedc". When reverse is false, result is the
    // same array as mixed.
    if (reverse) {
        result = CharArray(length)
        cursor.read = 0
        while (cursor.read < length) {
            result[cursor.read] = mixed[length - cursor.read - 1]
            cursor.read++
        }
        val tick = decodeCounterNext + 79
        decodeCounter = tick % 128
        if (tick % 2 != 0) { }
    } else {
        result = mixed
    }
    // Subtracts the shift from each character code, for example 'd' with shift 3 becomes 'a'. A
    // zero or negative shift leaves the characters unchanged.
    if (shift > 0) {
        val tick = decodeCounter + 21
        decodeCounterNext = tick % 128
        if (tick % 2 == 0) { }
        cursor.read = 0
        while (cursor.read < length) {
            result[cursor.read] = result[cursor.read] - params[2]
            cursor.read++
        }
    }
    // Callers read out[0] as a String and intern it.
    out[0] = String(result)
}

/**
 * Returns the title string for the screen inside a replaceable group whose key matches the trace
 * key.
 */
fun mainScreenTitle(
    manager: WorkflowFragmentnavigationManager2,
    cardMode: Boolean,
    composer: Composer,
    changed: Int,
): String {
    val tick = flowCounter + 69
    flowCounterNext = tick % 128
    val traceInProgress: Boolean
    // Both branches open the same group and read the trace flag before choosing a title.
    if (tick % 2 == 0) {
        composer.startReplaceableGroup(-1670694347)
        traceInProgress = isTraceInProgress()
        (null as Array<Any>?)!!.size
    } else {
        composer.startReplaceableGroup(-1670694347)
        traceInProgress = isTraceInProgress()
    }
    if (traceInProgress) {
        val traceName = arrayOfNulls<Any>(1)
        // The trace name is decoded in reverse mode and passed with the group key; traceEventStart
        // is only called while a trace is running.
        decodeString(true, byteArrayOf(), intArrayOf(), traceName)
        traceEventStart(-1670694347, 8, -1, (traceName[0] as String).intern())
    }
    val titleRes: Int
    // The card title is used only when the manager equals this one constant and cardMode is true.
    // Example: another manager with cardMode true still gets main_screen_title_name.
    if (manager == WorkflowFragmentnavigationManager2.read.ActivityViewModelLazyKt) {
        if (cardMode) {
            val cardTick = flowCounterNext + 93
            flowCounter = cardTick % 128
            if (cardTick % 2 != 0) { }
            titleRes = ro.fenbeto.pay.R.string.main_screen_card_title
        } else {
            titleRes = ro.fenbeto.pay.R.string.main_screen_title_name
        }
    } else {
        titleRes = ro.fenbeto.pay.R.string.main_screen_title_name
    }
    // The resource id is turned into text through the composer, so the title follows the current
    // configuration.
    val title = observeForever.ActivityViewModelLazyKt(titleRes, composer, 0)
    // The trace flag is read again rather than reusing traceInProgress, so a trace that ends in
    // between is not closed twice.
    if (isTraceInProgress()) {
        traceEventEnd()
    }
    // Closing the group before returning keeps the composer's group stack balanced with the start
    // above.
    composer.endReplaceableGroup()
    return title
}

/**
 * Emits one layout node and places the screen content inside it, keeping Compose groups strictly
 * nested.
 */
private fun MainScreenLayout(
    state: sequenceToASN1IntegerArray,
    onEvent: (getCertReqIdValues.RemoteActionCompatParcelizer) -> Unit,
    onSubEvent: (getCertReqIdValues.read.handleOnBackStarted) -> Unit,
    handler: OnfidoActivityExternalSyntheticLambda12,
    onItemSelected: (getImageCompressionQualityannotations) -> Unit,
    onClick: () -> Unit,
    onToggle: (Boolean) -> Unit,
    items: List<WorkflowFragmentnavigationManager2>,
    screenState: SnapshotStateObserverObservedScopeMapderivedStateObserver1,
    firstSection: readError,
    secondSection: readError,
    thirdSection: readError,
    fourthSection: readError,
    fifthSection: readError,
    sixthSection: readError,
    onValueChanged: (String, Boolean, Boolean) -> Unit,
    onValueToggled: (String, Boolean) -> Unit,
    onValueSubmitted: parseSydeVioWarning<in String, in Boolean, in String, in getFlowStepsonfido_capture_sdk_core_release, Unit>,
    onSecondToggle: (Boolean) -> Unit,
    onThirdToggle: (Boolean) -> Unit,
    onSecondClick: () -> Unit,
    onSecondItemSelected: (getImageCompressionQualityannotations) -> Unit,
    onThirdClick: () -> Unit,
    onStatusChanged: (getShouldInterruptImageRecoverableErrorannotations) -> Unit,
    settings: getHoldDurationInMsannotations,
    context: Context,
    launcher: ActivityResultLauncher<Intent>,
    composer: Composer,
    changed: Int,
    changed1: Int,
    changed2: Int,
) {
    // Every later call goes through the returned composer. Its key equals the trace key, and
    // endRestartGroup closes it at the end.
    val restartComposer = composer.startRestartGroup(1449567927)
    if (isTraceInProgress()) {
        val traceName = arrayOfNulls<Any>(1)
        decodeString(false, byteArrayOf(), intArrayOf(), traceName)
        // The first two change masks are passed to the trace as its dirty flags.
        traceEventStart(1449567927, changed, changed1, (traceName[0] as String).intern())
        val traceTick = flowCounterNext + 15
        flowCounter = traceTick % 128
        if (traceTick % 2 != 0) { }
    }
    val recorder = init_gf256_mul_table.ActivityViewModelLazyKt
    val firstMessage = arrayOfNulls<Any>(1)
    decodeString(true, byteArrayOf(), intArrayOf(), firstMessage)
    // A decoded message is handed to the recorder before any layout is emitted.
    recorder.read((firstMessage[0] as String).intern())
    val modifier = removeScope.read(
        LayoutModifier.Default,
        _ro_fenbeto_enrollment_viewmodel_salaryporting_SalaryPortingAuthorizationViewModel_HiltModules_BindsModule.RemoteActionCompatParcelizer(
            doStopCurrentWork.ActivityViewModelLazyKt,
            restartComposer,
            doStopCurrentWork.IconCompatParcelizer,
        ).getLastCustomNonConfigurationInstance(),
    )
    // The three replaceable groups and the reusable node opened from here are closed in reverse
    // order after stop.read returns; reordering them would unbalance the composer.
    restartComposer.startReplaceableGroup(-483455358)
    val measurePolicy = SnapshotContextElementImpl.write(
        SnapshotApplyConflictException.read.viewModelsdefault(),
        CredentialProviderCreatePasswordController.read.BackEventCompat(),
        restartComposer,
        0,
    )
    restartComposer.startReplaceableGroup(-1323940314)
    // The composite key hash is captured before the node exists and compared again once the
    // updater is ready.
    val compositeKeyHash = pageScroll.ActivityViewModelLazyKt(restartComposer)
    val localMap = restartComposer.currentCompositionLocalMap
    val nodeFactory = performOptionsItemSelected.Companion.IconCompatParcelizer()
    val materializer = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
    if (restartComposer.applier !is Applier<*>) {
        pageScroll.RemoteActionCompatParcelizer()
    }
    restartComposer.startReusableNode()
    // A node is created from the factory only while inserting; on recomposition the existing node
    // is reused.
    if (restartComposer.inserting) {
        val beforeTick = flowCounterNext + 17
        flowCounter = beforeTick % 128
        if (beforeTick % 2 != 0) { }
        restartComposer.createNode(nodeFactory)
        val afterTick = flowCounterNext + 73
        flowCounter = afterTick % 128
        if (afterTick % 2 != 0) { }
    } else {
        restartComposer.useNode()
    }
    val updater = NodeUpdater.write(restartComposer)
    // The measure policy and the composition-local map are written to the node on every pass.
    NodeUpdater.IconCompatParcelizer(updater, measurePolicy, performOptionsItemSelected.Companion.read())
    NodeUpdater.IconCompatParcelizer(
        updater,
        localMap,
        performOptionsItemSelected.Companion.ActivityViewModelLazyKtviewModels2(),
    )
    val setCompositeKeyHash = performOptionsItemSelected.Companion.RemoteActionCompatParcelizer()
    // The hash is stored and applied only on first insertion or when it differs from the
    // remembered value, which avoids redundant updates.
    if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
        updater.updateRememberedValue(compositeKeyHash)
        updater.apply(compositeKeyHash, setCompositeKeyHash)
    }
    // The materializer applies the modifier to the node, using an update object taken from the
    // composer.
    materializer(
        cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(restartComposer),
        ),
        restartComposer,
        0,
    )
    restartComposer.startReplaceableGroup(2058660585)
    val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
    val secondRecorder = init_gf256_mul_table.ActivityViewModelLazyKt
    val secondMessage = arrayOfNulls<Any>(1)
    decodeString(false, byteArrayOf(), intArrayOf(), secondMessage)
    secondRecorder.read((secondMessage[0] as String).intern())
    // Hosts the content lambda with group key 1818099440. The flag argument keeps bits 25 to 27 of
    // changed and sets 0x6000000; for example, changed 0 gives 0x6000000.
    stop.read(
        screenState,
        null, null, null, 0, 0.0f, null, null, false,
        false, null, null,
        CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
            restartComposer,
            1818099440,
            MainScreenContent(
                items,
                state,
                onSubEvent,
                onEvent,
                onItemSelected,
                onClick,
                onToggle,
                firstSection,
                onValueChanged,
                onSecondItemSelected,
                screenState,
                onValueToggled,
                onThirdToggle,
                handler,
                secondSection,
                onStatusChanged,
                onThirdClick,
                fourthSection,
                context,
                thirdSection,
                onValueSubmitted,
                onSecondToggle,
                onSecondClick,
                settings,
                fifthSection,
                launcher,
            ),
        ) as parseSydeVioWarning<*, *, *, *, *>,
        restartComposer,
        ((changed shr 24) and 0xe) or 0x6000000,
        384,
        3838,
    )
    restartComposer.endReplaceableGroup()
    restartComposer.endNode()
    restartComposer.endReplaceableGroup()
    restartComposer.endReplaceableGroup()
    // Trace end is only emitted when a trace is active, matching the conditional start above.
    if (isTraceInProgress()) {
        val endTick = flowCounter + 37
        flowCounterNext = endTick % 128
        if (endTick % 2 == 0) {
            traceEventEnd()
            (null as Array<Any>?)!!.size
        } else {
            traceEventEnd()
        }
    }
    // endRestartGroup returns a scope only when this group can be recomposed. The lambda then
    // calls MainScreen with the new composer and changed with its lowest bit set.
    restartComposer.endRestartGroup()?.updateScope { nextComposer: Composer, _: Int ->
        MainScreen(
            state,
            onEvent,
            onSubEvent,
            handler,
            onItemSelected,
            onClick,
            onToggle,
            items,
            screenState,
            firstSection,
            secondSection,
            thirdSection,
            fourthSection,
            fifthSection,
            sixthSection,
            onValueChanged,
            onValueToggled,
            onValueSubmitted,
            onSecondToggle,
            onThirdToggle,
            onSecondClick,
            onSecondItemSelected,
            onThirdClick,
            onStatusChanged,
            settings,
            context,
            launcher,
            nextComposer,
            CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1),
            CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed1),
            CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed2),
        )
    }
    // Final counter tick; it updates flowCounter and changes nothing else.
    val exitTick = flowCounterNext + 119
    flowCounter = exitTick % 128
    if (exitTick % 2 != 0) { }
}

// Builds a reflective method name from the key bytes into out[0].
private fun decodeMethodName(seed: Byte, step: Int, size: Short, out: Array<Any?>) {
    var index = 3 - step * 2
    var value = seed + 107
    val count = size * 2 + 1
    var position = -1
    val key = methodNameKey
    // Bytes are stored truncated, while value stays an Int, so the subtraction carries across
    // bytes without wrapping.
    val bytes = ByteArray(count)
    val last = count - 1
    if (key == null) {
        value = last + -index
    }
    while (true) {
        position++
        bytes[position] = value.toByte()
        index++
        if (position == last) {
            // Each byte becomes one char with a zero high byte.
            out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
            return
        }
        // The key index is advanced before this read, so the first byte of a name never uses key[3
        // - 2*step].
        value += -key[index]
    }
}
