/*
 * Converts a whole number typed in one base (decimal, binary, octal or hexadecimal) into another
 * base chosen by the user, and shows either a banner or a delayed full-screen ad. onCreate looks
 * up the views, then sets up the toolbar, status bar, spinners, click listener and ad. The two
 * spinner listeners store the selected positions in inputBase and outputBase. onClick reads those
 * two fields to choose a parsing radix and an Integer formatting method, then writes the result
 * into the output field. Empty input and parse failures are reported with an alert dialog or a
 * toast.
 */
package com.belrevia.tools.numberbase;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.androidapps.apptools.dialog.DialogUtils;
import com.androidapps.apptools.text.EditTextUtils;
import com.belrevia.tools.R;
import com.belrevia.tools.ads.AdManager;

public class NumberConversionActivity extends AppCompatActivity

		implements View.OnClickListener {
	Toolbar toolbar;
	EditText inputEditText, outputEditText;
	Spinner inputSpinner, outputSpinner;
	ArrayAdapter<String> baseAdapter;
	Button convertButton;
	String inputText;
	String binaryResult;
	String octalResult;
	String hexResult;
	/**
	 * Starts at 0 (decimal) to match the initial inputSpinner selection made in setupSpinners.
	 */
	int inputBase = 0;
	/**
	 * Starts at 1 (binary) to match the initial outputSpinner selection, so a conversion works
	 * before either spinner is touched.
	 */
	int outputBase = 1;
	/**
	 * The array index is the base code used everywhere: 0 decimal, 1 binary, 2 octal, 3 hex.
	 * Reordering this array changes which branch of onClick each spinner entry reaches.
	 */
	String[] baseNames = {"Decimal - Base 10", "Binary - Base 2", "Octal - Base 8", "Hexadecimal - Base16"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.form_maths_num_conversion);
		// Must run first, because every later setup step dereferences the view fields assigned
		// here.
		findViews();
		setupActionBar();
		applyStatusBarColor();
		setupSpinners();
		bindListeners();
		adsBanner();
	}

	/**
	 * Chooses one of two ad paths. For a full-screen ad, a non-cancelable progress dialog is
	 * shown, and 2400 ms later it is dismissed and the ad is requested. Otherwise a banner is
	 * loaded into the ll_banner_ad layout.
	 */
	private void adsBanner() {
		LinearLayout el = (LinearLayout)findViewById(R.id.ll_banner_ad);
		if(AdManager.shouldShowFullScreenAd()) {
			final ProgressDialog progressDialog = new ProgressDialog(this);
			progressDialog.setIndeterminate(true);
			progressDialog.setCancelable(false);
			progressDialog.setMessage(getResources().getString(R.string.full_screen_ad_hint));
			progressDialog.show();

			// Created on the main thread inside onCreate, so the delayed runnable also runs on the
			// main thread, where dismissing the dialog is allowed.
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
				public void run() {
					try {
						// Only dismisses a dialog that is still showing. Any exception from the
						// dismissal or the ad call is swallowed, so it cannot end the activity.
						if (progressDialog != null && progressDialog.isShowing()) {
							progressDialog.dismiss();
						}
						AdManager.showFullScreenAd(getApplicationContext());
					} catch (Exception e) {

					}
				}
			}, 2400L);
		} else {
			AdManager.loadBannerAd(getApplicationContext(), el);
		}
	}

	private void bindListeners() {
		convertButton.setOnClickListener(this);
	}

	private void findViews() {
		toolbar = (Toolbar) findViewById(R.id.tool_bar);
		inputEditText = (EditText) findViewById(R.id.et_input_number);
		outputEditText = (EditText) findViewById(R.id.et_output_number);
		inputSpinner = (Spinner) findViewById(R.id.spinner_input_base);
		outputSpinner = (Spinner) findViewById(R.id.spinner_output_base);
		convertButton = (Button) findViewById(R.id.bt_convert);
	}

	/**
	 * Nested switches on inputBase and then outputBase select one of sixteen conversions. For
	 * example, decimal "10" gives binary "1010", octal "12" and hex "a". Hex output is lowercase
	 * because Integer.toHexString is used.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.bt_convert:
				try {
					// The text is captured here, but isInputValid checks the EditText itself, not
					// this field.
					inputText = EditTextUtils.getTextValue(inputEditText);
					if (isInputValid()) {
						switch (inputBase) {
							// A decimal parse failure, such as "12a" or a value outside the int
							// range, has no inner catch. It reaches the outer catch and shows the
							// alert dialog rather than a toast.
							case 0://decimal
								switch (outputBase) {
									case 0://base 10
										// Same-base cases copy the typed text as it is, with no
										// parse step.
										outputEditText.setText(inputText);
										break;
									case 1://base 2 binary
										// A negative input is formatted as its 32-bit two's
										// complement. For example, -1 becomes thirty-two '1'
										// characters, and hex output would be "ffffffff".
										binaryResult = Integer.toBinaryString(Integer.parseInt(inputText));
										outputEditText.setText(binaryResult);
										break;
									case 2://base 8 octal
										octalResult = Integer.toOctalString(Integer.parseInt(inputText));
										outputEditText.setText(octalResult);
										break;
									case 3://hex base 16
										hexResult = Integer.toHexString(Integer.parseInt(inputText));
										outputEditText.setText(hexResult);
										break;
								}
								break;
							case 1://binary
								switch (outputBase) {
									case 0://base 10
										try {
											// Parses with radix 2: "1010" gives 10, which is then
											// printed as "10". A digit outside 0-1 throws, and the
											// inner catch shows a toast.
											Integer a = Integer.valueOf(Integer.parseInt(inputText, 2));
											String res = Integer.toString(a.intValue());
											outputEditText.setText(res);
										} catch (Exception e) {
											Toast.makeText(this, "Invalid SignalInputActivity, Expecting Binary number 0-1", Toast.LENGTH_LONG).show();
										}
										break;
									case 1://base 2 binary
										try {
											outputEditText.setText(inputText);
										} catch (Exception e) {
											Toast.makeText(this, "Invalid SignalInputActivity, Expecting Binary number 0-1", Toast.LENGTH_LONG).show();
										}
										break;
									case 2://base 8 octal
										try {
											Integer a = Integer.valueOf(Integer.parseInt(inputText, 2));
											octalResult = Integer.toOctalString(a);
											outputEditText.setText(octalResult);
										} catch (Exception e) {
											Toast.makeText(this, "Invalid SignalInputActivity, Expecting Binary number 0-1", Toast.LENGTH_LONG).show();
										}
										break;
									case 3://hex base 16
										try {
											Integer a = Integer.valueOf(Integer.parseInt(inputText, 2));
											hexResult = Integer.toHexString(a);
											outputEditText.setText(hexResult);
										} catch (Exception e) {
											Toast.makeText(this, "Invalid SignalInputActivity, Expecting Binary number 0-1", Toast.LENGTH_LONG).show();
										}
										break;
								}
								break;
							case 2://octal
								switch (outputBase) {
									case 0://base 10
										try {
											// Radix 8 parse: "17" gives 15. The digits 8 and 9
											// throw and lead to the octal toast.
											Integer a = Integer.valueOf(Integer.parseInt(inputText, 8));
											String res = Integer.toString(a.intValue());
											outputEditText.setText(res);
										} catch (Exception e) {
											Toast.makeText(this, "Invalid SignalInputActivity, Expecting Octal number 0-7", Toast.LENGTH_LONG).show();
										}
										break;
									case 1://base 2 binary
										try {
											// Octal "17" becomes 15, which Integer.toBinaryString
											// prints as "1111".
											Integer a = Integer.valueOf(Integer.parseInt(inputText, 8));
											octalResult = Integer.toBinaryString(a);
											outputEditText.setText(octalResult);
										} catch (Exception e) {
											Toast.makeText(this, "Invalid SignalInputActivity, Expecting Octal number 0-7", Toast.LENGTH_LONG).show();
										}
										break;
									case 2://base 8 octal
										try {
											outputEditText.setText(inputText);
										} catch (Exception e) {
											Toast.makeText(this, "Invalid SignalInputActivity, Expecting Octal number 0-7", Toast.LENGTH_LONG).show();
										}
										break;
									case 3://hex base 16
										try {
											Integer a = Integer.valueOf(Integer.parseInt(inputText, 8));
											hexResult = Integer.toHexString(a);
											outputEditText.setText(hexResult);
										} catch (Exception e) {
											Toast.makeText(this, "Invalid SignalInputActivity, Expecting Octal number 0-7", Toast.LENGTH_LONG).show();
										}
										break;
								}
								break;
							case 3://hex
								switch (outputBase) {
									case 0://base 10
										try {
											// Radix 16 parsing accepts either letter case: "1F"
											// and "1f" both give 31. More than eight significant
											// hex digits overflow an int and throw.
											Integer a = Integer.valueOf(Integer.parseInt(inputText, 16));
											String res = Integer.toString(a.intValue());
											outputEditText.setText(res);
										} catch (Exception e) {
											Toast.makeText(this, "Invalid SignalInputActivity, Expecting Hex number 0-10,A,B,C,D,E,F", Toast.LENGTH_LONG).show();
										}
										break;
									case 1://base 2 binary
										try {
											// Hex "ff" becomes 255, which prints as "11111111".
											Integer a = Integer.valueOf(Integer.parseInt(inputText, 16));
											binaryResult = Integer.toBinaryString(a);
											outputEditText.setText(binaryResult);

										} catch (Exception e) {
											Toast.makeText(this, "Invalid SignalInputActivity, Expecting Hex number 0-10,A,B,C,D,E,F", Toast.LENGTH_LONG).show();
										}
										break;
									case 2://base 8 octal
										try {
											Integer a = Integer.valueOf(Integer.parseInt(inputText, 16));
											octalResult = Integer.toOctalString(a);
											outputEditText.setText(octalResult);
										} catch (Exception e) {
											Toast.makeText(this, "Invalid SignalInputActivity, Expecting Hex number 0-10,A,B,C,D,E,F", Toast.LENGTH_LONG).show();
										}
										break;
									case 3://hex base 16
										try {
											outputEditText.setText(inputText);
										} catch (Exception e) {
											Toast.makeText(this, "Invalid SignalInputActivity, Expecting Hex number 0-10,A,B,C,D,E,F", Toast.LENGTH_LONG).show();
										}
										break;
								}
								break;
						}
					} else {
						DialogUtils.showAlert(this, getResources().getString(R.string.validation_finance_title), getResources().getString(R.string.validation_finance_hint), getResources().getString(R.string.common_go_back_text));
					}
				} catch (Exception e) {
					// Catches any exception not handled in an inner branch and shows the same
					// alert as empty input.
					DialogUtils.showAlert(this, getResources().getString(R.string.validation_finance_title), getResources().getString(R.string.validation_finance_hint), getResources().getString(R.string.common_go_back_text));
				}
				break;
		}
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == android.R.id.home) {
			finish();
		}
		// Home ends the activity, but the item is still passed to the superclass, and its result
		// is returned.
		return super.onOptionsItemSelected(item);
	}

	private void setupActionBar() {
		setSupportActionBar(toolbar);
		getSupportActionBar().a(getResources().getString(R.string.number_base_text));
		getSupportActionBar().b(true);
		getSupportActionBar().a(true);
		getSupportActionBar().a(R.drawable.ic_action_back);
		toolbar.setTitleTextColor(Color.WHITE);
	}

	private void applyStatusBarColor() {
		// Window.setStatusBarColor exists only from API 21, so older devices keep their default
		// status bar colour.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.setStatusBarColor(ContextCompat.getColor(this, R.color.orange_dark));
		}
	}

	private void setupSpinners() {
		setupAdapter();
		// These initial positions must stay in step with the field defaults inputBase = 0 and
		// outputBase = 1.
		inputSpinner.setSelection(0);
		outputSpinner.setSelection(1);
		inputSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
				// Each position is copied unchanged into inputBase, so the base codes follow the
				// index order of baseNames.
				switch (pos) {
					case 0:
						inputBase = 0;
						break;
					case 1:
						inputBase = 1;
						break;
					case 2:
						inputBase = 2;
						break;
					case 3:
						inputBase = 3;
						break;
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
			}
		});
		outputSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
				// Same position-to-code mapping as the input spinner, stored in outputBase for
				// onClick.
				switch (pos) {
					case 0:
						outputBase = 0;
						break;
					case 1:
						outputBase = 1;
						break;
					case 2:
						outputBase = 2;
						break;
					case 3:
						outputBase = 3;
						break;
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
			}
		});
	}

	private void setupAdapter() {
		// One adapter is shared by both spinners. R.layout.textviewspinner draws the closed
		// spinner, and the platform dropdown layout draws the open list.
		baseAdapter = new ArrayAdapter<String>(this, R.layout.textviewspinner, baseNames);
		baseAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		//set the array adapter to the spinner box
		inputSpinner.setAdapter(baseAdapter);
		//set the array adapter to the spinner box
		outputSpinner.setAdapter(baseAdapter);
	}

	/**
	 * Only emptiness is checked here. Invalid digits are detected later, when Integer.parseInt
	 * throws in onClick.
	 */
	private boolean isInputValid() {
		return !isInputEmpty();
	}

	private boolean isInputEmpty() {
		// Reads the EditText directly, so it does not depend on inputText having been set.
		return EditTextUtils.isEmpty(inputEditText);
	}

}
