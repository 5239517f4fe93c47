/*
 * Renders a Compose screen that lists garnishment payments grouped into titled sections, with a
 * toolbar whose back icon sends an event through a dispatched handler. The screen reads a map from
 * group key to payment items out of the current state. For each group it emits a header item, then
 * one row per payment whose rounded-group position depends on its index. Some text, such as the
 * separator inside each row subtitle, is built at runtime by decodeString. decodeString drives
 * several methods that are resolved by reflection, cached in ReflectionCache and share one
 * CipherState.
 */
package o

import domain.SectionSpacer
import app.ListItemRow

import shared.GarnishmentsListState

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.garnishments.model.GarnishmentDetailsModel
import ro.fenbeto.pay.R

/**
 * Screen class whose state type is GarnishmentsListState; the screen content is emitted by the
 * IconCompatParcelizer override.
 */
class SHA1Digest : BiometricTokenEncryptionResponse<GarnishmentsListState, Any, SHA512Digest.RemoteActionCompatParcelizer, SHA512Digest.RemoteActionCompatParcelizer.IconCompatParcelizer>() {
    @Composable
    override fun IconCompatParcelizer() {
        // Sections are emitted in the map's iteration order, so that order decides the order of
        // groups on screen.
        val map: Map<String, List<GarnishmentDetailsModel.IconCompatParcelizer>> =
            currentState().payments().write()
        ScaffoldWithToolBar(
            topBar = {
                ToolBar(
                    stringResource(id = R.string.garnishment_payments_title),
                    onBackIconCallback = {
                        val digest = this@SHA1Digest
                        val onEvent = BiometricTokenEncryptionResponse.dispatch(
                            arrayOf<Any>(digest), 1598841046, -1598841035, System.identityHashCode(digest)
                        ) as (Any?) -> Any?
                        onEvent.invoke(SHA512Digest.RemoteActionCompatParcelizer.IconCompatParcelizer.ActivityViewModelLazyKt)
                    }
                )
            },
            content = {
                val groupKeyFormat = GroupKeyFormat
                // Key of the group that is shown under the "recent transactions" title
                val recentKey = ViewModelProviderFactory.read(
                    GroupKeyFormat.dispatch(
                        arrayOf<Any>(groupKeyFormat), -306051435, 306051439, System.identityHashCode(groupKeyFormat)
                    ) as String,
                    RecyclerViewAdapter.IconCompatParcelizer.read()
                )
                for ((key, value) in map) {
                    // One lazy item per group carries the spacer and the header, so the header
                    // scrolls with its rows.
                    item {
                        SectionSpacer()
                        // Only the group whose key equals recentKey gets the localized title;
                        // every other group shows its raw key.
                        val title = if (recentKey == key) {
                            stringResource(id = R.string.garnishment_recent_transactions)
                        } else {
                            key
                        }
                        SectionHeader(title, Modifier.padding(bottom = 5.dp))
                    }
                    // The index from itemsIndexed is kept so that each row can tell where it sits
                    // within its group.
                    itemsIndexed(value) { index, garnishment ->
                        val title = garnishment.read()
                        // The formatted amount is the first part of the subtitle, and the value
                        // from details is the last.
                        val amount = ValueFormatter.format(garnishment.RemoteActionCompatParcelizer())
                        val details = GarnishmentDetailsModel.IconCompatParcelizer.ActivityViewModelLazyKt(
                            arrayOf<Any>(garnishment), 368040710, -368040710, System.identityHashCode(garnishment)
                        ) as String
                        val builder = StringBuilder().append(amount)
                        val separator = arrayOfNulls<Any>(1)
                        // decodeString returns nothing and writes its text into separator[0],
                        // which is read on the next line.
                        decodeString(charArrayOf(), 679250968, charArrayOf('\u5eb0'), '\u21b0', charArrayOf(), separator)
                        val subtitle = builder.append((separator[0] as String).intern()).append(details).toString()
                        val trailingText = garnishment.IconCompatParcelizer()
                        // A group of one row is SINGLE; otherwise the first row is FIRST, the last
                        // is LAST and the rest are MIDDLE. For three rows this gives FIRST,
                        // MIDDLE, LAST, and for two rows FIRST, LAST.
                        val position = if (value.size == 1) {
                            ItemPosition.SINGLE
                        } else if (index == 0) {
                            ItemPosition.FIRST
                        } else if (index == value.lastIndex) {
                            ItemPosition.LAST
                        } else {
                            ItemPosition.MIDDLE
                        }
                        ListItemRow(
                            R.drawable.ic_transfer_iban,
                            title,
                            subtitle = subtitle,
                            trailingText = trailingText,
                            modifier = Modifier.groupedItem(position)
                        )
                    }
                }
            }
        )
    }

