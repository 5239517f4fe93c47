/*
 * Draws the phonebook section each time it is invoked with a Composer and change bits. If the
 * phonebook permission check passes, it reads the contact list from the screen model's state and
 * asks for contacts to load when that list is empty. It then renders the list with three
 * remembered callbacks, which write to the two value states or call back into the screen model.
 * Without the permission it shows a phonebook icon whose click runs the permission launcher. A
 * trace section wraps the body while tracing is active, and its name comes from the private
 * decoding helpers, which find static methods by reflection and cache them by key.
 */
package app

import o.PaddingModifier
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import java.lang.reflect.Method
import ro.fenbeto.pay.R

internal class PhonebookSection(
    private val context: Context,
    private val parameters: PhonebookScreenModel,
    private val initSizeMillis: ValueState<Boolean>,
    private val permissionGranted: ValueState<String>,
    private val onViewIntent: PermissionLauncher<String, Boolean>
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) = CryptoServices(composer, i)

    fun CryptoServices(composer: Composer, i: Int) {
        // When the masked change bits equal 2 and the composer reports it may skip, the whole
        // group is skipped and the earlier output stays in place.
        if ((i and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                val info = arrayOfNulls<Any>(1)
                decryptString(charArrayOf(), 36457, info)
                traceEventStart(304891976, i, -1, (info[0] as String).intern())
            }
            if (PermissionChecks.hasPhonebookPermission(context)) {
                composer.startReplaceableGroup(559693837)
                // Both dispatch calls pass a key pair and the argument's identity hash. The result
                // must cast to PhonebookUiState, then to StateValue, and its current value must be
                // a List, or a ClassCastException is thrown.
                val permissions = BaseScreenModel.dispatch(
                    arrayOf<Any>(parameters), -1157186570, 1157186579, System.identityHashCode(parameters)
                ) as PhonebookUiState
                val contacts = (PhonebookUiState.dispatch(
                    arrayOf<Any>(permissions), 1979474573, -1979474573, System.identityHashCode(permissions)
                ) as StateValue).current() as List<*>
                // This check runs on every composition, so LoadContacts is sent again on each
                // recomposition while the list stays empty.
                if (contacts.isEmpty()) {
                    parameters.actions().invoke(UiAction.Phonebook.LoadContacts)
                }

                composer.startReplaceableGroup(559694035)
                val selectionState = initSizeMillis
                // No change key is checked here, so the callback wrapping initSizeMillis is built
                // on the first composition and reused after that.
                var viewModels = composer.rememberedValue()
                if (viewModels === Composer.Empty) {
                    viewModels = BooleanStateCallback(selectionState)
                    composer.updateRememberedValue(viewModels)
                }
                composer.endReplaceableGroup()

                composer.startReplaceableGroup(559694107)
                val textState = permissionGranted
                var onShowDescription = composer.rememberedValue()
                if (onShowDescription === Composer.Empty) {
                    onShowDescription = StringStateCallback(textState)
                    composer.updateRememberedValue(onShowDescription)
                }
                composer.endReplaceableGroup()

                composer.startReplaceableGroup(559694171)
                val changed = composer.changed(parameters)
                val model = parameters
                var onDeclineClick = composer.rememberedValue()
                // Recreated when the screen model changed or nothing was remembered yet
                if (changed || onDeclineClick === Composer.Empty) {
                    onDeclineClick = ScreenModelCallback(model)
                    composer.updateRememberedValue(onDeclineClick)
                }
                composer.endReplaceableGroup()

                // The casts rely on the three remembered values being the callback objects stored
                // in the groups above.
                @Suppress("UNCHECKED_CAST")
                PhonebookList.render(
                    viewModels as (Boolean) -> Unit,
                    onShowDescription as (String) -> Unit,
                    onDeclineClick as () -> Unit,
                    composer,
                    54
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(559694265)
                // The icon gets 20dp of padding on the second side and a fixed 24dp size, and the
                // click calls the permission launcher wrapper.
                IconRenderer.render(
                    ResourcePainter.load(R.drawable.ic_phonebook, composer, 0),
                    null,
                    ClickModifier.withClick(
                        SizeModifier.withSize(
                            PaddingModifier.withPadding(
                                RootModifier.EMPTY,
                                0.0f,
                                Dimensions.dp(20.0f),
                                0.0f,
                                0.0f,
                                13
                            ),
                            Dimensions.dp(24.0f)
                        ),
                        false,
                        PermissionRequestCallback(onViewIntent),
                        7
                    ),
                    0L,
                    composer,
                    56,
                    8
                )
                composer.endReplaceableGroup()
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    // Decodes an obfuscated string; the result is stored in keyV[0].
    private fun decryptString(keyVInt: CharArray, keyK: Int, keyV: Array<Any?>) {
        // Both passes share one DecoderState. The first turns each char code into a long through
        // the reflected transform and masks it, and the second narrows each long back to a char.
        val read = DecoderState()
        read.seed = keyK
        val keyVLong = LongArray(keyVInt.size)

        read.index = 0
        // Nothing in this loop changes read.index directly, so it only ends if the reflected
        // advance method moves the index forward.
        while (read.index < keyVInt.size) {
            val position = read.index
            val code = keyVInt[read.index].code
            val transformed = unwrapped {
                transformMethod().invoke(null, code, read, read) as Long
            }
            // The mask is the companion key xored with a fixed constant, so every decoded value
            // depends on key.
            keyVLong[position] = transformed xor (key xor -0x11E10FEDC38AE632L)
            unwrapped { advanceMethod().invoke(null, read, read) }
        }

        val chars = CharArray(keyVLong.size)
        read.index = 0
        while (read.index < keyVInt.size) {
            // toInt().toChar() keeps only the low 16 bits of each long.
            chars[read.index] = keyVLong[read.index].toInt().toChar()
            unwrapped { advanceMethod().invoke(null, read, read) }
        }
        // The string is handed back through the one-slot array that the caller passes in.
        keyV[0] = String(chars)
    }

    private fun transformMethod(): Method {
        // The cache is checked first, and the class and method are resolved only on a miss, then
        // stored under the same key for later calls.
        var method = ReflectionCache.methodCache.get(1402162071)
        if (method == null) {
            method = (ReflectionCache.resolveClass('\uE275', 3643, 40) as Class<*>)
                .getMethod("", Int::class.java, Any::class.java, Any::class.java)
            ReflectionCache.methodCache.put(1402162071, method)
        }
        return method as Method
    }

    private fun advanceMethod(): Method {
        // This follows the same cache-then-resolve pattern as transformMethod, with its own key
        // and a two-argument signature.
        var method = ReflectionCache.methodCache.get(-1754542114)
        if (method == null) {
            method = (ReflectionCache.resolveClass('\u951E', 3067, 54) as Class<*>)
                .getMethod("", Any::class.java, Any::class.java)
            ReflectionCache.methodCache.put(-1754542114, method)
        }
        return method as Method
    }

    // Rethrows the cause of a failed reflective call where there is one
    private inline fun <T> unwrapped(block: () -> T): T =
        try {
            block()
        } catch (e: Throwable) {
            // Method.invoke wraps anything the target throws in InvocationTargetException, so
            // rethrowing the cause gives back the called method's own exception. A throwable with
            // no cause is rethrown unchanged.
            throw e.cause ?: e
        }

    private companion object {
        /**
         * This value is mixed into every decoded element at the masking step.
         */
        private var key = -7248053498164223700L
    }
}
