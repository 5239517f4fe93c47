/*
 * Sets up the view model for a screen that shows the documents of a foreign-country onboarding
 * contract. On creation it reads a document list and an id from the navigation bundle, copies each
 * into the view state when present, and then drops the id from the bundle. The bundle keys are
 * stored in encoded form. The companion's decode routine turns them into text by walking a shared
 * DecodeState through two passes, calling advance after each character.
 */
package ro.fenbeto.onboarding_it.viewmodel

import java.lang.reflect.Method
import o.CapturePresenterstartLivenessProcessing2
import common.DecodeState
import common.OnboardingForeignCountryViewDocumentsViewState
import common.OnboardingProcessPhase
import common.ReflectionRegistry
import common.UiValue
import common.getParcelableFromBundle
import ro.fenbeto.businessmodel.onboardingforeigncountry.model.ForeignCountryContractDocumentsModel
import ro.fenbeto.commons.components.OnboardingViewModel

class OnboardingForeignCountryViewDocumentsViewModel @CapturePresenterstartLivenessProcessing2 constructor(): OnboardingViewModel<OnboardingForeignCountryViewDocumentsViewState, OnboardingForeignCountryViewDocumentsNavigationEvent>() {
    companion object{
        // Mixed into every decoded character value
        private val decodeKey = 8586804710331618265L

        // Turns an encoded string constant back into text; the per-character steps are resolved reflectively and cached
        private fun decode(chars: CharArray, seed: Int): String {
            // The state holds the seed as its key and the running index, and both reflective steps
            // receive it.
            val state = DecodeState()
            state.key = seed
            val values = LongArray(chars.size)
            state.index = 0
            while (state.index < chars.size) {
                // The index is captured before the call because the invoked method receives the
                // state and may change it.
                val index = state.index
                val c = chars[state.index]
                val value: Long
                try {
                    // The method is looked up once per cache id and then reused for later
                    // characters and later decode calls.
                    var method = ReflectionRegistry.methodCache[1402162071]
                    if (method == null) {
                        method = (ReflectionRegistry.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache[1402162071] = method
                    }
                    value = (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps errors in InvocationTargetException, so the underlying
                    // cause is rethrown when there is one.
                    throw e.cause ?: e
                }
                // Each result is masked with decodeKey xor a fixed constant before it is stored.
                values[index] = value xor (decodeKey xor -0x11e10fedc38ae632L)
                advance(state)
            }
            val result = CharArray(values.size)
            // The second pass restarts at zero and keeps only the low 16 bits of each value as a
            // char.
            state.index = 0
            while (state.index < chars.size) {
                result[state.index] = values[state.index].toInt().toChar()
                advance(state)
            }
            return String(result)
        }

        // Moves the decoding state on to the next character
        private fun advance(state: DecodeState) {
            try {
                var method = ReflectionRegistry.methodCache[-1754542114]
                if (method == null) {
                    method = (ReflectionRegistry.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionRegistry.methodCache[-1754542114] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }

    /**
     * Every new instance starts from a default view state.
     */
    override fun setInitialState(): OnboardingForeignCountryViewDocumentsViewState {
        return OnboardingForeignCountryViewDocumentsViewState()
    }

    override fun setOnboardingProcessPhase(): OnboardingProcessPhase.Stage.ACTIVITY_FLOW {
        return OnboardingProcessPhase.Stage.ACTIVITY_FLOW
    }

    override fun onCreate() {
        // The base setup runs before the nav data is read.
        super.onCreate()
        // A missing list leaves documentsToView at its initial value.
        val temp: List<ForeignCountryContractDocumentsModel> ?= getNavData().getParcelableFromBundle(decode(charArrayOf(), 64091).intern())
        if(temp != null){
            setState { copy(documentsToView = UiValue(temp)) }
        }

        val id: String ?= getNavData().getString(decode(charArrayOf(), 2179).intern())
        // Null and empty ids are both skipped, so the state keeps its default id.
        if(id?.isNotEmpty() == true){
            setState { copy(fileAndOrgMongoId = UiValue(id)) }
        }

        // The id entry is removed whether or not it was used, so a later read of the same bundle
        // will not find it. The key comes from the same arguments as the read above.
        getNavData().remove(decode(charArrayOf(), 2179).intern())
    }
}
