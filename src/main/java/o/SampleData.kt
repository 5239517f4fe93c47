/*
 * Builds one fixed set of models (a profile, an account, a card, an option item, a transaction,
 * titled info texts and one long text) the first time the object is used, and returns those same
 * instances from its static getters. Every readable string comes from decodeString, which turns a
 * (length, key, offset) slice of one shared char array into text; reflected helpers do the
 * per-char work and are cached after their first lookup. The init block calls initDecoder first
 * because every decodeString call reads the array and the long key it sets. getCard and getAccount
 * both go through dispatch, which picks its result from the sum of two constant ints. Phone
 * numbers and display names in the contact data are drawn at random while the models are built.
 */
package o

import com.onfido.android.sdk.capture.utils.DocumentUtils

import common.AccountModel
import common.CardModel
import shared.CurrencyCode
import shared.TransactionDirection

import shared.TransactionStatus

import ro.fenbeto.businessmodel.accounts.model.AccountFrontModel
import ro.fenbeto.businessmodel.garnishments.model.GarnishmentDetailsModel
import ro.fenbeto.businessmodel.p2p.model.ContactPerson
import ro.fenbeto.businessmodel.p2p.model.PhoneNumber
import ro.fenbeto.businessmodel.recharge_sim.model.OfferDetailsModel
import ro.fenbeto.commons.model.InstantPaymentModel
import ro.fenbeto.commons.model.TransactionContactModel
import ro.fenbeto.pay.R
import java.lang.reflect.Method
import java.math.BigDecimal
import java.nio.ByteBuffer
import java.util.Date
import kotlin.random.Random

/**
 * As a Kotlin object, the init block below runs once, when the class is first touched (for example
 * by the first getProfile() call), so all decoding cost is paid at that moment and never again.
 */
object SampleData {
    /**
     * Set only by initDecoder. decode reads it at cursor.index + offset, so every offset plus
     * length passed to decodeString must stay within its 4937 chars.
     */
    private lateinit var encodedChars: CharArray
    /**
     * Passed unchanged as the third argument of the per-char transform helper in decode; it stays
     * 0 until initDecoder runs.
     */
    private var decodeKey: Long = 0L
    /**
     * methodName reads this array only after it has written the first byte, so a one-byte name
     * needs no entries from it.
     */
    private val nameDeltas = byteArrayOf()

    /**
     * These fields are assigned exactly once in init, and the getters return the same instance on
     * every call, so all callers share each object.
     */
    private val profileData: ProfileModel
    private val accountData: AccountModel
    private val cardData: CardModel
    private val optionItemData: OptionItemModel
    private val transactionData: TransactionModel
    private val infoItemList: List<TitledText>
    private val textData: String

