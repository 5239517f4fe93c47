/*
 * Defines a navigation screen that renders fund carousel content backed by a Hilt view model and
 * turns the content's navigation effects into route changes on an AppNavigator. Content() hands
 * handleEvent to the renderer as its callback, so every navigation effect lands in handleEvent.
 * Argument keys come from decodeString, which reads slices of a character table and transforms
 * each character through reflectively loaded helpers cached in ReflectionCache.methodCache.
 * methodName builds the helper method names, and advance moves the shared loop index.
 */
package app

import ro.fenbeto.commons.components.ScreenContent
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.feature_assetmanagement.viewmodel.FundCarouselViewModel
import java.io.Serializable
import java.lang.reflect.Method

internal class FundCarouselScreen(
    val navigator: Navigator,
): ComposeScreen() {

    /**
     * Built once per screen instance and returned unchanged by options().
     */
    private val options = listOf(ScreenOption.DEFAULT)

    @Composable
    override fun Content() {
        // The renderer receives the view model and ::handleEvent, so navigation effects it emits
        // come back into handleEvent below.
        val content: ScreenContent<FundCarouselAction, FundCarouselContract.State, FundCarouselContract.Effect, FundCarouselContract.Effect.Navigation> =
            FundCarouselContent()
        val viewModel: FundCarouselViewModel = hiltViewModel()

        content.Render(viewModel, ::handleEvent)
    }

    /**
     * Both branches cast navigator to AppNavigator, so a different Navigator type fails with
     * ClassCastException on the first handled effect.
     */
    private fun handleEvent(e: FundCarouselContract.Effect.Navigation) {
        when (e) {
            is FundCarouselContract.Effect.Navigation.Back -> {
                (navigator as AppNavigator).navigateBack()
            }
            is FundCarouselContract.Effect.Navigation.OpenFundDetails -> {
                val appNavigator = navigator as AppNavigator
                val destination = FundDetailsRoute.destination
                // The five key slices are contiguous in the table: 0+20=20, 20+22=42, 42+26=68,
                // 68+22=90, ending at 113.
                destination.arguments = Bundles.bundleOf(
                    decodeString(20, '\u0000', 0) to e.fundId,
                    decodeString(22, '\u0000', 20) to e.fundName,
                )
                // Each "as Serializable" cast throws if the effect's value is not Serializable,
                // before navigation happens.
                destination.arguments.putSerializable(
                    decodeString(26, '\ua562', 42),
                    e.items as Serializable
                )
                destination.arguments.putSerializable(
                    decodeString(22, '\u7d06', 68),
                    e.selection as Serializable
                )
                destination.arguments.putSerializable(
                    decodeString(23, '\ud027', 90),
                    e.details as Serializable
                )
                appNavigator.navigateTo(destination)
            }
            is FundCarouselContract.Effect.Navigation.OpenFundOverview -> {
                val appNavigator = navigator as AppNavigator
                val destination = FundOverviewRoute.destination
                // Unlike the details branch, no new bundle is assigned here, so these entries are
                // added to whatever destination.arguments already holds. Offsets 42, 68 and 90
                // match the details branch, so both routes receive items, selection and details
                // under the same keys.
                destination.arguments.putSerializable(
                    decodeString(22, '\u7d06', 68),
                    e.selection as Serializable,
                )
                destination.arguments.putSerializable(
                    decodeString(26, '\ua562', 42),
                    e.items as Serializable
                )
                destination.arguments.putSerializable(
                    decodeString(23, '\ud027', 90),
                    e.details as Serializable
                )
                appNavigator.navigateTo(destination)
            }
            else -> Unit
        }
    }

    override fun options(): List<ScreenOption> = options

    private companion object {
        // Encrypted character table used by decodeString
        private val stringTable = charArrayOf()

        // Increments used to rebuild reflective method names
        private val methodNameData = byteArrayOf()

        /**
         * Passed as the third argument to the transform helper for every character of every key.
         */
        private const val STRING_KEY = -5604530994253804063L

        // Decrypts `length` characters of the string table starting at `offset`,
        // using reflectively resolved (and cached) helper methods.
        private fun decodeString(length: Int, key: Char, offset: Int): String {
            // The index lives in an object so the reflectively invoked advance helper can change
            // it; both loops end only if advance raises holder.index.
            val holder = IndexHolder()
            val values = LongArray(length)
            try {
                holder.index = 0
                while (holder.index < length) {
                    val position = holder.index
                    val encoded = stringTable[holder.index + offset]

                    // Method lookups are cached by fixed integer ids, so class loading and
                    // getMethod run only on the first call for each helper.
                    var readMethod = ReflectionCache.methodCache.get(-1906896943)
                    if (readMethod == null) {
                        val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        readMethod = type.getMethod(methodName(0, -1, 1), Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-1906896943, readMethod)
                    }
                    // Each table character's code is first turned into a Long, and that Long is
                    // combined with the position, STRING_KEY and the per-key char.
                    val value = (readMethod as Method).invoke(null, encoded.code) as Long

                    var mixMethod = ReflectionCache.methodCache.get(-1618389283)
                    if (mixMethod == null) {
                        mixMethod = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                            .getMethod(
                                "",
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                        ReflectionCache.methodCache.put(-1618389283, mixMethod)
                    }
                    values[position] = (mixMethod as Method).invoke(
                        null,
                        value,
                        holder.index.toLong(),
                        STRING_KEY,
                        key.code
                    ) as Long

                    advance(holder)
                }

                val chars = CharArray(values.size)
                holder.index = 0
                while (holder.index < length) {
                    // toInt().toChar() keeps only the low 16 bits of each transformed value.
                    chars[holder.index] = values[holder.index].toInt().toChar()
                    advance(holder)
                }
                return String(chars)
            } catch (e: Throwable) {
                // Unwrap exceptions raised inside reflectively invoked methods
                throw e.cause ?: e
            }
        }

        // Moves the holder to the next character through the cached reflective helper.
        private fun advance(holder: IndexHolder) {
            var incrementMethod = ReflectionCache.methodCache.get(-583565890)
            if (incrementMethod == null) {
                val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                incrementMethod = type.getMethod(methodName(0, -1, 0), Any::class.java, Any::class.java)
                ReflectionCache.methodCache.put(-583565890, incrementMethod)
            }
            (incrementMethod as Method).invoke(null, holder, holder)
        }

        // Rebuilds a method name from a seed and the running increments in methodNameData.
        private fun methodName(length: Int, start: Byte, seed: Int): String {
            // With start = -1 the first index read from methodNameData is 4.
            var dataIndex = start + 4
            val data = methodNameData
            var current = 116 - seed * 4
            // With length 0, size is 1 and the loop returns after writing one byte. With seed 1,
            // for example, that byte is 116 - 4 = 112. methodNameData is never read in that case.
            val size = length * 3 + 1
            var position = -1
            val bytes = ByteArray(size)
            val last = size - 1
            while (true) {
                position++
                bytes[position] = current.toByte()
                dataIndex++
                if (position == last) {
                    // Each byte becomes one character with a zero high byte
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // Each following byte is the previous one plus the next increment from
                // methodNameData. Byte addition wraps through toByte().
                current += data[dataIndex]
            }
        }
    }
}
