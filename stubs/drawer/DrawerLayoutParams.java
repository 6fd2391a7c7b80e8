package drawer;

import androidx.drawerlayout.widget.DrawerLayout;

/** Stand-in for drawerlayout internals: a drawer's layout params with the peeking flag. */
public class DrawerLayoutParams extends DrawerLayout.LayoutParams {
    public boolean isPeeking;

    public DrawerLayoutParams(int width, int height) {
        super(width, height);
    }
}
