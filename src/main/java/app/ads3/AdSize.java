/*
 * Value object that pairs a height with a width and compares them field by field.
 */
package app.ads3;

public final class AdSize {
    public final int height;
    public final int width;

    public AdSize(int height, int width) {
        this.height = height;
        this.width = width;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AdSize)) return false;
        AdSize that = (AdSize) other;
        if (this.height != that.height) return false;
        return this.width == that.width;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times height plus width, so height 50 and width 320 give 1870, and equal
        // sizes always hash equally.
        return height * 31 + width;
    }

    @Override
    public String toString() {
        return "AdSize(height=" + height + ", width=" + width + ')';
    }
}
