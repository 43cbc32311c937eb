/*
 * Runs the form for creating a station: it gathers name, capacity, price, currency, city, street,
 * installer, phone, region, time zone, a picture and a list of device serial numbers, checks them
 * and sends them through HTTPAPI.CreateStation. onCreate binds the views, seeds the serial list
 * and loads the currency list, then wires every click to onClick or to adapter and dialog
 * callbacks. Pickers, the scanner, the gallery and the camera report back through onActivityResult
 * by request code, and each one fills a field that commitData later reads. Saving runs on worker
 * threads: the picture is Base64-encoded first, and then request validates the form and posts it.
 * isClickAgain is shared by the currency load, the save button and the request callbacks to block
 * a second save while one is pending.
 */
package com.jaltarex.enver.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltarex.enver.R;
import com.jaltarex.enver.adapter.BatteryChooseListAdapter;
import com.jaltarex.enver.adapter.CreateStationAdapter;
import com.jaltarex.enver.api.CallBackModule;
import com.jaltarex.enver.api.ErrorCode;
import com.jaltarex.enver.api.HTTPAPI;
import com.jaltarex.enver.base.BaseActivity;
import com.jaltarex.enver.base.BaseViewHolder;
import com.jaltarex.enver.bean.CreateStationBean;
import com.jaltarex.enver.bean.ZoneListResult;
import com.jaltarex.enver.constant.ActivityResultStatus;
import com.jaltarex.enver.customview.KeyboardPatch;
import com.jaltarex.enver.customview.ProgressDialogManager;
import com.jaltarex.enver.customview.UploadPictureDialog;
import com.jaltarex.enver.inter.HttpCallBack;
import com.jaltarex.enver.utils.ElectricPowerFormatV2;
import com.jaltarex.enver.utils.L;
import com.jaltarex.enver.utils.Utils;
import com.squareup.picasso.Picasso;
import com.tencent.bugly.crashreport.BuglyLog;
import com.valvofen.mylibrary.utils.MyStringUtils;
import com.valvofen.mylibrary.utils.NumberDotUtil;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements View.OnClickListener so that every tappable view registered in initListener is
 * handled by the single onClick switch.
 */
public class AddStationActivity extends BaseActivity implements View.OnClickListener {
    private ImageView back, add_sn, time_zone_right, country_right, image_time, picture, camera;
    private TextView save, timeZone;
    private CreateStationBean mRegisterBean;
    private CreateStationAdapter mCreateStationAdapter;
    private RelativeLayout loadPicture;
    private KeyboardPatch keyboardPatch;
    private LinearLayout chooseCountry, chooseTimeZone, chooseCurrencyLayout;
    private RecyclerView addSN;
    private TextView country;  // 国家
    /**
     * Final, so every create request sends "0" as the public flag.
     */
    private final String isPublic = "0";  // 是否公开
    /**
     * deviceSnList is the same list object handed to CreateStationAdapter, so each insert, remove
     * or set on it must be followed by a notify call for the rows to match. tempList is rebuilt by
     * commitData and holds only the validated 8-character serials that are sent.
     */
    private List<String> tempList, deviceSnList;  // sn码
    /**
     * Region path returned by SelectCountryActivity: index 0 is read as the country and index 1 as
     * the province. The list is passed back to the picker when it is reopened.
     */
    private ArrayList<ZoneListResult.DataBean> mCountryBeanList;
    private TextView tv_location, chooseCurrency;
    private UploadPictureDialog mUploadPictureDialog;
    private  EditText etStationName,etCapacity,etDianJia,etCity,etStreet,etName,etTel;

    private ScrollView scroll_create;
    private View bottomView;
    private TextView tel;
    /**
     * photoFile is where the camera app writes its shot; outPutFile is where the crop intent
     * writes its result. Each gets a fresh timestamped name every time.
     */
    private File photoFile, outPutFile;
    /**
     * Row that started the last scan; onActivityResult reads it to decide which row gets the
     * scanned code.
     */
    private int itemPosition;
    private ProgressDialogManager mProgressDialogManager;
    /**
     * currencyVal holds a value such as "EUR(€)", and commitData sends only the part before "(".
     * timezoneVal stays null until the time zone screen returns a value.
     */
    private String currencyVal, timezoneVal, curUser;
    private List<ZoneListResult.DataBean> currencyList = new ArrayList<>();
    private CheckBox check_public;
    /**
     * lat and lng stay empty strings unless initLocation finds a cached fix, and they are sent to
     * the server as they are.
     */
    private String lat = "";
    private String lng = "";
    private static String provider;

    /**
     * Gate for the save button: it is false while the currency list loads and while a create
     * request is running, and every completion path sets it back to true.
     */
    private boolean isClickAgain = true;

