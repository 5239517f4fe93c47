/*
 * Renders the travel insurance policies content with a Hilt-provided view model and turns each
 * navigation effect it emits into a navigator dispatch or a hosted dialog. Content wires
 * handleState in as the effect callback. handleState casts the host to Navigator and, for effects
 * that carry data, attaches keyed arguments to the destination before dispatching. Argument keys
 * come from decode in the companion, which rebuilds strings pairwise against a table restored
 * through reflectively loaded methods, caching each method in ReflectionCache.methods by an
 * integer key.
 */
package o

import app.Navigation
import domain.ScreenHost

import shared.Destination

import shared.Navigator

import app.BaseScreen
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.feature_travel.viewmodel.TravelInsurancePoliciesViewModel
import app.NavigatorActions

/**
 * The host is stored as ScreenHost and cast to Navigator at each navigation, so a host that is not
 * a Navigator makes every navigation branch throw ClassCastException.
 */
class TravelInsurancePoliciesScreen(
    private val dao: ScreenHost
) : BaseScreen() {
    /**
     * Built once per screen instance and returned as is by docs().
     */
    private val docs: List<DocType> = listOf(DocType.DEFAULT)
    @Composable
    override fun Content() {
        val content = TravelInsurancePoliciesContent()
        // hiltViewModel returns the instance held by the current ViewModelStoreOwner, so
        // recompositions reuse the same view model rather than creating one per call.
        val viewModel = hiltViewModel<TravelInsurancePoliciesViewModel>()
        // Every navigation effect raised by the content is routed through handleState on this
        // screen.
        content.Render(viewModel) { state: TravelInsurancePoliciesContract.Effect.Navigation -> handleState(state = state) }
    }

    override fun docs(): List<DocType> {
        return this.docs
    }

    fun dao(): ScreenHost {
        return this.dao
    }

    // Every navigation goes through the same dispatcher; the trailing numbers select the target call.
    private fun handleState(
        state: TravelInsurancePoliciesContract.Effect.Navigation
    ) {
        when (state) {
            is TravelInsurancePoliciesContract.Effect.Navigation.BackToStart -> {
                // The pop runs before the dispatch to StartDestination below.
                NavigatorActions.popBackStack(dao() as Navigator, null, null, 3)
                // All dispatches here share one argument layout: navigator, destination, four
                // false flags and 510, followed by the same three trailing numbers.
                NavigatorActions.dispatch(arrayOf<Any?>(dao() as Navigator, StartDestination, false, false, false, false, 510), 1269420002, -1269419997, 510)
            }

            is TravelInsurancePoliciesContract.Effect.Navigation.OpenNewPolicy -> {
                NavigatorActions.dispatch(arrayOf<Any?>(dao() as Navigator, NewPolicyDestination, false, false, false, false, 510), 1269420002, -1269419997, 510)
            }

            is TravelInsurancePoliciesContract.Effect.Navigation.OpenClaims -> {
                NavigatorActions.dispatch(arrayOf<Any?>(dao() as Navigator, ClaimsDestination, false, false, false, false, 510), 1269420002, -1269419997, 510)
            }

            is TravelInsurancePoliciesContract.Effect.Navigation.OpenPolicy -> {
                val navigator = dao() as Navigator
                val destination: Destination = PolicyDestination
                val policyId = state.policyId
                // The key is decoded again on every OpenPolicy effect. intern returns the
                // canonical instance of the decoded string.
                val policyIdKey = decode(19, 21, charArrayOf()).intern()
                // PolicyDestination is used without construction, so these arguments are set on
                // that same value and stay there until the next setArguments call.
                destination.setArguments(putFloat.Va_(policyIdKey to policyId))
                NavigatorActions.dispatch(arrayOf<Any?>(navigator, destination, false, false, false, false, 510), 1269420002, -1269419997, 510)
            }

            is TravelInsurancePoliciesContract.Effect.Navigation.OpenOffers -> {
                NavigatorActions.dispatch(arrayOf<Any?>(dao() as Navigator, OffersDestination, false, false, false, false, 510), 1269420002, -1269419997, 510)
            }

            is TravelInsurancePoliciesContract.Effect.Navigation.OpenSupport -> {
                NavigatorActions.dispatch(arrayOf<Any?>(dao() as Navigator, SupportDestination, false, false, false, false, 510), 1269420002, -1269419997, 510)
            }

            is TravelInsurancePoliciesContract.Effect.Navigation.OpenFaq -> {
                NavigatorActions.dispatch(arrayOf<Any?>(dao() as Navigator, FaqDestination, false, false, false, false, 510), 1269420002, -1269419997, 510)
            }

            is TravelInsurancePoliciesContract.Effect.Navigation.OpenTerms -> {
                NavigatorActions.dispatch(arrayOf<Any?>(dao() as Navigator, TermsDestination, false, false, false, false, 510), 1269420002, -1269419997, 510)
            }

            is TravelInsurancePoliciesContract.Effect.Navigation.OpenDocument -> {
                val navigator = dao() as Navigator
                val destination: Destination = DocumentDestination
                val title = state.title
                val titleKey = decode(66, 8, charArrayOf()).intern()
                val primaryOption = state.primaryOption
                // This key and the one below share key byte 86 but are decoded with different
                // lengths, 24 and 19.
                val primaryOptionKey = decode(86, 24, charArrayOf()).intern()
                val secondaryOption = state.secondaryOption
                val secondaryOptionKey = decode(86, 19, charArrayOf()).intern()
                destination.setArguments(
                    putFloat.Va_(titleKey to title, primaryOptionKey to primaryOption, secondaryOptionKey to secondaryOption)
                )
                NavigatorActions.dispatch(arrayOf<Any?>(navigator, destination, false, false, false, false, 510), 1269420002, -1269419997, 510)
            }

            is TravelInsurancePoliciesContract.Effect.Navigation.ShowDialog -> {
                // The dialog is created through a factory dispatch that receives the host context.
                // The result is cast, so a different return type throws.
                val factory = HostedDialog.FACTORY
                val dialog = HostedDialog.Factory.dispatch(
                    arrayOf<Any?>(factory, dao().hostContext()),
                    457363630, -457363630, System.identityHashCode(factory)
                ) as HostedDialog
                // The effect's content is applied to the dialog first, and that yields the
                // PendingDialog that is then dispatched.
                PendingDialog.dispatch(
                    arrayOf<Any?>(
                        HostedDialog.dispatch(
                            arrayOf<Any?>(dialog, state.content),
                            -1101020110, 1101020137, System.identityHashCode(dialog)
                        ) as PendingDialog
                    ),
                    -1674834824, 1674834826, System.currentTimeMillis().toInt()
                )
            }

            else -> {
                // Navigation effects not listed above are ignored.
                Unit
            }
        }
    }

    private companion object {
        /**
         * Source bytes read by decodeMethodName as successive subtrahends.
         */
        private val methodNameData = byteArrayOf()
        /**
         * Raw table that decode restores, one character at a time, into the lookup grid.
         */
        private val cipherTable = charArrayOf()
        /**
         * Encoded row length of the grid, restored by decodeChar before use.
         */
        private const val encodedWidth = '\u54b2'
        private val objectType: Class<*> = Any::class.java
        private val intType: Class<*>? = Int::class.javaPrimitiveType

        // Restores a string stored as character pairs of a table cipher, then xor-masked.
        fun decode(key: Byte, length: Int, chars: CharArray): String {
            // The row and column fields read further down are never assigned in this method. They
            // are read back from this state after it is passed to the reflective calls.
            val state = PairCipherState()
            // The table is rebuilt from cipherTable on every decode call rather than being kept
            // between calls.
            val table = CharArray(cipherTable.size)
            for (index in cipherTable.indices) {
                table[index] = decodeChar(cipherTable[index])
            }
            // Width is the grid's row length. Cell (row, column) lives at row * width + column.
            val width = decodeChar(encodedWidth).code
            var size = length
            val result = CharArray(size)
            // An odd trailing character is only shifted by the key.
            if (size % 2 != 0) {
                size--
                result[size] = (chars[size].code - key).toChar()
            }
            if (size > 1) {
                state.index = 0
                while (state.index < size) {
                    state.first = chars[state.index]
                    state.second = chars[state.index + 1]
                    // A pair of identical characters is not looked up in the table. Each character
                    // just has the key subtracted.
                    if (state.first == state.second) {
                        result[state.index] = (state.first.code - key).toChar()
                        result[state.index + 1] = (state.second.code - key).toChar()
                    } else {
                        val column = try {
                            cachedMethod(
                                -40273166, '\ue776', 1352, 16, 0,
                                objectType, objectType, intType, objectType, objectType, intType, objectType,
                                objectType, intType, objectType, objectType, intType, objectType
                            ).invoke(
                                null,
                                state, state, width, state, state, width, state,
                                state, width, state, state, width, state
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // When the reflective call returns the second column, the first index
                        // comes from a second reflective call, and the second index is taken
                        // directly from row and column.
                        if (column == state.secondColumn) {
                            val firstIndex = try {
                                cachedMethod(
                                    2034981593, '\u0000', 147, 14, 2,
                                    objectType, objectType, intType, intType, objectType, objectType,
                                    intType, intType, objectType, intType, objectType
                                ).invoke(
                                    null,
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            // Characters in the same row step one column left, wrapping around.
                            // For example, with width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width
                            state.secondColumn = (state.secondColumn + width - 1) % width
                            val firstIndex = state.firstRow * width + state.firstColumn
                            val secondIndex = state.secondRow * width + state.secondColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            // Characters in different rows and columns swap columns and keep their
                            // rows, taking the opposite corners of their rectangle.
                            val firstIndex = state.firstRow * width + state.secondColumn
                            val secondIndex = state.secondRow * width + state.firstColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        }
                    }
                    state.index += 2
                }
            }
            for (index in result.indices) {
                // Every character, including an odd trailing one, is xor-ed with 0x359a as the
                // final step.
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            return String(result)
        }

        private fun decodeChar(value: Char): Char {
            return try {
                // The wrapped exception's cause is rethrown so that callers see the underlying
                // error rather than the reflection wrapper.
                cachedMethod(592732776, '\ud32b', 419, 37, 0x35, intType).invoke(null, value.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Looks a method of a runtime-loaded class up once and keeps it in the shared cache.
        private fun cachedMethod(
            cacheKey: Int,
            classKey: Char,
            classOffset: Int,
            classLength: Int,
            nameSeed: Int,
            vararg parameterTypes: Class<*>?
        ): Method {
            // On a cache miss, the class is loaded and the method is resolved by its decoded name
            // and the given parameter types. It is then stored, so each cacheKey is resolved only
            // once.
            var method = ReflectionCache.methods.get(cacheKey)
            if (method == null) {
                // getMethod only finds public methods, so the target must be public on the loaded
                // class or this throws NoSuchMethodException.
                val type = ReflectionCache.loadClass(classKey, classOffset, classLength) as Class<*>
                method = type.getMethod(decodeMethodName(-1, 0, nameSeed.toShort()), *parameterTypes)
                ReflectionCache.methods.put(cacheKey, method)
            }
            return method as Method
        }

        private fun decodeMethodName(offset: Int, count: Byte, seed: Short): String {
            // Each byte starts from seed + 65. After each byte is emitted, the next byte of
            // methodNameData, beginning at offset + 5, is subtracted from it.
            var value = seed + 65
            var position = offset + 4
            // With count 0, as every call here passes, size is 1 and the loop body never runs. The
            // name is then a single byte of value seed + 65; for example, seed 0x35 gives 118.
            val size = count * 4 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            while (index != last) {
                bytes[index] = value.toByte()
                position++
                value -= methodNameData[position]
                index++
            }
            bytes[index] = value.toByte()
            // ISO-8859-1 maps each byte to exactly one character, so the name length equals size.
            return String(bytes, Charsets.ISO_8859_1)
        }
    }
}
