/*
 * Shows the user's power stations as a paged, sortable list and keeps it in step with the server.
 * Clicks on the four column headers pick a sort field and flip its direction, and each click
 * restarts at page 1 through getStationList. The response from getStationList either replaces or
 * extends the shared stations list, and then getManagerOverviewData refreshes the station and
 * online counts. Pull-to-refresh, load-more, returning to the screen and a confirmed delete all
 * reuse the same call with the current orderBy and page fields. Row taps open the detail or edit
 * screens, or a confirm dialog that deletes the station and reloads page 1.
 */
package com.jaltarex.enver.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaltarex.enver.R;
import com.jaltarex.enver.adapter.StationListAdapter;
import com.jaltarex.enver.api.CallBackModule;
import com.jaltarex.enver.api.HTTPAPI;
import com.jaltarex.enver.application.MyApplication;
import com.jaltarex.enver.base.BaseActivity;
import com.jaltarex.enver.bean.StationAllDetailResult;
import com.jaltarex.enver.bean.StationListResult;
import com.jaltarex.enver.customview.ProgressDialogManager;
import com.jaltarex.enver.customview.PullRecyclerView;
import com.jaltarex.enver.enums.MyEnums;
import com.jaltarex.enver.inter.HttpCallBack;
import com.jaltarex.enver.utils.ErrorCode;
import com.jaltarex.enver.utils.OrderByField;
import com.jaltarex.enver.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 电站列表
 */
