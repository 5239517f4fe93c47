/*
 * Holds two string fields, both starting empty, behind a single shared default instance. The
 * default instance is registered with StateUsable when the class loads.
 */
package o;

public final class setOutlineMasksAndMattes extends StateUsable {
    static final setOutlineMasksAndMattes DEFAULT_INSTANCE;

    private int bitField0_;
    private String firstValue_ = "";
    private String secondValue_ = "";

    static {
        setOutlineMasksAndMattes setoutlinemasksandmattes = new setOutlineMasksAndMattes();
        DEFAULT_INSTANCE = setoutlinemasksandmattes;
        // Registers the class with the default instance it uses for lookups.
        StateUsable.write(setOutlineMasksAndMattes.class, setoutlinemasksandmattes);
    }

    private setOutlineMasksAndMattes() {
    }

    @Override // o.StateUsable
    protected final Object IconCompatParcelizer(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        return i2 != 0 ? i2 != 2 ? i2 != 3 ? i2 != 4 ? i2 != 5 ? null : DEFAULT_INSTANCE : new setMaxFrame(null) : new setOutlineMasksAndMattes() : RemoteActionCompatParcelizer(DEFAULT_INSTANCE, "", new Object[]{"", "", ""}) : (byte) 1;
    }

    public final String read() {
        return this.firstValue_;
    }

    public final String write() {
        return this.secondValue_;
    }
}
