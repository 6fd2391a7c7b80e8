/*
 * Gathers static helpers for a multi-tool Android app: temperature conversion, template
 * formatting, mapping a tool position to an Intent, color and matrix math, sampling a bit grid
 * through a projective transform, parsing path strings, sizing camera streams and choosing camera
 * ids, decoding text against a code table, and copying a content Uri into a temporary file. Most
 * helpers stand alone. The temperature methods share state: convertTemperature reads sourceUnit to
 * pick one convertFrom method, and each of those reads targetUnit, so both fields must be set
 * first. Three lazily created singletons use double-checked locking, and the abstract methods
 * leave instance behavior to subclasses.
 */
package app.tools.util;

import access.CameraAccessError;
import access.CameraManagerWrapper;

import app.camera.CameraInitFailedException;
import app.camera.CameraNotAvailableException;
import app.camera.FutureResolver;
import app.camera.LensSelector;
import app.camera.StringUtils;

import base.Component;

import blocks.RestartableBlock;

import cameras.CameraRegistry;

import checks.NullGuard;

import concurrent.FutureBase;
import concurrent.ListenerNode;
import concurrent.WaiterNode;

import core.NoValue;

import detect.PatternNotFoundException;

import dispatch.Resumer;

import features.Feature;
import features.FeatureEntry;
import features.FeatureImpl;
import features.FeatureRegistry;

import grid.BitGrid;
import grid.ProjectiveTransform;

import helpers.AlertDialogHelper;

import surface.CameraEntry;
import surface.ConfigOrigin;
import surface.FormatKind;
import surface.SizeCategory;
import surface.SizeDefinition;
import surface.StreamConfig;
import surface.StreamUse;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCharacteristics;
import android.net.Uri;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.work.WorkRequest;

import com.google.common.util.concurrent.ListenableFuture;

import com.belrevia.tools.MainActivity;
import com.belrevia.tools.common.AspectRatioActivity;
import com.belrevia.tools.common.CookingMeasurementsActivity;
import com.belrevia.tools.common.FuelCostActivity;
import com.belrevia.tools.common.JewelryPriceActivity;
import com.belrevia.tools.common.awg.AwgActivity;
import com.belrevia.tools.common.barcode.BarCodeActivity;
import com.belrevia.tools.common.battery.BatteryStatusActivity;
import com.belrevia.tools.common.clothing.ClothingActivity;
import com.belrevia.tools.common.compressor.CompressorActivity;
import com.belrevia.tools.common.dog.DogWhistleActivity;
import com.belrevia.tools.common.electricitybill.ElectricityBillActivity;
import com.belrevia.tools.common.energyconsumption.EnergyConsumptionActivity;
import com.belrevia.tools.common.hat.HatActivity;
import com.belrevia.tools.common.hextorgb.HexToRgbActivity;
import com.belrevia.tools.common.magnifier.MagnifierActivity;
import com.belrevia.tools.common.protractor.ProtractorActivity;
import com.belrevia.tools.common.qrcode.QrHomePageActivity;
import com.belrevia.tools.common.ring.RingActivity;
import com.belrevia.tools.common.ruler.RulerActivity;
import com.belrevia.tools.common.shoesize.ShoeActivity;
import com.belrevia.tools.common.text.TextToolsListActivity;
import com.belrevia.tools.essential.CompassActivity;
import com.belrevia.tools.essential.armeasure.ArMeasureActivity;
import com.belrevia.tools.essential.bubble.BubbleLevelActivity;
import com.belrevia.tools.essential.calculator.ToolsCalculatorActivity;
import com.belrevia.tools.essential.metaldetector.MetalDetectorActivity;
import com.belrevia.tools.essential.notes.NotesDetailActivity;
import com.belrevia.tools.essential.screenlight.ScreenLightActivity;
import com.belrevia.tools.essential.torch.TorchActivity;
import com.belrevia.tools.finance.carloan.CarLoanActivity;
import com.belrevia.tools.finance.currency.CurrencyActivity;
import com.belrevia.tools.health.bmi.BmiActivity;
import com.belrevia.tools.health.pedometer.NewPedometerActivity;
import com.belrevia.tools.maths.CombinationActivity;
import com.belrevia.tools.maths.CounterActivity;
import com.belrevia.tools.maths.PermutationActivity;
import com.belrevia.tools.maths.binary.BinaryActivity;
import com.belrevia.tools.maths.equation.CubicEquationActivity;
import com.belrevia.tools.maths.equation.ExprEvaluatorActivity;
import com.belrevia.tools.maths.equation.LinearEquationActivity;
import com.belrevia.tools.maths.equation.QuadraticEqActivity;
import com.belrevia.tools.maths.number.NumberActivity;
import com.belrevia.tools.maths.numberbase.NumberConversionActivity;
import com.belrevia.tools.maths.random.RandomHomeActivity;
import com.belrevia.tools.maths.sqfoot.SquareFootActivity;
import com.belrevia.tools.safety.beacon.LocationBeaconActivity;
import com.belrevia.tools.safety.morseled.MorseSignalActivity;
import com.belrevia.tools.safety.screenflash.ScreenFlasherActivity;
import com.belrevia.tools.safety.siren.PersonalSafetySirenActivity;
import com.belrevia.tools.science.cryptography.CryptographyActivity;
import com.belrevia.tools.science.inductor.InductorCodeActivity;
import com.belrevia.tools.science.zenrazo.ZenraZoActivity;
import com.belrevia.tools.science.morse.MorseActivity;
import com.belrevia.tools.science.periodictable.PeriodicTableActivity;
import com.belrevia.tools.science.resistor.ResistorCodeActivity;
import com.belrevia.tools.science.fentevio.FentevioActivity;
import com.belrevia.tools.sound.metronome.MetronomeActivity;
import com.belrevia.tools.sound.piano.PianoActivity;
import com.belrevia.tools.sound.signal.SignalGeneratorActivity;
import com.belrevia.tools.sound.SoundStartActivity;
import com.belrevia.tools.sound.texttospeech.TextToSpeechActivity;
import com.belrevia.tools.time.CalendarActivity;
import com.belrevia.tools.time.DateCalculatorActivity;
import com.belrevia.tools.time.WorldTimeZoneSelectActivity;
import com.belrevia.tools.time.agecalculator.AgeCalculatorActivity;
import com.belrevia.tools.time.stopwatch.StopWatchActivity;
import com.belrevia.tools.time.timezone.TimeZoneActivity;
import com.belrevia.tools.unitconverter.UnitConverterHomeActivity;

import lambdas.TwoArgFunction;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import path.PathNode;

import platform.PlatformVersion;

import reflection.SuppressedHook;

import androidx.appcompat.content.res.AppCompatResources;

import runnables.EnqueueTask;

import scheduling.WorkChain;
import scheduling.WorkScheduler;

import sizes.SizeUtil;

import tasks.PendingJob;
import tasks.Resumable;

import text.DateFormatter;

/**
 * Instance code here is limited to enqueue, which casts this to WorkScheduler, so a subclass that
 * calls it must also be a WorkScheduler.
 */
public abstract class ToolHelper implements Component {
    /**
     * Index of the scale a temperature is converted to; every convertFrom method reads it. It is
     * static and shared by every caller, so a conversion depends on whatever value was last stored
     * here.
     */
    public static int targetUnit = 0;
    /**
     * Index of the scale a temperature is converted from; only convertTemperature reads it, to
     * choose which convertFrom method runs. Index 0 picks convertFromCelsius, 1
     * convertFromFahrenheit, and so on up to 7.
     */
    public static int sourceUnit = 0;

    /**
     * Returns one shared WebSourceRequest, creating it on first use. The unlocked check lets later
     * calls skip the lock once the instance exists.
     */
    public static WebSourceRequest getDefaultInstance() {
        if (WebSourceRequest.instance != null) {
            return WebSourceRequest.instance;
        }
        // The second null check inside the lock stops two threads that both passed the first check
        // from each building an instance.
        synchronized (WebSourceRequest.class) {
            if (WebSourceRequest.instance == null) {
                WebSourceRequest.instance = new WebSourceRequest(0);
            }
        }
        return WebSourceRequest.instance;
    }

    /**
     * The abstract methods below have no body here; each subclass supplies them, and no method in
     * this class calls any of them.
     */
    public abstract float getAlphaForIndex(int index);

    public abstract int getHeaderHeight();

    public abstract int getFooterHeight();

    public abstract int getLayoutOffset(CoordinatorLayout parent);

    public abstract int getScrollOffset();

    public abstract int getMaxScrollOffset();

    public abstract int getTotalCount();

    public abstract boolean isViewDismissible(View view);

    public abstract boolean isWithinBounds(float x, float y);

    public abstract int getViewOffset(View view);

    public abstract void notifyThread(WaiterNode state, Thread thread);

    public abstract void setPosition(WaiterNode state, WaiterNode targetState);

    public abstract boolean isCompatible(FutureBase state, WaiterNode a, WaiterNode b);

    public abstract boolean canDragView(View view, float pointerX);

    public abstract boolean isSwipeAllowed(FutureBase state, ListenerNode child, ListenerNode other);

