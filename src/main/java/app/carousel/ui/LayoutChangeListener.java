/*
 * Reacts to a view's layout changes by checking whether its width or height changed and, only
 * then, doing work for target chosen by kind. With kind 0, target is a CarouselLayoutManager and a
 * MainThreadTask for it is posted to the view; with any other kind, target is a PreviewView.
 */
package app.carousel.ui;

import app.camera.MainThreadTask;

import helpers.AlertDialogHelper;

import android.view.View;

import androidx.camera.view.PreviewView;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class LayoutChangeListener implements android.view.View.OnLayoutChangeListener {

    public final int kind;
    public final Object target;

    public LayoutChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int action = kind;
        CarouselLayoutManager carouselLayoutManager;

        switch (action) {

            case 0:
                // Check if dimensions have changed between old and new layout
                carouselLayoutManager = (CarouselLayoutManager) target;
                // Only size counts: moving from 0..100 to 10..110 keeps width 100 and does
                // nothing, while right going from 100 to 120 gives width 120 against 100 and posts
                // the task.
                if ((right - left) != (oldRight - oldLeft) || (bottom - top) != (oldBottom - oldTop)) {
                    // Post a follow-up task for the layout manager to the view
                    v.post(new MainThreadTask(carouselLayoutManager, 8));
                }
                break;

            default:
                // Same size check for the camera preview
                PreviewView previewView = (PreviewView) target;
                if ((right - left) != (oldRight - oldLeft) || (bottom - top) != (oldBottom - oldTop)) {
                    previewView.a();
                    AlertDialogHelper.check();
                    previewView.getViewPort();
                }
                break;
        }
    }
}
