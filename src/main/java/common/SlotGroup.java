/*
 * Groups four SlotTable slots at positions -2, -1, 0 and 1, each built from the same remote object
 * and this group.
 */
package common;

public final class SlotGroup extends SlotGroupBase {
    private final SlotTable.Slot slotMinusOne;
    private final SlotTable.Slot slotMinusTwo;
    private final SlotTable.Slot slotOne;
    private final SlotTable.Slot slotZero;

    public SlotGroup(Object remote) {
        super(remote);
        // The slots are built in the order -2, 0, -1, 1, and each one receives this group before
        // the constructor has finished.
        this.slotMinusTwo = new SlotTable.Slot(remote, -2, this);
        this.slotZero = new SlotTable.Slot(remote, 0, this);
        this.slotMinusOne = new SlotTable.Slot(remote, -1, this);
        this.slotOne = new SlotTable.Slot(remote, 1, this);
    }
}
