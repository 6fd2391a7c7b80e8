/*
 * Sends click events from many screens through one View.OnClickListener: each instance pairs a
 * target object with an integer kind, and onClick switches on the kind, casts the target to the
 * type that branch needs and runs one action on it. Several branches read numbers from form inputs
 * and do unit-converted arithmetic: fuel use, a jewelry markup, electricity and energy cost, an
 * amortized loan payment and a weight over height squared ratio. They write the results into
 * fields of the target and then show an alert or call the target's own display method. Other
 * branches toggle media playback and recording, check runtime permissions, start activities with
 * extras, share a saved image through FileProvider, decrypt pasted text, trim calculator text and
 * forward dialog button clicks as handler messages. The handler keeps no state beyond its two
 * final fields; all changing state lives on the target objects.
 */
package app.tools.clicks;

import static helpers.AlertDialogHelper.showAlert;
import static app.tools.util.ToolHelper.playFadeAnimation;
import static app.unitconverter.util.AppHelpers.getDoubleValue;
import static app.unitconverter.util.AppHelpers.getTrimmedText;
import static app.unitconverter.util.AppHelpers.isTextEmpty;
import static app.unitconverter.util.AppHelpers.showSnackbar;

import app.adapters.ExpandableGroupAdapter;
import app.adapters.PermissionRequestListener;
import com.belrevia.tools.utils.InputValidationUtils;
import app.camera.StringUtils;
import app.contextutil.ContextPermissions;
import helpers.AlertDialogHelper;
import app.image.ImageCompressor;
import dialogs.AlertDialogBuilder;
import app.navigation.NavigationAdapter;
import app.navigation.NavigationPresenter;
import com.budiyev.android.codescanner.CodeScanner;
import app.permissionutil.PermissionUtils;
import app.popups.DialogWrapper;
import playback.PlaybackCompletionListener;
import playback.PlaybackDialog;
import app.recorder.RecordingFragment;
import app.support.DialogController;
import dialogs.AlertDialogParams;
import app.support.DrawerHolder;
import drawer.DrawerDragCallback;
import app.tasks.TaskRunnable;
import app.tools.util.ToolHelper;
import app.unitconverter.util.AppHelpers;
import app.views.StateView;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import com.belrevia.tools.MainActivity;
import com.belrevia.tools.R;
import com.belrevia.tools.common.FuelCostActivity;
import com.belrevia.tools.common.JewelryPriceActivity;
import com.belrevia.tools.common.barcode.BarCodeActivity;
import com.belrevia.tools.common.compressor.CompressorActivity;
import com.belrevia.tools.common.dog.DogWhistleActivity;
import com.belrevia.tools.common.dog.WhistleService;
import com.belrevia.tools.common.electricitybill.ElectricityBillActivity;
import com.belrevia.tools.common.energyconsumption.EnergyConsumptionActivity;
import com.belrevia.tools.common.magnifier.MagnifierActivity;
import com.belrevia.tools.common.qrcode.QrGenerateActivity;
import com.belrevia.tools.common.qrcode.QrVCardActivity;
import com.belrevia.tools.common.qrcode.QrWifiActivity;
import com.belrevia.tools.essential.calculator.ToolsCalculatorActivity;
import com.belrevia.tools.essential.notes.NotesAddActivity;
import com.belrevia.tools.essential.notes.NotesDetailActivity;
import com.belrevia.tools.finance.carloan.CarLoanActivity;
import com.belrevia.tools.health.bmi.BmiActivity;
import com.belrevia.tools.sound.signal.SignalInputActivity;
import com.belrevia.tools.sound.LevelData;
import com.belrevia.tools.sound.SoundLevelActivity;
import com.belrevia.tools.unitconverter.UnitConverterHomeActivity;
import com.belrevia.tools.unitconverter.search.SearchUnitsActivity;
import com.google.android.material.datepicker.l_2;
import com.google.android.material.internal.NavigationMenuItemView;
import com.tozny.crypto.android.AesCbcWithIntegrity;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;

/**
 * One instance stands for one action; since only kind and target are held, the same object can
 * stay attached to a view and serve every click on it.
 */
