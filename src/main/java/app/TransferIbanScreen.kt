// createHiltViewModelFactory is internal to hilt-navigation-compose
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app

import ro.fenbeto.commons.components.ScreenContent
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.createHiltViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import java.lang.reflect.Method
import ro.fenbeto.commons.components.ComposeViewModel
import ro.fenbeto.p2p.viewmodel.TransferIbanViewModel

/**
 * Compose screen that gets a Hilt-built TransferIbanViewModel from the current
 * ViewModelStoreOwner. It renders TransferIbanContent with that view model and a
 * TransferIbanNavigationHandler bound to this screen.
 */
class TransferIbanScreen(daoImpl: ScreenNavigator) : ComposeScreen() {
    /**
     * Fixed single-entry list, created once per screen instance and returned by links().
     */
    private val links: List<ScreenLink> = listOf(ScreenLink.DEFAULT)

    /**
     * Navigator supplied at construction. TransferIbanNavigationHandler reads it through getDao
     * and casts it to AppNavigator.
     */
    private val daoImpl: ScreenNavigator

    fun getDao(): ScreenNavigator {
        return daoImpl
    }

    init {
        this.daoImpl = daoImpl
    }

    @Composable
    override fun Content() {
        // A new content object is created on each execution of Content, since it is not
        // remembered.
        val content: ScreenContent<TransferIbanState, TransferIbanContract.Action, TransferIbanContract.Event, TransferIbanContract.Event.Navigation> = TransferIbanContent()
        val localViewModelStoreOwner: ViewModelStoreOwner? = LocalViewModelStoreOwner.current
        // With no owner in composition, no ViewModel can be scoped, so this throws
        // IllegalStateException with a message produced by decryptString.
        if (localViewModelStoreOwner == null) {
            val key: CharArray = CharArray(0)
            val arrayOfNulls: Array<Any?> = arrayOfNulls<Any?>(1)
            decryptString(key, 0, key, '\u0000', key, arrayOfNulls)
            throw IllegalStateException((arrayOfNulls[0] as String).intern())
        } else {
            // The Hilt factory for this owner is what lets viewModel construct
            // TransferIbanViewModel with its injected dependencies.
            val createHiltViewModelFactory: ViewModelProvider.Factory? = createHiltViewModelFactory(localViewModelStoreOwner)
            // Owners that provide default extras supply them. For any other owner, checkIntegrity
            // runs first and empty extras are used.
            val defaultViewModelCreationExtras: CreationExtras = if (localViewModelStoreOwner is HasDefaultViewModelProviderFactory) (localViewModelStoreOwner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras else {
                checkIntegrity(0)
                CreationExtras.Empty
            }
            // A null key means the class's default key, so recompositions with the same owner
            // return the same view model instance.
            val viewModel = viewModel(
                TransferIbanViewModel::class.java,
                localViewModelStoreOwner,
                null,
                createHiltViewModelFactory,
                defaultViewModelCreationExtras
            )
            // A new handler is built on each composition; it holds nothing but this screen.
            content.Render(viewModel as ComposeViewModel, TransferIbanNavigationHandler(this))
        }
    }

    override fun links(): List<ScreenLink> {
        return links
    }

    companion object {
        /**
         * Byte tables read by decodeClassName, decodeMethodName and decodeFieldName respectively.
         * classNameSeed is masked into a method-name seed inside checkIntegrity.
         */
        private val classNameTable: ByteArray = byteArrayOf()
        private const val classNameSeed: Int = 176
        private val methodNameTable: ByteArray = byteArrayOf()
        private val fieldNameTable: ByteArray = byteArrayOf()
        /**
         * Same role as in the navigation handler's decryptString. Because keyChar differs here,
         * the same offset and seed decode to different text in the two classes.
         */
        private const val keyLong: Long = 9091969481185780490L
        private const val keyInt: Int = 1657103114
        private const val keyChar: Char = '\ube77'

        // Compares the stored check result with a fresh one and reports a mismatch
        private fun checkIntegrity(seed: Int) {
            // The stored stamp counts as fresh when it is not -1 and stamp + 1883 is at least the
            // clock value. Example: stamp 1000 with clock 2500 gives 2883 ≥ 2500, so it is fresh;
            // with clock 3000 it is stale and a new state array is built.
            var stampFresh = false
            try {
                val stampOwner = ReflectionCache.loadClass('\uafde', 275, 14) as Class<*>
                // The stamp field name is decoded from (high, low, low), while the state field
                // below uses (low, high, high). The two names differ only in argument order, with
                // low being fieldNameTable[37] minus 1.
                val high = fieldNameTable[37]
                val low = (high - 1).toByte()
                val stamp = stampOwner.getField(decodeFieldName(high.toShort(), low.toInt(), low.toInt())).getLong(null)
                if (stamp != -1L) {
                    val clock = Class.forName(decrypted(0, '\u0000'))
                    stampFresh = stamp + 1883L >= clock.getDeclaredMethod(decrypted(-2068488627, '\uabfd')).invoke(null) as Long
                }
            } catch (e: Exception) {
                // Any reflective failure while reading the stamp becomes a bare RuntimeException,
                // and the cause is discarded.
                throw RuntimeException()
            }
            val state: Array<*>
            if (stampFresh) {
                val stateOwner = ReflectionCache.loadClass('\uafde', 275, 14) as Class<*>
                val low = (fieldNameTable[37] - 1).toByte()
                val high = fieldNameTable[37]
                // Reuses the stored array by passing it through the verifier with a fixed int; the
                // array returned becomes the state checked below.
                val saved = stateOwner.getField(decodeFieldName(low.toShort(), high.toInt(), high.toInt())).get(null)
                state = try {
                    verifierMethod().invoke(null, saved, -1445787057, 0) as Array<*>
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            } else {
                state = try {
                    // When the stamp is stale, a provider method taking two ints builds a fresh
                    // array from the seed.
                    val provider = Class.forName(decrypted(-1962066423, '\u3d8f'))
                    val methodName = decodeClassName(classNameTable[0], classNameTable[48].toShort(), classNameTable[0].toInt())
                    provider.getMethod(methodName, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        .invoke(null, seed, -1445787057) as Array<*>
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                val stateOwner = ReflectionCache.loadClass('\uafde', 275, 14) as Class<*>
                val low = (fieldNameTable[37] - 1).toByte()
                val high = fieldNameTable[37]
                // The new array is stored before the stamp is written, so it stays stored even if
                // reading the clock then fails.
                stateOwner.getField(decodeFieldName(low.toShort(), high.toInt(), high.toInt())).set(null, state)
                val now: Long = try {
                    val clock = Class.forName(decrypted(0, '\u0000'))
                    clock.getDeclaredMethod(decrypted(-2068488627, '\uabfd')).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val stampOwner = ReflectionCache.loadClass('\uafde', 275, 14) as Class<*>
                val stampHigh = fieldNameTable[37]
                val stampLow = (stampHigh - 1).toByte()
                // The stamp is written last, so a later call within the window takes the reuse
                // branch above.
                stampOwner.getField(decodeFieldName(stampHigh.toShort(), stampLow.toInt(), stampLow.toInt())).set(null, now)
            }
            // Layout as used here: slots 0 and 1 hold IntArrays compared by their first element,
            // slot 2 holds a String, and slot 3 holds an IntArray whose first element is passed to
            // the verifier.
            val expected = (state[1] as IntArray)[0]
            val actual = (state[0] as IntArray)[0]
            // Both branches end with the same verifier call; the mismatch branch reports through a
            // reflected method first.
            if (actual == expected) {
                val flags = (state[3] as IntArray)[0]
                try {
                    verifierMethod().invoke(null, state, flags, 0)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            } else {
                ArrayList<String>().add(state[2] as String)
                // Int.toLong sign-extends, and the constant's low 32 bits are zero, so the low
                // half still holds expected XOR actual. For expected 5 and actual 3, that half is
                // 6.
                val mismatch = (expected xor actual).toLong() xor 0x2e50d4900000000L
                try {
                    val reporter = Class.forName(decodeClassName(classNameTable[2], classNameTable[6].toShort(), (-classNameTable[45]).toByte().toInt()))
                    // 176 AND 0x68 is 32, so the method name is decoded with seeds 32 and 34.
                    val nameSeed = (classNameSeed and 0x68).toByte()
                    reporter.getMethod(decodeClassName(nameSeed, (nameSeed + 2).toByte().toShort(), 24), Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
                        .invoke(null, mismatch, 48565593L)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                val flags = (state[3] as IntArray)[0]
                try {
                    verifierMethod().invoke(null, state, flags, 0)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
        }

        /**
         * Resolves the verifier once, caches it under a fixed key, and returns the cached Method
         * on later calls. The method takes an object array and two ints.
         */
        private fun verifierMethod(): Method {
            var method: Any? = ReflectionCache.methods.get(-558958917)
            if (method == null) {
                method = (ReflectionCache.loadClass('\u0000', 2478, 73) as Class<*>)
                    .getMethod("IconCompatParcelizer", Array<Any>::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                ReflectionCache.methods.put(-558958917, method)
            }
            return method as Method
        }

        /**
         * Same wrapper as in the navigation handler: only offset and seed vary, and the text is
         * interned.
         */
        private fun decrypted(offset: Int, seed: Char): String {
            val out = arrayOfNulls<Any?>(1)
            decryptString(CharArray(0), offset, CharArray(0), seed, CharArray(0), out)
            return (out[0] as String).intern()
        }

        // Decodes an obfuscated string into out[0]
        private fun decryptString(keyChars: CharArray, offset: Int, data: CharArray, seed: Char, ivChars: CharArray, out: Array<Any?>) {
            // Same round structure as the navigation handler's decoder; only keyChar and the name
            // decoder used for the reflected lookups differ.
            val state = CipherState()
            val iv = CharArray(ivChars.size)
            val key = CharArray(keyChars.size)
            System.arraycopy(ivChars, 0, iv, 0, iv.size)
            System.arraycopy(keyChars, 0, key, 0, key.size)
            iv[0] = (iv[0].code xor seed.code).toChar()
            key[2] = (key[2].code + offset).toChar()
            val length = data.size
            val result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                try {
                    var firstLookup: Any? = ReflectionCache.methods.get(-818761910)
                    if (firstLookup == null) {
                        firstLookup = (ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>)
                            .getMethod(decodeMethodName(0, 0, -1), Any::class.java)
                        ReflectionCache.methods.put(-818761910, firstLookup)
                    }
                    val first = (firstLookup as Method).invoke(null, state) as Int
                    var secondLookup: Any? = ReflectionCache.methods.get(-1356573093)
                    if (secondLookup == null) {
                        secondLookup = (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>)
                            .getMethod("", Any::class.java)
                        ReflectionCache.methods.put(-1356573093, secondLookup)
                    }
                    val second = (secondLookup as Method).invoke(null, state) as Int
                    // The IV needs at least four characters, because the round number modulo 4
                    // picks its slot.
                    val mixed = iv[state.index % 4].code * 32718
                    val keyPart = key[first]
                    var update: Any? = ReflectionCache.methods.get(1813657188)
                    if (update == null) {
                        update = (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                            .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(1813657188, update)
                    }
                    (update as Method).invoke(null, state, mixed, keyPart.code)
                    val mixedNext = iv[second].code * 32718
                    val keyNext = key[first]
                    var combine: Any? = ReflectionCache.methods.get(-1139470247)
                    if (combine == null) {
                        combine = (ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>)
                            .getMethod(decodeMethodName(0, 1, -1), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1139470247, combine)
                    }
                    val combined = (combine as Method).invoke(null, mixedNext, keyNext.code) as Char
                    // In-place key and IV updates chain every round to the previous ones, so their
                    // order matters.
                    key[second] = combined
                    iv[second] = state.value
                    result[state.index] = (data[state.index].code.toLong()
                            xor iv[second].code.toLong()
                            xor (keyLong xor 0x7e2d2a1262c5630aL)
                            xor (keyInt.toLong() xor 0x7e2d2a1262c5630aL).toInt().toLong()
                            xor (keyChar.code.toLong() xor 0x7e2d2a1262c5630aL).toInt().toChar().code.toLong()).toInt().toChar()
                    state.index++
                } catch (t: Throwable) {
                    // Unwraps InvocationTargetException so callers see the reflected helper's own
                    // exception.
                    throw t.cause ?: t
                }
            }
            out[0] = String(result)
        }

        /**
         * Length is s*18+10 and the first byte is i1*36+82; each later byte adds table entries
         * starting at position i*27+4. Example: s=0, i=0 gives 10 bytes built from table[4]
         * through table[12].
         */
        private fun decodeFieldName(s: Short, i: Int, i1: Int): String {
            val table = fieldNameTable
            var value = i1 * 36 + 82
            var position = i * 27 + 4
            val length = s * 18 + 10
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                index++
                value += table[position]
                position++
            }
        }

        /**
         * Length is i+4 and the first byte is 114 - b. Position is incremented before it is used,
         * so reads start at table[s+5], and each byte is the previous one minus the entry plus 5.
         * Example: i=0 gives 4 bytes using table[s+5] to table[s+7].
         */
        private fun decodeClassName(b: Byte, s: Short, i: Int): String {
            val length = i + 4
            var position = s + 4
            var index = -1
            var value = 114 - b
            val table = classNameTable
            val bytes = ByteArray(length)
            val last = length - 1
            while (true) {
                index++
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value = -table[position] + value + 5
            }
        }

        /**
         * Length is b*4+1 and the first byte is s*7+114; table reads start at s1+5. Both callers
         * pass b=0, which yields one byte and never reads the table.
         */
        private fun decodeMethodName(b: Byte, s: Short, s1: Short): String {
            var position = s1 + 4
            val length = b * 4 + 1
            var value = s * 7 + 114
            val table = methodNameTable
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                position++
                val next = index + 1
                bytes[index] = value.toByte()
                if (next == length) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += table[position]
                index = next
            }
        }
    }
}
