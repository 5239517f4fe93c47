package o;

/**
 * The block whose values BlockValues.valueAt reads by index; no caller reads a member of it.
 */
final class Block {
}
