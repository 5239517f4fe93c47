package domain

/** The request of [DeleteVignetteUseCase]: the vignette of the user to delete. */
data class DeleteVignetteRequest(val vignette: app.VignetteDto)
