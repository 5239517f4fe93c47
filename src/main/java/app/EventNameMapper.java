/*
 * Turns a TrackingEvent constant into an event-name string for the EventMapper contract, and also
 * offers an empty list of classes. The private toString method checks for null first and then
 * switches on the enum. Each listed constant rebuilds its name through buildStringFromChars, which
 * writes into a one-element array, and then interns the result. An unlisted constant throws
 * IllegalArgumentException. Both public and private methods also update the two static counters,
 * stateFirst and stateSecond, on some paths, but the counters never change which string is
 * returned.
 */
package app;
import java.util.Collections;
import java.util.List;

/**
 * Declared final, so no subclass can change the mapping; it gets its EventMapper role only through
 * the interface it implements.
 */
public final class EventNameMapper implements EventMapper {
	// Counters that only drive opaque branches.
	static int stateFirst;
	/**
	 * Every write to either counter in this class stores a sum of non-negative ints mod 128.
	 * Starting from the int default of 0, they therefore stay within 0..127 under this class's own
	 * writes, and no sum can overflow.
	 */
	static int stateSecond;
	/**
	 * Final and initialised to null in its declaration, so it holds null for the whole life of
	 * every instance.
	 */
	private final EventStore module = null;

	/**
	 * Returns an empty, immutable list from Collections.emptyList(), so a caller that tries to add
	 * to it gets UnsupportedOperationException. Before returning, it advances both counters.
	 */
	public static List<Class<?>> emptyClasses() {
		// Worked example: with stateSecond at 0, stateCopy is 109, so stateFirst becomes 109 % 128
		// = 109. The branch that tests oddness has no body, so neither parity changes the result.
		int stateCopy = stateSecond + 109;
		stateFirst = stateCopy % 128;
		if (stateCopy % 2 != 0) {
		};
		// The catch only rethrows the same exception, so anything raised inside the try reaches
		// the caller unchanged. Because the try body throws no checked exception, Java's precise
		// rethrow lets this compile without a throws clause.
		try {
			List<Class<?>> list = Collections.emptyList();
			// Continuing the example: 109 + 41 = 150, so stateSecond becomes 150 % 128 = 22. The
			// list was already chosen on the previous line, so this update cannot affect what is
			// returned.
			int stateCopy1 = stateFirst + 41;
			stateSecond = stateCopy1 % 128;
			int i = stateCopy1 % 2;
			return list;
		} catch (Exception exception) {
			throw exception;
		}
	}

