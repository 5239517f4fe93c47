package com.onfido.android.sdk.capture.utils.mapper

/** Turns a value of one type into a value of another. */
interface Mapper<in I, out O> {
    fun map(input: I): O
}
