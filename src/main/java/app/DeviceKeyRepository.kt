/*
 * Generates a key pair and registers its public half with a remote API, then passes the returned
 * values to methods looked up by reflection. createKeyPair wraps generateKeys in a RequestBuilder
 * request, and its pair (Base64 private key first, public key second) is what registerKeyPair
 * expects. On success, registerKeyPair hands the private key and three response fields to the
 * object held in lock, then updates the flags in digest. Reflective Method objects are cached by
 * integer key in cachedMethod, and unwrapping rethrows the underlying cause of failures. Strings
 * needed at runtime are built by the companion's decode helpers.
 */
package app

import android.util.Base64
import androidx.lifecycle.LiveData
import com.telreno.network.error.ErrorException
import java.lang.reflect.Method
import java.security.KeyPair
import java.security.NoSuchAlgorithmException

class DeviceKeyRepository @InjectedConstructor constructor(
   private val digest: RegistrationFlags,
   private val lock: Any,
   private val keyUsage: KeyRegistrationApi
) : KeyRepository {

   /**
    * The success value keeps the private key first and the public key second, and registerKeyPair
    * depends on that order.
    */
   override fun createKeyPair(): RequestResult<Pair<String, String>> {
      return RequestBuilder.build<Pair<String, String>> { lambda ->
         lambda.fetch { generateKeys() }
      }
   }

   override fun registerKeyPair(pair: Pair<String, String>): RequestResult<KeyRegistrationResponse> {
      // Only pair.second, the public half, is sent over the network; the private half stays local.
      return RequestBuilder.build<KeyRegistrationResponse> { lambda ->
         lambda.fetch { keyUsage.registerPublicKey(PublicKeyRequest(pair.second)) }
         // Four reflective setters on lock each receive one string; if one throws, unwrapping
         // rethrows its cause and the later setters and flag updates do not run.
         lambda.onSuccess { response ->
            // The storage methods are looked up by name on a class that is resolved at runtime
            val privateKey = pair.first
            unwrapping {
               cachedMethod(-1455971146) {
                  (ClassResolver.resolve('\u2f89', 3205, 83) as Class<*>)
                     .getMethod("access100", String::class.java)
               }.invoke(lock, privateKey)
            }
            val deviceId = response.deviceId()
            unwrapping {
               cachedMethod(245743364) {
                  (ClassResolver.resolve('\u2f89', 3205, 83) as Class<*>)
                     .getMethod("addContentView", String::class.java)
               }.invoke(lock, deviceId)
            }
            val token = response.token()
            unwrapping {
               cachedMethod(1139146246) {
                  (ClassResolver.resolve('\u2f89', 3205, 83) as Class<*>)
                     .getMethod("ActivityViewModelLazyKtviewModelsfactoryPromise1", String::class.java)
               }.invoke(lock, token)
            }
            val secret = response.secret()
            unwrapping {
               cachedMethod(1894371675) {
                  (ClassResolver.resolve('\u2f89', 3205, 83) as Class<*>)
                     .getMethod("addOnConfigurationChangedListener", String::class.java)
               }.invoke(lock, secret)
            }
            // The flags are set only after all four values are stored, so setRegistered(true)
            // means every storage call returned without throwing.
            digest.setSetupRequired(false)
            digest.setKeyGenerationPending(false)
            digest.setRegistered(true)
         }
      }
   }

   private fun generateKeys(): LiveData<ApiResult<Pair<String, String>>> {
      return try {
         // Reads a static field whose value becomes the receiver of the reflective call below.
         val generator = (ClassResolver.resolve('\uad2e', 3683, 14) as Class<*>)
            .getField("ActivityViewModelLazyKt").get(null)
         val algorithm = decode(null, 127, null, byteArrayOf()).intern()
         // Only NoSuchAlgorithmException is handled below; any other exception from this call, or
         // from the KeyPair cast, propagates to the caller.
         val kp = unwrapping {
            cachedMethod(-403306121) {
               (ClassResolver.resolve('\ua98f', 3697, 43) as Class<*>)
                  .getMethod("read", String::class.java, Int::class.javaPrimitiveType)
            }.invoke(generator, algorithm, 2048) as KeyPair
         }

         // NO_WRAP keeps both encoded keys free of line breaks.
         LiveDataResults.success(
            Pair(
               Base64.encodeToString(kp.private.encoded, Base64.NO_WRAP),
               Base64.encodeToString(kp.public.encoded, Base64.NO_WRAP)
            )
         )
      } catch (e: NoSuchAlgorithmException) {
         // The pending flag is cleared so it does not stay set after a failed generation, and an
         // error LiveData is returned instead of throwing.
         digest.setKeyGenerationPending(false)
         val logger = EventLogger.INSTANCE
         val tag = decode(null, 127, null, byteArrayOf()).intern()
         val message = decode(null, 127, null, byteArrayOf()).intern()
         // The dispatcher takes the logger and its arguments packed into one array.
         EventLogger.dispatch(
            arrayOf<Any?>(logger, tag, message),
            595851564, -595851564, System.identityHashCode(logger)
         )
         LiveDataResults.liveDataOf(LiveDataResults.error(ErrorException(e.message)))
      }
   }

   companion object {
      private val nameTable = byteArrayOf()
      private val charTable: CharArray? = charArrayOf()
      /**
       * Passed through a reflective method to produce the shift subtracted from every decoded
       * char.
       */
      private val charSeed = -1975575260
      private val useCharInput = true
      private val useByteInput = true

      init {
         // Makes sure the runtime-resolved storage class is initialized
         (ClassResolver.resolve('\u2f89', 3205, 83) as Class<*>).getField("read").getInt(null)
      }

      /** Builds a string from the given index table, read back to front. */
      private fun decode(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?): String {
         // Builds a table by mapping each charTable code through a reflective static method and
         // gets a shift from charSeed. It then walks the input from last element to first, so
         // out[i] = table[input[n-1-i] adjusted by offset].code - shift.
         val state = DecodeState()
         val source = charTable
         val table = if (source != null) {
            CharArray(source.size) { index ->
               unwrapping {
                  cachedMethod(678113782) {
                     (ClassResolver.resolve('\u0000', 456, 37) as Class<*>)
                        .getMethod(decodeName(0, -1, 0), Int::class.javaPrimitiveType)
                  }.invoke(null, source[index].code) as Char
               }
            }
         } else {
            source
         }
         val shift = unwrapping {
            cachedMethod(1899903855) {
               (ClassResolver.resolve('\u0000', 1410, 37) as Class<*>)
                  .getMethod(decodeName(1, -1, 0), Int::class.javaPrimitiveType)
            }.invoke(null, charSeed) as Int
         }
         // useByteInput selects the byte path; when it is false, useCharInput chooses between the
         // char and int inputs.
         if (!useByteInput) {
            if (!useCharInput) {
               state.length = ints!!.size
               val out = CharArray(state.length)
               state.index = 0
               while (state.index < state.length) {
                  // The int path increments its index directly, while the char and byte paths rely
                  // on advance.
                  out[state.index] = (table!![ints[state.length - 1 - state.index] - offset].code - shift).toChar()
                  state.index++
               }
               return String(out)
            }
            state.length = chars!!.size
            val out = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
               out[state.index] = (table!![chars[state.length - 1 - state.index].code - offset].code - shift).toChar()
               advance(state)
            }
            return String(out)
         }
         state.length = bytes!!.size
         val out = CharArray(state.length)
         state.index = 0
         while (state.index < state.length) {
            // With three bytes, out[0] comes from bytes[2] and out[2] from bytes[0]; offset is
            // added here, but subtracted on the other paths.
            out[state.index] = (table!![bytes[state.length - 1 - state.index] + offset].code - shift).toChar()
            advance(state)
         }
         return String(out)
      }

      // Moves the decode state on to the next character
      private fun advance(state: DecodeState) {
         // The method receives the state object twice, and decode's char and byte loops end only
         // if this call moves state.index forward.
         unwrapping {
            cachedMethod(-1584789702) {
               // The looked-up name is derived from nameTable's size, so it depends on that table.
               val first = nameTable.size.toByte()
               val second = (first - 5).toByte()
               (ClassResolver.resolve('\u0000', 1597, 19) as Class<*>)
                  .getMethod(decodeName(first.toInt(), second.toInt(), (second + 1).toByte()), Any::class.java, Any::class.java)
            }.invoke(null, state, state)
         }
      }

      private fun decodeName(seed: Int, start: Int, size: Byte): String {
         // Produces size*3+1 characters: the first is 101 - seed, and each later one subtracts the
         // next nameTable entry, read from index start+5 onward.
         var value = 101 - seed
         var index = start + 4
         val length = size * 3 + 1
         val out = ByteArray(length)
         var position = 0
         while (true) {
            out[position] = value.toByte()
            if (position == length - 1) {
               // Masking with 0xff maps negative bytes to char codes 128 to 255.
               return String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
            }
            index++
            position++
            value -= nameTable[index]
         }
      }
   }
}

private inline fun cachedMethod(key: Int, lookup: () -> Method): Method {
   // The lookup runs once per key, and later calls reuse the cached Method, so each key must
   // always stand for the same method.
   var method = ClassResolver.methodCache.get(key)
   if (method == null) {
      method = lookup()
      ClassResolver.methodCache.put(key, method)
   }
   return method as Method
}

// Rethrows the cause of a failed reflective call where there is one
private inline fun <T> unwrapping(block: () -> T): T {
   try {
      return block()
   } catch (e: Throwable) {
      // Reflective invoke wraps a thrown exception, so its cause is rethrown; a throwable without
      // a cause is rethrown unchanged.
      throw e.cause ?: e
   }
}
