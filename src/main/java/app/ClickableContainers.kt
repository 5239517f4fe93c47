/*
 * Emits a Compose layout box around a composable content lambda and, when a click callback is
 * present, nests the content in a second box whose modifier handles clicks. The public function
 * uses the compiler-style calling convention: it packs per-parameter change bits into a dirty
 * mask, may skip the whole group, fills defaults, opens matching groups and nodes, and registers
 * itself to rerun with the same arguments. A private decoder, called only while tracing is active,
 * builds the trace name by running pairs of ints through a sixteen-round Feistel-style routine
 * keyed from a transformed table. Reflective Method lookups are cached in a shared map by integer
 * key, and several private counters are advanced as calls pass through.
 */
package app

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method

object ClickableContainers {
    /**
     * Byte source for buildString, where each byte read is added to a running value to make the
     * next output byte.
     */
    private val encodedData: ByteArray = byteArrayOf()

    private val seedKey = 157

    // Counters advanced along the control flow of the functions below
    private var cipherCounterA = 0
    private var cipherCounterB = 1
    /**
     * Each update sets one counter to (the other counter + a constant) % 128, so both stay within
     * 0..127; for example counterB 1 plus 77 gives 78, which is even, so the modifier slot is
     * marked with 6 rather than 4.
     */
    private var counterA = 0
    private var counterB = 1

    /**
     * Key material for decodeString, where each entry is passed through invokeCached before use;
     * it must be non-null when decodeString runs, because the transformed copy is dereferenced
     * with !!.
     */
    private var intTable: IntArray? = intArrayOf()

