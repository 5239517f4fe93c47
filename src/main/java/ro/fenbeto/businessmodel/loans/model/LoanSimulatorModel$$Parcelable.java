/*
 * Wraps a LoanSimulatorModel so it can travel through an Android Parcel, writing five string
 * fields and one int field read by name through FieldAccessor, then rebuilding the model with its
 * six-argument constructor. write and read share an IdentityRegistry, so an object already seen is
 * written as its index alone, and read hands back the stored instance for a known index. Field
 * names and the error text are produced at run time by decodeString, which turns characters of Ch
 * into a String through methods looked up by reflection and cached in ReflectionCache. The static
 * initializer runs initTables first, because decodeString reads Ch and key.
 */
package ro.fenbeto.businessmodel.loans.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;

import common.FieldAccessor;
import common.IdentityRegistry;
import shared.IndexHolder;
import common.ModelWrapper;
import o.ReflectionCache;

import org.parceler.ParcelerRuntimeException;

public class LoanSimulatorModel$$Parcelable implements Parcelable, ModelWrapper {
	
	/**
	 * The wrapped instance, set once by the constructor and handed out by getLoanSimulatorModel
	 * and getParcel.
	 */
	private LoanSimulatorModel model;
	/**
	 * Offsets that buildDecodedString adds, one by one, to a running byte value.
	 */
	private static final byte[] decodeBytes = {}
    ;
	private static final int tableSize= 58;

    /**
     * Passed unchanged as the third argument to the per-character reflective call in decodeString;
     * assigned in initTables.
     */
    private static long key;
    /**
     * Character table that decodeString reads from a given offset, one entry per output character.
     */
    private static char[] Ch;
    // Counters that drive the obfuscated control flow
    private static int decodeCounter, decodeState, flowCounter, flowState;

    static{
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        // Runs when the class loads, so Ch and key are set before any write or read can call
        // decodeString.
        initTables();
        int step = flowCounter + 103;
        flowState = step % 128;
    }

	public LoanSimulatorModel$$Parcelable(LoanSimulatorModel loanSimulatorModel) {
		// Stores the reference as given; later changes to the model are seen when it is written.
		model = loanSimulatorModel;
	}

	@Override
	public int describeContents() {
		int step = flowState + 89;
		flowCounter = step % 128;
		step = flowCounter + 35;
		flowState = step % 128;
		if (step % 2 == 0) {
			int unused = 24 / 0;
		}
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel$, int flags) {
		// A fresh registry per top-level write means identity sharing spans only the objects
		// reached from this one call.
		write(model, parcel$, flags, new IdentityRegistry());
		int step = flowCounter + 87;
		flowState = step % 128;
		if (step % 2 == 0) {
			((Object) null).hashCode();
		}
	}

	/**
	 * Writes one of two layouts: a known index alone, or a new index followed by five strings and
	 * one int in fixed order. read consumes the same layout, so both must change together.
	 */
	public static void write(LoanSimulatorModel loanSimulatorModel, Parcel parcel$, int flags, IdentityRegistry identitySet$) {
		// indexOf gives -1 for an object not yet registered, which selects the full layout below.
		int identity = identitySet$.indexOf(((Object)loanSimulatorModel));
		if (identity != -1) {
			int step = flowState + 71;
			flowCounter = step % 128;
			// Back reference: only the existing index goes into the parcel, with no field data.
			parcel$.writeInt(identity);
			if (step % 2 != 0) {
				int length = ((Object[]) null).length;
			}
			step = flowState + 19;
			flowCounter = step % 128;
			if (step % 2 != 0) {
				int length = ((Object[]) null).length;
			}
		} else {
			// add registers the model and returns its new index, which read later receives as
			// stackIndex$.
			parcel$.writeInt(identitySet$.add(((Object)loanSimulatorModel)));
			Object[] fieldName = new Object[1];
			// decodeString puts the field name into fieldName[0]; the interned name then selects
			// the field FieldAccessor reads.
			decodeString(6, '\0', 169, fieldName);
			parcel$.writeString((String) FieldAccessor.getFieldValue(LoanSimulatorModel.class, loanSimulatorModel, ((String) fieldName[0]).intern()));
			fieldName = new Object[1];
			decodeString(8, '\0', 175, fieldName);
			parcel$.writeString((String) FieldAccessor.getFieldValue(LoanSimulatorModel.class, loanSimulatorModel, ((String) fieldName[0]).intern()));
			fieldName = new Object[1];
			decodeString(4, '\u5fae', 183, fieldName);
			parcel$.writeString((String) FieldAccessor.getFieldValue(LoanSimulatorModel.class, loanSimulatorModel, ((String) fieldName[0]).intern()));
			fieldName = new Object[1];
			decodeString(12, '\0', 187, fieldName);
			parcel$.writeString((String) FieldAccessor.getFieldValue(LoanSimulatorModel.class, loanSimulatorModel, ((String) fieldName[0]).intern()));
			fieldName = new Object[1];
			decodeString(15, '\0', 199, fieldName);
			parcel$.writeString((String) FieldAccessor.getFieldValue(LoanSimulatorModel.class, loanSimulatorModel, ((String) fieldName[0]).intern()));
			fieldName = new Object[1];
			decodeString(8, '\ue723', 214, fieldName);
			// The last field is unboxed from Integer, so a null value there throws
			// NullPointerException.
			parcel$.writeInt(((Integer) FieldAccessor.getFieldValue(LoanSimulatorModel.class, loanSimulatorModel, ((String) fieldName[0]).intern())).intValue());
		}
	}

