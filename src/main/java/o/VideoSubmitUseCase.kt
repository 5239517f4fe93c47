/*
 * Checks through VideoRepository.query whether a video can be submitted for the key, write flag
 * and scope in the params, then switches to a follow-up stream. When the check reports
 * availability, it first reads a static field reflectively, obtains an instance from it and calls
 * a method on that instance with true. Only then does it submit params().read(), and the
 * submission maps to true. Otherwise it emits false from a supplier without calling the repository
 * again.
 */
package o

import core.ParamUseCase

import java.lang.reflect.Method

class VideoSubmitUseCase @InjectConstructor constructor(private val video: VideoRepository) : ParamUseCase<VideoParams, Boolean>() {

    override fun build(): DataStream<Boolean> {
        return video.query(
            params().key(),
            params().write(), params().scope()).switchMap { result: VideoCheckResult ->
            if (result.isAvailable()) {
                // Signals a reflectively resolved instance before submitting
                val holder = (ClassResolver.resolve('\u0000', 3360, 30) as Class<*>).getField("IconCompatParcelizer").get(null)
                try {
                    // Both methods are cached by int key, so each reflective lookup runs only
                    // once.
                    var accessor = ClassResolver.methodCache.get(1846808193)
                    if (accessor == null) {
                        accessor = (ClassResolver.resolve('\u0000', 3390, 54) as Class<*>).getMethod("ActivityViewModelLazyKt")
                        ClassResolver.methodCache.put(1846808193, accessor)
                    }
                    val instance = (accessor as Method).invoke(holder)
                    var notifier = ClassResolver.methodCache.get(160722178)
                    if (notifier == null) {
                        notifier = (ClassResolver.resolve('\u0000', 3360, 30) as Class<*>).getMethod("onNewIntent", Boolean::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(160722178, notifier)
                    }
                    (notifier as Method).invoke(instance, true)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val s = params().read()
                // A null read value is submitted as an empty string.
                video.submit(s ?: "").map(TrueMapper)
            } else {
                DataStream.Factory.fromSupplier(DataStream.Companion, FalseSupplier)
            }
        }
    }
}
