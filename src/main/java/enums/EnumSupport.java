package enums;

/** Ordinal of an unboxed enum value, whose ids count from 1 (the screen flasher's pattern ids 1..13). */
public final class EnumSupport {

    public static int indexOf(int id) {
        return id - 1;
    }
}
