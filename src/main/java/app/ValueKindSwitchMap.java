/*
 * Builds, once at class initialisation, a seven-slot table that maps each ordinal position to a
 * case number from 1 to 7.
 */
package app;

// lookup table used by switches over ValueKind
final /* synthetic */ class ValueKindSwitchMap {

	static final /* synthetic */ int[] switchMap;

	static {
		// Calling values() initialises that enum class before the table is filled.
		com.google.protobuf.GeneratedMessageLite.MethodToInvoke.values();
		int[] map = new int[7];
		switchMap = map;
		try {
			map[3] = 1;
		} catch (NoSuchFieldError unused) {
		}
		try {
			switchMap[4] = 2;
		} catch (NoSuchFieldError unused2) {
		}
		try {
			switchMap[2] = 3;
		} catch (NoSuchFieldError unused3) {
		}
		try {
			switchMap[5] = 4;
		} catch (NoSuchFieldError unused4) {
		}
		try {
			switchMap[6] = 5;
		} catch (NoSuchFieldError unused5) {
		}
		try {
			switchMap[0] = 6;
		} catch (NoSuchFieldError unused6) {
		}
		try {
			switchMap[1] = 7;
		} catch (NoSuchFieldError unused7) {
		}
	}
}
