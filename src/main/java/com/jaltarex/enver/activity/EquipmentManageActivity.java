/*
 * Shows one station's gateways and their inverters in an expandable list, and lets the user delete
 * or rename either, add an inverter to a gateway by typed or scanned serial, or open a separate
 * add screen. The station comes from the "StationID" intent extra. Adapter group and child
 * positions index into the shared dataBeans list, which getDeviceOverview replaces on each load.
 * Adds, deletes and gateway renames reload the whole list, while an inverter rename patches the
 * local bean. Scanning goes from a camera permission check to the scanner screen, then
 * onActivityResult fills the add dialog's input.
 */
package com.jaltarex.enver.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.jaltarex.enver.R;
import com.jaltarex.enver.adapter.EquipManageExpandableListAdapter;
import com.jaltarex.enver.api.CallBackModule;
import com.jaltarex.enver.api.ErrorCode;
import com.jaltarex.enver.api.HTTPAPI;
import com.jaltarex.enver.base.BaseActivity;
import com.jaltarex.enver.bean.DeviceOverviewResult;
import com.jaltarex.enver.customview.ProgressDialogManager;
import com.jaltarex.enver.inter.HttpCallBack;
import com.jaltarex.enver.utils.Utils;
import com.valvofen.mylibrary.utils.NumberDotUtil;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.ArrayList;
import java.util.List;