    /**
     * Box holding [content]; when [onClick] is set, the content is placed in an inner clickable box.
     */
    @JvmStatic
    fun ClickableContainer(modifier: UiModifier?, onClick: (() -> Unit)?, content: (Composer, Int) -> Unit, composer: Composer, changedFlags: Int, defaultFlags: Int) {
        var currentModifier = modifier
        var currentOnClick = onClick
        // Every path, including the skip path, must reach endRestartGroup at the end of this
        // function so the group stays balanced.
        val restartComposer = composer.startRestartGroup(-915208523)
        // In defaultFlags, bit 1 means the modifier takes its default, bit 2 means onClick does,
        // and bit 4 means content does.
        val modifierDefault = defaultFlags and 1
        var dirty: Int
        if (modifierDefault != 0) {
            val step = counterB + 77
            counterA = step % 128
            if (step % 2 != 0) {
                dirty = changedFlags or 4
            } else {
                dirty = changedFlags or 6
            }
        } else if ((changedFlags and 0xe) == 0) {
            // Each parameter owns a three-bit slot in dirty: modifier uses 0xe, onClick 0x70 and
            // content 0x380; within a slot 4 means changed and 2 means unchanged, scaled to 32/16
            // and 256/128 for the later slots.
            dirty = (if (restartComposer.changed(currentModifier)) 4 else 2) or changedFlags
        } else {
            // Bits the caller already set for a slot are kept as they are and no comparison is
            // made.
            dirty = changedFlags
        }
        val onClickDefault = defaultFlags and 2
        if (onClickDefault != 0) {
            val step = counterA + 99
            counterB = step % 128
            // A defaulted onClick fills its slot with 0x30, which matches neither the changed
            // value 32 nor the unchanged value 16.
            dirty = dirty or 0x30
        } else if ((changedFlags and 0x70) == 0) {
            dirty = dirty or (if (restartComposer.changedInstance(currentOnClick)) 32 else 16)
        }
        if ((defaultFlags and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changedFlags and 0x380) == 0) {
            val step = counterA + 105
            counterB = step % 128
            val contentFlag: Int
            if (restartComposer.changedInstance(content)) {
                val innerStep = counterA + 25
                counterB = innerStep % 128
                contentFlag = 256
            } else {
                contentFlag = 128
            }
            dirty = contentFlag or dirty
        }
        var skipped = false
        // The mask 0x2db keeps bits 0, 1, 3, 4, 6, 7 and 9, and 146 needs bits 1, 4 and 7; all
        // unchanged gives 2|16|128 = 146 and can skip, while a changed modifier gives 148, which
        // masks to 144, so the body runs.
        if ((dirty and 0x2db) == 146) {
            val step = counterB + 113
            counterA = step % 128
            if (restartComposer.skipping) {
                restartComposer.skipToGroupEnd()
                skipped = true
            }
        }
        if (!skipped) {
            // Defaults are filled only on this non-skipped path, so the restart lambda captures
            // the resolved modifier and a null onClick.
            if (modifierDefault != 0) {
                val step = counterA + 69
                counterB = step % 128
                val defaultModifier: UiModifier
                if (step % 2 == 0) {
                    defaultModifier = UiModifier.EMPTY as UiModifier
                    val size = (null as Array<Any?>?)!!.size
                } else {
                    defaultModifier = UiModifier.EMPTY as UiModifier
                }
                currentModifier = defaultModifier
            }
            if (onClickDefault != 0) {
                // A null onClick sends composition down the branch without a clickable inner box.
                currentOnClick = null
            }
            // Trace start and end are both guarded by isTraceInProgress, so the name is decoded
            // and interned only while tracing.
            if (isTraceInProgress()) {
                val encoded = intArrayOf()
                val decoded = arrayOfNulls<Any>(1)
                decodeString(encoded, 72, decoded)
                traceEventStart(-915208523, dirty, -1, (decoded[0] as String).intern())
            }
            val outerModifier = ContainerModifiers.applyDefaults(currentModifier, null, null, 3)
            // The groups opened here and the reusable node are closed in reverse order by the four
            // calls after the click branch.
            restartComposer.startReplaceableGroup(733328855)
            val policy = BoxPolicies.rememberPolicy(ContentAlignment.DEFAULTS.defaultAlignment(), false, restartComposer, 0)
            restartComposer.startReplaceableGroup(-1323940314)
            val keyHash = ComposeNodes.currentKeyHash(restartComposer)
            val currentCompositionLocalMap = restartComposer.currentCompositionLocalMap
            val nodeFactory = UiNode.FACTORY.nodeConstructor()
            val materializer = NodeMaterializer.materializerOf(outerModifier)
            // An applier that is not an Applier is reported through ComposeNodes.invalidApplier
            // before any node is emitted.
            if (restartComposer.applier !is Applier<*>) {
                val step = counterB + 39
                counterA = step % 128
                if (step % 2 != 0) {
                    ComposeNodes.invalidApplier()
                    val quotient = 22 / 0
                } else {
                    ComposeNodes.invalidApplier()
                }
            }
            restartComposer.startReusableNode()
            // During insertion a fresh node is built from the factory; otherwise the node already
            // in the slot table is reused.
            if (restartComposer.inserting) {
                restartComposer.createNode(nodeFactory)
            } else {
                restartComposer.useNode()
            }
            val updaterComposer = NodeUpdater.create(restartComposer)
            NodeUpdater.set(updaterComposer, policy, UiNode.FACTORY.policySetter())
            NodeUpdater.set(updaterComposer, currentCompositionLocalMap, UiNode.FACTORY.localsSetter())
            val keyHashSetter = UiNode.FACTORY.keyHashSetter()
            // The key hash is written and its setter applied only on insertion or when the
            // remembered hash differs, which avoids repeating the setter on every recomposition.
            if (!updaterComposer.inserting) {
                if (updaterComposer.rememberedValue() != keyHash) {
                    updaterComposer.updateRememberedValue(keyHash)
                    updaterComposer.apply(keyHash, keyHashSetter)
                }
            } else {
                updaterComposer.updateRememberedValue(keyHash)
                updaterComposer.apply(keyHash, keyHashSetter)
            }
            // The materializer built from outerModifier applies that modifier to the node just
            // emitted.
            materializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(restartComposer)), restartComposer, 0)
            restartComposer.startReplaceableGroup(2058660585)
            val boxScope = ContainerScopes.INSTANCE as ContainerScope
            if (currentOnClick != null) {
                restartComposer.startReplaceableGroup(-737818846)
                val clickAreaModifier = ClickAreaModifiers.area(UiModifier.EMPTY as UiModifier)
                restartComposer.startReplaceableGroup(-737818722)
                // Only the value 32 in the onClick slot counts as a change, so an unchanged 16 or
                // a defaulted 0x30 lets a non-empty remembered handler be reused.
                val onClickChanged = (dirty and 0x70) == 32
                var remembered = restartComposer.rememberedValue()
                var reuseRemembered = false
                if (!onClickChanged) {
                    val step = counterA + 23
                    counterB = step % 128
                    if (remembered !== Composer.Empty) {
                        reuseRemembered = true
                    }
                }
                if (!reuseRemembered) {
                    val clickAction: () -> Unit = currentOnClick
                    // The wrapper captures the current onClick and is stored in the slot table, so
                    // clickable receives the same handler instance until onClick changes.
                    val handler: () -> Unit = { clickAction.invoke() }
                    restartComposer.updateRememberedValue(handler)
                    val step = counterA + 71
                    counterB = step % 128
                    remembered = handler
                }
                @Suppress("UNCHECKED_CAST")
                val rememberedHandler = remembered as () -> Unit
                restartComposer.endReplaceableGroup()
                val clickableModifier = ClickModifiers.clickable(clickAreaModifier, 0L, 0L, rememberedHandler, restartComposer, 6, 3)
                restartComposer.startReplaceableGroup(733328855)
                val innerPolicy = BoxPolicies.rememberPolicy(ContentAlignment.DEFAULTS.defaultAlignment(), false, restartComposer, 0)
                restartComposer.startReplaceableGroup(-1323940314)
                val innerKeyHash = ComposeNodes.currentKeyHash(restartComposer)
                val innerLocalMap = restartComposer.currentCompositionLocalMap
                val innerNodeFactory = UiNode.FACTORY.nodeConstructor()
                val innerMaterializer = NodeMaterializer.materializerOf(clickableModifier)
                if (restartComposer.applier !is Applier<*>) {
                    val step = counterB + 111
                    counterA = step % 128
                    if (step % 2 != 0) {
                        ComposeNodes.invalidApplier()
                        (null as Any?)!!.hashCode()
                    } else {
                        ComposeNodes.invalidApplier()
                    }
                }
                restartComposer.startReusableNode()
                if (restartComposer.inserting) {
                    restartComposer.createNode(innerNodeFactory)
                } else {
                    restartComposer.useNode()
                }
                val innerUpdaterComposer = NodeUpdater.create(restartComposer)
                NodeUpdater.set(innerUpdaterComposer, innerPolicy, UiNode.FACTORY.policySetter())
                NodeUpdater.set(innerUpdaterComposer, innerLocalMap, UiNode.FACTORY.localsSetter())
                val innerKeyHashSetter = UiNode.FACTORY.keyHashSetter()
                // Same insert-or-differs rule as the outer key hash, written as a single
                // condition.
                if (innerUpdaterComposer.inserting || innerUpdaterComposer.rememberedValue() != innerKeyHash) {
                    innerUpdaterComposer.updateRememberedValue(innerKeyHash)
                    innerUpdaterComposer.apply(innerKeyHash, innerKeyHashSetter)
                }
                innerMaterializer.invoke(SkippableNodeUpdater.box(SkippableNodeUpdater.create(restartComposer)), restartComposer, 0)
                restartComposer.startReplaceableGroup(2058660585)
                val innerBoxScope = ContainerScopes.INSTANCE as ContainerScope
                // Shifting right by six moves the content slot from bits 7–9 down to bits 1–3, the
                // first-parameter slot of the lambda; for example a changed content value of 256
                // becomes 4.
                content.invoke(restartComposer, (dirty shr 6) and 0xe)
                restartComposer.endReplaceableGroup()
                restartComposer.endNode()
                restartComposer.endReplaceableGroup()
                restartComposer.endReplaceableGroup()
                restartComposer.endReplaceableGroup()
            } else {
                restartComposer.startReplaceableGroup(-737818599)
                content.invoke(restartComposer, (dirty shr 6) and 0xe)
                restartComposer.endReplaceableGroup()
            }
            // These closings match, in reverse, the groups and node opened for the outer box.
            restartComposer.endReplaceableGroup()
            restartComposer.endNode()
            restartComposer.endReplaceableGroup()
            restartComposer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // endRestartGroup returns null when no restart scope is needed; otherwise the lambda
        // reruns this function with the captured values, passing changedFlags with bit 0 set
        // through ChangedFlags.update and the original defaultFlags.
        val scopeUpdater = restartComposer.endRestartGroup()
        if (scopeUpdater != null) {
            val restartModifier = currentModifier
            val restartOnClick = currentOnClick
            scopeUpdater.updateScope { nextComposer: Composer, _: Int ->
                ClickableContainer(restartModifier, restartOnClick, content, nextComposer, ChangedFlags.update(changedFlags or 1), defaultFlags)
            }
        }
    }

    // Decodes the given cipher blocks into a string of the given length
    @JvmStatic
    private fun decodeString(encoded: IntArray, length: Int, out: Array<Any?>) {
        // The state carries the read position and the two 32-bit halves between the rounds and the
        // reflective calls.
        val state = BlockCipherState()
        val block = CharArray(4)
        // Every int in encoded yields two chars, so a pair of ints fills four output chars.
        val chars = CharArray(encoded.size * 2)
        val table = intTable
        val transformed: IntArray?
        if (table != null) {
            val size = table.size
            transformed = IntArray(size)
            val step = cipherCounterB + 17
            cipherCounterA = step % 128
            var index = 0
            while (index < size) {
                val loopStep = cipherCounterA + 113
                cipherCounterB = loopStep % 128
                transformed[index] = invokeCached(-1907295932, table[index])
                index++
            }
        } else {
            transformed = table
        }
        // keys is sized from the transformed table and then filled from a second transform pass
        // over intTable.
        val keys = IntArray(transformed!!.size)
        val source = intTable
        val copied: IntArray?
        if (source != null) {
            val size = source.size
            copied = IntArray(size)
            var index = 0
            while (index < size) {
                copied[index] = invokeCached(-1907295932, source[index])
                index++
            }
        } else {
            copied = source
        }
        System.arraycopy(copied, 0, keys, 0, keys.size)
        state.position = 0
        // Each pass reads encoded[position] and encoded[position + 1] and writes four chars
        // starting at position * 2.
        while (state.position < encoded.size) {
            // Each int is split into its high and low 16-bit chars and then rejoined, so for
            // example 0x00410042 becomes chars 0x41 and 0x42 and then 0x00410042 again.
            block[0] = (encoded[state.position] shr 16).toChar()
            block[1] = encoded[state.position].toChar()
            block[2] = (encoded[state.position + 1] shr 16).toChar()
            block[3] = encoded[state.position + 1].toChar()
            state.sequence10 = (block[0].code shl 16) + block[1].code
            state.sequence1 = (block[2].code shl 16) + block[3].code
            // reverseKeys runs before the rounds and again after them, so its effect on keys comes
            // in matched pairs for every block.
            BlockCipherState.reverseKeys(keys)
            var round = 0
            // Each round XORs the left half with keys[round], mixes it, combines the result
            // reflectively into the new right half, and moves the old right half to the left.
            while (round < 16) {
                val step = cipherCounterB + 51
                cipherCounterA = step % 128
                state.sequence10 = state.sequence10 xor keys[round]
                val mixed = BlockCipherState.roundValue(state.sequence10)
                val next: Int
                try {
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
                    next = (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Reflection wraps thrown exceptions, so the cause is rethrown when present so
                    // that callers see the original error.
                    throw e.cause ?: e
                }
                state.sequence10 = state.sequence1
                state.sequence1 = next
                round++
            }
            val swap = state.sequence10
            state.sequence10 = state.sequence1
            state.sequence1 = swap
            // The final swap and XOR with keys[16] and keys[17] mean keys must hold at least 18
            // entries.
            state.sequence1 = state.sequence1 xor keys[16]
            state.sequence10 = state.sequence10 xor keys[17]
            val output = intArrayOf(state.sequence10, state.sequence1)
            block[0] = (state.sequence10 ushr 16).toChar()
            block[1] = state.sequence10.toChar()
            block[2] = (state.sequence1 ushr 16).toChar()
            block[3] = state.sequence1.toChar()
            BlockCipherState.reverseKeys(keys)
            chars[state.position * 2] = block[0]
            chars[state.position * 2 + 1] = block[1]
            chars[state.position * 2 + 2] = block[2]
            chars[state.position * 2 + 3] = block[3]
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
        // The length must not exceed twice encoded.size, or the String constructor throws; shorter
        // lengths drop the trailing chars.
        out[0] = String(chars, 0, length)
    }

    // Transforms a key table entry through the reflectively loaded method cached under the key
    @JvmStatic
    private fun invokeCached(key: Int, arg: Int): Int {
        // Looks up the Method by key; on a miss it loads the owner class, builds the method name
        // with buildString and caches it, so later calls with the same key skip the lookup.
        try {
            val args = arrayOf<Any?>(arg)
            var method: Any? = ReflectionCache.methods.get(key)
            if (method == null) {
                val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                val zero: Byte = 0
                val nameOut = arrayOfNulls<Any>(1)
                buildString(zero.toShort(), zero.toShort(), zero.toInt(), nameOut)
                method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(key, method)
            }
            // The call is static, with the single Int argument boxed in args.
            return (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Builds a byte string of lengthSeed * 4 + 1 bytes, starting at 103 - valueSeed * 4 and adding
     * each next byte of encodedData to the running value, reading from index 4 - offsetSeed * 3
     * onward; with all seeds zero, as in invokeCached, it writes one byte and returns before
     * reading encodedData.
     */
    @JvmStatic
    private fun buildString(offsetSeed: Short, lengthSeed: Short, valueSeed: Int, out: Array<Any?>) {
        var index = -1
        var value = 103 - valueSeed * 4
        val size = lengthSeed * 4 + 1
        val bytes = encodedData
        var position = 3 - offsetSeed * 3
        val result = ByteArray(size)
        val last = size - 1
        if (bytes == null) {
            value += last
        }
        while (true) {
            position++
            index++
            result[index] = value.toByte()
            if (index == last) {
                // This String constructor puts a zero high byte on each char, so every result byte
                // maps to one char from 0 to 255.
                out[0] = java.lang.String(result, 0).toString()
                return
            }
            // The running value wraps when stored, because only its low eight bits reach the
            // result.
            value += bytes[position].toInt()
        }
    }
}
