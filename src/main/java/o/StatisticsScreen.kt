/*
 * Renders the statistics categories as a column of clickable cards inside one padded container
 * that uses the theme's card shape and background. Each card's click records a tracking action and
 * opens a details dialog that carries the category as a Parcelable. ShowAllCards drives the
 * Compose runtime by hand: it opens a restart group, nested replaceable groups and a reusable
 * node, installs the measure policy, local map and key hash on that node, emits one CategoryRow
 * per card, then closes everything in reverse order. OpenCategoryDetails holds the screen and one
 * category, and delegates the click to launchDialog. The companion counters are advanced modulo
 * 128 as calls run.
 */
package o

import app.BaseScreen

import common.BaseViewModel

import android.os.Parcelable
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.enrollment.model.StatisticsCategoryModel

// Lists the statistics categories; tapping a category opens its details dialog.
class StatisticsScreen : BaseScreen<StatisticsViewModel, StatisticsContract.Event, StatisticsContract.Event.Result, StatisticsContract.Event.Result.Effect>() {

    /**
     * changed carries the caller's change bits. The restart lambda at the end calls this again
     * with the same cards and with changed or 1 passed through ChangedFlags.read, so recomposition
     * can re-run just this scope.
     */
    fun ShowAllCards(cards: List<StatisticsCategoryModel>, composer: Composer, changed: Int) {
        decodeKey = (accessIndex + 55) % 128
        // The same key 1902931147 is passed to traceEventStart below, so the group and the trace
        // event share one identifier.
        val startRestartGroup = composer.startRestartGroup(1902931147)
        // The trace label is only built and interned while a trace is being recorded; otherwise no
        // decode work is done.
        if (isTraceInProgress()) {
            val bs = byteArrayOf()
            val os = arrayOfNulls<Any>(1)
            decode(null, null, 127, bs, os)
            traceEventStart(1902931147, changed, -1, (os[0] as String).intern())
        }
        // Read inside out: an empty modifier passes through LayoutModifiers.write and
        // LayerModifiers.read with zero arguments, then 20 dp through paddingDefault, then
        // clipping to the theme's card shape and the theme's card background, and finally 10 dp of
        // padding on every side inside that background.
        val cardModifier = PaddingModifiers.paddingAll(BackgroundModifiers.read(ClipModifiers.clip(PaddingModifiers.paddingDefault(LayerModifiers.read(LayoutModifiers.write(UiModifier.EMPTY as UiModifier), 0L, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127), Dimensions.dp(20.0f), 0.0f, 2), AppTheme.INSTANCE.shapes(startRestartGroup, AppTheme.CHANGED_FLAGS).cardShape() as UiShape), ThemeColors.of(AppTheme.INSTANCE, startRestartGroup, AppTheme.CHANGED_FLAGS).cardBackground()), Dimensions.dp(10.0f))
        // Groups open in the order -483455358, -1323940314, node, 2058660585, 630381336 and are
        // closed in exactly the reverse order further down; changing either order leaves the
        // composer's group stack inconsistent.
        startRestartGroup.startReplaceableGroup(-483455358)
        // Column policy with top arrangement and start alignment; it becomes the node's measure
        // policy through NodeUpdater.set.
        val current: LayoutPolicy = ColumnPolicies.write(Arrangements.read.top(), Alignments.read.start(), startRestartGroup, 0)
        startRestartGroup.startReplaceableGroup(-1323940314)
        // The key hash is captured before the node exists so the update block can compare it with
        // the remembered value.
        val changeable = ComposeRuntime.compositeKeyHash(startRestartGroup)
        val currentCompositionLocalMap: LocalValuesMap = startRestartGroup.currentCompositionLocalMap
        val factory: Function0<UiNode> = UiNode.OPERATIONS.factory()
        val materializer: Function3<SkippableScope<UiNode>, Composer, Int, Unit> = Materializers.materializerOf(cardModifier)
        // Only an applier of the expected type is accepted; any other one reaches
        // ComposeRuntime.invalidApplier.
        if (startRestartGroup.applier !is Applier<*>) {
            val branch = accessIndex + 121
            decodeKey = branch % 128
            if (branch % 2 != 0) {
                ComposeRuntime.invalidApplier()
                val length = (null as Array<Any?>?)!!.size
            } else {
                ComposeRuntime.invalidApplier()
            }
        }
        startRestartGroup.startReusableNode()
        // During first composition the node is created from the factory; on later passes the
        // existing node is reused.
        if (startRestartGroup.inserting) {
            startRestartGroup.createNode(factory)
        } else {
            startRestartGroup.useNode()
        }
        val updater = NodeUpdater.write(startRestartGroup)
        NodeUpdater.set(updater, current, UiNode.OPERATIONS.setMeasurePolicy())
        NodeUpdater.set(updater, currentCompositionLocalMap, UiNode.OPERATIONS.setLocalMap())
        val setCompositeKeyHash = UiNode.OPERATIONS.setCompositeKeyHash()
        // Stores the key hash on the node when it is new or the remembered hash differs.
        run update@{
            // While inserting, nothing has been remembered yet, so the hash is always written;
            // afterwards an equal remembered hash returns early.
            if (!updater.inserting) {
                val branch = decodeKey + 3
                accessIndex = branch % 128
                if (branch % 2 == 0) {
                    val areEqual = updater.rememberedValue() == changeable
                    val quotient = 17 / 0
                    if (areEqual) return@update
                } else if (updater.rememberedValue() == changeable) {
                    return@update
                }
            }
            // The new hash is remembered before it is applied, so the next pass with the same hash
            // skips the write.
            updater.updateRememberedValue(changeable)
            updater.apply(changeable, setCompositeKeyHash)
        }
        // Applies cardModifier to the node through the materializer, with a skippable scope
        // wrapped around this composer.
        materializer.invoke(SkippableScope.read(SkippableScope.write(startRestartGroup)), startRestartGroup, 0)
        startRestartGroup.startReplaceableGroup(2058660585)
        val columnScope = ColumnContents.SHARED as ColumnContent
        startRestartGroup.startReplaceableGroup(630381336)
        // Cards are emitted in list order; an empty list still produces the styled container, just
        // with no rows.
        val it = cards.iterator()
        while (it.hasNext()) {
            val next = it.next()
            // Each row gets its own OpenCategoryDetails bound to that card, and is clipped to 10
            // dp rounded corners before clickable is applied. The flags move the caller's bits
            // into bits 7 to 9 and set bit 3, for example changed 0x70 shifted by 3 gives 0x380,
            // then or 8 gives 0x388.
            CategoryRow(next, ClickModifiers.clickable(ClipModifiers.clip(UiModifier.EMPTY as UiModifier, RoundedShapes.write(Dimensions.dp(10.0f)) as UiShape), 0L, 0L, OpenCategoryDetails(this, next), startRestartGroup, 0, 3), startRestartGroup, ((changed shl 3) and 0x380) or 8, 0)
        }
        startRestartGroup.endReplaceableGroup()
        startRestartGroup.endReplaceableGroup()
        startRestartGroup.endNode()
        startRestartGroup.endReplaceableGroup()
        startRestartGroup.endReplaceableGroup()
        // traceEventEnd runs only under the same condition as traceEventStart, which keeps start
        // and end balanced.
        if (isTraceInProgress()) {
            traceEventEnd()
            accessIndex = (decodeKey + 111) % 128
        }
        // A null handle means nothing in this scope can trigger a restart, so no lambda is
        // registered.
        val endRestartGroup: RecomposeHandle? = startRestartGroup.endRestartGroup()
        if (endRestartGroup != null) {
            endRestartGroup.updateScope { composer3: Any?, _: Any? ->
                ShowAllCards(cards, composer3 as Composer, ChangedFlags.read(changed or 1))
            }
        }
    }

