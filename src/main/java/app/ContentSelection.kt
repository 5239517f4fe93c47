/*
 * Carries a list of ListItem values, two flags and an optional callback across a Parcel.
 * writeToParcel writes the item count, then each item as a Parcelable, then the two flags as ints
 * and the callback as a Serializable. CREATOR.createFromParcel reads the fields back in that same
 * order, so any change to one side must be mirrored in the other.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import java.util.ArrayList

class ContentSelection(
  val items: List<ListItem>,
  val isChecked: Boolean,
  val isEnabled: Boolean,
  val callback: (() -> Unit)?
) : Parcelable {
  /**
   * Convenience form that leaves isEnabled false and callback null.
   */
  constructor(list: List<ListItem>, isChecked: Boolean) : this(
    list,
    isChecked,
    false,
    null
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(items.size)
    for (listItem in items) {
      // Each item must also implement Parcelable, since the cast is checked at runtime.
      parcel.writeParcelable(listItem as Parcelable, flags)
    }
    parcel.writeInt(if (isChecked) 1 else 0)
    parcel.writeInt(if (isEnabled) 1 else 0)
    parcel.writeSerializable(callback as Serializable?)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ContentSelection?> = object : Parcelable.Creator<ContentSelection?> {
      @Suppress("UNCHECKED_CAST")
      override fun createFromParcel(parcel: Parcel): ContentSelection {
        val size = parcel.readInt()
        val arrayList = ArrayList<ListItem?>(size)
        // Reads exactly the count written first, loading items with this class's class loader.
        for (i in 0 until size) {
          arrayList.add(
              parcel.readParcelable<Parcelable>(
                  ContentSelection::class.java.classLoader
              ) as ListItem?)
        }
        // Kotlin evaluates the arguments left to right, so the two readInt calls consume isChecked
        // and then isEnabled, matching the write order.
        return ContentSelection(
            arrayList as List<ListItem>,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readSerializable() as (() -> Unit)?)
      }

      override fun newArray(size: Int): Array<ContentSelection?> {
        return arrayOfNulls(size)
      }
    }
  }
}
