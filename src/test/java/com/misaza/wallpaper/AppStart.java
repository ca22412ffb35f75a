package com.misaza.wallpaper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): the host's part. It starts the app from the launcher activity in
 * the manifest, against the server stand-in, answers the consent dialog, and prints what the screens
 * show.
 */
public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = start(launcher);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        print("dialog", shadowOf(dialog).getTitle() + "\n" + message.getText());
        for (ClickableSpan link : ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class)) {
            link.onClick(message);
            Activity rule = start(shadowOf(splash).getNextStartedActivity());
            String url = shadowOf((WebView) rule.findViewById(R.id.web_view)).getLastLoadedUrl();
            print(text(rule.findViewById(R.id.tv_title)), url + " -> " + page(url));
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Activity main = start(shadowOf(splash).getNextStartedActivity());
        ViewPager pager = main.findViewById(R.id.main_pager);
        StringBuilder tabs = new StringBuilder();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            tabs.append(pager.getAdapter().getPageTitle(i)).append(i + 1 < pager.getAdapter().getCount() ? " | " : "");
        }
        print("main", tabs.toString());
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String child = text(((ViewGroup) view).getChildAt(i));
                texts.append(texts.length() > 0 && !child.isEmpty() ? " | " : "").append(child);
            }
        }
        return texts.toString();
    }

    /** The page as the WebView would get it from the server. */
    private static String page(String url) throws Exception {
        try (InputStream in = new URL(url).openStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            String html = scanner.useDelimiter("\\A").next();
            return html.substring(html.indexOf("<title>") + 7, html.indexOf("</title>"));
        }
    }

    private static void print(String screen, String shows) {
        System.out.println("== " + screen + "\n" + shows + "\n");
    }
}
