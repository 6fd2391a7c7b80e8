/*
 * Carries a target, a value and an int, and runs one of eight deferred actions chosen by kind.
 * Kind 0 calls J on a bottom sheet, and kind 1 stores one input of a combined future. Kinds 2 and
 * 3 deliver or store an activity result and report a failed intent sender. The rest set a typeface
 * style, forward a navigation event, dispatch an intent or post a notification.
 */
package app.ui.support;

import browser.CallbackWrapper;
import common.ValueHolder;
import futures.CollectingFuture;
import futures.FutureResults;
import intents.IntentDispatcher;
import listenable.ObservableFuture;
import util.StateChecks;

import android.app.Notification;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.work.impl.foreground.SystemForegroundService;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class DispatchRunnable implements Runnable {
    public final int kind;

    public final Object target;
    public final Object value;
    /**
     * Its meaning depends on kind: state, list slot, request code, typeface style, navigation
     * event, dispatch index or notification id.
     */
    public final int index;


    /**
     * Always builds kind 0.
     */
    public DispatchRunnable(BottomSheetBehavior target, View value, int index) {
        this.kind = 0;
        this.target = target;
        this.value = value;
        this.index = index;
    }

    /**
     * The two general constructors take the same fields in different orders, so check which one a
     * caller uses before swapping arguments.
     */
    public DispatchRunnable(Object target, int index, Object value, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.value = value;
    }

    public DispatchRunnable(Object value, Object target, int index, int kind) {
        this.kind = kind;
        this.value = value;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.target;
                final View view = (View) this.value;
                int state2 = this.index;
                bottomSheetBehavior.J(view, false, state2);
                return;
            }
            case 1: {
                // store one finished future's value; complete the combined list once none remain
                final CollectingFuture combiner = (CollectingFuture) this.target;
                final int index = this.index;
                final ObservableFuture future = (ObservableFuture) this.value;
                // When this is false, a cancelled or failed input is ignored and its slot keeps
                // whatever it held. An Error fails the combined future either way.
                final boolean collectFailures = combiner.allMustSucceed;
                final ArrayList<Object> results = combiner.values;
                // Once the combiner is done or its list is null, this input's outcome is not
                // recorded.
                if (!combiner.isDone() && results != null) {
                    try {
                        try {
                            StateChecks.check("Tried to set value from future which is not done", future.isDone());
                            results.set(index, FutureResults.getResult(future));
                        } catch (CancellationException e2) {
                            if (collectFailures) {
                                combiner.cancel(false);
                            }
                        } catch (ExecutionException e2) {
                            if (collectFailures) {
                                combiner.completer.setException(e2.getCause());
                            }
                        } catch (RuntimeException e2) {
                            if (collectFailures) {
                                combiner.completer.setException(e2);
                            }
                        } catch (Error e2) {
                            combiner.completer.setException(e2);
                        }
                    } finally {
                        // This runs on every path, including failures, so the count still reaches
                        // zero. Example: with three inputs it goes 2, 1, 0, and the third arrival
                        // completes the combiner with a copy of the list.
                        final int current = combiner.remaining.decrementAndGet();
                        StateChecks.check("Less than 0 remaining futures", current >= 0);
                        if (current == 0) {
                            final ArrayList<Object> all = combiner.values;
                            if (all != null) {
                                combiner.completer.set(new ArrayList<Object>(all));
                            } else {
                                // With no list left, the combiner is expected to be done already.
                                StateChecks.check(null, combiner.isDone());
                            }
                        }
                    }
                    return;
                }
                // Reaching this point means the combiner finished early, which is expected only
                // when allMustSucceed is true.
                StateChecks.check("Future was done before all dependencies completed", collectFailures);
                return;
            }
            case 2: {
                final androidx.activity.result.g_2 registry = (androidx.activity.f_2) this.target;
                final Serializable result = (Serializable) ((ValueHolder) this.value).value;

                // The index is mapped to a key; if no key is mapped, the result is dropped.
                final String key = (String) registry.a.get(this.index);
                if (key == null) {
                    return;
                }
                final androidx.activity.result.e_2 entry = (androidx.activity.result.e_2) registry.e.get(key);
                if (entry == null || entry.a == null) {
                    // no callback to deliver to: store the result under its key
                    registry.g.remove(key);
                    registry.f.put(key, result);
                    return;
                }

                // The callback receives the result only when remove returns true for the key, so a
                // repeat delivery for the same key finds nothing to remove.
                if (registry.d.remove(key)) {
                    entry.a.a(result);
                }
                return;
            }
            case 3: {
                final androidx.activity.result.g_2 registry = (androidx.activity.f_2) this.target;

                Intent intent2 = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) this.value);
                // Reports under the request code index with result code 0, which is
                // Activity.RESULT_CANCELED, and carries the exception as an extra.
                registry.a(this.index, 0, intent2);
                return;

            }
            case 4: {
                final Typeface typeface = (Typeface) this.target;
                final TextView textView = (TextView) this.value;
                // The index is the style passed to setTypeface, for example Typeface.BOLD.
                textView.setTypeface(typeface, this.index);
                return;
            }
            // Forwards the navigation event code held in index, together with the bundle, to the
            // wrapped callback.
            case 5: {
                final Bundle bundle = (Bundle) this.value;
                ((CallbackWrapper) this.target).callback.onNavigationEvent(this.index, bundle);
                return;
            }
            case 6: {
                final IntentDispatcher dispatcher = (IntentDispatcher) this.value;
                // Here the value is the dispatcher and the target is the intent, the reverse of
                // most other kinds.
                dispatcher.dispatch(this.index, (Intent) this.target);
                return;
            }
            // The index is the notification id and the value is the Notification.
            default:
                ((SystemForegroundService) this.target).s2.notify(this.index, (Notification) this.value);
                return;
        }
    }
}
