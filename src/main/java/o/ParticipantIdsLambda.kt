/*
 * Builds one layout node inside a three-argument composable lambda: a padded, aligned element
 * followed by a row of action buttons. invoke forwards to content. content checks the skip bits,
 * opens trace and group markers, and creates or reuses the node with its measure policy, local map
 * and key hash. It then renders the children and closes every group in reverse order of opening.
 * The captured shouldWrite, differ, callback and suspendedState reach only the action-button call
 * and its three callback objects, while the companion builds the trace name through a reflective
 * 16-round block routine whose methods are cached.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Lambda arity 3 matches Function3, so callers can treat an instance as a plain three-argument
 * function.
 */
internal class ParticipantIdsLambda(
    private val shouldWrite: Boolean,
    private val differ: validateParticipantIdsDiffer,
    private val callback: SharedElementCallback,
    private val suspendedState: ValidationSuspendedState?
) : Lambda<Unit>(3), Function3<SnapshotContextElementKt, Composer, Int, Unit> {

    override fun invoke(p1: SnapshotContextElementKt, p2: Composer, p3: Int) {
        content(p1, p2, p3)
    }

    fun content(it: SnapshotContextElementKt, composer: Composer, i: Int) {
        // With i = 16, i and 0x51 is 16, so a skipping composer jumps to the group end; with i =
        // 17 the mask gives 17 and the body runs.
        if ((i and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            // The name is interned after decryptString returns, and tracing runs only while a
            // trace is in progress, so the cipher is skipped otherwise.
            traceEventStart(-227407206, i, -1, decryptString(intArrayOf(), 108).intern())
        }
        val modifier = create.paddingSymmetric(
            accessmergedWriteObserver.write(UiModifier.Companion),
            getTransactionExecutor.dp(12.0f),
            getTransactionExecutor.dp(20.0f)
        )
        composer.startReplaceableGroup(-483455358)
        // The measure policy comes from the default arrangement and alignment and is applied to
        // the node through the updater.
        val write = SnapshotContextElementImpl.write(
            SnapshotApplyConflictException.read.defaultArrangement(),
            CredentialProviderCreatePasswordController.read.defaultAlignment(),
            composer,
            0
        )
        composer.startReplaceableGroup(-1323940314)
        // The hash, local map, node constructor and materialized modifier are captured before the
        // node exists, because node creation uses them.
        val currentCompositeKeyHash = pageScroll.compositeKeyHash(composer)
        val compositionLocalMap = composer.currentCompositionLocalMap
        val ui = performOptionsItemSelected.Companion.nodeConstructor()
        val skippableContent = getPopEnterAnim.materializerOf(modifier)
        if (composer.applier !is Applier<*>) {
            pageScroll.invalidApplier()
        }
        composer.startReusableNode()
        // A new node is created only while inserting; on recomposition the existing node is
        // reused.
        if (composer.inserting) {
            composer.createNode(ui)
        } else {
            composer.useNode()
        }
        val updater = UpdaterSupport.write(composer)
        UpdaterSupport.update(updater, write, performOptionsItemSelected.Companion.setMeasurePolicy())
        UpdaterSupport.update(updater, compositionLocalMap, performOptionsItemSelected.Companion.setCompositionLocalMap())
        val setCompositeKeyHash = performOptionsItemSelected.Companion.setCompositeKeyHash()
        // The key hash is written only on insert or when it differs from the remembered value,
        // which avoids redundant updates.
        if (updater.inserting || updater.rememberedValue() != currentCompositeKeyHash) {
            updater.updateRememberedValue(currentCompositeKeyHash)
            updater.apply(currentCompositeKeyHash, setCompositeKeyHash)
        }
        skippableContent.invoke(NodeUpdater.read(NodeUpdater.write(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        // The child modifier adds 20 dp of padding through paddingDefault, passes 0.11f to
        // accessmergedWriteObserver.read, sets a 4 dp height, and adds a background colour from
        // the current composer lookup and a rounded shape before aligning.
        check.render(
            (restoreThreadContext.scope as SnapshotContextElementKt).align(
                removeScope.read(
                    BackgroundModifier.background(
                        accessmergedWriteObserver.withHeight(
                            accessmergedWriteObserver.read(
                                create.paddingDefault(
                                    UiModifier.Companion,
                                    0.0f,
                                    0.0f,
                                    0.0f,
                                    getTransactionExecutor.dp(20.0f),
                                    7
                                ),
                                0.11f
                            ),
                            getTransactionExecutor.dp(4.0f)
                        ),
                        doStopCurrentWork.Companion.current(composer, doStopCurrentWork.DEFAULT).color() as toIpcFriendlyResultReceiver
                    ),
                    ShapeProvider.roundedShape()
                ),
                CredentialProviderCreatePasswordController.read.contentAlignment()
            ),
            composer,
            0
        )
        // The three callback objects share differ; only WriteParticipantIdsSubmitted also gets
        // shouldWrite, and only ParticipantIdsOpened gets suspendedState.
        intToByteArray.actionButtons(
            shouldWrite,
            ParticipantIdsPrimaryAction(differ, callback),
            ParticipantIdsOpened(suspendedState, differ),
            WriteParticipantIdsSubmitted(shouldWrite, differ, callback),
            composer,
            0,
            0
        )
        // The closes mirror the opens: the group opened third, the node, then the groups opened
        // second and first; any other order leaves the composer unbalanced.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        /**
         * Supplies the per-byte decrements that decodeName subtracts as it walks forward from its
         * start position.
         */
        private val nameBytes: ByteArray = byteArrayOf()

        /**
         * Each word is passed through decodeKeyWord to build the key that decryptString uses.
         */
        private val keyTable: IntArray = intArrayOf()

        // Decodes an obfuscated string with a 16-round Feistel-style block cipher.
        private fun decryptString(encoded: IntArray, length: Int): String {
            val state = BlockCipherState()
            val block = CharArray(4)
            // Each encoded int yields two chars, so the buffer is twice as long as the input; the
            // loop reads pairs of ints.
            val buffer = CharArray(encoded.size * 2)

            // The key table is decoded twice: once to size the key, once to fill it.
            val sizedKey = IntArray(keyTable.size)
            for (n in keyTable.indices) {
                sizedKey[n] = decodeKeyWord(keyTable[n])
            }
            // The round loop reads key[16] and key[17], so the decoded key must hold at least 18
            // words.
            val key = IntArray(sizedKey.size)
            val decodedKey = IntArray(keyTable.size)
            for (n in keyTable.indices) {
                decodedKey[n] = decodeKeyWord(keyTable[n])
            }
            System.arraycopy(decodedKey, 0, key, 0, key.size)

            state.index = 0
            while (state.index < encoded.size) {
                // Two ints are split into four 16-bit chars and then rejoined into the 32-bit left
                // and right halves.
                block[0] = (encoded[state.index] shr 16).toChar()
                block[1] = encoded[state.index].toChar()
                block[2] = (encoded[state.index + 1] shr 16).toChar()
                block[3] = encoded[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockCipherState.prepareKey(key)
                for (round in 0 until 16) {
                    state.left = state.left xor key[round]
                    val mixed = BlockCipherState.roundFunction(state.left)
                    // The round result comes from a cached reflective call that receives the state
                    // and the mixed value; the halves then swap places.
                    val next = invokeCached(-1961624268, {
                        (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>).getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                    }, state, mixed, state, state) as Int
                    state.left = state.right
                    state.right = next
                }
                // After the last round the halves swap once more, and each half is XORed with one
                // of the two trailing key words.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor key[16]
                state.left = state.left xor key[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.prepareKey(key)
                // The four output chars land at twice the block index, so every pair of input ints
                // fills four consecutive slots.
                buffer[state.index * 2] = block[0]
                buffer[state.index * 2 + 1] = block[1]
                buffer[state.index * 2 + 2] = block[2]
                buffer[state.index * 2 + 3] = block[3]
                invokeCached(1839068945, {
                    (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>).getMethod(
                        "",
                        Any::class.java,
                        Any::class.java
                    )
                }, state, state)
            }
            // Only the first length chars are kept, so length must not exceed the buffer size.
            return String(buffer, 0, length)
        }

        /**
         * Resolves a one-int static method on first use and returns its Int result for each key
         * word.
         */
        private fun decodeKeyWord(value: Int): Int =
            invokeCached(-1907295932, {
                (ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>).getMethod(
                    decodeName(0, 0, (-1).toShort()),
                    Int::class.javaPrimitiveType
                )
            }, value) as Int

        // Looks up a method once, caches it and invokes it statically; reflection wrappers are unwrapped.
        private fun invokeCached(cacheKey: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                // Lookups are keyed only by cacheKey, so a second lambda under an already cached
                // key is never called.
                var method = ReflectionCache.methods.get(cacheKey)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods.put(cacheKey, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Method.invoke wraps thrown exceptions in InvocationTargetException, so
                // rethrowing the cause surfaces the original error; lookup errors without a cause
                // propagate as they are.
                throw e.cause ?: e
            }
        }

        private fun decodeName(offset: Int, seed: Int, start: Short): String {
            var position = start + 4
            var value = 103 - seed * 2
            // The output length is 1 - 2 * offset: offset 0 gives one byte and returns before
            // nameBytes is read, while offset -1 gives three.
            val size = 1 - offset * 2
            val source = nameBytes
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                result[index] = value.toByte()
                // position advances before the next read, so the first decrement comes from index
                // start + 5.
                position++
                if (index == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                index++
                value += -source[position]
            }
        }
    }
}
