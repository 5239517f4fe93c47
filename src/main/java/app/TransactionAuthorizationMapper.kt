/*
 * Converts a TransactionAuthorizationDto into a TransactionAuthorizationModel. Most fields are
 * copied directly, and two are obtained from TransactionAuthorizationDto.dispatch.
 */
package app

import ro.fenbeto.businessmodel.biometrics.model.TransactionAuthorizationModel

fun TransactionAuthorizationDto.toTransactionAuthorizationModel(): TransactionAuthorizationModel {
    // The first dispatch result is cast to a non-null Long, so a null result throws. The second
    // may be null.
    return TransactionAuthorizationModel(
        id,
        title,
        amount,
        currency,
        description,
        TransactionAuthorizationDto.dispatch(arrayOf<Any?>(this), 1430528898, -1430528897, System.identityHashCode(this)) as Long,
        expiresAt,
        TransactionAuthorizationDto.dispatch(arrayOf<Any?>(this), 539597181, -539597181, System.identityHashCode(this)) as Long?,
        status,
        channel,
        details
    )
}
