/*
 * Screen for a simple keypad calculator: each key tap sends the current input text plus the key's
 * symbols to the static CalculatorHelper.processInput, which updates the input and result fields.
 * onCreate binds the views, colors the toolbar from intent extras, makes the fields keyboard-free
 * and wires every key to onClick. Tapping either field shows its text in a dialog after a short
 * delay. The accept menu item returns CalculatorHelper.result to the caller, and onDestroy resets
 * the helper's static state.
 */
package com.belrevia.tools.calculators;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import com.androidapps.apptools.calculator.CalculatorHelper;
import com.androidapps.apptools.dialogs.DialogHelper;
import com.androidapps.apptools.inputtext.EditTextLight;
import com.androidapps.apptools.text.TextViewMedium;
import com.androidapps.apptools.views.rippleview.RippleView;
import com.belrevia.tools.R;

import java.text.DecimalFormat;

public class CalculatorActivity extends AppCompatActivity implements View.OnClickListener
{
  /**
   * This is read once from CalculatorHelper in initInputs. It changes both the dot key's label and
   * the arguments that key sends.
   */
  boolean useCommaDecimal = false;

  EditTextLight inputField;
  EditTextLight resultField;
  TextViewMedium zeroText;
  TextViewMedium oneText;
  TextViewMedium twoText;
  TextViewMedium threeText;
  TextViewMedium fourText;
  TextViewMedium fiveText;
  TextViewMedium sixText;
  TextViewMedium sevenText;
  TextViewMedium eightText;
  TextViewMedium nineText;
  TextViewMedium dotText;
  Toolbar toolbar;
  RelativeLayout containerLayout;

  RippleView zeroRipple, oneRipple, twoRipple, threeRipple, fourRipple, fiveRipple, sixRipple, sevenRipple, eightRipple, nineRipple, dotRipple, plusRipple,
      minusRipple, backSpaceRipple, divideRipple, multiplyRipple, inputRipple, resultRipple;

  /**
   * The pattern "0" formats integers with no fraction digits. The same formatter builds both the
   * key labels and the digit text passed to processInput, so what is shown always matches what is
   * inserted.
   */
  DecimalFormat decimalFormat = new DecimalFormat("0");

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    // setContentView must come before bindViews, because findViewById only finds views after
    // inflation. bindViews must come before the other steps, because they all dereference the
    // bound fields.
    super.onCreate(savedInstanceState);

    setContentView(R.layout.form_calculator);

