package o;

/**
 * Base of the collection builders (BottomAppBarBehavior); it declares no members of its own.
 */
abstract class CollectionBuilder {
}
