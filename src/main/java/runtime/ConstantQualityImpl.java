/*
 * Holds a video quality's int value, name and list of sizes, rejecting a null name or size list at
 * construction so that equals, hashCode and toString can use them without null checks.
 */
package runtime;

import android.util.Size;
import androidx.camera.video.Quality;
import java.util.List;

/**
 * The value class that {@link Quality.ConstantQuality#create} makes: a quality's value, name and typical sizes,
 * equal to another exactly when all three are.
 */
public final class ConstantQualityImpl extends Quality.ConstantQuality {
    private final int value;
    private final String name;
    private final List<Size> sizes;

    public ConstantQualityImpl(int value, String name, List<Size> sizes) {
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        if (sizes == null) {
            throw new NullPointerException("Null sizes");
        }
        this.value = value;
        this.name = name;
        this.sizes = sizes;
    }

    @Override
    public int getValue() {
        return value;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public List<Size> getSizes() {
        return sizes;
    }

    @Override
    public String toString() {
        return "ConstantQuality{value=" + value + ", name=" + name + ", sizes=" + sizes + "}";
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Accepts any ConstantQuality, not only this class, because the other side's fields are
        // read through its getters.
        if (!(other instanceof Quality.ConstantQuality)) {
            return false;
        }
        Quality.ConstantQuality that = (Quality.ConstantQuality) other;
        return value == that.getValue() && name.equals(that.getName()) && sizes.equals(that.getSizes());
    }

    @Override
    public int hashCode() {
        // Folds in the value, name and sizes in that order, XOR-ing each one and multiplying by
        // 1000003 between them; int overflow simply wraps, and the same three fields decide
        // equals.
        int h = 1000003;
        h ^= value;
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= sizes.hashCode();
        return h;
    }
}
