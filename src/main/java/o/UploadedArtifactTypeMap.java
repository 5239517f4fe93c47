package o;

final class UploadedArtifactTypeMap {
    static final int[] ordinalMap;

    static {
        ordinalMap = new int[UploadedArtifactLiveVideoCreator.values().length];
        try {
            ordinalMap[UploadedArtifactLiveVideoCreator.MESSAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[UploadedArtifactLiveVideoCreator.GROUP.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {}
        try {
            ordinalMap[UploadedArtifactLiveVideoCreator.MESSAGE_LIST.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {}
        try {
            ordinalMap[UploadedArtifactLiveVideoCreator.GROUP_LIST.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {}
    }
}