	// Maps an event to its decoded string; a null event yields null.
	private String toString(TrackingEvent value) {
		String string = null;
		// The null check has to come before the enum switch, because a switch on a null enum
		// reference throws NullPointerException. A null value picks 26 and reaches the case 26
		// branch, which leaves string as null. Any non-null value picks 10, which has no case
		// label of its own and so falls to the outer default that holds the real mapping.
		int i = value == null ? 26 : 10;
		switch (i) {
			default:
				// Each case ends in break or throw, so the order of the case labels has no effect.
				// A constant maps to exactly one decoded name, and any constant without a label
				// goes to the inner default.
				switch (value) {
					case TAB_CARDS:
						// Each case follows the same steps: allocate a one-element Object array as
						// an out-parameter, let buildStringFromChars fill slot 0, cast that slot
						// to String, and intern it. Interning makes equal names share one pooled
						// instance. The cast throws ClassCastException if slot 0 holds a
						// non-String, and intern throws NullPointerException if it holds null.
						Object[] objArr = new Object[1];
						buildStringFromChars(9, (char) 0, 1728, objArr);
						string = ((String) objArr[0]).intern();
						break;

					case PROMO_INCREASE_CC_ACCEPTED:
						Object[] objArr1 = new Object[1];
						buildStringFromChars(26, (char) 0, 760, objArr1);
						string = ((String) objArr1[0]).intern();
						break;

					case PROMO_OFFER_ACCEPTED:
						Object[] objArr2 = new Object[1];
						buildStringFromChars(20, (char) 0, 297, objArr2);
						string = ((String) objArr2[0]).intern();
						break;

					case PROMO_NON_BT_CARD_ACCEPTED:
						Object[] objArr3 = new Object[1];
						buildStringFromChars(26, (char) 0, 481, objArr3);
						string = ((String) objArr3[0]).intern();
						break;

					case PROMO_OFFER_CC_DISMISSED:
						Object[] objArr4 = new Object[1];
						buildStringFromChars(24, (char) 33440, 836, objArr4);
						string = ((String) objArr4[0]).intern();
						break;

					case PROMO_BALANCE_DISMISSED:
						Object[] objArr5 = new Object[1];
						buildStringFromChars(23, (char) 0, 1307, objArr5);
						string = ((String) objArr5[0]).intern();
						break;

					case PROMO_KIDDO_ACCEPTED:
						Object[] objArr6 = new Object[1];
						buildStringFromChars(20, (char) 0, 154, objArr6);
						string = ((String) objArr6[0]).intern();
						break;

					case TRXHISTB_TABCARDSROUNDUP:
						Object[] objArr7 = new Object[1];
						buildStringFromChars(24, (char) 0, 1577, objArr7);
						string = ((String) objArr7[0]).intern();
						break;

					case TRXHISTSEARCH_TABACCOUNTS:
						Object[] objArr8 = new Object[1];
						buildStringFromChars(25, (char) 0, 1394, objArr8);
						string = ((String) objArr8[0]).intern();
						// Advances the counters after the name is already set, so the returned
						// string is unaffected. With stateSecond at 22, obj4 is 127 and stateFirst
						// becomes 127.
						int obj4 = stateSecond + 105;
						stateFirst = obj4 % 128;
						if (obj4 % 2 != 0) {
						}
						break;

					case AUTHORIZATION_PIN_RESET:
						Object[] objArr9 = new Object[1];
						buildStringFromChars(23, (char) 0, 50, objArr9);
						string = ((String) objArr9[0]).intern();
						break;

					case TRXHIST_TABCARDS:
						Object[] objArr10 = new Object[1];
						buildStringFromChars(16, (char) 0, 1634, objArr10);
						string = ((String) objArr10[0]).intern();
						break;

					case LOGIN_APP:
						Object[] objArr11 = new Object[1];
						buildStringFromChars(9, (char) 6030, 1789, objArr11);
						string = ((String) objArr11[0]).intern();
						break;

					case TRXHIST_TABACCOUNTSSEEALL:
						Object[] objArr12 = new Object[1];
						buildStringFromChars(25, (char) 0, 1513, objArr12);
						string = ((String) objArr12[0]).intern();
						break;

					case PROMO_ROVIGNETTE_ACCEPTED:
						Object[] objArr13 = new Object[1];
						buildStringFromChars(25, (char) 43898, 1064, objArr13);
						string = ((String) objArr13[0]).intern();
						break;

					case LOGIN_AUTHP2P:
						Object[] objArr14 = new Object[1];
						buildStringFromChars(13, (char) 0, 1737, objArr14);
						string = ((String) objArr14[0]).intern();
						break;

					case PROMO_CARD_SAVED_DISMISSED:
						Object[] objArr15 = new Object[1];
						buildStringFromChars(26, (char) 8762, 624, objArr15);
						string = ((String) objArr15[0]).intern();
						break;

					case TRXHISTB_TABDEPOSITSECONOMIIROUNDUP:
						Object[] objArr16 = new Object[1];
						buildStringFromChars(35, (char) 36560, 1459, objArr16);
						string = ((String) objArr16[0]).intern();
						break;

					case PROMO_INCREASE_OVD_DISMISSED:
						Object[] objArr17 = new Object[1];
						buildStringFromChars(28, (char) 0, 887, objArr17);
						string = ((String) objArr17[0]).intern();
						break;

					case TAB_INVESTMENTS:
						Object[] objArr18 = new Object[1];
						buildStringFromChars(15, (char) 0, 1680, objArr18);
						string = ((String) objArr18[0]).intern();
						break;

					case AUTHORIZATION_PIN_CHANGE:
						Object[] objArr19 = new Object[1];
						buildStringFromChars(24, (char) 1343, 73, objArr19);
						string = ((String) objArr19[0]).intern();
						break;

					case PROMO_ROVIGNETTE_DISMISSED:
						Object[] objArr20 = new Object[1];
						buildStringFromChars(26, (char) 60346, 1089, objArr20);
						string = ((String) objArr20[0]).intern();
						break;

					case PROMO_NON_BT_CARD_DISMISSED:
						Object[] objArr21 = new Object[1];
						buildStringFromChars(27, (char) 42612, 507, objArr21);
						string = ((String) objArr21[0]).intern();
						break;

					case PROMO_SIM_DISMISSED:
						Object[] objArr22 = new Object[1];
						buildStringFromChars(19, (char) 0, 1186, objArr22);
						string = ((String) objArr22[0]).intern();
						break;

					case PROMO_ADD_CARD_DISMISSED:
						Object[] objArr23 = new Object[1];
						buildStringFromChars(24, (char) 22341, 218, objArr23);
						string = ((String) objArr23[0]).intern();
						break;

					case PROMO_FX_EXCHANGE_ACCEPTED:
						Object[] objArr24 = new Object[1];
						buildStringFromChars(26, (char) 17233, 650, objArr24);
						string = ((String) objArr24[0]).intern();
						break;

					case TRXHISTB_TABCARDS:
						Object[] objArr25 = new Object[1];
						buildStringFromChars(17, (char) 55417, 1650, objArr25);
						string = ((String) objArr25[0]).intern();
						break;

					case LOGIN_AUTHCALLCENTER:
						Object[] objArr26 = new Object[1];
						buildStringFromChars(20, (char) 0, 1750, objArr26);
						string = ((String) objArr26[0]).intern();
						// With stateFirst at 127, i1 is 154 and stateSecond becomes 26. Because
						// 154 is even, the switch below selects '-' and runs its default branch;
						// an odd i1 selects '\t' and breaks at once. Both paths end at the same
						// break, with string already set.
						int i1 = stateFirst + 27;
						stateSecond = i1 % 128;
						switch (i1 % 2 == 0 ? '-' : '\t') {
							case '\t':
								break;

							// Only reads the array's length, which cannot throw on a non-null
							// array, so string is returned the same as on the '\t' path.
							default:
								try {
									int dep = objArr26.length;
								} catch (Throwable throwable) {
									throw throwable;
								}
						};
						break;

					case TAB_DEPOSITS:
						Object[] objArr27 = new Object[1];
						buildStringFromChars(12, (char) 48335, 1704, objArr27);
						string = ((String) objArr27[0]).intern();
						break;

					case PROMO_TRAVEL_DISMISSED:
						Object[] objArr28 = new Object[1];
						buildStringFromChars(22, (char) 46823, 1263, objArr28);
						string = ((String) objArr28[0]).intern();
						break;

					case PROMO_HOLDER_DISMISSED:
						Object[] objArr29 = new Object[1];
						buildStringFromChars(22, (char) 0, 414, objArr29);
						string = ((String) objArr29[0]).intern();
						break;

					case PROMO_VIRTUAL_CARD_DISMISSED:
						Object[] objArr30 = new Object[1];
						buildStringFromChars(28, (char) 0, 365, objArr30);
						string = ((String) objArr30[0]).intern();
						break;

					case TRXHIST_TABCREDITS:
						Object[] objArr31 = new Object[1];
						buildStringFromChars(18, (char) 0, 1441, objArr31);
						string = ((String) objArr31[0]).intern();
						break;

					case PROMO_INVESTMENTS_ACCEPTED:
						Object[] objArr32 = new Object[1];
						buildStringFromChars(26, (char) 0, 1115, objArr32);
						string = ((String) objArr32[0]).intern();
						break;

					case PROMO_FX_EXCHANGE_DISMISSED:
						Object[] objArr33 = new Object[1];
						buildStringFromChars(27, (char) 0, 676, objArr33);
						string = ((String) objArr33[0]).intern();
						break;

					case PROMO_TRAVEL_ACCEPTED:
						Object[] objArr34 = new Object[1];
						buildStringFromChars(21, (char) 0, 1242, objArr34);
						string = ((String) objArr34[0]).intern();
						break;

					case PROMO_OFFER_OVD_DISMISSED:
						Object[] objArr35 = new Object[1];
						buildStringFromChars(25, (char) 0, 939, objArr35);
						string = ((String) objArr35[0]).intern();
						break;

					case PROMO_VIEW_ACCOUNTS_DISMISSED:
						Object[] objArr36 = new Object[1];
						buildStringFromChars(29, (char) 0, 731, objArr36);
						string = ((String) objArr36[0]).intern();
						break;

					case TAB_ACCOUNTS:
						Object[] objArr37 = new Object[1];
						buildStringFromChars(12, (char) 21763, 1716, objArr37);
						string = ((String) objArr37[0]).intern();
						break;

					case PROMO_SAVINGS_DISMISSED:
						Object[] objArr38 = new Object[1];
						buildStringFromChars(23, (char) 0, 1041, objArr38);
						string = ((String) objArr38[0]).intern();
						break;

					case TRXHIST_TABDEPOSITS:
						Object[] objArr39 = new Object[1];
						buildStringFromChars(19, (char) 0, 1494, objArr39);
						string = ((String) objArr39[0]).intern();
						break;

					case PROMO_KIDDO_DISMISSED:
						Object[] objArr40 = new Object[1];
						buildStringFromChars(21, (char) 0, 174, objArr40);
						string = ((String) objArr40[0]).intern();
						break;

					case PROMO_OFFER_DISMISSED:
						Object[] objArr41 = new Object[1];
						buildStringFromChars(21, (char) 37095, 317, objArr41);
						string = ((String) objArr41[0]).intern();
						break;

					case TRXHISTSEARCH_TABDEPOSITS:
						Object[] objArr42 = new Object[1];
						buildStringFromChars(25, (char) 30331, 1369, objArr42);
						string = ((String) objArr42[0]).intern();
						break;

					case PROMO_CHATBOT_DISMISSED:
						Object[] objArr43 = new Object[1];
						buildStringFromChars(23, (char) 0, 458, objArr43);
						string = ((String) objArr43[0]).intern();
						break;

					case TRXHISTSEARCH_TABCARDS:
						Object[] objArr44 = new Object[1];
						buildStringFromChars(22, (char) 30050, 1419, objArr44);
						string = ((String) objArr44[0]).intern();
						break;

					case PROMO_ADD_CARD_ACCEPTED:
						Object[] objArr45 = new Object[1];
						buildStringFromChars(23, (char) 49394, 195, objArr45);
						string = ((String) objArr45[0]).intern();
						break;

					case PROMO_P2P_TRANSFERS_ACCEPTED:
						Object[] objArr46 = new Object[1];
						buildStringFromChars(28, (char) 0, 97, objArr46);
						string = ((String) objArr46[0]).intern();
						break;

					case PROMO_CARD_SAVED_ACCEPTED:
						Object[] objArr47 = new Object[1];
						buildStringFromChars(25, (char) 5236, 599, objArr47);
						string = ((String) objArr47[0]).intern();
						break;

					case PROMO_CHATBOT_ACCEPTED:
						Object[] objArr48 = new Object[1];
						buildStringFromChars(22, (char) 0, 436, objArr48);
						string = ((String) objArr48[0]).intern();
						break;

					case TRXHISTB_TABACCOUNTS:
						Object[] objArr49 = new Object[1];
						buildStringFromChars(20, (char) 18423, 1557, objArr49);
						string = ((String) objArr49[0]).intern();
						break;

					case PROMO_VIRTUAL_CARD_ACCEPTED:
						Object[] objArr50 = new Object[1];
						buildStringFromChars(27, (char) 0, 338, objArr50);
						string = ((String) objArr50[0]).intern();
						break;

					case PROMO_INCREASE_OVD_ACCEPTED:
						Object[] objArr51 = new Object[1];
						buildStringFromChars(27, (char) 233, 860, objArr51);
						string = ((String) objArr51[0]).intern();
						break;

					case PROMO_RCA_DISMISSED:
						Object[] objArr52 = new Object[1];
						buildStringFromChars(19, (char) 34256, 1223, objArr52);
						string = ((String) objArr52[0]).intern();
						break;

					case PROMO_SAVINGS_ACCEPTED:
						Object[] objArr53 = new Object[1];
						buildStringFromChars(22, (char) 0, 1019, objArr53);
						string = ((String) objArr53[0]).intern();
						break;

					case TRXHISTBP2P_TABCARDSMONEYTRANSFER:
						Object[] objArr54 = new Object[1];
						buildStringFromChars(33, (char) 0, 1601, objArr54);
						string = ((String) objArr54[0]).intern();
						break;

					case PROMO_RCA_ACCEPTED:
						Object[] objArr55 = new Object[1];
						buildStringFromChars(18, (char) 0, 1205, objArr55);
						string = ((String) objArr55[0]).intern();
						break;

					case LOGIN_AUTHTRXONLINE:
						Object[] objArr56 = new Object[1];
						buildStringFromChars(19, (char) 0, 1770, objArr56);
						string = ((String) objArr56[0]).intern();
						break;

					case PROMO_BILL_PAYMENT_ACCEPTED:
						Object[] objArr57 = new Object[1];
						buildStringFromChars(27, (char) 0, 964, objArr57);
						string = ((String) objArr57[0]).intern();
						break;

					case PROMO_BILL_PAYMENT_DISMISSED:
						Object[] objArr58 = new Object[1];
						buildStringFromChars(28, (char) 55502, 991, objArr58);
						string = ((String) objArr58[0]).intern();
						break;

					case PROMO_P2P_TRANSFERS_DISMISSED:
						Object[] objArr60 = new Object[1];
						buildStringFromChars(29, (char) 0, 125, objArr60);
						string = ((String) objArr60[0]).intern();
						break;

					case PROMO_OFFER_OVD_ACCEPTED:
						Object[] objArr61 = new Object[1];
						buildStringFromChars(24, (char) 0, 915, objArr61);
						string = ((String) objArr61[0]).intern();
						break;

					case PROMO_RECURRENT_PAYMENT_ACCEPTED:
						Object[] objArr62 = new Object[1];
						buildStringFromChars(32, (char) 58430, 534, objArr62);
						string = ((String) objArr62[0]).intern();
						break;

					case PROMO_VIEW_ACCOUNTS_ACCEPTED:
						Object[] objArr65 = new Object[1];
						buildStringFromChars(28, (char) 52141, 703, objArr65);
						string = ((String) objArr65[0]).intern();
						break;

					case PROMO_RECURRENT_PAYMENT_DISMISSED:
						Object[] objArr66 = new Object[1];
						buildStringFromChars(33, (char) 47594, 566, objArr66);
						string = ((String) objArr66[0]).intern();
						break;

					case BTHUB:
						Object[] objArr67 = new Object[1];
						buildStringFromChars(5, (char) 0, 1667, objArr67);
						string = ((String) objArr67[0]).intern();
						break;

					case TAB_KIDS:
						Object[] objArr68 = new Object[1];
						buildStringFromChars(8, (char) 27909, 1672, objArr68);
						string = ((String) objArr68[0]).intern();
						break;

					case PROMO_INCREASE_CC_DISMISSED:
						Object[] objArr70 = new Object[1];
						buildStringFromChars(27, (char) 0, 786, objArr70);
						string = ((String) objArr70[0]).intern();
						break;

					case PROMO_OFFER_CC_ACCEPTED:
						Object[] objArr72 = new Object[1];
						buildStringFromChars(23, (char) 39346, 813, objArr72);
						string = ((String) objArr72[0]).intern();
						break;

					case PROMO_INVESTMENTS_DISMISSED:
						Object[] objArr73 = new Object[1];
						buildStringFromChars(27, (char) 32544, 1141, objArr73);
						string = ((String) objArr73[0]).intern();
						break;

					case PROMO_SIM_ACCEPTED:
						Object[] objArr74 = new Object[1];
						buildStringFromChars(18, (char) 41152, 1168, objArr74);
						string = ((String) objArr74[0]).intern();
						break;

					case PROMO_BALANCE_ACCEPTED:
						Object[] objArr75 = new Object[1];
						buildStringFromChars(22, (char) 0, 1285, objArr75);
						string = ((String) objArr75[0]).intern();
						break;

					case PROMO_HOLDER_ACCEPTED:
						Object[] objArr77 = new Object[1];
						buildStringFromChars(21, (char) 53467, 393, objArr77);
						string = ((String) objArr77[0]).intern();
						break;

					case PROMO_LOAN_DISMISSED:
						Object[] objArr78 = new Object[1];
						buildStringFromChars(20, (char) 19668, 1349, objArr78);
						string = ((String) objArr78[0]).intern();
						break;

					case PROMO_LOAN_ACCEPTED:
						Object[] objArr82 = new Object[1];
						buildStringFromChars(19, (char) 0, 1330, objArr82);
						string = ((String) objArr82[0]).intern();
						break;

					case TAB_LOANS:
						Object[] objArr83 = new Object[1];
						buildStringFromChars(9, (char) 29590, 1695, objArr83);
						string = ((String) objArr83[0]).intern();
						break;

					case PROMO_PAY_INVOICES_DISMISSED:
						Object[] objArr84 = new Object[1];
						buildStringFromChars(28, (char) 0, 269, objArr84);
						string = ((String) objArr84[0]).intern();
						break;

					case PROMO_PAY_INVOICES_ACCEPTED:
						Object[] objArr85 = new Object[1];
						buildStringFromChars(27, (char) 31007, 242, objArr85);
						string = ((String) objArr85[0]).intern();
						break;

					// Listed last, after the promo cases, but it behaves like any other label
					// because each case breaks. It maps TRXHIST_TABACCOUNTS to its own decoded
					// name.
					case TRXHIST_TABACCOUNTS:
						Object[] objArr79 = new Object[1];
						buildStringFromChars(19, (char) 58075, 1538, objArr79);
						string = ((String) objArr79[0]).intern();
						break;

					// Reached only for a non-null constant with no label above. The argument is
					// null-checked earlier, so this is the one way a non-null input fails instead
					// of producing a name.
					default:
						Object[] toString1 = new Object[1];
						buildStringFromChars(50, (char) 6585, 0, toString1);
						String string1 = ((String) toString1[0]).intern();
						// The message is the decoded prefix followed by the constant's own
						// toString(), which StringBuilder.append(Object) inserts through
						// String.valueOf. The caller therefore sees which constant has no mapping.
						String valueT = new StringBuilder(string1).append(value).toString();
						throw new IllegalArgumentException(valueT);
				};
				// Leaves the outer switch after a mapped case, so control reaches the return with
				// string set and does not fall through into case 26.
				break;
			// Taken only when value was null.
			case 26:
				// Example: with stateFirst at 109, stateCopy is 212 and stateSecond becomes 84.
				// The branch taken for an even sum only declares a local null, so string stays
				// null whatever the parity.
				int stateCopy = stateFirst + 103;
				stateSecond = stateCopy % 128;
				if (stateCopy % 2 == 0) {
					try {
						String str = null;
					} catch (Throwable throwable) {
						throw throwable;
					}
				}
				break;
		}
		// The result is null only for a null event. For every listed constant it is the interned
		// decoded name, because intern would have thrown on a null slot before this point. For an
		// unlisted constant the method has already thrown, so it never returns here.
		return string;
	}
}
