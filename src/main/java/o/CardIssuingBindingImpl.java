/*
 * Binds a title and a subtitle string into a card-issuing layout whose views arrive as an array
 * from adH_, and forwards work to an included header binding. The setters store the value, set a
 * bit in dirtyBits under the instance lock, notify a property id and call the inherited
 * ActivityViewModelLazyKtviewModels1. write() later takes and clears those bits and pushes only
 * the changed texts. The static initializer builds the include table from a string restored by
 * decodeString, which relies on decodeName and on reflective calls cached in ReflectionCache.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.lang.reflect.Method;

public final class CardIssuingBindingImpl extends CardIssuingBinding {

    /**
     * Pending-change mask, read and written only inside synchronized (this); bit 1 marks the
     * header, 2 the title, 4 the subtitle and 8 a full refresh.
     */
    private long dirtyBits;

    /**
     * Include table sized for 8 bound views, filled once in the static block with the header
     * layout at view index 3.
     */
    private static final updateWork.write bindingInfo;

    /**
     * Maps ids of views that carry no bound expression to their slots 4 to 7 in the view array.
     */
    private static final SparseIntArray idIndexes;
    private static final byte[] encodedData = {};
    private static final int seedValue = 16;
    /**
     * Grid alphabet and row width read by decodeString; they are set by initDecodeTables, which
     * must run before any decode.
     */
    private static char[] decodeChars;
    private static char decodeWidth;
    /**
     * Step counters updated with % 128, so each stays in 0..127.
     */
    private static int decodeCounter = 0;
    private static int decodeState = 1;
    private static int flowCounter = 0;
    private static int flowState = 1;
    private final ConstraintLayout rootLayout;

	static {
		// Must come first, because decodeString below reads decodeChars and decodeWidth.
		initDecodeTables();
		bindingInfo = new updateWork.write(8);
		String[] strArr = new String[1];
		char[] pac = {};
		Object[] decoded = new Object[1];
		// Restores the single include name into decoded[0]; intern() then returns the shared
		// String instance for it.
		decodeString((byte) 21, 33, pac, decoded);
		strArr[0] = ((String) decoded[0]).intern();
		// Registers include slot 0 with the restored name, view index 3 and the header layout id.
		bindingInfo.IconCompatParcelizer(0, strArr, new int[]{3}, new int[]{ro.fenbeto.pay.R.layout.layout_credit_card_process_header});
		idIndexes = new SparseIntArray();
		idIndexes.put(ro.fenbeto.pay.R.id.startMargin, 4);
		idIndexes.put(ro.fenbeto.pay.R.id.endMargin, 5);
		idIndexes.put(ro.fenbeto.pay.R.id.cardIssuingDescription, 6);
		idIndexes.put(ro.fenbeto.pay.R.id.cardIssuingInfoIcon, 7);
		int i = flowCounter + 53;
		flowState = i % 128;
	}

	public CardIssuingBindingImpl(getWorkInfosByTag bindingComponent, View view) {
		// Resolves the 8 views of the layout into an array, indexed as in idIndexes and the
		// include table, before delegating.
		this(bindingComponent, view, adH_(bindingComponent, view, 8, bindingInfo, idIndexes));
	}

	private CardIssuingBindingImpl(getWorkInfosByTag bindingComponent, View view, Object[] objArr) {
		// Array slots are 0 root, 1 and 2 the two texts, 3 header, 4 and 5 the margins, 6
		// description and 7 info icon.
		super(bindingComponent, view, (TextView) objArr[6], (LayoutCreditCardProcessHeaderBinding) objArr[3], (ImageView) objArr[7], (TextView) objArr[2], (TextView) objArr[1], (BottomSheetAdapter) objArr[5], (BottomSheetAdapter) objArr[4]);
		// Every bit is set, so nothing counts as clean until the refresh below replaces the mask
		// with 8.
		this.dirtyBits = -1;
		RemoteActionCompatParcelizer(this.header);
		this.titleText.setTag(null);
		this.subtitleText.setTag(null);
		this.rootLayout = (ConstraintLayout) objArr[0];
		this.rootLayout.setTag(null);
		RemoteActionCompatParcelizer(view);
		// Requests a full refresh, so the first write() sets both texts.
		ActivityViewModelLazyKtviewModels2();
	}

	@Override
	public void ActivityViewModelLazyKtviewModels2() {
		synchronized (this) {
			// Assigning rather than OR-ing drops older bits; 8 alone satisfies both masks tested
			// in write().
			this.dirtyBits = 8L;
		}
		this.header.ActivityViewModelLazyKtviewModels2();
		ActivityViewModelLazyKtviewModels1();
	}

	@Override
	public boolean viewModelsdefault() {
		synchronized (this) {
			if (this.dirtyBits != 0) {
				return true;
			}
		}
		// When its own mask is clean, pending work can still sit in the included header.
		return this.header.viewModelsdefault();
	}

	@Override
	public void setTitle(String str) {
		this.title = str;
		synchronized (this) {
			// Bit 2 is caught by mask 10 in write(), so the new title is applied on the next pass.
			this.dirtyBits |= 2;
		}
		notifyPropertyChanged(376);
		super.ActivityViewModelLazyKtviewModels1();
	}

	@Override
	public void setSubtitle(String str) {
		this.subtitle = str;
		synchronized (this) {
			// Bit 4 is caught by mask 12 in write().
			this.dirtyBits |= 4;
		}
		notifyPropertyChanged(377);
		super.ActivityViewModelLazyKtviewModels1();
	}

	@Override
	public boolean write(int i, Object obj, int i2) {
		boolean changed = false;
		switch (i) {
			case 0:
				LayoutCreditCardProcessHeaderBinding changedHeader = (LayoutCreditCardProcessHeaderBinding) obj;
				changed = onHeaderChanged(i2);
				int step = flowState + 99;
				flowCounter = step % 128;
				if (step % 2 != 0) {
					((Object) null).hashCode();
				}
				break;
			default:
				int next = flowState + 77;
				flowCounter = next % 128;
				break;
		}
		return changed;
	}

	private boolean onHeaderChanged(int i) {
		if (i != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyBits |= 1;
		}
		return true;
	}

	@Override
	public void write() {
		long j;
		synchronized (this) {
			// Snapshot and clear happen under one lock, so a setter running concurrently sets its
			// bit again for the next pass instead of losing it.
			j = this.dirtyBits;
			this.dirtyBits = 0;
		}
		String str3 = this.title;
		String str4 = this.subtitle;
		// Mask 10 is title bit 2 plus refresh bit 8; for example, a mask of 4 skips the title and
		// only passes 4 & 12 to set the subtitle.
		long j2 = j & 10;
		if (j2 != 0) {
			dependencies.adR_(this.titleText, str3);
		}
		if ((j & 12) != 0) {
			dependencies.adR_(this.subtitleText, str4);
		}
		// Runs on every pass after the texts, whatever bits were set.
		IconCompatParcelizer(this.header);
	}

	static void initDecodeTables() {
		decodeChars = new char[]{};
		decodeWidth = '\u54b0';
	}

	/* Restores an encoded string: character pairs are substituted through a character grid, then XOR-masked. */
	private static void decodeString(byte shift, int length, char[] input, Object[] out) {
		try {
			CipherPair pair = new CipherPair();
			char[] table = decodeChars;
			Throwable failure;
			// Any reflective step that fails leaves this labelled block with its exception in
			// failure; normal completion returns from inside it.
			decode: {
				char[] alphabet;
				// With a table present, each grid entry is mapped through a cached reflective
				// int-to-char method; the loop starts at 0 or 1 depending on the step counter.
				if (table != null) {
					int step = decodeState + 23;
					decodeCounter = step % 128;
					int start = step % 2 != 0 ? 1 : 0;
					int size = table.length;
					alphabet = new char[size];
					for (int k = start; k < size; k++) {
						char mapped;
						try {
							Object[] args = {(int) table[k]};
							// Reflected Method objects are cached by integer key, so class loading
							// and name building happen once per key.
							Object method = ReflectionCache.methods.get(592732776);
							if (method == null) {
								Class<?> type = (Class<?>) ReflectionCache.loadClass('\ud32b', 419, 37);
								byte first = (byte) (seedValue | 0x25);
								byte second = (byte) 0;
								Object[] name = new Object[1];
								decodeName(first, second, second, name);
								method = type.getMethod((String) name[0], int.class);
								ReflectionCache.methods.put(592732776, method);
							}
							mapped = (Character) ((Method) method).invoke(null, args);
						} catch (Throwable e) {
							failure = e;
							break decode;
						}
						alphabet[k] = mapped;
					}
					int next = decodeCounter + 23;
					decodeState = next % 128;
				} else {
					alphabet = table;
				}
				char width;
				try {
					Object[] args = {(int) decodeWidth};
					Object method = ReflectionCache.methods.get(592732776);
					if (method == null) {
						Class<?> type = (Class<?>) ReflectionCache.loadClass('\ud32b', 419, 37);
						byte first = (byte) (seedValue | 0x25);
						byte second = (byte) 0;
						Object[] name = new Object[1];
						decodeName(first, second, second, name);
						method = type.getMethod((String) name[0], int.class);
						ReflectionCache.methods.put(592732776, method);
					}
					// The grid row width goes through the same mapping as the alphabet.
					width = (Character) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					failure = e;
					break decode;
				}
				char[] result = new char[length];
				// For an odd length, the decrementing branch handles the last character alone by
				// subtracting shift and shortens length by one, so the pair loop reads only full
				// pairs.
				if (length % 2 != 0) {
					int step = decodeCounter + 3;
					decodeState = step % 128;
					if (step % 2 == 0) {
						length += 32;
						result[length] = (char) (input[length] / shift);
					} else {
						length--;
						result[length] = (char) (input[length] - shift);
					}
				}
				if (length > 1) {
					pair.position = 0;
					while (pair.position < length) {
						pair.first = input[pair.position];
						pair.second = input[pair.position + 1];
						// Identical characters skip the grid: each is just shifted down by shift.
						if (pair.first == pair.second) {
							int step = decodeCounter + 13;
							decodeState = step % 128;
							result[pair.position] = (char) (pair.first - shift);
							result[pair.position + 1] = (char) (pair.second - shift);
						} else {
							int column;
							try {
								// The result of this cached reflective call is compared with
								// pair.secondColumn to choose among the three cases below.
								Object[] args = {pair, pair, (int) width, pair, pair, (int) width, pair, pair, (int) width, pair, pair, (int) width, pair};
								Object method = ReflectionCache.methods.get(-40273166);
								if (method == null) {
									Class<?> type = (Class<?>) ReflectionCache.loadClass('\ue776', 1352, 16);
									byte first = (byte) 0;
									byte second = (byte) first;
									Object[] name = new Object[1];
									decodeName(first, second, second, name);
									method = type.getMethod((String) name[0], Object.class, Object.class, int.class,
											Object.class, Object.class, int.class, Object.class, Object.class,
											int.class, Object.class, Object.class, int.class, Object.class);
									ReflectionCache.methods.put(-40273166, method);
								}
								column = (Integer) ((Method) method).invoke(null, args);
							} catch (Throwable e) {
								failure = e;
								break decode;
							}
							// In the matching-column case, the first index comes from another
							// cached reflective call and the second from row * width + column.
							if (column == pair.secondColumn) {
								int step = decodeState + 61;
								decodeCounter = step % 128;
								int firstIndex;
								try {
									Object[] args = {pair, pair, (int) width, (int) width, pair, pair, (int) width, (int) width, pair, (int) width, pair};
									Object method = ReflectionCache.methods.get(2034981593);
									if (method == null) {
										Class<?> type = (Class<?>) ReflectionCache.loadClass('\0', 147, 14);
										byte first = (byte) 2;
										byte second = (byte) (first - 2);
										Object[] name = new Object[1];
										decodeName(first, second, second, name);
										method = type.getMethod((String) name[0], Object.class, Object.class,
												int.class, int.class, Object.class, Object.class,
												int.class, int.class, Object.class, int.class,
												Object.class);
										ReflectionCache.methods.put(2034981593, method);
									}
									firstIndex = (Integer) ((Method) method).invoke(null, args);
								} catch (Throwable e) {
									failure = e;
									break decode;
								}
								int secondIndex = pair.secondRow * width + pair.secondColumn;
								result[pair.position] = alphabet[firstIndex];
								result[pair.position + 1] = alphabet[secondIndex];
							} else if (pair.firstRow == pair.secondRow) {
								// Same row: shift both columns one step to the left.
								pair.firstColumn = (pair.firstColumn + width - 1) % width;
								// With width 5, column 0 wraps to (0 + 5 - 1) % 5 = 4; adding
								// width first keeps the value non-negative.
								pair.secondColumn = (pair.secondColumn + width - 1) % width;
								int firstIndex = pair.firstRow * width + pair.firstColumn;
								int secondIndex = pair.secondRow * width + pair.secondColumn;
								result[pair.position] = alphabet[firstIndex];
								result[pair.position + 1] = alphabet[secondIndex];
							} else {
								// Different rows and columns: swap the columns.
								int firstIndex = pair.firstRow * width + pair.secondColumn;
								int secondIndex = pair.secondRow * width + pair.firstColumn;
								result[pair.position] = alphabet[firstIndex];
								result[pair.position + 1] = alphabet[secondIndex];
							}
						}
						pair.position += 2;
					}
				}
				for (int k = 0; k < result.length; k++) {
					int step = decodeState + 33;
					decodeCounter = step % 128;
					// Every character, including one handled alone, is XORed with the same
					// constant as the last step.
					result[k] ^= 0x359a;
				}
				String text = new String(result);
				int step = decodeState + 71;
				decodeCounter = step % 128;
				if (step % 2 != 0) {
					int size = ((Object[]) null).length;
					out[0] = text;
				} else {
					out[0] = text;
				}
				return;
			}
			// Reflective invocation wraps exceptions thrown by the target, so the cause is thrown
			// when there is one.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable thrown) {
			// Going through rethrow lets checked throwables leave without a throws clause.
			throw rethrow(thrown);
		}
	}

	/* Builds a name from the encoded byte table, starting at the given seed. */
	private static void decodeName(short s, int i, byte b, Object[] objArr) {
		// Reading starts at offset i*4+4 in encodedData, and the output has b*2+1 bytes; for b = 2
		// that is 5 bytes.
		int i2 = (i * 4) + 4;
		int i3 = (b * 2) + 1;
		byte[] bArr = encodedData;
		// The first byte is s + 65; each later byte adds the next table entry to the running
		// total, truncated to a byte when stored.
		int i4 = s + 65;
		byte[] bArr2 = new byte[i3];
		int i5 = i3 - 1;
		int i6 = 0;
		if (bArr == null) {
			i4 += i2;
			i2++;
			i6 = 0;
		}
		while (true) {
			bArr2[i6] = (byte) i4;
			if (i6 == i5) {
				// The String constructor with high byte 0 turns each byte into the char with that
				// low byte, read as unsigned.
				objArr[0] = new String(bArr2, 0);
				return;
			} else {
				i4 += bArr[i2];
				i2++;
				i6++;
			}
		}
	}

	/**
	 * The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown
	 * unchanged; the RuntimeException return type lets callers write throw rethrow(e).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
