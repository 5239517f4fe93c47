package ro.fenbeto.businessmodel.loans.model

import org.parceler.Parcel

/** The note shown under a loan simulation: its text and its title. */
@Parcel
data class InfoSimulationModel(
    val description: String,
    val title: String
)
