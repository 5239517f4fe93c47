/*
 * Passes image load results to an event sink: a failure goes to the callback and returns false,
 * while a success sends a Ready event and finishes the channel.
 */
package common

import com.bumptech.glide.load.engine.GlideException
import o.DataOrigin

class ImageLoadListener(
    private val into: EventSink<in ImageEvent>,
    private val onLoadFailed: (Throwable?) -> Unit
) : LoadListener<Any> {

    override fun onFailure(e: GlideException?, target: LoadTarget<Any>): Boolean {
        onLoadFailed(e)
        return false
    }

    override fun onSuccess(
        resource: Any,
        model: Any,
        dataSource: DataOrigin
    ): Boolean {
        // This cast throws ClassCastException if the sink is not an EventChannel.
        val channel = into as EventChannel
        val source = ImageSources.from(dataSource)
        EventChannels.send(channel, ImageEvent.Ready(resource, source))
        EventChannel.Companion.verify(into.finish())
        return true
    }
}
