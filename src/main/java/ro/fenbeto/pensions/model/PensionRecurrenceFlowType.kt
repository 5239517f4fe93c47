package ro.fenbeto.pensions.model

import org.parceler.Parcel

/** Which pension recurrence flow runs: setting up a new pension, or changing the recurrence of one. */
@Parcel
enum class PensionRecurrenceFlowType {
    CREATE_PENSION,
    UPDATE_RECURRENCE
}
