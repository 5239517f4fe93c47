/*
 * Composable content that emits one layout node holding a static section followed by a list of
 * saved cards. invoke forwards to Content, which may skip when the composer allows. Otherwise it
 * opens replaceable groups, creates or reuses the node, sets its layout policy, composition locals
 * and key hash, applies the modifier and renders the children. It then closes everything in
 * reverse order. The list and each of its items share the captured card state and observer, and
 * the companion builds the trace section name at runtime through cached reflective lookups.
 */
package o

import app.ScopeHolder

import shared.ValueState

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

/**
 * The captured state and observer are read on every call to Content, so recomposition always sees
 * the current card list.
 */
class SavedCardsScreenContent(
    private val available: ValueState<List<SavedCard>>,
    private val observer: SnapshotStateObserverObservedScopeMapderivedStateObserver1
) : Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {

    override operator fun invoke(
        scope: ContentScope,
        composer: Composer,
        changed: Int
    ) {
        Content(scope, composer, changed)
    }

    fun Content(
        scope: ContentScope,
        composer: Composer,
        changed: Int
    ) {
        // Kotlin groups this as ((changed and 81) xor 16) == 0, so skipping is possible only when
        // the masked bits equal exactly 16: changed = 16 gives 16 xor 16 = 0, while changed = 17
        // gives 1 and forces recomposition.
        if (changed and 81 xor 16 == 0) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The trace name is built only while tracing is on, and the same check near the end pairs
        // traceEventEnd with this start.
        if (isTraceInProgress()) {
            val decoded = arrayOfNulls<Any>(1)
            decodeString(
                true,
                52,
                charArrayOf(),
                112,
                105,
                decoded
            )
            traceEventStart(
                954780512,
                changed,
                -1,
                (decoded[0] as java.lang.String).intern()
            )
        }
        // This modifier later becomes the materializer that decorates the emitted node.
        val modifier: UiModifier =
            ModifierDecorator.decorate(UiModifier.EMPTY)
        val arrangement: CredentialProviderCreatePasswordController.read =
            CredentialProviderCreatePasswordController.read.ActivityViewModelLazyKtviewModels1()
        val alignment: SnapshotApplyConflictException.viewModels =
            SnapshotApplyConflictException.read.read()
        val cardsState: ValueState<List<SavedCard>> = available
        val stateObserver: SnapshotStateObserverObservedScopeMapderivedStateObserver1 = observer
        composer.startReplaceableGroup(-483455358)
        // The layout policy comes from the alignment and arrangement above; the cast of alignment
        // must hold at runtime or a ClassCastException is thrown.
        val layoutPolicy: LayoutPolicy =
            SnapshotContextElementImpl.write(
                alignment as SnapshotApplyConflictException.ActivityViewModelLazyKtviewModels3,
                arrangement,
                composer,
                54
            )
        composer.startReplaceableGroup(-1323940314)
        val keyHash: Int = ComposeRuntimeHelpers.currentKeyHash(composer)
        val currentCompositionLocalMap = composer.currentCompositionLocalMap
        val factory =
            UiNode.OPERATIONS.nodeFactory()
        val materializerOf =
            LayoutMaterializer.materialize(modifier)
        if (composer.applier !is Applier<*>) {
            ComposeRuntimeHelpers.reportInvalidApplier()
        }
        composer.startReusableNode()
        // On first composition a fresh node is built from factory; on recomposition the existing
        // node is reused instead.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val composer1: Composer =
            ComposeNodeHelper.updaterOf(composer)
        ComposeNodeHelper.set(
            composer1,
            layoutPolicy,
            UiNode.OPERATIONS.layoutPolicySetter()
        )
        ComposeNodeHelper.set(
            composer1,
            currentCompositionLocalMap,
            UiNode.OPERATIONS.localsSetter()
        )
        val setKeyHash =
            UiNode.OPERATIONS.keyHashSetter()
        // The key hash is written only when inserting or when it differs from the remembered one,
        // so a recomposition with an unchanged hash skips this write.
        if (composer1.inserting || composer1.rememberedValue() != keyHash) {
            composer1.updateRememberedValue(keyHash)
            composer1.apply(keyHash, setKeyHash)
        }
        // The modifier is applied only after the node's policy, locals and key hash are set,
        // through a skippable updater that wraps the same composer.
        materializerOf.invoke(
            SkippableNodeUpdater.box(
                SkippableNodeUpdater.create(composer)
            ),
            composer,
            0
        )
        composer.startReplaceableGroup(2058660585)
        val scopeInstance: SnapshotContextElementKt =
            ScopeHolder.INSTANCE as SnapshotContextElementKt
        // The static section is emitted first, so it always sits above the card list inside the
        // same node.
        StaticSection.render(
            composer,
            0
        )
        // Items are built from a keyed composable wrapping SavedCardsListItem, which is given the
        // same cardsState and stateObserver as the list itself.
        CardList.render(
            cardsState,
            false,
            CredentialProviderBeginSignInControllerhandleResponse1.IconCompatParcelizer(
                composer,
                1346844826,
                SavedCardsListItem(cardsState, stateObserver)
            ),
            null,
            null,
            PublicKeyFactory1.write_5.write(),
            composer,
            197048,
            12
        )
        // These calls close the groups and the node in the reverse order of opening; adding or
        // removing a start without its matching end corrupts the composer's group structure.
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
         * Supplies the per-byte increments that fillDecodeKey adds to its running value.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()
        /**
         * Passed with each character as the second argument to the reflected per-character method
         * in decodeString.
         */
        private var seedValue = 661538602

        /**
         * Fills result[0] with a string built in stages: each source char is moved by offset and
         * then replaced by a reflected static method's answer. The buffer is then rotated left by
         * shift and, if reverse is set, mirrored. Example: length 5, shift 2 turns abcde into
         * cdeab, and reversing gives baedc.
         */
        private fun decodeString(
            reverse: kotlin.Boolean,
            shift: kotlin.Int,
            source: kotlin.CharArray,
            length: kotlin.Int,
            offset: kotlin.Int,
            result: kotlin.Array<kotlin.Any?>
        ) {
            // The state object carries index, current char and shift, and it is handed to the
            // reflected advance method.
            val state = DecodeState()
            val buffer = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = source[state.index]
                buffer[state.index] = (state.current.code + offset).toChar()
                val idx = state.index
                val c = buffer[idx]
                val seed = seedValue
                try {
                    val args1 = arrayOf<Any?>(c.code, seed)
                    // Lookups are cached in ReflectionCache.methods under a fixed key, so the
                    // class load and getMethod run only on the first miss.
                    var m = ReflectionCache.methods.get(2055536084)
                    if (m == null) {
                        val c1 = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val os2 = arrayOfNulls<Any>(1)
                        fillDecodeKey(b, b1, b1.toInt(), os2)
                        m = c1.getMethod(
                            os2[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(2055536084, (m as java.lang.reflect.Method))
                    }
                    // Invoking with a null receiver means the cached method must be static; its
                    // result is cast to Char and overwrites the shifted character.
                    buffer[idx] = (m as java.lang.reflect.Method).invoke(null, *args1) as Char
                } catch (e2: Throwable) {
                    // Reflection wraps errors from the target in InvocationTargetException, so the
                    // cause is rethrown to surface the original error, or the throwable itself
                    // when there is no cause.
                    throw (e2.cause ?: e2)
                }
                // advances state.index
                try {
                    // The loop has no other increment, so it ends only because this call moves
                    // state.index forward.
                    val args2 = arrayOf<Any?>(state, state)
                    var m2 = ReflectionCache.methods.get(-508744446)
                    if (m2 == null) {
                        m2 = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-508744446, (m2 as java.lang.reflect.Method))
                    }
                    (m2 as java.lang.reflect.Method).invoke(null, *args2)
                } catch (e2: Throwable) {
                    throw (e2.cause ?: e2)
                }
            }
            // Rotates left by shift: the first shift chars go to the end and the rest move to the
            // front; shift must not exceed length, or arraycopy throws.
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                java.lang.System.arraycopy(buffer, 0, copy, 0, length)
                java.lang.System.arraycopy(copy, 0, buffer, length - state.shift, state.shift)
                java.lang.System.arraycopy(copy, state.shift, buffer, 0, length - state.shift)
            }
            val out: CharArray
            // out[i] takes buffer[length - 1 - i], and the index again advances only through the
            // reflected call.
            if (reverse) {
                out = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    out[state.index] = buffer[length - state.index - 1]
                    try {
                        val args3 = arrayOf<Any?>(state, state)
                        var m3 = ReflectionCache.methods.get(-508744446)
                        if (m3 == null) {
                            m3 = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-508744446, (m3 as java.lang.reflect.Method))
                        }
                        (m3 as java.lang.reflect.Method).invoke(null, *args3)
                    } catch (e1: Throwable) {
                        throw (e1.cause ?: e1)
                    }
                }
            } else {
                // Without reversing, the rotated buffer itself becomes the output with no copy.
                out = buffer
            }
            result[0] = String(out)
        }

        /**
         * Writes into os[0] an ISO-8859-1 string of length * 4 + 1 bytes. The first byte is base *
         * 4 + 122, and each later byte adds the next encodedBytes entry, read from index 4 -
         * offset * 4 onward, to a running value that is truncated to a byte when stored. Example:
         * length 1 gives size 5 and reads four entries.
         */
        private fun fillDecodeKey(
            length: kotlin.Byte,
            offset: kotlin.Byte,
            base: kotlin.Int,
            os: Array<Any?>
        ) {
            var value = base * 4 + 122
            val size = length * 4 + 1
            var index = 4 - offset * 4
            val bytes = encodedBytes
            val out = ByteArray(size)
            var pos = 0
            if (bytes == null) {
                pos = 0
                value = index + size
                index++
            }
            while (true) {
                val nextPos = pos + 1
                out[pos] = value.toByte()
                // The size check comes before the table read, so the table is read size - 1 times
                // and never past the last byte written.
                if (nextPos == size) {
                    // ISO-8859-1 maps each byte 0 to 255 to the char with the same code, so only
                    // the low 8 bits of each running value reach the string.
                    os[0] = String(out, Charsets.ISO_8859_1)
                    return
                }
                val delta = bytes!![index]
                pos = nextPos
                value += delta
                index++
            }
        }
    }
}
