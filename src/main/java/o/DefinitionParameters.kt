package o

import org.koin.core.parameter.ParametersHolder

/** The parameters a Koin definition is called with: Koin's [ParametersHolder]. */
typealias DefinitionParameters = ParametersHolder
