/*
 * Animates the calculator with the platform animation framework. reveal() draws a colored View in
 * the window's decor overlay over displayView, grows a circular reveal from the tapped view's
 * center and then fades it out. onResult() scales and moves the result text toward the formula
 * position while blending its color, then swaps the text. Each started AnimatorSet is kept in
 * currentAnimator so that stopAnimation() can end it. Each set's end listener puts the views back
 * and clears the field.
 */
package com.belrevia.tools.essential.calculator;

import com.belrevia.tools.R;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroupOverlay;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.tools.app.essential.calculator.BaseCalculatorActivity;
import com.tools.app.essential.calculator.RevealCallback;

/**
 * A calculator screen for Android 5.0 (API 21) and later, animated with the
 * platform animation framework.
 */
@TargetApi(21)
public class CalculatorL extends BaseCalculatorActivity {

  private Animator currentAnimator;

  @Override
  public void stopAnimation() {

    if (currentAnimator != null) {

      // end() jumps to final values and still runs onAnimationEnd, so the overlay is removed, and
      // onResult's reset and state change still happen.
      currentAnimator.end();
    }
  }

  @Override
  public void reveal(View source, int animationColor, final RevealCallback callback) {

    // add reveal animation overlay view
    final ViewGroupOverlay overlay = (ViewGroupOverlay) getWindow().getDecorView().getOverlay();

    Rect rect = new Rect();

    displayView.getGlobalVisibleRect(rect);

    // The new View gets only bottom, left and right from displayView's visible rect; its top stays
    // 0, so it reaches from the window top down to displayView's bottom.
    final View overlayView = new View(this);

    overlayView.setBottom(rect.bottom);
    overlayView.setLeft(rect.left);
    overlayView.setRight(rect.right);
    overlayView.setBackgroundColor(getResources().getColor(animationColor));

    // A ViewGroupOverlay draws its views above the window content without laying them out, so the
    // bounds set above are used as they are.
    overlay.add(overlayView);

    // create reveal animation
    final int[] sourceLocation = new int[2];

    source.getLocationInWindow(sourceLocation);

    sourceLocation[0] += source.getWidth() / 2;
    sourceLocation[1] += source.getHeight() / 2;

    // Converts the window center into coordinates relative to the overlay's own left and top
    // edges.
    int revealCenterX = sourceLocation[0] - overlayView.getLeft();
    int revealCenterY = sourceLocation[1] - overlayView.getTop();

    // Takes the larger distance from the center to the two top corners; e.g. left 0, right 1080,
    // top 0 and center (270, 1500) give about 1524 and 1705, so the radius is about 1705.
    float revealRadius = (float)
        Math.max(

            Math.sqrt(Math.pow(overlayView.getLeft() - revealCenterX, 2) + Math.pow(overlayView.getTop() - revealCenterY, 2)),
            Math.sqrt(Math.pow(overlayView.getRight() - revealCenterX, 2) + Math.pow(overlayView.getTop() - revealCenterY, 2)));

    Animator revealAnimator = ViewAnimationUtils.createCircularReveal(overlayView,

        revealCenterX, revealCenterY,
        0, revealRadius);

    revealAnimator.setDuration(getResources().getInteger(android.R.integer.config_longAnimTime));

    // add fade-out
    Animator fadeAnimator =
        ObjectAnimator.ofFloat(overlayView, View.ALPHA, 0);

    fadeAnimator.setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime));
    // onRevealed fires when the fade starts, that is, after the circle has fully grown and while
    // the colored overlay still covers the display.
    fadeAnimator.addListener(new AnimatorListenerAdapter() {

      @Override
      public void onAnimationStart(Animator animation) {

        callback.onRevealed();
      }
    });

    // create animation set
    AnimatorSet animatorSet = new AnimatorSet();

    animatorSet.play(revealAnimator).before(fadeAnimator);

    // start animation
    animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
    animatorSet.addListener(new AnimatorListenerAdapter() {

      @Override
      public void onAnimationEnd(Animator animation) {

        // Runs on a normal finish and also after stopAnimation()'s end(), so the overlay view does
        // not stay in the decor overlay.
        overlay.remove(overlayView);

        currentAnimator = null;
      }
    });
    
    currentAnimator = animatorSet;
    
    animatorSet.start();
  }

  @Override
  public void onResult(final String newText) {

    // calculate translation distance (for text) and size factor (for button text)
    float sizeFactor = formulaEditText.fitTextSize(newText) / resultEditText.getTextSize();

    // Uses the end padding where CalculatorGB uses q.r; with width 400, end padding 20 and
    // sizeFactor 0.5, the shift is 90 px.
    float textTranslationX =
        ((resultEditText.getWidth() / 2f) - resultEditText.getPaddingEnd()) * (1 - sizeFactor);

    float textTranslationY =
        ((resultEditText.getHeight() / 2f) - resultEditText.getPaddingBottom()) * (1 - sizeFactor) +
            (formulaEditText.getBottom() - resultEditText.getBottom()) +
                (resultEditText.getPaddingBottom() - formulaEditText.getPaddingBottom());

    float buttonTranslationY = -formulaEditText.getBottom();

    // create animation set
    int oldTextColor = resultEditText.getCurrentTextColor();
    int newTextColor = formulaEditText.getCurrentTextColor();

    // ArgbEvaluator blends each color channel separately, so the color does not pass through
    // unrelated values as raw integers would.
    ValueAnimator colorAnimator =
        ValueAnimator.ofObject(new ArgbEvaluator(), oldTextColor, newTextColor);

    colorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

      @Override
      public void onAnimationUpdate(ValueAnimator animation) {

        // Applies every intermediate color to resultEditText, frame by frame.
        resultEditText.setTextColor((Integer) animation.getAnimatedValue());
      }
    });

    AnimatorSet animatorSet = new AnimatorSet();

    animatorSet.playTogether(

        colorAnimator,
        ObjectAnimator.ofFloat(resultEditText, "scaleX", sizeFactor),
        ObjectAnimator.ofFloat(resultEditText, "scaleY", sizeFactor),
        ObjectAnimator.ofFloat(resultEditText, "translationX", textTranslationX),
        ObjectAnimator.ofFloat(resultEditText, "translationY", textTranslationY),
        ObjectAnimator.ofFloat(formulaEditText, "translationY", buttonTranslationY));

    // A duration set on the AnimatorSet replaces each child's own duration, so all five animations
    // run for the same long time.
    animatorSet.setDuration(getResources().getInteger(android.R.integer.config_longAnimTime));

    // start animation
    animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
    animatorSet.addListener(new AnimatorListenerAdapter() {

      @Override
      public void onAnimationStart(Animator animator) {

        // The text is swapped in as the set starts, so the new result is the text that shrinks and
        // moves.
        resultEditText.setText(newText);
      }

      @Override
      public void onAnimationEnd(Animator animator) {

        // Restores color, scale and translation before handing the text to formulaEditText, so the
        // result ends up shown at rest in the formula field.
        resultEditText.setTextColor(oldTextColor);

        resultEditText.setScaleX(1);
        resultEditText.setScaleY(1);
        resultEditText.setTranslationX(0);
        resultEditText.setTranslationY(0);
        formulaEditText.setTranslationY(0);
        formulaEditText.setText(newText);

        setState(BaseCalculatorActivity.CalculatorState.RESULT);
        
        currentAnimator = null;
      }
    });
    
    // Set before start(), so stopAnimation() can end this set while it is running.
    currentAnimator = animatorSet;
    
    animatorSet.start();
  }

}
