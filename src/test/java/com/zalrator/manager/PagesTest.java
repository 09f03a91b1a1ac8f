/*
 * Tests the agreement pages, the feedback form and the full-screen ad page. The agreement and
 * feedback calls go to stub servers on okhttp's threads, so the tests poll the main looper with
 * real sleeps until the result shows. An interceptor added to OkGo's client records each form
 * posted, so the tests can check what was sent or that nothing was. The ad page is checked by
 * counting the ad label views added to the content frame.
 */
package com.zalrator.manager;

import static com.zalrator.manager.WifiInfoActivityTest.idle;
import static com.zalrator.manager.ui.home.HomeFragmentTest.answerEveryCallWithHtml;
import static com.zalrator.manager.ui.home.HomeFragmentTest.awaitCalls;
import static com.zalrator.manager.ui.home.HomeFragmentTest.stopCalls;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.zalrator.manager.base.ManagerApplication;
import com.zalrator.manager.config.TTAdManagerHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;

/** The agreement, feedback and full-screen ad pages. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    @After
    public void tearDown() throws InterruptedException {
        // Stops the stub calls and turns ads back on, because both are static and last across
        // tests.
        stopCalls();
        ManagerApplication.setShowAd(true);
    }

    /** Idles the main looper until the condition holds, for at most 10 s (the servers answer on okhttp's threads). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds of 50 ms give the 10 s limit; each round runs whatever an answer has
        // posted to the main looper.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle(0);
        }
        // Fails here with the final state if the 10 s ran out.
        assertTrue(condition.getAsBoolean());
    }

    private static Activity protocol(int type) {
        // The "type" extra chooses which page and title the screen loads.
        return Robolectric.buildActivity(ProtocolActivity.class, new Intent().putExtra("type", type)).setup().get();
    }

    /**
     * Searches depth first, the view itself before its children, and returns the first view of the
     * given type or null.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static ShadowWebView web(Activity activity) {
        // The web view may sit anywhere inside the web_view container, so it is found by type
        // rather than by id.
        return shadowOf((WebView) find(activity.findViewById(R.id.web_view), WebView.class));
    }

    /** The title and the HTML the page loaded into its web view. */
    private static String page(Activity activity) throws InterruptedException {
        ShadowWebView web = web(activity);
        // The HTML comes from a network answer, so the test waits until loadData has been called.
        await(() -> web.getLastLoadData() != null);
        assertEquals("text/html; charset=utf-8", web.getLastLoadData().mimeType);
        // Other than base64, the web view reads the data as a URL, where "#" ends it and "%" escapes.
        assertEquals("base64", web.getLastLoadData().encoding);
        // Returns the title and the decoded HTML joined by one space, so an empty title leaves the
        // string starting with a space.
        return ((TextView) activity.findViewById(R.id.title)).getText() + " "
                + new String(Base64.decode(web.getLastLoadData().data, Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    @Test
    public void userAgreementShowsServersHtml() throws Exception {
        // The stand-in server answers this file as the JSON's "data".
        String html = new String(Files.readAllBytes(Paths.get("stubs/server/data/user-agreement.html")), StandardCharsets.UTF_8);
        // The page must show the file's bytes unchanged, decoded as UTF-8.
        assertEquals("用户协议 " + html, page(protocol(1)));
    }

    @Test
    public void answerThatIsNoJsonLeavesThePageBlank() throws InterruptedException {
        // Makes every stub answer HTML instead of JSON.
        answerEveryCallWithHtml();
        Activity activity = protocol(1);
        awaitCalls();
        idle(0);
        // Null means loadData was never called: the answer that failed to parse was dropped, and
        // the screen is still open.
        assertEquals(null, web(activity).getLastLoadData());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void typeSelectsTitleAndPage() throws InterruptedException {
        // (?s) lets ".*" match across newlines in the HTML.
        assertTrue(page(protocol(2)).matches("(?s)隐私协议 .*<h3>Privacy Policy</h3>.*"));
        assertTrue(page(protocol(3)).matches("(?s)关于我们 .*<h3>About Us</h3>.*"));
        // Any other type: the user agreement without a title.
        assertTrue(page(protocol(0)).matches("(?s) .*<h3>User Agreement</h3>.*"));
    }

    /** Records each form the app posts. */
    private static List<String> forms() {
        // Copy-on-write, because the interceptor adds to the list on okhttp's threads while the
        // test reads it on the main thread.
        List<String> forms = new CopyOnWriteArrayList<>();
        // Swaps in a copy of OkGo's client that has the recording interceptor; the change lasts
        // past this test.
        OkGo.getInstance().setOkHttpClient(OkGo.getInstance().getOkHttpClient().newBuilder().addInterceptor(chain -> {
            // Only form-encoded bodies are recorded, as the URL followed by name=value pairs
            // joined by spaces.
            if (chain.request().body() instanceof FormBody) {
                FormBody form = (FormBody) chain.request().body();
                StringBuilder text = new StringBuilder(chain.request().url().toString());
                for (int i = 0; i < form.size(); i++) {
                    text.append(' ').append(form.name(i)).append('=').append(form.value(i));
                }
                forms.add(text.toString());
            }
            // The request goes on unchanged, so the stub server still answers it.
            return chain.proceed(chain.request());
        }).build());
        return forms;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void feedbackIsPostedThenScreenCloses() throws InterruptedException {
        List<String> forms = forms();
        Activity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        type(activity, R.id.edit_info, "网速很慢");
        type(activity, R.id.edit_contract, "13800000000");
        // The counters track length against each limit: 4 of 200 characters of feedback and 11 of
        // 20 for the contact.
        assertEquals("4/200", text(activity, R.id.tv_tip1));
        assertEquals("11/20", text(activity, R.id.tv_tip2));
        activity.findViewById(R.id.tv_submit).performClick();
        // The screen closes only after the server answers, so this waits for the call to finish.
        await(activity::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        assertEquals("[http://feedback.example/api/index/feedback content=网速很慢 contact=13800000000]", forms.toString());
    }

    @Test
    public void feedbackNeedsTextAndContact() throws InterruptedException {
        List<String> forms = forms();
        Activity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        activity.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入反馈信息", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.edit_contract, "13800000000");
        activity.findViewById(R.id.tv_submit).performClick();
        // A contact alone still gets the feedback prompt, because the feedback text is checked
        // first.
        assertEquals("请输入反馈信息", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.edit_contract, "");
        type(activity, R.id.edit_info, "网速很慢");
        // Clearing the contact field sets its counter back to 0/20.
        assertEquals("0/20", text(activity, R.id.tv_tip2));
        activity.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入联系方式", ShadowToast.getTextOfLatestToast());
        // Gives any request the time to reach the interceptor before the test checks that none was
        // posted.
        Thread.sleep(500);
        idle(0);
        assertTrue(forms.isEmpty());
        assertFalse(activity.isFinishing());
    }

    private static int adViews(Activity activity) {
        // Counts only the direct children of the content frame that are TextViews reading "广告".
        ViewGroup content = activity.findViewById(android.R.id.content);
        int count = 0;
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            count += child instanceof TextView && "广告".contentEquals(((TextView) child).getText()) ? 1 : 0;
        }
        return count;
    }

    @Test
    public void fullScreenAdPlaysOnceThenCloses() {
        // Starts the ad SDK wrapper, which the full-screen ad needs before it can be shown.
        TTAdManagerHolder.init(RuntimeEnvironment.getApplication());
        Activity main = WifiInfoActivityTest.home();
        main.findViewById(R.id.ll_show_video).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(FullAdActivity.class.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(FullAdActivity.class, intent).setup().get();
        idle(0);
        // Exactly one ad label after the first looper pass shows the ad was added once.
        assertEquals(1, adViews(activity));
        assertFalse(activity.isFinishing());
        // The page closes itself 3 s after showing the ad.
        idle(3000);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fullScreenAdClosesAtOnceWithAdsOff() {
        ManagerApplication.setShowAd(false);
        Activity activity = Robolectric.buildActivity(FullAdActivity.class).setup().get();
        // With ads off, the page finishes during setup, and no ad view appears even 3 s later.
        assertTrue(activity.isFinishing());
        idle(3000);
        assertEquals(0, adViews(activity));
    }
}
