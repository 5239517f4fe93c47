/*
 * Tracks the device's GPS position. requestUpdates checks the fine-location permission and then,
 * on an executor, registers the listener with the GPS provider. The listener stores each fix, and
 * the string getters read the stored values. Until the first fix arrives, both coordinates read as
 * 0.0.
 */
package o

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.util.Log

class LocationHelper(private val context: Context) {
    companion object {
        private var instance: LocationHelper? = null
        /**
         * The coordinates are companion fields, so every helper instance shares them and any
         * listener overwrites them.
         */
        private var latitude: Double = 0.0
        private var longitude: Double = 0.0

        /**
         * Only the context from the first call is kept; later calls ignore their argument and
         * return the same helper.
         */
        fun getInstance(context: Context): LocationHelper {
            if (instance == null) {
                instance = LocationHelper(context)
            }
            return instance!!
        }
    }

    private val tag: String = "Evam" + " " + LocationHelper::class.java.simpleName
    private lateinit var locationManager: LocationManager
    val locationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            Log.i(tag, "Location changed!")
            latitude = location.latitude
            longitude = location.longitude
        }

        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
        }

        override fun onProviderEnabled(provider: String) {
        }

        override fun onProviderDisabled(provider: String) {
        }
    }

    /**
     * Returning true means the request was only scheduled, not that a fix exists yet. Returning
     * false means the permission is missing and no listener was registered.
     */
    fun requestUpdates(): Boolean {
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (ContextUtils.checkPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            Log.d(tag, "Location permission granted!")
            ContextUtils.getExecutor(context).execute(kotlinx.coroutines.Runnable {
                run {
                    Log.d(tag, "Requesting location")
                    // Updates arrive at most every 5000 ms and only after a move of at least 5
                    // metres.
                    locationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        5000L,
                        5f,
                        locationListener
                    )
                }
            })
            return true
        } else {
            Log.i(tag, "Location request permission needed!")
            return false
        }
    }

    fun isGpsEnabled(): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    fun latitudeString(): String {
        return latitude.toString()
    }

    fun longitudeString(): String {
        return longitude.toString()
    }
}