    init {
        // This must come first: encodedChars is lateinit, and any decodeString call before this
        // line would fail on the uninitialized property and read a zero decodeKey.
        initDecoder()
        // The slices are packed end to end. sampleCode covers offsets 66–68, the next slice starts
        // at 69 with length 7 and ends at 75, and sampleShort then starts at 76, so each offset is
        // the previous offset plus its length.
        val sampleShort = decodeString(4, '\ud91e', 76)
        val sampleCode = decodeString(3, '\u0000', 66)
        val sampleLabel = decodeString(20, '\u0000', 1415)

        profileData = ProfileModel(
            decodeString(14, '\ue601', 0),
            decodeString(18, '\u21f0', 14),
            null,
            decodeString(7, '\ufb2d', 32),
            decodeString(10, '\u0000', 39),
            decodeString(3, '\u0000', 49),
            R.drawable.ic_profile,
            decodeString(3, '\u5ae0', 52),
            decodeString(4, '\uf736', 55),
            decodeString(4, '\u1d38', 59),
            decodeString(3, '\ubb61', 63),
            ProfileType.BT_PAY,
            decodeString(3, '\u5ae0', 52),
            sampleCode,
            false,
            "",
            null,
            ""
        )

        RecordModel(
            decodeString(7, '\ubcbc', 69), sampleCode, "", sampleShort, decodeString(9, '\u0000', 80), 0L, 0L, "",
            null, "", "", sampleShort, "", "", false, false, sampleShort, "", "", ""
        )

        // accountEntries and groupEntry are built from identical arguments, but they are separate
        // objects. A change to one is not seen in the other.
        val accountEntries = listOf(
            AccountEntryModel(
                decodeString(17, '\u0000', 89),
                decodeString(4, '\u0000', 106),
                decodeString(2, '\ub80e', 110),
                null,
                decodeString(12, '\u0000', 112),
                decodeString(3, '\u0000', 124),
                decodeString(6, '\ua8d6', 127),
                decodeString(4, '\u0000', 133),
                false
            )
        )
        val request = NfcPropertiesRequest(true, true)
        val groupEntry = AccountEntryModel(
            decodeString(17, '\u0000', 89),
            decodeString(4, '\u0000', 106),
            decodeString(2, '\ub80e', 110),
            null,
            decodeString(12, '\u0000', 112),
            decodeString(3, '\u0000', 124),
            decodeString(6, '\ua8d6', 127),
            decodeString(4, '\u0000', 133),
            false
        )
        // This is the only group, and it holds groupEntry with an empty child list.
        val entryGroups = listOf(AccountEntryGroup(groupEntry, emptyList()))
        // This is returned only through accountValue, which means it is reached by getAccount via
        // dispatch and never by a direct getter.
        accountData = AccountModel(
            decodeString(6, '\u42b2', 137),
            decodeString(32, '\u6351', 143),
            decodeString(27, '\uca8e', 175),
            decodeString(11, '\u2edf', 202),
            decodeString(3, '\u0000', 124),
            decodeString(19, '\u3161', 213),
            decodeString(10, '\uc439', 232),
            decodeString(36, '\u0000', 242),
            decodeString(11, '\u2edf', 202),
            decodeString(9, '\u2be6', 278),
            accountEntries,
            emptyList(),
            request,
            emptyList(),
            decodeString(12, '\u0000', 112),
            1,
            true,
            entryGroups
        )

        val frontEntries = listOf(
            AccountEntryModel(
                decodeString(17, '\u0000', 89),
                decodeString(4, '\u0000', 106),
                decodeString(2, '\ub80e', 110),
                ""
            )
        )
        AccountFrontModel(
            decodeString(27, '\uca8e', 175),
            decodeString(11, '\u2edf', 202),
            decodeString(3, '\u0000', 124),
            decodeString(19, '\u3161', 213),
            decodeString(36, '\u0000', 242),
            decodeString(9, '\u2be6', 278),
            frontEntries,
            emptyList(),
            decodeString(32, '\u6351', 143),
            decodeString(11, '\u2edf', 202)
        )

        HistoryRecordModel(
            sampleCode, "", decodeString(5, '\u0000', 287), "", sampleShort, true, "", decodeString(7, '\ubcbc', 69),
            null, "", "", "", "", sampleShort, 0L, "", 0L, null, null, null, "", 0L, 0L
        )

        // The time is captured once during init, so the card keeps the date from when the object
        // was first loaded, not the date when getCard is called.
        val date = Date(System.currentTimeMillis())
        // Both owner fields receive the same decoded five-char slice at offset 292.
        val cardOwner = CardOwner(decodeString(5, '\u0000', 292), decodeString(5, '\u0000', 292))
        // This is returned only through cardValue, which dispatch selects when its two ints sum to
        // 1, as in getCard.
        cardData = CardModel(
            decodeString(36, '\u0000', 297),
            decodeString(36, '\u0000', 333),
            decodeString(8, '\u1244', 369),
            decodeString(19, '\u0000', 377),
            decodeString(5, '\u19bd', 396),
            1801353600000L,
            decodeString(6, '\u0000', 401),
            CurrencyCode.RON,
            cardOwner,
            decodeString(19, '\u0000', 377),
            CardType.DEBIT,
            SydeVioStepBuilder.VISA,
            decodeString(19, '\u0000', 377),
            CardStatus.ACTIVE,
            CardCategory.UNKNOWN,
            decodeString(4, '\u0000', 407),
            decodeString(16, '\uc99d', 411),
            emptyList(),
            emptyList(),
            1722869522316L,
            10.0,
            false,
            true,
            true,
            null,
            1,
            1,
            date,
            decodeString(24, '\u0000', 427),
            true,
            true,
            decodeString(9, '\ub6a9', 451),
            decodeString(9, '\u0000', 460),
            decodeString(85, '\u5316', 469),
            decodeString(85, '\u5316', 469),
            decodeString(85, '\u5316', 469),
            true,
            true,
            true,
            false,
            false,
            false,
            false,
            false,
            false,
            false,
            1,
            27,
            true,
            true,
            false,
            true,
            false,
            VideoCaptureVariantOptions.OWNED,
            true,
            true,
            false,
            true,
            true,
            true,
            true,
            decodeString(20, '\u0000', 554),
            decodeString(19, '\u0000', 574),
            decodeString(19, '\u0000', 593),
            decodeString(19, '\u4b90', 612),
            true,
            -1,
            null,
            CardTokenStatus.ACTIVE,
            true,
            PhotoCaptureVariantOptions.NONE,
            true,
            decodeString(31, '\u62e3', 631),
            null,
            null,
            null,
            true,
            false,
            emptyList(),
            false
        )

        // Each randomPhoneNumber call draws fresh digits, so the two numbers added here and the
        // TransactionContactModel number are generated separately, and the display name is drawn
        // at random too.
        val person = ContactPerson(decodeString(1, '\u65c4', 662))
        person.addPhoneNumber(randomPhoneNumber(), 2, 1.toShort(), 0.toShort())
        person.addPhoneNumber(randomPhoneNumber(), 2, 0.toShort(), 1.toShort())
        person.setDisplayName(randomDisplayName())
        person.setProfileImageUrl(null)
        TransactionContactModel(person, PhoneNumber(randomPhoneNumber()))

        val secondPerson = ContactPerson(decodeString(1, '\u65c4', 662))
        secondPerson.addPhoneNumber(randomPhoneNumber(), 2, 1.toShort(), 0.toShort())
        secondPerson.setDisplayName(randomDisplayName())
        secondPerson.setProfileImageUrl(null)

        // The int 2131230878 is passed in two positions. Its decoded strings reuse slices already
        // used by cardData (offsets 469, 377 and 407).
        optionItemData = OptionItemModel(
            decodeString(85, '\u5316', 469),
            true,
            decodeString(19, '\u0000', 377),
            decodeString(4, '\u0000', 407),
            false,
            false,
            0,
            2131230878,
            "",
            2131230878,
            null,
            null
        )

        // Unlike the contact numbers above, this number is a fixed decoded slice and is the same
        // on every run.
        val counterpartNumber = PhoneNumber(decodeString(10, '\u6cc9', 663))
        // This is the instance getTransaction returns. Its amount fields are fixed at 4.0 and its
        // direction at INBOUND.
        transactionData = TransactionModel(
            "", 4.0, 4.0, CurrencyCode.RON, 0.0, BigDecimal.ZERO, TransactionDirection.INBOUND,
            decodeString(9, '\u0000', 673), TransactionStatus.ACCEPTED, TransferChannel.BETWEEN_CARDS,
            decodeString(12, '\u0000', 682), counterpartNumber, "", TransactionKind.SEND_MONEY, 0L, "", "", "", "", "",
            "", 0L, "", "", "", true
        )

        listOf(
            HistoryPoint(1580248800000L, 16.503F),
            HistoryPoint(1580335200000L, 16.362F),
            HistoryPoint(1580421600000L, 16.469F),
            HistoryPoint(1588194000000L, 13.66F),
            HistoryPoint(1588885200000L, 14.277F),
            HistoryPoint(1590354000000L, 14.934F),
            HistoryPoint(1591131600000L, 15.377F),
            HistoryPoint(1591304400000L, 15.202F),
            HistoryPoint(1598475600000L, 15.326F),
            HistoryPoint(1600117200000L, 16.151F),
            HistoryPoint(1604268000000L, 14.882F),
            HistoryPoint(1609192800000L, 17.316F),
            HistoryPoint(1609279200000L, 17.371F),
            HistoryPoint(1609365600000L, 17.367F),
            HistoryPoint(1610488800000L, 18.132F),
            HistoryPoint(1610575200000L, 18.208F),
            HistoryPoint(1617742800000L, 19.616F),
            HistoryPoint(1618174800000L, 19.543F),
            HistoryPoint(1620766800000L, 20.525F),
            HistoryPoint(1625778000000L, 20.837F),
            HistoryPoint(1629406800000L, 21.492F),
            HistoryPoint(1629752400000L, 21.622F),
            HistoryPoint(1633294800000L, 22.348F),
            HistoryPoint(1634072400000L, 22.536F),
            HistoryPoint(1643234400000L, 23.076F),
            HistoryPoint(1674770400000L, 23.655F),
            HistoryPoint(1689022800000L, 25.054F),
            HistoryPoint(1690923600000L, 26.004F),
            HistoryPoint(1695070800000L, 27.077F),
            HistoryPoint(1699308000000L, 28.303F),
            HistoryPoint(1702245600000L, 29.117F),
            HistoryPoint(1705269600000L, 30.462F),
            HistoryPoint(1713214800000L, 31.837F),
            HistoryPoint(1715029200000L, 32.512F),
            HistoryPoint(1718139600000L, 34.881F),
            HistoryPoint(1720126800000L, 36.118F),
            HistoryPoint(1725224400000L, 35.691F),
            HistoryPoint(1734559200000L, 32.805F),
            HistoryPoint(1737410400000L, 33.789F),
            HistoryPoint(1737496800000L, 33.787F),
        )

        InstantPaymentModel(
            "", BigDecimal(200.0), BigDecimal(0.0), PaymentChannel.P2P, "", null, decodeString(15, '\u1210', 694), "",
            "", "", PaymentStatus.PENDING, "", decodeString(12, '\u0000', 709), decodeString(9, '\u8d18', 721), "", "",
            PaymentMethod.ALIAS_PAY, "", "", "", ""
        )

        val firstEntries = listOf(
            DocumentUtils(
                ContributorType.EMPLOYEE.code(),
                ContributorType.EMPLOYEE.code(),
                BigDecimal(120),
                decodeString(10, '\u17d4', 730),
                25,
                decodeString(3, '\u107b', 740),
                1745787600000L,
                PaymentDetails("", 28, 0L, BigDecimal(150))
            ),
            DocumentUtils(
                ContributorType.EMPLOYER.code(),
                ContributorType.EMPLOYER.code(),
                BigDecimal(120),
                decodeString(6, '\uda8d', 743),
                25,
                decodeString(3, '\u107b', 740),
                1743454800000L
            )
        )
        val firstSummary = ContributionSummary(
            94,
            decodeString(10, '\ufa48', 749),
            decodeString(32, '\u0000', 759),
            BigDecimal(1200),
            BigDecimal(561),
            BigDecimal(21123),
            firstEntries
        )
        ContributionResponse(decodeString(166, '\u0f8c', 791), firstSummary)

        val secondEntries = listOf(
            DocumentUtils(
                ContributorType.EMPLOYEE.code(),
                ContributorType.EMPLOYER.code(),
                BigDecimal(125),
                decodeString(10, '\u17d4', 730),
                25,
                decodeString(3, '\u107b', 740),
                1745787600000L
            ),
            DocumentUtils(
                ContributorType.EMPLOYER.code(),
                ContributorType.EMPLOYER.code(),
                BigDecimal(120),
                decodeString(6, '\uda8d', 743),
                25,
                decodeString(3, '\u107b', 740),
                1743454800000L
            )
        )
        val secondSummary = ContributionSummary(
            94,
            decodeString(10, '\ufa48', 749),
            decodeString(32, '\u0000', 759),
            BigDecimal(1200),
            BigDecimal(561),
            BigDecimal(21123),
            secondEntries
        )
        ContributionResponse(decodeString(166, '\u0f8c', 791), secondSummary)

        val firstOptions = listOf(OptionEntry(0, decodeString(19, '\uea85', 957), decodeString(3, '\u4ca6', 976)))
        val moreOptions = listOf(
            OptionEntry(1, decodeString(16, '\u0000', 979), decodeString(2, '\u02f8', 995)),
            OptionEntry(2, decodeString(29, '\u0000', 997), ""),
            OptionEntry(3, decodeString(19, '\uebe8', 1026), ""),
            OptionEntry(4, decodeString(21, '\u7169', 1045), ""),
            OptionEntry(5, decodeString(4, '\u0000', 1066), "")
        )
        OptionGroups(firstOptions, moreOptions)

        listOf(
            IndexedText(0, decodeString(39, '\u41ab', 1070)),
            IndexedText(1, decodeString(52, '\uaa91', 1109)),
            IndexedText(2, decodeString(41, '\u0000', 1161)),
            IndexedText(3, decodeString(39, '\ub2c7', 1202)),
            IndexedText(4, decodeString(41, '\uc818', 1241)),
            IndexedText(5, decodeString(39, '\uac79', 1282)),
            IndexedText(6, decodeString(49, '\u2f3c', 1321)),
            IndexedText(7, decodeString(45, '\u0000', 1370))
        )

        mapOf(
            decodeString(9, '\u0000', 1435) to listOf(
                GarnishmentDetailsModel.Payment(600.0, sampleCode, sampleLabel, 1729458000000L),
                GarnishmentDetailsModel.Payment(300.0, sampleCode, sampleLabel, 1729458000000L)
            ),
            decodeString(10, '\u0000', 1444) to listOf(
                GarnishmentDetailsModel.Payment(600.0, sampleCode, sampleLabel, 1726866000000L),
                GarnishmentDetailsModel.Payment(300.0, sampleCode, sampleLabel, 1726866000000L),
                GarnishmentDetailsModel.Payment(100.0, sampleCode, sampleLabel, 1726866000000L)
            ),
            decodeString(9, '\uc287', 1454) to listOf(
                GarnishmentDetailsModel.Payment(600.0, sampleCode, sampleLabel, 1726866000000L),
                GarnishmentDetailsModel.Payment(300.0, sampleCode, sampleLabel, 1726866000000L),
                GarnishmentDetailsModel.Payment(100.0, sampleCode, sampleLabel, 1726866000000L)
            ),
            decodeString(9, '\u6760', 1463) to listOf(
                GarnishmentDetailsModel.Payment(600.0, sampleCode, sampleLabel, 1726866000000L),
                GarnishmentDetailsModel.Payment(300.0, sampleCode, sampleLabel, 1726866000000L),
                GarnishmentDetailsModel.Payment(100.0, sampleCode, sampleLabel, 1726866000000L)
            ),
            decodeString(10, '\u0000', 1444) to listOf(
                GarnishmentDetailsModel.Payment(600.0, sampleCode, sampleLabel, 1726866000000L),
                GarnishmentDetailsModel.Payment(300.0, sampleCode, sampleLabel, 1726866000000L),
                GarnishmentDetailsModel.Payment(100.0, sampleCode, sampleLabel, 1726866000000L)
            )
        )

        // Each title slice is followed directly by its body slice. The first title spans
        // 1472–1489, and its 193-char body starts at 1490.
        infoItemList = listOf(
            TitledText(decodeString(18, '\u3a29', 1472), decodeString(193, '\u699e', 1490)),
            TitledText(decodeString(24, '\u0000', 1683), decodeString(294, '\u5d1f', 1707)),
            TitledText(decodeString(20, '\u3c1f', 2001), decodeString(302, '\u472f', 2021)),
            TitledText(decodeString(26, '\uf7c4', 2323), decodeString(295, '\u5264', 2349)),
            TitledText(decodeString(35, '\ub4d2', 2644), decodeString(289, '\ucc18', 2679)),
            TitledText(decodeString(40, '\u2cd1', 2968), decodeString(307, '\u8529', 3008)),
            TitledText(decodeString(25, '\u3f6b', 3315), decodeString(56, '\u7d10', 3340))
        )
        // This is the longest slice at 988 chars. It ends at 4383, and the offer keys start right
        // after it at 4384.
        textData = decodeString(988, '\ue5ab', 3396)

        // mockOffers is called once per key, so each key gets its own freshly built list rather
        // than a shared one.
        val offers = mapOf(
            decodeString(7, '\u0000', 4384) to mockOffers(),
            decodeString(8, '\u0000', 4391) to mockOffers(),
            decodeString(6, '\ua466', 4399) to mockOffers()
        )
        OfferCatalog(offers, decodeString(6, '\u7374', 4405))
    }

