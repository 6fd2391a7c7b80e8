/*
 * Static helpers for a unit-converter app sit in the same class as a set of abstract drag, text
 * and mode callbacks that subclasses supply. The largest path turns a category position into an
 * Intent for UnitConvertActivity: createUnitIntent selects that category's unit arrays, title,
 * colors and per-category names, and for every position except 0 it hands them to
 * createUnitBundle. Each log wrapper first shortens its tag with truncateTag and then asks
 * isLoggable, which reads the shared static logLevel, so changing that one field changes what
 * passes everywhere. The other helpers stand alone: EditText parsing with empty or zero fallbacks,
 * luminance and alpha math, scrollbar metrics, camera rotation and flash checks, emoji font
 * lookup, and a Morse-style encoder.
 */
package app.unitconverter.util;

import com.google.android.material.snackbar.Snackbar;
import com.belrevia.tools.R;
import androidx.core.content.ContextCompat;
import A.z_2;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EdgeEffect;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.compat.quirk.FlashAvailabilityBufferUnderflowQuirk;

import com.belrevia.tools.unitconverter.units.UnitConvertActivity;

import listeners.ConversionListener;
import app.tools.clicks.ClickHandler;

import app.units.AngleUnits;
import app.units.AngularAccelerationUnits;
import app.units.AngularVelocityUnits;
import app.units.AreaUnits;
import com.belrevia.tools.unitconverter.units.formulas.Creatinine;
import com.belrevia.tools.unitconverter.units.formulas.Calcium;
import app.units.Capacitance;
import app.units.CatalyticActivityUnits;
import com.belrevia.tools.unitconverter.units.formulas.Cooking;
import app.units.ConcentrationUnits;
import app.units.ConductanceUnits;
import app.units.DensityUnits;
import app.units.DotDensityUnits;
import app.units.DynamicViscosityUnits;
import app.units.ElectricCharge;
import com.belrevia.tools.unitconverter.units.formulas.Current;
import app.units.ElectricFieldUnits;
import app.units.ElectricPotentialUnits;
import com.belrevia.tools.unitconverter.units.formulas.Conductivity;
import app.units.ElectricalResistanceUnits;
import app.units.EnergyDensityUnits;
import app.units.EnergyUnits;
import app.units.FlowUnits;
import app.units.ForceUnits;
import app.units.FrequencyUnits;
import app.units.FuelUnits;
import app.units.HeatFluxUnits;
import app.units.HeatTransferUnits;
import app.units.IlluminanceUnits;
import com.belrevia.tools.unitconverter.units.formulas.Image;
import com.belrevia.tools.unitconverter.units.formulas.Inductance;
import com.belrevia.tools.unitconverter.units.formulas.Inertia;
import app.units.LengthUnits;
import app.units.LogarithmicUnits;
import app.units.LuminanceUnits;
import app.units.LuminousIntensityUnits;
import app.units.MagneticFieldUnits;
import app.units.MagneticFluxUnits;
import app.units.MassConcentrationUnits;
import app.units.MassConcentrationUnits2;
import app.units.MassConcentrationUnits3;
import app.units.MolarConcentrationUnits;
import app.units.MolarConcentrationUnits2;
import app.units.PermeabilityUnits;
import app.units.PowerUnits;
import app.units.PressureUnits;
import app.units.RadiationAbsorptionUnits;
import app.units.RadiationActivityUnits;
import com.belrevia.tools.unitconverter.units.formulas.RadiationExposure;
import app.units.RadiationUnits;
import app.units.ResistivityUnits;
import app.units.SiPrefixes;
import app.units.SolutionConcentrationUnits;
import app.units.SpecificEnergyUnits;
import app.units.SpecificHeatUnits;
import app.units.SpecificHeatUnits2;
import app.units.SpecificVolumeUnits;
import app.units.SpeedUnits;
import app.units.StorageUnits;
import app.units.SubstanceConcentration;
import app.units.SurfaceTension;
import app.units.Temperature;
import app.units.TimeUnits;
import app.units.TorqueUnits;
import app.units.VolumeUnits;
import app.units.WeightUnits;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.nio.BufferUnderflowException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import u.j_2;

/**
 * The class is abstract only because of the instance callbacks at its end. Every helper above them
 * is static, so callers use them without any subclass instance, and its static fields are shared
 * by every caller in the process.
 */
public abstract class AppHelpers implements ConversionListener {
    public static Field reflectedField;
    public static boolean reflectedFieldFetched;
    // Lowest priority that is always logged, whatever Log.isLoggable says.
    public static int logLevel = 3;
    public static float defaultStartValue = 40.0F;
    public static float defaultMaxValue = 100.0F;
    public static float currentStartValue;
    public static float defaultEndValue = 40.0F;
    public static float currentEndValue;
    public static Field cachedField;
    public static boolean cachedFieldFetched;
    public static Class reflectedClass;
    public static boolean reflectedClassFetched;
    public static Field lookupField;
    public static boolean lookupFieldFetched;

    /**
     * Any exception in the chain, such as a null EditText, yields an empty string rather than
     * propagating. Otherwise leading and trailing whitespace are removed, so "  12 " becomes "12".
     */
    public static String getTrimmedText(EditText editText) {
        try {
            return editText.getText().toString().trim();
        } catch (Exception e) {
            return "";
        }
    }

    public static void logInfo(@NonNull String tag, @NonNull String message) {
        // The tag is shortened before the check so that isLoggable and Log.i both see the same
        // shortened tag.
        tag = truncateTag(tag);
        if (isLoggable(Log.INFO, tag)) {
            Log.i(tag, message);
        }
    }

    /**
     * Builds the extras that createUnitIntent attaches for positions 1 to 65. Note the argument
     * order: the status bar color comes before the toolbar color, and callers pass
     * statusColorArray first to match. Besides the caller's values, it always writes has_all_units
     * false and is_from_widget true. The last two strings are per-category names such as
     * "weight_last_from_unit", stored under last_converted_from and last_converted_to.
     */
    public static Bundle createUnitBundle(int statusBarColor, int toolBarColor,
                                          String[] unitCodes, String[] unitNames, int[] translatedUnitNames, int titleStringId,
                                          int unitNumber, boolean isSearchQuery, int unitPosition,
                                          String lastConvertedIn, String lastConvertedOut) {
        // A new Bundle is created on every call, so intents built by different calls never share
        // one extras object.
        Bundle inputBundle = new Bundle();
        inputBundle.putInt("toolbar_title", titleStringId);
        inputBundle.putInt("tool_bar_color", toolBarColor);
        inputBundle.putInt("status_color", statusBarColor);
        // The symbol, name and translated-name arrays are stored side by side under separate keys,
        // and nothing here checks that their lengths agree.
        inputBundle.putStringArray("array_unit_code", unitCodes);
        inputBundle.putStringArray("array_unit_name", unitNames);
        inputBundle.putIntArray("array_translated_unit_name", translatedUnitNames);
        inputBundle.putInt("from_unit_number", unitNumber);
        inputBundle.putInt("unit_position", unitPosition);
        inputBundle.putString("last_converted_from", lastConvertedIn);
        inputBundle.putString("last_converted_to", lastConvertedOut);
        inputBundle.putBoolean("has_all_units", false);
        // The destination index is chosen so it never equals the source. A unitNumber of 1 gives
        // 0, and any other value gives 1, so 0 maps to 1 and 4 maps to 1. A category therefore
        // needs at least two units for that destination to exist.
        if (unitNumber == 1) {
            inputBundle.putInt("to_unit_number", 0);
        } else {
            inputBundle.putInt("to_unit_number", 1);
        }
        inputBundle.putBoolean("is_from_widget", true);
        // is_search mirrors isSearchQuery, the same flag createUnitIntent uses to decide whether
        // to add task flags, so the extras and the launch mode agree.
        inputBundle.putBoolean("is_search", isSearchQuery);
        return inputBundle;
    }

    /**
     * Decides light versus dark by relative luminance. The sRGB channels are linearized and
     * converted to CIE XYZ, and the color counts as light when Y exceeds half of its 0–100 scale.
     * Alpha is ignored, except that Color.TRANSPARENT (value 0) short-circuits to false, so a
     * half-transparent white still counts as light.
     */
    public static boolean isColorLight(@ColorInt int color) {
        if (color == Color.TRANSPARENT) {
            return false;
        }
        // A per-thread scratch array comes from the shared ThreadLocal and is created on first
        // use. Calls on different threads each get their own array, and later calls on the same
        // thread reuse it.
        ThreadLocal threadLocal = p0.a_2.a;
        double[] tempDouble3Array = (double[]) threadLocal.get();
        if (tempDouble3Array == null) {
            tempDouble3Array = new double[3];
            threadLocal.set(tempDouble3Array);
        }
        double red = Color.red(color);
        double green = Color.green(color);
        double blue = Color.blue(color);
        // The array comes from shared state, so its length is checked. If another length was
        // stored in the ThreadLocal, this throws before any arithmetic runs.
        if (tempDouble3Array.length != 3) {
            throw new IllegalArgumentException("outXyz must have a length of 3.");
        }
        // Each channel is scaled to 0–1 and then linearized with the sRGB transfer curve. Values
        // below 0.04045 take the linear segment (divide by 12.92), and the rest take the power
        // segment. For a channel of 128: 128/255 ≈ 0.502, (0.502 + 0.055)/1.055 ≈ 0.528, and 0.528
        // raised to 2.4 ≈ 0.216.
        red /= 255.0d;
        if (red < 0.04045d) {
            red /= 12.92d;
        } else {
            red = Math.pow((red + 0.055d) / 1.055d, 2.4d);
        }
        green /= 255.0d;
        if (green < 0.04045d) {
            green /= 12.92d;
        } else {
            green = Math.pow((green + 0.055d) / 1.055d, 2.4d);
        }
        blue /= 255.0d;
        if (blue < 0.04045d) {
            blue /= 12.92d;
        } else {
            blue = Math.pow((blue + 0.055d) / 1.055d, 2.4d);
        }
        // The three rows are the X, Y and Z sums, each scaled to 0–100. Only the middle row, Y,
        // decides the result returned below.
        tempDouble3Array[0] = (((green * 0.3576d) + (red * 0.4124d)) + (blue * 0.1805d)) * 100.0d;
        // Grey 128,128,128 gives Y ≈ (0.2126 + 0.7152 + 0.0722) × 0.216 × 100 ≈ 21.6. White gives
        // exactly 100 because the three weights sum to 1.
        tempDouble3Array[1] = (((green * 0.7152d) + (red * 0.2126d)) + (blue * 0.0722d)) * 100.0d;
        tempDouble3Array[2] = (((green * 0.1192d) + (red * 0.0193d)) + (blue * 0.9505d)) * 100.0d;
        // The comparison is strict: 0.216 is not above 0.5, so mid grey is dark, while white at
        // 1.0 is light. A Y of exactly 50 also counts as dark.
        if (tempDouble3Array[1] / 100.0d > 0.5d) {
            return true;
        }
        return false;
    }

