package grid;

/** ZXing's PerspectiveTransform under the files' name: the nine coefficients a..i, column by column. */
public final class ProjectiveTransform {
    public float a, b, c, d, e, f, g, h, i;
}
