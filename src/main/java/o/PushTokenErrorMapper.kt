package o

import androidx.lifecycle.LiveData
import ro.fenbeto.repository.error.VisaPushTokenRetrievalException

internal class PushTokenErrorMapper(private val digestString: String) : (ScanResult<Void>) -> LiveData<ScanResult<String>> {

    override fun invoke(p1: ScanResult<Void>) = read(succeeded = p1)

    /**
     * Maps a failed [succeeded] result to a Visa retrieval error,
     * any other result to a successful one holding [digestString].
     */
    fun read(succeeded: ScanResult<Void>): LiveData<ScanResult<String>> {
        return if (succeeded.error != null)
            LiveDataFactory.error(VisaPushTokenRetrievalException())
        else
            LiveDataFactory.success(digestString)
    }
}
