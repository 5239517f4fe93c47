/*
 * Holds a map marker's position, area mode and attached marker in MutableValue holders created by
 * ValueFactory, with setters for each and a read-only position getter. The companion saver stores
 * only the position, so a restored state starts with AreaMode.END and no marker.
 */
package app

import o.MutableValue
import com.google.android.gms.maps.model.LatLng

class MarkerState(
	position: LatLng = LatLng(0.0, 0.0)
) {
	private val positionValue: MutableValue<LatLng> = ValueFactory.create(position)
	private val area: MutableValue<AreaMode> = ValueFactory.create(
		AreaMode.END
	)
	private val marker: MutableValue<MapMarker?> = ValueFactory.create(null)

	val position: LatLng
		get() = positionValue.get()

	/**
	 * Clearing an empty state does nothing, and clearing or first attaching stores the value.
	 * Attaching while another marker is held throws.
	 */
	fun setMarker(marker: MapMarker?) {
		if(this.marker.get() == null&& marker == null){
			return
		}
		if(this.marker.get() != null&& marker != null){
			throw IllegalStateException("MarkerState may only be associated with one Marker at a time.")
		}
		this.marker.set(marker)
	}

	fun setPosition(position: LatLng) {
		this.positionValue.set(position)
	}

	fun setArea(area: AreaMode) {
		this.area.set(area)
	}

	companion object  {
		/**
		 * Saves the position and restores a new state from it.
		 */
		val saver: StateSaver<MarkerState, LatLng> =
			StateSavers.create(
				{ _, state -> state.position },
				{ position -> MarkerState(position) },

			)
	}
}
