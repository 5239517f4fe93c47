/*
 * Declares the ten field descriptors of a DeviceBuildInfo value and the one shared encoder,
 * INSTANCE. Each descriptor is a FieldSpec that pairs a property name with a proto tag made by its
 * own ProtoTagBuilder. All of them are built in the static block, which runs before INSTANCE is
 * created, so every descriptor is set by the time the encoder is reached.
 */
package o;

import java.io.IOException;

/**
 * Encoder for DeviceBuildInfo values; INSTANCE is its single instance.
 */
final class DeviceInfoEncoder implements ValueEncoder {

    /**
     * Each descriptor is static final and assigned exactly once in the static block below; it
     * carries the name as written and the tag attached through withProperty.
     */
    private static final FieldSpec SDK_VERSION;

    private static final FieldSpec OS_BUILD;

    private static final FieldSpec BRAND;

    private static final FieldSpec DEVICE;

    private static final FieldSpec HARDWARE;

    private static final FieldSpec MANUFACTURER;

    private static final FieldSpec MODEL;

    private static final FieldSpec PRODUCT;

    private static final FieldSpec SOC;

    private static final FieldSpec SOC_META_BUILD_ID;

    static {
        // Each field gets its own tag, numbered 1 to 10 in declaration order, from sdkVersion as 1
        // to socMetaBuildId as 10.
        ProtoTagBuilder sdkVersionTag = new ProtoTagBuilder();
        // The same three steps repeat for every field: tag sets the number, build turns the
        // builder into a property, and withProperty attaches it before the FieldSpec is built. A
        // new field needs a number not used above, because two specs with the same tag could not
        // be told apart in the encoded output.
        sdkVersionTag.tag(1);
        SDK_VERSION =
                FieldSpec.builder
                        ("sdkVersion").withProperty(
                        sdkVersionTag.build()).build();
        ProtoTagBuilder osBuildTag = new ProtoTagBuilder();
        osBuildTag.tag(2);
        OS_BUILD =
                FieldSpec.builder
                        ("osBuild").withProperty(
                        osBuildTag.build()).build();
        ProtoTagBuilder brandTag = new ProtoTagBuilder();
        brandTag.tag(3);
        BRAND =
                FieldSpec.builder
                        ("brand").withProperty(
                        brandTag.build()).build();
        ProtoTagBuilder deviceTag = new ProtoTagBuilder();
        deviceTag.tag(4);
        DEVICE =
                FieldSpec.builder
                        ("device").withProperty(
                        deviceTag.build()).build();
        ProtoTagBuilder hardwareTag = new ProtoTagBuilder();
        hardwareTag.tag(5);
        HARDWARE =
                FieldSpec.builder
                        ("hardware").withProperty(
                        hardwareTag.build()).build();
        ProtoTagBuilder manufacturerTag = new ProtoTagBuilder();
        manufacturerTag.tag(6);
        MANUFACTURER =
                FieldSpec.builder
                        ("manufacturer").withProperty(
                        manufacturerTag.build()).build();
        ProtoTagBuilder modelTag = new ProtoTagBuilder();
        modelTag.tag(7);
        MODEL =
                FieldSpec.builder
                        ("model").withProperty(
                        modelTag.build()).build();
        ProtoTagBuilder productTag = new ProtoTagBuilder();
        productTag.tag(8);
        PRODUCT =
                FieldSpec.builder
                        ("product").withProperty(
                        productTag.build()).build();
        ProtoTagBuilder socTag = new ProtoTagBuilder();
        socTag.tag(9);
        SOC =
                FieldSpec.builder
                        ("soc").withProperty(
                        socTag.build()).build();
        ProtoTagBuilder socMetaBuildIdTag = new ProtoTagBuilder();
        socMetaBuildIdTag.tag(10);
        SOC_META_BUILD_ID =
                FieldSpec.builder
                        ("socMetaBuildId").withProperty(
                        socMetaBuildIdTag.build()).build();
    }

    /**
     * Java runs static initialisers in textual order, so INSTANCE is created after the static
     * block and the encoder never exists with an unset descriptor.
     */
    static final DeviceInfoEncoder INSTANCE = new DeviceInfoEncoder();

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private DeviceInfoEncoder() {
    }

    @Override
    public final void encode(Object buffer, Object collector) throws IOException {
        // A buffer that is not a DeviceBuildInfo, or a collector that is not an EncoderContext,
        // fails here with ClassCastException; otherwise the method ends with a
        // NullPointerException and writes nothing.
        DeviceBuildInfo buffer1 = ((DeviceBuildInfo) buffer);
        final EncoderContext encoderContext = (EncoderContext) collector;
        // Always fails once the argument types have been checked
        throw null;
    }
}
