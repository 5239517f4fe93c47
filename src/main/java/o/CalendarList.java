/*
 * Returns calendar data by passing a newly created CalendarSource to CalendarDataModule.provide,
 * so each load() or get() call starts from a fresh source.
 */
package o;

public final class CalendarList implements ValueProvider
{
    public CalendarData load() {
        return loadDefault();
    }
    public static CalendarList getInstance() {
        return Holder.INSTANCE;
    }
    public static CalendarData loadDefault() {
        return CalendarDataModule.provide(CalendarSource.create());
    }
    @Override
    public Object get() {
        return this.load();
    }
    /**
     * INSTANCE is created only when Holder is first used, and getInstance() then returns that same
     * object on every call.
     */
    static final class Holder
    {
        private static final CalendarList INSTANCE;
        static {
            INSTANCE = new CalendarList();
        }
    }
}