    public static boolean isDebugLoggable(@NonNull String tag) {
        // Uses the same gate as logDebug, so a caller can skip building an expensive message that
        // would be dropped anyway.
        return isLoggable(Log.DEBUG, truncateTag(tag));
    }

    public static boolean isTextEmpty(EditText editText) {
        // Whitespace-only text counts as empty, so "   " returns true. Unlike getTrimmedText there
        // is no catch, so a null EditText throws NullPointerException.
        return editText.getText() == null || editText.getText().toString() == null || editText.getText().toString().trim().isEmpty();
    }

    /**
     * A missing flag entry and an unreadable one both end in false, each with its own log message,
     * so the method reports no flash rather than throwing.
     */
    public static boolean hasFlashUnit(@NonNull z_2 characteristics) {
        Boolean bool;

        try {
            // The value read with the FLASH_INFO_AVAILABLE key may be null, which is handled after
            // the catch. A BufferUnderflowException from this read lands in the catch.
            bool = (Boolean) ((j_2) characteristics.Y).a(CameraCharacteristics.FLASH_INFO_AVAILABLE);
        } catch (BufferUnderflowException e) {
            // A non-null result from the FlashAvailabilityBufferUnderflowQuirk lookup is treated
            // as a known device case and logged only at debug level. Any other device gets an
            // error-level log with the exception, manufacturer, model and API level.
            if (w.a_2.a.w(FlashAvailabilityBufferUnderflowQuirk.class) != null) {
                logDebug("FlashAvailability", String.format(
                        "Device is known to throw an exception while checking flash availability. Flash is not available. [Manufacturer: %s, Model: %s, API Level: %d].",
                        Build.MANUFACTURER, Build.MODEL, Build.VERSION.SDK_INT));
            } else {
                logErrorWithError("FlashAvailability",
                        String.format("Exception thrown while checking for flash availability on device not known to throw exceptions during this check. Please file an issue at https://issuetracker.google.com/issues/new?component=618491&template=1257717 with this error message [Manufacturer: %s, Model: %s, API Level: %d].\nFlash is not available.",
                                Build.MANUFACTURER, Build.MODEL, Build.VERSION.SDK_INT), e);
            }
            // Setting false here keeps the missing-key warning below from also firing after an
            // exception has already been logged.
            bool = false;
        }

        if (bool == null) {
            logWarning("FlashAvailability",
                    "Characteristics did not contain key FLASH_INFO_AVAILABLE. Flash is not available.");
        }

        // A null Boolean is mapped to false, so the unboxing never throws.
        return bool != null ? bool : false;
    }

    public static boolean hasSourceFlags(@NonNull MotionEvent event, int flags) {
        // True only when every bit of flags is set in the event's source. A flags value of 0
        // always matches, and asking for any bit the source lacks fails even if the other
        // requested bits are present.
        return (event.getSource() & flags) == flags;
    }

    public static boolean isLoggable(int priority, @NonNull String tag) {
        // Either condition is enough: a priority at or above logLevel, or the platform's per-tag
        // setting. With logLevel 3, a DEBUG (3) check passes immediately, while VERBOSE (2) fails
        // the first test and falls through to Log.isLoggable. Callers are expected to pass a tag
        // already run through truncateTag.
        return logLevel <= priority || Log.isLoggable(tag, priority);
    }

    public static int blendColor(float alpha, int mainColor, int secondColor) {
        // Only secondColor's alpha is scaled by alpha before it is combined with mainColor, which
        // goes in unchanged. With alpha 0.5 and an opaque secondColor, 255 × 0.5 = 127.5, which
        // Math.round turns into 128. An alpha of 0 drops secondColor's alpha to 0.
        return p0.a_2.b(p0.a_2.d(secondColor, Math.round(((float) Color.alpha(secondColor)) * alpha)), mainColor);
    }