public class EquipmentManageActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code for the scanner screen; onActivityResult treats any other request code as a
     * return from the add screen and reloads the list.
     */
    public static final int REQUEST_CODE = 112;

    private ImageView back;
    private LinearLayout add;
    /**
     * Starts empty and is replaced by each successful load; positions reported by the adapter are
     * resolved against it, so it must hold the same items the adapter shows.
     */
    private List<DeviceOverviewResult.DataBean> dataBeans = new ArrayList<>();
    private ExpandableListView expandableListView;
    private EquipManageExpandableListAdapter adapter;
    private TextView noDevice;
    private ProgressDialogManager progressDialogManager;

    /**
     * Null when the intent carries no "StationID" extra, in which case no list load is made.
     */
    private String StationID;

    /**
     * Input of the most recently opened add dialog, kept as a field so a scan result arriving in
     * onActivityResult can be written into it.
     */
    private EditText content;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 5001 is the code showAddDialog uses when asking for camera access, so a grant here opens
        // the scanner straight away without another tap; this path also sets the scan line colour,
        // which the direct path in showAddDialog does not.
        if (requestCode == 5001) {
            // An empty result array counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ZxingConfig zxingConfig = new ZxingConfig();
                zxingConfig.setFullScreenScan(false);
                zxingConfig.setScanLineColor(R.color.red);
                Intent intent = new Intent(this, CaptureActivity.class);
                intent.putExtra("zxingConfig", zxingConfig);
                startActivityForResult(intent, REQUEST_CODE);
            } else {
                showShort(mContext.getString(R.string.permission_is_disabled2));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarFullTransparent(mContext, Utils.getColor(mContext,
                R.color.navigation_bar_gray));
        setContentView(R.layout.activity_equipment_manage);
        // initView must run first because initData attaches the adapter to the list view, and
        // initListener needs the adapter that initData creates.
        initView();
        initData();
        initListener();
    }

    private void initView() {
        back = findViewById(R.id.iv_titlebar_left);
        add = findViewById(R.id.iv_addBtn);
        expandableListView = findViewById(R.id.expanded_list);
        noDevice = findViewById(R.id.no_device);
    }

    private void initData() {
        progressDialogManager = new ProgressDialogManager(mContext, "");
        StationID = getIntent().getStringExtra("StationID");
        // The adapter starts with the empty list; getDeviceOverview hands it each loaded list
        // through setData.
        adapter = new EquipManageExpandableListAdapter(this, dataBeans);
        expandableListView.setAdapter(adapter);
        if (StationID != null) {
            getDeviceOverview(StationID);
        }
    }

    private void initListener() {
        back.setOnClickListener(this);
        add.setOnClickListener(this);
        // Maps adapter buttons to the dialogs: type 0 acts on a gateway group and type 1 on an
        // inverter child; for group actions the child position is passed as 0 and not read.
        adapter.setMyOnClickListener(new EquipManageExpandableListAdapter.MyOnClickListener() {
            @Override
            public void groupDelete(View view, int groupPosition) {
                showHintDialog(0, groupPosition, 0);
            }

            @Override
            public void groupEdit(View view, int groupPosition) {
                showEditDialog(0, groupPosition, 0);

            }

            @Override
            public void childEdit(View view, int groupPosition, int childPosition) {
                showEditDialog(1, groupPosition, childPosition);
            }

            @Override
            public void childDelete(View view, int groupPosition, int childPosition) {
                showHintDialog(1, groupPosition, childPosition);
            }

            @Override
            public void addInverter(View view, int groupPosition) {
                showAddDialog(groupPosition);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_left:
                finish();
                break;
            case R.id.iv_addBtn:
                // Uses request code 1, so the return lands in the else branch of onActivityResult
                // and reloads the list whatever the result code.
                startActivityForResult(new Intent(this, AddEquipmentActivity.class)
                        .putExtra("StationID", StationID), 1);
                break;
            default:
                break;

        }
    }

    /**
     * Asks for confirmation before deleting; on confirm the request starts and the dialog closes
     * at once, while the list reload happens only when the server reports success.
     */
    private void showHintDialog(int i, int finalGroupPosition, int finalChildPosition) {
        final Dialog dialog = new Dialog(this, R.style.mydialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_hint, null);
        dialog.setContentView(view);
        Button confirm = view.findViewById(R.id.confirm);
        Button cancel = view.findViewById(R.id.cancel);
        TextView content = view.findViewById(R.id.content);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (i == 0) {
                    //Gateway
                    deleteDevice(dataBeans.get(finalGroupPosition).getGateWaySn());
                } else {
                    //Inverter
                    deleteInverter(dataBeans.get(finalGroupPosition).getInverters().get
                                    (finalChildPosition).getInverterSN(),
                            dataBeans.get(finalGroupPosition).getGateWaySn());
                }
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Prompts for a new alias, with the title naming the device kind. The trimmed text is sent as
     * entered, so an empty field sends an empty alias. Gateways are renamed by their ID, while
     * deletion and import use the gateway serial.
     */
    private void showEditDialog(int i, int finalGroupPosition, int finalChildPosition) {
        final Dialog dialog = new Dialog(this, R.style.mydialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_edit, null);
        dialog.setContentView(view);
        Button confirm = view.findViewById(R.id.confirm);
        Button cancel = view.findViewById(R.id.cancel);
        EditText content = view.findViewById(R.id.content);
        TextView title = view.findViewById(R.id.title);
        if (i == 0) {
            title.setText(mContext.getString(R.string.enverBridge_alias));
        } else {
            title.setText(mContext.getString(R.string.mi_alias));
        }
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = content.getText().toString().trim();
                if (i == 0) {
                    //Gateway
                    setDeviceName(dataBeans.get(finalGroupPosition).getGatewayID(), s);
                } else {
                    //Inverter
                    setInverterName(dataBeans, finalGroupPosition, finalChildPosition, s);
                }

                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * position is the gateway group the new inverter will be attached to.
     */
    private void showAddDialog(final int position) {
        final Dialog dialog = new Dialog(this, R.style.mydialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_add, null);
        dialog.setContentView(view);
        ImageView imageView = view.findViewById(R.id.imageView);
        // Overwrites the shared field so the scanner result goes into this dialog's input.
        content = view.findViewById(R.id.content);
        Button confirm = view.findViewById(R.id.confirm);
        Button cancel = view.findViewById(R.id.cancel);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without camera access, permission is requested with code 5001 and the scanner is
                // opened from onRequestPermissionsResult; with access it opens here.
                if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(mActivity,
                            new String[]{Manifest.permission.CAMERA}, 5001);
                } else {
                    ZxingConfig zxingConfig = new ZxingConfig();
                    zxingConfig.setFullScreenScan(false);
                    Intent intent = new Intent(EquipmentManageActivity.this, CaptureActivity.class);
                    intent.putExtra("zxingConfig", zxingConfig);
                    startActivityForResult(intent, REQUEST_CODE);
                }
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String s = content.getText().toString().trim();
                // keep only the last 8 characters of the serial number
                if (s.length() >= 8) {
                    s = s.substring(s.length() - 8);
                }
                // Both checks must pass: "12345678901" becomes "45678901" and is imported;
                // "1234567" is not cut, fails the length check and shows the length hint;
                // "ABCD1234EFGH" becomes "1234EFGH" and fails the numeric check. The dialog closes
                // in every case.
                if (NumberDotUtil.isNumeric(s) && s.length() == 8) {
                    addInverter(dataBeans.get(position).getGateWaySn(), s);
                } else {
                    showShort(mContext.getString(R.string.snlength));
                }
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
     * 查询设备列表(GetDeviceOverview)
     */
    private void getDeviceOverview(String stationID) {
        // The progress dialog is dismissed on every response and on failure.
        progressDialogManager.show();
        HTTPAPI.getInstance().GetDeviceOverview(mContext, stationID, new HttpCallBack() {
            @Override
            public void onResponse(CallBackModule callBackModule) {
                if (callBackModule.isSuccess()) {
                    DeviceOverviewResult deviceOverviewResult = callBackModule
                            .toBean(DeviceOverviewResult.class);
                    // The server list replaces the field, so later position lookups in the dialogs
                    // use the new data.
                    dataBeans = deviceOverviewResult.getData();
                    if (dataBeans.size() == 0) {
                        noDevice.setVisibility(View.VISIBLE);
                        expandableListView.setVisibility(View.GONE);
                    } else {
                        noDevice.setVisibility(View.GONE);
                        expandableListView.setVisibility(View.VISIBLE);
                        // Hands the new list to the adapter, since the field no longer refers to
                        // the list the adapter was built with.
                        adapter.setData(dataBeans);
                        adapter.notifyDataSetChanged();
                        // Expands only the last group; with three gateways that is index 2.
                        expandableListView.expandGroup(dataBeans.size() - 1);
                    }
                } else {
                    showShort(ErrorCode.getInstance(mContext).errorMsg(callBackModule.getStatus()));
                }
                progressDialogManager.dismiss();
            }

            @Override
            public void onFailure(String error) {
                // A transport failure only hides the progress dialog and leaves the current list
                // as it is.
                progressDialogManager.dismiss();
            }
        });
    }

    /**
     * 删除网关设备(DeleteGateway)
     */

    private void deleteDevice(String gatewaySN) {
        // Success reloads the list so it reflects the server after the removal; failures show a
        // toast.
        HTTPAPI.getInstance().DeleteGateway(mContext, gatewaySN, new HttpCallBack() {
            @Override
            public void onResponse(CallBackModule callBackModule) {
                if (callBackModule.isSuccess()) {
                    showShort(mContext.getString(R.string.delete_success));
                    getDeviceOverview(StationID);
                } else {
                    showShort(ErrorCode.getInstance(mContext).errorMsg(callBackModule.getStatus()));
                }

            }

            @Override
            public void onFailure(String error) {
                showShort(error);
            }
        });
    }

    /**
     * 设置网关设备别名(SetGatewayAlias)
     */

    private void setDeviceName(String id, String name) {
        // Takes the gateway ID, not its serial; success reloads the full list.
        HTTPAPI.getInstance().SetGatewayAlias(mContext, id, name, new HttpCallBack() {
            @Override
            public void onResponse(CallBackModule callBackModule) {
                if (callBackModule.isSuccess()) {
                    showShort(mContext.getString(R.string.edit_success));
                    getDeviceOverview(StationID);

                } else {
                    showShort(ErrorCode.getInstance(mContext).errorMsg(callBackModule.getStatus()));
                }
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * 设置逆变器别名(SetInverterAlias)
     */

    private void setInverterName(List<DeviceOverviewResult.DataBean> dataBeans, int groupPosition, int childPosition, String name) {
        // The list parameter shadows the field and is the one that was current when the dialog was
        // confirmed; success writes the alias into that bean and redraws without a reload.
        HTTPAPI.getInstance().SetInverterAlias(mContext, dataBeans.get(groupPosition).getInverters().get(childPosition).getInverterID(), name, new HttpCallBack() {
            @Override
            public void onResponse(CallBackModule callBackModule) {
                if (callBackModule.isSuccess()) {
                    showShort(mContext.getString(R.string.edit_success));
                    dataBeans.get(groupPosition).getInverters().get(childPosition).setInvAlias(name);
                    adapter.notifyDataSetChanged();
                } else {
                    showShort(ErrorCode.getInstance(mContext).errorMsg(callBackModule.getStatus()));
                }
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }


    /**
     * 删除逆变器(DeleteInverter)
     */

    private void deleteInverter(String inverterSn, String gatewaySn) {
        // Sends the inverter serial together with the station ID and its gateway serial; success
        // reloads the list.
        HTTPAPI.getInstance().DeleteInverter(mContext, inverterSn, StationID, gatewaySn, new HttpCallBack() {
            @Override
            public void onResponse(CallBackModule callBackModule) {
                if (callBackModule.isSuccess()) {
                    showShort(mContext.getString(R.string.delete_success));
                    getDeviceOverview(StationID);
                } else {
                    showShort(ErrorCode.getInstance(mContext).errorMsg(callBackModule.getStatus()));
                }
            }

            @Override
            public void onFailure(String error) {
                showShort(error);
            }
        });
    }

    /**
     * 导入设备(ImportDevice)
     */
    private void addInverter(String gatewaySn, String inverterSn) {
        // inverterSn is the eight-digit serial checked in showAddDialog; success reloads the list
        // from the server.
        HTTPAPI.getInstance().ImportDevice(mContext, StationID, gatewaySn, inverterSn, new HttpCallBack() {
            @Override
            public void onResponse(CallBackModule callBackModule) {
                if (callBackModule.isSuccess()) {
                    showShort(mContext.getString(R.string.add_success));
                    getDeviceOverview(StationID);
                } else {
                    showShort(ErrorCode.getInstance(mContext).errorMsg(callBackModule.getStatus()));
                }
            }

            @Override
            public void onFailure(String error) {
                showShort(error);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Scanner branch: the scanned code goes into the add dialog's input.
        if (requestCode == REQUEST_CODE) {
            //处理扫描结果（在界面上显示）
            if (null != data) {
                // Missing data or missing extras leave the input unchanged.
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                String result = data.getStringExtra("codedContent");
                if (result != null) {
                    // Scans longer than 8 characters keep their last 8, for example "SN0012345678"
                    // becomes "12345678"; 8 or fewer are kept whole before the Utils.isSNNumeric
                    // check.
                    if (result.length() > 8) {
                        result = result.substring(result.length() - 8);
                    }
                    if (!Utils.isSNNumeric(result)) {
                        showShort(Utils.getString(R.string.device_not_supported));
                        // A rejected scan clears the input rather than leaving an earlier value in
                        // place.
                        content.setText("");
                        return;
                    }
                }
                // A null result is written as it is.
                content.setText(result);
            }
        } else {
            // Any other request code, including the add screen's 1, reloads the list when a
            // station is known.
            if (StationID != null) {
                getDeviceOverview(StationID);
            }
        }
    }
}
