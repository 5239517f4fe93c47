package o;

import app.ScaleMath;

public interface ScaleCombiner
{
    Combiners COMBINERS = Combiners.INSTANCE;
    
    /**
     * Both arguments are sizes packed into a long, read with PackedSize; the result packs an x and
     * y scale with PackedScale.
     */
    long combine(final long source, final long target);
    
    /**
     * Stateless singleton. The private constructor leaves INSTANCE as the only instance, and every
     * accessor returns a shared combiner.
     */
    public static final class Combiners
    {
        static final Combiners INSTANCE = new Combiners();
        private static final ScaleCombiner COVER = new ScaleCombiner() {
            @Override
            public long combine(final long source, final long target) {
                final float scale = ScaleMath.coverScale(source, target);
                return PackedScale.of(scale, scale);
            }
        };
        private static final ScaleCombiner FIT = new ScaleCombiner() {
            @Override
            public long combine(final long source, final long target) {
                final float scale = ScaleMath.fitScale(source, target);
                return PackedScale.of(scale, scale);
            }
        };
        private static final ScaleCombiner FILL_WIDTH;
        private static final ScaleCombiner INSIDE;
        private static final FixedCombiner FIXED;
        private static final ScaleCombiner FILL_BOUNDS;
        
        static {
            final ScaleCombiner fillHeight = new ScaleCombiner() {
                @Override
                public long combine(final long source, final long target) {
                    final float scale = ScaleMath.heightScale(source, target);
                    return PackedScale.of(scale, scale);
                }
            };
            FILL_WIDTH = new ScaleCombiner() {
                @Override
                public long combine(final long source, final long target) {
                    final float scale = ScaleMath.widthScale(source, target);
                    return PackedScale.of(scale, scale);
                }
            };
            INSIDE = new ScaleCombiner() {
                @Override
                public long combine(final long source, final long target) {
                    long scale;
                    // Keeps the source unscaled when it already fits inside the target
                    if (PackedSize.width(source) <= PackedSize.width(target)
                            && PackedSize.height(source) <= PackedSize.height(target)) {
                        scale = PackedScale.of(1.0F, 1.0F);
                    } else {
                        final float fit = ScaleMath.fitScale(source, target);
                        scale = PackedScale.of(fit, fit);
                    }
                    return scale;
                }
            };
            FIXED = new FixedCombiner();
            // Scales width and height independently, so the aspect ratio can change. The other
            // combiners apply one scale to both axes.
            FILL_BOUNDS = new ScaleCombiner() {
                @Override
                public long combine(final long source, final long target) {
                    return PackedScale.of(ScaleMath.widthScale(source, target),
                            ScaleMath.heightScale(source, target));
                }
            };
        }
        
        private Combiners() {}
        
        /**
         * The only accessor typed as FixedCombiner rather than plain ScaleCombiner.
         */
        public final FixedCombiner fixed() {
            return Combiners.FIXED;
        }
        
        public final ScaleCombiner inside() {
            return Combiners.INSIDE;
        }
        
        public final ScaleCombiner fit() {
            return Combiners.FIT;
        }
        
        public final ScaleCombiner fillWidth() {
            return Combiners.FILL_WIDTH;
        }
        
        public final ScaleCombiner fillBounds() {
            return Combiners.FILL_BOUNDS;
        }
        
        public final ScaleCombiner cover() {
            return Combiners.COVER;
        }
    }
}
