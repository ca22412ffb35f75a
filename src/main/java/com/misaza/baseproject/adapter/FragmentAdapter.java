/*
 * Supplies pages to a ViewPager that saves page state, building each page Fragment on demand
 * through IFragmentCallback and caching it in a SparseArray keyed by position. getItem fills the
 * cache and destroyItem empties it. The page count comes from the titles array, a given number, or
 * the size of a cache passed in. Because getItemPosition always returns POSITION_NONE, every
 * notifyDataSetChanged from setCount or setmFragmentArray makes the pager drop and re-create its
 * pages. instantiateItem remembers the last Fragment it handed out, and setPrimaryItem reports the
 * selected position to an optional listener.
 */
package com.misaza.baseproject.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class FragmentAdapter extends FragmentStatePagerAdapter {
    /**
     * Lets the owner react when the pager marks a position as the primary page; it is called
     * before the superclass handles the primary item.
     */
    public interface IFragmentPrimaryCallback {
        void primaryItem(int position);
    }

    /**
     * Factory for pages; its result for a position is cached and reused until that position is
     * destroyed.
     */
    public interface IFragmentCallback {
        Fragment getFragment(int position);
    }

    //tab
    private String[] title;

    /**
     * 保存fragment
     */
    private SparseArray<Fragment> mFragmentArray = new SparseArray<>();

    /**
     * 当前items
     */
    private int count;

    /**
     * fm
     */
    private final FragmentManager fm;

    /**
     * Must be non-null, because getItem calls it on every cache miss without a check.
     */
    private final IFragmentCallback iFragmentCallback;

    /**
     * 最大保存界面
     */
    private int maxRemain = 0;

    /**
     * Last Fragment returned by instantiateItem; getCurrentFragment falls back to it when a
     * position is not cached.
     */
    private Fragment currentFragment;
    private IFragmentPrimaryCallback iFragmentPrimaryCallback;

    public FragmentAdapter(FragmentManager fm, String[] title, IFragmentCallback iFragmentCallback) {
        super(fm);
        this.title = title;
        this.fm = fm;
        // A null title array gives zero pages until setCount is called.
        count = title != null ? title.length : 0;
        this.iFragmentCallback = iFragmentCallback;
    }

    /**
     * Leaves title null, so getPageTitle always falls back to the superclass.
     */
    public FragmentAdapter(FragmentManager fm, int count, IFragmentCallback iFragmentCallback) {
        super(fm);
        this.fm = fm;
        this.count = count;
        this.iFragmentCallback = iFragmentCallback;
    }

    public SparseArray<Fragment> getmFragmentArray() {
        return mFragmentArray;
    }

    /**
     * The count is replaced by the array's size; with a null array the old count stays and the
     * pages are made anew through the callback.
     */
    public void setmFragmentArray(SparseArray<Fragment> mFragmentArray) {
        this.mFragmentArray = mFragmentArray != null ? mFragmentArray : new SparseArray<>();
        if (mFragmentArray != null) {
            count = mFragmentArray.size();
        }
        notifyDataSetChanged();
    }

    public void setCount(int counts) {
        this.count = counts;
        notifyDataSetChanged();
    }

    /**
     * 设置最多保存多少个fragment
     *
     * @param num
     */
    public void setMaxRemain(int num) {
        this.maxRemain = num;
    }

    /**
     * Prefers the cached Fragment for the position; otherwise returns the Fragment instantiated
     * last, which may belong to another position or be null.
     */
    public Fragment getCurrentFragment(int position) {
        if (mFragmentArray.get(position) != null) {
            return mFragmentArray.get(position);
        }
        return currentFragment;
    }

    /**
     * Unlike getCurrentFragment, returns null for an uncached position instead of falling back.
     */
    public Fragment getFragement(int position) {
        if (mFragmentArray.indexOfKey(position) < 0) {
            return null;
        }
        return mFragmentArray.get(position);
    }

    /**
     * Ignores null objects and ones the FragmentManager no longer lists. Otherwise the cache entry
     * is dropped first, so a later getItem asks the callback for a fresh Fragment, and then the
     * superclass removes the Fragment and saves its state.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        //删除fragment
        if (object != null && fm.getFragments().contains(object)) {
            // With a limit set, pages are destroyed only while the cache holds more than maxRemain
            // entries; e.g. with maxRemain 3 and 3 cached, nothing is removed and the Fragment
            // stays alive.
            if (maxRemain > 0) {
                if (null != mFragmentArray && mFragmentArray.size() > maxRemain) {
                    if (null != mFragmentArray && mFragmentArray.size() > 0 && mFragmentArray.get(position) != null) {
                        mFragmentArray.remove(position);
                    }
                    super.destroyItem(container, position, object);
                }
            } else {
                if (null != mFragmentArray && mFragmentArray.size() > 0 && mFragmentArray.get(position) != null) {
                    mFragmentArray.remove(position);
                }
                super.destroyItem(container, position, object);
            }
        }

    }

    /**
     * 获取fragmentitem
     *
     * @param position
     * @return
     */
    @Override
    public Fragment getItem(int position) {
        // A hit returns the same instance. A miss builds the Fragment through the callback and
        // stores it, so later calls reuse it.
        Fragment fragment = mFragmentArray.get(position);
        if (null == fragment) {
            fragment = iFragmentCallback.getFragment(position);
            mFragmentArray.put(position, fragment);
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Positions past the end of the array use the superclass title, which is null for a plain
        // PagerAdapter.
        if (title != null && title.length > position) {
            return title[position];
        } else {
            return super.getPageTitle(position);
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE makes ViewPager treat every existing page as removed on
        // notifyDataSetChanged, so pages are instantiated again rather than kept.
        return POSITION_NONE;
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Recorded on every instantiation, including neighbours the pager creates off screen, so
        // it is not necessarily the visible page.
        currentFragment = (Fragment) super.instantiateItem(container, position);
        return currentFragment;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        // ViewPager calls setPrimaryItem on each layout pass, so the listener can run many times
        // for the same position.
        if (null != iFragmentPrimaryCallback) {
            iFragmentPrimaryCallback.primaryItem(position);
        }
        super.setPrimaryItem(container, position, object);
    }

    public void setiFragmentPrimaryCallback(IFragmentPrimaryCallback iFragmentPrimaryCallback) {
        this.iFragmentPrimaryCallback = iFragmentPrimaryCallback;
    }
}
