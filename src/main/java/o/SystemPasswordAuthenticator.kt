/*
 * Supplies HTTP Basic credentials for a 401 or 407 response by asking the system-wide
 * java.net.Authenticator and returning a copy of the request with the matching authorization
 * header. authenticate walks the response's challenges in order and uses the first Basic challenge
 * that yields a PasswordAuthentication. resolveAddress chooses which InetAddress to report to the
 * Authenticator. The companion's counters are shared by every instance and steer some branches
 * through their parity. Header and member names come from decodeString and decodeName, which
 * rebuild text from tables through methods that are looked up reflectively and cached in
 * ReflectionCache under integer keys.
 */
package o

import java.io.IOException
import java.lang.reflect.Method
import java.net.Authenticator
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.PasswordAuthentication
import java.net.Proxy
import java.net.SocketAddress

public class SystemPasswordAuthenticator : HttpAuthenticator {
    /**
     * Fallback resolver, used when there is no route, the route has no address, or the address
     * yields no resolver.
     */
    private final val companionRef: HostResolver

    public constructor(companion: HostResolver) {
        this.companionRef = companion
    }

    /**
     * Delegates through the Byte constructor, so a no-argument instance always falls back to
     * HostResolver.DEFAULT.
     */
    public constructor() : this(0.toByte())

    constructor(marker: Byte) : this(HostResolver.DEFAULT)

    @Throws(IOException::class)
    public override fun authenticate(route: ConnectionRoute?, response: okhttp3.Response): HttpRequest? {
        val challengeList: List<AuthChallenge> = response.ActivityViewModelLazyKt()
        val request: HttpRequest = response.access100()
        // The URL is taken from the original request through HttpRequest.dispatchUrl, with the
        // integer arguments passed as given.
        val url: RequestUrl = HttpRequest.dispatchUrl(arrayOf<Any?>(request), 1520753446, -1520753445, System.identityHashCode(request)) as RequestUrl
        // The flow counters' parity decides whether a 407 is treated as a proxy challenge.
        val proxyAuthorization: Boolean
        // Only this branch can set proxyAuthorization to true. Example: flowStep 0 gives step 83,
        // which is odd, so the proxy path is taken; flowStep 1 gives 84, which is even, so the
        // server path is used.
        if (response.write() == 407) {
            val step = flowStep + 83
            flowParity = step % 128
            proxyAuthorization = step % 2 != 0
        } else {
            proxyAuthorization = false
        }

        val proxy: Proxy
        // With no route the proxy is Proxy.NO_PROXY, whose type is DIRECT, so resolveAddress looks
        // up the URL host instead.
        if (route != null) {
            val step = flowParity + 117
            flowStep = step % 128
            proxy = route.proxy() ?: Proxy.NO_PROXY
        } else {
            proxy = Proxy.NO_PROXY
        }

        val iterator: Iterator<AuthChallenge> = challengeList.iterator()

        // A non-Basic challenge, or a Basic one for which the Authenticator returns null, moves on
        // to the next challenge. When the list is exhausted, null is returned.
        while (iterator.hasNext()) {
            val challenge: AuthChallenge = iterator.next()
            if (StringMatch.areEqual("Basic", challenge.scheme(), true)) {
                val resolver: HostResolver
                // The resolver comes from the route's address when one is available; otherwise
                // companionRef is used.
                if (route == null) {
                    resolver = this.companionRef
                } else {
                    val address: RouteAddress? = route.address()
                    if (address != null) {
                        resolver = (RouteAddress.dispatchResolver(arrayOf<Any?>(address), 370375935, -370375935, System.identityHashCode(address)) as HostResolver?) ?: this.companionRef
                    } else {
                        resolver = this.companionRef
                    }
                }

                val authentication: PasswordAuthentication?
                if (proxyAuthorization) {
                    // For a proxy challenge the host name and port come from the proxy's socket
                    // address rather than from the URL.
                    val socketAddress: SocketAddress = proxy.address()
                    val proxyAddress: InetSocketAddress = socketAddress as InetSocketAddress
                    val hostName: String = proxyAddress.hostName
                    // Authenticator.requestPasswordAuthentication consults the default
                    // Authenticator installed for the JVM and returns null when none is set.
                    authentication = Authenticator.requestPasswordAuthentication(hostName, resolveAddress(proxy, url, resolver), proxyAddress.port, url.scheme(), challenge.realm(), challenge.scheme(), url.toUrl(), Authenticator.RequestorType.PROXY)
                } else {
                    val host: String = url.host()
                    authentication = Authenticator.requestPasswordAuthentication(host, resolveAddress(proxy, url, resolver), url.port(), url.scheme(), challenge.realm(), challenge.scheme(), url.toUrl(), Authenticator.RequestorType.SERVER)
                }

                // A null result does not end the search; the loop continues with the remaining
                // challenges.
                if (authentication != null) {
                    val headerName: String
                    if (proxyAuthorization) {
                        headerName = "Proxy-Authorization"
                        val step = flowStep + 97
                        flowParity = step % 128
                    } else {
                        val decoded = arrayOfNulls<Any>(1)
                        // The server-side header name is rebuilt from 13 characters starting at
                        // offset 0 of encodedChars and then interned.
                        decodeString(13, '\u0000', 0, decoded)
                        headerName = (decoded[0] as String).intern()
                    }

                    // The user name and the password characters are encoded together using the
                    // charset announced by the challenge.
                    val credential: String = BasicCredentials.encode(authentication.userName, String(authentication.password), challenge.charset())
                    val result: HttpRequest = request.newBuilder().header(headerName, credential).build()
                    val step = flowStep + 101
                    flowParity = step % 128
                    if (step % 2 == 0) {
                        val quotient = 30 / 0
                    }
                    return result
                }
            }
        }

        // A null return tells the caller that no credentials could be supplied for any challenge.
        return null
    }

