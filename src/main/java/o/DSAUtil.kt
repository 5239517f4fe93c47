/*
 * Renders the marketing-options screen with a Hilt-provided view model and turns each effect it
 * emits into navigation: going back, launching an activity with a bundled value, or opening a
 * hosted web destination with a parcelable argument. All navigation goes through the injected dao
 * cast to Navigator. Bundle keys come from the private decode helper, which rebuilds a string one
 * char at a time through reflectively loaded methods.
 */
package o

import shared.Destination

import shared.Navigator

import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.onboarding.viewmodel.OnboardingMarketingOptionsViewModel

class DSAUtil(
    private val dao: SystemIdInfoDao_Impl
) : Destination() {

    /**
     * Single-element list, built once and returned unchanged by write().
     */
    private val cacheSignature: List<PermissionDelegateDefaultImpls> = listOf(PermissionDelegateDefaultImpls.write)

    @Composable
    override fun Content() {
        val screen: BiometricTokenEncryptionResponse<BlockCipherMac, MarketingOptionsContract.State, MarketingOptionsContract.Event, MarketingOptionsContract.Event.Effect> =
            Ed448KeyPairGenerator()
        val vm = hiltViewModel<OnboardingMarketingOptionsViewModel>()
        // Every effect the screen emits is routed to onEffect.
        screen.Screen(vm) { effect -> onEffect(effect) }
    }

    private fun onEffect(effect: MarketingOptionsContract.Event.Effect) {
        // Effects other than the three handled cases are ignored.
        when (effect) {
            is MarketingOptionsContract.Event.Effect.Back ->
                NavigatorExtensions.navigateBack(getDao() as Navigator, null, null, 3)

            is MarketingOptionsContract.Event.Effect.LaunchActivity -> {
                val factory = ActivityLauncher.FACTORY
                // The dispatch result is cast, so any other return type throws ClassCastException
                // before an intent is built.
                val intentBuilder = (ActivityLauncher.Factory.dispatch(
                    arrayOf<Any?>(factory, getDao().context()),
                    457363630, -457363630, System.identityHashCode(factory)
                ) as ActivityLauncher).viewModels(Targets.Default.write())
                val value = effect.value()
                // The effect's value goes into a bundle under the decoded key before flags are
                // applied.
                val withArguments = WorkflowComponentCompanion.write(
                    arrayOf<Any?>(intentBuilder, BundleUtils.bundleOf(Pair(decode(charArrayOf(), 0), value))),
                    -1390584318, 1390584321, System.identityHashCode(intentBuilder)
                ) as WorkflowComponentCompanion
                // The result of this final call is discarded.
                WorkflowComponentCompanion.write(
                    arrayOf<Any?>(withArguments.withFlags(335577088)),
                    -1674834824, 1674834826, System.currentTimeMillis().toInt()
                )
            }

            is MarketingOptionsContract.Event.Effect.OpenScreen -> {
                // The cast throws ClassCastException if the dao is not a Navigator.
                val navigator = getDao() as Navigator
                val destination = HostedWebModuleFragment.DESTINATION
                val parcelable: Parcelable = Parcelables.toParcelable(effect.write())
                // Arguments are attached before navigating so the destination receives the
                // parcelable.
                destination.setArguments(BundleUtils.bundleOf(Pair(decode(charArrayOf(), 0), parcelable)))
                NavigatorExtensions.read(
                    arrayOf<Any?>(navigator, destination, false, false, false, false, 510),
                    1269420002, -1269419997, 510
                )
            }

            else -> Unit
        }
    }

    /**
     * Returns the same list instance on every call.
     */
    override fun write(): List<PermissionDelegateDefaultImpls> = cacheSignature

    fun getDao(): SystemIdInfoDao_Impl = dao
}

private const val STRING_KEY = -5233238071948850922L

// Decodes an encrypted string; the reflective helpers are looked up once and cached.
private fun decode(chars: CharArray, offset: Int): String {
    // data holds the loop cursor and a trailing position, both passed to the reflective advance
    // call.
    val data = MRTDData()
    // The first four chars of the unpacked array are a repeating key; only chars from index 4 on
    // are rewritten.
    val decoded = MRTDData.unpack(STRING_KEY xor -0x3d9cc8e7288da91cL, chars, offset)
    data.index = 4
    while (data.index < decoded.size) {
        data.position = data.index - 4
        val current = data.index
        // Each char is mixed with key char index % 4, e.g. index 6 uses decoded[2].
        val mixed = (decoded[data.index].code xor decoded[data.index % 4].code).toLong()
        val position = data.position.toLong()
        val key = STRING_KEY
        val next = try {
            // Methods are cached by integer id, so class loading and getMethod run only on the
            // first miss.
            var method = ReflectionCache.methods.get(-1783642377)
            if (method == null) {
                method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                    .getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                ReflectionCache.methods.put(-1783642377, method)
            }
            (method as Method).invoke(null, mixed, position, key) as Char
        } catch (e: Throwable) {
            // Unwraps the reflective wrapper so the callee's own exception propagates.
            throw e.cause ?: e
        }
        // The loop never increments data.index itself, so progress depends on the advance call
        // below changing data; current is captured before that call.
        decoded[current] = next
        try {
            var advance = ReflectionCache.methods.get(-551961777)
            if (advance == null) {
                advance = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
                ReflectionCache.methods.put(-551961777, advance)
            }
            (advance as Method).invoke(null, data, data)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Drops the four key chars; an array of exactly four yields an empty string.
    return String(decoded, 4, decoded.size - 4)
}
