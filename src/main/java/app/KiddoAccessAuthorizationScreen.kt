/*
 * Renders the access-authorization content with a Hilt-provided view model and turns the actions
 * it emits into navigation. A Close action finishes the current navigation state through the
 * injected navigator. A Confirm action does the same, then opens the success-confirmation
 * destination. It passes that destination a scope built from two string resources, stored under a
 * bundle key that the companion's decoder builds at run time. The decoders find their helper
 * methods by reflection and keep them in RuntimeClasses.methodCache under fixed integer ids, so
 * later calls reuse the stored Method objects.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.bt_pay_kids.viewmodel.KiddoAccessAuthorizationViewModel
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel
import ro.fenbeto.pay.R

class KiddoAccessAuthorizationScreen : ComposeScreen {
    /**
     * Navigator from the constructor; onAction casts it to AppNavigatorImpl, so it must be that
     * implementation or the cast throws ClassCastException on the first action.
     */
    val dao: AppNavigator

    constructor(dao: AppNavigator) : super() {
        this.dao = dao
    }

    override val accessList: List<ScreenAccess> = listOf(ScreenAccess.DEFAULT)

    @Composable
    override fun Content() {
        // Without remember, a new content object is created on every recomposition.
        val content = KiddoAccessAuthorizationContent()
        // hiltViewModel returns the same instance across recompositions for the current
        // ViewModelStoreOwner.
        val kiddoAccessAuthorizationViewModel = hiltViewModel<KiddoAccessAuthorizationViewModel>()
        // Every action from the content goes to onAction; types other than Close and Confirm fall
        // through both checks and do nothing.
        content.Render(kiddoAccessAuthorizationViewModel) { action -> onAction(action) }
    }

    private fun onAction(action: KiddoAccessAuthorizationContract.Ui.Action) {
        if (action is KiddoAccessAuthorizationContract.Ui.Action.Close) {
            // Close only finishes the current navigation state; nothing is opened after it.
            NavigatorActions.updateNavStateAndFinishDefaults(dao as AppNavigatorImpl, null, null, 3)
        } else {
            if (action is KiddoAccessAuthorizationContract.Ui.Action.Confirm) {
                // Confirm first finishes the current state exactly as Close does, and only then
                // sets up and dispatches the success destination.
                NavigatorActions.updateNavStateAndFinishDefaults(dao as AppNavigatorImpl, null, null, 3)
                val navigator = dao as AppNavigatorImpl
                val destination = Destinations.confirmationWithSuccess
                val title =
                    ResourceStrings.getString(R.string.bt_pay_kids_access_authorization_confirmation_screen_title)
                val subtitle =
                    ResourceStrings.getString(R.string.bt_pay_kids_access_authorization_confirmation_screen_subtitle)
                // The scope carries the confirmation type, the resolved title and subtitle and an
                // empty fourth value, wrapped so it can be stored in a Bundle.
                val confirmationScope = ScopeParcelables.wrap(
                    ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.KiddoAccessAuthorizationConfirmation(
                        ConfirmationType.BTKIDS_AUTHORIZATION,
                        title,
                        subtitle,
                        ""
                    )
                )
                // The decoder writes its String into slot 0 of this one-element array; intern
                // returns the pooled instance of that key.
                val decoded = arrayOfNulls<Any>(1)
                decodeStringWithKey(charArrayOf(), -2024526974, charArrayOf(), '\u5dca', charArrayOf(), decoded)
                val argumentKey = (decoded[0] as String).intern()
                // Arguments are attached to the destination object before dispatch, so the success
                // screen finds the scope under the decoded key.
                destination.setArguments(Bundles.create(Pair(argumentKey, confirmationScope)))
                // The navigator, destination, four false flags and 510 are packed into one array;
                // the integer selectors are passed through unchanged.
                NavigatorActions.dispatch(
                    arrayOf<Any?>(navigator, destination, false, false, false, false, 510),
                    1269420002,
                    -1269419997,
                    510
                )
            }
        }
    }

    companion object {
        // Key material of the string cipher used by decodeStringWithKey.
        private const val CIPHER_LONG_KEY = 9091969481185780490L
        private const val CIPHER_INT_KEY = 1657103114
        private const val CIPHER_CHAR_KEY = '\u13b1'
        /**
         * Every key constant is XORed with this mask in the output step, so the effective key
         * values depend on both.
         */
        private const val CIPHER_MASK = 0x7e2d2a1262c5630aL

        // Table from which decodeMethodName rebuilds reflective method names.
        private val methodNameTable = byteArrayOf()

        // Decodes an obfuscated string into result[0], driving the cipher state through cached reflective helpers.
        private fun decodeStringWithKey(
            key: CharArray,
            offset: Int,
            data: CharArray,
            mask: Char,
            seed: CharArray,
            result: Array<Any?>
        ) {
            // CipherState holds the loop index and state.current, the char the step helper leaves
            // behind for each position.
            val state = CipherState()
            // Working copies keep the in-place updates below from touching the caller's seed and
            // key arrays.
            val seedCopy = CharArray(seed.size)
            val keyCopy = CharArray(key.size)
            System.arraycopy(seed, 0, seedCopy, 0, seedCopy.size)
            System.arraycopy(key, 0, keyCopy, 0, keyCopy.size)
            // Seed char 0 is XORed with mask, and key char 2 is shifted by the low 16 bits of
            // offset (toChar truncates); this requires at least one seed char and three key chars.
            seedCopy[0] = (seedCopy[0].code xor mask.code).toChar()
            keyCopy[2] = (keyCopy[2].code + offset.toChar().code).toChar()
            val length = data.size
            // The output has one char per data char, so the decoded string has the same length as
            // data.
            val output = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val keyIndex: Int
                val seedIndex: Int
                try {
                    // On the first pass the class is loaded and the method resolved by name, then
                    // cached under this id for later iterations and calls.
                    var keyIndexMethod: Any? = RuntimeClasses.methodCache.get(-818761910)
                    if (keyIndexMethod == null) {
                        val type = RuntimeClasses.loadClass('\uc39f', 589, 59) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0.toShort(), 0, 0.toByte(), name)
                        keyIndexMethod = type.getMethod(name[0] as String, Any::class.java)
                        RuntimeClasses.methodCache.put(-818761910, keyIndexMethod)
                    }
                    // A null receiver means a static helper; its Int result indexes keyCopy.
                    keyIndex = (keyIndexMethod as Method).invoke(null, state) as Int
                    var seedIndexMethod: Any? = RuntimeClasses.methodCache.get(-1356573093)
                    if (seedIndexMethod == null) {
                        seedIndexMethod = (RuntimeClasses.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        RuntimeClasses.methodCache.put(-1356573093, seedIndexMethod)
                    }
                    seedIndex = (seedIndexMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps the helper's exceptions in InvocationTargetException;
                    // rethrowing the cause surfaces the original exception.
                    throw e.cause ?: e
                }
                // Seed chars are taken cyclically from the first four positions, e.g. index 5 uses
                // seedCopy[1], so the seed needs at least four chars.
                val scaledSeed = seedCopy[state.index % 4].code * 32718
                val keyChar = keyCopy[keyIndex]
                try {
                    var stepMethod: Any? = RuntimeClasses.methodCache.get(1813657188)
                    if (stepMethod == null) {
                        stepMethod = (RuntimeClasses.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        RuntimeClasses.methodCache.put(1813657188, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, scaledSeed, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val rotatedSeed = seedCopy[seedIndex].code * 32718
                val nextKeyChar = keyCopy[keyIndex]
                val mixedChar: Char
                try {
                    var mixMethod: Any? = RuntimeClasses.methodCache.get(-1139470247)
                    if (mixMethod == null) {
                        val type = RuntimeClasses.loadClass('\uf425', 1336, 16) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0.toShort(), 0, 1.toByte(), name)
                        mixMethod = type.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        RuntimeClasses.methodCache.put(-1139470247, mixMethod)
                    }
                    mixedChar = (mixMethod as Method).invoke(null, rotatedSeed, nextKeyChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Key and seed are rewritten in place, so every later char depends on all earlier
                // steps.
                keyCopy[seedIndex] = mixedChar
                seedCopy[seedIndex] = state.current
                // Output char = data char XOR updated seed char XOR three constant terms, each a
                // key XOR mask narrowed to Int or Char width before widening; the final
                // toInt().toChar() keeps the low 16 bits.
                output[state.index] = (data[state.index].code.toLong() xor
                    seedCopy[seedIndex].code.toLong() xor
                    (CIPHER_LONG_KEY xor CIPHER_MASK) xor
                    (CIPHER_INT_KEY.toLong() xor CIPHER_MASK).toInt().toLong() xor
                    (CIPHER_CHAR_KEY.code.toLong() xor CIPHER_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            result[0] = String(output)
        }

        // Rebuilds a reflective method name into result[0]; each char is the low byte with a zero high byte.
        private fun decodeMethodName(tableOffset: Short, lengthSeed: Int, startSeed: Byte, result: Array<Any?>) {
            // Output length is 1 - 2 * lengthSeed; with lengthSeed 0 the loop writes one byte and
            // returns before any table read.
            val table = methodNameTable
            var value = startSeed * 7 + 114
            val size = 1 - lengthSeed * 2
            // position advances before each table read, so with tableOffset 0 the first byte read
            // is table[4].
            var position = 3 - tableOffset * 3
            val bytes = ByteArray(size)
            val last = size - 1
            var i = 0
            while (true) {
                bytes[i] = value.toByte()
                position++
                if (i == last) {
                    // Masking with 0xff maps negative bytes to chars 128–255 instead of
                    // sign-extending them.
                    result[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later byte is the previous value minus the table byte at position.
                value += -table[position]
                i++
            }
        }
    }
}
