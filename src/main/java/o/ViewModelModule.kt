package o

/** The data model of the ID capture screens, under the name that the credit card camera-access view models bind. */
typealias ViewModelModule = common.CameraAccessModel
