/*
 * Gives the calculator screen two animations through the a_2, c_2, j and n types. reveal() spreads
 * a colored overlay out from a tapped view and fades it. onResult() shrinks and slides the result
 * text toward the formula field, then swaps the text. Each method keeps its started set in
 * currentAnimator so that stopAnimation() can call a() on it, and the set's own listener sets the
 * field back to null in a(). onCreate() creates overlayView only after displayView's first global
 * layout, so reveal() needs that layout to have run first.
 */
package com.belrevia.tools.essential.calculator;

import com.belrevia.tools.R;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import b.h.l.q;
import b.s.y;

import c.i.a.a_2;
import c.i.a.b_2;
import c.i.a.c_2;
import c.i.a.d_2;
import c.i.a.j;
import c.i.a.l;
import c.i.a.n;

import com.tools.app.essential.calculator.BaseCalculatorActivity;
import com.tools.app.essential.calculator.RevealCallback;
import com.tools.app.essential.calculator.RevealView;

import java.util.ArrayList;

/**
 * A calculator screen animated through the compatibility animation library.
 */

public class CalculatorGB extends BaseCalculatorActivity {

  /**
   * Stays null until the first global layout of displayView; reveal() dereferences it without a
   * check.
   */
  private RevealView overlayView;

  /**
   * Holds the set that reveal() or onResult() started most recently; a non-null value means that
   * set has not yet called back a().
   */
  private a_2 currentAnimator;

  @Override
  public void stopAnimation() {

    if (currentAnimator != null) {

      currentAnimator.a();
    }
  }

  @Override
  public void reveal(View source, int animationColor, final RevealCallback callback) {

    // create reveal animation
    final int[] sourceLocation = new int[2];

    // Window coordinates of source's top-left corner; the next two lines move them to its center,
    // e.g. a 100x60 view at (20, 400) gives (70, 430).
    source.getLocationInWindow(sourceLocation);

    sourceLocation[0] += source.getWidth() / 2;
    sourceLocation[1] += source.getHeight() / 2;

    // Subtracting overlayView's left and top turns the window center into a point relative to the
    // overlay itself.
    a_2 revealAnimator = overlayView.createRevealAnimator(sourceLocation[0] - overlayView.getLeft(), sourceLocation[1] - overlayView.getTop(), getResources().getColor(animationColor));
    revealAnimator.a(getResources().getInteger(android.R.integer.config_longAnimTime));

    // add fade-out
    j fadeAnimator =
        j.a(overlayView, "alpha", new float[]{1, 0});

    fadeAnimator.a(getResources().getInteger(android.R.integer.config_mediumAnimTime));
    // callback.onRevealed() is reached only through this listener on the fade, not through the
    // reveal animator.
    fadeAnimator.a(new b_2() {

      @Override
      public void d(a_2 animator) {

        callback.onRevealed();
      }
    });

    // create animation set
    c_2 animatorSet = new c_2();

    // play the reveal before the fade-out
    animatorSet.I0 = true;

    // F0 is queried before anything is inserted, so each animator gets one f_2 wrapper: on a miss,
    // a new f_2 is put into F0 and also appended to G0; the fade is handled the same way below.
    c_2.f_2 revealNode = animatorSet.F0.get(revealAnimator);

    if (revealNode == null) {

      revealNode = new c_2.f_2(revealAnimator);
      animatorSet.F0.put(revealAnimator, revealNode);
      animatorSet.G0.add(revealNode);
    }

    c_2.f_2 fadeNode = animatorSet.F0.get(fadeAnimator);

    if (fadeNode == null) {

      fadeNode = new c_2.f_2(fadeAnimator);
      animatorSet.F0.put(fadeAnimator, fadeNode);
      animatorSet.G0.add(fadeNode);
    }

    // The link is attached to fadeNode and built from revealNode, which is what makes the fade the
    // one that waits.
    fadeNode.a(new c_2.d_2(revealNode, 1));

    // start animation
    animatorSet.a(new AccelerateDecelerateInterpolator());
    animatorSet.a(new b_2() {
      @Override
      public void a(a_2 animator) {
        currentAnimator = null;
      }
    });

    // Set before b() starts the set, so stopAnimation() can already reach it while it runs.
    currentAnimator = animatorSet;

    animatorSet.b();
  }

