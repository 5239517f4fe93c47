/*
 * Its static read method only hands the given creator to the parser's attachCreator.
 */
package o;

public final class SequenceTags implements ParserTags<SequenceParser> {
  public static void read(SequenceParser parser, ModuleInfoCreator moduleInfoCreator) {
    parser.attachCreator(moduleInfoCreator);
  }
}
