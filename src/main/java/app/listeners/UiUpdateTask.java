/*
 * Carries the values for one UI update and applies them when run() is invoked. Each of the two
 * constructors fixes kind and packs its arguments into shared fields whose meaning depends on
 * kind. Kind 0 fills the home screen's weather panel and the bottom-sheet copy of it with
 * location, temperature, description and last-update text. Kind 1 multiplies a rate by a parsed
 * amount, writes the formatted product into a text view, hides the converter's loading view and
 * shows its result label.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.priradex.gpsroutefind.tracklocation.nearplaces.HomeActivity;
import com.priradex.gpsroutefind.tracklocation.nearplaces.gpsTools.CurrencyConverterActivity;

import app.base.BaseActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.transition.TransitionManager;
import app.weather.binding.BottomSheetNavBarBinding;
import app.weather.binding.HomeBinding;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.Arrays;

// kind 0 shows weather on the home screen, kind 1 shows a currency conversion result.
public final class UiUpdateTask implements Runnable {

    /**
     * Only the constructors set this, to 0 for home or 1 for the converter; run() handles 1 in its
     * default branch.
     */
    public final int kind;
    public final BaseActivity target;
    /**
     * The location text for kind 0, or the amount string to parse for kind 1.
     */
    public final String text;
    /**
     * The temperature printed with a degrees suffix for kind 0, or the conversion rate for kind 1.
     */
    public final double temperature;
    /**
     * A description String for kind 0 or the output TextView for kind 1; run() casts it to the
     * type its branch expects.
     */
    public final Object value;
    /**
     * The last-update text for kind 0 or the DecimalFormat for kind 1.
     */
    public final Serializable extra;

    @Override
    public final void run() {
        int kind = this.kind;
        double temperature = this.temperature;
        String text = this.text;
        Serializable extra = this.extra;
        Object value = this.value;
        BaseActivity target = this.target;
        switch (kind) {
            case 0:
                HomeActivity home = (HomeActivity) target;
                int homeState = HomeActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(home, "this$0");

                // Each read of home.binding is null-checked again before use. A null at any step
                // throws UninitializedPropertyAccessException naming binding, which is not caught,
                // and any earlier changes stay applied.
                HomeBinding homeBinding = home.binding;
                if (homeBinding != null) {
                    // The delayed transition on contentLayout is started before the changes below,
                    // so the framework animates them, including weatherLayout turning VISIBLE.
                    TransitionManager.beginDelayedTransition(homeBinding.contentLayout, null);
                    HomeBinding homeBinding2 = home.binding;
                    if (homeBinding2 != null) {
                        homeBinding2.weatherLayout.setVisibility(View.VISIBLE);
                        HomeBinding homeBinding3 = home.binding;
                        if (homeBinding3 != null) {
                            homeBinding3.weatherIcon.setImageResource(home.weatherIconRes);
                            HomeBinding homeBinding4 = home.binding;
                            if (homeBinding4 != null) {
                                homeBinding4.locationText.setText(text);
                                HomeBinding homeBinding5 = home.binding;
                                if (homeBinding5 != null) {
                                    // %s prints the Double through its toString, so 23.5 gives
                                    // "23.5° c" and 20 gives "20.0° c"; the bottom sheet rebuilds
                                    // the same string.
                                    String format = String.format("%s\u00b0 c", Arrays.copyOf(new Object[]{Double.valueOf(temperature)}, 1));
                                    Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                                    homeBinding5.temperatureText.setText(format);
                                    HomeBinding homeBinding6 = home.binding;
                                    if (homeBinding6 != null) {
                                        homeBinding6.descriptionText.setText((String) value);
                                        // Only the bottom-sheet updates sit inside this try. A
                                        // missing bottomSheetNavBarBinding is printed and
                                        // swallowed after the home panel is already updated,
                                        // whereas a missing binding escapes run().
                                        try {
                                            BottomSheetNavBarBinding bottomSheetNavBarBinding = home.bottomSheetNavBarBinding;
                                            if (bottomSheetNavBarBinding != null) {
                                                bottomSheetNavBarBinding.weatherIcon.setImageResource(home.weatherIconRes);
                                                BottomSheetNavBarBinding bottomSheetNavBarBinding2 = home.bottomSheetNavBarBinding;
                                                if (bottomSheetNavBarBinding2 != null) {
                                                    bottomSheetNavBarBinding2.locationText.setText(text);
                                                    BottomSheetNavBarBinding bottomSheetNavBarBinding3 = home.bottomSheetNavBarBinding;
                                                    if (bottomSheetNavBarBinding3 != null) {
                                                        TextView temperatureView = bottomSheetNavBarBinding3.temperatureText;
                                                        String format2 = String.format("%s\u00b0 c", Arrays.copyOf(new Object[]{Double.valueOf(temperature)}, 1));
                                                        Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
                                                        temperatureView.setText(format2);
                                                        BottomSheetNavBarBinding bottomSheetNavBarBinding4 = home.bottomSheetNavBarBinding;
                                                        if (bottomSheetNavBarBinding4 != null) {
                                                            bottomSheetNavBarBinding4.descriptionText.setText((String) value);
                                                            BottomSheetNavBarBinding bottomSheetNavBarBinding5 = home.bottomSheetNavBarBinding;
                                                            if (bottomSheetNavBarBinding5 != null) {
                                                                // extra is concatenated as it is, so a null
                                                                // last-update value shows as "Last update: null".
                                                                bottomSheetNavBarBinding5.lastUpdateText.setText("Last update: " + extra);
                                                                return;
                                                            }
                                                            Intrinsics.throwUninitializedProperty("bottomSheetNavBarBinding");
                                                            throw null;
                                                        }
                                                        Intrinsics.throwUninitializedProperty("bottomSheetNavBarBinding");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedProperty("bottomSheetNavBarBinding");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedProperty("bottomSheetNavBarBinding");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedProperty("bottomSheetNavBarBinding");
                                            throw null;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            return;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedProperty("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedProperty("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedProperty("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedProperty("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedProperty("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
            // Reached for kind 1, the only other value the constructors set.
            default:
                CurrencyConverterActivity converter = (CurrencyConverterActivity) target;
                // value and extra are cast back to the types that the converter constructor
                // stored, which its parameter types guarantee.
                TextView outputView = (TextView) value;
                DecimalFormat decimalFormat = (DecimalFormat) extra;
                boolean converterFlag = CurrencyConverterActivity.DEFAULT_FLAG;
                converter.getClass();
                // The amount is parsed at double precision. For example, rate 83.0 and amount
                // "2.5" give 207.5 before formatting. A non-numeric amount throws
                // NumberFormatException out of run(), and the progress view stays visible.
                outputView.setText(decimalFormat.format(temperature * Double.parseDouble(text)));
                // The progress view is swapped for the result label only after the output text has
                // been written.
                converter.loadingView.setVisibility(View.GONE);
                ((TextView) converter.binding.resultLabel).setVisibility(View.VISIBLE);
                return;
        }
    }

    /**
     * The description goes into value and the last-update text into extra, both typed String here,
     * so the casts in the kind 0 branch hold.
     */
    public UiUpdateTask(HomeActivity homeActivity, String text, double temperature, String description, String lastUpdate) {
        this.kind = 0;
        this.target = homeActivity;
        this.text = text;
        this.temperature = temperature;
        this.value = description;
        this.extra = lastUpdate;
    }

    /**
     * The argument order differs from the field order: the rate goes into temperature and the
     * amount into text, which run() combines as rate times parsed amount.
     */
    public UiUpdateTask(CurrencyConverterActivity currencyConverterActivity, TextView textView, DecimalFormat decimalFormat, double rate, String amount) {
        this.kind = 1;
        this.target = currencyConverterActivity;
        this.value = textView;
        this.extra = decimalFormat;
        this.temperature = rate;
        this.text = amount;
    }
}
