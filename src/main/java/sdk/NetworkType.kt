package sdk

/** The kind of network the device is on, as DeviceInfo.networkType reads it from ConnectivityManager. */
enum class NetworkType {
    WIFI,
    CELLULAR,
    NONE
}
