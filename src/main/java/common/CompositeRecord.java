/*
 * Message record that groups nested info objects, a repeated entries field, a country code, a
 * sequence number, a back-off value and a CodePairRecord. It follows the same LiteMessage pattern
 * as the other records: one shared default INSTANCE registered at class load, and a dynamicMethod
 * switch that yields instances, builders and message info.
 */
package common;

public final class CompositeRecord extends LiteMessage {

    static final CompositeRecord INSTANCE = new CompositeRecord();

    private AvcCompanionInfo avcCompanion;
    private String              countryCode;
    private CompanionInfo companion;
    private MediaInfo          mediaInfo;
    private RepeatedField   entries;
    private CaptureInfo capture;

    private int                   bitField;
    private int             sequenceNumber;
    private VideoReference videoReference;
    private CodePairRecord            codePair;
    private long               nextBackOff;
    private RequestQueueInfo                 requestQueue;

    /**
     * Entries starts as an empty repeated list and countryCode as an empty string, so neither is
     * null on a new instance, while the object fields start as null.
     */
    private CompositeRecord() {
        this.entries = emptyRepeatedList();
        this.countryCode = "";
    }

    @Override
    protected final Object dynamicMethod(int operation, Object firstArg, Object secondArg) {
        Object returnValue = null;

        switch (operation - 1) {
            case 0: {
                returnValue = (byte) 1;
                break;
            }

            // Message info is built from INSTANCE and a descriptor array whose only non-string
            // element is the SequenceNumberType verifier.
            case 2: {
                Object[] objects = { "", "", SequenceNumberType.VERIFIER, "", "", "", "", "", "", "", "", "", "" };
                returnValue = newMessageInfo(INSTANCE, "", objects);
                break;
            }

            case 3: {
                returnValue = new CompositeRecord();
                break;
            }

            case 4: {
                returnValue = new CompositeRecordBuilder(null);
                break;
            }

            case 5: {
                returnValue = INSTANCE;
                break;
            }
        }

        return returnValue;
    }

    static {
        LiteMessage.registerDefaultInstance(CompositeRecord.class, CompositeRecord.INSTANCE);
    }
}
