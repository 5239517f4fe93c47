package o

import org.parceler.MapsUtil

/** Parceler's MapsUtil under the name that the generated parcelables call: the initial capacity of a map of [size] entries. */
object drawRecording {
    @JvmStatic
    fun RemoteActionCompatParcelizer(size: Int): Int = MapsUtil.initialHashMapCapacity(size)
}
