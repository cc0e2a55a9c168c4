/*
 * Handles the intro screen's buttons, with mode choosing the action. Mode 0 jumps the pager to
 * page 5, 1 moves to the next page and 2 ends the intro through finishIntro. Any other value shows
 * the privacy policy in a WebView dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.WebView;

import com.priradex.gpsroutefind.tracklocation.nearplaces.IntroActivity;

public final class IntroClickListener implements View.OnClickListener {
    public final IntroActivity activity;
    public final int mode;

    public IntroClickListener(IntroActivity introActivity, int mode) {
        this.mode = mode;
        this.activity = introActivity;
    }

    @Override
    public void onClick(View view) {
        switch (mode){
            case 0:
                IntroActivity introActivity = this.activity;
                introActivity.getBinding().viewPager.setCurrentItem(5);
                return;
            case 1:
                IntroActivity introActivity2 = this.activity;
                // The next page wraps around: from page 3 it goes to 4, but from page 4 the
                // computed 5 reaches the limit and becomes 0, so this button cycles through pages
                // 0 to 4.
                int currentItem = introActivity2.getBinding().viewPager.getCurrentItem() + 1;
                if (currentItem >= 5) {
                    currentItem = 0;
                }
                introActivity2.getBinding().viewPager.setCurrentItem(currentItem);
                return;
            case 2:
                IntroActivity introActivity3 = this.activity;
                introActivity3.finishIntro();
                return;
            default:
                IntroActivity introActivity4 = this.activity;
                AlertDialog.Builder builder = new AlertDialog.Builder(introActivity4);
                final WebView webView = new WebView(introActivity4);
                webView.loadUrl("https://privacy.example/2018/08/privacy-policy.html");

                // Links tapped inside the policy open in the same WebView instead of another app.
                webView.setWebViewClient(new UrlLoadingWebViewClient());
                builder.setView(webView);
                SpannableString spannableString = new SpannableString("Close");
                // The span covers characters 0 to 5, the whole of "Close", so the button label is
                // entirely blue.
                spannableString.setSpan(new ForegroundColorSpan(Color.BLUE), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setNegativeButton(spannableString, new DialogDismissListener(0));
                builder.show();
                return;
        }
    }
}
