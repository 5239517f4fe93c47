/*
 * Pairs a mutable path string with an integer density, and toString renders both fields in a
 * braced name=value form.
 */
package app.icon.path;

public class IconPath {

    public String path;
    public int density;

    public IconPath(String path, int density) {
        this.path = path;
        this.density = density;
    }

    @Override
    public String toString() {
        return "IconPath{" +
                "path='" + path + '\'' +
                ", density=" + density +
                '}';
    }
}
