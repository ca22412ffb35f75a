/*
 * Drives the app's first launch: the application's channel and base URL, the splash consent
 * dialog, and where its buttons and policy links lead. It also checks whether the main screen
 * shows the update popup, depending on the version the shared test server reports. Each test
 * builds a fresh SplashActivity or MainActivity through Robolectric. It calls idle() before
 * asserting on started activities, so posted work is processed first.
 */
package com.misaza.wallpaper;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.misaza.baseproject.Config;
import com.misaza.wallpaper.app.MyApplication;
import com.misaza.wallpaper.gdt.model.GDTChannelEnum;
import com.misaza.wallpaper.main.mvp.view.MainActivity;
import com.misaza.wallpaper.splash.RuleActivity;
import com.misaza.wallpaper.splash.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTest {

    /**
     * setup() runs create, start and resume, after which the consent dialog is expected to be the
     * latest dialog shown. The cast fails the test if that dialog is not an AlertDialog.
     */
    private AlertDialog startSplash(ActivityController<SplashActivity> controller) {
        controller.setup();
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    @Test
    public void startRunsTheAppLifecyclesAndShowsTheConsentDialog() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertEquals(GDTChannelEnum.OPPO, app.channel);
        // BASE_URL must begin with the URL that the runner put in a system property before the app
        // loaded. The URL manager must hold the same base URL.
        assertTrue(Config.BASE_URL.startsWith(AppTestRunner.server().url()));
        assertEquals(Config.BASE_URL, RetrofitUrlManager.getInstance().getBaseUrl());

        AlertDialog dialog = startSplash(Robolectric.buildActivity(SplashActivity.class));
        assertTrue(dialog.isShowing());
        assertEquals("用户协议和隐私政策概要", shadowOf(dialog).getTitle().toString());
    }

    @Test
    public void agreeOpensTheMainScreen() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class);
        // The positive button is the agree action.
        startSplash(splash).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();

        // getNextStartedActivity consumes the recorded intent. That same intent is then passed to
        // buildActivity, so MainActivity starts with the extras the splash gave it.
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewPager pager = main.findViewById(R.id.main_pager);
        // Four main pages are expected, and the page at index 3 must carry the expected title.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("我的", pager.getAdapter().getPageTitle(3));
    }

    @Test
    public void declineEndsTheApp() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class);
        startSplash(splash).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();

        assertTrue(splash.get().isFinishing());
        // Declining finishes the splash without starting any activity, so no intent is recorded.
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void policyLinksOpenTheirPages() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class);
        AlertDialog dialog = startSplash(splash);
        TextView message = dialog.findViewById(android.R.id.message);
        // Exactly two clickable spans are expected in the dialog message. The test treats the
        // second as the privacy link and the first as the user agreement.
        ClickableSpan[] links = ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class);
        assertEquals(2, links.length);

        // Each click records one started intent, and getNextStartedActivity returns them in click
        // order. This is why each intent is read right after its click.
        links[1].onClick(message);
        Intent privacy = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(RuleActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(Config.WEB_URL + "privacy.html", privacy.getStringExtra("url"));
        // privateRule is read with a default of false, so the assertion fails if the extra is
        // missing.
        assertTrue(privacy.getBooleanExtra("privateRule", false));

        links[0].onClick(message);
        Intent agreement = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(Config.WEB_URL + "useragreetment.html", agreement.getStringExtra("url"));
    }

    private PopupWindow updateDialogOfNewMainScreen() {
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // getLatestPopupWindow returns null when no popup was shown, which the no-update test
        // relies on.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void aNewerVersionOnTheServerShowsTheUpdateDialog() {
        // Version code 101 is set on the shared server. The finally block restores 100 with empty
        // texts, so later tests, which use the same server, see no newer version.
        server.setVersion(101, "1.0.1", "修复已知问题", "http://127.0.0.1/app.apk");
        try {
            PopupWindow dialog = updateDialogOfNewMainScreen();
            assertTrue(dialog.isShowing());
            assertEquals("发现新版本 1.0.1", ((TextView) dialog.getContentView().findViewById(R.id.tv_update_version)).getText().toString());
        } finally {
            server.setVersion(100, "1.0.0", "", "");
        }
    }

    @Test
    public void theInstalledVersionOnTheServerShowsNoDialog() {
        // With the server at its default version, the new main screen must show no popup at all.
        assertNull(updateDialogOfNewMainScreen());
    }
}
