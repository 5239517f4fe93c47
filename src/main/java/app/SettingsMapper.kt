/*
 * Converts a settings response into a Settings model, and converts a Settings model into either a
 * SettingsEntity tree or an OptionsResponse. Each nested list is handed to its own mapper, and
 * empty strings, empty lists, zero amounts or default flags replace values the response leaves
 * null. Several values are fetched through dispatch calls on the response and model classes with
 * fixed numeric arguments rather than through accessors, and the results are cast to the expected
 * type. Dates are parsed by a SimpleDateFormat whose pattern comes from decrypt, which calls
 * mixRound and advance; those two look up methods reflectively and cache them in ReflectionCache
 * under integer ids.
 */
package app

import java.lang.reflect.Method
import java.math.BigDecimal
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Maps settings responses to settings models and settings models to entities.
 */
class SettingsMapper {
    companion object {
        /**
         * These key characters and the mask feed decrypt's round function; each shift key is XORed
         * with KEY_MASK and narrowed back to a Char before use.
         */
        private const val KEY_MASK = -0x41e128acb50fccf8L
        private val lowerShiftKey = '\u5755'
        private val lowerRoundKey = '\u5c1f'
        private val upperShiftKey = '\u459e'
        private val upperRoundKey = '\ub85d'
        /**
         * decodeName reads successive bytes of this array as amounts to subtract from its running
         * value.
         */
        private val methodNameData = byteArrayOf()

        /**
         * Routed entry point; the routing arguments are ignored and the call always parses a date.
         */
        fun dispatch(args: Array<Any?>, routeKey: Int, routeMask: Int, routeSeed: Int): Any? {
            // Returns the parsed Date or null; a first element that is not a String makes parse
            // throw ClassCastException.
            return parse(args)
        }

        /**
         * Builds the model positionally; nullable strings, lists and amounts fall back to empty or
         * BigDecimal.ZERO, except the details name, code and reference, which stay nullable.
         */
        fun toSettings(
            response: SettingsResponse,
        ): Settings {
            return Settings(
                response.identifiers().orEmpty(),
                response.account()?.accountName().orEmpty(),
                response.account()?.transactions()?.map {
                    TransactionMapper.toModel(
                        it,
                    )
                }.orEmpty(),
                response.linkedAccounts()?.map {
                    LinkedAccountMapper.toModel(it)
                }.orEmpty(),
                response.account()?.details()
                    ?.name(),
                response.account()?.details()
                    ?.code(),
                response.account()?.details()
                    ?.reference(),
                response.account()?.operations()?.map { operation ->
                    OperationMapper.toModel(
                        operation,
                    )
                }.orEmpty(),
                response.account()?.let { account ->
                    AccountResponse.dispatch(
                        arrayOf<Any?>(account),
                        -783366332,
                        783366332,
                        System.identityHashCode(account),
                    ) as BigDecimal?
                } ?: BigDecimal.ZERO,
                response.account()?.currency() ?: "",
                response.account()
                    ?.availableBalance()
                    ?: BigDecimal.ZERO,
                response.account()
                    ?.totalBalance()
                    ?: BigDecimal.ZERO,
                response.profile()?.displayName().orEmpty(),
                response.profile()?.userName().orEmpty(),
                response.profile()?.phoneNumber().orEmpty(),
                response.profile()?.emailAddress().orEmpty(),
                response.profile()?.let { profile ->
                    ProfileResponse.dispatch(
                        arrayOf<Any?>(profile),
                        2111996063,
                        -2111996063,
                        System.identityHashCode(profile),
                    ) as List<ContactResponse>?
                }?.map {
                    ContactMapper.toModel(it)
                }.orEmpty(),
                fundsStateOf(
                    response.account(),
                ),
                response.onboardingStatus() ?: OnboardingStatus.NOT_ONBOARDED,
                response.isEnabled() ?: true,
                response.isVisible() ?: true,
                (
                    SettingsResponse.dispatch(
                        arrayOf<Any?>(response),
                        -1760216028,
                        1760216028,
                        System.identityHashCode(response),
                    ) as OptionsResponse?
                    )?.primaryOptions()?.map {
                        OptionMapper.toPrimaryModel(
                            it,
                        )
                    }.orEmpty(),
                (
                    SettingsResponse.dispatch(
                        arrayOf<Any?>(response),
                        -1760216028,
                        1760216028,
                        System.identityHashCode(response),
                    ) as OptionsResponse?
                    )?.secondaryOptions()?.map {
                        OptionMapper.toSecondaryModel(
                            it,
                        )
                    }.orEmpty(),
                1,
            )
        }

        /**
         * Nests an account entity and a profile entity inside the settings entity; the dispatch
         * results are cast to non-null types, so a null result for transactions, operations, the
         * amount, the email value or the funds state throws instead of falling back.
         */
        fun createEntity(
            model: Settings,
            flag: Boolean,
        ): SettingsEntity {
            return SettingsEntity(
                model.identifiers()
                    .orEmpty(),
                AccountEntity(
                    dispatch(
                        arrayOf<Any?>(model.dateText()),
                        -916215077,
                        916215077,
                        System.currentTimeMillis().toInt(),
                    ) as Date?,
                    AccountDetailsEntity(
                        model.detailsName().orEmpty(),
                        model.detailsCode().orEmpty(),
                        model.detailsReference().orEmpty(),
                        false,
                    ),
                    (
                        Settings.dispatch(
                            arrayOf<Any?>(model),
                            1516797844,
                            -1516797842,
                            System.identityHashCode(model),
                        ) as List<Transaction>
                        ).map {
                            TransactionMapper.toEntity(
                                it,
                            )
                        },
                    model.linkedAccounts().map {
                        LinkedAccountMapper.toEntity(it)
                    },
                    (
                        Settings.dispatch(
                            arrayOf<Any?>(model),
                            -938320842,
                            938320843,
                            System.identityHashCode(model),
                        ) as List<Operation>
                        ).map {
                            OperationMapper.toEntity(
                                it,
                            )
                        },
                    Settings.dispatch(
                        arrayOf<Any?>(model),
                        -237888203,
                        237888203,
                        System.identityHashCode(model),
                    ) as BigDecimal,
                    model.currency(),
                    model.availableBalance(),
                    model.totalBalance(),
                ),
                ProfileEntity(
                    model.profileName(),
                    model.profileUserName(),
                    model.profilePhone(),
                    Settings.dispatch(
                        arrayOf<Any?>(model),
                        -973182111,
                        973182119,
                        System.identityHashCode(model),
                    ) as String,
                    model.contacts()
                        .map { ContactMapper.toEntity(it) },
                ),
                Settings.dispatch(
                    arrayOf<Any?>(model),
                    825033553,
                    -825033548,
                    System.identityHashCode(model),
                ) as FundsState,
                model.linkedAccounts().map {
                    LinkedAccountMapper.toEntity(it)
                },
                model.onboardingStatus(),
                model.isEnabled(),
                model.isVisible(),
            )
        }

        fun toEntity(model: Settings): SettingsEntity {
            // Delegates with the flag set to false.
            return createEntity(model, false)
        }

        /**
         * Primary options are mapped first, but the constructor takes the secondary list first and
         * the primary list second.
         */
        fun toOptionsResponse(model: Settings): OptionsResponse {
            val primaryOptions = model.primaryOptions().map {
                OptionMapper.toPrimaryResponse(
                    it,
                )
            }
            return OptionsResponse(
                model.secondaryOptions()
                    .map { OptionMapper.toSecondaryResponse(it) },
                primaryOptions,
            )
        }

        /**
         * An account with zero balances still yields HAS_FUNDS_STATE; only a null account yields
         * NO_FUNDS_STATE.
         */
        private fun fundsStateOf(account: AccountResponse?): FundsState {
            return if (account == null) {
                FundsState.NO_FUNDS_STATE
            } else {
                FundsState.HAS_FUNDS_STATE
            }
        }

        fun parseDate(text: String): Date? =
            dispatch(arrayOf<Any?>(text), -916215077, 916215077, System.currentTimeMillis().toInt()) as Date?

        private fun parse(args: Array<Any?>): Any? {
            // Only the first element is read, and it must be a String.
            val text = args[0] as String
            // The format pattern is produced by decrypt and interned before use.
            val pattern = decrypt(charArrayOf(), 21).intern()
            // The default locale decides how locale-dependent fields such as month names are read.
            val format: DateFormat = SimpleDateFormat(pattern, Locale.getDefault())
            return try {
                // DateFormat.parse reads from the start of the text and throws ParseException when
                // no date can be parsed there.
                format.parse(text)
            } catch (e: ParseException) {
                // A parse failure is printed and turned into null, so callers must handle a null
                // Date.
                e.printStackTrace()
                null
            }
        }

        /**
         * Decodes an encrypted string two characters at a time in 16 rounds each.
         */
        private fun decrypt(data: CharArray, length: Int): String {
            // The cursor's index marks the start of the current character pair; advance moves it
            // to the next pair.
            val cursor = CipherCursor()
            val output = CharArray(data.size)
            cursor.index = 0
            val block = CharArray(2)
            // Each step reads data[index + 1], so the input length must be even.
            while (cursor.index < data.size) {
                block[0] = data[cursor.index]
                block[1] = data[cursor.index + 1]
                // The sum starts at 58224 and drops by 40503 after each of the 16 rounds, so every
                // round mixes in a different value.
                var sum = 58224
                for (round in 0 until 16) {
                    // The second character is updated first from the first, then the first is
                    // updated from the new second; swapping these steps changes the output.
                    block[1] = mixRound(
                        block[1].code,
                        (block[0].code + sum) xor
                            ((block[0].code shl 4) + (upperShiftKey.code.toLong() xor KEY_MASK).toInt().toChar().code),
                        block[0].code ushr 5,
                        upperRoundKey.code,
                    )
                    block[0] = mixRound(
                        block[0].code,
                        (block[1].code + sum) xor
                            ((block[1].code shl 4) + (lowerShiftKey.code.toLong() xor KEY_MASK).toInt().toChar().code),
                        block[1].code ushr 5,
                        lowerRoundKey.code,
                    )
                    sum -= 40503
                }
                output[cursor.index] = block[0]
                output[cursor.index + 1] = block[1]
                advance(cursor)
            }
            // Only the first length characters are returned, so length must not exceed the input
            // size or String throws.
            return String(output, 0, length)
        }

        private fun mixRound(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            try {
                // The reflected method is resolved once and then served from ReflectionCache under
                // a fixed id.
                var method = ReflectionCache.methods.get(1430812162)
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>).getMethod(
                        "",
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    ReflectionCache.methods.put(1430812162, method)
                }
                // The method is invoked statically with a null receiver, and its result is cast to
                // Char.
                return (method as Method).invoke(null, value, mixed, shifted, key) as Char
            } catch (e: Throwable) {
                // The underlying cause is rethrown, so callers see the invoked method's own
                // exception; an exception without a cause is rethrown unchanged.
                throw e.cause ?: e
            }
        }

        // Moves the cursor on to the next character pair.
        private fun advance(cursor: CipherCursor) {
            try {
                // The method is looked up in the same cache-then-resolve way as in mixRound, but
                // under its own id and with two Any parameters.
                var method = ReflectionCache.methods.get(-1313859182)
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                    // The method name is rebuilt by decodeName rather than written out.
                    method = owner.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                    ReflectionCache.methods.put(-1313859182, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds count * 3 + 1 bytes: the first is 72 - start * 4, and each later one subtracts
         * the next byte of methodNameData, starting at index offset * 4 + 4. With count 0, only
         * the start value is stored and a one-character string is returned without reading the
         * array.
         */
        private fun decodeName(offset: Byte, start: Short, count: Short): String {
            val length = count * 3 + 1
            var value = 72 - start * 4
            var index = offset * 4 + 4
            val data = methodNameData
            val bytes = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // Masking with 0xff turns each byte into a character from 0 to 255 instead of
                    // a sign-extended value.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                val step = data[index]
                position++
                index++
                value -= step
            }
        }
    }
}
