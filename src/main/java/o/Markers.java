/*
 * Declares nested marker interfaces, each with a single private-constructor implementation exposed
 * as INSTANCE; Sub extends Base.
 */
package o;

public interface Markers {

    public interface Base extends checkForMLKitDownloadError {

        public interface Sub extends Base {

            public static final class SubImpl implements Base.Sub {
                /**
                 * The private constructor makes this field the only instance of SubImpl.
                 */
                public static final Base.Sub.SubImpl INSTANCE = new Base.Sub.SubImpl();

                private SubImpl() {
                }
            }
        }
    }

    public interface Tag extends OnDeviceValidationTransformer {

        public static final class TagImpl implements Tag {
            public static final Tag.TagImpl INSTANCE = new Tag.TagImpl();

            private TagImpl() {
            }
        }
    }
}
