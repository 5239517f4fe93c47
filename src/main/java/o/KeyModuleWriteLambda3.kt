/*
 * A Compose content lambda that emits one layout node. The node's modifier carries a padding-like
 * offset read from a float state, plus a change callback remembered against the target value and a
 * consumed composition local. The node is built with a measure policy, the current
 * composition-local map and a composite key hash, and the supplied content lambda is invoked
 * inside it. `read` does all of this work, and `invoke` is only the entry point Compose calls. The
 * companion keeps two pairs of 0..127 branch counters, and it builds trace section names from
 * character tables with a pair-substitution decoder.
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
 * A two-argument lambda that Compose calls with the composer and the changed bit flags. It
 * captures the scope that builds the modifier, the target value, the child content, and three
 * states that feed the offset and the remembered callback.
 */
internal class KeyModuleWriteLambda3(
    private val scope: SnapshotContextElementDefaultImpls,
    private val targetValue: Float,
    private val content: (accessgetEmptyLambdap, Composer, Int) -> Unit,
    private val offsetState: CreatePublicKeyCredentialException<Float>,
    private val floatState: CreatePublicKeyCredentialException<Float>,
    private val dpState: CreatePublicKeyCredentialException<getTransactionExecutor>
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    /**
     * Casts the composer argument to Composer and the changed argument to a Number, then delegates
     * to `read`. A wrong argument type fails the cast with a ClassCastException before any
     * composition work runs.
     */
    override fun invoke(composer: Any?, changed: Any?) {
        // Opaque counters are advanced along every branch
        val before = primaryCounter + 85
        // Every counter update takes the remainder mod 128, so each counter stays in 0..127. For
        // example, a primaryCounter of 50 gives 135 % 128 = 7.
        secondaryCounter = before % 128
        read(composer as Composer, (changed as Number).toInt())
        val after = primaryCounter + 77
        secondaryCounter = after % 128
    }

    fun read(composer: Composer, changed: Int) {
        // Skipping is considered only when the masked changed bits equal exactly 2. Any other
        // combination recomposes the whole body.
        if ((changed and 11) == 2) {
            val next = secondaryCounter + 85
            primaryCounter = next % 128
            if (next % 2 != 0) {
                // Deliberate failure on this branch
                composer.skipping
                throw NullPointerException()
            }
            // When the composer can skip, this call jumps over the group and returns, so no nodes
            // or remembered values are touched.
            if (composer.skipping) {
                composer.skipToGroupEnd()
                val after = secondaryCounter + 43
                primaryCounter = after % 128
                return
            }
        }
        // A trace section is opened only while tracing is active, which keeps name decoding off
        // the normal path. The parity of the counter selects which decoder arguments are used, but
        // both branches use the same trace key.
        if (isTraceInProgress()) {
            val next = secondaryCounter + 53
            primaryCounter = next % 128
            if (next % 2 != 0) {
                val info = arrayOfNulls<Any>(1)
                decodeString(107, 41, charArrayOf(), info)
                // The section name is interned from the decoder's out[0]. This start is paired
                // with the traceEventEnd guarded by the same check at the end of `read`.
                traceEventStart(803694411, changed, -1, (info[0] as String).intern())
            } else {
                val info = arrayOfNulls<Any>(1)
                decodeString(100, 90, charArrayOf(), info)
                traceEventStart(803694411, changed, -1, (info[0] as String).intern())
            }
        }
        // Reads a composition local through the composer, so this lambda recomposes when that
        // local changes. The consumed value is then used both to convert the offset and as a key
        // for `remember`.
        val consumed = composer.consume(accessviewModelslambda1.read() as setFillViewport)
        val density = consumed as getQueryExecutor
        // Builds the base modifier from the scope applied to a starting modifier and a second
        // value. It then adds the offset state's float, converted by the consumed local, together
        // with fixed 0f, 20f and 0f values and a trailing 10.
        val paddedModifier: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA = create.IconCompatParcelizer(
            scope.ActivityViewModelLazyKt(
                accessmergedWriteObserver.read(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA),
                CredentialProviderCreatePasswordController.read.viewModelsdefault()
            ),
            density.IconCompatParcelizer(KeyModule.readFloatState(offsetState)),
            0.0f,
            getTransactionExecutor.ActivityViewModelLazyKt(20.0f),
            0.0f,
            10
        )
        // This group wraps only the remember logic and is closed before the layout groups start,
        // so its key must stay stable between compositions.
        composer.startReplaceableGroup(34922166)
        // Both `changed` calls are evaluated unconditionally before the test. Composer.changed
        // records its argument in the slot table, so skipping either call would shift the later
        // slots.
        val valueChanged = composer.changed(targetValue)
        val densityChanged = composer.changed(density)
        var callback = composer.rememberedValue()
        val recreate: Boolean
        // With neither input changed, the stored callback is reused unless the slot still holds
        // Composer.Empty. On first composition rememberedValue returns Empty, so recreate becomes
        // true.
        if (!(valueChanged or densityChanged)) {
            val next = primaryCounter + 117
            secondaryCounter = next % 128
            if (next % 2 == 0) {
                // Deliberate failure on this branch
                Composer.Empty
                throw NullPointerException()
            }
            recreate = callback === Composer.Empty
        } else {
            recreate = true
        }
        if (recreate) {
            // The new callback captures the current target value, the consumed local and all three
            // states. It is stored so that later compositions with equal inputs reuse the same
            // instance.
            callback = KeyModuleWriteLambda3Callback(targetValue, density, floatState, dpState, offsetState)
            composer.updateRememberedValue(callback)
        }
        @Suppress("UNCHECKED_CAST")
        val onChange = callback as (Any?) -> Unit
        composer.endReplaceableGroup()
        // Attaches the remembered callback to the padded modifier. This combined modifier is what
        // the node materializes below.
        val layoutModifier: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA = initState.IconCompatParcelizer(paddedModifier, onChange)
        val arrangement = SnapshotApplyConflictException.read.RemoteActionCompatParcelizer()
        val alignment: CredentialProviderCreatePasswordController.IconCompatParcelizer =
            CredentialProviderCreatePasswordController.read.invoke()
        // Opens two nested groups here and at the next start call, and the node sits inside both.
        // They close in reverse order after endNode, so any added group must keep this nesting
        // balanced.
        composer.startReplaceableGroup(693286680)
        val measurePolicy: getSharedElementTargetNames =
            accessgetGlobalWriteObserversp.read(arrangement, alignment, composer, 54)
        composer.startReplaceableGroup(-1323940314)
        // The composite key hash is taken before the node starts, and it is written into the node
        // only when it differs from the stored value.
        val compositeKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
        val localMap: setNestedScrollingEnabled = composer.currentCompositionLocalMap
        val nodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val materializer = getPopEnterAnim.RemoteActionCompatParcelizer(layoutModifier)
        if (composer.applier !is Applier<*>) {
            val next = secondaryCounter + 61
            primaryCounter = next % 128
            pageScroll.RemoteActionCompatParcelizer()
        }
        // A reusable node is either created through the factory when the composer is inserting, or
        // reused on recomposition. Either path must be matched by endNode after the content runs.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        // Through the updater, the measure policy and the current composition-local map are
        // applied to the node using setters taken from the node-factory holder.
        val updater: Composer = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            updater, measurePolicy,
            performOptionsItemSelected.IconCompatParcelizer_4.read()
        )
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            updater, localMap,
            performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
        )
        val setKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        // The key hash setter runs on insertion or when the remembered hash differs, which avoids
        // reapplying an unchanged value.
        if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
            updater.updateRememberedValue(compositeKeyHash)
            updater.apply(compositeKeyHash, setKeyHash)
        }
        // Invokes the modifier materializer with a wrapped form of the composer and changed flags
        // of 0.
        materializer.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
            ),
            composer, 0
        )
        composer.startReplaceableGroup(2058660585)
        // Runs the caller's content with a fixed receiver and changed value 6, inside its own
        // replaceable group.
        content.invoke(accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer, composer, 6)
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Closes the trace section opened at the start of `read`, under the same guard, so start
        // and end stay paired.
        if (isTraceInProgress()) {
            traceEventEnd()
            val next = primaryCounter + 13
            secondaryCounter = next % 128
        }
    }

    companion object {
        /**
         * The byte table read by `decodeName`. It is indexed relative to the position derived from
         * the start argument.
         */
        private val nameTable: ByteArray? = byteArrayOf()
        private val seedOffset = 35
        /**
         * decodePrimary and decodeSecondary are advanced only inside `decodeString`, using the
         * same mod-128 scheme as the composition counters.
         */
        private var decodePrimary = 0
        private var decodeSecondary = 1
        private var primaryCounter = 0
        private var secondaryCounter = 1
        /**
         * The source table for the decoder's substitution alphabet. Each char is mapped through a
         * reflective call before use.
         */
        private var charTable: CharArray? = charArrayOf()
        /**
         * Mapped through the same reflective call to produce the key. Its code is used as the grid
         * width for row and column arithmetic.
         */
        private var cipherKey = '\u54b3'

        // Decodes an obfuscated string with a pair-substitution table; the result is stored in out[0]
        private fun decodeString(offset: Byte, length: Int, input: CharArray, out: Array<Any?>) {
            // Kept mutable because an odd length handles its last char separately and then pairs
            // only the remaining even count.
            var count = length
            val state = PairCipherState()
            // When the table is null, the alphabet stays null, and any pair that needs a lookup
            // then fails on `alphabet!!`.
            val table = charTable
            val alphabet: CharArray?
            if (table != null) {
                val next = decodeSecondary + 65
                decodePrimary = next % 128
                val size = table.size
                alphabet = CharArray(size)
                for (i in 0 until size) {
                    val c = table[i]
                    val decoded = try {
                        val args = arrayOf<Any?>(c.code)
                        // The reflective method is resolved on first use, with its owner class and
                        // name built at run time, and then cached under a fixed id. Later chars
                        // and calls reuse the cached Method.
                        var method = DecodeRegistry.methodCache.get(592732776)
                        if (method == null) {
                            val owner = DecodeRegistry.loadClass('\ud32b', 419, 37) as Class<*>
                            val low: Byte = -1
                            val high = (low + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(low.toInt(), high, high.toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            DecodeRegistry.methodCache.put(592732776, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (t: Throwable) {
                        // Method.invoke wraps a thrown exception in InvocationTargetException.
                        // Rethrowing the cause surfaces the original exception to the caller.
                        throw t.cause ?: t
                    }
                    alphabet[i] = decoded
                }
            } else {
                alphabet = table
            }
            val storedKey = cipherKey
            val key = try {
                val args = arrayOf<Any?>(storedKey.code)
                var method = DecodeRegistry.methodCache.get(592732776)
                if (method == null) {
                    val owner = DecodeRegistry.loadClass('\ud32b', 419, 37) as Class<*>
                    val low: Byte = -1
                    val high = (low + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(low.toInt(), high, high.toShort(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    DecodeRegistry.methodCache.put(592732776, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (t: Throwable) {
                throw t.cause ?: t
            }
            val output = CharArray(count)
            // For an odd length the last char is decoded by subtracting the offset alone. For
            // example, length 5 leaves count 4 and sets output[4] = input[4] - offset.
            if (count % 2 != 0) {
                val next = decodePrimary + 17
                decodeSecondary = next % 128
                count--
                output[count] = (input[count].code - offset).toChar()
            }
            if (count > 1) {
                state.index = 0
                val next = decodeSecondary + 81
                decodePrimary = next % 128
                // Walks the input two chars at a time. The shared state holds the current pair,
                // the index, and the rows and columns used below.
                while (state.index < count) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // A pair of identical chars is not looked up in the grid. Each char just has
                    // the offset subtracted.
                    if (state.first == state.second) {
                        output[state.index] = (state.first.code - offset).toChar()
                        output[state.index + 1] = (state.second.code - offset).toChar()
                    } else {
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, key.code, state, state, key.code,
                                state, state, key.code, state, state, key.code, state
                            )
                            var method = DecodeRegistry.methodCache.get(-40273166)
                            if (method == null) {
                                val owner = DecodeRegistry.loadClass('\ue776', 1352, 16) as Class<*>
                                val low: Byte = -1
                                val high = (low + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(low.toInt(), high, (high.toInt() or 0x35).toShort(), name)
                                method = owner.getMethod(
                                    name[0] as String,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                DecodeRegistry.methodCache.put(-40273166, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (t: Throwable) {
                            throw t.cause ?: t
                        }
                        // When the reflective result equals the second char's column, the first
                        // index comes from another reflective call. The second index is computed
                        // directly as row * width + column.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, key.code, key.code, state, state,
                                    key.code, key.code, state, key.code, state
                                )
                                var method = DecodeRegistry.methodCache.get(2034981593)
                                if (method == null) {
                                    val owner = DecodeRegistry.loadClass('\u0000', 147, 14) as Class<*>
                                    val low: Byte = -1
                                    val high = (low + 1).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(low.toInt(), high, (high.toInt() or 0x33).toShort(), name)
                                    method = owner.getMethod(
                                        name[0] as String,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    DecodeRegistry.methodCache.put(2034981593, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (t: Throwable) {
                                throw t.cause ?: t
                            }
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            output[state.index] = alphabet!![firstIndex]
                            output[state.index + 1] = alphabet[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            val rowNext = decodePrimary + 95
                            decodeSecondary = rowNext % 128
                            state.firstColumn = (state.firstColumn + key.code - 1) % key.code
                            state.secondColumn = (state.secondColumn + key.code - 1) % key.code
                            val firstIndex = state.firstRow * key.code + state.firstColumn
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            output[state.index] = alphabet!![firstIndex]
                            output[state.index + 1] = alphabet[secondIndex]
                        } else {
                            val firstIndex = state.firstRow * key.code + state.secondColumn
                            val secondIndex = state.secondRow * key.code + state.firstColumn
                            output[state.index] = alphabet!![firstIndex]
                            output[state.index + 1] = alphabet[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            // After substitution, every output char, including the odd tail and equal pairs, is
            // XORed with the same 16-bit mask.
            for (i in output.indices) {
                output[i] = (output[i].code xor 0x359a).toChar()
            }
            // The result is returned through out[0], which the caller casts to String.
            out[0] = String(output)
        }

        // Rebuilds a reflective member name from the byte table; the result is stored in out[0]
        private fun decodeName(start: Int, lengthSeed: Byte, seed: Short, out: Array<Any?>) {
            // The first byte written is derived from the seed. When the table is null, it is
            // replaced by a value computed from the position and the last index.
            var current = 118 - seed
            val table = nameTable
            var position = start + 4
            // The output length is lengthSeed * 4 + 1. For example, lengthSeed 2 gives 9 bytes
            // with a last index of 8.
            val size = lengthSeed * 4 + 1
            var index = -1
            val bytes = ByteArray(size)
            val last = size - 1
            if (table == null) {
                current = position + -last
            }
            while (true) {
                index++
                position++
                bytes[index] = current.toByte()
                // The loop returns as soon as the last byte is written. This means a one-byte name
                // never reads the table.
                if (index == last) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each following byte subtracts the table entry at the advanced position. A null
                // table fails here once more than one byte is needed.
                current += -table!![position]
            }
        }
    }
}