    /**
     * Returns [getCard]'s value when first + second is 1, else [getAccount]'s value.
     */
    @JvmStatic
    fun dispatch(args: Array<Any?>, first: Int, second: Int, seed: Int): Any {
        // The selector is a mixed boolean-arithmetic form that always equals first + second.
        return when (first + second) {
            // Only a sum of exactly 1 picks the card; 0 and every other sum fall to the account.
            // The Int addition wraps on overflow, so 2147483647 + (-2147483646) also gives 1.
            1 -> cardValue(args)
            else -> accountValue(args)
        }
    }

    /**
     * decode always writes out[0] before it returns normally; if a helper throws, that exception
     * propagates from here. intern() makes equal decoded texts share one String instance.
     */
    private fun decodeString(length: Int, key: Char, offset: Int): String {
        val out = arrayOfNulls<Any>(1)
        decode(length, key, offset, out)
        return (out[0] as String).intern()
    }

    /** Decodes [length] chars of [encodedChars] starting at [offset] through reflected helpers. */
    private fun decode(length: Int, key: Char, offset: Int, out: Array<Any?>) {
        // The cursor is shared with advance. Nothing in either loop changes cursor.index except
        // advance, so both loops end only because that helper moves the index forward.
        val cursor = DecodeCursor()
        // Each decoded code point is held as a Long first and narrowed to a char only in the
        // second pass below.
        val values = LongArray(length)
        cursor.index = 0
        while (cursor.index < length) {
            // The position is captured before the two helper calls and used as the write index for
            // this char's result.
            val position = cursor.index
            // Reads the source char for this position from the shared array at offset + index.
            val encoded = encodedChars[cursor.index + offset]
            val expanded: Long = try {
                // The Method is looked up once under this int key and then reused on every later
                // char and every later decodeString call.
                var method = ReflectionCache.methodCache[-1906896943]
                if (method == null) {
                    val owner = ReflectionCache.loadClass('\u8dcc', 1202, 60) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    // The cache slot for this key is empty only on the first use, so the reflected
                    // owner class and method name are resolved just once. methodName(0, 0, 1)
                    // yields a one-byte name: current = 116 - 1 * 4 = 112.
                    methodName(0, 0, 1, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[-1906896943] = method
                }
                (method as Method).invoke(null, encoded.code) as Long
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's exception in InvocationTargetException, so its
                // cause is rethrown to surface the original. Failures with no cause, such as a
                // failed class load or method lookup inside this try, are rethrown as they are.
                throw e.cause ?: e
            }
            // The position is widened to Long to match the helper's second parameter. The
            // transform therefore depends on the expanded char, its position, decodeKey and the
            // per-string key char.
            val index = cursor.index.toLong()
            val transformed: Long = try {
                var method = ReflectionCache.methodCache[-1618389283]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\ue40a', 123, 24) as Class<*>).getMethod(
                        "",
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    // After this line, later decodes skip the class load and getMethod call for
                    // the transform helper.
                    ReflectionCache.methodCache[-1618389283] = method
                }
                (method as Method).invoke(null, expanded, index, decodeKey, key.code) as Long
            } catch (e: Throwable) {
                // The same unwrapping applies here, so the caller sees the helper's own exception.
                throw e.cause ?: e
            }
            // The result is stored at the position captured before the helper calls.
            values[position] = transformed
            advance(cursor)
        }
        // The second pass narrows each Long with toInt().toChar(), keeping only the low 16 bits.
        // For example, 0x10041L becomes 65601 as an Int and then char 0x0041.
        val chars = CharArray(values.size)
        // The cursor is reset to 0 so the second pass walks the same positions from the start.
        cursor.index = 0
        while (cursor.index < length) {
            chars[cursor.index] = values[cursor.index].toInt().toChar()
            advance(cursor)
        }
        // A single output slot stands in for a return value; decodeString reads it back as a
        // String.
        out[0] = String(chars)
    }

