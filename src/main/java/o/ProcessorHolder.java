/*
 * Package-private holder of a single mutable static Processor, null until assigned.
 */
package o;

final class ProcessorHolder {
    static Processor processor;
}
