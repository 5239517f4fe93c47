package o;

/**
 * Empty class with no members; it carries no state or behaviour.
 */
class Placeholder {
}
