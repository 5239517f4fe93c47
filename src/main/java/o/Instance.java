/*
 * Immutable name with start and end positions and an index; the three-argument constructor sets
 * index to -1, standing for no index given.
 */
package o;

final class Instance {

    public final String name;
    public final int start;
    public final int end;
    public final int index;

    Instance(String name, int start, int end) {
        this.name = name;
        this.start = start;
        this.end = end;
        index = -1;
    }

    Instance(String name, int start, int end, int index) {
        this.name = name;
        this.start = start;
        this.end = end;
        this.index = index;
    }
}
