/*
 * Describes a device-information message for a tag-based encoder as ten named fields, each bound
 * to a fixed numeric tag. The static initializer first creates the single shared instance, then
 * builds each Descriptor in three steps: name the field, set its tag on a fresh ProtoBuilder, and
 * pass the built tag to the field builder before building it. The descriptors exist once per class
 * load and are read-only afterwards; encode receives the message and writer as plain Objects from
 * the Serializer contract and casts them.
 */
package o;

import java.io.IOException;

final class DeviceInfoSerializer implements Serializer
{
    /**
     * The only instance, because the constructor is private; callers share it rather than creating
     * encoders.
     */
    static final DeviceInfoSerializer INSTANCE;
    
    /**
     * Assigned once in the static block; tags follow declaration order, so SDK_VERSION is tag 1,
     * SOC is tag 9 and SOC_META_BUILD_ID is tag 10.
     */
    private static final Descriptor SDK_VERSION;
    private static final Descriptor OS_BUILD;
    private static final Descriptor BRAND;
    private static final Descriptor DEVICE;
    private static final Descriptor HARDWARE;
    private static final Descriptor MANUFACTURER;
    private static final Descriptor MODEL;
    private static final Descriptor PRODUCT;
    private static final Descriptor SOC;
    private static final Descriptor SOC_META_BUILD_ID;
    
    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        // A ClassCastException results if the caller passes anything other than a Message and a
        // Writer.
        final Message message = (Message)o;
        final Writer writer = (Writer)o2;
        throw null;
    }
    
    private DeviceInfoSerializer() {
    }
    
    static {
        INSTANCE = new DeviceInfoSerializer();
        // One descriptor per field, tagged 1 to 10 in declaration order
        final Descriptor.Builder sdkVersionField = Descriptor.field("sdkVersion");
        // Each field gets its own ProtoBuilder, so the tag set here belongs only to the sdkVersion
        // descriptor.
        final ProtoBuilder sdkVersionTag = new ProtoBuilder();
        sdkVersionTag.setTag(1);
        SDK_VERSION = sdkVersionField.encode(sdkVersionTag.build()).build();
        final Descriptor.Builder osBuildField = Descriptor.field("osBuild");
        final ProtoBuilder osBuildTag = new ProtoBuilder();
        osBuildTag.setTag(2);
        OS_BUILD = osBuildField.encode(osBuildTag.build()).build();
        final Descriptor.Builder brandField = Descriptor.field("brand");
        final ProtoBuilder brandTag = new ProtoBuilder();
        brandTag.setTag(3);
        BRAND = brandField.encode(brandTag.build()).build();
        final Descriptor.Builder deviceField = Descriptor.field("device");
        final ProtoBuilder deviceTag = new ProtoBuilder();
        deviceTag.setTag(4);
        DEVICE = deviceField.encode(deviceTag.build()).build();
        final Descriptor.Builder hardwareField = Descriptor.field("hardware");
        final ProtoBuilder hardwareTag = new ProtoBuilder();
        hardwareTag.setTag(5);
        HARDWARE = hardwareField.encode(hardwareTag.build()).build();
        final Descriptor.Builder manufacturerField = Descriptor.field("manufacturer");
        final ProtoBuilder manufacturerTag = new ProtoBuilder();
        manufacturerTag.setTag(6);
        MANUFACTURER = manufacturerField.encode(manufacturerTag.build()).build();
        final Descriptor.Builder modelField = Descriptor.field("model");
        final ProtoBuilder modelTag = new ProtoBuilder();
        modelTag.setTag(7);
        MODEL = modelField.encode(modelTag.build()).build();
        final Descriptor.Builder productField = Descriptor.field("product");
        final ProtoBuilder productTag = new ProtoBuilder();
        productTag.setTag(8);
        PRODUCT = productField.encode(productTag.build()).build();
        final Descriptor.Builder socField = Descriptor.field("soc");
        final ProtoBuilder socTag = new ProtoBuilder();
        socTag.setTag(9);
        SOC = socField.encode(socTag.build()).build();
        // Tag 10 ends the sequence; a new field would take the next unused number so that no two
        // fields share a tag.
        final Descriptor.Builder socMetaBuildIdField = Descriptor.field("socMetaBuildId");
        final ProtoBuilder socMetaBuildIdTag = new ProtoBuilder();
        socMetaBuildIdTag.setTag(10);
        SOC_META_BUILD_ID = socMetaBuildIdField.encode(socMetaBuildIdTag.build()).build();
    }
}
