/*
 * Describes a display feature that reports an orientation and whether it separates the display.
 * Orientation and State are closed sets of named constants. Their private constructors limit each
 * to its two instances, so values can be compared by identity, and toString returns the given
 * name.
 */
package o;

import androidx.window.layout.DisplayFeature;

public interface FoldingFeature extends DisplayFeature {

    Orientation getOrientation();

    boolean isSeparating();

    final class Orientation {
        static {
            // Static initializers run in source order, so this marker is built before the VERTICAL
            // and HORIZONTAL constants; the same holds for State below.
            new OrientationMarker((byte) 0);
        }

        public static final Orientation VERTICAL = new Orientation("VERTICAL");
        public static final Orientation HORIZONTAL = new Orientation("HORIZONTAL");
        private final String name;

        public static final class OrientationMarker {
            private OrientationMarker() {}

            public OrientationMarker(byte b) {
                this();
            }
        }

        private Orientation(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    final class State {
        static {
            new StateMarker((byte) 0);
        }

        public static final State FLAT = new State("FLAT");
        public static final State HALF_OPENED = new State("HALF_OPENED");
        private final String name;

        public static final class StateMarker {
            private StateMarker() {}

            public StateMarker(byte b) {
                this();
            }
        }

        private State(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

}
