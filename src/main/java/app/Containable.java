package app;

/** Something that can tell whether it is held by the collection it belongs to. */
interface Containable {
    boolean isContained();
}
