package core

/** The CardModelMapper of package common, which unwraps any model passed between screens, under the name that these callers import. */
typealias AccountParcelMapper = common.CardModelMapper
