/*
 * Draws one supplier row as a Compose layout node: a logo built from the supplier model, then the
 * supplier name in a text slot. invoke is the composable entry point; it advances the shared
 * counters and calls content, which emits the node, its nested groups and both children against
 * the given Composer. The companion holds counters shared by every instance across calls. It also
 * holds a routine that builds the trace section name by reflective char mixing, and a helper that
 * assembles reflective method names from a byte table.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.feature_pago.model.OpSupplierModel

internal class SupplierRowContent(private val model: OpSupplierModel) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The counters stay in 0..127 through the modulo; starting from contentTick 0, step is 91,
        // so contentTock becomes 91 and the parity test sees an odd value.
        val step = contentTick + 91
        contentTock = step % 128
        content(composer, changed)
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        // This reads contentTock as content left it, and content may have advanced it, so this
        // second parity test depends on which branches content took.
        val next = contentTock + 93
        contentTick = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    fun content(composer: Composer, changed: Int) {
        // Masking with 0xb keeps bits 0, 1 and 3 of the change flags, and only a result of exactly
        // 2 allows skipping; changed 2 gives 2, while changed 3 gives 3 and forces a full run.
        if ((changed and 0xb) == 2) {
            val step = contentTock + 119
            contentTick = step % 128
            if (composer.skipping) {
                val next = contentTick + 73
                contentTock = next % 128
                // Skipping jumps past the whole group, so no node or child is emitted and the
                // trace section below is never opened.
                composer.skipToGroupEnd()
                return
            }
        }
        // The trace section opens only while a trace is running, and the matching check at the end
        // of this method closes it.
        if (isTraceInProgress()) {
            val key = charArrayOf()
            val input = charArrayOf()
            val seed = charArrayOf()
            val info = arrayOfNulls<Any>(1)
            // decrypt writes the section name into info[0]; interning returns the canonical String
            // instance for that text.
            decrypt(key, 0, input, '\u1fdc', seed, info)
            traceEventStart(-2145170290, changed, -1, (info[0] as String).intern())
            val next = contentTock + 105
            contentTick = next % 128
        }
        val verticalAlignment = CredentialProviderCreatePasswordController.read.invoke()
        val supplier = model
        // The groups and the node opened from here close in reverse order at the end; an
        // unbalanced start or end would leave the composer's group structure inconsistent.
        composer.startReplaceableGroup(693286680)
        val modifier: r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4
        // This value goes into the node below together with the composition local map, so it has
        // to be computed before the node starts.
        val measurePolicy = accessgetGlobalWriteObserversp.read(SnapshotApplyConflictException.read.invoke(),
            verticalAlignment, composer, 48)
        composer.startReplaceableGroup(-1323940314)
        // The hash is read before the node opens, and it is written into the node only while
        // inserting or when it differs from the remembered value.
        val compositeKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
        val localMap = composer.currentCompositionLocalMap
        val constructor = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val materializer = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
        if (composer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        composer.startReusableNode()
        // While inserting, a new node is built with the constructor; on recomposition the existing
        // node is reused.
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
            val next = contentTick + 99
            contentTock = next % 128
        }
        val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, measurePolicy,
            performOptionsItemSelected.IconCompatParcelizer_4.read())
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(updater, localMap,
            performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2())
        val setCompositeKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        // On recomposition the hash and its setter are applied only when the remembered hash
        // changed; while inserting they are written unconditionally.
        if (!updater.inserting) {
            if (updater.rememberedValue() != compositeKeyHash) {
                updater.updateRememberedValue(compositeKeyHash)
                updater.apply(compositeKeyHash, setCompositeKeyHash)
            }
        } else {
            updater.updateRememberedValue(compositeKeyHash)
            updater.apply(compositeKeyHash, setCompositeKeyHash)
        }
        // Invokes the materializer obtained from the row's modifier, passing a value derived from
        // this composer.
        materializer.invoke(cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val rowScope: accessgetEmptyLambdap = accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer
        // The logo's modifier combines the base modifier with the values 57.0f and 28.0f.
        val logoModifier = accessmergedWriteObserver.ActivityViewModelLazyKt(
            accessmergedWriteObserver.viewModels(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4,
                getTransactionExecutor.ActivityViewModelLazyKt(57.0f)),
            getTransactionExecutor.ActivityViewModelLazyKt(28.0f))
        // The logo content comes from SupplierRowLogoModel for this supplier, so the icon lookup
        // runs only when the callee invokes that function.
        OnfidoPresenterState.write(SupplierRowLogoModel(supplier),
            logoModifier, null, null, null, null, null, null, false, null, 0, null,
            appendRDN.ActivityViewModelLazyKt.IconCompatParcelizer(), null, composer, 48, 384, 12284)
        // The name's modifier starts from the base modifier with 1.0f applied in the row scope,
        // then takes 10, 20, 10 and 20 in argument order.
        val weighted = accessgetEmptyLambdap.ActivityViewModelLazyKt(rowScope,
            r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4, 1.0f)
        val start = getTransactionExecutor.ActivityViewModelLazyKt(10.0f)
        val end = getTransactionExecutor.ActivityViewModelLazyKt(10.0f)
        val textModifier = create.ActivityViewModelLazyKt(weighted, start,
            getTransactionExecutor.ActivityViewModelLazyKt(20.0f), end,
            getTransactionExecutor.ActivityViewModelLazyKt(20.0f))
        val name = supplier.name
        // The name text uses AppTextStyles.supplierName and the textColor of the theme colors read
        // through this composer.
        val textStyle = AppTextStyles.supplierName()
        getBridge.IconCompatParcelizer(name, textModifier,
            AppThemeColors.colors(doStopCurrentWork.ActivityViewModelLazyKt, composer,
                doStopCurrentWork.IconCompatParcelizer).textColor(), 0L, null, null, null, 0L, null,
            null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528)
        // These calls close, in order, the group opened with 2058660585, then the node, then the
        // groups opened with -1323940314 and 693286680.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // traceEventEnd runs on both parity outcomes, which pairs it with the start above before
        // anything is thrown.
        if (isTraceInProgress()) {
            val next = contentTock + 83
            contentTick = next % 128
            if (next % 2 != 0) {
                traceEventEnd()
                throw NullPointerException()
            }
            traceEventEnd()
        }
    }

    companion object {
        /**
         * decodeName reads this table as a sequence of signed deltas.
         */
        private val nameTable: ByteArray = byteArrayOf()
        /**
         * Masking with 7 in decrypt turns 33 into 1.
         */
        private val nameSeed = 33

        // Rolling counters that drive the opaque branches
        private var cipherTock = 0
        private var cipherTick = 1
        /**
         * All four counters are static and shared by every row and every call, and each update
         * stores a value below 128.
         */
        private var contentTick = 0
        private var contentTock = 1

        /**
         * Each of these is XORed with the same 64-bit constant inside decrypt and folded into
         * every output char.
         */
        private var keyLong = -9163122005043419453L
        private var keyInt = 1657103114
        private var keyChar = '\u630a'

        // Decodes an obfuscated string into out[0]
        private fun decrypt(key: CharArray, offset: Int, input: CharArray, mask: Char, seed: CharArray, out: Array<Any?>) {
            // Working on copies leaves the caller's key and seed arrays unchanged; only the copies
            // are masked, shifted and rewritten during the loop.
            val state = CipherState()
            val seedCopy = CharArray(seed.size)
            val keyCopy = CharArray(key.size)
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
            keyCopy[2] = (keyCopy[2].code + offset).toChar()
            val length = input.size
            val result = CharArray(length)
            state.index = 0
            val step = cipherTick + 33
            cipherTock = step % 128
            // The loop produces one output char per input char; state carries the current index
            // and a value that each step writes back into the seed copy.
            while (state.index < length) {
                val next = cipherTock + 69
                cipherTick = next % 128
                val keyIndex: Int
                try {
                    // Each reflective method is looked up once and cached in CipherRuntime.methods
                    // under a fixed int key, so later chars skip class loading and name decoding.
                    var method = CipherRuntime.methods.get(-818761910)
                    if (method == null) {
                        val type = CipherRuntime.loadClass('\uc39f', 589, 59) as Class<*>
                        val first = (nameSeed and 7).toByte()
                        val second = (first - 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second.toShort(), second, methodName)
                        method = type.getMethod(methodName[0] as String, Any::class.java)
                        CipherRuntime.methods.put(-818761910, method)
                    }
                    keyIndex = (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps the target's exception, so rethrowing its cause surfaces
                    // the underlying error, or the wrapper itself when there is no cause.
                    throw e.cause ?: e
                }
                val nextIndex: Int
                try {
                    var method = CipherRuntime.methods.get(-1356573093)
                    if (method == null) {
                        method = (CipherRuntime.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        CipherRuntime.methods.put(-1356573093, method)
                    }
                    nextIndex = (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Indexing with state.index % 4 means only the first four seed chars feed this
                // value.
                val mixed = seedCopy[state.index % 4].code * 32718
                val keyChar1 = keyCopy[keyIndex]
                try {
                    var method = CipherRuntime.methods.get(1813657188)
                    if (method == null) {
                        method = (CipherRuntime.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CipherRuntime.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixed, keyChar1.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val mixedNext = seedCopy[nextIndex].code * 32718
                val keyChar2 = keyCopy[keyIndex]
                val replacement: Char
                try {
                    var method = CipherRuntime.methods.get(-1139470247)
                    if (method == null) {
                        val type = CipherRuntime.loadClass('\uf425', 1336, 16) as Class<*>
                        val first = 0.toByte()
                        val second = first
                        val methodName = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second.toShort(), second, methodName)
                        method = type.getMethod(methodName[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        CipherRuntime.methods.put(-1139470247, method)
                    }
                    replacement = (method as Method).invoke(null, mixedNext, keyChar2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key and seed copies are updated at nextIndex before the output char is
                // computed, so each char depends on every earlier step.
                keyCopy[nextIndex] = replacement
                seedCopy[nextIndex] = state.value
                // The output char is the input char XORed with the fresh seed char and three
                // constants from keyLong, keyInt and keyChar, truncated to its low 16 bits.
                result[state.index] = (input[state.index].code.toLong()
                        xor seedCopy[nextIndex].code.toLong()
                        xor (keyLong xor 0x7e2d2a1262c5630aL)
                        xor (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.index++
                val tail = cipherTick + 47
                cipherTock = tail % 128
            }
            // The whole string is written at once into out[0], which the caller reads after the
            // call returns.
            out[0] = String(result)
        }

        // Builds a reflective method name from the name table into out[0]
        private fun decodeName(seed: Int, offsetSeed: Short, lengthSeed: Byte, out: Array<Any?>) {
            // Bytes are built as a running sum: the first is 121 - seed * 7, and each later byte
            // adds the next table entry from start onward.
            var position = -1
            var value = 121 - seed * 7
            val table: ByteArray? = nameTable
            val start = 4 - offsetSeed * 2
            // Both callers pass lengthSeed 0, which makes size 1, so the loop returns after one
            // byte without reading the table.
            val size = lengthSeed * 2 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var cursor: Int
            if (table == null) {
                cursor = start
                cursor++
                value = start + last
            } else {
                cursor = start
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // This String constructor sets each char's high byte to 0, so each byte maps
                    // to exactly one char.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val delta = table!![cursor]
                cursor++
                value += delta
            }
        }
    }
}