public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 28 each have their own case; every other value,
     * negative ones included, goes to the default branch, which expects a BmiActivity as target.
     */
    public final int kind;
    /**
     * Cast in each branch to the type that branch expects, for example FuelCostActivity for kind
     * 3. A target of another type makes that cast throw ClassCastException when the view is
     * clicked, not when the handler is built.
     */
    public final Object target;

    // Always uses kind 1; the two int arguments are ignored
    public ClickHandler(ExpandableGroupAdapter adapter, int dummy1, int dummy2) {
        this.kind = 1;
        this.target = adapter;
    }

    // Primary constructor used for most dispatched listeners
    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // Arrow cases do not fall through, so exactly one branch runs per click; a return inside a
        // branch only skips the rest of that branch.
        switch (kind) {
            case 0 -> {
                WelcomeFragment toolInstance2 = (WelcomeFragment) target;

                // Both the pasted text field and the key field must hold text; if either is empty,
                // only the input toast in the else branch is shown.
                if (!isTextEmpty(toolInstance2.pastedTextInput) && !isTextEmpty(toolInstance2.keyInput)) {
                    // cipherText is assigned only when decryptString returns normally; the catch
                    // block returns, so every line after this try sees the decrypted value.
                    String cipherText = null;
                    try {
                        // The pasted "iv:mac:ciphertext" text is decrypted with the key string.
                        cipherText = AesCbcWithIntegrity.decryptString(
                                new AesCbcWithIntegrity.CipherTextIvMac(toolInstance2.pastedTextInput.getText().toString()),
                                AesCbcWithIntegrity.keys(toolInstance2.keyInput.getText().toString()));
                    } catch (Exception exception) {
                        // If decryption throws, an error toast is shown and no result dialog
                        // is built.
                        exception.printStackTrace();
                        Toast.makeText(
                                toolInstance2.getActivity(),
                                toolInstance2.getResources().getString(R.string.error_dialog),
                                Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // The plain text is stored on the fragment in greeting before the dialog is
                    // built, and the dialog message is read back from that field.
                    toolInstance2.greeting = cipherText;

                    // A fixed string is the dialog title and the plain text is the message. The
                    // positive and negative buttons use ActionClickListener kinds 0 and 1, and the
                    // neutral button uses DismissClickListener.
                    try {
                        AlertDialogBuilder builder = new AlertDialogBuilder(toolInstance2.getActivity());
                        AlertDialogParams params = (AlertDialogParams) builder.params;
                        params.title = toolInstance2.getActivity().getResources().getString(R.string.result_dialog);
                        params.message = toolInstance2.greeting;
                        builder.setPositiveButton(
                                toolInstance2.getActivity().getResources().getString(R.string.csv_result),
                                new ActionClickListener(toolInstance2, 0));

                        builder.setNegativeButton(
                                toolInstance2.getActivity().getResources().getString(R.string.share),
                                new ActionClickListener(toolInstance2, 1));

                        String neutralText = toolInstance2.getActivity().getResources().getString(R.string.done);
                        DismissClickListener dismissListener = new DismissClickListener(0);
                        // The neutral button is set through two params fields rather than a
                        // builder method; both assignments are needed to give it its text and its
                        // listener.
                        params.neutralButtonText = neutralText;
                        params.neutralButtonListener = dismissListener;
                        // A failure while building or showing the dialog is printed and swallowed,
                        // so greeting still holds the decrypted text even when no dialog appears.
                        builder.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    // Any exception raised while building or showing this toast is printed and
                    // dropped, so a failed toast never stops the click from finishing.
                    try {
                        Toast.makeText(
                                toolInstance2.getActivity(),
                                toolInstance2.getResources().getString(R.string.input_toast),
                                Toast.LENGTH_SHORT).show();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }
            case 1 -> {
                ((ExpandableGroupAdapter) target).getClass();
            }
            case 2 -> {
                // The whole action is handed to MainActivity.startPurchase with the target; the
                // clicked view is not used.
                MainActivity.startPurchase((MainActivity) target);
            }
            case 3 -> { // FuelCostActivity calculation / alert
                // distanceInput, fuelAmountInput and priceInput must each be non-empty and parse
                // to a value other than zero; otherwise the error alert at the end of this case is
                // shown.
                FuelCostActivity activity = (FuelCostActivity) target;
                if (!isTextEmpty(activity.distanceInput) && getDoubleValue(activity.distanceInput) != 0.0 &&
                        !isTextEmpty(activity.fuelAmountInput) && getDoubleValue(activity.fuelAmountInput) != 0.0 &&
                        !isTextEmpty(activity.priceInput) && getDoubleValue(activity.priceInput) != 0.0) {
                    String resultText;
                    DecimalFormat df = activity.decimalFormat;

                    // The three values are read again from the inputs on every click, so the
                    // in-place divisions of fuelValue below start from the typed number each time
                    // and never pile up across clicks.
                    activity.distanceValue = getDoubleValue(activity.distanceInput);
                    activity.fuelValue = getDoubleValue(activity.fuelAmountInput);
                    activity.priceValue = getDoubleValue(activity.priceInput);

                    // The outer test picks on distanceUnitIndex and the inner switch on
                    // efficiencyUnitIndex. Only 0 and 1 outside and 0 to 2 inside are handled; any
                    // other index leaves the builder empty, and the result alert then shows an
                    // empty message.
                    StringBuilder stringBuilder = new StringBuilder();
                    if (activity.distanceUnitIndex == 0) {
                        switch (activity.efficiencyUnitIndex) {
                            case 0: {
                                // With priceUnitIndex 1 the value from fuelAmountInput is divided
                                // by 3.78541, the litres in a US gallon, so an input of 3.78541
                                // becomes 1.0. The same step repeats in most sub-cases below.
                                if (activity.priceUnitIndex == 1) {
                                    activity.fuelValue /= 3.78541;
                                }
                                // Trace: distance 300, fuel input 2 and price input 15 give
                                // resultValue 2 * 300 / 15 = 40 and a consumed amount of 300 / 15
                                // = 20 litres, shown again as 20 * 0.264172 = 5.28344 gallons.
                                activity.resultValue = (activity.fuelValue * activity.distanceValue) / activity.priceValue;
                                double litres = activity.distanceValue / activity.priceValue;
                                // Each appended line gets the shared DecimalFormat, the number, a
                                // label built from a string resource plus " : " and a unit suffix.
                                // Every suffix except the last ends in a newline, so the lines
                                // stack in the alert.
                                stringBuilder.append(StringUtils.formatWithLabel(df, activity.resultValue,
                                        new StringBuilder().append(activity.getResources().getString(R.string.fuel_cost)).append(" : "), " $\n"));
                                stringBuilder.append(StringUtils.formatWithLabel(df, litres,
                                        new StringBuilder().append(activity.getResources().getString(R.string.fuel_consumed)).append(" : "), " liters\n"));
                                stringBuilder.append(" or \n");
                                stringBuilder.append(StringUtils.formatWithLabel(df, litres * 0.264172,
                                        new StringBuilder().append(activity.getResources().getString(R.string.fuel_consumed)).append(" : "), " gallons"));
                                break;
                            }
                            case 1: {
                                if (activity.priceUnitIndex == 1) {
                                    activity.fuelValue /= 3.78541;
                                }
                                // priceValue is multiplied by 0.425144, the kilometres per litre
                                // in one mile per US gallon, before it is used as the divisor; an
                                // input of 30 becomes 12.75432.
                                double efficiency = activity.priceValue * 0.425144;
                                activity.resultValue = (activity.fuelValue * activity.distanceValue) / efficiency;
                                double litres = activity.distanceValue / efficiency;
                                stringBuilder.append(StringUtils.formatWithLabel(df, activity.resultValue,
                                        new StringBuilder().append(activity.getResources().getString(R.string.fuel_cost)).append(" : "), " $\n"));
                                stringBuilder.append(StringUtils.formatWithLabel(df, litres,
                                        new StringBuilder().append(activity.getResources().getString(R.string.fuel_consumed)).append(" : "), " liters\n"));
                                stringBuilder.append(" or \n");
                                stringBuilder.append(StringUtils.formatWithLabel(df, litres * 0.264172,
                                        new StringBuilder().append(activity.getResources().getString(R.string.fuel_consumed)).append(" : "), " gallons"));
                                break;
                            }
                            case 2: {
                                if (activity.priceUnitIndex == 1) {
                                    activity.fuelValue /= 3.78541;
                                }
                                // Here the divisor is 100 / priceValue, so an input of 8 becomes
                                // 12.5; with distance 250 the consumed amount is 250 / 12.5 = 20
                                // litres.
                                double efficiency = 100.0d / activity.priceValue;
                                activity.resultValue = (activity.fuelValue * activity.distanceValue) / efficiency;
                                double litres = activity.distanceValue / efficiency;
                                stringBuilder.append(StringUtils.formatWithLabel(df, activity.resultValue,
                                        new StringBuilder().append(activity.getResources().getString(R.string.fuel_cost)).append(" : "), " $\n"));
                                stringBuilder.append(StringUtils.formatWithLabel(df, litres,
                                        new StringBuilder().append(activity.getResources().getString(R.string.fuel_consumed)).append(" : "), " liters\n"));
                                stringBuilder.append(" or \n");
                                stringBuilder.append(StringUtils.formatWithLabel(df, litres * 0.264172,
                                        new StringBuilder().append(activity.getResources().getString(R.string.fuel_consumed)).append(" : "), " gallons"));
                                break;
                            }
                        }
                    } else if (activity.distanceUnitIndex == 1) {
                        switch (activity.efficiencyUnitIndex) {
                            case 0: {
                                if (activity.priceUnitIndex == 1) {
                                    activity.fuelValue /= 3.78541;
                                }
                                // The typed distance times 1.60934, the kilometres in a mile, goes
                                // into a local, so activity.distanceValue keeps the typed number;
                                // 100 becomes 160.934.
                                double distance = activity.distanceValue * 1.60934;
                                activity.resultValue = (activity.fuelValue * distance) / activity.priceValue;
                                double litres = distance / activity.priceValue;
                                stringBuilder.append(StringUtils.formatWithLabel(df, activity.resultValue,
                                        new StringBuilder().append(activity.getResources().getString(R.string.fuel_cost)).append(" : "), " $\n"));
                                stringBuilder.append(StringUtils.formatWithLabel(df, litres,
                                        new StringBuilder().append(activity.getResources().getString(R.string.fuel_consumed)).append(" : "), " liters\n"));
                                stringBuilder.append(" or \n");
                                stringBuilder.append(StringUtils.formatWithLabel(df, litres * 0.264172,
                                        new StringBuilder().append(activity.getResources().getString(R.string.fuel_consumed)).append(" : "), " gallons"));
                                break;
                            }
                            case 1: {
                                // This is the only sub-case that skips both factors. With
                                // priceUnitIndex 1 the typed distance and price are used as they
                                // stand, the consumed amount is labelled in gallons and then
                                // multiplied by 3.78541 for litres. Distance 300 and price 25 give
                                // 12 gallons, or 45.42492 litres.
                                if (activity.priceUnitIndex == 1) {
                                    activity.resultValue = (activity.fuelValue * activity.distanceValue) / activity.priceValue;
                                    double gallons = activity.distanceValue / activity.priceValue;
                                    stringBuilder.append(StringUtils.formatWithLabel(df, activity.resultValue,
                                            new StringBuilder().append(activity.getResources().getString(R.string.fuel_cost)).append(" : "), " $\n"));
                                    stringBuilder.append(StringUtils.formatWithLabel(df, gallons,
                                            new StringBuilder().append(activity.getResources().getString(R.string.fuel_consumed)).append(" : "), " Gallons\n"));
                                    stringBuilder.append(" or \n");
                                    stringBuilder.append(StringUtils.formatWithLabel(df, gallons * 3.78541,
                                            new StringBuilder().append(activity.getResources().getString(R.string.fuel_consumed)).append(" : "), " liters"));
                                } else {
                                    // Otherwise both the 0.425144 factor and the 1.60934 factor
                                    // apply. priceUnitIndex is not 1 on this path, so the fuel
                                    // value stays as typed.
                                    double efficiency = activity.priceValue * 0.425144;
                                    double distance = activity.distanceValue * 1.60934;
                                    activity.resultValue = (activity.fuelValue * distance) / efficiency;
                                    double litres = distance / efficiency;
                                    stringBuilder.append(StringUtils.formatWithLabel(df, activity.resultValue,
                                            new StringBuilder().append(activity.getResources().getString(R.string.fuel_cost)).append(" : "), " $\n"));
                                    stringBuilder.append(StringUtils.formatWithLabel(df, litres,
                                            new StringBuilder().append(activity.getResources().getString(R.string.fuel_consumed)).append(" : "), " liters\n"));
                                    stringBuilder.append(" or \n");
                                    stringBuilder.append(StringUtils.formatWithLabel(df, litres * 0.264172,
                                            new StringBuilder().append(activity.getResources().getString(R.string.fuel_consumed)).append(" : "), " gallons"));
                                }
                                break;
                            }
                            case 2: {
                                if (activity.priceUnitIndex == 1) {
                                    activity.fuelValue /= 3.78541;
                                }
                                // Combines the 100 / priceValue divisor with the mile factor:
                                // distance 50 and price 8 give 80.467 / 12.5 = 6.43736 litres
                                // consumed.
                                double efficiency = 100.0d / activity.priceValue;
                                double distance = activity.distanceValue * 1.60934;
                                activity.resultValue = (activity.fuelValue * distance) / efficiency;
                                double litres = distance / efficiency;
                                stringBuilder.append(StringUtils.formatWithLabel(df, activity.resultValue,
                                        new StringBuilder().append(activity.getResources().getString(R.string.fuel_cost)).append(" : "), " $\n"));
                                stringBuilder.append(StringUtils.formatWithLabel(df, litres,
                                        new StringBuilder().append(activity.getResources().getString(R.string.fuel_consumed)).append(" : "), " liters\n"));
                                stringBuilder.append(" or \n");
                                stringBuilder.append(StringUtils.formatWithLabel(df, litres * 0.264172,
                                        new StringBuilder().append(activity.getResources().getString(R.string.fuel_consumed)).append(" : "), " gallons"));
                                break;
                            }
                        }
                    }

                    // The assembled lines become the message of a result alert with a single done
                    // button.
                    resultText = stringBuilder.toString();
                    showAlert(activity,
                            activity.getResources().getString(R.string.result_),
                            resultText,
                            activity.getResources().getString(R.string.done));
                } else {
                    // Reached when any of the three inputs is empty or parses to zero; no fields
                    // of the activity are changed on this path.
                    showAlert(activity,
                            activity.getResources().getString(R.string.error_dialog),
                            activity.getResources().getString(R.string.empty_dialog),
                            activity.getResources().getString(R.string.done));
                }
            }
            case 4 -> { // JewelryPriceActivity
                JewelryPriceActivity activity = (JewelryPriceActivity) target;
                // Weight and purity must be non-empty and non-zero, and markup and price must be
                // non-empty. Any failed check drops out of these nested blocks into the error
                // alert at the end of the case.
                if (!isTextEmpty(activity.weightInput) && getDoubleValue(activity.weightInput) != 0.0 &&
                        !isTextEmpty(activity.purityInput) && getDoubleValue(activity.purityInput) != 0.0) {
                    double markupCheck = getDoubleValue(activity.markupInput);
                    if ((!(markupCheck <= 0.0) || !(markupCheck >= 100.0)) && !isTextEmpty(activity.markupInput)) {
                        double priceCheck = getDoubleValue(activity.priceInput);
                        if ((!(priceCheck <= 0.0) || !(priceCheck >= 100.0)) && !isTextEmpty(activity.priceInput)) {
                            double markupRate;

                            activity.weight = getDoubleValue(activity.weightInput);
                            activity.purity = getDoubleValue(activity.purityInput);
                            activity.price = getDoubleValue(activity.priceInput);
                            markupRate = getDoubleValue(activity.markupInput);

                            // Trace: weight 10, purity 5, price 20 and markup 10 give basePrice
                            // 50, pricePerUnit 50 / 100 * 20 = 10, totalPrice 60 and a final
                            // markup of 60 + 60 / 100 * 10 = 66.
                            double basePrice = activity.weight * activity.purity;
                            double pricePerUnit = basePrice / 100.0 * activity.price;
                            double totalPrice = basePrice + pricePerUnit;

                            // totalPrice / 100 uses an int literal, but totalPrice is a double, so
                            // the division is still done in floating point.
                            activity.markup = totalPrice + totalPrice / 100 * markupRate;

                            showAlert(activity,
                                    activity.getResources().getString(R.string.markup_price),
                                    activity.decimalFormat.format(activity.markup),
                                    activity.getResources().getString(R.string.done));
                            // The return skips the error alert below, which every failed check
                            // reaches.
                            return;
                        }
                    }
                }
                AlertDialogHelper.showAlert(activity,
                        activity.getResources().getString(R.string.error_dialog),
                        activity.getResources().getString(R.string.empty_dialog),
                        activity.getResources().getString(R.string.done));
            }
            case 5 -> { // BarCodeActivity scan again
                try {
                    CodeScanner scanner = ((BarCodeActivity) target).scanner;
                    // The scanner may not exist yet. Any exception from starting it is printed and
                    // swallowed.
                    if (scanner != null)
                        scanner.startPreview();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            case 6 -> { // NavigationPresenter
                // The clicked view itself is cast, so this kind works only on a
                // NavigationMenuItemView; any other view throws ClassCastException.
                NavigationMenuItemView itemView = (NavigationMenuItemView) v;
                NavigationPresenter presenter = (NavigationPresenter) target;
                NavigationAdapter adapter = presenter.adapter;
                // updateSuspended is raised for the whole menu action and the check update, then
                // cleared before updateMenuView, which runs only when an item was checked.
                if (adapter != null)
                    adapter.updateSuspended = true;

                MenuItem item = itemView.getItemData();
                // performItemAction with flags 0 reports whether the item's action was handled.
                // Only a non-null, checkable item whose action was handled becomes the adapter's
                // checked item.
                boolean invoked = presenter.menu.performItemAction(item, presenter, 0);
                boolean checked;
                if (item != null && item.isCheckable() && invoked) {
                    presenter.adapter.setCheckedItem(item);
                    checked = true;
                } else {
                    checked = false;
                }
                NavigationAdapter currentAdapter = presenter.adapter;
                if (currentAdapter != null)
                    currentAdapter.updateSuspended = false;
                if (checked)
                    presenter.updateMenuView();
            }
            case 7 -> { // CompressorActivity
                CompressorActivity activity = (CompressorActivity) target;
                // Without a selected file a toast asks for an image and nothing is compressed.
                if (activity.selectedFile == null) {
                    Toast.makeText(activity, "Please choose an image!", Toast.LENGTH_SHORT).show();
                    return;
                }

                try {
                    // The compressor is set up before compressFile runs: output at most 640 by
                    // 480, quality 75, WEBP format, written into the activity's cache directory.
                    // The returned file is stored on the activity before updateResult is called.
                    ImageCompressor imageCompressor = new ImageCompressor(activity);

                    imageCompressor.maxWidth = 640;
                    imageCompressor.maxHeight = 480;
                    imageCompressor.quality = 75;
                    imageCompressor.compressFormat = Bitmap.CompressFormat.WEBP;
                    imageCompressor.directory = activity.getCacheDirectory();

                    activity.compressedFile = imageCompressor
                            .compressFile(activity.selectedFile);

                    activity.updateResult();
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                    Toast.makeText(activity, ioException.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
            case 8 -> { // PlaybackFragment playback toggle
                PlaybackDialog dialog = (PlaybackDialog) target;
                // The playing flag, the progress task and the handler are read once here. The flag
                // is flipped at the end of every path except the failed prepare, which returns
                // early.
                boolean isPlaying = dialog.playing;
                TaskRunnable progressTask = dialog.seekBarUpdater;
                Handler handler = dialog.handler;

                if (!isPlaying) {
                    // The first press creates the player, prepares it synchronously, sets the seek
                    // bar range from its duration and starts it. Later presses resume the player.
                    if (dialog.mediaPlayer == null) {
                        dialog.playButton.setImageResource(R.drawable.holo_pause_black);
                        dialog.mediaPlayer = new MediaPlayer();
                        try {
                            dialog.mediaPlayer.setDataSource(dialog.item.path);
                            dialog.mediaPlayer.prepare();
                            dialog.seekBar.setMax(dialog.mediaPlayer.getDuration());
                            dialog.mediaPlayer.start();
                        } catch (IOException e) {
                            // A failed prepare is logged and the dialog goes back to its stopped
                            // state.
                            Log.e("PlaybackFragment", "prepare() failed");
                            dialog.stopPlaying();
                            return;
                        }

                        // The completion listener and the seek bar updates are set up only after a
                        // successful start, and the keep-screen-on window flag is added only on
                        // this first start.
                        dialog.mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(dialog, 0));
                        dialog.updateSeekBar();
                        dialog.getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    } else {
                        dialog.playButton.setImageResource(R.drawable.holo_pause_black);
                        // Pending progress callbacks are removed before updateSeekBar runs again.
                        handler.removeCallbacks(progressTask);
                        dialog.mediaPlayer.start();
                        dialog.updateSeekBar();
                    }
                } else {
                    // Pausing swaps the icon back to play and removes pending progress callbacks
                    // before the pause, so the seek bar stops moving while the player keeps its
                    // position.
                    dialog.playButton.setImageResource(R.drawable.holo_play_black);
                    handler.removeCallbacks(progressTask);
                    dialog.mediaPlayer.pause();
                }
                dialog.playing = !dialog.playing;
            }
            case 9 -> { // RecordingFragment: record permission check / recording toggle
                RecordingFragment fragment = (RecordingFragment) target;
                FragmentActivity activity = fragment.getActivity();
                // The literal equals Manifest.permission.RECORD_AUDIO; the one-element array is
                // shared by the rationale dialog and the direct request.
                String permission = "android.permission.RECORD_AUDIO";
                String[] permissions = {permission};

                // If the permission is missing and a rationale should be shown, a dialog is built
                // whose positive button carries a PermissionRequestListener of kind 1 with the
                // same array. Otherwise the request is made at once with request code 202.
                if (ContextPermissions.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    if (PermissionUtils.shouldShowRationale(activity, permission)) {
                        AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                        AlertDialogParams params = (AlertDialogParams) builder.params;
                        params.title = fragment.getResources().getString(R.string.record_permission);
                        params.message = fragment.getResources().getString(R.string.permission_dialog);
                        builder.setPositiveButton(
                                fragment.getResources().getText(R.string.permission_deny),
                                new PermissionRequestListener(activity, permissions, 1));
                        builder.show();
                    } else {
                        PermissionUtils.requestPermissions(activity, permissions, 202);
                    }
                } else {
                    // With the permission granted, applyRecordingState receives the state from
                    // before the toggle: a click while recordingActive is false passes false and
                    // then sets the field to true.
                    fragment.applyRecordingState(fragment.recordingActive);
                    fragment.recordingActive = !fragment.recordingActive;
                }
            }
            case 10 -> { // DogWhistleActivity starts the WhistleService
                DogWhistleActivity activity = (DogWhistleActivity) target;
                // The intent carries the action string, a null data URI and an explicit
                // WhistleService class, so the service is started directly with that action.
                activity.startService(new Intent("WhistleService.ACTION_BLOW_WHISTLE", null, activity, WhistleService.class));
            }
            case 11 -> { // ElectricityBillActivity
                ElectricityBillActivity activity = (ElectricityBillActivity) target;
                // If any of the three inputs is empty or zero, the error alert is shown and no
                // cost fields change.
                if (isTextEmpty(activity.unitsInput) || getDoubleValue(activity.unitsInput) == 0.0 ||
                        isTextEmpty(activity.rateInput) || getDoubleValue(activity.rateInput) == 0.0 ||
                        isTextEmpty(activity.monthsInput) || getDoubleValue(activity.monthsInput) == 0.0) {
                    AlertDialogHelper.showAlert(activity,
                            activity.getResources().getString(R.string.error_dialog),
                            activity.getResources().getString(R.string.empty_dialog),
                            activity.getResources().getString(R.string.done));
                } else {
                    try {
                        double totalPayment;

                        // rawTotal takes the value from monthsInput, and totalPayment keeps a copy
                        // for the scaling below.
                        activity.rawUnits = getDoubleValue(activity.unitsInput);
                        activity.rawRate = getDoubleValue(activity.rateInput);
                        activity.rawTotal = totalPayment = getDoubleValue(activity.monthsInput);
                        // selectedUnitIndex 0 divides the units by 1000, so 2000 becomes 2.
                        if (activity.selectedUnitIndex == 0) {
                            activity.rawUnits /= 1000.0;
                        }
                        double estimatedBill = activity.rawUnits * activity.rawRate;
                        // With selectedRateIndex above 1 the months value is multiplied by 100
                        // before the later division by 100, so it acts as a plain factor; with
                        // index 0 or 1 it acts as a percentage.
                        if (activity.selectedRateIndex > 1) {
                            activity.rawTotal = totalPayment * 100.0;
                        }
                        // Trace: units 2 and rate 0.15 give 0.3. Months 24 with rate index 0 gives
                        // 0.3 * 24 / 100 = 0.072 per day; with index 2 it gives 0.3 * 2400 / 100 =
                        // 7.2.
                        double dailyBill = estimatedBill * activity.rawTotal / 100.0;
                        activity.dailyCost = dailyBill;
                        // 30.4375 is 365.25 / 12, so the monthly and yearly figures use the same
                        // average year; both products are cast to float before they are stored.
                        activity.monthlyCost = (float) (30.4375 * dailyBill);
                        activity.yearlyCost = (float) (dailyBill * 365.25);
                        activity.hideKeyboard();
                        activity.showBill();
                    } catch (Exception e) {
                        // On any exception the three raw values are zeroed and the bill is still
                        // shown, while the daily, monthly and yearly fields keep whatever they
                        // already held.
                        activity.rawUnits = 0.0d;
                        activity.rawRate = 0.0d;
                        activity.rawTotal = 0.0d;
                        activity.hideKeyboard();
                        activity.showBill();
                    }
                }
            }
            case 12 -> { // EnergyConsumptionActivity
                EnergyConsumptionActivity activity = (EnergyConsumptionActivity) target;
                // Units and rate must both be non-empty and non-zero; otherwise the error alert is
                // shown.
                if (isTextEmpty(activity.unitsInput) || getDoubleValue(activity.unitsInput) == 0.0 ||
                        isTextEmpty(activity.rateInput) || getDoubleValue(activity.rateInput) == 0.0) {
                    AlertDialogHelper.showAlert(activity,
                            activity.getResources().getString(R.string.error_dialog),
                            activity.getResources().getString(R.string.empty_dialog),
                            activity.getResources().getString(R.string.done));
                } else {
                    try {
                        double rate;
                        activity.baseRate = getDoubleValue(activity.unitsInput);
                        rate = getDoubleValue(activity.rateInput);
                        // selectedIndex 0 divides by 1000: 1500 units at rate 0.2 give 1.5 * 0.2 =
                        // 0.3 per day, 9 per month and 109.5 per year. Unlike the electricity
                        // branch, a month here is 30 days and a year 365.
                        if (activity.selectedIndex == 0) {
                            activity.baseRate /= 1000.0;
                        }
                        double dailyEnergyCost = activity.baseRate * rate;
                        activity.dailyCost = dailyEnergyCost;
                        activity.monthlyCost = (dailyEnergyCost * 30.0);
                        activity.yearlyCost = (dailyEnergyCost * 365.0);
                        activity.hideKeyboard();
                        activity.showBill();
                    } catch (Exception e) {
                        // The catch zeroes only baseRate, leaves the cost fields as they were and
                        // still shows the bill.
                        activity.baseRate = 0.0d;
                        activity.hideKeyboard();
                        activity.showBill();
                    }
                }
            }
            case 13 -> { // SignalInputActivity set result canceled and finish
                SignalInputActivity activity = (SignalInputActivity) target;
                // The result is set before finish, so the calling activity receives
                // RESULT_CANCELED.
                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();
            }
            case 14 -> { // SoundLevelActivity: set flag and reset the stored levels
                SoundLevelActivity soundLevelActivity = (SoundLevelActivity) target;
                // The flag is set on this activity first, then the shared level values are reset.
                soundLevelActivity.refreshRequested = true;
                // These are static fields on LevelData, so every reader of them sees this reset,
                // not only this activity.
                LevelData.minLevel = 100.0f;
                LevelData.currentLevel = 0.0f;
                LevelData.previousLevel = 0.0f;
                LevelData.maxLevel = 0.0f;
            }
            case 15 -> { // MagnifierActivity: pick an image after the storage permission check
                MagnifierActivity toolInstance2 = (MagnifierActivity) target;
                String permission = Manifest.permission.READ_EXTERNAL_STORAGE;
                String[] permissions = {permission};
                // This follows the same permission pattern as recording, with
                // READ_EXTERNAL_STORAGE, the same request code 202 and listener kind 2. Android 13
                // and later never grant it, and GET_CONTENT needs none, so there the picker opens
                // at once.
                if (Build.VERSION.SDK_INT < 33 && ContextPermissions.checkSelfPermission(toolInstance2, permission) != PackageManager.PERMISSION_GRANTED) {
                    if (PermissionUtils.shouldShowRationale(toolInstance2, permission)) {
                        AlertDialogBuilder builder = new AlertDialogBuilder(toolInstance2);
                        AlertDialogParams params = (AlertDialogParams) builder.params;
                        params.title =
                                toolInstance2.getResources().getString(R.string.permissions_file);
                        params.message =
                                toolInstance2.getResources().getString(R.string.permission_dialog);

                        builder.setPositiveButton(
                                toolInstance2.getResources().getText(R.string.permission_deny),
                                new PermissionRequestListener(toolInstance2, permissions, 2));
                        builder.show();
                    } else {
                        PermissionUtils.requestPermissions(
                                toolInstance2, permissions, 202);
                    }
                } else {
                    Intent intent =
                            new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("image/*");

                    // Request code 1 identifies the picked image when the result returns to
                    // MagnifierActivity.
                    toolInstance2.startActivityForResult(intent, 1);
                }
            }
            case 16 -> { // QrGenerateActivity: share the saved QR image
                // saveBitmap is called before savedPath is read, so the path refers to the
                // file just saved.
                final Context toolInstance2 = (QrGenerateActivity) target;
                ((QrGenerateActivity) toolInstance2)
                        .saveBitmap(((QrGenerateActivity) toolInstance2).qrBitmap);
                // A null savedPath ends the click without sharing anything.
                if (((QrGenerateActivity) toolInstance2).savedPath == null) {
                    return;
                }
                File imagePath = new File(((QrGenerateActivity) toolInstance2).savedPath);
                // The authority is the package name plus ".com.belrevia.tools.provider". FileProvider.getUriForFile
                // throws IllegalArgumentException when no provider with that authority covers the
                // file.
                Uri uri =
                        FileProvider.getUriForFile(
                                ((QrGenerateActivity) toolInstance2).getApplicationContext(),
                                ((QrGenerateActivity) toolInstance2).getPackageName()
                                        + ".com.belrevia.tools.provider",
                                imagePath);
                // The share intent declares image/jpeg and attaches the content URI as
                // EXTRA_STREAM. setFlags replaces any existing flags with read access, and
                // addFlags then adds write access, so the receiving app is granted both for that
                // URI.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/jpeg");
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                ((QrGenerateActivity) toolInstance2)
                        .startActivity(
                                Intent.createChooser(
                                        shareIntent,
                                        ((QrGenerateActivity) toolInstance2).getText(R.string.share)));
            }
            case 17 -> { // QrVCardActivity: validate input and open QrGenerateActivity
                final QrVCardActivity toolInstance2 = (QrVCardActivity) target;
                // Fields are checked in order: name present, then telephone present, then
                // telephone length. The first failure gets focus and an error, and that path then
                // falls through to the toast at the end of this case.
                if (isTextEmpty(((QrVCardActivity) toolInstance2).nameInput)) {
                    ((QrVCardActivity) toolInstance2).nameInput.setFocusableInTouchMode(true);
                    ((QrVCardActivity) toolInstance2).nameInput.requestFocus();
                    ((QrVCardActivity) toolInstance2)
                            .nameInput.setError(
                                    ((QrVCardActivity) toolInstance2)
                                            .getResources()
                                            .getString(R.string.this_field_is_required));
                } else {
                    ((QrVCardActivity) toolInstance2).nameInput.setError(null);

                    if (isTextEmpty(((QrVCardActivity) toolInstance2).telephoneInput)) {
                        ((QrVCardActivity) toolInstance2).telephoneInput.setFocusableInTouchMode(true);
                        ((QrVCardActivity) toolInstance2).telephoneInput.requestFocus();
                        ((QrVCardActivity) toolInstance2)
                                .telephoneInput.setError(
                                        ((QrVCardActivity) toolInstance2)
                                                .getResources()
                                                .getString(R.string.this_field_is_required));
                    } else {

                        ((QrVCardActivity) toolInstance2).telephoneInput.setError(null);

                        // The length is taken from the raw text before trimming, so 10 characters
                        // that include spaces pass; 9 characters get the invalid error and a fade
                        // animation on the field.
                        if (((QrVCardActivity) toolInstance2).telephoneInput.getText().toString().length()
                                >= 10) {
                            ((QrVCardActivity) toolInstance2).telephoneInput.setError(null);
                            ((QrVCardActivity) toolInstance2).fullNameText =
                                    getTrimmedText(((QrVCardActivity) toolInstance2).nameInput);
                            ((QrVCardActivity) toolInstance2).titleText =
                                    getTrimmedText(((QrVCardActivity) toolInstance2).companyInput);
                            ((QrVCardActivity) toolInstance2).companyText =
                                    getTrimmedText(((QrVCardActivity) toolInstance2).fullNameInput);
                            ((QrVCardActivity) toolInstance2).extraText =
                                    getTrimmedText(((QrVCardActivity) toolInstance2).vcardUrlInput);
                            ((QrVCardActivity) toolInstance2).telephoneText =
                                    getTrimmedText(((QrVCardActivity) toolInstance2).titleInput);
                            ((QrVCardActivity) toolInstance2).emailText =
                                    getTrimmedText(((QrVCardActivity) toolInstance2).telephoneInput);
                            ((QrVCardActivity) toolInstance2).addressText =
                                    getTrimmedText(((QrVCardActivity) toolInstance2).emailInput);
                            ((QrVCardActivity) toolInstance2).vcardUrlText =
                                    getTrimmedText(((QrVCardActivity) toolInstance2).noteInput);
                            ((QrVCardActivity) toolInstance2).noteText =
                                    getTrimmedText(((QrVCardActivity) toolInstance2).addressInput);

                            // The readable summary built here is later sent under the value extra,
                            // and each field also goes out under its own extra.
                            String result =
                                    "Name: "
                                            + ((QrVCardActivity) toolInstance2).fullNameText
                                            + "\n"
                                            + "Full Name: "
                                            + ((QrVCardActivity) toolInstance2).companyText
                                            + "\n"
                                            + "Company: "
                                            + ((QrVCardActivity) toolInstance2).titleText
                                            + "\n"
                                            + "Title: "
                                            + ((QrVCardActivity) toolInstance2).telephoneText
                                            + "\n"
                                            + "Telephone: "
                                            + ((QrVCardActivity) toolInstance2).emailText
                                            + "\n"
                                            + "Email: "
                                            + ((QrVCardActivity) toolInstance2).addressText
                                            + "\n"
                                            + "Address: "
                                            + ((QrVCardActivity) toolInstance2).noteText
                                            + "\n"
                                            + "Note: "
                                            + ((QrVCardActivity) toolInstance2).vcardUrlText
                                            + "\n"
                                            + "Url: "
                                            + ((QrVCardActivity) toolInstance2).extraText;

                            String VCARD = "BEGIN:VCARD";
                            String N = "N";
                            String NAME = "FN";
                            String TITLE = "TITLE";
                            String ORG = "ORG";
                            String TELEPHONE = "TEL";
                            String ADDRESS = "ADR";
                            String EMAIL = "EMAIL";
                            String URL = "URL";
                            String NOTE = "NOTE";
                            String n = null;
                            String name = null;
                            String tel = null;
                            String aEmail = null;
                            String org = null;
                            String title = null;
                            String adr = null;
                            String url = null;
                            String note = null;
                            ArrayList<String> aTels = new ArrayList<>();
                            ArrayList<String> aEmails = new ArrayList<>();

                            if (result.startsWith(VCARD)) {
                                String data = result.substring(VCARD.length(), result.length());

                                StringTokenizer st = new StringTokenizer(data, ";");
                                HashMap<String, String> vcard;
                                while (st.hasMoreTokens()) {
                                    String temp = st.nextToken();
                                    vcard = new HashMap<>();
                                    for (String s : temp.split("\r?\n")) {
                                        String[] fields = s.split(":");
                                        if (fields.length == 2) {
                                            vcard.put(fields[0], fields[1]);
                                        }

                                        if (fields.length > 2 && fields[0].equals(URL)) {
                                            vcard.put(fields[0], fields[1] + ":" + fields[2]);
                                        }
                                    }
                                    if (vcard.containsKey(N)) {
                                        n = vcard.get(N);
                                    }
                                    if (vcard.containsKey(NAME)) {
                                        name = vcard.get(NAME);
                                    }
                                    if (vcard.containsKey(TITLE)) {
                                        title = vcard.get(TITLE);
                                    }
                                    if (vcard.containsKey(ORG)) {
                                        org = vcard.get(ORG);
                                    }
                                    if (vcard.containsKey(ADDRESS)) {
                                        adr = vcard.get(ADDRESS);
                                    }
                                    if (vcard.containsKey(EMAIL)) {
                                        aEmail = vcard.get(EMAIL);
                                        aEmails.add(aEmail);
                                    }
                                    if (vcard.containsKey(URL)) {
                                        url = vcard.get(URL);
                                    }
                                    if (vcard.containsKey(TELEPHONE)) {
                                        tel = vcard.get(TELEPHONE);
                                        aTels.add(tel);
                                    }
                                    if (vcard.containsKey(NOTE)) {
                                        note = vcard.get(NOTE);
                                    }
                                }
                            }
                            ((QrVCardActivity) toolInstance2).nameText = result;
                            // QrGenerateActivity is opened with the summary under value, position
                            // 1 and one extra per field; the return skips the toast below.
                            Intent intent =
                                    new Intent(
                                            ((QrVCardActivity) toolInstance2), QrGenerateActivity.class);
                            intent.putExtra("value", ((QrVCardActivity) toolInstance2).nameText);
                            intent.putExtra("position", 1);
                            intent.putExtra("name", ((QrVCardActivity) toolInstance2).fullNameText);
                            intent.putExtra("full_name", ((QrVCardActivity) toolInstance2).companyText);
                            intent.putExtra("company", ((QrVCardActivity) toolInstance2).titleText);
                            intent.putExtra("title", ((QrVCardActivity) toolInstance2).telephoneText);
                            intent.putExtra("telephone", ((QrVCardActivity) toolInstance2).emailText);
                            intent.putExtra("email", ((QrVCardActivity) toolInstance2).addressText);
                            intent.putExtra("address", ((QrVCardActivity) toolInstance2).noteText);
                            intent.putExtra("note", ((QrVCardActivity) toolInstance2).vcardUrlText);
                            intent.putExtra("vcard_url", ((QrVCardActivity) toolInstance2).extraText);

                            ((QrVCardActivity) toolInstance2).startActivity(intent);
                            return;

                        } else {
                            ((QrVCardActivity) toolInstance2).telephoneInput.setFocusableInTouchMode(true);
                            ((QrVCardActivity) toolInstance2).telephoneInput.requestFocus();
                            ToolHelper.playFadeAnimation(
                                    ((QrVCardActivity) toolInstance2), ((QrVCardActivity) toolInstance2).telephoneInput);
                            ((QrVCardActivity) toolInstance2)
                                    .telephoneInput.setError(
                                            ((QrVCardActivity) toolInstance2)
                                                    .getResources()
                                                    .getString(R.string.invalid_dialog));
                        }
                    }
                }
                // Reached after any validation failure above, so a failed check shows both the
                // field error and this toast.
                Toast.makeText(
                                ((QrVCardActivity) toolInstance2),
                                ((QrVCardActivity) toolInstance2)
                                        .getResources()
                                        .getString(R.string.this_field_is_required),
                                Toast.LENGTH_SHORT)
                        .show();
            }
            case 18 -> { // QrWifiActivity: validate input and open QrGenerateActivity
                final QrWifiActivity toolInstance2 = (QrWifiActivity) target;
                // The password field is checked before the SSID field; the first empty one gets
                // focus and the required error, and the toast at the end of this case is shown as
                // well.
                if (isTextEmpty(((QrWifiActivity) toolInstance2).passwordInput)) {
                    ((QrWifiActivity) toolInstance2).passwordInput.setFocusableInTouchMode(true);
                    ((QrWifiActivity) toolInstance2).passwordInput.requestFocus();
                    ((QrWifiActivity) toolInstance2)
                            .passwordInput.setError(
                                    ((QrWifiActivity) toolInstance2)
                                            .getResources()
                                            .getString(R.string.this_field_is_required));
                } else {
                    ((QrWifiActivity) toolInstance2).passwordInput.setError(null);
                    if (isTextEmpty(((QrWifiActivity) toolInstance2).ssidInput)) {
                        ((QrWifiActivity) toolInstance2).ssidInput.setFocusableInTouchMode(true);
                        ((QrWifiActivity) toolInstance2).ssidInput.requestFocus();
                        ((QrWifiActivity) toolInstance2)
                                .ssidInput.setError(
                                        ((QrWifiActivity) toolInstance2)
                                                .getResources()
                                                .getString(R.string.this_field_is_required));
                    } else {
                        ((QrWifiActivity) toolInstance2).ssidInput.setError(null);

                        ((QrWifiActivity) toolInstance2).ssidText =
                                getTrimmedText(((QrWifiActivity) toolInstance2).ssidInput);
                        ((QrWifiActivity) toolInstance2).encryptionText =
                                getTrimmedText(((QrWifiActivity) toolInstance2).passwordInput);
                        ((QrWifiActivity) toolInstance2).passwordText =
                                getTrimmedText(((QrWifiActivity) toolInstance2).encryptionInput);

                        String result =
                                "Sid: "
                                        + ((QrWifiActivity) toolInstance2).ssidText
                                        + "\n"
                                        + "Password: "
                                        + ((QrWifiActivity) toolInstance2).encryptionText
                                        + "\n"
                                        + "Type: "
                                        + ((QrWifiActivity) toolInstance2).passwordText;

                        String name = "WIFI";
                        String SID = "S";
                        String PASSWORD = "P";
                        String TYPE = "T";
                        if (result.startsWith(name + ":")) {
                            String data = result.substring(name.length() + 1, result.length());

                            StringTokenizer st = new StringTokenizer(data, ";");
                            while (st.hasMoreTokens()) {
                                String temp = st.nextToken();

                                String sid = null, password = null, type = null;

                                if (temp.startsWith(SID + ":")) {
                                    sid = temp.substring(SID.length() + 1, temp.length());
                                }
                                if (temp.startsWith(PASSWORD + ":")) {
                                    password = temp.substring(PASSWORD.length() + 1, temp.length());
                                }
                                if (temp.startsWith(TYPE + ":")) {
                                    type = temp.substring(TYPE.length() + 1, temp.length());
                                }
                            }
                        }
                        ((QrWifiActivity) toolInstance2).extraText = result;
                        // QrGenerateActivity gets position 3, the summary under value and the sid,
                        // password and type extras; the return skips the trailing toast.
                        Intent intent =
                                new Intent(
                                        ((QrWifiActivity) toolInstance2), QrGenerateActivity.class);
                        intent.putExtra("value", ((QrWifiActivity) toolInstance2).extraText);
                        intent.putExtra("position", 3);
                        intent.putExtra("sid", ((QrWifiActivity) toolInstance2).ssidText);
                        intent.putExtra("password", ((QrWifiActivity) toolInstance2).encryptionText);
                        intent.putExtra("type", ((QrWifiActivity) toolInstance2).passwordText);
                        ((QrWifiActivity) toolInstance2).startActivity(intent);
                        return;
                    }
                }
                Toast.makeText(
                                ((QrWifiActivity) toolInstance2),
                                ((QrWifiActivity) toolInstance2)
                                        .getResources()
                                        .getString(R.string.this_field_is_required),
                                Toast.LENGTH_SHORT)
                        .show();
            }
            case 19 -> { // UnitConverterHomeActivity: open the unit search
                final UnitConverterHomeActivity toolInstance2 = (UnitConverterHomeActivity) target;
                // The bundle holds two color resource IDs, not resolved color values, under
                // tool_bar_color and status_color; request code 10 marks the result from the
                // search screen.
                Intent intent = new Intent();
                intent.setClass(toolInstance2, SearchUnitsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("tool_bar_color", R.color.green_400);
                bundle.putInt("status_color", R.color.green_500);
                intent.putExtras(bundle);
                ((UnitConverterHomeActivity) toolInstance2).startActivityForResult(intent, 10);
            }
            case 20 -> { // l_2: switch between selector modes 1 and 2
                final l_2 toolInstance2 = (l_2) target;
                // Only the values 2 and 1 are handled, each followed by an accessibility
                // announcement from a string resource; any other value leaves the click with no
                // effect.
                if (((l_2) toolInstance2).t2 == 2) {
                    ((l_2) toolInstance2).i(1);
                    ((l_2) toolInstance2)
                            .w2
                            .announceForAccessibility(((l_2) toolInstance2).getString(R.string.mtrl_picker_toggled_to_day_selection));
                } else if (((l_2) toolInstance2).t2 == 1) {
                    ((l_2) toolInstance2).i(2);
                    ((l_2) toolInstance2)
                            .v2
                            .announceForAccessibility(((l_2) toolInstance2).getString(R.string.mtrl_picker_toggled_to_year_selection));
                }
            }
            case 21 -> { // DrawerHolder: toggle drawer
                final DrawerHolder toolInstance2 = (DrawerHolder) target;
                final DrawerLayout drawerView = toolInstance2.drawerLayout;
                // The lock mode for the START edge is read once and used by both conditions below.
                int drawerLockMode = drawerView.getDrawerLockMode(Gravity.START);
                View startDrawer = DrawerDragCallback.findDrawer(drawerView, Gravity.START);
                // The first branch needs a visible start drawer and a lock mode other than
                // LOCK_MODE_LOCKED_OPEN. Otherwise the second branch runs,
                // unless the lock mode is LOCK_MODE_LOCKED_CLOSED.
                if ((startDrawer != null && drawerView.isDrawerVisible(startDrawer)) && (drawerLockMode != DrawerLayout.LOCK_MODE_LOCKED_OPEN)) {
                    View drawer = DrawerDragCallback.findDrawer(drawerView, Gravity.START);
                    if (drawer == null) {
                        throw new IllegalArgumentException("No drawer view found with gravity START");
                    }
                    // Passing true animates the drawer as it closes.
                    drawerView.closeDrawer(drawer, true);
                } else if (drawerLockMode != DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
                    View drawer = DrawerDragCallback.findDrawer(drawerView, Gravity.START);
                    // If the layout has no START drawer, this path throws IllegalArgumentException
                    // rather than doing nothing.
                    if (drawer == null) {
                        throw new IllegalArgumentException("No drawer view found with gravity START");
                    }
                    drawerView.openDrawer(drawer);
                }
            }
            case 22 -> { // DialogController: dialog button clicks
                final DialogController toolInstance2 = (DialogController) target;
                Message m = null;
                // The clicked view is compared by identity with each stored button; a matching
                // button with no stored message sends nothing of its own.
                if ((v == toolInstance2.positiveButton) && toolInstance2.positiveMessage != null) {
                    // Message.obtain copies the stored message and the copy is what gets sent, so
                    // the stored one stays available for a later click. The stored message needs a
                    // target handler for sendToTarget.
                    m = Message.obtain(toolInstance2.positiveMessage);
                } else if ((v == toolInstance2.negativeButton)
                        && toolInstance2.negativeMessage != null) {
                    m = Message.obtain(toolInstance2.negativeMessage);
                } else if ((v == toolInstance2.neutralButton) && toolInstance2.neutralMessage != null) {
                    m = Message.obtain(toolInstance2.neutralMessage);
                }

                if (m != null) {
                    m.sendToTarget();
                }

                // Whichever button was clicked, even a view that matches none of them, message 1
                // carrying the dialog is sent to the controller's handler after the button's own
                // message has been queued.
                toolInstance2.handler.obtainMessage(1, toolInstance2.dialog)
                        .sendToTarget();
            }
            case 23 -> {
                final StateView toolInstance2 = (StateView) target;
                ((StateView) toolInstance2).show(3);
            }
            case 24 -> { // ToolsCalculatorActivity: delete the last character
                final ToolsCalculatorActivity toolInstance2 = (ToolsCalculatorActivity) target;
                ((ToolsCalculatorActivity) toolInstance2).expression =
                        ((ToolsCalculatorActivity) toolInstance2).inputView.getText().toString();
                // Both passes skip editing while resultView shows exactly
                // Double.toString(lastResult); with lastResult 12.0 and a result view reading 12.0
                // nothing is removed. Empty text is also left alone.
                if ((!((ToolsCalculatorActivity) toolInstance2).expression.isEmpty())
                        && (!Double.toString(((ToolsCalculatorActivity) toolInstance2).lastResult)
                                .equals(((ToolsCalculatorActivity) toolInstance2).resultView.getText().toString()))) {
                    // A trailing sin(, cos( or tan( is removed as one 4-character unit, so 2+sin(
                    // becomes 2+.
                    if (((ToolsCalculatorActivity) toolInstance2).expression.endsWith("sin(")
                            || ((ToolsCalculatorActivity) toolInstance2).expression.endsWith("cos(")
                            || ((ToolsCalculatorActivity) toolInstance2).expression.endsWith("tan(")) {
                        ((ToolsCalculatorActivity) toolInstance2).expression =
                                ((ToolsCalculatorActivity) toolInstance2)
                                        .expression.substring(
                                                0,
                                                ((ToolsCalculatorActivity) toolInstance2).expression.length() - 4);
                        ((ToolsCalculatorActivity) toolInstance2).inputView.setText(((ToolsCalculatorActivity) toolInstance2).expression);
                    } else if (((ToolsCalculatorActivity) toolInstance2).expression.endsWith(".")) {
                        ((ToolsCalculatorActivity) toolInstance2).dotCount = 0;
                        // remove the last dot
                        ((ToolsCalculatorActivity) toolInstance2).expression =
                                ((ToolsCalculatorActivity) toolInstance2)
                                        .expression.substring(
                                                0,
                                                ((ToolsCalculatorActivity) toolInstance2).expression.length() - 1);
                        ((ToolsCalculatorActivity) toolInstance2).inputView.setText(((ToolsCalculatorActivity) toolInstance2).expression);
                    } else {
                        ((ToolsCalculatorActivity) toolInstance2).expression =
                                ((ToolsCalculatorActivity) toolInstance2)
                                        .expression.substring(
                                                0,
                                                ((ToolsCalculatorActivity) toolInstance2).expression.length() - 1);
                        ((ToolsCalculatorActivity) toolInstance2).inputView.setText(((ToolsCalculatorActivity) toolInstance2).expression);

                        ((ToolsCalculatorActivity) toolInstance2).endsWithDigit = false;

                        if ((((ToolsCalculatorActivity) toolInstance2).expression.endsWith("1"))
                                || (((ToolsCalculatorActivity) toolInstance2).expression.endsWith("2"))
                                || (((ToolsCalculatorActivity) toolInstance2).expression.endsWith("3"))
                                || ((((ToolsCalculatorActivity) toolInstance2)
                                        .expression.endsWith("4"))
                                        || (((ToolsCalculatorActivity) toolInstance2).expression.endsWith("5"))
                                        || (((ToolsCalculatorActivity) toolInstance2).expression.endsWith("6"))
                                        || (((ToolsCalculatorActivity) toolInstance2).expression.endsWith("7"))
                                        || (((ToolsCalculatorActivity) toolInstance2).expression.endsWith("8"))
                                        || (((ToolsCalculatorActivity) toolInstance2).expression.endsWith("9"))
                                        || (((ToolsCalculatorActivity) toolInstance2).expression.endsWith("0")))
                                || (((ToolsCalculatorActivity) toolInstance2).expression.endsWith(")"))) {
                            ((ToolsCalculatorActivity) toolInstance2).endsWithDigit = true;
                        }
                    }
                }

                ((ToolsCalculatorActivity) toolInstance2).expression =
                        ((ToolsCalculatorActivity) toolInstance2).resultView.getText().toString();
                // The second pass works on resultView and also skips the two error texts, so
                // Invalid expression and Can't divide by 0 are never trimmed letter by letter.
                if ((!((ToolsCalculatorActivity) toolInstance2).expression.isEmpty())
                        && (!Double.toString(((ToolsCalculatorActivity) toolInstance2).lastResult)
                                .equals(((ToolsCalculatorActivity) toolInstance2).resultView.getText().toString()))
                        && (!((ToolsCalculatorActivity) toolInstance2)
                                .expression.equals("Invalid expression"))
                        && (!((ToolsCalculatorActivity) toolInstance2)
                                .expression.equals("Can't divide by 0"))) {
                    // As in the first pass, sin(, cos( and tan( go as 4 characters; a trailing
                    // square root sign with its parenthesis goes as 2, and anything else as 1.
                    if (((ToolsCalculatorActivity) toolInstance2).expression.endsWith("sin(")
                            || ((ToolsCalculatorActivity) toolInstance2).expression.endsWith("cos(")
                            || ((ToolsCalculatorActivity) toolInstance2).expression.endsWith("tan(")) {
                        ((ToolsCalculatorActivity) toolInstance2).expression =
                                ((ToolsCalculatorActivity) toolInstance2)
                                        .expression.substring(
                                                0,
                                                ((ToolsCalculatorActivity) toolInstance2).expression.length() - 4);
                        ((ToolsCalculatorActivity) toolInstance2).resultView.setText(((ToolsCalculatorActivity) toolInstance2).expression);
                    } else if (((ToolsCalculatorActivity) toolInstance2).expression.endsWith("\u221a(")) {
                        ((ToolsCalculatorActivity) toolInstance2).expression =
                                ((ToolsCalculatorActivity) toolInstance2)
                                        .expression.substring(
                                                0,
                                                ((ToolsCalculatorActivity) toolInstance2).expression.length() - 2);
                        ((ToolsCalculatorActivity) toolInstance2).resultView.setText(((ToolsCalculatorActivity) toolInstance2).expression);
                    } else {
                        ((ToolsCalculatorActivity) toolInstance2).expression =
                                ((ToolsCalculatorActivity) toolInstance2)
                                        .expression.substring(
                                                0,
                                                ((ToolsCalculatorActivity) toolInstance2).expression.length() - 1);
                        ((ToolsCalculatorActivity) toolInstance2).resultView.setText(((ToolsCalculatorActivity) toolInstance2).expression);
                    }
                }
            }
            case 25 -> { // NotesDetailActivity add note
                final NotesDetailActivity toolInstance2 = (NotesDetailActivity) target;
                // The entry date is passed as entry_date, and request code 2 marks the result from
                // the note screen.
                Intent intent = new Intent(toolInstance2, NotesAddActivity.class);
                intent.putExtra("entry_date", ((NotesDetailActivity) toolInstance2).entryDate);
                ((NotesDetailActivity) toolInstance2).startActivityForResult(intent, 2);
            }
            case 26 -> { // DialogWrapper: dismiss
                final DialogWrapper toolInstance2 = (DialogWrapper) target;
                ((DialogWrapper) toolInstance2).dismiss();
            }
            case 27 -> { // Toolbar: collapse the expanded action view
                final Toolbar toolInstance2 = (Toolbar) target;
                // Nothing happens when there is no expanded item.
                ((Toolbar) toolInstance2).collapseActionView();
            }
            case 28 -> { // CarLoanActivity calculations
                final CarLoanActivity toolInstance2 = (CarLoanActivity) target;
                // Principal, rate and term must each be non-empty and non-zero; otherwise the
                // error alert is shown and no loan fields change.
                if (isTextEmpty(((CarLoanActivity) toolInstance2).principalInput)
                        || getDoubleValue(((CarLoanActivity) toolInstance2).principalInput)
                                == 0.0 || isTextEmpty(((CarLoanActivity) toolInstance2).rateInput)
                        || getDoubleValue(((CarLoanActivity) toolInstance2).rateInput)
                                == 0.0 || isTextEmpty(((CarLoanActivity) toolInstance2).termInput)
                        || getDoubleValue(((CarLoanActivity) toolInstance2).termInput)
                                == 0.0) {
                    AlertDialogHelper.showAlert(((CarLoanActivity) toolInstance2),
                            ((CarLoanActivity) toolInstance2)
                                    .getResources()
                                    .getString(R.string.error_dialog),
                            ((CarLoanActivity) toolInstance2)
                                    .getResources()
                                    .getString(R.string.empty_dialog),
                            ((CarLoanActivity) toolInstance2)
                                    .getResources()
                                    .getString(R.string.done));
                } else {
                    try {
                        ((CarLoanActivity) toolInstance2).loanAmount =
                                getDoubleValue(((CarLoanActivity) toolInstance2).principalInput);
                        ((CarLoanActivity) toolInstance2).interestRate =
                                getDoubleValue(((CarLoanActivity) toolInstance2).rateInput);
                        ((CarLoanActivity) toolInstance2).loanTermMonths =
                                getDoubleValue(((CarLoanActivity) toolInstance2).termInput);
                        // The annual percentage divided by 1200 gives a monthly fraction r, and
                        // the payment is P * r * g / (g - 1) with g = (1 + r)^n. Trace: 20000 at 6
                        // for 60 months gives r 0.005, g about 1.34885, a payment about 386.66,
                        // total about 23199.6 and interest about 3199.6.
                        double monthlyRate = ((CarLoanActivity) toolInstance2).interestRate / 1200.0;
                        double growth = Math.pow(monthlyRate + 1.0,
                                ((CarLoanActivity) toolInstance2).loanTermMonths);
                        ((CarLoanActivity) toolInstance2).monthlyPayment =
                                growth / (growth - 1.0)
                                        * (monthlyRate * ((CarLoanActivity) toolInstance2).loanAmount);
                        ((CarLoanActivity) toolInstance2).totalPayment =
                                ((CarLoanActivity) toolInstance2).monthlyPayment
                                        * ((CarLoanActivity) toolInstance2).loanTermMonths;
                        ((CarLoanActivity) toolInstance2).totalInterest =
                                ((CarLoanActivity) toolInstance2).totalPayment
                                        - ((CarLoanActivity) toolInstance2).loanAmount;
                        ((CarLoanActivity) toolInstance2).showResults();
                    } catch (Exception e) {
                        ((CarLoanActivity) toolInstance2).loanAmount = 0.0d;
                        ((CarLoanActivity) toolInstance2).interestRate = 0.0d;
                        ((CarLoanActivity) toolInstance2).loanTermMonths = 0.0d;
                        ((CarLoanActivity) toolInstance2).showResults();
                    }
                }
            }
            default -> { // BmiActivity calculate BMI
                // Reached for every kind without its own case above, so the target must be a
                // BmiActivity.
                BmiActivity toolInstance2 = (BmiActivity) target;
                Context mContext2 = toolInstance2.getApplicationContext();
                // Weight is checked first for empty and then with isEditTextInputNotPositive; each
                // failure focuses the field, plays the fade animation, shows a snackbar, sets the
                // layout error and skips the calculation.
                if (InputValidationUtils.isEditTextInputEmpty(toolInstance2.weightInput)) {
                    toolInstance2.weightInput.setFocusableInTouchMode(true);
                    toolInstance2.weightInput.requestFocus();
                    playFadeAnimation(mContext2, toolInstance2.weightInput);
                    showSnackbar(
                            toolInstance2.weightInput,
                            mContext2.getResources().getString(R.string.empty_dialog),
                            mContext2.getResources().getString(R.string.please_enter));
                    toolInstance2.weightLayout.setError(
                            mContext2.getResources().getString(R.string.empty_dialog));
                } else if (InputValidationUtils.isEditTextInputNotPositive(toolInstance2.weightInput)) {
                    toolInstance2.weightInput.setFocusableInTouchMode(true);
                    toolInstance2.weightInput.requestFocus();
                    playFadeAnimation(mContext2, toolInstance2.weightInput);
                    showSnackbar(
                            toolInstance2.weightInput,
                            mContext2.getResources().getString(R.string.empty_dialog),
                            mContext2.getResources().getString(R.string.please_enter));
                    toolInstance2.weightLayout.setError(
                            mContext2.getResources().getString(R.string.empty_dialog));
                } else {
                    toolInstance2.weightLayout.setError(null);
                    Context mContext1 = toolInstance2.getApplicationContext();
                    // Waist gets the same two checks, and only after weight has passed; its layout
                    // error is cleared once it passes.
                    if (InputValidationUtils.isEditTextInputEmpty(toolInstance2.waistInput)) {
                        toolInstance2.waistInput.setFocusableInTouchMode(true);
                        toolInstance2.waistInput.requestFocus();
                        playFadeAnimation(mContext1, toolInstance2.waistInput);
                        showSnackbar(
                                toolInstance2.waistInput,
                                mContext1.getResources().getString(R.string.empty_dialog),
                                mContext1.getResources().getString(R.string.please_enter));
                        toolInstance2.waistLayout.setError(
                                mContext1.getResources().getString(R.string.empty_dialog));
                    } else if (InputValidationUtils.isEditTextInputNotPositive(toolInstance2.waistInput)) {
                        toolInstance2.waistInput.setFocusableInTouchMode(true);
                        toolInstance2.waistInput.requestFocus();
                        playFadeAnimation(mContext1, toolInstance2.waistInput);
                        showSnackbar(
                                toolInstance2.waistInput,
                                mContext1.getResources().getString(R.string.empty_dialog),
                                mContext1.getResources().getString(R.string.please_enter));
                        toolInstance2.waistLayout.setError(
                                mContext1.getResources().getString(R.string.empty_dialog));
                    } else {
                        toolInstance2.waistLayout.setError(null);
                        Context mContext = toolInstance2.getApplicationContext();
                        // isMale picks which height fields are validated and read later:
                        // heightInput alone, or ageInput and hipInput together.
                        if (toolInstance2.isMale) {
                            if (InputValidationUtils.isEditTextInputEmpty(toolInstance2.heightInput)) {
                                toolInstance2.heightInput.setFocusableInTouchMode(true);
                                toolInstance2.heightInput.requestFocus();
                                playFadeAnimation(mContext, toolInstance2.heightInput);
                                showSnackbar(
                                        toolInstance2.heightInput,
                                        mContext.getResources().getString(R.string.empty_dialog),
                                        mContext.getResources().getString(R.string.please_enter));
                                toolInstance2.heightLayout.setError(
                                        mContext.getResources().getString(R.string.empty_dialog));
                                return;
                            }
                            if (InputValidationUtils.isEditTextInputNotPositive(toolInstance2.heightInput)) {
                                toolInstance2.heightInput.setFocusableInTouchMode(true);
                                toolInstance2.heightInput.requestFocus();
                                playFadeAnimation(mContext, toolInstance2.heightInput);
                                showSnackbar(
                                        toolInstance2.heightInput,
                                        mContext.getResources().getString(R.string.empty_dialog),
                                        mContext.getResources().getString(R.string.please_enter));
                                toolInstance2.heightLayout.setError(
                                        mContext.getResources().getString(R.string.empty_dialog));
                                return;
                            }
                            toolInstance2.heightLayout.setError(null);
                        } else {
                            // This check fails only when age is blank and hip is not above zero at
                            // the same time. A single filled field passes on to the zero-sum check
                            // below.
                            if (InputValidationUtils.isEditTextInputEmpty(toolInstance2.ageInput)
                                    && InputValidationUtils.isEditTextInputNotPositive(toolInstance2.hipInput)) {
                                toolInstance2.ageInput.setFocusableInTouchMode(true);
                                toolInstance2.ageInput.requestFocus();
                                playFadeAnimation(mContext, toolInstance2.ageInput);
                                showSnackbar(
                                        toolInstance2.ageInput,
                                        mContext.getResources().getString(R.string.empty_dialog),
                                        mContext.getResources().getString(R.string.please_enter));
                                toolInstance2.ageLayout.setError(
                                        mContext.getResources().getString(R.string.empty_dialog));
                                toolInstance2.hipLayout.setError(
                                        mContext.getResources().getString(R.string.empty_dialog));
                                return;
                            }
                            if (AppHelpers.getDoubleValue(toolInstance2.ageInput)
                                            + AppHelpers.getDoubleValue(toolInstance2.hipInput)
                                    == 0.0) {
                                toolInstance2.ageInput.setFocusableInTouchMode(true);
                                toolInstance2.ageInput.requestFocus();
                                playFadeAnimation(mContext, toolInstance2.ageInput);
                                showSnackbar(
                                        toolInstance2.ageInput,
                                        mContext.getResources().getString(R.string.empty_dialog),
                                        mContext.getResources().getString(R.string.please_enter));
                                toolInstance2.ageLayout.setError(
                                        mContext.getResources().getString(R.string.empty_dialog));
                                toolInstance2.hipLayout.setError(
                                        mContext.getResources().getString(R.string.empty_dialog));
                                return;
                            }
                            toolInstance2.ageLayout.setError(null);
                            toolInstance2.hipLayout.setError(null);
                        }

                        try {
                            // The three results are zeroed first, so any field not reached before
                            // an exception stays at zero instead of keeping a value from an
                            // earlier click.
                            toolInstance2.bmiValue = 0.0;
                            toolInstance2.bodyFatValue = 0.0;
                            toolInstance2.idealWeightValue = 0.0;
                            if (toolInstance2.isMetric) {
                                toolInstance2.bmiValue = getDoubleValue(toolInstance2.weightInput);
                            } else {
                                // A non-metric weight is multiplied by 0.453592, the kilograms in
                                // a pound, so 154 becomes about 69.85.
                                toolInstance2.bmiValue = getDoubleValue(toolInstance2.weightInput) * 0.453592;
                            }

                            if (toolInstance2.isMale) {
                                toolInstance2.bodyFatValue = getDoubleValue(toolInstance2.heightInput);
                            } else {
                                // ageInput is multiplied by 30.48 and hipInput by 2.54, the
                                // centimetres in a foot and an inch: 5 and 9 give 152.4 + 22.86 =
                                // 175.26.
                                double feet = getDoubleValue(toolInstance2.ageInput);
                                toolInstance2.bodyFatValue =
                                        getDoubleValue(toolInstance2.hipInput) * 2.54 + feet * 30.48;
                            }

                            double weight = toolInstance2.bmiValue;
                            double height = toolInstance2.bodyFatValue;
                            // height / 100.0 * height / 100.0 evaluates left to right as height
                            // squared over 10000. Trace: weight 70 and height 175.26 give 70 /
                            // 3.0716, about 22.79, which falls in the normal range.
                            double bmi = weight / (height / 100.0 * height / 100.0);
                            toolInstance2.idealWeightValue = bmi;

                            toolInstance2.resultText = "";
                            // Below 19 is under weight, 19 up to but not 25 normal, 25 up to but
                            // not 30 over, 30 through 40 inclusive obese and above 40 morbidly
                            // obese. A NaN value matches none of them and leaves resultText empty.
                            if (bmi < 19.0) {
                                toolInstance2.resultText = "( Under Weight )";
                            } else if (bmi >= 19.0 && bmi < 25.0) {
                                toolInstance2.resultText = "( Normal Weight )";
                            } else if (bmi >= 25.0 && bmi < 30.0) {
                                toolInstance2.resultText = "( Over Weight )";
                            } else if (bmi >= 30.0 && bmi <= 40.0) {
                                toolInstance2.resultText = "( Obese Weight )";
                            } else if (bmi > 40.0) {
                                toolInstance2.resultText = "( Morbidly Obese Weight )";
                            }

                            AlertDialogBuilder builder = new AlertDialogBuilder(toolInstance2);
                            AlertDialogParams params = (AlertDialogParams) builder.params;
                            // The title holds the formatted value and its category on two lines,
                            // while the message is a fixed string; the done button is given no
                            // listener.
                            params.message =
                                    toolInstance2.getResources().getString(R.string.bmi_result_text);
                            params.title =
                                    toolInstance2.decimalFormat.format(toolInstance2.idealWeightValue)
                                            + "\n"
                                            + toolInstance2.resultText;
                            builder.setPositiveButton(
                                    toolInstance2.getResources().getString(R.string.done),
                                    null);
                            builder.show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }
}
