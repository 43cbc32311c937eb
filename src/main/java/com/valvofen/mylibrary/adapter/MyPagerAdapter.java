/*
 * Feeds a ViewPager with fragments and tab titles. The page count comes from the titles array
 * alone, while getItem looks pages up by position in the fragment list, so the two are expected to
 * line up index by index. The listener, when set, runs on every getItem call before the lookup.
 */
package com.valvofen.mylibrary.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.valvofen.mylibrary.utils.MyStringUtils;

import java.util.ArrayList;
import java.util.List;

public class MyPagerAdapter extends FragmentStatePagerAdapter {
    private volatile List<Fragment> fragments;
    private String[] titles;

    public interface OnPageInitListener {
        void initBeforeLoadData();
    }

    OnPageInitListener onPageInitListener;

    public void setOnPageInitListener(OnPageInitListener onPageInitListener) {
        this.onPageInitListener = onPageInitListener;
    }

    public MyPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Keeps only the Fragment elements of tlist and drops other objects, so a list of two
     * fragments and one string gives a two-item fragment list.
     */
    public <T> MyPagerAdapter(FragmentManager fm, String[] ts, List<T> tlist) {
        super(fm);
        this.titles = ts;
        fragments = new ArrayList<>();
        if (tlist != null && tlist.size() > 0) {
            for (T t : tlist) {
                if (t instanceof Fragment) {
                    fragments.add((Fragment) t);
                }
            }
        }
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    public void setFragments(List<Fragment> fragments) {
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        if (onPageInitListener != null) {
            onPageInitListener.initBeforeLoadData();
        }
        // The one-argument constructor leaves fragments null, and getItem then returns null.
        if (fragments == null || fragments.size() == 0) {
            return null;
        }
        return fragments.get(position);

    }

    @Override
    public int getCount() {
        if (titles == null) {
            return 0;
        }
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (titles == null || titles.length == 0) {
            return null;
        }
        String text = titles[position];
        // An empty or blank title becomes null, so that tab shows no text.
        if (MyStringUtils.isNotNullOrEmptyOrBlank(text)) {
            return text;
        }
        return null;
    }

}
