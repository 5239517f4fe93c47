package o

import android.util.Log

class AndroidKoinLogger(level: getLivenessDataDirectory = getLivenessDataDirectory.INFO) : initializePerformedChallenges(level) {

    override fun ActivityViewModelLazyKt(directory: getLivenessDataDirectory, msg: String) {
        when (directory) {
            getLivenessDataDirectory.DEBUG -> Log.d("[Koin]", msg)
            getLivenessDataDirectory.INFO -> Log.i("[Koin]", msg)
            getLivenessDataDirectory.WARNING -> Log.w("[Koin]", msg)
            getLivenessDataDirectory.ERROR -> Log.e("[Koin]", msg)
            else -> Log.e("[Koin]", msg)
        }
    }
}
