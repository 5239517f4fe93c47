package ro.fenbeto.boot.scheduler

/**
 * The periodic upload of the fitness activity. The app reaches it only through a call route of the obfuscated build
 * (o.CameraSourceAutoFocusCallback): the target member is named by a key pair whose table is not in the tree, so the
 * route fails plainly.
 */
object PeriodicFitnessUploadWorker {
    @JvmStatic
    fun write(args: Array<out Any?>, key: Int, offset: Int, salt: Int): Any =
        throw UnsupportedOperationException("no call route for key " + key + "/" + offset)
}
