package G;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for CameraX (not served): obfuscated CameraPresenceProvider: h_2 = monitoring, c =
 * camera factory, d = repository, e = refresher, g = current cameras, i = dependent listeners;
 * a/c = camera added/removed, b = presence changed.
 */
public class F_2 {
    public final AtomicBoolean h_2 = new AtomicBoolean();
    public t.k_2 c;
    public J_2 d;
    public A.T_2 e;
    public List g;
    public final CopyOnWriteArrayList i = new CopyOnWriteArrayList();

    public void a(Object cameraId) {
    }

    public void b(Set added, Set removed) {
    }

    public void c(Object cameraId) {
    }
}
