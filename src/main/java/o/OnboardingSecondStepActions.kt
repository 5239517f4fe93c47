/*
 * Renders the action buttons of the second onboarding step as a Compose lambda that lays out a
 * single layout node with one or two buttons inside. The upload button appears only when both
 * flags are on and the capture mode is 1; the main button's label and click handler depend on the
 * capture flag and mode. Click handlers are kept in composer slots and rebuilt only when the
 * values they capture change. The companion's decrypt and methodName produce the trace section
 * name, resolving helper methods reflectively and caching them in ReflectionCache. The shared
 * counters in the companion are updated on every call.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * The four constructor values are copied into locals at the start of Content and read only there.
 * Lambda arity 4 matches the four parameters of invoke.
 */
internal class OnboardingSecondStepActions(
    private val documentsEnabled: Boolean,
    private val uploadEnabled: Boolean,
    private val captureMode: Int,
    private val step: OnboardingSecondStep
) : Lambda<Unit>(4), parseSydeVioWarning<SnapshotContextElementKt, Boolean, Composer, Int, Unit> {

    companion object {
        /**
         * Stored keys and table entries are XORed with this mask before they are used as offsets,
         * lengths or byte values.
         */
        private const val KEY_MASK = 0x264559edf55e2f5eL

        private var encodedShorts: ShortArray? = null
        private val nameBytes = byteArrayOf()
        private val nameSeed = 39
        /**
         * These counter pairs are always reduced modulo 128, so they stay in 0..127; their parity
         * selects branches in decrypt, invoke and Content.
         */
        private var decodeCounter = 0
        private var decodeSeed = 1
        private var invokeCounter = 0
        private var invokeSeed = 1
        private var offsetKey = -2036659514
        private var lengthKey = -249963216
        private var appendKey = -798662269
        private var encodedBytes: ByteArray? = byteArrayOf()

        // Decodes an obfuscated string into out[0]; the cipher helpers are resolved reflectively
        private fun decrypt(seed: Int, xorKey: Byte, offset: Int, shift: Short, lengthSeed: Int, out: Array<Any?>) {
            // state carries the read index, the character count, and the current and previous
            // characters through the loop; builder collects the result.
            val state = DecoderState()
            val builder = StringBuilder()
            val lengthMask = lengthKey
            // A reflective helper derives the length from lengthSeed and lengthKey. A result of -1
            // means the length must be read from the tables below.
            var length: Int = try {
                // Methods are cached by integer id. Only the first call resolves the owner class
                // and the name built by methodName; later calls reuse the cached Method.
                var cached: Any? = ReflectionCache.methods.get(-2013912985)
                if (cached == null) {
                    val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    val name = arrayOfNulls<Any>(1)
                    methodName(first.toShort(), second, second.toShort(), name)
                    cached = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-2013912985, cached)
                }
                (cached as Method).invoke(null, lengthSeed, lengthMask) as Int
            } catch (e: Throwable) {
                // Unwraps the reflective wrapper so the helper's own exception reaches the caller.
                throw e.cause ?: e
            }
            val lengthEncoded = length == -1
            if (lengthEncoded) {
                val step = decodeSeed + 51
                decodeCounter = step % 128
                var table: ByteArray? = encodedBytes
                if (step % 2 != 0) {
                    78 / 0
                }
                // Maps each stored byte through the single-argument helper into a fresh array of
                // the same size.
                if (table != null) {
                    val size = table.size
                    val decoded = ByteArray(size)
                    for (i in 0 until size) {
                        val value = table[i]
                        val decodedValue: Byte = try {
                            var cached: Any? = ReflectionCache.methods.get(26780931)
                            if (cached == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                                val first = (nameSeed and 1).toByte()
                                val second = (first - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                methodName(first.toShort(), second, second.toShort(), name)
                                cached = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                                ReflectionCache.methods.put(26780931, cached)
                            }
                            (cached as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        decoded[i] = decodedValue
                    }
                    table = decoded
                }
                if (table != null) {
                    val source = encodedBytes
                    val offsetMask = offsetKey
                    val index: Int = try {
                        var cached: Any? = ReflectionCache.methods.get(-2013912985)
                        if (cached == null) {
                            val owner = ReflectionCache.loadClass('\u3a43', 1518, 41) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val name = arrayOfNulls<Any>(1)
                            methodName(first.toShort(), second, second.toShort(), name)
                            cached = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-2013912985, cached)
                        }
                        (cached as Method).invoke(null, offset, offsetMask) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The length is the unmasked table byte plus the unmasked lengthKey, cut back
                    // to a byte. It therefore lies in -128..127, and any result of 0 or below
                    // yields an empty string.
                    length = (((source!![index].toLong() xor KEY_MASK).toInt().toByte()
                            + (lengthKey.toLong() xor KEY_MASK).toInt()).toByte()).toInt()
                } else {
                    // When there is no byte table, the length is read from encodedShorts instead,
                    // at offset shifted by the unmasked offsetKey, and truncated to a short.
                    length = (((encodedShorts!![(offsetKey.toLong() xor KEY_MASK).toInt() + offset].toLong() xor KEY_MASK).toInt().toShort()
                            + (lengthKey.toLong() xor KEY_MASK).toInt()).toShort()).toInt()
                }
            }
            // With a length of 0 or below the decoding loop is skipped, and out[0] receives an
            // empty string.
            if (length > 0) {
                // Reading starts near the end of the encoded run, at offset + length - 2 shifted
                // by the unmasked offsetKey. It starts one position later when the length came
                // from the table, and later reads walk downward.
                val start = (offsetKey.toLong() xor KEY_MASK).toInt() + (offset + length - 2)
                val adjust = if (lengthEncoded) 1 else 0
                state.index = adjust + start
                val appendMask = appendKey
                // The reflective append helper receives the state, seed, appendKey and builder and
                // returns the builder. state.current is then appended as the first character.
                val appended: Any? = try {
                    var cached: Any? = ReflectionCache.methods.get(-225920088)
                    if (cached == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val first = nameBytes.size.toByte()
                        val second = (first - 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        methodName(first.toShort(), second, second.toShort(), name)
                        cached = owner.getMethod(name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Any::class.java)
                        ReflectionCache.methods.put(-225920088, cached)
                    }
                    (cached as Method).invoke(null, state, seed, appendMask, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (appended as StringBuilder).append(state.current)
                // Each character is computed relative to the one before it, so previous must track
                // every appended character.
                state.previous = state.current
                val table = encodedBytes
                val unmasked: ByteArray?
                if (table != null) {
                    val size = table.size
                    unmasked = ByteArray(size)
                    for (i in 0 until size) {
                        val step = decodeCounter + 49
                        decodeSeed = step % 128
                        unmasked[i] = (table[i].toLong() xor KEY_MASK).toInt().toByte()
                    }
                } else {
                    unmasked = table
                }
                val useBytes: Boolean
                if (unmasked != null) {
                    val step = decodeSeed + 23
                    decodeCounter = step % 128
                    useBytes = true
                } else {
                    useBytes = false
                }
                // count starts at 1 because one character is already appended, so the loop adds
                // length - 1 further characters.
                state.count = 1
                while (state.count < length) {
                    if (useBytes) {
                        val step = decodeCounter + 75
                        decodeSeed = step % 128
                        // The parity of the updated counter decides which way the next character
                        // is read.
                        if (step % 2 != 0) {
                            val index = state.index
                            state.index = index - 1
                            // Each character is (unmasked byte + shift, as a byte) XOR xorKey,
                            // plus the previous character's code. For example, a sum of 5 with
                            // xorKey 0 after 'A' (65) gives 'F' (70). One wrong character
                            // therefore shifts every character after it.
                            state.current = ((((encodedBytes!![index].toLong() xor KEY_MASK).toInt().toByte() + shift).toByte().toInt()
                                    xor xorKey.toInt()) + state.previous.code).toChar()
                        } else {
                            val source = encodedBytes
                            val index = state.index
                            state.index = index shr 1
                            val mixed = (source!![index].toLong() * 2757709225393008478L).toInt().toByte()
                            val previous = state.previous
                            state.current = (((mixed % shift).toByte().toInt() xor xorKey.toInt()) + previous.code).toChar()
                        }
                    } else {
                        // The short-table path uses the same delta chaining, but with 16-bit
                        // entries.
                        val index = state.index
                        state.index = index - 1
                        state.current = ((((encodedShorts!![index].toLong() xor KEY_MASK).toInt().toShort() + shift).toShort().toInt()
                                xor xorKey.toInt()) + state.previous.code).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            // out[0] is assigned on every path that does not throw.
            out[0] = builder.toString()
        }

        // Builds a reflective method name from nameBytes into out[0]
        private fun methodName(seed: Short, step: Byte, size: Short, out: Array<Any?>) {
            // count is size * 3 + 1 bytes. With size 0, exactly one byte (seed * 2 + 102) is
            // written before the loop returns, and nameBytes is never indexed.
            var value = seed * 2 + 102
            val table = nameBytes
            val count = size * 3 + 1
            var position = 3 - step * 2
            val result = ByteArray(count)
            val last = count - 1
            var i: Int
            if (table == null) {
                i = 0
                value = last + -position
            } else {
                i = 0
            }
            while (true) {
                result[i] = value.toByte()
                position++
                val next = i + 1
                // The loop stops right after writing the last index. The table lookup below runs
                // only when count is above 1.
                if (i == last) {
                    // The hibyte-0 String constructor maps each byte b to the char (b and 0xff).
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val delta = table[position]
                i = next
                value += -delta
            }
        }
    }

    /**
     * Compose entry point. targetState is not used; the work is delegated to Content, and the
     * counters are updated before and after.
     */
    override fun invoke(
        scope: SnapshotContextElementKt,
        targetState: Boolean,
        composer: Composer,
        changed: Int
    ): Unit {
        val entry = invokeSeed + 55
        invokeCounter = entry % 128
        Content(scope, composer, changed)
        val exit = invokeCounter + 43
        invokeSeed = exit % 128
        if (exit % 2 == 0) {
            2 / 0
        }
    }

    /**
     * Emits the layout node and its buttons, skipping all work when Compose reports no relevant
     * change.
     */
    fun Content(
        scope: SnapshotContextElementKt,
        composer: Composer,
        changed: Int
    ): Unit {
        val entry = invokeSeed + 35
        invokeCounter = entry % 128
        // Skipping is considered only when bit 7 of changed is set and bits 0 and 9 are clear. For
        // example, 128 may skip, while 129 always recomposes.
        if ((changed and 0x281) == 128) {
            val skipCheck = invokeSeed + 75
            invokeCounter = skipCheck % 128
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The trace name is decoded only while a trace is active. It is interned, and
        // traceEventEnd below closes the section.
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            decrypt(-624643691, 0, -1942300056, 114, -71823843, traceName)
            traceEventStart(1104752218, changed, -1, (traceName[0] as String).intern())
        }
        // The modifier is shared by the whole layout node; 20.0f is passed through
        // getTransactionExecutor before use.
        val modifier = create.RemoteActionCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
            getTransactionExecutor.ActivityViewModelLazyKt(20.0f))

        val captureAvailable = documentsEnabled
        val uploadAvailable = uploadEnabled
        val mode = captureMode
        val owner = step

        // The groups opened here and at 265 are closed by the last two endReplaceableGroup calls.
        // The node opened at 272 is closed by endNode.
        composer.startReplaceableGroup(-483455358)
        val measurePolicy = SnapshotContextElementImpl.write(SnapshotApplyConflictException.read.viewModelsdefault(),
            CredentialProviderCreatePasswordController.read.BackEventCompat(), composer, 0)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val function0 = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val function1 = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)

        // Runs the pageScroll routine when the composer's applier is not an Applier.
        if (composer.applier !is Applier<*>) pageScroll.RemoteActionCompatParcelizer()
        composer.startReusableNode()
        // On first insertion a new node is built from function0; on recomposition the existing
        // node is reused.
        if (composer.inserting) {
            composer.createNode(function0)
        } else {
            composer.useNode()
        }

        val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)

        // Writes the measure policy and the current composition locals into the node through the
        // updater.
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, measurePolicy, performOptionsItemSelected.IconCompatParcelizer_4.read())
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, currentCompositionLocalMap, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())

        val function2 = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()

        // The composite key hash is written only on insertion or when the stored value differs,
        // which avoids redundant updates.
        if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
            updater.updateRememberedValue(compositeKeyHash)
            updater.apply(compositeKeyHash, function2)
        }

        // function1 is built from the modifier and runs with the composer before the child groups
        // are emitted.
        function1.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)), composer, 0)

        composer.startReplaceableGroup(2058660585)
        val columnScope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
        composer.startReplaceableGroup(-1559439872)

        // The upload button is emitted only when documents are enabled, upload is enabled and the
        // mode is exactly 1.
        if (captureAvailable && uploadAvailable && mode == 1) {
            val uploadLabel = observeForever.ActivityViewModelLazyKt(R.string.onboarding_it_second_step_file_upload, composer, 0)

            val uploadModifier = create.IconCompatParcelizer(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4, 0f, 0f, 0f,
                getTransactionExecutor.ActivityViewModelLazyKt(20.0f), 7)
            composer.startReplaceableGroup(-1559439556)
            val stepChanged = composer.changed(owner)
            var remembered = composer.rememberedValue()

            // A new upload handler is created only when step changed or the slot holds the
            // Composer empty marker; otherwise the stored instance is reused, which keeps the
            // button's lambda stable.
            if (stepChanged || remembered === Composer.Companion.ActivityViewModelLazyKt()) {
                val onUpload = OnboardingSecondStepUploadClick(owner) as Function0<Unit>
                composer.updateRememberedValue(onUpload)
                remembered = onUpload
            }

            val onUploadClick = remembered as Function0<Unit>
            composer.endReplaceableGroup()
            ActionButtons.render(uploadLabel, uploadModifier, null, 0L, 0L, onUploadClick, composer, 48, 28)
        }
        composer.endReplaceableGroup()

        // Mode 1 with capture enabled shows the capture-documents label; every other combination
        // shows the continue label. Both continue branches share group key -1559439156, so
        // switching between them keeps the same group.
        val label: String
        if (captureAvailable) {
            if (mode == 1) {
                composer.startReplaceableGroup(-1559439282)
                label = observeForever.ActivityViewModelLazyKt(R.string.onboarding_it_second_step_capture_documents, composer, 0)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-1559439156)
                label = observeForever.ActivityViewModelLazyKt(R.string.continue_label, composer, 0)
                composer.endReplaceableGroup()
            }
        } else {
            composer.startReplaceableGroup(-1559439156)
            label = observeForever.ActivityViewModelLazyKt(R.string.continue_label, composer, 0)
            composer.endReplaceableGroup()
        }

        composer.startReplaceableGroup(-1559439094)
        // All three changed checks are evaluated, and combined with the non-short-circuit or, so
        // each one records its slot on every recomposition.
        val modeChanged = composer.changed(mode)
        val ownerChanged = composer.changed(owner)
        val captureChanged = composer.changed(captureAvailable)
        var remembered = composer.rememberedValue()

        var recreate = true
        if (!(modeChanged or ownerChanged or captureChanged)) {
            val rememberCheck = invokeSeed + 109
            invokeCounter = rememberCheck % 128
            if (rememberCheck % 2 != 0) {
                val empty = Composer.Companion.ActivityViewModelLazyKt()
                (null as Any?)!!.hashCode()
                recreate = remembered === empty
            } else {
                recreate = remembered === Composer.Companion.ActivityViewModelLazyKt()
            }
        }
        // The continue handler captures mode, step and the capture flag. It is rebuilt only when
        // one of them changed or the slot is still empty.
        if (recreate) {
            val onContinue = OnboardingSecondStepContinueClick(mode, owner, captureAvailable) as Function0<Unit>
            composer.updateRememberedValue(onContinue)
            remembered = onContinue
        }

        val onContinueClick = remembered as Function0<Unit>
        composer.endReplaceableGroup()
        // The main button is rendered last, after the optional upload button, inside the group
        // opened at 293.
        ActionButtons.render(label, null, null, onContinueClick, composer, 0, 6)
        composer.endReplaceableGroup()

        // Closes the node and the two outer groups in the reverse order of their opening.
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()

        // Pairs with traceEventStart above, so it runs only while a trace is active.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
