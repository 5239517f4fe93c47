/*
 * Holds one contact with an optional list of phone numbers and answers list-display questions
 * about it, such as which number counts as main and whether any number has a bt account.
 * addPhoneNumber creates the list on first use and appends a number only if no equal entry is
 * already there. Equality covers id, displayName and the numbers list, while the hash uses only
 * id, so contacts that are equal hash alike.
 */
package ro.fenbeto.businessmodel.p2p.model

import domain.CollectionUtils
import domain.ListItem
import domain.NumberValidationUtils
import org.parceler.Parcel
import org.parceler.ParcelConstructor

@Parcel
class ContactPerson : ListItem {
    /**
     * id is fixed after construction. The other fields are mutable and stay null when the contact
     * is built with the single-id constructor.
     */
    val id: String?
    var displayName: String?
    var profileImageUrl: String?
    var mPhoneNumbers: MutableList<PhoneNumber>?

    constructor(
        id: String?,
        displayName: String?,
        profileImageUrl: String?,
        mPhoneNumbers: MutableList<PhoneNumber>?,
    ) {
        this.id = id
        this.displayName = displayName
        this.profileImageUrl = profileImageUrl
        this.mPhoneNumbers = mPhoneNumbers
    }

    /**
     * This is the construction entry point marked for Parceler, and it leaves name, image and
     * numbers null.
     */
    @ParcelConstructor
    constructor(id: String?) : this(id, null, null, null)

    /**
     * Returns the index of the first element equal to mainPhoneNumber, or 0 when nothing matches,
     * for example on an empty list. mPhoneNumbers must be non-null here because the loop
     * dereferences it directly.
     */
    val mainPhoneNumberPosition: Int
        get() {
            val mainPhoneNumber = mainPhoneNumber
            for (i in mPhoneNumbers!!.indices) {
                val currentPhoneNumber: PhoneNumber? = mPhoneNumbers!!.get(i)
                if (currentPhoneNumber == mainPhoneNumber) {
                    return i
                }
            }
            return 0
        }

    /**
     * @return the super-primary phone number, else the primary one, else the first element;
     * null if there are no phone numbers
     */
    val mainPhoneNumber: PhoneNumber?
        get() {
            if (CollectionUtils.isEmpty(mPhoneNumbers)) {
                return null
            }
            // Super-primary wins over primary even when the primary entry comes first: for
            // [primary A, superPrimary B] this returns B.
            for (currentPhoneNumber in mPhoneNumbers!!) {
                if (currentPhoneNumber.isSuperPrimary) {
                    return currentPhoneNumber
                }
            }
            for (currentPhoneNumber in mPhoneNumbers!!) {
                if (currentPhoneNumber.isPrimary) {
                    return currentPhoneNumber
                }
            }
            return mPhoneNumbers!!.get(0)
        }

    fun addPhoneNumber(number: String, type: Int, customLabel: Short, normalizedNumber: Short) {
        if (mPhoneNumbers == null) {
            mPhoneNumbers = ArrayList()
        }
        // The raw number is converted through NumberValidationUtils before it is stored
        val validationUtils = NumberValidationUtils.Companion
        val formattedNumber = NumberValidationUtils.Companion.dispatch(
            arrayOf<Any?>(validationUtils, number),
            578574725,
            -578574721,
            System.identityHashCode(validationUtils)
        ) as String
        val newNumber: PhoneNumber = PhoneNumber(
            formattedNumber,
            type, customLabel, normalizedNumber
        )
        // The duplicate check compares the formatted PhoneNumber, so two raw inputs that format to
        // the same value are stored only once.
        for (current in mPhoneNumbers!!) {
            if (current == newNumber) {
                return
            }
        }
        mPhoneNumbers!!.add(newNumber)
    }

    fun hasBtAccount(): Boolean {
        if (mPhoneNumbers == null) {
            return false
        } else {
            for (number in mPhoneNumbers!!) {
                if (number.hasBtAccount) {
                    return true
                }
            }
            return false
        }
    }

    fun getPhoneNumber(position: Int): PhoneNumber {
        return mPhoneNumbers!![position]
    }

    val phoneNumbers: MutableList<PhoneNumber>?
        get() = mPhoneNumbers

    fun hasPhoneNumber(): Boolean {
        return !CollectionUtils.isEmpty(mPhoneNumbers)
    }

    /**
     * hasPhoneNumber guards the size check, so a null list yields false instead of failing.
     */
    fun hasMoreThanOneNumber(): Boolean {
        return (hasPhoneNumber() && mPhoneNumbers!!.size > 1)
    }

    override fun getItemType(): Int {
        return 1
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj == null || javaClass != obj.javaClass) {
            return false
        }
        val that = obj as ContactPerson
        return id == that.id &&
                displayName == that.displayName &&
                mPhoneNumbers == that.mPhoneNumbers
    }

    /**
     * Depends on id alone, which agrees with equals because equal contacts share an id. id must be
     * non-null whenever the contact is hashed.
     */
    override fun hashCode(): Int {
        return id!!.hashCode()
    }
}
