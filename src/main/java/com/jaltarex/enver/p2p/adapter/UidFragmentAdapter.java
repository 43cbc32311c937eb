package com.jaltarex.enver.p2p.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jaltarex.enver.p2p.activity.ABCFragment;
import com.jaltarex.enver.p2p.activity.SNFragment;

/**
 * UidData 的两页：三相数据(SNFragment) 和 A/B/C 分相UID(ABCFragment)
 */
public class UidFragmentAdapter extends FragmentPagerAdapter {

    public UidFragmentAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new SNFragment() : new ABCFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }
}
