/*
 * Hosts the supplier details screen in Compose. Content gets a Hilt-built view model from the
 * current ViewModelStoreOwner and gives the screen a callback that sends navigation effects to
 * handleNavigation. That handler turns Back into a navigate-back with a boolean result, and Next
 * into a forward dispatch whose bundle carries the effect's source, label and target. Companion
 * helpers rebuild string literals from char arrays by calling static methods found through
 * reflection and cached by integer key in MethodCache.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.createHiltViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import ro.fenbeto.feature_pago.viewmodel.OpSupplierDetailsViewModel
import java.lang.reflect.Method

/**
 * Destination that shows the supplier details screen and turns its navigation
 * events into calls on the navigator.
 */
class OpSupplierDetailsDestination(
    private val dao: ScreenNavigator,
) : ScreenDestination() {

    /**
     * One option; options returns this same list instance on every call.
     */
    private val items =
        listOf(ScreenOption.DEFAULT)

    @Composable
    override fun Content() {
        // A new screen object is built on each recomposition; only the view model below survives
        // across them.
        val screen = OpSupplierDetailsScreen()
        // Content must run under a ViewModelStoreOwner; without one it throws
        // IllegalStateException.
        val viewModelStoreOwner = LocalViewModelStoreOwner.current
            ?: throw IllegalStateException(decryptString(charArrayOf(), 0).intern())
        val factory = createHiltViewModelFactory(viewModelStoreOwner)
        // Owners that provide default creation extras pass them to the factory; any other owner
        // gets CreationExtras.Empty.
        val extras: CreationExtras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
            viewModelStoreOwner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
        // With a null key the view model is stored under a default key based on its class, so
        // repeated compositions with the same owner get the same instance.
        val viewModel = viewModel(
            OpSupplierDetailsViewModel::class.java,
            viewModelStoreOwner,
            null,
            factory,
            extras,
        )
        screen.Content(
            viewModel,
            { navigation: OpSupplierDetailsContract.Effect.Navigation -> handleNavigation(navigation) },
        )
    }

    private fun handleNavigation(navigation: OpSupplierDetailsContract.Effect.Navigation) {
        // Back is checked first and Next inside it; any other navigation subtype returns without
        // doing anything.
        if (navigation !is OpSupplierDetailsContract.Effect.Navigation.Back) {
            if (navigation is OpSupplierDetailsContract.Effect.Navigation.Next) {
                // The navigator must be an AppNavigator; any other ScreenNavigator makes this cast
                // throw ClassCastException.
                val navigator = dao() as AppNavigator
                val route = ScreenRoutes.next
                // The source and target are converted to parcelables, while the label is stored as
                // returned.
                val arguments = BundleFactory.create(
                    Pair(
                        decryptArgumentKey(charArrayOf(), 31013).intern(),
                        ParcelableConverter.toParcelable(navigation.source()),
                    ),
                    Pair(
                        decryptArgumentKey(charArrayOf(), 44839).intern(),
                        navigation.label(),
                    ),
                    Pair(
                        decryptArgumentKey(charArrayOf(), 64877).intern(),
                        ParcelableConverter.toParcelable(navigation.target()),
                    ),
                )
                // The arguments are attached to the route object itself, which dispatch then
                // receives together with the navigator.
                route.setArguments(arguments)
                NavigationActions.dispatch(
                    arrayOf<Any>(
                        navigator,
                        route,
                        false,
                        false,
                        false,
                        false,
                        510,
                    ),
                    1269420002,
                    -1269419997,
                    510,
                )
                return
            }
            return
        }
        val navigator = dao() as AppNavigator
        // The back navigation carries a one-entry bundle holding Boolean TRUE as its result.
        NavigationActions.navigateBackWithResult(
            navigator,
            BundleFactory.create(
                Pair(
                    decryptArgumentKey(charArrayOf(), 34871).intern(),
                    java.lang.Boolean.TRUE,
                ),
            ),
            null,
            0x2,
        )
    }

    override fun options(): List<ScreenOption> {
        return this.items
    }

    public fun dao(): ScreenNavigator {
        return this.dao
    }

    private companion object {
        private const val STRING_KEY = -2986385023590825226L
        private const val ARGUMENT_KEY = 6537614502655977291L

        // Decodes the class's protected strings; the first four decoded chars are a header and are skipped.
        private fun decryptString(
            initialChars: CharArray,
            key: Int,
        ): String {
            val buffer = DecodeBuffer()
            // prepare receives the masked STRING_KEY with the input chars and key, and returns the
            // array that is decoded in place.
            val decrypted = DecodeBuffer.prepare(STRING_KEY xor -0x3d9cc8e7288da91cL, initialChars, key)
            buffer.position = 4
            // The body never assigns buffer.position directly, so the loop depends on the second
            // decoder call advancing it.
            while (buffer.position < decrypted.size) {
                buffer.offset = buffer.position - 4
                val index = buffer.position
                // Each char from index 4 onward is XORed with one of the first four chars, chosen
                // by position modulo 4. It is then decoded together with its offset from the
                // header and STRING_KEY; for example, index 6 mixes with index 2 and has offset 2.
                val mixed = (decrypted[buffer.position].code xor decrypted[buffer.position % 4].code).toLong()
                val offset = buffer.offset.toLong()
                decrypted[index] = invokeDecoder(
                    -1783642377,
                    '\u0000',
                    109,
                    14,
                    arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE),
                    mixed,
                    offset,
                    STRING_KEY,
                ) as Char
                invokeDecoder(
                    -551961777,
                    '\u0000',
                    109,
                    14,
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    buffer,
                    buffer,
                )
            }
            return String(decrypted, 4, decrypted.size - 4)
        }

        // Decodes the protected bundle keys used by the navigation handler.
        private fun decryptArgumentKey(
            initialChars: CharArray,
            key: Int,
        ): String {
            val cursor = DecodeCursor()
            // The key is set on the cursor before any decoder call, so the decoder methods that
            // receive the cursor can read it.
            cursor.key = key
            val values = LongArray(initialChars.size)
            cursor.position = 0
            // In the first pass each char code becomes a Long through the decoder and is masked
            // with ARGUMENT_KEY XOR a constant; position advances only through the trailing
            // decoder call.
            while (cursor.position < initialChars.size) {
                val index = cursor.position
                val encrypted = initialChars[cursor.position]
                val value = invokeDecoder(
                    1402162071,
                    '\ue275',
                    3643,
                    40,
                    arrayOf<Class<*>>(java.lang.Integer.TYPE, Any::class.java, Any::class.java),
                    encrypted.code,
                    cursor,
                    cursor,
                ) as Long
                values[index] = value xor (ARGUMENT_KEY xor -0x11e10fedc38ae632L)
                invokeDecoder(
                    -1754542114,
                    '\u951e',
                    3067,
                    54,
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    cursor,
                    cursor,
                )
            }
            val decrypted = CharArray(values.size)
            cursor.position = 0
            while (cursor.position < initialChars.size) {
                // Narrowing from Long to Int to Char keeps the low 16 bits, so the result has as
                // many chars as the input.
                decrypted[cursor.position] = values[cursor.position].toInt().toChar()
                invokeDecoder(
                    -1754542114,
                    '\u951e',
                    3067,
                    54,
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    cursor,
                    cursor,
                )
            }
            return String(decrypted)
        }

        // Resolves a decoder method through the shared cache and rethrows the cause of reflective failures.
        private fun invokeDecoder(
            cacheKey: Int,
            classKey: Char,
            classId: Int,
            classSize: Int,
            parameterTypes: Array<Class<*>>,
            vararg args: Any?,
        ): Any? {
            try {
                // Each cache key is resolved to a method once and reused afterwards.
                var method = MethodCache.cache.get(cacheKey)
                if (method == null) {
                    method = (MethodCache.loadClass(classKey, classId, classSize) as Class<*>)
                        .getMethod("", *parameterTypes)
                    MethodCache.cache.put(cacheKey, method)
                }
                // The null receiver means the method is invoked as a static method.
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                // Reflection wraps exceptions from the target in InvocationTargetException;
                // rethrowing the cause surfaces the original exception, and failures without a
                // cause are rethrown unchanged.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
    }
}
