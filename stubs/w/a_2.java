package w;

/** Stand-in for CameraX's DeviceQuirks (not served): a.w(type) is the device's quirk of that type; none known here. */
public final class a_2 {
    public static final a_2 a = new a_2();

    public <T> T w(Class<T> quirkClass) {
        return null;
    }
}
