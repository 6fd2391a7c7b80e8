/*
 * Drives a two-operand calculator one key press at a time. setCalculatorInputAndResult takes the
 * current display text and the pressed key and updates the display. Once an operator is present,
 * it also shows a live result from calculateResult. The display may use the locale's digits and a
 * comma separator, while the static fields keep each operand in plain digits with a point, so
 * Double.parseDouble can read them. These fields persist between calls and are shared by every
 * caller, so presses must arrive in order and the operand strings must stay in step with the
 * displayed text. Only +, -, × and ÷ are treated as operators.
 */
package com.belrevia.tools.utils;

import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import java.text.DecimalFormat;

public class CalculatorUtils {

    /**
     * Operand text in parseable form, kept across calls. Each starts as "0", so appended digits
     * give strings like "05" that still parse, here to 5.
     */
    public static String strFirstInputValueEnglish = "0";
    public static String strSecondInputValueEnglish = "0";
    /**
     * Holds the unrounded result in Double's own text form, such as "3.5", while the display
     * receives the two-decimal text.
     */
    public static String strResultValueEnglish = "0";
    /**
     * Two-decimal result format that follows the default locale, so 3.5 shows as "3.50" or "3,50".
     */
    static DecimalFormat df = new DecimalFormat("0.00");

    /**
     * Picks the operation by searching strInput for the first sign found in the order +, -, ×, ÷.
     * It then parses both operands, stores the raw value and returns the rounded text. Example:
     * number1 "7", number2 "2" and strInput "7÷2" give 3.5, returned as "3.50". A zero divisor and
     * any parse failure both store and return "0.0". Text with no operator formats 0.
     */
    private static String calculateResult(String number1, String number2, String strInput) {
        Double result = 0.0;
        try {
            // A trailing point, as in "2.", gets a zero, so the operand is read as "2.0".
            if (isLastCharacterOfString(number2, ".")) {
                number2 = number2 + "0";
            }

            if (strInput.contains("+")) {
                result = Double.parseDouble(number1) + Double.parseDouble(number2);
                strResultValueEnglish = result + "";
                return df.format(result);
            } else if (strInput.contains("-")) {
                result = Double.parseDouble(number1) - Double.parseDouble(number2);
                strResultValueEnglish = result + "";
                return df.format(result);
            } else if (strInput.contains("×")) {
                result = Double.parseDouble(number1) * Double.parseDouble(number2);
                strResultValueEnglish = result + "";
                return df.format(result);
            } else if (strInput.contains("÷")) {
                if (Double.parseDouble(number2) == 0) {
                    strResultValueEnglish = "0.0";
                    return "0.0";
                } else {
                    result = Double.parseDouble(number1) / Double.parseDouble(number2);
                    strResultValueEnglish = result + "";
                    return df.format(result);
                }
            } else {
                strResultValueEnglish = result + "";
                return df.format(result);
            }

        } catch (Exception e) {
            strResultValueEnglish = "0.0";
            return "0.0";
        }
    }

