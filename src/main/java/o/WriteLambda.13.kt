package o

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

internal class WriteLambda internal constructor(private val evaluate: ProcedureScreen, private val handleCancellation: ProcedureHandler) : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {

    override fun invoke(search: ContentScope, composer: Composer, changed: Int) {
        val entry = flowCounter + 33
        flowCounterMirror = entry % 128
        read(search, composer, changed)
        if (entry % 2 == 0) {
            throw NullPointerException()
        }
        val exit = flowCounter + 119
        flowCounterMirror = exit % 128
    }

    fun read(search: ContentScope, composer: Composer, changed: Int) {
        val entry = flowCounter + 87
        flowCounterMirror = entry % 128
        // The group may only be skipped when the change flags report no changes
        val unchanged = if (entry % 2 == 0) (changed and 0x49) == 35 else (changed and 0x51) == 16
        if (unchanged && composer.skipping) {
            val skip = flowCounter + 79
            flowCounterMirror = skip % 128
            composer.skipToGroupEnd()
            val skipExit = flowCounter + 29
            flowCounterMirror = skipExit % 128
            return
        }
        if (isTraceInProgress()) {
            val trace = flowCounterMirror + 71
            flowCounter = trace % 128
            val traceName = arrayOfNulls<Any>(1)
            decodeString(null, 127, null, byteArrayOf(), traceName)
            traceEventStart(-1989712170, changed, -1, (traceName[0] as String).intern())
        }
        val modifier = Paddings.padding(UiModifier.DEFAULT, Dimensions.dp(20.0f), 0.0f, 2)
        val screen = this.evaluate
        val handler = this.handleCancellation
        composer.startReplaceableGroup(-483455358)
        val policy = ColumnPolicies.columnPolicy(Arrangements.INSTANCE.defaultVertical(), Alignments.INSTANCE.defaultHorizontal(), composer, 0)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = ComposeHelpers.currentKeyHash(composer)
        val localMap = composer.currentCompositionLocalMap
        val factory = UiNode.COMPANION.nodeFactory()
        val content = Layouts.materializerOf(modifier)
        if (composer.applier !is Applier<*>) {
            val check = flowCounter + 55
            flowCounterMirror = check % 128
            ComposeHelpers.invalidApplier()
            if (check % 2 != 0) {
                throw NullPointerException()
            }
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val updater = NodeUpdater.wrap(composer)
        NodeUpdater.set(updater, policy, UiNode.COMPANION.setPolicy())
        NodeUpdater.set(updater, localMap, UiNode.COMPANION.setLocals())
        val setKeyHash = UiNode.COMPANION.setKeyHash()
        if (updater.inserting || updater.rememberedValue() != keyHash) {
            updater.updateRememberedValue(keyHash)
            updater.apply(keyHash, setKeyHash)
        }
        content.invoke(SkippableUpdate.box(SkippableUpdate.wrap(composer)), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val columnScope = ScopeInstances.INSTANCE as ColumnContentScope
        ProcedureScreen.dispatch(arrayOf<Any?>(screen, handler,
            (MethodDispatch.call(arrayOf<Any?>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as StateSource as ListStateSource).state().value() as List<*>,
            composer, 64), 183396702, -183396702, 64)
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            val trace = flowCounterMirror + 59
            flowCounter = trace % 128
            traceEventEnd()
            if (trace % 2 != 0) {
                throw NullPointerException()
            }
            val traceExit = flowCounter + 73
            flowCounterMirror = traceExit % 128
        }
        val exit = flowCounter + 123
        flowCounterMirror = exit % 128
        if (exit % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private val nameTable = byteArrayOf()
        private const val NAME_SEED = 219
        private var decodeStepA = 0
        private var decodeStepB = 1
        private var flowCounter = 0
        private var flowCounterMirror = 1
        private var charTable: CharArray? = charArrayOf()
        private var charShiftKey = -1975575373
        private var useCharInput = true
        private var useByteInput = true

        // Rebuilds a string from one of the index arrays using the character table and a shift looked up by reflection
        private fun decodeString(intInput: IntArray?, offset: Int, charInput: CharArray?, byteInput: ByteArray?, out: Array<Any?>) {
            try {
                val state = DecodeState()
                val table = charTable
                val mapped: CharArray?
                if (table != null) {
                    val length = table.size
                    val chars = CharArray(length)
                    var i = 0
                    while (i < length) {
                        val step = decodeStepA + 81
                        decodeStepB = step % 128
                        var mapMethod = ReflectionCache.methods.get(678113782)
                        if (mapMethod == null) {
                            val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                            val size = nameTable.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, size.toInt(), (size - 4).toByte().toShort(), name)
                            mapMethod = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(678113782, mapMethod)
                        }
                        chars[i] = (mapMethod as Method).invoke(null, table[i].code) as Char
                        if (step % 2 == 0) {
                            i = i shl 0
                        } else {
                            i++
                        }
                    }
                    mapped = chars
                } else {
                    mapped = table
                }
                var shiftMethod = ReflectionCache.methods.get(1899903855)
                if (shiftMethod == null) {
                    val type = ReflectionCache.loadClass('\u0000', 1410, 37) as Class<*>
                    val start: Byte = 0
                    val end = (start + 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(start, end.toInt(), (end - 3).toByte().toShort(), name)
                    shiftMethod = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, shiftMethod)
                }
                val shift = (shiftMethod as Method).invoke(null, charShiftKey) as Int
                if (!useByteInput) {
                    if (!useCharInput) {
                        state.length = intInput!!.size
                        val result = CharArray(state.length)
                        state.index = 0
                        while (state.index < state.length) {
                            val step = decodeStepA + 121
                            decodeStepB = step % 128
                            result[state.index] = (mapped!![intInput[state.length - 1 - state.index] - offset].code - shift).toChar()
                            state.index++
                        }
                        out[0] = String(result)
                        return
                    }
                    val step = decodeStepB + 113
                    decodeStepA = step % 128
                    state.length = charInput!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        result[state.index] = (mapped!![charInput[state.length - 1 - state.index].code - offset].code - shift).toChar()
                        var advanceMethod = ReflectionCache.methods.get(-1584789702)
                        if (advanceMethod == null) {
                            val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                            val start: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(start, start.toInt(), start.toShort(), name)
                            advanceMethod = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1584789702, advanceMethod)
                        }
                        (advanceMethod as Method).invoke(null, state, state)
                    }
                    val text = String(result)
                    val tail = decodeStepA + 67
                    decodeStepB = tail % 128
                    out[0] = text
                    return
                }
                val step = decodeStepB + 95
                decodeStepA = step % 128
                val result: CharArray
                if (step % 2 != 0) {
                    state.length = byteInput!!.size
                    result = CharArray(state.length)
                    state.index = 1
                } else {
                    state.length = byteInput!!.size
                    result = CharArray(state.length)
                    state.index = 0
                }
                while (state.index < state.length) {
                    result[state.index] = (mapped!![byteInput[state.length - 1 - state.index] + offset].code - shift).toChar()
                    var advanceMethod = ReflectionCache.methods.get(-1584789702)
                    if (advanceMethod == null) {
                        val type = ReflectionCache.loadClass('\u0000', 1597, 19) as Class<*>
                        val start: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(start, start.toInt(), start.toShort(), name)
                        advanceMethod = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-1584789702, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                }
                out[0] = String(result)
            } catch (e: Throwable) {
                // Reflection failures surface their underlying cause
                throw e.cause ?: e
            }
        }

        // Builds a method name from the name table, one byte per character
        private fun decodeName(start: Byte, seed: Int, position: Short, out: Array<Any?>) {
            val table = nameTable
            val length = 1 - start * 4
            var pos = 3 - position * 2
            var value = seed + 97
            val result = ByteArray(length)
            var index: Int
            if (table == null) {
                index = 0
                value = length + -pos
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                pos++
                if (next == length) {
                    // Each byte becomes the character with the same unsigned value
                    out[0] = String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val tableByte = table[pos]
                index = next
                value += -tableByte
            }
        }
    }
}
