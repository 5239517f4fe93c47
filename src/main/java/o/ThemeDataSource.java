/*
 * Singleton message type that holds four int values behind getters, plus an int flags field. Its
 * static block registers the shared INSTANCE as the class's default instance with the base type.
 * dynamicMethod returns a value picked by an operation number.
 */
package o;

public final class ThemeDataSource extends VisaTransactionCallback
{
    static final ThemeDataSource INSTANCE = new ThemeDataSource();
    private int flags;
    private int firstValue;
    private int secondValue;
    private int thirdValue;
    private int fourthValue;

    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj1)
    {
        // The requested operation is passed one-based.
        switch(i - 1)
        {
        // Example: i = 1 selects this case and returns byte 1, while i = 2 has no case and falls
        // to default, returning null.
        case 0:
            return (byte)1;
        case 2:
            Object aobj[] = {"", "", "", "", ""};
            return newMessageInfo(INSTANCE, "", aobj);
        case 3:
            return new ThemeDataSource();
        case 4:
            return new SignedPayloadRange(null);
        case 5:
            return INSTANCE;
        default:
            return null;
        }
    }

    public final int getThirdValue()
    {
        return thirdValue;
    }

    public static ThemeDataSource getInstance()
    {
        return INSTANCE;
    }

    public final int getSecondValue()
    {
        return secondValue;
    }

    public final int getFirstValue()
    {
        return firstValue;
    }

    public final int getFourthValue()
    {
        return fourthValue;
    }

    static 
    {
        // Static initializers run in textual order, so INSTANCE already exists when it is
        // registered here.
        VisaTransactionCallback.registerDefaultInstance(ThemeDataSource.class, INSTANCE);
    }

    /**
     * Being private, the constructor is reached only from inside the class, as when dynamicMethod
     * is called with i = 4.
     */
    private ThemeDataSource()
    {
    }

}
