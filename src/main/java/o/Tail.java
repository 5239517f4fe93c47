/*
 * Chain link that starts with flags 0 and inactive, prints as "<tail>", and records activate and
 * deactivate in a flag that isActive reports.
 */
package o;

public final class Tail extends Chain.Link {
    private boolean active;

    public Tail() {
        setFlags(0);
    }

    @Override
    public String toString() {
        return "<tail>";
    }

    @Override
    public void deactivate() {
        this.active = false;
    }

    @Override
    public void activate() {
        this.active = true;
    }

    public final boolean isActive() {
        return this.active;
    }
}
