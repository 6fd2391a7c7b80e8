/*
 * Bundles many unrelated callbacks in one final class: each constructor stores an int kind and a
 * delegate object, and each interface method casts that delegate to the one type it needs, so a
 * method only works on an instance built with a matching delegate and fails otherwise. Only
 * attachCompleter, perform, h and onError branch on kind; every other method relies on the cast
 * alone. The larger paths are a bit-matrix measurement chain, where scanLineDistance feeds
 * extendedScanDistance, which feeds computeModuleSize, plus a row search in
 * locateAlignmentPattern. There is also a camera presence update in h that commits to several
 * listeners and rolls them back in reverse on failure, and a preview surface request in m that can
 * replace a PreviewView's implementation. Besides the two constructor fields, lastInsets is the
 * only state kept.
 */
package app.camera;

import androidx.core.content.ContextCompat;
import A.P_2;
import A.T_2;
import A.Y_2;
import A.c_2;
import A.d_2;
import A.f0_2;
import A.m0_2;
import A.q0_2;
import A.t_2;
import A.x_2;

import G.N0_2;

import app.ads.StartCountdown;

import android.content.ClipDescription;
import android.content.Intent;
import android.graphics.Rect;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.util.Log;
import android.util.Rational;
import android.util.Size;
import android.view.ViewConfiguration;
import android.view.Surface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Preconditions;
import androidx.core.view.ViewConfigurationCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.belrevia.tools.common.dog.WhistleService;
import com.belrevia.tools.start.StartActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.detector.FinderPattern;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import futures.AsyncFunction;
import futures.ForwardingFuture;
import futures.Futures;


