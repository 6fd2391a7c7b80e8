package shoesizes;

/** Marker of the screen that hosts the shoe size lists. */
public interface ShoeSizeListener {
}
