/*
 * Adapts a (RedirectTarget, String?) callback to ViewStream.read, passing the held stream along
 * with both arguments unchanged.
 */
package o

import shared.RedirectTarget

internal class RedirectDispatchLambda(private val stream: ViewStream) : (RedirectTarget, String?) -> Unit {

    override fun invoke(redirectTarget: RedirectTarget, string: String?) {
        read(redirectTarget, string)
    }

    fun read(target: RedirectTarget, r: String?) {
        ViewStream.read(stream, target, r)
    }
}