public class StationListActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Header cells for the four sort columns. Each click sets orderBy and reloads the list.
     */
    private RelativeLayout createTime, kWPower, dayPower, state;
    /**
     * image1 to image4 are the underlines under the headers, and the imageB views show each
     * header's sort arrow. The pairing follows onClick: create time, power, today, then total.
     */
    private ImageView image1, image2, image3, image4, imageBTime, imageBkwh, imageBtoday, imageBtotal;
    private ImageView search, left, add, detail;
    /**
     * 搜索关键字
     */
    private EditText searchContent;
    private PullRecyclerView recyclerView;
    private LinearLayout noStation;
    private Button add2;
    private ProgressDialogManager mProgressDialogManager;
    private ProgressDialogManager dialogManager;

    /**
     * Rows behind the adapter. A page 1 load replaces this whole list and later pages are appended
     * to it. The row callbacks index into it by adapter position.
     */
    private List<StationListResult.DataBean> stations = new ArrayList<>();
    private StationListAdapter adapter;
    /* bTime 创建时间  bKWH 装机总功率  bTotal 累计   bToday 当日总发电   */
    private boolean bTime = true, bKWH = true, bTotal = true, bToday = true;

    private TextView title, tv_title, stationNumTitle, onlineNumTitle, stationNum, onlineNum;

    /**
     * Current sort key from OrderByField. It stays empty until createTime.performClick in
     * initListener sets it, and refresh and load-more then reuse the last chosen order.
     */
    private String orderBy = "";

    /**
     * Makes the first onResume skip loading, because the performClick in initListener has already
     * started the first load.
     */
    private boolean isFirst = true;

    /**
     * Page number sent to the server, starting at 1. It goes back to 1 before every full reload,
     * and onLoadMore raises it.
     */
    private int page = 1;

    private String role;
    
    /**
     * initView must run first, because initData and initListener use the views it looks up.
     * initListener also starts the first load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarFullTransparent(mContext, Utils.getColor(mContext, R.color.navigation_bar_gray));
        setContentView(R.layout.activity_station_list);
        initView();
        initData();
        initListener();
    }

    /**
     * Re-applies the localized strings and the current typeface from Utils. It runs on every
     * resume, so a typeface or language chosen on another screen shows here on return.
     */
    @Override
    public void setView() {
        super.setView();
        searchContent.setHint(R.string.search);
        stationNumTitle.setText(mContext.getString(R.string.station_num));
        onlineNumTitle.setText(mContext.getString(R.string.online));
        tv_title.setText(mContext.getString(R.string.station_name));
        Typeface typeface = Utils.getCurrentTypeface(mContext);
        searchContent.setTypeface(typeface);
        stationNumTitle.setTypeface(typeface);
        onlineNumTitle.setTypeface(typeface);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setView();
        if (isFirst) {
            isFirst = false;
        } else {
            // Coming back from another screen reloads from page 1 and keeps the previous sort
            // order.
            page = 1;
            getStationList(orderBy, 1);
        }
    }

    private void initView() {
        left = findViewById(R.id.iv_titlebar_left);
        add = findViewById(R.id.iv_titlebar_right);
        detail = findViewById(R.id.iv_titlebar_right2);
        search = findViewById(R.id.search);
        searchContent = findViewById(R.id.search_content);

        left.setVisibility(View.INVISIBLE);

        createTime =  findViewById(R.id.create_time);
        kWPower =  findViewById(R.id.kw_power);
        dayPower =  findViewById(R.id.day_power);
        state =  findViewById(R.id.state);

        image1 =  findViewById(R.id.image1);
        image2 =  findViewById(R.id.image2);
        image3 =  findViewById(R.id.image3);
        image4 =  findViewById(R.id.image4);
        imageBTime =  findViewById(R.id.b1);
        imageBkwh =  findViewById(R.id.b2);
        imageBtoday =  findViewById(R.id.b3);
        imageBtotal =  findViewById(R.id.b4);

        noStation =  findViewById(R.id.no_station);
        add2 =  findViewById(R.id.add2);
        title = findViewById(R.id.title);
        tv_title = findViewById(R.id.tv_title);
        stationNumTitle = findViewById(R.id.stationNum_title);
        onlineNumTitle =  findViewById(R.id.online_num_title);
        stationNum =  findViewById(R.id.stationNum);
        onlineNum =  findViewById(R.id.online_num);

        recyclerView =  findViewById(R.id.recycle);


    }

    private void initData() {
        mProgressDialogManager = new ProgressDialogManager(mContext,"");
        ErrorCode.getInstance().init(mContext);
        // End users get the add button, and every other role gets the overall-detail button
        // instead. Only one of the two is ever visible.
        if (MyApplication.curRole == MyEnums.ROLE_ENUM.终端用户) {
            detail.setVisibility(View.GONE);
            add.setVisibility(View.VISIBLE);
        } else {
            detail.setVisibility(View.VISIBLE);
            add.setVisibility(View.GONE);
        }
        dialogManager = new ProgressDialogManager(StationListActivity.this,"");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Turns on pull-to-refresh. Load-more is switched on or off per response by setHasMore in
        // getStationList.
        recyclerView.setRefreshEnable(true);
        // The adapter starts with the same list object as stations. getStationList passes the list
        // again after each load because stations may have been reassigned.
        adapter = new StationListAdapter(this, stations);
        recyclerView.setAdapter(adapter);
    }

    private void initListener() {
        left.setOnClickListener(this);
        add.setOnClickListener(this);
        detail.setOnClickListener(this);
        search.setOnClickListener(this);
        createTime.setOnClickListener(this);
        kWPower.setOnClickListener(this);
        dayPower.setOnClickListener(this);
        state.setOnClickListener(this);
        add2.setOnClickListener(this);
        adapter.setMyOnClickListener(new StationListAdapter.MyOnClickListener() {
            @Override
            public void into(View view, int Position) {
                // Position indexes stations. This is only correct while the adapter shows the same
                // list.
                startActivity(new Intent(StationListActivity.this, StationDetailActivity.class)
                        .putExtra("StationID", stations.get(Position).getStationID())
                        .putExtra("StationName", stations.get(Position).getStationName())
                        .putExtra("role",role));
            }

            @Override
            public void edit(View view, int Position) {
                startActivity(new Intent(StationListActivity.this, EditStationActivity.class)
                        .putExtra("StationID", stations.get(Position).getStationID())
                        .putExtra("role",role));
            }

            // Asks for confirmation first. The delete request itself is sent by deleteStation.
            @Override
            public void delete(View view, int Position) {
                showHintDialog(stations.get(Position).getStationID());
            }

        });

        // Selects the create-time sort at start. bTime starts true, so this sets orderBy to
        // CREATETIME, turns bTime false and loads page 1. A later tap on that header switches to
        // CREATETIME_DESC.
        createTime.performClick();

        searchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action opens the results screen with the trimmed
                // text. Returning false keeps the editor's default handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    Intent intent1 = new Intent(mContext, SearchResultActivity.class);
                    intent1.putExtra("searchContext", searchContent.getText().toString().trim());
                    intent1.putExtra("role",role);
                    startActivity(intent1);
                }
                return false;
            }
        });

        recyclerView.setOnPullRefreshListener(new PullRecyclerView.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh starts again at page 1, so the response replaces stations.
                page = 1;
                getStationList(orderBy, page);
            }

            @Override
            public void onLoadMore() {
                // Advances one page. The response appends to stations because page is no longer 1.
                page = page + 1;
                getStationList(orderBy, page);
            }
        });

    }

    /**
     * All four sort headers follow one pattern. The clicked header is underlined, its arrow shows
     * the current direction and the others are reset, then its own flag toggles and page 1
     * reloads. Each header keeps its own flag, so switching away and back continues that header's
     * alternation. For example, the first power tap (bKWH true) sorts by POWER and sets bKWH to
     * false, and the next tap sorts by POWER_DESC.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_titlebar_left:
                finish();
                break;
            case R.id.iv_titlebar_right:
                // 添加电站
                startActivity(new Intent(this, AddStationActivity.class));
                break;
            case R.id.iv_titlebar_right2:
                // 详情
                startActivity(new Intent(this, StationAllDetailActivity.class));
                break;
            case R.id.add2:
                startActivity(new Intent(this, AddStationActivity.class));
                break;
            case R.id.create_time:
                // 创建时间
                changeBottomLine(image1, image2, image3, image4);
                // When bTime is true the order becomes CREATETIME with the arrow drawable. When it
                // is false the order becomes CREATETIME_DESC with arrow1.
                if (bTime) {
                    changeBooleanColor(true, imageBTime, imageBkwh, imageBtoday, imageBtotal);
                    bTime = false;
                    orderBy = OrderByField.CREATETIME;
                } else {

                    changeBooleanColor(false, imageBTime, imageBkwh, imageBtoday, imageBtotal);
                    bTime = true;
                    orderBy = OrderByField.CREATETIME_DESC;
                }
                // Any change of order restarts paging, so rows fetched under the old order are not
                // mixed with the new one.
                page = 1;
                getStationList(orderBy, 1);
                break;
            case R.id.kw_power:
                // 装机功率 变换箭头方向
                changeBottomLine(image2, image1, image3, image4);
                if (bKWH) {
                    changeBooleanColor(true, imageBkwh, imageBTime, imageBtoday, imageBtotal);
                    bKWH = false;
                    orderBy = OrderByField.POWER;
                } else {
                    changeBooleanColor(false, imageBkwh, imageBTime, imageBtoday, imageBtotal);
                    bKWH = true;
                    orderBy = OrderByField.POWER_DESC;
                }
                page = 1;
                getStationList(orderBy, 1);
                break;
            case R.id.day_power:
                changeBottomLine(image3, image2, image1, image4);
                if (bToday) {
                    changeBooleanColor(true, imageBtoday, imageBkwh, imageBTime, imageBtotal);
                    bToday = false;
                    orderBy = OrderByField.ETODAY;
                } else {
                    changeBooleanColor(false, imageBtoday, imageBkwh, imageBTime, imageBtotal);
                    bToday = true;
                    orderBy = OrderByField.ETODAY_DESC;
                }
                page = 1;
                getStationList(orderBy, 1);
                break;
            case R.id.state:
                changeBottomLine(image4, image2, image3, image1);
                if (bTotal) {
                    changeBooleanColor(true, imageBtotal, imageBkwh, imageBtoday, imageBTime);
                    bTotal = false;
                    orderBy = OrderByField.ETOTAL;
                } else {
                    changeBooleanColor(false, imageBtotal, imageBkwh, imageBtoday, imageBTime);
                    bTotal = true;
                    orderBy = OrderByField.ETOTAL_DESC;
                }
                page = 1;
                getStationList(orderBy, 1);
                break;
            default:
                break;
        }

    }


    private void changeText(TextView textView1, TextView textView2, TextView textView3, TextView textView4) {
        textView1.setTextColor(Utils.getColor(R.color.blue));
        textView2.setTextColor(Utils.getColor(R.color.text_black));
        textView3.setTextColor(Utils.getColor(R.color.text_black));
        textView4.setTextColor(Utils.getColor(R.color.text_black));
    }

    /**
     * The first argument gets the underline drawable and the other three are set to white. Callers
     * pass the clicked header's underline first.
     */
    private void changeBottomLine(ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4) {
        imageView1.setBackgroundResource(R.drawable.xiahuaxian2);
        imageView2.setBackgroundColor(Utils.getColor(R.color.white));
        imageView3.setBackgroundColor(Utils.getColor(R.color.white));
        imageView4.setBackgroundColor(Utils.getColor(R.color.white));
    }

    /**
     * The first image shows arrow when isChange is true and arrow1 otherwise. Callers pass the
     * header's flag before toggling it, and the other three images go back to the neutral arrow2.
     */
    private void changeBooleanColor(boolean isChange, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4) {
        if (isChange) {
            imageView1.setImageDrawable(Utils.getDrawable(R.drawable.arrow));
        } else {
            imageView1.setImageDrawable(Utils.getDrawable(R.drawable.arrow1));
        }
        imageView2.setImageDrawable(Utils.getDrawable(R.drawable.arrow2));
        imageView3.setImageDrawable(Utils.getDrawable(R.drawable.arrow2));
        imageView4.setImageDrawable(Utils.getDrawable(R.drawable.arrow2));

    }

    /**
     * Builds a confirm dialog from dialog_hint. Confirm sends the delete and then closes the
     * dialog, while cancel only closes it. stationId is captured from the row tapped when the
     * dialog opened.
     */
    private void showHintDialog(String stationId) {
        final Dialog dialog = new Dialog(StationListActivity.this, R.style.mydialog);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_hint, null);
        dialog.setContentView(dialogView);
        Button confirm = dialogView.findViewById(R.id.confirm);
        Button cancel = dialogView.findViewById(R.id.cancel);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteStation(stationId);
                dialog.dismiss();

            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Requests one page of 20 rows in the given order, passing the page and size as strings. The
     * page parameter, not the field, decides whether the result replaces or extends stations, so
     * each response acts on the page it asked for.
     */
    public void getStationList(String orderBy, final int page) {
        HTTPAPI.getInstance().QueryStations(mContext, "", orderBy, String.valueOf(page), "20", new HttpCallBack() {
            @Override
            public void onResponse(CallBackModule back) {
                // Stays -1 when the response is not a success, which leaves the load-more state
                // unchanged.
                int received = -1;
                if (back.isSuccess()) {
                    StationListResult bean = back.toBean(StationListResult.class);
                    received = bean.getData() != null ? bean.getData().size() : 0;
                    // Later pages are appended. Page 1 takes the server's list as it is, which may
                    // be null when no data came back.
                    if (page != 1) {
                        if (stations == null) {
                            stations = new ArrayList<>();
                        }
                        if (bean.getData() != null) {
                            stations.addAll(bean.getData());
                        }
                    } else {
                        stations = bean.getData();
                    }

                    // A null list and an empty list both hide the list and show the empty-state
                    // view with its add button.
                    if (stations != null) {
                        if (stations.size() > 0) {
                            adapter.setStations(stations);
                            adapter.notifyDataSetChanged();
                            recyclerView.setVisibility(View.VISIBLE);
                            noStation.setVisibility(View.GONE);
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            noStation.setVisibility(View.VISIBLE);
                        }
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        noStation.setVisibility(View.VISIBLE);
                    }
                }
                // Load-more is switched on here once the list holds at least 5 entries, and off
                // when a page comes back with fewer rows than requested.
                if (received >= 0) {
                    // For example, a first page of 20 rows gives 20 >= 20 and a size of 20 >= 5,
                    // so load-more stays on. A last page of 7 rows turns it off.
                    recyclerView.setHasMore(received >= 20 && stations != null && stations.size() >= 5);
                }
                // Ends the pull or load-more spinner whether or not the request succeeded.
                if (recyclerView != null) {
                    recyclerView.refreshOrLoadComplete();
                }
                // The counts are fetched again after every list response, whether it succeeded or
                // not.
                getManagerOverviewData();

            }

            @Override
            public void onFailure(String msg) {
                // Undoes onLoadMore's increment only if no newer request has changed the field
                // since. For example, a failed page 3 drops the field back to 2, so the next
                // load-more asks for page 3 again.
                if (page > 1 && StationListActivity.this.page == page) {
                    StationListActivity.this.page = page - 1;
                }
                if (recyclerView != null) {
                    recyclerView.refreshOrLoadComplete();
                }

            }
        });
    }

    /**
     * Shows a progress dialog while the delete runs. On success it reloads page 1 in the current
     * order. Otherwise it shows a message that ErrorCode, set up in initData, maps from the
     * response status.
     */
    private void deleteStation(String stationId) {
        dialogManager.show();
        HTTPAPI.getInstance().DeleteStation(mContext, stationId, new HttpCallBack() {
            @Override
            public void onResponse(CallBackModule back) {
                if (back.isSuccess()) {
                    showShort(mContext.getString(R.string.delete_success));
                    page = 1;
                    getStationList(orderBy, page);
                } else {
                    showShort(ErrorCode.getInstance().errorMsg(back.getStatus()));
                }
                dialogManager.dismiss();
            }

            @Override
            public void onFailure(String msg) {
                dialogManager.dismiss();
                showShort(msg);
            }
        });
    }

    /**
     * Fills the total and online station counters from the manager overview. A failed request
     * leaves the previous numbers in place.
     */
    private void getManagerOverviewData() {
        HTTPAPI.getInstance().GetManagerOverviewData(mContext, new HttpCallBack() {
            @Override
            public void onResponse(CallBackModule back) {
                if (back.isSuccess()) {
                    StationAllDetailResult bean = back.toBean(StationAllDetailResult.class);
                    stationNum.setText(String.valueOf(bean.getData().getTotalStations()));
                    onlineNum.setText(String.valueOf(bean.getData().getOnlineStations()));
                }
            }

            @Override
            public void onFailure(String msg) {
            }
        });
    }
}
