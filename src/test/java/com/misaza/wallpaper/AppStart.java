/*
 * Walks the app from its launcher activity the way a user would and prints each screen. It follows
 * every link in the consent dialog to the page it opens and fetches that page's title. It then
 * accepts the dialog, lists the main tabs, opens the first wallpaper of the first home tab and
 * prints the viewer's first row.
 */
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.misaza.wallpaper.home.mvp.view.fragment.HomeFragment;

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
        // The launch intent comes from the manifest, so the test follows whichever activity is
        // declared as the launcher.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = start(launcher);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        print("dialog", shadowOf(dialog).getTitle() + "\n" + message.getText());
        // Each clickable span in the message is tapped in turn, and the activity it starts is
        // taken from the splash screen's queue of started activities.
        for (ClickableSpan link : ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class)) {
            link.onClick(message);
            Activity rule = start(shadowOf(splash).getNextStartedActivity());
            String url = shadowOf((WebView) rule.findViewById(R.id.web_view)).getLastLoadedUrl();
            print(describe(rule.findViewById(R.id.tv_title)), url + " -> " + webPage(url));
        }
        // After accepting, the next activity the splash screen asked to start is taken as the main
        // screen.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Activity main = start(shadowOf(splash).getNextStartedActivity());
        // Lets main-thread work scheduled within the next 600 ms run before the tabs are read.
        idleFor(600);
        ViewPager pager = main.findViewById(R.id.main_pager);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            Fragment tab = page(main.getWindow().getDecorView(), R.id.main_pager, i);
            print("main: " + pager.getAdapter().getPageTitle(i), describe(tab.getView()));
        }
        HomeFragment statics = page(main.getWindow().getDecorView(), R.id.main_pager, 0);
        // Taps row 0 of the list on the first page of the first home tab.
        tap(list(page(statics.getView(), R.id.viewpager, 0).getView()), 0, 0);
        Activity viewer = start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        idleFor(200);
        print("viewer", describe(row(list(viewer.getWindow().getDecorView()), 0)));
    }

    /** The texts a screen shows, and how many rows its lists show. */
    private static String describe(View view) {
        // Hidden or gone views contribute nothing, and neither do their children.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            return "[" + ((RecyclerView) view).getAdapter().getItemCount() + " rows]";
        }
        if (view instanceof ViewPager) {
            return ((ViewPager) view).getChildCount() > 0 ? describe(((ViewPager) view).getChildAt(0)) : "";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String child = describe(((ViewGroup) view).getChildAt(i));
                // Non-empty child texts are joined with | separators, e.g. a title and a list give
                // "Title | [20 rows]".
                texts.append(texts.length() > 0 && !child.isEmpty() ? " | " : "").append(child);
            }
        }
        return texts.toString();
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The class is resolved from the intent's component name, so any activity the app starts
        // can be built without knowing its type in advance.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The page as the WebView would get it from the server. */
    private static String webPage(String url) throws Exception {
        try (InputStream in = new URL(url).openStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            // The \A delimiter makes next return the whole stream as one token.
            String html = scanner.useDelimiter("\\A").next();
            // Adding 7, the length of <title>, skips the tag, e.g. <title>Terms</title> gives
            // Terms.
            return html.substring(html.indexOf("<title>") + 7, html.indexOf("</title>"));
        }
    }

    private static void print(String screen, String shows) {
        System.out.println("== " + screen + "\n" + shows + "\n");
    }
}
