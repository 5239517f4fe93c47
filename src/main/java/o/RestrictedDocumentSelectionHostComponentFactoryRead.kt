/*
 * Renders the body of a document selection screen as a three-argument composable lambda. It
 * fetches the view model's document list through a dispatch call, then shows either an empty-state
 * column holding an action button or one item per document, giving the first and last items
 * different edge values. When tracing is active, trace events wrap the body, and the trace name
 * comes from a private string builder. That builder maps characters through methods that are found
 * by reflection and cached in a registry. A second builder produces those method names as running
 * sums over a byte table.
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
 * Keeps the factory whose view model supplies the documents; the lambda arity of 3 matches the
 * three parameters of invoke.
 */
internal class RestrictedDocumentSelectionHostComponentFactoryRead(
    private val factory: RestrictedDocumentSelectionHostComponentFactory
) : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {

    /**
     * Delegates to write, so calls through the Function3 interface and direct calls run the same
     * body.
     */
    override fun invoke(read: ContentScope, composer: Composer, num: Int) {
        write(read, composer, num)
    }

    fun write(handler: ContentScope, composer: Composer, i: Int) {
        // When these bits of i match and the composer is skipping, the previous output is kept as
        // it is; no trace has started yet, so returning here needs no traceEventEnd.
        if ((i and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            // decodeStringA writes its result into this one-slot array, and the result is interned
            // before traceEventStart uses it.
            val traceName = arrayOfNulls<Any>(1)
            decodeStringA(false, byteArrayOf(), intArrayOf(), traceName)
            traceEventStart(2035591819, i, -1, (traceName[0] as String).intern())
        }
        val factory = this.factory
        // The view model comes from dispatching with the factory and its identity hash, then
        // casting twice; documents().write() yields the list that picks the branch below.
        val listeners = ((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(factory),
            -1157186570, 1157186579, System.identityHashCode(factory)) as StateOwner) as DocumentSelectionViewModel)
            .documents().write() as List<*>
        if (listeners.isEmpty()) {
            // This group stays open through the whole empty branch and is closed by the shared
            // endReplaceableGroup after both branches.
            composer.startReplaceableGroup(224797798)
            val modifier = ModifierExtensions.write(UiModifier.EMPTY)
            val alignment = CredentialProviderCreatePasswordController.read.alignment()
            val arrangement = SnapshotApplyConflictException.read.read()
            composer.startReplaceableGroup(-483455358)
            // The measure policy arranges children vertically, using the arrangement and alignment
            // fetched just above.
            val measurePolicy = SnapshotContextElementImpl.write(
                arrangement as SnapshotApplyConflictException.VerticalArrangement, alignment, composer, 54)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = ComposeHelpers.compositeKeyHash(composer)
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val nodeFactory = UiNode.Companion.nodeFactory()
            val materializer = ModifierMaterializer.materialize(modifier)
            // The node is emitted only after the applier check, so a wrong applier is reported
            // before any node work.
            if (composer.applier !is Applier<*>) {
                ComposeHelpers.invalidApplier()
            }
            composer.startReusableNode()
            // A new node is created while inserting; on recomposition the existing node is reused
            // and only updated.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val updater = NodeUpdater.write(composer)
            // The measure policy and the current composition locals are pushed onto the node
            // through the updater before its modifier is materialized.
            NodeUpdater.set(updater, measurePolicy, UiNode.Companion.read())
            NodeUpdater.set(updater, currentCompositionLocalMap, UiNode.Companion.setLocalValues())
            val setCompositeKeyHash = UiNode.Companion.setCompositeKeyHash()
            // The key hash is stored again only when the node is new or the hash changed
            if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
                updater.updateRememberedValue(compositeKeyHash)
                updater.apply(compositeKeyHash, setCompositeKeyHash)
            }
            // Applies the materialized modifier to the node that was just created or reused.
            materializer.invoke(SkippableNodeUpdater.read(SkippableNodeUpdater.write(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            ComposableDispatcher.dispatch(arrayOf<Any?>(composer, 0), 15689620, -15689620, 0)
            // The button's label is the default message of the failed-loading state, and its
            // action is a singleton lambda.
            ActionButton.read(
                RestrictedDocumentSelectionHostComponentFactoryReadAction.INSTANCE as () -> Unit,
                DocumentTypeSelectionStateLoadingDocumentsFailed.DEFAULT.message(),
                composer, 54)
            // These four calls close the groups and the node in reverse order of opening: the
            // inner group, the node, the measure group and the column group.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(224798207)
            // The document list is fetched again through the same dispatch, rather than reusing
            // the list from the emptiness check.
            val items = ((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(factory),
                -1157186570, 1157186579, System.identityHashCode(factory)) as StateOwner) as DocumentSelectionViewModel)
                .documents().write() as Iterable<*>
            // Each position kind has its own group key. For three documents, index 0 is first,
            // index 2 is last and index 1 is middle. With one document, index 0 takes the first
            // branch, so the last-item values never apply.
            items.forEachIndexed { index, item ->
                val readerror = item as AnimatorListener
                if (index == 0) {
                    composer.startReplaceableGroup(-541088720)
                    // The first item gets 10 dp in the first two float slots and zeros in the
                    // other two; the last item gets the reverse.
                    RestrictedDocumentSelectionHostComponentFactory.documentItem(factory, readerror,
                        Dimensions.dp(10.0f), Dimensions.dp(10.0f), 0.0f, 0.0f, composer,
                        AnimatorListener.`$stable` or 0x1b0, 24)
                    composer.endReplaceableGroup()
                } else if (index == (((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any?>(factory),
                        -1157186570, 1157186579, System.identityHashCode(factory)) as StateOwner) as DocumentSelectionViewModel)
                        .documents().write() as List<*>).size - 1) {
                    composer.startReplaceableGroup(-541088388)
                    RestrictedDocumentSelectionHostComponentFactory.documentItem(factory, readerror,
                        0.0f, 0.0f, Dimensions.dp(10.0f), Dimensions.dp(10.0f), composer,
                        AnimatorListener.`$stable` or 0x6c00, 6)
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-541088072)
                    RestrictedDocumentSelectionHostComponentFactory.documentItem(factory, readerror,
                        0.0f, 0.0f, 0.0f, 0.0f, composer, AnimatorListener.`$stable`, 30)
                    composer.endReplaceableGroup()
                }
            }
        }
        // Closes whichever branch group was opened, the empty-state group or the list group, so
        // both paths leave the group stack balanced.
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    private companion object {
        /**
         * decodeStringB reads this table as deltas, and its size is passed as one call's third
         * argument.
         */
        private val encodedBytes = byteArrayOf()
        /**
         * decodeStringA maps every character of this table before cutting out a window.
         */
        private val decodeString = charArrayOf()

        // Rebuilds a string from the encoded character table; the character transforms are looked up by reflection
        private fun decodeStringA(z: Boolean, bArr: ByteArray?, iArr: IntArray, objArr: Array<Any?>) {
            val state = DecoderState()
            // The four ints are read as offset, length, shift and rotation; offset plus length
            // must fit in the table, or arraycopy throws.
            val offset = iArr[0]
            val length = iArr[1]
            val shift = iArr[2]
            val rotation = iArr[3]
            val source = decodeString
            val chars = CharArray(source.size)
            for (index in source.indices) {
                val c = source[index]
                val mapped = try {
                    // Each reflective method is resolved once and stored under a fixed key; later
                    // calls take it from the registry.
                    var method = ReflectionRegistry.methods.get(26989468)
                    if (method == null) {
                        val owner = ReflectionRegistry.loadClass('\u0000', 2057, 20) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeStringB(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionRegistry.methods.put(26989468, method)
                    }
                    (method as Method).invoke(null, c.code) as Char
                } catch (e: Throwable) {
                    // Rethrows the cause, so an exception thrown inside the invoked method
                    // surfaces as itself rather than wrapped by reflection.
                    throw e.cause ?: e
                }
                chars[index] = mapped
            }
            val window = CharArray(length)
            System.arraycopy(chars, offset, window, 0, length)
            val mixed: CharArray
            // With a flag array, each character is combined with the previously produced
            // character. A flag of 1 selects one method and any other value selects the other.
            if (bArr != null) {
                mixed = CharArray(length)
                var previous = '\u0000'
                state.read = 0
                while (state.read < length) {
                    if (bArr[state.read].toInt() == 1) {
                        val position = state.read
                        val current = window[state.read]
                        mixed[position] = try {
                            var method = ReflectionRegistry.methods.get(1317125068)
                            if (method == null) {
                                val owner = ReflectionRegistry.loadClass('\u0000', 1962, 56) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeStringB(0, 0, encodedBytes.size.toByte().toShort(), name)
                                method = owner.getMethod(name[0] as String,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionRegistry.methods.put(1317125068, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        val position = state.read
                        val current = window[state.read]
                        mixed[position] = try {
                            var method = ReflectionRegistry.methods.get(253592377)
                            if (method == null) {
                                val owner = ReflectionRegistry.loadClass('\ufcc6', 1160, 42) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeStringB(0, 0, 3, name)
                                method = owner.getMethod(name[0] as String,
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                ReflectionRegistry.methods.put(253592377, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    previous = mixed[state.read]
                    // No other statement in this loop changes state.read, so the loop advances
                    // only through this reflective call on the state.
                    try {
                        var method = ReflectionRegistry.methods.get(-1571968791)
                        if (method == null) {
                            method = (ReflectionRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionRegistry.methods.put(-1571968791, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            } else {
                mixed = window
            }
            // Rotates left by rotation places. For example, with length 5 and rotation 2, "abcde"
            // becomes "cdeab"; rotation must not exceed length.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(mixed, 0, copy, 0, length)
                System.arraycopy(copy, 0, mixed, length - rotation, rotation)
                System.arraycopy(copy, rotation, mixed, 0, length - rotation)
            }
            val result: CharArray
            // When z is set, the characters are reversed, so "cdeab" becomes "baedc".
            if (z) {
                result = CharArray(length)
                state.read = 0
                while (state.read < length) {
                    result[state.read] = mixed[length - state.read - 1]
                    state.read++
                }
            } else {
                result = mixed
            }
            // Subtracts the shift from every character; with a shift of 1, 'd' becomes 'c'.
            if (shift > 0) {
                state.read = 0
                while (state.read < length) {
                    result[state.read] = result[state.read] - iArr[2]
                    state.read++
                }
            }
            objArr[0] = String(result)
        }

        // Builds a method name from running sums over the encoded byte table
        private fun decodeStringB(i: Byte, i2: Short, i3: Short, objArr: Array<Any?>) {
            // The output size is 1 minus four times i, so i of 0 gives one byte. The first byte is
            // 111 minus i3, and each later byte adds the next table entry to the running value.
            val size = 1 - i * 4
            var value = 111 - i3
            val source = encodedBytes
            var index = 3 - i2 * 2
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                // The index moves before each table read, so reading starts one past the start
                // value 3 minus twice i2.
                index++
                if (position == last) {
                    // The high-byte String constructor with 0 turns each byte into a char whose
                    // upper byte is zero.
                    objArr[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                val delta = source[index]
                position++
                value += delta.toInt()
            }
        }
    }
}
