/*
 * Stand-in for the Alipay SDK's PayTask, which can't be had here. A billing service is not rebuilt:
 * this one answers every order unpaid (resultStatus 6001, cancelled by the user). Only a test may
 * set another answer, with setResultStatusForTest, and read the order it was handed last.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static volatile String sResultStatus = "6001";
    private static volatile String sLastOrderInfo;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        sLastOrderInfo = orderInfo;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", sResultStatus);
        return result;
    }

    /** For tests only: the resultStatus that the following payments answer. */
    public static void setResultStatusForTest(String resultStatus) {
        sResultStatus = resultStatus;
    }

    /** For tests only: the order string of the last payment. */
    public static String getLastOrderInfoForTest() {
        return sLastOrderInfo;
    }
}
