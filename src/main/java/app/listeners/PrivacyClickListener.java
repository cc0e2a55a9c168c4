/*
 * Click handler for StartActPrivacy's buttons. Acceptance is stored as a true activity_executed
 * flag in the private ActivityPREF preferences before InitScreenGPLoc is started. The privacy
 * screen then finishes, so Back does not return to it.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.WebView;

import com.priradex.gpsroutefind.tracklocation.nearplaces.InitScreenGPLoc;
import com.priradex.gpsroutefind.tracklocation.nearplaces.StartActPrivacy;

/**
 * Mode 0 shows the policy in a dialog. Any other mode stores the acceptance and moves on to
 * InitScreenGPLoc.
 */
public final class PrivacyClickListener implements View.OnClickListener {
    public final StartActPrivacy activity;
    public final int mode;

    public PrivacyClickListener(StartActPrivacy startActPrivacy, int mode) {
        this.mode = mode;
        this.activity = startActPrivacy;
    }

    @Override
    public void onClick(View view) {
        switch (mode){
            case 0:
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                WebView webView = new WebView(activity);
                webView.loadUrl("https://privacy.example/2018/08/privacy-policy.html");
                // Mode 0 of WebPageClient loads tapped links in this same WebView and touches no
                // progress bar, so no WebPageAct is needed here.
                webView.setWebViewClient(new WebPageClient(activity,0));
                builder.setView(webView);
                SpannableString spannableString = new SpannableString("Close");
                spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Dismiss only: closing the policy records nothing, and the user stays on the
                // privacy screen until accepting.
                builder.setNegativeButton(spannableString, new DialogDismissListener(1));
                builder.show();
                return;
            default:
                StartActPrivacy startActPrivacy = this.activity;
                SharedPreferences.Editor editor = startActPrivacy.getSharedPreferences("ActivityPREF", Context.MODE_PRIVATE).edit();
                editor.putBoolean("activity_executed", true);
                // commit writes synchronously, so the acceptance is stored before the splash opens.
                editor.commit();
                startActPrivacy.startActivity(new Intent(startActPrivacy.getApplicationContext(), InitScreenGPLoc.class));
                // Finishing removes the privacy screen from the back stack once the next screen
                // has been started.
                startActPrivacy.finish();
                return;
        }
    }
}
