package com.jaltarex.enver.p2p.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltarex.enver.R;
import com.jaltarex.enver.application.MyApplication;
import com.jaltarex.enver.base.BaseFragment;
import com.jaltarex.enver.databinding.PointItemAbcTitleBinding;
import com.jaltarex.enver.databinding.PointItemAbcUidBinding;
import com.jaltarex.enver.p2p.bean.ABCBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 分相数据：A/B/C 三相各自的UID列表（MyApplication.abcBeanList，由总览页的 0x1079 应答填充）
 */
public class ABCFragment extends BaseFragment {

    private TextView time;
    private ExpandableListView abcList;
    private SwipeRefreshLayout swipeRefreshLayout;
    private final List<ABCBean> list = new ArrayList<>();
    private AbcAdapter adapter;
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

    @Override
    protected void initView() {
        time = mRootView.findViewById(R.id.dataTime);
        abcList = mRootView.findViewById(R.id.abcList);
        swipeRefreshLayout = mRootView.findViewById(R.id.shuxin);
    }

    @Override
    protected void initData() {
        adapter = new AbcAdapter();
        abcList.setAdapter(adapter);
        setAdapterData();
    }

    @Override
    protected void initListener() {
        swipeRefreshLayout.setOnRefreshListener(() -> {
            setAdapterData();
            swipeRefreshLayout.setRefreshing(false);
        });
    }

    private void setAdapterData() {
        list.clear();
        list.addAll(((MyApplication) mContext.getApplicationContext()).getAbcBeanList());
        adapter.notifyDataSetChanged();
        for (int i = 0; i < list.size(); i++) {
            abcList.expandGroup(i);
        }
        time.setText(simpleDateFormat.format(new Date(System.currentTimeMillis())));
    }

    @Override
    public int getContentLayout() {
        return R.layout.point_fragment_abc;
    }

    private class AbcAdapter extends BaseExpandableListAdapter {

        @Override
        public int getGroupCount() {
            return list.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            List<String> data = list.get(groupPosition).data;
            return data == null ? 0 : data.size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return list.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return list.get(groupPosition).data.get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            PointItemAbcTitleBinding b = convertView == null
                    ? PointItemAbcTitleBinding.inflate(LayoutInflater.from(mContext), parent, false)
                    : PointItemAbcTitleBinding.bind(convertView);
            ABCBean bean = list.get(groupPosition);
            b.titles.setText(bean.title);
            return b.getRoot();
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            PointItemAbcUidBinding b = convertView == null
                    ? PointItemAbcUidBinding.inflate(LayoutInflater.from(mContext), parent, false)
                    : PointItemAbcUidBinding.bind(convertView);
            b.ids.setText((String) getChild(groupPosition, childPosition));
            return b.getRoot();
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return false;
        }
    }
}
