package com.jaltarex.enver.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * 电站详情页的页面适配器: 页面顺序即 list 顺序
 */
public class DetailViewPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> list;
    private ViewPager mViewPager;

    public DetailViewPagerAdapter(FragmentManager fm, Context context, List<Fragment> list) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.list = list;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public void startUpdate(@NonNull ViewGroup container) {
        super.startUpdate(container);
        mViewPager = (ViewPager) container;
    }

    /**
     * 重建后 FragmentManager 恢复的页面替换 list 中新建的同位置页面, getFragment 才拿到显示中的那一个
     */
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Fragment f = (Fragment) super.instantiateItem(container, position);
        list.set(position, f);
        return f;
    }

    /**
     * 当前页 (刚 setCurrentItem 的那一页) 的 Fragment
     */
    public Fragment getFragment() {
        int position = mViewPager == null ? 0 : mViewPager.getCurrentItem();
        return list.get(position);
    }
}
