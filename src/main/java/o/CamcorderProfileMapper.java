/*
 * Converts a CamcorderProfile into an immutable EncoderProfilesProxy. toConfig copies the duration
 * and file format and adds one audio track list and one video track list, which the two helpers
 * build from the profile's codec fields.
 */
package o;

import android.media.CamcorderProfile;

import androidx.camera.core.impl.EncoderProfilesProxy;

import java.util.ArrayList;
import java.util.List;

class CamcorderProfileMapper {

    /**
     * Audio tracks are built before video tracks, matching the argument order of create.
     */
    public static EncoderProfilesProxy toConfig(CamcorderProfile profile) {
        return EncoderProfilesProxy.ImmutableEncoderProfilesProxy.create(
                profile.duration,
                profile.fileFormat,
                audioTracks(profile),
                videoTracks(profile)
        );
    }

    /**
     * Returns a list with exactly one entry; MIME type comes from the video codec.
     */
    private static List<EncoderProfilesProxy.VideoProfileProxy> videoTracks(CamcorderProfile profile) {
        List<EncoderProfilesProxy.VideoProfileProxy> videoTracks = new ArrayList<>();
        videoTracks.add(EncoderProfilesProxy.VideoProfileProxy.create(
                profile.videoCodec,
                EncoderProfilesProxy.getVideoCodecMimeType(profile.videoCodec),
                profile.videoBitRate,
                profile.videoFrameRate,
                profile.videoFrameWidth,
                profile.videoFrameHeight,
                -1,
                8,
                0,
                0));
        return videoTracks;
    }

    /**
     * Returns a list with exactly one entry; both MIME type and required audio profile are derived
     * from the audio codec.
     */
    private static List<EncoderProfilesProxy.AudioProfileProxy> audioTracks(CamcorderProfile profile) {
        List<EncoderProfilesProxy.AudioProfileProxy> audioTracks = new ArrayList<>();
        audioTracks.add(EncoderProfilesProxy.AudioProfileProxy.create(
                profile.audioCodec,
                EncoderProfilesProxy.getAudioCodecMimeType(profile.audioCodec),
                profile.audioBitRate,
                profile.audioSampleRate,
                profile.audioChannels,
                EncoderProfilesProxy.getRequiredAudioProfile(profile.audioCodec)
        ));
        return audioTracks;
    }
}
