/*
 * Exposes a label as a lazily created singleton value provider, reading the label afresh on each
 * get.
 */
package o;

public final class CalendarOffersProvider implements ValueProvider {

    public String getLabel() {
        return loadLabel();
    }

    /**
     * The nested holder class defers creating the instance until getInstance first runs.
     */
    static final class Holder {
        private static final CalendarOffersProvider INSTANCE = new CalendarOffersProvider();
    }

    public static CalendarOffersProvider getInstance() {
        return Holder.INSTANCE;
    }

    public static String loadLabel() {
        return LabelResolver.read(LabelModule.provideLabel());
    }

    @Override
    public Object get() {
        return getLabel();
    }
}
