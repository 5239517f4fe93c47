package o

/** An external pension fund that the user can transfer from: its [id] and [name], as the transfer request takes them. */
data class ExternalPensionFund(val id: Int, val name: String)
