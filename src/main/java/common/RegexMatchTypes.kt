package common

/** The groups of a [RegexMatch]: the standard library's collection of match groups. */
internal typealias GroupCollection = kotlin.text.MatchGroupCollection

/** One captured group: its text and its index range in the input. */
internal typealias MatchedGroup = kotlin.text.MatchGroup

/** Base of the read-only lists built here: the standard library's abstract list. */
internal typealias ReadOnlyListBase<E> = kotlin.collections.AbstractList<E>

/** Base of the read-only collections built here: the standard library's abstract collection. */
internal typealias ReadOnlyCollectionBase<E> = kotlin.collections.AbstractCollection<E>

/** The group collection of a match whose groups may also carry names. */
internal interface NamedGroupCollection : GroupCollection

/** Sequence steps called in function form. */
internal object SequenceTransforms {
    /** The sequence of [transform] applied to each element of [source], evaluated lazily. */
    fun <T, R> map(source: Sequence<T>, transform: (T) -> R): Sequence<R> = source.map(transform)
}
