/*
 * A singleton check that returns true only for a fixed set of int codes and false for all others.
 * The two switch groups are tested one after the other. Example: 9 and 15000 return true, while 7
 * returns false.
 */
package o;

final class OnDialogButtonClickListener implements VisaCvmVerifyingEntity {

	static final VisaCvmVerifyingEntity INSTANCE = new OnDialogButtonClickListener();

	@Override
	public final boolean isInRange(int i) {
		switch (i) {
			case 200:
			case 300:
			case 302:
			case 304:
			case 305:
			case 312:
			case 15000:
				return true;
			default:
				switch (i) {
					case 0:
					case 1:
					case 2:
					case 3:
					case 4:
					case 5:
					case 6:
					case 9:
					case 10:
					case 11:
					case 12:
					case 13:
					case 43:
					case 44:
					case 45:
					case 220:
					case 221:
					case 222:
					case 223:
					case 224:
					case 225:
					case 226:
					case 227:
					case 238:
					case 239:
					case 240:
					case 241:
					case 242:
					case 243:
					case 314:
					case 315:
					case 316:
						return true;
					default:
						return false;
				}
		}
	}

	private OnDialogButtonClickListener() {
	}
}