  @Override
  public void onResult(final String newText) {

    // calculate translation distance (for text) and size factor (for button text)
    float sizeFactor = formulaEditText.fitTextSize(newText) / resultEditText.getTextSize();

    // Scaling removes part of the half-width, so the text shifts by that part; e.g. width 400, a
    // q.r value of 20 and sizeFactor 0.5 give (200 - 20) * 0.5 = 90 px.
    float textTranslationX =
        ((resultEditText.getWidth() / 2f) - q.r(resultEditText)) * (1 - sizeFactor);

    // Sums three terms: the vertical shift from scaling, the gap between the two views' bottoms,
    // and the difference in their bottom paddings.
    float textTranslationY =
        ((resultEditText.getHeight() / 2f) - resultEditText.getPaddingBottom()) * (1 - sizeFactor) +
            (formulaEditText.getBottom() - resultEditText.getBottom()) +
                (resultEditText.getPaddingBottom() - formulaEditText.getPaddingBottom());

    // Moves formulaEditText up by its whole bottom coordinate, so it slides up out of its place.
    float buttonTranslationY = -formulaEditText.getBottom();

    // create animation set
    int oldTextColor = resultEditText.getCurrentTextColor();
    int newTextColor = formulaEditText.getCurrentTextColor();

    d_2 evaluator =
        new d_2();

    n colorAnimator = new n();

    // T0 is patched below only when it is non-null and has at least one entry; otherwise the
    // evaluator is never attached.
    colorAnimator.a(new Object[]{oldTextColor, newTextColor});

    // use the color evaluator for the animated values
    l[] colorValues = colorAnimator.T0;

    if (colorValues != null && colorValues.length > 0) {

      l firstValues = colorValues[0];
      firstValues.L0 = evaluator;
      firstValues.I0.a(evaluator);
    }

    n.g_2 colorUpdateListener = new n.g_2() {};

    // S0 is created on first use, before the listener is appended to it.
    if (colorAnimator.S0 == null) {

      colorAnimator.S0 = new ArrayList<>();
    }

    colorAnimator.S0.add(colorUpdateListener);

    c_2 animatorSet = new c_2();

    animatorSet.a(

        colorAnimator,
        j.a(resultEditText, "scaleX", new float[]{sizeFactor}),
        j.a(resultEditText, "scaleY", new float[]{sizeFactor}),
        j.a(resultEditText, "translationX", new float[]{textTranslationX}),
        j.a(resultEditText, "translationY", new float[]{textTranslationY}),
        j.a(formulaEditText, "translationY", new float[]{buttonTranslationY}));

    animatorSet.a_6(getResources().getInteger(android.R.integer.config_longAnimTime));

    // start animation
    animatorSet.a(new AccelerateDecelerateInterpolator());
    animatorSet.a(new b_2() {

      @Override
      public void d(a_2 animator) {

        // The new text is placed in resultEditText when d() fires, so it is that text that shrinks
        // and moves.
        resultEditText.setText(newText);
      }

      @Override
      public void a(a_2 animator) {

        // Undoes the set's changes: the color goes back to oldTextColor, then the c.i.c.a_2 calls
        // take 1, 1, 0 and 0 for resultEditText and 0 for formulaEditText, before formulaEditText
        // takes newText and the state becomes RESULT.
        resultEditText.setTextColor(oldTextColor);

        c.i.c.a_2.b(resultEditText, 1);
        c.i.c.a_2.c(resultEditText, 1);
        c.i.c.a_2.d(resultEditText, 0);
        c.i.c.a_2.e(resultEditText, 0);
        c.i.c.a_2.e(formulaEditText, 0);
        formulaEditText.setText(newText);

        setState(BaseCalculatorActivity.CalculatorState.RESULT);
        currentAnimator = null;
      }
    });

    currentAnimator = animatorSet;

    animatorSet.b();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);

    // add reveal animation overlay view
    displayView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

      @Override
      public void onGlobalLayout() {

        y.d();

        // The listener removes itself first, so later layout passes add no second overlayView.
        displayView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        overlayView = new RevealView(CalculatorGB.this);

        // The height is read once at this first layout, so the overlay does not follow later size
        // changes of displayView.
        RelativeLayout.LayoutParams layoutParams =
            new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, displayView.getHeight());

        overlayView.setLayoutParams(layoutParams);
        overlayView.setBackgroundResource(android.R.color.transparent);

        displayView.addView(overlayView);
      }

    });
  }

}