    /**
     * Android finds this static CREATOR to rebuild the wrapper; each createFromParcel starts with
     * its own empty registry.
     */
    public static final Parcelable.Creator<LoanSimulatorModel$$Parcelable> CREATOR = new Parcelable.Creator<LoanSimulatorModel$$Parcelable>() {

        @Override
        public LoanSimulatorModel$$Parcelable createFromParcel(Parcel parcel$) {
            return new LoanSimulatorModel$$Parcelable(read(parcel$, new IdentityRegistry()));
        }

        @Override
        public LoanSimulatorModel$$Parcelable[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new LoanSimulatorModel$$Parcelable[size];
        }

    }
    ;

	public static LoanSimulatorModel read(Parcel parcel$, IdentityRegistry identitySet$) {
		int step = flowState + 101;
		flowCounter = step % 128;
		LoanSimulatorModel model;
		// The first int is always the identity index that write put down, in either layout.
		int stackIndex$ = parcel$.readInt();
		boolean checkCircularReference$ = identitySet$.contains(stackIndex$);
		if (step % 2 != 0) {
			int unused = 41 / 0;
		}
		if (checkCircularReference$) {
			// A reserved index belongs to an object still being read, so reaching it again means
			// the data refers back into itself; read stops with an exception instead of returning
			// a half-built model.
			if (identitySet$.isReserved(stackIndex$)) {
				Object[] message = new Object[1];
				decodeString(169, '\0', 0, message);
				String s$ = ((String) message[0]).intern();
				throw new ParcelerRuntimeException(s$);
			}
			step = flowState + 43;
			flowCounter = step % 128;
			model = ((LoanSimulatorModel)identitySet$.get(stackIndex$));
		} else {
			// Reserving before the fields are read is what lets the check above detect a reference
			// to this object from inside its own data.
			int reservation$ = identitySet$.reserve();
			String firstText = parcel$.readString();
			String secondText = parcel$.readString();
			String thirdText = parcel$.readString();
			String fourthText = parcel$.readString();
			String fifthText = parcel$.readString();
			int number = parcel$.readInt();
			// Constructor arguments follow the exact order write used for the fields.
			model = new LoanSimulatorModel(firstText, secondText, thirdText, fourthText, fifthText, number);
			// Both slots are filled so that later back references resolve to this same instance.
			identitySet$.set(reservation$, model);
			identitySet$.set(stackIndex$, model);
		}
		return model;
	}

	@Override
	public Object getParcel() {
		// Returns the wrapped model through getLoanSimulatorModel, as ModelWrapper requires.
		int step = flowState + 99;
		flowCounter = step % 128;
		LoanSimulatorModel parcel = getLoanSimulatorModel();
		if (step % 2 != 0) {
			int unused = 80 / 0;
		}
		return parcel;
	}

