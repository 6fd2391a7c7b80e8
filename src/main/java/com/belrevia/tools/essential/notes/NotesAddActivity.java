/*
 * Lets the user write a new note with a title, a body and an entry date, then saves it through the
 * Notes model. onCreate binds the views, stamps the entry date with the current time and builds a
 * date picker set to today; the toolbar menu then handles saving, date picking and copying. After
 * a save the screen either opens NotesDetailActivity, when it was launched with the is_from_home
 * extra, or returns RESULT_OK with an entry_date extra to its caller. Back never closes the screen
 * directly but first shows a discard dialog.
 */
package com.belrevia.tools.essential.notes;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.base.ActivityHost;
import com.belrevia.tools.R;

import app.camera.EdgeToEdgeHelper;

import app.tools.clicks.DismissClickListener;


import dialogs.DialogPositiveListener;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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

import androidx.core.content.ContextCompat;

import dates.DateFormatter;

import theme.ActivityThemeHelper;

import app.unitconverter.util.AppHelpers;

import helpers.AlertDialogHelper;

import handlers.DatePickerListener;

public class NotesAddActivity extends ActivityHost {

	public TextInputEditText titleInput, notesInput;

	public String title, content;

	/**
	 * Milliseconds since the epoch, stored on the saved note and shown in dateView; onCreate sets
	 * it to the moment the screen opened.
	 */
	public long entryDate;

	public Toolbar toolbar;

	public TextInputLayout titleLayout, notesLayout;

	public GregorianCalendar calendar;
	public DatePickerDialog datePickerDialog;

	public TextView dateView;

	@Override
	public final void onBackPressed() {
		// Super is not called, so back alone never closes this screen; the two dialog buttons
		// receive the numeric codes shown and their listeners act on the user's choice.
		MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);

		builder.setView(getLayoutInflater().inflate(R.layout.layout_discard_dialog, null));

		builder.setPositiveButton(getResources().getString(R.string.keep_editing), new DismissClickListener(27));
		builder.setNegativeButton(getResources().getString(R.string.discard), new DialogPositiveListener(this, 3));

		builder.create().show();

	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			setContentView(R.layout.activity_notes);
			EdgeToEdgeHelper.applyEdgeToEdgeWindowInsetsFragment(this);
			// initViews must run after setContentView and before dateView is used below, or
			// findViewById yields null and setText throws; any such failure reaches the outer
			// catch, which closes the screen.
			initViews();

			calendar = new GregorianCalendar();
			entryDate = System.currentTimeMillis();
			dateView.setText(DateFormatter.formatDate(entryDate));
			setSupportActionBar(toolbar);
			setTitle("");
			getSupportActionBar().show();
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);

			getSupportActionBar().setHomeAsUpIndicator(R.drawable.close_white);

			toolbar.setTitleTextColor(Color.WHITE);
			getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));

			// The picker opens on today's year, month and day from the fresh calendar, with the
			// month zero-based as GregorianCalendar.MONTH returns it and as DatePickerDialog takes
			// it.
			datePickerDialog = new DatePickerDialog(this, new DatePickerListener(this, 0), calendar.get(GregorianCalendar.YEAR), calendar.get(GregorianCalendar.MONTH), calendar.get(GregorianCalendar.DAY_OF_MONTH));
			datePickerDialog.setTitle("");
			// Writes the accent colour into a non-public TextInputLayout field named z3 on both
			// layouts by reflection; if that field is absent in the library build, the exception
			// is only printed and setup goes on.
			try {
				Field defaultColor = TextInputLayout.class.getDeclaredField("z3");
				defaultColor.setAccessible(true);
				defaultColor.set(titleLayout, ContextCompat.getColor(this, R.color.colorAccent));
				defaultColor.set(notesLayout, ContextCompat.getColor(this, R.color.colorAccent));
			} catch (Exception e) {
				e.printStackTrace();
			}

			ActivityThemeHelper.applyTheme(this);

		} catch (Exception e) {
			e.printStackTrace();
			finish();
		}
	}

	@Override
	public final boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_notes_add, menu);
		return true;
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {

		int itemId = item.getItemId();

		// Up closes the screen at once and skips the discard dialog that back shows; the checks
		// below then fall through because the id matches none of them.
		if (itemId == android.R.id.home) {
			finish();
		}

		if (itemId == R.id.menu_save) {

			// A save is refused only when both fields are empty, so a title alone or a body alone
			// is enough to store a note.
			if (AppHelpers.isTextEmpty(notesInput) && AppHelpers.isTextEmpty(titleInput)) {

				AlertDialogHelper.showAlert(this, getResources().getString(R.string.empty_notes), getResources().getString(R.string.title_empty),
				        getResources().getString(R.string.ok));

			} else {

				Notes notes = new Notes();

				title = AppHelpers.getTrimmedText(titleInput);
				content = AppHelpers.getTrimmedText(notesInput);

				notes.setTitle(title);
				notes.setNotes(content);
				notes.setEntryDate(entryDate);
				notes.save();

				// Started from home: open the detail screen instead of returning a result

				if (getIntent().getBooleanExtra("is_from_home", false)) {

					// FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing
					// NotesDetailActivity in the task instead of stacking another copy on top;
					// is_first_entry is passed as false.
					Intent intent = new Intent(NotesAddActivity.this, NotesDetailActivity.class);
					intent.putExtra("entry_date", entryDate);
					intent.putExtra("is_first_entry", false);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);

					finish();

				} else {

					// The caller receives RESULT_OK plus entry_date; NotesDetailActivity reloads
					// its list only when the returned intent is non-null, and this one always is.
					Intent intent = new Intent();
					intent.putExtra("entry_date", entryDate);
					setResult(Activity.RESULT_OK, intent);

					InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					// hide the soft keyboard
					View v = getCurrentFocus();
					// getCurrentFocus returns null when no view has focus, and then there is no
					// window token to hide the keyboard from.
					if (v != null) {
						inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
					}

					finish();
				}

			}
		}

		if (itemId == R.id.menu_pick_date) {
			datePickerDialog.show();
		}

		if (itemId == R.id.menu_copy) {
			// Only the body is copied, and the title never reaches the clipboard; empty body text
			// gets an alert instead.
			if (!AppHelpers.isTextEmpty(notesInput)) {

				String data = notesInput.getText().toString();
				try {

					ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

					ClipData clip = ClipData.newPlainText(getResources().getString(R.string.copy), data);
					clipboard.setPrimaryClip(clip);
					Toast.makeText(this, getResources().getString(R.string.copy_clipboard), Toast.LENGTH_SHORT).show();
				} catch (Exception e) {
					e.printStackTrace();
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

}
