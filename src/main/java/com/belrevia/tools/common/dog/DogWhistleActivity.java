package com.belrevia.tools.common.dog;

import com.belrevia.tools.R;

import app.camera.EdgeToEdgeHelper;

import app.tools.clicks.ClickHandler;

import receiver.ActivityReceiver;

import theme.ActivityThemeHelper;

import U0.b_2;
import U0.c_2;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;

import g.j_2;

import java.util.ArrayList;
import java.util.HashMap;

import n0.h;

/**
 * Whistle screen; a button starts the whistle and a receiver listens for
 * "Whistle.ACTION_WHISTLE_BLOWN" only between resume and pause.
 */
public class DogWhistleActivity extends j_2 {

    // Constants
    public static final int INITIAL_STATE = 0;


    // toolbar
    public Toolbar toolbar;

    // Service receiver
    public ActivityReceiver whistleReceiver;

    // activity
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Toolbar setup has no inner try here, so any toolbar failure also finishes the activity.
        try {

            setContentView(2131558504);
            EdgeToEdgeHelper.enable(this);

            // blow the whistle button
            MaterialButton whistleButton = findViewById(2131362126);
            // button click
            whistleButton.setOnClickListener(new ClickHandler(this,
                    10));

            // toolbar
            toolbar = findViewById(2131363270);
            // toolbar
            w(toolbar);
            setTitle("");
            v().c0();
            v().Y(true);
            v().a0(2131230918);
            toolbar.setTitleTextColor(Color.WHITE);

            // remove system window theme
            getWindow().setStatusBarColor(h.getColor(this, 2131100791));

            // activity theme helper
            ActivityThemeHelper.apply(this);

        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    // activity
    @Override
    public final void onBackPressed() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    // Overflow menu
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    // on pause
    @Override
    public final void onPause() {
        super.onPause();

        // whistleReceiver is null after a pause, so a second pause without a resume does nothing.
        if (whistleReceiver != null) {
            // unregister the receiver from the local broadcast registry
            c_2 broadcastManager = c_2.a(this);
            ActivityReceiver receiver = whistleReceiver;
            // b maps each receiver to its records and c maps each action to its records; both are
            // changed only under the lock on b.
            HashMap receivers = broadcastManager.b;
            synchronized (receivers) {
                ArrayList records = (ArrayList) broadcastManager.b.remove(receiver);
                if (records != null) {
                    for (int i = records.size() - 1; i >= 0; i--) {
                        b_2 record = (b_2) records.get(i);
                        record.d = true;
                        for (int j = 0; j < record.a.countActions(); j++) {
                            String action = record.a.getAction(j);
                            ArrayList actionRecords = (ArrayList) broadcastManager.c.get(action);
                            if (actionRecords != null) {
                                // Walks backward so removing by index does not skip the next
                                // record.
                                for (int k = actionRecords.size() - 1; k >= 0; k--) {
                                    b_2 actionRecord = (b_2) actionRecords.get(k);
                                    if (actionRecord.b == receiver) {
                                        actionRecord.d = true;
                                        actionRecords.remove(k);
                                    }
                                }
                                // An action with no records left is dropped from c, so c never
                                // keeps empty lists.
                                if (actionRecords.size() <= 0) {
                                    broadcastManager.c.remove(action);
                                }
                            }
                        }
                    }
                }
            }
            // Cleared so the next resume builds and registers a fresh receiver.
            whistleReceiver = null;
        }
    }

    // on resume
    @Override
    public final void onResume() {
        super.onResume();

        // register broadcast receiver
        whistleReceiver = new ActivityReceiver(this, 1);
        // The receiver is called only when a broadcast carries exactly this action string.
        IntentFilter filter = new IntentFilter("Whistle.ACTION_WHISTLE_BLOWN");
        c_2 broadcastManager = c_2.a(this);
        ActivityReceiver receiver = whistleReceiver;
        // Mirrors onPause: the record is added to the receiver's list in b and to each action's
        // list in c, under the same lock.
        synchronized (broadcastManager.b) {
            b_2 record = new b_2(filter, receiver);
            ArrayList records = (ArrayList) broadcastManager.b.get(receiver);
            if (records == null) {
                records = new ArrayList<>(1);
                broadcastManager.b.put(receiver, records);
            }
            records.add(record);
            // index the record under each action of the filter
            for (int i = 0; i < filter.countActions(); i++) {
                String action = filter.getAction(i);
                ArrayList actionRecords = (ArrayList) broadcastManager.c.get(action);
                if (actionRecords == null) {
                    actionRecords = new ArrayList<>(1);
                    broadcastManager.c.put(action, actionRecords);
                }
                actionRecords.add(record);
            }
        }
    }
}
