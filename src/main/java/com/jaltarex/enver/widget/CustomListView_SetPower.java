/*
 * Turns a ListView into a wheel-style picker for power options, where the row nearest the list
 * center is the selection and the host learns of it through OnListener. init builds an adapter
 * that bolds the current power from the detail bean. It installs a scroll listener that snaps the
 * centered row to the middle once scrolling stops. It also schedules a deferred pass that scrolls
 * the current power to the center and reports border lines at 2/5 and 3/5 of the list height. The
 * listener passed to init is stored in a field that the scroll callbacks and the deferred pass
 * both read.
 */
package com.jaltarex.enver.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jaltarex.enver.R;
import com.jaltarex.enver.my_util.Dip2Px;
import com.jaltarex.enver.my_util.TimeUtil;
import com.jaltarex.enver.p2p.bean.UidBatteryDetailBean;
import com.valvofen.mylibrary.utils.text_style.TypeFaceUtil;

import java.util.List;

public class CustomListView_SetPower extends ListView {


    public CustomListView_SetPower(Context context) {
        super(context);
    }

    public CustomListView_SetPower(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomListView_SetPower(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomListView_SetPower(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private final String TAG = CustomListView_SetPower.class.getSimpleName();
    /**
     * Always this view, set in init so the anonymous adapter and listeners can refer to the list
     * by name.
     */
    private CustomListView_SetPower powerListView;
    /**
     * Color resource ids, not color values; each use resolves them through
     * getResources().getColor.
     */
    private final int POWER_OPTION_COLOR_SEL = R.color.cndc_power_option_sel;
    private final int POWER_OPTION_COLOR_UNSEL = R.color.cndc_power_option_unsel;


    /**
     * Host callbacks: the centered option text after each snap, the pixel Y of the two border
     * lines once after layout, and requests to show the borders whenever the list scrolls.
     */
    public interface OnListener {
        public void updateCurDisplaySelPowerOption(String curSelPowerOption);

        public void updateBorderTop(int borderTopY);

        public void updateBorderBottom(int borderBottomY);

        public void showBorderTop();

        public void showBorderBottom();

    }

    private OnListener onListener;

    public void setOnListener(OnListener onListener) {
        this.onListener = onListener;
    }

    /**
     * Row height that getCenteredItemPosition converts to pixels as the width of its centering
     * window.
     */
    private final int SINGLE_POWER_ITEM_HEIGHT_DP = 40;

    /**
     * The adapter reads detailBean each time a row is bound, so a change to its current power
     * shows once rows are rebound.
     */
    public void init(FragmentActivity act, List<String> optionList, UidBatteryDetailBean detailBean, OnListener listener) {
        powerListView = this;
        setOnListener(listener);
        // 5. 防止它默认添加、有分割线
        powerListView.setDivider(null);
        powerListView.setDividerHeight(0);
        // 2. 创建自定义 ArrayAdapter，并实现 getView() 方法
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(act, R.layout.item_cn_dc_power, R.id.power_option_item, optionList) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // 调用父类的 getView() 方法，创建或复用视图
                View view = super.getView(position, convertView, parent);
                // 获取 TextView 并进行修改
                TextView tv = view.findViewById(R.id.power_option_item);
                String itemStr = getItem(position);
                tv.setText(itemStr);
                // Only the row equal to the current set power gets the selected style; every row
                // sets both color and typeface because recycled views keep the previous row's
                // style.
                if (detailBean.getDcCurSetPower().equals(itemStr)) {
                    tv.setTextColor(getResources().getColor(POWER_OPTION_COLOR_SEL));
                    // 根据Android版本选择字体样式
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // From API 26 the typeface comes from a named family through TypeFaceUtil;
                        // older versions use the default family with the same weight.
                        tv.setTypeface(TypeFaceUtil.findMatchedFontFamily("roboto_regular", Typeface.BOLD));
                    } else {
                        tv.setTypeface(null, Typeface.BOLD);
                    }
                } else {
                    tv.setTextColor(getResources().getColor(POWER_OPTION_COLOR_UNSEL));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        tv.setTypeface(TypeFaceUtil.findMatchedFontFamily("roboto_regular", Typeface.NORMAL));
                    } else {
                        tv.setTypeface(null, Typeface.NORMAL);
                    }
                }
                // 返回修改后的视图
                return view;
            }
        };

