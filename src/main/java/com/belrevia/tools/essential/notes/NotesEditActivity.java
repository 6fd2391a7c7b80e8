/*
 * Edits an existing note whose id, date, title and body arrive as intent extras, reusing the add
 * screen's layout and view ids. onCreate binds the views, loadNote fills them and the calendar,
 * and only then is the date picker built from that calendar. Saving writes the trimmed text and
 * the date onto the stored row by id and returns RESULT_OK with entry_date, while delete asks for
 * confirmation through a dialog whose yes button goes to DialogListener. Back and the up button
 * both open the discard dialog instead of closing.
 */
package com.belrevia.tools.essential.notes;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.base.ActivityHost;
import com.belrevia.tools.R;

import app.camera.EdgeToEdgeHelper;

import app.unitconverter.util.AppHelpers;

import app.tools.clicks.DismissClickListener;


import theme.ActivityThemeHelper;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


import java.lang.reflect.Field;
import java.util.GregorianCalendar;

import handlers.DatePickerListener;
import handlers.DialogListener;

import androidx.core.content.ContextCompat;

import dates.DateFormatter;

import helpers.AlertDialogHelper;

public class NotesEditActivity extends ActivityHost {

	public String title, content;
	public long entryDate;
	/**
	 * Row id from the id extra, or 1 when that extra is missing.
	 */
	public int noteId;

	public Toolbar toolbar;

	public GregorianCalendar calendar;
	public DatePickerDialog datePickerDialog;
	public TextInputEditText titleInput, notesInput;

	public TextInputLayout titleLayout, notesLayout;

	public TextView dateView;

