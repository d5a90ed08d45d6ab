/*
 * Maps the ad SDK's ecpm info and error codes onto the app's CommonInfo and CommonError beans for
 * reporting. Both methods are static and keep no state.
 */
package convert;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import vk.w.b.network.bean.CommonError;
import vk.w.b.network.bean.CommonInfo;

/**
 * Turns the ad SDK's show info and errors into the app's report beans.
 */
public final class EventConverter {
    private EventConverter() {
    }

    /** The shown ad's network, network slot id, ecpm and bidding type; empty without info. */
    public static CommonInfo fromEcpm(MediationAdEcpmInfo info) {
        CommonInfo commonInfo = new CommonInfo();
        if (info != null) {
            commonInfo.setAdNetworkPlatformName(info.getSdkName());
            commonInfo.setAdNetworkRitId(info.getSlotId());
            commonInfo.setEcpm(info.getEcpm());
            commonInfo.setBiddingType(info.getReqBiddingType());
        }
        return commonInfo;
    }

    public static CommonError toError(int code, String message) {
        // The code is turned into a string, and the last two fields are empty strings.
        return new CommonError(String.valueOf(code), message, "", "");
    }
}