    /** Moves the cursor to the next position through a reflected helper. */
    private fun advance(cursor: DecodeCursor) {
        // The lookup, caching and invocation follow the same pattern as the helpers in decode,
        // under their own cache key.
        try {
            var method = ReflectionCache.methodCache[-583565890]
            if (method == null) {
                val owner = ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>
                val name = arrayOfNulls<Any>(1)
                // methodName(0, 0, 0) yields a one-byte name: current = 116 - 0 * 4 = 116.
                methodName(0, 0, 0, name)
                // The helper takes two Object parameters, and the same cursor is passed for both.
                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                ReflectionCache.methodCache[-583565890] = method
            }
            (method as Method).invoke(null, cursor, cursor)
        } catch (e: Throwable) {
            // The unwrapping matches decode's, so an advance failure surfaces as the helper's own
            // exception.
            throw e.cause ?: e
        }
    }

    /**
     * The result is the four-char decoded prefix at offset 4531 followed by six random digits, ten
     * chars in all. The prefix is decoded again on every call.
     */
    @JvmStatic
    internal fun randomPhoneNumber(): String {
        return appendRandomDigits(decodeString(4, '\uea03', 4531))
    }

    /** Appends six random decimal digits to [prefix]. */
    private fun appendRandomDigits(prefix: String): String {
        // nextInt(0, 10) returns 0 through 9. The digits are joined as text, so leading zeros are
        // kept: [0, 7, 3, 0, 1, 9] appends "073019".
        val digits = (1..6).map { Random.Default.nextInt(0, 10) }
        return prefix + digits.joinToString("")
    }

