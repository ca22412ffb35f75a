/*
 * Shows the user center screen as a vertical list with a header and four text rows, and routes a
 * row tap to the downloads screen, a web page shown by RuleActivity, or the feedback screen. The
 * layout is inflated in onCreateView; onViewCreated then finds the list, builds the adapter from
 * string resources and wires the click handler, so the list exists only once the view has been
 * created.
 */
package com.misaza.wallpaper.userCenter.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.misaza.baseproject.Config;
import com.misaza.wallpaper.R;
import com.misaza.wallpaper.splash.RuleActivity;
import com.misaza.wallpaper.userCenter.adapter.UserCenterAdapter;

import java.util.ArrayList;
import java.util.List;

public class UserCenterFragment extends Fragment {

    private RecyclerView mRecyclerView;
    private UserCenterAdapter mAdapter;

    public UserCenterFragment() {

    }

    public static UserCenterFragment newInstance() {
        return new UserCenterFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_user_center, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = view.findViewById(R.id.recycler_view);

        // Titles are added in the order the click switch expects: position 0 is downloads and 3 is
        // feedback, so reordering here means reordering the cases too.
        List<String > titleList = new ArrayList<>();
        titleList.add(getContext().getString(R.string.my_download));
        titleList.add(getContext().getString(R.string.private_policy));
        titleList.add(getContext().getString(R.string.user_agreement));
        titleList.add(getContext().getString(R.string.feedback));
        mAdapter = new UserCenterAdapter(R.layout.item_user_center,titleList);
        // The list's parent is passed only so the header gets that parent's layout params; with
        // false it is not attached there, and the adapter places it above the rows.
        View headerView = getLayoutInflater().inflate(R.layout.user_center_header,
                (ViewGroup) mRecyclerView.getParent(), false);
        mAdapter.addHeaderView(headerView);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (position) {
                    case 0: //我的下载
                        UserWpInfoActivity.launch(getActivity(), 0, 0L);
                        break;
                    case 1: //隐私政策
                        // The boolean extra tells RuleActivity which document it is showing: true
                        // here for the privacy page, false for the user agreement below; both URLs
                        // are built on Config.WEB_URL.
                        String url = Config.WEB_URL + "privacy.html";
                        Intent intent = new Intent(getActivity(), RuleActivity.class);
                        intent.putExtra("privateRule", true);
                        intent.putExtra("url", url);
                        startActivity(intent);
                        break;
                    case 2: //用户协议
                        url = Config.WEB_URL + "useragreetment.html";
                        intent = new Intent(getActivity(), RuleActivity.class);
                        intent.putExtra("privateRule", false);
                        intent.putExtra("url", url);
                        startActivity(intent);
                        break;
                    case 3: //意见反馈
                        intent = new Intent(getActivity(), FeedbackActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });
    }
}
