/*
 * Enumerates two read modes for merged data: wrap or expand.
 */
package o;

public enum MergedReadMode {
    Wrap,
    Expand
}
