package N4;

import com.google.zxing.ResultPoint;

/** Obfuscated ZXing AlignmentPattern (package-private constructor in zxing core): a point with its module size. */
public final class a_2 extends ResultPoint {
    public final float moduleSize;

    public a_2(float x, float y, float moduleSize) {
        super(x, y);
        this.moduleSize = moduleSize;
    }

    /** Whether a centre found at row i, column j with the given module size is this pattern. */
    public boolean aboutEquals(float size, float i, float j) {
        if (Math.abs(i - getY()) <= size && Math.abs(j - getX()) <= size) {
            float diff = Math.abs(size - moduleSize);
            return diff <= 1.0f || diff <= moduleSize;
        }
        return false;
    }

    public a_2 combineEstimate(float i, float j, float size) {
        return new a_2((getX() + j) / 2.0f, (getY() + i) / 2.0f, (moduleSize + size) / 2.0f);
    }
}
