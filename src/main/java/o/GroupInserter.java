/*
 * Implements groupAsString and only stores the moveGroupGapTo passed to its constructor.
 */
package o;

final class GroupInserter implements groupAsString {
    private final moveGroupGapTo read;

    public GroupInserter(moveGroupGapTo movegroupgapto) {
        this.read = movegroupgapto;
    }
}
