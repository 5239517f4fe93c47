/*
 * Function constructed with the name "silent" whose write ignores its context and argument list
 * and returns the function itself.
 */
package o;

import java.util.List;

final class applyChange extends BaseFunction
{
    applyChange(final saveStringDataToCopy copy, final String s) {
        super("silent");
    }

    @Override
    public final Value2 write(final toNotificationCompatAction toNotificationCompatAction, final List list) {
        return this;
    }
}
