/*
 * Sensor listener that turns each three-axis reading into a magnitude in multiples of standard
 * gravity and calls the callback when it exceeds 2.7.
 */
package o

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

class ShakeDetector(
    private val onShake: () -> Unit
) : SensorEventListener {

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // no-op
    }

    override fun onSensorChanged(event: SensorEvent) {
        // Reads the first three values, so an event with fewer values throws
        // ArrayIndexOutOfBoundsException.
        val x = event.values[0]
        val y = event.values[1]
        val z = event.values[2]

        val gX = x / SensorManager.GRAVITY_EARTH
        val gY = y / SensorManager.GRAVITY_EARTH
        val gZ = z / SensorManager.GRAVITY_EARTH

        // Total acceleration in multiples of standard gravity
        val gForce = sqrt((gX * gX + gY * gY).toDouble() + gZ * gZ).toFloat()

        // For example, (27, 0, 0) gives about 2.75 g and fires, while (20, 15, 5) gives about 2.60
        // g and does not. There is no debounce, so every event above the threshold calls onShake.
        if (gForce > 2.7f) {
            onShake()
        }
    }

    companion object
}
