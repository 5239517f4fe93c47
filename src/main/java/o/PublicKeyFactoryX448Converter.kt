/*
 * Renders a Compose screen from write and decodes text at runtime for its trace label. write opens
 * a restart group and emits one layout node carrying a padded modifier, a measure policy and a set
 * of child sections. It then registers itself for recomposition through the scope that
 * endRestartGroup returns. decode builds the label from a per-character keystream driven by a
 * CipherState, whose step methods are found by reflection and cached in ReflectionCache under
 * fixed integer keys, and decodeName supplies some of those method names. The counter pairs
 * decodeGuard/decodeStep and contentGuard/contentStep are object-wide mutable state, updated
 * modulo 128 at branch points with no synchronization.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import o.alt1.CipherState

object PublicKeyFactoryX448Converter {

    /**
     * decodeName reads its per-byte deltas from this array, so its size limits how many delta
     * steps can be taken.
     */
    private val emptyBytes = byteArrayOf()
    /**
     * Seeds for decodeName are derived from this value: baseKey - 4 gives 1 and baseKey - 5 gives
     * 0.
     */
    private val baseKey = 5
    private var decodeGuard = 0
    private var decodeStep = 1
    private var contentGuard = 0
    private var contentStep = 1
    /**
     * Each mask is XORed with the same 64-bit constant inside decode before being folded into
     * every output character, so changing any mask changes every decoded character.
     */
    private var maskLong = 4281786770426177587L
    private var maskInt = 1657103114
    private var maskChar = '\u630A'

    // Decodes an obfuscated string and stores it in out[0].
    private fun decode(key: CharArray, offset: Int, data: CharArray, seed: Char, stateSeed: CharArray, out: Array<Any?>) {
        val state = CipherState()
        val stateChars = CharArray(stateSeed.size)
        val keyChars = CharArray(key.size)
        // decode writes into stateChars and keyChars later in the loop, so copying here leaves the
        // caller's arrays unchanged.
        System.arraycopy(stateSeed, 0, stateChars, 0, stateChars.size)
        System.arraycopy(key, 0, keyChars, 0, keyChars.size)
        stateChars[0] = (stateChars[0].code xor seed.code).toChar()
        keyChars[2] = keyChars[2] + offset
        val length = data.size
        val result = CharArray(length)
        state.IconCompatParcelizer = 0
        // The loop runs once per data character, so empty data yields an empty string without
        // touching the cipher state.
        while (state.IconCompatParcelizer < length) {
            // decodeStep becomes (decodeGuard + 111) % 128; for example, decodeGuard 0 gives 111.
            val step = decodeGuard + 111
            decodeStep = step % 128
            try {
                // The first lookup resolves the method by reflection and stores it, and later
                // iterations and calls reuse the cached Method.
                var method: Any? = ReflectionCache.addOnMultiWindowModeChangedListener.get(-818761910)
                if (method == null) {
                    val type = ReflectionCache.ActivityViewModelLazyKt('\uc39f', 589, 59) as Class<*>
                    // first is 1 and second is 0, so decodeName builds a one-byte name from its
                    // seed arithmetic alone, without reading its delta array.
                    val first = (baseKey - 4).toByte()
                    val second = (first - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toShort(), second, second.toShort(), name)
                    method = type.getMethod(name[0] as String, Any::class.java)
                    ReflectionCache.addOnMultiWindowModeChangedListener.put(-818761910, method)
                }
                val keyIndex = (method as Method).invoke(null, state) as Int

                var indexMethod: Any? = ReflectionCache.addOnMultiWindowModeChangedListener.get(-1356573093)
                if (indexMethod == null) {
                    indexMethod = (ReflectionCache.ActivityViewModelLazyKt('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java)
                    ReflectionCache.addOnMultiWindowModeChangedListener.put(-1356573093, indexMethod)
                }
                val stateIndex = (indexMethod as Method).invoke(null, state) as Int

                // Indexes the first four state characters cyclically, so stateSeed needs at least
                // four entries once data has four or more characters; a state char of 2 gives
                // 65436.
                val product = stateChars[state.IconCompatParcelizer % 4].code * 32718
                val keyChar = keyChars[keyIndex]
                var updateMethod: Any? = ReflectionCache.addOnMultiWindowModeChangedListener.get(1813657188)
                if (updateMethod == null) {
                    updateMethod = (ReflectionCache.ActivityViewModelLazyKt('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.addOnMultiWindowModeChangedListener.put(1813657188, updateMethod)
                }
                (updateMethod as Method).invoke(null, state, product, keyChar.code)

                val stateProduct = stateChars[stateIndex].code * 32718
                val nextKeyChar = keyChars[keyIndex]
                var charMethod: Any? = ReflectionCache.addOnMultiWindowModeChangedListener.get(-1139470247)
                if (charMethod == null) {
                    val type = ReflectionCache.ActivityViewModelLazyKt('\uf425', 1336, 16) as Class<*>
                    val first = (baseKey - 5).toByte()
                    val second = first
                    val name = arrayOfNulls<Any>(1)
                    decodeName(first.toShort(), second, second.toShort(), name)
                    charMethod = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.addOnMultiWindowModeChangedListener.put(-1139470247, charMethod)
                }
                val decodedChar = (charMethod as Method).invoke(null, stateProduct, nextKeyChar.code) as Char

                // Feeding the extracted char and the new state value back into the arrays makes
                // each later position depend on all earlier ones.
                keyChars[stateIndex] = decodedChar
                stateChars[stateIndex] = state.RemoteActionCompatParcelizer
                // The output char is the data char XOR the updated state char XOR three mask
                // terms; the Int term keeps its low 32 bits, the char term its low 16, and the
                // final toChar keeps the low 16 bits.
                result[state.IconCompatParcelizer] = ((data[state.IconCompatParcelizer].code xor stateChars[stateIndex].code).toLong()
                        xor (maskLong xor 0x7e2d2a1262c5630aL)
                        xor (maskInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (maskChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
            } catch (e: Throwable) {
                // Method.invoke wraps thrown exceptions in InvocationTargetException, so the cause
                // is rethrown to give the caller the underlying error.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // The index advances only after a full step, and an exception leaves the loop
            // immediately.
            state.IconCompatParcelizer++
        }
        val text = String(result)
        // decodeGuard becomes (decodeStep + 19) % 128.
        val guard = decodeStep + 19
        decodeGuard = guard % 128
        if (guard % 2 != 0) {
            (null as Array<Any?>?)!!.size
        }
        // The decoded text is returned through out[0], not as a return value.
        out[0] = text
    }

    @JvmStatic
    fun write(composer: Composer, write: Int) {
        val composer1 = composer.startRestartGroup(1001327118)
        run body@{
            // Skipping is considered only when write is 0, so any nonzero flag forces the body to
            // run.
            if (write == 0) {
                val i1 = contentGuard + 71
                contentStep = i1 % 128
                if (composer1.skipping) {
                    val i2 = contentGuard + 59
                    contentStep = i2 % 128
                    if (i2 % 2 == 0) {
                        composer1.skipToGroupEnd()
                        (null as Any?)!!.hashCode()
                    } else {
                        composer1.skipToGroupEnd()
                    }
                    // Leaves only the run block, so the restart group is still closed and the
                    // scope still updated.
                    return@body
                }
            }
            // The label is decoded and interned only while a trace is running, so normal
            // composition skips that cost.
            if (isTraceInProgress()) {
                val out = arrayOfNulls<Any>(1)
                decode(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), out)
                traceEventStart(1001327118, write, -1, (out[0] as String).intern())
                val i1 = contentStep + 35
                contentGuard = i1 % 128
            }
            val modifier = accessmergedWriteObserver.write(
                create.RemoteActionCompatParcelizer(
                    LayoutModifier.RemoteActionCompatParcelizer_4,
                    getTransactionExecutor.ActivityViewModelLazyKt(10.0f)
                )
            )
            composer1.startReplaceableGroup(-483455358)
            val policy = SnapshotContextElementImpl.write(
                SnapshotApplyConflictException.read.viewModelsdefault(),
                CredentialProviderCreatePasswordController.read.BackEventCompat(), composer1, 0
            )
            composer1.startReplaceableGroup(-1323940314)
            val keyHash = pageScroll.ActivityViewModelLazyKt(composer1)
            val currentCompositionLocalMap = composer1.currentCompositionLocalMap
            val function = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
            val function1 = getPopEnterAnim.RemoteActionCompatParcelizer(modifier)
            if (composer1.applier !is Applier<*>) {
                pageScroll.RemoteActionCompatParcelizer()
            }
            composer1.startReusableNode()
            // When inserting, a new node is built from the factory; otherwise the existing node at
            // this slot is reused.
            if (composer1.inserting) {
                val i2 = contentStep + 75
                contentGuard = i2 % 128
                composer1.createNode(function)
            } else {
                composer1.useNode()
            }
            val composer2 = NodeUpdater.write(composer1)
            // Sets the measure policy and then the composition local map on the current node.
            NodeUpdater.IconCompatParcelizer(composer2, policy, performOptionsItemSelected.IconCompatParcelizer_4.read())
            NodeUpdater.IconCompatParcelizer(
                composer2, currentCompositionLocalMap,
                performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
            )
            val function2 = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
            // The update runs on first insertion, or later only when the stored hash differs from
            // keyHash.
            if (!composer2.inserting) {
                if (composer2.rememberedValue() != keyHash) {
                    composer2.updateRememberedValue(keyHash)
                    composer2.apply(keyHash, function2)
                }
            } else {
                composer2.updateRememberedValue(keyHash)
                composer2.apply(keyHash, function2)
            }
            function1.invoke(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                    cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer1)
                ),
                composer1, 0
            )
            composer1.startReplaceableGroup(2058660585)
            // This cast throws ClassCastException if the field holds another type.
            val scope = restoreThreadContext.IconCompatParcelizer as SnapshotContextElementKt
            getCustomTranslations.RemoteActionCompatParcelizer(composer1, 0)
            ScreenParts.read(composer1, 0)
            SizedContent.ActivityViewModelLazyKt(
                250,
                16,
                scope.RemoteActionCompatParcelizer(
                    create.IconCompatParcelizer(
                        LayoutModifier.RemoteActionCompatParcelizer_4,
                        getTransactionExecutor.ActivityViewModelLazyKt(40.0f), 0.0f, 2
                    ),
                    CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
                ),
                composer1,
                54, 0
            )
            ScreenParts.RemoteActionCompatParcelizer(arrayOf<Any?>(composer1, 0), 15689620, -15689620, 0)
            RetryTaskConfigRetryTexts.read(composer1, 0)
            ScreenParts.viewModels(composer1, 0)
            getCustomTranslations.ActivityViewModelLazyKt(composer1, 0)
            composer1.endReplaceableGroup()
            composer1.endNode()
            composer1.endReplaceableGroup()
            composer1.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
                val i2 = contentStep + 89
                contentGuard = i2 % 128
            }
        }
        // The updater is null when nothing in the body needs recomposition; otherwise it
        // re-invokes write with bit 0 of the flags forced on.
        val scopeUpdater = composer1.endRestartGroup()
        if (scopeUpdater != null) {
            scopeUpdater.updateScope { composer3, _ ->
                write(composer3, CredentialProviderPlayServicesImplExternalSyntheticLambda1.read(write or 1))
            }
        }
    }

    // Decodes a reflective member name and stores it in out[0].
    private fun decodeName(seedA: Short, seedB: Byte, lengthSeed: Short, out: Array<Any?>) {
        // length is lengthSeed * 3 + 1, so a seed of 0 gives a one-byte name.
        val length = lengthSeed * 3 + 1
        // The start value falls by 7 for each unit of seedA.
        var value = 121 - seedA * 7
        val data = emptyBytes
        // start is seedB * 4 + 4, so seedB 0 makes the first delta read at index 4.
        val start = seedB * 4 + 4
        val bytes = ByteArray(length)
        val last = length - 1
        var index: Int
        var pos: Int
        if (data == null) {
            index = 0
            pos = start
            pos++
            value = start + -last
        } else {
            index = 0
            pos = start
        }
        // Each byte after the first equals the previous byte minus the next delta from data, and
        // the loop stops after writing the last byte.
        while (true) {
            bytes[index] = value.toByte()
            val next = index + 1
            // With length 1 this returns right after the first byte, before any delta is read.
            if (index == last) {
                // Each byte becomes one char with a zero high byte.
                out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            val delta = data[pos]
            index = next
            pos++
            value += -delta
        }
    }
}
