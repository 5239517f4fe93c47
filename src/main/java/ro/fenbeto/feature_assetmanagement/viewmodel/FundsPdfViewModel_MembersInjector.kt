/*
 * Supplies a FundsPdfViewModel with its no-internet-check use case by taking one from the provider
 * and handing it to the shared ComposeViewModel injector. The companion's create wraps a provider
 * in a new injector. The companion's read merges two longs into one value and records it in a
 * DeviceStore. When more than 5000 ms have passed since a stored timestamp, read also passes the
 * current object, a label and a class name to a tracker. Names are resolved through reflection,
 * with decrypt_string and decodeName building them and ReflectionHelper.cache keeping resolved
 * Method objects by integer id.
 */
package ro.fenbeto.feature_assetmanagement.viewmodel

import android.app.Activity
import android.content.Context
import common.ComposeRuntimeHolder
import common.DecodeState
import common.DeviceStore
import common.NoInternetCheckUseCase
import common.ReflectionHelper
import common.TransitionVisibility
import common.ValidationBubbleFactory
import dagger.MembersInjector
import java.lang.reflect.Method
import kotlin.jvm.internal.Intrinsics
import o.CapturePresenterstartDocumentVideoRecordingTimer6
import ro.fenbeto.commons.components.ComposeViewModel_MembersInjector

/**
 * Keeps only the provider, so each injection asks it for a use case instead of holding one itself.
 */
