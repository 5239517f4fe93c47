/*
 * A state with no list, so getList returns null. toString prints Empty{Active} or Empty{New},
 * depending on the flag fixed at construction.
 */
package o;

final class EmptyState implements StateSource {
    private final boolean active;

    @Override public boolean isActive() {
        return active;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Empty{");
        sb.append(isActive() ? "Active" : "New").append('}');
        return sb.toString();
    }

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public StateList getList() {
        return null;
    }
}