    // Click action of a category card: tracks the access and opens the details dialog for it.
    private class OpenCategoryDetails(private val screen: StatisticsScreen, private val category: StatisticsCategoryModel) : () -> Unit {

        /**
         * State used only by decodeChars and decodeBytes. The flow fields are advanced modulo 128
         * on each click.
         */
        companion object {
            private val nameBytes = byteArrayOf()
            private val nameOffset: Int
            private var stepBase: Int
            private var stepState: Int
            private var flowState: Int
            private var flowBase: Int
            /**
             * keyLong, keyInt and keyChar are each XORed with 0x7e2d2a1262c5630aL before they
             * reach a character, so the stored values are not applied directly.
             */
            private var keyLong: Long
            private var keyInt: Int
            private var keyChar: Char

            init {
                nameOffset = 202
                stepBase = 0
                stepState = 1
                flowState = 0
                flowBase = 1
                keyLong = 9091969481185780490L
                keyInt = 1657103114
                keyChar = '\u66a8'
            }

            // Decodes an obfuscated string; the per-character steps are looked up by reflection.
            private fun decodeChars(key: CharArray, keyShift: Int, input: CharArray, mask: Char, seed: CharArray, out: Array<Any?>) {
                // seed and key are copied so the caller's arrays stay unchanged. The copies are
                // then altered: seed slot 0 is XORed with mask and key slot 2 is offset by
                // keyShift. seed is indexed by index % 4 and key at 2, so shorter arrays throw.
                val state = CipherState()
                val seedCopy = CharArray(seed.size)
                val keyCopy = CharArray(key.size)
                System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
                System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
                seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
                keyCopy[2] = (keyCopy[2].code + keyShift).toChar()
                val length = input.size
                val output = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    stepState = (stepBase + 87) % 128
                    // Each step calls a static method found by reflection and caches it in
                    // ReflectionCache.methods under a fixed int key, so the class load and name
                    // lookup happen once per key.
                    val first: Int = try {
                        val args = arrayOf<Any?>(state)
                        var method: Any? = ReflectionCache.methods.get(-818761910)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                            val b = (nameBytes[3] - 1).toByte()
                            val b1 = nameBytes[3]
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(b, b.toShort(), b1, name)
                            method = type.getMethod(name[0] as String, Any::class.java)
                            ReflectionCache.methods.put(-818761910, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps failures; rethrowing the cause gives callers the
                        // original exception whenever one exists.
                        throw e.cause ?: e
                    }
                    val second: Int = try {
                        val args = arrayOf<Any?>(state)
                        var method: Any? = ReflectionCache.methods.get(-1356573093)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                                .getMethod("", Any::class.java)
                            ReflectionCache.methods.put(-1356573093, method)
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The seed character chosen by index % 4 is scaled by 32718 before it is
                    // handed to the third step together with the key character at first.
                    val mixedSeed = seedCopy[state.index % 4].code * 32718
                    val keyAtFirst = keyCopy[first]
                    try {
                        val args = arrayOf<Any?>(state, mixedSeed, keyAtFirst.code)
                        var method: Any? = ReflectionCache.methods.get(1813657188)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(1813657188, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val mixedSecond = seedCopy[second].code * 32718
                    val keyAgain = keyCopy[first]
                    val charValue: Char = try {
                        val args = arrayOf<Any?>(mixedSecond, keyAgain.code)
                        var method: Any? = ReflectionCache.methods.get(-1139470247)
                        if (method == null) {
                            val type = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                            val b = (nameBytes[3] - 1).toByte()
                            val b1 = b
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(b, b1.toShort(), b1, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-1139470247, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // Writing the step results back into keyCopy and seedCopy makes every later
                    // character depend on the earlier ones.
                    keyCopy[second] = charValue
                    seedCopy[second] = state.lastChar
                    // The output character is the input character XORed with seedCopy[second] and
                    // the three derived key values; toInt().toChar() keeps only the low 16 bits.
                    val mixed = input[state.index].code.toLong() xor seedCopy[second].code.toLong() xor
                        (keyLong xor 0x7e2d2a1262c5630aL) xor
                        (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                        (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()
                    output[state.index] = mixed.toInt().toChar()
                    state.index++
                }
                // The result is returned through out[0], which callers cast to String.
                val s = String(output)
                val branch = stepBase + 107
                stepState = branch % 128
                if (branch % 2 != 0) {
                    out[0] = s
                } else {
                    val size = (null as Array<Any?>?)!!.size
                    out[0] = s
                }
            }

            // Builds a method name from the offsets in nameBytes.
            private fun decodeBytes(b: Byte, s: Short, b1: Byte, out: Array<Any?>) {
                // Builds s * 4 + 1 bytes. The first byte is 121 - b1 * 7, and each following byte
                // subtracts the next nameBytes entry, starting just after index 3 - b * 2. For
                // example, s = 0 and b1 = 2 yield a single byte of 107. Bytes are read as
                // ISO-8859-1, so each byte becomes one character.
                val size = s * 4 + 1
                var index = 3 - b * 2
                val bytes = nameBytes
                var value = 121 - b1 * 7
                val result = ByteArray(size)
                var position: Int
                if (bytes == null) {
                    value = size + -value
                    position = 0
                } else {
                    position = 0
                }
                while (true) {
                    val nextPosition = position + 1
                    result[position] = value.toByte()
                    if (nextPosition == size) {
                        out[0] = String(result, Charsets.ISO_8859_1)
                        return
                    }
                    index++
                    value += -bytes[index]
                    position = nextPosition
                }
            }
        }

        /**
         * Every click goes through launchDialog, and flowState is advanced again afterwards.
         */
        override fun invoke() {
            val branch = flowBase + 57
            flowState = branch % 128
            if (branch % 2 != 0) {
                launchDialog()
                (null as Any?)!!.hashCode()
            } else {
                launchDialog()
            }
            flowState = (flowBase + 63) % 128
        }

        /**
         * Records the tracking action first, then builds the dialog from the shared factory and
         * the screen's dialog host. The request is created from the view model's screen arguments
         * string, and the category is attached under a key produced by decodeChars before the
         * request is sent. The paired integers passed with each call are forwarded exactly as
         * written.
         */
        fun launchDialog() {
            flowState = (flowBase + 63) % 128
            StatisticsScreen.read(arrayOf(screen, TrackingAction.ACCESS_TRANSACTION_DETAILS_PFM), 691806192,
                -691806191, System.currentTimeMillis().toInt())
            val dialogFactory: DetailsDialog.Factory = DetailsDialog.FACTORY
            val dialog = DetailsDialog.Factory.dispatch(arrayOf(dialogFactory, screen.dialogHost()), 457363630, -457363630,
                System.identityHashCode(dialogFactory)) as DetailsDialog
            val closed = screen
            // The view model is resolved from the screen through BaseScreen.resolve and cast to
            // StatisticsViewModel; a different view model type would fail this cast.
            val lifecycle: DialogRequest = dialog.getLifecycle(((BaseScreen.resolve(arrayOf(closed),
                -1157186570, 1157186579, System.identityHashCode(closed)) as BaseViewModel) as StatisticsViewModel)
                .screenArgs().write() as String)
            // The category is converted to a Parcelable so it can travel inside the dialog
            // request.
            val parcelable: Parcelable = ParcelMappers.toParcelable(category)
            val cs = charArrayOf()
            val cs1 = charArrayOf()
            val cs2 = charArrayOf()
            val os1 = arrayOfNulls<Any>(1)
            decodeChars(cs, 584062168, cs1, '\uf9ab', cs2, os1)
            DialogRequest.write(arrayOf(lifecycle.withParcelable((os1[0] as String).intern(), parcelable)),
                -1674834824, 1674834826, System.currentTimeMillis().toInt())
            flowState = (flowBase + 9) % 128
        }
    }

    /**
     * decodeKey and accessIndex are the counters ShowAllCards advances modulo 128 on its branch
     * paths.
     */
    companion object {
        private lateinit var stringBytes: ByteArray
        private var stringOffset: Int = 0
        private var stepBase: Int = 0
        private var stepState: Int = 0
        private var decodeKey: Int = 0
        private var accessIndex: Int = 0
        private var seedValue: Int = 0
        private var keyValue: Int = 0
    }
}
