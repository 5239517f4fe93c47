package common

/** Data of the device that the biometrics confirmation sends with the confirmation. */
class DeviceData
