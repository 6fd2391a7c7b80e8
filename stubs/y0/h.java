package y0;

/** Obfuscated DifferentialMotionFlingTarget (absent from core 1.5.0): j = start fling, n = scroll factor, p = stop. */
public interface h {
    boolean j(float velocity);

    float n();

    void p();
}
