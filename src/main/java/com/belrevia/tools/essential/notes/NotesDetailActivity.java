/*
 * Lists the saved notes and reloads them when a screen it launched reports success. onCreate sets
 * up the toolbar, reads the entry date from the intent, then fetches every Notes row through
 * LitePal and lets loadNotes choose between the list and the empty view. The add button's clicks
 * go to ClickHandler, and both back and the up button close the screen with RESULT_OK so its own
 * caller can react.
 */
package com.belrevia.tools.essential.notes;

import app.base.ActivityHost;
import com.belrevia.tools.R;

import app.camera.EdgeToEdgeHelper;

import app.tools.clicks.ClickHandler;

import app.list.adapter.MultiListAdapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;


import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import androidx.core.content.ContextCompat;

import org.litepal.LitePal;

public class NotesDetailActivity extends ActivityHost {

	public Toolbar toolbar;
	public RecyclerView recyclerView;
	public FloatingActionButton addButton;
	public LinearLayout emptyView;

	/**
	 * The entry_date extra, or local midnight of today when the extra is absent; calendar is set
	 * to the same instant.
	 */
	public long entryDate;
	public GregorianCalendar calendar;

	/**
	 * Raw list from LitePal.findAll, cleared and replaced as a whole on each reload.
	 */
	public List notes;

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Reloads only for request codes 2 or 3 with RESULT_OK and a non-null intent; the add and
		// edit screens both return an intent carrying entry_date, so a cancelled screen leaves the
		// list as it was.
		if ((requestCode == 2 || requestCode == 3) && resultCode == Activity.RESULT_OK) {

			if (data != null) {
				try {

					if (notes != null) {
						notes.clear();
					}

					notes = LitePal.findAll(Notes.class);
					loadNotes();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public final void onBackPressed() {
		// Back skips super and always reports RESULT_OK with an empty intent before closing.
		Intent intent = new Intent();
		setResult(Activity.RESULT_OK, intent);
		finish();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		try {
			setContentView(R.layout.activity_notes_detail);
			EdgeToEdgeHelper.applyEdgeToEdgeWindowInsetsFragment(this);
			toolbar = findViewById(R.id.toolbar_default);
			recyclerView = findViewById(R.id.notes_recyclerview);
			addButton = findViewById(R.id.notes_add_button);
			emptyView = findViewById(R.id.no_notes_view);

			setSupportActionBar(toolbar);
			setTitle("");
			getSupportActionBar().show();
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);

			getSupportActionBar().setHomeAsUpIndicator(R.drawable.close_white);

			toolbar.setTitleTextColor(Color.WHITE);
			getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));

			initDate();

			if (notes != null) {
				notes.clear();
			}

			notes = LitePal.findAll(Notes.class);
			loadNotes();

			addButton.setOnClickListener(new ClickHandler(this, 25));
		} catch (Exception e) {
			e.printStackTrace();
			finish();
		}
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {

		int itemId = item.getItemId();

		if (itemId == android.R.id.home) {
			Intent intent = new Intent();
			setResult(Activity.RESULT_OK, intent);
			finish();
		}

		return super.onOptionsItemSelected(item);
	}

	public final void initDate() {
		calendar = new GregorianCalendar();
		Intent intent = getIntent();
		Calendar defaultDate = new GregorianCalendar();
		// The default uses year, month and day only, so its time of day is midnight in the
		// device's zone; opening at 15:40, for example, gives 00:00 of that day.
		entryDate = intent.getLongExtra("entry_date",
		        new GregorianCalendar(defaultDate.get(Calendar.YEAR), defaultDate.get(Calendar.MONTH), defaultDate.get(Calendar.DAY_OF_MONTH)).getTimeInMillis());
		calendar.setTimeInMillis(entryDate);

	}

	/**
	 * Shows the list when at least one note was loaded and the empty view otherwise, attaching a
	 * new adapter and vertical layout manager on each call; notes must already be assigned, as
	 * both callers do first.
	 */
	public final void loadNotes() {

		if (notes.size() > 0) {
			emptyView.setVisibility(View.GONE);
			recyclerView.setVisibility(View.VISIBLE);

			MultiListAdapter adapter = new MultiListAdapter(this);
			recyclerView.setAdapter(adapter);
			recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		} else {
			emptyView.setVisibility(View.VISIBLE);
			recyclerView.setVisibility(View.GONE);
		}
	}

}
