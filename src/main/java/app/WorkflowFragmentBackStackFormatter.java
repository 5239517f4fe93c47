/*
 * Formats labels by passing the stored long and the given float to LabelFormats.format; the
 * context is ignored.
 */
package app;

public final class WorkflowFragmentBackStackFormatter implements ValueLabelFormatter
{
    public final long value;
    
    public WorkflowFragmentBackStackFormatter(final long value) {
        this.value = value;
    }
    
    @Override
    public final String format(final float float1, final FormatContext context) {
        return LabelFormats.format(this.value, float1);
    }
}
