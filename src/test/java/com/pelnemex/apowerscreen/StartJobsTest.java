/*
 * Tests the launch path through SplashActivity: the launcher intent, the policy dialog found by
 * the tag "policy", the web page its links open and the two-second delay before the next screen,
 * then the preference and channel rules behind them. launch() resolves the launcher activity from
 * the manifest and drains the main looper without moving its clock, and later steps advance the
 * clock with idleMainLooper to pass the delay. Started screens are read in order through
 * nextStarted. SPUtils is cleared before each test because its values survive between tests.
 */
package com.pelnemex.apowerscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Looper;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.SPUtils;
import com.pelnemex.apowerscreen.base.session.SessionHolder;
import com.pelnemex.apowerscreen.base.session.TermsUtils;
import com.pelnemex.apowerscreen.storage.PolicyUrls;
import com.pelnemex.apowerscreen.ui.bind.DeviceBindActivity;
import com.pelnemex.apowerscreen.ui.main.MainActivity;
import com.pelnemex.apowerscreen.ui.splash.SplashActivity;
import com.pelnemex.apowerscreen.ui.web.WebActivity;
import com.pelnemex.apowerscreen.widget.SquareLayout;
import com.pelnemex.common.DeviceInfo;
import com.pelnemex.server.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.util.concurrent.TimeUnit;

