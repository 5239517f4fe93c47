package shared

import java.math.BigDecimal
import org.parceler.Parcel
import org.parceler.ParcelConstructor

/** A recurring payment that the transfer between the client's own accounts edits: its account and its id. */
@Parcel
data class RecurrencePaymentModel @ParcelConstructor constructor(
    val accountNumber: String,
    val recurrenceId: BigDecimal = BigDecimal.ZERO,
)
