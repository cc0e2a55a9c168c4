/*
 * Robolectric tests for the mobile-number lookup: a search screen checks the typed number and
 * starts a details screen with three intent extras, and the details screen turns code, country and
 * number into network, region and location text or an alert. The helpers either drive the search
 * screen end to end or build the details screen directly from those extras, so the lookup rules
 * can be checked one number at a time.
 */
package com.priradex.gpsroutefind.tracklocation.nearplaces.numLocator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.TextView;

import com.priradex.gpsroutefind.tracklocation.nearplaces.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NumberLocatorTest {

    /**
     * Idles the main looper after setup and again after the click, so any work the screen posts to
     * the looper, such as starting the next screen or setting the error, has happened before a
     * test reads it.
     */
    private static MobNumberLocatorActivity find(String number) {
        MobNumberLocatorActivity a = Robolectric.buildActivity(MobNumberLocatorActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        a.mobileNumberInput.setText(number);
        a.findViewById(R.id.find).performClick();
        ShadowLooper.idleMainLooper();
        return a;
    }

    /**
     * The three extra keys match the ones the search screen puts on its intent in the first test,
     * so a details screen built here gets the same input as one opened from a search.
     */
    private static DetailsActivity details(String code, String country, String mobile) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class)
                .putExtra("country_code", code).putExtra("country", country).putExtra("mobile", mobile);
        DetailsActivity d = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return d;
    }

    /**
     * The order is network, region, location; assertShown compares whole arrays, so all three
     * texts must match exactly, trailing spaces included.
     */
    private static String[] shown(DetailsActivity d) {
        return new String[]{d.networkProviderView.getText().toString(), d.regionView.getText().toString(),
                d.locationView.getText().toString()};
    }

    private static void assertShown(DetailsActivity d, String... expected) {
        org.junit.Assert.assertArrayEquals(expected, shown(d));
    }

    // Country + 10-digit number → (after the ad) details with operator, region and location
    // from the truecall database.
    @Test
    public void countryAndNumberShowOperatorAndRegion() {
        MobNumberLocatorActivity a = find("9810012345");
        // Pops the intent the search screen started; no country is picked in find, so the expected
        // +91 values come from the screen's default country.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals("+91", next.getStringExtra("country_code"));
        assertEquals("+91(India)", next.getStringExtra("country"));
        assertEquals("9810012345", next.getStringExtra("mobile"));
        // The captured intent is replayed into a real details screen, which ties the search's
        // extras to the lookup result.
        DetailsActivity d = Robolectric.buildActivity(DetailsActivity.class, next).setup().get();
        assertShown(d, "Airtel", "Delhi Telecom Region", "Delhi, India");
        assertEquals("+91(India)", ((TextView) d.findViewById(R.id.country_code)).getText().toString());
    }

    // A number that is not 10 digits shows the error and opens nothing.
    @Test
    public void wrongLengthShowsErrorAndOpensNothing() {
        // Five digits, short of ten, so no screen is started and the input field carries the error
        // instead.
        MobNumberLocatorActivity a = find("98100");
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("Enter a Valid Mobile Number", a.mobileNumberInput.getError().toString());
    }

    // Philippines: networks from the prefix lists (postpaid before prepaid); an unknown prefix asks
    // for a valid number.
    @Test
    public void philippinePrefixes() {
        // The first two numbers both begin with 917 yet give different networks, so the lookup
        // reads more than three digits.
        assertShown(details("+63", "+63(Philippines)", "9173123456"), "Globe-PostPaid", "Philippines", "Philippines, Asia");
        assertShown(details("+63", "+63(Philippines)", "9171234567"), "Globe", "Philippines", "Philippines, Asia");
        assertShown(details("+63", "+63(Philippines)", "9071234567"), "TNT", "Philippines", "Philippines, Asia");
        // Each call builds a new screen, so the latest alert dialog is the one raised by this
        // unknown prefix.
        details("+63", "+63(Philippines)", "9001234567");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Please enter a Valid mobile number", shadowOf(dialog).getMessage().toString());
    }

    // Other countries: the row's operator and region; +263 is Zimbabwe, not the Philippines; an
    // unknown series keeps the country name with no operator, the location from the country label;
    // India with none asks for a valid number.
    @Test
    public void otherCountriesAndUnknownPrefix() {
        // The expected region ends with a space; assertArrayEquals counts it, so it must be kept.
        assertShown(details("+1", "+1 (USA)", "6175551234"), "Verizon", "Boston ", "Boston, USA");
        assertShown(details("+263", "+263(Zimbabwe)", "7712345678"), "Econet", "Zimbabwe", "Zimbabwe, Africa");
        assertShown(details("+44", "+44(UK)", "7999123456"), "Not Available", "United Kingdom", "UK");
        details("+91", "+91(India)", "1234567890");
        assertEquals("Please enter a Valid mobile number", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
