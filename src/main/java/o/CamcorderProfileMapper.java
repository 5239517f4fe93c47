package o;

import android.media.CamcorderProfile;

import java.util.ArrayList;
import java.util.List;

class CamcorderProfileMapper {

    /**
     * Builds a profile set with exactly one audio track and one video track from a single
     * CamcorderProfile.
     */
    public static MediaProfileSet toConfig(CamcorderProfile profile) {
        // Argument order is duration, file format, audio list, then video list.
        return MediaProfileSet.Immutable.create(
                profile.duration,
                profile.fileFormat,
                audioTracks(profile),
                videoTracks(profile)
        );
    }

    /**
     * The returned list always holds exactly one entry.
     */
    private static List<MediaProfileSet.VideoProfile> videoTracks(CamcorderProfile profile) {
        List<MediaProfileSet.VideoProfile> videoTracks = new ArrayList<>();
        videoTracks.add(MediaProfileSet.VideoProfile.create(
                profile.videoCodec,
                MediaProfileSet.videoMediaType(profile.videoCodec),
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
     * The returned list always holds exactly one entry, keyed by the audio codec.
     */
    private static List<MediaProfileSet.AudioProfile> audioTracks(CamcorderProfile profile) {
        List<MediaProfileSet.AudioProfile> audioTracks = new ArrayList<>();
        audioTracks.add(MediaProfileSet.AudioProfile.create(
                profile.audioCodec,
                MediaProfileSet.audioMediaType(profile.audioCodec),
                profile.audioBitRate,
                profile.audioSampleRate,
                profile.audioChannels,
                MediaProfileSet.audioProfileOf(profile.audioCodec)
        ));
        return audioTracks;
    }
}
