/*
 * Handles a selection made in a fragment by reading the current SelectionState, finding the item
 * keyed by launcherHolder and taking its provider id. The id is always reported to the fragment's
 * dispatcher first. Then one of three paths runs. An id equal to the repository's provider
 * finishes the selection. Any other non-empty id opens an authentication prompt through the
 * fragment's registered launcher, with a bundle carrying the id. An empty id posts a Text message
 * and then finishes. The companion's counters are shared by every instance, and decode fills the
 * bundle key.
 */
package o

import common.CancellationState

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import java.lang.reflect.Method
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda
import ro.fenbeto.pay.R

/**
 * The fragment, reference provider, cancellation state, Boolean callback and launcher holder are
 * captured at construction and read by handleSelection.
 */
internal class AuthPromptAction internal constructor(
    private val fragment: ASN1OctetString,
    private val repository: PublicKeyProvider,
    private val cancellation: CancellationState,
    private val callback: CreatePublicKeyCredentialException<Boolean>,
    private val launcherHolder: CreateRestoreCredentialDomException
) : Lambda<Unit>(0), () -> Unit {

    /**
     * Runs handleSelection between two updates of the shared jumpSlot/jumpSeed counters, each
     * reduced modulo 128.
     */
    override fun invoke() {
        val step = jumpSlot + 5
        jumpSeed = step % 128
        handleSelection()
        if (step % 2 == 0) {
            (null as Array<Any?>?)!!.size
        }
        val next = jumpSeed + 101
        jumpSlot = next % 128
        if (next % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
    }

    fun handleSelection() {
        var launcher: ActivityResultLauncher<*>? = null
        // The view model returned by dispatch yields the current SelectionState, and its itemsById
        // map is indexed with the key derived from launcherHolder. A missing entry is null, so the
        // cast to the non-null PublicKeyProvider throws before anything is dispatched.
        val userId: String =
            ((((BiometricTokenEncryptionResponse.dispatch(
                arrayOf<Any?>(fragment), -1157186570, 1157186579, System.identityHashCode(fragment)
            ) as SelectionViewModel).state().currentValue() as SelectionState)
                .itemsById()[AuthPromptSupport.selectionKey(launcherHolder)]) as PublicKeyProvider).provider()
        // Sent before any branch, so the change is reported even when the selection finishes at
        // once.
        fragment.dispatcher().invoke(UserAction.Selection.Changed(userId))
        // Choosing the item whose id matches the repository's provider skips authentication and
        // completes through finishSelection with the cancellation state and callback.
        if (userId == this.repository.provider()) {
            val step = jumpSlot + 49
            jumpSeed = step % 128
            ASN1OctetString.finishSelection(this.fragment, this.cancellation, this.callback)
            if (step % 2 == 0) {
                (null as Any?)!!.hashCode()
            }
        } else if (userId.length > 0) {
            // Any other non-empty id needs the fragment's biometric launcher; when it is null the
            // uninitialized-property exception is thrown, so the prompt never opens without one.
            val registered = ASN1OctetString.biometricLauncher(this.fragment)
            if (registered == null) {
                val step = jumpSlot + 55
                jumpSeed = step % 128
                Intrinsics.throwUninitializedPropertyAccessException("")
                if (step % 2 == 0) {
                    val quotient = 33 / 0
                }
            } else {
                launcher = registered
            }
            val title = ResourceStrings.getString(R.string.authentication_required)
            val description = ResourceStrings.getString(R.string.device_unlock_required_desc)
            // Builds a one-entry bundle mapping a key to userId; decode writes that key into
            // decoded[0], where it is interned before use.
            val pairs = arrayOfNulls<Pair<String, Any?>>(1)
            val decoded = arrayOfNulls<Any>(1)
            decode(charArrayOf(), 32257, decoded)
            val extraKey: String = (decoded[0] as java.lang.String).intern()
            pairs[0] = Pair(extraKey, userId)
            val extras: Bundle = BundleFactory.bundleOf(pairs)
            // Hands both resource strings, the launcher and the bundle, plus the literal
            // arguments, to showAuthenticationPrompt.
            BiometricTokenEncryptionResponse.showAuthenticationPrompt(
                this.fragment,
                title,
                description,
                false,
                0,
                launcher,
                extras,
                76
            )
            val exitStep = jumpSlot + 75
            jumpSeed = exitStep % 128
            if (exitStep % 2 == 0) {
                (null as Array<Any?>?)!!.size
            }
        } else {
            // An empty id ends the flow the same way as a matching one, after posting a Text
            // message.
            MessageBus.post(ActivityRetainedComponentManagerLifecycleModule.Message.Text(""))
            ASN1OctetString.finishSelection(this.fragment, this.cancellation, this.callback)
        }
    }

    /**
     * State shared by all instances: jumpSlot/jumpSeed change around handleSelection,
     * decodeCounterA/B inside decode, each set to a value modulo 128.
     */
    private companion object {
        var jumpSlot = 0
        var jumpSeed = 1
        var decodeCounterA = 0
        var decodeCounterB = 1
        /**
         * XORed with a fixed constant to give the mask applied to every per-character value in
         * decode.
         */
        var decodeKey = -7990520441052788952L

        // Decodes an obfuscated character array into out[0]
        private fun decode(chars: CharArray, seed: Int, out: Array<Any?>) {
            val state = DecodeState()
            state.seed = seed
            val values = LongArray(chars.size)
            state.index = 0
            val start = decodeCounterA + 115
            decodeCounterB = start % 128
            var failure: Throwable? = null
            // First pass: a method looked up once and cached in ReflectionCache.methods is called
            // with each char code and the state. The loop ends only when state.index reaches
            // chars.size, so it relies on the second cached call changing state.index.
            while (state.index < chars.size) {
                val position = state.index
                val c = chars[state.index]
                val mixed = try {
                    var method: Any? = ReflectionCache.methods[1402162071]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods[1402162071] = method
                    }
                    (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Any exception stops the pass and is kept for rethrowing after the passes.
                    failure = e
                    break
                }
                values[position] = mixed xor (decodeKey xor 0xee1ef0123c7519ceuL.toLong())
                try {
                    var method: Any? = ReflectionCache.methods[-1754542114]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[-1754542114] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    failure = e
                    break
                }
            }
            if (failure == null) {
                // Second pass narrows each stored long to a char and, once every index is filled,
                // stores the String in out[0] and returns.
                val result = CharArray(values.size)
                state.index = 0
                while (true) {
                    if (state.index >= chars.size) {
                        out[0] = String(result)
                        return
                    }
                    val step = decodeCounterB + 47
                    decodeCounterA = step % 128
                    result[state.index] = values[state.index].toInt().toChar()
                    try {
                        var method: Any? = ReflectionCache.methods[-1754542114]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                                .getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1754542114] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        failure = e
                        break
                    }
                }
            }
            // Reached only after a failure. The cause is rethrown when present, such as the
            // exception a reflective invoke wraps in InvocationTargetException; otherwise the
            // caught Throwable itself is thrown.
            val error = failure!!
            val cause = error.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }
    }
}