    // Direct connections ask for the looked-up host address, proxied ones for the proxy's own address.
    @Throws(IOException::class)
    private fun resolveAddress(proxy: Proxy, url: RequestUrl, resolver: HostResolver): InetAddress {
        val step = flowStep + 71
        flowParity = step % 128
        val type: Proxy.Type?
        if (step % 2 == 0) {
            type = proxy.type()
            val missing: Array<Any>? = null
            val length = missing!!.size
        } else {
            type = proxy.type()
        }

        val address: InetAddress
        // Only the first address returned by the resolver's lookup is used, and any later
        // addresses are ignored.
        if (type == Proxy.Type.DIRECT) {
            address = resolver.lookup(url.host()).first()
        } else {
            val socketAddress: SocketAddress = proxy.address()
            address = (socketAddress as InetSocketAddress).address
        }

        val nextStep = flowStep + 1
        flowParity = nextStep % 128
        return address
    }

    companion object {
        /**
         * These are companion state shared by all instances. Each counter update reduces the step
         * modulo 128, and the parity of those steps selects branches in authenticate and
         * resolveAddress.
         */
        private val nameTable: ByteArray = byteArrayOf()
        private val nameSeed: Int = 85
        private var decodeParity: Int = 0
        private var decodeStep: Int = 1
        private var flowStep: Int = 0
        private var flowParity: Int = 1
        private var encodedChars: CharArray = charArrayOf()
        private var decodeKey: Long = -6155066072276793027L

        // Decodes a string from the encoded character table through reflectively resolved helpers.
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            // The loop body never increments position directly. It advances only through the
            // reflective call that receives the cursor, so that call must run on every pass.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.position = 0
            while (cursor.position < length) {
                val index: Int = cursor.position
                // Characters are read from encodedChars starting at the given offset, so offset
                // plus length must stay within the table.
                val encoded: Char = encodedChars[cursor.position + offset]
                val charValue: Long = try {
                    val args = arrayOf<Any?>(encoded.code)
                    // Each reflective method is resolved once, stored under its integer key, and
                    // then reused from ReflectionCache on later passes.
                    var method: Any? = ReflectionCache.methods.get(-1906896943)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                        val nameKey: Byte = 0
                        val nameOffset: Byte = nameKey
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameKey.toShort(), nameOffset, nameOffset.toInt(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1906896943, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper so that the exception thrown by the invoked
                    // method itself propagates, and falls back to the wrapper when there is no
                    // cause.
                    throw e.cause ?: e
                }

                val position: Long = cursor.position.toLong()
                val currentKey: Long = decodeKey
                val decodedValue: Long = try {
                    // The transformed value depends on the character, its position, the current
                    // decodeKey and the caller's key character.
                    val args = arrayOf<Any?>(charValue, position, currentKey, key.code)
                    var method: Any? = ReflectionCache.methods.get(-1618389283)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod("", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1618389283, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Stores into index, which was captured before the cursor moves, so each value
                // lands at its own position.
                values[index] = decodedValue

                // Advances the cursor.
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val nameKey = (nameSeed and 3).toByte()
                        val nameOffset = (nameKey - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameKey.toShort(), nameOffset, nameOffset.toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val step = decodeStep + 19
                decodeParity = step % 128
            }

            val chars = CharArray(values.size)
            // The second pass resets the cursor and again relies on the same cached advance
            // method. Each Long is narrowed to Int and then to Char.
            cursor.position = 0
            while (cursor.position < length) {
                val step = decodeStep + 113
                decodeParity = step % 128
                chars[cursor.position] = values[cursor.position].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(cursor, cursor)
                    var method: Any? = ReflectionCache.methods.get(-583565890)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                        val nameKey = (nameSeed and 3).toByte()
                        val nameOffset = (nameKey - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameKey.toShort(), nameOffset, nameOffset.toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-583565890, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The result is returned through out[0], the same way decodeName returns its result.
            out[0] = String(chars)
        }

        // Builds a reflective member name from the name table.
        private fun decodeName(seed: Short, lengthKey: Byte, offsetKey: Int, out: Array<Any?>) {
            // Example: lengthKey 0 and offsetKey 0 give a length of 1 and a start of 4. With
            // length 1, the loop writes one byte and returns before it ever reads the table.
            val length = 1 - lengthKey * 4
            var value = seed * 4 + 112
            val table: ByteArray = nameTable
            val start = 4 - offsetKey * 3
            val bytes = ByteArray(length)
            val last = length - 1
            var index: Int
            var position: Int
            if (table == null) {
                index = 0
                position = start
                position++
                value = start + -value
            } else {
                index = 0
                position = start
            }

            while (true) {
                // Each later byte is the previous value minus the next table entry, and the value
                // is truncated to a byte when stored.
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one character, so the string has the
                    // same length as the byte array.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }

                val delta: Byte = table[position]
                index++
                position++
                value += -delta
            }
        }
    }
}
