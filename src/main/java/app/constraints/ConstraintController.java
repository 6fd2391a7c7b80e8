/*
 * Base for controllers that each track one kind of state for a set of work specs. setTrackedSpecs
 * keeps the ids of the specs that matchesWorkSpec accepts and adds or passes itself to the shared
 * tracker, which supplies currentState. reportConstraints then uses isStateSatisfied to tell the
 * listener which ids may run.
 */
package app.constraints;

import A1.j_2;

import androidx.work.n_2;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ConstraintController {

    public ConstraintUpdateListener listener;
    /**
     * Holds the ids (workSpec.a) of the specs last passed to setTrackedSpecs that this controller
     * matches; it is rebuilt from scratch on each call.
     */
    public final ArrayList matchingIds = new ArrayList();
    public Object currentState;
    public final y1.d_2 tracker;

    public ConstraintController(y1.d_2 workConstraintsTracker) {
        this.tracker = workConstraintsTracker;
    }

    // Returns true while the given state does not meet the constraint
    public abstract boolean isStateSatisfied(Object obj);

    public abstract boolean matchesWorkSpec(j_2 workSpec);

    public final void setTrackedSpecs(Iterable iterable) {
        this.matchingIds.clear();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            j_2 workSpec = (j_2) it.next();
            if (matchesWorkSpec(workSpec)) {
                this.matchingIds.add(workSpec.a);
            }
        }
        // With no matching ids, the controller is passed to tracker.b instead of being added.
        if (this.matchingIds.isEmpty()) {
            this.tracker.b(this);
        } else {
            y1.d_2 workConstraintsTracker = this.tracker;
            synchronized (workConstraintsTracker.c) {
                // Adding happens under the tracker's lock c. The first controller added makes the
                // tracker compute and log its initial state e and then call d(). Each newly added
                // controller copies e as its current state and reports it.
                if (workConstraintsTracker.d.add(this)) {
                    if (workConstraintsTracker.d.size() == 1) {
                        workConstraintsTracker.e = workConstraintsTracker.a();
                        n_2.c().a(y1.d_2.f, String.format("%s: initial state = %s", workConstraintsTracker.getClass().getSimpleName(), workConstraintsTracker.e));
                        workConstraintsTracker.d();
                    }
                    this.currentState = workConstraintsTracker.e;
                    reportConstraints(this.listener, this.currentState);
                }
            }
        }
        // This runs on every call, including when the controller was already added; with no ids or
        // no listener, reportConstraints returns at once.
        reportConstraints(this.listener, this.currentState);
    }

    public final void reportConstraints(ConstraintUpdateListener constraintListener, Object obj) {
        if (!this.matchingIds.isEmpty() && constraintListener != null) {
            ArrayList ids = this.matchingIds;
            // The listener must be a w1.c_2, or the cast throws. When a state is present and
            // isStateSatisfied is false, only the ids that the listener's a(id) accepts go to
            // callback.f. A null state or a true result sends all ids to callback.e.
            if (obj != null && !isStateSatisfied(obj)) {
                w1.c_2 constraintTracker = (w1.c_2) constraintListener;
                synchronized (constraintTracker.c) {
                    ArrayList metIds = new ArrayList();
                    Iterator it = ids.iterator();
                    while (it.hasNext()) {
                        String id = (String) it.next();
                        if (constraintTracker.a(id)) {
                            n_2.c().a(w1.c_2.d, "Constraints met for " + id);
                            metIds.add(id);
                        }
                    }
                    w1.b_2 callback = constraintTracker.a;
                    if (callback != null) {
                        callback.f(metIds);
                    }
                }
            } else {
                w1.c_2 constraintTracker = (w1.c_2) constraintListener;
                synchronized (constraintTracker.c) {
                    w1.b_2 callback = constraintTracker.a;
                    if (callback != null) {
                        callback.e(ids);
                    }
                }
            }
        }
    }
}
