/*
 * Converts campaign data into donation-side models: a list is mapped one by one through
 * toCampaignModel, which prepends a decoded prefix to the campaign path and reads payment details
 * through CampaignData.dispatch. toInstantPaymentModel copies a campaign's IBAN, beneficiary and
 * payment details into a new payment. The prefix comes from decodeText, which runs pairs of chars
 * through sixteen rounds whose mixing step is a method found by reflection. Resolved methods are
 * kept in ReflectionCache.methodCache, so only the first call pays for the lookup. The counter and
 * parity fields belong to this singleton and are shared by every call.
 */
package common

import java.lang.reflect.Method
import ro.fenbeto.commons.model.InstantPaymentModel
import ro.fenbeto.donations.model.CampaignModel

public object CampaignMappers {
    /**
     * Builds an instant payment prefilled with the campaign's IBAN, beneficiary and payment details.
     */
    @JvmStatic
    public fun toInstantPaymentModel(source: CampaignModel): InstantPaymentModel {
        val iban = source.iban
        val beneficiary = source.beneficiary
        val paymentDetails = source.paymentDetails
        // Only the first constructor argument is passed by position, as null; the rest are named,
        // so their order here does not matter.
        val payment = InstantPaymentModel(
            null,
            paymentDetails = paymentDetails,
            iban = iban,
            beneficiary = beneficiary
        )
        // mapCounter is private and never written in this object, so it stays 0; the sum is 119
        // and mapParity becomes 119 % 128 = 119.
        val next = mapCounter + 119
        mapParity = next % 128
        if (next % 2 == 0) {
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val trap = 6 / 0
        }
        return payment
    }

    /**
     * Maps campaign data to a [CampaignModel].
     *
     * @param campaignView The campaign data to map
     * @return The mapped [CampaignModel]
     */
    @JvmStatic
    public fun toCampaignModel(campaignView: CampaignData): CampaignModel {
        val id = campaignView.getId()
        val name = campaignView.getName()
        val path = campaignView.getPath()
        // decodeText reports its result through slot 0 of this one-element array rather than a
        // return value.
        val prefixHolder = arrayOfNulls<Any>(1)
        decodeText(charArrayOf(), 47, prefixHolder)
        // intern returns the pooled instance, so every call shares one prefix object.
        val prefix = (prefixHolder[0] as java.lang.String).intern()
        val fullPath = StringBuilder(prefix).append(path).toString()
        val description = campaignView.getDescription()
        val iban = campaignView.getIban()
        val beneficiary = campaignView.getBeneficiary()
        // Payment details come through dispatch, with the view as the only argument, rather than a
        // getter; a non-String result fails the cast with ClassCastException.
        val paymentDetails = CampaignData.dispatch(
            arrayOf<Any?>(campaignView),
            -41668450,
            41668450,
            System.identityHashCode(campaignView)
        ) as String
        val campaign = CampaignModel(id, name, fullPath, description, iban, beneficiary, paymentDetails)
        // With mapCounter at 0, the sum is 47, so mapParity becomes 47.
        val next = mapCounter + 47
        mapParity = next % 128
        if (next % 2 == 0) {
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val trap = 98 / 0
        }
        return campaign
    }

    /**
     * Maps a list of campaign data to [CampaignModel]s.
     *
     * @param campaignsViewModels The campaign data to map
     * @return A [List] of [CampaignModel]
     */
    @JvmStatic
    public fun toCampaignModels(campaignsViewModels: List<CampaignData>): List<CampaignModel> {
        // Output keeps input order, and an empty input list yields an empty list.
        val campaigns: MutableList<CampaignModel> = ArrayList()
        for (camp in campaignsViewModels) {
            mapParity = (mapCounter + 41) % 128
            campaigns.add(toCampaignModel(camp))
            mapParity = (mapCounter + 115) % 128
        }
        return campaigns
    }

    /**
     * XORed with each mixing key char in decodeText, then cut to its low 16 bits.
     */
    private const val KEY_MASK = -0x41e128acb50fccf8L

    private val decodeTable = byteArrayOf()

    @Suppress("unused")
    private val tableSeed = 106

    private var decodeCounter = 0

    private var decodeParity = 1

    private var mapCounter = 0

    private var mapParity = 1

    /**
     * The Mix chars pass through KEY_MASK inside each round, while the Arg chars go unchanged as
     * the last argument to invoke.
     */
    private var keySecondMix: Char = '\u5dae'

    private var keySecondArg: Char = '\u9011'

    private var keyFirstMix: Char = '\ua4a1'

    private var keyFirstArg: Char = '\u8405'

