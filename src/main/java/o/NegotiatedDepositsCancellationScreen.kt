/*
 * Cancels a negotiated deposit on a Compose screen. Content gets the view model from the current
 * ViewModelStoreOwner through Hilt, renders NegotiatedDepositsCancellationContent, and passes each
 * navigation event it emits to handleEvent. handleEvent turns each event into a navigator call: go
 * back, close, or navigateTo a destination whose arguments are filled in first. The companion
 * object builds string constants at runtime from encoded data. To do so it calls static methods
 * that it finds by reflection and caches in ReflectionCache.methods under integer keys.
 */
package o

import shared.ComposeScreen
import app.NavigationActions

import common.AppNavigator
import common.NegotiatedDepositsCancellationContract

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import ro.fenbeto.commons.service.viewmodel.ConfirmationWithSuccessViewModel
import ro.fenbeto.deposits.viewmodel.NegotiatedDepositsCancellationViewModel
import java.io.Serializable
import java.lang.reflect.Method

class NegotiatedDepositsCancellationScreen(
    private val navigator: AppNavigator,
) : ComposeScreen() {

    /**
     * Built once per screen instance and returned unchanged by options().
     */
    private val options: List<ScreenOption> =
        listOf(ScreenOption.DEFAULT)

    @Composable
    override fun Content() {
        val response = NegotiatedDepositsCancellationContent()
        // Hilt needs a store owner to scope the view model; without one, composition stops with an
        // error whose message is decoded at runtime.
        val current = LocalViewModelStoreOwner.current
            ?: error(decode(null, 127, null, byteArrayOf()).intern())
        val composeViewModel = hiltViewModel<NegotiatedDepositsCancellationViewModel>(
            viewModelStoreOwner = current,
        )
        // This lambda is the only route by which navigation events reach handleEvent.
        response.Content(composeViewModel) { handleEvent(event = it) }
    }

    private fun handleEvent(
        event: NegotiatedDepositsCancellationContract.Navigation.Event,
    ) {
        // Events that match no branch fall through to else and are ignored.
        when (event) {
            is NegotiatedDepositsCancellationContract.Navigation.Event.Back -> {
                NavigationActions.navigateBack(navigator(), null, null, 3)
            }

            is NegotiatedDepositsCancellationContract.Navigation.Event.Success -> {
                // apply configures the CONFIRMATION destination itself before it is passed on;
                // putArguments stores the wrapped success scope, then the two following puts add
                // the event's details and reference to the same arguments.
                val destination = SuccessDestinations.CONFIRMATION.apply {
                    putArguments(
                        Bundles.of(
                            decodeKey(charArrayOf(), 0).intern() to Parcelables.wrap(
                                ConfirmationWithSuccessViewModel.PickConfirmationWithSuccessScope.SavingsWithSuccessConfirmation(
                                    SuccessScreenType.DEPOSITS_TERMINATE_DEPOSIT,
                                    StringResources.getString(ro.fenbeto.pay.R.string.negotiated_deposit_close_account_message),
                                    "",
                                    "",
                                ),
                            ),
                        ),
                    )
                    // The cast throws ClassCastException if details() returns an object that is
                    // not Serializable.
                    arguments().putSerializable(decodeKey(charArrayOf(), 0).intern(), event.details() as Serializable)
                    arguments().putString(decodeKey(charArrayOf(), 0).intern(), event.reference())
                }
                // The argument array and trailing integers are identical to those in the Open
                // branch; only the destination differs.
                NavigationActions.navigateTo(
                    arrayOf<Any?>(navigator(), destination, false, false, false, false, 510),
                    1269420002,
                    -1269419997,
                    510,
                )
            }

            // Close is matched by equality rather than with is, so it is a single object, not a
            // class.
            NegotiatedDepositsCancellationContract.Navigation.Close -> {
                NavigationActions.close(navigator())
            }

            is NegotiatedDepositsCancellationContract.Navigation.Event.Open -> {
                val destination = InfoDestinations.DETAILS.apply {
                    putArguments(
                        Bundles.of(decodeKey(charArrayOf(), 0).intern() to event.value()),
                    )
                }
                NavigationActions.navigateTo(
                    arrayOf<Any?>(navigator(), destination, false, false, false, false, 510),
                    1269420002,
                    -1269419997,
                    510,
                )
            }

            else -> Unit
        }
    }

    override fun options(): List<ScreenOption> =
        options

    fun navigator(): AppNavigator =
        navigator

    companion object {
        private val methodNameBytes = byteArrayOf()
        private val charTable: CharArray? = charArrayOf()
        private val charTableKey = -1975575469
        private val useCharIndices = true
        private val useByteIndices = true
        private val keySeed = 3027236650342327114L

        // Decodes an encoded string constant through the shared character table.
        private fun decode(
            intIndices: IntArray?,
            offset: Int,
            charIndices: CharArray?,
            byteIndices: ByteArray?,
        ): String {
            // decode first maps every character of charTable through a reflected Int-to-Char
            // method, then gets the key from a second reflected call. Output is built in reverse:
            // position i reads index length-1-i. For indices [a, b, c], result[0] comes from c and
            // result[2] from a. Each character is the table entry at that index shifted by offset,
            // minus key.
            val cursor = DecodeCursor()
            val source = charTable
            val table = if (source != null) {
                CharArray(source.size) { position ->
                    invokeCached(
                        678113782,
                        456,
                        37,
                        { methodName(0, 0, 0) },
                        arrayOf<Class<*>>(Int::class.java),
                        arrayOf<Any?>(source[position].code),
                    ) as Char
                }
            } else {
                // If charTable is null, table stays null, and table!! throws NullPointerException
                // as soon as an index is read; an empty index array returns an empty string
                // instead.
                source
            }
            val key = invokeCached(
                1899903855,
                1410,
                37,
                { methodName(0, 0, 1) },
                arrayOf<Class<*>>(Int::class.java),
                arrayOf<Any?>(charTableKey),
            ) as Int
            if (useByteIndices) {
                // The byte branch adds offset to the index, while the char and int branches
                // subtract it; a null array for the chosen branch throws at !!.
                cursor.length = byteIndices!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (table!![byteIndices[cursor.length - 1 - cursor.index] + offset].code - key).toChar()
                    // The byte and char loops move the cursor through a reflected call that
                    // receives the cursor twice, while the int loop increments it directly.
                    advance(cursor)
                }
                return String(result)
            }
            if (useCharIndices) {
                cursor.length = charIndices!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    result[cursor.index] =
                        (table!![charIndices[cursor.length - 1 - cursor.index].code - offset].code - key).toChar()
                    advance(cursor)
                }
                return String(result)
            }
            cursor.length = intIndices!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (cursor.index < cursor.length) {
                result[cursor.index] =
                    (table!![intIndices[cursor.length - 1 - cursor.index] - offset].code - key).toChar()
                cursor.index++
            }
            return String(result)
        }

        private fun advance(cursor: DecodeCursor) {
            invokeCached(
                -1584789702,
                1597,
                19,
                { methodName(0, 0, methodNameBytes.size.toByte().toInt()) },
                arrayOf<Class<*>>(Any::class.java, Any::class.java),
                arrayOf<Any?>(cursor, cursor),
            )
        }

        // Builds a reflected method name from a base value and the byte steps.
        private fun methodName(count: Short, start: Int, base: Int): String {
            // The result has count*3+1 bytes. The first byte is 101 minus base, and each later
            // byte adds bytes[position] to the running value, starting at position 4-start*3. With
            // count 0, as in every call here, only the first byte is produced and methodNameBytes
            // is never read.
            var value = 101 - base
            val size = count * 3 + 1
            var position = 4 - start * 3
            val bytes: ByteArray? = methodNameBytes
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            // With no step table, value and position are reset, but any name longer than one byte
            // then throws at bytes!!.
            if (bytes == null) {
                value = position + last
                position++
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                value += bytes!![position]
                index++
                position++
            }
        }

        // Decodes an encoded string key with the seeded character decoder.
        private fun decodeKey(chars: CharArray, offset: Int): String {
            // prepare returns a char array whose first four characters act as a repeating key.
            // From index 4 on, each character is XORed with result[index % 4]. That value, its
            // offset from 4 and keySeed go to a reflected method whose Char result replaces the
            // character, and a second reflected call moves the cursor. For a 10-character array,
            // index 5 mixes with result[1], and the method returns the last 6 characters.
            val cursor = CharDecodeCursor()
            val result = CharDecodeCursor.prepare(keySeed xor 0xc2633718d77256e4UL.toLong(), chars, offset)
            cursor.index = 4
            while (cursor.index < result.size) {
                cursor.offset = cursor.index - 4
                val position = cursor.index
                val mixed = (result[cursor.index].code xor result[cursor.index % 4].code).toLong()
                val shift = cursor.offset.toLong()
                result[position] = invokeCached(
                    -1783642377,
                    109,
                    14,
                    { "" },
                    arrayOf<Class<*>>(Long::class.java, Long::class.java, Long::class.java),
                    arrayOf<Any?>(mixed, shift, keySeed),
                ) as Char
                invokeCached(
                    -551961777,
                    109,
                    14,
                    { "" },
                    arrayOf<Class<*>>(Any::class.java, Any::class.java),
                    arrayOf<Any?>(cursor, cursor),
                )
            }
            return String(result, 4, result.size - 4)
        }

        // Resolves and caches a static method by reflection, then invokes it and rethrows the underlying cause on failure.
        private fun invokeCached(
            cacheKey: Int,
            classOffset: Int,
            classLength: Int,
            nameProvider: () -> String,
            parameterTypes: Array<Class<*>>,
            arguments: Array<Any?>,
        ): Any? {
            try {
                // Methods are looked up by cacheKey first. Only on a miss are the class loaded and
                // the name provider called, and getMethod then finds public methods only. The
                // result is stored, so later calls with the same key skip the lookup.
                var method = ReflectionCache.methods[cacheKey]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0000', classOffset, classLength) as Class<*>)
                        .getMethod(nameProvider(), *parameterTypes)
                    ReflectionCache.methods[cacheKey] = method
                }
                // The receiver is null, so the resolved method must be static.
                return (method as Method).invoke(null, *arguments)
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by the target, so the cause is rethrown to
                // show callers the original exception; a throwable with no cause is rethrown as it
                // is.
                throw e.cause ?: e
            }
        }
    }
}