	public LoanSimulatorModel getLoanSimulatorModel() {
		int step = flowState + 91;
		flowCounter = step % 128;
		LoanSimulatorModel current = model;
		if (step % 2 != 0) {
			int length = ((Object[]) null).length;
		}
		return current;
	}
	
    /**
     * Called once from the static initializer; decodeString must not run before it.
     */
    static void initTables() {
        Ch = new char[]{}
        ;
        key = 3724921005397963511L;
    }

 // Builds a string from the byte table; used to resolve reflective method names
 private static void buildDecodedString(byte lengthSeed, byte offsetSeed, int valueSeed, Object[] out) {
        // Both calls in this class pass lengthSeed 0, so length is 1 and the loop stores its first
        // value and returns without reading the table.
        int position = offsetSeed * 3 + 4;
        int value = 116 - valueSeed * 4;
        byte[] table = decodeBytes;
        int index = -1;
        int length = 1 - lengthSeed * 4;
        byte[] result = new byte[length];
        int last = length - 1;
        if (table == null) {
            value = last + position;
            position++;
        }

        while (true) {
            index++;
            result[index] = (byte) value;
            if (index == last) {
                // The two-argument String constructor uses 0 as the high byte of every char, so
                // each byte maps to a char in 0 to 255.
                out[0] = new String(result, 0);
                return;
            }

            value += table[position];
            position++;
        }
    }

    // Decodes a string from the character table through reflectively resolved helpers
    private static void decodeString(int length, char mask, int offset, Object[] out) {
        // First loop: each character of Ch from offset is passed through the first cached method,
        // combined with its index, key and mask by the second, and stored; the third advances
        // holder.index. Second loop narrows each result to a char.
        try {
            IndexHolder holder = new IndexHolder();
            long[] decoded = new long[length];
            holder.index = 0;
            int step = decodeCounter + 125;
            decodeState = step % 128;
            // holder.index moves forward only through the reflective call at the end of each pass,
            // so the loop depends on that call to end.
            while (holder.index < length) {
                int position = holder.index;
                char encoded = Ch[holder.index + offset];
                try {
                    // Each Method is looked up once and kept in ReflectionCache under a fixed int
                    // key; later calls reuse it.
                    Object method = ReflectionCache.methodCache.get(-1906896943);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass('\u8dcc', 1202, 60);
                        Object[] methodName = new Object[1];
                        buildDecodedString((byte) 0, (byte) 0, 1, methodName);
                        method = owner.getMethod((String) methodName[0], int.class);
                        ReflectionCache.methodCache.put(-1906896943, method);
                    }
                    long value = (Long) ((Method) method).invoke(null, new Object[]{(int) encoded});

                    long index = holder.index;
                    Object[] arguments = new Object[4];
                    arguments[3] = (int) mask;
                    arguments[2] = key;
                    arguments[1] = index;
                    arguments[0] = value;
                    method = ReflectionCache.methodCache.get(-1618389283);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass('\ue40a', 123, 24))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(-1618389283, method);
                    }
                    decoded[position] = (Long) ((Method) method).invoke(null, arguments);

                    method = ReflectionCache.methodCache.get(-583565890);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                        Object[] methodName = new Object[1];
                        buildDecodedString((byte) 0, (byte) 0, 0, methodName);
                        method = owner.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-583565890, method);
                    }
                    ((Method) method).invoke(null, new Object[]{holder, holder});
                } catch (Throwable e) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException,
                    // so the cause is rethrown to surface the original exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            char[] chars = new char[decoded.length];
            holder.index = 0;
            step = decodeCounter + 31;
            decodeState = step % 128;
            while (holder.index < length) {
                // The cast keeps only the low 16 bits of each decoded long.
                chars[holder.index] = (char) (int) decoded[holder.index];
                try {
                    Object method = ReflectionCache.methodCache.get(-583565890);
                    if (method == null) {
                        Class owner = (Class) ReflectionCache.loadClass('\0', 456, 37);
                        Object[] methodName = new Object[1];
                        buildDecodedString((byte) 0, (byte) 0, 0, methodName);
                        method = owner.getMethod((String) methodName[0], Object.class, Object.class);
                        ReflectionCache.methodCache.put(-583565890, method);
                    }
                    ((Method) method).invoke(null, new Object[]{holder, holder});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            // Lets checked throwables from reflection leave this method without a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
     * return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    }
