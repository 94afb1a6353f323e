/*
 * Walks the help and settings screens from a new user's home screen. It checks the about page's
 * version text and the feedback form's empty-content toast and failing submission. It also checks
 * the disclaimer that holds back a preview until it is agreed and is not asked again, and a help
 * link that loads a bundled HTML asset into the browser screen. systemSettings is the shared path:
 * home, then settings, then system settings.
 */
package com.fensazo.wsjtds;

import android.app.Activity;
import android.webkit.WebView;

import com.fensazo.wsjtds.zt.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static com.fensazo.wsjtds.AppRun.text;
import static com.fensazo.wsjtds.AppRun.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HelpTest {

    /** Home → settings → system settings. */
    private static Activity systemSettings() {
        MainActivity main = AppRun.startAsNewUser();
        Activity settings = AppRun.tapAndFollow(main, R.id.gerenxhongxing);
        return AppRun.tapAndFollow(settings, R.id.ll_system_settings);
    }

    @Test
    public void aboutShowsTheVersion() {
        Activity about = AppRun.tapAndFollow(systemSettings(), R.id.setting_guanyu);
        assertEquals("版本 1.7.4", text(about, R.id.tv_about_version));
    }

    @Test
    public void feedbackIsCheckedThenSentAndTheRefusalIsShown() {
        Activity list = AppRun.tapAndFollow(systemSettings(), R.id.setting_yijian);
        // The title bar's right button on the feedback list opens the suggestion form.
        AppRun.tapTitleRight(list);
        Activity suggestion = AppRun.follow(list);
        AppRun.tap(suggestion, R.id.bt_suggest_comit);
        // Submitting with no content only shows this toast.
        assertEquals("建议内容不能为空哦", AppRun.latestToast());
        AppRun.tap(suggestion, R.id.Rb_suggest_ohter);
        assertEquals(R.id.Rb_suggest_ohter, ((android.widget.RadioGroup) suggestion.findViewById(R.id.rg_suggestion_type)).getCheckedRadioButtonId());
        type(suggestion, R.id.et_suggest_input, "希望增加更多模板");
        type(suggestion, R.id.et_suggest_address_input, "13800001111");
        AppRun.tap(suggestion, R.id.bt_suggest_comit);
        // With content and a contact filled in, the test waits for a toast starting with the
        // refusal text; the form stays open afterwards.
        AppRun.waitFor(() -> AppRun.latestToast().startsWith("提交失败"));
        assertFalse(suggestion.isFinishing());
    }

    @Test
    public void theDisclaimerIsShownOnceAndRemembered() {
        MainActivity main = AppRun.startAsNewUser();
        Activity set = AppRun.openFunction(main, 20);
        type(set, R.id.et_change_balance, "10");
        AppRun.tap(set, R.id.bt_previews);
        // The first preview tap starts nothing and shows the disclaimer dialog instead.
        assertNull(Shadows.shadowOf(set).getNextStartedActivity());
        AppRun.tap(AppRun.latestDialog().findViewById(R.id.tv_disclaimer_agree));
        AppRun.tap(set, R.id.bt_previews);
        AppRun.follow(set);
        // A screen opened afresh goes straight to the preview on the first tap, so the agreement
        // is remembered.
        Activity again = AppRun.openFunction(main, 20);
        type(again, R.id.et_change_balance, "10");
        AppRun.tap(again, R.id.bt_previews);
        AppRun.follow(again);
    }

    @Test
    public void aHelpLinkOpensTheBrowserOnItsPage() {
        Activity browser = AppRun.tapAndFollow(systemSettings(), R.id.yhxy);
        WebView web = browser.findViewById(R.id.web_browser);
        // The page is loaded by file URL from the app's assets under help.
        assertEquals("file:///android_asset/help/yhxy.html", Shadows.shadowOf(web).getLastLoadedUrl());
        assertTrue(text(browser, R.id.tv_title_tetxt).contains("用户协议"));
    }
}
