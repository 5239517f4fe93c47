/*
 * Implements a script function named "log" that evaluates its arguments through the given
 * Evaluator and sends a message to the logger obtained from the stored context. With a single
 * argument, that argument becomes the message at level 3. With more, the first argument chooses
 * the level, the second is the message, and up to three more are turned into string parameters.
 * Every path returns Value2.UNDEFINED.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class LogFunction extends BaseFunction
{
    final LoggingContext dataCopy;
    final boolean enabled;
    final boolean verbose;
    
    public LogFunction(final LoggingContext logger, final boolean verbose, final boolean enabled) {
        super("log");
        this.dataCopy = logger;
        this.enabled = verbose;
        this.verbose = enabled;
    }
    
    @Override
    public final Value2 call(final Evaluator tuple, final List list) {
        FunctionUtils.checkArgumentCount("log", 1, list);
        // The one-argument form treats its only argument as the message, so it never reaches the
        // level mapping.
        if (list.size() == 1) {
            LoggingContext.getLogger(this.dataCopy).log(3, tuple.evaluate((Value2)list.get(0)).asString(), Collections.emptyList(), this.enabled, this.verbose);
            return Value2.UNDEFINED;
        }
        // Maps the numeric level argument to the logger's level; anything else logs at level 3.
        int level = 3;
        // Example: a first argument evaluating to 6 gives logger level 2, and one evaluating to 4
        // falls to the default level 3.
        switch (FunctionUtils.toInt(tuple.evaluate((Value2)list.get(0)).asNumber().doubleValue())) {
            case 2: {
                level = 4;
                break;
            }
            case 3: {
                level = 1;
                break;
            }
            case 5: {
                level = 5;
                break;
            }
            case 6: {
                level = 2;
                break;
            }
            default: {
                break;
            }
        }
        final String viewModels = tuple.evaluate((Value2)list.get(1)).asString();
        if (list.size() == 2) {
            LoggingContext.getLogger(this.dataCopy).log(level, viewModels, Collections.emptyList(), this.enabled, this.verbose);
            return Value2.UNDEFINED;
        }
        final List list2 = new ArrayList<>();
        // Only indices 2 to 4 are read, so with seven arguments the last two are never evaluated.
        for (int i = 2; i < Math.min(list.size(), 5); ++i) {
            list2.add(tuple.evaluate((Value2)list.get(i)).asString());
        }
        LoggingContext.getLogger(this.dataCopy).log(level, viewModels, list2, this.enabled, this.verbose);
        return Value2.UNDEFINED;
    }
}
