/*
 * Holds one shared elevation value and one spec set, both computed once when the class loads; the
 * getters always return those same static values.
 */
package o;

public final class ElevationSpecs {
    public static final ElevationSpecs INSTANCE = new ElevationSpecs();
    private static final float elevationDp = DpUnits.of(4.0f);

    static {
        DpUnits.of(8.0f);
    }

    /**
     * Built once from the base default value twice, two zero offsets and 10.
     */
    private static final SpecValues spec = SpecFactory.createDefault(SpecDefaults.baseValue(), 0.0f, SpecDefaults.baseValue(), 0.0f, 10);

    private ElevationSpecs() {
    }

    public final float getElevation() {
        return elevationDp;
    }

    public final SpecValues getSpec() {
        return spec;
    }
}