// Shared implementation of many callbacks; the behaviour is selected by kind.
public final class TaggedDelegate implements AsyncFunction, androidx.core.view.OnApplyWindowInsetsListener, AccessibilityViewCommand, y0.h, G.f0_2, F3.b_2, G.o0_2, CallbackToFutureAdapter.Resolver, J.a_2, Q3.g_2,
        androidx.lifecycle.V_2, Y_2, K1.d_2,
        com.budiyev.android.codescanner.DecodeCallback {
    /**
     * Picks the branch in the few methods that switch on it: 12 in attachCompleter, 3 in perform,
     * and 9 in h and onError. Any other value takes the default branch there. It is final, so one
     * instance keeps one behaviour for its whole life.
     */
    public final int kind;
    /**
     * The object every method casts before use. Its runtime type must match the method being
     * called, for example a BitMatrix for the scan methods or an ArrayList for the lookup methods.
     */
    public Object taggedDelegate;
    /** The insets last kept for the app bar, so that only a real change lays it out again. */
    private WindowInsetsCompat lastInsets;

    /**
     * The no-argument form is the only constructor that fixes both kind 15 and a preset delegate.
     */
    public TaggedDelegate() {
        this.kind = 15;
        this.taggedDelegate = J4.a_2.e;
    }

    /**
     * Leaves taggedDelegate null, so any method that dereferences the delegate fails until a
     * caller assigns the public field.
     */
    public TaggedDelegate(int kind) {
        this.kind = kind;
    }

    public TaggedDelegate(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 2;

        // The wrapper type is chosen by platform level: SDK 25 and above get C0.f_2, older levels
        // get m0_2 built with extra argument 2.
        this.taggedDelegate = Build.VERSION.SDK_INT >= 25
                ? new C0.f_2(uri, clipDescription, uri2)
                : new m0_2(uri, clipDescription, uri2, 2);
    }

    public TaggedDelegate(EditText editText) {
        this.kind = 19;
        this.taggedDelegate = new A1.c_2(editText);
    }

    public TaggedDelegate(TextView textView) {
        this.kind = 20;
        this.taggedDelegate = new O0.h(textView);
    }

    public TaggedDelegate(Object delegate, int kind) {
        this.kind = kind;
        this.taggedDelegate = delegate;
    }

    /**
     * Copies the list, so later changes to the caller's list do not affect joinSimpleNames,
     * containsInstanceOf, findByExactClass or filterByClass, which all read this ArrayList.
     */
    public TaggedDelegate(List list) {
        this.kind = 11;
        this.taggedDelegate = new ArrayList(list);
    }

    /**
     * Stores the array itself rather than a copy, so k sees any later change to its elements.
     */
    public TaggedDelegate(S0.d_2[] initializers) {
        this.kind = 26;
        this.taggedDelegate = initializers;
    }

    /**
     * Collects the runtime simple class name of each item in list order, then joins the names with
     * " | ". Two items of classes Foo and Bar give "Foo | Bar", and an empty list gives an empty
     * string. Every item must be a G.t0, or the cast throws.
     */
    public static String joinSimpleNames(TaggedDelegate delegate) {
        ArrayList arrayList = new ArrayList();
        ArrayList quirks = (ArrayList) delegate.taggedDelegate;
        int size = quirks.size();
        int index = 0;
        while (index < size) {
            Object quirk = quirks.get(index);
            index++;
            arrayList.add(((G.t0) quirk).getClass().getSimpleName());
        }
        StringBuilder sb = new StringBuilder();
        Iterator it = arrayList.iterator();
        // The separator is appended only when another name follows, so the result has no leading
        // or trailing " | ".
        if (it.hasNext()) {
            while (true) {
                sb.append((CharSequence) it.next());
                if (!it.hasNext()) {
                    break;
                } else {
                    sb.append((CharSequence) " | ");
                }
            }
        }
        return sb.toString();
    }

    /**
     * A null image passes straight through as null. Otherwise the wrapper takes its size from the
     * image's own width and height, plus the fixed N0_2.b bundle and the value from image.f().a().
     */
    public static f0_2 wrapImage(P_2 image) {
        if (image == null) {
            return null;
        }
        N0_2 tagBundle = N0_2.b;
        return new f0_2(image, new Size(image.getWidth(), image.getHeight()),
                new K.c_2(new S.i_2(null, tagBundle, image.f().a())));
    }

    // Walks a line from (fromX, fromY) towards (toX, toY) and measures the black-white-black run.
    public float scanLineDistance(int fromX, int fromY, int toX, int toY) {
        // Uses Bresenham stepping. When the line is steeper than 45 degrees, x and y are swapped
        // so x is always the major axis that advances one pixel per step. From (0,0) to (3,10),
        // steep is true and the walk runs along y from 0 to 10.
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        int startX;
        int startY;
        int endX;
        int endY;
        if (steep) {
            startX = fromY;
            startY = fromX;
            endX = toY;
            endY = toX;
        } else {
            startX = fromX;
            startY = fromY;
            endX = toX;
            endY = toY;
        }
        int dx = Math.abs(endX - startX);
        int deltaY = endY - startY;
        int dy = Math.abs(deltaY);
        // Starting the error at minus half of dx centres the minor-axis steps. With dx 10 and dy
        // 3, y moves on the steps where the running error first turns positive.
        int error = -dx / 2;
        int xStep = startX < endX ? 1 : -1;
        int yStep = startY < endY ? 1 : -1;
        // limit is one step past endX, so the end pixel itself is tested before the loop stops.
        int limit = endX + xStep;
        int x = startX;
        int y = startY;
        // The state advances on colour changes. State 0 advances at the first white pixel, state 1
        // at the next black pixel, and state 2, on the next white pixel, ends the run and returns
        // the distance. The start pixel is therefore expected to be black.
        int state = 0;
        while (true) {
            if (x == limit) {
                break;
            }
            // Swaps back for steep lines so the matrix is always read as (x, y) in image
            // coordinates.
            int realX = steep ? y : x;
            int realY = steep ? x : y;
            if ((state == 1) == ((BitMatrix) this.taggedDelegate).get(realX, realY)) {
                if (state == 2) {
                    int diffX = x - startX;
                    int diffY = y - startY;
                    // The distance comes from the offsets along both axes. Swapping the axes does
                    // not change a Euclidean length, so no swap back is needed here.
                    return (float) Math.sqrt(diffY * diffY + diffX * diffX);
                }
                state++;
            }
            error += dy;
            // The minor axis steps only when the error passes zero. If y has already reached endY,
            // the walk stops early instead of stepping past the end.
            if (error > 0) {
                if (y == endY) {
                    break;
                }
                y += yStep;
                error -= dx;
            }
            x += xStep;
        }
        // If the walk ends while the second black run is still being counted, the run is taken to
        // end at limit, one step past the end point.
        if (state == 2) {
            int diffX = limit - startX;
            return (float) Math.sqrt(deltaY * deltaY + diffX * diffX);
        }
        // NaN tells callers that no black-white-black run was completed along this line.
        return Float.NaN;
    }

    /**
     * Measures the run from the start point towards the target, then along the mirror-image
     * direction through the same start point, clipped to the image. It returns the sum minus one,
     * because the start pixel is counted by both scans. A NaN from either scan makes the result
     * NaN.
     */
    public float extendedScanDistance(int fromX, int fromY, int toX, int toY) {
        BitMatrix image = (BitMatrix) this.taggedDelegate;
        float scanLineDistance = scanLineDistance(fromX, fromY, toX, toY);
        int otherToX = fromX - (toX - fromX);
        int otherToY = 0;
        float scale;
        // When the mirrored x falls outside 0..width - 1, scale shortens the step so x lands on
        // the bound. For example, fromX 10 and toX 30 give otherToX -10, scale 10 / 20 = 0.5 and
        // otherToX 0.
        if (otherToX < 0) {
            scale = (float) fromX / (fromX - otherToX);
            otherToX = 0;
        } else if (otherToX >= image.getWidth()) {
            scale = (float) (image.getWidth() - 1 - fromX) / (otherToX - fromX);
            otherToX = image.getWidth() - 1;
        } else {
            scale = 1.0f;
        }
        float fromYFloat = fromY;
        // The mirrored y uses the x scale, so when x was clipped, y is shortened by the same ratio
        // and the direction stays the same.
        int rawOtherToY = (int) (fromYFloat - (toY - fromY) * scale);
        float scaleY;
        // Clipping y gives a second ratio. Above the top, otherToY keeps its initial value 0.
        // Below the bottom it becomes height minus 1. scaleY then also shortens the x offset in
        // the final call.
        if (rawOtherToY < 0) {
            scaleY = fromYFloat / (fromY - rawOtherToY);
        } else if (rawOtherToY >= image.getHeight()) {
            scaleY = (float) (image.getHeight() - 1 - fromY) / (rawOtherToY - fromY);
            otherToY = image.getHeight() - 1;
        } else {
            otherToY = rawOtherToY;
            scaleY = 1.0f;
        }
        // The mirrored x is recomputed with scaleY, so a clip on y pulls x back along the same
        // line. For example, with fromX 50, otherToX 20 and scaleY 0.5, x becomes 35.
        return scanLineDistance(fromX, fromY, (int) ((otherToX - fromX) * scaleY + fromX), otherToY)
                + scanLineDistance - 1.0f;
    }

    @Override
    public ListenableFuture apply(Object obj) {
        // Runs the wrapped function at once on the calling thread and wraps its return value in an
        // already completed future. An exception thrown by the function propagates out of apply.
        return Futures.immediateFuture(((androidx.arch.core.util.Function) this.taggedDelegate).apply(obj));
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Kind 12 hands the completer to a ForwardingFuture, and every other kind hands it to the
        // J.l_2 field t2. Preconditions.checkState throws IllegalStateException if a completer was
        // already attached, so each future accepts exactly one. The returned string only labels
        // the future.
        switch (this.kind) {
            case 12: {
                ForwardingFuture forwardingFuture = (ForwardingFuture) this.taggedDelegate;
                Preconditions.checkState(forwardingFuture.completer == null, "The result can only set once!");
                forwardingFuture.completer = completer;
                return "FutureChain[" + forwardingFuture + "]";
            }
            default: {
                J.l_2 listFuture = (J.l_2) this.taggedDelegate;
                Preconditions.checkState(listFuture.t2 == null, "The result can only set once!");
                listFuture.t2 = completer;
                return "ListFuture[" + this + "]";
            }
        }
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        // Kind 3 swipe-dismisses the view. Every other kind treats the delegate as a DrawerLayout
        // and closes the drawer only when it is open and its lock mode is not 2. The return value
        // reports whether anything was done.
        if (this.kind != 3) {
            DrawerLayout drawerLayout = (DrawerLayout) this.taggedDelegate;
            if (drawerLayout.isDrawerOpen(view) && drawerLayout.getDrawerLockMode(view) != 2) {
                drawerLayout.closeDrawer(view, true);
                return true;
            }
            return false;
        }
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.taggedDelegate;
        if (swipeDismissBehavior.canSwipeDismissView(view)) {
            boolean isRtl = view.getLayoutDirection() == 1;
            int direction = SwipeDismissBehavior.SWIPE_DIRECTION_ANY;
            // With SWIPE_DIRECTION_ANY, neither the start-to-end (0) nor the end-to-start (1)
            // comparison matches. The offset is therefore always the positive width, moving the
            // view right by its full width whatever the layout direction.
            int offset = direction == 0 && isRtl || direction == 1 && !isRtl ? -view.getWidth() : view.getWidth();
            WeakHashMap viewMap = y0.T_2.a;
            view.offsetLeftAndRight(offset);
            // The view is moved and made fully transparent before the optional listener hears of
            // the dismissal, so the listener sees the finished state.
            view.setAlpha(0.0f);
            SwipeDismissBehavior.OnDismissListener swipeListener = swipeDismissBehavior.getListener();
            if (swipeListener != null) {
                swipeListener.onDismiss(view);
            }
            return true;
        }
        return false;
    }

    /**
     * Forwards to the wrapped d_2 and passes the image through wrapImage, so a null image from the
     * delegate stays null.
     */
    @Override
    public P_2 c() {
        return wrapImage(((d_2) this.taggedDelegate).c());
    }

    @Override
    public void close() {
        ((d_2) this.taggedDelegate).close();
    }

    @Override
    public int d() {
        return ((d_2) this.taggedDelegate).d();
    }

    @Override
    public void e() {
        ((d_2) this.taggedDelegate).e();
    }

    /**
     * Insets are kept only when the app bar fits system windows; otherwise null is kept. Comparing
     * with lastInsets means unchanged insets skip the redraw decision and requestLayout. The
     * incoming insets are returned as they are, so they are not consumed here.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        AppBarLayout appBarLayout = (AppBarLayout) this.taggedDelegate;
        WindowInsetsCompat newInsets = appBarLayout.getFitsSystemWindows() ? windowInsets : null;
        if (!Objects.equals(lastInsets, newInsets)) {
            lastInsets = newInsets;
            // Drawing is enabled only when a status bar foreground is set and the top inset is
            // positive.
            appBarLayout.setWillNotDraw(!(appBarLayout.getStatusBarForeground() != null && newInsets != null && newInsets.getSystemWindowInsetTop() > 0));
            appBarLayout.requestLayout();
        }
        return windowInsets;
    }

    @Override
    public void g() {
        // Reads the start activity held by the countdown and lets it proceed.
        StartActivity activity = ((StartCountdown) this.taggedDelegate).activity;
        activity.proceed();
    }

    @Override
    public int getHeight() {
        return ((d_2) this.taggedDelegate).getHeight();
    }

    @Override
    public Surface getSurface() {
        return ((d_2) this.taggedDelegate).getSurface();
    }

    @Override
    public int getWidth() {
        return ((d_2) this.taggedDelegate).getWidth();
    }

    /**
     * Kind 9 applies a camera presence update. The default kind passes the data to the wrapped
     * Consumer.
     */
    @Override
    public void h(Object data) {
        switch (this.kind) {
            case 9: {
                Iterable cameraEntries = (List) data;
                // Nothing happens unless the provider's h_2 flag is set and it holds a factory.
                if (((G.F_2) this.taggedDelegate).h_2.get()) {
                    t.k_2 factory = ((G.F_2) this.taggedDelegate).c;
                    if (factory != null) {
                        List ids;
                        // A null entry list is replaced by the fixed list Y4.q_2.X. Otherwise the
                        // id of each entry is collected in order.
                        if (cameraEntries != null) {
                            ArrayList idList = new ArrayList(Y4.k_2.d0(cameraEntries));
                            ids = idList;
                            for (t_2 entry : (Iterable<t_2>) cameraEntries) {
                                idList.add(entry.a());
                            }
                        } else {
                            ids = Y4.q_2.X;
                        }
                        // If the factory rejects the ids, the failure is logged, the provider's
                        // refresher is run when present, and the update stops before any listener
                        // is touched.
                        try {
                            factory.e(ids);
                        } catch (Exception e) {
                            Log.w("CameraPresencePrvdr", "CameraFactory failed to update. Triggering refresh.", e);
                            T_2 refresher = ((G.F_2) this.taggedDelegate).e;
                            if (refresher != null) {
                                refresher.a();
                            }
                            return;
                        }
                        // The factory's reported ids become the new camera list, each id wrapped
                        // alone in a one-element array.
                        Iterable availableIds = factory.a();
                        ArrayList cameras = new ArrayList(Y4.k_2.d0(availableIds));
                        Iterator it = availableIds.iterator();
                        while (it.hasNext()) {
                            String[] idArray = new String[1];
                            idArray[0] = (String) it.next();
                            cameras.add(new t_2(new ArrayList(new Y4.f_2(idArray, true)), null));
                        }
                        G.F_2 provider = (G.F_2) this.taggedDelegate;
                        List previous = Y4.i_2.k0((Iterable) provider.g);
                        // An unchanged list ends the update with no listener calls. Otherwise the
                        // sets named added and removed come from Y4.w_2.o0 applied to the current
                        // and previous sets, in both orders.
                        if (!cameras.equals(previous)) {
                            Set previousSet = Y4.i_2.l0(previous);
                            Set currentSet = Y4.i_2.l0(cameras);
                            Set added = Y4.w_2.o0(currentSet, previousSet);
                            Set removed = Y4.w_2.o0(previousSet, currentSet);
                            // Records each listener that accepted the new ids, so a rollback only
                            // reverts those, newest first.
                            ArrayList updatedListeners = new ArrayList();
                            ArrayList newIds = new ArrayList(Y4.k_2.d0(cameras));
                            int size = cameras.size();
                            int index = 0;
                            while (index < size) {
                                Object camera = cameras.get(index);
                                index++;
                                newIds.add(((t_2) camera).a());
                            }
                            try {
                                // The forward order is: c for each removed camera, then the
                                // repository, then the dependent listeners, then storing the new
                                // list, then a for each added camera, and finally b with both
                                // sets. An exception at any step jumps to the rollback.
                                Iterator removedIt = removed.iterator();
                                while (removedIt.hasNext()) {
                                    provider.c(((t_2) removedIt.next()).a());
                                }
                                G.J_2 repository = provider.d;
                                if (repository != null) {
                                    Log.d("CameraPresencePrvdr", "Updating CameraRepository...");
                                    repository.a(newIds);
                                    updatedListeners.add(repository);
                                    Log.d("CameraPresencePrvdr", "CameraRepository updated successfully.");
                                }
                                // provider.i is a CopyOnWriteArrayList, so the loop walks a
                                // snapshot, and listeners added during the loop are not visited.
                                if (!provider.i.isEmpty()) {
                                    Log.d("CameraPresencePrvdr",
                                            "Updating " + provider.i.size() + " dependent listeners...");
                                    for (G.g0_2 dependentListener : (CopyOnWriteArrayList<G.g0_2>) provider.i) {
                                        dependentListener.a(newIds);
                                        updatedListeners.add(dependentListener);
                                    }
                                }
                                // The new list is stored only after the repository and every
                                // dependent listener have accepted the new ids.
                                provider.g = cameras;
                                Iterator addedIt = added.iterator();
                                while (addedIt.hasNext()) {
                                    provider.a(((t_2) addedIt.next()).a());
                                }
                                provider.b(added, removed);
                            } catch (Exception e) {
                                Log.w("CameraPresencePrvdr",
                                        "A core module failed to update. Rolling back changes.", e);
                                // Rebuilds the previous id list in its original order for the
                                // listeners being rolled back.
                                ArrayList previousIds = new ArrayList(Y4.k_2.d0(previous));
                                Iterator previousIt = previous.iterator();
                                while (previousIt.hasNext()) {
                                    previousIds.add(((t_2) previousIt.next()).a());
                                }
                                // roll back the updated listeners in reverse order
                                Iterator reversed = new Y4.v_2(updatedListeners).iterator();
                                while (true) {
                                    Y4.u_2 cursor = (Y4.u_2) reversed;
                                    if (!cursor.X.hasPrevious()) {
                                        break;
                                    }
                                    G.g0_2 dependentListener = (G.g0_2) cursor.X.previous();
                                    // A failure while restoring one listener is logged and
                                    // skipped, so the remaining listeners still get the previous
                                    // ids.
                                    try {
                                        dependentListener.a(previousIds);
                                    } catch (Exception e2) {
                                        Log.w("CameraPresencePrvdr",
                                                "Failed to rollback listener: " + dependentListener, e2);
                                    }
                                }
                                // Mirrors the forward camera steps: removed cameras get a again
                                // and added cameras get c again.
                                Iterator removedIt = removed.iterator();
                                while (removedIt.hasNext()) {
                                    provider.a(((t_2) removedIt.next()).a());
                                }
                                Iterator addedIt = added.iterator();
                                while (addedIt.hasNext()) {
                                    provider.c(((t_2) addedIt.next()).a());
                                }
                                return;
                            }
                        }
                    }
                }
                return;
            }
            default:
                ((androidx.core.util.Consumer) this.taggedDelegate).accept(data);
                return;
        }
    }

    /**
     * Wraps the listener together with this instance in an x_2 before registering it, with the
     * executor passed through unchanged.
     */
    @Override
    public void i(G.e0_2 listener, Executor executor) {
        ((d_2) this.taggedDelegate).i(new x_2(3, this, listener), executor);
    }

    @Override
    public boolean j(float vertical) {
        // A zero velocity returns false without touching the view. Otherwise p() runs first, then
        // the view flings with the velocity truncated to an int.
        if (vertical == 0.0f) {
            return false;
        }
        p();
        ((NestedScrollView) this.taggedDelegate).fling((int) vertical);
        return true;
    }

    @Override
    public androidx.lifecycle.ViewModel k(Class cls, S0.c_2 extras) {
        S0.d_2[] initializers = (S0.d_2[]) this.taggedDelegate;
        androidx.lifecycle.O_2 viewModel = null;
        // Every initializer is checked, not just the first match.
        for (S0.d_2 initializer : initializers) {
            if (initializer.a.equals(cls)) {
                viewModel = new androidx.lifecycle.O_2();
            }
        }
        // No matching initializer throws IllegalArgumentException, whose message ends with the
        // class name, for example "No initializer set for given class com.x.MyModel".
        if (viewModel == null) {
            throw new IllegalArgumentException("No initializer set for given class ".concat(cls.getName()));
        }
        return viewModel;
    }

    @Override
    public int l() {
        return ((d_2) this.taggedDelegate).l();
    }

    @Override
    public void m(q0_2 request) {
        // Off the main thread, the whole call is reposted to the main executor and this pass
        // returns.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            ContextCompat.getMainExecutor(((PreviewView) this.taggedDelegate).getContext()).execute(new c_2(17, this, request));
            return;
        }
        Log.d("PreviewView", "Surface requested by Preview.");
        // Everything after the thread check runs on the main thread, because off-main calls were
        // reposted and returned.
        G.D_2 camera = request.d;
        ((PreviewView) this.taggedDelegate).z2 = camera.p();
        U.j_2 transformInfo = ((PreviewView) this.taggedDelegate).y2;
        Rect rect = camera.p().e();
        new Rational(rect.width(), rect.height());
        // The rect is written while holding transformInfo's lock, so readers that lock the same
        // object see the whole update.
        synchronized (transformInfo) {
            transformInfo.b = rect;
        }
        // The callback is registered on the main executor, so it runs on the same thread as this
        // method.
        request.b(ContextCompat.getMainExecutor(((PreviewView) this.taggedDelegate).getContext()),
                new G.X_2(this, camera, request, 1));
        PreviewView previewView = (PreviewView) this.taggedDelegate;
        U.i_2 implementation = previewView.s2;
        U.f_2 mode = previewView.r2;
        // An existing U.p_2 is kept unless PreviewView.b returns true for this request and mode.
        // Any other current implementation is always replaced.
        if (!(implementation instanceof U.p_2) || PreviewView.b(request, mode)) {
            PreviewView targetView = (PreviewView) this.taggedDelegate;
            U.i_2 newImplementation;
            // When PreviewView.b is true, a U.s_2 is created and its i and k fields are reset.
            // Otherwise a U.p_2 is created. Both take the view and its u2.
            if (PreviewView.b(request, targetView.r2)) {
                PreviewView previewView2 = (PreviewView) this.taggedDelegate;
                U.s_2 textureImplementation = new U.s_2(previewView2, previewView2.u2);
                newImplementation = textureImplementation;
                textureImplementation.i = false;
                textureImplementation.k = new AtomicReference<>();
            } else {
                PreviewView previewView3 = (PreviewView) this.taggedDelegate;
                newImplementation = new U.p_2(previewView3, previewView3.u2);
            }
            targetView.s2 = newImplementation;
        }
        // The stream observer is stored in x2 and registered with the camera on the main executor
        // before the implementation starts on the request.
        PreviewView currentView = (PreviewView) this.taggedDelegate;
        F1.F_2 streamObserver = new F1.F_2(camera.p(), currentView.w2, currentView.s2);
        ((PreviewView) this.taggedDelegate).x2.set(streamObserver);
        camera.a().b(ContextCompat.getMainExecutor(((PreviewView) this.taggedDelegate).getContext()), streamObserver);
        ((PreviewView) this.taggedDelegate).s2.e(request, new G.X_2(this, streamObserver, camera, 2));
        PreviewView hostView = (PreviewView) this.taggedDelegate;
        // indexOfChild returns -1 only when t2 is not a child. Checking first keeps repeated
        // surface requests from adding it twice, which addView would reject for a view that
        // already has a parent.
        if (hostView.indexOfChild(hostView.t2) == -1) {
            PreviewView parentView = (PreviewView) this.taggedDelegate;
            parentView.addView(parentView.t2);
        }
    }

    @Override
    public float n() {
        NestedScrollView scrollView = (NestedScrollView) this.taggedDelegate;
        // Negates the platform's scaled vertical scroll factor for this view's context.
        return -ViewConfigurationCompat.getScaledVerticalScrollFactor(ViewConfiguration.get(scrollView.getContext()), scrollView.getContext());
    }

    @Override
    public P_2 o() {
        return wrapImage(((d_2) this.taggedDelegate).o());
    }

    @Override
    public void onError(Throwable error) {
        // For kind 9, errors are acted on only while the provider's h_2 flag is set: the error is
        // logged and the refresher runs when present. Every other kind only logs.
        switch (this.kind) {
            case 9: {
                G.F_2 provider = (G.F_2) this.taggedDelegate;
                if (provider.h_2.get()) {
                    Log.w("CameraPresencePrvdr",
                            "Error from source camera presence observable. Triggering refresh.", error);
                    T_2 refresher = provider.e;
                    if (refresher != null) {
                        refresher.a();
                    }
                }
                return;
            }
            default:
                Log.w("ObserverToConsumerAdapter", "Unexpected error in Observable", error);
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        ((Runnable) this.taggedDelegate).run();
    }

    @Override
    public void p() {
        ((NestedScrollView) this.taggedDelegate).smoothScrollBy(0, 0);
    }

    public void playWhistleSound() {
        try {
            // 44100 samples at a 44100 rate make one second of mono 16-bit audio, which is 88200
            // bytes.
            int sampleRate = 44100;
            short[] samples = new short[sampleRate];

            // half a sine period over the buffer, written as pairs of opposite sign
            for (int i = 0; i < sampleRate; i += 2) {
                short sample = (short) Math.round(Math.sin(i * Math.PI / sampleRate) * Short.MAX_VALUE);
                samples[i] = (short) -sample;
                samples[i + 1] = sample;
            }

            try {
                // MODE_STATIC needs the whole buffer written before play. The size passed is in
                // bytes, so the short count is doubled.
                AudioTrack audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate,
                        AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, samples.length * 2,
                        AudioTrack.MODE_STATIC);
                try {
                audioTrack.write(samples, 0, samples.length);
                Log.d("Whistle", "Start playing audio track");
                audioTrack.play();
                // The service's worker thread waits out the one-second sound, then frees the track.
                Thread.sleep(1000);
                } finally {
                    // The finally block frees the track even when the sleep is interrupted or
                    // playback throws.
                    audioTrack.release();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The inner catch swallows playback failures, so the broadcast is still sent after a
            // failed sound.
            sendLocalBroadcast();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void sendLocalBroadcast() {
        // Send local broadcast
        LocalBroadcastManager.getInstance((WhistleService) this.taggedDelegate)
                .sendBroadcast(new Intent("Whistle.ACTION_WHISTLE_BLOWN"));
    }

    public float computeModuleSize(
            FinderPattern patternCenter1, FinderPattern patternCenter2) {
        int x1 = (int) patternCenter1.getX();
        int y1 = (int) patternCenter1.getY();
        int x2 = (int) patternCenter2.getX();
        int y2 = (int) patternCenter2.getY();

        // Estimate size from the patterns
        float sizeEstimate1 = extendedScanDistance(x1, y1, x2, y2);
        float sizeEstimate2 =
                extendedScanDistance((int) patternCenter2.getX(), y2, (int) patternCenter1.getX(), y1);

        // Handle NaN values
        if (Float.isNaN(sizeEstimate1)) {
            return sizeEstimate2 / 7.0f;
        }
        if (Float.isNaN(sizeEstimate2)) {
            return sizeEstimate1 / 7.0f;
        }
        // Return the average of both estimates
        return (sizeEstimate1 + sizeEstimate2) / 14.0f;
    }

    /**
     * Matches subclasses as well as the exact class and stops at the first hit; an empty list
     * returns false.
     */
    public boolean containsInstanceOf(Class cls) {
        ArrayList arrayList = (ArrayList) this.taggedDelegate;
        int size = arrayList.size();
        int index = 0;
        while (index < size) {
            Object obj = arrayList.get(index);
            index++;
            if (cls.isAssignableFrom(((G.t0) obj).getClass())) {
                return true;
            }
        }
        return false;
    }

    public N4.a_2 locateAlignmentPattern(float moduleSize, float allowanceFactor, int estAlignmentX, int estAlignmentY) throws NotFoundException {
        // allowance is in pixels. The window is clamped to the image on each side and must be at
        // least three module sizes wide and tall. For example, moduleSize 4 and factor 4 give
        // allowance 16, so an estimate at x 100 gives left 84 and width 32 when image.getWidth() exceeds
        // 116, which is above the minimum of 12.
        int allowance = (int) (allowanceFactor * moduleSize);
        int alignmentAreaLeftX = Math.max(0, estAlignmentX - allowance);
        BitMatrix image = (BitMatrix) this.taggedDelegate;
        int searchWidth = Math.min(image.getWidth() - 1, estAlignmentX + allowance) - alignmentAreaLeftX;
        float minimumSize = 3.0f * moduleSize;
        if (searchWidth < minimumSize) {
            throw NotFoundException.getNotFoundInstance();
        }
        int alignmentAreaTopY = Math.max(0, estAlignmentY - allowance);
        int searchHeight = Math.min(image.getHeight() - 1, estAlignmentY + allowance) - alignmentAreaTopY;
        if (searchHeight < minimumSize) {
            throw NotFoundException.getNotFoundInstance();
        }

        BitMatrix bits = (BitMatrix) this.taggedDelegate;
        N4.b_2 alignmentFinder = new N4.b_2(
                bits,
                alignmentAreaLeftX,
                alignmentAreaTopY,
                searchWidth,
                searchHeight,
                moduleSize);

        // Rows are scanned from column c up to c + e. The search covers f rows around the middle
        // row d + f / 2.
        int startX = alignmentFinder.c;
        int maxJ =
                alignmentFinder.e + startX;
        int height = alignmentFinder.f;
        int middleI =
                height / 2 + alignmentFinder.d;
        int[] stateCount = new int[3];
        for (int iGen = 0; iGen < height; iGen++) {

            // Search from middle outwards
            int i = ((iGen & 0x01) == 0 ? ((iGen + 1) / 2) : -((iGen + 1) / 2)) + middleI;
            stateCount[0] = 0;
            stateCount[1] = 0;
            stateCount[2] = 0;
            int j = startX;
            // Burn off leading white pixels before anything else; if we start in the middle of
            // a white run, it doesn't make sense to count its length, since we don't know if the
            // white run continued to the left of the start point
            while (j < maxJ && !bits.get(j, i)) {
                j++;
            }
            // stateCount holds the lengths of a white, black, white run. A black pixel seen after
            // that triple triggers the test in a.
            int currentState = 0;
            while (j < maxJ) {
                if (bits.get(j, i)) {
                    // Black pixel
                    if (currentState == 1) { // Counting black pixels
                        stateCount[1]++;
                    } else { // Counting white pixels
                        if (currentState == 2) { // A winner?
                            if (alignmentFinder.a(stateCount)) { // Yes
                                N4.a_2 confirmed = alignmentFinder.b(stateCount, i, j);
                                if (confirmed != null) {
                                    return confirmed;
                                }
                            }
                            // After a failed or unconfirmed candidate, the last white run becomes
                            // the leading white, and counting resumes at the current black pixel.
                            stateCount[0] = stateCount[2];
                            stateCount[1] = 1;
                            stateCount[2] = 0;
                            currentState = 1;
                        } else {
                            currentState++;
                            stateCount[currentState]++;
                        }
                    }
                } else { // White pixel
                    if (currentState == 1) { // Counting black pixels
                        currentState++;
                    }
                    stateCount[currentState]++;
                }
                j++;
            }
            // A triple that ends at the right edge never meets a closing black pixel, so it is
            // tested once more with maxJ as the column.
            if (alignmentFinder.a(stateCount)) {
                N4.a_2 confirmed = alignmentFinder.b(stateCount, i, maxJ);
                if (confirmed != null) {
                    return confirmed;
                }
            }
        }
        // Hmm, nothing we saw was observed and confirmed twice. If we had
        // any guess at all, return it.
        ArrayList possibleCenters = alignmentFinder.b;
        // An empty list throws the same NotFoundException as a search window that is too small.
        if (possibleCenters.isEmpty()) {
            throw NotFoundException.getNotFoundInstance();
        }
        // Returns the first candidate the finder collected, even though no candidate was
        // confirmed.
        return (N4.a_2) possibleCenters.get(0);
    }

    /**
     * Unlike containsInstanceOf, this needs the exact runtime class, so a subclass of cls is not
     * returned. With no match it returns null.
     */
    public G.t0 findByExactClass(Class cls) {
        ArrayList arrayList = (ArrayList) this.taggedDelegate;
        int size = arrayList.size();
        int index = 0;
        while (index < size) {
            Object obj = arrayList.get(index);
            index++;
            G.t0 quirk = (G.t0) obj;
            if (quirk.getClass() == cls) {
                return quirk;
            }
        }
        return null;
    }

    /**
     * Keeps list order and includes subclasses. An empty result is an empty list, never null.
     */
    public ArrayList filterByClass(Class cls) {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = (ArrayList) this.taggedDelegate;
        int size = arrayList2.size();
        int index = 0;
        while (index < size) {
            Object obj = arrayList2.get(index);
            index++;
            G.t0 quirk = (G.t0) obj;
            if (cls.isAssignableFrom(quirk.getClass())) {
                arrayList.add(quirk);
            }
        }
        return arrayList;
    }

    /**
     * Searches the features in list order by including or excluding each one, trying inclusion
     * first, and returns the first combination the support check accepts. With features f1 and f2,
     * the order is {f1,f2}, {f1}, {f2}, {}. Up to 2^n checks can run.
     */
    public E.e_2 resolveFeatureGroup(T_2 featureRequest, ArrayList features, int index, List selected) {
        if (index >= features.size()) {
            Set requiredFeatures = (Set) featureRequest.t2;
            int size = selected.size();
            // The LinkedHashSet puts the required features first, then the selected ones in order,
            // and drops duplicates.
            LinkedHashSet mergedFeatures = new LinkedHashSet(Y4.t_2.k0(requiredFeatures.size() + size));
            mergedFeatures.addAll(requiredFeatures);
            mergedFeatures.addAll(selected);
            Log.d(
                    "DefaultFeatureGroupResolver",
                    "getFeatureListResolvedByPriority: features = "
                            + mergedFeatures
                            + ", useCases = "
                            + (List) featureRequest.r2);
            G.B_2 cameraInfo = (G.B_2) this.taggedDelegate;
            C.c_2 featureSet2 =
                    new C.c_2(mergedFeatures);
            // Every merged feature must be a B.a_2; the cast throws otherwise.
            for (Object feature : mergedFeatures) {
                ((B.a_2) feature).getClass();
            }
            // The check throws IllegalArgumentException or K.e_2 when the group is unsupported.
            // Either is logged and reported as E.b_2.a, which makes the caller try the next
            // combination.
            try {
                a.a_2.h0(cameraInfo, featureRequest, featureSet2);
            } catch (IllegalArgumentException | K.e_2 e) {
                Log.e(
                        "CameraInfoInternal", "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e);
                return E.b_2.a;
            }
            return new E.a_2(new C.c_2(mergedFeatures));
        }
        Object feature = features.get(index);
        ArrayList withFeature = new ArrayList(selected.size() + 1);
        withFeature.addAll(selected);
        withFeature.add(feature);
        E.e_2 result = resolveFeatureGroup(featureRequest, features, index + 1, withFeature);
        // Only an E.a_2 result counts as success. Any other result falls back to the branch
        // without this feature.
        return result instanceof E.a_2 ? result : resolveFeatureGroup(featureRequest, features, index + 1, selected);
    }

    @Override
    public void z(Throwable error) {
    }

    /** Kind 21: the bar code scanner's decode callback; the result dialog is shown on the UI thread. */
    @Override
    public void onDecoded(com.google.zxing.Result result) {
        ((com.belrevia.tools.common.barcode.BarCodeActivity) this.taggedDelegate).runOnUiThread(new futures.TaskRunner(10, result, this));
    }
}
