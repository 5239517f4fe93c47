/*
 * Reports device state: the transport of the active network, the battery percentage from the last
 * battery broadcast, and the total and free bytes of the data directory. The two storage values
 * are kept in companion fields, so each is measured on its first call and that same value is
 * returned on every later call.
 */
package sdk

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Environment
import android.os.StatFs
import java.io.File

class DeviceInfo {
    companion object {
        // Storage sizes in bytes, computed once and then cached
        var total: Long? = null
        var available: Long? = null

        fun networkType(context: Context): NetworkType {
            val connectivityManager =
                context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // If there is no active network, or no capabilities for it, the result is NONE.
            return connectivityManager.activeNetwork?.let { network ->
                connectivityManager.getNetworkCapabilities(network)?.let { networkCapabilities ->
                    when {
                        // Wi-Fi is checked before cellular, so a network reporting both transports
                        // returns WIFI.
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.CELLULAR
                        else -> NetworkType.NONE
                    }
                } ?: run { NetworkType.NONE }
            } ?: NetworkType.NONE
        }


        fun batteryLevel(context: Context): Int? {
            val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            // Passing a null receiver returns the last battery-changed broadcast without
            // registering anything, and yields null when there is none.
            val batteryStatus: Intent? = context.registerReceiver(null, intentFilter)
            return batteryStatus?.let { intent ->
                val level: Int = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                val scale: Int = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
                // Scales the level to a percentage, so level 45 with scale 50 gives 90.
                level * 100 / scale
            }
        }

        fun totalStorage(): Long {
            // Bytes are block size times block count, so 4096-byte blocks times 1,000,000 blocks
            // gives 4,096,000,000.
            if (total == null) {
                val path: File = Environment.getDataDirectory()
                val stat = StatFs(path.absolutePath)
                val blockSize = stat.blockSizeLong
                val totalBlocks = stat.blockCountLong
                total = blockSize * totalBlocks
            }
            return total as Long
        }

        fun availableStorage(): Long {
            // Free bytes are counted the same way, but from the blocks available to the app.
            if (available == null) {
                val path: File = Environment.getDataDirectory()
                val stat = StatFs(path.absolutePath)
                val blockSize = stat.blockSizeLong
                val availableBlocks = stat.availableBlocksLong
                available = blockSize * availableBlocks
            }
            return available as Long
        }
    }
}
