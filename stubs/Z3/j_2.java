package Z3;

import com.google.android.material.shape.MaterialShapeDrawable;

/** Obfuscated MaterialShapeDrawable: p = setElevation, Y = its state, x = apply the state's parent elevation. */
public class j_2 extends MaterialShapeDrawable {
    public final h Y = new h();

    public void p(float elevation) {
        setElevation(elevation);
    }

    public void x() {
        setParentAbsoluteElevation(Y.m);
    }
}
