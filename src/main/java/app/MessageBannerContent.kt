/*
 * Draws the banner's content. invoke unpacks the untyped composer and change mask and calls
 * render. render opens replaceable groups, creates or reuses a layout node, writes its measure
 * policy, composition locals and composite key hash, materializes the row modifier, and emits a
 * text call through CallDispatcher.dispatch. It then closes everything in reverse order. The
 * companion holds counters stepped modulo 128 along each path, plus decodeWithRotation, which
 * yields the trace name using character methods found by reflection and cached in
 * ReflectionCache.methods. methodNameByDifference builds some of those method names.
 */
package app

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import o.CredentialProviderCreatePasswordController
import o.SnapshotApplyConflictException
import o.accessgetCurrentGlobalSnapshotp
import o.accessgetGlobalWriteObserversp
import o.accessmergedWriteObserver
import o.cancellationReviewerWithCallbackcredentials_play_services_auth_release
import o.create
import o.doesTransientStatePreventRecycling
import o.getPopEnterAnim
import o.getTransactionExecutor
import o.pageScroll
import o.performOptionsItemSelected
import o.r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ
import o.r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA

/** Content of [MessageBanner]: a row laid out by hand that holds [message] as text. */
internal class MessageBannerContent(val message: String) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Arguments arrive untyped from Function2. The first must be a Composer and the second a
     * Number, or the casts throw ClassCastException.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val step = flowCounterBase + 75
        flowCounter = step % 128
        render(composer as Composer, (changed as Number).toInt())
        // Unit is kept in a local so the counter step below runs before the return.
        val unit = Unit
        val next = flowCounter + 79
        flowCounterBase = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return unit
    }

    /**
     * The trace key 822234418 is the same key MessageBanner uses when it wraps this content
     * lambda, which ties the trace to that call site.
     */
    fun render(composer: Composer, changed: Int) {
        val step = flowCounterBase + 69
        flowCounter = step % 128
        val maySkip = if (step % 2 == 0) (changed and 0x3c) == 3 else (changed and 0xb) == 2
        if (maySkip) {
            val next = flowCounterBase + 69
            flowCounter = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            traceEventStart(822234418, changed, -1, decodeWithRotation(true, byteArrayOf(), intArrayOf()).intern())
        }
        // The alignment value is combined with another supplied value and the mask 48 to build the
        // row's measure policy.
        val alignment = CredentialProviderCreatePasswordController.read.invoke()
        val text = message
        // Three replaceable groups (693286680, -1323940314, 2058660585) and one reusable node are
        // opened in this order. They are closed in reverse at the end, innermost group first, then
        // the node, then the two outer groups; a mismatch would corrupt the slot table.
        composer.startReplaceableGroup(693286680)
        val rowModifier = r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4
        val measurePolicy = accessgetGlobalWriteObserversp.read(
            SnapshotApplyConflictException.read.invoke(), alignment, composer, 48
        )
        composer.startReplaceableGroup(-1323940314)
        // The key hash and composition locals are read before the node starts, so they describe
        // this call's position rather than the node's children.
        val compositeKeyHash = pageScroll.ActivityViewModelLazyKt(composer)
        val localMap = composer.currentCompositionLocalMap
        val nodeFactory = performOptionsItemSelected.IconCompatParcelizer_4.IconCompatParcelizer()
        val skippableContent = getPopEnterAnim.RemoteActionCompatParcelizer(rowModifier)
        // The helper is called only when the composer's applier is not an Applier, before any node
        // is created.
        if (composer.applier !is Applier<*>) {
            pageScroll.RemoteActionCompatParcelizer()
        }
        // On first composition (inserting), the factory creates the node. On recomposition,
        // useNode moves onto the existing one.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        // Measure policy and composition locals go through the updater on every pass, each with a
        // setter supplied by performOptionsItemSelected.IconCompatParcelizer_4.
        val updater = r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.write(composer)
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            updater, measurePolicy, performOptionsItemSelected.IconCompatParcelizer_4.read()
        )
        r8lambda9SQSFlFlHQbzixOMNZUJKJaqKQ.IconCompatParcelizer(
            updater, localMap, performOptionsItemSelected.IconCompatParcelizer_4.ActivityViewModelLazyKtviewModels2()
        )
        val setKeyHash = performOptionsItemSelected.IconCompatParcelizer_4.RemoteActionCompatParcelizer()
        // The key hash is written only for a new node or when the remembered hash differs, which
        // avoids re-applying an unchanged value.
        if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
            updater.updateRememberedValue(compositeKeyHash)
            updater.apply(compositeKeyHash, setKeyHash)
        }
        // The content derived from the row modifier is invoked with a wrapped composer and mask 0
        // before the text is emitted inside the node.
        skippableContent.invoke(
            cancellationReviewerWithCallbackcredentials_play_services_auth_release.read(
                cancellationReviewerWithCallbackcredentials_play_services_auth_release.write(composer)
            ),
            composer, 0
        )
        composer.startReplaceableGroup(2058660585)
        val rowScope = accessgetCurrentGlobalSnapshotp.RemoteActionCompatParcelizer
        // The text modifier is the base modifier passed through accessmergedWriteObserver.write,
        // then given 15 through getTransactionExecutor.ActivityViewModelLazyKt.
        val textModifier = create.IconCompatParcelizer(
            accessmergedWriteObserver.write(r8lambdarXDp4WJTBO31DU7EjIuLoZ2WwA.RemoteActionCompatParcelizer_4),
            getTransactionExecutor.ActivityViewModelLazyKt(15.0f), 0.0f, 2
        )
        val textStyle = AppTypography.bannerTextStyle()
        val textColor = AppColors.bannerContent()
        val textAlign = doesTransientStatePreventRecycling.write(
            doesTransientStatePreventRecycling.RemoteActionCompatParcelizer.ActivityViewModelLazyKt()
        )
        // Arguments are positional. Counting from one, the modifier is first, the message second,
        // the color fifth, the alignment twelfth and the style nineteenth, followed by the
        // composer and three masks. The three integers after the array are passed with it to
        // dispatch.
        CallDispatcher.dispatch(
            arrayOf<Any?>(
                textModifier, text, null, null, textColor, 0L, null, null, null,
                0L, null, textAlign, 0L, 0, false,
                0, null, null, textStyle, composer, 24582, 100663296,
                260076
            ),
            520622359, -520622359, 0
        )
        // The closing calls run in reverse order of opening: the row-scope group, the node, then
        // the -1323940314 and 693286680 groups.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private const val DECODE_SEED = 218
        private val decodeTable: ByteArray? = byteArrayOf()

        // Branch counters: the first stays even and the second odd, so the failing branches never run.
        private var decodeCounter = 0
        private var decodeCounterBase = 1
        private var flowCounter = 0
        private var flowCounterBase = 1

        /**
         * When non-null, every character here is mapped before slicing. When null, the mapping
         * step is skipped and slicing reads null.
         */
        private var encodedChars: CharArray? = charArrayOf()

        // Substitution decoder: maps, slices, chains, rotates, optionally reverses and shifts the characters.
        private fun decodeWithRotation(reverse: Boolean, flags: ByteArray?, params: IntArray): String {
            // params holds [0] offset, [1] length, [2] shift and [3] rotation, so it needs at
            // least four entries. [5] is read only in the multiply branch of the shift loop.
            val state = DecodeState()
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            try {
                var source = encodedChars
                if (source != null) {
                    val entry = decodeCounterBase + 21
                    decodeCounter = entry % 128
                    // Each character goes through a one-argument reflected method, and the mapped
                    // array then replaces the source.
                    val mapped = CharArray(source.size)
                    for (index in source.indices) {
                        var method = ReflectionCache.methods.get(26989468)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                            method = owner.getMethod(methodNameByDifference(0, 0, 0), Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(26989468, method)
                        }
                        mapped[index] = (method as Method).invoke(null, source[index].code) as Char
                    }
                    source = mapped
                }
                val slice = CharArray(length)
                // offset + length must lie within the source, or arraycopy throws
                // IndexOutOfBoundsException.
                System.arraycopy(source, offset, slice, 0, length)
                val substituted: CharArray
                // Each output character depends on the current slice character and the previous
                // output character, which starts at 0. Flag 1 picks one reflected method and any
                // other flag picks a different one. flags needs at least length entries.
                if (flags != null) {
                    substituted = CharArray(length)
                    var previous = '\u0000'
                    state.index = 0
                    while (state.index < length) {
                        if (flags[state.index] == 1.toByte()) {
                            val step = decodeCounterBase + 87
                            decodeCounter = step % 128
                            val position = state.index
                            val current = slice[state.index]
                            var method = ReflectionCache.methods.get(1317125068)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\u0000', 1962, 56) as Class<*>
                                method = owner.getMethod(
                                    methodNameByDifference(0, 0, decodeTable!!.size.toByte()),
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(1317125068, method)
                            }
                            substituted[position] = (method as Method).invoke(null, current.code, previous.code) as Char
                        } else {
                            val position = state.index
                            val current = slice[state.index]
                            var method = ReflectionCache.methods.get(253592377)
                            if (method == null) {
                                val owner = ReflectionCache.loadClass('\ufcc6', 1160, 42) as Class<*>
                                method = owner.getMethod(
                                    methodNameByDifference(0, 0, 3),
                                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(253592377, method)
                            }
                            substituted[position] = (method as Method).invoke(null, current.code, previous.code) as Char
                        }
                        previous = substituted[state.index]
                        // The advance method receives the state twice. The loop ends only because
                        // that call moves state.index forward.
                        var advance = ReflectionCache.methods.get(-1571968791)
                        if (advance == null) {
                            advance = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1571968791, advance)
                        }
                        (advance as Method).invoke(null, state, state)
                    }
                } else {
                    substituted = slice
                }
                // This is a left rotation by rotation places: with length 5 and rotation 2,
                // positions 0-4 holding abcde become cdeab. Rotation must not exceed length.
                if (rotation > 0) {
                    val copy = CharArray(length)
                    System.arraycopy(substituted, 0, copy, 0, length)
                    System.arraycopy(copy, 0, substituted, length - rotation, rotation)
                    System.arraycopy(copy, rotation, substituted, 0, length - rotation)
                }
                val ordered: CharArray
                // Reversal is written into a new array, so abc becomes cba without overwriting
                // characters still to be read.
                if (reverse) {
                    ordered = CharArray(length)
                    state.index = 0
                    while (state.index < length) {
                        ordered[state.index] = substituted[length - state.index - 1]
                        state.index++
                    }
                } else {
                    ordered = substituted
                }
                // An odd step subtracts params[2] (the shift) and advances, turning code 100 into
                // 97 for shift 3. An even step multiplies by params[5] and stays on the same
                // character.
                if (shift > 0) {
                    state.index = 0
                    while (state.index < length) {
                        val step = decodeCounter + 5
                        decodeCounterBase = step % 128
                        if (step % 2 == 0) {
                            ordered[state.index] = (ordered[state.index].code * params[5]).toChar()
                        } else {
                            ordered[state.index] = (ordered[state.index].code - params[2]).toChar()
                            state.index++
                        }
                    }
                }
                return String(ordered)
            } catch (e: Throwable) {
                // Unwraps InvocationTargetException from the reflected calls so callers see the
                // target's own exception.
                throw e.cause ?: e
            }
        }

        /**
         * Works like methodNameBySum but by subtraction. The first byte is 111 - valueSeed, and
         * each later byte subtracts the next table entry. position starts at -1 and is incremented
         * before each write. With lengthSeed 0 the size is 1, so the table is not read.
         */
        private fun methodNameByDifference(indexSeed: Int, lengthSeed: Int, valueSeed: Byte): String {
            var index = 4 - indexSeed * 3
            val table = decodeTable
            var position = -1
            val size = 1 - lengthSeed * 4
            var value = 111 - valueSeed
            val bytes = ByteArray(size)
            val last = size - 1
            // With a null table, the index moves on by one and last is subtracted from the first
            // value.
            if (table == null) {
                index++
                value += -last
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val delta = table!![index]
                index++
                value += -delta
            }
        }
    }
}
