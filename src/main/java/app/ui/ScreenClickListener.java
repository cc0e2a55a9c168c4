package app.ui;

import android.view.View;

/**
 * The app's own click listeners, one case for each (owner, kind) pair the screens set.
 */
public final class ScreenClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public ScreenClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 14:
                // Force-update dialog "No": the app cannot run below the minimum version.
                ((android.app.Activity) owner).finishAffinity();
                return;
            case 18:
                ((com.priradex.gpsroutefind.tracklocation.nearplaces.settings.DurationActivity) owner).finish();
                return;
            case 19:
                ((com.priradex.gpsroutefind.tracklocation.nearplaces.settings.SettingsActivity) owner).finish();
                return;
            case 8: {
                // Camera compass flash button: the torch goes off when lit, else on. A camera
                // without a torch is left as it is.
                com.priradex.gpsroutefind.tracklocation.nearplaces.compass.CameraActivity camera = (com.priradex.gpsroutefind.tracklocation.nearplaces.compass.CameraActivity) owner;
                if (camera.camera == null || camera.cameraParams.getSupportedFlashModes() == null
                        || !camera.cameraParams.getSupportedFlashModes().contains(android.hardware.Camera.Parameters.FLASH_MODE_TORCH)) {
                    return;
                }
                boolean lit = android.hardware.Camera.Parameters.FLASH_MODE_TORCH.equals(camera.cameraParams.getFlashMode());
                camera.cameraParams.setFlashMode(lit ? android.hardware.Camera.Parameters.FLASH_MODE_OFF : android.hardware.Camera.Parameters.FLASH_MODE_TORCH);
                camera.camera.setParameters(camera.cameraParams);
                view.setActivated(!lit);
                return;
            }
            case 9:
                // Speedometer refresh button: load a new native ad.
                ((com.priradex.gpsroutefind.tracklocation.nearplaces.gpsTools.SpeedoMeterActivity) owner).loadNativeAd();
                return;
            case 10: {
                // Tap on the translation: copy it to the clipboard.
                com.priradex.gpsroutefind.tracklocation.nearplaces.gpsTools.TranslatorActivity translator = (com.priradex.gpsroutefind.tracklocation.nearplaces.gpsTools.TranslatorActivity) owner;
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) translator.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(android.content.ClipData.newPlainText("translation", translator.translatedText.getText()));
                android.widget.Toast.makeText(translator, "Copied to Clipboard", android.widget.Toast.LENGTH_SHORT).show();
                return;
            }
            case 6: {
                // Prompt "stop": the countdown is cancelled, so no redirect happens, and the prompt closes.
                com.priradex.gpsroutefind.tracklocation.nearplaces.PromptActivity prompt = (com.priradex.gpsroutefind.tracklocation.nearplaces.PromptActivity) owner;
                prompt.handler.removeCallbacks(prompt.countdownTask);
                prompt.finish();
                return;
            }
            case 7:
                // Policy page "OK".
                ((com.priradex.gpsroutefind.tracklocation.nearplaces.WebPageAct) owner).finish();
                return;
            case 15:
                // Place details sheet close icon.
                ((com.google.android.material.bottomsheet.BottomSheetDialog) owner).dismiss();
                return;
            default:
                return;
        }
    }
}
