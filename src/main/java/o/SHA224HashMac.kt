/*
 * Copies a failure-info object's card name and reason, plus the first-tap context for the second
 * input type, into a new SHA224KeyGenerator.
 */
@file:JvmName("SHA224HashMac")

package o

import com.insidesecure.hce.MasterCardTransactionCallback.MCBP1x.MastercardTransactionFailureInfo

fun fromFailureInfo(failureInfo: TransactionFailureInfo): SHA224KeyGenerator {
    return SHA224KeyGenerator(failureInfo.cardName(), failureInfo.reason())
}

fun fromMastercardFailureInfo(info: MastercardTransactionFailureInfo): SHA224KeyGenerator {
    return SHA224KeyGenerator(info.getCardName(), info.getReason(), info.getFirstTapContext())
}
