package app

import domain.UpdateBiometricsStatusParams

/** Maps the biometrics status of a screen state to the params of the status update. */
object BiometricsStatusMapper {
    fun toParams(enabled: Boolean): UpdateBiometricsStatusParams = UpdateBiometricsStatusParams(enabled)
}
