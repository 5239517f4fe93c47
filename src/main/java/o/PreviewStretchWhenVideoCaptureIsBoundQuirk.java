/*
 * Wraps an OptionSet of Camera2 capture-request options. It comes with a Builder that collects
 * these options into a mutable option store. The Builder can be seeded from an existing set,
 * extended key by key, and then frozen into a new instance by read.
 */
package o;

import android.hardware.camera2.CaptureRequest;

public class PreviewStretchWhenVideoCaptureIsBoundQuirk implements OptionSetHolder {
    private final OptionSet options;

    @Override
    public OptionSet getOptionSet() {
        return options;
    }

    public PreviewStretchWhenVideoCaptureIsBoundQuirk(OptionSet options) {
        this.options = options;
    }

    public static final class Builder implements ConfigBuilder<PreviewStretchWhenVideoCaptureIsBoundQuirk> {
        /**
         * The mutable store that both from and setCaptureRequestOption write into and that read
         * snapshots.
         */
        private final VerticalAlignElement builder = VerticalAlignElement.create();

        @Override
        public UnspecifiedConstraintsElement write() {
            return builder;
        }

        public static Builder from(OptionSet options) {
            final Builder result = new Builder();
            // Visits only keys whose id starts with the capture-request option prefix. It copies
            // each key with its original priority and value, so overrides keep their precedence.
            options.read("camera2.captureRequest.option.", key -> {
                result.write().insertOption(key, options.getPriority(key),
                        options.getValue(key));
                return true;
            });

            return result;
        }

        public <ValueT> Builder setCaptureRequestOption(CaptureRequest.Key<ValueT> key,
                                  ValueT value) {
            // Converts the Camera2 request key into a generic option key, so it sits alongside the
            // copied options under the same prefix.
            OptionSet.Option option = Camera2Options.createCaptureRequestOption(key);
            builder.putOption(option, value);
            return this;
        }

        /**
         * Builds the instance from the builder's current contents, so later builder changes should
         * not affect earlier results.
         */
        public PreviewStretchWhenVideoCaptureIsBoundQuirk read() {
            return new PreviewStretchWhenVideoCaptureIsBoundQuirk(
                    ParentSizeElement.write(builder));
        }
    }
}
