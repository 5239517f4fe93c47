package o;

final class LeasingCompanyFilter implements AddressFilter {
    private final CarStateSource carState;

    static {
        new Marker((byte) 0);
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }

    public LeasingCompanyFilter(CarStateSource carState) {
        this.carState = carState;
    }

    @Override
    public boolean accepts(PagoAddress address) {
        ListItemAddressAlias alias = address.getPrimaryAlias();
        // Worked case: a Sized primary alias of 80 rejects at once. A Sized primary of 150 with a
        // non-Sized secondary accepts. A size of exactly 100 rejects.
        if (!(alias instanceof ListItemAddressAlias.Sized) || ((ListItemAddressAlias.Sized) alias).size > 100) {
            ListItemAddressAlias alias1 = address.getSecondaryAlias();
            if (!(alias1 instanceof ListItemAddressAlias.Sized) || ((ListItemAddressAlias.Sized) alias1).size > 100) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isEnabled() {
        return FeatureToggle.INSTANCE.isActive();
    }
}
