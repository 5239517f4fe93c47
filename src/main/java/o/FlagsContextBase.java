package o;

import android.content.Context;

/** The context that flags are read in: the app context and optional hermetic file overrides. */
abstract class FlagsContextBase {
    abstract Context getContext();

    abstract FileOverrides getHermeticFileOverrides();

    /** Makes a flags context; a null context throws, overrides may be null. */
    static FlagsContextBase create(Context context, FileOverrides hermeticFileOverrides) {
        return new FlagsContextValue(context, hermeticFileOverrides);
    }
}