public class FundsPdfViewModel_MembersInjector(
    private val noInternetCheckUseCaseProvider: CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase>,
) : MembersInjector<FundsPdfViewModel> {
    /**
     * The nullable instance is forwarded as is, so how a null target is handled is up to
     * ComposeViewModel_MembersInjector.
     */
    public override fun injectMembers(instance: FundsPdfViewModel?) {
        // The counter pair is updated modulo 128, keeping values in 0..127; for example 1 + 93
        // gives 94, and 100 + 93 = 193 wraps to 65.
        val before = injectCounterAux + 93
        injectCounter = before % 128
        // get() is called on every injection, so the value injected is whatever the provider
        // returns at that moment.
        ComposeViewModel_MembersInjector.injectNoInternetCheckUseCase(instance, noInternetCheckUseCaseProvider.get())
        val after = injectCounterAux + 5
        injectCounter = after % 128
    }

    public companion object {
        @JvmStatic
        public fun create(noInternetCheckUseCase: CapturePresenterstartDocumentVideoRecordingTimer6<NoInternetCheckUseCase>): MembersInjector<FundsPdfViewModel> {
            // Building the injector does no lookup; the provider is only queried later, in
            // injectMembers.
            val injector = FundsPdfViewModel_MembersInjector(noInternetCheckUseCase)
            val step = injectCounter + 103
            injectCounterAux = step % 128
            return injector
        }

        // Throttled to once every 5000 ms: hands the foreground activity, its label and class name on.
        @JvmStatic
        public fun read(termsShown: Long, fan: Long) {
            // The second long is shifted into the upper half before the XOR, so its upper 32 bits
            // are lost; for example termsShown = 5 and fan = 1 give 4294967296 xor 5 = 4294967301.
            val combined = termsShown xor (fan shl 32)
            // Locking on the resolved class object makes concurrent callers that lock the same
            // class run one at a time, so the timestamp check and update below cannot interleave
            // between them.
            synchronized(ReflectionHelper.resolveClass('\u0000', 2817, 55) as Class<*>) {
                // get(null) reads a static field, so the store is a shared object rather than one
                // owned by this call.
                val store = DeviceStore::class.java.getField("ActivityViewModelLazyKt").get(null)
                val prefix = decrypt_string(charArrayOf(), 53281).intern()
                // The StringBuilder is created with the decoded prefix, then a method taking a
                // primitive long receives combined, and a no-argument method turns the result into
                // built.
                val builder = unwrapped {
                    StringBuilder::class.java.getDeclaredConstructor(String::class.java).newInstance(prefix)
                }
                val key = decrypt_string(charArrayOf(), 43853).intern()
                val appended = unwrapped {
                    StringBuilder::class.java.getMethod(decrypt_string(charArrayOf(), 54493).intern(), java.lang.Long.TYPE).invoke(builder, combined)
                }
                val built = unwrapped {
                    StringBuilder::class.java.getMethod(decrypt_string(charArrayOf(), 49201).intern()).invoke(appended)
                }
                unwrapped {
                    // The decoded key and the built text are handed to the store's two-string read
                    // method.
                    DeviceStore::class.java.getMethod("read", String::class.java, String::class.java).invoke(store, key, built)
                }
                // The tracker is a static field of the same resolved class, and both tracker calls
                // below are made on it.
                val tracker = (ReflectionHelper.resolveClass('\u0000', 2817, 55) as Class<*>).getField("IconCompatParcelizer").get(null)
                val current = unwrapped {
                    // The Method is looked up under id -910379969 first; only on a miss is it
                    // resolved by name and stored, so later calls skip the lookup.
                    val method = ReflectionHelper.cache.get(-910379969)
                        ?: run {
                            val owner = ReflectionHelper.resolveClass('\u0000', 2817, 55) as Class<*>
                            // Both seeds for the method name come from the byte at index 10 of
                            // encodedBytes.
                            val nameLength = (encodedBytes[10] + 1).toByte()
                            val nameIndex = (-encodedBytes[10]).toByte()
                            owner.getMethod(decodeName(nameLength.toInt(), nameLength.toShort(), nameIndex.toShort()))
                                .also { ReflectionHelper.cache.put(-910379969, it) }
                        }
                    (method as Method).invoke(tracker)
                }
                val now = unwrapped {
                    System::class.java.getMethod(decrypt_string(charArrayOf(), 55661).intern()).invoke(null) as Long
                }
                val lastRun = (ReflectionHelper.resolveClass('\u0000', 2817, 55) as Class<*>).getField("RemoteActionCompatParcelizer").getLong(null)
                // The strict comparison means a gap of exactly 5000 skips the block; with lastRun
                // 10000, now 15000 skips and now 15001 runs.
                if (now - lastRun > 5000L) {
                    (ReflectionHelper.resolveClass('\u0000', 2817, 55) as Class<*>).getField("RemoteActionCompatParcelizer").set(null, now)
                    // A label is built only when the current object is an Activity; any other
                    // value, including null, gives an empty label.
                    val label = if (current is Activity) {
                        val resId = ValidationBubbleFactory.StringIds::class.java.getField("setTitle").getInt(null)
                        val formatArgs = arrayOfNulls<Any>(1)
                        // The value read from this static field is discarded.
                        ComposeRuntimeHolder::class.java.getField("RemoteActionCompatParcelizer").get(null)
                        // If the static getter returns null, a holder is created and passed to the
                        // static setter, so the holder exists before it is read again.
                        val existing = unwrapped {
                            ComposeRuntimeHolder::class.java.getMethod("RemoteActionCompatParcelizer").invoke(null)
                        }
                        if (existing == null) {
                            val created = unwrapped {
                                ComposeRuntimeHolder::class.java.getDeclaredConstructor().newInstance()
                            }
                            unwrapped {
                                ComposeRuntimeHolder::class.java.getMethod("ActivityViewModelLazyKt", ComposeRuntimeHolder::class.java).invoke(null, created)
                            }
                        }
                        // Read again so that a holder created just above is the one used.
                        val holder = unwrapped {
                            ComposeRuntimeHolder::class.java.getMethod("RemoteActionCompatParcelizer").invoke(null)
                        }
                        unwrapped {
                            Intrinsics::class.java.getMethod(decrypt_string(charArrayOf(), 45827).intern(), Any::class.java).invoke(null, holder)
                        }
                        val formatValue = unwrapped {
                            // The holder's value becomes the single format argument for the
                            // Activity call below.
                            ComposeRuntimeHolder::class.java.getMethod("ActivityViewModelLazyKtviewModels2").invoke(holder)
                        }
                        formatArgs[0] = formatValue
                        unwrapped {
                            // The Activity method is called with the resource id and the
                            // one-element argument array, and its String result becomes the label.
                            Activity::class.java.getMethod(decrypt_string(charArrayOf(), 37831).intern(), java.lang.Integer.TYPE, Array<Any>::class.java).invoke(current, resId, formatArgs) as String
                        }
                    } else {
                        ""
                    }
                    unwrapped {
                        Intrinsics::class.java.getMethod(decrypt_string(charArrayOf(), 45827).intern(), Any::class.java).invoke(null, label)
                    }
                    // The visibility is a static field of TransitionVisibility, chosen by a
                    // decoded field name.
                    val visibility = TransitionVisibility::class.java.getField(decrypt_string(charArrayOf(), 56113).intern()).get(null) as TransitionVisibility
                    // The class name is read only for an Activity; otherwise it stays empty, like
                    // the label.
                    val className = if (current is Activity) {
                        val activityClass = current.javaClass
                        unwrapped {
                            Class::class.java.getMethod(decrypt_string(charArrayOf(), 63059).intern()).invoke(activityClass) as String
                        }
                    } else {
                        ""
                    }
                    unwrapped {
                        Intrinsics::class.java.getMethod(decrypt_string(charArrayOf(), 45827).intern(), Any::class.java).invoke(null, className)
                    }
                    unwrapped {
                        // Cached under 1712381975; the method takes a Context, String,
                        // TransitionVisibility, long and String, and receives current, label,
                        // visibility, combined and className in that order.
                        val method = ReflectionHelper.cache.get(1712381975)
                            ?: run {
                                val owner = ReflectionHelper.resolveClass('\u0000', 2817, 55) as Class<*>
                                // The index seed is one less than the value seed, and both come
                                // from the negated byte at index 10.
                                val nameLength = (-encodedBytes[10]).toByte()
                                val nameValue = nameLength
                                owner.getMethod(
                                    decodeName(nameLength.toInt(), nameValue.toShort(), (nameValue - 1).toByte().toShort()),
                                    Context::class.java,
                                    String::class.java,
                                    TransitionVisibility::class.java,
                                    java.lang.Long.TYPE,
                                    String::class.java,
                                ).also { ReflectionHelper.cache.put(1712381975, it) }
                            }
                        (method as Method).invoke(tracker, current, label, visibility, combined, className)
                    }
                }
            }
        }

        // Decodes the characters through helper methods resolved at runtime and cached by id.
        private fun decrypt_string(chars: CharArray, id: Int): String {
            // The id seeds the shared state that both helper methods read and update for every
            // character.
            val state = DecodeState()
            state.read = id
            val decoded = LongArray(chars.size)
            state.write = 0
            // The loop body never increments state.write itself, so the loop depends on the second
            // helper advancing it.
            while (state.write < chars.size) {
                val first = decryptCounter + 83
                decryptCounterAux = first % 128
                val index = state.write
                val symbol = chars[state.write]
                val value = unwrapped {
                    val method = ReflectionHelper.cache.get(1402162071)
                        ?: (ReflectionHelper.resolveClass('\ue275', 3643, 40) as Class<*>)
                            .getMethod("", java.lang.Integer.TYPE, Any::class.java, Any::class.java)
                            .also { ReflectionHelper.cache.put(1402162071, it) }
                    (method as Method).invoke(null, symbol.code, state, state) as Long
                }
                // Each helper result is XORed with a mask formed from decryptKey and a fixed
                // constant.
                decoded[index] = value xor (decryptKey xor 0xee1ef0123c7519ceuL.toLong())
                unwrapped {
                    val method = ReflectionHelper.cache.get(-1754542114)
                        ?: (ReflectionHelper.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                            .also { ReflectionHelper.cache.put(-1754542114, it) }
                    (method as Method).invoke(null, state, state)
                }
                val second = decryptCounterAux + 87
                decryptCounter = second % 128
            }
            val result = CharArray(decoded.size)
            // The position is reset so the second pass walks the decoded values from the start.
            state.write = 0
            val third = decryptCounterAux + 117
            decryptCounter = third % 128
            while (state.write < chars.size) {
                // Only the low 16 bits of each decoded long survive the conversion to a char.
                result[state.write] = decoded[state.write].toInt().toChar()
                unwrapped {
                    val method = ReflectionHelper.cache.get(-1754542114)
                        ?: (ReflectionHelper.resolveClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                            .also { ReflectionHelper.cache.put(-1754542114, it) }
                    (method as Method).invoke(null, state, state)
                }
            }
            return String(result)
        }

        // Rebuilds a name from encodedBytes as a running sum starting at the given seeds.
        private fun decodeName(lengthSeed: Int, valueSeed: Short, indexSeed: Short): String {
            // With seeds 1, 0 and 0 the name is 20 characters long, starts at value 119 and reads
            // steps from index 8.
            var value = 119 - valueSeed * 46
            var index = 8 - indexSeed * 4
            // For any Int seed this is never 0, so the loop always reaches last; a negative seed
            // gives a negative size and ByteArray throws.
            val length = lengthSeed * 15 + 5
            val source = encodedBytes
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                // Each output byte is the running sum truncated to 8 bits, and each step adds the
                // next source byte, moving forward one byte per character.
                result[position] = value.toByte()
                if (position == last) {
                    // Bytes are widened as unsigned values 0..255 straight to chars, so no charset
                    // is involved.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                val step = source[index]
                position++
                value += step
                index++
            }
        }

        // Rethrows the cause of a failed reflective call instead of its wrapper.
        private inline fun <T> unwrapped(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        /**
         * Written in decrypt_string modulo 128; its values decide no result or branch.
         */
        private var decryptCounter: kotlin.Int = 0

        private var decryptCounterAux: kotlin.Int = 1

        /**
         * Read by index in decodeName and at the name-seed steps of read.
         */
        private val encodedBytes: ByteArray = byteArrayOf()

        private val encodedBytesSeed: kotlin.Int = 152

        /**
         * Written by injectMembers and read by create, each modulo 128.
         */
        private var injectCounter: kotlin.Int = 0

        private var injectCounterAux: kotlin.Int = 1

        /**
         * Combined with a fixed constant into the XOR mask for every character in decrypt_string.
         */
        private var decryptKey: kotlin.Long = 2434261627218449993L
    }
}
