/*
 * Turns camera preview frames into a pulse reading. redLevel reduces each frame to one mean red
 * value, addSample stores and smooths it and looks for beats against a one-second baseline, and
 * drawTrace redraws the recent curve on the graph view. startPreview must run first to reset the
 * per-run state. After that, onPreviewFrame drives every step on each frame until MEASURE_MS has
 * passed since the first frame. Results leave the class only as Handler messages.
 */
package com.zalvitro.healthheartrate;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.hardware.Camera;
import android.os.Handler;
import android.os.SystemClock;
import android.view.TextureView;

import java.util.ArrayList;
import java.util.List;

/**
 * Measures the pulse from the camera preview: with a fingertip on the lens, the red level of the
 * frames rises and falls with each heartbeat. Each frame's mean red level is smoothed and compared
 * with its mean over the last second; each rise through that mean is a beat. The bpm over the beats
 * so far goes to MainActivity as MSG_UPDATE_TEXT, the trace is drawn on the graph view, and after
 * MEASURE_MS MSG_OPEN_RESULT is posted.
 */
public class CameraPreview implements Camera.PreviewCallback {
    /**
     * Counted from the first frame that arrives, not from the call to startPreview.
     */
    static final long MEASURE_MS = 15000;
    /**
     * Beat detection waits this long so the baseline window is full, and the baseline also
     * averages over this span.
     */
    private static final long BASELINE_MS = 1000;
    /** Beats closer than this (over 200 bpm) are taken as noise. */
    private static final long MIN_BEAT_MS = 300;
    /**
     * Number of latest raw red levels averaged into each smoothed value; for example 100, 103 and
     * 106 give 103.
     */
    private static final int SMOOTH = 3;
    /**
     * Number of points drawTrace shows; it also fixes the x step, so the trace fills the graph's
     * width only once this many frames exist.
     */
    private static final int TRACE = 120;

    private final TextureView graphView;
    private final Handler handler;
    private final Paint tracePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * times, reds and smoothed each grow by one entry per frame at the same index, and only
     * startPreview clears them.
     */
    private final List<Long> times = new ArrayList<>();
    private final List<Double> reds = new ArrayList<>();
    private final List<Double> smoothed = new ArrayList<>();
    /**
     * Timestamps of accepted beats; the first one anchors the span used for bpm.
     */
    private final List<Long> beats = new ArrayList<>();
    /**
     * Set once the smoothed value drops under the baseline; the next value at or above it counts
     * as a rise.
     */
    private boolean below = false;
    /**
     * Gates onPreviewFrame: false before a successful start, after stopPreview and once the
     * measurement has ended.
     */
    private boolean running = false;
    /**
     * Holds -1 until the first frame, whose time then starts both the baseline delay and the
     * MEASURE_MS clock.
     */
    private long start;
    /**
     * Read from the camera on the first frame and reused for every later frame.
     */
    private Camera.Size size;

    public CameraPreview(Activity activity, TextureView graphView, Handler handler) {
        this.graphView = graphView;
        this.handler = handler;
        tracePaint.setColor(Color.RED);
        tracePaint.setStyle(Paint.Style.STROKE);
        tracePaint.setStrokeWidth(4f);
    }

    /** Opens the camera through the helper (whose Surface shows the preview) and starts measuring. */
    public void startPreview(TextureView preview, CameraHelper helper) {
        // Clears the previous run so its samples and beats do not carry into the new bpm or trace.
        times.clear();
        reds.clear();
        smoothed.clear();
        beats.clear();
        below = false;
        start = -1;
        size = null;
        // If the helper reports failure, running stays false and every frame is ignored.
        running = helper.openCamera(this);
    }

    public void stopPreview() {
        running = false;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (!running || data == null) return;
        if (size == null) size = camera.getParameters().getPreviewSize();
        long now = SystemClock.elapsedRealtime();
        if (start < 0) start = now;
        addSample(now, redLevel(data, size.width, size.height));
        drawTrace();
        // running is cleared before posting, so MSG_OPEN_RESULT is sent only once even if more
        // frames are delivered.
        if (now - start >= MEASURE_MS) {
            running = false;
            handler.obtainMessage(MainActivity.MSG_OPEN_RESULT).sendToTarget();
        }
    }

