package app.support;

import androidx.drawerlayout.widget.DrawerLayout;

/** Stand-in for AppCompat internals: ActionBarDrawerToggle; drawerLayout = the layout it toggles. */
public class DrawerHolder {
    public DrawerLayout drawerLayout;
}
