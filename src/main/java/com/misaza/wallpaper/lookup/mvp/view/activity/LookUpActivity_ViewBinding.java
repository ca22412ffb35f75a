/*
 * Binds the activity's back image from a source view, by default the window's decor view, and
 * clears it on unbind. A second unbind throws IllegalStateException.
 */
package com.misaza.wallpaper.lookup.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.misaza.wallpaper.R;

public class LookUpActivity_ViewBinding implements Unbinder {
  private LookUpActivity target;

  @UiThread
  public LookUpActivity_ViewBinding(LookUpActivity target) {
    // The decor view spans the whole window, so back_img is found wherever the activity's layout
    // places it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookUpActivity_ViewBinding(LookUpActivity target, View source) {
    this.target = target;

    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImg = null;
  }
}
