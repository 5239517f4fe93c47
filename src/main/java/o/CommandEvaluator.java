/*
 * Resolves a command name in a SymbolTable and runs it as a BaseFunction, passing the same table
 * and argument list.
 */
package o;

import java.util.List;

public final class CommandEvaluator extends OperatorEvaluator {
    @Override
    public final Value2 evaluate(String commandName, SymbolTable resolver, List args) {
        // A null, empty or unknown name fails with "Command not found", while a name bound to
        // anything other than a BaseFunction fails further down with a different message.
        if (commandName == null || commandName.isEmpty() || !resolver.contains(commandName)) {
            Object[] formatArgs = new Object[]{commandName};
            throw new IllegalArgumentException(String.format("Command not found: %s", formatArgs));
        }
        Object function = resolver.get(commandName);
        if (function instanceof BaseFunction) {
            return ((BaseFunction) function).call(resolver, args);
        }
        Object[] missingArgs = new Object[]{commandName};
        throw new IllegalArgumentException(String.format("Function %s is not defined", missingArgs));
    }
}
