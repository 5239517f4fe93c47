/*
 * Renders one composable body: a layout node holding a 24 dp child, then a section and a call
 * given a TagListSuspendLambda over the captured state and document list. invoke passes each call
 * to read, which opens groups and the node, writes the node's measure policy, local map and key
 * hash, and closes them in reverse order. Companion counters are shared by every instance, and
 * their parity picks between branches. decodeString builds the trace label from stored characters
 * through reflective helpers cached in MethodCache.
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
 * The two captured values are only handed on to TagListSuspendLambda; arity 3 matches the scope,
 * composer and changed-flags arguments.
 */
internal class TagEntriesContentLambda(
    private val state: readError,
    private val docs: isOnlyOneDocAvailable<List<readTagNumber.Entry>>
) : Lambda<Unit>(3), (checkAndOverwriteUnusedRecordsLocked, Composer, Int) -> Unit {

    override fun invoke(lockedVar: checkAndOverwriteUnusedRecordsLocked, composer: Composer, num: Int) {
        // branchState plus one goes into branchStep modulo 128, and its parity picks the branch;
        // both branches render through read.
        val step = branchState + 1
        branchStep = step % 128
        if (step % 2 == 0) {
            read(lockedVar, composer, num)
            // deliberately throws ArithmeticException
            val trap = 95 / 0
        } else {
            read(lockedVar, composer, num)
        }
    }

    fun read(lockedVar: checkAndOverwriteUnusedRecordsLocked, composer: Composer, i: Int) {
        // When the changed flags masked by 81 equal 16 and the composer is skipping, there is
        // nothing to redraw. For example, i 16 or 48 skips, while i 17 runs the body.
        if ((i and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Tracing starts only while a trace is in progress and ends at the bottom of the body.
            // The label's length and offset follow the parity of branchStep plus 45.
            if (isTraceInProgress()) {
                val step = branchStep + 45
                branchState = step % 128
                if (step % 2 != 0) {
                    val objArr = arrayOfNulls<Any>(1)
                    decodeString(23578, '\u0000', 1, objArr)
                    traceEventStart(-1844523581, i, -1, (objArr[0] as String).intern())
                } else {
                    val objArr = arrayOfNulls<Any>(1)
                    decodeString(139, '\u0000', 0, objArr)
                    traceEventStart(-1844523581, i, -1, (objArr[0] as String).intern())
                }
            }
            val modifier = ModifierExtensions.write(UiModifier.DEFAULT as UiModifier)
            // These groups and the node are closed by endNode and the three endReplaceableGroup
            // calls below, in reverse order; the opens and closes must stay balanced.
            composer.startReplaceableGroup(733328855)
            // The measure policy comes from the box alignment. The key hash and local map are read
            // before the node exists so they can be written into it.
            val names = check.write(CredentialProviderCreatePasswordController.read.boxAlignment(), false, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = pageScroll.compositeKeyHash(composer)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val factory = performOptionsItemSelected.Companion.nodeFactory()
            val content = getPopEnterAnim.materialize(modifier)
            if (composer.applier !is Applier<*>) {
                pageScroll.onInvalidApplier()
            }
            composer.startReusableNode()
            // A first composition creates the node through the factory; a recomposition reuses the
            // node already in place.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = NodeUpdater.write(composer)
            NodeUpdater.set(updater, names, performOptionsItemSelected.Companion.setMeasurePolicy())
            NodeUpdater.set(updater, currentCompositionLocalMap, performOptionsItemSelected.Companion.setLocalMap())
            val setKeyHash = performOptionsItemSelected.Companion.setKeyHash()
            // The key hash is written when inserting, or on recomposition only if the remembered
            // value differs, so an unchanged hash leaves the node alone.
            if (!updater.inserting) {
                val step = branchState + 81
                branchStep = step % 128
                if (step % 2 == 0) {
                    val areEqual = updater.rememberedValue() == keyHash
                    // deliberately throws NullPointerException
                    val nothing: Any? = null
                    nothing!!.hashCode()
                    if (!areEqual) {
                        updater.updateRememberedValue(keyHash)
                        updater.apply(keyHash, setKeyHash)
                    }
                } else if (updater.rememberedValue() != keyHash) {
                    updater.updateRememberedValue(keyHash)
                    updater.apply(keyHash, setKeyHash)
                }
            } else {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            // The content runs with a skippable updater around the composer and changed flags of
            // 0.
            content.invoke(SkippableNodeUpdater.read(SkippableNodeUpdater.write(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            // The child is placed through the scope's align, with a 24 dp modifier and the content
            // alignment.
            getFileProviderPathsMetaData.write(
                (plus.INSTANCE as AlignScope).align(
                    ModifierExtensions.invoke(UiModifier.DEFAULT as UiModifier, getTransactionExecutor.dp(24.0f)),
                    CredentialProviderCreatePasswordController.read.contentAlignment()
                ), 0L, 0.0f, 0L, 0, composer, 0, 30
            )
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            SectionContent.read(composer, 0)
            // This runs after the node is closed, so it sits beside the box, not inside it.
            ClearCredentialInterruptedException.write(true, TagListSuspendLambda(this.state, this.docs, null), composer, 70)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    private companion object {
        private val table: ByteArray? = byteArrayOf()
        private val nameOffset = 72
        private var decodeState = 0
        private var decodeStep = 1
        private var branchState = 0
        private var branchStep = 1
        private var encoded = charArrayOf()
        private var seed = -7876833381348636804L

        // Decodes an obfuscated string through reflectively resolved, cached helpers.
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // Fills out[0] with a string of length chars. Each stored char, read at index plus
            // offset, becomes a long through one cached helper, then is mixed with its index, the
            // seed and the key by another.
            val cursor = getCom()
            val values = LongArray(length)
            cursor.index = 0
            // The body never changes cursor.index itself; the loop moves forward only through
            // advance.
            while (cursor.index < length) {
                try {
                    val step = decodeStep + 13
                    decodeState = step % 128
                    val position = cursor.index
                    val ch = encoded[cursor.index + offset]
                    // Each method is resolved once per key, by loading its class and finding it by
                    // name, then taken from MethodCache.methods on every later call.
                    var charMethod = MethodCache.methods.get(-1906896943)
                    if (charMethod == null) {
                        val type = MethodCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(b, b1.toInt(), (b1 - 1).toByte().toShort(), name)
                        charMethod = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(-1906896943, charMethod)
                    }
                    val charArgs = arrayOf<Any?>(ch.code)
                    val charValue = (charMethod as Method).invoke(null, *charArgs) as Long
                    val index = cursor.index.toLong()
                    val currentSeed = seed
                    var mixMethod = MethodCache.methods.get(-1618389283)
                    if (mixMethod == null) {
                        mixMethod = (MethodCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        MethodCache.methods.put(-1618389283, mixMethod)
                    }
                    val mixArgs = arrayOf<Any?>(charValue, index, currentSeed, key.code)
                    values[position] = (mixMethod as Method).invoke(null, *mixArgs) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // its cause is rethrown; any other throwable passes as it is.
                    throw e.cause ?: e
                }
                advance(cursor)
            }
            val chars = CharArray(values.size)
            cursor.index = 0
            while (cursor.index < length) {
                val step = decodeState + 115
                decodeStep = step % 128
                // Each long is cut to its low 32 bits and then to a 16-bit char, so 65601 gives
                // char code 65.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                advance(cursor)
            }
            out[0] = String(chars)
        }

        // Moves the cursor forward through a reflectively resolved, cached helper.
        private fun advance(cursor: getCom) {
            // Calls the cached helper with the cursor as both arguments; this is the only step
            // that moves the cursor forward.
            try {
                var method = MethodCache.methods.get(-583565890)
                if (method == null) {
                    val type = MethodCache.loadClass('\u0000', 456, 37) as Class<*>
                    val b: Byte = 0
                    val b1: Byte = b
                    val name = arrayOfNulls<Any>(1)
                    decodeName(b, b1.toInt(), b1.toShort(), name)
                    method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    MethodCache.methods.put(-583565890, method)
                }
                val args = arrayOf<Any?>(cursor, cursor)
                (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds an obfuscated member name from the byte table.
        private fun decodeName(b: Byte, i: Int, s: Short, out: Array<Any?>) {
            // The length is b times four plus one, so with b 0, as both callers pass, one byte is
            // written and the loop returns before it reads the table.
            val length = b * 4 + 1
            var index = 4 - s * 4
            val bytes = table
            var value = 116 - i * 4
            var position = -1
            val result = ByteArray(length)
            val last = length - 1
            if (bytes == null) {
                value = last + index
                index++
            }
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                // Each further byte is the previous value plus the table entry at index, so the
                // table stores running differences.
                value += bytes!![index]
                index++
            }
        }
    }
}
