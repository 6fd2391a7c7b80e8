package util;

/** Blink mode 1..4 (steady, slow, medium, fast) to TorchActivity's delay code 0..3. */
public final class BlinkModeMapper {

    public static int delayCode(int mode) {
        return mode - 1;
    }
}
