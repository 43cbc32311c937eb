/*
 * Combines a TabLayout and a ViewPager inflated from one layout into a single view, fills the
 * pager from titles and fragments, and relays tab events to a caller's TabSelectedListener
 * together with the fragment of the selected page. A caller constructs it and may call init to
 * store a fragment manager. It then calls initWidgetTabLayout, which creates the MyPagerAdapter,
 * attaches it and links the tabs to the pager. Selecting a tab, by touch or through selectTab,
 * moves the pager to that position and reports the tab and the adapter's fragment at the same
 * index.
 */
package com.valvofen.mylibrary.material_design.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valvofen.mylibrary.R;
import com.valvofen.mylibrary.adapter.MyPagerAdapter;
import com.valvofen.mylibrary.interfaces.Contract;
import com.valvofen.mylibrary.utils.LogUtil;
import com.valvofen.mylibrary.utils.ToastUtil;
import com.valvofen.mylibrary.utils.UiThreadUtil;

import java.util.ArrayList;
import java.util.List;

public class CustomTabLayout extends LinearLayout implements Contract.onSetDataToView, Contract.onFillDataBean {

    /**
     * The views are looked up once during construction; if inflation throws they stay null, which
     * is why viewPager is null-checked before each use.
     */
    private volatile TabLayout tabLayout;
    private volatile ViewPager    viewPager;
    private volatile MyPagerAdapter pagerAdapter;
    /**
     * Set only by init; the two-argument initWidgetTabLayout refuses to run while fragmentManager
     * is still null.
     */
    Fragment fragment;
    FragmentManager fragmentManager;
    /**
     * Read each time a tab event fires, so setting it before or after initWidgetTabLayout has the
     * same effect.
     */
    private TabSelectedListener tabSelectedListener;

    /**
     * Stores the fragment and manager and returns this, so a call such as init(f,
     * fm).initWidgetTabLayout(titles, list) can be chained.
     */
    public CustomTabLayout init(Fragment fragment, FragmentManager fragmentManager) {
        this.fragment = fragment;
        this.fragmentManager = fragmentManager;
        return this;
    }

    public MyPagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    public CustomTabLayout(Context context) {
        super(context);
        initView(null);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(attrs);
    }

    /**
     * getTabAt returns null for an index outside 0 to tabCount-1, so such an index selects
     * nothing; otherwise both the tab and the pager page move to posIndex.
     */
    public void selectTab(int posIndex) {
        TabLayout.Tab tabAt = tabLayout.getTabAt(posIndex);
        if (tabAt != null) {
            tabAt.select();
            if (viewPager != null) {
                viewPager.setCurrentItem(posIndex);
            }
        }
    }


    private void initView(AttributeSet attrs) {
        try {
            // Inflating with attachToRoot true adds the layout's content as children of this view;
            // any exception is only logged, leaving the view fields null.
            View curView = LayoutInflater.from(getContext()).inflate(R.layout.layout_custom_tab_layout_view, this, true);
            tabLayout = curView.findViewById(R.id.tab_layout);
            viewPager = curView.findViewById(R.id.view_pager);
        } catch (Exception e) {
            LogUtil.logError(e);
        }
    }

    private void setTabTextAppearence(TabLayout tabLayout) {
        for (int j = 0; j < tabLayout.getTabCount(); j++) {
            tabLayout.getTabAt(j);
        }
    }

    /**
     * Builds the adapter from titles and fragments, attaches it to the pager and lets the
     * TabLayout build its tabs from that pager. Each call adds one more OnTabSelectedListener, so
     * after two calls every tab event reaches tabSelectedListener twice.
     */
    public <T> CustomTabLayout initWidgetTabLayout(FragmentManager childFragmentManager,
                                                   String[] titles, ArrayList<T> fragments) {
        pagerAdapter = new MyPagerAdapter(childFragmentManager, titles, fragments);
        if (viewPager != null) {
            viewPager.setAdapter(pagerAdapter);
        }

        if (viewPager != null) {
            // setupWithViewPager fills the tabs from the adapter's pages and keeps tab selection
            // and page selection in step.
            tabLayout.setupWithViewPager(viewPager);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // The adapter's fragment list is indexed by tab position, so it must hold at least
                // as many entries as there are tabs.
                List<Fragment> fragments = pagerAdapter.getFragments();
                // TabLayout calls this listener before the pager's own, so the page is built first.
                if (viewPager != null) viewPager.setCurrentItem(position);
                if (tabSelectedListener != null) {
                    tabSelectedListener.onTabSelected(tab, fragments.get(position));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tabSelectedListener != null) {
                    tabSelectedListener.onTabUnSelected(tab);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (tabSelectedListener != null) {
                    tabSelectedListener.onTabReSelected(tab);
                }
            }
        });

        return this;
    }

    /**
     * Uses the manager stored by init; without it, it shows an error toast and returns null, so a
     * call chained onto the result would fail.
     */
    public <T> CustomTabLayout initWidgetTabLayout(String[] titles, ArrayList<T> fragments) {
        if (fragmentManager == null) {
            ToastUtil.toastError("需要先init");
            return null;
        }
        return initWidgetTabLayout(fragmentManager, titles, fragments);
    }

    public void setTabSelectedListener(TabSelectedListener tabSelectedListener) {
        this.tabSelectedListener = tabSelectedListener;
    }

    public interface TabSelectedListener {
        void onTabSelected(TabLayout.Tab tab, Fragment currentFg);

        void onTabUnSelected(TabLayout.Tab tab);

        void onTabReSelected(TabLayout.Tab tab);
    }

    /**
     * Hands the change to UiThreadUtil.showOnUi, the same helper the video widget in this package
     * calls from worker threads; GONE keeps the pager in the tree but gives it no space.
     */
    public void hideViewPager() {
        UiThreadUtil.showOnUi(() -> {
            if (viewPager != null) {
                viewPager.setVisibility(GONE);
            }
        });
    }

    @Override
    public <T> T getDataFromView(String what) {
        return null;
    }


    @Override
    public <T> void setDataToView(T data, String what) {

    }
}
