package o

import ro.fenbeto.repository.model.HealthLogin

/** The parameters of the health login state update: the health login to keep. */
data class HealthLoginParams(
    val healthLogin: HealthLogin,
)
