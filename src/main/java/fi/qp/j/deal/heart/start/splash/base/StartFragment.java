/*
 * Runs the splash sequence inside BaseWelcomActivity's container. On first entry it shows the
 * privacy dialog from ApiFactory and waits for confirm or cancel; otherwise it goes straight to
 * startInit. startInit picks a key by channel and asks InitConfig.fetchConfig for config. Each
 * callback except onNoAction runs some AppInit steps, then checkAndShowSplash, then clears the
 * pending fromNet task. checkAndShowSplash shows a splash ad through SplashAdHelper only when
 * InitConfig is ready or agreed and the external ad list is non-empty, and the ad flow and each of
 * its fallbacks end in goMain.
 */
package fi.qp.j.deal.heart.start.splash.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.jil.bridge.R;
import com.jil.bridge.databinding.LayoutWelcomFragmentBinding;
import com.jil.bridge.BridgeHelper;
import com.manager.agent.rd.externalconfig.ExternalConfig;

import channel.ChannelUtils;

import fi.qp.j.deal.heart.kep.BaseApplication;
import fi.qp.deal.heart.start.init.AppInit;
import fi.qp.deal.heart.start.init.InitConfig;

import privacy.PrivacyDialogFragment;

import vk.w.b.common.global.Env;
import vk.w.b.key.ApiContext;
import vk.w.b.key.ApiFactory;
import vk.w.b.key.HandleUtils;
import vk.w.b.key.SharedPreUtils;
import vk.w.b.um.UTJ;

public class StartFragment extends StartBaseFragment {
    private static final String TAG = BridgeHelper.decrypt("", "");

    private PrivacyDialogFragment privacyDialog;
    private LayoutWelcomFragmentBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept so showSplashAd can reach the ad container later.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_welcom_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The first-entry flag is written only in onConfirm, so cancelling leaves it unchanged.
        if (SharedPreUtils.getInstance().isFirstEnter()) {
            privacyDialog = ApiFactory.getPrivacyDialogFragment();
            // With no dialog registered, the fragment skips both consent and init and opens the
            // main screen.
            if (privacyDialog == null) {
                goMain();
                return;
            }
            //显示隐私弹窗
            privacyDialog.mShow(
                    getChildFragmentManager(),
                    BridgeHelper.decrypt("", ""),
                    new PrivacyDialogFragment.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            UTJ.OnMEvent(BridgeHelper.decrypt("", ""));
                            // The order is dismiss, persist the flag, then start init, so init
                            // never runs while the dialog is shown.
                            privacyDialog.diss();
                            SharedPreUtils.getInstance().setFirstEnter();
                            startInit(BridgeHelper.decrypt("", ""));
                        }

                        @Override
                        public void onCancel() {
                            // getActivity is null once the fragment is detached. Cancel closes the
                            // host without opening any main screen.
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        }
                    });
        } else {
            startInit(BridgeHelper.decrypt("", ""));
        }
    }

    public void startInit(String key) {
        String keyNow = key;
        int chanel = ChannelUtils.getChannel(ApiContext.getApplication());
        //按渠道替换key
        if (!Env.logSwitch) {
            switch (chanel) {
                case 102:
                    keyNow = BridgeHelper.decrypt("", "");
                    break;
                case 103:
                    keyNow = BridgeHelper.decrypt("", "");
                    break;
                case 104:
                    keyNow = BridgeHelper.decrypt("", "");
                    break;
                default:
                    break;

            }

        }
        new InitConfig().fetchConfig(keyNow, new InitConfig.InitCallback() {
            @Override
            public void onKeyA() {
                // onKeyA and onFallback run identical steps: initCore, initServices, the splash
                // check, and handler removal.
                AppInit.initCore(ApiContext.getApplication());
                AppInit.initServices(ApiContext.getApplication());
                checkSplashAfterInit();
                BridgeHelper.decrypt("", "");
                BridgeHelper.decrypt("", "");
                // Clears the fromNet task that BaseWelcomActivity.onPause may have posted, after
                // the splash check has been started.
                removeHandler();

            }

            @Override
            public void onNoAction() {
                // Skips all AppInit steps and the splash check and opens the main screen directly.
                // Unlike the other callbacks, it does not call removeHandler.
                goMain();
                BridgeHelper.decrypt("", "");
                BridgeHelper.decrypt("", "");
            }

            @Override
            public void onKeyC() {
                // Runs only initExtras, without the initCore and initServices calls made by onKeyA
                // and onFallback.
                AppInit.initExtras(ApiContext.getApplication());
                checkSplashAgain();
                BridgeHelper.decrypt("", "");
                BridgeHelper.decrypt("", "");
                removeHandler();
            }

            @Override
            public void onFallback() {
                AppInit.initCore(ApiContext.getApplication());
                AppInit.initServices(ApiContext.getApplication());
                checkSplashAfterInit();
                BridgeHelper.decrypt("", "");
                BridgeHelper.decrypt("", "");
                removeHandler();
            }
        });
    }

    public void showSplashAd() {
        BridgeHelper.decrypt("", "");
        UTJ.OnMEvent(BridgeHelper.decrypt("", ""));
        try {
            // A null or empty ad list, or any exception while reading it, sends the user straight
            // to the main screen, so missing ad config does not hold the splash open.
            if (ExternalConfig.getInstance().getAdConfigList() == null || ExternalConfig.getInstance().getAdConfigList().size() == 0) {
                goMain();
                UTJ.OnMEvent(BridgeHelper.decrypt("", ""));
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            UTJ.OnMEvent(BridgeHelper.decrypt("", ""));
            goMain();
            return;
        }
        UTJ.OnMEvent(BridgeHelper.decrypt("", ""));

        // binding.adContenaer comes from onCreateView, so this must run after the view exists. The
        // helper's completion callback leads to goMain.
        new SplashAdHelper().showSplash(getActivity(), binding.adContenaer, () -> onSplashDone());
    }

    private void onSplashDone() {
        goMain();
    }

    private void checkSplashAfterInit() {
        checkAndShowSplash();
    }

    private void checkSplashAgain() {
        checkAndShowSplash();
    }

    /**
     * Uses the same isHours check as BaseWelcomActivity.onResume to drop the delayed fromNet task.
     */
    private void removeHandler() {
        if (BaseApplication.Companion.isHours()) {
            HandleUtils.remove(BaseApplication.fromNet);
        }
    }


    @Override
    public void goMain() {
        super.goMain();
    }

    @Override
    public void onPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onPermissionsResult(requestCode, permissions, grantResults);
    }

    public void checkAndShowSplash() {
        // Either InitConfig flag allows the ad. When both are false the ad is skipped, and goMain
        // then also switches to the normal main activity, because isAgreed is false.
        if (InitConfig.isReady() || InitConfig.isAgreed()) {
            showSplashAd();
        } else {
            goMain();
        }
    }

    @Override
    public void requestStart() {
        // Reached from onPermissionsResult, so each permission answer re-runs the splash check.
        checkAndShowSplash();
        BridgeHelper.decrypt("", "");
    }


}
