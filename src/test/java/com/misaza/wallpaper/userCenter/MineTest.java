/*
 * Checks two user-center flows through AppTest's helpers: an author's page with its name and first
 * list of wallpapers, and the feedback form. The form's submission is read back from the fake
 * server that AppTest provides.
 */
package com.misaza.wallpaper.userCenter;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.misaza.wallpaper.AppTest;
import com.misaza.wallpaper.R;
import com.misaza.wallpaper.bean.WpModel;
import com.misaza.wallpaper.home.mvp.view.fragment.WpTypeFragment;
import com.misaza.wallpaper.lookup.mvp.view.activity.LookUpActivity;
import com.misaza.wallpaper.main.mvp.view.MainActivity;
import com.misaza.wallpaper.userCenter.view.FeedbackActivity;
import com.misaza.wallpaper.userCenter.view.UserCenterFragment;
import com.misaza.wallpaper.userCenter.view.UserInfoFragment;
import com.misaza.wallpaper.userCenter.view.UserWpInfoActivity;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MineTest extends AppTest {

    /**
     * Opens MainActivity and returns the recycler view of its pager page at index 3, the
     * UserCenterFragment with the user-center rows.
     */
    static RecyclerView mine() {
        UserCenterFragment mine = page(start(MainActivity.class).getWindow().getDecorView(), R.id.main_pager, 3);
        return mine.getView().findViewById(R.id.recycler_view);
    }

    @Test
    public void authorPageShowsTheAuthorAndTheirWallpapers() {
        // Opens the author page with arguments 1 and 502. Its UserInfoFragment sits in fl_frag,
        // and the first page of that fragment's pager is a WpTypeFragment holding 20 wallpapers.
        UserWpInfoActivity.start(host(), 1, 502);
        UserWpInfoActivity author = startNext(UserWpInfoActivity.class);
        UserInfoFragment info = (UserInfoFragment) author.getSupportFragmentManager().findFragmentById(R.id.fl_frag);
        assertEquals("小鹿", text(info.getView(), R.id.tv_name));
        WpTypeFragment statics = page(info.getView(), R.id.viewpager, 0);
        assertEquals(20, data(list(statics.getView())).size());
    }

    @Test
    public void feedbackReachesTheServer() {
        // Row 4 of the user center opens the feedback form.
        tap(mine(), 4, 0);
        FeedbackActivity form = startNext(FeedbackActivity.class);
        ((EditText) form.findViewById(R.id.et_content)).setText("希望多一些风景壁纸");
        ((EditText) form.findViewById(R.id.et_contact)).setText("qq 12345");
        form.findViewById(R.id.tv_submit).performClick();
        idle();

        // The newest request the fake server recorded, as a map of form fields. Its app name, text
        // and contact show that the form sends what was typed under those keys.
        Map<String, String> last = server.feedback().get(server.feedback().size() - 1);
        assertEquals("herowallpaper", last.get("appName"));
        assertEquals("希望多一些风景壁纸", last.get("feedback"));
        assertEquals("qq 12345", last.get("contact"));
        // Success ends with a toast, and the form closes itself.
        assertEquals("提交成功，感谢您的反馈", toastText());
        assertTrue(form.isFinishing());
    }
}
