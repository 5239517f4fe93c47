/*
 * Holds the details and display flags of one payment card, moves them between Android components
 * through Parcel, and derives display text such as a masked number, a formatted expiry date, image
 * paths and a title-cased cardholder name. Each fixed piece of text it needs, such as prefixes,
 * the date pattern and the toString labels, is rebuilt at run time by the companion's
 * decodeShifted or decodeKeyed. The caller then reads that text from a one-slot array and interns
 * it. Those decoders call helper methods found through reflection and kept in ReflectionCache.
 * decodeKeyed also mixes in keys that the companion's init block sets, so the companion must be
 * initialised before any decoding; Kotlin guarantees this on first use. writeToParcel and the
 * Parcel constructor must keep the same field order, and equals and hashCode cover the same
 * fields.
 */
package card

import android.os.Parcel
import android.os.Parcelable
import java.lang.reflect.Method

/**
 * Fields tagged with JsonName carry the key named in the annotation; alias, displayName and every
 * field after cardRawImageUuid have no tag. String fields default to empty text and enum-typed
 * fields to null, so readers must handle both. The entries default is a mutable ArrayList, which
 * the Parcel constructor relies on.
 */
class PaymentCard(
    @field:JsonName("uuid")
    private var uuid: String? = "",
    private var alias: String? = "",
    private var displayName: String? = "",
    @field:JsonName("expirationDate")
    private var expirationDate: Long = 0L,
    @field:JsonName("clientName")
    private var clientName: String? = "",
    @field:JsonName("cardholderName")
    private var cardholderName: String? = "",
    @field:JsonName("productName")
    private var product: CardProduct? = null,
    @field:JsonName("")
    private var cardNumber: String? = "",
    @field:JsonName("currency")
    private var currency: CardCurrency? = null,
    @field:JsonName("cardStatus")
    private var cardStatus: CardStatus? = null,
    @field:JsonName("scheme")
    private var scheme: CardScheme? = null,
    @field:JsonName("cardType")
    private var cardType: CardType? = null,
    @field:JsonName("cardFrontImageUUID")
    private var cardFrontImageUuid: String? = null,
    @field:JsonName("cardBackImageUUID")
    private var cardBackImageUuid: String? = null,
    @field:JsonName("cardRawImageUUID")
    private var cardRawImageUuid: String? = null,
    selected: Boolean = false,
    primary: Boolean = false,
    private var label: String? = "",
    private var reference: String? = "",
    private var entries: List<String> = ArrayList(),
    private var note: String? = "",
    private var visible: Boolean = false,
    private var active: Boolean = false,
    private var blocked: Boolean = false,
    private var expanded: Boolean = false,
    private var verified: Boolean = false,
    private var extraDetails: String? = "",
    private var description: String? = "",
    hidden: Boolean = false,
    private var tag: String? = null,
    private var accepted: Boolean? = null,
    private var favorite: Boolean = false
) : Presentment, Parcelable {
    // These always start as false; the matching constructor arguments are not used.
    private var selected: Boolean = false
    private var primary: Boolean = false
    private var hidden: Boolean = false

    // Uses the single identifier as both uuid and cardNumber; every other field keeps the primary
    // constructor's defaults.
    constructor(uuid: String) : this() {
        this.uuid = uuid
        this.cardNumber = uuid
        val prefix = arrayOfNulls<Any>(1)
        // decodeKeyed writes the text to match against into prefix[0].
        decodeKeyed(charArrayOf(), 2036543866, charArrayOf('\u891d'), '\u409a', charArrayOf(), prefix)
        // The scheme is VISA only when StringHelpers.matches accepts the uuid against the decoded
        // text; every other uuid becomes MASTERCARD, so this constructor never leaves scheme null.
        this.scheme = if (StringHelpers.matches(
                uuid,
                (prefix[0] as String).intern()
            )
        ) CardScheme.VISA
        else CardScheme.MASTERCARD
    }

    // Reads fields in exactly the order writeToParcel writes them. A change of order or type on
    // one side must be mirrored on the other, or every later read picks up the wrong data. It
    // first runs the primary constructor, so tag, which is never parceled, keeps its null default.
    constructor(parcel: Parcel) : this() {
        uuid = parcel.readString()
        alias = parcel.readString()
        displayName = parcel.readString()
        label = parcel.readString()
        expirationDate = parcel.readLong()
        cardholderName = parcel.readString()
        clientName = parcel.readString()
        // Uses CardProduct's class loader so the nested object can be rebuilt; the nullable cast
        // accepts a product that was written as null.
        product = parcel.readParcelable<Parcelable>(CardProduct::class.java.classLoader) as CardProduct?
        cardNumber = parcel.readString()
        // These four reads need a non-null string that the enum knows. valueOf throws
        // IllegalArgumentException on an unknown name, and !! throws when the string was null.
        // Card status goes through fromSerializedValue, the counterpart of serializedValue on the
        // write side.
        currency = CardCurrency.valueOf(parcel.readString()!!)
        cardStatus = CardStatus.fromSerializedValue(parcel.readString()!!)
        scheme = CardScheme.valueOf(parcel.readString()!!)
        cardType = CardType.valueOf(parcel.readString()!!)
        // Each boolean travels as one byte, and any non-zero byte reads back as true.
        selected = parcel.readByte() != 0.toByte()
        primary = parcel.readByte() != 0.toByte()
        reference = parcel.readString()
        // Fills the list created by the primary constructor's ArrayList default; the cast to
        // MutableList succeeds only because that default is mutable.
        parcel.readStringList(entries as MutableList<String>)
        note = parcel.readString()
        active = parcel.readByte() != 0.toByte()
        visible = parcel.readByte() != 0.toByte()
        blocked = parcel.readByte() != 0.toByte()
        expanded = parcel.readByte() != 0.toByte()
        verified = parcel.readByte() != 0.toByte()
        extraDetails = parcel.readString()
        description = parcel.readString()
        hidden = parcel.readByte() != 0.toByte()
        // accepted was written as 0 when it was null, so after a round trip a null accepted comes
        // back as false.
        accepted = parcel.readByte() != 0.toByte()
        cardFrontImageUuid = parcel.readString()
        cardBackImageUuid = parcel.readString()
        cardRawImageUuid = parcel.readString()
        favorite = parcel.readByte() != 0.toByte()
    }

    // Returns a decoded prefix followed by at most the last four characters of the number. For
    // example, "1234567890" gives the prefix plus "7890", "123" gives the prefix plus "123", and a
    // null number gives the prefix alone.
    fun maskedCardNumber(): String {
        val number = cardNumber
        val lastDigits: String? = if (number == null) {
            ""
        } else if (number.length <= 4) {
            cardNumber
        } else {
            val length = cardNumber!!.length
            cardNumber!!.substring(length - 4, length)
        }
        val prefix = arrayOfNulls<Any>(1)
        // The prefix is decoded again on every call; nothing in this method keeps it between
        // calls.
        decodeShifted(5, 6994, 5, charArrayOf(), false, prefix)
        return StringBuilder((prefix[0] as String).intern()).append(lastDigits).toString()
    }

    // The pattern comes from decodeShifted(1, 94, 5), the same arguments parseExpirationDate uses,
    // so formatting and parsing share one pattern; changing one call means changing the other. The
    // argument array handed to DateConverter.dispatch carries the converter itself, the stored
    // date and that pattern.
    fun formattedExpirationDate(): String {
        val pattern = arrayOfNulls<Any>(1)
        decodeShifted(1, 94, 5, charArrayOf(), false, pattern)
        return DateConverter.dispatch(
            arrayOf(DateConverter, expirationDate, (pattern[0] as String).intern()),
            -616484722,
            616484724,
            System.identityHashCode(DateConverter)
        ) as String
    }

    // A null value stores 0L instead of parsing; otherwise the shared pattern is passed to
    // DateConverter.parse together with the text.
    fun parseExpirationDate(value: String?) {
        expirationDate = if (value != null) {
            val pattern = arrayOfNulls<Any>(1)
            decodeShifted(1, 94, 5, charArrayOf(), false, pattern)
            DateConverter.parse(value, (pattern[0] as String).intern())
        } else {
            0L
        }
    }

    // Prefixes the front image id with text decoded from (1, 98, 47). A null or empty id gives "",
    // so callers can test for emptiness instead of null.
    fun cardFrontImagePath(): String {
        val front: CharSequence? = cardFrontImageUuid
        if (front != null && front.length != 0) {
            val prefix = arrayOfNulls<Any>(1)
            decodeShifted(1, 98, 47, charArrayOf(), false, prefix)
            return StringBuilder((prefix[0] as String).intern()).append(cardFrontImageUuid).toString()
        }
        return ""
    }

    // Uses the same decoded prefix as cardFrontImagePath, so both images share one base;
    // cardRawImageUuid has no matching path method.
    fun cardBackImagePath(): String {
        val back: CharSequence? = cardBackImageUuid
        if (back != null && back.length != 0) {
            val prefix = arrayOfNulls<Any>(1)
            decodeShifted(1, 98, 47, charArrayOf(), false, prefix)
            return StringBuilder((prefix[0] as String).intern()).append(cardBackImageUuid).toString()
        }
        return ""
    }

    // Returns the characters from length minus 4 to the end; for example, "1234567890123456" gives
    // "3456". A null or empty number gives "".
    fun lastFourDigits(): String {
        val number: CharSequence? = cardNumber
        if (number != null && number.length != 0) {
            return cardNumber!!.substring(cardNumber!!.length - 4)
        }
        return ""
    }

    // Normalises the name in three steps. First, TextPattern replaces each match of a decoded
    // pattern with a decoded replacement. Next, StringHelpers.split breaks the result on a decoded
    // delimiter. Finally, the parts are joined with a decoded separator after each part is
    // lowercased and its first character title-cased, so "eXAMPLE" becomes "Example". The
    // replacement, delimiter and separator come from identical decodeKeyed arguments, so they are
    // the same text. A null name, or a null result from replace, gives null.
    fun formattedCardholderName(): String? {
        val name = cardholderName
        val parts: List<String>? = if (name != null) {
            val patternText = arrayOfNulls<Any>(1)
            decodeKeyed(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), patternText)
            val pattern = TextPattern((patternText[0] as String).intern())
            val replacement = arrayOfNulls<Any>(1)
            decodeKeyed(charArrayOf(), 1840196317, charArrayOf('\u5ecc'), '\u8f7f', charArrayOf(), replacement)
            val normalized: String? = pattern.replace(name, (replacement[0] as String).intern())
            if (normalized != null) {
                val delimiter = arrayOfNulls<Any>(1)
                decodeKeyed(charArrayOf(), 1840196317, charArrayOf('\u5ecc'), '\u8f7f', charArrayOf(), delimiter)
                StringHelpers.split(normalized, arrayOf((delimiter[0] as String).intern()), 0, 6)
            } else {
                null
            }
        } else {
            null
        }
        if (parts == null) {
            return null
        }
        val separator = arrayOfNulls<Any>(1)
        decodeKeyed(charArrayOf(), 1840196317, charArrayOf('\u5ecc'), '\u8f7f', charArrayOf(), separator)
        return parts.joinToString((separator[0] as String).intern()) { part ->
            part.lowercase().replaceFirstChar { it.titlecase() }
        }
    }

    // Returns the fixed PAYMENT_CARD_TYPE for every instance, whatever its scheme or cardType.
    override fun presentmentCardType(): PresentmentCardType {
        return PresentmentCardType.PAYMENT_CARD_TYPE
    }

    // The setters store values without checks and accept null for nullable fields. However,
    // writeToParcel later requires currency, cardStatus, scheme and cardType to be non-null.
    fun setVerified(verified: Boolean) {
        this.verified = verified
    }

    fun setActive(active: Boolean) {
        this.active = active
    }

    fun setUuid(uuid: String?) {
        this.uuid = uuid
    }

    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }

    fun setProduct(product: CardProduct?) {
        this.product = product
    }

    fun setTag(tag: String?) {
        this.tag = tag
    }

    fun setBlocked(blocked: Boolean) {
        this.blocked = blocked
    }

    fun setExtraDetails(extraDetails: String?) {
        this.extraDetails = extraDetails
    }

    fun setDescription(description: String?) {
        this.description = description
    }

    // hidden and primary change only through their setters or the Parcel constructor; selected can
    // also be set by dispatch.
    fun setHidden(hidden: Boolean) {
        this.hidden = hidden
    }

    fun setVisible(visible: Boolean) {
        this.visible = visible
    }

    fun setEntries(entries: List<String>) {
        this.entries = entries
    }

    fun setAlias(alias: String?) {
        this.alias = alias
    }

    fun setNote(note: String?) {
        this.note = note
    }

    fun setExpirationDate(expirationDate: Long) {
        this.expirationDate = expirationDate
    }

    fun setPrimary(primary: Boolean) {
        this.primary = primary
    }

    fun setReference(reference: String?) {
        this.reference = reference
    }

    fun setCurrency(currency: CardCurrency?) {
        this.currency = currency
    }

    fun setSelected(selected: Boolean) {
        this.selected = selected
    }

    fun setClientName(clientName: String?) {
        this.clientName = clientName
    }

    fun setCardholderName(cardholderName: String?) {
        this.cardholderName = cardholderName
    }

    fun setCardType(cardType: CardType?) {
        this.cardType = cardType
    }

    fun setCardStatus(cardStatus: CardStatus?) {
        this.cardStatus = cardStatus
    }

    fun setScheme(scheme: CardScheme?) {
        this.scheme = scheme
    }

    fun setCardRawImageUuid(cardRawImageUuid: String?) {
        this.cardRawImageUuid = cardRawImageUuid
    }

    fun setCardNumber(cardNumber: String?) {
        this.cardNumber = cardNumber
    }

    fun setLabel(label: String?) {
        this.label = label
    }

    fun setDisplayName(displayName: String?) {
        this.displayName = displayName
    }

    fun setCardFrontImageUuid(cardFrontImageUuid: String?) {
        this.cardFrontImageUuid = cardFrontImageUuid
    }

    fun setCardBackImageUuid(cardBackImageUuid: String?) {
        this.cardBackImageUuid = cardBackImageUuid
    }

    fun isActive(): Boolean = active

    // favorite has no setter; its value comes only from the primary constructor or from a parcel.
    fun isFavorite(): Boolean = favorite

    fun isVisible(): Boolean = visible

    fun isVerified(): Boolean = verified

    fun getUuid(): String? = uuid

    fun isExpanded(): Boolean = expanded

    fun getProduct(): CardProduct? = product

    fun getTag(): String? = tag

    fun isBlocked(): Boolean = blocked

    fun getExtraDetails(): String? = extraDetails

    fun getDescription(): String? = description

    fun isHidden(): Boolean = hidden

    // Returns the stored list itself, not a copy.
    fun getEntries(): List<String> = entries

    fun getAlias(): String? = alias

    fun getNote(): String? = note

    fun getExpirationDate(): Long = expirationDate

    fun getReference(): String? = reference

    fun getCurrency(): CardCurrency? = currency

    fun getClientName(): String? = clientName

    fun getCardholderName(): String? = cardholderName

    fun getCardType(): CardType? = cardType

    fun getCardStatus(): CardStatus? = cardStatus

    fun getScheme(): CardScheme? = scheme

    fun getCardRawImageUuid(): String? = cardRawImageUuid

    fun getCardNumber(): String? = cardNumber

    fun getLabel(): String? = label

    fun getDisplayName(): String? = displayName

    fun getCardFrontImageUuid(): String? = cardFrontImageUuid

    fun getCardBackImageUuid(): String? = cardBackImageUuid

    // Writes fields in the order the Parcel constructor reads them. currency, cardStatus, scheme
    // and cardType are dereferenced with !!, so each must be set before parceling. tag is not
    // written at all, and flags is passed on to the nested product.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(alias)
        parcel.writeString(displayName)
        parcel.writeString(label)
        parcel.writeLong(expirationDate)
        parcel.writeString(cardholderName)
        parcel.writeString(clientName)
        // A non-null product must implement Parcelable for this cast to succeed.
        parcel.writeParcelable(product as Parcelable?, flags)
        parcel.writeString(cardNumber)
        parcel.writeString(currency!!.name)
        parcel.writeString(cardStatus!!.serializedValue())
        parcel.writeString(scheme!!.name)
        parcel.writeString(cardType!!.name)
        parcel.writeByte(if (selected) 1 else 0)
        parcel.writeByte(if (primary) 1 else 0)
        parcel.writeString(reference)
        parcel.writeStringList(entries)
        parcel.writeString(note)
        parcel.writeByte(if (active) 1 else 0)
        parcel.writeByte(if (visible) 1 else 0)
        parcel.writeByte(if (blocked) 1 else 0)
        parcel.writeByte(if (expanded) 1 else 0)
        parcel.writeByte(if (verified) 1 else 0)
        parcel.writeString(extraDetails)
        parcel.writeString(description)
        parcel.writeByte(if (hidden) 1 else 0)
        // Both false and null map to 0, which matches the reader; the byte alone cannot carry a
        // null back.
        parcel.writeByte(
            when (accepted) {
                true -> 1
                false -> 0
                else -> 0
            }
        )
        parcel.writeString(cardFrontImageUuid)
        parcel.writeString(cardBackImageUuid)
        parcel.writeString(cardRawImageUuid)
        parcel.writeByte(if (favorite) 1 else 0)
    }

    // Zero declares that the parcel holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Builds text as label, value, label, value for every field from uuid to favorite, then
    // appends closing text. Each label comes from its own decodeKeyed or decodeShifted call and is
    // interned. The order here differs from the constructor's, since label follows primary. A new
    // field appears here only if it gets its own label and append.
    override fun toString(): String {
        val label0 = arrayOfNulls<Any>(1)
        decodeKeyed(charArrayOf(), 651010411, charArrayOf(), '\ue60b', charArrayOf(), label0)
        val builder = StringBuilder((label0[0] as String).intern()).append(uuid)
        val label1 = arrayOfNulls<Any>(1)
        decodeKeyed(charArrayOf(), 1834802778, charArrayOf(), '\uc6f1', charArrayOf(), label1)
        builder.append((label1[0] as String).intern()).append(alias)
        val label2 = arrayOfNulls<Any>(1)
        decodeKeyed(charArrayOf(), 1166500682, charArrayOf(), '\uf578', charArrayOf(), label2)
        builder.append((label2[0] as String).intern()).append(displayName)
        val label3 = arrayOfNulls<Any>(1)
        decodeKeyed(charArrayOf(), -1238100701, charArrayOf(), '\u40e9', charArrayOf(), label3)
        builder.append((label3[0] as String).intern()).append(expirationDate)
        val label4 = arrayOfNulls<Any>(1)
        decodeShifted(1, 95, 13, charArrayOf(), true, label4)
        builder.append((label4[0] as String).intern()).append(clientName)
        val label5 = arrayOfNulls<Any>(1)
        decodeKeyed(charArrayOf(), 332476592, charArrayOf(), '\u7682', charArrayOf(), label5)
        builder.append((label5[0] as String).intern()).append(cardholderName)
        val label6 = arrayOfNulls<Any>(1)
        decodeShifted(10, 98, 14, charArrayOf(), true, label6)
        builder.append((label6[0] as String).intern()).append(product)
        val label7 = arrayOfNulls<Any>(1)
        decodeShifted(2, 95, 13, charArrayOf(), true, label7)
        builder.append((label7[0] as String).intern()).append(cardNumber)
        val label8 = arrayOfNulls<Any>(1)
        decodeKeyed(charArrayOf(), -1104993767, charArrayOf(), '\u0000', charArrayOf(), label8)
        builder.append((label8[0] as String).intern()).append(currency)
        val label9 = arrayOfNulls<Any>(1)
        decodeShifted(13, 97, 13, charArrayOf(), false, label9)
        builder.append((label9[0] as String).intern()).append(cardStatus)
        val label10 = arrayOfNulls<Any>(1)
        decodeShifted(12, 94, 13, charArrayOf(), true, label10)
        builder.append((label10[0] as String).intern()).append(scheme)
        val label11 = arrayOfNulls<Any>(1)
        decodeKeyed(charArrayOf(), -349061886, charArrayOf(), '\u0000', charArrayOf(), label11)
        builder.append((label11[0] as String).intern()).append(cardType)
        val label12 = arrayOfNulls<Any>(1)
        decodeShifted(21, 94, 21, charArrayOf(), true, label12)
        builder.append((label12[0] as String).intern()).append(cardFrontImageUuid)
        val label13 = arrayOfNulls<Any>(1)
        decodeShifted(18, 91, 20, charArrayOf(), false, label13)
        builder.append((label13[0] as String).intern()).append(cardBackImageUuid)
        val label14 = arrayOfNulls<Any>(1)
        decodeShifted(18, 92, 19, charArrayOf(), true, label14)
        builder.append((label14[0] as String).intern()).append(cardRawImageUuid)
        val label15 = arrayOfNulls<Any>(1)
        decodeKeyed(charArrayOf(), 0, charArrayOf(), '\u7fa3', charArrayOf(), label15)
        builder.append((label15[0] as String).intern()).append(selected)
        val label16 = arrayOfNulls<Any>(1)
        decodeKeyed(charArrayOf(), 1864679737, charArrayOf(), '\ueca7', charArrayOf(), label16)
        builder.append((label16[0] as String).intern()).append(primary)
        val label17 = arrayOfNulls<Any>(1)
        decodeShifted(1, 90, 11, charArrayOf(), true, label17)
        builder.append((label17[0] as String).intern()).append(label)
        val label18 = arrayOfNulls<Any>(1)
        decodeKeyed(charArrayOf(), -278156971, charArrayOf(), '\ua652', charArrayOf(), label18)
        builder.append((label18[0] as String).intern()).append(reference)
        val label19 = arrayOfNulls<Any>(1)
        decodeKeyed(charArrayOf(), 0, charArrayOf(), '\ubfc8', charArrayOf(), label19)
        builder.append((label19[0] as String).intern()).append(entries)
        val label20 = arrayOfNulls<Any>(1)
        decodeShifted(6, 84, 7, charArrayOf(), true, label20)
        builder.append((label20[0] as String).intern()).append(note)
        val label21 = arrayOfNulls<Any>(1)
        decodeShifted(12, 92, 14, charArrayOf(), false, label21)
        builder.append((label21[0] as String).intern()).append(visible)
        val label22 = arrayOfNulls<Any>(1)
        decodeShifted(2, 98, 16, charArrayOf(), false, label22)
        builder.append((label22[0] as String).intern()).append(active)
        val label23 = arrayOfNulls<Any>(1)
        decodeShifted(6, 91, 10, charArrayOf(), false, label23)
        builder.append((label23[0] as String).intern()).append(blocked)
        val label24 = arrayOfNulls<Any>(1)
        decodeKeyed(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), label24)
        builder.append((label24[0] as String).intern()).append(expanded)
        val label25 = arrayOfNulls<Any>(1)
        decodeKeyed(charArrayOf(), 239978159, charArrayOf(), '\u559d', charArrayOf(), label25)
        builder.append((label25[0] as String).intern()).append(verified)
        val label26 = arrayOfNulls<Any>(1)
        decodeKeyed(charArrayOf(), 0, charArrayOf(), '\u0000', charArrayOf(), label26)
        builder.append((label26[0] as String).intern()).append(extraDetails)
        val label27 = arrayOfNulls<Any>(1)
        decodeShifted(15, 98, 22, charArrayOf(), true, label27)
        builder.append((label27[0] as String).intern()).append(description)
        val label28 = arrayOfNulls<Any>(1)
        decodeShifted(21, 100, 26, charArrayOf(), true, label28)
        builder.append((label28[0] as String).intern()).append(hidden)
        val label29 = arrayOfNulls<Any>(1)
        decodeShifted(18, 102, 19, charArrayOf(), false, label29)
        builder.append((label29[0] as String).intern()).append(tag)
        val label30 = arrayOfNulls<Any>(1)
        decodeShifted(7, 101, 17, charArrayOf(), true, label30)
        builder.append((label30[0] as String).intern()).append(accepted)
        val label31 = arrayOfNulls<Any>(1)
        decodeKeyed(charArrayOf(), 0, charArrayOf(), '\ua3a7', charArrayOf(), label31)
        builder.append((label31[0] as String).intern()).append(favorite)
        val closing = arrayOfNulls<Any>(1)
        // The closing text is the only decode in this method given a non-empty char array.
        decodeShifted(1, 47, 1, charArrayOf('\u0000'), false, closing)
        return builder.append((closing[0] as String).intern()).toString()
    }

    // Combines the fields that equals compares, in the same order, as result times 31 plus the
    // field's hash, with null counting as 0; Int arithmetic wraps on overflow. For example, uuid
    // hash 1 followed by a null alias gives 1 * 31 + 0 = 31. Cards that are equal under equals
    // therefore get equal hashes, which hash-based collections rely on.
    override fun hashCode(): Int {
        var result = uuid?.hashCode() ?: 0
        result = result * 31 + (alias?.hashCode() ?: 0)
        result = result * 31 + (displayName?.hashCode() ?: 0)
        result = result * 31 + expirationDate.hashCode()
        result = result * 31 + (clientName?.hashCode() ?: 0)
        result = result * 31 + (cardholderName?.hashCode() ?: 0)
        result = result * 31 + (product?.hashCode() ?: 0)
        result = result * 31 + (cardNumber?.hashCode() ?: 0)
        result = result * 31 + (currency?.hashCode() ?: 0)
        result = result * 31 + (cardStatus?.hashCode() ?: 0)
        result = result * 31 + (scheme?.hashCode() ?: 0)
        result = result * 31 + (cardType?.hashCode() ?: 0)
        result = result * 31 + (cardFrontImageUuid?.hashCode() ?: 0)
        result = result * 31 + (cardBackImageUuid?.hashCode() ?: 0)
        result = result * 31 + (cardRawImageUuid?.hashCode() ?: 0)
        result = result * 31 + selected.hashCode()
        result = result * 31 + primary.hashCode()
        result = result * 31 + (label?.hashCode() ?: 0)
        result = result * 31 + (reference?.hashCode() ?: 0)
        result = result * 31 + entries.hashCode()
        result = result * 31 + (note?.hashCode() ?: 0)
        result = result * 31 + visible.hashCode()
        result = result * 31 + active.hashCode()
        result = result * 31 + blocked.hashCode()
        result = result * 31 + expanded.hashCode()
        result = result * 31 + verified.hashCode()
        result = result * 31 + (extraDetails?.hashCode() ?: 0)
        result = result * 31 + (description?.hashCode() ?: 0)
        result = result * 31 + hidden.hashCode()
        result = result * 31 + (tag?.hashCode() ?: 0)
        result = result * 31 + (accepted?.hashCode() ?: 0)
        result = result * 31 + favorite.hashCode()
        return result
    }

    // Two cards are equal only when every field matches, including the display flags, tag and
    // accepted. Strings and enums compare with ==, and entries compares list contents in order.
    // Because the check uses is, a subclass instance can also pass.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentCard) return false
        if (uuid != other.uuid) return false
        if (alias != other.alias) return false
        if (displayName != other.displayName) return false
        if (expirationDate != other.expirationDate) return false
        if (clientName != other.clientName) return false
        if (cardholderName != other.cardholderName) return false
        if (product != other.product) return false
        if (cardNumber != other.cardNumber) return false
        if (currency != other.currency) return false
        if (cardStatus != other.cardStatus) return false
        if (scheme != other.scheme) return false
        if (cardType != other.cardType) return false
        if (cardFrontImageUuid != other.cardFrontImageUuid) return false
        if (cardBackImageUuid != other.cardBackImageUuid) return false
        if (cardRawImageUuid != other.cardRawImageUuid) return false
        if (selected != other.selected) return false
        if (primary != other.primary) return false
        if (label != other.label) return false
        if (reference != other.reference) return false
        if (entries != other.entries) return false
        if (note != other.note) return false
        if (visible != other.visible) return false
        if (active != other.active) return false
        if (blocked != other.blocked) return false
        if (expanded != other.expanded) return false
        if (verified != other.verified) return false
        if (extraDetails != other.extraDetails) return false
        if (description != other.description) return false
        if (hidden != other.hidden) return false
        if (tag != other.tag) return false
        if (accepted != other.accepted) return false
        if (favorite != other.favorite) return false
        return true
    }

    // The companion's name makes it the static CREATOR field that Android's Parcelable machinery
    // looks up. It also holds the decoding helpers and their keys.
    companion object CREATOR : Parcelable.Creator<PaymentCard> {
        /**
         * Each of the three cipher keys is XORed with KEY_MASK before decodeKeyed folds it into an
         * output character.
         */
        private const val KEY_MASK = 0x7e2d2a1262c5630aL

        /**
         * These keys start at zero and receive their working values only from initCipherKeys. The
         * init block runs that before any companion member can be used.
         */
        private var cipherLongKey = 0L
        private var cipherIntKey = 0
        private var cipherCharKey = '\u0000'
        private var shiftKey = 0
        /**
         * decodeName reads this table only after writing its first byte, so a one-byte result
         * never touches it.
         */
        private val encodedBytes = byteArrayOf()

        init {
            initCipherKeys()
        }

        @JvmStatic
        internal fun initCipherKeys() {
            cipherLongKey = 9091969481185780490L
            cipherIntKey = 1657103114
            cipherCharKey = '\u9b7b'
            shiftKey = 661538592
        }

        /**
         * Rebuilds a card through the Parcel constructor, so the read order is defined there.
         */
        override fun createFromParcel(parcel: Parcel): PaymentCard {
            return PaymentCard(parcel)
        }

        /**
         * Gives the framework a typed array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<PaymentCard?> {
            return arrayOfNulls(size)
        }

        // Routes a field access to the card in args[0]; the operation is selected from first and second.
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, hash: Int): Any? {
            // args[0] must be a PaymentCard, or the cast throws ClassCastException.
            val card = args[0] as PaymentCard
            // The selector combines first, second and hash through sums of products and bitwise
            // terms. Selectors 1, 5, 9, 10, 11 and 12 read a field; selectors 2, 3, 4, 6, 7 and 8
            // write args[1] into a field and return null; any other value returns note. Write
            // branches need args[1] to exist, and branch 7 casts it to a non-null Boolean, so a
            // null there throws.
            return when (first * 491 + second * -489 + (first.inv() or second.inv() or hash.inv()) * -490 +
                    ((second.inv() or first).inv() or (second.inv() or hash).inv()) * 490 + first.inv() * 490) {
                1 -> card.entries
                2 -> {
                    card.cardRawImageUuid = args[1] as String?
                    null
                }
                3 -> {
                    card.reference = args[1] as String?
                    null
                }
                4 -> {
                    card.label = args[1] as String?
                    null
                }
                5 -> card.active
                6 -> {
                    card.note = args[1] as String?
                    null
                }
                7 -> {
                    card.selected = args[1] as Boolean
                    null
                }
                8 -> {
                    card.tag = args[1] as String?
                    null
                }
                9 -> card.displayName
                10 -> card.visible
                11 -> card.uuid
                12 -> card.cardNumber
                else -> card.note
            }
        }

        /**
         * The first call for a key runs lookup and stores its Method in ReflectionCache.methods;
         * later calls with that key reuse the stored Method without running lookup. Two lookups
         * sharing a key would both get whichever Method was stored first.
         */
        private fun cachedMethod(key: Int, lookup: () -> Method): Method {
            var method = ReflectionCache.methods[key]
            if (method == null) {
                method = lookup()
                ReflectionCache.methods[key] = method
            }
            return method as Method
        }

        // Invokes a static method and rethrows the underlying cause of a failure when there is one.
        private fun invokeUnwrapped(method: Method, vararg args: Any?): Any? {
            // Method.invoke wraps an exception thrown inside the called method in
            // InvocationTargetException. Rethrowing its cause lets callers see the original
            // exception, while a failure without a cause is rethrown unchanged. The null receiver
            // means each invoked method must be static.
            try {
                return method.invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Resolves once, under key -508744446, the two-argument method that the decoding loops
         * call with their state object after each character.
         */
        private fun stepMethod(): Method {
            return cachedMethod(-508744446) {
                (ReflectionCache.loadClass('\u0000', 3762, 51) as Class<*>)
                    .getMethod("", Any::class.java, Any::class.java)
            }
        }

        /**
         * Builds length characters in three passes. First, each char of chars plus offset is
         * passed with shiftKey to a reflected two-int method, whose Char result replaces it.
         * Second, when rotation is positive, the array is rotated left by rotation places. Third,
         * the array is reversed if reverse is true. For length 5 and rotation 1, the last two
         * passes turn "abcde" into "bcdea" and then "aedcb". The string goes to out[0].
         */
        private fun decodeShifted(
            rotation: Int,
            offset: Int,
            length: Int,
            chars: CharArray,
            reverse: Boolean,
            out: Array<Any?>
        ) {
            val state = ShiftState()
            var result = CharArray(length)
            state.index = 0
            // The loop body never changes state.index itself; the loop ends only because the step
            // call at its bottom advances it.
            while (state.index < length) {
                // chars must hold at least length characters.
                state.current = chars[state.index]
                result[state.index] = state.current + offset
                val index = state.index
                val shifted = result[index]
                // The shift method is resolved once and cached under 2055536084; its name comes
                // from decodeName.
                val shiftMethod = cachedMethod(2055536084) {
                    val owner = ReflectionCache.loadClass('\u0000', 2057, 20) as Class<*>
                    val low: Byte = -1
                    val high = (low + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(low.toInt(), high.toInt(), high.toShort(), name)
                    owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }
                result[index] = invokeUnwrapped(shiftMethod, shifted.code, shiftKey) as Char
                invokeUnwrapped(stepMethod(), state, state)
            }
            // rotation must not exceed length, since it serves both as a copy count and in length
            // minus rotation.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                // The copy lets both following arraycopy calls read the unrotated characters while
                // result is overwritten.
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    invokeUnwrapped(stepMethod(), state, state)
                }
                result = reversed
            }
            out[0] = String(result)
        }

        /**
         * Produces one char per input char. It works on copies of keyChars and seed, so the
         * caller's arrays stay unchanged. Before the loop it folds key into the first key char and
         * offset into the third table char. For each position it then asks the state, through
         * reflected methods, for two indices, updates the state, stores a combined char in the
         * table and the state's value in the keys, and XORs the input char with that key and a
         * value derived from the companion keys.
         */
        private fun decodeKeyed(
            seed: CharArray,
            offset: Int,
            input: CharArray,
            key: Char,
            keyChars: CharArray,
            out: Array<Any?>
        ) {
            val state = CipherState()
            val keys = CharArray(keyChars.size)
            val table = CharArray(seed.size)
            System.arraycopy(keyChars, 0, keys, 0, keys.size)
            System.arraycopy(seed, 0, table, 0, table.size)
            // keyChars needs at least one char and seed at least three, because indices 0 and 2
            // are written before the loop.
            keys[0] = (keys[0].code xor key.code).toChar()
            table[2] = table[2] + offset.toChar().code
            val length = input.size
            val result = CharArray(length)
            state.position = 0
            while (state.position < length) {
                val firstIndexMethod = cachedMethod(-818761910) {
                    val owner = ReflectionCache.loadClass('\uc39f', 589, 59) as Class<*>
                    val low: Byte = -1
                    val high = (low + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(low.toInt(), high.toInt(), (high.toInt() or 8).toByte().toShort(), name)
                    owner.getMethod(name[0] as String, Any::class.java)
                }
                val first = invokeUnwrapped(firstIndexMethod, state) as Int
                val secondIndexMethod = cachedMethod(-1356573093) {
                    (ReflectionCache.loadClass('\u0000', 109, 14) as Class<*>).getMethod("", Any::class.java)
                }
                val second = invokeUnwrapped(secondIndexMethod, state) as Int
                // Reads keys at position modulo 4, so indices 0 to 3 are touched as position
                // grows.
                val mixed = keys[state.position % 4].code * 32718
                val firstChar = table[first]
                val updateMethod = cachedMethod(1813657188) {
                    (ReflectionCache.loadClass('\u951e', 3067, 54) as Class<*>)
                        .getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }
                invokeUnwrapped(updateMethod, state, mixed, firstChar.code)
                val mixedSecond = keys[second].code * 32718
                val secondChar = table[first]
                val combineMethod = cachedMethod(-1139470247) {
                    val owner = ReflectionCache.loadClass('\uf425', 1336, 16) as Class<*>
                    val low: Byte = -1
                    val high = (low + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(low.toInt(), high.toInt(), (high + 1).toByte().toShort(), name)
                    owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                }
                val combined = invokeUnwrapped(combineMethod, mixedSecond, secondChar.code) as Char
                table[second] = combined
                // keys[second] is replaced just before the next line reads it, so the XOR uses the
                // value the update call left in the state.
                keys[second] = state.value
                // The three companion-key terms are the same for every position, so from one
                // position to the next only the input char and keys[second] vary; the final toChar
                // keeps the low 16 bits.
                result[state.position] = ((input[state.position].code xor keys[second].code).toLong()
                        xor (cipherLongKey xor KEY_MASK)
                        xor (cipherIntKey.toLong() xor KEY_MASK).toInt().toLong()
                        xor (cipherCharKey.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                state.position++
            }
            out[0] = String(result)
        }

        /**
         * Writes length equal to 1 minus 3 times size bytes, so callers passing size 0 get a
         * one-byte result, and size must not be positive. The first byte is 122 minus base, and
         * each later byte subtracts the next entry of encodedBytes from the running value.
         */
        private fun decodeName(start: Int, size: Int, base: Short, out: Array<Any?>) {
            var value = 122 - base
            val length = 1 - size * 3
            var position = start + 4
            val bytes = encodedBytes
            val result = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes the low half of a char, the high half stays zero.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // Advancing position before the read makes the first table entry read sit at start
                // plus 5.
                position++
                val b = bytes[position]
                index++
                value += -b
            }
        }
    }
}
