/*
 * Supplies BERSequenceParser instances through the ValueFactory contract: get returns the result
 * of the instance createParser, and a static overload builds a parser directly from a given
 * HostedWebModuleModuleInfoCreator.
 */
package o;

import shared.ValueFactory;

public final class ParserProvider implements ValueFactory<BERSequenceParser> {
    private ValueSource<HostedWebModuleModuleInfoCreator> holder;

    @Override
    public final Object get() {
        return createParser();
    }

    public final BERSequenceParser createParser() {
        ValueSource<HostedWebModuleModuleInfoCreator> source = this.holder;
        // the source is never assigned, so this always fails
        throw new NullPointerException();
    }

    /**
     * Needs no holder state, so it can be called without an instance.
     */
    public static BERSequenceParser createParser(HostedWebModuleModuleInfoCreator jsvWebview) {
        return new BERSequenceParser(jsvWebview);
    }
}
