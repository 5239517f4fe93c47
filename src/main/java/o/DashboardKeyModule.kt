package o

/** The dashboard key that the chip observation yields: its text, empty when the chips could not be read. */
data class DashboardKeyModule(val text: String)
