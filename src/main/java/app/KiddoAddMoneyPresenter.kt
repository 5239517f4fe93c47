/*
 * Drives a screen that sends money using a stored card and a transfer alias, reporting each result
 * to the view through writer(). Cards come from HceCardManager, aliases come from the alias
 * repository, and an alias is matched to the chosen contact by comparing formatted phone numbers.
 * confirmTransfer joins the selected card and the chosen alias into a KiddoU14ParentAddMoneyModel
 * for the confirmation step. hasAliasForContact checks the contact list that selectAliasForContact
 * then reads with no guard of its own. The product codes and the alias query are built at run time
 * by decode, whose cipher step and cursor advance are looked up by reflection and cached in
 * ReflectionCache.
 */
package app

import java.lang.reflect.Method
import ro.fenbeto.commons.model.OutboundTransactionModel
import ro.fenbeto.commons.model.kiddo.KiddoU14ParentAddMoneyModel

class KiddoAddMoneyPresenter(view: KiddoAddMoneyContract.View, state: StateStore) :
    BasePresenter<KiddoAddMoneyContract.View, StateStore>(view, state), KiddoAddMoneyContract.Presenter {
    override fun loadSelectedCard(newPresenterModel: OutboundTransactionModel) {
        val selectedCardUuid = newPresenterModel.selectedCardUuid
        // The view always gets a list: one card when the stored UUID finds a card, and an empty
        // list when the UUID is null or no card matches it.
        if (selectedCardUuid != null) {
                HceCardManager.getInstance().findCard(selectedCardUuid)?.let {
                    writer().showCards(listOf(it))
                } ?: writer().showCards(emptyList())
        } else {
            writer().showCards(emptyList())
        }
    }

    override fun checkCard(id: String) {
        // A card is accepted only if it exists and has none of the listed product codes.
        HceCardManager.getInstance().findCard(id)?.let {
            if (!it.hasProductCode(arrayOf(decode(charArrayOf(), 4).intern(), decode(charArrayOf(), 22).intern()))) {
                writer().onCardAccepted()
                // The early return stops the shared fall-through below from also calling
                // onCardRejected for a card that was accepted.
                return
            }
        }
        // Reached both for an unknown id and for a card that has one of the listed codes.
        writer().onCardRejected()
    }

    override fun matchesProductCode(id: String?): Boolean {
        if (id.isNullOrEmpty()) {
            return false
        }
        // An unknown id gives a null product code, which never equals the decoded string, so the
        // method returns false.
        val productCode = HceCardManager.getInstance().findCard(id)?.let { it.cardProfile().productCode }
        return productCode == decode(charArrayOf(), 4).intern()
    }

    override fun loadAliases() {
        val aliases = injector().aliasRepository().getAliases(decode(charArrayOf(), 4).intern())
            .observeOn(UiSchedulers.mainThread())
            .subscribeOn(IoSchedulers.io())
        subscribe(aliases) {
            writer()
                .showAliases(it)
        }
    }

    override fun hasAliasForContact(
        kiddoU14ParentAddMoneyModel: OutboundTransactionModel?,
        existingKiddosAliasList: List<TransferAlias>
    ): Boolean {
        val contactPersons = kiddoU14ParentAddMoneyModel?.contactPersons
        // A match is only attempted when there is exactly one contact and at least one alias, so a
        // transfer to several contacts never counts as having an alias.
        if (contactPersons == null || contactPersons.size != 1 || existingKiddosAliasList.isEmpty()) {
            return false
        }
        val existingAliasForTransferContact =
            existingKiddosAliasList
                .firstOrNull { it.phoneNumber() == PhoneNumberFormatter.getInstance()
                    .format(
                        contactPersons.first().phoneNumber.contactPhoneNumber,
                        contactPersons.first().phoneNumber.countryCode
                    ) }
        return existingAliasForTransferContact != null
    }

    override fun selectAliasForContact(
        kiddoU14ParentAddMoneyModel: OutboundTransactionModel,
        existingKiddosAliasList: List<TransferAlias>
    ) {
        // contactPersons.first() throws on an empty list, so this depends on the single-contact
        // condition that hasAliasForContact checks.
        val contactPhoneNumber = PhoneNumberFormatter.getInstance()
            .format(
                kiddoU14ParentAddMoneyModel.contactPersons.first().phoneNumber.contactPhoneNumber,
                kiddoU14ParentAddMoneyModel.contactPersons.first().phoneNumber.countryCode
            )
        val existingAliasForTransferContact =
            existingKiddosAliasList
                .firstOrNull {
                    it.phoneNumber() == contactPhoneNumber
                }

        // If no alias has the formatted number, the view is not notified.
        existingAliasForTransferContact?.let { writer().onAliasFound(it) }
    }

    override fun confirmTransfer(
        kiddoU14ParentAddMoneyModel: OutboundTransactionModel,
        aliasForTransfer: TransferAlias
    ) {
        // If no card in the manager has the model's selectedCardUuid, showConfirmation is not
        // called. A null amount or transfer detail becomes an empty string.
        HceCardManager.getInstance().cards().firstOrNull { it.cardUuid() == kiddoU14ParentAddMoneyModel.selectedCardUuid }?.let {
            writer().showConfirmation(
                KiddoU14ParentAddMoneyModel(
                    aliasForTransfer.childName(),
                    aliasForTransfer.parentName(),
                    aliasForTransfer.aliasId(),
                    aliasForTransfer.avatar(),
                    aliasForTransfer.merchantName(),
                    aliasForTransfer.parentIcon(),
                    it.productNumber(),
                    it.cardUuid(),
                    it.serviceCode(),
                    it.cardAvatar(),
                    kiddoU14ParentAddMoneyModel.amount ?: "",
                    kiddoU14ParentAddMoneyModel.transferDetail.get() ?: ""
                )
            )
        }
    }

    companion object {
        // Source bytes from which the name of the cursor-advancing method is built.
        private val methodNameBytes = byteArrayOf()

        private const val FIRST_MASK = '\uff36'
        private const val FIRST_KEY = '\u6d3f'
        private const val SECOND_MASK = '\u2bbc'
        private const val SECOND_KEY = '\ud096'
        /**
         * toLong keeps the unsigned value's 64 bits as they are, so the result may be negative.
         */
        private val KEY_MIX = 0xbe1ed7534af03308uL.toLong()

        /**
         * Decodes an obfuscated string constant: each pair of chars goes through
         * sixteen cipher rounds whose steps are looked up reflectively.
         */
        private fun decode(encoded: CharArray, length: Int): String {
            val state = DecodeState()
            // The output has the same size as the input, and only the first length chars are
            // returned, so length must not exceed encoded.size.
            val decoded = CharArray(encoded.size)
            state.index = 0
            val pair = CharArray(2)
            // Each pass reads index and index + 1, so the input must have an even size. The loop
            // ends only when advance raises state.index.
            while (state.index < encoded.size) {
                pair[0] = encoded[state.index]
                pair[1] = encoded[state.index + 1]
                // The round counter starts at a fixed value and drops by a fixed step after each
                // of the sixteen rounds, and it is mixed into both halves of the pair.
                var sum = 58224
                repeat(16) {
                    val high = pair[1]
                    val mixedLow = (pair[0].code + sum) xor
                        ((pair[0].code shl 4) + (FIRST_MASK.code.toLong() xor KEY_MIX).toInt().toChar().code)
                    pair[1] = cipherRound(high.code, mixedLow, pair[0].code ushr 5, FIRST_KEY.code)
                    val low = pair[0]
                    val mixedHigh = (pair[1].code + sum) xor
                        ((pair[1].code shl 4) + (SECOND_MASK.code.toLong() xor KEY_MIX).toInt().toChar().code)
                    pair[0] = cipherRound(low.code, mixedHigh, pair[1].code ushr 5, SECOND_KEY.code)
                    sum -= 40503
                }
                decoded[state.index] = pair[0]
                decoded[state.index + 1] = pair[1]
                advance(state)
            }
            return String(decoded, 0, length)
        }

        private fun cipherRound(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            try {
                // The Method is found on first use and stored under a fixed key, so later calls
                // skip the reflective lookup.
                var method = ReflectionCache.methods[1430812162]
                if (method == null) {
                    method = (ReflectionCache.loadClass('\u0011', 0, 8) as Class<*>)
                        .getMethod(
                            "",
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                    ReflectionCache.methods[1430812162] = method
                }
                // Invoking with a null receiver means the target is a static method taking four
                // ints and returning a Char.
                return (method as Method).invoke(null, value, mixed, shifted, key) as Char
            } catch (e: Throwable) {
                // Reflective calls wrap what the target throws, so the cause is rethrown to
                // surface the target's own exception.
                throw e.cause ?: e
            }
        }

        // Moves the decode cursor on to the next pair of chars.
        private fun advance(state: DecodeState) {
            try {
                var method = ReflectionCache.methods[-1313859182]
                if (method == null) {
                    val zero: Byte = 0
                    method = (ReflectionCache.loadClass('\u0000', 456, 37) as Class<*>)
                        .getMethod(buildMethodName(zero, zero, (zero - 1).toShort()), Any::class.java, Any::class.java)
                    ReflectionCache.methods[-1313859182] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun buildMethodName(first: Byte, second: Byte, offset: Short): String {
            val source = methodNameBytes
            var index = offset + 4
            // The first char is 72 minus three times first. Each later char adds the next source
            // byte to a running value, and that value is truncated to a byte.
            var value = 72 - first * 3
            // The name has second * 3 + 1 chars. For example, second = 1 gives four chars, three
            // of which are read from methodNameBytes starting at offset + 5.
            val length = second * 3 + 1
            val bytes = ByteArray(length)
            var count = 0
            bytes[count++] = value.toByte()
            index++
            while (count < length) {
                value += source[index]
                bytes[count++] = value.toByte()
                index++
            }
            // Each byte becomes a char with a zero high byte.
            return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }
}
