/*
 * Robolectric tests that walk the app's start-up path: the privacy gate, the policy dialog and
 * page, the splash with consent and ads, the intro pager, the permission screen, the thank-you
 * screen and the redirect prompt. Each test builds an activity through its lifecycle with setup(),
 * and uses the paused main looper's clock to run posted work or timed steps. The helper next()
 * reads the activity the screen launched. Flags such as the intro-shown key in the "prefs"
 * preferences persist within a test, so later launches in the same test see what earlier ones
 * stored.
 */
package com.priradex.gpsroutefind.tracklocation.nearplaces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.ump.FormError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.ads.InterstitialCallback;
import app.compat.PermissionCallbacks;
import app.weather.binding.IntroBinding;

@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    /**
     * The application context every activity in a test shares, used to read and seed
     * SharedPreferences between launches.
     */
    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Moves the main looper's clock forward by the duration and runs every message that falls due,
     * which is how the delayed steps below are reached without real waiting.
     */
    private static void idleFor(Duration duration) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(duration);
    }

    /**
     * Robolectric's getNextStartedActivity removes the intent it returns, so successive calls walk
     * the queue of starts and a second call for the same start yields null.
     */
    private static Class<?> next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Null covers both an activity that started nothing and an intent with no component, so
        // tests can assert that no screen was opened.
        return intent == null ? null : intent.getComponent() == null ? null : classOf(intent);
    }

    /**
     * Resolves the started component's class name to a Class so assertions can compare against
     * activity classes directly.
     */
    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A started class that cannot be loaded fails the test as an assertion rather than as
            // an unexpected checked exception.
            throw new AssertionError(e);
        }
    }

    // First launch shows the terms and Continue; Continue opens the splash; the next launch skips.
    @Test
    public void privacyGateShownOnceThenSkipped() {
        // setup() takes the activity through create, start and resume, so any redirect decided at
        // launch has already happened.
        StartActPrivacy first = Robolectric.buildActivity(StartActPrivacy.class).setup().get();
        // Not finishing means the gate decided to stay and show the terms.
        assertFalse(first.isFinishing());
        assertEquals(View.VISIBLE, first.findViewById(R.id.terms).getVisibility());
        // Billing is set up, and with no Play Store the app stays unpaid.
        assertTrue(com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelperKt.getPremiumHelper().billingClient != null);
        assertFalse(com.priradex.gpsroutefind.tracklocation.nearplaces.model.PremiumHelperKt.getPremiumHelper().isPremium());
        // Leaving without Continue accepts nothing: the next launch shows the terms again.
        assertFalse(Robolectric.buildActivity(StartActPrivacy.class).setup().get().isFinishing());
        first.findViewById(R.id.btn_continue).performClick();
        // Continue must open the splash screen.
        assertEquals(InitScreenGPLoc.class, next(first));
        assertTrue(first.isFinishing());

        // After Continue the stored acceptance makes this launch finish at once and forward to the
        // splash, without waiting for any click.
        StartActPrivacy later = Robolectric.buildActivity(StartActPrivacy.class).setup().get();
        assertTrue(later.isFinishing());
        assertEquals(InitScreenGPLoc.class, next(later));
    }

    @Test
    public void termsShowPolicyDialogThatCloses() {
        // Only the terms dialog is exercised here; Continue is never pressed.
        StartActPrivacy activity = Robolectric.buildActivity(StartActPrivacy.class).setup().get();
        activity.findViewById(R.id.terms).performClick();
        // Clicking the terms link shows an AlertDialog, which Robolectric records as the latest
        // one.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The negative button is the dialog's close action.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling runs any messages the click posted before the dialog's state is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        // Closing the policy dialog must not start any screen.
        assertNull(next(activity));
    }

    // The policy page loads the policy; OK closes it.
    @Test
    public void policyPageLoadsAndOkCloses() {
        // The controller is kept so the lifecycle can be driven after setup.
        org.robolectric.android.controller.ActivityController<WebPageAct> controller = Robolectric.buildActivity(WebPageAct.class).setup();
        WebPageAct activity = controller.get();
        // The activity exposes its WebView in a field, which OK later clears.
        WebView webView = activity.webView;
        // The page loads the policy address as soon as it is created.
        assertEquals("https://privacy-policy.example/privacy-policy.html", shadowOf(webView).getLastLoadedUrl());
        // Leaving the page briefly pauses the WebView; coming back resumes it.
        controller.pause().resume();
        // The WebView shadow records that onResume was passed on when the activity resumed.
        assertTrue(shadowOf(webView).wasOnResumeCalled());
        // The OK button finishes the page.
        activity.findViewById(R.id.btn_ok_web).performClick();
        assertTrue(activity.isFinishing());
        // After OK the activity drops its WebView reference.
        assertNull(activity.webView);
    }

    // Consent → ads → interstitial closes → intro on the first run, home afterwards.
    @Test
    public void splashOpensIntroOnFirstRunThenHome() {
        // On a first run no intro-shown flag is stored, so the splash must lead to the intro.
        InitScreenGPLoc splash = Robolectric.buildActivity(InitScreenGPLoc.class).setup().get();
        // Consent and ad start-up post their callbacks to the main looper; idling runs them to the
        // point of choosing the next screen.
        ShadowLooper.idleMainLooper();
        // The atomic flag shows that the ads SDK start was reached.
        assertTrue(splash.adsInitialized.get());
        // No interstitial is loaded in the test environment, so the splash moves on without
        // showing one.
        assertNull(splash.interstitialAd);
        assertEquals(IntroActivity.class, next(splash));
        assertTrue(splash.isFinishing());

        // commit() writes synchronously, so the next splash built below reads the flag.
        app().getSharedPreferences("prefs", 0).edit().putBoolean(InitScreenGPLoc.INTRO_SHOWN, true).commit();
        InitScreenGPLoc later = Robolectric.buildActivity(InitScreenGPLoc.class).setup().get();
        ShadowLooper.idleMainLooper();
        // With the flag set, the same path ends at home instead of the intro.
        assertEquals(HomeActivity.class, next(later));
    }

    @Test
    public void splashRules() throws Exception {
        // A user who bought premium sees no ads: the splash moves on after a second.
        PremiumTest.startBilling().findViewById(R.id.ad_free_buy).performClick();
        // The purchase result is delivered through PremiumTest's helpers with an OK code and an
        // acknowledged purchase, which marks the user as premium.
        PremiumTest.deliver(BillingClient.BillingResponseCode.OK, PremiumTest.ACKNOWLEDGED);
        // Starts queued by the purchase flow are cleared so that next(premium) sees only what the
        // splash launches.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        InitScreenGPLoc premium = Robolectric.buildActivity(InitScreenGPLoc.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Right after launch a premium splash has started nothing yet.
        assertNull(next(premium));
        // One second on the looper clock reaches the delayed move to the next screen.
        idleFor(Duration.ofSeconds(1));
        // For premium users the ads SDK is never started.
        assertFalse(premium.adsInitialized.get());
        assertEquals(IntroActivity.class, next(premium));
        // Clearing the premium preferences makes the rest of this test run as an unpaid user.
        app().getSharedPreferences("premium", 0).edit().clear().commit();

        // A consent error still lets ads start; an interstitial that fails to load moves on at once.
        InitScreenGPLoc splash = Robolectric.buildActivity(InitScreenGPLoc.class).setup().get();
        // Idling runs the normal consent and ads flow, which opens its own next screen.
        ShadowLooper.idleMainLooper();
        // Each next() call removes one start, so the loop drains the queue and the assertions
        // below see only the starts caused by the callbacks.
        while (next(splash) != null) {
            // the screens the normal run opened
        }
        // The flag is reset so that only the failure callback below can set it again.
        splash.adsInitialized.set(false);
        // Consent failure is reported through the consent-update callback with an error.
        new PermissionCallbacks(new PermissionCallbacks(splash, 26), 26).onConsentInfoUpdateFailure(new FormError(2, "offline"));
        // A consent failure still starts the ads SDK.
        assertTrue(splash.adsInitialized.get());
        // A load failure from the interstitial callback moves on at once to the intro, because the
        // intro flag is not set in this test.
        new InterstitialCallback(splash, 2).onAdFailedToLoad(new LoadAdError(3, "no fill", "stand-in"));
        assertEquals(IntroActivity.class, next(splash));
        // An interstitial that loaded but cannot show moves on too.
        new app.listeners.AdDismissCallback(splash, 1).onAdFailedToShowFullScreenContent(new com.google.android.gms.ads.AdError(0, "not shown", "stand-in"));
        // A failure to show full-screen content leads to the same intro screen.
        assertEquals(IntroActivity.class, next(splash));
    }

    // Next, skip to the last page, continue into home; the intro is not shown again.
    @Test
    public void introPagesThenHome() {
        // The intro screen is a five-page pager.
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        IntroBinding b = intro.getBinding();
        // Idling lets the pager attach its pages before the adapter and position are read.
        ShadowLooper.idleMainLooper();
        assertEquals(5, b.viewPager.getAdapter().getItemCount());
        // The final layout with its continue button stays hidden until the last page.
        assertEquals(View.GONE, b.finalLayout.getVisibility());
        b.fabIcon.performClick();
        // The floating button advances one page, from index 0 to 1.
        assertEquals(1, b.viewPager.getCurrentItem());
        // Skip jumps straight to the last page, index 4 of the five pages.
        b.skipText.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(4, b.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, b.finalLayout.getVisibility());
        // On the last page the final layout replaces the floating button.
        assertEquals(View.GONE, b.fabIcon.getVisibility());
        b.continueButton.performClick();
        // Continue opens home and finishes the intro.
        assertEquals(HomeActivity.class, next(intro));
        assertTrue(intro.isFinishing());
        // Continue also stores the intro-shown flag, which the splash reads on later runs to go to
        // home.
        assertTrue(app().getSharedPreferences("prefs", 0).getBoolean(InitScreenGPLoc.INTRO_SHOWN, false));
    }

    @Test
    public void introPageShowsItsTitle() {
        // The first page's title is read from the page view the pager actually renders.
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // A ViewPager2 holds its pages in an internal RecyclerView as its first child.
        RecyclerView pages = (RecyclerView) intro.getBinding().viewPager.getChildAt(0);
        // Position 0 is the first intro page, which the layout manager has laid out after the
        // looper was idled.
        View page = pages.getLayoutManager().findViewByPosition(0);
        assertEquals("Navigation & Directions", ((TextView) page.findViewById(R.id.title)).getText().toString());
    }

    // Allow asks for location and camera; the screen closes only when both are granted.
    @Test
    public void permissionDetailsAsksAgainAndReturns() {
        // Allow requests both permissions in one call.
        PermDetailsActivity activity = Robolectric.buildActivity(PermDetailsActivity.class).setup().get();
        activity.findViewById(R.id.allow_btn).performClick();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(2, request.requestedPermissions.length);
        // The result is fed back by hand with location granted and camera denied.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        // One denial keeps the screen open.
        assertFalse(activity.isFinishing());
        // A toast names the denied permission.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("android.permission.CAMERA is not granted"));

        // A second Allow click asks again, giving a new request to answer.
        activity.findViewById(R.id.allow_btn).performClick();
        request = shadowOf(activity).getLastRequestedPermission();
        // The grant is also recorded in the application, so any check of held permissions agrees
        // with the result array passed below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // With both permissions granted the screen closes.
        assertTrue(activity.isFinishing());
    }

    // The thank-you image shows after 1.3 s and the screen closes after 3 s.
    @Test
    public void thankYouClosesAfterThreeSeconds() throws Exception {
        // The thank-you image starts invisible and appears after a delay.
        ThankYouActivity activity = Robolectric.buildActivity(ThankYouActivity.class).setup().get();
        View image = activity.findViewById(R.id.ivTq);
        assertEquals(View.INVISIBLE, image.getVisibility());
        // 1300 ms on the looper clock is enough to make the image visible but not to close the
        // screen.
        idleFor(Duration.ofMillis(1300));
        assertEquals(View.VISIBLE, image.getVisibility());
        assertFalse(activity.isFinishing());
        // The close is awaited with a real sleep of 3.3 s rather than by moving the looper clock
        // forward.
        Thread.sleep(3300);
        assertTrue(activity.isFinishing());
    }

    // The prompt counts down and redirects; stop cancels.
    @Test
    public void promptCountsDownAndRedirects() {
        // The countdown starts at five seconds and updates every second on the looper clock.
        PromptActivity prompt = Robolectric.buildActivity(PromptActivity.class).setup().get();
        idleFor(Duration.ofSeconds(1));
        // After one second the text shows four seconds left.
        assertEquals("Redirecting in 4 s", prompt.promptText.getText().toString());
        idleFor(Duration.ofSeconds(3));
        // At 1 + 3 = 4 s elapsed the countdown has not yet run out, so nothing has started.
        assertNull(next(prompt));
        idleFor(Duration.ofSeconds(2));
        // At 4 + 2 = 6 s elapsed the redirect to home has happened.
        assertEquals(HomeActivity.class, next(prompt));
        assertTrue(prompt.isFinishing());
    }

    @Test
    public void promptStopCancelsRedirect() {
        // Stop is pressed partway through the countdown.
        PromptActivity prompt = Robolectric.buildActivity(PromptActivity.class).setup().get();
        idleFor(Duration.ofSeconds(2));
        prompt.findViewById(R.id.stop_txt).performClick();
        // Stop closes the prompt immediately.
        assertTrue(prompt.isFinishing());
        idleFor(Duration.ofSeconds(5));
        // Five more seconds, seven in all and past the countdown's end, still start nothing, so
        // stopping cancelled the pending redirect.
        assertNull(next(prompt));
    }
}
