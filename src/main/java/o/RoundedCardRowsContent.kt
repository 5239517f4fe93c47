/*
 * Builds a full-width card composable: a column node with a layered, padded, rounded and
 * backgrounded modifier that holds three RowItem rows. invoke forwards to content, which may skip
 * when the composer allows. Otherwise content optionally opens a trace section, then emits groups
 * and one node, sets the node's measure policy, locals and key hash, runs the modifier
 * materializer, draws the rows and closes everything in reverse order. decryptString produces the
 * trace label by walking a CipherState through helpers resolved by reflection, and decodeString
 * builds some of those helpers' method names. The step and counter fields are rewritten modulo 128
 * throughout but only ever feed their own updates.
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
 * Extends Lambda with arity 3 and implements Function3, so this single instance can be passed
 * wherever a composable content lambda of scope, composer and flags is expected.
 */
internal object RoundedCardRowsContent : Lambda<Unit>(3), Function3<SlotScope, Composer, Int, Unit> {
    /**
     * Each mask is XORed with the same 64-bit constant before it is folded into every output char
     * of decryptString.
     */
    private var maskChar: Char = '\ue25c'
    private var maskInt: Int = 1657103114
    private var maskLong: Long = 9091969481185780490L
    /**
     * decodeString reads this only after its first char; with offset 0 the loop returns before any
     * read.
     */
    private val encodedBytes = byteArrayOf()
    private val stringTableSize = 19
    /**
     * Written only inside decryptString.
     */
    private var counterA: Int = 0
    private var counterB: Int = 1

    // Step counters updated along the control flow; they carry no other state.
    private var stepA: Int = 0
    private var stepB: Int = 1

    init {
        stepB = (stepA + 71) % 128
    }