    companion object {
        /**
         * These three constants are each XORed with KEY_MASK before they are folded into every
         * output character of decodeString.
         */
        private const val KEY_LONG = 9091969481185780490L
        private const val KEY_INT = 1657103114
        private const val KEY_CHAR = '\u3990'
        private const val KEY_MASK = 0x7e2d2a1262c5630aL
        /**
         * decodeName adds these bytes one by one to produce each byte after the first.
         */
        private val NAME_BYTES: ByteArray = byteArrayOf()

        // Decodes an obfuscated string; the mixing steps are resolved reflectively at runtime.
        private fun decodeString(
            table: CharArray,
            shift: Int,
            input: CharArray,
            seed: Char,
            keys: CharArray,
            out: Array<Any?>
        ) {
            // CipherState carries the loop index and the current value shared with the reflected
            // methods, which receive it as their argument.
            val state = CipherState()
            val keyCopy = CharArray(keys.size)
            val tableCopy = CharArray(table.size)
            // The copies are changed on every pass, so the caller's key and table arrays are left
            // unchanged.
            System.arraycopy(keys, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + shift.toChar().code).toChar()
            val length = input.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                var first = 0
                var second = 0
                try {
                    // Each reflected method is cached under a fixed int key. Only the first call
                    // resolves the class and method, and later calls reuse the cached Method.
                    var method = ReflectionCache.methods.get(-818761910)
                    if (method == null) {
                        val type = ReflectionCache.classFor('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, name)
                        method = type.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methods.put(-818761910, method)
                    }
                    // The two results are used as indexes: first selects a table entry and second
                    // selects the key and table slots that are rewritten.
                    first = (method as Method).invoke(null, state) as Int
                    var secondMethod = ReflectionCache.methods.get(-1356573093)
                    if (secondMethod == null) {
                        secondMethod = (ReflectionCache.classFor('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, secondMethod)
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Unwrapping the cause rethrows the failure raised inside the invoked method
                    // rather than the reflection wrapper around it.
                    throw e.cause ?: e
                }
                // The key index is taken modulo 4, so the key characters are read cyclically over
                // the first four slots.
                val mixed = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[first]
                try {
                    var method = ReflectionCache.methods.get(1813657188)
                    if (method == null) {
                        method = (ReflectionCache.classFor('\u951e', 3067, 54) as Class<*>).getMethod(
                            "", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixed, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondMixed = keyCopy[second].code * 32718
                val secondTableChar = tableCopy[first]
                var replaced = '\u0000'
                try {
                    var method = ReflectionCache.methods.get(-1139470247)
                    if (method == null) {
                        val type = ReflectionCache.classFor('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = type.getMethod(
                            name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(-1139470247, method)
                    }
                    // The returned char is written back into the table at slot second by the next
                    // line.
                    replaced = (method as Method).invoke(null, secondMixed, secondTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                tableCopy[second] = replaced
                // The key slot at second takes state.current as the reflected calls left it. The
                // output character below then uses that new key value.
                keyCopy[second] = state.current
                // Each output char is the input char XOR the updated key char XOR the masked
                // constants. It is computed in Long and narrowed back to a char.
                result[state.index] = (input[state.index].code.toLong()
                        xor keyCopy[second].code.toLong()
                        xor (KEY_LONG xor KEY_MASK)
                        xor (KEY_INT.toLong() xor KEY_MASK).toInt().toLong()
                        xor (KEY_CHAR.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // The result is returned through out[0] because the function itself returns Unit.
            out[0] = String(result)
        }

        // Builds the name of a reflectively looked-up method.
        @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "SENSELESS_COMPARISON")
        private fun decodeName(b: Byte, i: Int, s: Short, out: Array<Any?>) {
            // The first byte is 121 - s * 7; for s = 1 that is 121 - 7 = 114.
            var value = 121 - s * 7
            val source = NAME_BYTES
            var sourceIndex = 4 - b * 3
            var index = -1
            // The array holds 1 - i * 2 bytes. With i = 0 it has one byte, so the loop returns
            // right after its first write, before source is read.
            val size = 1 - i * 2
            val bytes = ByteArray(size)
            val last = size - 1
            if (source == null) {
                value += sourceIndex
                sourceIndex++
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // This deprecated String constructor builds each char from a byte in its low
                    // eight bits, with the high byte set to 0.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                // For longer names, each further byte is the running value plus the next source
                // byte, starting at source index 4 - b * 3.
                value += source[sourceIndex]
                sourceIndex++
            }
        }
    }
}