    /**
     * All 21 slices are decoded on every call, which covers offsets 4411 through 4530 in packed
     * order.
     */
    private fun randomDisplayName(): String {
        val firstParts = listOf(
            decodeString(4, '\u31f9', 4411),
            decodeString(5, '\uaf13', 4415),
            decodeString(4, '\u4334', 4420),
            decodeString(6, '\u3ab5', 4424),
            decodeString(7, '\ub395', 4430),
            decodeString(4, '\u0000', 4437),
            decodeString(6, '\u0000', 4441),
            decodeString(6, '\u7cb8', 4447),
            decodeString(5, '\u7edb', 4453),
            decodeString(8, '\u310e', 4458)
        )
        val secondParts = listOf(
            decodeString(5, '\u21ea', 4466),
            decodeString(7, '\uedcd', 4471),
            decodeString(5, '\u0afd', 4478),
            decodeString(8, '\uf827', 4483),
            decodeString(5, '\u11b2', 4491),
            decodeString(6, '\u0000', 4496),
            decodeString(6, '\u5551', 4502),
            decodeString(5, '\u3027', 4508),
            decodeString(8, '\u0000', 4513),
            decodeString(9, '\u01fa', 4521)
        )
        // Each part is drawn independently from a list of ten, so there are 100 possible pairs and
        // the same name can repeat across calls.
        val first = firstParts.random(Random.Default)
        val second = secondParts.random(Random.Default)
        // The one-char separator at offset 4530 ends right where the phone prefix at 4531 begins.
        return first + decodeString(1, '\u24cb', 4530) + second
    }