	@Override
	public final void onBackPressed() {
		showDiscardDialog();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflation happens outside the try, so an error here propagates instead of reaching the
		// catch that finishes the screen.
		setContentView(R.layout.activity_notes);
		try {
			EdgeToEdgeHelper.applyEdgeToEdgeWindowInsetsFragment(this);
			initViews();
			// loadNote must follow initViews, since it writes into dateView and the inputs, and
			// must come before the date picker below, which reads the calendar it sets.
			loadNote();

			setSupportActionBar(toolbar);
			setTitle("");
			getSupportActionBar().show();
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);

			getSupportActionBar().setHomeAsUpIndicator(R.drawable.close_white);

			toolbar.setTitleTextColor(Color.WHITE);
			getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));

			// The picker opens on the note's own date, taken from the calendar that loadNote set.
			datePickerDialog = new DatePickerDialog(this, new DatePickerListener(this, 1), calendar.get(GregorianCalendar.YEAR), calendar.get(GregorianCalendar.MONTH),
			        calendar.get(GregorianCalendar.DAY_OF_MONTH));
			datePickerDialog.setTitle("");
			// Same reflective write as on the add screen: the accent colour goes into the field
			// named z3 on both layouts, and a failure is only printed.
			try {
				Field defaultColor = TextInputLayout.class.getDeclaredField("z3");
				defaultColor.setAccessible(true);
				defaultColor.set(titleLayout, ContextCompat.getColor(this, R.color.colorAccent));
				defaultColor.set(notesLayout, ContextCompat.getColor(this, R.color.colorAccent));
			} catch (Exception e) {
				e.printStackTrace();
			}
			getSharedPreferences("dgSmartToolsAdPrefsFile", android.content.Context.MODE_PRIVATE);

			ActivityThemeHelper.applyTheme(this);

		} catch (Exception e) {
			e.printStackTrace();
			finish();
		}
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_notes_edit, menu);
		int i = 5 >> 1;
		return true;
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {

		int itemId = item.getItemId();

		// Unlike the add screen, up asks before leaving, through the same dialog as back.
		if (itemId == android.R.id.home) {
			showDiscardDialog();
		}

		if (itemId == R.id.menu_save) {

			if (AppHelpers.isTextEmpty(notesInput) && AppHelpers.isTextEmpty(titleInput)) {

				AlertDialogHelper.showAlert(this, getResources().getString(R.string.empty_notes), getResources().getString(R.string.title_empty),
				        getResources().getString(R.string.ok));

			} else {

				// A fresh Notes object carries only the new values; update(noteId) writes them
				// onto the stored row with that id instead of inserting a new one.
				Notes notes = new Notes();
				notes.setEntryDate(entryDate);

				title = AppHelpers.getTrimmedText(titleInput);
				content = AppHelpers.getTrimmedText(notesInput);

				notes.setNotes(content);
				notes.setTitle(title);
				notes.update(noteId);

				Intent intent = new Intent();
				intent.putExtra("entry_date", entryDate);
				setResult(Activity.RESULT_OK, intent);

				InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				// hide the soft keyboard
				View v = getCurrentFocus();
				if (v != null) {
					inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
				}

				finish();
			}
		}

		// Nothing is deleted here; the yes button hands control to DialogListener with code 1.
		if (itemId == R.id.menu_delete) {
			MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
			builder.setPositiveButton(getResources().getString(R.string.dialog_yes), new DialogListener(this, 1));
			builder.setNegativeButton(getResources().getString(R.string.cancel), new DismissClickListener(29));
			LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
			builder.setView(layoutInflater.inflate(R.layout.layout_delete, null));

			builder.create().show();
		}

		if (itemId == R.id.menu_pick_date) {
			datePickerDialog.show();
		}

		if (itemId == R.id.menu_copy) {
			// Only the body text is copied, and an empty body gets an alert instead.
			if (!AppHelpers.isTextEmpty(notesInput)) {

				String data = notesInput.getText().toString();
				try {
					ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
					ClipData clip = ClipData.newPlainText(getResources().getString(R.string.copy), data);
					clipboard.setPrimaryClip(clip);
					Toast.makeText(this, getResources().getString(R.string.copy_clipboard), Toast.LENGTH_SHORT).show();
				} catch (Exception e) {
				}

			} else {

				AlertDialogHelper.showAlert(this, getResources().getString(R.string.empty_notes), getResources().getString(R.string.content_empty),
				        getResources().getString(R.string.ok));
			}
		}

		return super.onOptionsItemSelected(item);
	}

	public final void initViews() {
		toolbar = findViewById(R.id.toolbar_default);

		titleInput = findViewById(R.id.add_title_edit_text);
		notesInput = findViewById(R.id.add_notes_edit_text);

		titleLayout = findViewById(R.id.notes_add_title_layout);
		notesLayout = findViewById(R.id.notes_add_layout);

		dateView = findViewById(R.id.notes_date_text_view);

	}

	public final void loadNote() {
		// Missing extras fall back to id 1 and an entry date of 1 ms after the epoch; a missing
		// title or body becomes null, which setText shows as empty text.
		noteId = getIntent().getIntExtra("id", 1);
		entryDate = getIntent().getLongExtra("entry_date", 1L);
		dateView.setText(DateFormatter.formatDate(Long.valueOf(entryDate)));

		content = getIntent().getStringExtra("notes_content");
		title = getIntent().getStringExtra("notes_title");

		calendar = new GregorianCalendar();
		calendar.setTimeInMillis(entryDate);

		titleInput.setText(title);

		notesInput.setText(content);
	}

	/**
	 * Shared by back and up; discard passes control to DialogListener with code 0, and keep
	 * editing goes to DismissClickListener.
	 */
	public final void showDiscardDialog() {
		MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(this);
		alertDialogBuilder.setView(getLayoutInflater().inflate(R.layout.layout_discard_dialog, null));

		alertDialogBuilder.setPositiveButton(getResources().getString(R.string.keep_editing), new DismissClickListener(28));

		alertDialogBuilder.setNegativeButton(getResources().getString(R.string.discard), new DialogListener(this, 0));

		alertDialogBuilder.create().show();
	}

}
