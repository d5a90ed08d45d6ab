/*
 * Remembers the hosting activity on attach and opens whichever main activity ApiFactory holds
 * through goMain. When InitConfig reports that the privacy terms were not agreed, goMain first
 * swaps in the normal main activity. Subclasses implement requestStart, which onPermissionsResult
 * calls once a host is attached.
 */
package fi.qp.j.deal.heart.start.splash.base;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.jil.bridge.BridgeHelper;

import fi.qp.deal.heart.start.init.InitConfig;

import vk.w.b.key.ApiContext;
import vk.w.b.key.ApiFactory;

public abstract class StartBaseFragment extends Fragment {
    private static final String TAG = BridgeHelper.decrypt("", "");

    /**
     * Null until onAttach. goMain uses it to choose between starting from the activity and
     * starting a new task from the application context.
     */
    private AppCompatActivity hostActivity;

    private void startActivityNewTask(Class targetClazz) {
        // Starting from the application context needs FLAG_ACTIVITY_NEW_TASK because there is no
        // activity task to join.
        Intent intent = new Intent(ApiContext.getApplication(), targetClazz);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//startActivity之前必须设置Flag
        ApiContext.getApplication().startActivity(intent);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not an AppCompatActivity.
        hostActivity = (AppCompatActivity) context;
    }

    protected abstract void requestStart();


    /**
     * 进入主界面   需要提前设置MainActivity
     */
    public void goMain() {
        BridgeHelper.decrypt("", "");

        //如果隐私被放弃 直接跳正常主界面
        if (!InitConfig.isAgreed() && ApiFactory.getNorMainActivity() != null) {
            ApiFactory.setMainActivity(ApiFactory.getNorMainActivity());
        }

        if (hostActivity == null) {
            //表示当前不存在front的页面
            startActivityNewTask(ApiFactory.getMainActivity());
            return;
        }
        Intent intent = hostActivity.getIntent();
        if (intent != null) {
            String extra = intent.getStringExtra(BridgeHelper.decrypt("", ""));
            if (!TextUtils.isEmpty(extra)) {
                if (extra.startsWith(BridgeHelper.decrypt("", ""))) {
                    String[] parts = extra.split(BridgeHelper.decrypt("", ""));
                    if (parts.length > 1) {
                        if (!TextUtils.isEmpty(parts[1])) {
                            BridgeHelper.decrypt("", "");
                        }
                        BridgeHelper.decrypt("", "");
                    }
                    BridgeHelper.decrypt("", "");
                }
                BridgeHelper.decrypt("", "");
            }
        }

        // When the fragment is still added, the host starts the main screen and then finishes
        // itself. Otherwise a new task is started from the application context and the host is
        // left open.
        if (isAdded()) {
            startActivity(new Intent(hostActivity, ApiFactory.getMainActivity()));
            hostActivity.finish();
        } else {
            startActivityNewTask(ApiFactory.getMainActivity());
        }

    }


    public void onPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Without an attached host the result is ignored and requestStart does not run.
        if (hostActivity == null) {
            return;
        }
        requestStart();
    }
}