    /**
     * Each call builds two new offers with ids 1 and 2 and decodes six slices, so separate calls
     * never share instances.
     */
    private fun mockOffers(): List<OfferDetailsModel> {
        return listOf(
            OfferDetailsModel(
                1,
                BigDecimal(4),
                BigDecimal(27.28),
                decodeString(20, '\u0000', 4535),
                decodeString(61, '\u0000', 4555),
                decodeString(107, '\u0000', 4616)
            ),
            OfferDetailsModel(
                2,
                BigDecimal(5),
                BigDecimal(34.1),
                decodeString(20, '\u0000', 4723),
                decodeString(74, '\u0000', 4743),
                decodeString(120, '\u0000', 4817)
            )
        )
    }

    /**
     * This ignores its argument and returns the single card built in init.
     */
    private fun cardValue(args: Array<Any?>): Any {
        return cardData
    }

    /**
     * This ignores its argument and returns the single account built in init.
     */
    private fun accountValue(args: Array<Any?>): Any {
        return accountData
    }

    /**
     * 4937 chars exactly covers the highest slice read, mockOffers' last one at 4817 + 120 = 4937.
     */
    private fun initDecoder() {
        val chars = CharArray(4937)
        ByteBuffer.wrap("".toByteArray(Charsets.ISO_8859_1)).asCharBuffer().get(chars, 0, 4937)
        encodedChars = chars
        decodeKey = 7063235436941563333L
    }

