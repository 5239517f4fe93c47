package common

/** What the personal data capture screens ask of their view model; [T] is their data model. */
interface CameraResultContract<T> {
    fun checkOcrResult(jmbg: String)

    fun startDataExtraction(hash: String, jmbg: String?, pin: String)
}