/** J1 start and splash, J2 policy dialog, J3 web page, then the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    /**
     * Kept so a test can change server state, such as unbinding this device, and read the server's
     * request log.
     */
    private static final StandInServer SERVER = TestServer.get();

    @Before
    public void clearPrefs() {
        SPUtils.getInstance().clear();
    }

    /**
     * Builds the splash from the MAIN/LAUNCHER intent a home screen would send, with the component
     * the package manager resolves, so the manifest's launcher entry is what starts it.
     */
    private static SplashActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        launcher.setComponent(app.getPackageManager().resolveActivity(launcher, 0).activityInfo.getComponentName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Runs the tasks already due on the main looper, such as the dialog fragment's
        // transaction, without moving the clock, so the two-second delay has not yet passed.
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Returns null when terms are disabled, since the splash then adds no fragment under the
     * "policy" tag.
     */
    private static DialogFragment policy(SplashActivity splash) {
        return (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("policy");
    }

    /**
     * Idles after the click so work the click posts has run before the test checks its effect.
     */
    private static void click(DialogFragment policy, int id) {
        policy.requireView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void j1SplashWaitsTwoSecondsThenOpensBindingGuide() {
        TermsUtils.disableTermsDialog();
        SplashActivity splash = launch();
        assertNull(policy(splash));
        // Nothing starts at 1900 ms, and at 2000 ms the binding guide opens and the splash
        // finishes, so the delay is exactly two seconds.
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        assertNull(nextStarted());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(DeviceBindActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void j2PolicyDialogFullScreenLinksAndAgree() {
        SplashActivity splash = launch();
        DialogFragment policy = policy(splash);
        Dialog dialog = policy.requireDialog();
        assertTrue(dialog.isShowing());
        View screen = splash.getWindow().getDecorView();
        // The dialog's window matches the activity's window in both dimensions, so it fills the
        // screen.
        assertEquals(screen.getWidth(), dialog.getWindow().getDecorView().getWidth());
        assertEquals(screen.getHeight(), dialog.getWindow().getDecorView().getHeight());
        // Back leaves the dialog showing, so only the agree or disagree buttons close it.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        click(policy, R.id.tv_policy);
        Intent web = nextStarted();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(PolicyUrls.getPrivacyUrl(), web.getStringExtra("url_key"));
        assertEquals(splash.getString(R.string.not_translate_privacy_policy_full), web.getStringExtra("title_key"));
        click(policy, R.id.tv_service);
        web = nextStarted();
        assertEquals(PolicyUrls.getTermsUrl(), web.getStringExtra("url_key"));
        assertEquals(splash.getString(R.string.not_translate_terms_of_service_full), web.getStringExtra("title_key"));
        // Agreeing closes the dialog and records the choice, so shouldShowTerms turns false. Two
        // more seconds then open the binding guide.
        click(policy, R.id.tv_agree);
        assertFalse(dialog.isShowing());
        assertFalse(TermsUtils.shouldShowTerms(splash));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(DeviceBindActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void j3WebPageFromPolicyLinkLoadsShowsProgressAndWalksBack() {
        click(policy(launch()), R.id.tv_service);
        WebActivity web = Robolectric.buildActivity(WebActivity.class, nextStarted()).setup().get();
        WebView view = web.findViewById(R.id.webview);
        ShadowWebView shadow = shadowOf(view);
        assertEquals(PolicyUrls.getTermsUrl(), shadow.getLastLoadedUrl());
        // ShadowWebView keeps no history of its own, so entries are pushed to model a first page
        // and later a second one, leaving one step to go back.
        shadow.pushEntryToHistory(PolicyUrls.getTermsUrl());
        // The clients the activity set are called by hand. The page title does not replace the
        // title from the intent, and a finished page hides the progress bar.
        shadow.getWebChromeClient().onReceivedTitle(view, "Page");
        shadow.getWebViewClient().onPageFinished(view, PolicyUrls.getTermsUrl());
        assertFalse(web.findViewById(R.id.progressbar).isShown());
        assertEquals(web.getString(R.string.not_translate_terms_of_service_full), title(web));
        shadow.pushEntryToHistory("https://www.screen-app.example/next");
        // Starting the second page shows the progress bar again.
        shadow.getWebViewClient().onPageStarted(view, "https://www.screen-app.example/next", null);
        assertTrue(web.findViewById(R.id.progressbar).isShown());
        // With history behind it, back steps the WebView back once and keeps the activity; the
        // second back has no history left and finishes it.
        web.onBackPressed();
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(web.isFinishing());
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    private static String title(WebActivity web) {
        return ((TextView) web.findViewById(R.id.tv_title)).getText().toString();
    }

    /**
     * Opens WebActivity directly with the privacy URL and the given title extra; a null title lets
     * the page's own title be shown.
     */
    private static WebActivity web(String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url_key", PolicyUrls.getPrivacyUrl()).putExtra("title_key", title);
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    @Test
    public void webTitleFromPageAndSslErrorsCancelled() {
        WebActivity web = web(null);
        WebView view = web.findViewById(R.id.webview);
        ShadowWebView shadow = shadowOf(view);
        shadow.getWebChromeClient().onReceivedTitle(view, "Privacy page");
        assertEquals("Privacy page", title(web));
        // A one-element array lets the anonymous handler record the cancel, since inner classes
        // can only capture effectively final locals.
        boolean[] cancelled = new boolean[1];
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void cancel() {
                cancelled[0] = true;
            }
        };
        // The error is cancelled in both cases. The default channel shows no dialog, while the
        // "google" channel also shows one.
        SslError error = new SslError(SslError.SSL_UNTRUSTED, (SslCertificate) null, PolicyUrls.getPrivacyUrl());
        shadow.getWebViewClient().onReceivedSslError(view, handler, error);
        assertTrue(cancelled[0]);
        assertNull(ShadowDialog.getLatestDialog());
        SessionHolder.Companion.setChannel("google");
        cancelled[0] = false;
        shadow.getWebViewClient().onReceivedSslError(view, handler, error);
        assertTrue(cancelled[0]);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void keyGuideDoneOpensMainScreen() {
        TermsUtils.disableTermsDialog();
        // Once keyGuide is true, the splash opens MainActivity after the delay instead of the
        // binding guide.
        SPUtils.getInstance().put("keyGuide", true);
        launch();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void termsUnsettledWaitAndDisagreeOnlyChecksBind() throws Exception {
        SplashActivity splash = launch();
        // Unbinding this device on the server makes the bind check answer false.
        SERVER.unbindDevice(DeviceInfo.getDeviceId(splash));
        // While the policy dialog is open nothing starts, even after three seconds.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(nextStarted());
        click(policy(splash), R.id.tv_no);
        // The bind check runs off the main thread, so this polls up to 100 times at 50 ms for
        // keyIsBind to be written. The default of true in the next read makes a missing key fail
        // the check.
        for (int i = 0; i < 100 && !SPUtils.getInstance().contains("keyIsBind"); i++) Thread.sleep(50);
        assertFalse(SPUtils.getInstance().getBoolean("keyIsBind", true));
        assertTrue(SERVER.requests().stream().anyMatch(r -> r.path.endsWith("/user/check-bind")));
        // Disagreeing only checks binding: no screen starts, the dialog stays up and the terms are
        // still due.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(nextStarted());
        assertTrue(policy(splash).requireDialog().isShowing());
        assertTrue(TermsUtils.shouldShowTerms(splash));
    }

    @Test
    public void orientationMode1UsesPortraitLayouts() {
        // Stored mode 1 puts a SquareLayout around the anchor in both the splash and WebActivity,
        // while the web page still gets its title and URL.
        SPUtils.getInstance().put("keyOrientationMode", 1);
        TermsUtils.disableTermsDialog();
        assertTrue(launch().findViewById(R.id.sub_left_anchor).getParent() instanceof SquareLayout);
        WebActivity web = web("Privacy");
        assertTrue(web.findViewById(R.id.sub_left_anchor).getParent() instanceof SquareLayout);
        assertEquals("Privacy", title(web));
        assertEquals(PolicyUrls.getPrivacyUrl(), shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