    @JvmStatic
    fun getTransaction(): TransactionModel {
        return transactionData
    }

    @JvmStatic
    fun getProfile(): ProfileModel {
        return profileData
    }

    @JvmStatic
    fun getText(): String {
        return textData
    }

    @JvmStatic
    fun getInfoItems(): List<TitledText> {
        return infoItemList
    }

    @JvmStatic
    fun getCard(): CardModel {
        // -647182725 + 647182726 = 1, so dispatch takes the card branch and the cast to CardModel
        // holds. The time-based seed does not take part in the branch choice.
        return dispatch(arrayOf(), -647182725, 647182726, System.currentTimeMillis().toInt()) as CardModel
    }

    @JvmStatic
    fun getOptionItem(): OptionItemModel {
        // This returns the single option item built in init.
        return optionItemData
    }

    @JvmStatic
    fun getAccount(): AccountModel {
        // 814725482 + (-814725482) = 0, so dispatch falls to the account branch and the cast to
        // AccountModel holds.
        return dispatch(arrayOf(), 814725482, -814725482, System.currentTimeMillis().toInt()) as AccountModel
    }

    /** Builds a reflected method name from [nameDeltas]; each char is its byte with a zero high byte. */
    private fun methodName(first: Short, second: Short, third: Int, out: Array<Any?>) {
        // Both callers pass first 0 and second 0, giving length 1 and start 4. A first of 1 would
        // give length -2, and ByteArray would then throw.
        val length = 1 - first * 3
        // third shifts the starting byte by steps of 4. The callers pass 1 and 0, producing 112
        // and 116.
        var current = 116 - third * 4
        val deltas = nameDeltas
        val start = 4 - second * 4
        val bytes = ByteArray(length)
        val last = length - 1
        var i = 0
        var j = start
        while (true) {
            // Each byte is written before the end check, so a length-1 name returns after one
            // store and never indexes deltas.
            bytes[i] = current.toByte()
            if (i == last) {
                out[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            // For longer names, each next byte is the previous value plus the delta at j, which
            // starts at start and rises by one per byte.
            val delta = deltas[j]
            i++
            j++
            current += delta
        }
    }
}
