// Stand-in for the Alipay SDK's PayTask: pays nothing; answers resultStatus 6001 (not paid) unless a test set it.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private static String status = "6001";

    /** For tests only: the resultStatus the next payments answer with ("9000" = paid). */
    public static void setResultStatusForTest(String resultStatus) { status = resultStatus; }

    public PayTask(Activity activity) { }

    /**
     * The real SDK opens Alipay's payment flow and waits on the user. This stub returns at once,
     * ignores `orderInfo`, and answers only the status set by the test.
     */
    public String pay(String orderInfo) {
        return "resultStatus={" + status + "};memo={};result={}";
    }
}
