/*
 * Presents a sequence element as a validity period whose first two elements are its start and end
 * times. Tag and content come unchanged from the sequence.
 */
package app

import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

class ValidityPeriod private constructor(private val sequence: SequenceElement) : EncodedElement() {

    // The first element of the sequence holds the start of the period, the second its end.
    private val firstLazy: TimeElement by lazy {
        // The casts run on first access, so a short sequence or a non-time element throws then,
        // not at creation.
        sequence.elements()[0] as TimeElement
    }

    private val secondLazy: TimeElement by lazy {
        sequence.elements()[1] as TimeElement
    }

    val first : TimeElement
        get() = firstLazy


    val second : TimeElement
        get() = secondLazy

    override fun tag(): ElementTag = sequence.tag()

    override fun content(): ElementContent = sequence.content()

    /**
     * Both times use the system default zone and the FULL localized style, so the text depends on
     * the device's zone and locale.
     */
    override fun toString() : String = "Not Valid Before ${first.dateTime().atZone(
        ZoneId.systemDefault()).format(DateTimeFormatter.ofLocalizedDateTime(
        FormatStyle.FULL))}" +
            "\nNot Valid After ${second.dateTime().atZone(
                ZoneId.systemDefault()).format(DateTimeFormatter.ofLocalizedDateTime(
                FormatStyle.FULL))}"

    companion object {

        /**
         * The sequence is kept as given, without checks.
         */
        fun create(sequence: SequenceElement) : ValidityPeriod = ValidityPeriod(sequence)
    }

}
