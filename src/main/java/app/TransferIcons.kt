/*
 * Maps transfer and approval states to one of five drawable resources, or to 0 when none applies.
 * Each entry point takes fields from its own transfer model and passes them to
 * drawableForDocument, which works from approval status, or to drawableForStatus, which works from
 * transfer status. read repeats drawableForStatus's table inline. Received and between-card
 * transfers share the "in" icons, sent and ATM transfers share the "out" icons, and declined,
 * canceled, failed and expired outcomes share one icon whatever the type.
 */
@file:JvmName("TransferIcons")

package app

import ro.fenbeto.pay.R

// Drawable resources for transfers by status and type; 0 where none applies.

/**
 * Maps a transfer item's status and type to its drawable resource.
 */
fun read(side: TransferItem): Int = when (side.status()) {
    // Terminal states
    TransferStatus.DECLINED,
    TransferStatus.CANCELED -> R.drawable.ic_general_money_transfer_refused_expired

    // Failed/Expired
    TransferStatus.FAILED,
    TransferStatus.EXPIRED -> R.drawable.ic_general_money_transfer_refused_expired

    // Transient states (waiting)
    TransferStatus.PROCESSING,
    TransferStatus.INITIATED,
    TransferStatus.ACKNOWLEDGED ->
        when (side.companion()) {
            // Type only picks the icon's direction. A null or unlisted type gives 0.
            TransferType.RECEIVED,
            TransferType.BETWEEN_CARDS -> R.drawable.ic_general_money_transfer_in_waiting
            TransferType.SENT,
            TransferType.ATM -> R.drawable.ic_general_money_transfer_out_waiting
            else -> 0
        }

    // Success states
    TransferStatus.ACCEPTED ->
        when (side.companion()) {
            TransferType.RECEIVED,
            TransferType.BETWEEN_CARDS -> R.drawable.ic_general_money_transfer_in_completed
            TransferType.SENT,
            TransferType.ATM -> R.drawable.ic_general_money_transfer_out_completed
            else -> 0
        }

    else -> 0
}

/**
 * The request's document() is used as the approval status.
 */
fun fromScan(scan: TransferRequest): Int =
    drawableForDocument(scan.companion(), scan.document())

fun fromBlur(blur: TransferApproval): Int =
    drawableForDocument(blur.companion(), blur.status())

/**
 * The record's status() fills the transfer-type slot, and approval is fixed at ACCEPTED, so only
 * completed icons or 0 can come back. fromEvent below does the same.
 */
fun fromRecord(record: TransferRecord): Int =
    drawableForDocument(record.status(), ApprovalStatus.ACCEPTED)

fun fromEvent(event: TransferEvent): Int =
    drawableForDocument(event.companion(), ApprovalStatus.ACCEPTED)

/**
 * Gives the same result as read for the same status and type.
 */
fun fromOperation(operation: TransferOperation): Int =
    drawableForStatus(operation.status(), operation.companion())

private fun drawableForDocument(
    transfer: TransferType?,
    document: ApprovalStatus,
): Int =
    when (document) {
        // ACCEPTED maps to completed icons and PENDING to waiting ones. REJECTED maps to the
        // refused icon for any transfer type, null included.
        ApprovalStatus.ACCEPTED ->
            when (transfer) {
                TransferType.RECEIVED,
                TransferType.BETWEEN_CARDS -> R.drawable.ic_general_money_transfer_in_completed
                TransferType.SENT,
                TransferType.ATM -> R.drawable.ic_general_money_transfer_out_completed
                else -> 0
            }
        ApprovalStatus.PENDING ->
            when (transfer) {
                TransferType.RECEIVED,
                TransferType.BETWEEN_CARDS -> R.drawable.ic_general_money_transfer_in_waiting
                TransferType.SENT,
                TransferType.ATM -> R.drawable.ic_general_money_transfer_out_waiting
                else -> 0
            }
        ApprovalStatus.REJECTED -> R.drawable.ic_general_money_transfer_refused_expired
        else -> 0
    }

/**
 * This table repeats read's, so an icon change made in one is not seen by the other.
 */
private fun drawableForStatus(
    status: TransferStatus,
    transfer: TransferType?,
): Int =
    when (status) {
        // Terminal states
        TransferStatus.DECLINED,
        TransferStatus.CANCELED -> R.drawable.ic_general_money_transfer_refused_expired

        // Failed/Expired
        TransferStatus.FAILED,
        TransferStatus.EXPIRED -> R.drawable.ic_general_money_transfer_refused_expired

        // Transient states (waiting)
        TransferStatus.PROCESSING,
        TransferStatus.INITIATED,
        TransferStatus.ACKNOWLEDGED ->
            when (transfer) {
                TransferType.RECEIVED,
                TransferType.BETWEEN_CARDS -> R.drawable.ic_general_money_transfer_in_waiting
                TransferType.SENT,
                TransferType.ATM -> R.drawable.ic_general_money_transfer_out_waiting
                else -> 0
            }

        // Success states
        TransferStatus.ACCEPTED ->
            when (transfer) {
                TransferType.RECEIVED,
                TransferType.BETWEEN_CARDS -> R.drawable.ic_general_money_transfer_in_completed
                TransferType.SENT,
                TransferType.ATM -> R.drawable.ic_general_money_transfer_out_completed
                else -> 0
            }

        else -> 0
    }
