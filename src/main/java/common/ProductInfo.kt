package common

/** [core.ProductInfo] under the name that these callers import. */
typealias ProductInfo = core.ProductInfo
