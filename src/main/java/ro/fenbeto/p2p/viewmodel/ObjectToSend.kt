/*
 * Holds the data the peer-to-peer screens pass along: chosen contacts and the transaction scope.
 */
package ro.fenbeto.p2p.viewmodel

import common.TransactionScope
import org.parceler.Parcel
import ro.fenbeto.businessmodel.p2p.model.ContactPerson

@Parcel
class ObjectToSend constructor(
    val phoneNumbers: List<ContactPerson>,
    val transactionScope: TransactionScope
)
