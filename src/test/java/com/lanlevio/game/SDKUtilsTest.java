/*
 * Robolectric tests that drive SDKUtils through a freshly built MainActivity. They check results
 * through log lines under the YZXSDK and ZCProxy tags and through the token YZXSDK keeps.
 */
package com.lanlevio.game;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.EditText;

import com.lanlevio.platfrom.core.YZXSDK;
import com.lanlevio.platfrom.core.plugin.analytics.YZXAnalyticsParams;
import com.lanlevio.platfrom.core.plugin.pay.YZXPayParams;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SDKUtilsTest {
    private ActivityController<MainActivity> game;
    private final SDKUtils sdk = SDKUtils.getInstance();

    @Before
    public void start() {
        game = Robolectric.buildActivity(MainActivity.class).setup();
        // Advances the main looper by one second, so that work posted during setup, including
        // delayed posts, runs before the asserts.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static String logs(String tag) {
        return ShadowLog.getLogsForTag(tag).toString();
    }

    /**
     * Fills the EditText that the login dialog places in its custom view container, taps OK, and
     * then idles so the login callbacks run.
     */
    private void login(String name) {
        sdk.login();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0)).setText(name);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void initThenLifecycleReachesZc() {
        assertTrue(logs("YZXSDK").contains("onResult 1"));
        game.pause().stop().restart().resume();
        // (?s) lets .* cross the line breaks between log entries, so all four calls must appear
        // and in this order.
        assertTrue(logs("ZCProxy").matches("(?s).*onZCPause.*onZCStop.*onZCRestart.*onZCResume.*"));
    }

    @Test
    public void loginAndLogout() {
        login("alice");
        assertEquals("alice", YZXSDK.getInstance().getNTToken().getSdkUserID());
        sdk.logout();
        assertNull(YZXSDK.getInstance().getNTToken());
        // The blank name trims to empty, so the dialog reports a login failure instead of a
        // success.
        login(" ");
        assertTrue(logs("YZXSDK").contains("onResult 5"));
    }

    @Test
    public void payIsOrderedAndUnpaid() {
        login("bob");
        sdk.pay(new YZXPayParams("p1", "Gems", 600, "r1", "Hero", "s1", "North"));
        // The price of 600 fen must appear as order_amount=6, and the order ID must begin with the
        // logged-in name "bob" followed by "_".
        assertTrue(logs("ZCProxy").matches("(?s).*order=bob_.*order_amount=6, .*product_quantity=1, callback=http://localhost.*"));
        // The payment request is answered as unpaid, and the test expects code 11 to be logged.
        assertTrue(logs("YZXSDK").contains("onResult 11"));
    }

    @Test
    public void onlyRoleEventsReachZc() {
        sdk.submit(new YZXAnalyticsParams("1", "r1", "Hero", "2", "s1", "North", "50"));
        assertFalse(logs("ZCProxy").contains("reportRoleInfo"));
        // Only an event of type "3" is expected to produce a role report; type "1" produces none.
        sdk.submit(new YZXAnalyticsParams("3", "r1", "Hero", "2", "s1", "North", "50"));
        assertTrue(logs("ZCProxy").contains("game_name=Game Shell"));
    }

    @Test
    public void exitAndBackPressFinish() {
        sdk.exit();
        assertTrue(game.get().isFinishing());
        // A second activity is built because the first is already finishing; its back press must
        // finish it through the proxy.
        MainActivity other = Robolectric.buildActivity(MainActivity.class).setup().get();
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }
}
