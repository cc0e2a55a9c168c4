/*
 * Shows a camera's live preview on a SurfaceView by registering itself as the callback of its own
 * surface holder. The three constructors differ only in the mode they store (0, 1 or 2), which
 * depends on the overload called; the marker argument's value is never read. In every mode each
 * surface event runs the same code: creation attaches the camera to the holder and starts the
 * preview, a size or format change stops and restarts it, and destruction does nothing. The camera
 * must be open and usable whenever the surface is created or changed, since those callbacks call
 * it directly.
 */
package app.location;

import android.content.Context;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

public final class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
    public final Camera camera;
    public final SurfaceHolder surfaceHolder;
    /**
     * Chooses the switch branch in each callback, but all three branches behave the same.
     */
    public final int mode;

    /**
     * An int marker selects this overload, which sets mode 1.
     */
    public CameraPreview(Context context, Camera camera, int marker) {
        super(context);
        this.mode = 1;
        this.camera = camera;
        this.surfaceHolder = getHolder();
        // Registering here makes surfaceCreated, surfaceChanged and surfaceDestroyed below fire
        // for this view's own holder.
        this.surfaceHolder.addCallback(this);
        this.surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    /**
     * A reference argument, even an Integer, selects this overload and mode 2, while a plain int
     * selects the int overload.
     */
    public CameraPreview(Context context, Camera camera, Object marker) {
        super(context);
        this.mode = 2;
        this.camera = camera;
        this.surfaceHolder = getHolder();
        this.surfaceHolder.addCallback(this);
        this.surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    /**
     * The two-argument form sets mode 0.
     */
    public CameraPreview(Context context, Camera camera) {
        super(context);

        this.mode = 0;
        this.camera = camera;
        this.surfaceHolder = getHolder();
        this.surfaceHolder.addCallback(this);
        this.surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        switch (this.mode) {
            case 0:
                // With no surface there is nothing to show the preview on, so the change is
                // ignored.
                if (this.surfaceHolder.getSurface() == null) {
                    return;
                }
                // Any exception from stopping is swallowed so that the restart below still runs.
                try {
                    this.camera.stopPreview();
                } catch (Exception unused) {
                }
                // Failures here are only logged, so after a failed change the preview simply stays
                // off.
                try {
                    this.camera.setPreviewDisplay(this.surfaceHolder);
                    this.camera.startPreview();
                    return;
                } catch (Exception e) {
                    Log.d("CameraPreview", "Error starting camera preview: " + e.getMessage());
                    return;
                }
            case 1:
                if (this.surfaceHolder.getSurface() == null) {
                    return;
                }
                try {
                    this.camera.stopPreview();
                } catch (Exception unused) {
                }
                try {
                    this.camera.setPreviewDisplay(this.surfaceHolder);
                    this.camera.startPreview();
                    return;
                } catch (Exception e) {
                    Log.d("CameraPreview", "Error starting camera preview: " + e.getMessage());
                    return;
                }
            default:
                if (this.surfaceHolder.getSurface() == null) {
                    return;
                }
                try {
                    this.camera.stopPreview();
                } catch (Exception unused) {
                }
                try {
                    this.camera.setPreviewDisplay(this.surfaceHolder);
                    this.camera.startPreview();
                    return;
                } catch (Exception e) {
                    Log.d("CameraPreview", "Error starting camera preview: " + e.getMessage());
                    return;
                }
        }
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        switch (this.mode) {
            case 0:
                try {
                    // Only IOException is caught here; a runtime exception from the camera reaches
                    // the caller.
                    this.camera.setPreviewDisplay(surfaceHolder);
                    this.camera.startPreview();
                    return;
                } catch (IOException e) {
                    Log.d("CameraPreview", "Error setting camera preview: " + e.getMessage());
                    return;
                }
            case 1:
                try {
                    this.camera.setPreviewDisplay(surfaceHolder);
                    this.camera.startPreview();
                    return;
                } catch (IOException e) {
                    Log.d("CameraPreview", "Error setting camera preview: " + e.getMessage());
                    return;
                }
            default:
                try {
                    this.camera.setPreviewDisplay(surfaceHolder);
                    this.camera.startPreview();
                    return;
                } catch (IOException e) {
                    Log.d("CameraPreview", "Error setting camera preview: " + e.getMessage());
                    return;
                }
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // In every mode nothing is stopped or released when the surface goes away, and the camera
        // stays as it was.
        switch (this.mode) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }
}
