/*
 * Converts a data origin between the platform Health Connect type and the Jetpack client type,
 * carrying only the package name across in each direction.
 */
package app

import android.health.connect.datatypes.DataOrigin
import androidx.health.connect.client.records.metadata.DataOrigin as ServerDataOrigin

object DataOriginMapper {
    @JvmStatic
    fun fromDataOrigin(dataOrigin: DataOrigin): ServerDataOrigin {
        return ServerDataOrigin(dataOrigin.packageName)
    }

    @JvmStatic
    fun toDataOrigin(serverDataOrigin: ServerDataOrigin): DataOrigin {
        return DataOrigin.Builder()
            .setPackageName(serverDataOrigin.packageName)
            .build()
    }
}
