package Z3;

/** Obfuscated CutCornerTreatment. */
public class e_2 extends com.google.android.material.shape.CutCornerTreatment {
}
