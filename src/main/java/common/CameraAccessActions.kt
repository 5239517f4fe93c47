package common

/** What the overdraft increase-limit ID capture screens ask of their view model; [T] is their data model. */
interface CameraAccessActions<T> {
    /** Extract the data of the [side] of the ID card that the capture [code] stands for. */
    fun startDataExtraction(code: String, side: String)

    fun checkOcrResult(code: String, side: String)
}
