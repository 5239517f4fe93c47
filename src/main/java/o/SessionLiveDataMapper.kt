/*
 * Turns a possibly null session record into a ScanResult stream of FlowSteps, loading the session
 * through the binder.
 */
package o

import common.ScanResult

import androidx.lifecycle.LiveData
import com.telreno.network.error.ErrorException

internal class SessionLiveDataMapper(private val binder: SessionDataBinder) :
    Function1<SessionRecord?, LiveData<ScanResult<FlowSteps>>> {
    override fun invoke(sessionRecord: SessionRecord?): LiveData<ScanResult<FlowSteps>> {
        // A null record or a null sessionId both yield failure with ErrorException(0.toByte()),
        // and loadSession is then not called.
        return if (sessionRecord?.sessionId != null) ScanResults.success(
            binder.analyticsBinding.loadSession(
                sessionRecord.sessionId
            )
        ) else ScanResults.failure(ErrorException(0.toByte()))
    }
}
