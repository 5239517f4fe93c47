/*
 * Groups candidate video sizes by quality and aspect ratio. Ratio key 0 stands for 4:3 and 1 for
 * 16:9, and -1 holds the sizes supplied directly for each quality. The constructor must run its
 * steps in order: it creates an empty list for every quality under each ratio key, adds the given
 * per-quality sizes to the -1 lists, and files the candidate sizes by height and ratio. It then
 * sorts each list by how close each area is to the given size for that quality. getSizes hands out
 * copies, so callers cannot alter the table.
 */
package o;

import android.util.Range;
import android.util.Rational;
import android.util.Size;

import androidx.camera.core.impl.utils.AspectRatioUtil;
import androidx.camera.core.internal.utils.SizeUtil;
import androidx.camera.video.Quality;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class QualitySizeTable {
    /**
     * The height ranges are inclusive and do not overlap, so each height maps to at most one
     * quality; heights below 241 or above 4319 map to none.
     */
    private static final Map<Quality, Range<Integer>> QUALITY_RANGES = new HashMap<>();
    private static final Map<Integer, Rational> ASPECT_RATIOS = new HashMap<>();
    private final Map<Key, List<Size>> sizesByKey = new HashMap<>();

    abstract static class Key {
        abstract Quality quality();

        abstract int aspectRatio();

        /**
         * A new key is built for every lookup, so finding a list depends on equal quality and
         * ratio giving equal keys.
         */
        static Key of(Quality quality, int i) {
            return new QualityRatioKey(quality, i);
        }
    }

    static {
        QUALITY_RANGES.put(Quality.UHD, Range.create(Integer.valueOf(2160), Integer.valueOf(4319)));
        QUALITY_RANGES.put(Quality.FHD, Range.create(Integer.valueOf(1080), Integer.valueOf(1439)));
        QUALITY_RANGES.put(Quality.HD, Range.create(Integer.valueOf(720), Integer.valueOf(1079)));
        QUALITY_RANGES.put(Quality.SD, Range.create(Integer.valueOf(241), Integer.valueOf(719)));
        ASPECT_RATIOS.put(Integer.valueOf(0), AspectRatioUtil.ASPECT_RATIO_4_3);
        ASPECT_RATIOS.put(Integer.valueOf(1), AspectRatioUtil.ASPECT_RATIO_16_9);
    }

    public QualitySizeTable(List<Size> list, Map<Quality, Size> map) {
        for (Quality quality : QUALITY_RANGES.keySet()) {
            this.sizesByKey.put(Key.of(quality, -1), new ArrayList<>());
            for (Integer intValue : ASPECT_RATIOS.keySet()) {
                this.sizesByKey.put(Key.of(quality, intValue.intValue()), new ArrayList<>());
            }
        }
        addSizesByQuality(map);
        groupSizes(list);
        sortSizes(map);
    }

    public List<Size> getSizes(Quality quality, int i) {
        List<Size> list = getList(quality, i);
        if (list != null) {
            // Copying the list keeps the stored order safe from callers; a quality or ratio with
            // no list gives an empty list.
            return new ArrayList<>(list);
        }
        return new ArrayList<>(0);
    }

    private void addSizesByQuality(Map<Quality, Size> map) {
        for (Map.Entry<Quality, Size> entry : map.entrySet()) {
            // A map entry whose quality is not UHD, FHD, HD or SD has no list, and requireNonNull
            // throws for it.
            Objects.requireNonNull(getList(entry.getKey(), -1)).add(entry.getValue());
        }
    }

    private void groupSizes(List<Size> list) {
        for (Size size : list) {
            Quality qualityForHeight = qualityForHeight(size);
            // A size whose height falls in no range, or whose shape matches neither 4:3 nor 16:9,
            // is dropped. For example, 1920x1080 has a height in the FHD range and a 16:9 shape,
            // so it is filed under FHD with key 1.
            if (qualityForHeight != null) {
                Integer aspectRatioKeyFor = aspectRatioKeyFor(size);
                if (aspectRatioKeyFor != null) {
                    Objects.requireNonNull(getList(qualityForHeight, aspectRatioKeyFor.intValue())).add(size);
                }
            }
        }
    }

    private void sortSizes(Map<Quality, Size> map) {
        for (Map.Entry<Key, List<Size>> entry : this.sizesByKey.entrySet()) {
            Size size = map.get(entry.getKey().quality());
            // Qualities with no given size keep their lists in insertion order.
            if (size != null) {
                // For a given FHD size of 1920x1080 the target area is 2073600. A 1440x1080 size,
                // with area 1555200 and a difference of 518400, then sorts after an exact
                // 1920x1080 match.
                int targetArea = SizeUtil.getArea(size);
                // Sizes closest to the one given for this quality come first.
                Collections.sort(entry.getValue(),
                        (size1, size2) -> Math.abs(SizeUtil.getArea(size1) - targetArea)
                        - Math.abs(SizeUtil.getArea(size2) - targetArea));
            }
        }
    }

    private static Quality qualityForHeight(Size size) {
        for (Map.Entry<Quality, Range<Integer>> entry : QUALITY_RANGES.entrySet()) {
            if (entry.getValue().contains(Integer.valueOf(size.getHeight()))) {
                return entry.getKey();
            }
        }
        return null;
    }

    private static Integer aspectRatioKeyFor(Size size) {
        for (Map.Entry<Integer, Rational> entry : ASPECT_RATIOS.entrySet()) {
            // The match allows the tolerance that SizeUtil.RESOLUTION_QVGA sets.
            if (AspectRatioUtil.hasMatchingAspectRatio(size, entry.getValue(), SizeUtil.RESOLUTION_QVGA)) {
                return entry.getKey();
            }
        }
        return null;
    }

    private List<Size> getList(Quality quality, int i) {
        return this.sizesByKey.get(Key.of(quality, i));
    }
}
