/*
 * Drawer callback tied to one NavigationView, and events from any other drawer view are ignored.
 * On open it posts a MainThreadTask built from the view's AdapterHolder with code 17. On close it
 * releases the delegate stored in that holder. When K2 is set and J2 is nonzero, it also clears J2
 * and calls g with the current width and height.
 */
package app.ui;

import app.camera.AdapterHolder;
import app.camera.MainThreadTask;
import app.drawer.DrawerCallback;
import app.navigation.CallbackDelegate;

import android.view.View;

import com.google.android.material.navigation.NavigationView;

import java.util.Objects;

public final class DrawerListener implements DrawerCallback {

    public final NavigationView navigationView;

    public DrawerListener(NavigationView view) {
        this.navigationView = view;
    }

    @Override
    public final void onDrawerSlide(float slideOffset) {
    }

    @Override
    public final void onDrawerOpened(View drawerView) {
        if (drawerView == navigationView) {
            AdapterHolder adapterHolder = navigationView.O2;
            // Throws at once on a null holder, before anything is posted.
            Objects.requireNonNull(adapterHolder);
            drawerView.post(new MainThreadTask(adapterHolder, 17));
        }
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        if (drawerView == navigationView) {
            AdapterHolder adapterHolder = navigationView.O2;
            CallbackDelegate callback = (CallbackDelegate) adapterHolder.first;
            // The first slot may be null, in which case release is skipped. The third slot is cast
            // to NavigationView.
            if (callback != null) {
                callback.release((NavigationView) adapterHolder.third);
            }
            if (navigationView.K2 && navigationView.J2 != 0) {
                navigationView.J2 = 0;
                navigationView.g(navigationView.getWidth(), navigationView.getHeight());
            }
        }
    }
}
