/*
 * Abstract type with no members of its own; everything comes from RC6OFB.Base.
 */
package o;

public abstract class LoggerBase extends RC6OFB.Base {
}
