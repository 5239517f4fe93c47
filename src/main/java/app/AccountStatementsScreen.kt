/*
 * Shows the account statements screen: Content builds the statements content, gets its view model
 * through Hilt, and turns each navigation effect the content emits into a navigator call after
 * filling the destination's argument bundle. The argument keys are strings rebuilt at runtime by
 * decode, which runs key-schedule entries through a reflectively loaded transform and then a
 * 16-round Feistel-style loop over pairs of ints. A second group of companion helpers
 * (decodeString, charValueOf, mix, advance) works through reflected methods that are looked up
 * once and cached in ReflectionCache.methods under integer ids. Counter fields in the companion
 * are shared by every instance and are stepped modulo 128 on each call. onEffect sends text and
 * yearly-PDF effects to the event handler obtained from BaseScreen.dispatchMember.
 */
package app

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.AccountStatementsContract.Effect.Navigation
import ro.fenbeto.account_statements.viewmodel.AccountStatementsViewModel
import ro.fenbeto.account_statements.viewmodel.contract.PdfRequestDataType
import java.lang.reflect.Method
import androidx.compose.runtime.Composer
import o.SharedElementCallback
import ro.fenbeto.account_statements.viewmodel.contract.PdfYearlyRequestData
import ro.fenbeto.businessmodel.account_statements.model.AccountStatementsModel
import ro.fenbeto.businessmodel.account_statements.model.AccountStatementsPdfModel

/**
 * Each navigation branch in Content casts navigator to AppNavigator, so a navigator of any other
 * type fails with ClassCastException when such an effect arrives.
 */
