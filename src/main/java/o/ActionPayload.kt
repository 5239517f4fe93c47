package o

import android.os.Parcelable

/**
 * The action payload that a push intent carries as a parcelable extra (read by the HCE broadcast
 * receiver) and that the screen actions open or pass on; the actions here take it without reading
 * a member of it.
 */
interface ActionPayload : Parcelable
