package o

/** The HCE card use case: [common.GetMatrixHceCardUseCase] under the name these files use. */
typealias GetMatrixHceCardUseCase = common.GetMatrixHceCardUseCase