        // 3. 设置适配器
        powerListView.setAdapter(adapter);
        powerListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            final int lastFirstVisibleItem = 0;
            boolean isScrolling = false;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Snapping happens only when scrolling settles; while the list moves, only the
                // border callbacks in onScroll fire.
                if (scrollState == SCROLL_STATE_IDLE) {
                    int centerPos = getCenteredItemPosition(powerListView);
                    if (centerPos >= 0 && centerPos < adapter.getCount()) {
                        // 将所有的TextView都恢复为原来的样式
                        for (int i = 0; i < adapter.getCount(); i++) {
                            View v = powerListView.getChildAt(i - powerListView.getFirstVisiblePosition());
                            if (v != null) {
                                TextView tv = v.findViewById(R.id.power_option_item);
                                tv.setTextColor(getResources().getColor(POWER_OPTION_COLOR_UNSEL));
                            }
                        }
                        // 获取被选中的TextView及其对应的数据项，
                        String itemStr = adapter.getItem(centerPos);
                        // getPosition returns the first equal entry, so with duplicate option
                        // strings the snap uses the first of them rather than centerPos.
                        int pos = adapter.getPosition(itemStr);

                        View v = powerListView.getChildAt(centerPos - powerListView.getFirstVisiblePosition());
                        TextView tv = v.findViewById(R.id.power_option_item);
                        tv.setTextColor(getResources().getColor(POWER_OPTION_COLOR_SEL));
                        //实时回调功率选项
                        if (onListener != null) {
                            // Reports the centered row's displayed text, trimmed; the adapter's
                            // bold styling still follows the bean's current power.
                            onListener.updateCurDisplaySelPowerOption(tv.getText().toString().trim());
                        }
                        if (pos != -1) {
                            // The offset puts the row's center at the list center. For a 200px
                            // list with 40px rows, 200/2 - 40/2 = 80. The centered row gives the
                            // row height.
                            powerListView.setSelectionFromTop(pos, powerListView.getHeight() / 2 - v.getHeight() / 2);
                        }
                    }
                    isScrolling = false;
                } else {
                    if (!isScrolling) {
                        isScrolling = true;
                    }
                }
            }

            // Walks the attached rows top to bottom and returns the first whose vertical center
            // lies within half a row height of the list center. At density 2 the window is 80px;
            // for a 200px list the center is 100, so a row with top 70 and height 80 (center 110)
            // falls inside 60..140 and matches. Returns INVALID_POSITION, which is -1, when no row
            // qualifies.
            private int getCenteredItemPosition(ListView listView) {
                int firstVisiblePosition = listView.getFirstVisiblePosition();
                int lastVisiblePosition = listView.getLastVisiblePosition();
                float itemHeight = Dip2Px.dipToPx(SINGLE_POWER_ITEM_HEIGHT_DP, getResources()); // 每个条目的高度为40dp
                if (firstVisiblePosition >= 0 && lastVisiblePosition >= 0) {
                    int listViewCenterY = listView.getHeight() / 2;  //列表中心y轴

                    for (int i = firstVisiblePosition; i <= lastVisiblePosition; i++) {
                        View childView = listView.getChildAt(i - firstVisiblePosition);  //下面的childView的set位置基于上面的A位置
                        int itemViewCenterY = childView.getTop() + childView.getHeight() / 2;  // 项目中心y轴
                        if (itemViewCenterY >= listViewCenterY - itemHeight / 2
                                && itemViewCenterY <= listViewCenterY + itemHeight / 2) {
                            Log.d(TAG, "找到了选中的项目.项目中心y轴、列表中心y轴: "
                                    + itemViewCenterY + " >= " + listViewCenterY + " - " + itemHeight + "/2"
                                    + "  且  " + itemViewCenterY + " <= " + listViewCenterY + " + " + itemHeight + "/2  ");
                            return i;
                        }
                    }
                }
                return ListView.INVALID_POSITION;
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleCount, int totalCount) {
                // Fires on every scroll update, so the host is asked to show both borders many
                // times and must handle repeated calls.
                if (onListener != null) {
                    // 开始滚动后边框线一直显示
                    onListener.showBorderTop();
                    onListener.showBorderBottom();
                }
            }
        });

        // 5.延迟设置初始选项
        new Thread(() -> {
            TimeUtil.safeSleep(10);
            act.runOnUiThread(() -> {
                powerListView.post(() -> {
                    try {
                        // -1 means the current power is not among the options; the list then keeps
                        // its position, but the borders are still reported.
                        int t = getPowerItemPosition(detailBean.getDcCurSetPower(), optionList);
                        if (t != -1) {
                            Log.e(TAG, "开始自动定位当前功率是:" + detailBean.getDcCurSetPower() + " ,pos:" + t);
                            // Same centering offset as the snap after scrolling, using the first
                            // child's height as the row height.
                            powerListView.setSelectionFromTop(t, powerListView.getHeight() / 2 - powerListView.getChildAt(0).getHeight() / 2);
                        }
                        // 设置列表的线
                        double height1 = powerListView.getHeight();
                        int borderTop = (int) (height1 * 2 / 5);
                        int borderBottom = (int) (height1 * 3 / 5);
                        if (onListener != null) {
                            onListener.updateBorderTop(borderTop);
                            onListener.updateBorderBottom(borderBottom);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            });
        }).start();

    }

    // 三方组成创建ListView的组件步骤
    // 1. 创建 ArrayAdapter，数据源是选项列表
    // 2. 创建自定义 ArrayAdapter，并实现 getView() 方法
    // 3. 创建自定义 ScrollListener，并实现 onScrollStateChanged(), onScroll() 方法

    private int getPowerItemPosition(String powerDesc, List<String> optionList) {
        for (int i = 0; i < optionList.size(); i++) {
            if (optionList.get(i).equals(powerDesc)) {
                return i;
            }

        }
        return -1;
    }

}
