/*
 * Binds the banner, recommendation list, more link and title views of HomeMotiveFragment on top of
 * the parent's bindings, and clears them again on unbind.
 */
package com.misaza.wallpaper.home.mvp.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.misaza.wallpaper.R;
import com.youth.banner.Banner;

public class HomeMotiveFragment_ViewBinding extends HomeFragment_ViewBinding {
  private HomeMotiveFragment target;

  @UiThread
  public HomeMotiveFragment_ViewBinding(HomeMotiveFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the field, if the view is missing or of another type.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.mRvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'mRvRecommend'", RecyclerView.class);
    target.mTvMoreRecommend = Utils.findRequiredViewAsType(source, R.id.tv_more_recommend, "field 'mTvMoreRecommend'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeMotiveFragment target = this.target;
    // A second unbind throws because the first one cleared target; this class's fields are cleared
    // before super.unbind() clears the parent's.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.mRvRecommend = null;
    target.mTvMoreRecommend = null;
    target.tvTitle = null;

    super.unbind();
  }
}
