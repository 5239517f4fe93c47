/*
 * Hosts the saving settings screen in Compose and turns each navigation effect the screen emits
 * into a fragment navigation call on the host. Content builds the screen, gets its view model from
 * Hilt, and handles back, the change-name flow, details and edit. The details and edit branches
 * put the account and other values into the target's argument bundle under keys built by
 * decodeKey. decodeKey walks its data array one char at a time, calling helper methods found by
 * reflection and sharing a KeyState with them. It caches those methods in ReflectionCache, and
 * decodeKeyName builds their names from keyNameTable.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.io.Serializable
import java.lang.reflect.Method
import ro.fenbeto.deposits.viewmodel.SavingSettingsViewModel

class SavingSettingsDestination(
    val impl: ScreenHost
) : ComposeDestination() {
    /**
     * Lists the single feature this destination serves.
     */
    override val items = listOf(Feature.SAVING_SETTINGS)

    @Composable
    override fun Content() {
        // The explicit type fixes the state, intent, effect and navigation types that the screen
        // and the view model passed to it must share.
        val screen: ComposeScreen<SavingSettingsState, SavingSettingsContract.Intent, SavingSettingsContract.Intent.Effect, SavingSettingsContract.Intent.Effect.Navigation> =
            SavingSettingsScreen()
        // hiltViewModel gets the view model from the nearest ViewModelStoreOwner, so
        // recompositions reuse the same instance.
        val vm: SavingSettingsViewModel = hiltViewModel()
        // Each navigation effect arrives in this lambda, and navigation types not matched below
        // are ignored.
        screen.Content(vm) { navigation ->
            when (navigation) {
                is SavingSettingsContract.Intent.Effect.Navigation.Back -> {
                    // Every branch casts impl to HostFragment, so a host of any other type throws
                    // ClassCastException.
                    FragmentNavigation.navigateUp(impl as HostFragment, null, null, 3)
                }
                is SavingSettingsContract.Intent.Effect.Navigation.ChangeName -> {
                    FragmentNavigation.startFlow(impl as HostFragment, SettingsFlow.CHANGE_NAME)
                }
                is SavingSettingsContract.Intent.Effect.Navigation.OpenDetails -> {
                    val savedFragment = impl as HostFragment
                    val target = DetailsTargets.DETAILS
                    val label = navigation.label
                    // The bundle keys are computed at call time and interned, so equal keys share
                    // one String instance.
                    val labelKey = decodeKey(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf()).intern()
                    val account = ParcelableMapper.toParcelable(navigation.account)
                    // The arguments match the account key in the edit branch, so both targets get
                    // the account under a key built from the same inputs.
                    val accountKey = decodeKey(charArrayOf(), -975090857, charArrayOf(), '\u33f9', charArrayOf()).intern()
                    target.setArgs(BundleBuilder.bundleOf(labelKey to label, accountKey to account))
                    // Selection and configuration are added to whatever bundle getArgs returns
                    // after setArgs has stored the label and account.
                    val arguments = target.getArgs()
                    // The cast throws ClassCastException if the selection value is not
                    // Serializable, and the same holds for configuration below.
                    val selection = navigation.selection as Serializable
                    arguments.putSerializable(
                        decodeKey(charArrayOf(), 2050032131, charArrayOf(), '\u1fce', charArrayOf()).intern(),
                        selection
                    )
                    val moreArguments = target.getArgs()
                    val configuration = navigation.configuration as Serializable
                    moreArguments.putSerializable(
                        decodeKey(charArrayOf(), 678705498, charArrayOf(), '\u0000', charArrayOf()).intern(),
                        configuration
                    )
                    // Target and flags are packed into one array together with the host fragment.
                    // The fixed numbers are the same as in the edit branch.
                    FragmentNavigation.navigate(
                        arrayOf<Any>(savedFragment, target, false, false, false, false, 510),
                        1269420002,
                        -1269419997,
                        510
                    )
                }
                is SavingSettingsContract.Intent.Effect.Navigation.OpenEdit -> {
                    val edit = impl as HostFragment
                    val target = EditTargets.EDIT
                    val account = ParcelableMapper.toParcelable(navigation.account)
                    val accountKey = decodeKey(charArrayOf(), -975090857, charArrayOf(), '\u33f9', charArrayOf()).intern()
                    val flagKey = decodeKey(charArrayOf(), -1542521775, charArrayOf(), '\uf7f0', charArrayOf()).intern()
                    // Besides the account, the edit target gets a boolean argument set to true.
                    target.setArgs(BundleBuilder.bundleOf(accountKey to account, flagKey to true))
                    FragmentNavigation.navigate(
                        arrayOf<Any>(edit, target, false, false, false, false, 510),
                        1269420002,
                        -1269419997,
                        510
                    )
                }
                else -> {}
            }
        }
    }

    private companion object {
        /**
         * These four values enter only the final xor that produces each output char in decodeKey.
         */
        private const val KEY_MASK = 0x7e2d2a1262c5630aL
        private val keyNameTable: ByteArray? = byteArrayOf()
        private val keySeed = 9091969481185780490L
        private val keyOffset = 1657103114
        private val keyChar = '\uea02'

        /** Decodes an obfuscated string constant. */
        private fun decodeKey(key: CharArray, offset: Int, data: CharArray, seed: Char, table: CharArray): String {
            // KeyState carries the loop index and a value that the reflective helpers read and
            // write.
            val state = KeyState()
            val mixed = CharArray(table.size)
            val shifted = CharArray(key.size)
            // Both arrays are copied so that the per-char updates below never change the caller's
            // arrays.
            System.arraycopy(table, 0, mixed, 0, mixed.size)
            System.arraycopy(key, 0, shifted, 0, shifted.size)
            // The seed is mixed into the first char of the table copy, and the offset is added to
            // the third char of the key copy.
            mixed[0] = (mixed[0].code xor seed.code).toChar()
            shifted[2] = (shifted[2].code + offset.toChar().code).toChar()
            val length = data.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val first = try {
                    // Each helper method is looked up once, stored in ReflectionCache under a
                    // fixed id, and reused on later chars and calls.
                    var method = ReflectionCache.methods[-818761910]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                        val count: Byte = 1
                        val start = (count - 1).toByte()
                        method = owner.getMethod(decodeKeyName(count, start, start.toInt()), Any::class.java)
                        ReflectionCache.methods[-818761910] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Rethrowing the cause passes on the helper's own exception rather than the
                    // reflection wrapper around it.
                    throw e.cause ?: e
                }
                val second = try {
                    var method = ReflectionCache.methods[-1356573093]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods[-1356573093] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The table slot is chosen by index modulo 4, so only the first four chars of
                // mixed feed this product.
                val product = mixed[state.index % 4].code * 32718
                val current = shifted[first]
                try {
                    var method = ReflectionCache.methods[1813657188]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        ReflectionCache.methods[1813657188] = method
                    }
                    (method as Method).invoke(null, state, product, current.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val next = mixed[second].code * 32718
                val previous = shifted[first]
                val replacement = try {
                    var method = ReflectionCache.methods[-1139470247]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                        val count: Byte = 0
                        val start = count
                        method = owner.getMethod(decodeKeyName(count, start, start.toInt()), Int::class.java, Int::class.java)
                        ReflectionCache.methods[-1139470247] = method
                    }
                    (method as Method).invoke(null, next, previous.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into shifted and mixed makes each output char depend on the chars
                // decoded before it.
                shifted[second] = replacement
                mixed[second] = state.value
                // The data char is xored with the updated table char and then with the masked
                // constants, and the result is narrowed back to a char.
                result[state.index] = ((data[state.index].code xor mixed[second].code).toLong()
                        xor (keySeed xor KEY_MASK)
                        xor (keyOffset.toLong() xor KEY_MASK).toInt().toLong()
                        xor (keyChar.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                // The helpers read state.index, so the index is only advanced once every step for
                // this char is done.
                state.index++
            }
            return String(result)
        }

        /** Decodes the name of a reflectively called method. */
        private fun decodeKeyName(first: Byte, second: Byte, offset: Int): String {
            var value = 121 - first * 7
            val table = keyNameTable
            var position = offset * 2 + 4
            var index = -1
            // The length is 1 minus four times second, so second must be zero or negative to give
            // a positive size.
            val size = 1 - second * 4
            val bytes = ByteArray(size)
            val last = size - 1
            // A missing table lowers the start value by last and moves the read position forward
            // by one.
            if (table == null) {
                value += -last
                position++
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // Masking with 0xFF maps each byte to a char code from 0 to 255 and keeps
                    // negative bytes from producing negative codes.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                // Each following byte is the previous value minus the next table byte.
                value += -table!![position]
                position++
            }
        }
    }
}
