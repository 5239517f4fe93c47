package o;

public final class ProtoMessage extends VisaTransactionCallback {

    private ProtoMessage() {
    }

    private int flagsFour;
    private int flagsOne;
    private int flagsThree;
    private boolean initialized;
    private int flagsTwo;

    static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();

    static {
        VisaTransactionCallback.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object demand, Object res) {
        switch (i) {
            case 3:
                EnumValueVerifier verifier = EnumValueVerifier.INSTANCE;
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", verifier, "", "", ""});
            case 4:
                return new ProtoMessage();
            case 5:
                return new SharedPreferencesDataSource_Factory(null);
            case 6:
                return DEFAULT_INSTANCE;
            case 1:
                return (byte) 1;
        }
        return null;
    }

}
