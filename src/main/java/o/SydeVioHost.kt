package o

/** What the ID capture screens ask of their view model, under the name that the credit card camera-access view models implement. */
typealias SydeVioHost<T> = common.CameraAccessActions<T>
