/*
 * Checks whether the device has a validated internet connection and shows a NetworkAlert when it
 * does not. checkNetwork ties the steps together: it queries connectivity, logs the result through
 * EventLogger, shows the alert when the query fails, and returns a fresh query. Strings passed to
 * the platform and the logger come from decode, which maps each char through a method resolved by
 * reflection and cached in ReflectionCache, then may rotate and reverse the chars.
 */
package app

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.lang.reflect.Method

class NetworkChecker : ValueProvider<Context>() {

    fun showNetworkAlert(
        context: Context
    ) {
        val popupMessage = NetworkAlert(context, false, true)
        popupMessage.invoke()
    }

    /**
     * Reads the context from provide() and returns true only when there is an active network whose
     * capabilities report both internet access and validation; it returns false when the network
     * or its capabilities are null.
     */
    fun hasInternetCapability(): Boolean {
        val context = provide()
        // The returned service must be a ConnectivityManager, or the cast throws
        // ClassCastException.
        val connectivityManager = context.getSystemService(decode(false, 3, charArrayOf(), 12, 196).intern())
                as ConnectivityManager
        val network = connectivityManager.activeNetwork
        if (network != null) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            }
            return false
        }
        return false
    }

    /**
     * Each hasInternetCapability call queries connectivity anew, so the logged value, the alert
     * decision and the returned result come from three separate reads.
     */
    fun checkNetwork(context: Context): Boolean {
        val networkAvailable = hasInternetCapability()
        EventLogger.log(
            decode(false, 5, charArrayOf(), 6, 185).intern(),
            decode(true, 6, charArrayOf(), 19, 177).intern() + networkAvailable
        )
        if (!hasInternetCapability()){
            showNetworkAlert(context)
        }
        return hasInternetCapability()
    }

    companion object {
        /**
         * Created on the first getInstance call and returned by every later one.
         */
        private var instance: NetworkChecker? = null
        private val decodeKey: Int = 661538673
        private val nameBytes: ByteArray = byteArrayOf()

        fun getInstance(): NetworkChecker {
            if (instance == null) {
                instance = NetworkChecker()
            }
            return instance!!
        }

        // Shifts each char by the offset, maps it through a reflectively resolved transform,
        // then optionally rotates and reverses the result.
        private fun decode(reverse: Boolean, rotation: Int, encoded: CharArray, length: Int, offset: Int): String {
            val state = DecodeState()
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = encoded[state.index]
                // Adding offset to a Char shifts its code point before the transform.
                decoded[state.index] = state.current + offset
                val position = state.index
                decoded[position] = transformChar(decoded[position].code, decodeKey)
                advance(state)
            }
            // Rotates left by rotation: for length 5 and rotation 2, the chars abcde become cdeab;
            // a rotation above length would make arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(decoded, 0, copy, 0, length)
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation)
            }
            val result: CharArray
            if (reverse) {
                result = CharArray(length)
                state.index = 0
                // The loop relies on advance to move state.index forward, as nothing else changes
                // it here.
                while (state.index < length) {
                    result[state.index] = decoded[length - state.index - 1]
                    advance(state)
                }
            } else {
                result = decoded
            }
            return String(result)
        }

        // Resolves (and caches) the char transform method, then applies it; reflection failures
        // are rethrown as their underlying cause.
        private fun transformChar(value: Int, key: Int): Char {
            try {
                // The Method is looked up once under a fixed cache key, then reused on later
                // calls.
                var method: Any? = ReflectionCache.methodCache.get(2055536084)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    method = owner.getMethod(buildName(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(2055536084, method)
                }
                return (method as Method).invoke(null, value, key) as Char
            } catch (e: Throwable) {
                // Reflection wraps errors from the invoked method, so its cause is rethrown to
                // surface the original exception.
                throw e.cause ?: e
            }
        }

        // Moves the decode state forward through a reflectively resolved (and cached) method.
        private fun advance(state: DecodeState) {
            try {
                var method: Any? = ReflectionCache.methodCache.get(-508744446)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                        .getMethod("", Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-508744446, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a string byte by byte: the first byte is first times 4 plus 122, and each later
         * byte adds the next nameBytes entry to the previous value. With third 0 the size is 1, so
         * the loop returns after one byte and nameBytes is never read.
         */
        private fun buildName(first: Int, second: Int, third: Byte): String {
            val source = nameBytes
            var sourceIndex = 4 - second * 2
            var position = -1
            val size = 1 - third * 3
            var value = first * 4 + 122
            val bytes = ByteArray(size)
            val last = size - 1
            if (source == null) {
                value += last
                sourceIndex++
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte is taken as an unsigned char code.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                value += source[sourceIndex]
                sourceIndex++
            }
        }
    }

}
