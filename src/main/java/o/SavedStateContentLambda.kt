/*
 * Renders a padded, themed column holding one action button, as a Compose content lambda that
 * makes the composer's group, node and remember calls directly. invoke hands off to write. write
 * opens replaceable groups, then creates or reuses a layout node and gives it the value built from
 * the arrangement and alignment, the composition locals and the key hash. It then emits the
 * button, whose variant depends on whether the screen's items collection is empty. The companion's
 * counters are static state that every call steps without synchronization, and decrypt turns
 * packed integer blocks into the trace label.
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
 * Holds the screen whose state picks the button variant and whose identity keys the remembered
 * click action; arity 2 matches the (Composer, Int) signature.
 */
internal class SavedStateContentLambda(
    private val mac: NonEuDialogScreen
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Steps the shared counters before and after the real work; each sum is reduced modulo 128, so
     * both stay in 0..127.
     */
    override fun invoke(composer: Composer, i: Int) {
        val step = callPhase + 43
        callStep = step % 128
        write(composer, i)
        val next = callStep + 55
        callPhase = next % 128
    }

    fun write(composer: Composer, i: Int) {
        // The body can be skipped only when bits 0 and 3 of i are clear and bit 1 is set, and the
        // composer is skipping; for example i = 2 gives 2 and 11 = 2, while i = 3 gives 3 and
        // never skips.
        if ((i and 11) == 2) {
            val i1 = callStep + 13
            callPhase = i1 % 128
            if (composer.skipping) {
                val i2 = callStep + 77
                callPhase = i2 % 128
                // skipToGroupEnd keeps the previous output; returning here is right because this
                // call has opened no group yet.
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            val i1 = callStep + 77
            callPhase = i1 % 128
            // The two branches differ only in the length argument passed to decrypt; both use the
            // same trace key, with i as the dirty flags.
            if (i1 % 2 != 0) {
                traceEventStart(-1035401031, i, -1, (decrypt(intArrayOf(), 9769) as java.lang.String).intern())
            } else {
                traceEventStart(-1035401031, i, -1, (decrypt(intArrayOf(), 180) as java.lang.String).intern())
            }
        }
        // The modifiers apply in this order: size first, then a background from the current theme
        // colors, then padding of Dimensions.of(20.0f).
        val modifier = PaddingModifiers.padding(
            BackgroundModifiers.read(
                SizeModifiers.write(UiModifier.ROOT as UiModifier),
                ThemeColors.colors(ThemeTokens.CURRENT, composer, ThemeTokens.FLAGS).createFullyDrawnExecutor()
            ),
            Dimensions.of(20.0f)
        )
        // Every startReplaceableGroup here must be closed by one of the endReplaceableGroup calls
        // below, in reverse order; dropping one leaves the composer's groups unbalanced.
        composer.startReplaceableGroup(-483455358)
        val names = SnapshotContextElementImpl.write(
            SnapshotApplyConflictException.read.arrangement(),
            CredentialProviderCreatePasswordController.read.alignment(), composer, 0
        )
        composer.startReplaceableGroup(-1323940314)
        // The key hash is read before the node starts and is stored on the node below only when it
        // differs from the remembered one.
        val i1 = NodeComposition.currentKeyHash(composer)
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val function = UiNode.SETUP.factory()
        val function1 = ModifierMaterializer.materialize(modifier)
        // Calls invalidApplier when the composer's applier is not an Applier, before any node is
        // started.
        if (composer.applier !is Applier<*>) {
            NodeComposition.invalidApplier()
        }
        // Paired with endNode further down; createNode runs only while inserting, otherwise the
        // existing node is taken with useNode.
        composer.startReusableNode()
        if (composer.inserting) {
            val i2 = callPhase + 17
            callStep = i2 % 128
            composer.createNode(function)
        } else {
            composer.useNode()
        }
        // Each set passes a value together with its setter from UiNode.SETUP to the node updater.
        val composer1 = NodeUpdater.write(composer)
        NodeUpdater.set(composer1, names, UiNode.SETUP.read())
        NodeUpdater.set(composer1, currentCompositionLocalMap, UiNode.SETUP.localsSetter())
        val function2 = UiNode.SETUP.keyHashSetter()
        // On insertion the key hash is always written; afterwards it is written only when the
        // remembered value differs, so an unchanged hash triggers no apply.
        if (!composer1.inserting) {
            val i2 = callPhase + 41
            callStep = i2 % 128
            if (composer1.rememberedValue() != i1) {
                composer1.updateRememberedValue(i1)
                composer1.apply(i1, function2)
            }
        } else {
            composer1.updateRememberedValue(i1)
            composer1.apply(i1, function2)
        }
        // Invokes the content materialized from the modifier against the skippable updater before
        // the column body group opens.
        function1.invoke(SkippableNodeUpdater.read(SkippableNodeUpdater.write(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val scope = ColumnContentScopes.INSTANCE as ColumnContentScope
        val s = StringResources.text(ro.fenbeto.pay.R.string.onboarding_it_additional_user_data_non_eu_dialog_button)
        // Gets the screen state from mac through dispatch, passing mac and its identity hash; if
        // the returned object is not a ScreenState, the casts throw ClassCastException.
        val y = BiometricTokenEncryptionResponse.dispatch(
            arrayOf<Any>(mac),
            -1157186570, 1157186579, System.identityHashCode(mac)
        ) as StateSource as ScreenState
        val module: ButtonVariant
        // A non-empty items collection selects Active and an empty one selects Inactive; for
        // example, zero items gives Inactive.
        if (!((ScreenState.dispatch(
                arrayOf<Any>(y), 233661561,
                -233661560, System.identityHashCode(y)
            ) as ItemsState).write() as Collection<*>).isEmpty()
        ) {
            module = ButtonVariant.Active
        } else {
            module = ButtonVariant.Inactive
            val i2 = callStep + 41
            callPhase = i2 % 128
        }
        // The click lambda is rebuilt when mac has changed or when nothing is remembered yet
        // (Composer.Empty); otherwise the stored instance is reused, so the button gets the same
        // callback across recompositions.
        composer.startReplaceableGroup(2013927452)
        val changed = composer.changed(mac)
        var o2 = composer.rememberedValue()
        var create = true
        if (!changed) {
            val i2 = callPhase + 67
            callStep = i2 % 128
            create = o2 === Composer.Empty
        }
        if (create) {
            val function3 = SavedStateContentClickAction(mac) as () -> Unit
            composer.updateRememberedValue(function3)
            o2 = function3
        }
        @Suppress("UNCHECKED_CAST")
        val function3 = o2 as () -> Unit
        composer.endReplaceableGroup()
        // Emits the button with the resource text, the chosen variant and the remembered callback.
        ActionButton.read(s, null, module, function3, composer, 0, 2)
        // Closes the column body group, then the node, then the two outer groups, in the reverse
        // of their opening order.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Ends the trace only when tracing is active, which matches the conditional start above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private val decodeTable = byteArrayOf()
        private val decodeBase = 216

        // Rolling counters updated on each call; their parity drives some branches.
        private var cipherStep = 0
        private var cipherPhase = 1
        private var callPhase = 0
        private var callStep = 1

        /**
         * Source of the round keys; decrypt runs each entry through a static int-to-int method
         * that it finds by reflection.
         */
        private var keyTable: IntArray? = intArrayOf()

        // Decodes a string from packed 32-bit blocks with a 16-round Feistel scheme.
        private fun decrypt(
            ints: IntArray,
            length: Int
        ): String {
            // Output holds two chars per input int, and each pair of ints forms one block, so ints
            // must have an even size; the result is the first length chars of output.
            val state = CipherState()
            val block = CharArray(4)
            val output = CharArray(ints.size * 2)
            val table = keyTable
            val first: IntArray?
            if (table != null) {
                val size = table.size
                first = IntArray(size)
                for (index in 0 until size) {
                    val value = table[index]
                    val transformed = try {
                        // The reflected Method is looked up once per cache key and reused
                        // afterwards; its name is built by decodeName.
                        var method = ReflectionCache.methodCache.get(-1907295932)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            method = type.getMethod(
                                decodeName(zero.toInt(), minusOne, (minusOne + 1).toByte().toInt()),
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) throw cause
                        throw e
                    }
                    first[index] = transformed
                }
            } else {
                first = table
            }
            // keys takes its size from the first transformed table and its contents from the
            // second; arraycopy copies exactly keys.size entries.
            val keys = IntArray(first!!.size)
            val table2 = keyTable
            val second: IntArray?
            if (table2 != null) {
                val size = table2.size
                second = IntArray(size)
                for (index in 0 until size) {
                    // Steps a counter whose value the round loop below reads.
                    val step = cipherPhase + 99
                    cipherStep = step % 128
                    val value = table2[index]
                    val transformed = try {
                        var method = ReflectionCache.methodCache.get(-1907295932)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val zero: Byte = 0
                            val minusOne = (zero - 1).toByte()
                            method = type.getMethod(
                                decodeName(zero.toInt(), minusOne, (minusOne + 1).toByte().toInt()),
                                Int::class.javaPrimitiveType
                            )
                            ReflectionCache.methodCache.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) throw cause
                        throw e
                    }
                    second[index] = transformed
                }
            } else {
                second = table2
            }
            System.arraycopy(second, 0, keys, 0, keys.size)
            state.index = 0
            while (state.index < ints.size) {
                // Splits two ints into four 16-bit chars and rebuilds the left and right 32-bit
                // halves from them; for example 0x00010002 gives chars 1 and 2 and rebuilds to
                // 0x00010002.
                block[0] = (ints[state.index] shr 16).toChar()
                block[1] = ints[state.index].toChar()
                block[2] = (ints[state.index + 1] shr 16).toChar()
                block[3] = ints[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.read = (block[2].code shl 16) + block[3].code
                CipherState.write(keys)
                var round = 0
                // Each round XORs left with the round key, mixes it, computes the new right
                // through a reflected call on state, then moves right into left.
                while (round < 16) {
                    val step = cipherStep + 105
                    cipherPhase = step % 128
                    state.left = state.left xor keys[round]
                    val mixed = CipherState.write(state.left)
                    val next = try {
                        var method = ReflectionCache.methodCache.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod(
                                    "", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java
                                )
                            ReflectionCache.methodCache.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) throw cause
                        throw e
                    }
                    state.left = state.read
                    state.read = next
                    // When the counter step is even, round jumps by 53 and the loop ends after
                    // this round; otherwise it advances by one.
                    if (step % 2 == 0) {
                        round += 53
                    } else {
                        round++
                    }
                }
                // After the rounds the halves are swapped back and XORed with keys 16 and 17, then
                // split into four chars at position index * 2.
                val swap = state.left
                state.left = state.read
                state.read = swap
                state.read = state.read xor keys[16]
                state.left = state.left xor keys[17]
                val halves = intArrayOf(state.left, state.read)
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.read ushr 16).toChar()
                block[3] = state.read.toChar()
                CipherState.write(keys)
                output[state.index * 2] = block[0]
                output[state.index * 2 + 1] = block[1]
                output[state.index * 2 + 2] = block[2]
                output[state.index * 2 + 3] = block[3]
                // A further reflected call receives state after each block; nothing else in this
                // loop changes state.index, so the loop depends on this call to move on.
                try {
                    var method = ReflectionCache.methodCache.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) throw cause
                    throw e
                }
            }
            return String(output, 0, length)
        }

        // Builds a method name from the decode table.
        private fun decodeName(i: Int, b: Byte, i1: Int): String {
            // Produces i1 * 3 + 1 bytes, starting from i * 2 + 103 and adding the table entry
            // after position b + 4 for each later byte; the arguments (0, -1, 0) passed above give
            // one byte.
            var index = b + 4
            var value = i * 2 + 103
            val table = decodeTable
            var position = -1
            val size = i1 * 3 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            if (table == null) {
                value += index
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // The high-byte String constructor with high byte 0 turns each byte into one
                    // char.
                    return java.lang.String(bytes, 0).toString()
                }
                index++
                value += table[index]
            }
        }
    }
}
