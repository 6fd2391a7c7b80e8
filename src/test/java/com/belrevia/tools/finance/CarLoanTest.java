/*
 * Robolectric tests of the car loan calculator, opened as job 31 from HomeScreen. Each test fills
 * principal, rate and term, taps calculate and compares the alert message read through
 * Screens.dialogMessage.
 */
package com.belrevia.tools.finance;

import static org.junit.Assert.assertEquals;

import com.belrevia.tools.HomeScreen;
import com.belrevia.tools.R;
import com.belrevia.tools.common.Screens;
import com.belrevia.tools.finance.carloan.CarLoanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CarLoanTest {

    @Test
    public void monthlyPaymentInterestAndTotal() {
        CarLoanActivity screen = HomeScreen.<CarLoanActivity>open(31).get();
        screen.principalInput.setText("10000");
        screen.rateInput.setText("12");
        screen.calculateButton.performClick();
        // With the term still empty, the calculation is refused with the empty-field alert.
        assertEquals(screen.getString(R.string.empty_dialog), Screens.dialogMessage());

        screen.termInput.setText("36");
        screen.calculateButton.performClick();
        // Take 10000 at 12 % a year over 36 months: r = 0.01 a month and g = 1.01^36 ≈ 1.43077, so
        // P·r·g/(g−1) ≈ 332.143. Times 36, that is 11957.152 paid and 1957.152 interest, each
        // shown to three decimals after "$ ".
        assertEquals(screen.getString(R.string.monthly_installment_title) + "\n $ 332.143\n"
                + screen.getString(R.string.total_interest_title) + "\n $ 1957.152\n"
                + screen.getString(R.string.total_payment_title) + "\n $ 11957.152\n", Screens.dialogMessage());
    }

    /** P·r·g/(g−1) divides by zero at 0 %, so a zero rate gets the error alert, not NaN. */
    @Test
    public void zeroInterestIsRejected() {
        CarLoanActivity screen = HomeScreen.<CarLoanActivity>open(31).get();
        screen.principalInput.setText("12000");
        screen.rateInput.setText("0");
        screen.termInput.setText("12");
        screen.calculateButton.performClick();
        // The zero rate gets the same alert as an empty field.
        assertEquals(screen.getString(R.string.empty_dialog), Screens.dialogMessage());
    }
}
