package Z3;

/** Obfuscated RoundedCornerTreatment. */
public class l_2 extends com.google.android.material.shape.RoundedCornerTreatment {
}
