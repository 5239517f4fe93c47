/*
 * Turns stored text into card-related enum values and back, and gives static access to the modules
 * each instance holds. Card brands are resolved here by matching the input's hash code and then
 * comparing it with a string decoded into a one-element out array. Visa, residence-permit and
 * brand conversions are delegated to instance methods. Driving-licence conversions and some module
 * reads go through dispatch with an argument array and integer codes. Nearly every static helper
 * adds an odd constant to one of the two shared counters, keeps the result modulo 128 in the
 * other, and branches on its parity.
 */
package database;

public final class CardDaoImpl implements CardDao {
    /**
     * Shared by all instances and static helpers without synchronization. It starts at zero, and
     * each helper writes step % 128 into it or into accessCounter, so values written from
     * non-negative steps stay within 0..127.
     */
    static int counter;
    static int accessCounter;
    /**
     * Byte table that decodeFromTable walks three entries per output character, starting at index
     * offset * 3 + 4.
     */
    private static final byte[] encodedBytes = {};

    private final EntityInserter<CardEntity> pensionEmailModule;
    /**
     * These modules are created once per instance and never reassigned, so every accessor call on
     * one instance returns the same object.
     */
    private final TransferIbanModule transferIbanModule = new TransferIbanModule();
    private final AddMoneyLoginModule addMoneyLoginModule = new AddMoneyLoginModule();
    private final EntityAdapter visaLookup;
    private final EntityAdapter residencePermitLookup;
    private final TransferIbanConfirmationKeyModule transferIbanConfirmationKeyModule = new TransferIbanConfirmationKeyModule();
    private final TransferDetailsKeyModule transferDetailsKeyModule = new TransferDetailsKeyModule();
    private final TransferIbanKeyModule transferIbanKeyModule = new TransferIbanKeyModule();
    /**
     * Handed out only through readDedupMap, which returns it as a plain Object.
     */
    private final DatabaseHandle dedupMap;

    // Maps a stored name to its CardBrand constant; null maps to null, unknown names are rejected.
    private CardBrand resolveCardBuilder(String accountType) {
        CardBrand builder;
        // A null name selects case 1, which sets the brand to null without calling hashCode. Any
        // other name goes to the hash lookup below.
        switch (accountType == null ? 1 : 0) {
            case 1:
                {
                    int step = counter + 19;
                    accessCounter = step % 128;
                    switch (step % 2 != 0 ? 1 : 0) {
                        case 0:
                            builder = null;
                            break;
                        default:
                            builder = null;
                            try {
                                int trap = 30 / 0;
                                break;
                            } catch (Throwable e) {
                                throw e;
                            }
                    }
                    break;
                }
            default:
                {
                    int index;
                    // The hash code only narrows the candidates. Each case still compares the full
                    // text, because different strings can share a hash, and a hash hit with
                    // unequal text sets index to -1.
                    switch (accountType.hashCode()) {
                        case -1553624974:
                            {
                                int[] ints = {};
                                Object[] out = new Object[1];
                                // The decode helpers return their string through out[0], so the
                                // cast assumes a String was placed there.
                                decodeInts(ints, 10, out);
                                index = accountType.equals(((String) out[0]).intern()) ? 0 : -1;
                                break;
                            }
                        case 2634817:
                            {
                                int[] ints = {834951392, -1523564234};
                                Object[] out = new Object[1];
                                decodeInts(ints, 4, out);
                                // Equal text selects 45, which falls to default and sets index 1.
                                // Unequal text selects 69 and sets -1.
                                switch (accountType.equals(((String) out[0]).intern()) ? 45 : 69) {
                                    case 69:
                                        index = -1;
                                        break;
                                    default:
                                        index = 1;
                                        break;
                                }
                                break;
                            }
                        case 433141802:
                            {
                                byte[] bytes = {1, 1, 1, 1, 1, 0, 1};
                                int[] ints = {};
                                Object[] out = new Object[1];
                                decodeBytes(false, bytes, ints, out);
                                if (accountType.equals(((String) out[0]).intern())) {
                                    int step = counter + 13;
                                    accessCounter = step % 128;
                                    // Both parity branches set index 2, so only the counter update
                                    // differs between odd and even steps.
                                    switch (step % 2 != 0 ? 69 : 33) {
                                        case 33:
                                            index = 2;
                                            break;
                                        default:
                                            index = 2;
                                            break;
                                    }
                                    break;
                                }
                                index = -1;
                                break;
                            }
                        case 1545480463:
                            {
                                byte[] bytes = {};
                                int[] ints = {};
                                Object[] out = new Object[1];
                                decodeBytes(false, bytes, ints, out);
                                if (accountType.equals(((String) out[0]).intern())) {
                                    int step = counter + 39;
                                    accessCounter = step % 128;
                                    switch (step % 2 != 0 ? 5 : 1) {
                                        default:
                                            index = 3;
                                            break;
                                    }
                                    break;
                                }
                                index = -1;
                                break;
                            }
                        default:
                            index = -1;
                            break;
                    }
                    // The index picks the brand: 0 MASTERCARD, 1 VISA, 2 UNKNOWN, 3 MAESTRO. For
                    // example, a name whose hash is 2634817 and whose text equals the decoded
                    // string gets index 1 and yields VISA.
                    switch (index) {
                        case 0:
                            builder = CardBrand.MASTERCARD;
                            break;
                        case 1:
                            builder = CardBrand.VISA;
                            break;
                        case 2:
                            builder = CardBrand.UNKNOWN;
                            break;
                        case 3:
                            builder = CardBrand.MAESTRO;
                            break;
                        default:
                            {
                                byte[] bytes = {};
                                int[] ints = {};
                                Object[] out = new Object[1];
                                decodeBytes(false, bytes, ints, out);
                                // The decoded prefix is joined with the rejected input, so the
                                // exception message ends with the exact unmatched name.
                                String prefix = ((String) out[0]).intern();
                                String message = new StringBuilder(prefix).append(accountType).toString();
                                throw new IllegalArgumentException(message);
                            }
                    }
                    break;
                }
        }
        return builder;
    }

