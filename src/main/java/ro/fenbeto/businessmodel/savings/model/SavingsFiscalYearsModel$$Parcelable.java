/*
 * Wraps a SavingsFiscalYearsModel so it can travel through an Android Parcel, with write and read
 * keeping one field order. Both share a ParcelReferenceRegistry. On write, a model the registry
 * already knows is sent as its id alone; otherwise a new id comes first, then a string list (its
 * size, or -1 for null), then two strings. read mirrors this: a known id resolves to the stored
 * object, otherwise the fields are read and the model is built. Values are fetched from the model
 * through ReflectiveAccessor.lookup, keyed by strings that decryptString builds at run time.
 */
package ro.fenbeto.businessmodel.savings.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelWrapper;
import o.ReflectiveAccessor;
import o.DecryptState;
import o.MethodCache;
import common.ParcelReferenceRegistry;

import org.parceler.ParcelerRuntimeException;

public class SavingsFiscalYearsModel$$Parcelable
		implements Parcelable, ParcelWrapper
{
	/**
	 * maskLong, seedInt and maskChar are set by initMasks at class load and XORed into every
	 * character that decryptString produces.
	 */
	private static long maskLong;
	private static int seedInt;
	private static char maskChar;
	private static final byte[] encodedData = {
	};

	private static final int keyLength = 14;
	private static int counterA = 0;
	private static int counterB = 1;

	private static int stateB = 0;
	private static int stateA = 1;
	/**
	 * The wrapped instance. The constructor sets it, getModel and getParcel return it, and
	 * writeToParcel serializes it.
	 */
	private SavingsFiscalYearsModel model;

	@Override
	public Object getParcel()
	{
		int A = stateA + 111;

		stateB = A % 128;

		if (A % 2 != 0)
		{
		}

		SavingsFiscalYearsModel savingsFiscalYearsModel;
		try
		{
			// getParcel hands back the same reference as getModel; the catch rethrows the
			// exception unchanged.
			savingsFiscalYearsModel = getModel();

		}
		catch (Exception ex)
		{
			throw ex;
		}

		int A2 = stateB + 121;

		stateA = A2 % 128;

		if (A2 % 2 == 0)
		{
			((Object) null).hashCode();
		}

		return savingsFiscalYearsModel;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
		// A fresh registry per top-level write means ids only deduplicate objects within this one
		// parcel. The flags are passed on, but write never reads them.
		write(model, parcel, flags, new ParcelReferenceRegistry());

		int A = stateA + 87;
		stateB = A % 128;

		if (A % 2 != 0)
		{
		}
	}

	public static void write(SavingsFiscalYearsModel model, Parcel parcel,
							 int i,
							 ParcelReferenceRegistry parcelReferenceRegistry)
	{
		// An id other than -1 means this model was already written during this pass, so only that
		// id goes out and read resolves it to the same instance.
		int id = parcelReferenceRegistry.getId(model);
		if (id != -1)
		{
			parcel.writeInt(id);
			int A = stateA + 23;
			stateB = A % 128;

			switch (A % 2 != 0 ? 1 : 0)
			{
				case 1:
				{
					int zero = 63 / 0;
					break;
				}
				default:
				{
				}
			}

		}
		else
		{
			// The new id is written before the fields so read sees it first. The fields that
			// follow must stay in the exact order that read consumes them.
			parcel.writeInt(parcelReferenceRegistry.assignId(model));
			new ReflectiveAccessor.Initializer<>();

			char[] chars = {
			};
			char[] chars1 = {
			};
			char[] chars2 = {
			};

			Object[] objects = new Object[1];

			decryptString(chars, 590995969, chars1, (char) 0, chars2,
					objects);

			// A null list is encoded as the count -1 (written in the else branch), which read
			// turns back into a null list rather than an empty one.
			if (ReflectiveAccessor.lookup(SavingsFiscalYearsModel.class, model,
					((String) objects[0]).intern()) != null)
			{
				new ReflectiveAccessor.Initializer<>();

				char[] chars3 = {
				};
				char[] chars4 = {
				};
				char[] chars5 = {
				};

				Object[] objects1 = new Object[1];

				decryptString(chars3, 590995969, chars4, (char) 0, chars5,
						objects1);

				// The size precedes the items so read knows how many strings to pull and can
				// presize its ArrayList.
				parcel.writeInt(((List<String>) ReflectiveAccessor
						.lookup(SavingsFiscalYearsModel.class, model,
								((String) objects1[0]).intern())).size());

				new ReflectiveAccessor.Initializer<>();

				char[] chars6 = {
				};
				char[] chars7 = {
				};
				char[] chars8 = {
				};

				Object[] objects2 = new Object[1];

				decryptString(chars6, 590995969, chars7, (char) 0, chars8,
						objects2);

				for (String item :
						((List<String>) ReflectiveAccessor
								.lookup(SavingsFiscalYearsModel.class, model,
										((String) objects2[0]).intern())))
				{
					parcel.writeString(item);
				}
			}
			else
			{
				parcel.writeInt(-1);
				int A = stateA + 111;
				stateB = A % 128;

				if (A % 2 != 0)
				{
				}
			}

			char[] chars9 = {
			};
			char[] chars10 = {
			};
			char[] chars11 = {
			};

			Object[] objects3 = new Object[1];

			decryptString(chars9, -1051646453, chars10, (char) 0, chars11,
					objects3);

			// These two strings are written in this order; read passes them as the second and
			// third constructor arguments.
			parcel.writeString(((String) ReflectiveAccessor
					.lookup(SavingsFiscalYearsModel.class, model,
							((String) objects3[0]).intern())));

			char[] chars12 = {
			};
			char[] chars13 = {
			};
			char[] chars14 = {
			};

			Object[] objects4 = new Object[1];

			decryptString(chars12, 0, chars13, (char) 0, chars14, objects4);

			parcel.writeString(((String) ReflectiveAccessor
					.lookup(SavingsFiscalYearsModel.class, model,
							((String) objects4[0]).intern())));

		}
	}

	public static SavingsFiscalYearsModel read(Parcel parcel,
											   ParcelReferenceRegistry parcelReferenceRegistry)
	{
		// The first int is always the id that write put in front.
		int int1 = parcel.readInt();
		// A known id returns the stored model when isObjectRef reports false; otherwise the method
		// throws ParcelerRuntimeException with a message built by decryptString.
		if (parcelReferenceRegistry.containsReference(int1))
		{
			int A = stateA + 71;
			stateB = A % 128;

			switch (A % 2 != 0 ? 0 : 1)
			{
				case 0:
				{
					boolean objectRef = parcelReferenceRegistry.isObjectRef(int1);
					((Object) null).hashCode();
					if (!objectRef)
					{
						return (SavingsFiscalYearsModel) parcelReferenceRegistry
								.getObject(int1);
					}
					break;
				}
				default:
				{
					if (!parcelReferenceRegistry.isObjectRef(int1))
					{
						return (SavingsFiscalYearsModel) parcelReferenceRegistry
								.getObject(int1);

					}
				}
			}

			char[] chars = {
			};
			char[] chars1 = {
			};
			char[] chars2 = {
			};

			Object[] objects = new Object[1];

			decryptString(chars, 1120191480, chars1, (char) 61458, chars2,
					objects);

			throw new ParcelerRuntimeException(((String) objects[0]).intern());
		}
		else
		{
			// nextId reserves a registry slot before any field is read. After construction the
			// model is stored under both this reserved id and the id read from the parcel.
			int int3 = parcelReferenceRegistry.nextId();
			ArrayList<String> list;
			int int2 = parcel.readInt();

			// A negative count yields a null list, while zero yields an empty list, matching the
			// -1 marker that write uses for null.
			if (int2 >= 0)
			{
				list = new ArrayList<String>(int2);
				// The loop reads exactly int2 strings and breaks once i reaches int2.
				for (int i = 0; ; )
				{
					if (i < int2)
					{
					}
					else
					{
						break;
					}

					int A = stateB + 121;

					stateA = A % 128;

					if (A % 2 == 0)
					{
					}

					list.add(parcel.readString());
					i++;
				}
			}
			else
			{
				list = null;

				int A = stateA + 69;
				stateB = A % 128;

				switch (A % 2 == 0 ? 0 : 1)
				{
					case 1:
					{
						int zero = 7 / 0;
						break;
					}
					default:
					{
					}
				}

			}

			String string = parcel.readString();
			String string1 = parcel.readString();
			// Argument order (list, first string, second string) must match the write order.
			SavingsFiscalYearsModel savingsFiscalYearsModel = new SavingsFiscalYearsModel(
					list, string, string1);

			parcelReferenceRegistry.putObject(int3, savingsFiscalYearsModel);
			parcelReferenceRegistry.putObject(int1, savingsFiscalYearsModel);
			return savingsFiscalYearsModel;
		}
	}

	// Decodes an obfuscated string into result[0], using reflectively resolved helper methods.
	private static void decryptString(char[] key, int base, char[] data, char secret, char[] target, Object[] result)
	{
		try
		{
			DecryptState state = new DecryptState();
			// Copies are made so the caller's arrays are never changed. key2's first char is XORed
			// with secret, and data2[2] is shifted by base before mixing begins.
			char[] key2 = new char[target.length];
			char[] data2 = new char[key.length];

			System.arraycopy(target, 0, key2, 0, key2.length);
			System.arraycopy(key, 0, data2, 0, data2.length);

			key2[0] ^= secret;
			data2[2] += (char) base;

			int n = data.length;
			// Output is exactly as long as data; each data char yields one output char.
			char[] output = new char[n];

			state.index = 0;

			int A = counterB + 47;
			counterA = A % 128;

			switch (A % 2 != 0 ? 0 : 1)
			{
				default:
				{
				}
			}

			while (state.index < n)
			{
				try
				{
					Object[] args = {state};
					// Each helper Method is resolved once per integer key and stored in
					// MethodCache, so later iterations and later calls skip the reflective lookup.
					Object method = MethodCache.cache.get(-818761910);
					if (method == null)
					{
						Class type = (Class) MethodCache.resolveClass('\uc39f', 589, 59);
						byte b = (byte) 0;
						byte b1 = b;
						Object[] name = new Object[1];
						decodeString(b, b1, b1, name);
						method = type.getMethod((String) name[0], Object.class);
						MethodCache.cache.put(-818761910, method);
					}
					// w and z are indices derived from the current state; w selects from data2 and
					// z from key2 and data2.
					int w = (Integer) ((Method) method).invoke(null, args);

					Object[] args1 = {state};
					Object method1 = MethodCache.cache.get(-1356573093);
					if (method1 == null)
					{
						method1 = ((Class) MethodCache.resolveClass('\0', 109, 14))
								.getMethod("", Object.class);
						MethodCache.cache.put(-1356573093, method1);
					}
					int z = (Integer) ((Method) method1).invoke(null, args1);

					int mixed = key2[state.index % 4] * 32718;
					char c = data2[w];

					Object[] args2 = new Object[3];
					args2[2] = (int) c;
					args2[1] = mixed;
					args2[0] = state;
					Object method2 = MethodCache.cache.get(1813657188);
					if (method2 == null)
					{
						method2 = ((Class) MethodCache.resolveClass('\u951e', 3067, 54))
								.getMethod("", Object.class, int.class, int.class);
						MethodCache.cache.put(1813657188, method2);
					}
					((Method) method2).invoke(null, args2);

					int mixed1 = key2[z] * 32718;
					char c1 = data2[w];

					Object[] args3 = new Object[2];
					args3[1] = (int) c1;
					args3[0] = mixed1;
					Object method3 = MethodCache.cache.get(-1139470247);
					if (method3 == null)
					{
						Class type = (Class) MethodCache.resolveClass('\uf425', 1336, 16);
						byte b = (byte) 0;
						byte b1 = b;
						Object[] name = new Object[1];
						decodeString(b, b1, (byte) (b1 + 1), name);
						method3 = type.getMethod((String) name[0], int.class, int.class);
						MethodCache.cache.put(-1139470247, method3);
					}
					char next = (Character) ((Method) method3).invoke(null, args3);

					// Writing back into data2 and key2 makes every later character depend on the
					// earlier ones, so the loop must run in index order.
					data2[z] = next;
					key2[z] = state.previous;

					// Each output char is the data char XORed with key2[z] and the three masks, so
					// initMasks must have run before the first call.
					output[state.index] = (char) (int) (data[state.index]
							^ key2[z]
							^ (maskLong ^ 0x7e2d2a1262c5630aL)
							^ (int) (seedInt ^ 0x7e2d2a1262c5630aL)
							^ (char) (int) (maskChar ^ 0x7e2d2a1262c5630aL));

					state.index++;

					int A2 = counterB + 79;

					counterA = A2 % 128;

					if (A2 % 2 != 0)
					{
					}
				}
				catch (Throwable th)
				{
					// Method.invoke wraps helper exceptions; throwing the cause surfaces the
					// helper's own exception instead of the wrapper.
					Throwable cause = th.getCause();

					if (cause != null)
					{
						throw cause;
					}
					throw th;
				}

			}

			result[0] = new String(output);
			return;
		}
		catch (Throwable th)
		{
			// rethrow lets checked exceptions escape even though the method declares none.
			throw rethrow(th);
		}
	}

	/**
	 * Runs first in the static block, so the masks are set before CREATOR or any decryptString
	 * call can use them.
	 */
	static void initMasks()
	{
		maskLong = 9091969481185780490L;
		seedInt = -113147538;
		maskChar = '\u630a';
	}

	public SavingsFiscalYearsModel$$Parcelable(SavingsFiscalYearsModel model)
	{
		try
		{
			// Stores the caller's reference as is; later changes to the model show up when it is
			// written.
			this.model
					= model;

			return;
		}
		finally
		{
		}
	}

	static
	{
		initMasks();

		// Each createFromParcel builds a new registry, so references resolve only within one
		// parcel.
		CREATOR = new Creator<SavingsFiscalYearsModel$$Parcelable>()
		{
			@Override
			public SavingsFiscalYearsModel$$Parcelable createFromParcel(
					Parcel parcel)
			{
				return createFromParcelInternal(parcel);
			}

			@Override
			public SavingsFiscalYearsModel$$Parcelable[] newArray(
					int size)
			{
				return newArrayInternal(size);
			}

			public SavingsFiscalYearsModel$$Parcelable createFromParcelInternal(
					Parcel parcel)
			{
				return new SavingsFiscalYearsModel$$Parcelable(
						SavingsFiscalYearsModel$$Parcelable.read(parcel,
								new ParcelReferenceRegistry()));
			}

			public SavingsFiscalYearsModel$$Parcelable[] newArrayInternal(
					int size)
			{
				return new SavingsFiscalYearsModel$$Parcelable[size];
			}
		};

		int A = stateA + 77;
		stateB = A % 128;

		switch (A % 2 != 0 ? 23 : 60)
		{
			case 60:
				break;
			default:
			{
				try
				{
					int z = ((Object[]) null).length;
				}
				finally
				{

				}

			}
		}
	}

	public static final Creator<SavingsFiscalYearsModel$$Parcelable> CREATOR;

	public SavingsFiscalYearsModel getModel()
	{
		int am = stateB + 9;

		stateA = am % 128;

		SavingsFiscalYearsModel savingsFiscalYearsModel1;
		int am2 = (am % 2);

		boolean flag = am2 == 0;

		switch (flag ? 0 : 1)
		{
			case 1:
			{
				// Both branches assign the same field, so the result is always the wrapped model.
				savingsFiscalYearsModel1 = model;
				break;

			}
			default:
			{

				savingsFiscalYearsModel1 = model;

				try
				{
					((Object) null).hashCode();
				}
				finally
				{

				}
			}
		}

		int A3 = stateA + 67;
		stateB = A3 % 128;

		switch (A3 % 2 != 0 ? 38 : 82)
		{
			case 82:
				break;
			default:
			{
				try
				{
					int zero = 78 / 0;
				}
				finally
				{
				}
			}
		}

		return savingsFiscalYearsModel1;
	}

	@Override
	public int describeContents()
	{
		int A = stateB + 115;
		stateA = A % 128;

		if (A % 2 == 0)
		{
		}

		int A2 = stateA + 23;

		stateB = A2 % 128;

		switch (A2 % 2 != 0 ? 79 : 74)
		{
			case 79:
			{
				try
				{
					int z = ((Object[]) null).length;
					break;
				}
				finally
				{
				}

			}
			default:
			{
			}
		}

		// Returns 0, meaning the parcel carries no special contents such as file descriptors.
		return 0;
	}

	// Builds a method name from encodedData into result[0].
	private static void decodeString(short readAndSubstract1, int count, int readAndSubstract, java.lang.Object[] result)
	{
		// The first output byte is total; each later byte adds the next encodedData value to it.
		// For example, count 1 gives dataLength 5, and with readAndSubstract1 0, stackIndex starts
		// at 3, so reads begin at index 4.
		int total = readAndSubstract * 7 + 114;

		byte[] encryptedData = encodedData;

		int dataLength = count * 4 + 1;

		int stackIndex = 3 - readAndSubstract1 * 2;

		byte[] output = new byte[dataLength];

		int idx;
		// With no table, total is replaced by dataLength + stackIndex.
		if (encryptedData == null)
		{
			idx = 0;
			total = dataLength + stackIndex;
		}
		else
		{
			idx = 0;
		}

		while (true)
		{
			int dataIdx = idx + 1;
			output[idx] = (byte) total;
			stackIndex++;

			if (dataIdx == dataLength)
			{
				// The (byte[], int) String constructor uses the given high byte for each char, so
				// every char is its byte masked to 0 to 255.
				result[0] = new String(output, 0);
				return;
			}

			byte b = encryptedData[stackIndex];
			idx = dataIdx;
			total += b;
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// Because of erasure the cast is unchecked and the throwable is thrown unchanged; the
		// RuntimeException return type only lets callers write throw rethrow(th).
		throw (T) thrown;
	}
}
