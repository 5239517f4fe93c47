/*
 * Holds the display settings for a screen or dialog: illustration or image, several text fields,
 * button labels and styles, tracked items and icons, plus two mutable click callbacks. The display
 * values are fixed at construction, while the callbacks can be set through the secondary
 * constructor or assigned later. The object is Parcelable: writeToParcel writes the fields in one
 * fixed order and Creator.createFromParcel reads them back in that same order, so both must change
 * together. Callbacks are never parcelled, so a rebuilt instance has both set to null.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import java.io.Serializable

class DocumentDetectorInitializer(
    val illustration: Illustration.Type? = null,
    val imageRes: Int? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val caption: String? = null,
    val message: String? = null,
    val body: CharSequence? = null,
    val note: String? = null,
    val cancelable: Boolean = false,
    val primaryButtonText: String? = null,
    val primaryButtonStyle: GalleryScanMode.ScanMode = GalleryScanMode.ScanMode.Primary,
    val secondaryButtonText: String? = null,
    val emphasized: Boolean = false,
    val items: List<TrackedItem> = emptyList(),
    val primaryIconRes: Int? = null,
    val secondaryIconRes: Int? = null,
) : Parcelable, Serializable {

    /**
     * Not part of the parcel, equals or hashCode. It is null on any instance rebuilt by Creator.
     */
    var onPrimaryClick: (() -> Unit)? = null

    var onSecondaryClick: (() -> Unit)? = null

    /**
     * Lets callers pass the two callbacks along with the display values. They are assigned after
     * the primary constructor has stored everything else.
     */
    constructor(
        illustration: Illustration.Type? = null,
        imageRes: Int? = null,
        title: String? = null,
        subtitle: String? = null,
        caption: String? = null,
        message: String? = null,
        body: CharSequence? = null,
        note: String? = null,
        cancelable: Boolean = false,
        primaryButtonText: String? = null,
        primaryButtonStyle: GalleryScanMode.ScanMode = GalleryScanMode.ScanMode.Primary,
        secondaryButtonText: String? = null,
        emphasized: Boolean = false,
        items: List<TrackedItem> = emptyList(),
        onPrimaryClick: (() -> Unit)? = null,
        onSecondaryClick: (() -> Unit)? = null,
        primaryIconRes: Int? = null,
        secondaryIconRes: Int? = null,
    ) : this(
        illustration, imageRes, title, subtitle, caption, message, body, note, cancelable, primaryButtonText, primaryButtonStyle,
        secondaryButtonText, emphasized, items, primaryIconRes, secondaryIconRes
    ) {
        this.onPrimaryClick = onPrimaryClick
        this.onSecondaryClick = onSecondaryClick
    }

    // Equality and hashing ignore the note, the cancel flag, the button style, the items and the callbacks.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Null, or an object of any other runtime class, including a subclass, compares unequal.
        if (javaClass != other?.javaClass) {
            return false
        }
        other as DocumentDetectorInitializer
        return illustration == other.illustration &&
            imageRes == other.imageRes &&
            title == other.title &&
            subtitle == other.subtitle &&
            caption == other.caption &&
            message == other.message &&
            body == other.body &&
            primaryButtonText == other.primaryButtonText &&
            secondaryButtonText == other.secondaryButtonText &&
            emphasized == other.emphasized &&
            primaryIconRes == other.primaryIconRes &&
            secondaryIconRes == other.secondaryIconRes
    }

    /**
     * Uses the usual multiply-by-31 fold over fewer fields than equals compares, leaving out the
     * two icon resources. Equal instances therefore still get equal hashes.
     */
    override fun hashCode(): Int {
        var result = illustration?.hashCode() ?: 0
        result = 31 * result + (imageRes ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (caption?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + (primaryButtonText?.hashCode() ?: 0)
        result = 31 * result + (secondaryButtonText?.hashCode() ?: 0)
        return 31 * result + emphasized.hashCode()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is written as a presence flag followed by the value only when the
        // flag is 1. For example, null writes just 0, while a Type writes 1 and then its name.
        if (illustration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by constant name and restored with valueOf. A parcel can
            // therefore be read back only while a constant with that name exists.
            parcel.writeString(illustration.name)
        }
        if (imageRes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(imageRes)
        }
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(caption)
        parcel.writeString(message)
        // TextUtils writes the CharSequence so that styled spans survive. It is read back with
        // CHAR_SEQUENCE_CREATOR.
        TextUtils.writeToParcel(body, parcel, flags)
        parcel.writeString(note)
        parcel.writeInt(if (cancelable) 1 else 0)
        parcel.writeString(primaryButtonText)
        parcel.writeString(primaryButtonStyle.name)
        parcel.writeString(secondaryButtonText)
        parcel.writeInt(if (emphasized) 1 else 0)
        // The count goes first so the reader knows how many parcelables follow. Three items are
        // written as 3 and then three entries.
        parcel.writeInt(items.size)
        for (item in items) {
            parcel.writeParcelable(item, flags)
        }
        if (primaryIconRes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(primaryIconRes)
        }
        if (secondaryIconRes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(secondaryIconRes)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds instances by reading values in exactly the order writeToParcel wrote them. A
     * mismatch shifts every later read.
     */
    class Creator : Parcelable.Creator<DocumentDetectorInitializer> {
        override fun newArray(size: Int): Array<DocumentDetectorInitializer?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): DocumentDetectorInitializer {
            // Reads the flag first and reads the name only when the flag is nonzero, mirroring the
            // write side.
            val illustration = if (parcel.readInt() == 0) null else Illustration.Type.valueOf(parcel.readString()!!)
            val imageRes = if (parcel.readInt() == 0) null else parcel.readInt()
            val title = parcel.readString()
            val subtitle = parcel.readString()
            val caption = parcel.readString()
            val message = parcel.readString()
            val body = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
            val note = parcel.readString()
            val cancelable = parcel.readInt() != 0
            val primaryButtonText = parcel.readString()
            // The !! relies on writeToParcel always writing a name here, since primaryButtonStyle
            // is non-null.
            val primaryButtonStyle = GalleryScanMode.ScanMode.valueOf(parcel.readString()!!)
            val secondaryButtonText = parcel.readString()
            val emphasized = parcel.readInt() != 0
            val count = parcel.readInt()
            val readItems = ArrayList<TrackedItem?>(count)
            repeat(count) {
                // Uses this class's class loader to locate the item type's creator. The list is
                // pre-sized to the written count.
                readItems.add(parcel.readParcelable(DocumentDetectorInitializer::class.java.classLoader))
            }
            @Suppress("UNCHECKED_CAST")
            val items = readItems as List<TrackedItem>
            val primaryIconRes = if (parcel.readInt() == 0) null else parcel.readInt()
            val secondaryIconRes = if (parcel.readInt() == 0) null else parcel.readInt()
            // Calls the primary constructor, so both click callbacks stay null.
            return DocumentDetectorInitializer(
                illustration, imageRes, title, subtitle, caption, message, body, note, cancelable,
                primaryButtonText, primaryButtonStyle, secondaryButtonText, emphasized, items,
                primaryIconRes, secondaryIconRes
            )
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks up a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentDetectorInitializer> = Creator()
    }
}
