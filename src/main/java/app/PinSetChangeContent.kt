/*
 * Renders the body of the PIN set or change screen as a Compose content lambda that takes a scope,
 * a composer and changed-flags. It gets the screen's PinSetChangeViewModel through
 * BiometricTokenEncryptionResponse.dispatch. When pinState().invoke() returns false, it shows an
 * info header whose description depends on hasPin(), shows the PIN options only when a PIN exists,
 * and ends with a padded column of centered secondary text. The companion's decode builds the
 * trace label from character pairs and a lookup table that decodeChar produces reflectively, with
 * findColumn and findIndex also called by reflection and their methods cached in
 * ReflectionCache.METHODS.
 */
package app

import o.align
import o.TextAlignment
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/** Compose content of the PIN set/change screen. */
internal class PinSetChangeContent(private val screen: PinSetChangeScreen) :
    Lambda<Unit>(3), Function3<ContentScope, Composer, Int, Unit> {

    override fun invoke(scope: ContentScope, composer: Composer, i: Int) {
        // When the masked flags equal 16 and the composer reports it may skip, nothing is emitted
        // and the whole group is skipped, so no trace event is started either.
        if ((i and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            val chars = charArrayOf()
            val decoded = arrayOfNulls<Any>(1)
            decode(94, 114, chars, decoded)
            // The label produced by decode is interned before it is passed as the trace section
            // name, which traceEventEnd below closes.
            traceEventStart(-703155004, i, -1, (decoded[0] as String).intern())
        }
        // The view model is fetched again by an identical dispatch call at each use, so all three
        // reads see whatever pinState() returns at that moment. Everything up to the trace end is
        // emitted only when invoke() is false.
        if (!(BiometricTokenEncryptionResponse.dispatch(arrayOf<Any>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as PinSetChangeViewModel).pinState().invoke()) {
            val stringResource = StringResolver.resolve(R.string.pin_info_set_pin_title)
            val description: String
            if ((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as PinSetChangeViewModel).pinState().hasPin() as Boolean) {
                description = StringResolver.resolve(R.string.pin_info_modify_pin_description)
            } else {
                description = StringResolver.resolve(R.string.pin_info_set_pin_description)
            }
            InfoHeader.render(R.drawable.ic_security_pin, stringResource, description, 0, false, 0L, null, null, null, 0.0f, false, PinSetChangeNavigationAction(screen), composer, 0, 0, 2040)
            // This replaceable group wraps the conditional options call, so composition stays
            // aligned whether or not hasPin() is true.
            composer.startReplaceableGroup(-1381275522)
            if ((BiometricTokenEncryptionResponse.dispatch(arrayOf<Any>(screen), -1157186570, 1157186579, System.identityHashCode(screen)) as PinSetChangeViewModel).pinState().hasPin() as Boolean) {
                PinSetChangeScreen.renderPinOptions(screen, composer, 8)
            }
            composer.endReplaceableGroup()

            // Column holding the additional login-method info text
            val modifier = SizeModifiers.fillWidth(ElementModifier.EMPTY)
            val start = Dimensions.dp(34.0f)
            val end = Dimensions.dp(32.0f)
            // The padding is 34 dp at the start, 24 dp at the top, 32 dp at the end and 0 at the
            // bottom.
            val paddedModifier = PaddingModifiers.padding(modifier, start, Dimensions.dp(24.0f), end, 0.0f, 8)
            val alignment = CredentialProviderCreatePasswordController.HorizontalAlign.center()
            val arrangement = SnapshotApplyConflictException.INSTANCE.vertical()
            // This group, the one at 54, the node started at 62 and the group at 77 are closed in
            // reverse order at 84 to 87, and that nesting must be kept whenever a step is added or
            // removed.
            composer.startReplaceableGroup(-483455358)
            val measurePolicy = SnapshotContextElementImpl.columnPolicy(arrangement, alignment, composer, 54)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = ComposableSupport.currentKeyHash(composer)
            val localMap = composer.currentCompositionLocalMap
            val nodeFactory = UiNode.FACTORY.nodeFactory()
            val content = ModifierMaterializer.materializerOf(paddedModifier)
            if (composer.applier !is Applier<*>) {
                ComposableSupport.invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new node is created from the factory, and on recomposition
            // the existing node is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val updater = NodeUpdater.of(composer)
            NodeUpdater.set(updater, measurePolicy, UiNode.FACTORY.setMeasurePolicy())
            NodeUpdater.set(updater, localMap, UiNode.FACTORY.setLocalMap())
            val setKeyHash = UiNode.FACTORY.setKeyHash()
            // The key hash is written only on insert or when it differs from the remembered value,
            // which avoids a node update on every recomposition.
            if (updater.inserting || updater.rememberedValue() != keyHash) {
                updater.updateRememberedValue(keyHash)
                updater.apply(keyHash, setKeyHash)
            }
            // The materialized modifier content is applied to the node before the column's
            // children are emitted.
            content.invoke(NodeUpdateScope.box(NodeUpdateScope.of(composer)), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val columnScope = ColumnScopeHolder.INSTANCE
            val infoText = StringResolver.resolve(R.string.pin_setup_login_method_additional_info)
            val textStyle = TextStyles.body()
            val textAlign = TextAlignment.Companion.center()
            val textColor = AppColors.textSecondary()
            // The label is also aligned to the horizontal center inside the column, in addition to
            // the column's own center alignment.
            TextLabel.render(infoText, columnScope.align(ElementModifier.EMPTY, CredentialProviderCreatePasswordController.HorizontalAlign.center()), textColor, 0L, null, null, null, 0L, null, TextAlignment.box(textAlign), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65016)
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        /**
         * decodeName reads these bytes starting at offset * 2 + 4 and subtracts each one from a
         * running value.
         */
        private val encodedBytes: ByteArray? = byteArrayOf()
        /**
         * Each entry passes through decodeChar to build the table that decode indexes as rows of
         * the decoded width.
         */
        private var alphabet: CharArray? = charArrayOf()
        /**
         * Decoded through decodeChar to give the row width of the lookup table.
         */
        private var encodedWidth: Char = '\u54b3'

        /** Decodes an obfuscated string from pairs of characters looked up in the decoded alphabet table. */
        private fun decode(key: Byte, length: Int, input: CharArray, out: Array<Any?>) {
            var count = length
            val state = DecoderState()
            val source = alphabet
            val table: CharArray?
            if (source != null) {
                // The table is rebuilt on every call, and it stays null when alphabet is null.
                table = CharArray(source.size)
                for (index in source.indices) {
                    table[index] = decodeChar(source[index])
                }
            } else {
                table = null
            }
            val width = decodeChar(encodedWidth).code
            val result = CharArray(count)
            // With an odd length, the last input character has no partner, so it is decoded only
            // by subtracting key and the pair loop stops one character earlier.
            if (count % 2 != 0) {
                count--
                result[count] = (input[count].code - key).toChar()
            }
            if (count > 1) {
                state.index = 0
                while (state.index < count) {
                    state.first = input[state.index]
                    state.second = input[state.index + 1]
                    // Two identical characters skip the table entirely: each one just has key
                    // subtracted.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - key).toChar()
                        result[state.index + 1] = (state.second.code - key).toChar()
                    } else if (findColumn(state, width) == state.secondColumn) {
                        val target = findIndex(state, width)
                        val secondIndex = state.secondRow * width + state.secondColumn
                        result[state.index] = table!![target]
                        result[state.index + 1] = table[secondIndex]
                    } else if (state.firstRow == state.secondRow) {
                        // For a pair in the same row, both columns shift one step left and wrap
                        // around. With width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                        state.firstColumn = (state.firstColumn + width - 1) % width
                        state.secondColumn = (state.secondColumn + width - 1) % width
                        val firstIndex = state.firstRow * width + state.firstColumn
                        val secondIndex = state.secondRow * width + state.secondColumn
                        result[state.index] = table!![firstIndex]
                        result[state.index + 1] = table[secondIndex]
                    } else {
                        // Otherwise each character keeps its row and takes the other's column.
                        // With width 5, positions (1,2) and (3,4) read table indices 1*5+4 = 9 and
                        // 3*5+2 = 17.
                        val firstIndex = state.firstRow * width + state.secondColumn
                        val secondIndex = state.secondRow * width + state.firstColumn
                        result[state.index] = table!![firstIndex]
                        result[state.index + 1] = table[secondIndex]
                    }
                    state.index += 2
                }
            }
            for (position in result.indices) {
                // The XOR with 0x359a runs over every output character, including those from the
                // identical-pair and odd-tail paths.
                result[position] = (result[position].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        private fun decodeChar(c: Char): Char {
            try {
                // The Method is looked up once and cached under this integer key. Later calls
                // reuse it and skip the class load and name decoding.
                var method = ReflectionCache.METHODS[592732776]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\ud32b', 419, 37) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.METHODS[592732776] = method
                }
                return (method as Method).invoke(null, c.code) as Char
            } catch (e: Throwable) {
                // Reflection wraps a failure in the invoked method, so the cause is rethrown when
                // there is one, and otherwise the original throwable is.
                throw e.cause ?: e
            }
        }

        private fun findColumn(state: DecoderState, width: Int): Int {
            try {
                // The thirteen arguments match the parameter types passed to getMethod below, with
                // the same state object and width repeated in a fixed pattern.
                val args = arrayOf<Any?>(state, state, width, state, state, width, state, state, width, state, state, width, state)
                var method = ReflectionCache.METHODS[-40273166]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\ue776', 1352, 16) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0x35, name)
                    method = type.getMethod(
                        name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java,
                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                    )
                    ReflectionCache.METHODS[-40273166] = method
                }
                return (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun findIndex(state: DecoderState, width: Int): Int {
            try {
                // The eleven arguments follow the parameter list given to getMethod below, and
                // their order must match it exactly.
                val args = arrayOf<Any?>(state, state, width, width, state, state, width, width, state, width, state)
                var method = ReflectionCache.METHODS[2034981593]
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 147, 14) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0x33, name)
                    method = type.getMethod(
                        name[0] as String, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Any::class.java, Int::class.javaPrimitiveType, Any::class.java
                    )
                    ReflectionCache.METHODS[2034981593] = method
                }
                return (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeName(offset: Byte, lengthSeed: Short, base: Int, out: Array<Any?>) {
            var index = offset * 2 + 4
            // The output length is 1 - 4 * lengthSeed, so a seed of 0 gives a single byte that is
            // written and returned before encodedBytes is read.
            val size = 1 - lengthSeed * 4
            val bytes = encodedBytes
            var value = 118 - base
            val result = ByteArray(size)
            val last = size - 1
            var position = 0
            if (bytes == null) {
                value += -last
                index++
            }
            while (true) {
                result[position] = value.toByte()
                val nextPosition = position + 1
                if (position == last) {
                    // This String constructor builds each char from a high byte of 0 and one
                    // result byte, so every byte maps to a character in the range 0 to 255.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                value += -bytes!![index]
                index++
                position = nextPosition
            }
        }
    }
}
