/*
 * Base class holding one immutable int that subclasses supply through the constructor.
 */
package internal;

abstract class IntHolder {
    private final int value;

    IntHolder(int value) {
        this.value = value;
    }

    final int getValue() {
        return this.value;
    }
}
