/*
 * Builds a P2pTransferItem from a P2pTransfer by passing the transfer's values, one per
 * constructor parameter, in positional order.
 */
package core

/**
 * Maps a [P2pTransfer] to a [P2pTransferItem].
 */
object P2pTransferMapper {
    /**
     * Most arguments come from the transfer's own accessors. The Double, the three String? values
     * at the 11th, 13th and 22nd positions, and the last Boolean come from P2pTransfer.dispatch,
     * which is called with the transfer in a one-element array, two integers and its identity hash
     * code. Its result is cast, and a value of the wrong type fails the cast. The argument order
     * must match the P2pTransferItem constructor.
     */
    @JvmStatic
    fun toItem(transfer: P2pTransfer): P2pTransferItem =
        P2pTransferItem(
            transfer.id(),
            transfer.amount(),
            P2pTransfer.dispatch(arrayOf<Any?>(transfer), -781802057, 781802059, System.identityHashCode(transfer)) as Double,
            transfer.status(),
            transfer.fee(),
            transfer.exactAmount(),
            transfer.direction(),
            transfer.currency(),
            transfer.type(),
            transfer.channel(),
            P2pTransfer.dispatch(arrayOf<Any?>(transfer), 467342618, -467342615, System.identityHashCode(transfer)) as String?,
            transfer.phoneNumber(),
            P2pTransfer.dispatch(arrayOf<Any?>(transfer), -1180076163, 1180076164, System.identityHashCode(transfer)) as String?,
            transfer.counterparty(),
            transfer.createdAt(),
            transfer.reference(),
            transfer.senderName(),
            transfer.receiverName(),
            transfer.message(),
            transfer.accountNumber(),
            transfer.updatedAt(),
            P2pTransfer.dispatch(arrayOf<Any?>(transfer), -374734670, 374734676, System.identityHashCode(transfer)) as String?,
            transfer.requestId(),
            transfer.externalId(),
            P2pTransfer.dispatch(arrayOf<Any?>(transfer), 1670688013, -1670688008, System.identityHashCode(transfer)) as Boolean,
        )
}
