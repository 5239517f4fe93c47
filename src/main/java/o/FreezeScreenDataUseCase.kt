package o

/** [common.GetFreezeScreenDataUseCase] under the name that these callers import. */
typealias FreezeScreenDataUseCase = common.GetFreezeScreenDataUseCase