class AccountStatementsScreen(
    val navigator: Navigator,
) : ComposeScreen(), BaseScreen {

    /**
     * Built once per instance and returned as-is by screenOptions; it holds only
     * ScreenOption.DEFAULT.
     */
    private val options =
        listOf(ScreenOption.DEFAULT)

    @Composable
    override fun Content() {
        // A new content object is created on each recomposition, while hiltViewModel returns the
        // view model scoped to the current owner, so screen state outlives recomposition.
        val content = AccountStatementsContent()
        val viewModel = hiltViewModel<AccountStatementsViewModel>()

        content.Render(viewModel) { navigation ->
            when (navigation) {
                is Navigation.Back -> {
                    // The value 3 has its low two bits set, one for each of the two null
                    // arguments, in the same mask form the dispatch calls below use.
                    NavigatorActions.navigateBack(navigator as AppNavigator, null, null, 3)
                }
                is Navigation.ToDetails -> {
                    // The cast is done per branch, so only effects that navigate require an
                    // AppNavigator.
                    val appNavigator = navigator as AppNavigator
                    // Arguments are written into the route's destination object before the
                    // navigation call, which then carries them.
                    val destination = StatementDetailsRoute.destination
                    destination.putArguments(
                        Bundles.of(
                            decode(intArrayOf(), 31).intern() to navigation.accountId,
                            decode(intArrayOf(), 34).intern() to navigation.accountName,
                            decode(intArrayOf(), 27).intern() to (Navigation.ToDetails.dispatch(
                                arrayOf<Any>(navigation),
                                -69575749,
                                69575749,
                                System.identityHashCode(navigation)
                            ) as Long),
                            decode(intArrayOf(), 25).intern() to navigation.endDate,
                            decode(intArrayOf(), 25).intern() to navigation.index
                        )
                    )
                    // navigator, destination, four flags and the mask of defaulted arguments
                    NavigatorActions.dispatch(
                        arrayOf<Any>(appNavigator, destination, false, false, false, false, 510),
                        1269420002,
                        -1269419997,
                        510
                    )
                }
                is Navigation.ToDocument -> {
                    val appNavigator = navigator as AppNavigator
                    val destination = StatementDocumentRoute.destination
                    destination.putArguments(
                        Bundles.of(
                            decode(intArrayOf(), 26).intern() to navigation.documentId
                        )
                    )
                    // The only differences from the details call are the third flag, which is true
                    // here, and the mask: 446 is 110111110 and 510 is 111111110, so the bit worth
                    // 64 is cleared.
                    NavigatorActions.dispatch(
                        arrayOf<Any>(appNavigator, destination, false, false, true, false, 446),
                        1269420002,
                        -1269419997,
                        446
                    )
                }
                is Navigation.ToPdfRequest -> {
                    // Two request-type entries are built: the first always YEARLY, the second the
                    // type carried by the effect, both turned into parcelables by PdfRequestTypes.
                    val appNavigator = navigator as AppNavigator
                    val destination = PdfRequestRoute.destination
                    destination.putArguments(
                        Bundles.of(
                            decode(intArrayOf(), 29).intern() to PdfRequestTypes.toParcelable(
                                PdfRequestDataType.YEARLY
                            ),
                            decode(intArrayOf(), 29).intern() to PdfRequestTypes.toParcelable(
                                navigation.requestType
                            )
                        )
                    )
                    // Same flags and mask as the details navigation.
                    NavigatorActions.dispatch(
                        arrayOf<Any>(appNavigator, destination, false, false, false, false, 510),
                        1269420002,
                        -1269419997,
                        510
                    )
                }
                else -> Unit
            }
        }
    }

    override fun screenOptions(): List<ScreenOption> {
        return options
    }

    /**
     * Everything here is static, so the method cache lookups and the counter fields are shared by
     * all screen instances.
     */
    companion object {

        // encrypted tables from which the argument keys are rebuilt at runtime
        private val KEY_SCHEDULE = intArrayOf()

        /**
         * Byte deltas read by decodeName; each step adds the next entry to a running value.
         */
        private val NAME_TABLE = byteArrayOf()

        // rebuilds a reflected method name; every byte becomes the low half of a char
        private fun decodeName(offset: Byte, length: Short, start: Byte): String {
            // index is raised before each table read, so the first delta comes from offset + 5.
            var index = offset + 4
            // With start 0 the first char is 103, and each unit of start lowers it by 4.
            var value = 103 - start * 4
            // The result is always odd in length: length 0 gives one char, length 1 gives three.
            val size = length * 2 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    // The loop exits only here, after the last slot is written; masking with 0xff
                    // turns a byte of -1 into char 255 instead of a sign-extended value.
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                position++
                value += NAME_TABLE[index]
            }
        }

        /**
         * Passes one key-schedule entry to a static int-to-int method found by reflection; the
         * Method is stored under a fixed id on first use, so later calls skip getMethod.
         */
        private fun transformKey(value: Int): Int {
            try {
                var method = ReflectionCache.methods[-1907295932]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                    method = owner.getMethod(decodeName(-1, 0, 0), Integer.TYPE)
                    ReflectionCache.methods[-1907295932] = method
                }
                return (method as Method).invoke(null, value) as Int
            } catch (e: Throwable) {
                // invoke wraps failures of the called method, so rethrowing the cause surfaces the
                // original exception, or the throwable itself when it has no cause.
                throw e.cause ?: e
            }
        }

        // block decryption of an encoded string, two ints per four chars
        private fun decode(encoded: IntArray, length: Int): String {
            // The same state object carries position, left and right, and is also handed to both
            // reflected calls in the loop.
            val state = BlockCipherState()
            val block = CharArray(4)
            // Every input int yields two chars, so output is twice the size of encoded.
            val output = CharArray(encoded.size * 2)

            val firstPass = IntArray(KEY_SCHEDULE.size)
            for (index in KEY_SCHEDULE.indices) {
                firstPass[index] = transformKey(KEY_SCHEDULE[index])
            }
            // keys is a separate array, so anything that rewrites keys leaves KEY_SCHEDULE
            // untouched.
            val keys = IntArray(firstPass.size)
            val secondPass = IntArray(KEY_SCHEDULE.size)
            for (index in KEY_SCHEDULE.indices) {
                secondPass[index] = transformKey(KEY_SCHEDULE[index])
            }
            System.arraycopy(secondPass, 0, keys, 0, keys.size)

            // position is set only here within this method; the loop ends only if the reflected
            // call at the end of each block, which receives state, moves position forward.
            state.position = 0
            while (state.position < encoded.size) {
                // Each int is split into its high and low 16 bits; reading position + 1 needs a
                // second int for every block.
                block[0] = (encoded[state.position] shr 16).toChar()
                block[1] = encoded[state.position].toChar()
                block[2] = (encoded[state.position + 1] shr 16).toChar()
                block[3] = encoded[state.position + 1].toChar()
                // Recombining the chars gives back the two ints exactly, since each char holds 16
                // bits.
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                BlockCipherState.mixKeys(keys)
                // In each of the 16 rounds, left is combined with a round key, passed through
                // scramble and the reflected round function, and the halves trade places; keys
                // must hold at least 18 entries for keys[16] and keys[17].
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val scrambled = BlockCipherState.scramble(state.left)
                    val next = try {
                        var method = ReflectionCache.methods[-1961624268]
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Integer.TYPE, Any::class.java, Any::class.java)
                            ReflectionCache.methods[-1961624268] = method
                        }
                        (method as Method).invoke(null, state, scrambled, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                // Undoes the last round's swap before the two final key XORs.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                BlockCipherState.mixKeys(keys)
                // The output index is position * 2 because each input int produced two chars.
                output[state.position * 2] = block[0]
                output[state.position * 2 + 1] = block[1]
                output[state.position * 2 + 2] = block[2]
                output[state.position * 2 + 3] = block[3]
                try {
                    var method = ReflectionCache.methods[1839068945]
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods[1839068945] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // length trims the output of the final block; a length above encoded.size * 2 throws.
            return String(output, 0, length)
        }

        // Counters stepped on each call; an odd step selects the throwing branches
        private var counterA = 0;

        private var counterB = 0;

        /**
         * dispatch and the render helpers write these modulo 128, so they stay within 0..127.
         */
        private var activeIndex = 0;

        private var nextIndex = 0;

        /**
         * Table that decodeString reads characters from; an index at or past its size throws.
         */
        private var textChars = CharArray(0);

        private var baseValue = 0L;

        // Decodes `length` characters of the shared table into out[0]
        @JvmStatic
        private fun decodeString(length: Int, key: Char, offset: Int, out: Array<Any?>) {
            val cursor = DecodeCursor();
            val values = LongArray(length);
            cursor.index = 0;
            while (cursor.index < length) {
                // counterB is not written in this method, so every iteration takes the same
                // branch.
                val step = counterB + 41;
                counterA = step % 128;
                if (step % 2 != 0) {
                    val slot = cursor.index;
                    // The branches differ only in the table index: index * offset here, index +
                    // offset below; with offset 3 the third character comes from slot 6 here or
                    // slot 5 below.
                    val ch = textChars[cursor.index * offset];
                    val charValue = charValueOf(ch.toInt());
                    val position = cursor.index.toLong();
                    val seed = baseValue;
                    // Each decoded value depends on four inputs: the char's value, its position,
                    // the shared seed and the key.
                    val decoded = mix(charValue, position, seed, key.toInt());
                    values[slot] = decoded;
                    // The cursor is passed as both arguments, and the loop relies on the reflected
                    // call to raise cursor.index, since nothing else here does.
                    advance(cursor, cursor);
                } else {
                    val slot = cursor.index;
                    val ch = textChars[cursor.index + offset];
                    val charValue = charValueOf(ch.toInt());
                    val position = cursor.index.toLong();
                    val seed = baseValue;
                    val decoded = mix(charValue, position, seed, key.toInt());
                    values[slot] = decoded;
                    advance(cursor, cursor);
                }
            }
            val chars = CharArray(values.size);
            cursor.index = 0;
            while (cursor.index < length) {
                val step = counterB + 119;
                counterA = step % 128;
                // Only the low 16 bits of each Long survive toInt().toChar().
                chars[cursor.index] = values[cursor.index].toInt().toChar();
                advance(cursor, cursor);
                if (step % 2 != 0) {
                    throw NullPointerException();
                }
            }
            val text = String(chars);
            // The result leaves through the first slot, so callers must pass an array of at least
            // one element.
            out[0] = text;
        }

        // Reflective calls are resolved once and kept in the shared method cache;
        // a failed invocation rethrows its cause
        @JvmStatic
        private fun charValueOf(code: Int): Long {
            try {
                var method = ReflectionCache.methods.get(-1906896943);
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>;
                    val names = arrayOfNulls<Any>(1);
                    decodeName(0, 0, 0, names);
                    // The method name itself comes from decodeName, so the lookup depends on that
                    // table.
                    method = type.getMethod(names[0] as String, Int::class.javaPrimitiveType);
                    ReflectionCache.methods.put(-1906896943, method);
                }
                // The reflected method must be static and return a Long; any other return type
                // fails at the cast.
                return (method as Method).invoke(null, code) as Long;
            } catch (error: Throwable) {
                throw error.cause ?: error;
            }
        }

        /**
         * The name here is a literal, and the parameter list of three longs and an int must match
         * exactly or getMethod throws NoSuchMethodException.
         */
        @JvmStatic
        private fun mix(charValue: Long, position: Long, seed: Long, key: Int): Long {
            try {
                var method = ReflectionCache.methods.get(-1618389283);
                if (method == null) {
                    method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>)
                        .getMethod("q", Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType, Int::class.javaPrimitiveType);
                    ReflectionCache.methods.put(-1618389283, method);
                }
                return (method as Method).invoke(null, charValue, position, seed, key) as Long;
            } catch (error: Throwable) {
                throw error.cause ?: error;
            }
        }

        /**
         * Takes two untyped objects so one reflected method can be called with the same cursor
         * passed twice.
         */
        @JvmStatic
        private fun advance(first: Any, second: Any) {
            try {
                var method = ReflectionCache.methods.get(-583565890);
                if (method == null) {
                    val type = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>;
                    val names = arrayOfNulls<Any>(1);
                    decodeName(0, 1, 0, names);
                    method = type.getMethod(names[0] as String, Any::class.java, Any::class.java);
                    ReflectionCache.methods.put(-583565890, method);
                }
                (method as Method).invoke(null, first, second);
            } catch (error: Throwable) {
                throw error.cause ?: error;
            }
        }

        /**
         * Unpacks a positional array for StatementItem: screen, model, flag, label, composer and
         * changed flags, in that order; a wrong type fails at its cast before anything is drawn.
         */
        @JvmStatic
        private fun dispatch(args: Array<Any?>): Any? {
            val screen = args[0] as AccountStatementsScreen;
            val model = args[1] as AccountStatementsModel;
            val flag = args[2] as Boolean;
            val label = args[3] as String?;
            val composer = args[4] as Composer;
            val changed = (args[5] as Number).toInt();
            // With activeIndex 10, nextIndex becomes 31; activeIndex is then set from nextIndex +
            // 95, giving 126.
            val before = activeIndex + 21;
            nextIndex = before % 128;
            screen.StatementItem(model, flag, label, composer, changed);
            val after = nextIndex + 95;
            activeIndex = after % 128;
            if (after % 2 != 0) {
                throw NullPointerException();
            }
            return null;
        }

        /**
         * Forwards to Content with an explicit Composer and changed flags; activeIndex is stepped
         * from nextIndex before the call.
         */
        @JvmStatic
        fun renderContent(
            screen: AccountStatementsScreen,
            composer: Composer,
            changed: Int
        ) {
            val step = nextIndex + 93;
            activeIndex = step % 128;
            screen.Content(composer, changed);
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero");
            }
        }

        /**
         * Passes its fifteen parameters after screen straight to StatementsContent in the same
         * order; items may be null, the other lists may not.
         */
        @JvmStatic
        fun renderStatementsContent(
            screen: AccountStatementsScreen,
            state: StatementsState,
            items: List<*>?,
            pdfModel: AccountStatementsPdfModel,
            secondaryItems: List<*>,
            extraItems: List<*>,
            error: StatementsError,
            firstFlag: Boolean,
            secondFlag: Boolean,
            firstText: String?,
            secondText: String?,
            thirdText: String?,
            callback: SharedElementCallback,
            composer: Composer,
            changed: Int,
            changed1: Int
        ) {
            val before = nextIndex + 111;
            activeIndex = before % 128;
            screen.StatementsContent(state, items, pdfModel, secondaryItems, extraItems, error, firstFlag, secondFlag, firstText, secondText, thirdText, callback, composer, changed, changed1);
            // activeIndex is set twice from nextIndex, so only nextIndex + 61 modulo 128 remains
            // after the call.
            val after = nextIndex + 61;
            activeIndex = after % 128;
        }
    }

    /**
     * Runs the base handler first, then sends text and yearly-PDF effects to the screen's event
     * handler; other effect kinds stop after the base handler.
     */
    suspend fun onEffect(effect: StatementsContract.RemoteActionCompatParcelizer) {
        super.onEffect(effect);
        if (effect is StatementsContract.RemoteActionCompatParcelizer.TextEffect) {
            // The handler is fetched again in each branch, and the cast only checks that it is a
            // Function1.
            val onEvent = BaseScreen.dispatchMember(arrayOf<Any?>(this),
                1598841046,
                -1598841035,
                System.identityHashCode(this)) as Function1<Any?, Any?>;
            val text = effect.text();
            onEvent.invoke(StatementsContract.RemoteActionCompatParcelizer.ActivityViewModelLazyKt.TextEvent(text));
        } else if (effect is StatementsContract.RemoteActionCompatParcelizer.YearlyPdfEffect) {
            val onEvent = BaseScreen.dispatchMember(arrayOf<Any?>(this),
                1598841046,
                -1598841035,
                System.identityHashCode(this)) as Function1<Any?, Any?>;
            // The effect's request data is forwarded unchanged inside the yearly PDF event.
            val data: PdfYearlyRequestData = effect.requestData();
            onEvent.invoke(StatementsContract.RemoteActionCompatParcelizer.ActivityViewModelLazyKt.YearlyPdfEvent(data));
        }
    }

    /**
     * Narrows any ScreenEffect to the statements effect type; an effect of another type throws
     * ClassCastException before any handling.
     */
    override suspend fun onEffect(effect: ScreenEffect) {
        onEffect(effect as StatementsContract.RemoteActionCompatParcelizer);
    }
}
