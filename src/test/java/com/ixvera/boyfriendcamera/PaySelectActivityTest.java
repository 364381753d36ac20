/*
 * Tests plan selection and payment. PaySelectActivity marks the chosen plan card and, on submit,
 * starts PayActivity with the plan's price in the money extra. PayActivity's submit goes through
 * PayTask, whose recorded order info and result status the tests read and set. The result status
 * 6001 gives the cancel toast and 9000 gives the success toast, and the tests restore 6001 after
 * use.
 */
package com.ixvera.boyfriendcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.ixvera.boyfriendcamera.ui.home.activity.PayActivity;
import com.ixvera.boyfriendcamera.ui.home.activity.PaySelectActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaySelectActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestSupport.startServer();
    }

    /**
     * Clicks one card and then submit, and returns the PayActivity intent; the payment screen
     * itself is only recorded, not started.
     */
    private static Intent choosePlan(int card) {
        PaySelectActivity activity = Robolectric.buildActivity(PaySelectActivity.class).setup().get();
        TestSupport.click(activity.findViewById(card));
        TestSupport.click(activity.findViewById(R.id.llyt_submit));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void planOneIsHighlightedAloneAndOpensPaymentOf298() {
        PaySelectActivity activity = Robolectric.buildActivity(PaySelectActivity.class).setup().get();
        TestSupport.click(activity.findViewById(R.id.rlyt1));

        // Choosing card 1 shows its tick and hides the other two, so exactly one plan is marked.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_select1).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_select2).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_select3).getVisibility());
        TestSupport.click(activity.findViewById(R.id.llyt_submit));

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), next.getComponent().getClassName());
        // Prices travel as strings: plan one is 298 and plan three is 418.
        assertEquals("298", next.getStringExtra("money"));
    }

    @Test
    public void planThreePaysType10AndOnlyAPaidAnswerCountsAsSuccess() throws Exception {
        Intent payment = choosePlan(R.id.rlyt3);
        assertEquals("418", payment.getStringExtra("money"));
        PayActivity activity = Robolectric.buildActivity(PayActivity.class, payment).setup().get();

        TestSupport.click(activity.findViewById(R.id.tv_submit));
        TestSupport.waitUntil(() -> "支付取消！".equals(ShadowToast.getTextOfLatestToast()));
        // The order sent to PayTask carries type=10 for plan three, while plan two sends type=20,
        // as the last test checks.
        assertTrue(PayTask.getLastOrderInfoForTest().contains("type=10"));

        // 9000 is the status that PayActivity must treat as paid, and only that status leads to
        // the success toast.
        PayTask.setResultStatusForTest("9000");
        try {
            TestSupport.click(activity.findViewById(R.id.tv_submit));
            TestSupport.waitUntil(() -> "支付成功！".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // The status is restored in finally, so that a failed wait still leaves PayTask's
            // shared status at 6001 for the other tests.
            PayTask.setResultStatusForTest("6001");
        }
    }

    @Test
    public void otherPlansPayType20() throws Exception {
        PayActivity activity = Robolectric.buildActivity(PayActivity.class, choosePlan(R.id.rlyt2)).setup().get();
        TestSupport.click(activity.findViewById(R.id.tv_submit));
        TestSupport.waitUntil(() -> "支付取消！".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(PayTask.getLastOrderInfoForTest().contains("type=20"));
    }
}