    /**
     * Set only when the gallery or camera returns RESULT_OK; CreateStation and commitData include
     * the picture only when it is true.
     */
    private boolean isChiosePicture = false;
    private String imageStr = "";  //图片Base64


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request codes: 5000 belongs to the gallery (toTakePhoto), 5001 to the camera
        // (toStartCamera) and 5002 to the serial scanner. Only the first grant result is checked,
        // which is the first permission in the requested array.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 5000:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Calls toTakePhoto again, which checks the permissions again, so a partial
                    // grant can lead to another request.
                    toTakePhoto();
                } else {
                    showShort(mContext.getString(R.string.permission_is_disabled));
                }
                break;
            case 5001:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    toStartCamera();
                } else {
                    showShort(mContext.getString(R.string.permission_is_disabled));
                }
                break;
            case 5002:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //开始Qcode 识别
                    ZxingConfig config = new ZxingConfig();
                    // Same scanner launch as onScanSn; itemPosition was already stored before the
                    // permission request, so the result goes to the right row.
                    config.setFullScreenScan(false);
                    Intent intent = new Intent(AddStationActivity.this, CaptureActivity.class);
                    intent.putExtra("zxingConfig", config);
                    startActivityForResult(intent, REQUEST_CODE);
                } else {
                    showShort(mContext.getString(R.string.permission_is_disabled));
                }
                break;
        }
    }

    //请求状态码
    public static final int REQUEST_CODE = 112;

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Scan results are handled first and return early; every other request code goes through
        // the switch below.
        super.onActivityResult(requestCode, resultCode, data);
        //处理扫描结果（在界面上显示）
        if (requestCode == REQUEST_CODE) {
            // The list change and the adapter notifications are posted to the UI thread together.
            AddStationActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // resultCode is not checked here; a cancelled scan arrives with null data and
                    // changes nothing.
                    if (data != null) {
                        final Bundle bundle = data.getExtras();
                        if (bundle == null) {
                            return;
                        }
                        String Scan_QRcode = data.getStringExtra("codedContent");
                        // 扫描成功
                        if (Scan_QRcode != null && Scan_QRcode.length() > 8) {
                            Scan_QRcode = Scan_QRcode.substring(Scan_QRcode.length() - 8);
                        }
                        // 当前插入的位置的前一个位置为空就直接存数据
                        deviceSnList.add(itemPosition + 1, "");
                        mCreateStationAdapter.notifyItemInserted(itemPosition + 1);
                        if (deviceSnList.get(itemPosition).length() == 0) {
                            deviceSnList.set(itemPosition, Scan_QRcode);

                        } else {
                            deviceSnList.set(itemPosition + 1, Scan_QRcode);
                        }
                        // Rebinds every row so that rows after the insertion point show their
                        // shifted positions.
                        mCreateStationAdapter.notifyItemRangeChanged(0, deviceSnList.size());
                    }
                }
            });

            return;
        }
        switch (requestCode) {
            case ActivityResultStatus.REQUEST_PHOTO_SELECT:
                if (resultCode == RESULT_OK) { // 获取结果
                    // Shows the picked image right away; getImgBase64 later reads the bitmap back
                    // from this ImageView, so the uploaded picture is whatever is shown here.
                    Picasso.get().load(data.getData()).into(picture);
                    isChiosePicture = true;
                }
                break;
            case ActivityResultStatus.REQUEST_COUNTRY_SELECT:
                //回调
                if (data != null) {
                    mCountryBeanList = (ArrayList<ZoneListResult.DataBean>) data.getSerializableExtra("result");
                    // Joins the keys of the levels that have a non-empty val, with "." between
                    // them. Keys "A" and "B" with values give "A.B". The separator depends only on
                    // i, so if level 0 has an empty val and level 1 does not, the text is ".B".
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < mCountryBeanList.size(); i++) {
                        if (!TextUtils.isEmpty(mCountryBeanList.get(i).getVal())) {
                            if (i > 0) {
                                sb.append(".");
                            }
                            sb.append(mCountryBeanList.get(i).getKey());
                        }

                    }
                    // The arrow hint appears only when no level was picked.
                    if (sb.toString().isEmpty()) {
                        country_right.setVisibility(View.VISIBLE);
                    } else {
                        country_right.setVisibility(View.GONE);
                    }
                    country.setText(sb);
                }
                break;
            case ActivityResultStatus.REQUEST_TIMEZONE_SELECT:
                if (data != null) {
                    String timezone = data.getStringExtra("key");
                    timezoneVal = data.getStringExtra("val");

                    if (timezone == null || timezone.isEmpty()) {
                        time_zone_right.setVisibility(View.VISIBLE);
                    } else {
                        time_zone_right.setVisibility(View.GONE);
                    }


                    // Takes the text between the first character and the first ")". For "(GMT+8)
                    // Beijing", the loop stops at index 6 with end = 7, and substring(1, 6) gives
                    // "GMT+8". If there is no ")", end is the length, and the first and last
                    // characters are both dropped.
                    String result = "";
                    int end = 0;
                    for (int i = 0, len = timezone.length(); i < len; i++) {
                        char c = timezone.charAt(i);     //获取字符串中的每一个字符
                        end = i + 1;
                        if (c == ')') {
                            break;
                        }
                    }
                    result = timezone.substring(1, (end - 1));
                    timeZone.setText(result);
                }
                break;
            case ActivityResultStatus.REQUEST_PHOTO_CAMERA:
                if (resultCode == RESULT_OK) { // 获取结果
                    // The camera app has written to photoFile through the Uri passed in
                    // toStartCamera, so Picasso loads that file directly.
                    Picasso.get().load(photoFile).into(picture);
                    isChiosePicture = true;
                }
                break;
            case ActivityResultStatus.REQUEST_PHOTO_CROP:
                // Loads the crop output without checking resultCode.
                Picasso.get().load(outPutFile).into(picture);
                break;
            case ActivityResultStatus.REQUEST_PRICE_SELECT:
                if (data != null) {
                    String key = data.getStringExtra("key");
                    currencyVal = data.getStringExtra("val");
                    // Takes the text before the first "(". For "EUR(€)", the loop stops at i = 3
                    // with end = 4, and substring(0, 3) gives "EUR". Without "(", the last
                    // character is dropped. currencyVal keeps the full val for commitData.
                    String result = "";
                    int i, j, end = 0;
                    for (i = 0, j = key.length(); i < j; i++) {
                        char c = key.charAt(i);     //获取字符串中的每一个字符
                        end = i + 1;
                        if (c == '(') {
                            break;
                        }
                    }
                    result = key.substring(0, (end - 1));
                    chooseCurrency.setText(result);
                }

                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        curUser = getIntent().getStringExtra("user");
        // The status bar colour is set before setContentView.
        setStatusBarFullTransparent(mContext, Utils.getColor(mContext, R.color.navigation_bar_gray));
        setContentView(R.layout.activity_add_station);
        // ADJUST_RESIZE shrinks the window when the keyboard opens, so the lower form fields can
        // still be scrolled into view.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The order matters: initView binds views that initData uses (addSN, etStationName), and
        // initData creates the adapter and picture dialog that initListener attaches callbacks to.
        initView();
        initData();
        initListener();
    }

    private void initView() {
        back = (ImageView) findViewById(R.id.iv_titlebar_left);
        save = (TextView) findViewById(R.id.iv_titlebar_right);
        addSN = (RecyclerView) findViewById(R.id.rec_station_set);
        // Vertical list, one row per serial number entry.
        addSN.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        chooseTimeZone = (LinearLayout) findViewById(R.id.choose_time_zone);
        chooseCountry = (LinearLayout) findViewById(R.id.choose_country);
        loadPicture = (RelativeLayout) findViewById(R.id.down_picture);
        picture = (ImageView) findViewById(R.id.picture);
        camera = (ImageView) findViewById(R.id.camera);
        add_sn = findViewById(R.id.add_sn);
        timeZone = findViewById(R.id.time_zone);                                   // 时区
        time_zone_right = findViewById(R.id.time_zone_right);
        image_time = findViewById(R.id.image_time);                                     // 时间选择器
        chooseCurrency = findViewById(R.id.choose_currency);
        chooseCurrencyLayout =  findViewById(R.id.choose_currency_layout);
        country = findViewById(R.id.country);                                     // 国家
        country_right = findViewById(R.id.country_right);
        etStationName=findViewById(R.id.et_stationname);
        etCapacity=findViewById(R.id.et_capacity);
        etDianJia=findViewById(R.id.et_dianjia);
        etCity=findViewById(R.id.et_city);
        etStreet=findViewById(R.id.et_street);
        etName=findViewById(R.id.et_name);
        etTel=findViewById(R.id.et_tel);

    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void initData() {
        // The order of these labels fixes the dialog positions used in initListener: 0 opens the
        // gallery and 1 opens the camera.
        final String[] stringItems = {mContext.getString(R.string.phone), mContext.getString(R.string.take_phone)};

        // Must exist before GetCurrencyList, which shows it immediately.
        mProgressDialogManager = new ProgressDialogManager(this, "");
        GetCurrencyList();

        deviceSnList = new ArrayList<>();
        tempList = new ArrayList<>();
        mCountryBeanList = new ArrayList<>();
        // Seeds one blank entry so the form opens with a single serial input row.
        deviceSnList.add("");
        mCreateStationAdapter = new CreateStationAdapter(mContext, deviceSnList);
        addSN.setAdapter(mCreateStationAdapter);
        mUploadPictureDialog = new UploadPictureDialog(mContext).builder(stringItems);
        // Default currency value; only currencyVal is set here, and the chooseCurrency label is
        // set by REQUEST_PRICE_SELECT or the popup.
        currencyVal = "EUR(€)"; //默认欧元
        // Prefills the station name when the caller passed a non-blank "user" extra.
        if (MyStringUtils.isNotNEB(curUser)) {
            etStationName.setText(curUser);
        }
    }

    private void initListener() {
        back.setOnClickListener(this);
        save.setOnClickListener(this);
        chooseTimeZone.setOnClickListener(this);
        chooseCountry.setOnClickListener(this);
        loadPicture.setOnClickListener(this);

        camera.setOnClickListener(this);
        add_sn.setOnClickListener(this);

        chooseCurrency.setOnClickListener(this);
        chooseCurrencyLayout.setOnClickListener(this);

        mUploadPictureDialog.setOnItemClick(new UploadPictureDialog.OnItemClick() {
            @Override
            public void onClick(View v, int position) {
                switch (position) {
                    case 0:
                        toTakePhoto();
                        break;
                    case 1:
                        toStartCamera();
                        break;
                    default:
                        break;
                }
                // The dialog is dismissed whichever position was tapped.
                mUploadPictureDialog.dismiss();
            }
        });

        mCreateStationAdapter.setMyOnClickListener(new CreateStationAdapter.MyOnClickListener() {

            @Override
            public void onAddSn(View view, int position) {
                // Always inserts at index 1, whatever row was tapped. add(1, …) needs at least one
                // entry in the list, which initData provides at start.
                deviceSnList.add(1, "");
                mCreateStationAdapter.notifyItemInserted(1);
                mCreateStationAdapter.notifyItemRangeChanged(0, deviceSnList.size());
            }

            @Override
            public void onDeleteSn(View view, int position) {
                // Ignores a stale position that is already past the end of the list, which can
                // happen after several fast deletes.
                if (position < deviceSnList.size()) {
                    deviceSnList.remove(position);
                    mCreateStationAdapter.notifyItemRemoved(position);
                    mCreateStationAdapter.notifyItemRangeChanged(0, deviceSnList.size());
                }
            }

            @Override
            public void onScanSn(View view, int position) {
                // Stored before the permission check so that both the direct launch and the launch
                // from the 5002 grant write into this row.
                itemPosition = position;
                if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA}, 5002);
                } else {
                    ZxingConfig config = new ZxingConfig();
                    config.setFullScreenScan(false);
                    Intent intent = new Intent(AddStationActivity.this, CaptureActivity.class);
                    intent.putExtra("zxingConfig", config);
                    startActivityForResult(intent, REQUEST_CODE);
                    itemPosition = position;
                }
            }

            @Override
            public void changView(String sn, int position) {
                // Adapter pushes typed text back into the shared list, so commitData sees edits
                // without reading the views.
                deviceSnList.set(position, sn);
            }
        });


    }

    /**
     * Copies serial text from the visible row views back into deviceSnList and trims each one to
     * its last 8 characters. getChildAt indexes on-screen children, so child i matches list index
     * i only while the list is scrolled to the top.
     */
    private synchronized void getData() {
        int length = deviceSnList.size();
        // Stops one short of the adapter's item count, so the last adapter item is never read.
        int count = addSN.getAdapter().getItemCount() - 1;
        for (int i = 0; i < count; i++) {
            View child = addSN.getChildAt(i);
            if (child == null || addSN.getChildViewHolder(child) == null) {
                continue;
            }

            BaseViewHolder mBaseViewHolder = (BaseViewHolder) addSN.getChildViewHolder(child);
            if (mBaseViewHolder.getEditText(R.id.edt_sn) == null || mBaseViewHolder.getEditText(R.id.edt_sn).
                    getText() == null) {
                continue;
            }

            String sn = mBaseViewHolder.getEditText(R.id.edt_sn).getText().toString().trim();
            if (TextUtils.isEmpty(sn)) {
                continue;
            }
            // The same 8-character rule as the scan result: "AB12345678" is stored as "12345678".
            if (sn.length() <= 8) {
                deviceSnList.set(i, sn);
            } else {
                sn = sn.substring(sn.length() - 8);
                deviceSnList.set(i, sn);
            }
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that reach the activity hide the keyboard and are consumed by it; with no
        // focused view they go to the default handling.
        if (getCurrentFocus() != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            return manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    private void showHintDialog() {
        // One-button notice with the tips_302 text, closed by its confirm button.
        final Dialog dialog = new Dialog(this, R.style.mydialog);
        LayoutInflater inflater = LayoutInflater.from(this);
        View layout = inflater.inflate(R.layout.dialog_hint2, null);
        dialog.setContentView(layout);
        Button confirm = layout.findViewById(R.id.confirm);
        TextView content = layout.findViewById(R.id.content);
        content.setText(mContext.getString(R.string.tips_302));
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_titlebar_left: // 返回
                this.finish();
                break;
            case R.id.iv_titlebar_right: // 创建电站
                // The flag is cleared before CreateStation so that a second tap does nothing until
                // request or its callbacks set it back to true.
                if (isClickAgain) {
                    isClickAgain = false;
                    CreateStation();
                }
                break;
            case R.id.choose_time_zone:                                          // 选择时区
                Intent timezone = new Intent(this, TimeZoneActivity.class);
                startActivityForResult(timezone, ActivityResultStatus.REQUEST_TIMEZONE_SELECT);
                break;
            case R.id.choose_country:                                          // 选择国家
                Intent intent = new Intent(mContext, SelectCountryActivity.class);
                // Sends the current selection so the picker can start from it.
                intent.putExtra("selected_regions", mCountryBeanList);
                startActivityForResult(intent, ActivityResultStatus.REQUEST_COUNTRY_SELECT);
                break;
            case R.id.down_picture:
                mUploadPictureDialog.show();
                break;

            case R.id.camera:
                mUploadPictureDialog.show();
                break;
            case R.id.add_sn:
                // Same insert-at-1 behaviour as the adapter's onAddSn.
                deviceSnList.add(1, "");
                mCreateStationAdapter.notifyItemInserted(1);
                mCreateStationAdapter.notifyItemRangeChanged(0, deviceSnList.size());
                break;
            case R.id.choose_currency:
            case R.id.choose_currency_layout:
                // Both the label and its layout open the same price list; the result comes back
                // under REQUEST_PRICE_SELECT.
                Intent currencyIntent = new Intent(this, EnverPriceListActivity.class);
                startActivityForResult(currencyIntent, ActivityResultStatus.REQUEST_PRICE_SELECT);
                break;
            default:
                break;
        }

    }

    private void showPopWindowBattery(View mView, List<ZoneListResult.DataBean> mLists, int mWidth, int mHeight) {
        // Currency popup: a tapped row sets the label to the item's key and currencyVal to its
        // val, then closes. Focusable and outside-touchable let a tap outside dismiss it.
        final PopupWindow mPopupWindow = new PopupWindow();
        View contentView = LayoutInflater.from(this).inflate(R.layout.list_battery_choose, null);
        mPopupWindow.setContentView(contentView);
        ListView mListView = (ListView) contentView.findViewById(R.id.list);
        BatteryChooseListAdapter mBatteryChooseListAdapter = new BatteryChooseListAdapter(this, mLists);
        mListView.setAdapter(mBatteryChooseListAdapter);
        mPopupWindow.setWidth(mWidth);
        mPopupWindow.setHeight(mHeight);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAsDropDown(mView, 0, 0);
        // showAsDropDown is called first and showAtLocation right after it on the same popup.
        mPopupWindow.showAtLocation(mView, Gravity.CENTER, 0, 0);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mPopupWindow.dismiss();
                chooseCurrency.setText(mLists.get(position).getKey());
                currencyVal = mLists.get(position).getVal();
            }

        });
    }

    private void initLocation() {
        LocationManager locationManager = (LocationManager) getApplicationContext()
                .getSystemService(Context.LOCATION_SERVICE);
        // 获取所有可用的位置提供器
        List<String> providerList = locationManager.getProviders(true);
        // GPS is preferred over network for the static provider field, but the loop below queries
        // every enabled provider anyway.
        if (providerList.contains(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        } else if (providerList.contains(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        }
        for (String mProvider : providerList) {
            // Without fine or coarse location permission the method returns and leaves lat and lng
            // unchanged; it never requests the permission itself.
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                return;
            }
            // Only cached fixes are read, with no update request. Each non-null fix overwrites lat
            // and lng, so the last provider in the list that has a fix wins.
            Location location = locationManager.getLastKnownLocation(mProvider);
            if (location == null) {
                continue;
            }

            lat = String.valueOf(location.getLatitude());
            lng = String.valueOf(location.getLongitude());

        }
    }

    private void toTakePhoto() {
        // API 34 and up checks only the partial-access permission but requests it together with
        // images and video. API 33 needs both images and video. API 23 to 32 needs read storage.
        // Below API 23 no branch matches and nothing is launched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) !=
                    PackageManager.PERMISSION_GRANTED) {
                // Request code 5000 returns here through onRequestPermissionsResult when the
                // permission is granted.
                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
                        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}, 5000);
            } else {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, ActivityResultStatus.REQUEST_PHOTO_SELECT);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO}, 5000);
            } else {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, ActivityResultStatus.REQUEST_PHOTO_SELECT);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.READ_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 5000);
            } else {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, ActivityResultStatus.REQUEST_PHOTO_SELECT);
            }
        }
    }

    private void toStartCamera() {
        // Permission is requested at runtime only on API 23 and up; code 5001 calls this method
        // again after a grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(mActivity, android.Manifest.permission.CAMERA) !=
                    PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(mActivity, new String[]{android.Manifest.permission.CAMERA}, 5001);
                return;
            }
        }
        Calendar c = Calendar.getInstance();
        long timeInMillis = c.getTimeInMillis();
        // The millisecond timestamp gives each shot its own file in the app's external cache.
        photoFile = new File(getExternalCacheDir(), timeInMillis + "output.png");
        Uri photoUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24, file Uris cannot be handed to other apps, so a FileProvider content Uri
            // is used. Its authority is the package name plus ".fileProvider" and must match the
            // provider declared for the app.
            photoUri = FileProvider.getUriForFile(this.getApplicationContext(), this.getApplicationContext().getPackageName() + ".fileProvider", photoFile);
        } else {
            photoUri = Uri.fromFile(photoFile);
        }
        Intent photoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
        photoIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        // These grants let the camera app write the picture through the content Uri.
        photoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        photoIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(photoIntent, ActivityResultStatus.REQUEST_PHOTO_CAMERA);
    }

    private void cutPhoto(Uri photoUri, boolean isFromCamera) {
        // Crop request for a 16:9 image of 320×180. The result is written to a fresh timestamped
        // outPutFile and comes back under REQUEST_PHOTO_CROP, which loads that file.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(photoUri, "image/*");
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 16);
        intent.putExtra("aspectY", 9);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 320);
        intent.putExtra("outputY", 180);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", true);
        Calendar c = Calendar.getInstance();
        long timeInMillis = c.getTimeInMillis();

        outPutFile = new File(getExternalCacheDir(), timeInMillis + "output1.png");
        // The output is a file Uri, unlike the FileProvider Uri used for the camera in
        // toStartCamera.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(outPutFile));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, ActivityResultStatus.REQUEST_PHOTO_CROP);
    }

    public Uri getImageContentUri(File imageFile) {
        // Looks up the MediaStore image row whose DATA column equals the file path and returns its
        // content Uri built from the row id. If there is no row and the file exists, a new row is
        // inserted for the path and its Uri returned; otherwise the result is null.
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);

        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

    /**
     * 获取货币列表
     */
    private void GetCurrencyList() {
        // Save is blocked and the dialog shown until the call finishes; both callbacks dismiss the
        // dialog and set the flag back to true. currencyList is replaced only on success and
        // otherwise stays the empty list from its declaration.
        isClickAgain = false;
        mProgressDialogManager.show(false);
        HTTPAPI.getInstance().GetCurrencyList(new HttpCallBack() {
            @Override
            public void onResponse(CallBackModule module) {
                if (module.isSuccess()) {
                    ZoneListResult mZoneListResult = module.toBean(ZoneListResult.class);
                    currencyList = mZoneListResult.getData();
                }
                mProgressDialogManager.dismiss();
                isClickAgain = true;
            }

            @Override
            public void onFailure(String error) {
                isClickAgain = true;
                showShort(error);
                mProgressDialogManager.dismiss();
            }
        });
    }

    /*
       收集并校验表单数据，成功返回 "0"，否则返回错误提示
     */
    private String commitData() {
        // The whole body is in one try; an unexpected exception returns its toString, which is not
        // "0", so request shows it as the error message.
        try {
            /**
             * 获取电站名称
             * 容量
             * 地址
             * 城市
             * 街道地址
             * 安装工程师
             * 电话号码
             * 经纬度
             * 是否公开
             * 时区
             * sn码
             * */
            String stationName = etStationName.getText().toString().trim();
            String capacity = etCapacity.getText().toString().trim();
            // Accepts a comma as the decimal mark: "12,5" becomes "12.5" before the numeric checks
            // and formatting.
            capacity = capacity.replace(",", ".");
            String dianjia = etDianJia.getText().toString().trim();
            dianjia = dianjia.replace(",", ".");
            String city = etCity.getText().toString().trim();
            String street = etStreet.getText().toString().trim();
            String Install = etName.getText().toString().trim();
            String tel = etTel.getText().toString().trim();

            // The bean is created once and reused, so a retry after a failed check overwrites the
            // same object.
            if (mRegisterBean == null) {
                mRegisterBean = new CreateStationBean();
            }

            // The country comes from level 0. The province is level 1's val when it is non-empty,
            // otherwise the country val again. With a single level, no province is set.
            if (mCountryBeanList.size() > 0) {
                mRegisterBean.setCountryID(mCountryBeanList.get(0).getVal());
                if (mCountryBeanList.size() > 1) {
                    if (!TextUtils.isEmpty(mCountryBeanList.get(1).getVal())) {
                        mRegisterBean.setProvinceID(mCountryBeanList.get(1).getVal());
                    } else {
                        mRegisterBean.setProvinceID(mCountryBeanList.get(0).getVal());
                    }
                }
            }
            mRegisterBean.setStationName(stationName);
            mRegisterBean.setCapacity(ElectricPowerFormatV2.decimalPointProcessing(capacity,mContext));
            mRegisterBean.setPrice(ElectricPowerFormatV2.decimalPointProcessing(dianjia,mContext));
            // "EUR(€)" is sent as "EUR"; a value without "(" is sent whole.
            mRegisterBean.setCurrency(currencyVal.split("\\(")[0]);
            mRegisterBean.setCity(city);
            mRegisterBean.setAddress(street);
            mRegisterBean.setInstaller(Install);
            mRegisterBean.setTel(tel);
            mRegisterBean.setLat(lat);
            mRegisterBean.setLng(lng);
            mRegisterBean.setIsPublic(isPublic);
            mRegisterBean.setTimeZone(timezoneVal);

            /**
             * 设置sn码
             */

            Iterator<String> iterator = deviceSnList.iterator();
            // Empty rows are skipped. Any other entry must be at least 8 characters, and its last
            // 8 must be numeric, or the whole form is rejected with the snlength message.
            // "AB12345678" is accepted as "12345678"; "1234567" and "ABCDEFGH" are rejected.
            tempList = new ArrayList<>();
            String value;
            String tempItem;
            while (iterator.hasNext()) {
                value = iterator.next();
                if (!"".equals(value)) {
                    if (value.length() >= 8) {
                        tempItem = value.substring(value.length() - 8);
                        if (NumberDotUtil.isNumeric(tempItem)) {
                            tempList.add(tempItem);
                            continue;
                        }
                        return mContext.getString(R.string.snlength);
                    }
                    return mContext.getString(R.string.snlength);
                }
            }

            // At least one valid serial is required, so a form whose rows are all blank is
            // rejected.
            if (tempList.size() == 0) {
                return mContext.getString(R.string.snlength);
            }

            // 不允许换行符
            if (stationName.contains("\n")
                    || Install.contains("\n")
                    || city.contains("\n")
                    || street.contains("\n")) {
                return mContext.getString(R.string.charError);
            }

            // The limit is in bytes from getBytes, which uses UTF-8 on Android: 10 Chinese
            // characters are 30 bytes and pass, 11 are 33 bytes and fail, while 32 ASCII letters
            // pass.
            if (stationName.getBytes().length > 32) {
                return mContext.getString(R.string.stationNameError);
            }

            try {
                // Capacity must be numeric and below 10,000,000; since the comparison uses >= 0,
                // exactly 10000000 is rejected. A parse exception also returns the capacity error.
                if (!NumberDotUtil.isNumeric(capacity) || (capacity.length() > 0
                        && Float.compare(NumberDotUtil.getFloatValue(capacity), 10000000) >= 0)) {
                    return mContext.getString(R.string.capacityError);
                }
            } catch (Exception e) {
                e.printStackTrace();
                BuglyLog.e("capacity : {} , convert err:{} ", capacity, e);
                return mContext.getString(R.string.capacityError);
            }

            try {
                // Price follows the same pattern with an upper bound of 100,000, exclusive.
                if (!NumberDotUtil.isNumeric(dianjia) || (dianjia.length() > 0
                        && Float.compare(NumberDotUtil.getFloatValue(dianjia), 100000) >= 0)) {
                    return mContext.getString(R.string.priceError);
                }
            } catch (Exception e) {
                e.printStackTrace();
                BuglyLog.e("dianjia : {} , dianjia err:{} ", dianjia, e);
                return mContext.getString(R.string.priceError);
            }

            try {
                // Phone is optional; when it is non-blank it must be numeric and at most 32
                // characters. An exception here is only logged and validation continues.
                if (MyStringUtils.isNotNEB(tel) && (!NumberDotUtil.isNumeric(tel) || tel.length() > 32)) {
                    return mContext.getString(R.string.phonenubError);
                }
            } catch (Exception e) {
                e.printStackTrace();
                BuglyLog.e("tel : {} , convert err:{} ", tel, e);
            }

            // Installer, city and street use the same 32-byte limit as the station name.
            if (Install.getBytes().length > 32) {
                return mContext.getString(R.string.nameError);
            }

            if (city.getBytes().length > 32) {
                return mContext.getString(R.string.cityError);
            }

            if (street.getBytes().length > 32) {
                return mContext.getString(R.string.streetError);
            }

            // Serials are put on the bean only after every check has passed.
            mRegisterBean.setSns(tempList);

            L.e("111111");
            // imageStr was filled by CreateStation before request ran; with no picture chosen, an
            // empty string is sent.
            if(!isChiosePicture) {
                mRegisterBean.setStationImg("");
            } else {
                mRegisterBean.setStationImg(imageStr);
            }
            L.e(".......");
        } catch (Exception e) {
            e.printStackTrace();
            BuglyLog.e("  err: {} ", MyStringUtils.ofNullable(e.getMessage()));
            return e.toString();
        }
        // "0" is the success sentinel that request compares against.
        return "0";
    }

    /**
     * Reads the bitmap behind the ImageView, compresses it as JPEG at quality 5 and returns it as
     * Base64 with NO_WRAP, so there are no line breaks. Returns "" when the view has no drawable.
     * The cast requires the drawable to be a BitmapDrawable.
     */
    public String getImgBase64(ImageView imageView) {
        L.e("22222");
        // 获取imagview底层的Drawable
        BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
        L.e("33333");
        if (drawable == null) {
            return "";
        }
        Bitmap bitmap = drawable.getBitmap();
        L.e("4444");
        // 压缩
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 5, baos);
        L.e("5555");
        byte[] bytes = baos.toByteArray();
        String base64 = Base64.encodeToString(bytes, Base64.NO_WRAP);
        L.e("6666");

        Log.d("111111 TakeActivity >>", "打印base64>>:" + base64);
        return base64;
    }

    /*
        创建电站
     */
    private void CreateStation() {
        // The dialog is shown on the calling thread. The outer thread encodes the picture, and
        // only after that starts the inner thread that calls request, so imageStr is set before
        // commitData reads it.
        mProgressDialogManager.show(false);
        // 耗时任务，比如加载网络数据

        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                if(isChiosePicture) {
                    imageStr = getImgBase64(picture);
                }
                new Thread(new Runnable() {
                    // 耗时任务，比如加载网络数据
                    @Override
                    public void run() {
                        request();
                    }
                }).start();
            }
        });
        thread.start();
    }

    private void request() {
        // Runs on the inner worker thread from CreateStation.
        String resultStr = commitData();
        L.e("000000");
        // A validation message sets isClickAgain back to true so the user can correct the form and
        // save again.
        if (!resultStr.equals("0")) {
            showShort(resultStr);
            mProgressDialogManager.dismiss();
            isClickAgain = true;
            return;
        }
        isClickAgain = false;
        L.e("上传参数" + mRegisterBean.toString());
        HTTPAPI.getInstance().CreateStation(mContext, mRegisterBean, new HttpCallBack() {
            @Override
            public void onResponse(CallBackModule module) {
                // On success the screen closes; otherwise the server status is mapped to a message
                // by ErrorCode. Both callbacks dismiss the dialog and set isClickAgain back to
                // true.
                if (module.isSuccess()) {
                    showShort(mContext.getString(R.string.create_success));
                    finish();
                } else {
                    showShort(ErrorCode.getInstance(mContext).errorMsg(module.getStatus()));
                }
                mProgressDialogManager.dismiss();
                isClickAgain = true;
            }

            @Override
            public void onFailure(String error) {
                showShort(error);
                mProgressDialogManager.dismiss();
                isClickAgain = true;
            }
        });
    }

    public static boolean isMobilPhone(String mobiles) {
        // Matches exactly 11 digits: a 1, then 3, 5 or 8, then nine more digits. "13812345678"
        // matches; "12812345678" and any empty or null input do not.
        if (TextUtils.isEmpty(mobiles))
            return false;
        Pattern p = Pattern.compile("[1][358]\\d{9}");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }

    public static Bitmap compressImage(Bitmap image, int maxSaizeK, String format) {

        Bitmap bitmap = null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The first pass uses quality 100 to measure the full size.
            if (format.equalsIgnoreCase("png")) {
                image.compress(Bitmap.CompressFormat.PNG, 100, baos);
            } else {
                image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            }

            int quality = 100;
            // Size is compared in whole KB by integer division, so 100.9 KB passes a 100 KB limit.
            // The first retry uses 100 again, then 90, 80 and so on. If the size never fits,
            // quality reaches -10, compress throws IllegalArgumentException, and the catch returns
            // null.
            while (baos.toByteArray().length / 1024 > maxSaizeK) {  //循环判断如果压缩后图片是否大于maxSize,大于继续压缩
                baos.reset();//重置baos即让下一个ByteArrayOutputStream指向第一个
                if (format.equalsIgnoreCase("png")) {
                    image.compress(Bitmap.CompressFormat.PNG, quality, baos);
                } else {
                    image.compress(Bitmap.CompressFormat.JPEG, quality, baos);//这里压缩options%，把压缩后的数据存放到baos中
                }
                quality = quality - 10;//每次都减少10
            }
            // The bytes that finally fit are decoded back into a new Bitmap, which is what the
            // caller gets.
            ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
            bitmap = BitmapFactory.decodeStream(isBm, null, null);
        } catch (Exception e) {
            // 压缩失败时返回 null
            return null;
        }
        return bitmap;
    }

}
