/*
 * Records the single outcome of a flow, either a selection listener or a failure, and forwards it
 * to a result channel. Two holders store the listener and the error, and four lambdas derive the
 * pending, finished, failed and listener-set flags from what those holders currently read. The
 * synchronized setListener and fail first check isFinished, so a later setListener or fail is
 * ignored once either holder reads non-null. The getters and flag queries are not synchronized and
 * read the holders directly.
 */
package core

import o.CreatePublicKeyCredentialException
import o.CredentialProviderPlayServicesImplonClearCredential4
import o.CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0

class ListenerResult : PagoFlowFinishedListener {
    /**
     * Receives the winning listener through send or the winning error through sendError, once per
     * instance.
     */
    private val channel: ResultChannel<SelectionListener> = ResultChannels.create()
    /**
     * Each holder starts out reading null; a non-null value in either one marks the result
     * finished.
     */
    private val listenerHolder: CreatePublicKeyCredentialException = CredentialProviderPlayServicesImplonClearCredential4.read(null)
    private val errorHolder: CreatePublicKeyCredentialException = CredentialProviderPlayServicesImplonClearCredential4.read(null)
    /**
     * These lambdas recompute their flags from the holders on each read, so each flag reflects
     * whatever the holders read at that moment.
     */
    private val isEmpty: CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0 =
        CredentialProviderPlayServicesImplonClearCredential4.RemoteActionCompatParcelizer {
            currentListener() == null && currentError() == null
        }
    private val hasAny: CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0 =
        CredentialProviderPlayServicesImplonClearCredential4.RemoteActionCompatParcelizer {
            currentListener() != null || currentError() != null
        }
    private val hasError: CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0 =
        CredentialProviderPlayServicesImplonClearCredential4.RemoteActionCompatParcelizer {
            currentError() != null
        }
    private val hasListener: CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0 =
        CredentialProviderPlayServicesImplonClearCredential4.RemoteActionCompatParcelizer {
            currentListener() != null
        }

    /**
     * Only the listener is exposed as the result, so a failed instance yields null here.
     */
    override fun result(): Any? = currentListener()

    override fun currentListener(): SelectionListener? {
        return (listenerHolder as CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0)
            .read() as SelectionListener?
    }

    fun currentError(): Throwable? {
        return (errorHolder as CredentialProviderPlayServicesImplonClearCredential511ExternalSyntheticLambda0)
            .read() as Throwable?
    }

    @Synchronized
    fun setListener(listener: SelectionListener) {
        // The holder is written before the channel send, so code reacting to the send already sees
        // isFinished as true.
        if (!isFinished()) {
            listenerHolder.read(listener)
            channel.send(listener)
        }
    }

    @Synchronized
    fun fail(error: Throwable) {
        if (!isFinished()) {
            // After this store hasError and hasAny turn true, which blocks any later setListener.
            errorHolder.read(error)
            channel.sendError(error)
        }
    }

    /**
     * isPending is the complement of isFinished when both are computed from the same holder
     * values.
     */
    override fun isPending(): Boolean {
        return isEmpty.read() as Boolean
    }

    fun isFinished(): Boolean {
        return hasAny.read() as Boolean
    }

    override fun isFailed(): Boolean {
        return hasError.read() as Boolean
    }

    override fun isListenerSet(): Boolean {
        return hasListener.read() as Boolean
    }
}
