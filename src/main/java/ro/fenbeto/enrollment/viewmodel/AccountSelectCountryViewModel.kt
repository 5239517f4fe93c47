/*
 * Drives the country selection screen: it loads countries through an injected provider, keeps the
 * full list for filtering, and answers search events by narrowing that list by name. On creation
 * it reads one navigation argument and stores it in state. The argument's key is produced at run
 * time by the companion's character-pair decoder. decodeString runs each pair through 16 rounds
 * that call a helper found by reflection, and step advances the shared cursor through a second
 * helper whose method name comes from buildDecodeKey; both Methods are cached in
 * DecoderRegistry.methodCache under fixed integer keys.
 */
package ro.fenbeto.enrollment.viewmodel

import java.lang.reflect.Method
import o.CapturePresenterstartLivenessProcessing2
import o.Country
import o.DecoderCursor
import o.DecoderRegistry
import o.ItemListProvider
import core.ItemState
import o.SelectCountryContract
import o.SelectCountryState
import o.getMaxSize
import ro.fenbeto.commons.components.ComposeViewModel

/**
 * Receives the list provider by constructor injection; the state, event and effect types are the
 * three ComposeViewModel parameters.
 */
public class AccountSelectCountryViewModel @CapturePresenterstartLivenessProcessing2 constructor(
    private val getCountryListUseCase: ItemListProvider
) : ComposeViewModel<SelectCountryState, SelectCountryContract.Event, SelectCountryContract.Effect>() {

    private companion object {
        private val decodeTable = byteArrayOf()

        /**
         * The four key characters start at zero and are assigned once by initKeyChars from the
         * companion's init block, so they are set before any companion method runs.
         */
        private var keyCharA = '\u0000'

        private var keyCharB = '\u0000'

        private var keyCharC = '\u0000'

        private var keyCharD = '\u0000'

        private fun initKeyChars() {
            keyCharC = '\u20a8'
            keyCharD = '\uf7b6'
            keyCharB = '\ubf43'
            keyCharA = '\u2485'
        }

        init {
            initKeyChars()
        }

        // Decrypts obfuscated string data: each char pair goes through 16 cipher rounds.
        private fun decodeString(cs: CharArray, i: Int, os: Array<Any?>) {
            // The cursor's position is the only loop index and only step moves it, so step must
            // advance it or the loop never ends.
            val dg = DecoderCursor()
            val cs1 = CharArray(cs.size)
            dg.position = 0
            val cs2 = CharArray(2)
            // Each iteration reads cs[position] and cs[position + 1], so the input is expected to
            // have an even length.
            while (dg.position < cs.size) {
                cs2[0] = cs[dg.position]
                cs2[1] = cs[dg.position + 1]
                // i4 starts at 58224 and drops by 40503 each round, giving a different value per
                // round: 17721 in the second round and -22782 in the third.
                var i4 = 58224
                var i5 = 0
                while (i5 < 16) {
                    val i6 = (cs2[0].code + i4) xor
                            ((cs2[0].code shl 4) + (0xbe1ed7534af03308uL.toLong()
                                .toInt() xor keyCharB.code).toChar().code)
                    val i7 = cs2[0].code ushr 5
                    // The helper receives the old second char, the mixed value, the shifted value
                    // and a key char, and its Char result becomes the new second char that the
                    // next half-round reads.
                    cs2[1] = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyCharA.code
                        args[2] = i7
                        args[1] = i6
                        args[0] = cs2[1].code
                        // The Method is resolved once and then reused from the cache, under the
                        // same key used by the second half-round.
                        var m = DecoderRegistry.methodCache.get(1430812162)
                        if (m == null) {
                            m = (DecoderRegistry.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            DecoderRegistry.methodCache.put(1430812162, m)
                        }
                        (m as Method).invoke(null, *args) as Char
                    } catch (th: Throwable) {
                        // Reflection wraps the helper's exceptions, so the underlying cause is
                        // rethrown when there is one.
                        throw th.cause ?: th
                    }

                    // The second half-round mirrors the first with the roles swapped: it mixes the
                    // newly updated second char using keyCharC and writes the result into the
                    // first char using keyCharD.
                    val i8 = (cs2[1].code + i4) xor
                            ((cs2[1].code shl 4) + (0xbe1ed7534af03308uL.toLong()
                                .toInt() xor keyCharC.code).toChar().code)
                    val i9 = cs2[1].code ushr 5
                    cs2[0] = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = keyCharD.code
                        args[2] = i9
                        args[1] = i8
                        args[0] = cs2[0].code
                        var m = DecoderRegistry.methodCache.get(1430812162)
                        if (m == null) {
                            m = (DecoderRegistry.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                                "",
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            DecoderRegistry.methodCache.put(1430812162, m)
                        }
                        (m as Method).invoke(null, *args) as Char
                    } catch (th: Throwable) {
                        throw th.cause ?: th
                    }
                    i4 -= 40503
                    i5++
                }
                // Each output pair is written at the same positions as its input pair.
                cs1[dg.position] = cs2[0]
                cs1[dg.position + 1] = cs2[1]
                step(dg)
            }
            // Only the first i chars are kept, and they are handed back through os[0] because the
            // method returns nothing.
            os[0] = String(cs1, 0, i)
        }

        // Advances the decoder cursor through a reflectively resolved helper.
        private fun step(dg: DecoderCursor) {
            try {
                val objArr = arrayOfNulls<Any>(2)
                objArr[1] = dg
                objArr[0] = dg
                // The helper is resolved on the first call only; later calls reuse the cached
                // Method.
                var m = DecoderRegistry.methodCache.get(-1313859182)
                if (m == null) {
                    val c = DecoderRegistry.loadClass('\u0000', 456, 37) as Class<*>
                    // The helper's method name comes from buildDecodeKey, which is seeded with one
                    // byte derived from the table and used for all three seeds.
                    val b = (decodeTable[2] + 1).toByte()
                    val b2 = b
                    val objArr2 = arrayOfNulls<Any>(1)
                    buildDecodeKey(b, b2.toInt(), b2, objArr2)
                    m = c.getMethod(
                        objArr2[0] as String,
                        Any::class.java,
                        Any::class.java
                    )
                    DecoderRegistry.methodCache.put(-1313859182, m)
                }
                (m as Method).invoke(null, *objArr)
            } catch (th: Throwable) {
                throw th.cause ?: th
            }
        }

        /**
         * Builds an ISO-8859-1 string of b2 * 3 + 1 bytes. The first byte is b * 3 + 72, and each
         * later byte subtracts the next table entry from the running value, reading from index 4 -
         * i * 4. For example, b2 = 1 gives 4 bytes, and with i = 1 reading starts at index 0.
         */
        private fun buildDecodeKey(b: Byte, i: Int, b2: Byte, objArr: Array<Any?>) {
            var i1 = -1
            val length = b2 * 3 + 1
            var index = 4 - i * 4
            var value = b * 3 + 72
            val bs = decodeTable
            val bArr = ByteArray(length)
            val last = length - 1
            while (true) {
                i1++
                bArr[i1] = value.toByte()
                if (i1 == last) {
                    // Same result as the String(byte[], hibyte = 0) constructor.
                    objArr[0] = String(bArr, Charsets.ISO_8859_1)
                    return
                }
                val next = bs[index]
                index++
                value += -next
            }
        }
    }

    /**
     * Holds the unfiltered list from the last successful load. Search filters this list, so a
     * LoadCountries must have completed first.
     */
    private lateinit var countriesList: List<Country>

    override fun setInitialState() = SelectCountryState()

    override fun onCreate() {
        super.onCreate()

        val navData = getNavData()
        val os = arrayOfNulls<Any>(1)
        decodeString(charArrayOf(), 24, os)
        // The argument is stored only when the lookup returns a value; a null result leaves the
        // initial state unchanged.
        navData.getString((os[0] as String).intern())?.let {
            setState { copy(navArgument = ItemState(it)) }
        }
    }

    /**
     * Every event reaches the base class first; events other than LoadCountries and Search then do
     * nothing.
     */
    override fun handleEvent(event: SelectCountryContract.Event) {
        super.handleEvent(event)
        when (event) {
            is SelectCountryContract.Event.LoadCountries -> getCountryListUseCase.execute(
                viewModel = this,
                loadingValueSelector = { false },
                successValueSelector = { !it.hasError },
                newModelCreator = { state, result ->
                    countriesList = result.item
                    state.copy(
                        isLoading = ItemState(item = false),
                        countryList = result
                    )
                })

            is SelectCountryContract.Event.Search -> setState {
                // Search filters the stored full list, not the list currently shown, so every
                // query, whether longer or shorter, starts from the same base.
                copy(
                    searchQuery = ItemState(item = event.query),
                    countryList = ItemState(item = countriesList.filter {
                        // The country name and the query are both lowercased before being passed
                        // to the match function.
                        getMaxSize.ActivityViewModelLazyKt(it.name.lowercase(), event.query.lowercase())
                    })
                )
            }

            else -> Unit
        }
    }
}
