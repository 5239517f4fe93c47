/*
 * Renders a layout node whose children are a separator, a message text from the
 * transaction_info_message string resource, and a second separator. The renderer opens and closes
 * Compose runtime groups and nodes directly. invoke wraps render and advances the stepA and stepB
 * counters, keeping each in 0..127 with % 128. render either skips when the composer reports that
 * nothing changed, or builds or reuses the node, sets its properties, materializes the modifier
 * and emits the children. When tracing is on, the trace section name comes from decodeStringArray,
 * which runs a 16-round Feistel-style loop whose key schedule comes from keyData through reflected
 * methods cached in ReflectionCache.
 */
package app

import o.NodeUpdates
import o.SkippableUpdates
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

internal class TransactionInfoMessageLambda : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {

    override fun invoke(scope: ContentScope, composer: Composer, changed: Int) {
        val entry = stepA + 23
        stepB = entry % 128
        render(scope, composer, changed)
        val exit = stepB + 117
        stepA = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
    }

    fun render(scope: ContentScope, composer: Composer, changed: Int) {
        // The masked bits of changed must equal 16, meaning bit 4 is set and bits 0 and 6 are
        // clear. For example, 0x12 masks to 0x10 and qualifies, but 0x11 masks to 0x11 and does
        // not. Even then, skipping also requires composer.skipping.
        if ((changed and 0x51) == 16) {
            val skipCheck = stepA + 49
            stepB = skipCheck % 128
            if (skipCheck % 2 == 0) {
                composer.skipping
                throw NullPointerException()
            }
            if (composer.skipping) {
                val skipStep = stepA + 75
                stepB = skipStep % 128
                // skipToGroupEnd keeps the earlier output and returns before any group is opened,
                // so no matching end calls are needed on this path.
                composer.skipToGroupEnd()
                if (skipStep % 2 == 0) {
                    throw NullPointerException()
                }
                return
            }
        }
        // The start and end trace calls are both guarded by isTraceInProgress, so the name is
        // decoded only while tracing.
        if (isTraceInProgress()) {
            val data = intArrayOf()
            val name = arrayOfNulls<Any>(1)
            decodeStringArray(data, 124, name)
            // 981841596 is the same key that TransactionInfoComposables passes to
            // ComposableLambdaFactory.create for messageContent.
            traceEventStart(981841596, changed, -1, (name[0] as String).intern())
        }
        val alignment = Alignments.Preset.defaultAlignment()
        composer.startReplaceableGroup(-483455358)
        val modifier = EmptyModifier.INSTANCE as EmptyModifier
        val measurePolicy = MeasurePolicies.create(Arrangements.Preset.defaultArrangement(), alignment, composer, 48)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = CompositionHelpers.currentKeyHash(composer)
        val localMap = composer.currentCompositionLocalMap
        val factory = LayoutNodeType.DEFAULTS.nodeFactory()
        val materializer = ModifierMaterializer.of(modifier)
        if (composer.applier !is Applier<*>) {
            val applierStep = stepB + 91
            stepA = applierStep % 128
            CompositionHelpers.invalidApplier()
            if (applierStep % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }
        composer.startReusableNode()
        // When inserting, a new node comes from factory. Otherwise the node already at this
        // position is reused, and the property setters below run on it in either case.
        if (composer.inserting) {
            composer.createNode(factory)
            val insertStep = stepB + 29
            stepA = insertStep % 128
        } else {
            composer.useNode()
        }
        val nodeComposer = NodeUpdates.of(composer)
        // The measure policy and the composition-local map are handed to NodeUpdates.set together
        // with their setters from LayoutNodeType.DEFAULTS.
        NodeUpdates.set(nodeComposer, measurePolicy, LayoutNodeType.DEFAULTS.setMeasurePolicy())
        NodeUpdates.set(nodeComposer, localMap, LayoutNodeType.DEFAULTS.setLocalMap())
        val setKeyHash = LayoutNodeType.DEFAULTS.setKeyHash()
        // The key hash is stored again unless it is already remembered.
        var updateKeyHash = true
        // While inserting there is no remembered value to compare, so the hash is always written.
        // On recomposition it is written only if it differs: a remembered 7 against a current 7
        // skips the write, while 7 against 9 updates it.
        if (!nodeComposer.inserting) {
            val rememberStep = stepA + 49
            stepB = rememberStep % 128
            if (nodeComposer.rememberedValue() == keyHash) {
                updateKeyHash = false
            }
        }
        if (updateKeyHash) {
            nodeComposer.updateRememberedValue(keyHash)
            nodeComposer.apply(keyHash, setKeyHash)
        }
        // The modifier is materialized only after the node and its properties are in place.
        materializer.invoke(SkippableUpdates.box(SkippableUpdates.of(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val layoutScope = ScopeInstances.DEFAULT as LayoutScope
        Separators.separator(composer, 0)
        // The children are emitted in a fixed order: separator, message, separator.
        MessageTexts.show(TextResources.fromResource(R.string.transaction_info_message), composer, 0)
        Separators.separator(composer, 0)
        // Groups close in reverse of how they opened: 2058660585 first, then the node, then
        // -1323940314, then -483455358. An unbalanced change here would corrupt the composer's
        // slot table.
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
         * Stays null until initKeyData runs in init; decodeStringArray reads it to build its key
         * schedule.
         */
        private var keyData: IntArray? = null
        private val nameBytes = byteArrayOf()
        private val nameBase: Int

        // Parity counters that steer the obfuscated control flow.
        private var decodeStepA = 0
        private var decodeStepB = 0
        private var stepA = 0
        private var stepB = 0

        @JvmField
        val INSTANCE: TransactionInfoMessageLambda

        /**
         * The counters and keyData are set before INSTANCE is built, so the companion's state is
         * ready before any render can run.
         */
        init {
            nameBase = 253
            decodeStepA = 0
            decodeStepB = 1
            stepA = 0
            stepB = 1
            initKeyData()
            INSTANCE = TransactionInfoMessageLambda()
            val step = stepA + 43
            stepB = step % 128
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        @JvmStatic
        internal fun initKeyData() {
            keyData = intArrayOf()
        }

        /**
         * Each pair data[i], data[i+1] is split into four 16-bit chars, which are recombined into
         * 32-bit left and right halves. The halves go through 16 rounds, are swapped, are whitened
         * with schedule[16] and schedule[17], and are written back as chars[2i..2i+3]. Finally the
         * first length chars become out[0].
         */
        private fun decodeStringArray(data: IntArray, length: Int, out: Array<Any?>) {
            val state = CipherState()
            val block = CharArray(4)
            val chars = CharArray(data.size * 2)
            var key = keyData
            if (key != null) {
                val entry = decodeStepB + 109
                decodeStepA = entry % 128
                val decoded = IntArray(key.size)
                for (index in key.indices) {
                    val step = decodeStepB + 93
                    decodeStepA = step % 128
                    decoded[index] = transformKeyWord(key[index])
                }
                key = decoded
            }
            // The schedule is sized from the transformed key. A second read of keyData is then
            // passed through transformKeyWord and copied in, so the schedule holds the transformed
            // form of every keyData word.
            val schedule = IntArray(key!!.size)
            var source = keyData
            if (source != null) {
                val transformed = IntArray(source.size)
                for (index in source.indices) {
                    val step = decodeStepB + 25
                    decodeStepA = step % 128
                    transformed[index] = transformKeyWord(source[index])
                }
                source = transformed
            }
            System.arraycopy(source, 0, schedule, 0, schedule.size)
            state.index = 0
            // This method sets state.index only to 0. Afterwards, state is handed to the reflected
            // call at the end of each block.
            while (state.index < data.size) {
                val step = decodeStepB + 23
                decodeStepA = step % 128
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // scrambleKey runs both before and after each block, so every block sees a
                // different schedule.
                CipherState.scrambleKey(schedule)
                val roundStep = decodeStepA + 123
                decodeStepB = roundStep % 128
                for (round in 0 until 16) {
                    val inner = decodeStepB + 103
                    decodeStepA = inner % 128
                    // Each round XORs left with that round's schedule word. It then feeds
                    // feistel(left) and state to a reflected method, and the result becomes the
                    // new right while the old right becomes left.
                    state.left = state.left xor schedule[round]
                    val mixed = CipherState.feistel(state.left)
                    val next = invokeCached(-1961624268, {
                        (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    }, state, mixed, state, state) as Int
                    state.left = state.right
                    state.right = next
                }
                // The final swap undoes the exchange made in the last round, the usual way a
                // Feistel loop ends.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor schedule[16]
                state.left = state.left xor schedule[17]
                val output = intArrayOf(state.left, state.right)
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.scrambleKey(schedule)
                chars[state.index * 2] = block[0]
                chars[state.index * 2 + 1] = block[1]
                chars[state.index * 2 + 2] = block[2]
                chars[state.index * 2 + 3] = block[3]
                invokeCached(1839068945, {
                    (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                }, state, state)
            }
            out[0] = String(chars, 0, length)
        }

        /**
         * Maps one key word through a reflected static method whose name comes from decodeName(0,
         * 0, 0). The method is cached under -1907295932, so the name is decoded and the method
         * looked up only on the first call.
         */
        private fun transformKeyWord(word: Int): Int =
            invokeCached(-1907295932, {
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0, 0, name)
                (ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>)
                    .getMethod(name[0] as String, Int::class.javaPrimitiveType)
            }, word) as Int

        // Resolves a method once per key, caches it and invokes it statically;
        // a failure is rethrown as its cause when it has one.
        private fun invokeCached(key: Int, lookup: () -> Method, vararg args: Any?): Any? {
            try {
                var method = ReflectionCache.methods.get(key)
                if (method == null) {
                    method = lookup()
                    ReflectionCache.methods.put(key, method)
                }
                return (method as Method).invoke(null, *args)
            } catch (failure: Throwable) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, so unwrapping it surfaces the target's own exception.
                throw failure.cause ?: failure
            }
        }

        /**
         * Builds size = 1 - 2 * seedA bytes, starting from the value 103 - 2 * seedB. Each further
         * byte adds the nameBytes delta read from offset 4 - 3 * seedC onward. With all seeds 0,
         * as transformKeyWord passes, size is 1, so the loop returns after writing one byte and
         * never reads nameBytes.
         */
        private fun decodeName(seedA: Int, seedB: Int, seedC: Short, out: Array<Any?>) {
            var value = 103 - seedB * 2
            val source = nameBytes
            var offset = 4 - seedC * 3
            val size = 1 - seedA * 2
            val bytes = ByteArray(size)
            var position = 0
            if (source == null) {
                offset++
                value += size
            }
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                // The loop stops once next reaches size, so exactly size bytes are written. Every
                // earlier step consumes one delta.
                if (next == size) {
                    // Each byte becomes one Latin-1 char.
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = source[offset]
                offset++
                value += delta
                position = next
            }
        }
    }
}
