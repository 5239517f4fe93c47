/*
 * Backs a contacts screen. It stores a limit value, loads contacts through the interactor's
 * repository and hands them to the view, and compares phone numbers between
 * TransactionContactModel and P2pContact values by formatting each contact's number with its
 * country code. It also opens add-money with a KiddoU14ParentAddMoneyModel built from a card and a
 * contact. The companion object turns integer arrays into strings: a 16-round block routine uses
 * keys derived from a table, and the helper methods it calls are looked up by reflection and
 * cached in ReflectionCache.methods under fixed integer keys.
 */
package app

import com.insidesecure.hce.MatrixHCECard
import java.lang.reflect.Method
import ro.fenbeto.commons.model.TransactionContactModel
import ro.fenbeto.commons.model.kiddo.KiddoU14ParentAddMoneyModel

class ContactsPresenter @InjectConstructor constructor(
    view: ContactsContract.View,
    interactor: ContactsInteractor,
    dependencies: PresenterDependencies
) : BasePresenter<ContactsContract.View, ContactsInteractor>(view, interactor, dependencies),
    ContactsContract.Presenter {
    /**
     * Starts at 10 and accepts any Int without a range check; onLimitChanged and updateLimit write
     * it, and currentLimit reads it.
     */
    private var limit = 10

    override fun onLimitChanged(value: Int) {
        updateLimit(value)
    }

    fun updateLimit(value: Int) {
        limit = value
    }

    override fun currentLimit(): Int = limit

    /**
     * The repository argument is not a literal; decrypt builds it from one two-int block with
     * length 4, so it is four chars long, and intern() returns the pooled instance.
     */
    override fun loadContacts() {
        val repository = getInteractor().getContactsRepository()
        val key = arrayOfNulls<Any>(1)
        decrypt(intArrayOf(-1757496323, 1176735751), 4, key)
        val request = repository.fetchContacts((key[0] as String).intern())
            .runOn(IoScheduler.get())
            .deliverOn(MainThreadScheduler.get())

        // Only showContacts is called here; onContactsLoaded is a separate entry point and is not
        // invoked from this method.
        execute(request) { contacts: List<P2pContact> ->
            getView().showContacts(contacts)
        }
    }

    override fun onContactsLoaded(contacts: List<P2pContact>) {
        // Produces one normalized number per contact, in the same order as the input list.
        getView().showPhoneNumbers(contacts.map { PhoneNumbers.normalize(it.phoneNumber()) })
    }

    override fun containsAnyContact(phoneNumbers: List<String>, contacts: List<TransactionContactModel>): Boolean {
        // containsContact and selectContact make the same three-element formatter dispatch call,
        // so a change to how numbers are formatted must be made in all three places.
        val formatted = contacts.map { contact ->
            val formatter = PhoneNumberFormatter.getInstance()
            PhoneNumberFormatter.dispatch(
                arrayOf<Any?>(formatter, contact.phoneNumber.contactPhoneNumber, contact.phoneNumber.countryCode),
                -804990038, 804990040, System.identityHashCode(formatter)
            ) as String?
        }
        // An empty contacts list gives false. For example, if the second of two contacts formats
        // to a value in phoneNumbers, the result is true.
        return formatted.isNotEmpty() && formatted.any { phoneNumbers.contains(it) }
    }

    override fun containsContact(phoneNumbers: List<String>, contact: TransactionContactModel): Boolean {
        // An empty phoneNumbers list returns false without formatting anything; otherwise the
        // contact is formatted again for each number until the first equal one is found.
        return phoneNumbers.isNotEmpty() && phoneNumbers.firstOrNull { phoneNumber ->
            val formatter = PhoneNumberFormatter.getInstance()
            phoneNumber == PhoneNumberFormatter.dispatch(
                arrayOf<Any?>(formatter, contact.phoneNumber.contactPhoneNumber, contact.phoneNumber.countryCode),
                -804990038, 804990040, System.identityHashCode(formatter)
            ) as String?
        } != null
    }

    override fun selectContact(
        contact: TransactionContactModel,
        list: List<P2pContact>
    ) {
        // Passes null to showSelectedContact when the list is empty or no candidate's
        // phoneNumber() equals the formatted number; otherwise it passes the first match.
        getView().showSelectedContact(list.find { candidate ->
            val formatter = PhoneNumberFormatter.getInstance()
            candidate.phoneNumber() == PhoneNumberFormatter.dispatch(
                arrayOf<Any?>(formatter, contact.phoneNumber.contactPhoneNumber, contact.phoneNumber.countryCode),
                -804990038, 804990040, System.identityHashCode(formatter)
            ) as String?
        })
    }

    override fun startAddMoney(card: MatrixHCECard, contact: P2pContact) {
        val view = getView()
        val contactId = contact.contactId()
        val contactName = contact.contactName()
        // The result is cast to a non-null String, so a null result here throws instead of
        // reaching the model.
        val contactValue = P2pContact.dispatch(
            arrayOf<Any?>(contact), 351577842, -351577842, System.identityHashCode(contact)
        ) as String
        val accountType = contact.accountType()
        val accountNumber = contact.accountNumber()
        val contactStatus = contact.contactStatus()
        val cardId = HceCardFields.cardId(card)
        // The last argument is the current time in milliseconds truncated to Int.
        val cardValue = HceCardFields.dispatch(
            arrayOf<Any?>(card), 1096480039, -1096480036, System.currentTimeMillis().toInt()
        ) as String
        val cardProductType = HceCardFields.cardProductType(card)
        val cardName = HceCardFields.cardName(card)
        // The constructor arguments are positional: cardName comes before cardProductType even
        // though they are read in the opposite order, and the last two arguments are empty
        // strings.
        view.openAddMoney(KiddoU14ParentAddMoneyModel(
            contactId,
            contactName,
            contactValue,
            accountType,
            accountNumber,
            contactStatus,
            cardId,
            cardValue,
            cardName,
            cardProductType,
            "",
            ""
        ))
    }

    companion object {
        private val nameBytes = byteArrayOf()
        private val keyTable = intArrayOf()

        // Decodes an encrypted string constant into result[0].
        private fun decrypt(encrypted: IntArray, length: Int, result: Array<Any?>) {
            // block carries index, left and right across rounds, and the same object is passed to
            // both reflective calls.
            val block = CipherBlock()
            val chars = CharArray(4)
            // There are two output chars per input int. Each pass reads two ints and writes four
            // chars.
            val output = CharArray(encrypted.size * 2)
            val decodedKeys = decodeKeys(keyTable)
            val keys = IntArray(decodedKeys.size)
            // keys is a fresh copy, so the in-place permuteKeys calls before and after each block
            // do not touch keyTable. The rounds use keys[0] to keys[17], so at least 18 entries
            // are needed.
            System.arraycopy(decodeKeys(keyTable), 0, keys, 0, keys.size)
            block.index = 0
            // The loop body never assigns block.index directly; it only changes through the block
            // object handed to the reflective calls.
            while (block.index < encrypted.size) {
                chars[0] = (encrypted[block.index] shr 16).toChar()
                chars[1] = encrypted[block.index].toChar()
                chars[2] = (encrypted[block.index + 1] shr 16).toChar()
                chars[3] = encrypted[block.index + 1].toChar()
                // Each int is split into its high and low 16-bit chars and rejoined. For example,
                // 0x00010002 gives chars 1 and 2, and 1 shl 16 plus 2 rebuilds 0x00010002.
                block.left = (chars[0].code shl 16) + chars[1].code
                block.right = (chars[2].code shl 16) + chars[3].code
                CipherBlock.permuteKeys(keys)
                // Each round XORs left with keys[round], mixes it, takes the reflective result as
                // the new right half, and moves the old right half into left.
                for (round in 0 until 16) {
                    block.left = block.left xor keys[round]
                    val mixed = CipherBlock.mix(block.left)
                    val next = try {
                        var method: Any? = ReflectionCache.methods.get(-1961624268)
                        if (method == null) {
                            method = (ReflectionCache.loadClass('\u4bbe', 65, 17) as Class<*>)
                                .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-1961624268, method)
                        }
                        (method as Method).invoke(null, block, mixed, block, block) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps errors from the called method, so the cause is rethrown
                        // when there is one.
                        throw e.cause ?: e
                    }
                    block.left = block.right
                    block.right = next
                }
                // This swap reverses the final round's exchange before keys[16] and keys[17] are
                // XORed in.
                val swapped = block.left
                block.left = block.right
                block.right = swapped
                block.right = block.right xor keys[16]
                block.left = block.left xor keys[17]
                // ushr and shr give the same char here because toChar keeps only the low 16 bits.
                chars[0] = (block.left ushr 16).toChar()
                chars[1] = block.left.toChar()
                chars[2] = (block.right ushr 16).toChar()
                chars[3] = block.right.toChar()
                CipherBlock.permuteKeys(keys)
                // For block.index 0 these fill output[0] to output[3], which is the whole buffer
                // for a two-int input.
                output[block.index * 2] = chars[0]
                output[block.index * 2 + 1] = chars[1]
                output[block.index * 2 + 2] = chars[2]
                output[block.index * 2 + 3] = chars[3]
                try {
                    var method: Any? = ReflectionCache.methods.get(1839068945)
                    if (method == null) {
                        method = (ReflectionCache.loadClass('\u0000', 3321, 39) as Class<*>)
                            .getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1839068945, method)
                    }
                    (method as Method).invoke(null, block, block)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept; in loadContacts, length 4 matches the
            // four-char output.
            result[0] = String(output, 0, length)
        }

        // Maps every key through a reflectively resolved transformation.
        private fun decodeKeys(source: IntArray): IntArray {
            // Each entry is mapped independently through a static Int-to-Int method, and the
            // result has the same length as source.
            val decoded = IntArray(source.size)
            for (index in source.indices) {
                try {
                    var method: Any? = ReflectionCache.methods.get(-1907295932)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass('\u7705', 867, 40) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, nameHolder)
                        // The method name comes from decodeName(0, 0, 0), and the resolved Method
                        // is cached so the name is built only on the first lookup.
                        method = owner.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods.put(-1907295932, method)
                    }
                    decoded[index] = (method as Method).invoke(null, source[index]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return decoded
        }

        // Builds the name of a reflectively called method into result[0].
        private fun decodeName(base: Byte, offset: Byte, size: Short, result: Array<Any?>) {
            val source = nameBytes
            // offset 0 starts reading source at index 4, and offset 1 starts at index 0.
            var index = 4 - offset * 4
            // size 0 gives a one-byte buffer, so the loop writes only the starting value and
            // returns before source is read.
            val length = size * 3 + 1
            var position = -1
            var value = base * 2 + 103
            val buffer = ByteArray(length)
            val last = length - 1
            while (true) {
                position++
                buffer[position] = value.toByte()
                if (position == last) {
                    // The hibyte form of the String constructor maps each byte to a char in 0..255
                    // without charset decoding.
                    result[0] = java.lang.String(buffer, 0).toString()
                    return
                }
                // Each following byte is the previous value plus the next source byte.
                value += source[index]
                index++
            }
        }
    }
}
