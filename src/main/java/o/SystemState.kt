/*
 * Wraps a ProtoState as a BaseState whose job state is that proto, and rebuilds it from a Parcel.
 */
package o

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds a [StateProtos.ProtoState] as its state
 */
class SystemState(val state: StateProtos.ProtoState) : BaseState() {

    override val toJobState: JobState
        get() = state

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SystemState> = object : Parcelable.Creator<BaseState?> {

            override fun createFromParcel(source: Parcel): BaseState? {
                // A leading int picks the storage form. 0 means the proto bytes follow inline, 1
                // means the typed ParcelStorage reader parses them, and other values throw.
                return when (val storage = source.readInt()) {
                    // A null byte array yields null instead of a state.
                    0 -> source.createByteArray()?.let {
                        SystemState(StateProtos.ProtoState.parseFrom(it))
                    }
                    1 -> ParcelStorage.Reader.readTyped(source, ByteArrayStateReader()) as BaseState?
                    else -> throw IllegalArgumentException("Unknown storage: $storage")
                }
            }

            override fun newArray(size: Int): Array<out BaseState?> {
                return arrayOfNulls<SystemState>(size)
            }

        } as Parcelable.Creator<SystemState>

    }

}
