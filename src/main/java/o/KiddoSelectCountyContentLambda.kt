/*
 * Draws one Compose entry: invoke unpacks four untyped arguments and hands the scope, composer and
 * change flags to render. render may skip the group and wraps its work in trace events while
 * tracing is on. It passes a decoded label, a modifier combined with a 16-unit value, the click
 * lambda and the composer to a shared drawing call. Label and trace text come from decrypt, which
 * runs a Feistel-style 16-round pass over pairs of ints, keyed by a table that is mapped through a
 * reflectively loaded method. The companion holds that key table and counters that advance modulo
 * 128 on each call.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Composable content lambda that draws a padded entry with a click callback.
 */
internal class KiddoSelectCountyContentLambda internal constructor() : Lambda<Unit>(4), parseSydeVioWarning {

    /**
     * Arity 4 matches Lambda<Unit>(4); the branch is picked by the parity of branchSeed + 19,
     * which also becomes branchCounter, e.g. branchSeed 1 gives 20, so the even branch runs and
     * branchCounter is 20.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val next = branchSeed + 19
        branchCounter = next % 128
        val unit: Unit
        if (next % 2 == 0) {
            // These casts throw ClassCastException on other argument types; p2 must be a Boolean
            // even though its value is not used, and p4 may be any boxed Number.
            val scope = p1 as SnapshotContextElementKt
            val visible = p2 as Boolean
            render(scope, p3 as Composer, (p4 as Number).toInt())
            unit = Unit
        } else {
            val scope = p1 as SnapshotContextElementKt
            val visible = p2 as Boolean
            render(scope, p3 as Composer, (p4 as Number).toInt())
            unit = Unit
            try {
                val trap = 57 / 0
            } catch (e: Throwable) {
                throw e
            }
        }
        return unit
    }

    /**
     * Only when the bits of changed under mask 0x281 equal exactly 128 may the group be skipped,
     * e.g. changed 128 gives 128 and reaches the skipping check, while 129 gives 129 and always
     * recomposes.
     */
    fun render(scope: SnapshotContextElementKt, composer: Composer, changed: Int) {
        if ((changed and 0x281) == 128) {
            val next = branchCounter + 71
            branchSeed = next % 128
            if (next % 2 == 0) {
                val skipping = composer.skipping
                try {
                    val trap = 33 / 0
                } catch (e: Throwable) {
                    throw e
                }
                if (skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            } else {
                // Returning after skipToGroupEnd emits nothing further, including the trace events
                // below.
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
            }
        }
        // The trace section name comes from decrypt and is interned; it pairs with the
        // traceEventEnd below, which is also guarded by isTraceInProgress so start and end stay
        // balanced.
        if (isTraceInProgress()) {
            val next = branchCounter + 113
            branchSeed = next % 128
            if (next % 2 == 0) { }
            val encrypted = intArrayOf()
            val result = arrayOfNulls<Any>(1)
            decrypt(encrypted, 110, result)
            traceEventStart(-1108718694, changed, -1, (result[0] as String).intern())
        }
        // The 16.0f value goes to getTransactionExecutor.ActivityViewModelLazyKt, and its result
        // is combined with RemoteActionCompatParcelizer_4 through
        // create.RemoteActionCompatParcelizer to form the modifier argument.
        val modifier = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4 as r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA
        val padding = getTransactionExecutor.ActivityViewModelLazyKt(16.0f)
        val encrypted = intArrayOf()
        val result = arrayOfNulls<Any>(1)
        decrypt(encrypted, 6, result)
        // The click callback is KiddoSelectCountyClickLambda.INSTANCE cast to () -> Unit, so it
        // must implement Function0; the composer is passed on so the callee emits into the current
        // group.
        _ro_fenbeto_enrollment_viewmodel_AccountRecurrencePaymentsViewModel_HiltModules_BindsModule.read(
            (result[0] as String).intern(),
            create.RemoteActionCompatParcelizer(modifier, padding),
            null,
            KiddoSelectCountyClickLambda.INSTANCE as () -> Unit,
            composer, 3126, 4
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        val next = branchCounter + 49
        branchSeed = next % 128
        if (next % 2 == 0) { }
    }

    /**
     * State here is shared by every call of the single INSTANCE; counters start at 0 and 1 and
     * each update adds a positive step and takes % 128, so they stay within 0..127.
     */
    companion object {
        private val nameBytes: ByteArray? = byteArrayOf()
        private val nameSeed = 85
        private var decryptFlowResult = 0
        private var decryptFlowSeed = 1
        private var branchCounter = 0
        private var branchSeed = 1
        private var cipherKey: IntArray? = null

        @JvmField
        val INSTANCE: KiddoSelectCountyContentLambda

        /**
         * initCipherKey must run before any decrypt, because decrypt dereferences the transformed
         * key table with !! and would throw if cipherKey were still null.
         */
        init {
            initCipherKey()
            INSTANCE = KiddoSelectCountyContentLambda()
            val next = branchSeed + 123
            branchCounter = next % 128
            if (next % 2 != 0) { }
        }

        @JvmStatic
        internal fun initCipherKey() {
            cipherKey = intArrayOf()
        }

        // Decrypts the given blocks with the cipher key and stores the first `length` chars in out[0].
        private fun decrypt(encrypted: IntArray, length: Int, out: Array<Any?>) {
            // block carries index, left and right between this loop and the reflective helpers;
            // decoded holds two chars per input int.
            val block = CipherBlock()
            val chunk = CharArray(4)
            val decoded = CharArray(encrypted.size * 2)
            // Each key entry is mapped through a reflective Int-to-Int method cached under
            // -1907295932; its class comes from ReflectionCache.loadClass and its name from
            // decodeName, and the lookup runs only on a cache miss.
            var keySizes = cipherKey
            if (keySizes != null) {
                val count = keySizes.size
                val mapped = IntArray(count)
                val next = decryptFlowSeed + 13
                decryptFlowResult = next % 128
                var position = if (next % 2 != 0) 0 else 0
                while (position < count) {
                    val value = keySizes[position]
                    val transformed = try {
                        val args = arrayOf<Any?>(value)
                        var method: Any? = ReflectionCache.cache.get(-1907295932)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val seed: Byte = 0
                            val seedCopy = seed
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(seed.toShort(), seedCopy, seedCopy.toShort(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException, so rethrowing
                        // the cause surfaces the callee's own exception.
                        throw e.cause ?: e
                    }
                    mapped[position] = transformed
                    position++
                }
                keySizes = mapped
            }
            // The mapped table keeps the size of cipherKey, so keys has one slot per key entry;
            // the round loop and the final steps read keys[0] to keys[17], so at least 18 entries
            // are needed.
            val keys = IntArray(keySizes!!.size)
            var sourceKeys = cipherKey
            if (sourceKeys != null) {
                val count = sourceKeys.size
                val mapped = IntArray(count)
                var position = 0
                while (position < count) {
                    val value = sourceKeys[position]
                    val transformed = try {
                        val args = arrayOf<Any?>(value)
                        var method: Any? = ReflectionCache.cache.get(-1907295932)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                            val seed: Byte = 0
                            val seedCopy = seed
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(seed.toShort(), seedCopy, seedCopy.toShort(), nameOut)
                            method = type.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.cache.put(-1907295932, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[position] = transformed
                    position++
                }
                sourceKeys = mapped
            }
            System.arraycopy(sourceKeys, 0, keys, 0, keys.size)
            block.index = 0
            val flow = decryptFlowSeed + 11
            decryptFlowResult = flow % 128
            // Nothing else in this method advances block.index, so the loop ends only if the
            // reflective call given block at the end of each pass moves it forward.
            while (block.index < encrypted.size) {
                val step = decryptFlowSeed + 73
                decryptFlowResult = step % 128
                if (step % 2 != 0) { }
                // Each int splits into a high and a low 16-bit char and is rebuilt as a 32-bit
                // half, e.g. 0x00410042 gives chars 0x0041 and 0x0042 and left 0x00410042.
                chunk[0] = (encrypted[block.index] shr 16).toChar()
                chunk[1] = encrypted[block.index].toChar()
                chunk[2] = (encrypted[block.index + 1] shr 16).toChar()
                chunk[3] = encrypted[block.index + 1].toChar()
                block.left = (chunk[0].code shl 16) + chunk[1].code
                block.right = (chunk[2].code shl 16) + chunk[3].code
                // Paired with the second reverseKeys call after the block, so every block sees the
                // same sequence of key orders.
                CipherBlock.reverseKeys(keys)
                var round = 0
                // Each round xors left with keys[round], feeds roundFunction of it plus block to a
                // cached four-argument method, and shifts the halves so the old right becomes left
                // and the result becomes right.
                while (round < 16) {
                    val roundFlow = decryptFlowSeed + 63
                    decryptFlowResult = roundFlow % 128
                    if (roundFlow % 2 != 0) { }
                    block.left = block.left xor keys[round]
                    val mixed = CipherBlock.roundFunction(block.left)
                    val result = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = block
                        args[2] = block
                        args[1] = mixed
                        args[0] = block
                        var method: Any? = ReflectionCache.cache.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java,
                                    Any::class.java)
                            ReflectionCache.cache.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    block.left = block.right
                    block.right = result
                    round++
                    val tail = decryptFlowSeed + 69
                    decryptFlowResult = tail % 128
                    val parity = tail % 2
                }
                // The halves are swapped back, then right is xored with keys[16] and left with
                // keys[17].
                val previousLeft = block.left
                val previousRight = block.right
                block.left = previousRight
                block.right = previousLeft
                block.right = block.right xor keys[16]
                block.left = block.left xor keys[17]
                val output = intArrayOf(block.left, block.right)
                // ushr keeps sign bits out of the high char, and toChar keeps only the low 16
                // bits.
                chunk[0] = (block.left ushr 16).toChar()
                chunk[1] = block.left.toChar()
                chunk[2] = (block.right ushr 16).toChar()
                chunk[3] = block.right.toChar()
                CipherBlock.reverseKeys(keys)
                // index counts ints and each int yields two chars, so a block at index 2 fills
                // decoded[4] to decoded[7].
                decoded[block.index * 2] = chunk[0]
                decoded[block.index * 2 + 1] = chunk[1]
                decoded[block.index * 2 + 2] = chunk[2]
                decoded[block.index * 2 + 3] = chunk[3]
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = block
                    args[0] = block
                    var method: Any? = ReflectionCache.cache.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.cache.put(1839068945, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars become the string, so any trailing chars of the last
            // block are dropped.
            out[0] = String(decoded, 0, length)
        }

        // Rebuilds a reflective method name from the name bytes.
        private fun decodeName(offset: Short, base: Byte, size: Short, out: Array<Any?>) {
            // With all three arguments zero, as decrypt passes them, index starts at 3 and length
            // is 1, so one byte is written and the method returns before reading nameBytes.
            var index = 3 - offset * 4
            var value = 103 - base * 4
            val length = 1 - size * 2
            val source = nameBytes
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            if (source == null) {
                position = 0
                value = index + -value
            } else {
                position = 0
            }
            while (true) {
                // Each later byte is the running value minus the next byte from nameBytes;
                // ISO_8859_1 maps each byte to exactly one char.
                index++
                bytes[position] = value.toByte()
                if (position == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = source!![index]
                position++
                value += -step
            }
        }
    }
}
