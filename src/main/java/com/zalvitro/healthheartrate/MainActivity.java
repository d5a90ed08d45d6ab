/*
 * Runs the measuring screen. It asks for camera permission, hands a texture surface to the camera
 * helper and starts a graph preview. A 140 ms timer moves a progress bar from 0 to 100, and a
 * looping heartbeat sound plays when sound is enabled. The camera helper and preview both receive
 * uiHandler, which shows readings, reports camera errors, or on MSG_OPEN_RESULT passes the shown
 * text to the result screen and finishes. onResume starts the preview when the texture is ready,
 * and starts the timer, delayed animation and sound only once permission is granted; onPause
 * closes the camera, stops the preview, releases the player and cancels the timer.
 */
package com.zalvitro.healthheartrate;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Menu;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.zalvitro.healthheartrate.activity.CurrentStateActivity;
import com.zalvitro.healthheartrate.activity.GuideActivity;
import com.zalvitro.healthheartrate.databinding.ActivityHeartMainBinding;
import com.zalvitro.healthheartrate.ultis.AppSettings;

public class MainActivity extends AppCompatActivity
    implements ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Message codes for uiHandler: new text to show, measurement finished, and a camera failure
     * whose obj is logged.
     */
    public static final int MSG_UPDATE_TEXT = 1;
    public static final int MSG_OPEN_RESULT = 2;
    public static final int MSG_CAMERA_ERROR = 3;


    private ActivityHeartMainBinding binding;

    /**
     * Replaced by each startProgressTimer call and reused by progressRunnable to post its next
     * tick.
     */
    private Handler handler;
    private final int START_PROGRESS = 0;
    private final int MAX_PROGRESS = 100;
    private Runnable progressRunnable;
    /**
     * Current percentage. progressRunnable runs while it is at most MAX_PROGRESS, so 101 ticks (0
     * through 100) are shown, the last about 101 × 140 = 14140 ms after the timer starts.
     */
    int progress = 0;

    /**
     * Released and replaced at several points; null means no player is held.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    private boolean initialized = false;
    private boolean surfaceAttached = false;



    /**
     * Waits 4 seconds, then replays the heart animation at triple speed; the plain Handler binds
     * to the calling thread's looper, here the main thread via onResume.
     */
    private void scheduleHeartAnimation() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.aHeartBeat.playAnimation();
                binding.aHeartBeat.setSpeed(3.0f);
            }
        }, 4000);
    }

    /**
     * Releases the player and cancels pending progress ticks; nulling the field makes later code
     * create a fresh player instead of touching a released one.
     */
    private void stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (handler != null) {
            handler.removeCallbacks(progressRunnable);
        }
    }

    /**
     * Resets progress to 0 and posts the first tick after 140 ms on a new Handler, which
     * progressRunnable then uses for each following tick.
     */
    private void startProgressTimer () {
        progress = START_PROGRESS;
        handler = new Handler();
        handler.postDelayed(progressRunnable, 140);
    }

    private void playHeartbeatSound() {
        startProgressTimer();
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.heartbeat);
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        }
    }

    private CameraPreview cameraPreview;
    /**
     * Bound to the main looper, so every view update here runs on the UI thread whatever thread
     * posts the message.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_UPDATE_TEXT) {
                // Shows the string form of obj, so senders of this code must attach a non-null
                // object.
                binding.textView.setText(msg.obj.toString());
            }

            if (msg.what == MSG_OPEN_RESULT) {
                // The player is stopped only when sound is on, the same condition under which
                // onResume starts it.
                if (AppSettings.INSTANCE.isSoundOn(MainActivity.this)) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                }

                // The result screen gets whatever the text view shows at this moment, as a string
                // extra named bpm.
                String bpm = binding.textView.getText().toString();
                Intent intent = new Intent(MainActivity.this, CurrentStateActivity.class);
                intent.putExtra("bpm", bpm);
                startActivity(intent);
                // Finishing removes this screen, so going back from the result does not return to
                // a running measurement.
                finish();
            }
            if (msg.what == MSG_CAMERA_ERROR){
                Log.println(Log.WARN, "camera", msg.obj.toString());
                // Replaces the reading with a not-found message and stops the graph preview.
                binding.textView.setText(R.string.camera_not_found);
                cameraPreview.stopPreview();
            }
        }
    };
    /**
     * Field initializers run in order, so uiHandler, declared above, is already set when the
     * helper is built here.
     */
    private final CameraHelper cameraHelper = new CameraHelper(this, uiHandler);
    
    private void setupClickListeners() {
        binding.imgBack.setOnClickListener(v -> onBackClicked(v));
        
        // Stops the sound and the progress ticks before the guide opens so they do not continue
        // behind it; request code 100 gets no special handling in onActivityResult.
        binding.imgQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                // The timer handler only exists once the camera permission was granted
                if (handler != null) {
                    handler.removeCallbacks(progressRunnable);
                }
                Intent intent = new Intent(MainActivity.this, GuideActivity.class);
                startActivityForResult(intent, 100);
            }
        });
    }

    public void onBackClicked(View view) {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen flag hides the status bar; onWindowFocusChanged adds immersive flags on
        // top.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = ActivityHeartMainBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        Log.e("===== LUONG =====>", "onCreate");
        AppSettings.INSTANCE.logEvent(MainActivity.this, "measure_screen");

        setupClickListeners();

        // The field initializer always creates a player, so this releases that one before it is
        // replaced.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }

        mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.heartbeat);

        // The answer to request code 0 arrives later, so onResume's own permission check decides
        // whether the timer and sound start.
        ActivityCompat.requestPermissions(this,
                new String[]{android.Manifest.permission.CAMERA},0);

        // Stretches the animation view 2.8 times in width and 1.6 times in height before it first
        // plays.
        binding.aHeartBeat.setScaleX(2.8F);
        binding.aHeartBeat.setScaleY(1.6F);
        binding.aHeartBeat.playAnimation();

        // Each tick shows progress as, for example, "(37%)", moves the bar, increments to 38 and
        // reposts after 140 ms; once progress passes 100 it stops. It is built here so it exists
        // before onResume calls startProgressTimer.
        progressRunnable = new Runnable() {
            @Override
            public void run() {
                if (progress <= MAX_PROGRESS) {
                    binding.tvProgress.setText("("+progress+"%)");
                    binding.progressBar.setProgress(progress);
                    progress++;
                    handler.postDelayed(this, 140);
                } else {
                    handler.removeCallbacks(this);
                }
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("===== LUONG =====>", "onDestroy");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e("===== LUONG =====>", "onPause");

        // Closes the camera first, then stops the preview and binds a fresh CameraPreview to the
        // graph view; onResume replaces it again.
        cameraHelper.closeCamera();
        if (cameraPreview != null)
            cameraPreview.stopPreview();

        cameraPreview = new CameraPreview(this,
                binding.graphTextureView, uiHandler);

        // Because the player is released here, onResume must create a new one, which it does when
        // sound is on.
        stopPlayback();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Clearing first keeps repeated prepare calls from adding the menu items twice.
        menu.clear();
        getMenuInflater().inflate(R.menu.menu, menu);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 0: {
                // An empty result array counts as a denial, and only then is the
                // permission-required message shown.
                if (grantResults.length <= 0
                        || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Snackbar.make(findViewById(R.id.constraintLayout),
                            getString(R.string.cameraPermissionRequired),
                            Snackbar.LENGTH_LONG)
                            .show();
                }
            }
        }
    }



    @Override
    protected void onResume() {
        super.onResume();
        Log.e("===== LUONG =====>", "onResume");

        // Each resume creates a new preview bound to the graph view.
        cameraPreview = new CameraPreview(this,
                findViewById(R.id.graphTextureView), uiHandler);

        final TextureView preview = findViewById(R.id.textureView2);
        SurfaceTexture surfaceTexture = preview.getSurfaceTexture();
        // The preview starts only if the texture view already has its surface texture; otherwise
        // nothing starts in this call.
        if (surfaceTexture != null && !surfaceAttached) {
            Surface surface = new Surface(surfaceTexture);
            // A missing flash only shows a warning; the preview still starts.
            if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                Snackbar.make(findViewById(R.id.constraintLayout),
                        getString(R.string.noFlashWarning), Snackbar.LENGTH_LONG).show();
            }
            cameraHelper.setPreviewSurface(surface);
            cameraPreview.startPreview(preview, cameraHelper);
        }

        // On first launch the request made in onCreate may still be pending here, and then the
        // timer, animation and sound do not start.
        if (ContextCompat.checkSelfPermission(this,
                android.Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {

            startProgressTimer();
            scheduleHeartAnimation();

            if (AppSettings.INSTANCE.isSoundOn(MainActivity.this)) {
                // Any player left from onCreate is released before a new looping one is created
                // and started.
                if (mediaPlayer != null) mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(MainActivity.this, R.raw.heartbeat);
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        }
    }

    // Mode Fullscreen
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        View decorView = getWindow().getDecorView();
        // Sticky immersive mode hides the status and navigation bars again after the user swipes
        // them in.
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }


    /**
     * Rebuilds the preview, clears the reading, and restarts streaming only if the texture view's
     * surface texture exists; unlike onResume it shows no flash warning.
     */
    public void restartPreview() {
        cameraPreview = new CameraPreview(this,
               binding.graphTextureView ,uiHandler);
        // Setting an empty character range clears the text view.
        binding.textView.setText(new char[0], 0, 0);
        TextureView textureView = binding.textureView2;
        SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
        if (surfaceTexture != null) {
            Surface surface = new Surface(surfaceTexture);
            cameraHelper.setPreviewSurface(surface);
            cameraPreview.startPreview(textureView, cameraHelper);
        }
    }
}
