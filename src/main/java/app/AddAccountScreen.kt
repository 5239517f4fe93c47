/*
 * Renders the add-account screen and turns each navigation effect from its view model into a call
 * on the host's navigation. Content builds the content composable and a Hilt-provided view model,
 * and passes handleEvent as the callback for navigation effects. Each branch of handleEvent casts
 * the host to BottomNavigationAccessor and builds a destination or activity target. Some branches
 * fill a bundle under string keys that decrypt produces, and then they dispatch. decrypt and
 * decodeName in the companion object share keyBytes and the seed fields, and they run reflectively
 * loaded steps whose Method objects are cached in StringCipherRuntime.methodCache.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import ro.fenbeto.enrollment.viewmodel.AddAccountViewModel
import java.io.Serializable
import java.lang.reflect.Method

/**
 * The host is stored as ScreenHost, but every navigation branch casts it to
 * BottomNavigationAccessor. A host that lacks that type fails with ClassCastException on its first
 * navigation event.
 */
class AddAccountScreen(
    val configurationRepository: ScreenHost
) : ComposeScreen() {

    /**
     * Holds a single default tab configuration, which tabConfigs returns unchanged.
     */
    private val sdkConfigurations: List<TabConfig> = listOf(TabConfig.DEFAULT)

    @Composable
    override fun Content() {
        // A new AddAccountContent is created on each recomposition, while hiltViewModel returns
        // the view model held by the nearest ViewModelStoreOwner, so its state survives
        // recomposition.
        val content = AddAccountContent()
        val vm = hiltViewModel<AddAccountViewModel>()
        // Render gets a lambda that forwards navigation effects to handleEvent, so every
        // navigation decision stays in this class.
        content.Render(vm) { event -> handleEvent(event) }
    }

    /**
     * The when is a statement, so a Navigation subtype with no branch here triggers no navigation.
     */
    private fun handleEvent(event: AddAccountContract.Effect.Navigation) {
        when (event) {
            is AddAccountContract.Effect.Navigation.Back ->
                NavigationHelper.navigateBack(configurationRepository as BottomNavigationAccessor, null, null, 3)

            is AddAccountContract.Effect.Navigation.StartFlow -> {
                val accessor = configurationRepository as BottomNavigationAccessor
                val mode = ActivityTarget.Flow.Mode.Default
                val target = ActivityTarget.Flow(mode)
                // decrypt writes its string into the single slot of this array; it is then cast to
                // String and interned to serve as the extra's key.
                val key = arrayOfNulls<Any>(1)
                decrypt(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), key)
                NavigationHelper.startActivity(
                    accessor,
                    target,
                    335544320,
                    PairFactory.create((key[0] as String).intern(), EntryPoint.ADD_ACCOUNT)
                )
            }

            is AddAccountContract.Effect.Navigation.OpenPrimaryOption ->
                // Arguments are packed for the navigation dispatcher; the two ints select the target call
                NavigationHelper.dispatch(
                    arrayOf<Any?>(
                        configurationRepository as BottomNavigationAccessor,
                        PrimaryOptionScreen.destination,
                        true, false, false, true, 366
                    ),
                    1269420002, -1269419997, 366
                )

            is AddAccountContract.Effect.Navigation.OpenSecondaryOption ->
                NavigationHelper.dispatch(
                    arrayOf<Any?>(
                        configurationRepository as BottomNavigationAccessor,
                        SecondaryOptionScreen.destination,
                        true, false, false, true, 366
                    ),
                    1269420002, -1269419997, 366
                )

            is AddAccountContract.Effect.Navigation.CardPayment -> {
                // This branch adds two bundle entries: the payload converted to a parcelable under
                // one decoded key, and the scope's enum name under a second key. It then
                // dispatches with 510 and all four flags false, unlike the option branches.
                val scope = PaymentScope.CARD_PAYMENT_SCOPE
                val accessor = configurationRepository as BottomNavigationAccessor
                val destination = CardPaymentScreen.destination
                val parcelable = ParcelableMapper.toParcelable(event.payload)
                val firstKey = arrayOfNulls<Any>(1)
                decrypt(charArrayOf(), -580479937, charArrayOf(), '\u0000', charArrayOf(), firstKey)
                val payloadKey = (firstKey[0] as String).intern()
                val payloadPair = Pair(payloadKey, parcelable)
                val scopeName = scope.name
                val secondKey = arrayOfNulls<Any>(1)
                decrypt(charArrayOf(), 0, charArrayOf(), '\ue110', charArrayOf(), secondKey)
                val scopeKey = (secondKey[0] as String).intern()
                val scopePair = Pair(scopeKey, scopeName)
                // The new bundle replaces any bundle on the shared destination before dispatch, so
                // the dispatcher reads these two entries from the destination itself.
                destination.setBundle(BundleFactory.create(payloadPair, scopePair))
                NavigationHelper.dispatch(
                    arrayOf<Any?>(accessor, destination, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }

            is AddAccountContract.Effect.Navigation.OpenDetails -> {
                val accessor = configurationRepository as BottomNavigationAccessor
                val destination = DetailsScreen.destination
                // This branch writes into the destination's existing bundle instead of replacing
                // it, so earlier entries remain. The cast below throws if event.value is not
                // Serializable.
                val dest = destination.getBundle()
                val key = arrayOfNulls<Any>(1)
                decrypt(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), key)
                dest.putSerializable((key[0] as String).intern(), event.value as Serializable)
                NavigationHelper.dispatch(
                    arrayOf<Any?>(accessor, destination, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }
        }
    }

    override val tabConfigs: List<TabConfig>
        get() = sdkConfigurations

    companion object {
        private val keyBytes = byteArrayOf()
        /**
         * Each seed is XORed with the same 64-bit constant inside decrypt before it mixes into the
         * output characters.
         */
        private val longSeed = -7017916651252696366L
        private val intSeed = 1657103114
        private val charSeed = '\u630a'

        // Decodes an encrypted string into out[0]; the cipher steps are looked up reflectively and cached
        private fun decrypt(
            table: CharArray,
            offset: Int,
            encrypted: CharArray,
            keyMask: Char,
            key: CharArray,
            out: Array<Any?>
        ) {
            // CipherState carries position and keyChar between the reflective steps, and each
            // decrypt call starts from a fresh state.
            val state = CipherState()
            // Key and table are copied because both are modified below, which leaves the caller's
            // arrays untouched.
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            System.arraycopy(table, 0, tableCopy, 0, tableCopy.size)
            // keyMask alters the first key char and offset shifts table entry 2, so the same
            // arrays with a different mask or offset give a different string.
            keyCopy[0] = (keyCopy[0].code xor keyMask.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset).toChar()
            val length = encrypted.size
            val output = CharArray(length)
            state.position = 0
            // The loop writes one output char for each encrypted char and runs once per position.
            while (state.position < length) {
                val tableIndex: Int
                try {
                    // Each step's Method is looked up once under its integer id and stored in
                    // methodCache, so later characters and later calls skip the class loading and
                    // lookup.
                    var method = StringCipherRuntime.methodCache.get(-818761910)
                    if (method == null) {
                        val owner = StringCipherRuntime.loadClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        StringCipherRuntime.methodCache.put(-818761910, method)
                    }
                    tableIndex = (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions from the target in InvocationTargetException;
                    // rethrowing the cause surfaces the original exception to the caller.
                    throw e.cause ?: e
                }
                val keyIndex: Int
                try {
                    var method = StringCipherRuntime.methodCache.get(-1356573093)
                    if (method == null) {
                        method = (StringCipherRuntime.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        StringCipherRuntime.methodCache.put(-1356573093, method)
                    }
                    keyIndex = (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key char cycles through the first four entries by position mod 4; for
                // example, position 5 uses keyCopy[1].
                val scaledKey = keyCopy[state.position % 4].code * 32718
                val tableChar = tableCopy[tableIndex]
                try {
                    var method = StringCipherRuntime.methodCache.get(1813657188)
                    if (method == null) {
                        method = (StringCipherRuntime.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        StringCipherRuntime.methodCache.put(1813657188, method)
                    }
                    (method as Method).invoke(null, state, scaledKey, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val scaledKey2 = keyCopy[keyIndex].code * 32718
                val tableChar2 = tableCopy[tableIndex]
                val mixed: Char
                try {
                    var method = StringCipherRuntime.methodCache.get(-1139470247)
                    if (method == null) {
                        val owner = StringCipherRuntime.loadClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, name)
                        method = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        StringCipherRuntime.methodCache.put(-1139470247, method)
                    }
                    mixed = (method as Method).invoke(null, scaledKey2, tableChar2.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The mixed char and state.keyChar are written back into table and key, so every
                // later position depends on earlier ones, and the step order cannot be changed.
                tableCopy[keyIndex] = mixed
                keyCopy[keyIndex] = state.keyChar
                // The output char is the encrypted char XOR the updated key char XOR each
                // constant-masked seed, truncated to 16 bits by toInt().toChar().
                output[state.position] = ((encrypted[state.position].code xor keyCopy[keyIndex].code).toLong()
                        xor (longSeed xor 0x7e2d2a1262c5630aL)
                        xor (intSeed.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                        xor (charSeed.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                state.position++
            }
            // The result goes to out[0] because the callers pass a one-slot array rather than
            // using a return value.
            out[0] = String(output)
        }

        // Builds a method name from keyBytes into out[0]
        private fun decodeName(start: Short, offset: Short, seed: Int, out: Array<Any?>) {
            // Reading starts at offset*2+4 in keyBytes, and the output has 1 - start*4 bytes. With
            // start 0 the size is 1, so the loop writes only the first byte, seed*7+114, and
            // returns before it reads source.
            var index = offset * 2 + 4
            var position = -1
            val size = 1 - start * 4
            val source: ByteArray? = keyBytes
            var value = seed * 7 + 114
            val bytes = ByteArray(size)
            val last = size - 1
            if (source == null) {
                value = last + -value
                index++
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // Masking with 0xff maps negative bytes to chars 128 to 255 instead of
                    // sign-extending them.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later byte is the previous value minus the next source byte, and it is
                // narrowed by toByte() when stored.
                value += -source!![index]
                index++
            }
        }
    }
}