    bindViews();
    applyToolbarColors();
    initInputs();
    setClickListeners();
  }

  private void bindViews()
  {
    toolbar = (Toolbar) findViewById(R.id.tool_bar);

    inputField = (EditTextLight) findViewById(R.id.et_input);
    resultField = (EditTextLight) findViewById(R.id.et_result);

    zeroText = (TextViewMedium) findViewById(R.id.tv_zero);
    oneText = (TextViewMedium) findViewById(R.id.tv_one);
    twoText = (TextViewMedium) findViewById(R.id.tv_two);
    threeText = (TextViewMedium) findViewById(R.id.tv_three);
    fourText = (TextViewMedium) findViewById(R.id.tv_four);
    fiveText = (TextViewMedium) findViewById(R.id.tv_five);
    sixText = (TextViewMedium) findViewById(R.id.tv_six);
    sevenText = (TextViewMedium) findViewById(R.id.tv_seven);
    eightText = (TextViewMedium) findViewById(R.id.tv_eight);
    nineText = (TextViewMedium) findViewById(R.id.tv_nine);
    dotText = (TextViewMedium) findViewById(R.id.tv_dot);

    zeroRipple = (RippleView) findViewById(R.id.rv_zero);
    oneRipple = (RippleView) findViewById(R.id.rv_one);
    twoRipple = (RippleView) findViewById(R.id.rv_two);
    threeRipple = (RippleView) findViewById(R.id.rv_three);
    fourRipple = (RippleView) findViewById(R.id.rv_four);
    fiveRipple = (RippleView) findViewById(R.id.rv_five);
    sixRipple = (RippleView) findViewById(R.id.rv_six);
    sevenRipple = (RippleView) findViewById(R.id.rv_seven);
    eightRipple = (RippleView) findViewById(R.id.rv_eight);
    nineRipple = (RippleView) findViewById(R.id.rv_nine);
    dotRipple = (RippleView) findViewById(R.id.rv_dot);
    plusRipple = (RippleView) findViewById(R.id.rv_plus);
    minusRipple = (RippleView) findViewById(R.id.rv_minus);
    backSpaceRipple = (RippleView) findViewById(R.id.rv_back_space);
    divideRipple = (RippleView) findViewById(R.id.rv_divide);
    multiplyRipple = (RippleView) findViewById(R.id.rv_multiply);
    inputRipple = (RippleView) findViewById(R.id.rv_input);
    resultRipple = (RippleView) findViewById(R.id.rv_result);
    containerLayout = (RelativeLayout) findViewById(R.id.rl_calculator_container_top);
  }

  /**
   * Only the ripple wrappers are registered, so onClick switches on the ripple ids; the inner text
   * views never receive this listener.
   */
  private void setClickListeners()
  {
    oneRipple.setOnClickListener(CalculatorActivity.this);
    twoRipple.setOnClickListener(CalculatorActivity.this);
    threeRipple.setOnClickListener(CalculatorActivity.this);
    fourRipple.setOnClickListener(CalculatorActivity.this);
    fiveRipple.setOnClickListener(CalculatorActivity.this);
    sixRipple.setOnClickListener(CalculatorActivity.this);
    sevenRipple.setOnClickListener(CalculatorActivity.this);
    eightRipple.setOnClickListener(CalculatorActivity.this);
    nineRipple.setOnClickListener(CalculatorActivity.this);
    zeroRipple.setOnClickListener(CalculatorActivity.this);
    plusRipple.setOnClickListener(CalculatorActivity.this);
    backSpaceRipple.setOnClickListener(CalculatorActivity.this);
    minusRipple.setOnClickListener(CalculatorActivity.this);
    multiplyRipple.setOnClickListener(CalculatorActivity.this);
    divideRipple.setOnClickListener(CalculatorActivity.this);
    dotRipple.setOnClickListener(CalculatorActivity.this);
    inputRipple.setOnClickListener(CalculatorActivity.this);
    resultRipple.setOnClickListener(CalculatorActivity.this);

    backSpaceRipple.setOnLongClickListener(new View.OnLongClickListener()
    {
      @Override public boolean onLongClick(View v)
      {
        // A long press on backspace clears only the input field; the result field and the helper's
        // operands are left unchanged.
        inputField.setText("");
        // Returning false reports the long press as unhandled.
        return false;
      }
    });
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
      getMenuInflater().inflate(R.menu.menu_accept, menu);
      return true;
    }

  /**
   * The home item closes the screen without setting a result. The accept item returns
   * CalculatorHelper.result under "calculator_result" with RESULT_OK. Both cases still fall
   * through to the superclass call.
   */
  @Override
    public boolean onOptionsItemSelected(MenuItem item) {
      final int id = item.getItemId();
      if(id==android.R.id.home){
        CalculatorActivity.this.finish();
      }
      if(id==R.id.action_accept){
        Intent returnIntent = new Intent();
        returnIntent.putExtra("calculator_result",CalculatorHelper.result);
        setResult(Activity.RESULT_OK,returnIntent);
        finish();
      }
      return super.onOptionsItemSelected(item);
    }

  /**
   * Any exception here, such as a NullPointerException when the intent carries no extras, falls
   * back to the blue color for the toolbar and container only. A present bundle missing a key
   * yields 0 from getInt rather than an exception.
   */
  private void applyToolbarColors()
  {
    try
    {
      Bundle bundle=getIntent().getExtras();
      toolbar.setBackgroundColor(bundle.getInt("tool_bar_color"));
      // setStatusBarColor exists only from Lollipop on, so older devices skip this step.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
      {
        getWindow().setStatusBarColor(bundle.getInt("status_color"));
      }
      toolbar.setTitle(getResources().getString(R.string.common_calculate_text));
      containerLayout.setBackgroundColor(bundle.getInt("tool_bar_color"));
    }
    catch (Exception e)
    {
      toolbar.setBackgroundColor(ContextCompat.getColor(CalculatorActivity.this, R.color.blue));
      containerLayout.setBackgroundColor(ContextCompat.getColor(CalculatorActivity.this, R.color.blue));
    }
  }

  /**
   * Installs the toolbar as the support action bar before the calls on getSupportActionBar, which
   * would otherwise have no bar to act on.
   */
  private void setupActionBar() {
      setSupportActionBar(toolbar);
      getSupportActionBar().b(true);
      getSupportActionBar().a(true);
      getSupportActionBar().a(R.drawable.ic_action_back);
      toolbar.setTitleTextColor(Color.WHITE);
    }

  /**
   * useCommaDecimal must be set before setDigitLabels runs, because that method reads it to choose
   * the dot key's label.
   */
  private void initInputs()
  {
    useCommaDecimal = CalculatorHelper.isCommaDecimal();
    // TYPE_NULL keeps the soft keyboard from editing the fields, so their text changes only
    // through the keypad and processInput.
    inputField.setInputType(InputType.TYPE_NULL);
    resultField.setInputType(InputType.TYPE_NULL);
    setupActionBar();
    setDigitLabels();
  }

  private void setDigitLabels()
  {
    zeroText.setText(decimalFormat.format(0));
    oneText.setText(decimalFormat.format(1));
    twoText.setText(decimalFormat.format(2));
    threeText.setText(decimalFormat.format(3));
    fourText.setText(decimalFormat.format(4));
    fiveText.setText(decimalFormat.format(5));
    sixText.setText(decimalFormat.format(6));
    sevenText.setText(decimalFormat.format(7));
    eightText.setText(decimalFormat.format(8));
    nineText.setText(decimalFormat.format(9));

    // In dot mode the label is left as the layout defines it; only comma mode replaces it.
    if (useCommaDecimal)
    {
      dotText.setText(",");
    }
  }

  /**
   * Every key passes the same five-part call: the current input text, the displayed symbol, a
   * plain symbol, a flag, and both fields. The flag is true only for the dot key in comma mode.
   * For digits the second argument comes from decimalFormat, while the third is the literal ASCII
   * digit.
   */
  @Override public void onClick(View v)
  {
    switch (v.getId())
    {
      case R.id.rv_zero:
      {
        CalculatorHelper.processInput(inputField.getText().toString(), decimalFormat.format(0), "0", false, inputField, resultField);
        break;
      }
      case R.id.rv_one:
      {
        CalculatorHelper.processInput(inputField.getText().toString(), decimalFormat.format(1), "1", false, inputField, resultField);
        break;
      }
      case R.id.rv_two:
      {
        CalculatorHelper.processInput(inputField.getText().toString(), decimalFormat.format(2), "2", false, inputField, resultField);
        break;
      }
      case R.id.rv_three:
      {
        CalculatorHelper.processInput(inputField.getText().toString(), decimalFormat.format(3), "3", false, inputField, resultField);
        break;
      }
      case R.id.rv_four:
      {
        CalculatorHelper.processInput(inputField.getText().toString(), decimalFormat.format(4), "4", false, inputField, resultField);
        break;
      }
      case R.id.rv_five:
      {
        CalculatorHelper.processInput(inputField.getText().toString(), decimalFormat.format(5), "5", false, inputField, resultField);
        break;
      }
      case R.id.rv_six:
      {
        CalculatorHelper.processInput(inputField.getText().toString(), decimalFormat.format(6), "6", false, inputField, resultField);
        break;
      }
      case R.id.rv_seven:
      {
        CalculatorHelper.processInput(inputField.getText().toString(), decimalFormat.format(7), "7", false, inputField, resultField);
        break;
      }
      case R.id.rv_eight:
      {
        CalculatorHelper.processInput(inputField.getText().toString(), decimalFormat.format(8), "8", false, inputField, resultField);
        break;
      }
      case R.id.rv_nine:
      {
        CalculatorHelper.processInput(inputField.getText().toString(), decimalFormat.format(9), "9", false, inputField, resultField);
        break;
      }
      case R.id.rv_dot:
      {
        // In comma mode, "," is what the user sees and "." is passed as the plain symbol. In dot
        // mode, both are ".".
        if (useCommaDecimal)
        {
          CalculatorHelper.processInput(inputField.getText().toString(), ",", ".", true, inputField, resultField);
          break;
        }
        CalculatorHelper.processInput(inputField.getText().toString(), ".", ".", false, inputField, resultField);
        break;
      }
      case R.id.rv_back_space:
      {
        // The backspace key sends the token "del" instead of a character.
        CalculatorHelper.processInput(inputField.getText().toString(), "del", "del", false, inputField, resultField);
        break;
      }
      case R.id.rv_plus:
      {
        CalculatorHelper.processInput(inputField.getText().toString(), "+", "+", false, inputField, resultField);
        break;
      }
      case R.id.rv_minus:
      {
        CalculatorHelper.processInput(inputField.getText().toString(), "-", "-", false, inputField, resultField);
        break;
      }
      case R.id.rv_multiply:
      {
        CalculatorHelper.processInput(inputField.getText().toString(), "×", "×", false, inputField, resultField);
        break;
      }
      case R.id.rv_divide:
      {
        CalculatorHelper.processInput(inputField.getText().toString(), "÷", "÷", false, inputField, resultField);
        break;
      }
      case R.id.rv_input:
      {
        // The timer runs for 300 ms and does nothing on its ticks, so it only delays the dialog.
        // The field text is read in onFinish, so the dialog shows the text at that moment, not at
        // the moment of the tap.
        new CountDownTimer(300,150) {

          @Override
          public void onTick(long millisUntilFinished) {
          }

          @Override
          public void onFinish() {
            DialogHelper.showTextDialog(CalculatorActivity.this,toolbar.getTitle().toString(),inputField.getText().toString(),
                getResources().getString(R.string.common_go_back_text));
          }
        }.start();
        break;
      }
      case R.id.rv_result:
      {
        // This is the same delayed dialog as for the input field, showing the result text instead.
        new CountDownTimer(300,150) {

          @Override
          public void onTick(long millisUntilFinished) {
          }

          @Override
          public void onFinish() {
            DialogHelper.showTextDialog(CalculatorActivity.this,toolbar.getTitle().toString(),resultField.getText().toString(),
                getResources().getString(R.string.common_go_back_text));
          }
        }.start();
        break;
      }
      default:
      {
        break;
      }
    }
    // After every key, both carets move to the end of their text, so the newest characters stay in
    // view.
    inputField.setSelection(inputField.getText().length());
    resultField.setSelection(resultField.getText().length());
  }

  @Override
  protected void onDestroy()
  {
    super.onDestroy();
    // The operands and result are static, so they outlive this activity. Resetting them to "0"
    // keeps the next calculator instance from starting with, or returning, values left over from
    // this one.
    CalculatorHelper.firstOperand = "0";
    CalculatorHelper.secondOperand = "0";
    CalculatorHelper.result = "0";
  }
}
