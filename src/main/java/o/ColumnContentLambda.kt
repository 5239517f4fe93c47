/*
 * Renders one layout node inside a Compose composition. invoke forwards to render, which reads the
 * caller's changed bits and may skip. Otherwise it opens nested replaceable groups, emits or
 * reuses the node, sets two values on it through NodeUpdater, and runs the held content lambda
 * with a shared scope instance. The node's modifier is built from hostScope and search and wrapped
 * with a scope captured from the composer; KeyModule.bind receives that same scope after the
 * groups close. The trace label is built only while tracing is on, by a char-by-char routine whose
 * helper methods are found by reflection and kept in ReflectionCache.
 */
package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import java.lang.reflect.Method

/**
 * Lambda arity 3 matches the snapshot, composer and changed-mask arguments, so the instance can be
 * passed wherever a three-argument composable function is expected.
 */
class ColumnContentLambda(
    private val hostScope: ComposeNodeHelperScope,
    private val search: BindingSearch,
    private val content: Function3<ScopeMarker, Composer, Int, Unit>,
) : Lambda<Unit>(3), Function3<ContentHolder, Composer, Int, Unit> {

    /**
     * These constants are read only by decodeBytes and by the final XOR step in decodeString.
     */
    private companion object {
        private val lookupBytes: ByteArray = byteArrayOf()
        private const val LOOKUP_SEED = 247
        private const val CIPHER_KEY = 9091969481185780490L
        private const val CIPHER_MASK = 1657103114
        private const val CIPHER_CHAR = '\u5782'
        private const val KEY_MASK = 0x7e2d2a1262c5630aL
    }

    override fun invoke(snapshot: ContentHolder, composer: Composer, i: Int) {
        render(snapshot, composer, i)
    }

    fun render(snapshot: ContentHolder, composer: Composer, i: Int) {
        var i2 = i
        // Bits masked by 14 describe the snapshot argument; when they are all zero the composer is
        // asked, giving 4 for changed and 2 for unchanged.
        if ((i2 and 14) == 0) {
            i2 = i2 or if (composer.changed(snapshot)) 4 else 2
        }
        // The body is skipped only when bit 1 is clear, bits 2 and 16 are set, bits 8 and 64 are
        // clear, and the composer permits skipping.
        if ((i2 and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val traceName = arrayOfNulls<Any>(1)
            // The label is computed only under tracing, so normal composition never pays for
            // decoding; it is interned before use.
            decodeString(charArrayOf(), -851121013, charArrayOf(), '\u0000', charArrayOf(), traceName)
            traceEventStart(-1052966760, i2, -1, (traceName[0] as String).intern())
        }
        // rootScope is captured before any group starts because the same object is later handed to
        // KeyModule.bind.
        val rootScope = ComposeNodeHelper.captureSnapshot(composer)
        SnapshotHelper.bind(rootScope, composer, 0, 0)
        val root = ComposeNodeHelper.wrap(
            snapshot.create(ModifierPadding.padding(hostScope, search), LayoutAlignment.Defaults.boxAlignment()),
            rootScope,
            false,
            14
        )
        val reactiveState = LayoutAlignment.Defaults.horizontalAlignment()
        val block = content
        // Each start call here and at 58 and 81 must be matched, in reverse order, by the end
        // calls at 83, 85 and 86; a mismatch corrupts the slot table.
        composer.startReplaceableGroup(-483455358)
        val values = ScopeNames.provide(LayoutArrangement.Defaults.arrangement(), reactiveState, composer, 48)
        composer.startReplaceableGroup(-1323940314)
        val key = ComposeFactory.currentKey(composer)
        val map = composer.currentCompositionLocalMap
        val register = UiNode.NodeFactory.create()
        val args = NodeWrapper.wrap(root)
        if (composer.applier !is Applier<*>) {
            ComposeFactory.release()
        }
        composer.startReusableNode()
        // On first insertion a new node comes from the factory; on recomposition the existing node
        // at this slot is reused.
        if (composer.inserting) {
            composer.createNode(register)
        } else {
            composer.useNode()
        }
        val updater = NodeUpdater.of(composer)
        NodeUpdater.set(updater, values, UiNode.NodeFactory.names())
        NodeUpdater.set(updater, map, UiNode.NodeFactory.map())
        val update = UiNode.NodeFactory.update()
        // The key is stored and update applied only on insertion or when the remembered key
        // differs, so a reused node with the same key is left alone.
        if (updater.inserting || updater.rememberedValue() != key) {
            updater.updateRememberedValue(key)
            updater.apply(key, update)
        }
        args.invoke(ChildUpdater.box(ChildUpdater.of(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        // The block runs inside its own group and the node, with changed value 6.
        block.invoke(ScopeInstance.instance as ScopeMarker, composer, 6)
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // Only the snapshot's changed bits are forwarded.
        KeyModule.bind(snapshot, rootScope, composer, i2 and 14, 0)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    // Builds a string from the lookup table, one byte per char.
    private fun decodeBytes(
        i: Int,
        i2: Int,
        b: Short,
        outString: Array<Any?>,
    ) {
        val outBytes = lookupBytes
        var value = i * 7 + 114
        val start = 4 - i2 * 4
        // With b equal to 0 the buffer holds one byte, so the loop writes the starting value and
        // returns before reading the table.
        val outBuf = ByteArray(1 - b * 4)
        val outMax = outBuf.size - 1
        var outIndex = 0
        var decodeIndex = start
        if (outBytes == null) {
            decodeIndex++
            value = outMax - start
        }
        // Each pass stores the current value and then subtracts the next table byte; the loop ends
        // once index outMax has been written.
        while (true) {
            outBuf[outIndex] = value.toByte()
            val loopIndex = outIndex
            outIndex++
            if (loopIndex == outMax) {
                // ISO_8859_1 maps each byte to exactly one char in the range 0 to 255.
                outString[0] = String(outBuf, Charsets.ISO_8859_1)
                return
            }
            value += -outBytes[decodeIndex]
            decodeIndex++
        }
    }

    // Decodes an obfuscated string with the help of reflectively loaded helper methods.
    private fun decodeString(
        bytes: CharArray,
        j: Int,
        string: CharArray,
        xorValue: Char,
        outString: CharArray,
        outStringY: Array<Any?>,
    ) {
        // CipherState carries index and value between this loop and the reflected helpers.
        val state = CipherState()
        // Both arrays are cloned so the caller's arrays are not modified.
        val decoding = outString.clone()
        val decoding2 = bytes.clone()
        decoding[0] = (decoding[0].code xor xorValue.code).toChar()
        decoding2[2] = (decoding2[2].code + j.toChar().code).toChar()
        val length = string.size
        val result = CharArray(length)
        state.index = 0
        while (state.index < length) {
            try {
                // Each helper method is resolved once, then reused from methodCache under a fixed
                // int key.
                var indexMethod = ReflectionCache.methodCache.get(-818761910)
                if (indexMethod == null) {
                    val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 0, name)
                    indexMethod = type.getMethod(name[0] as String, Any::class.java)
                    ReflectionCache.methodCache.put(-818761910, indexMethod)
                }
                val stateIndex = (indexMethod as Method).invoke(null, state) as Int

                var keyMethod = ReflectionCache.methodCache.get(-1356573093)
                if (keyMethod == null) {
                    keyMethod = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java)
                    ReflectionCache.methodCache.put(-1356573093, keyMethod)
                }
                val keyIndex = (keyMethod as Method).invoke(null, state) as Int

                // decoding is indexed modulo 4, so the key product cycles through its first four
                // slots.
                val keyProduct = decoding[state.index % 4].code * 32718
                val stateChar = decoding2[stateIndex]
                var stepMethod = ReflectionCache.methodCache.get(1813657188)
                if (stepMethod == null) {
                    stepMethod = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(1813657188, stepMethod)
                }
                (stepMethod as Method).invoke(null, state, keyProduct, stateChar.code)

                val mixProduct = decoding[keyIndex].code * 32718
                val mixChar = decoding2[stateIndex]
                var mixMethod = ReflectionCache.methodCache.get(-1139470247)
                if (mixMethod == null) {
                    val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                    // LOOKUP_SEED is odd, so first is 1 and second is 0, and decodeBytes is called
                    // with 1, 0, 0.
                    val first = (LOOKUP_SEED and 1).toByte()
                    val second = (first - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(first.toInt(), second.toInt(), second.toShort(), name)
                    mixMethod = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-1139470247, mixMethod)
                }
                val charValue = (mixMethod as Method).invoke(null, mixProduct, mixChar.code) as Char

                // Writing back the mixed char and state.value makes every later char depend on the
                // earlier ones.
                decoding2[keyIndex] = charValue
                decoding[keyIndex] = state.value
                // Each constant is XORed with KEY_MASK before it is combined, and only the low 16
                // bits survive the char conversion.
                val mixed = (string[state.index].code xor decoding[keyIndex].code).toLong() xor
                    (CIPHER_KEY xor KEY_MASK) xor
                    (CIPHER_MASK.toLong() xor KEY_MASK).toInt().toLong() xor
                    (CIPHER_CHAR.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()
                result[state.index] = mixed.toInt().toChar()
                state.index++
            } catch (e: Throwable) {
                // Reflective calls wrap failures, so the cause is rethrown when one is present.
                throw e.cause ?: e
            }
        }
        // The result is returned through a one-element array.
        outStringY[0] = String(result)
    }
}
