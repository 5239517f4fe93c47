/*
 * Holds a serial, a manufacturer and a label. Bits 1 and 2 of bitField record whether serial and
 * manufacturer were set, and their getters fall back to defaults when unset. dispatch answers the
 * base class by method code, and the static block registers DEFAULT_INSTANCE with
 * VisaTransactionCallback.
 */
package o;

import core.Model;

public final class Signal extends VisaTransactionCallback {
    static final Signal DEFAULT_INSTANCE;
    int bitField;
    Serial serial;
    Manufacturer1 manufacturer;
    String label = "";

    private Signal() {
    }

    /**
     * getClass throws on a null manufacturer before any field changes; bit 2 marks it as set.
     */
    static void access$3700(Signal signal, Manufacturer1 manufacturer) {
        manufacturer.getClass();
        signal.manufacturer = manufacturer;
        signal.bitField |= 2;
    }

    /**
     * The label is null-checked the same way, but no bit records whether it was set.
     */
    static void access$3800(Signal signal, String label) {
        label.getClass();
        signal.label = label;
    }

    /**
     * The serial is null-checked the same way; bit 1 marks it as set.
     */
    static void access$3900(Signal signal, Serial serial) {
        serial.getClass();
        signal.serial = serial;
        signal.bitField |= 1;
    }

    public final Manufacturer1 getManufacturer() {
        Manufacturer1 manufacturer1 = this.manufacturer;
        return manufacturer1 == null ? Manufacturer1.getDefaultManufacturer() : manufacturer1;
    }

    public final Serial getSerial() {
        Serial serial = this.serial;
        return serial == null ? Serial.getDefaultSerial() : serial;
    }

    public final String getLabel() {
        return this.label;
    }

    @Override // app.VisaTransactionCallback
    protected final Object dispatch(int method, Object arg1, Object arg2) {
        // Codes are shifted by one: 1 gives the byte 1, 3 gives build info, 4 a new Signal, 5 a
        // new Model, and 6 the default instance. Code 2 and any other code give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new Signal();
            case 4:
                return new Model(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /**
     * Creates a builder from the shared default instance.
     */
    public static Model modelFactory() {
        Signal signal = DEFAULT_INSTANCE;
        return (Model) signal.createBuilder();
    }

    static {
        Signal signal = new Signal();
        DEFAULT_INSTANCE = signal;
        VisaTransactionCallback.registerDefault(Signal.class, signal);
    }
}
