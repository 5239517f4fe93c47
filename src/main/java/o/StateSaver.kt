/*
 * Hands the selected branch back to the host as a result, then asks the screen to finish.
 * saveState reads the selected branch and two texts from the host's BranchViewModel, copies the
 * branch with those texts, wraps it as a Parcelable and puts it in a bundle under a decoded key.
 * decode and advance share one DecoderState, whose position both loops in decode walk.
 */
package o

import domain.ScreenHost

import android.os.Parcelable
import java.lang.reflect.Method
import ro.fenbeto.businessmodel.onboarding.model.ApplicantBranchModel

internal class StateSaver(private val host: ScreenHost) : () -> Unit {
    @Override
    override fun invoke() {
        saveState()
    }

    fun saveState() {
        // Each value is cast to a non-null type, so a null or a different type throws here before
        // any result is sent.
        val model = (Dispatcher.dispatch(arrayOf<Any?>(host), -1157186570, 1157186579, System.identityHashCode(host)) as BranchViewModel)
            .selectedBranch().value() as ApplicantBranchModel
        val primary = (Dispatcher.dispatch(arrayOf<Any?>(host), -1157186570, 1157186579, System.identityHashCode(host)) as BranchViewModel)
            .primaryText().value() as String
        // Only the first and the last field are replaced, the others keep the model's values.
        val parcelable: Parcelable = BranchParcels.toParcelable(
            model.copy(
                primary,
                model.component2(),
                model.component3(),
                model.component4(),
                (Dispatcher.dispatch(arrayOf<Any?>(host), -1157186570, 1157186579, System.identityHashCode(host)) as BranchViewModel)
                    .secondaryText().value() as String
            )
        )
        // decode returns its string through this one-slot array.
        val out = arrayOfNulls<Any>(1)
        decode(charArrayOf(), 44617, out)
        val key = (out[0] as String).intern()
        // The result bundle is delivered before the Finish effect goes out, so the host has the
        // data when the screen closes.
        ScreenHost.deliverResult(host, BundleUtils.bundleOf(Pair(key, parcelable)))
        (Dispatcher.dispatch(arrayOf<Any?>(host), 1598841046, -1598841035, System.identityHashCode(host)) as (Any?) -> Unit).invoke(
            BranchContract.Effect.Navigation.Finish)
    }

    companion object {
        private const val CHAR_MASK = 5264287613851021529L

        // Decodes an encoded string and stores it in out[0].
        private fun decode(chars: CharArray, seed: Int, out: Array<Any?>) {
            val state = DecoderState()
            state.seed = seed
            val values = LongArray(chars.size)
            state.position = 0
            while (state.position < chars.size) {
                val index = state.position
                val c = chars[state.position]
                val decoded: Long
                try {
                    // The reflective lookup is cached under a fixed key, so getMethod runs only on
                    // the first miss.
                    var method = ReflectionCache.methods.get(1402162071)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1402162071, method)
                    }
                    decoded = (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Unwraps the reflective call's wrapper exception, so the invoked method's own
                    // exception reaches the caller.
                    throw e.cause ?: e
                }
                values[index] = decoded xor (CHAR_MASK xor 0xee1ef0123c7519ceuL.toLong())
                advance(state)
            }
            val result = CharArray(values.size)
            // The first loop left position at the end, so it must be reset before the second pass.
            state.position = 0
            while (state.position < chars.size) {
                // toChar keeps only the low 16 bits of each decoded value.
                result[state.position] = values[state.position].toInt().toChar()
                advance(state)
            }
            out[0] = String(result)
        }

        // Moves the decoder to the next character.
        private fun advance(state: DecoderState) {
            // Both loops in decode end only if this call moves state.position forward.
            try {
                var method = ReflectionCache.methods.get(-1754542114)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1754542114, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }
}
