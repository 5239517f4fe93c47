/*
 * Describes a video encoder configuration as abstract getters plus an abstract Builder, and turns
 * those values into an android MediaFormat. defaultConfig starts a VideoFormatConfigImpl builder
 * with profile -1, the builder's default key-frame interval and color format, and
 * ColorSpec.DEFAULT. That leaves bitrate, frame rate, MIME type, encoder input and size for the
 * caller to set before build(). createMediaFormat then pulls every value from the subclass's
 * getters.
 */
package o;

import android.media.MediaFormat;

public abstract class VideoFormatConfig implements EncoderSettings {

    VideoFormatConfig() {
    }

    public abstract static class Builder {
        Builder() {
        }

        public abstract Builder setBitrate(int bitrate);

        public abstract Builder setProfile(int profile);

        public abstract Builder setColorSpec(ColorSpec colorSpec);

        public abstract Builder setFrameRate(int frameRate);

        public abstract Builder setMimeType(String mimeType);

        public abstract Builder setEncoderInput(EncoderInput encoderInput);

        public abstract Builder setSize(android.util.Size size);

        public abstract Builder useDefaultKeyFrameInterval();

        public abstract Builder useDefaultColorFormat();

        public abstract VideoFormatConfig build();
    }

    public abstract int getBitrate();

    public abstract int getColorFormat();

    public abstract ColorSpec getColorSpec();

    public abstract int getFrameRate();

    public abstract int getIFrameInterval();

    public abstract int getProfile();

    public abstract android.util.Size getSize();

    @Override
    public abstract String getMimeType();

    @Override
    public abstract EncoderInput getEncoderInput();

    public static Builder defaultConfig() {
        // Profile -1 is the value createMediaFormat treats as unset, so a config built from these
        // defaults writes no profile key.
        return new VideoFormatConfigImpl.Builder().setProfile(-1).useDefaultKeyFrameInterval().useDefaultColorFormat().setColorSpec(ColorSpec.DEFAULT);
    }

    // Optional keys are only written when they carry a value.
    @Override
    public MediaFormat createMediaFormat() {
        android.util.Size size = getSize();
        // getSize() must return a non-null Size, since its width and height are read directly to
        // create the base format along with the MIME type.
        MediaFormat createVideoFormat = MediaFormat.createVideoFormat(getMimeType(), size.getWidth(), size.getHeight());
        // Color format, bitrate, frame rate and i-frame interval are written unconditionally, even
        // when a getter returns zero.
        createVideoFormat.setInteger("color-format", getColorFormat());
        createVideoFormat.setInteger("bitrate", getBitrate());
        createVideoFormat.setInteger("frame-rate", getFrameRate());
        createVideoFormat.setInteger("i-frame-interval", getIFrameInterval());
        if (getProfile() != -1) {
            createVideoFormat.setInteger("profile", getProfile());
        }
        ColorSpec colorSpec = getColorSpec();
        // A zero standard, transfer or range counts as unspecified and is skipped independently; a
        // ColorSpec with only transfer set writes just color-transfer.
        if (colorSpec.getStandard() != 0) {
            createVideoFormat.setInteger("color-standard", colorSpec.getStandard());
        }
        if (colorSpec.getTransfer() != 0) {
            createVideoFormat.setInteger("color-transfer", colorSpec.getTransfer());
        }
        if (colorSpec.getRange() != 0) {
            createVideoFormat.setInteger("color-range", colorSpec.getRange());
        }
        return createVideoFormat;
    }
}
