/*
 * Turns the pension funds list screen's UI events into navigation. Content renders the screen with
 * a Hilt-provided view model and passes onEvent as the event callback. Each event except
 * BackClicked fills an argument bundle on a destination, then calls NavigationActions.navigate.
 * The bundle keys are built at run time by decodeKey, which loops over the input characters and
 * calls helper methods through reflection, caching each Method in CipherReflection.methodCache.
 */
package o

import shared.ComposeScreen
import app.NavigationActions

import common.AppNavigator
import domain.PensionFundsListState
import common.ScreenDestination

import shared.ParcelableMapper

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.pensions.model.PensionBenefitsType
import ro.fenbeto.pensions.viewmodel.PensionFundsListViewModel

/**
 * Every navigation call made from onEvent uses the navigator held here.
 */
class PensionFundsListScreenEntry(
    val navigator: AppNavigator
) : FeatureScreen() {

    /**
     * This entry registers only the list destination; the detail, info and benefits destinations
     * are only navigation targets.
     */
    override val destinations: List<ScreenDestination> = listOf(
        PensionFundsListDestination
    )


    @Composable
    override fun Content() {
        // A new screen object is created on each composition of Content; it holds no state between
        // compositions.
        val screen: ComposeScreen<PensionFundsListState, Any, PensionFundsListContract.Ui, PensionFundsListContract.Ui.Event> =
            PensionFundsListScreen()

        // Passing this::onEvent lets the screen report user actions without knowing about the
        // navigator.
        screen.Render(
            hiltViewModel<PensionFundsListViewModel>(),
            this::onEvent
        )

    }

    private fun onEvent(event: PensionFundsListContract.Ui.Event) {
        // The three branches other than BackClicked share one pattern: set arguments on the
        // destination first, then navigate, because navigate is handed the destination whose
        // arguments were just set.
        when (event) {
            is PensionFundsListContract.Ui.Event.BackClicked -> NavigationActions.navigateBack(navigator, null, null, 3)
            is PensionFundsListContract.Ui.Event.FundSelected -> {
                val destination = PensionFundDetailsDestination
                // Both keys are interned strings from decodeKey; the fund is converted with
                // ParcelableMapper, and the second entry is the Boolean true.
                destination.setArguments(
                    BundleFactory.create(
                        Pair(decodeKey(charArrayOf(), -1177145038, charArrayOf(), '\ude2b', charArrayOf()).intern(), ParcelableMapper.toParcelable(event.fund())),
                        Pair(decodeKey(charArrayOf(), 0, charArrayOf(), '\uc817', charArrayOf()).intern(), true)
                    )
                )
                // All three navigate calls pass the same array (navigator, destination, four false
                // flags, 510) and the same trailing ints; only the destination differs.
                NavigationActions.navigate(
                    arrayOf<Any>(navigator, destination, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }
            is PensionFundsListContract.Ui.Event.DetailsRequested -> {
                val destination = PensionFundInfoDestination
                // The title is stored as it is; the fund is stored as a parcelable.
                destination.setArguments(
                    BundleFactory.create(
                        Pair(decodeKey(charArrayOf(), -1862437981, charArrayOf(), '\ub605', charArrayOf()).intern(), event.title()),
                        Pair(decodeKey(charArrayOf(), 108503228, charArrayOf(), '\u444c', charArrayOf()).intern(), ParcelableMapper.toParcelable(event.fund()))
                    )
                )
                NavigationActions.navigate(
                    arrayOf<Any>(navigator, destination, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }

            is PensionFundsListContract.Ui.Event.BenefitsRequested -> {
                val destination = PensionBenefitsDestination
                // The fund key is built with the same decodeKey arguments as the fund entry in
                // DetailsRequested; the second entry is the BENEFITS enum value, converted to a
                // parcelable.
                destination.setArguments(
                    BundleFactory.create(
                        Pair(decodeKey(charArrayOf(), 108503228, charArrayOf(), '\u444c', charArrayOf()).intern(), ParcelableMapper.toParcelable(event.fund())),
                        Pair(decodeKey(charArrayOf(), 1988428390, charArrayOf(), '\ueca3', charArrayOf()).intern(), ParcelableMapper.toParcelable(PensionBenefitsType.BENEFITS))
                    )
                )
                NavigationActions.navigate(
                    arrayOf<Any>(navigator, destination, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }
        }
    }

    private companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val NAME_SEED = 79
        /**
         * decodeKey XORs each of the three KEY_ constants with 0x7e2d2a1262c5630a before mixing
         * them into every output character.
         */
        private const val KEY_LONG = 9091969481185780490L
        private const val KEY_INT = 1657103114
        private const val KEY_CHAR = '\uee6b'

        /**
         * Decodes an argument key; the character steps are resolved reflectively
         * through methods cached in [CipherReflection.methodCache].
         */
        private fun decodeKey(seed: CharArray, offset: Int, data: CharArray, salt: Char, mixSource: CharArray): String {
            // The reflective helpers receive the state object, so its index and value are shared
            // between this loop and those helpers.
            val state = CharCipherState()
            val mix = CharArray(mixSource.size)
            val table = CharArray(seed.size)
            // Copies are made so that writes to mix and table never change the caller's arrays.
            System.arraycopy(mixSource, 0, mix, 0, mix.size)
            System.arraycopy(seed, 0, table, 0, table.size)
            mix[0] = (mix[0].code xor salt.code).toChar()
            table[2] = (table[2].code + offset.toChar().code).toChar()
            val length = data.size
            val result = CharArray(length)
            state.index = 0
            // Exactly one output character is produced for each character of data, so the result
            // has the same length as data.
            while (state.index < length) {
                val tableIndex = try {
                    // The Method is resolved on first use and then read back from the cache under
                    // the same int key.
                    var method = CipherReflection.methodCache.get(-818761910)
                    if (method == null) {
                        val owner = CipherReflection.loadClass('\uc39f', 589, 59) as Class<*>
                        val nameSeed = (NAME_SEED and 1).toByte()
                        val nameOffset = (nameSeed - 1).toByte()
                        method = owner.getMethod(decodeName(nameSeed.toShort(), nameOffset, nameOffset.toShort()), Any::class.java)
                        CipherReflection.methodCache.put(-818761910, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the called method, so its cause is
                    // rethrown to surface the original exception.
                    throw e.cause ?: e
                }
                val swapIndex = try {
                    var method = CipherReflection.methodCache.get(-1356573093)
                    if (method == null) {
                        method = (CipherReflection.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        CipherReflection.methodCache.put(-1356573093, method)
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The index is taken modulo 4, so mix needs at least four elements; for example,
                // index 5 reads mix[1].
                val mixed = mix[state.index % 4].code * 32718
                val tableChar = table[tableIndex]
                try {
                    var method = CipherReflection.methodCache.get(1813657188)
                    if (method == null) {
                        method = (CipherReflection.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Integer.TYPE, Integer.TYPE)
                        CipherReflection.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, mixed, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val swapMixed = mix[swapIndex].code * 32718
                val swapChar = table[tableIndex]
                val replacement = try {
                    var method = CipherReflection.methodCache.get(-1139470247)
                    if (method == null) {
                        val owner = CipherReflection.loadClass('\uf425', 1336, 16) as Class<*>
                        method = owner.getMethod(decodeName(0, 0, 0), Integer.TYPE, Integer.TYPE)
                        CipherReflection.methodCache.put(-1139470247, method)
                    }
                    (method as Method).invoke(null, swapMixed, swapChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The swap slot in table gets the character returned by the helper, and the same
                // slot in mix gets state.value, which the next line reads.
                table[swapIndex] = replacement
                mix[swapIndex] = state.value
                // The XOR runs on longs and is then narrowed with toInt().toChar(), so only the
                // low 16 bits become the output character.
                result[state.index] = (data[state.index].code.toLong() xor
                    mix[swapIndex].code.toLong() xor
                    (KEY_LONG xor 0x7e2d2a1262c5630aL) xor
                    (KEY_INT.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong() xor
                    (KEY_CHAR.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            return String(result)
        }

        /** Decodes a reflected method name from [NAME_BYTES]. */
        private fun decodeName(seed: Short, offset: Byte, length: Short): String {
            // For example, with offset 0 and seed 0, start is 4 and current begins at 121.
            val start = 4 - offset * 4
            var current = 121 - seed * 7
            val source = NAME_BYTES
            var position = -1
            // Output length is length*4+1; when length is 0, one byte is written and the loop
            // returns before it reads from source.
            val size = length * 4 + 1
            val out = ByteArray(size)
            val last = size - 1
            var cursor: Int
            if (source == null) {
                cursor = start
                cursor++
                current = start + -last
            } else {
                cursor = start
            }
            // Each pass writes current, returns once the last slot is filled, and otherwise
            // subtracts the next source byte from current.
            while (true) {
                position++
                out[position] = current.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to exactly one character, so the string length
                    // equals size.
                    return String(out, Charsets.ISO_8859_1)
                }
                val step = source[cursor]
                cursor++
                current += -step
            }
        }
    }

}