    /** Mean red (0-255) of an NV21 frame: R = Y + 1.402 (V - 128), V from the interleaved VU plane. */
    static double redLevel(byte[] nv21, int width, int height) {
        int frame = width * height;
        long sum = 0;
        for (int y = 0; y < height; y++) {
            // The VU plane starts right after the width×height luma bytes, and each VU row serves
            // two luma rows.
            int uv = frame + (y >> 1) * width;
            for (int x = 0; x < width; x++) {
                int luma = nv21[y * width + x] & 0xff;
                // x & ~1 selects the V byte of the pair that two neighbouring pixels share.
                int v = (nv21[uv + (x & ~1)] & 0xff) - 128;
                int red = luma + (int) (1.402f * v);
                // Clamped to 0–255; for example luma 200 with a V byte of 200 gives 200 + 100 =
                // 300, which is counted as 255.
                sum += red < 0 ? 0 : Math.min(red, 255);
            }
        }
        return (double) sum / frame;
    }

    private void addSample(long now, double red) {
        times.add(now);
        reds.add(red);
        double s = 0;
        int n = Math.min(SMOOTH, reds.size());
        for (int i = reds.size() - n; i < reds.size(); i++) s += reds.get(i);
        double value = s / n;
        smoothed.add(value);
        // During the first second the sample is stored and smoothed but no beat is sought, so
        // below stays false.
        if (now - start < BASELINE_MS) return;

        double base = 0;
        int count = 0;
        // Averages the raw, unsmoothed red over samples no older than BASELINE_MS, walking back
        // from the newest; the current sample is always included, so count is at least 1.
        for (int i = times.size() - 1; i >= 0 && now - times.get(i) <= BASELINE_MS; i--) {
            base += reds.get(i);
            count++;
        }
        base /= count;
        // A beat is the first smoothed value at or above the baseline after one or more values
        // below it.
        if (value < base) {
            below = true;
        } else if (below) {
            below = false;
            // A rise within MIN_BEAT_MS of the last beat still resets below but adds no beat.
            if (beats.isEmpty() || now - beats.get(beats.size() - 1) >= MIN_BEAT_MS) {
                beats.add(now);
                // Two intervals are needed before reporting; for example beats at 0, 800, 1600 and
                // 2400 ms give 60000 × 3 / 2400 = 75 bpm.
                if (beats.size() >= 3) {
                    long span = beats.get(beats.size() - 1) - beats.get(0);
                    long bpm = Math.round(60000.0 * (beats.size() - 1) / span);
                    handler.obtainMessage(MainActivity.MSG_UPDATE_TEXT, String.valueOf(bpm)).sendToTarget();
                }
            }
        }
    }

    /** Draws the last smoothed red levels across the graph view, scaled to their range. */
    private void drawTrace() {
        // Skips drawing until the graph's surface exists, while samples are still collected.
        if (!graphView.isAvailable()) return;
        Canvas canvas = graphView.lockCanvas();
        if (canvas == null) return;
        canvas.drawColor(Color.WHITE);
        int from = Math.max(0, smoothed.size() - TRACE);
        double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
        for (int i = from; i < smoothed.size(); i++) {
            min = Math.min(min, smoothed.get(i));
            max = Math.max(max, smoothed.get(i));
        }
        float w = canvas.getWidth(), h = canvas.getHeight();
        // A flat trace would give a range of zero, so 1 is used instead and every point sits on
        // the bottom line.
        double range = max - min > 0 ? max - min : 1;
        Path path = new Path();
        for (int i = from; i < smoothed.size(); i++) {
            // The step is fixed at w/(TRACE-1); for example 60 points reach only 59/119 of the
            // width.
            float x = w * (i - from) / (TRACE - 1);
            // Maps min to h-8 and max to 8, which keeps an 8-pixel margin top and bottom and puts
            // the highest red at the top.
            float y = (float) (h - 8 - (h - 16) * (smoothed.get(i) - min) / range);
            if (i == from) path.moveTo(x, y); else path.lineTo(x, y);
        }
        canvas.drawPath(path, tracePaint);
        graphView.unlockCanvasAndPost(canvas);
    }
}