    /**
     * Formats 1.23 with the default locale and looks for a comma, so a locale that writes "1,23"
     * reports true.
     */
    public static boolean isCommaDecimalFormat() {
        final DecimalFormat df = new DecimalFormat("0.00");
        final String output = df.format(1.23);
        if (output.contains(",")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Compares the character just before the last one, ignoring case. Strings shorter than two
     * characters give false, and "5+0" with "+" gives true.
     */
    private static boolean isLastButOneCharacterOfString(String string, String character) {
        if (string.length() > 1) {
            String lastCharacter = string.substring(string.length() - 2, string.length() - 1);
            return lastCharacter.equalsIgnoreCase(character);
        } else {
            return false;
        }
    }

    /**
     * Compares the final character, ignoring case. An empty string gives false.
     */
    private static boolean isLastCharacterOfString(String string, String character) {
        if (string.length() > 0) {
            String lastCharacter = string.substring(string.length() - 1);
            return lastCharacter.equalsIgnoreCase(character);
        } else {
            return false;
        }
    }

    /**
     * strInputValue is the display text before the press, and strLastCharInput is the key as
     * displayed, or "del". lastCharInputEnglish is the same key in plain form, which is what the
     * operand fields receive. A null display is treated as empty. Any exception clears the result
     * view and skips writing the display.
     */
    public static final void setCalculatorInputAndResult(String strInputValue, String strLastCharInput, String lastCharInputEnglish, boolean isDecimalFormatComma, TextInputEditText editTextInputCalculator, TextView textView_result_calculator_input) {
        try {

            // Formatting 0 with this pattern gives the default locale's zero digit, matching the
            // displayed text.
            DecimalFormat df = new DecimalFormat("0");

            String inputValue = strInputValue == null ? "" : strInputValue;

            // An operator already in the display means the key either extends the second operand
            // or changes the operator.
            if (inputValue.contains("÷") || inputValue.contains("×") || inputValue.contains("-") || inputValue.contains("+")) {
                // A second operator press swaps the sign only when the display ends in one. For
                // example, "5+" followed by × gives "5×", while after "5+3" the press changes
                // nothing and the result view is not updated.
                if (strLastCharInput.equalsIgnoreCase("÷") || strLastCharInput.equalsIgnoreCase("×") || strLastCharInput.equalsIgnoreCase("-") || strLastCharInput.equalsIgnoreCase("+")) {
                    if (isLastCharacterOfString(inputValue, "÷") || isLastCharacterOfString(inputValue, "×") || isLastCharacterOfString(inputValue, "-") || isLastCharacterOfString(inputValue, "+")) {
                        inputValue = inputValue.substring(0, inputValue.length() - 1) + strLastCharInput;//If the operator has been changed, replace it with the new operator
                    }
                } else if (lastCharInputEnglish.equalsIgnoreCase("0") && !strSecondInputValueEnglish.contains(".")) {
                    // A zero right after an operator is not doubled: "5+0" followed by 0 stays
                    // "5+0", with the operand reset to "0". Otherwise, for example "5+" followed
                    // by 0, the display becomes "5+0" and the operand "00", which parses to 0.
                    // Once the operand holds a point, a zero skips this branch and is appended as
                    // an ordinary digit.
                    if (isLastButOneCharacterOfString(inputValue, "÷") && isLastCharacterOfString(inputValue, df.format(0)) || isLastButOneCharacterOfString(inputValue, "×") && isLastCharacterOfString(inputValue, df.format(0)) || isLastButOneCharacterOfString(inputValue, "-") && isLastCharacterOfString(inputValue, df.format(0)) || isLastButOneCharacterOfString(inputValue, "+") && isLastCharacterOfString(inputValue, df.format(0))) {
                        //If multiple leading zeros are entered for the second value, ignore them
                        strSecondInputValueEnglish = "0";
                    } else {
                        inputValue = inputValue + df.format(0);
                        strSecondInputValueEnglish = strSecondInputValueEnglish + lastCharInputEnglish;
                    }
                    textView_result_calculator_input.setText(calculateResult(strFirstInputValueEnglish, strSecondInputValueEnglish, inputValue));
                } else if ((isLastCharacterOfString(inputValue, "÷") || isLastCharacterOfString(inputValue, "×") || isLastCharacterOfString(inputValue, "-") || isLastCharacterOfString(inputValue, "+")) && lastCharInputEnglish.equalsIgnoreCase(".")) {
                    //Fill the second value with zero after the operator, on entering a decimal
                    if (isDecimalFormatComma) {
                        // Example: "5+" followed by "." shows "5+0." or "5+0," and stores "0.",
                        // which calculateResult reads as "0.0".
                        inputValue = inputValue + df.format(0) + ",";
                        strSecondInputValueEnglish = "0.";
                    } else {
                        inputValue = inputValue + df.format(0) + ".";
                        strSecondInputValueEnglish = "0.";
                    }
                    textView_result_calculator_input.setText(calculateResult(strFirstInputValueEnglish, strSecondInputValueEnglish, inputValue));
                } else if (strLastCharInput.equalsIgnoreCase(".") || strLastCharInput.equalsIgnoreCase(",")) {
                    // A separator is added only once per operand. A repeated press leaves the
                    // display and the result view as they were.
                    if (!strSecondInputValueEnglish.contains(".")) {
                        if (isDecimalFormatComma) {
                            inputValue = inputValue + ",";
                            strSecondInputValueEnglish = strSecondInputValueEnglish + ".";
                        } else {
                            inputValue = inputValue + ".";
                            strSecondInputValueEnglish = strSecondInputValueEnglish + ".";
                        }
                        textView_result_calculator_input.setText(calculateResult(strFirstInputValueEnglish, strSecondInputValueEnglish, inputValue));
                    }
                } else if (strLastCharInput.equalsIgnoreCase("del")) {
                    // If removing the last character leaves an operator at the end, or removes the
                    // operator itself, the second operand resets to "0". Otherwise one character is
                    // trimmed from it too.
                    inputValue = inputValue.substring(0, inputValue.length() - 1);
                    if (isLastCharacterOfString(inputValue, "+") || isLastCharacterOfString(inputValue, "-") || isLastCharacterOfString(inputValue, "×") || isLastCharacterOfString(inputValue, "÷")) {
                        strSecondInputValueEnglish = "0";
                    } else if (!inputValue.contains("÷") && !inputValue.contains("×") && !inputValue.contains("-") && !inputValue.contains("+")) {
                        strSecondInputValueEnglish = "0";
                    } else {
                        // Example: deleting from "5+12" gives "5+1", and the operand "12" is
                        // trimmed to "1".
                        strSecondInputValueEnglish = strSecondInputValueEnglish.substring(0, strSecondInputValueEnglish.length() - 1);
                    }
                    textView_result_calculator_input.setText(calculateResult(strFirstInputValueEnglish, strSecondInputValueEnglish, strInputValue));
                } else {
                    inputValue = inputValue + strLastCharInput;//Append the digit to the second value
                    strSecondInputValueEnglish = strSecondInputValueEnglish + lastCharInputEnglish;
                    textView_result_calculator_input.setText(calculateResult(strFirstInputValueEnglish, strSecondInputValueEnglish, inputValue));
                }

            } else {
                if (!strSecondInputValueEnglish.equalsIgnoreCase("0")) {
                    strSecondInputValueEnglish = "0";//If the operator is absent, reset on changing the input
                }
                if (inputValue.equalsIgnoreCase("") && (strLastCharInput.equalsIgnoreCase("÷") || strLastCharInput.equalsIgnoreCase("×") || strLastCharInput.equalsIgnoreCase("-") || strLastCharInput.equalsIgnoreCase("+"))) {
                    //If the input value is empty, do nothing.
                } else if (inputValue.equalsIgnoreCase("") && lastCharInputEnglish.equalsIgnoreCase(".")) {//Fill the input with zero before decimal
                    if (isDecimalFormatComma) {
                        inputValue = df.format(0) + ",";
                        strFirstInputValueEnglish = "0.";
                    } else {
                        inputValue = df.format(0) + ".";
                        strFirstInputValueEnglish = "0.";
                    }
                } else if (lastCharInputEnglish.equalsIgnoreCase("0") && Double.parseDouble(strFirstInputValueEnglish) == 0 && (!inputValue.contains(".") && !inputValue.contains(","))) {
                    //If multiple zeros are entered, ignore.
                    inputValue = df.format(0);
                    strFirstInputValueEnglish = "0";
                } else if (strLastCharInput.equalsIgnoreCase(".") || strLastCharInput.equalsIgnoreCase(",")) {
                    if (!inputValue.contains(".") && !inputValue.contains(",")) {
                        if (isDecimalFormatComma) {
                            inputValue = inputValue + ",";
                            strFirstInputValueEnglish = strFirstInputValueEnglish + ".";
                        } else {
                            inputValue = inputValue + ".";
                            strFirstInputValueEnglish = strFirstInputValueEnglish + ".";
                        }
                    }
                } else if (strLastCharInput.equalsIgnoreCase("del")) {
                    // Deleting the only character, or deleting from an empty display, resets the
                    // first operand to "0". Longer text loses one character from both the display
                    // and the operand, so "12" becomes "1".
                    if (inputValue.length() == 1 || inputValue.equalsIgnoreCase("")) {
                        strFirstInputValueEnglish = "0";
                        inputValue = "";
                    } else {
                        inputValue = inputValue.substring(0, inputValue.length() - 1);
                        strFirstInputValueEnglish = strFirstInputValueEnglish.substring(0, strFirstInputValueEnglish.length() - 1);
                    }
                } else {
                    // Operator keys land here too: "5" followed by + gives "5+", and later presses
                    // then take the operator branch above.
                    inputValue = inputValue + strLastCharInput;//Append the input; only digits extend the first value
                    if (!strLastCharInput.equalsIgnoreCase("+") && !strLastCharInput.equalsIgnoreCase("-") && !strLastCharInput.equalsIgnoreCase("×") && !strLastCharInput.equalsIgnoreCase("÷")) {
                        strFirstInputValueEnglish = strFirstInputValueEnglish + lastCharInputEnglish;
                    }
                }
            }
            // The display receives the new text. An empty display also blanks the result view,
            // since no operand is left to show.
            editTextInputCalculator.setText(inputValue);
            if (inputValue.length() == 0 || inputValue.equalsIgnoreCase("")) {
                textView_result_calculator_input.setText("");
            }
        } catch (Exception e) {
            textView_result_calculator_input.setText("");
        }
    }

}
