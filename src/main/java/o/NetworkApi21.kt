/*
 * Passes its input through unchanged, returning the same request object.
 */
package o

object NetworkApi21 : unregisterNetworkCallbackCompat {
	override fun read(request: NetworkApi23): NetworkApi23 {
		return request
	}
	
}
