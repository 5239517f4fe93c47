/*
 * Holds the latest result of each providers-screen request in its own nullable slot, with one
 * getter and one writer per slot and no logic between them. A writer replaces its slot outright,
 * so a getter returns the last value written, or null before the first write or after a null was
 * written. Slots are independent: writing one never touches another.
 */
package common

/** Data model of the pago providers screen, which its view model fills and the screen reads. */
class PagoProvidersView {
    /**
     * Typed Any?, so the slot takes whatever result the writer hands in, and a reader has to cast
     * it back to the type it expects.
     */
    private var providersBillsFetched: Any? = null

    fun getProvidersBillsFetched(): Any? = providersBillsFetched

    /**
     * Overwrites without comparing, so two writes of equal values look the same to a later getter
     * as one.
     */
    fun onProvidersBillsFetched(newValue: Any?) {
        providersBillsFetched = newValue
    }

    private var scannedBillPaid: Any? = null

    fun getScannedBillPaid(): Any? = scannedBillPaid

    fun onScannedBillPaid(newValue: Any?) {
        scannedBillPaid = newValue
    }

    private var providerDeleted: Any? = null

    fun getProviderDeleted(): Any? = providerDeleted

    fun onProviderDeleted(newValue: Any?) {
        providerDeleted = newValue
    }

    private var locationsFilterSaved: Any? = null

    fun getLocationsFilterSaved(): Any? = locationsFilterSaved

    fun onLocationsFilterSaved(newValue: Any?) {
        locationsFilterSaved = newValue
    }

    private var checkedHasCards: Any? = null

    fun getCheckedHasCards(): Any? = checkedHasCards

    fun onCheckedHasCards(newValue: Any?) {
        checkedHasCards = newValue
    }

    /**
     * Like every slot, it keeps only the newest value, so a poll that answers more than once
     * leaves just the last answer here.
     */
    private var statusPolled: Any? = null

    fun getStatusPolled(): Any? = statusPolled

    fun onStatusPolled(newValue: Any?) {
        statusPolled = newValue
    }

    private var providerReconnectSendResult: Any? = null

    fun getProviderReconnectSendResult(): Any? = providerReconnectSendResult

    fun onProviderReconnectSendResult(newValue: Any?) {
        providerReconnectSendResult = newValue
    }

    private var subscriptionInfoFetched: Any? = null

    fun getSubscriptionInfoFetched(): Any? = subscriptionInfoFetched

    fun onSubscriptionInfoFetched(newValue: Any?) {
        subscriptionInfoFetched = newValue
    }

    private var checkedBillPayments: Any? = null

    fun getCheckedBillPayments(): Any? = checkedBillPayments

    fun onCheckedBillPayments(newValue: Any?) {
        checkedBillPayments = newValue
    }

    private var checkedRequestBills: Any? = null

    fun getCheckedRequestBills(): Any? = checkedRequestBills

    fun onCheckedRequestBills(newValue: Any?) {
        checkedRequestBills = newValue
    }

    private var checkedBillDetails: Any? = null

    fun getCheckedBillDetails(): Any? = checkedBillDetails

    fun onCheckedBillDetails(newValue: Any?) {
        checkedBillDetails = newValue
    }

    private var providersBillsFinished: Any? = null

    fun getProvidersBillsFinished(): Any? = providersBillsFinished

    /**
     * Named with request rather than on, unlike the other writers, yet it only stores the value,
     * the same as they do.
     */
    fun requestProvidersBillsFinished(newValue: Any?) {
        providersBillsFinished = newValue
    }
}
