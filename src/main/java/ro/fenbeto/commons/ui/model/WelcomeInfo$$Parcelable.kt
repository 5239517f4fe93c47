/*
 * Carries a WelcomeInfo through an Android Parcel so that repeated references to one instance come
 * back as one object. writeToParcel and CREATOR each start a fresh IdentityRegistry and hand off
 * to the companion's write and read. write emits an id first; a new instance then gets header,
 * title, info lines and the caps flag. read must take them back in that same order.
 */
package ro.fenbeto.commons.ui.model

import android.os.Parcel
import android.os.Parcelable
import org.parceler.ParcelerRuntimeException
import shared.IdentityRegistry
import shared.ParcelHolder

class `WelcomeInfo$$Parcelable`(private val welcomeInfo: WelcomeInfo?) : Parcelable, ParcelHolder<WelcomeInfo> {

    override fun getParcel(): WelcomeInfo? = welcomeInfo

    override fun writeToParcel(dest: Parcel, flags: Int) {
        write(welcomeInfo, dest, flags, IdentityRegistry())
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<`WelcomeInfo$$Parcelable`> = object : Parcelable.Creator<`WelcomeInfo$$Parcelable`> {
            override fun createFromParcel(parcel: Parcel): `WelcomeInfo$$Parcelable` =
                `WelcomeInfo$$Parcelable`(read(parcel, IdentityRegistry()))

            override fun newArray(size: Int): Array<`WelcomeInfo$$Parcelable`?> = arrayOfNulls(size)
        }

        @JvmStatic
        fun write(welcomeInfo: WelcomeInfo?, parcel: Parcel, flags: Int, identity: IdentityRegistry) {
            val id = identity.getKey(welcomeInfo)
            // An instance the registry already holds is written as its id alone, so reading it
            // returns the earlier object.
            if (id != -1) {
                parcel.writeInt(id)
                return
            }
            parcel.writeInt(identity.put(welcomeInfo))
            // A null is registered and gets its id, but no fields follow it.
            if (welcomeInfo == null) return
            parcel.writeInt(welcomeInfo.header)
            parcel.writeInt(welcomeInfo.title)
            parcel.writeStringList(welcomeInfo.info)
            parcel.writeInt(if (welcomeInfo.headerTextAllCaps) 1 else 0)
        }

        @JvmStatic
        fun read(parcel: Parcel, identity: IdentityRegistry): WelcomeInfo? {
            val id = parcel.readInt()
            if (identity.containsKey(id)) {
                // A reserved id belongs to an object still being built, so reaching it again means
                // the object refers back to itself.
                if (identity.isReserved(id)) {
                    throw ParcelerRuntimeException("An instance loop was detected while building Parcelable and deserialization cannot continue.")
                }
                return identity.get(id) as WelcomeInfo?
            }
            // Reserving before reading the fields marks this object as under construction.
            val reservation = identity.reserve()
            val welcomeInfo = WelcomeInfo(
                parcel.readInt(),
                parcel.readInt(),
                parcel.createStringArrayList().orEmpty(),
                parcel.readInt() == 1
            )
            // Storing the object under both keys lets later reads of the same id return it.
            identity.put(reservation, welcomeInfo)
            identity.put(id, welcomeInfo)
            return welcomeInfo
        }
    }
}
