/*
 * Wraps a FundLastTrading for an Android Parcel and writes or reads it through a registry of
 * identities. Each writeToParcel or createFromParcel call makes a fresh registry. The companion
 * write and read can also take a registry passed in from an enclosing object, so an instance seen
 * again in the same parcel costs only one int.
 */
package ro.fenbeto.businessmodel.assetmanagement.model

import android.os.Parcel
import android.os.Parcelable

import o.LivenessChallengesDrawerFactory
import org.parceler.ParcelerRuntimeException
import shared.IdentityRegistry

/**
 * The parcel form of a [FundLastTrading] (an element of FundDocumentsModel.lastTradings). The class has no fields,
 * so only its identity is written: an instance met twice in one parcel is read back as the same instance.
 */
class `FundLastTrading$$Parcelable`(private val fundLastTrading: FundLastTrading?) :
	Parcelable, LivenessChallengesDrawerFactory<FundLastTrading?> {

	override fun getParcel(): FundLastTrading? {
		return fundLastTrading
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		write(fundLastTrading, parcel, flags, IdentityRegistry())
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<`FundLastTrading$$Parcelable`> {
			override fun newArray(size: Int): Array<`FundLastTrading$$Parcelable`?> {
				return arrayOfNulls(size)
			}

			override fun createFromParcel(parcel: Parcel): `FundLastTrading$$Parcelable` {
				return `FundLastTrading$$Parcelable`(read(parcel, IdentityRegistry()))
			}
		}

		@JvmStatic
		fun write(fundLastTrading: FundLastTrading?, parcel: Parcel, flags: Int, identities: IdentityRegistry) {
			// A key other than -1 means this instance was already written with this registry, so
			// only its key goes out and the reader returns the instance it built earlier.
			val key = identities.keyOf(fundLastTrading)
			if (key != -1) {
				parcel.writeInt(key)
				return
			}
			parcel.writeInt(identities.add(fundLastTrading))
		}

		@JvmStatic
		fun read(parcel: Parcel, identities: IdentityRegistry): FundLastTrading {
			val identity = parcel.readInt()
			if (identities.containsKey(identity)) {
				if (identities.isReserved(identity)) {
					throw ParcelerRuntimeException("An instance loop was detected while reading a FundLastTrading")
				}
				return identities.get(identity) as FundLastTrading
			}
			// The reserved slot is filled at once, since the class has no fields to read between
			// reserve and put.
			val reservation = identities.reserve()
			val fundLastTrading = FundLastTrading()
			identities.put(reservation, fundLastTrading)
			identities.put(identity, fundLastTrading)
			return fundLastTrading
		}
	}
}
