/*
 * A lazily created singleton that sends client-side bidding results to a GDT IBidding object.
 * getInstance checks the volatile field, then checks again under the class lock, so only one
 * instance is made. Both reports return at once when the bidding object is null.
 */
package com.dalletra.mj;

import com.qq.e.comm.pi.IBidding;

import java.util.HashMap;
import java.util.Map;

/**
 * 客户端竞价结果回传优量汇（GDT）
 */
public class MJEventUpload {
    private static volatile MJEventUpload sInstance;

    private MJEventUpload() {
    }

    public static MJEventUpload getInstance() {
        if (sInstance == null) {
            synchronized (MJEventUpload.class) {
                if (sInstance == null) {
                    sInstance = new MJEventUpload();
                }
            }
        }
        return sInstance;
    }

    /**
     * 竞价胜出：按胜出价格扣费
     */
    public void successEventReport(IBidding bidding, double price) {
        if (bidding == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // The cast drops the fraction, so a price of 12.9 is sent as 12.
        map.put(IBidding.EXPECT_COST_PRICE, (int) price);
        bidding.sendWinNotification(map);
    }

    /**
     * 竞价失败：上报胜出价格、失败原因和胜出方
     */
    public void lossEventReport(IBidding bidding, double winPrice, int lossReason, int adnId) {
        if (bidding == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put(IBidding.WIN_PRICE, (int) winPrice);
        map.put(IBidding.LOSS_REASON, lossReason);
        // The winner's id is sent as a string.
        map.put(IBidding.ADN_ID, String.valueOf(adnId));
        bidding.sendLossNotification(map);
    }
}
