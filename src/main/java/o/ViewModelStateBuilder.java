/*
 * Gathers fourteen values in mutable fields and turns them into a ViewModelState each time build
 * is called. The no-argument constructor goes through the public byte-marker constructor, which
 * calls the private constructor that assigns every field. Setters can be called in any order
 * before build, and build does not reset the builder, so it can be called again after further
 * changes.
 */
package o;

import app.Payload;

final class ViewModelStateBuilder {
    /**
     * Trace: first and fourth get PrimaryValue's default, while second and third get
     * SecondaryValue's default. The nulls passed here never matter, because the marker constructor
     * drops every object argument.
     */
    public ViewModelStateBuilder() {
 this(PrimaryValue.Companion.getDefault(), SecondaryValue.Companion.getDefault(), null, null, null, null, null,
                SecondaryValue.Companion.getDefault(), null, null, null, PrimaryValue.Companion.getDefault(), null, null, (byte) 0);
    }
 /**
  * Only reached from the marker constructor, it stores each argument as given without any check,
  * so null references are accepted.
  */
 private ViewModelStateBuilder(long first, long second, StateOne stateOne,
                                      StateTwo stateTwo, StateThree stateThree, 
                       StateFour stateFour, String name, long third, Payload payload,
                       Position position, ItemId itemId, long fourth, AdapterPosition adapterPosition, ControllerCode
                       controllerCode) {
        this.first = first;
        this.second = second;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
        this.stateThree = stateThree;
        this.stateFour = stateFour;
        this.name = name;
        this.third = third;
        this.payload = payload;
        this.position = position;
        this.itemId = itemId;
        this.fourth = fourth;
        this.adapterPosition = adapterPosition;
        this.controllerCode = controllerCode;
    }
    private long first;
    private long second;
    private StateOne stateOne;
    private StateTwo stateTwo;
    private StateThree stateThree;
    /**
     * stateFour and itemId have no setter, and every constructor path assigns them null, so build
     * always passes null for both.
     */
    private StateFour stateFour;
    private String name;
    private long third;
    private Payload payload;
    private Position position;
    private ItemId itemId;
    private long fourth;
    private AdapterPosition adapterPosition;
    private ControllerCode controllerCode;

    /**
     * Passes the fourteen fields in constructor order, followed by the fixed 49152. Each call
     * constructs a new ViewModelState from the current field values, so reassigning a builder
     * field later does not change the arguments an earlier call passed.
     */
    public final ViewModelState build() {
        return new ViewModelState(first, second, stateOne, stateTwo, stateThree, stateFour, name, third, payload, position, itemId, fourth, adapterPosition, controllerCode, 49152);
    }

    public final void setFirst(long first) {
        this.first = first;
    }
    public final void setSecond(long second) {
        this.second = second;
    }
    public final void setStateOne(StateOne stateOne) {
        this.stateOne = stateOne;
    }
    public final void setStateTwo(StateTwo stateTwo) {
        this.stateTwo = stateTwo;
    }
    public final void setStateThree(StateThree stateThree) {
        this.stateThree = stateThree;
    }
    public final void setName(String name) {
        this.name = name;
    }
    public final void setThird(long third) {
        this.third = third;
    }
    public final void setPayload(Payload payload) {
        this.payload = payload;
    }
    public final void setPosition(Position position) {
        this.position = position;
    }
    public final void setFourth(long fourth) {
        this.fourth = fourth;
    }
    public final void setAdapterPosition(AdapterPosition adapterPosition) {
        this.adapterPosition = adapterPosition;
    }
    public final void setControllerCode(ControllerCode controllerCode) {
        this.controllerCode = controllerCode;
    }

    // Only the long values are taken over; every other value starts out as null.
    public ViewModelStateBuilder(long first, long second, StateOne stateOne,
                                 StateTwo stateTwo, StateThree stateThree,
                       StateFour stateFour, String name, long third, Payload payload,
                       Position position, ItemId itemId, long fourth, AdapterPosition adapterPosition, ControllerCode
                       controllerCode, byte marker) {
        // The marker byte is never read; the no-argument constructor passes 0 for it.
        this(first, second, null, null, null, null, null, third, null, null, null, fourth, null, null);
    }
}
