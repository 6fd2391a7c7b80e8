package A;

/** Stand-in for CameraX's CameraCharacteristicsCompat (not served): Y is its implementation (a u.j_2). */
public class z_2 {
    public Object Y;
}