    public abstract boolean isEqualStatus(FutureBase state, Object a, Object b);

    public abstract float getFloatValue(Object target);

    public abstract boolean acceptsValue(float value);

    public abstract int getLeadingMargin(ViewGroup.MarginLayoutParams params);

    public abstract void setFloatValue(Object target, float value);

    public abstract void setMargin(ViewGroup.MarginLayoutParams params, int margin);

    public abstract void setMargins(ViewGroup.MarginLayoutParams params, int first, int second);

    public abstract int getTrailingMargin(ViewGroup.MarginLayoutParams params);

    /**
     * Looks a feature up by name among all known features and reports whether any match is
     * supported by the platform or by a provider. A name matching no feature is an error rather
     * than a false result.
     */
    public static boolean isFeatureSupported(String featureName) {
        // reading the field initializes the feature registry
        FeatureEntry features = FeatureRegistry.entry;
        // Despite its name, this set collects the known features whose name equals featureName;
        // more than one feature may share a name, so a set is used.
        HashSet<Feature> unknownFeatures = new HashSet<>();
        Set<Feature> knownFeatures = Collections.unmodifiableSet(FeatureImpl.all);
        for (Feature knownFeature : knownFeatures) {
            if (((FeatureImpl) knownFeature).name.equals(featureName)) {
                unknownFeatures.add(knownFeature);
            }
        }
        // With no match the call fails with a RuntimeException naming the feature, so callers must
        // pass a name that exists.
        if (unknownFeatures.isEmpty()) {
            throw new RuntimeException("Unknown feature ".concat(featureName));
        }
        // Returns true as soon as one matching feature passes either check; false only when every
        // match fails both.
        for (Feature feature : unknownFeatures) {
            FeatureImpl impl = (FeatureImpl) feature;
            if (impl.isSupportedByPlatform() || impl.isSupportedByProvider()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Subtracts 273.15 to reach the value convertFromCelsius starts from, then applies the same
     * per-target formula. Example: 373.15 with target 1 gives 100 × 1.8 + 32 = 212. Target 2 is
     * not tested, so it falls to the last line.
     */
    public static Double convertFromKelvin(Double value) {
        int unit = targetUnit;
        if (unit == 0) {
            return Double.valueOf(value.doubleValue() - 273.15d);
        }
        if (unit == 1) {
            return Double.valueOf(((value.doubleValue() - 273.15d) * 1.8d) + 32.0d);
        }
        if (unit == 3) {
            return Double.valueOf(((value.doubleValue() - 273.15d) * 1.8d) + 491.67d);
        }
        if (unit == 4) {
            return Double.valueOf((value.doubleValue() - 273.15d) * 0.33d);
        }
        if (unit == 5) {
            return Double.valueOf((value.doubleValue() - 273.15d) * 0.8d);
        }
        if (unit == 6) {
            return Double.valueOf(((value.doubleValue() - 273.15d) * 0.525d) + 7.5d);
        }
        // Target 7 gives 150 minus 1.5 times the shifted value; any other untested target,
        // including this method's own index 2, returns value unchanged.
        return unit == 7 ? Double.valueOf(150.0d - ((value.doubleValue() - 273.15d) * 1.5d)) : value;
    }

    /**
     * Fills each "%s" in template with the next argument in order and appends any arguments left
     * over in brackets. Example: ("x=%s", 1, 2) gives "x=1 [2]"; ("a=%s b=%s", 1) gives "a=1
     * b=%s". A null argument prints as "null".
     */
    public static String formatTemplate(String template, Object... args) {
        String join;
        // First pass writes each argument's string form back into args, so a caller passing its
        // own array sees it overwritten with strings.
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                join = "null";
            } else {
                try {
                    join = arg.toString();
                } catch (Exception e) {
                    String concat = arg.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(arg));
                    String message = "Exception during lenientFormat for ".concat(String.valueOf(concat));
                    Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, message.length() != 0 ? message : new String("Exception during lenientFormat for "), (Throwable) e);
                    join = "<" + concat + " threw " + e.getClass().getName() + ">";
                }
            }
            args[i] = join;
        }
        // Capacity guesses 16 characters per argument on top of the template, which only affects
        // how often the builder grows.
        StringBuilder sb = new StringBuilder((args.length * 16) + template.length());
        int argIndex = 0;
        int start = 0;
        // Stops either when arguments run out or when no further "%s" exists; the template tail
        // after the last match is copied after the loop.
        while (argIndex < args.length) {
            int indexOf = template.indexOf("%s", start);
            if (indexOf == -1) {
                break;
            }
            sb.append(template, start, indexOf);
            sb.append(args[argIndex]);
            // Skips the two characters of "%s" so the next search starts after this placeholder.
            start = indexOf + 2;
            argIndex++;
        }
        sb.append(template, start, template.length());
        // Arguments that found no placeholder are not dropped; they are appended as " [a, b, c]".
        if (argIndex < args.length) {
            sb.append(" [");
            sb.append(args[argIndex]);
            for (int next = argIndex + 1; next < args.length; next++) {
                sb.append(", ");
                sb.append(args[next]);
            }
            sb.append(']');
        }
        return sb.toString();
    }

    /**
     * Volatile so the instance assigned inside the lock is fully visible to threads that read it
     * through the unlocked check.
     */
    public static volatile MainHandler mainHandler;

    /**
     * Returns one shared MainHandler wrapping a Handler on the main Looper, built on first use;
     * the lock is on ToolHelper.class.
     */
    public static MainHandler getMainHandler() {
        if (mainHandler != null) {
            return mainHandler;
        }
        synchronized (ToolHelper.class) {
            if (mainHandler == null) {
                mainHandler = new MainHandler(new Handler(Looper.getMainLooper()));
            }
        }
        return mainHandler;
    }

    /**
     * Maps a tool grid position to an Intent that opens that tool's activity. Positions run 0 to
     * 68 with 6 skipped; 6 and anything outside that range return null, so callers must check
     * before starting the Intent.
     */
    public static Intent createToolIntent(MainActivity activity, int position) {
        switch (position) {
            case 0:
                return new Intent(activity, CompassActivity.class);
            case 1:
                return new Intent(activity, TorchActivity.class);
            case 2:
                return new Intent(activity, BubbleLevelActivity.class);
            case 3:
                return new Intent(activity, UnitConverterHomeActivity.class);
            case 4:
                return new Intent(activity, PianoActivity.class);
            case 5:
                return new Intent(activity, SoundStartActivity.class);
            case 7:
                return new Intent(activity, ToolsCalculatorActivity.class);
            case 8:
                return new Intent(activity, NewPedometerActivity.class);
            case 9:
                return new Intent(activity, StopWatchActivity.class);
            case 10:
                return new Intent(activity, BarCodeActivity.class);
            case 11:
                return new Intent(activity, QrHomePageActivity.class);
            case 12:
                // The notes screen is the only one given extras: both flags are set to false
                // before returning.
                Intent intent = new Intent(activity, NotesDetailActivity.class);
                intent.putExtra("is_first_entry", false);
                intent.putExtra("is_from_home", false);
                return intent;
            case 13:
                return new Intent(activity, CurrencyActivity.class);
            case 14:
                return new Intent(activity, JewelryPriceActivity.class);
            case 15:
                return new Intent(activity, SquareFootActivity.class);
            case 16:
                return new Intent(activity, TextToSpeechActivity.class);
            case 17:
                return new Intent(activity, WorldTimeZoneSelectActivity.class);
            case 18:
                return new Intent(activity, DateCalculatorActivity.class);
            case 19:
                return new Intent(activity, ProtractorActivity.class);
            case 20:
                return new Intent(activity, RulerActivity.class);
            case 21:
                return new Intent(activity, TimeZoneActivity.class);
            case 22:
                return new Intent(activity, CryptographyActivity.class);
            case 23:
                return new Intent(activity, ResistorCodeActivity.class);
            case 24:
                return new Intent(activity, InductorCodeActivity.class);
            case 25:
                return new Intent(activity, MorseActivity.class);
            case 26:
                return new Intent(activity, LinearEquationActivity.class);
            case 27:
                return new Intent(activity, QuadraticEqActivity.class);
            case 28:
                return new Intent(activity, BmiActivity.class);
            case 29:
                return new Intent(activity, CookingMeasurementsActivity.class);
            case 30:
                return new Intent(activity, ScreenLightActivity.class);
            case 31:
                return new Intent(activity, CarLoanActivity.class);
            case 32:
                return new Intent(activity, FuelCostActivity.class);
            case 33:
                return new Intent(activity, BatteryStatusActivity.class);
            case 34:
                return new Intent(activity, AgeCalculatorActivity.class);
            case 35:
                return new Intent(activity, CubicEquationActivity.class);
            case 36:
                return new Intent(activity, ExprEvaluatorActivity.class);
            case 37:
                return new Intent(activity, PermutationActivity.class);
            case 38:
                return new Intent(activity, NumberConversionActivity.class);
            case 39:
                return new Intent(activity, CalendarActivity.class);
            case 40:
                return new Intent(activity, CombinationActivity.class);
            case 41:
                return new Intent(activity, ShoeActivity.class);
            case 42:
                return new Intent(activity, MetronomeActivity.class);
            case 43:
                return new Intent(activity, SignalGeneratorActivity.class);
            case 44:
                return new Intent(activity, DogWhistleActivity.class);
            case 45:
                return new Intent(activity, RandomHomeActivity.class);
            case 46:
                return new Intent(activity, CounterActivity.class);
            case 47:
                return new Intent(activity, ClothingActivity.class);
            case 48:
                return new Intent(activity, HatActivity.class);
            case 49:
                return new Intent(activity, RingActivity.class);
            case 50:
                return new Intent(activity, AwgActivity.class);
            case 51:
                return new Intent(activity, BinaryActivity.class);
            case 52:
                return new Intent(activity, NumberActivity.class);
            case 53:
                return new Intent(activity, MagnifierActivity.class);
            case 54:
                return new Intent(activity, CompressorActivity.class);
            case 55:
                return new Intent(activity, HexToRgbActivity.class);
            case 56:
                return new Intent(activity, TextToolsListActivity.class);
            case 57:
                return new Intent(activity, AspectRatioActivity.class);
            case 58:
                return new Intent(activity, PeriodicTableActivity.class);
            case 59:
                return new Intent(activity, ElectricityBillActivity.class);
            case 60:
                return new Intent(activity, EnergyConsumptionActivity.class);
            case 61:
                return new Intent(activity, MorseSignalActivity.class);
            case 62:
                return new Intent(activity, MetalDetectorActivity.class);
            case 63:
                return new Intent(activity, FentevioActivity.class);
            case 64:
                return new Intent(activity, ScreenFlasherActivity.class);
            case 65:
                return new Intent(activity, PersonalSafetySirenActivity.class);
            case 66:
                return new Intent(activity, LocationBeaconActivity.class);
            case 67:
                return new Intent(activity, ArMeasureActivity.class);
            case 68:
                return new Intent(activity, ZenraZoActivity.class);
            // Position 6 lands here as well as out-of-range values.
            default:
                return null;
        }
    }

    /**
     * Converts from scale index 4 to targetUnit. Example: 33 with target 0 gives 33 / 0.33 = 100,
     * and with target 2 gives 373.15. Target 4 is not tested, so it returns value unchanged.
     */
    public static Double convertFromNewton(Double value) {
        int unit = targetUnit;
        if (unit == 0) {
            return Double.valueOf(value.doubleValue() / 0.33d);
        }
        if (unit == 1) {
            return Double.valueOf((value.doubleValue() * 5.4545d) + 32.0d);
        }
        if (unit == 2) {
            return Double.valueOf((value.doubleValue() / 0.33d) + 273.15d);
        }
        if (unit == 3) {
            return Double.valueOf((value.doubleValue() * 5.4545d) + 491.67d);
        }
        if (unit == 5) {
            return Double.valueOf(value.doubleValue() * 2.4242d);
        }
        if (unit == 6) {
            return Double.valueOf((value.doubleValue() * 1.5909d) + 7.5d);
        }
        return unit == 7 ? Double.valueOf(150.0d - (value.doubleValue() * 4.5455d)) : value;
    }

    /**
     * Blends two ARGB colors channel by channel as c1 + fraction × (c2 − c1), truncating each
     * channel toward zero. Example: fraction 0.5 from 0xFF000000 to 0xFFFFFFFF gives 0 +
     * (int)127.5 = 127 per color channel, so 0xFF7F7F7F. Fraction should stay in 0 to 1 so each
     * channel stays within 0 to 255.
     */
    public static int interpolateColor(float fraction, int color1, int color2) {
        int alpha1 = (color1 >> 24) & 255;
        int red1 = (color1 >> 16) & 255;
        int green1 = (color1 >> 8) & 255;
        int blue1 = color1 & 255;
        int alpha2 = (color2 >> 24) & 255;
        int red2 = (color2 >> 16) & 255;
        int green2 = (color2 >> 8) & 255;
        int blue2 = color2 & 255;
        // Channels are recombined with shifts and OR, so a channel outside 0 to 255 would spill
        // into its neighbor's bits.
        return (((alpha1 + ((int) (fraction * (alpha2 - alpha1)))) << 24) | ((red1 + ((int) (fraction * (red2 - red1)))) << 16) | ((green1 + ((int) (fraction * (green2 - green1)))) << 8)) | (blue1 + ((int) (fraction * (blue2 - blue1))));
    }

    /**
     * Rotates a 4x4 matrix about the z axis around the point (0.5, 0.5). Matrix post-multiplies in
     * place, so points are shifted by −0.5, rotated, then shifted back. Example: 90 degrees takes
     * (1, 0.5) to (0.5, 1).
     */
    public static void rotateAroundCenter(float[] matrix, float rotationDegrees) {
        Matrix.translateM(matrix, 0, 0.5f, 0.5f, 0.0f);
        Matrix.rotateM(matrix, 0, rotationDegrees, 0.0f, 0.0f, 1.0f);
        Matrix.translateM(matrix, 0, -0.5f, -0.5f, 0.0f);
    }

    /**
     * Mirrors the y coordinate about 0.5 using the same shift-scale-shift order, so y becomes 1 −
     * y and x is left alone. Example: y 0.25 becomes 0.75.
     */
    public static void flipVertically(float[] matrix) {
        Matrix.translateM(matrix, 0, 0.0f, 0.5f, 0.0f);
        Matrix.scaleM(matrix, 0, 1.0f, -1.0f, 1.0f);
        Matrix.translateM(matrix, 0, -0.0f, -0.5f, 0.0f);
    }

    /**
     * Converts from scale index 3 by first subtracting 491.67. Example: 671.67 with target 0 gives
     * 180 / 1.8 = 100, and with target 1 gives 180 + 32 = 212. Target 3 is untested and returns
     * value unchanged.
     */
    public static Double convertFromRankine(Double value) {
        int unit = targetUnit;
        if (unit == 0) {
            return Double.valueOf((value.doubleValue() - 491.67d) / 1.8d);
        }
        if (unit == 1) {
            return Double.valueOf((value.doubleValue() - 491.67d) + 32.0d);
        }
        if (unit == 2) {
            return Double.valueOf(((value.doubleValue() - 491.67d) / 1.8d) + 273.15d);
        }
        if (unit == 4) {
            return Double.valueOf((value.doubleValue() - 491.67d) * 0.18333d);
        }
        if (unit == 5) {
            return Double.valueOf((value.doubleValue() - 491.67d) * 0.44444d);
        }
        if (unit == 6) {
            return Double.valueOf(((value.doubleValue() - 491.67d) * 0.29167d) + 7.5d);
        }
        return unit == 7 ? Double.valueOf(150.0d - ((value.doubleValue() - 491.67d) * 0.83333d)) : value;
    }

    /**
     * Converts from scale index 5. Example: 80 with target 0 gives 80 / 0.8 = 100, and with target
     * 1 gives 80 × 2.25 + 32 = 212. Target 5 is untested and returns value unchanged.
     */
    public static Double convertFromReaumur(Double value) {
        int unit = targetUnit;
        if (unit == 0) {
            return Double.valueOf(value.doubleValue() / 0.8d);
        }
        if (unit == 1) {
            return Double.valueOf((value.doubleValue() * 2.25d) + 32.0d);
        }
        if (unit == 2) {
            return Double.valueOf((value.doubleValue() / 0.8d) + 273.15d);
        }
        if (unit == 3) {
            return Double.valueOf((value.doubleValue() * 2.25d) + 491.67d);
        }
        if (unit == 4) {
            return Double.valueOf(value.doubleValue() * 0.4125d);
        }
        if (unit == 6) {
            return Double.valueOf((value.doubleValue() * 0.65625d) + 7.5d);
        }
        return unit == 7 ? Double.valueOf(150.0d - (value.doubleValue() * 1.875d)) : value;
    }

    /**
     * Attaches exception to th as suppressed, rejecting null for either argument up front.
     */
    public static void addSuppressed(Throwable th, Throwable exception) {
        NullGuard.checkNotNull(th, "<this>");
        NullGuard.checkNotNull(exception, "exception");
        // Throwable.addSuppressed rejects a throwable suppressing itself, so that case is skipped
        // silently here.
        if (th != exception) {
            Integer num = PlatformVersion.apiLevel;
            // An unknown level (null) is treated like a level of 19 or more and uses the direct
            // call.
            if (num == null || num.intValue() >= 19) {
                th.addSuppressed(exception);
                return;
            }
            // Below that level the method comes from SuppressedHook; when it is null the exception
            // is simply not attached, and any failure of the reflective call is rethrown unchecked
            // through sneakyThrow.
            Method method = SuppressedHook.addSuppressedMethod;
            if (method != null) {
                try {
                    method.invoke(th, exception);
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }
        }
    }

    /**
     * Converts from scale index 6 by first subtracting 7.5. Example: 60 with target 0 gives 52.5 /
     * 0.525 = 100. Target 6 is untested and returns value unchanged.
     */
    public static Double convertFromRomer(Double value) {
        int unit = targetUnit;
        if (unit == 0) {
            return Double.valueOf((value.doubleValue() - 7.5d) / 0.525d);
        }
        if (unit == 1) {
            return Double.valueOf(((value.doubleValue() - 7.5d) * 3.4286d) + 32.0d);
        }
        if (unit == 2) {
            return Double.valueOf(((value.doubleValue() - 7.5d) / 0.525d) + 273.15d);
        }
        if (unit == 3) {
            return Double.valueOf(((value.doubleValue() - 7.5d) * 3.4286d) + 491.67d);
        }
        if (unit == 4) {
            return Double.valueOf((value.doubleValue() - 7.5d) * 0.62857d);
        }
        if (unit == 5) {
            return Double.valueOf((value.doubleValue() - 7.5d) * 1.5238d);
        }
        return unit == 7 ? Double.valueOf(150.0d - ((value.doubleValue() - 7.5d) * 2.8571d)) : value;
    }

    /**
     * Adapts a PendingJob to a ListenableFuture by handing it to AlertDialogHelper.createFuture
     * inside a FutureResolver.
     */
    public static ListenableFuture asFuture(PendingJob job) {
        return AlertDialogHelper.createFuture(new FutureResolver(job, 9));
    }

    /**
     * Builds a newW by newH grid whose bit at (x, y) copies the source bit found by mapping that
     * pixel's center through t. Any mapped point too far outside the image, or a non-positive
     * size, ends with PatternNotFoundException.
     */
    public static BitGrid transformBitmap(BitGrid image, int newW, int newH, ProjectiveTransform t) throws PatternNotFoundException {
        if (newW <= 0 || newH <= 0) {
            throw PatternNotFoundException.instance;
        }
        BitGrid output = new BitGrid(newW, newH);
        // Holds one row at a time as interleaved (x, y) pairs, so its length is twice the output
        // width and it is reused for every row.
        float[] srcPoints = new float[newW * 2];
        for (int y = 0; y < newH; y++) {
            // Pixel centers sit at +0.5, so column 0 samples x 0.5 and row 0 samples y 0.5.
            float dstY = y + 0.5f;
            for (int x = 0; x < srcPoints.length; x += 2) {
                srcPoints[x] = (x / 2) + 0.5f;
                srcPoints[x + 1] = dstY;
            }
            float a = t.a;
            float b = t.b;
            float c = t.c;
            float d = t.d;
            float e = t.e;
            float f = t.f;
            float g = t.g;
            float h = t.h;
            float i = t.i;
            // Applies the transform as x' = (a·x + d·y + g) / (c·x + f·y + i) and y' = (b·x + e·y
            // + h) over the same denominator. Example: with a, e and i equal to 1 and the rest 0,
            // (2.5, 0.5) maps to itself and reads source pixel (2, 0).
            for (int x = 0; x < srcPoints.length; x += 2) {
                float sx = srcPoints[x];
                float sy = srcPoints[x + 1];
                float denominator = (c * sx) + (f * sy) + i;
                srcPoints[x] = ((a * sx) + (d * sy) + g) / denominator;
                srcPoints[x + 1] = ((b * sx) + (e * sy) + h) / denominator;
            }
            int centerX = image.width;
            int centerY = image.height;
            // Pull points lying just outside the image back onto the edge, from the start until one is inside
            boolean initial = true;
            // The cast truncates toward zero, so a coordinate in (−2, −1] becomes −1 and is set to
            // 0, one in [width, width + 1) becomes width and is set to width − 1, and anything
            // further out throws. The scan continues while either coordinate of a point needed
            // moving.
            for (int x = 0; initial && x < srcPoints.length; x += 2) {
                int px = (int) srcPoints[x];
                int py = (int) srcPoints[x + 1];
                // centerX and centerY hold the image width and height, so the legal range after
                // truncation is −1 to the width or height inclusive.
                if (px < -1 || px > centerX || py < -1 || py > centerY) {
                    throw PatternNotFoundException.instance;
                }
                if (px == -1) {
                    srcPoints[x] = 0.0f;
                    initial = true;
                } else if (px == centerX) {
                    srcPoints[x] = centerX - 1;
                    initial = true;
                } else {
                    initial = false;
                }
                if (py == -1) {
                    srcPoints[x + 1] = 0.0f;
                } else {
                    if (py != centerY) {
                        continue;
                    }
                    srcPoints[x + 1] = centerY - 1;
                }
                initial = true;
            }
            // Same from the end
            boolean reverse = true;
            // Starts from the last pair and walks back until a point needs no adjustment.
            for (int x = srcPoints.length - 2; reverse && x >= 0; x -= 2) {
                int px = (int) srcPoints[x];
                int py = (int) srcPoints[x + 1];
                if (px < -1 || px > centerX || py < -1 || py > centerY) {
                    throw PatternNotFoundException.instance;
                }
                if (px == -1) {
                    srcPoints[x] = 0.0f;
                    reverse = true;
                } else if (px == centerX) {
                    srcPoints[x] = centerX - 1;
                    reverse = true;
                } else {
                    reverse = false;
                }
                if (py == -1) {
                    srcPoints[x + 1] = 0.0f;
                } else {
                    if (py != centerY) {
                        continue;
                    }
                    srcPoints[x + 1] = centerY - 1;
                }
                reverse = true;
            }
            // Points between the two scanned ends are read as computed; if image.get goes out of
            // range the ArrayIndexOutOfBoundsException is turned into PatternNotFoundException
            // below.
            for (int x = 0; x < srcPoints.length; x += 2) {
                try {
                    if (image.get((int) srcPoints[x], (int) srcPoints[x + 1])) {
                        output.set(x / 2, y);
                    }
                } catch (ArrayIndexOutOfBoundsException ex) {
                    throw PatternNotFoundException.instance;
                }
            }
        }
        return output;
    }

    /**
     * Loads the fade_in animation and restarts it on view, clearing any animation already running
     * there. A null view or an animation that fails to load is ignored.
     */
    public static void playFadeAnimation(Context context, View view) {
        Animation animation = AnimationUtils.loadAnimation(context, com.belrevia.tools.R.anim.fade_in);
        if (animation != null) {
            // Reset puts the loaded animation back at its start before it is handed to the view.
            animation.reset();
            if (view != null) {
                view.clearAnimation();
                view.startAnimation(animation);
            }
        }
    }

    /**
     * Starts block as a coroutine with receiver and completion and resumes it once with
     * NoValue.instance. block must be a RestartableBlock; a failed cast lands in the catch like
     * any other failure.
     */
    public static void launchCoroutine(TwoArgFunction block, Resumable receiver, Resumable completion) {
        try {
            Resumer.resumeCancellable(NoValue.instance, DateFormatter.wrap(((RestartableBlock) block).create(receiver, completion)));
        } catch (Throwable th) {
            completion.resumeWith(AlertDialogHelper.failureOf(th));
            throw th;
        }
    }

    /**
     * Classifies a stream size into a SizeCategory for the given camera and wraps it with a format
     * kind and stream use. uc 1 compares against the 720p and 1440p sizes, the feature combination
     * table needs an exact size match, and otherwise the area is compared against VGA, preview,
     * record, maximum and ultra-maximum in turn. A size that fits none stays NOT_SUPPORT.
     */
    public static StreamConfig selectStreamSize(int cameraId, Size stream, SizeDefinition sizeDefinition, int uc, ConfigOrigin configSource, StreamUse streamUseCase) {
        NullGuard.checkNotNull(stream, "size");
        NullGuard.checkNotNull(sizeDefinition, "surfaceSizeDefinition");
        HashMap maximumSizes = sizeDefinition.maximumSizes;
        NullGuard.checkNotNull(configSource, "configSource");
        NullGuard.checkNotNull(streamUseCase, "streamUseCase");
        // Format kind is looked up by camera id and falls back to PRIV when none is stored.
        FormatKind kind = (FormatKind) StreamConfig.formatKinds.get(cameraId);
        if (kind == null) {
            kind = FormatKind.PRIV;
        }
        SizeCategory category = SizeCategory.NOT_SUPPORT;
        // reading the field initializes SizeUtil
        Size defaultSize = SizeUtil.defaultSize;
        // Most comparisons use area alone, so two sizes with the same pixel count but different
        // shapes fall in the same category.
        int area = stream.getWidth() * stream.getHeight();
        // With uc 1 configSource is not consulted; a size larger than the 1440p entry stays
        // NOT_SUPPORT.
        if (uc == 1) {
            if (area <= SizeUtil.area((Size) sizeDefinition.s720pSizes.get(cameraId))) {
                category = SizeCategory.S720P_16_9;
            } else if (area <= SizeUtil.area((Size) sizeDefinition.s1440pSizes.get(cameraId))) {
                category = SizeCategory.S1440P_4_3;
            }
        } else if (configSource == ConfigOrigin.FEATURE_COMBINATION_TABLE) {
            Size maximumSize = (Size) maximumSizes.get(cameraId);
            for (SizeCategory candidate : StreamConfig.combinationSizes) {
                if (stream.equals(candidate.size)) {
                    category = candidate;
                    break;
                }
            }
            if (category == SizeCategory.NOT_SUPPORT && stream.equals(maximumSize)) {
                category = SizeCategory.MAXIMUM;
            }
        } else if (area <= SizeUtil.area(sizeDefinition.vgaSize)) {
            category = SizeCategory.VGA;
        } else if (area <= SizeUtil.area(sizeDefinition.previewSize)) {
            category = SizeCategory.PREVIEW;
        } else if (area <= SizeUtil.area(sizeDefinition.recordSize)) {
            category = SizeCategory.RECORD;
        } else {
            // Reached only when the area exceeds the record size.
            Size maximumSize = (Size) maximumSizes.get(cameraId);
            Size ultraMaximumSize = (Size) sizeDefinition.ultraMaximumSizes.get(cameraId);
            // A camera with no maximum size entry counts as fitting. With uc 2 this early return
            // is skipped, leaving ULTRA_MAXIMUM or NOT_SUPPORT as the only outcomes.
            if (maximumSize == null || area <= maximumSize.getWidth() * maximumSize.getHeight()) {
                if (uc != 2) {
                    return createStreamConfig(kind, SizeCategory.MAXIMUM, streamUseCase);
                }
            }
            // Without an ultra-maximum entry, or when the area exceeds it, the category stays
            // NOT_SUPPORT.
            if (ultraMaximumSize != null && area <= ultraMaximumSize.getWidth() * ultraMaximumSize.getHeight()) {
                category = SizeCategory.ULTRA_MAXIMUM;
            }
        }
        return createStreamConfig(kind, category, streamUseCase);
    }

    /**
     * Converts from scale index 0. Example: 100 with target 1 gives 100 × 1.8 + 32 = 212, and with
     * target 7 gives 150 − 150 = 0. Target 0 is not tested and returns value unchanged.
     */
    public static Double convertFromCelsius(Double value) {
        int unit = targetUnit;
        if (unit == 1) {
            return Double.valueOf((value.doubleValue() * 1.8d) + 32.0d);
        }
        if (unit == 2) {
            return Double.valueOf(value.doubleValue() + 273.15d);
        }
        if (unit == 3) {
            return Double.valueOf((value.doubleValue() * 1.8d) + 491.67d);
        }
        if (unit == 4) {
            return Double.valueOf(value.doubleValue() * 0.33d);
        }
        if (unit == 5) {
            return Double.valueOf(value.doubleValue() * 0.8d);
        }
        if (unit == 6) {
            return Double.valueOf((value.doubleValue() * 0.525d) + 7.5d);
        }
        return unit == 7 ? Double.valueOf(150.0d - (value.doubleValue() * 1.5d)) : value;
    }

    /**
     * Converts from scale index 1 by first subtracting 32. Example: 212 with target 0 gives 180 /
     * 1.8 = 100, and with target 3 gives 180 + 491.67 = 671.67. Target 1 is untested and returns
     * value unchanged.
     */
    public static Double convertFromFahrenheit(Double value) {
        int unit = targetUnit;
        if (unit == 0) {
            return Double.valueOf((value.doubleValue() - 32.0d) / 1.8d);
        }
        if (unit == 2) {
            return Double.valueOf(((value.doubleValue() - 32.0d) / 1.8d) + 273.15d);
        }
        if (unit == 3) {
            return Double.valueOf((value.doubleValue() - 32.0d) + 491.67d);
        }
        if (unit == 4) {
            return Double.valueOf((value.doubleValue() - 32.0d) * 0.18333d);
        }
        if (unit == 5) {
            return Double.valueOf((value.doubleValue() - 32.0d) * 0.44444d);
        }
        if (unit == 6) {
            return Double.valueOf(((value.doubleValue() - 32.0d) * 0.29167d) + 7.5d);
        }
        return unit == 7 ? Double.valueOf(150.0d - ((value.doubleValue() - 32.0d) * 0.83333d)) : value;
    }

    /**
     * Computes n choose k with int arithmetic. After m steps the running result equals C(n, m), so
     * every division is exact. Example: (5, 2) gives 5 / 1 = 5, then 20 / 2 = 10. The product
     * result × factor must fit in an int for the answer to be right.
     */
    public static int binomial(int n, int k) {
        int larger;
        int diff = n - k;
        // Puts the smaller of k and n − k in k and the larger in larger, so only k divisions are
        // needed. When both are equal, the else branch stores the same value in each.
        if (diff > k) {
            larger = diff;
        } else {
            int swap = k;
            k = diff;
            larger = swap;
        }
        int divisor = 1;
        int factor = n;
        int result = 1;
        // Multiplies the factors from n down to larger + 1, dividing by the next divisor after
        // each while divisors up to k remain.
        while (factor > larger) {
            result *= factor;
            if (divisor <= k) {
                result /= divisor;
                divisor++;
            }
            factor--;
        }
        // Any divisors left over are applied after all factors, which happens only when there are
        // fewer factors than k.
        while (divisor <= k) {
            result /= divisor;
            divisor++;
        }
        return result;
    }

    /**
     * Converts value from the scale in sourceUnit to the one in targetUnit by dispatching on
     * sourceUnit. Example: sourceUnit 1, targetUnit 0 and 212 give 100. A source outside 0 to 7
     * gives 0.0.
     */
    public static Double convertTemperature(Double value) {
        Double fallback = 0.0d;
        try {
            int tempFrom = sourceUnit;
            int tempTo = targetUnit;
            // Equal indexes return value as is, so a null passes through unchanged here.
            if (tempFrom == tempTo) {
                return value;
            }
            switch (tempFrom) {
                case 0:
                    return convertFromCelsius(value);
                case 1:
                    return convertFromFahrenheit(value);
                case 2:
                    return convertFromKelvin(value);
                case 3:
                    return convertFromRankine(value);
                case 4:
                    return convertFromNewton(value);
                case 5:
                    return convertFromReaumur(value);
                case 6:
                    return convertFromRomer(value);
                case 7:
                    return convertFromDelisle(value);
                default:
                    return fallback;
            }
        } catch (Exception e) {
            return fallback;
        }
    }

    /**
     * Returns a new array of newLength holding source's leading elements; a longer result is
     * zero-padded and a shorter one truncated. Example: {1, 2, 3} with length 2 gives {1, 2}, with
     * length 5 gives {1, 2, 3, 0, 0}. A negative length throws IllegalArgumentException.
     */
    public static float[] copyFloatArray(float[] source, int newLength) {
        if (newLength < 0) {
            throw new IllegalArgumentException();
        }
        int sourceLength = source.length;
        if (sourceLength < 0) {
            throw new ArrayIndexOutOfBoundsException();
        }
        int count = Math.min(newLength, sourceLength);
        float[] copy = new float[newLength];
        System.arraycopy(source, 0, copy, 0, count);
        return copy;
    }

    /**
     * Wraps the three parts in a new StreamConfig; category and stream must be non-null while kind
     * may be null.
     */
    public static StreamConfig createStreamConfig(FormatKind kind, SizeCategory category, StreamUse stream) {
        NullGuard.checkNotNull(category, "size");
        NullGuard.checkNotNull(stream, "streamUseCase");
        FormatKind format = kind;
        SizeCategory size = category;
        StreamUse usecase = stream;
        return new StreamConfig(format, size, usecase);
    }

    /**
     * Splits a path string into PathNodes, one per command letter with the numbers that follow it.
     * Example: "M10-5.5.5" gives M with {10, −5.5, 0.5}; "M1 2Z" gives M with {1, 2} and Z with
     * none. An empty string gives an empty array, and a malformed number throws RuntimeException
     * quoting the segment.
     */
    public static PathNode[] parsePathData(String str) {
        ArrayList nodes = new ArrayList();
        int start = 0;
        int end;
        // end starts at 1 so the first character, normally a command, is never taken as the next
        // boundary.
        for (end = 1; end < str.length(); end++) {
            // Advance to the next command letter; 'e' and 'E' belong to numbers
            for (; end < str.length(); end++) {
                char charAt = str.charAt(end);
                // A character is a letter when it lies between 'A' and 'Z' or 'a' and 'z', tested
                // by the product of the two differences being at most zero.
                if (((charAt - 'Z') * (charAt - 'A') <= 0 || (charAt - 'z') * (charAt - 'a') <= 0) && charAt != 'e' && charAt != 'E') {
                    break;
                }
            }
            // Segments holding only whitespace are skipped, so spaces before a command add no
            // node.
            String trim = str.substring(start, end).trim();
            if (!trim.isEmpty()) {
                float[] values;
                if (trim.charAt(0) != 'z' && trim.charAt(0) != 'Z') {
                    try {
                        // The segment length bounds the number count, since each number needs at
                        // least one character; copyFloatArray trims to count afterwards.
                        float[] results = new float[trim.length()];
                        int length = trim.length();
                        int count = 0;
                        // Number parsing starts at 1 to skip the command letter.
                        int numberStart = 1;
                        while (numberStart < length) {
                            boolean afterExponent = false;
                            boolean seenDot = false;
                            boolean endOfNumber = false;
                            boolean endWithNegOrDot = false;
                            int numberEnd;
                            for (numberEnd = numberStart; numberEnd < trim.length(); numberEnd++) {
                                char current = trim.charAt(numberEnd);
                                switch (current) {
                                    case ' ':
                                    case ',':
                                        afterExponent = false;
                                        endOfNumber = true;
                                        break;
                                    case 'E':
                                    case 'e':
                                        afterExponent = true;
                                        break;
                                    case '-':
                                        // A minus ends the current number unless it is the
                                        // number's first character or follows an exponent mark, so
                                        // "1e-3" stays one number while "10-5" splits.
                                        if (numberEnd != numberStart && !afterExponent) {
                                            endOfNumber = true;
                                            endWithNegOrDot = true;
                                        }
                                        afterExponent = false;
                                        break;
                                    case '.':
                                        // A second dot ends the number, so ".5.5" reads as 0.5 and
                                        // 0.5.
                                        if (!seenDot) {
                                            seenDot = true;
                                        } else {
                                            endOfNumber = true;
                                            endWithNegOrDot = true;
                                        }
                                        afterExponent = false;
                                        break;
                                    default:
                                        afterExponent = false;
                                        break;
                                }
                                if (endOfNumber) {
                                    break;
                                }
                            }
                            if (numberStart < numberEnd) {
                                results[count] = Float.parseFloat(trim.substring(numberStart, numberEnd));
                                count++;
                            }
                            // A '-' or second '.' starts the next number itself
                            if (endWithNegOrDot) {
                                numberStart = numberEnd;
                            } else {
                                numberStart = numberEnd + 1;
                            }
                        }
                        // copyFloatArray trims the oversized buffer to the numbers actually
                        // parsed.
                        values = copyFloatArray(results, count);
                    } catch (NumberFormatException e) {
                        throw new RuntimeException(StringUtils.concat("error in parsing \"", trim, "\""), e);
                    }
                } else {
                    // A close command takes no numbers, so any text after z or Z in the segment is
                    // ignored.
                    values = new float[0];
                }
                nodes.add(new PathNode(trim.charAt(0), values));
            }
            // The boundary letter found above begins the next segment.
            start = end;
        }
        // The loop stops before a single command letter in the last position gets its own pass;
        // this adds it with no numbers, as in the "Z" of "M1 2Z".
        if (end - start == 1 && start < str.length()) {
            nodes.add(new PathNode(str.charAt(start), new float[0]));
        }
        return (PathNode[]) nodes.toArray(new PathNode[0]);
    }

    /**
     * Counts how many width patterns with the same element count and total come before widths, a
     * rank among valid patterns. Example: {2, 1} gives 1 and {1, 2} gives 0. Patterns with any
     * element wider than maxWidth are left out of the count, and with noSingleModule so are those
     * with no element of width 1.
     */
    public static int countPatterns(int[] widths, int maxWidth, boolean noSingleModule) {
        int remaining = 0;
        for (int element : widths) {
            remaining += element;
        }
        int length = widths.length;
        int index = 0;
        int total = 0;
        // Holds a bit for each earlier element of width 1, plus the current element while it is
        // tried at width 1; zero means no narrow element yet.
        int narrowMask = 0;
        while (true) {
            int lastIndex = length - 1;
            if (index >= lastIndex) {
                return total;
            }
            // The last element is never visited, since its width follows from the total of the
            // others.
            int bit = 1 << index;
            narrowMask |= bit;
            int width = 1;
            // For each width smaller than the element's real width, counts the patterns that begin
            // that way and adds them to total.
            while (width < widths[index]) {
                int rest = remaining - width;
                int left = length - index;
                int slots = left - 2;
                // binomial(rest − 1, slots) is the number of ways to split rest modules into left
                // − 1 positive widths. Example: rest 2 over one element gives binomial(1, 0) = 1.
                int combinations = binomial(rest - 1, slots);
                // With noSingleModule and no narrow element yet, patterns whose remaining widths
                // are all at least 2 are excluded; binomial(rest − left, slots) counts them, and
                // they exist only when rest is at least twice the elements left.
                if (noSingleModule && narrowMask == 0) {
                    int needed = left - 1;
                    if (rest - needed >= needed) {
                        combinations -= binomial(rest - left, slots);
                    }
                }
                // With two or more elements left, patterns holding one element wider than maxWidth
                // are removed: each too-wide value is tried, the rest split among the others, and
                // the count is multiplied by the lastIndex − index positions that element could
                // take.
                if (left - 1 > 1) {
                    int excess = 0;
                    for (int wide = rest - slots; wide > maxWidth; wide--) {
                        excess += binomial(rest - wide - 1, left - 3);
                    }
                    combinations -= (lastIndex - index) * excess;
                } else if (rest > maxWidth) {
                    combinations--;
                }
                total += combinations;
                width++;
                // The current element's bit is cleared after its width 1 attempt, so later widths
                // count as wide.
                narrowMask &= ~bit;
            }
            // The loop leaves width equal to the element's real width, which is then removed from
            // the running total.
            remaining -= width;
            index++;
        }
    }

    /**
     * Every branch takes the value from 150 before scaling, which inverts convertFromCelsius's target
     * 7 branch. Example: 0 gives 100 °C. A target of 7 or outside 0 to 7 returns value unchanged.
     */
    public static Double convertFromDelisle(Double value) {
        int unit = targetUnit;
        if (unit == 0) {
            return Double.valueOf((150.0d - value.doubleValue()) / 1.5d);
        }
        if (unit == 1) {
            return Double.valueOf(((150.0d - value.doubleValue()) * 1.2d) + 32.0d);
        }
        if (unit == 2) {
            return Double.valueOf(((150.0d - value.doubleValue()) / 1.5d) + 273.15d);
        }
        if (unit == 3) {
            return Double.valueOf(((150.0d - value.doubleValue()) * 1.2d) + 491.67d);
        }
        if (unit == 4) {
            return Double.valueOf((150.0d - value.doubleValue()) * 0.22d);
        }
        if (unit == 5) {
            return Double.valueOf((150.0d - value.doubleValue()) * 0.53333d);
        }
        return unit == 6 ? Double.valueOf(((150.0d - value.doubleValue()) * 0.35d) + 7.5d) : value;
    }

    /**
     * Returns one shared WebSourceRegistrationRequest, built with its no-argument constructor on
     * first use, with the same check, lock and recheck order as getDefaultInstance.
     */
    public static WebSourceRegistrationRequest getSharedInstance() {
        if (WebSourceRegistrationRequest.instance != null) {
            return WebSourceRegistrationRequest.instance;
        }
        synchronized (WebSourceRegistrationRequest.class) {
            if (WebSourceRegistrationRequest.instance == null) {
                WebSourceRegistrationRequest.instance = new WebSourceRegistrationRequest();
            }
        }
        return WebSourceRegistrationRequest.instance;
    }

    /**
     * Returns the camera ids that remain after selector's filter, in the order the filter returns
     * them. A null selector returns a copy of cameraIds. Camera access failures are rethrown as
     * CameraInitFailedException.
     */
    public static ArrayList selectCameraIds(CameraRegistry registry, LensSelector selector, ArrayList cameraIds) throws CameraInitFailedException {
        try {
            ArrayList result = new ArrayList();
            int i = 0;
            // Each id is cast to String while copying, so a list holding other types fails with
            // ClassCastException.
            if (selector == null) {
                int size = cameraIds.size();
                while (i < size) {
                    result.add((String) cameraIds.get(i));
                    i++;
                }
                return result;
            }
            String skippedId;
            // findCameraIdByFacing may name one id to leave out before filtering; null means none
            // is left out.
            try {
                Integer lensFacing = selector.getLensFacing();
                skippedId = findCameraIdByFacing(registry.cameraManager, lensFacing, cameraIds);
            } catch (IllegalStateException unused) {
                skippedId = null;
            }
            ArrayList candidates = new ArrayList();
            int size2 = cameraIds.size();
            for (int j = 0; j < size2; j++) {
                String cameraId = (String) cameraIds.get(j);
                if (!cameraId.equals(skippedId)) {
                    candidates.add(registry.getCameraInfo(cameraId));
                }
            }
            // Every remaining id is turned into a CameraEntry before filtering, so a registry
            // lookup failure here aborts the whole selection.
            ArrayList filtered = selector.filter(candidates);
            int size3 = filtered.size();
            // i is still 0 here because the null-selector branch, the only one that advances it,
            // has already returned.
            while (i < size3) {
                result.add(((CameraEntry) filtered.get(i)).getCameraId());
                i++;
            }
            return result;
        } catch (CameraAccessError e) {
            throw new CameraInitFailedException(new CameraNotAvailableException(e));
        } catch (CameraNotAvailableException e2) {
            throw new CameraInitFailedException(e2);
        }
    }

    /**
     * Maps a single-bit inset type flag 1 << n to n for n from 0 to 8. Example: 32 gives 5. Zero,
     * a combined value such as 3, or any other value throws IllegalArgumentException whose message
     * includes the type.
     */
    public static int indexOfInsetType(int type) {
        switch (type) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 4:
                return 2;
            case 8:
                return 3;
            case 16:
                return 4;
            case 32:
                return 5;
            case 64:
                return 6;
            case 128:
                return 7;
            case 256:
                return 8;
            default:
                throw new IllegalArgumentException(com.google.android.gms.ads.internal.util.client.a_2.i(type,
                        "type needs to be >= FIRST and <= LAST, type="));
        }
    }

    /**
     * Parses text as a double and returns 0.0 on any failure, so a null, empty or malformed string
     * cannot be told apart from a real zero.
     */
    public static Double parseDoubleOrZero(String unitValue) {
        try {
            return Double.parseDouble(unitValue);
        } catch (Exception e) {
            return 0.0d;
        }
    }

    /**
     * Resolves the drawable through AppCompatResources.getDrawable with the given context.
     */
    public static Drawable loadDrawable(Context context, int drawableId) {
        return AppCompatResources.getDrawable(context, drawableId);
    }

    /**
     * Decodes code groups into text using the fixed table below. A '#' ends one group and a '+'
     * adds a space. Example: "01#1000" gives "AB" and "01+1000" gives "A B". Empty input returns a
     * prompt, and any unlisted group returns an error message, dropping whatever was already
     * decoded.
     */
    public static String decodeBaudot(String inputText) {
        if (inputText.equals("")) {
            return "Please enter at least one character";
        }
        StringBuffer stringBufferBaudot = new StringBuffer(inputText);
        // Only one trailing space is dropped; spaces elsewhere stay in a group and make it
        // unlisted.
        if (stringBufferBaudot.toString().endsWith(" ")) {
            stringBufferBaudot.deleteCharAt(stringBufferBaudot.length() - 1);
        }
        StringBuffer stringBufferNormalText = new StringBuffer();
        // Input is uppercased and '#' is appended as an end marker, so the final group is also
        // closed by '#' and the scan below always stops.
        StringBuffer stringBufferOneCharacter = new StringBuffer(stringBufferBaudot.toString().toUpperCase() + "#");
        while (!stringBufferOneCharacter.toString().equals("#")) {
            StringBuffer stringBufferOneCharacter2 = new StringBuffer();
            int i = 0;
            boolean isCharacterFound = true;
            // i counts the characters of the next group until a '+' or '#' is met.
            while (isCharacterFound) {
                if (stringBufferOneCharacter.toString().charAt(i) == '+' || stringBufferOneCharacter.toString().charAt(i) == '#' || stringBufferOneCharacter.toString().startsWith("\n")) {
                    // At the start of the buffer a separator is consumed: '+' adds a space, a lone
                    // '#' ends decoding with the text so far, and a newline is copied through.
                    // Since i stays 0, the loop looks at the new first character again.
                    if (i == 0) {
                        if (stringBufferOneCharacter.toString().startsWith("+")) {
                            stringBufferNormalText.append(" ");
                            stringBufferOneCharacter.deleteCharAt(0);
                        }
                        if (stringBufferOneCharacter.toString().startsWith("#")) {
                            if (stringBufferOneCharacter.length() == 1) {
                                return stringBufferNormalText.toString();
                            }
                            stringBufferOneCharacter.deleteCharAt(0);
                        }
                        if (stringBufferOneCharacter.toString().startsWith("\n")) {
                            stringBufferNormalText.append("\n");
                            stringBufferOneCharacter.deleteCharAt(stringBufferOneCharacter.indexOf("\n"));
                        }
                    } else {
                        // The group is copied out and removed, so the buffer now starts with the
                        // separator that ended it.
                        stringBufferOneCharacter2.replace(0, stringBufferOneCharacter2.length(), stringBufferOneCharacter.toString().substring(0, i));
                        stringBufferOneCharacter.delete(0, i);
                        isCharacterFound = false;
                    }
                } else {
                    i++;
                }
            }
            // The group must equal a table entry exactly and the first equal entry wins, so "01"
            // gives A while "010" gives R.
            if (stringBufferOneCharacter2.toString().equals("01")) {
                stringBufferNormalText.append("A");
            } else if (stringBufferOneCharacter2.toString().equals("1000")) {
                stringBufferNormalText.append("B");
            } else if (stringBufferOneCharacter2.toString().equals("1010")) {
                stringBufferNormalText.append("C");
            } else if (stringBufferOneCharacter2.toString().equals("100")) {
                stringBufferNormalText.append("D");
            } else if (stringBufferOneCharacter2.toString().equals("0")) {
                stringBufferNormalText.append("E");
            } else if (stringBufferOneCharacter2.toString().equals("0010")) {
                stringBufferNormalText.append("F");
            } else if (stringBufferOneCharacter2.toString().equals("110")) {
                stringBufferNormalText.append("G");
            } else if (stringBufferOneCharacter2.toString().equals("0000")) {
                stringBufferNormalText.append("H");
            } else if (stringBufferOneCharacter2.toString().equals("00")) {
                stringBufferNormalText.append("I");
            } else if (stringBufferOneCharacter2.toString().equals("0111")) {
                stringBufferNormalText.append("J");
            } else if (stringBufferOneCharacter2.toString().equals("101")) {
                stringBufferNormalText.append("K");
            } else if (stringBufferOneCharacter2.toString().equals("0100")) {
                stringBufferNormalText.append("L");
            } else if (stringBufferOneCharacter2.toString().equals("11")) {
                stringBufferNormalText.append("M");
            } else if (stringBufferOneCharacter2.toString().equals("10")) {
                stringBufferNormalText.append("N");
            } else if (stringBufferOneCharacter2.toString().equals("111")) {
                stringBufferNormalText.append("O");
            } else if (stringBufferOneCharacter2.toString().equals("0110")) {
                stringBufferNormalText.append("P");
            } else if (stringBufferOneCharacter2.toString().equals("1101")) {
                stringBufferNormalText.append("Q");
            } else if (stringBufferOneCharacter2.toString().equals("010")) {
                stringBufferNormalText.append("R");
            } else if (stringBufferOneCharacter2.toString().equals("000")) {
                stringBufferNormalText.append("S");
            } else if (stringBufferOneCharacter2.toString().equals("1")) {
                stringBufferNormalText.append("T");
            } else if (stringBufferOneCharacter2.toString().equals("001")) {
                stringBufferNormalText.append("U");
            } else if (stringBufferOneCharacter2.toString().equals("0001")) {
                stringBufferNormalText.append("V");
            } else if (stringBufferOneCharacter2.toString().equals("011")) {
                stringBufferNormalText.append("W");
            } else if (stringBufferOneCharacter2.toString().equals("1001")) {
                stringBufferNormalText.append("X");
            } else if (stringBufferOneCharacter2.toString().equals("1011")) {
                stringBufferNormalText.append("Y");
            } else if (stringBufferOneCharacter2.toString().equals("1100")) {
                stringBufferNormalText.append("Z");
            } else if (stringBufferOneCharacter2.toString().equals("11111")) {
                stringBufferNormalText.append("0");
            } else if (stringBufferOneCharacter2.toString().equals("01111")) {
                stringBufferNormalText.append("1");
            } else if (stringBufferOneCharacter2.toString().equals("00111")) {
                stringBufferNormalText.append("2");
            } else if (stringBufferOneCharacter2.toString().equals("00011")) {
                stringBufferNormalText.append("3");
            } else if (stringBufferOneCharacter2.toString().equals("00001")) {
                stringBufferNormalText.append("4");
            } else if (stringBufferOneCharacter2.toString().equals("00000")) {
                stringBufferNormalText.append("5");
            } else if (stringBufferOneCharacter2.toString().equals("10000")) {
                stringBufferNormalText.append("6");
            } else if (stringBufferOneCharacter2.toString().equals("11000")) {
                stringBufferNormalText.append("7");
            } else if (stringBufferOneCharacter2.toString().equals("11100")) {
                stringBufferNormalText.append("8");
            } else if (stringBufferOneCharacter2.toString().equals("11110")) {
                stringBufferNormalText.append("9");
            } else if (stringBufferOneCharacter2.toString().equals("0101")) {
                stringBufferNormalText.append("Ä");
            } else if (stringBufferOneCharacter2.toString().equals("1110")) {
                stringBufferNormalText.append("Ö");
            } else if (stringBufferOneCharacter2.toString().equals("0011")) {
                stringBufferNormalText.append("Ü");
            } else if (stringBufferOneCharacter2.toString().equals("00011000")) {
                stringBufferNormalText.append("ß");
            } else if (stringBufferOneCharacter2.toString().equals("1111")) {
                stringBufferNormalText.append("CH");
            } else if (stringBufferOneCharacter2.toString().equals("010101")) {
                stringBufferNormalText.append(".");
            } else if (stringBufferOneCharacter2.toString().equals("110011")) {
                stringBufferNormalText.append(",");
            } else if (stringBufferOneCharacter2.toString().equals("111000")) {
                stringBufferNormalText.append(":");
            } else if (stringBufferOneCharacter2.toString().equals("101010")) {
                stringBufferNormalText.append(";");
            } else if (stringBufferOneCharacter2.toString().equals("001100")) {
                stringBufferNormalText.append("?");
            } else if (stringBufferOneCharacter2.toString().equals("101011")) {
                stringBufferNormalText.append("!");
            } else if (stringBufferOneCharacter2.toString().equals("100001")) {
                stringBufferNormalText.append("-");
            } else if (stringBufferOneCharacter2.toString().equals("001101")) {
                stringBufferNormalText.append("_");
            } else if (stringBufferOneCharacter2.toString().equals("10110")) {
                stringBufferNormalText.append("(");
            } else if (stringBufferOneCharacter2.toString().equals("101101")) {
                stringBufferNormalText.append(")");
            } else if (stringBufferOneCharacter2.toString().equals("011110")) {
                stringBufferNormalText.append("'");
            } else if (stringBufferOneCharacter2.toString().equals("10001")) {
                stringBufferNormalText.append("=");
            } else if (stringBufferOneCharacter2.toString().equals("01010")) {
                stringBufferNormalText.append("+ or End of the signal");
            } else if (stringBufferOneCharacter2.toString().equals("10010")) {
                stringBufferNormalText.append("/");
            } else if (stringBufferOneCharacter2.toString().equals("011010")) {
                stringBufferNormalText.append("@");
            } else if (stringBufferOneCharacter2.toString().equals("10101")) {
                stringBufferNormalText.append("Begin of the signal");
            } else if (stringBufferOneCharacter2.toString().equals("10001")) {
                stringBufferNormalText.append("Wait");
            } else if (stringBufferOneCharacter2.toString().equals("00010")) {
                stringBufferNormalText.append("Understood");
            } else if (stringBufferOneCharacter2.toString().equals("000101")) {
                stringBufferNormalText.append("End of work");
            } else if (stringBufferOneCharacter2.toString().equals("000111000")) {
                stringBufferNormalText.append("SOS");
            } else if (stringBufferOneCharacter2.toString().equals("00000000")) {
                stringBufferNormalText.append("Error");
            } else {
                return "Code not listed or wrong.";
            }
        }
        return stringBufferNormalText.toString();
    }

    /**
     * Copies the content at uri into a file in the temporary directory, named like the source
     * where possible, and returns that file. The file is marked for deletion on exit. If no input
     * stream is available an empty file is returned.
     */
    public static File copyUriToTempFile(CompressorActivity compressorActivity, Uri uri) throws IOException {
        String displayName;
        InputStream openInputStream = compressorActivity.getContentResolver().openInputStream(uri);
        FileOutputStream fileOutputStream = null;
        try {
        boolean isContent = uri.getScheme().equals("content");
        String queriedName = null;
        // For content Uris the name comes from the "_display_name" column of the first row; a
        // failed query is logged and treated as no name.
        if (isContent) {
            Cursor query = compressorActivity.getContentResolver().query(uri, null, null, null, null);
            try {
                if (query != null) {
                    if (query.moveToFirst()) {
                        queriedName = query.getString(query.getColumnIndex("_display_name"));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (query != null) {
                    query.close();
                }
            }
            displayName = queriedName;
        } else {
            displayName = null;
        }
        // Without a display name, the last path segment of the Uri is used. Example:
        // "/files/docs/photo.jpg" gives "photo.jpg".
        if (displayName == null) {
            displayName = uri.getPath();
            int cut = displayName.lastIndexOf(File.separator);
            if (cut != -1) {
                displayName = displayName.substring(cut + 1);
            }
        }
        String fileName = displayName;
        // The name is split at its last dot so the temp file keeps its extension: "photo.jpg"
        // gives prefix "photo" and suffix ".jpg". A name without a dot gets an empty suffix.
        // File.createTempFile needs a prefix of at least three characters, so a shorter prefix is
        // padded.
        int dotIndex = displayName.lastIndexOf(".");
        String suffix = "";
        String prefix = fileName;
        if (dotIndex != -1) {
            prefix = fileName.substring(0, dotIndex);
            suffix = fileName.substring(dotIndex);
        }
        if (prefix.length() < 3) {
            prefix = prefix + "___";
        }
        String[] nameParts = {prefix, suffix};
        File file = File.createTempFile(nameParts[0], nameParts[1]);
        // Aims to give the file its source name in the directory createTempFile chose.
        File target = new File(file.getParent(), fileName);
        // When the canonical parents differ, for example because the name contains a separator
        // such as "sub/photo.jpg", the temp file keeps its generated name.
        if (!file.getCanonicalFile().getParentFile().equals(target.getCanonicalFile().getParentFile())) {
            target = file;
        }
        // An existing file with the same name is deleted before the temp file is renamed over it;
        // each step is only logged when it succeeds.
        if (!target.equals(file)) {
            if (target.exists() && target.delete()) {
                Log.d("CompressorFileUtil", "Delete old " + fileName + " file");
            }
            if (file.renameTo(target)) {
                Log.d("CompressorFileUtil", "Rename file to ".concat(fileName));
            }
        }
        // Deletion on exit is registered for the final file, so callers must keep or copy it while
        // the process runs.
        target.deleteOnExit();
        try {
            fileOutputStream = new FileOutputStream(target);
        } catch (FileNotFoundException e2) {
            e2.printStackTrace();
        }
        if (openInputStream != null) {
            // Copies in 4096-byte chunks until read returns −1, then closes the input.
            byte[] buffer = new byte[4096];
            while (true) {
                int read = openInputStream.read(buffer);
                if (-1 == read) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
            }
            openInputStream.close();
        }
        if (fileOutputStream != null) {
            fileOutputStream.close();
        }
        return target;
        } finally {
            if (openInputStream != null) {
                openInputStream.close();
            }
            if (fileOutputStream != null) {
                fileOutputStream.close();
            }
        }
    }

    /**
     * Names a camera id to leave out when both "0" and "1" are present. With required facing 1,
     * "1" is returned if camera "0" reports facing 1; with required facing 0, "0" is returned if
     * camera "1" reports facing 0. Otherwise, or when requiredFacing is null, it returns null.
     */
    public static String findCameraIdByFacing(CameraManagerWrapper cameraManager, Integer requiredFacing, ArrayList cameraIds) throws CameraAccessError {
        String selectedCamId = null;
        if (requiredFacing != null) {
            // Only lists containing both "0" and "1" are considered; any other list gets null
            // without querying the camera.
            if (cameraIds.contains("0") && cameraIds.contains("1")) {
                if (requiredFacing.intValue() == 1) {
                    if (((Integer) cameraManager.getCharacteristics("0").get(CameraCharacteristics.LENS_FACING)).intValue() == 1) {
                        selectedCamId = "1";
                    }
                } else if (requiredFacing.intValue() == 0 && ((Integer) cameraManager.getCharacteristics("1").get(CameraCharacteristics.LENS_FACING)).intValue() == 0) {
                    selectedCamId = "0";
                }
            }
        }
        return selectedCamId;
    }

    /**
     * Returns a new array whose elements are new PathNodes built from each input node, so the
     * array itself is never shared with the input.
     */
    public static PathNode[] copyPathData(PathNode[] nodes) {
        PathNode[] copies = new PathNode[nodes.length];
        for (int i = 0; i < nodes.length; i++) {
            copies[i] = new PathNode(nodes[i]);
        }
        return copies;
    }

    /**
     * Calls android.text.EmojiConsistency.getEmojiConsistencySet by reflection and returns its set
     * only when every element is an int array. A null result, any other element type, or any
     * failure, such as the class being absent, gives an empty set.
     */
    public static Set loadEmojiConsistencySet() {
        try {
            Object invoke = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", new Class[0]).invoke(null, new Object[0]);
            if (invoke == null) {
                return Collections.EMPTY_SET;
            }
            Set set = (Set) invoke;
            Iterator it = set.iterator();
            // The loop returns the set once every element has been checked; the first element that
            // is not an int array exits to the empty-set return below.
            do {
                if (!it.hasNext()) {
                    return set;
                }
            } while (it.next() instanceof int[]);
            return Collections.EMPTY_SET;
        } catch (Throwable th) {
            return Collections.EMPTY_SET;
        }
    }

    /**
     * Queues a single WorkRequest through a new WorkChain, running the enqueue on the scheduler's
     * task executor unless the chain is already enqueued.
     */
    public void enqueue(WorkRequest request) {
        List names = Collections.singletonList(request);
        // The cast needs this object to be a WorkScheduler; other subclasses fail here with
        // ClassCastException.
        WorkScheduler impl = (WorkScheduler) this;
        if (names.isEmpty()) {
            throw new IllegalArgumentException("enqueue needs at least one WorkRequest.");
        }
        WorkChain chain = new WorkChain(impl, names);
        // The enqueue work runs on impl.taskExecutor, so this method returns before the request is
        // stored.
        if (!chain.enqueued) {
            EnqueueTask task = new EnqueueTask(chain);
            impl.taskExecutor.execute(task);
            return;
        }
        // A chain already enqueued is only logged with its work ids; nothing is queued again.
        androidx.work.Logger.get().f(WorkChain.TAG, StringUtils.concat("Already enqueued work ids (", TextUtils.join(", ", chain.workIds), ")"));
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into no check at run time, so a checked throwable leaves
        // without being declared; the method never returns, and its RuntimeException type lets
        // callers write throw sneakyThrow(...) to satisfy flow analysis.
        throw (T) thrown;
    }
}