    override fun invoke(p1: SlotScope, p2: Composer, p3: Int) {
        stepA = (stepB + 119) % 128
        content(p1, p2, p3)
        val next = stepA + 13
        stepB = next % 128
        // Never taken: stepA only ever holds even values.
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Emits the card. Each start call here must be closed in strict reverse order before the
     * method returns.
     */
    fun content(scope: SlotScope, composer: Composer, i: Int) {
        stepB = (stepA + 111) % 128

        // Masking with 81 keeps bits 0, 4 and 6. A result of 16 means only bit 4 is set, so for
        // example i=16 can skip and i=17 cannot.
        if ((i and 81) == 16) {
            stepA = (stepB + 89) % 128

            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }

        // The label is built only while tracing, so the decryption cost is paid only then.
        if (isTraceInProgress()) {
            stepA = (stepB + 125) % 128
            val decStr: String
            val invokeres = arrayOfNulls<Any>(1)
            val copy = CharArray(0)
            val copy2 = CharArray(0)
            val copy3 = CharArray(0)

            // The string comes back through invokeres[0] and is interned before traceEventStart.
            decryptString(copy, -2135687792, copy2, 0.toChar(), copy3, invokeres)
            decStr = invokeres[0] as String
            traceEventStart(599595531, i, -1, decStr.intern())
        }

        // Built inside-out: fillWidth first, then layer with default arguments, padding of 20 dp,
        // a 10 dp rounded clip and finally the card background.
        val modifier = BackgroundModifiers.background(
            ClipModifiers.clip(
                PaddingModifiers.padding(
                    LayerModifiers.layer(
                        SizeModifiers.fillWidth(UiModifier.Companion),
                        0L,
                        0.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        127
                    ),
                    Dimensions.dp(20.0f),
                    0.0f,
                    2
                ),
                CornerShapes.rounded(Dimensions.dp(10.0f))
            ),
            CardColors.background()
        )

        // Four replaceable groups open here and at 96, 136 and 138, plus one reusable node at 105.
        // They close as 150 and 151 for 138 and 136, then 152 for the node, then 153 and 154 for
        // 96 and 89.
        composer.startReplaceableGroup(-483455358)
        val measurePolicy = ColumnPolicies.measurePolicy(
            Arrangements.INSTANCE.top(),
            Alignments.INSTANCE.start(),
            composer,
            0
        )
        composer.startReplaceableGroup(-1323940314)
        // The hash is read before the node is created or reused, so it reflects this group
        // position.
        val i2 = ComposeNodes.compositeKeyHash(composer)
        val localMap = composer.currentCompositionLocalMap
        val function = UiNode.Companion.nodeConstructor()
        val function1 = ModifierMaterializer.materializerOf(modifier)
        if (composer.applier !is Applier<*>) {
            stepA = (stepB + 31) % 128
            ComposeNodes.invalidApplier()
        }
        composer.startReusableNode()
        // On first composition a node is built from the constructor; on recomposition the existing
        // node is reused.
        if (composer.inserting) {
            composer.createNode(function)
        } else {
            composer.useNode()
        }

        val nodeComposer = NodeValueUpdater.from(composer)
        NodeValueUpdater.set(
            nodeComposer,
            measurePolicy,
            UiNode.Companion.setMeasurePolicy()
        )
        NodeValueUpdater.set(
            nodeComposer,
            localMap,
            UiNode.Companion.setLocalMap()
        )
        val function2 = UiNode.Companion.setKeyHash()
        // The hash is stored before it is applied, so the next recomposition with the same hash
        // compares equal and skips the apply.
        if (nodeComposer.inserting || nodeComposer.rememberedValue() != i2) {
            nodeComposer.updateRememberedValue(i2)
            nodeComposer.apply(i2, function2)
        }

        // The materializer runs after the node's policy, locals and hash are set and before the
        // children are emitted.
        function1.invoke(
            NodeUpdater.box(
                NodeUpdater.from(composer)
            ),
            composer,
            0
        )
        composer.startReplaceableGroup(2058660585)
        val columnScope = ColumnScopes.INSTANCE as VerticalScope
        composer.startReplaceableGroup(147614233)
        var i3 = 0

        // i3 goes from 0 to 3, so exactly three rows are drawn.
        while (i3 < 3) {
            i3++
            RowItem.draw(
                composer,
                0
            )
            stepB = (stepA + 87) % 128
        }

        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()

        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    /**
     * Builds a string of offset*2+1 chars into out[0]. The first char comes from key*7+114, and
     * each later char subtracts the next byte of encodedBytes.
     */
    private fun decodeString(
        key: Short,
        offset: Int,
        length: Short,
        out: Array<Any?>
    ) {
        val stackResult = encodedBytes
        // e is bumped before each read, so the first byte read is at index length+5.
        var e = length + 4
        var value = key * 7 + 114
        val size = offset * 2 + 1
        val result = ByteArray(size)
        val len = size - 1
        var index = 0
        while (true) {
            result[index] = value.toByte()
            e += 1
            if (index == len) {
                // Each byte becomes one char with a zero high byte.
                out[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                return
            }
            val b = stackResult[e]
            index += 1
            value -= b
        }
    }

    /**
     * Works on copies of dataSource and keySource, so the caller's arrays are never modified. The
     * result, one char per element of cycle, goes to output[0].
     */
    private fun decryptString(keySource: CharArray, hashOffset: Int, cycle: CharArray, primary: Char, dataSource: CharArray, output: Array<Any?>) {
        val temp = CipherState()
        val cipherData = CharArray(dataSource.size)
        val dataLength = CharArray(keySource.size)
        System.arraycopy(dataSource, 0, cipherData, 0, cipherData.size)
        System.arraycopy(keySource, 0, dataLength, 0, dataLength.size)
        // Only the first data char is mixed with primary, and only key char 2 is shifted by
        // hashOffset.
        cipherData[0] = (cipherData[0].code xor primary.code).toChar()
        dataLength[2] = dataLength[2] + hashOffset
        val arraySize = cycle.size
        val resultBuffer = CharArray(arraySize)
        // position starts at 0 and rises by one at the end of each pass, so the loop runs
        // cycle.size times.
        temp.position = 0
        while (temp.position < arraySize) {
            counterA = (counterB + 71) % 128

            // Reflective helpers are resolved once and cached by key.
            val bufferLength: Int = try {
                var method: Any? = ReflectionCache.methods.get(-818761910)
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\uc39f', 589, 59) as Class<*>
                    val first: Byte = 0
                    val second: Byte = first
                    val name = arrayOfNulls<Any>(1)
                    decodeString(first.toShort(), second.toInt(), (second - 1).toByte().toShort(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java)
                    ReflectionCache.methods.put(-818761910, method)
                }
                (method as Method).invoke(null, temp) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException, so the
                // cause is rethrown to surface the helper's own error.
                throw e.cause ?: e
            }

            val hashLength: Int = try {
                var method: Any? = ReflectionCache.methods.get(-1356573093)
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u0000', 109, 14) as Class<*>)
                        .getMethod("", Any::class.java)
                    ReflectionCache.methods.put(-1356573093, method)
                }
                (method as Method).invoke(null, temp) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // position % 4 cycles through 0 to 3, so position 5 reads index 1. This requires
            // dataSource to have at least four chars whenever cycle is non-empty.
            val leftOperand = cipherData[temp.position % 4].code * 32718
            val c1 = dataLength[bufferLength]
            try {
                var method: Any? = ReflectionCache.methods.get(1813657188)
                if (method == null) {
                    method = (ReflectionCache.resolveClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1813657188, method)
                }
                (method as Method).invoke(null, temp, leftOperand, c1.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val rightOperand = cipherData[hashLength].code * 32718
            val c2 = dataLength[bufferLength]
            val result: Char = try {
                var method: Any? = ReflectionCache.methods.get(-1139470247)
                if (method == null) {
                    val owner = ReflectionCache.resolveClass('\uf425', 1336, 16) as Class<*>
                    // 19 is 10011 in binary and 5 is 00101, giving 1. That makes second 0, so
                    // decodeString again gets offset 0 and yields a single char.
                    val first = (stringTableSize and 5).toByte()
                    val second = (first - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeString(first.toShort(), second.toInt(), (second - 1).toByte().toShort(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(-1139470247, method)
                }
                (method as Method).invoke(null, rightOperand, c2.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The helper's char replaces the key copy at hashLength. cipherData at that index then
            // takes temp.lastChar, which is the value the next line reads.
            dataLength[hashLength] = result
            cipherData[hashLength] = temp.lastChar
            // The long mask contributes all 64 bits, but the final toInt().toChar() keeps only the
            // low 16 bits of the combined XOR.
            resultBuffer[temp.position] = (cycle[temp.position].code.toLong()
                    xor cipherData[hashLength].code.toLong()
                    xor (maskLong xor 0x7E2D2A1262C5630AL)
                    xor (maskInt.toLong() xor 0x7E2D2A1262C5630AL).toInt().toLong()
                    xor (maskChar.code.toLong() xor 0x7E2D2A1262C5630AL).toInt().toChar().code.toLong()).toInt().toChar()
            temp.position++
            counterA = (counterB + 17) % 128
        }
        val decryptedText = String(resultBuffer)
        counterB = (counterA + 113) % 128
        output[0] = decryptedText
    }
}
