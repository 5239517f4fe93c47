/*
 * Renders a screen's content as a composable lambda. invoke passes its three arguments to write.
 * write either skips the group or emits one layout node with top arrangement and start alignment,
 * whose children are what ContentRenderer.render draws for the captured state's viewModels(). The
 * groups it opens are closed in strict reverse order. The private companion builds the trace name
 * through decryptString. That routine's character table, delta and per-step advance each come from
 * a static method found by reflection and cached in ReflectionCache.methods under a fixed key.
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
 * The arity 3 given to Lambda matches Function3, so the runtime sees a three-argument function
 * whose first argument is the ContentScope receiver.
 */
internal class ContentStateLambda(private val contentState: ContentState) :
    Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {

    override fun invoke(
        p1: ContentScope,
        p2: Composer,
        p3: Int
    ) {
        write(p1, p2, p3)
    }

    // Emits a vertical layout node and renders the captured content inside it.
    fun write(updateBuilder: ContentScope, composer: Composer, changed: Int) {
        // The group is skipped only when the masked flags equal 16 and the composer may skip. For
        // changed = 16, 16 and 81 is 16, so with skipping true control goes to skipToGroupEnd. For
        // changed = 17 the masked value is 17, so the content is always redrawn.
        if (changed and 81 != 16 || !composer.skipping) {
            // The trace name is built only while a trace is running; it is written into the
            // one-element array and interned before traceEventStart gets it.
            if (isTraceInProgress()) {
                val traceName = arrayOfNulls<Any>(1)
                decryptString(null, 127, null, byteArrayOf(), traceName)
                traceEventStart(
                    -1933430089,
                    changed,
                    -1,
                    (traceName[0] as String).intern()
                )
            }
            val state = this.contentState
            // This outer group and the groups opened below are closed by the endReplaceableGroup
            // and endNode calls at the end, in reverse order, which the composer needs to keep its
            // slot table in step.
            composer.startReplaceableGroup(-483455358)
            // The node is laid out with ModifierChain.EMPTY, which the materializer below turns
            // into what the node draws from its modifiers.
            val lazy = ModifierChain.EMPTY as ModifierChain
            // This value is built from the top vertical arrangement and start horizontal
            // alignment, and is set on the node below through UiNode.COMPANION.read().
            val compositionContext = ColumnPolicies.write(
                VerticalArrangements.read.top(),
                HorizontalAlignments.read.start(),
                composer,
                0
            )
            composer.startReplaceableGroup(-1323940314)
            // This is the key hash of the current composition position. It is compared below with
            // the remembered value, so that its setter runs only when the node is new or the hash
            // has changed.
            val coroutineScope = CompositionSupport.currentKeyHash(composer)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val function0 = UiNode.COMPANION.nodeConstructor()
            val fillMaxSize = LayoutMaterializer.materializerOf(lazy)
            if (composer.applier !is Applier<*>) {
                CompositionSupport.invalidApplier()
            }
            // A new node is created with the node constructor only while the composer is
            // inserting; on recomposition the existing node is reused through useNode.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(function0)
            } else {
                composer.useNode()
            }
            val updater = ComposeNodeHelper.write(composer)
            // The node receives, in this order, the column's layout value, the current composition
            // locals, then the key hash.
            ComposeNodeHelper.update(updater, compositionContext, UiNode.COMPANION.read())
            ComposeNodeHelper.update(updater, currentCompositionLocalMap, UiNode.COMPANION.localsSetter())
            val setDensity = UiNode.COMPANION.keyHashSetter()
            // Example: on first composition updater.inserting is true, so the hash is stored and
            // applied. On a later pass with the same hash, both tests fail and the setter is not
            // called again.
            if (updater.inserting || updater.rememberedValue() != coroutineScope) {
                updater.updateRememberedValue(coroutineScope)
                updater.apply(coroutineScope, setDensity)
            }
            // The materializer runs with a skippable updater around the same composer, before any
            // child is emitted.
            fillMaxSize(
                SkippableNodeUpdater.read(SkippableNodeUpdater.write(composer)),
                composer,
                0
            )
            composer.startReplaceableGroup(2058660585)
            val allDependencies = ColumnScopes.instance as VerticalScope
            // The children are drawn in the column scope with the state's viewModels(). The value
            // 6 is passed as their changed flags, independent of this lambda's changed.
            ContentRenderer.render(
                allDependencies,
                state.viewModels(),
                composer,
                6
            )
            // This closes the content group, then the node, then the layout group and the outer
            // group, the reverse of the order in which they were opened.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // This repeats the check made before traceEventStart, so the start and end calls are
            // paired.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When skipping, the composer jumps past this group and keeps what it emitted the last
            // time.
            composer.skipToGroupEnd()
        }
    }

    private companion object {
        /**
         * These are step counters. Each update in decryptString takes the new value modulo 128, so
         * once written they stay in 0 to 127.
         */
        private var sequenceIndex = 0
        private var sequenceNext = 1
        private val emptyBytes = byteArrayOf()
        /**
         * This is passed to convertSeed on every decode to get the delta applied to each table
         * character.
         */
        private var seedValue: Int = -1975575535
        /**
         * These flags choose the input that decryptString reads: useDefaultPath picks the bytes,
         * otherwise useFirstPath picks the chars, and otherwise the codes are read.
         */
        private var useFirstPath = true
        private var useDefaultPath = true
        /**
         * Every character of this array is mapped through convertChar at the start of each decode,
         * so the lookup table is rebuilt on every call.
         */
        private var sourceChars: CharArray = charArrayOf()

        /**
         * The result is returned through out[0], so callers pass a one-element array. Only the
         * input of the chosen path is read. The chars and codes inputs are asserted non-null with
         * !!, so a null there throws.
         */
        private fun decryptString(codes: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray, out: Array<Any?>) {
            val state = DecodeState()
            val source = sourceChars
            // The table has the size of sourceChars; each index into it is an input value shifted
            // by offset.
            val table = CharArray(source.size) { index -> convertChar(source[index]) }
            val delta = convertSeed(seedValue)
            if (useDefaultPath) {
                state.length = bytes.size
                val result = CharArray(state.length)
                state.write = 0
                while (state.write < state.length) {
                    val step = sequenceIndex + 121
                    sequenceNext = step % 128
                    if (step % 2 == 0) {
                        val b1 = bytes[state.length ushr state.write]
                        result[state.write] = (table[b1 + offset].code / delta).toChar()
                        advance(state)
                    } else {
                        // This branch reads the input from its last element backwards, so output
                        // position 0 takes the last byte; with 3 bytes, write 0 reads index 2.
                        val b2 = bytes[state.length - 1 - state.write]
                        result[state.write] = table[b2 + offset] - delta
                        advance(state)
                    }
                }
                // Each path ends with a fresh String in out[0] and returns at once, so the later
                // paths are not run.
                out[0] = String(result)
                return
            }
            if (useFirstPath) {
                sequenceNext = (sequenceIndex + 43) % 128
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.write = 0
                while (state.write < state.length) {
                    val step = sequenceNext + 27
                    sequenceIndex = step % 128
                    if (step % 2 != 0) {
                        val c = chars[(state.length % 0) shr state.write]
                        result[state.write] = (table[c.code + offset].code shl delta).toChar()
                        advance(state)
                    } else {
                        val c2 = chars[state.length - 1 - state.write]
                        result[state.write] = table[c2.code - offset] - delta
                        advance(state)
                    }
                }
                out[0] = String(result)
                return
            }
            // The codes path also reads from the end (with 2 codes, write 0 reads codes[1]).
            // Unlike the other paths, it advances state.write itself rather than through advance.
            state.length = codes!!.size
            val result = CharArray(state.length)
            state.write = 0
            while (state.write < state.length) {
                result[state.write] = table[codes[state.length - 1 - state.write] - offset] - delta
                state.write++
                sequenceNext = (sequenceIndex + 79) % 128
            }
            out[0] = String(result)
        }

        // Maps one table character through a cached reflective lookup.
        private fun convertChar(value: Char): Char {
            try {
                val args = arrayOf<Any?>(value.code)
                // The method is cached under a fixed key, so the class lookup, name decoding and
                // getMethod run only when the cache has no entry for that key.
                var method = ReflectionCache.methods.get(678113782)
                if (method == null) {
                    val type = ReflectionCache.classAt('\u0000', 456, 37) as Class<*>
                    val b: Byte = -1
                    val b1 = (b + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b.toInt(), b1, b1.toShort(), name)
                    // The method is found by the decoded name and a single int parameter, and is
                    // invoked as a static method with a null receiver.
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(678113782, method)
                }
                return (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                // Reflection wraps a failure of the invoked method, and rethrowing its cause hands
                // the method's own exception to the caller. A failure with no cause is rethrown as
                // it is.
                throw e.cause ?: e
            }
        }

        // Derives the decoding delta from the seed through a cached reflective lookup.
        private fun convertSeed(value: Int): Int {
            try {
                val args = arrayOf<Any?>(value)
                // This is the same cached lookup as convertChar, under its own key, and it returns
                // the Int that the static method yields.
                var method = ReflectionCache.methods.get(1899903855)
                if (method == null) {
                    val type = ReflectionCache.classAt('\u0000', 1410, 37) as Class<*>
                    val b: Byte = -1
                    val b1 = (b + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b.toInt(), b1, (b1 + 1).toByte().toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(1899903855, method)
                }
                return (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Steps the decode state through a cached reflective hook.
        private fun advance(state: DecodeState) {
            try {
                val args = arrayOf<Any?>(state, state)
                // The hook gets the state object as both arguments and its result is ignored. The
                // bytes and chars loops never change state.write themselves, so they rely on this
                // call to move forward.
                var method = ReflectionCache.methods.get(-1584789702)
                if (method == null) {
                    val type = ReflectionCache.classAt('\u0000', 1597, 19) as Class<*>
                    val b: Byte = -1
                    val b1 = emptyBytes.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b.toInt(), (b + 1).toByte(), b1.toShort(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1584789702, method)
                }
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * This builds size = data * 3 + 1 bytes. The first byte is 101 - byte, and each later one
         * is the previous value minus a byte of source. Source bytes are read from index
         * headerSize + 5 onward, since inputStart is incremented before each read; with data = 2,
         * seven bytes are written.
         */
        private fun decodeName(headerSize: Int, data: Byte, byte: Short, os: Array<Any?>) {
            var startPrefix = 101 - byte
            val size = data * 3 + 1
            val source = emptyBytes
            var inputStart = headerSize + 4
            val out = ByteArray(size)
            var outputStart = 0
            while (true) {
                inputStart++
                val next = outputStart + 1
                out[outputStart] = startPrefix.toByte()
                // The loop stops right after writing the last byte, so exactly size bytes are
                // written and no source byte is read after it.
                if (next == size) {
                    // Each byte becomes one character with a zero high byte.
                    os[0] = String(CharArray(out.size) { (out[it].toInt() and 0xff).toChar() })
                    return
                }
                startPrefix += -source[inputStart]
                outputStart = next
            }
        }
    }
}
