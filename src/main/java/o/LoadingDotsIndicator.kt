/*
 * Draws three dots that fade in turn, as a Compose composable written directly against the
 * Composer API. LoadingDots opens a restart group and gets one transition. It derives three float
 * states from that transition through animateDotAlpha, with delays 0, 150 and 300 ms. It then
 * emits one layout node whose children are three Dot calls, with another call between each pair.
 * While tracing is on, each composable names its trace section with a string that decodeString
 * builds at runtime. decodeString depends on the key fields that initKeys sets, and it caches the
 * methods it finds by reflection in DecoderRuntime.methodCache. Every method in the object reads
 * and writes the shared counter fields.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

    /**
     * A singleton, so its fields are shared by every caller. They are set once, in the init block,
     * when the object is first used.
     */
    object LoadingDotsIndicator {

        /**
         * Table that decodeString reads first. While it is null, decodeString reads encodedShorts
         * instead. initKeys replaces it.
         */
        private var encodedBytes: ByteArray? = null
        /**
         * XORed with 0x264559edf55e2f5eL, this gives the base index that decodeString adds to a
         * caller's start value when it looks up table entries.
         */
        private var keyOffset = 0
        /**
         * Passed, together with a caller's lengthKey, to the reflective length lookup. Its XORed
         * form is also added to the length read from the tables.
         */
        private var keyBase = 0
        /**
         * Alternative source of encoded entries. decodeString reads it only when encodedBytes is
         * null.
         */
        private var encodedShorts: ShortArray? = null
        /**
         * Passed unchanged as the third argument to the reflective method that produces the first
         * decoded character.
         */
        private var keyIndex = 0
        /**
         * Each step in decodeName adds one entry of this table to the running byte value.
         */
        private val nameTable = byteArrayOf()
        private val nameSeed = 235

        // Parity counters that steer the guard branches below
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        /**
         * Every update adds a constant and takes the result modulo 128, so these counters stay
         * within 0..127 as long as they start non-negative.
         */
        private var counterA = 0
        private var counterB = 1
        /**
         * Computed once during initialization and reused by every Dot call. A change here resizes
         * all three dots.
         */
        private val dotSize: Float

        /**
         * initKeys must run first, because decodeString reads keyOffset, keyBase, keyIndex and
         * encodedBytes. Placing it in init guarantees this before any composable in the object
         * runs.
         */
        init {
            initKeys()
            dotSize = getTransactionExecutor.ActivityViewModelLazyKt(10.0f)
            val i = counterA + 89
            counterB = i % 128
            if (i % 2 == 0) {}
        }

        /**
         * Reads the current value of the state held in args[0] and returns it as a Float.
         */
        @JvmStatic
        fun readStateValue(args: Array<Any?>, code: Int, salt: Int, seed: Int): Any? {
            val branch = code * 477 + salt * -475 + ((code.inv() or salt).inv() or (salt.inv() or code or seed).inv()) * -476 +
                    (salt.inv() or code or seed).inv() * 952 + (salt.inv() or seed.inv() or code).inv() * 476
            // Throws ClassCastException if args[0] is not this state type. An array shorter than
            // one element throws before the cast.
            val state = args[0] as CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<*>
            val i4 = counterA + 99
            counterB = i4 % 128
            if (i4 % 2 == 0) {}
            // Going through Number means any numeric value that read returns is converted, for
            // example the Int 1 becomes 1.0f.
            val floatValue = (state.read() as Number).toFloat()
            val i5 = counterA + 25
            counterB = i5 % 128
            if (i5 % 2 == 0) {}
            return floatValue
        }

        /**
         * A restartable composable. The group key 206850289 is reused as the trace key, so both
         * must stay in step with each other.
         */
        @JvmStatic
        fun LoadingDots(composer: Composer, changed: Int) {
            // Every exit path has to reach endRestartGroup at the end of this method so that the
            // group stack stays balanced.
            val composer1 = composer.startRestartGroup(206850289)
            var skipped = false
            // The body may be skipped only when changed is 0, which means the caller reported
            // nothing about the arguments. The runtime must also report that it is skipping.
            if (changed == 0) {
                val i1 = counterB + 91
                counterA = i1 % 128
                if (i1 % 2 != 0) {
                    composer1.skipping
                    throw ArithmeticException("/ by zero")
                }
                if (composer1.skipping) {
                    // skipToGroupEnd moves the composer past this group's recorded content, so
                    // none of the node-building code below may run in that case.
                    composer1.skipToGroupEnd()
                    skipped = true
                }
            }
            if (!skipped) {
                if (isTraceInProgress()) {
                    val decoded = arrayOfNulls<Any>(1)
                    // The decoded label is interned before being handed to traceEventStart. Calls
                    // with the same arguments produce the same text.
                    decodeString(-1235186911, 0, 833862956, -107, 58, decoded)
                    traceEventStart(206850289, changed, -1, (decoded[0] as String).intern())
                    val i1 = counterB + 41
                    counterA = i1 % 128
                }
                // All three dots share this single transition, so their animations stay locked
                // together and differ only by the delay passed below.
                val transition = beginSection.RemoteActionCompatParcelizer(composer1)
                // The delays 0, 150 and 300 put the peaks at 150, 300 and 450 ms. Each dot
                // therefore peaks 150 ms after the one before it.
                val firstAlpha = animateDotAlpha(transition, 0, composer1)
                val secondAlpha = animateDotAlpha(transition, 150, composer1)
                val thirdAlpha = animateDotAlpha(transition, 300, composer1)
                val rowModifier = accessmergedWriteObserver.ActivityViewModelLazyKt(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                    getTransactionExecutor.ActivityViewModelLazyKt(23.0f))
                val verticalAlignment = CredentialProviderCreatePasswordController.read.invoke()
                val arrangement = SnapshotApplyConflictException.read.read()
                // The groups opened here, and the node started below, are closed in reverse order
                // at the end: the inner replaceable group, then endNode, then -1323940314, then
                // 693286680.
                composer1.startReplaceableGroup(693286680)
                // The measure policy is built from the arrangement and alignment read just above.
                // The updater writes it into the node further down.
                val measurePolicy = accessgetGlobalWriteObserversp.read(arrangement, verticalAlignment, composer1, 54)
                composer1.startReplaceableGroup(-1323940314)
                // Snapshot of the composite key hash. It is written into the node only when it
                // differs from the remembered value.
                val compositeKeyHash = pageScroll.ActivityViewModelLazyKt(composer1)
                val localMap = composer1.currentCompositionLocalMap
                val factory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
                val skippableContent = getPopEnterAnim.RemoteActionCompatParcelizer(rowModifier)
                if (composer1.applier !is Applier<*>) {
                    val i2 = counterA + 27
                    counterB = i2 % 128
                    if (i2 % 2 == 0) {}
                    pageScroll.RemoteActionCompatParcelizer()
                }
                composer1.startReusableNode()
                // On first composition the node is created with the factory. On recomposition the
                // node already in the slot table is reused, so the updater calls below must run on
                // both paths.
                if (composer1.inserting) {
                    composer1.createNode(factory)
                } else {
                    composer1.useNode()
                }
                val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer1)
                r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, measurePolicy,
                    performOptionsItemSelected.IconCompatParcelizer_4.read())
                r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, localMap,
                    performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
                val setCompositeKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
                if (!updater.inserting) {
                    val i2 = counterA + 105
                    counterB = i2 % 128
                    if (i2 % 2 == 0) {}
                    // The hash is applied only when it changed, which avoids a redundant write on
                    // every recomposition. When the node is being inserted, it is always written.
                    if (updater.rememberedValue() != compositeKeyHash) {
                        updater.updateRememberedValue(compositeKeyHash)
                        updater.apply(compositeKeyHash, setCompositeKeyHash)
                    }
                } else {
                    updater.updateRememberedValue(compositeKeyHash)
                    updater.apply(compositeKeyHash, setCompositeKeyHash)
                }
                // Runs the function obtained from rowModifier after the node's properties are set
                // and before its children are emitted.
                skippableContent.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)), composer1, 0)
                composer1.startReplaceableGroup(2058660585)
                val rowScope = accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer
                val spacing = getTransactionExecutor.ActivityViewModelLazyKt(2.0f)
                // The alpha values are read during composition, so each Dot receives the value
                // current at this pass. The three dots are read through firstDotAlpha,
                // secondDotAlpha and readStateValue.
                Dot(firstDotAlpha(firstAlpha), composer1)
                // Called with a modifier derived from spacing, once between the first and second
                // dots and once between the second and third.
                accessgetPendingApplyObserverCountp.RemoteActionCompatParcelizer(accessmergedWriteObserver.viewModels(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                    spacing), composer1, 6)
                Dot(secondDotAlpha(secondAlpha), composer1)
                accessgetPendingApplyObserverCountp.RemoteActionCompatParcelizer(accessmergedWriteObserver.viewModels(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                    spacing), composer1, 6)
                Dot(readStateValue(arrayOf<Any?>(thirdAlpha), -1474449170, 1474449170,
                    System.currentTimeMillis().toInt()) as Float, composer1)
                // These calls must stay in reverse order of the starts above. Reordering them
                // would corrupt the composer's group stack.
                composer1.endReplaceableGroup()
                composer1.endNode()
                composer1.endReplaceableGroup()
                composer1.endReplaceableGroup()
                if (isTraceInProgress()) {
                    val i2 = counterA + 21
                    counterB = i2 % 128
                    if (i2 % 2 == 0) {
                        traceEventEnd()
                        throw NullPointerException()
                    } else {
                        traceEventEnd()
                    }
                }
            }
            // endRestartGroup returns null when the runtime has no scope to restart. Otherwise the
            // lambda lets the runtime re-run this composable with changed or 1 passed through
            // read.
            val scope = composer1.endRestartGroup()
            if (scope != null) {
                scope.updateScope { composer3, _ ->
                    LoadingDots(composer3, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(changed or 1))
                }
                val i1 = counterB + 21
                counterA = i1 % 128
                if (i1 % 2 != 0) {}
            }
        }

        /**
         * Emits one dot inside its own replaceable group, keyed 1571662434, so all three calls
         * from LoadingDots share the same group shape.
         */
        private fun Dot(alpha: Float, composer: Composer) {
            composer.startReplaceableGroup(1571662434)
            if (isTraceInProgress()) {
                val i = counterB + 31
                counterA = i % 128
                if (i % 2 != 0) {}
                val decoded = arrayOfNulls<Any>(1)
                // Uses the same seed and mask as the LoadingDots label, but a different start,
                // shift and lengthKey, so it yields a different trace label.
                decodeString(-1235186911, 0, 833863153, -124, 62, decoded)
                traceEventStart(1571662434, 0, -1, (decoded[0] as String).intern())
            }
            // Builds the dot's modifier from the shared dotSize and applies the alpha passed in.
            // Alpha is the only property that differs between the three dots.
            val dotModifier = CredentialProviderCreatePublicKeyCredentialControllerresultReceiver1.write(accessmergedWriteObserver.invoke(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                dotSize), alpha)
            // The color is resolved on each call. Its Long form, obtained through
            // ColorToken.write, is what the drawing call receives.
            val color = ColorTokens.resolve(doStopCurrentWork.ActivityViewModelLazyKt,
                composer, doStopCurrentWork.IconCompatParcelizer)
            accessgetPendingApplyObserverCountp.RemoteActionCompatParcelizer(removeScope.ActivityViewModelLazyKt(dotModifier,
                ColorToken.write(arrayOf<Any?>(color), -262854451, 262854453, System.identityHashCode(color)) as Long,
                getValue.read()), composer, 0)
            // The trace section is closed before endReplaceableGroup, mirroring the order in which
            // it was opened.
            if (isTraceInProgress()) {
                val i = counterB + 101
                counterA = i % 128
                if (i % 2 == 0) {
                    traceEventEnd()
                } else {
                    traceEventEnd()
                    throw NullPointerException()
                }
            }
            composer.endReplaceableGroup()
        }

        /**
         * Returns a float state driven by transition that goes from 0 to 1 and back to 0, offset
         * by delayMillis.
         */
        private fun animateDotAlpha(transition: ChangeList, delayMillis: Int,
                                    composer: Composer): CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<Float> {
            composer.startReplaceableGroup(-527023797)
            if (isTraceInProgress()) {
                val i2 = counterB + 5
                counterA = i2 % 128
                if (i2 % 2 != 0) {}
                val decoded = arrayOfNulls<Any>(1)
                decodeString(-1235186911, 0, 833863226, -62, 80, decoded)
                traceEventStart(-527023797, 6, -1, (decoded[0] as String).intern())
            }
            // Inner group that holds the remembered keyframe builder. The runtime can then match
            // it by position across recompositions.
            composer.startReplaceableGroup(1362611299)
            var remembered = composer.rememberedValue()
            // Composer.Empty marks a slot that has never been filled, which happens only on the
            // first composition at this call position.
            if (remembered == Composer.Empty) {
                // Fade 0 -> 1 -> 0 over 600 ms, shifted by the dot's delay
                val keyframes: (pushExecuteOperationsIndefault.read<Float>) -> Unit = { spec ->
                    spec.read(600)
                    val zero = 0.0f
                    spec.RemoteActionCompatParcelizer(spec.RemoteActionCompatParcelizer(zero,
                        delayMillis), startData.ActivityViewModelLazyKt())
                    spec.RemoteActionCompatParcelizer(spec.RemoteActionCompatParcelizer(1.0f,
                        delayMillis + 150), startData.ActivityViewModelLazyKt())
                    spec.RemoteActionCompatParcelizer(zero, delayMillis + 300)
                }
                // The lambda captures delayMillis at the first composition. Later compositions at
                // the same position reuse it even if a different delay is passed. For delay 150,
                // the keys fall at 0.0 at 150 ms, 1.0 at 300 ms and 0.0 at 450 ms.
                remembered = keyframes
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val keyframesInit = remembered as (pushExecuteOperationsIndefault.read<Float>) -> Unit
            composer.endReplaceableGroup()
            // The keyframe spec is wrapped in a repeating spec, so the 600 ms cycle loops for as
            // long as the transition runs.
            val repeatable = indexInCurrentGroup.IconCompatParcelizer(indexInCurrentGroup.IconCompatParcelizer(keyframesInit),
                null, 0L, 6)
            // 0.0f is the initial value, so every dot starts fully transparent before its first
            // keyframe.
            val alpha = beginSection.IconCompatParcelizer(transition, 0.0f, repeatable, composer, 4536)
            if (isTraceInProgress()) {
                val i3 = counterA + 109
                counterB = i3 % 128
                if (i3 % 2 == 0) {}
                traceEventEnd()
            }
            composer.endReplaceableGroup()
            val i3 = counterA + 3
            counterB = i3 % 128
            if (i3 % 2 == 0) {}
            return alpha
        }

        /**
         * Returns the current value of the state and updates the shared counters before and after
         * the read.
         */
        private fun firstDotAlpha(state: CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<Float>): Float {
            val i = counterB
            val i1 = i + 119
            counterA = i1 % 128
            val floatValue: Float = state.read()
            val i3 = counterA + 107
            counterB = i3 % 128
            if (i3 % 2 == 0) {}
            return floatValue
        }

        /**
         * Same read as firstDotAlpha. The counters are advanced by different constants.
         */
        private fun secondDotAlpha(state: CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<Float>): Float {
            val i = counterB + 9
            counterA = i % 128
            if (i % 2 != 0) {}
            val floatValue: Float = state.read()
            val i2 = counterB + 3
            counterA = i2 % 128
            if (i2 % 2 != 0) {
                throw NullPointerException()
            }
            return floatValue
        }

        /**
         * Rebuilds a string and stores it in out[0]. First it gets a length, then it produces the
         * first character through a reflective call, then it derives each further character from
         * the previous one. An empty string is stored when the length is not positive.
         */
        private fun decodeString(seed: Int, mask: Byte, start: Int, shift: Short, lengthKey: Int, out: Array<Any?>) {
            val state = DecodeState()
            val builder = StringBuilder()
            val baseSnapshot = keyBase
            // Asks the reflective helper for the length, using lengthKey and a snapshot of
            // keyBase. A result of -1 means the length is stored in the tables instead.
            var count: Int = try {
                val args = arrayOfNulls<Any>(2)
                args[1] = baseSnapshot
                args[0] = lengthKey
                // The Method is looked up once under this key and cached. Later calls skip
                // loadClass and getMethod.
                var method = DecoderRuntime.methodCache.get(-2013912985)
                if (method == null) {
                    val type = DecoderRuntime.loadClass('\u3a43', 1518, 41) as Class<*>
                    val size = nameTable.size.toByte()
                    val names = arrayOfNulls<Any>(1)
                    decodeName(0, size, (size - 4).toByte().toShort(), names)
                    method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    DecoderRuntime.methodCache.put(-2013912985, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the target. Rethrowing the cause makes
                // callers see the original exception instead.
                throw e.cause ?: e
            }
            // When this is true, the first table entry holds the length. The true value also
            // shifts the starting index one position further along.
            val fromBytes = count == -1
            if (fromBytes) {
                val bytes = encodedBytes
                val copied: ByteArray?
                if (bytes != null) {
                    val i4 = decodeCounterB + 109
                    decodeCounterA = i4 % 128
                    val length = bytes.size
                    copied = ByteArray(length)
                    var i5 = 0
                    while (i5 < length) {
                        val current = bytes[i5]
                        val value = try {
                            val args = arrayOf<Any?>(current.toInt())
                            var method = DecoderRuntime.methodCache.get(26780931)
                            if (method == null) {
                                val type = DecoderRuntime.loadClass('\u0000', 2057, 20) as Class<*>
                                val first: Byte = 0
                                val second = (first + 3).toByte()
                                val names = arrayOfNulls<Any>(1)
                                decodeName(first.toShort(), second, (second - 3).toByte().toShort(), names)
                                method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                                DecoderRuntime.methodCache.put(26780931, method)
                            }
                            (method as Method).invoke(null, *args) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        copied[i5] = value
                        i5++
                    }
                } else {
                    copied = bytes
                }
                if (copied != null) {
                    val source = encodedBytes
                    val offsetSnapshot = keyOffset
                    val index = try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = offsetSnapshot
                        args[0] = start
                        var method = DecoderRuntime.methodCache.get(-2013912985)
                        if (method == null) {
                            val type = DecoderRuntime.loadClass('\u3a43', 1518, 41) as Class<*>
                            val size = nameTable.size.toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(0, size, (size - 4).toByte().toShort(), names)
                            method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            DecoderRuntime.methodCache.put(-2013912985, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Only the low byte survives toByte, so the decoded length lies in -128..127.
                    // Any value of 0 or below leaves the output empty.
                    val first = ((source!![index].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                            + (keyBase.toLong() xor 0x264559edf55e2f5eL).toInt()).toByte()
                    val i5 = decodeCounterA
                    val i6 = i5 + 9
                    decodeCounterB = i6 % 128
                    count = first.toInt()
                } else {
                    // Reached only when encodedBytes is null: the length is read from
                    // encodedShorts and converted through Short.
                    count = ((encodedShorts!![(keyOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + start]
                            .toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                            + (keyBase.toLong() xor 0x264559edf55e2f5eL).toInt()).toShort().toInt()
                }
            }
            if (count > 0) {
                // Reading starts at keyOffset's decoded base plus start plus count minus 2, one
                // further when fromBytes is true, and moves toward lower indices.
                state.index = (if (fromBytes) 1 else 0) +
                        ((keyOffset.toLong() xor 0x264559edf55e2f5eL).toInt() + (start + count - 2))
                val indexSnapshot = keyIndex
                // The helper receives state, seed, keyIndex and builder. It is expected to set
                // state.current to the first character.
                val appended = try {
                    val args = arrayOfNulls<Any>(4)
                    args[3] = builder
                    args[2] = indexSnapshot
                    args[1] = seed
                    args[0] = state
                    var method = DecoderRuntime.methodCache.get(-225920088)
                    if (method == null) {
                        val type = DecoderRuntime.loadClass('\u0000', 2057, 20) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val names = arrayOfNulls<Any>(1)
                        decodeName(first.toShort(), second, second.toShort(), names)
                        method = type.getMethod(names[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java)
                        DecoderRuntime.methodCache.put(-225920088, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                // Each following character is computed relative to the previous one, so previous
                // must be set before the loop begins.
                state.previous = state.current
                val bytes = encodedBytes
                val decoded: ByteArray?
                if (bytes != null) {
                    val length = bytes.size
                    decoded = ByteArray(length)
                    for (i4 in 0 until length) {
                        decoded[i4] = (bytes[i4].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                    }
                } else {
                    decoded = bytes
                }
                // Selects the byte table when encodedBytes is non-null and the short table
                // otherwise.
                val useBytes = decoded != null
                state.count = 1
                // Runs count-1 times, because the first character was already produced above. For
                // example, count 5 appends four more characters.
                while (state.count < count) {
                    val i5 = decodeCounterB + 11
                    decodeCounterA = i5 % 128
                    if (i5 % 2 != 0) {}
                    if (useBytes) {
                        val i6 = decodeCounterB + 83
                        decodeCounterA = i6 % 128
                        if (i6 % 2 != 0) {}
                        // Each character is the table entry plus shift, XORed with mask, plus the
                        // previous character's code. For example, an entry of 100 with shift -62,
                        // mask 0 and a previous code of 65 gives 38 + 65 = 103.
                        state.current = ((((encodedBytes!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toByte()
                                + shift).toByte().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    } else {
                        state.current = ((((encodedShorts!![state.index--].toLong() xor 0x264559edf55e2f5eL).toInt().toShort()
                                + shift).toShort().toInt() xor mask.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // Always assigned, so callers can cast out[0] to String without a null check.
            out[0] = builder.toString()
        }

        /**
         * Sets the keys and the byte table that decodeString reads. It must run before the first
         * decodeString call, which the init block ensures.
         */
        @JvmStatic
        internal fun initKeys() {
            keyOffset = 991063434
            keyBase = -178376878
            keyIndex = -1128179185
            encodedBytes = byteArrayOf()
        }

        /**
         * Returns the state's current value through readStateValue, as LoadingDots does inline for
         * the third dot.
         */
        private fun thirdDotAlpha(state: CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0<Float>): Float {
            return readStateValue(arrayOf<Any?>(state), -1474449170, 1474449170,
                System.currentTimeMillis().toInt()) as Float
        }

        /**
         * Builds a method name of shortSeed*4+1 bytes and returns it in out[0]. With shortSeed 0
         * the result is one byte, equal to 110 minus twice byteSeed, and the table is never read.
         * For example, byteSeed 5 gives 100.
         */
        private fun decodeName(shortSeed: Short, byteSeed: Byte, start: Short, out: Array<Any?>) {
            // Starting position in nameTable. Each loop step advances it by one before it is used.
            var index = 3 - start * 2
            var value = 110 - byteSeed * 2
            val size = shortSeed * 4 + 1
            var position = -1
            val table = nameTable
            val result = ByteArray(size)
            val last = size - 1
            if (table == null) {
                value = last + index
            }
            while (true) {
                position++
                result[position] = value.toByte()
                index++
                if (position == last) {
                    // Each byte widened to a char, as String(bytes, hibyte = 0) does
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // Each byte after the first is the previous byte plus the next table entry. The
                // sum is truncated to a byte when stored.
                value += table[index]
            }
        }
    }
