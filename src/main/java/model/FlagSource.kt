package model

/** A state that carries a flag, as [toFlagModel] reads it. */
interface FlagSource {
    fun flag(): Boolean?
}
