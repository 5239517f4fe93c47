/*
 * Fades four overlay views in on a timed sequence and, once the last fade ends, posts a decoded
 * string with the flag true to a shared view model. The view binding and the screen model reach
 * this class through the base-class callbacks, which cast them to the concrete overlay types. The
 * decoding helpers in the companion object call methods they look up by reflection and keep those
 * lookups in a shared cache.
 */
package app

import ro.fenbeto.pay.R
import java.lang.reflect.Method
import o.ScreenModel

class ReportBinder : BindingFragment() {

    override fun layoutId() =
        R.layout.fragment_non_bt_update_overlay

    override fun onBind(
        work: ScreenBinding
    ) {
        // The cast throws ClassCastException if the base class passes any binding other than an
        // OverlayBinding.
        bindViews(work as OverlayBinding)
    }

    /**
     * The model and binding are cast before the call, so a mismatched type fails here rather than
     * in showOverlay.
     */
    override fun onSetup(
        model: Any,
        mode: ScreenMode,
        childList: ScreenBinding,
    ) = showOverlay(
        model as ScreenModel,
        mode,
        childList as OverlayBinding
    )

    fun bindViews(
        parameters: OverlayBinding
    ) {

        // The text view and the first view share a 2000 ms delay and a 1000 ms duration, so both
        // are fully visible at 3000 ms. The second view follows from 4000 to 5000 ms.
        FadeAnimator()
            .target((binding() as OverlayBinding).textView)
            .effect(
                AlphaEffect.to(1f)
            )
            .prepare()
            .duration(1000)
            .delay(2000)
            .start()

        FadeAnimator()
            .target((binding() as OverlayBinding).firstView)
            .effect(
                AlphaEffect.to(1f)
            )
            .prepare()
            .duration(1000)
            .delay(2000)
            .start()

        FadeAnimator()
            .target((binding() as OverlayBinding).secondView)
            .effect(
                AlphaEffect.to(1f)
            )
            .prepare()
            .duration(1000)
            .delay(4000)
            .start()

        // Only this fade has an end action, so the notification comes after the whole sequence,
        // about 7000 ms after bindViews starts.
        FadeAnimator()
            .target((binding() as OverlayBinding).lastView)
            .effect(
                AlphaEffect.to(1f)
            )
            .prepare()
            .duration(1000)
            .delay(6000)
            .onEnd(OverlayEndAction(this))
            .start()

    }

    private fun notifyOverlay() {
        // The animation can end after the fragment is detached, and in that case nothing is
        // posted.
        if (activity == null) return
        sharedViewModel().postValue(decodeText(charArrayOf(), 0).intern(), true)
    }

    fun showOverlay(
        model: ScreenModel,
        mode: ScreenMode,
        childList: OverlayBinding
    ) {

    }

    companion object {
        /**
         * The key passed to prepare is seed xor SEED_MASK, while each character step uses seed
         * itself.
         */
        private const val SEED_MASK = -0x3d9cc8e7288da91cL
        private var seed = 8687705176640863388L

        @JvmStatic
        fun onOverlayFinished(fragment: ReportBinder) {
            fragment.notifyOverlay()
        }

        // Decodes a key-stream protected string, skipping its four leading key chars.
        private fun decodeText(chars: CharArray, offset: Int): String {
            val stream = KeyStream()
            val result = KeyStream.prepare(seed xor SEED_MASK, chars, offset)
            stream.position = 4
            while (stream.position < result.size) {
                stream.offset = stream.position - 4
                val index = stream.position
                // The first four characters act as a repeating key: at position 6, for example,
                // the character is combined with result[2].
                val mixed = (result[stream.position].code xor result[stream.position % 4].code).toLong()
                val shift = stream.offset.toLong()
                val key = seed
                result[index] = unwrapped {
                    cachedMethod(
                        -1783642377, 109, 14, "",
                        Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType
                    ).invoke(null, mixed, shift, key) as Char
                }
                // Nothing else in the loop changes stream.position, so the loop depends on this
                // call to advance it.
                unwrapped {
                    cachedMethod(-551961777, 109, 14, "", Any::class.java, Any::class.java)
                        .invoke(null, stream, stream)
                }
            }
            // The four key characters are dropped from the returned text.
            return String(result, 4, result.size - 4)
        }

        private fun cachedMethod(
            key: Int,
            classId: Int,
            classLength: Int,
            name: String,
            vararg types: Class<*>?
        ): Method {
            // On a cache miss the class is loaded and its method is resolved once, then stored
            // under the same key.
            var method = ReflectionCache.methods[key]
            if (method == null) {
                method = (ReflectionCache.loadClass('\u0000', classId, classLength) as Class<*>)
                    .getMethod(name, *types)
                ReflectionCache.methods[key] = method
            }
            return method as Method
        }

        // Rethrows the cause of a failed reflective call where there is one.
        private inline fun <T> unwrapped(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Method.invoke wraps the thrown exception, so rethrowing the cause surfaces the
                // original error to the caller.
                throw e.cause ?: e
            }
    }
}
