package o

/** Turns one value into another; implemented by the mappers and enqueuers that callers hand around. */
interface Transformer<A, B> {
    fun transform(value: A): B

    /** Builds transformers of the same kinds; its sub-interfaces declare what they build. */
    interface Factory<A, B>
}
