/*
 * Holds the user-profile settings screen state. On create, a profile string passed in navigation
 * data is moved into userProfileResult and its entry is then removed, so it is taken only once. On
 * every resume the load event goes through handleEvent to the use case, and the result is copied
 * into clientProfileSettings. The navigation key is built at runtime by the companion's
 * decodeString.
 */
package ro.fenbeto.settings.viewmodel

import java.lang.reflect.Method
import ro.fenbeto.commons.components.ComposeViewModel
import shared.Inject
import shared.LoadClientProfileSettingsUseCase
import shared.ReflectionCache
import shared.Resource
import shared.SettingsUserProfileContract
import shared.SettingsUserProfileState
import shared.StringDecoderState

public class SettingsUserProfileViewModel1 @Inject constructor(private val loadClientProfileSettingsUseCase: LoadClientProfileSettingsUseCase) : ComposeViewModel<SettingsUserProfileState, SettingsUserProfileContract.Event, SettingsUserProfileContract.Effect>() {
    override fun setInitialState(): SettingsUserProfileState = SettingsUserProfileState()

    override fun onCreate() {
        super.onCreate()

        // The same key is decoded twice, once to read the entry and once to remove it. When the
        // entry is absent, getString yields null and the block is skipped.
        navData.getString(decodeString(charArrayOf(), 1).intern())?.let { profile ->
            setState { copy(userProfileResult = Resource(profile)) }
            navData.remove(decodeString(charArrayOf(), 1).intern())
        }
    }
    override fun onResume() {
        super.onResume()
        // This runs on each resume, so coming back to the screen reloads clientProfileSettings.
        handleEvent(SettingsUserProfileContract.Event.LoadClientProfileSettings)
    }


    override fun handleEvent(event: SettingsUserProfileContract.Event) {
        super.handleEvent(event)
        // Only this event starts the use case. The base handler has already seen every event.
        if (event == SettingsUserProfileContract.Event.LoadClientProfileSettings) {
            loadClientProfileSettingsUseCase.execute(this) { copy(clientProfileSettings = it) }
        }
    }

    private companion object {
        // Key for the obfuscated string constants of this class
        private const val STRING_KEY = -7841027834194036525L

        // Decodes an obfuscated string constant; each character is resolved through reflectively loaded helpers
        private fun decodeString(encoded: CharArray, count: Int): String {
            val state = StringDecoderState()
            // The unpacked array begins with four chars that act as a rotating mask. They are
            // never part of the result.
            val chars = StringDecoderState.unpack(STRING_KEY xor 0xC2633718D77256E4uL.toLong(), encoded, count)
            state.index = 4
            while (state.index < chars.size) {
                state.outputIndex = state.index - 4
                val target = state.index
                // Each char from index 4 on is XORed with a mask char chosen by index % 4. For
                // example, index 6 uses chars[2] and has output position 2.
                val mixed = (chars[state.index].code xor chars[state.index % 4].code).toLong()
                val position = state.outputIndex.toLong()
                val decoded: Char
                try {
                    // Each looked-up helper method is cached under its id, so the reflective
                    // lookup runs once per id.
                    var method = ReflectionCache.methods.get(-1783642377)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE)
                        ReflectionCache.methods.put(-1783642377, method)
                    }
                    decoded = (method as Method).invoke(null, mixed, position, STRING_KEY) as Char
                } catch (e: Throwable) {
                    // The cause is rethrown so the helper's own exception surfaces instead of the
                    // reflective wrapper.
                    throw e.cause ?: e
                }
                chars[target] = decoded
                try {
                    var method = ReflectionCache.methods.get(-551961777)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-551961777, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result skips the four mask chars.
            return String(chars, 4, chars.size - 4)
        }
    }
}
