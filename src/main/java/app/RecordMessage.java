/*
 * Protobuf-style message class whose default instances are registered with three registries in
 * static blocks that run in textual order. dispatch and handleMethod each subtract one from an
 * operation code and return one of several results: a state byte, message info built from an empty
 * descriptor and an object array, a new message, a new builder, or a default instance. Getters
 * substitute default instances for unset sub-messages.
 */
package app;

import com.google.protobuf.Internal;

import shared.TransferType;
public final class RecordMessage extends ProtoMessageBase
{
    static final RecordMessage INSTANCE = new RecordMessage();
    private int count;
    private RecordMode mode = RecordMode.DEFAULT;
    private String label = "";
    private float ratio;
    private int index;

    static {
        // Runs after INSTANCE is assigned, because static initializers execute top to bottom.
        ProtoMessageBase.registerDefault(RecordMessage.class, RecordMessage.INSTANCE);
    }

    // n selects the operation the message runtime asks for
    @Override
    protected final Object dispatch(final int n, final Object o, final Object o2) {
        // For example, n = 6 gives case 5, which returns INSTANCE. n = 1 gives case 0, which
        // returns the byte 1. n = 2 and any unlisted code return null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return RecordMessage.INSTANCE;
            }
            case 4: {
                return new RecordMessageBuilder(null);
            }
            case 3: {
                return new RecordMessage();
            }
            case 2: {
                final Object[] array = { "", "", "", "", "" };
                return messageInfo(RecordMessage.INSTANCE, "", array);
            }
            case 0: {
                return (byte) 1;
            }
        }
    }

    private RecordMessage() {
    }

    private byte initializedState = 2;

    // The zz fields are resolved by name through the schema built in dispatch.
    private ErrorDetails zzA;

    private Internal.ProtobufList zzB;

    private DocumentDetails zzC;

    private FileDetails zzD;

    private UploadDetails zzE;

    private PermissionDetails zzF;

    private ResponseDetails zzG;

    private AudioDetails zzH;

    private String zzI;

    private UpdateDetails zzJ;

    private WarningDetails zzK;

    private ValidationDetails zzL;

    private ValidationDetails zzM;

    private ValidationDetails zzN;

    private int zze;

    private int zzf;

    private long zzg;

    private HeaderDetails zzh;

    private DocumentDetails zzi;

    private FileDetails zzj;

    private CaptureDetails zzk;

    private int zzl;

    private ListenerDetails zzm;

    private ServerDetails zzn;

    private DenialDetails zzo;

    private ChallengeDetails zzp;

    private LayoutDetails zzq;

    private AnimationDetails zzr;

    private SizeDetails zzs;

    private FlowDetails zzt;

    private SourceDetails zzu;

    private boolean zzv;

    private AdapterDetails zzw;

    private TokenDetails zzx;

    private BenchmarkDetails zzy;

    private WorkflowDetails zzz;

    static {
        MessageRegistry.registerDefault(RecordMessage.class, INSTANCE);
    }

    public static RecordMessage fromBytes(byte[] bytes, ParseExtensions extensions)
            throws com.google.android.gms.internal.mlkit_vision_internal_vkp.zzbew {
        // Parsing goes through the registry with INSTANCE as the prototype, and any parse
        // exception propagates to the caller.
        return (RecordMessage) MessageRegistry.parse(INSTANCE, bytes, extensions);
    }

    public final FileDetails getFileDetails() {
        FileDetails fileDetails = zzj;
        // An unset field yields the shared default rather than null, so callers need no null
        // check.
        return fileDetails == null ? FileDetails.defaultInstance() : fileDetails;
    }

    public final DocumentDetails getDocumentDetails() {
        DocumentDetails documentDetails = zzi;
        return documentDetails == null ? DocumentDetails.defaultInstance() : documentDetails;
    }

    public static RecordMessage defaultInstance() {
        return INSTANCE;
    }

    /**
     * A second default instance, distinct from INSTANCE and registered separately with MessageBase
     * below.
     */
    static final RecordMessage instance = new RecordMessage();

    private TransferType transferType;

    private int state;

    private NativeBridge nativeBridge;

    int flags;

    private ApduService apduService;

    private Validator validator;

    private boolean active;

    private long startTime;

    private PendingTask pendingTask;

    int phase;

    private byte mode3;

    private long elapsedTime;

    static {
        MessageBase.registerDefault(RecordMessage.class, instance);
    }

    public static RecordMessageBuilder getInstance() {
        // Creates a builder from instance, not INSTANCE, and casts it to the concrete builder
        // type.
        return (RecordMessageBuilder) instance.createBuilder();
    }

    public final TransferType transferType() {
        TransferType t = transferType;
        // Falls back to the TransferType default when the field is unset.
        return t != null ? t : TransferType.getDefault();
    }

    // Dispatches on the operation code passed in by the base class.
    @Override
    protected final Object handleMethod(int opcode, Object arg0, Object arg1) {
        // For example, opcode 1 returns mode3. Opcode 2 with a non-null arg0 sets mode3 to 1 and
        // returns null. Opcode 6 returns instance.
        switch (opcode - 1) {
            case 0:
                return mode3;
            case 1:
            default:
                // Code 1 and every unlisted code end here, so an unknown code overwrites mode3
                // instead of failing.
                mode3 = arg0 != null ? (byte) 1 : 0;
                return null;
            case 2:
                return buildMessageInfo(instance,
                        "",
                        new Object[]{
                                "", "", "", "",
                                MessageInfoObjects.ENTRY,
                                "", "", "", "", "", "", ""
                        }
                );
            case 3:
                return new RecordMessage();
            case 4:
                return new RecordMessageBuilder(null);
            case 5:
                return instance;
        }
    }

    public final long elapsedTime() {
        return elapsedTime;
    }

    // The value argument is not used; the phase is always set to 3.
    static void setPhase(RecordMessage message, int value) {
        // ORs in 0x200 and leaves other bits unchanged; for example, flags 0x1 becomes 0x201.
        message.flags |= 0x200;
        message.phase = 3;
    }
}
