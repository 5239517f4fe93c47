/*
 * Renders the salary porting details screen with a Hilt-provided view model and turns each
 * navigation effect it emits into a call on the injected AppNavController. Content builds the
 * screen and hands it a lambda that forwards every Navigation effect to decryptNavigation, which
 * picks a back, a plain open or an open-with-arguments call. Bundle keys for the argument case
 * come from decryptString, which rebuilds characters from ENCRYPTED_DATA or ENCRYPTED_SHORTS using
 * helper methods looked up by reflection and cached in CipherSupport.methodCache.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.enrollment.viewmodel.salaryporting.SalaryPortingDetailsViewModel

/**
 * The controller passed in as dao is reached only through navController(), so every navigation
 * branch uses the same instance.
 */
public class SalaryPortingDetailsDestination(private val dao : AppNavController) : ComposeDestination() {
    /**
     * Built once per destination, so destinationBindings returns the same single-element list on
     * every call.
     */
    private val bindings: List<DestinationBinding> = listOf(DestinationBinding.DEFAULT)

    @Composable
    override fun Content() {
        // Not wrapped in remember, so a new screen object is created on each recomposition; state
        // must live in the view model.
        val screen = SalaryPortingDetailsScreen()
        // hiltViewModel resolves the view model from the current ViewModelStoreOwner, so
        // recompositions receive the same instance.
        val parentEntryViewModel: SalaryPortingDetailsViewModel = hiltViewModel()
        // The function reference is captured once per composition and the lambda below forwards
        // each effect to it unchanged.
        val originalClosure = ::decryptNavigation
        screen.Content(
            parentEntryViewModel,
            { originalClosure(it) },
        )
    }

    override
    public fun destinationBindings(): List<DestinationBinding> = bindings
    fun navController(): AppNavController = dao
    /**
     * Each branch ends in a NavigationActions call on navController(); the numeric arguments are
     * passed through as they stand.
     */
    private fun decryptNavigation(navigationEvent: SalaryPortingDetailsContract.Effect.Navigation) {
        when (navigationEvent) {
            is SalaryPortingDetailsContract.Effect.Navigation.Back -> NavigationActions.navigateBack(
                navController(), null, null, 3,
            )
            is SalaryPortingDetailsContract.Effect.Navigation.OpenDestination -> NavigationActions.navigate(
                arrayOf<Any>(navController(), OpenDestinationTarget.destination, false, false, false, false, 510),
                1269420002, -1269419997, 510,
            )
            is SalaryPortingDetailsContract.Effect.Navigation.OpenDestinationWithArgs -> {
                // Arguments are set on the target before navigate runs, so the opened destination
                // carries the item and the parcelable form of the details.
                val destination = OpenDestinationWithArgsTarget.destination
                destination.setArguments(
                    BundleFactory.bundleOf(
                        Pair(decryptString(1587156116, (-51).toByte(), 344572510, (-62).toShort(), -75).intern(), navigationEvent.item()),
                        Pair(decryptString(1587156116, 35.toByte(), 344572534, (-17).toShort(), -66).intern(), ParcelableMapper.toParcelable(navigationEvent.details())),
                    )
                )
                // Same call shape as the plain open branch, differing only in the destination that
                // now holds the bundle.
                NavigationActions.navigate(
                    arrayOf<Any>(navController(), destination, false, false, false, false, 510),
                    1269420002, -1269419997, 510,
                )
            }
        }
    }