    /**
     * Expects args[0] to be a CardDaoImpl. Any other object fails the cast with
     * ClassCastException, and an empty array fails the index. The counters advance twice, by 71
     * and then 23.
     */
    private static Object readDedupMap(Object[] args) {
        int one = 1;
        CardDaoImpl module = (CardDaoImpl) args[0];
        int step = counter + 71;
        accessCounter = step % 128;
        DatabaseHandle handle;
        switch (step % 2 != 0 ? 0 : 1) {
            case 1:
                handle = module.dedupMap;
                break;
            default:
                handle = module.dedupMap;
                try {
                    int trap = 57 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        int nextStep = counter + 23;
        accessCounter = nextStep % 128;
        switch (nextStep % 2 == 0 ? 0 : one) {
            case 0:
                break;
            default:
                try {
                    int trap = 85 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return handle;
    }

    /**
     * Same argument contract as readDedupMap, returning the instance's transferDetailsKeyModule.
     * The counter step here is 15.
     */
    private static Object readTransferDetailsKeyModule(Object[] args) {
        int zero = 0;
        CardDaoImpl module = (CardDaoImpl) args[0];
        int current;
        try {
            current = counter;
        } catch (Exception e) {
            throw e;
        }
        int step = current + 15;
        int next = step % 128;
        try {
            accessCounter = next;
        } catch (Exception e) {
            throw e;
        }
        TransferDetailsKeyModule keyModule;
        switch (step % 2 == 0 ? 1 : zero) {
            case 1:
                keyModule = module.transferDetailsKeyModule;
                break;
            default:
                keyModule = module.transferDetailsKeyModule;
                try {
                    int trap = 52 / 0;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return keyModule;
    }

    private DrivingLicenceType drivingLicenceFor(String key) {
        // Passes this and the key in one array together with two fixed codes and this object's
        // identity hash. The result is cast to DrivingLicenceType, so dispatch must return that
        // type or null.
        return (DrivingLicenceType) dispatch(new Object[]{this, key}, 1325800524, -1325800524, System.identityHashCode(this));
    }

    private String stringForLicence(DrivingLicenceType licence) {
        // Uses the same array shape as drivingLicenceFor, with a different pair of codes, and
        // casts the result to String.
        return (String) dispatch(new Object[]{this, licence}, 1345376001, -1345375999, System.identityHashCode(this));
    }

    /**
     * Static bridge to module.residencePermitTypeFromString. A null module throws
     * NullPointerException at the call, after the first counter update.
     */
    static ResidencePermitType permitFor(CardDaoImpl module, String key) {
        int step = counter + 5;
        accessCounter = step % 128;
        if (step % 2 != 0) {
        }
        ResidencePermitType permit = module.residencePermitTypeFromString(key);
        int nextStep = counter + 3;
        accessCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
        }
        return permit;
    }

    /**
     * Unlike most bridges, this one reads accessCounter and writes counter, in both of its steps.
     */
    static String stringOfPermit(CardDaoImpl module, ResidencePermitType permit) {
        int step = accessCounter + 67;
        counter = step % 128;
        if (step % 2 == 0) {
        }
        String s = module.residencePermitTypeToString(permit);
        int nextStep = accessCounter + 89;
        counter = nextStep % 128;
        if (nextStep % 2 == 0) {
        }
        return s;
    }

    /**
     * Delegates to module.visaTypeFromString. The counter steps are 77 and 43.
     */
    static VisaType cardForValue(CardDaoImpl module, String key) {
        int step = counter + 77;
        accessCounter = step % 128;
        if (step % 2 != 0) {
        }
        VisaType visa = module.visaTypeFromString(key);
        int nextStep = counter + 43;
        accessCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
        }
        return visa;
    }

    /**
     * The first step reads counter, while the second reads accessCounter, which the first step has
     * just set, and writes counter.
     */
    static String stringOfCard(CardDaoImpl module, VisaType visa) {
        int step = counter + 27;
        accessCounter = step % 128;
        if (step % 2 != 0) {
        }
        String d = module.visaTypeToString(visa);
        int nextStep = accessCounter + 25;
        counter = nextStep % 128;
        if (nextStep % 2 == 0) {
        }
        return d;
    }

    static DrivingLicenceType licenceFor(CardDaoImpl module, String key) {
        int step = counter + 83;
        accessCounter = step % 128;
        DrivingLicenceType licence;
        // The selector is 8 for an odd step and 75 for an even step. Each branch calls dispatch
        // with the same arguments that drivingLicenceFor uses, taking the identity hash of module
        // rather than this.
        switch (step % 2 != 0 ? 8 : 75) {
            case 8:
                licence = (DrivingLicenceType) dispatch(new Object[]{module, key}, 1325800524, -1325800524,
                        System.identityHashCode(module));
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                licence = (DrivingLicenceType) dispatch(new Object[]{module, key}, 1325800524, -1325800524,
                        System.identityHashCode(module));
                break;
        }
        return licence;
    }

    static String stringOfLicence(CardDaoImpl module, DrivingLicenceType licence) {
        int zero = 0;
        int step = counter + 75;
        accessCounter = step % 128;
        if (step % 2 != 0) {
        }
        // Same codes and array shape as stringForLicence, with module in place of this.
        String s = (String) dispatch(new Object[]{module, licence}, 1345376001, -1345375999,
                System.identityHashCode(module));
        int nextStep = accessCounter + 43;
        counter = nextStep % 128;
        switch (nextStep % 2 != 0 ? 1 : zero) {
            case 1:
                break;
            default:
                try {
                    ((Object) null).hashCode();
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return s;
    }

    /**
     * Static entry to resolveCardBuilder. A null key gives null, and an unrecognised name
     * propagates its IllegalArgumentException before either counter changes again.
     */
    static CardBrand cardBrandFor(CardDaoImpl module, String key) {
        int step = counter + 39;
        accessCounter = step % 128;
        if (step % 2 != 0) {
        }
        CardBrand brand = module.resolveCardBuilder(key);
        int current;
        try {
            current = accessCounter;
        } catch (Exception e) {
            throw e;
        }
        // This reads accessCounter, as set just above, and stores step % 128 back into counter.
        int nextStep = current + 67;
        int next = nextStep % 128;
        try {
            counter = next;
        } catch (Exception e) {
            throw e;
        }
        switch (nextStep % 2 == 0 ? 14 : 75) {
            case 75:
                break;
            default:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return brand;
    }

    static String stringOfCardBrand(CardDaoImpl module, CardBrand brand) {
        int step = counter + 71;
        accessCounter = step % 128;
        if (step % 2 != 0) {
        }
        // The counter update after this call cannot fail, so the try block returns s unchanged.
        String s = module.cardBrandToString(brand);
        try {
            int nextStep = counter + 63;
            accessCounter = nextStep % 128;
            int parity = nextStep % 2;
            return s;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Plain read of the per-instance TransferIbanModule. A null module throws
     * NullPointerException.
     */
    static TransferIbanModule transferIbanModuleOf(CardDaoImpl module) {
        int step = accessCounter + 13;
        counter = step % 128;
        if (step % 2 == 0) {
        }
        TransferIbanModule add2 = module.transferIbanModule;
        int nextStep = counter + 97;
        accessCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
        }
        return add2;
    }

    static DatabaseHandle dedupMapOf(CardDaoImpl module) {
        // Only the instance goes into the array. The last argument is the current time in
        // milliseconds truncated to int, not an identity hash.
        return (DatabaseHandle) dispatch(new Object[]{module}, -472411675, 472411678,
                (int) System.currentTimeMillis());
    }

    /**
     * The selector is 1 when step is even and 0 when it is odd. Both branches read the same field.
     */
    static AddMoneyLoginModule addMoneyLoginModuleOf(CardDaoImpl module) {
        int step = accessCounter + 73;
        counter = step % 128;
        AddMoneyLoginModule add2;
        switch (step % 2 == 0 ? 1 : 0) {
            case 0:
                try {
                    add2 = module.addMoneyLoginModule;
                    break;
                } catch (Exception e) {
                    throw e;
                }
            default:
                try {
                    add2 = module.addMoneyLoginModule;
                } catch (Exception e) {
                    throw e;
                }
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        int nextStep = accessCounter + 37;
        counter = nextStep % 128;
        if (nextStep % 2 == 0) {
        }
        return add2;
    }

    /**
     * The branch choice depends on the parity of counter + 15. Both branches read
     * module.transferIbanKeyModule.
     */
    static TransferIbanKeyModule transferIbanKeyModuleOf(CardDaoImpl module) {
        int step = counter + 15;
        accessCounter = step % 128;
        TransferIbanKeyModule add2;
        switch (step % 2 != 0 ? 0 : 1) {
            case 0:
                add2 = module.transferIbanKeyModule;
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
            default:
                add2 = module.transferIbanKeyModule;
                break;
        }
        return add2;
    }

    static TransferDetailsKeyModule transferDetailsKeyModuleOf(CardDaoImpl module) {
        // Same calling pattern as dedupMapOf, with its own pair of codes. The result must be a
        // TransferDetailsKeyModule or null.
        return (TransferDetailsKeyModule) dispatch(new Object[]{module},
                -1477905731, 1477905732, (int) System.currentTimeMillis());
    }

    /**
     * Reads the confirmation-key module. The later counter step picks the branch, 1 for an even
     * step and 0 for an odd one.
     */
    static TransferIbanConfirmationKeyModule transferIbanConfirmationKeyModuleOf(CardDaoImpl module) {
        int step = accessCounter + 19;
        counter = step % 128;
        if (step % 2 == 0) {
        }
        TransferIbanConfirmationKeyModule add2 = module.transferIbanConfirmationKeyModule;
        int branch;
        try {
            int nextStep = counter + 65;
            accessCounter = nextStep % 128;
            branch = nextStep % 2 != 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        switch (branch) {
            case 1:
                break;
            default:
                try {
                    int length = ((Object[]) null).length;
                    break;
                } catch (Throwable e) {
                    throw e;
                }
        }
        return add2;
    }

    // Decodes a string from the encoded byte table into out[0].
    private static void decodeFromTable(short base, short offset, short length, Object[] out) {
        // Each output byte is the running value before the next table entry is subtracted. With
        // length 2, size is 7. With offset 1, reading starts at index 7, so entries 7 through 12
        // are consumed.
        int value = base + 103;
        byte[] table = encodedBytes;
        int position = offset * 3 + 4;
        int size = length * 3 + 1;
        byte[] decoded = new byte[size];
        int written;
        // With a null table the start value is lowered by the start position, and the position
        // moves ahead by one. The loop later indexes the table, though, so a table must be
        // present.
        if (table == null) {
            written = 0;
            value += -position;
            position++;
        } else {
            written = 0;
        }
        while (true) {
            int nextWritten = written + 1;
            decoded[written] = (byte) value;
            // The check comes right after a byte is written. The table is therefore read size - 1
            // times, and the loop ends once exactly size bytes are filled.
            if (nextWritten == size) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into
                // the char of its unsigned value, 0 to 255, with no charset decoding.
                out[0] = new String(decoded, 0);
                return;
            }
            byte delta = table[position];
            written = nextWritten;
            value += -delta;
            position++;
        }
    }

    /**
     * Throws e as whatever type T is inferred to be. At a site that needs no checked exception, T
     * becomes RuntimeException, so a checked Throwable leaves without being declared. The declared
     * return value is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}