    /**
     * Maps a category position from 0 to 65 to an Intent for UnitConvertActivity. The intent
     * carries that category's unit symbols, names, translated name ids, title, colors and
     * per-category names. Any other position returns null, so callers must check before starting
     * the activity. Each case indexes both color arrays at its own position, so the arrays need at
     * least 66 entries to serve the highest case.
     */
    public static Intent createUnitIntent(Context context, int unitPosition, int unitNumber, boolean isSearchQuery) {
        int[] toolBarColorArray = ConversionListener.toolbarColors;
        int[] statusColorArray = ConversionListener.statusColors;

        switch (unitPosition) {
            case 0: {
                // Position 0 builds its bundle by hand instead of calling createUnitBundle, so it
                // lacks the has_all_units and is_from_widget keys that every other position sets.
                // Code reading those keys sees them absent for this category only.
                Bundle temperatureInputBundle = new Bundle();
                temperatureInputBundle.putInt("tool_bar_color", toolBarColorArray[0]);
                temperatureInputBundle.putInt("status_color", statusColorArray[0]);
                temperatureInputBundle.putInt("toolbar_title", R.string.temperature_text);
                temperatureInputBundle.putStringArray("array_unit_code", Temperature.unitSymbols);
                temperatureInputBundle.putStringArray("array_unit_name", Temperature.unitNames);
                temperatureInputBundle.putIntArray("array_translated_unit_name", Temperature.nameResIds);

                // The same rule as createUnitBundle keeps the two unit indexes apart: a source of
                // 1 gets destination 0, and any other source gets 1.
                temperatureInputBundle.putInt("from_unit_number", unitNumber);
                temperatureInputBundle.putInt("unit_position", 0);
                temperatureInputBundle.putString("last_converted_from", "temperature_last_from_unit");
                temperatureInputBundle.putString("last_converted_to", "temperature_last_to_unit");
                if (unitNumber == 1) {
                    temperatureInputBundle.putInt("to_unit_number", 0);
                } else {
                    temperatureInputBundle.putInt("to_unit_number", 1);
                }
                temperatureInputBundle.putBoolean("is_search", isSearchQuery);
                // The Intent targets UnitConvertActivity explicitly by class, so it resolves
                // inside this app without an intent filter.
                Intent intent = new Intent(context, UnitConvertActivity.class);
                // Only search launches add the task flags. Every other launch starts the activity
                // with default flags, so it stacks on the current task.
                if (isSearchQuery) {
                    // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
                    intent.addFlags(335544320);
                }
                // putExtras copies the bundle's entries into the intent, so later changes to the
                // local bundle would not reach it.
                intent.putExtras(temperatureInputBundle);
                return intent;
            }
            case 1: {
                // From here on, each case calls createUnitBundle with the same shape: status
                // color, toolbar color, the unit class's three arrays, the title string, then its
                // own position and a pair of per-category names. Keeping the position argument
                // equal to the case label is what lets the activity map back to the same category.
                Bundle weightInputBundle = createUnitBundle(statusColorArray[1], toolBarColorArray[1],
                        WeightUnits.unitSymbols, WeightUnits.unitNames, WeightUnits.resourceIds,
                        R.string.weight_text, unitNumber, isSearchQuery, 1, "weight_last_from_unit", "weight_last_to_unit");

                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(weightInputBundle);
                return intent;
            }
            case 2: {
                // Each category has its own pair of per-category names, built from the category
                // word plus _last_from_unit and _last_to_unit. Reusing a pair here would make two
                // categories share that stored value.
                Bundle lengthInputBundle = createUnitBundle(statusColorArray[2], toolBarColorArray[2],
                        LengthUnits.unitSymbols, LengthUnits.unitNames, LengthUnits.resourceIds,
                        R.string.length_text, unitNumber, isSearchQuery, 2, "length_last_from_unit", "length_last_to_unit");

                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(lengthInputBundle);
                return intent;
            }
            case 3: {
                Bundle speedInputBundle = createUnitBundle(statusColorArray[3], toolBarColorArray[3],
                        SpeedUnits.unitSymbols, SpeedUnits.unitNames, SpeedUnits.resourceIds,
                        R.string.speed_text, unitNumber, isSearchQuery, 3, "speed_last_from_unit", "speed_last_to_unit");

                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(speedInputBundle);
                return intent;
            }
            case 4: {
                Bundle volumeInputBundle = createUnitBundle(statusColorArray[4], toolBarColorArray[4],
                        VolumeUnits.unitSymbols, VolumeUnits.unitNames, VolumeUnits.resourceIds,
                        R.string.volume_text, unitNumber, isSearchQuery, 4, "volume_last_from_unit", "volume_last_to_unit");

                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(volumeInputBundle);
                return intent;
            }
            case 5: {
                Bundle timeInputBundle = createUnitBundle(statusColorArray[5], toolBarColorArray[5],
                        TimeUnits.unitSymbols, TimeUnits.unitNames, TimeUnits.resourceIds,
                        R.string.time_text, unitNumber, isSearchQuery, 5, "time_last_from_unit", "time_last_to_unit");

                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(timeInputBundle);
                return intent;
            }
            case 6: {
                Bundle areaInputBundle = createUnitBundle(statusColorArray[6], toolBarColorArray[6],
                        AreaUnits.unitSymbols, AreaUnits.unitNames, AreaUnits.resourceIds,
                        R.string.area_text, unitNumber, isSearchQuery, 6, "area_last_from_unit", "area_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(areaInputBundle);
                return intent;
            }
            case 7: {
                Bundle fuelInputBundle = createUnitBundle(statusColorArray[7], toolBarColorArray[7],
                        FuelUnits.unitSymbols, FuelUnits.unitNames, FuelUnits.resourceIds,
                        R.string.fuel_text, unitNumber, isSearchQuery, 7, "fuel_last_from_unit", "fuel_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(fuelInputBundle);
                return intent;
            }
            case 8: {
                Bundle pressureInputBundle = createUnitBundle(statusColorArray[8], toolBarColorArray[8],
                        PressureUnits.unitSymbols, PressureUnits.unitNames, PressureUnits.resourceIds,
                        R.string.pressure_text, unitNumber, isSearchQuery, 8, "pressure_last_from_unit", "pressure_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(pressureInputBundle);
                return intent;
            }
            case 9: {
                Bundle energyInputBundle = createUnitBundle(statusColorArray[9], toolBarColorArray[9],
                        EnergyUnits.unitSymbols, EnergyUnits.unitNames, EnergyUnits.resourceIds,
                        R.string.energy_text, unitNumber, isSearchQuery, 9, "energy_last_from_unit", "energy_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(energyInputBundle);
                return intent;
            }
            case 10: {
                Bundle storageInputBundle = createUnitBundle(statusColorArray[10], toolBarColorArray[10],
                        StorageUnits.unitSymbols, StorageUnits.unitNames, StorageUnits.resourceIds,
                        R.string.storage_text, unitNumber, isSearchQuery, 10, "storage_last_from_unit", "storage_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(storageInputBundle);
                return intent;
            }
            case 11: {
                // Unit classes name their arrays differently, for example symbols, names and
                // resourceIds here instead of unitSymbols, unitNames and resourceIds. Only their
                // order of symbols, names, then translated ids matters to createUnitBundle.
                Bundle luminanceInputBundle = createUnitBundle(statusColorArray[11], toolBarColorArray[11],
                        LuminanceUnits.symbols, LuminanceUnits.names, LuminanceUnits.resourceIds,
                        R.string.luminance_text, unitNumber, isSearchQuery, 11, "luminance_last_from_unit", "luminance_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(luminanceInputBundle);
                return intent;
            }
            case 12: {
                // Classes from the formulas package expose upper-case constant arrays, and these
                // fill the same three slots as the other unit classes.
                Bundle electricCurrentInputBundle = createUnitBundle(statusColorArray[12], toolBarColorArray[12],
                        Current.UNIT_SYMBOL_ARRAY, Current.UNIT_NAME_ARRAY, Current.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.current_text, unitNumber, isSearchQuery, 12, "current_last_from_unit", "current_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(electricCurrentInputBundle);
                return intent;
            }
            case 13: {
                Bundle forceInputBundle = createUnitBundle(statusColorArray[13], toolBarColorArray[13],
                        ForceUnits.unitSymbols, ForceUnits.unitNames, ForceUnits.resourceIds,
                        R.string.force_text, unitNumber, isSearchQuery, 13, "force_last_from_unit", "force_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(forceInputBundle);
                return intent;
            }
            case 14: {
                Bundle soundInputBundle = createUnitBundle(statusColorArray[14], toolBarColorArray[14],
                        LogarithmicUnits.symbols, LogarithmicUnits.names, LogarithmicUnits.nameResourceIds,
                        R.string.sound_text, unitNumber, isSearchQuery, 14, "sound_last_from_unit", "sound_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(soundInputBundle);
                return intent;
            }
            case 15: {
                Bundle frequencyInputBundle = createUnitBundle(statusColorArray[15], toolBarColorArray[15],
                        FrequencyUnits.unitSymbols, FrequencyUnits.unitNames, FrequencyUnits.resourceIds,
                        R.string.frequency_text, unitNumber, isSearchQuery, 15, "frequency_last_from_unit", "frequency_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(frequencyInputBundle);
                return intent;
            }
            case 16: {
                Bundle imageInputBundle = createUnitBundle(statusColorArray[16], toolBarColorArray[16],
                        Image.UNIT_SYMBOL_ARRAY, Image.UNIT_NAME_ARRAY, Image.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.image_text, unitNumber, isSearchQuery, 16, "image_last_from_unit", "image_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(imageInputBundle);
                return intent;
            }
            case 17: {
                Bundle cookingInputBundle = createUnitBundle(statusColorArray[17], toolBarColorArray[17],
                        Cooking.UNIT_SYMBOL_ARRAY, Cooking.UNIT_NAME_ARRAY, Cooking.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.cooking_text, unitNumber, isSearchQuery, 17, "cooking_last_from_unit", "cooking_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(cookingInputBundle);
                return intent;
            }
            case 18: {
                Bundle radiationInputBundle = createUnitBundle(statusColorArray[18], toolBarColorArray[18],
                        RadiationUnits.unitSymbols, RadiationUnits.unitNames, RadiationUnits.resourceIds,
                        R.string.radiation_text, unitNumber, isSearchQuery, 18, "radiation_last_from_unit", "radiation_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(radiationInputBundle);
                return intent;
            }
            case 19: {
                Bundle resistanceInputBundle = createUnitBundle(statusColorArray[19], toolBarColorArray[19],
                        ElectricalResistanceUnits.symbols, ElectricalResistanceUnits.names, ElectricalResistanceUnits.nameResourceIds,
                        R.string.resistance_text, unitNumber, isSearchQuery, 19, "resistance_last_from_unit", "resistance_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(resistanceInputBundle);
                return intent;
            }
            case 20: {
                Bundle powerInputBundle = createUnitBundle(statusColorArray[20], toolBarColorArray[20],
                        PowerUnits.unitSymbols, PowerUnits.unitNames, PowerUnits.resourceIds,
                        R.string.power_text, unitNumber, isSearchQuery, 20, "power_last_from_unit", "power_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(powerInputBundle);
                return intent;
            }
            case 21: {
                Bundle flowInputBundle = createUnitBundle(statusColorArray[21], toolBarColorArray[21],
                        FlowUnits.unitSymbols, FlowUnits.unitNames, FlowUnits.resourceIds,
                        R.string.flow_text, unitNumber, isSearchQuery, 21, "flow_last_from_unit", "flow_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(flowInputBundle);
                return intent;
            }
            case 22: {
                Bundle concentrationInputBundle = createUnitBundle(statusColorArray[22], toolBarColorArray[22],
                        MolarConcentrationUnits2.unitSymbols, MolarConcentrationUnits2.unitNames, MolarConcentrationUnits2.nameResIds,
                        R.string.concentration_text, unitNumber, isSearchQuery, 22, "concentration_last_from_unit", "concentration_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(concentrationInputBundle);
                return intent;
            }
            case 23: {
                Bundle angleInputBundle = createUnitBundle(statusColorArray[23], toolBarColorArray[23],
                        AngleUnits.symbols, AngleUnits.names, AngleUnits.nameResourceIds,
                        R.string.angle_text, unitNumber, isSearchQuery, 23, "angle_last_from_unit", "angle_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(angleInputBundle);
                return intent;
            }
            case 24: {
                Bundle magnetInputBundle = createUnitBundle(statusColorArray[24], toolBarColorArray[24],
                        MagneticFluxUnits.symbols, MagneticFluxUnits.names, MagneticFluxUnits.resourceIds,
                        R.string.magnet_text, unitNumber, isSearchQuery, 24, "magnet_last_from_unit", "magnet_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(magnetInputBundle);
                return intent;
            }
            case 25: {
                Bundle viscosityInputBundle = createUnitBundle(statusColorArray[25], toolBarColorArray[25],
                        DynamicViscosityUnits.unitSymbols, DynamicViscosityUnits.unitNames, DynamicViscosityUnits.nameIds,
                        R.string.viscosity_text, unitNumber, isSearchQuery, 25, "viscosity_last_from_unit", "viscosity_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(viscosityInputBundle);
                return intent;
            }
            case 26: {
                Bundle torqueInputBundle = createUnitBundle(statusColorArray[26], toolBarColorArray[26],
                        TorqueUnits.unitSymbols, TorqueUnits.unitNames, TorqueUnits.nameResIds,
                        R.string.torque_text, unitNumber, isSearchQuery, 26, "torque_last_from_unit", "torque_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(torqueInputBundle);
                return intent;
            }
            case 27: {
                Bundle densityInputBundle = createUnitBundle(statusColorArray[27], toolBarColorArray[27],
                        DensityUnits.unitSymbols, DensityUnits.unitNames, DensityUnits.resourceIds,
                        R.string.density_text, unitNumber, isSearchQuery, 27, "density_last_from_unit", "density_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(densityInputBundle);
                return intent;
            }
            case 28: {
                // The fuel_efficiency pair of names differs from position 7's fuel pair, so these
                // two categories keep separate remembered units even though both titles mention
                // fuel.
                Bundle effInputBundle = createUnitBundle(statusColorArray[28], toolBarColorArray[28],
                        SpecificEnergyUnits.unitSymbols, SpecificEnergyUnits.unitNames, SpecificEnergyUnits.resourceIds,
                        R.string.fuel_efficiency_text, unitNumber, isSearchQuery, 28, "fuel_efficiency_last_from_unit", "fuel_efficiency_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(effInputBundle);
                return intent;
            }
            case 29: {
                Bundle conductanceInputBundle = createUnitBundle(statusColorArray[29], toolBarColorArray[29],
                        ConductanceUnits.unitSymbols, ConductanceUnits.unitNames, ConductanceUnits.nameResIds,
                        R.string.conductance_text, unitNumber, isSearchQuery, 29, "conductance_last_from_unit", "conductance_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(conductanceInputBundle);
                return intent;
            }
            case 30: {
                Bundle inductanceInputBundle = createUnitBundle(statusColorArray[30], toolBarColorArray[30],
                        Inductance.UNIT_SYMBOL_ARRAY, Inductance.UNIT_NAME_ARRAY, Inductance.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.inductance_text, unitNumber, isSearchQuery, 30, "inductance_last_from_unit", "inductance_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(inductanceInputBundle);
                return intent;
            }
            case 31: {
                Bundle capacitanceInputBundle = createUnitBundle(statusColorArray[31], toolBarColorArray[31],
                        Capacitance.unitSymbols, Capacitance.unitNames, Capacitance.nameResIds,
                        R.string.capacitance_text, unitNumber, isSearchQuery, 31, "capacitance_last_from_unit", "capacitance_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(capacitanceInputBundle);
                return intent;
            }
            case 32: {
                Bundle heatDensityInputBundle = createUnitBundle(statusColorArray[32], toolBarColorArray[32],
                        EnergyDensityUnits.unitSymbols, EnergyDensityUnits.unitNames, EnergyDensityUnits.resourceIds,
                        R.string.heat_density_text, unitNumber, isSearchQuery, 32, "heat_density_last_from_unit", "heat_density_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(heatDensityInputBundle);
                return intent;
            }
            case 33: {
                Bundle surfaceTensionInputBundle = createUnitBundle(statusColorArray[33], toolBarColorArray[33],
                        SurfaceTension.unitSymbols, SurfaceTension.unitNames, SurfaceTension.nameResIds,
                        R.string.surface_tension_text, unitNumber, isSearchQuery, 33, "surface_tension_last_from_unit", "surface_tension_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(surfaceTensionInputBundle);
                return intent;
            }
            case 34: {
                Bundle resolutionInputBundle = createUnitBundle(statusColorArray[34], toolBarColorArray[34],
                        DotDensityUnits.symbols, DotDensityUnits.names, DotDensityUnits.nameResourceIds,
                        R.string.resolution_text, unitNumber, isSearchQuery, 34, "resolution_last_from_unit", "resolution_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(resolutionInputBundle);
                return intent;
            }
            case 35: {
                Bundle permeabilityInputBundle = createUnitBundle(statusColorArray[35], toolBarColorArray[35],
                        PermeabilityUnits.symbols, PermeabilityUnits.names, PermeabilityUnits.resourceIds,
                        R.string.permeability_text, unitNumber, isSearchQuery, 35, "permeability_last_from_unit", "permeability_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(permeabilityInputBundle);
                return intent;
            }
            case 36: {
                Bundle inertiaInputBundle = createUnitBundle(statusColorArray[36], toolBarColorArray[36],
                        Inertia.UNIT_SYMBOL_ARRAY, Inertia.UNIT_NAME_ARRAY, Inertia.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.inertia_text, unitNumber, isSearchQuery, 36, "inertia_last_from_unit", "inertia_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(inertiaInputBundle);
                return intent;
            }
            case 37: {
                Bundle chargeInputBundle = createUnitBundle(statusColorArray[37], toolBarColorArray[37],
                        ElectricCharge.unitSymbols, ElectricCharge.unitNames, ElectricCharge.nameResIds,
                        R.string.charge_text, unitNumber, isSearchQuery, 37, "charge_last_from_unit", "charge_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(chargeInputBundle);
                return intent;
            }
            case 38: {
                Bundle illumInputBundle = createUnitBundle(statusColorArray[38], toolBarColorArray[38],
                        IlluminanceUnits.unitSymbols, IlluminanceUnits.unitNames, IlluminanceUnits.nameResIds,
                        R.string.illumination_text, unitNumber, isSearchQuery, 38, "illumination_last_from_unit", "illumination_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(illumInputBundle);
                return intent;
            }
            case 39: {
                Bundle heatCapInputBundle = createUnitBundle(statusColorArray[39], toolBarColorArray[39],
                        SpecificHeatUnits.unitSymbols, SpecificHeatUnits.unitNames, SpecificHeatUnits.resourceIds,
                        R.string.heat_capacity_text, unitNumber, isSearchQuery, 39, "heat_capacity_last_from_unit", "heat_capacity_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(heatCapInputBundle);
                return intent;
            }
            case 40: {
                Bundle prefixInputBundle = createUnitBundle(statusColorArray[40], toolBarColorArray[40],
                        SiPrefixes.symbols, SiPrefixes.names, SiPrefixes.resourceIds,
                        R.string.prefix_text, unitNumber, isSearchQuery, 40, "prefix_last_from_unit", "prefix_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(prefixInputBundle);
                return intent;
            }
            case 41: {
                Bundle solutionInputBundle = createUnitBundle(statusColorArray[41], toolBarColorArray[41],
                        MassConcentrationUnits2.unitSymbols, MassConcentrationUnits2.unitNames, MassConcentrationUnits2.nameResIds,
                        R.string.solution_text, unitNumber, isSearchQuery, 41, "solution_last_from_unit", "solution_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(solutionInputBundle);
                return intent;
            }
            case 42: {
                Bundle conductivityInputBundle = createUnitBundle(statusColorArray[42], toolBarColorArray[42],
                        Conductivity.UNIT_SYMBOL_ARRAY, Conductivity.UNIT_NAME_ARRAY, Conductivity.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.conductivity_text, unitNumber, isSearchQuery, 42, "conductivity_last_from_unit", "conductivity_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(conductivityInputBundle);
                return intent;
            }
            case 43: {
                Bundle currDensInputBundle = createUnitBundle(statusColorArray[43], toolBarColorArray[43],
                        MagneticFieldUnits.unitSymbols, MagneticFieldUnits.unitNames, MagneticFieldUnits.resourceIds,
                        R.string.current_density_text, unitNumber, isSearchQuery, 43, "current_density_last_from_unit", "current_density_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(currDensInputBundle);
                return intent;
            }
            case 44: {
                Bundle rotInputBundle = createUnitBundle(statusColorArray[44], toolBarColorArray[44],
                        AngularVelocityUnits.symbols, AngularVelocityUnits.names, AngularVelocityUnits.nameResourceIds,
                        R.string.angular_velocity_text, unitNumber, isSearchQuery, 44, "angular_velocity_last_from_unit", "angular_velocity_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(rotInputBundle);
                return intent;
            }
            case 45: {
                Bundle rotAccInputBundle = createUnitBundle(statusColorArray[45], toolBarColorArray[45],
                        AngularAccelerationUnits.symbols, AngularAccelerationUnits.names, AngularAccelerationUnits.nameResourceIds,
                        R.string.angular_acceleration_text, unitNumber, isSearchQuery, 45, "angular_acceleration_last_from_unit", "angular_acceleration_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(rotAccInputBundle);
                return intent;
            }
            case 46: {
                Bundle elecPotentialInputBundle = createUnitBundle(statusColorArray[46], toolBarColorArray[46],
                        ElectricPotentialUnits.unitSymbols, ElectricPotentialUnits.unitNames, ElectricPotentialUnits.resourceIds,
                        R.string.electric_potential_text, unitNumber, isSearchQuery, 46, "electric_potential_last_from_unit", "electric_potential_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(elecPotentialInputBundle);
                return intent;
            }
            case 47: {
                Bundle radActInputBundle = createUnitBundle(statusColorArray[47], toolBarColorArray[47],
                        RadiationActivityUnits.unitSymbols, RadiationActivityUnits.unitNames, RadiationActivityUnits.resourceIds,
                        R.string.radiation_activity_text, unitNumber, isSearchQuery, 47, "radiation_activity_last_from_unit", "radiation_activity_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(radActInputBundle);
                return intent;
            }
            case 48: {
                Bundle radAbsInputBundle = createUnitBundle(statusColorArray[48], toolBarColorArray[48],
                        RadiationAbsorptionUnits.unitSymbols, RadiationAbsorptionUnits.unitNames, RadiationAbsorptionUnits.resourceIds,
                        R.string.radiation_absorption_text, unitNumber, isSearchQuery, 48, "radiation_absorption_last_from_unit", "radiation_absorption_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(radAbsInputBundle);
                return intent;
            }
            case 49: {
                Bundle radExpInputBundle = createUnitBundle(statusColorArray[49], toolBarColorArray[49],
                        RadiationExposure.UNIT_SYMBOL_ARRAY, RadiationExposure.UNIT_NAME_ARRAY, RadiationExposure.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.radiation_exposure_text, unitNumber, isSearchQuery, 49, "radiation_exposure_last_from_unit", "radiation_exposure_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(radExpInputBundle);
                return intent;
            }
            case 50: {
                Bundle albrInputBundle = createUnitBundle(statusColorArray[50], toolBarColorArray[50],
                        ConcentrationUnits.symbols, ConcentrationUnits.names, ConcentrationUnits.nameResourceIds,
                        R.string.albumin_text, unitNumber, isSearchQuery, 50, "albumin_last_from_unit", "albumin_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(albrInputBundle);
                return intent;
            }
            case 51: {
                Bundle calcInputBundle = createUnitBundle(statusColorArray[51], toolBarColorArray[51],
                        Calcium.UNIT_SYMBOL_ARRAY, Calcium.UNIT_NAME_ARRAY, Calcium.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.calcium_text, unitNumber, isSearchQuery, 51, "calcium_last_from_unit", "calcium_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(calcInputBundle);
                return intent;
            }
            case 52: {
                Bundle cholInputBundle = createUnitBundle(statusColorArray[52], toolBarColorArray[52],
                        SubstanceConcentration.unitSymbols, SubstanceConcentration.unitNames, SubstanceConcentration.nameResIds,
                        R.string.cholesterol_text, unitNumber, isSearchQuery, 52, "cholesterol_last_from_unit", "cholesterol_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(cholInputBundle);
                return intent;
            }
            case 53: {
                Bundle creaInputBundle = createUnitBundle(statusColorArray[53], toolBarColorArray[53],
                        Creatinine.UNIT_SYMBOL_ARRAY, Creatinine.UNIT_NAME_ARRAY, Creatinine.UNIT_NAME_TRANSLATED_ARRAY,
                        R.string.creatinine_text, unitNumber, isSearchQuery, 53, "creatinine_last_from_unit", "creatinine_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(creaInputBundle);
                return intent;
            }
            case 54: {
                Bundle ferrInputBundle = createUnitBundle(statusColorArray[54], toolBarColorArray[54],
                        MassConcentrationUnits3.unitSymbols, MassConcentrationUnits3.unitNames, MassConcentrationUnits3.resourceIds,
                        R.string.ferritin_text, unitNumber, isSearchQuery, 54, "ferritin_last_from_unit", "ferritin_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(ferrInputBundle);
                return intent;
            }
            case 55: {
                Bundle enInputBundle = createUnitBundle(statusColorArray[55], toolBarColorArray[55],
                        CatalyticActivityUnits.unitSymbols, CatalyticActivityUnits.unitNames, CatalyticActivityUnits.resourceIds,
                        R.string.enzymes_text, unitNumber, isSearchQuery, 55, "enzymes_last_from_unit", "enzymes_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(enInputBundle);
                return intent;
            }
            case 56: {
                Bundle glucoseInputBundle = createUnitBundle(statusColorArray[56], toolBarColorArray[56],
                        MolarConcentrationUnits.unitSymbols, MolarConcentrationUnits.unitNames, MolarConcentrationUnits.resourceIds,
                        R.string.glucose_text, unitNumber, isSearchQuery, 56, "glucose_last_from_unit", "glucose_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(glucoseInputBundle);
                return intent;
            }
            case 57: {
                Bundle hemInputBundle = createUnitBundle(statusColorArray[57], toolBarColorArray[57],
                        MassConcentrationUnits.unitSymbols, MassConcentrationUnits.unitNames, MassConcentrationUnits.resourceIds,
                        R.string.haemoglobin_text, unitNumber, isSearchQuery, 57, "haemoglobin_last_from_unit", "haemoglobin_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(hemInputBundle);
                return intent;
            }
            case 58: {
                Bundle ureaInputBundle = createUnitBundle(statusColorArray[58], toolBarColorArray[58],
                        SolutionConcentrationUnits.unitSymbols, SolutionConcentrationUnits.unitNames, SolutionConcentrationUnits.nameResIds,
                        R.string.urea_text, unitNumber, isSearchQuery, 58, "urea_last_from_unit", "urea_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(ureaInputBundle);
                return intent;
            }
            case 59: {
                Bundle resisInputBundle = createUnitBundle(statusColorArray[59], toolBarColorArray[59],
                        ResistivityUnits.symbols, ResistivityUnits.names, ResistivityUnits.nameResourceIds,
                        R.string.resistivity_text, unitNumber, isSearchQuery, 59, "resistivity_last_from_unit", "resistivity_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(resisInputBundle);
                return intent;
            }
            case 60: {
                Bundle fieldInputBundle = createUnitBundle(statusColorArray[60], toolBarColorArray[60],
                        ElectricFieldUnits.unitSymbols, ElectricFieldUnits.unitNames, ElectricFieldUnits.resourceIds,
                        R.string.field_strength_text, unitNumber, isSearchQuery, 60, "field_strength_last_from_unit", "field_strength_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(fieldInputBundle);
                return intent;
            }
            case 61: {
                Bundle specVolInputBundle = createUnitBundle(statusColorArray[61], toolBarColorArray[61],
                        SpecificVolumeUnits.symbols, SpecificVolumeUnits.names, SpecificVolumeUnits.nameResourceIds,
                        R.string.specific_volume_text, unitNumber, isSearchQuery, 61, "specific_volume_last_from_unit", "specific_volume_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(specVolInputBundle);
                return intent;
            }
            case 62: {
                Bundle specHeatInputBundle = createUnitBundle(statusColorArray[62], toolBarColorArray[62],
                        SpecificHeatUnits2.symbols, SpecificHeatUnits2.names, SpecificHeatUnits2.nameResourceIds,
                        R.string.specific_heat_text, unitNumber, isSearchQuery, 62, "specific_heat_last_from_unit", "specific_heat_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(specHeatInputBundle);
                return intent;
            }
            case 63: {
                Bundle heatFluxInputBundle = createUnitBundle(statusColorArray[63], toolBarColorArray[63],
                        HeatFluxUnits.unitSymbols, HeatFluxUnits.unitNames, HeatFluxUnits.nameResIds,
                        R.string.heat_flux_text, unitNumber, isSearchQuery, 63, "heat_flux_last_from_unit", "heat_flux_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(heatFluxInputBundle);
                return intent;
            }
            case 64: {
                Bundle heatTransInputBundle = createUnitBundle(statusColorArray[64], toolBarColorArray[64],
                        HeatTransferUnits.unitSymbols, HeatTransferUnits.unitNames, HeatTransferUnits.nameResIds,
                        R.string.heat_transfer_text, unitNumber, isSearchQuery, 64, "heat_transfer_last_from_unit", "heat_transfer_last_to_unit");
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(heatTransInputBundle);
                return intent;
            }
            case 65: {
                // The same eleven arguments as every other case, spread over several lines.
                // Position 65 is the highest handled, which sets the minimum size of both color
                // arrays.
                Bundle luminousIntensityBundle = createUnitBundle(
                        statusColorArray[65],
                        toolBarColorArray[65],
                        LuminousIntensityUnits.symbols,
                        LuminousIntensityUnits.names,
                        LuminousIntensityUnits.resourceIds,
                        R.string.luminous_intensity_text,
                        unitNumber,
                        isSearchQuery,
                        65,
                        "luminous_intensity_last_from_unit",
                        "luminous_intensity_last_to_unit"
                );
                Intent intent = new Intent(context, UnitConvertActivity.class);
                if (isSearchQuery) {
                    intent.addFlags(335544320);
                }
                intent.putExtras(luminousIntensityBundle);
                return intent;
            }
            // Positions outside 0–65, including negatives, end here and yield null without any
            // logging.
            default:
                return null;
        }
    }

    public static void configureEditorInfo(EditorInfo outAttrs, InputConnection ic, TextView template) {
        if (ic != null && outAttrs.hintText == null) {
            // Walks up the ancestors without changing anything.
            for (ViewParent v = template.getParent(); v instanceof View; v = v.getParent()) {
            }
        }
    }

    /**
     * On API 31 and later, the return value comes from D0.f_2.c. On older releases, D0.e_2.a is
     * called for its effect and f is returned unchanged, so the caller gets back exactly what it
     * passed, such as 0.2 in and 0.2 out.
     */
    public static float pullEdgeEffect(EdgeEffect edgeEffect, float f, float f2) {
        if (Build.VERSION.SDK_INT >= 31) {
            return D0.f_2.c(edgeEffect, f, f2);
        }
        D0.e_2.a(edgeEffect, f, f2);
        return f;
    }

    /**
     * Every animator in the list is started at once by playTogether, and any staggering comes only
     * from each animator's own start delay. The loop finds the latest end time: for (delay 100,
     * duration 200) and (delay 0, duration 250), that is max(300, 250) = 300 ms. An empty list
     * gives 0.
     */
    public static void playAnimatorsSequentially(AnimatorSet animatorSet, ArrayList<Animator> arrayList) {
        int size = arrayList.size();
        long j = 0;
        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) arrayList.get(i);
            long startDelay = animator.getStartDelay();
            j = Math.max(j, animator.getDuration() + startDelay);
        }
        // A placeholder ValueAnimator from 0 to 0 is given that longest end time as its duration,
        // so the whole set runs at least that long even if child timings are read differently
        // inside the set.
        Animator ofInt = ValueAnimator.ofInt(new int[]{0, 0});
        ofInt.setDuration(j);
        // Inserting at index 0 changes the caller's list: it is one element longer afterwards, and
        // every original animator moves up one index.
        arrayList.add(0, ofInt);
        animatorSet.playTogether(arrayList);
    }

    public static Object createProxy(Class cls, InvocationHandler invocationHandler) {
        // A null handler yields null instead of a proxy. Otherwise the proxy is defined in this
        // class's class loader and implements only cls. cls must be an interface, or
        // Proxy.newProxyInstance throws IllegalArgumentException, and cls.cast then returns the
        // proxy typed as cls.
        return invocationHandler == null ? null : cls.cast(Proxy.newProxyInstance(AppHelpers.class.getClassLoader(), new Class[] {cls}, invocationHandler));
    }

    public static void setGroupElevation(ViewGroup viewGroup, float f) {
        Drawable background = viewGroup.getBackground();
        // A background of any other type, or a null background, fails the instanceof test and is
        // left untouched without an exception.
        if (background instanceof Z3.j_2) {
            ((Z3.j_2) background).p(f);
        }
    }

    /**
     * The lower bound is tested first, so if min > max a value below min still returns min. NaN
     * fails both comparisons and is returned unchanged. Example: clampFloat(-3, 0, 10) gives 0.
     */
    public static float clampFloat(float value, float min, float max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    /**
     * Same ordering rules as clampFloat: clampInt(15, 0, 10) gives 10, and clampInt(5, 0, 10)
     * gives 5.
     */
    public static int clampInt(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    public static void updateShadowElevation(View view, Z3.j_2 shadowDrawable) {
        // Acts only when the drawable state's c field is present and its a_3 flag is set. In every
        // other case the stored m value is left as it was.
        N3.a_2 overlayProvider = shadowDrawable.Y.c;
        if (overlayProvider != null && overlayProvider.a_3) {
            float f = 0.0f;
            // Climbs until the parent is no longer a View, such as the view root, adding each
            // ancestor's elevation: ancestors at 2 and 4 give 6. The view's own elevation is not
            // included.
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                f += ((View) parent).getElevation();
            }
            Z3.h drawableState = shadowDrawable.Y;
            // x() runs only when the sum differs from the stored m, so repeated calls with
            // unchanged ancestors cost just the walk.
            if (drawableState.m != f) {
                drawableState.m = f;
                shadowDrawable.x();
            }
        }
    }

    public static void refreshGroupElevation(ViewGroup viewGroup) {
        // Shortcut for when the drawable is the group's own background. Any other background is
        // ignored, just as in setGroupElevation.
        Drawable background = viewGroup.getBackground();
        if (background instanceof Z3.j_2) {
            updateShadowElevation(viewGroup, (Z3.j_2) background);
        }
    }

    public static void showSnackbar(@NonNull View view, @NonNull String str, String str2) {
        // Shows a short snackbar whose action label is str2, wired to a ClickHandler built from
        // the snackbar and the code 23. The snackbar is then moved to the top edge of its parent.
        Snackbar make = Snackbar.make(view, str, Snackbar.LENGTH_SHORT);
        make.setAction(str2, new ClickHandler(make, 23));
        View snackbarLayout = make.getView();
        // The layout params are cast to FrameLayout.LayoutParams. If the snackbar's view held
        // params of another type, the cast would throw ClassCastException before show.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) snackbarLayout.getLayoutParams();
        // 48 is the value of Gravity.TOP. The params are set back on the view so the new gravity
        // takes effect before show.
        layoutParams.gravity = 48;
        snackbarLayout.setLayoutParams(layoutParams);
        make.show();
    }

    public static int withAlpha(int i, int i2) {
        // Scales the color's existing alpha by i2/255 in integer math, so the result is truncated.
        // Alpha 200 with i2 100 gives 20000/255 = 78. An i2 of 255 keeps the alpha as it was, and
        // 0 clears it. The product cannot overflow for i2 in 0–255.
        return p0.a_2.d(i, (Color.alpha(i) * i2) / 255);
    }

    public static c0.k_2 combineFutures(@NonNull List surfaces,
                                        @NonNull I.h result,
                                        @NonNull I.d_2 delayScheduler) {
        // Every element of surfaces is cast to G.W_2, so any other element type throws
        // ClassCastException partway through the loop. The result of c() on each element is passed
        // through J.i_2.d, and the outcome is collected in input order.
        ArrayList list = new ArrayList<>();
        Iterator it = surfaces.iterator();
        while (it.hasNext()) {
            list.add(J.i_2.d(((G.W_2) it.next()).c()));
        }
        // The collected list is copied before it is handed to J.l_2, so later changes to list do
        // not reach it. The combined future is then wrapped with delayScheduler and a fixed 5000
        // value.
        J.l_2 listFuture = new J.l_2(new ArrayList<>(list), false, I.f_2.r());
        c0.k_2 futureCloseAndGetSurfaces = a.a_2.v(new J.e_2(listFuture, delayScheduler, 5000L));
        // The final future is built from the wrapped one, result and the original surfaces list,
        // so the caller's list object is referenced here as well.
        return a.a_2.v(new G.X_2(futureCloseAndGetSurfaces, result, surfaces, 0));
    }

    public static int computeScrollbarExtent(d1.W_2 state, androidx.emoji2.text.f_2 orientation, View startChild,
                                             View endChild, d1.J_2 layoutManager, boolean smoothScrollbarEnabled) {
        // Returns 0 when v() or b() is 0 or either child is null. Every scrollbar helper below
        // uses this same guard, so they agree on when there is nothing to measure.
        if (layoutManager.v() != 0 && state.b() != 0 && startChild != null && endChild != null) {
            if (!smoothScrollbarEnabled) {
                // Without smooth scrolling, the extent is the inclusive count of positions between
                // the two children. G values of 3 and 7 give |3 − 7| + 1 = 5, and the order of the
                // two children does not matter.
                return Math.abs(d1.J_2.G(startChild) - d1.J_2.G(endChild)) + 1;
            }
            // With smooth scrolling, the extent is b(endChild) minus e(startChild), capped at l().
            // A result larger than l() is reduced to l(), and a negative difference passes through
            // the cap unchanged.
            int extent = orientation.b(endChild) - orientation.e(startChild);
            return Math.min(orientation.l(), extent);
        }
        return 0;
    }

    /**
     * Maps the four rotation indices 0 to 3 to 0, 90, 180 and 270 degrees, so 2 gives 180. Any
     * other value, such as 4 or −1, throws IllegalArgumentException.
     */
    public static int rotationToDegrees(int rotation) {
        if (rotation != 0) {
            if (rotation != 1) {
                if (rotation != 2) {
                    if (rotation != 3) {
                        throw new IllegalArgumentException(com.google.android.gms.ads.internal.util.client.a_2.i(rotation,
                                "Unsupported surface rotation: "));
                    }
                    return 270;
                }
                return 180;
            }
            return 90;
        }
        return 0;
    }

    public static int computeScrollbarOffset(d1.W_2 state, androidx.emoji2.text.f_2 orientation, View startChild,
                                             View endChild, d1.J_2 layoutManager, boolean smoothScrollbarEnabled,
                                             boolean reverseLayout) {
        if (layoutManager.v() != 0 && state.b() != 0 && startChild != null && endChild != null) {
            // The two children may arrive in either order, so the smaller and larger G values are
            // taken explicitly.
            int minPosition = Math.min(d1.J_2.G(startChild), d1.J_2.G(endChild));
            int maxPosition = Math.max(d1.J_2.G(startChild), d1.J_2.G(endChild));
            int itemsBefore;
            // itemsBefore counts the positions ahead of the visible span. With b() = 20 and
            // children at 3 and 7, it is 3 normally and 20 − 7 − 1 = 12 in reverse layout. The
            // count is floored at 0 in both cases.
            if (reverseLayout) {
                itemsBefore = Math.max(0, state.b() - maxPosition - 1);
            } else {
                itemsBefore = Math.max(0, minPosition);
            }
            if (!smoothScrollbarEnabled) {
                return itemsBefore;
            }
            // Smooth mode turns the count into pixels by multiplying it by the average span per
            // position, then adds k() − e(startChild). A span of 250 over 5 positions is 50 each,
            // so 3 items before contribute 150 before that offset is added and the total is
            // rounded.
            return Math.round(itemsBefore
                    * ((float) Math.abs(orientation.b(endChild) - orientation.e(startChild))
                    / (Math.abs(d1.J_2.G(startChild) - d1.J_2.G(endChild)) + 1))
                    + (orientation.k() - orientation.e(startChild)));
        }
        return 0;
    }

    @NonNull
    public static String truncateTag(@NonNull String tag) {
        // On API 25 and lower, tags over 23 characters are cut to their first 23, because
        // Log.isLoggable on those releases throws IllegalArgumentException for longer tags. Newer
        // releases keep the tag whole, so a 30-character tag is shortened only on older devices.
        if (Build.VERSION.SDK_INT <= 25 && tag.length() > 23) {
            return tag.substring(0, 23);
        }
        return tag;
    }

    public static int computeScrollbarRange(d1.W_2 state, androidx.emoji2.text.f_2 orientation, View startChild,
                                            View endChild, d1.J_2 layoutManager, boolean smoothScrollbarEnabled) {
        if (layoutManager.v() != 0 && state.b() != 0 && startChild != null && endChild != null) {
            // Without smooth scrolling, the range is simply b(), the same count the offset is
            // measured against.
            if (!smoothScrollbarEnabled) {
                return state.b();
            }
            // With smooth scrolling, the average span per position is multiplied by b(), and the
            // cast truncates toward zero. A span of 250 over 5 positions with b() = 20 gives 50 ×
            // 20 = 1000.
            return (int) ((float) (orientation.b(endChild) - orientation.e(startChild))
                    / (Math.abs(d1.J_2.G(startChild) - d1.J_2.G(endChild)) + 1) * state.b());
        }
        return 0;
    }

    /**
     * Returns null when no matching provider is installed or its package cannot be found, so
     * callers must handle a missing configuration.
     */
    public static androidx.emoji2.text.s_2 createEmojiConfig(Context context) {
        // The helper type depends on the release, with one class for API 28 and later and another
        // below it. Both are built with 8, and the only later use is j(...) for the provider's
        // signatures.
        O0.b_2 signatureHelper = Build.VERSION.SDK_INT >= 28 ? new androidx.emoji2.text.c_2(8) : new O0.b_2(8);
        PackageManager packageManager = context.getPackageManager();
        H.e_2.j(packageManager, "Package manager required to locate emoji font provider");
        Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
        ProviderInfo info = null;
        // Takes the first emoji font provider that belongs to a system app.
        for (ResolveInfo resolveInfo : packageManager.queryIntentContentProviders(intent, 0)) {
            ProviderInfo providerInfo = resolveInfo.providerInfo;
            // Entries without providerInfo are skipped instead of stopping the search.
            if (providerInfo == null) {
                continue;
            }
            ApplicationInfo applicationInfo = providerInfo.applicationInfo;
            // Providers with a null applicationInfo, or whose flags lack bit 1, are passed over.
            // The loop breaks at the first match, so later providers are never considered.
            if (applicationInfo != null && (applicationInfo.flags & 1) == 1) {
                info = providerInfo;
                break;
            }
        }
        G.j_2 fontRequest;
        if (info != null) {
            try {
                String authority = info.authority;
                String packageName = info.packageName;
                Signature[] signatures = signatureHelper.j(packageManager, packageName);
                ArrayList list = new ArrayList<>();
                // Each signature's raw bytes become one entry, and the whole list becomes the
                // single certificate set that Collections.singletonList wraps.
                for (Signature signature : signatures) {
                    list.add(signature.toByteArray());
                }
                List certificates = Collections.singletonList(list);
                // The fixed query string emojicompat-emoji-font goes into the request together
                // with the provider's authority and package name.
                fontRequest = new G.j_2(authority, packageName, "emojicompat-emoji-font", certificates);
            } catch (PackageManager.NameNotFoundException e) {
                // A package that cannot be found by the time its signatures are read is reported
                // with Log.wtf. The request then becomes null instead of the exception
                // propagating.
                Log.wtf("emoji2.text.DefaultEmojiConfig", e);
                fontRequest = null;
            }
        } else {
            fontRequest = null;
        }
        // Only a successfully built request leads to a configuration. Both the no-provider path
        // and the exception path return null here.
        return fontRequest != null
                ? new androidx.emoji2.text.s_2(new androidx.emoji2.text.r_2(context, fontRequest))
                : null;
    }

    public static void logWarning(@NonNull String tag, @NonNull String message) {
        // Same truncate-then-check pattern as logInfo, at WARN priority, which the default
        // logLevel of 3 always lets through.
        tag = truncateTag(tag);
        if (isLoggable(Log.WARN, tag)) {
            Log.w(tag, message);
        }
    }

    public static CameraDevice.StateCallback combineStateCallbacks(@NonNull ArrayList<CameraDevice.StateCallback> callbacks) {
        CameraDevice.StateCallback stateCallbackN;
        // An empty list gets a new t.M, so callers always receive a non-null callback.
        if (callbacks.isEmpty()) {
            stateCallbackN = new t.M();
        } else if (callbacks.size() == 1) {
            // A single callback is returned as-is with no wrapper, so the caller gets back the
            // very object it put in.
            return (CameraDevice.StateCallback) callbacks.get(0);
        } else {
            // Two or more callbacks go to t.L_2 as the same list object the caller passed, not a
            // copy made here.
            stateCallbackN = new t.L_2(callbacks);
        }

        return stateCallbackN;
    }

    public static void logWarningWithError(@NonNull String tag, @NonNull String message, @NonNull Throwable throwable) {
        tag = truncateTag(tag);
        if (isLoggable(Log.WARN, tag)) {
            Log.w(tag, message, throwable);
        }
    }

    public static com.google.android.material.shape.CornerTreatment createCornerTreatment(int cornerFamily) {
        // cornerFamily 1 selects Z3.e_2. Every other value, including 0 and unknown ones, falls
        // back to Z3.l_2.
        if (cornerFamily == 1) {
            return new Z3.e_2();
        }
        return new Z3.l_2();
    }

    public static void logDebug(@NonNull String tag, @NonNull String message) {
        // Debug messages pass by default because logLevel 3 equals Log.DEBUG, and they go quiet if
        // logLevel is raised.
        tag = truncateTag(tag);
        if (isLoggable(Log.DEBUG, tag)) {
            Log.d(tag, message);
        }
    }

    public static void logDebugWithError(@NonNull String tag, @NonNull String message, @NonNull Throwable throwable) {
        // Same as logDebug but passes the throwable, so Log.d records its stack trace along with
        // the message.
        tag = truncateTag(tag);
        if (isLoggable(Log.DEBUG, tag)) {
            Log.d(tag, message, throwable);
        }
    }

    public static void logError(@NonNull String tag, @NonNull String message) {
        // ERROR priority is at or above the default logLevel, so errors are written unless
        // logLevel is raised above 6 and Log.isLoggable also refuses.
        tag = truncateTag(tag);
        if (isLoggable(Log.ERROR, tag)) {
            Log.e(tag, message);
        }
    }

    public static void logErrorWithError(@NonNull String tag, @NonNull String message, @NonNull Throwable throwable) {
        // This is the wrapper hasFlashUnit uses for unexpected flash-check failures, which keeps
        // the exception attached to the entry.
        tag = truncateTag(tag);
        if (isLoggable(Log.ERROR, tag)) {
            Log.e(tag, message, throwable);
        }
    }

    public static int resolveThemeColor(@NonNull Context context, @AttrRes int colorAttributeResId, @ColorInt int defaultColor) {
        // A null TypedValue means the attribute did not resolve, and defaultColor is returned.
        TypedValue value = a.a_2.R(context, colorAttributeResId);
        Integer color;
        if (value != null) {
            int resourceId = value.resourceId;
            // A nonzero resourceId means the value refers to a color resource, which
            // ContextCompat.getColor resolves. Otherwise data already holds the color itself.
            color = resourceId != 0 ? ContextCompat.getColor(context, resourceId) : value.data;
        } else {
            color = null;
        }

        return color != null ? color : defaultColor;
    }

    @ColorInt
    public static int getThemeColor(@NonNull View view, @AttrRes int colorAttributeResId) {
        Context context = view.getContext();
        // Unlike resolveThemeColor, there is no null check or default. The TypedValue from a.a_2.T
        // is used directly, with the view's canonical class name passed alongside the attribute.
        TypedValue typedValue = a.a_2.T(view.getContext(), colorAttributeResId, view.getClass().getCanonicalName());
        if (typedValue.resourceId != 0) {
            return ContextCompat.getColor(context, typedValue.resourceId);
        } else {
            return typedValue.data;
        }
    }

    /**
     * Encodes text as strings of 0 and 1 per character, with '#' between the characters of a word,
     * '+' for a space, and line breaks copied through. Some whole-input phrases bypass the
     * per-character table. Empty input and any unmapped character return a plain English message
     * instead of code, so callers can tell them from a result only by its content. Null input
     * throws NullPointerException at the first equals.
     */
    public static String encodeMorse(String inputText) {
        String returnString = "";
        // spacetyp is the separator appended after each character. It is used only at the end to
        // drop the final separator.
        String spacetyp = "#";

        // Only the exact empty string takes this branch. A lone space passes, loses its trailing
        // space below, leaves an empty buffer that skips the loop, and the method returns an empty
        // string.
        if (inputText.equals("")) {
            returnString = "Please enter at least one character";
            return returnString;
        }
        StringBuffer inputBuffer = new StringBuffer(inputText);
        // Only one trailing space is removed. "A  " keeps one space, which turns into a trailing
        // '+', giving 01+.
        if (inputBuffer.toString().endsWith(" ")) {
            inputBuffer.deleteCharAt(inputBuffer.length() - 1);
        }
        StringBuffer inputBufferUpperCase = new StringBuffer();
        // Upper-casing uses the default locale, and it lets lower-case letters reach the
        // upper-case table below.
        inputBufferUpperCase.replace(0, inputBufferUpperCase.length(), inputBuffer.toString().toUpperCase());
        StringBuffer morseCodeBuffer = new StringBuffer();
        // These checks compare the whole upper-cased input, so "sos" matches the SOS entry and
        // returns its fixed string, while "SOS SOS" goes through the character loop. "LETTERSPACE"
        // and "LETTER SPACE" are separate entries with different outputs.
        if (inputBufferUpperCase.toString().equals("LETTERSPACE")) {
            morseCodeBuffer.replace(0, morseCodeBuffer.length(), "#");
            return morseCodeBuffer.toString();
        }
        if (inputBufferUpperCase.toString().equals("END OF WORK")) {
            morseCodeBuffer.replace(0, morseCodeBuffer.length(), "000101");
            return morseCodeBuffer.toString();
        }
        if (inputBufferUpperCase.toString().equals("ERROR")) {
            morseCodeBuffer.replace(0, morseCodeBuffer.length(), "00000000");
            return morseCodeBuffer.toString();
        }
        if (inputBufferUpperCase.toString().equals("STARTING SIGNAL")) {
            morseCodeBuffer.replace(0, morseCodeBuffer.length(), "10101");
            return morseCodeBuffer.toString();
        }
        if (inputBufferUpperCase.toString().equals("ENDING SIGNAL")) {
            morseCodeBuffer.replace(0, morseCodeBuffer.length(), "01010");
            return morseCodeBuffer.toString();
        }
        if (inputBufferUpperCase.toString().equals("UNDERSTOOD")) {
            morseCodeBuffer.replace(0, morseCodeBuffer.length(), "00010");
            return morseCodeBuffer.toString();
        }
        if (inputBufferUpperCase.toString().equals("WAIT")) {
            morseCodeBuffer.replace(0, morseCodeBuffer.length(), "01000");
            return morseCodeBuffer.toString();
        }
        if (inputBufferUpperCase.toString().equals("SOS")) {
            morseCodeBuffer.replace(0, morseCodeBuffer.length(), "000111000");
            return morseCodeBuffer.toString();
        }
        if (inputBufferUpperCase.toString().equals("LETTER SPACE")) {
            morseCodeBuffer.replace(0, morseCodeBuffer.length(), "##");
            return morseCodeBuffer.toString();
        }
        if (inputBufferUpperCase.toString().equals("WORD SPACE")) {
            morseCodeBuffer.replace(0, morseCodeBuffer.length(), "+");
            return morseCodeBuffer.toString();
        }

        // Each pass consumes exactly one leading character, so the loop runs once per character
        // unless an unmapped one returns early.
        while (inputBufferUpperCase.length() > 0) {
            // A space first removes the separator left by the previous character, so a word gap is
            // a lone '+'. "E T" builds 0#, then 0+, then 0+1#, and ends as 0+1 once the last
            // separator is dropped. Consecutive spaces each add their own '+'.
            if (inputBufferUpperCase.toString().startsWith(" ")) {
                if (morseCodeBuffer.toString().endsWith("#")) {
                    morseCodeBuffer.delete(morseCodeBuffer.length() - 1, morseCodeBuffer.length());
                }
                morseCodeBuffer.append("+");
                inputBufferUpperCase.delete(0, 1);
            } else if (inputBufferUpperCase.toString().startsWith("\n")) {
                morseCodeBuffer.append("\n");
                inputBufferUpperCase.deleteCharAt(inputBufferUpperCase.indexOf("\n"));
            } else if (inputBufferUpperCase.toString().startsWith("A")) {
                morseCodeBuffer.append("01#");
                inputBufferUpperCase.delete(0, 1);
            } else if (inputBufferUpperCase.toString().startsWith("B")) {
                morseCodeBuffer.append("1000#");
                inputBufferUpperCase.delete(0, 1);
            } else if (inputBufferUpperCase.toString().startsWith("C")) {
                morseCodeBuffer.append("1010#");
                inputBufferUpperCase.delete(0, 1);
            } else if (inputBufferUpperCase.toString().startsWith("D")) {
                morseCodeBuffer.append("100#");
                inputBufferUpperCase.delete(0, 1);
            } else if (inputBufferUpperCase.toString().startsWith("E")) {
                morseCodeBuffer.append("0#");
                inputBufferUpperCase.delete(0, 1);
            } else if (inputBufferUpperCase.toString().startsWith("F")) {
                morseCodeBuffer.append("0010#");
                inputBufferUpperCase.delete(0, 1);
            } else if (inputBufferUpperCase.toString().startsWith("G")) {
                morseCodeBuffer.append("110#");
                inputBufferUpperCase.delete(0, 1);
            } else if (inputBufferUpperCase.toString().startsWith("H")) {
                morseCodeBuffer.append("0000#");
                inputBufferUpperCase.delete(0, 1);
            } else if (inputBufferUpperCase.toString().startsWith("I")) {
                morseCodeBuffer.append("00#");
                inputBufferUpperCase.delete(0, 1);
            } else if (inputBufferUpperCase.toString().startsWith("J")) {
                morseCodeBuffer.append("0111#");
                inputBufferUpperCase.delete(0, 1);
            } else if (inputBufferUpperCase.toString().startsWith("K")) {
                morseCodeBuffer.append("101#");
                inputBufferUpperCase.delete(0, 1);
            } else if (inputBufferUpperCase.toString().startsWith("L")) {
                morseCodeBuffer.append("0100#");
                inputBufferUpperCase.delete(0, 1);
            } else if (inputBufferUpperCase.toString().startsWith("M")) {
                morseCodeBuffer.append("11#");
                inputBufferUpperCase.delete(0, 1);
            } else if (inputBufferUpperCase.toString().startsWith("N")) {
                morseCodeBuffer.append("10#");
                inputBufferUpperCase.delete(0, 1);
            } else if (inputBufferUpperCase.toString().startsWith("O")) {
                morseCodeBuffer.append("111#");
                inputBufferUpperCase.delete(0, 1);
            } else if (inputBufferUpperCase.toString().startsWith("P")) {
                morseCodeBuffer.append("0110#");
                inputBufferUpperCase.delete(0, 1);
            } else if (inputBufferUpperCase.toString().startsWith("Q")) {
                morseCodeBuffer.append("1101#");
                inputBufferUpperCase.delete(0, 1);
            } else if (inputBufferUpperCase.toString().startsWith("R")) {
                morseCodeBuffer.append("010#");
                inputBufferUpperCase.delete(0, 1);
            } else if (inputBufferUpperCase.toString().startsWith("S")) {
                morseCodeBuffer.append("000#");
                inputBufferUpperCase.delete(0, 1);
            } else if (inputBufferUpperCase.toString().startsWith("T")) {
                morseCodeBuffer.append("1#");
                inputBufferUpperCase.delete(0, 1);
            } else if (inputBufferUpperCase.toString().startsWith("U")) {
                morseCodeBuffer.append("001#");
                inputBufferUpperCase.delete(0, 1);
            } else if (inputBufferUpperCase.toString().startsWith("V")) {
                morseCodeBuffer.append("0001#");
                inputBufferUpperCase.delete(0, 1);
            } else if (inputBufferUpperCase.toString().startsWith("W")) {
                morseCodeBuffer.append("011#");
                inputBufferUpperCase.delete(0, 1);
            } else if (inputBufferUpperCase.toString().startsWith("X")) {
                morseCodeBuffer.append("1001#");
                inputBufferUpperCase.delete(0, 1);
            } else if (inputBufferUpperCase.toString().startsWith("Y")) {
                morseCodeBuffer.append("1011#");
                inputBufferUpperCase.delete(0, 1);
            } else if (inputBufferUpperCase.toString().startsWith("Z")) {
                morseCodeBuffer.append("1100#");
                inputBufferUpperCase.delete(0, 1);
            } else if (inputBufferUpperCase.toString().startsWith("0")) {
                morseCodeBuffer.append("11111#");
                inputBufferUpperCase.delete(0, 1);
            } else if (inputBufferUpperCase.toString().startsWith("1")) {
                morseCodeBuffer.append("01111#");
                inputBufferUpperCase.delete(0, 1);
            } else if (inputBufferUpperCase.toString().startsWith("2")) {
                morseCodeBuffer.append("00111#");
                inputBufferUpperCase.delete(0, 1);
            } else if (inputBufferUpperCase.toString().startsWith("3")) {
                morseCodeBuffer.append("00011#");
                inputBufferUpperCase.delete(0, 1);
            } else if (inputBufferUpperCase.toString().startsWith("4")) {
                morseCodeBuffer.append("00001#");
                inputBufferUpperCase.delete(0, 1);
            } else if (inputBufferUpperCase.toString().startsWith("5")) {
                morseCodeBuffer.append("00000#");
                inputBufferUpperCase.delete(0, 1);
            } else if (inputBufferUpperCase.toString().startsWith("6")) {
                morseCodeBuffer.append("10000#");
                inputBufferUpperCase.delete(0, 1);
            } else if (inputBufferUpperCase.toString().startsWith("7")) {
                morseCodeBuffer.append("11000#");
                inputBufferUpperCase.delete(0, 1);
            } else if (inputBufferUpperCase.toString().startsWith("8")) {
                morseCodeBuffer.append("11100#");
                inputBufferUpperCase.delete(0, 1);
            } else if (inputBufferUpperCase.toString().startsWith("9")) {
                morseCodeBuffer.append("11110#");
                inputBufferUpperCase.delete(0, 1);
            } else if (inputBufferUpperCase.toString().startsWith("\u00c4")) {
                morseCodeBuffer.append("0101#");
                inputBufferUpperCase.delete(0, 1);
            } else if (inputBufferUpperCase.toString().startsWith("\u00d6")) {
                morseCodeBuffer.append("1110#");
                inputBufferUpperCase.delete(0, 1);
            } else if (inputBufferUpperCase.toString().startsWith("\u00dc")) {
                morseCodeBuffer.append("0011#");
                inputBufferUpperCase.delete(0, 1);
            } else if (inputBufferUpperCase.toString().startsWith("\u00df")) {
                morseCodeBuffer.append("00011000#");
                inputBufferUpperCase.delete(0, 1);
            } else if (inputBufferUpperCase.toString().startsWith(".")) {
                morseCodeBuffer.append("010101#");
                inputBufferUpperCase.delete(0, 1);
            } else if (inputBufferUpperCase.toString().startsWith(",")) {
                morseCodeBuffer.append("110011#");
                inputBufferUpperCase.delete(0, 1);
            } else if (inputBufferUpperCase.toString().startsWith(":")) {
                morseCodeBuffer.append("111000#");
                inputBufferUpperCase.delete(0, 1);
            } else if (inputBufferUpperCase.toString().startsWith(";")) {
                morseCodeBuffer.append("101010#");
                inputBufferUpperCase.delete(0, 1);
            } else if (inputBufferUpperCase.toString().startsWith("?")) {
                morseCodeBuffer.append("001100#");
                inputBufferUpperCase.delete(0, 1);
            } else if (inputBufferUpperCase.toString().startsWith("!")) {
                morseCodeBuffer.append("101011#");
                inputBufferUpperCase.delete(0, 1);
            } else if (inputBufferUpperCase.toString().startsWith("-")) {
                morseCodeBuffer.append("100001#");
                inputBufferUpperCase.delete(0, 1);
            } else if (inputBufferUpperCase.toString().startsWith("_")) {
                morseCodeBuffer.append("001101#");
                inputBufferUpperCase.delete(0, 1);
            } else if (inputBufferUpperCase.toString().startsWith("(")) {
                morseCodeBuffer.append("10110#");
                inputBufferUpperCase.delete(0, 1);
            } else if (inputBufferUpperCase.toString().startsWith(")")) {
                morseCodeBuffer.append("101101#");
                inputBufferUpperCase.delete(0, 1);
            } else if (inputBufferUpperCase.toString().startsWith("=")) {
                morseCodeBuffer.append("10001#");
                inputBufferUpperCase.delete(0, 1);
            } else if (inputBufferUpperCase.toString().startsWith("+")) {
                morseCodeBuffer.append("01010#");
                inputBufferUpperCase.delete(0, 1);
            } else if (inputBufferUpperCase.toString().startsWith("/")) {
                morseCodeBuffer.append("10010#");
                inputBufferUpperCase.delete(0, 1);
            } else if (inputBufferUpperCase.toString().startsWith("@")) {
                morseCodeBuffer.append("011010#");
                inputBufferUpperCase.delete(0, 1);
            } else if (inputBufferUpperCase.toString().startsWith("'")) {
                morseCodeBuffer.append("011110#");
                inputBufferUpperCase.delete(0, 1);
            } else if (inputBufferUpperCase.toString().startsWith("$")) {
                morseCodeBuffer.append("0001001#");
                inputBufferUpperCase.delete(0, 1);
            } else {
                returnString = "Code not listed or wrong.";
                return returnString;
            }
        }
        // The loop adds at most one separator after the last character, so this single removal
        // means the loop's output never ends in '#'.
        if (morseCodeBuffer.toString().endsWith(spacetyp)) {
            morseCodeBuffer.delete(morseCodeBuffer.length() - 1, morseCodeBuffer.length());
        }
        return morseCodeBuffer.toString();
    }

    public static float getDistance(EdgeEffect edgeEffect) {
        // Below API 31 the answer is always 0, and edgeEffect is not touched.
        if (Build.VERSION.SDK_INT >= 31) {
            return D0.f_2.b(edgeEffect);
        }
        return 0.0f;
    }

    public static double getDoubleValue(EditText view) {
        // Any failure gives 0.0, whether the text is blank, "1,5", "abc" or a null, so callers
        // cannot tell a typed 0 from invalid input. Double.parseDouble accepts forms such as "1e3"
        // (1000.0) and "NaN", which pass through.
        try {
            return Double.parseDouble(view.getText().toString().trim());
        } catch (Exception e) {
            return 0.0;
        }
    }

    public static double parseDoubleOrZero(String view) {
        // The same fallback as getDoubleValue but for a plain string: null or unparsable input
        // gives 0.0, and " 2.5 " gives 2.5 after trimming.
        try {
            return Double.parseDouble(view.trim());
        } catch (Exception e) {
            return 0.0;
        }
    }

    public static int getIntValue(EditText editText) {
        // Only whole numbers within int range parse. "3.5", "99999999999" and "" all give 0.
        try {
            return Integer.parseInt(editText.getText().toString().trim());
        } catch (Exception e) {
            return 0;
        }
    }

    // Maps a primitive Java class to its wrapper class; other classes are returned unchanged.
    public static final Class toWrapperClass(o5.b_2 kotlinClass) {
        // The parameter is cast to k5.c_2, so any other implementation throws ClassCastException,
        // and the class returned by a() is what gets checked. int.class becomes Integer.class,
        // while String.class or an array class is returned unchanged.
        Class javaClass = ((k5.c_2) kotlinClass).a();
        if (javaClass.isPrimitive()) {
            switch (javaClass.getName()) {
                case "double":
                    return Double.class;
                case "int":
                    return Integer.class;
                case "byte":
                    return Byte.class;
                case "char":
                    return Character.class;
                case "long":
                    return Long.class;
                case "void":
                    return Void.class;
                case "boolean":
                    return Boolean.class;
                case "float":
                    return Float.class;
                case "short":
                    return Short.class;
                default:
                    break;
            }
        }
        return javaClass;
    }

    /**
     * Opposite facing subtracts the destination from the source and adds 360 to keep the result
     * non-negative for inputs in 0–359: a source of 90 and destination of 270 give (90 − 270 +
     * 360) % 360 = 180. Same facing adds them: 90 + 270 = 360, which wraps to 0.
     */
    public static int getRelativeImageRotation(int destRotationDegrees, int sourceRotationDegrees,
                                               boolean isOppositeFacing) {
        int result;
        if (isOppositeFacing) {
            result = (sourceRotationDegrees - destRotationDegrees + 360) % 360;
        } else {
            result = (sourceRotationDegrees + destRotationDegrees) % 360;
        }

        // The message is built only when VERBOSE is enabled for this tag, which under the default
        // logLevel depends on Log.isLoggable. It is then written at debug priority through
        // logDebug, which checks its own gate again.
        if (isLoggable(Log.VERBOSE, truncateTag("CameraOrientationUtil"))) {
            logDebug("CameraOrientationUtil",
                    "getRelativeImageRotation: destRotationDegrees=" + destRotationDegrees
                            + ", sourceRotationDegrees=" + sourceRotationDegrees
                            + ", isOppositeFacing=" + isOppositeFacing
                            + ", result=" + result);
        }
        return result;
    }

    /**
     * Returns 0 unless a subclass overrides it, and the view argument is not read.
     */
    public int getHorizontalDragRange(View view) {
        return 0;
    }

    /**
     * Also 0 unless overridden. Unlike its horizontal counterpart, it takes no view.
     */
    public int getVerticalDragRange() {
        return 0;
    }

    /**
     * A concrete subclass must implement every abstract member from here down. The non-abstract
     * ones with empty bodies do nothing unless overridden.
     */
    public abstract boolean isEnabled();

    /**
     * Empty default: edge drags produce no effect unless a subclass overrides this.
     */
    public void onEdgeDragStarted(int edgeFlags, int pointerId) {}

    public void onStateReset() {}

    public abstract void setMode(int mode);

    public abstract void applyTypeface(Typeface typeface, boolean fromRetrieval);

    /**
     * Empty default, so capturing a view has no side effect here. Any per-capture setup belongs in
     * a subclass override.
     */
    public void onViewCaptured(View view, int pointerId) {}

    public abstract void onDragStateChanged(int state);

    public abstract void onViewPositionChanged(View view, int left, int top);

    public abstract void onViewReleased(View view, float xVelocity, float yVelocity);

    public abstract void setAllCaps(boolean allCaps);

    public abstract void setEnabled(boolean enabled);

    /**
     * Both position clamps are abstract, so each subclass decides the allowed range itself. The
     * static clampInt above gives the usual min-then-max ordering if one is wanted.
     */
    public abstract int clampHorizontalPosition(View view, int left);

    public abstract int clampVerticalPosition(View view, int top);

    /**
     * Abstract, so whether a view may be captured is decided entirely by the subclass.
     */
    public abstract boolean tryCaptureView(View view, int pointerId);

    public abstract TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod);

    /**
     * Receives the current filter array and returns the array to use. Whether it is the same
     * array, a copy or a new one is left to the subclass.
     */
    public abstract InputFilter[] getFilters(InputFilter[] filters);
}