    private companion object {
        /**
         * The key constants are xored with MASK before use, so the stored values are never used
         * directly as offsets.
         */
        private const val MASK = 0x264559edf55e2f5eL
        private const val INDEX_KEY = 505942780
        private const val LENGTH_KEY = -178376902
        private const val SEED_KEY = 1413203087
        /**
         * Supplies the per-character increments that methodName adds; lengthMethod also derives
         * its name arguments from its size.
         */
        private val NAME_DATA = byteArrayOf()
        private val ENCRYPTED_DATA: ByteArray? = byteArrayOf()
        private val ENCRYPTED_SHORTS: ShortArray? = null

        // Decodes a string constant that is stored in encoded form.
        private fun decryptString(seed: Int, xorKey: Byte, offset: Int, shift: Short, lengthSeed: Int): String {
            // Carries index, current, previous and count between the reflective append call and
            // the decoding loop.
            val state = CipherState()
            val builder = StringBuilder()
            try {
                // A result of -1 means the length is not given directly and must be read from a
                // table entry instead.
                var length = lengthMethod().invoke(null, lengthSeed, LENGTH_KEY) as Int
                val encrypted = length == -1
                if (encrypted) {
                    var data = ENCRYPTED_DATA
                    if (data != null) {
                        val decoded = ByteArray(data.size)
                        for (i in data.indices) {
                            decoded[i] = byteMethod().invoke(null, data[i].toInt()) as Byte
                        }
                        data = decoded
                    }
                    // With a byte table the length comes from one entry at a reflectively computed
                    // index; otherwise it is read from the short table at the masked index plus
                    // offset.
                    length = if (data != null) {
                        val index = lengthMethod().invoke(null, offset, INDEX_KEY) as Int
                        ((ENCRYPTED_DATA!![index].toLong() xor MASK).toInt().toByte() + (LENGTH_KEY.toLong() xor MASK).toInt()).toByte().toInt()
                    } else {
                        ((ENCRYPTED_SHORTS!![(INDEX_KEY.toLong() xor MASK).toInt() + offset].toLong() xor MASK).toInt().toShort() + (LENGTH_KEY.toLong() xor MASK).toInt()).toShort().toInt()
                    }
                }
                // A length of zero or less skips decoding and returns an empty string.
                if (length > 0) {
                    // The table is read backward from this index, since each step below uses
                    // state.index--.
                    state.index = offset + length - 2 + (INDEX_KEY.toLong() xor MASK).toInt() + (if (encrypted) 1 else 0)
                    // The reflective call receives state and builder, and the first character
                    // appended is whatever state.current holds after it returns.
                    val target = appendMethod().invoke(null, state, seed, SEED_KEY, builder) as StringBuilder
                    target.append(state.current)
                    state.previous = state.current
                    var data = ENCRYPTED_DATA
                    if (data != null) {
                        val decoded = ByteArray(data.size)
                        for (i in data.indices) {
                            decoded[i] = (data[i].toLong() xor MASK).toInt().toByte()
                        }
                        data = decoded
                    }
                    val fromBytes = data != null
                    state.count = 1
                    // Each character is the unmasked entry plus shift, truncated, xored with
                    // xorKey, plus the previous character's code; for example entry 10, shift 2,
                    // xorKey 0 and previous code 65 give code 77, so characters must be produced
                    // in order.
                    while (state.count < length) {
                        state.current = if (fromBytes) {
                            ((((ENCRYPTED_DATA!![state.index--].toLong() xor MASK).toInt().toByte() + shift).toByte().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                        } else {
                            ((((ENCRYPTED_SHORTS!![state.index--].toLong() xor MASK).toInt().toShort() + shift).toShort().toInt() xor xorKey.toInt()) + state.previous.code).toChar()
                        }
                        builder.append(state.current)
                        state.previous = state.current
                        state.count++
                    }
                }
                return builder.toString()
            } catch (e: Throwable) {
                // Unwraps the cause of a failed reflective call so callers see the helper's own
                // exception.
                throw e.cause ?: e
            }
        }

        /**
         * Resolves a two-int method on a loaded class, cached under its key so the lookup runs
         * once.
         */
        private fun lengthMethod(): Method = cachedMethod(-2013912985) {
            val nameLength = NAME_DATA.size.toByte()
            (CipherSupport.loadClass('\u3a43', 1518, 41) as Class<*>).getMethod(
                methodName(0, nameLength, (nameLength - 5).toByte().toShort()),
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            )
        }

        private fun byteMethod(): Method = cachedMethod(26780931) {
            val zero: Byte = 0
            val three = (zero + 3).toByte()
            (CipherSupport.loadClass('\u0000', 2057, 20) as Class<*>).getMethod(
                methodName(zero, three, (three - 4).toByte().toShort()),
                Int::class.javaPrimitiveType,
            )
        }

        private fun appendMethod(): Method = cachedMethod(-225920088) {
            val zero: Byte = 0
            (CipherSupport.loadClass('\u0000', 2057, 20) as Class<*>).getMethod(
                methodName(zero, zero, (zero - 1).toByte().toShort()),
                Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Any::class.java,
            )
        }

        // Looks up a reflective method once and keeps it in the shared cache.
        private fun cachedMethod(key: Int, lookup: () -> Method): Method {
            // The first call for a key runs lookup and stores the result; later calls reuse the
            // stored method.
            var method = CipherSupport.methodCache[key]
            if (method == null) {
                method = lookup()
                CipherSupport.methodCache[key] = method
            }
            return method as Method
        }

        /**
         * Builds a name of count*4+1 characters: the first code is 110 minus twice start, and each
         * following code adds NAME_DATA starting at position+5; count 1 yields five characters
         * reading four entries.
         */
        private fun methodName(count: Byte, start: Byte, position: Short): String {
            var value = 110 - start * 2
            val length = count * 4 + 1
            var index = position + 4
            val bytes = ByteArray(length)
            var written = 0
            while (true) {
                bytes[written] = value.toByte()
                written++
                index++
                if (written == length) break
                value += NAME_DATA[index]
            }
            // Masking with 0xff keeps each code in 0..255 instead of letting negative bytes become
            // large char values.
            return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }
}
