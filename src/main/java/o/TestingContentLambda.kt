/*
 * Composable content lambda that takes a padding value, a Composer and a changed-flags int. It
 * opens nested replaceable groups and creates or reuses one layout node, setting its measure
 * policy, composition-local map and composite key hash. Inside that node it calls a screen-level
 * composable with two strings, the captured event and two callbacks that push a selected URI and a
 * custom flag into TestingDataHolder and OneOffUiEvent. While a trace is running it brackets the
 * work with trace events whose name comes from the companion's decrypt, which resolves helper
 * methods by reflection and caches them.
 */
package o

import domain.OneOffUiEvent

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class TestingContentLambda(
    internal val event: OneOffUiEvent,
    internal val data: TestingDataHolder
) : Lambda<Unit>(3), Function3<moveGroupGapTo, Composer, Int, Unit> {

    /**
     * Group starts and ends must pair exactly. The groups opened at 28, 31, 55 and 65 close at 87,
     * 86, 84 and 76, and the node started at 40 ends at 85.
     */
    override fun invoke(innerPadding: moveGroupGapTo, composer: Composer, i: Int) {
        // The trace name is decoded only while tracing is active, so ordinary composition never
        // runs decrypt.
        if (isTraceInProgress()) {
            val encrypted = intArrayOf()
            val decoded = arrayOfNulls<Any>(1)
            decrypt(encrypted, 225, decoded)
            traceEventStart(364948027, i, -1, (decoded[0] as String).intern())
        }
        val oneOffUiEvent = event
        val testingDataHolder = data
        composer.startReplaceableGroup(-483455358)
        val companion: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4
        val columnMeasurePolicy: getSharedElementTargetNames = SnapshotContextElementImpl.write(SnapshotApplyConflictException.read.viewModelsdefault(), CredentialProviderCreatePasswordController.read.BackEventCompat(), composer, 0)
        composer.startReplaceableGroup(-1323940314)
        val currentCompositeKeyHash: Int = pageScroll.ActivityViewModelLazyKt(composer)
        val currentCompositionLocalMap: setNestedScrollingEnabled = composer.currentCompositionLocalMap
        val companion2 = performOptionsItemSelected.IconCompatParcelizer_4
        val constructor: Function0<performOptionsItemSelected> = companion2.IconCompatParcelizer()
        val materializerOf: Function3<cancellationReviewerWithCallbackcredentials_play_services_auth_release<performOptionsItemSelected>, Composer, Int, Unit> = getPopEnterAnim.RemoteActionCompatParcelizer(companion)
        if (composer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        composer.startReusableNode()
        // During the first composition the node is built with the companion's constructor. On
        // recomposition the existing node is reused, and only the updater calls below touch it.
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val updater: Composer = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
        // The measure policy and the composition-local map are written through setters taken from
        // the same companion that supplied the node constructor.
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, columnMeasurePolicy, companion2.read())
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, currentCompositionLocalMap, companion2.ActivityViewModelLazyKtviewModels2())
        val setCompositeKeyHash: Function2<performOptionsItemSelected, Int, Unit> = companion2.RemoteActionCompatParcelizer()
        // The remembered slot holds the last applied key hash. If it remembered 42 and the current
        // hash is still 42 on recomposition, the setter is skipped. It always runs while
        // inserting.
        if (updater.inserting || updater.rememberedValue() != currentCompositeKeyHash) {
            updater.updateRememberedValue(currentCompositeKeyHash)
            updater.apply(currentCompositeKeyHash, setCompositeKeyHash)
        }
        materializerOf.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val columnScope: SnapshotContextElementKt = restoreThreadContext.IconCompatParcelizer
        val modifierCompanion: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4
        // Both strings come from the same resource id and are passed as two separate arguments to
        // the screen call.
        val stringResource: String = getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(ro.fenbeto.pay.R.string.onboarding_additional_user_data_opening_scope_transaction_type)
        val stringResource2: String = getOriginalDocumentPresentannotations.ActivityViewModelLazyKtviewModels1(ro.fenbeto.pay.R.string.onboarding_additional_user_data_opening_scope_transaction_type)
        val viewModelsdefault: Int = doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.viewModelsdefault()
        val list: getParentList = getParentList.write(getParentList.RemoteActionCompatParcelizer.IconCompatParcelizer(), 0,
            false, getCurrentList.RemoteActionCompatParcelizer.ActivityViewModelLazyKtviewModels1(),
            AsyncListDifferListListener.ActivityViewModelLazyKt.RemoteActionCompatParcelizer(), null, 19)
        val modifier: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA = modifierCompanion
        // The URI callback is remembered in its own group. It is rebuilt only when
        // testingDataHolder changes or the slot is still empty, so the callee gets the same
        // instance across recompositions.
        composer.startReplaceableGroup(1291119421)
        val changed = composer.changed(testingDataHolder)
        var remembered = composer.rememberedValue()
        if (changed || remembered == Composer.Empty) {
            val onUriSelected: Function1<String, Unit> = { selectedUri: String ->
                testingDataHolder.setSelectedContentUri(selectedUri)
            }
            composer.updateRememberedValue(onUriSelected)
            remembered = onUriSelected
        }
        // The cast is unchecked and relies on this slot only ever being filled by the lambda
        // above.
        val onUriSelected = remembered as Function1<String, Unit>
        composer.endReplaceableGroup()
        // This callback is not remembered, so each recomposition creates a new instance. It
        // updates the event before the data holder.
        val onCustomChanged: Function1<Boolean, Unit> = { custom: Boolean ->
            oneOffUiEvent.setCustomResult(custom)
            testingDataHolder.setCustom(custom)
        }
        // The composer is passed after the nineteen content arguments, followed by three ints that
        // travel with it as flags.
        getOrchestrationIntentLauncher.ActivityViewModelLazyKt(modifier, stringResource, oneOffUiEvent, false, stringResource2, viewModelsdefault, onUriSelected,
            onCustomChanged, list, false, null, false, false, 0, 0L, null, null, null, false, composer, 6, 0, 523784)
        // A second composable is emitted inside the same column group, after the screen content
        // and before the groups close.
        _ro_fenbeto_devoptions_ui_TestingViewModel_HiltModules_KeyModule.read(composer, 0)
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // This is checked again rather than reusing the first result, so an end event is emitted
        // only if tracing is active now.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private companion object {
        /**
         * Both tables are nullable, and decrypt and decodeName branch on null before reading them.
         */
        private val nameBytes: ByteArray? = byteArrayOf()
        private val keyTable: IntArray? = intArrayOf()

        // Decodes a string: the key table is mapped through a reflective lookup, then every
        // pair of ints in the input runs through 16 Feistel rounds and yields four chars.
        private fun decrypt(data: IntArray, length: Int, out: Array<Any?>) {
            // The state carries the block index and the left and right halves between rounds and
            // the reflective calls.
            val state = StringCipherState()
            val block = CharArray(4)
            // Each input int contributes two chars, so the buffer is twice the input length.
            val chars = CharArray(data.size * 2)
            // Each key is mapped through a static int-taking method that is found once by
            // reflection and then cached in ReflectionCache.methods under a fixed id.
            var keys = keyTable
            if (keys != null) {
                val mapped = IntArray(keys.size)
                for (index in keys.indices) {
                    mapped[index] = try {
                        val args = arrayOf<Any?>(keys[index])
                        var method: Any? = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val seed: Byte = 0
                            val count: Byte = seed
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(seed.toInt(), count, count, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps failures, so the cause is rethrown so that callers see
                        // the underlying exception.
                        throw e.cause ?: e
                    }
                }
                keys = mapped
            }
            // The non-null assertion makes keyTable mandatory here. The round-key array must hold
            // at least 18 entries, because 16 rounds read indices 0 to 15 and the final whitening
            // reads 16 and 17.
            val roundKeys = IntArray(keys!!.size)
            // The table is mapped the same way again, and its copy fills roundKeys up to
            // roundKeys' own length.
            var table = keyTable
            if (table != null) {
                val mapped = IntArray(table.size)
                for (index in table.indices) {
                    mapped[index] = try {
                        val args = arrayOf<Any?>(table[index])
                        var method: Any? = ReflectionCache.methods.get(-1907295932)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val seed: Byte = 0
                            val count: Byte = seed
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(seed.toInt(), count, count, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            System.arraycopy(table, 0, roundKeys, 0, roundKeys.size)
            state.index = 0
            while (true) {
                // The loop ends once the index passes the input, and only the first length chars
                // become the result.
                if (state.index >= data.size) {
                    out[0] = String(chars, 0, length)
                    return
                }
                // Each int splits into a high and a low 16-bit char. For example, 0x00410042
                // becomes 0x0041 and 0x0042, and recombining them at 161 gives back 0x00410042.
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // roundKeys is transformed in place before and after each block, so each block
                // sees the keys left by the previous one.
                StringCipherState.transformKeys(roundKeys)
                for (round in 0 until 16) {
                    // Each round XORs the left half with its round key, mixes it, and derives the
                    // new right half from a cached reflective call on the state. The halves then
                    // swap.
                    state.left = state.left xor roundKeys[round]
                    val mixed = StringCipherState.mixRound(state.left)
                    val next = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        var method: Any? = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // The last round's swap is undone before the two whitening keys at indices 16 and
                // 17 are XORed in.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor roundKeys[16]
                state.left = state.left xor roundKeys[17]
                val output = intArrayOf(state.left, state.right)
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                StringCipherState.transformKeys(roundKeys)
                // Four output chars are written starting at index times two.
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                // A cached reflective call receives the state after every block, and the loop
                // depends on it to move state.index forward.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method: Any? = ReflectionCache.methods.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // Builds a method name from the name byte table as running differences.
        private fun decodeName(seed: Int, count: Byte, base: Byte, out: Array<Any?>) {
            // With count zero the size is one, so the loop writes a single byte and returns before
            // reading the source.
            val size = count * 2 + 1
            var value = 103 - base * 2
            var position = 4 - seed * 4
            val source = nameBytes
            val result = ByteArray(size)
            val last = size - 1
            var index: Int
            // Without a table, the start value and position come from the last index instead of
            // from base and seed.
            if (source == null) {
                index = 0
                value = last + -position
                position++
            } else {
                index = 0
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // This constructor maps each byte to a char with a zero high byte.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                // Each following byte is the previous value minus the next source entry.
                val delta = source!![position]
                index++
                value += -delta
                position++
            }
        }
    }
}
