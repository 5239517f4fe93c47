/*
 * Shows the add-card screen in Compose and turns the content's navigation effects into navigator
 * calls. Content creates a KiddoAddCardContent and hands it a Hilt view model plus a
 * NavigationHandler wrapping this screen; the handler reads the navigator back through
 * navigator(). Each forward effect sets arguments on a route's destination, using keys produced by
 * decode, and then calls NavigatorActions.navigate, while Back calls navigateBack. Most methods
 * also step integer counters held in companion objects, which all instances share; in the handler
 * these counters choose the last argument passed to navigateBack.
 */
package app

import ro.fenbeto.commons.components.ScreenContent
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import java.lang.reflect.Method
import ro.fenbeto.bt_pay_kids.viewmodel.KiddoAddCardViewModel
import ro.fenbeto.commons.model.address.CardDeliveryCity
import ro.fenbeto.commons.model.address.CardDeliveryCounty

/**
 * Keeps the injected navigator so that NavigationHandler can reach it through navigator(); the
 * only other state is the fixed option list.
 */
public final class KiddoAddCardScreen(
    private val navigator: Navigator,
) : ComposeScreen() {
    /**
     * Always holds the single DEFAULT option, and options() returns this same list.
     */
    private val screenOptions: List<ScreenOption> =
        listOf(ScreenOption.DEFAULT)

    @Composable
    public final override fun Content() {
        // rotationSeedA is never assigned in the shown code, so it stays 0, i is 23 and
        // rotationSeedB becomes 23.
        val i = rotationSeedA + 23
        rotationSeedB = i % 128
        if (i % 2 == 0) {
            // Never taken: the counters keep their parity.
            val quotient = 89 / 0
        }
        // A new content instance is created on every call to Content, that is, on every
        // recomposition, since it is not remembered.
        val content: ScreenContent<KiddoAddCardEvent, KiddoAddCardContract.State, KiddoAddCardContract.Effect, KiddoAddCardContract.Effect.Navigation> =
            KiddoAddCardContent()
        // hiltViewModel ties the view model to the current ViewModelStoreOwner, so recompositions
        // get the same instance; the handler receives the screen itself, not the navigator.
        content.Content(hiltViewModel<KiddoAddCardViewModel>(), NavigationHandler(this))
    }

    public override fun options(): List<ScreenOption> {
        // With rotationSeedA at 0, rotationSeedB is set to 43 and then to 109, which is odd, so
        // the branch below is skipped.
        val i = rotationSeedA + 43
        rotationSeedB = i % 128
        val options = this.screenOptions
        val i1 = rotationSeedA + 109
        rotationSeedB = i1 % 128
        if (i1 % 2 == 0) {
            // Never taken: the counters keep their parity.
            val quotient = 20 / 0
        }
        return options
    }

    public fun navigator(): Navigator {
        // The counter steps leave rotationSeedB at 119; the returned value is always the
        // constructor's navigator.
        val i = rotationSeedA + 69
        rotationSeedB = i % 128
        val current = this.navigator
        val i1 = rotationSeedA + 119
        rotationSeedB = i1 % 128
        return current
    }

    // Handles the navigation effects of the add card content.
    private class NavigationHandler(
        private val screen: KiddoAddCardScreen,
    ) : (KiddoAddCardContract.Effect.Navigation) -> Unit {

        /**
         * Delegates all the work to onSelectDocumentOption and then steps counterA from counterB;
         * both counters are static, so every handler instance shares them.
         */
        override fun invoke(option: KiddoAddCardContract.Effect.Navigation) {
            val i = counterA + 103
            counterB = i % 128
            onSelectDocumentOption(option)
            val i1 = counterB + 33
            counterA = i1 % 128
            if (i1 % 2 != 0) {
                // Never taken: the counters keep their parity.
                val length = (null as Array<Any?>?)!!.size
            }
        }

        /**
         * Dispatches on the effect type. Back goes back, and ToCardConfirmation, ToDeliveryAddress
         * and ToCardDetails each fill a destination and navigate. Any other Navigation subtype
         * causes no navigation and only updates the counters.
         */
        fun onSelectDocumentOption(option: KiddoAddCardContract.Effect.Navigation) {
            val i = counterB + 29
            counterA = i % 128
            if (option !is KiddoAddCardContract.Effect.Navigation.Back) {
                if (option is KiddoAddCardContract.Effect.Navigation.ToCardConfirmation) {
                    // Requires the screen's navigator to be an AppNavigator, otherwise the cast
                    // throws ClassCastException; the same cast appears in every branch.
                    val navigator = screen.navigator() as AppNavigator
                    val destination: Destination = CardConfirmationRoute.destination
                    val id: String = option.id()
                    // Each argument key is computed by decode on every navigation and interned, so
                    // equal keys share one String instance.
                    val idKey = decode(null, 127, null, byteArrayOf()).intern()
                    val card: CardDesign = option.card()
                    val cardKey = decode(null, 127, null, byteArrayOf()).intern()
                    val name: String = option.name()
                    val nameKey = decode(null, 127, null, byteArrayOf()).intern()
                    // The arguments are stored on the route's destination object before navigate
                    // is called, so the destination must be read after this step.
                    destination.setArguments(
                        NavArguments.of(
                            *arrayOf(
                                Pair(idKey, id),
                                Pair(cardKey, card),
                                Pair(nameKey, name),
                            ),
                        ),
                    )
                    // All three forward branches pass the same flag array and integers; only the
                    // destination and its arguments differ between them.
                    NavigatorActions.navigate(
                        arrayOf<Any?>(
                            navigator,
                            destination,
                            false,
                            false,
                            false,
                            false,
                            510,
                        ),
                        1269420002,
                        -1269419997,
                        510,
                    )
                    // Returning here skips the trailing counter update, which only ToCardDetails
                    // and unmatched effects reach.
                    return
                }
                if (option is KiddoAddCardContract.Effect.Navigation.ToDeliveryAddress) {
                    val navigator = screen.navigator() as AppNavigator
                    val destination: Destination = DeliveryAddressRoute.destination
                    // option.address() is read three times: once for its county, once to derive
                    // the city and once to pass the whole address.
                    val county: CardDeliveryCounty = option.address().county()
                    val countyKey = decode(null, 127, null, byteArrayOf()).intern()
                    val address: DeliveryAddress = option.address()
                    // The city comes from DeliveryAddress.cityOf, given the address in an array
                    // with its identity hash, and is cast to CardDeliveryCity; a different result
                    // type throws ClassCastException.
                    val city = DeliveryAddress.cityOf(
                        arrayOf<Any?>(address),
                        -596150417,
                        596150417,
                        System.identityHashCode(address),
                    ) as CardDeliveryCity
                    val cityKey = decode(null, 127, null, byteArrayOf()).intern()
                    val fullAddress: DeliveryAddress = option.address()
                    val addressKey = decode(null, 127, null, byteArrayOf()).intern()
                    destination.setArguments(
                        NavArguments.of(
                            *arrayOf(
                                Pair(countyKey, county),
                                Pair(cityKey, city),
                                Pair(addressKey, fullAddress),
                            ),
                        ),
                    )
                    NavigatorActions.navigate(
                        arrayOf<Any?>(
                            navigator,
                            destination,
                            false,
                            false,
                            false,
                            false,
                            510,
                        ),
                        1269420002,
                        -1269419997,
                        510,
                    )
                    return
                }
                // Only the card is passed here, and this branch has no return, so it falls through
                // to the counter update.
                if (option is KiddoAddCardContract.Effect.Navigation.ToCardDetails) {
                    val navigator = screen.navigator() as AppNavigator
                    val destination: Destination = CardDetailsRoute.destination
                    val cardKey = decode(null, 127, null, byteArrayOf()).intern()
                    val card: CardDesign = option.card()
                    destination.setArguments(
                        NavArguments.of(
                            *arrayOf(
                                Pair(cardKey, card),
                            ),
                        ),
                    )
                    NavigatorActions.navigate(
                        arrayOf<Any?>(
                            navigator,
                            destination,
                            false,
                            false,
                            false,
                            false,
                            510,
                        ),
                        1269420002,
                        -1269419997,
                        510,
                    )
                }
                // Reached by ToCardDetails and by any non-Back effect that matches no branch.
                val i1 = counterB + 35
                counterA = i1 % 128
            } else {
                // counterA starts at 0 and counterB at 1, and every update adds an odd number to
                // the other counter, so counterA stays even; i1 is therefore odd and the call with
                // 3 is the one that runs.
                val i1 = counterA + 59
                counterB = i1 % 128
                if (i1 % 2 == 0) {
                    NavigatorActions.navigateBack(screen.navigator() as AppNavigator, null, null, 2)
                } else {
                    NavigatorActions.navigateBack(screen.navigator() as AppNavigator, null, null, 3)
                }
            }
        }

        private companion object {
            /**
             * Supplies both the length and the bytes that decodeName reads when advance builds a
             * method name.
             */
            private val scrambledBytes = byteArrayOf()
            private val scrambleSeed = 52
            /**
             * Stepped while decode runs; the byte path never reads them to produce output.
             */
            private var tableCounterA = 0
            private var tableCounterB = 1
            /**
             * Start at 0 and 1 and keep their parity across calls, since each step adds an odd
             * number; the back branch depends on this.
             */
            private var counterA = 0
            private var counterB = 1
            /**
             * Source of the translation table, which decode rebuilds on every call because the
             * table is never stored.
             */
            private var keyChars: CharArray? = charArrayOf()
            /**
             * Passed to a looked-up method to get the shift that decode subtracts from each table
             * character.
             */
            private var keyInt = -1975575315
            /**
             * decode checks decodeBytes before decodeChars, and uses the int array only when both
             * are false.
             */
            private var decodeChars = true
            private var decodeBytes = true

            // Decodes a string through the key table and the hidden methods.
            private fun decode(ints: IntArray?, offset: Int, chars: CharArray?, bytes: ByteArray?): String {
                // The cursor holds position and length, so that advance can move through the input
                // via the looked-up method.
                val cursor = DecodeCursor()
                val source = keyChars
                val table: CharArray?
                if (source != null) {
                    val length = source.size
                    table = CharArray(length)
                    var index = 0
                    while (index < length) {
                        val c = source[index]
                        val decoded = try {
                            // Methods are cached under fixed integer keys, so the class load and
                            // the getMethod lookup happen once per key; advance uses the same
                            // cache.
                            var method = HiddenCode.methodCache.get(678113782)
                            if (method == null) {
                                val type = HiddenCode.loadClass('\u0000', 456, 37) as Class<*>
                                method = type.getMethod(decodeName(0, 0, 0), Int::class.javaPrimitiveType)
                                HiddenCode.methodCache.put(678113782, method)
                            }
                            (method as Method).invoke(null, c.code) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps exceptions thrown by the target in
                            // InvocationTargetException; rethrowing the cause surfaces the
                            // original exception.
                            throw e.cause ?: e
                        }
                        // Each key character is mapped through the looked-up method and stored at
                        // the same index, so the table has as many entries as keyChars.
                        table[index] = decoded
                        index++
                        val i2 = tableCounterA + 121
                        tableCounterB = i2 % 128
                    }
                } else {
                    // With null keyChars the table stays null, and the first table!! access below
                    // throws NullPointerException.
                    table = source
                }
                val seed = keyInt
                // The shift is computed once per decode call and applied to every output
                // character.
                val shift = try {
                    var method = HiddenCode.methodCache.get(1899903855)
                    if (method == null) {
                        val type = HiddenCode.loadClass('\u0000', 1410, 37) as Class<*>
                        method = type.getMethod(decodeName(1, 0, 0), Int::class.javaPrimitiveType)
                        HiddenCode.methodCache.put(1899903855, method)
                    }
                    (method as Method).invoke(null, seed) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                if (decodeBytes) {
                    // The output has the same length as the input. Position p reads
                    // bytes[length-1-p], so a three-byte input fills output slots 0, 1 and 2 from
                    // bytes 2, 1 and 0. The signed byte plus offset indexes the table, and shift
                    // is subtracted from the character found there.
                    cursor.length = bytes!!.size
                    val result = CharArray(cursor.length)
                    cursor.position = 0
                    val i3 = tableCounterB + 85
                    tableCounterA = i3 % 128
                    while (cursor.position < cursor.length) {
                        result[cursor.position] =
                            (table!![bytes[cursor.length - 1 - cursor.position] + offset].code - shift).toChar()
                        // The position moves through the looked-up method, not by a plain
                        // increment, so the loop ends only when that method brings position up to
                        // length.
                        advance(cursor)
                    }
                    return String(result)
                }
                if (decodeChars) {
                    cursor.length = chars!!.size
                    val result = CharArray(cursor.length)
                    cursor.position = 0
                    while (cursor.position < cursor.length) {
                        val i2 = tableCounterB + 105
                        tableCounterA = i2 % 128
                        if (i2 % 2 != 0) {
                            result[cursor.position] =
                                (table!![chars[cursor.length + 1 - cursor.position].code shr offset].code shr shift).toChar()
                            advance(cursor)
                            continue
                        }
                        result[cursor.position] =
                            (table!![chars[cursor.length - 1 - cursor.position].code - offset].code - shift).toChar()
                        advance(cursor)
                    }
                    return String(result)
                }
                cursor.length = ints!!.size
                val result = CharArray(cursor.length)
                cursor.position = 0
                while (cursor.position < cursor.length) {
                    result[cursor.position] =
                        (table!![ints[cursor.length - 1 - cursor.position] - offset].code - shift).toChar()
                    cursor.position++
                }
                return String(result)
            }

            // Calls the cached hidden method with the cursor.
            private fun advance(cursor: DecodeCursor) {
                // The method is looked up once by a name built from the size of scrambledBytes and
                // then cached. It is called statically with the cursor passed as both arguments.
                try {
                    var method = HiddenCode.methodCache.get(-1584789702)
                    if (method == null) {
                        val type = HiddenCode.loadClass('\u0000', 1597, 19) as Class<*>
                        val b = scrambledBytes.size.toByte()
                        val b1 = (b - 4).toByte()
                        method = type.getMethod(
                            decodeName(b.toShort(), b1.toInt(), b1.toInt()),
                            Any::class.java,
                            Any::class.java,
                        )
                        HiddenCode.methodCache.put(-1584789702, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper so that callers see the original exception.
                    throw e.cause ?: e
                }
            }

            // Builds a method name from the scrambled bytes.
            private fun decodeName(s: Short, i: Int, i1: Int): String {
                // The first byte is 101 minus s. Each later byte subtracts the next source byte,
                // starting from index 4 minus 3i. The length is 1 minus 3 times i1, so i1 must be
                // 0 or negative for the array to hold at least one byte.
                var value = 101 - s
                val length = 1 - i1 * 3
                val source = scrambledBytes
                var index = 4 - i * 3
                val bytes = ByteArray(length)
                var position = 0
                if (source == null) {
                    value = length + -index
                    index++
                }
                while (true) {
                    val next = position + 1
                    bytes[position] = value.toByte()
                    // When the last byte is written the loop returns before reading the source
                    // again, so a length of 1 reads no source bytes. String(bytes, 0) turns each
                    // byte into a character with a zero high byte.
                    if (next == length) {
                        return java.lang.String(bytes, 0).toString()
                    }
                    val b = source[index]
                    position = next
                    value += -b
                    index++
                }
            }
        }
    }

    /**
     * These counters are shared by every screen instance. rotationSeedA is never written in the
     * shown code, so only rotationSeedB changes, and it records the most recent step.
     */
    public companion object {
        private val scrambleSeed = 17
        private var rotationSeedA = 0
        private var rotationSeedB = 1
    }
}