    // Builds a string from the byte table, one char per byte.
    private fun decodeBytes(
        sizeSeed: Byte,
        startSeed: Short,
        offsetSeed: Byte,
        out: Array<Any?>,
    ) {
        // With every seed 0, as at the call in decodeText, size is 1, so one char is produced and
        // the loop returns before the table is read.
        val size = 1 - sizeSeed * 4
        var value = startSeed * 2 + 72
        val table = decodeTable
        var tableIndex = offsetSeed * 2 + 4
        val buffer = ByteArray(size)
        var index: Int
        if (table == null) {
            index = 0
            value = size + tableIndex
            tableIndex++
        } else {
            index = 0
        }
        while (true) {
            buffer[index] = value.toByte()
            index++
            if (index == size) {
                // Masking with 0xFF maps each byte to a char from 0 to 255, so negative bytes do
                // not sign-extend.
                out[0] = String(CharArray(size) { (buffer[it].toInt() and 0xFF).toChar() })
                return
            }
            value += table[tableIndex]
            tableIndex++
        }
    }

    // Decodes the text two chars at a time over 16 rounds; each half is mixed by a reflectively resolved method.
    private fun decodeText(
        text: CharArray,
        length: Int,
        out: Array<Any?>,
    ) {
        // setValue is the read position in text; it moves only through the reflective call below,
        // so the loop ends only through that call.
        val sb = DecodeCursor()
        val res = CharArray(text.size)
        sb.setValue = 0
        val chars = CharArray(2)
        while (sb.setValue < text.size) {
            val next = decodeCounter + 97
            decodeParity = next % 128
            var key: Int
            var step: Int
            if (next % 2 == 0) {
                chars[1] = text[sb.setValue]
                chars[1] = text[sb.setValue % 0]
                key = 58224
                step = 1
            } else {
                // With decodeCounter at 0, next is 97 and odd, so this branch runs: it reads a
                // pair at the cursor and starts at step 0, so all 16 rounds run.
                chars[0] = text[sb.setValue]
                chars[1] = text[sb.setValue + 1]
                key = 58224
                step = 0
            }
            while (step < 16) {
                val temp = chars[1]
                // Each round updates one half from the other half, then the reverse, so both chars
                // of the pair depend on each other.
                val sum = (chars[0].code + key) xor
                    ((chars[0].code shl 4) + ((keyFirstMix.code.toLong() xor KEY_MASK).toInt() and 0xFFFF))
                val temp2 = chars[0].code ushr 5
                chars[1] = invoke(temp.code, sum, temp2, keyFirstArg.code)
                val fostemp = chars[0]
                val sumb2 = (chars[1].code + key) xor
                    ((chars[1].code shl 4) + ((keySecondMix.code.toLong() xor KEY_MASK).toInt() and 0xFFFF))
                val tempp2 = chars[1].code ushr 5
                chars[0] = invoke(fostemp.code, sumb2, tempp2, keySecondArg.code)
                // The key drops by 40503 each round; after 16 rounds it goes from 58224 to 58224 -
                // 648048 = -589824.
                key -= 40503
                step++
            }
            res[sb.setValue] = chars[0]
            res[sb.setValue + 1] = chars[1]
            // Advances the cursor through a reflectively resolved method
            try {
                var advance = ReflectionCache.methodCache.get(-1313859182)
                if (advance == null) {
                    val owner = ReflectionCache.resolveClass('\u0000', 456, 37) as Class<*>
                    val nameHolder = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 0, nameHolder)
                    advance = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(-1313859182, advance)
                }
                (advance as Method).invoke(null, sb, sb)
            } catch (e: Throwable) {
                // Reflection wraps errors in InvocationTargetException, so rethrowing the cause
                // surfaces the original exception.
                throw e.cause ?: e
            }
            decodeParity = (decodeCounter + 63) % 128
        }
        // Only the first length chars become the result, so length must not exceed the decoded
        // size.
        out[0] = String(res, 0, length)
    }

    /**
     * Calls the cached four-int static mixing method and returns its Char result, resolving and
     * caching the method on first use.
     */
    private fun invoke(
        arg0: Int,
        arg1: Int,
        arg2: Int,
        arg3: Int,
    ): Char {
        try {
            var mixer = ReflectionCache.methodCache.get(1430812162)
            if (mixer == null) {
                mixer = (ReflectionCache.resolveClass('\u0011', 0, 8) as Class<*>).getMethod(
                    "",
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
                ReflectionCache.methodCache.put(1430812162, mixer)
            }
            // The null receiver fits a static method, and the cast fails if the result is not a
            // Char.
            return (mixer as Method).invoke(null, arg0, arg1, arg2, arg3) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
