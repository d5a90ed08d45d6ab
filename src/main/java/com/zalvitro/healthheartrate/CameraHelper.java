/*
 * Manages one legacy Camera for the measurement screen. openCamera closes any open camera, finds
 * the first back-facing one, sets the smallest preview size and turns on torch mode when it is
 * enabled and supported. It then starts the preview on the Surface given earlier to
 * setPreviewSurface, so that call must come first. closeCamera stops and releases the camera.
 * Errors go to the handler as MSG_CAMERA_ERROR with a text reason.
 */
package com.zalvitro.healthheartrate;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.zalvitro.healthheartrate.ultis.AppSettings;

import java.io.IOException;
import java.util.List;

/**
 * Opens the back camera for a measurement: the preview goes to the given Surface, the torch is on
 * when the flash setting is on, and every preview frame goes to the callback CameraPreview gives.
 * Without a usable back camera it posts MainActivity.MSG_CAMERA_ERROR.
 */
public class CameraHelper {
    private final Activity activity;
    private final Handler handler;
    /**
     * Read only when openCamera starts the preview, so a later change takes effect only after the
     * camera is reopened.
     */
    private Surface previewSurface;
    /**
     * Non-null only between a successful Camera.open and the next closeCamera.
     */
    private Camera camera;

    public CameraHelper(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    public void setPreviewSurface(Surface surface) {
        previewSurface = surface;
    }

    /** Opens the back camera and starts the preview; false (and MSG_CAMERA_ERROR) when it cannot. */
    boolean openCamera(Camera.PreviewCallback callback) {
        // Closing first means a repeated openCamera call releases the old camera before claiming a
        // new one.
        closeCamera();
        // -1 marks that no back camera was found; the loop keeps the first back-facing id.
        int id = -1;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                id = i;
                break;
            }
        }
        if (id < 0) {
            handler.obtainMessage(MainActivity.MSG_CAMERA_ERROR, "no back camera").sendToTarget();
            return false;
        }
        try {
            camera = Camera.open(id);
            Camera.Parameters parameters = camera.getParameters();
            // The smallest preview is enough for the red level and keeps the per-frame work small.
            Camera.Size smallest = null;
            List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
            if (sizes != null) {
                for (Camera.Size size : sizes) {
                    // Compares pixel area. For example, 320x240 (76800) beats 640x480 (307200).
                    if (smallest == null || size.width * size.height < smallest.width * smallest.height) {
                        smallest = size;
                    }
                }
            }
            // If the list is null or empty, the camera keeps its default preview size.
            if (smallest != null) {
                parameters.setPreviewSize(smallest.width, smallest.height);
            }
            List<String> flashModes = parameters.getSupportedFlashModes();
            // Torch mode needs both the user's flash setting and device support; otherwise the
            // flash mode is left as it is.
            if (AppSettings.INSTANCE.isFlashEnabled(activity) && flashModes != null
                    && flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            }
            camera.setParameters(parameters);
            // The Surface is wrapped in PreviewHolder because setPreviewDisplay takes a
            // SurfaceHolder.
            camera.setPreviewDisplay(new PreviewHolder(previewSurface));
            // The callback is set before startPreview so that the first frames reach it.
            camera.setPreviewCallback(callback);
            camera.startPreview();
            return true;
        } catch (IOException | RuntimeException e) {
            // Whether open, the parameters or the preview display failed, the half-opened camera
            // is released before the error is reported.
            closeCamera();
            handler.obtainMessage(MainActivity.MSG_CAMERA_ERROR, String.valueOf(e)).sendToTarget();
            return false;
        }
    }

    public void closeCamera() {
        if (camera != null) {
            // The callback is cleared before stopping, so no frame reaches it during release.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            // Nulled so that a repeated call does nothing.
            camera = null;
        }
    }

    /** Hands the preview Surface to Camera.setPreviewDisplay, which only reads getSurface(). */
    private static final class PreviewHolder implements SurfaceHolder {
        private final Surface surface;

        PreviewHolder(Surface surface) {
            this.surface = surface;
        }

        @Override
        public Surface getSurface() {
            return surface;
        }

        /**
         * The remaining members are empty or return null or false, so this holder offers no
         * callbacks, sizing or canvas.
         */
        @Override
        public void addCallback(Callback callback) {
        }

        @Override
        public void removeCallback(Callback callback) {
        }

        @Override
        public boolean isCreating() {
            return false;
        }

        @Override
        public void setType(int type) {
        }

        @Override
        public void setFixedSize(int width, int height) {
        }

        @Override
        public void setSizeFromLayout() {
        }

        @Override
        public void setFormat(int format) {
        }

        @Override
        public void setKeepScreenOn(boolean screenOn) {
        }

        @Override
        public Canvas lockCanvas() {
            return null;
        }

        @Override
        public Canvas lockCanvas(Rect dirty) {
            return null;
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
        }

        @Override
        public Rect getSurfaceFrame() {
            return null;
        }
    }
}
