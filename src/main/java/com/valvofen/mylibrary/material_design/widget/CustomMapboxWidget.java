/*
 * Compound widget that shows a longitude/latitude pair and a button labelled with the position
 * type; tapping the button starts MapBoxActivity with the current coordinates and, in 修改定位 mode,
 * takes new coordinates from its result. init must be called with a fragment first: it registers
 * the activity-result launcher, and setDataToView refuses to run while the fragment is null. The
 * stored MapboxBean is shared state: setDataToView and the result callback write it, setData
 * renders it into the text views and button, and onClick reads it to build the launch intent.
 * onDestroy unregisters the launcher.
 */
package com.valvofen.mylibrary.material_design.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.valvofen.mylibrary.R;
import com.valvofen.mylibrary.material_design.widget.base.BaseCustomWidget;
import com.valvofen.mylibrary.utils.LogUtil;
import com.valvofen.mylibrary.utils.MyStringUtils;
import com.valvofen.mylibrary.utils.ToastUtil;
import com.valvofen.mylibrary.view.activity.MapBoxActivity;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

public class CustomMapboxWidget extends BaseCustomWidget implements View.OnClickListener {

    /**
     * Compared with the result code in the launcher callback; any other code leaves the bean
     * untouched.
     */
    public static final int RESULT_CODE_SUCCESS = MapBoxActivity.RESULT_CODE_SUCCESS;
    /**
     * inflate with attachToRoot true returns the root, which is this widget, so the lookups below
     * search the inflated children.
     */
    View curView;

    AppCompatButton btn_location;
    AppCompatTextView tv_lng;
    AppCompatTextView tv_lat;
    Fragment fragment;
    FragmentManager fragmentManager;
    ActivityResultLauncher<Intent> mapboxLauncher;

    /**
     * Must run before setDataToView; each call registers the launcher again and replaces
     * mapboxLauncher.
     */
    public CustomMapboxWidget init(Fragment fragment, FragmentManager fragmentManager) {
        this.fragment = fragment;
        this.fragmentManager = fragmentManager;
        this.registerMapboxLaunch();
        return this;
    }

    public CustomMapboxWidget(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public CustomMapboxWidget(@NonNull Context context, @Nullable  AttributeSet attrs) {
        super(context, attrs);

        initView(context, attrs);
    }

    public CustomMapboxWidget(@NonNull Context context, @Nullable  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context, attrs);
    }

    public CustomMapboxWidget(@NonNull Context context, @Nullable  AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initView(context, attrs);
    }

    private void initView(@NonNull Context context, @Nullable  AttributeSet attrs) {
        try {
            curView = LayoutInflater.from(getContext()).inflate(R.layout.layout_custom_mapbox_widget_view, this, true);
            btn_location = curView.findViewById(R.id.btn_chk_sel_pos);

            tv_lng = curView.findViewById(R.id.tv_lng);
            tv_lat = curView.findViewById(R.id.tv_lat);

            initListeners();
        } catch (Exception e) {
            LogUtil.logError(e);
        }
    }

    private void initListeners() {
        setOnClickListenersBatch(curView, R.id.btn_chk_sel_pos);
    }


    /**
     * ActivityResultLauncher: 获取Activity返回的结果并处理,不再使用startActivityForResult向外界传递请求码以区分结果
     * StartActivityForResult: 启动Activity进行获取结果的动作
     */
    private void registerMapboxLaunch() {
        if(this.fragment == null){
            return;
        }

        try {
            // AndroidX rejects registration once the fragment has moved past its created state;
            // such an exception is caught here and shown as an error toast.
            mapboxLauncher = fragment.registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        Intent data = result.getData();
                        if (RESULT_CODE_SUCCESS == result.getResultCode() && data != null){
                            // Missing extras default to 0.0, so a result that carries the change
                            // flag but no coordinates moves the position to 0,0.
                            double lng = data.getDoubleExtra("longitude", 0d);
                            double lat = data.getDoubleExtra("latitude", 0d);
                            boolean ifNeedChangePos = data.getBooleanExtra("if_need_change_pos", false);
                            // The flag is read from the result intent; when it is absent or false
                            // the returned coordinates are discarded.
                            if(ifNeedChangePos){
                                // Writes into the stored bean in place, so a caller holding the
                                // same object sees the new coordinates too.
                                mapboxBean.lng = lng;
                                mapboxBean.lat = lat;
                                setData(mapboxBean);
                            }
                        }
                    });
        } catch (Exception e) {
            ToastUtil.toastError(e);
        }
    }
    
    @Override
    public void onClick(View v) {
        int _id = v.getId();
        if(R.id.btn_chk_sel_pos == _id){
            // Nothing opens until setDataToView has stored a bean.
            if(mapboxBean == null){
                return;
            }
            // The old coordinates and the auto-positioning flag go to MapBoxActivity for both
            // types; only if_need_change_pos differs.
            double lng = mapboxBean.lng;
            double lat = mapboxBean.lat;

            int posType = mapboxBean.posType;
            boolean ifNeedAutoPositioning = mapboxBean.ifNeedAutoPositioning;

            Intent intent = new Intent(getContext(), MapBoxActivity.class);
            intent.putExtra("old_longitude", lng);
            intent.putExtra("old_latitude", lat);
            intent.putExtra("if_need_auto_click_positioning", ifNeedAutoPositioning);

            // posType is matched against enum codes: 0 opens the map for viewing, 1 for changing,
            // and any other value only shows a toast.
            if(posType == POS_TYPE_ENUM.查看定位.toCode()){
                ToastUtil.debugToast("查看定位 打开地图盒子") ;

                intent.putExtra("if_need_change_pos", false);

                // A null launcher means init got no fragment or registration failed; the tap then
                // opens nothing.
                if(mapboxLauncher != null)
                    mapboxLauncher.launch(intent);
            }else if(posType == POS_TYPE_ENUM.修改定位.toCode()){
                ToastUtil.debugToast("修改定位 打开地图盒子") ;

                intent.putExtra("if_need_change_pos", true);

                if(mapboxLauncher != null)
                    mapboxLauncher.launch(intent);
            }else{
                ToastUtil.toast("未知定位类型!--POS_TYPE_ENUM  posType:" + posType);
            }

        }
    }

    /**
     * 经度 > lng ; 纬度 > lat
     */
    volatile MapboxBean mapboxBean;
    /**
     * Keeps the caller's bean object itself and renders it; returns after a toast if init supplied
     * no fragment or the bean is null.
     */
    public void setDataToView(MapboxBean _data) {
        if(this.fragment == null){
            ToastUtil.toast("组件对象实例化之后,需要在fragment中调用 init() 激活组件中地图功能才可以使用");
            return;
        }
        try {
            if (_data == null) {
                ToastUtil.toast("MapboxBean 对象不可以为空");
                return;
            }

            mapboxBean = _data;

            setData(mapboxBean);
        } catch (Exception e) {
            ToastUtil.toastError(e);
        }
    }

    public MapboxBean getDataFromView() {
        return getData(mapboxBean);
    }

    /**
     * Read straight from the stored bean, so they include coordinates written by the activity
     * result.
     */
    public double getLng(){
        return mapboxBean.lng;
    }

    public double getLat(){
        return mapboxBean.lat;
    }


    private void setData(MapboxBean mapboxBean) {
        if(mapboxBean == null){
            return;
        }

        // Both values print with eight decimals; e.g. lng 116.4 becomes 经度: 116.40000000, and
        // MessageFormat inserts the already formatted string unchanged.
        double curLng = mapboxBean.lng;
        double curLat = mapboxBean.lat;
        int posType = mapboxBean.posType;

        // String.format uses the default locale, so the decimal separator may be a comma.
        String lngText = MessageFormat.format("经度: {0}", String.format("%.8f" , curLng));
        String latText = MessageFormat.format("纬度: {0}", String.format("%.8f" , curLat));

        // Null only if inflation in initView threw and was caught.
        if(tv_lng != null)
            tv_lng.setText(lngText);
        if(tv_lat != null)
            tv_lat.setText(latText);

        setBtnLocationTxt(posType);
    }

    private void setBtnLocationTxt(int posType) {
        // An unknown code keeps the previous button text and shows a warning toast instead.
        POS_TYPE_ENUM curPosType = POS_TYPE_ENUM.getEnum(posType);

        if(curPosType == null){
            ToastUtil.toast("警告: 没找到对应的 POS_TYPE_ENUM!  posType:" + posType);
            return;
        }

        // The label is the constant's own name, so the button reads 查看定位 or 修改定位.
        String posTypeStr = curPosType.getName();

        if(btn_location != null)
            btn_location.setText(posTypeStr);
    }

    private MapboxBean getData(MapboxBean mapboxBean) {

        return mapboxBean;
    }

    /**
     * Mutable holder passed by reference between caller and widget; posType holds a POS_TYPE_ENUM
     * code.
     */
    public static class MapboxBean{

        public int posType;  // 定位类型: 0 查看定位 / 1 修改定位

        public boolean ifNeedAutoPositioning; // 自动定位按钮

        public double lng; // 经度
        public double lat; // 纬度

        public String uuid;

        public static Builder builder(){
            return new Builder();
        }

        public static class Builder{
            private final MapboxBean mapboxBean;

            private Builder(){
                this.mapboxBean = new MapboxBean();
            }

            public Builder uuid(String uuid){
                mapboxBean.uuid = uuid;

                return this;
            }

            public Builder posType(int posType){
                mapboxBean.posType = posType;

                return this;
            }

            public Builder ifNeedAutoPositioning(boolean ifNeedAutoPositioning){
                mapboxBean.ifNeedAutoPositioning = ifNeedAutoPositioning;

                return this;
            }

            public Builder lng(double lng){
                mapboxBean.lng = lng;

                return this;
            }

            public Builder lat(double lat){
                mapboxBean.lat = lat;

                return this;
            }

            /**
             * If MyStringUtils.parseDouble throws, lng keeps its previous value (0.0 on a fresh
             * builder), a toast names the input and the chain continues.
             */
            public Builder lng(String lng){
                try {
                    mapboxBean.lng = MyStringUtils.parseDouble(lng);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.toast("经度转换失败:" + lng);
                }

                return this;
            }

            public Builder lat(String lat){
                try {
                    mapboxBean.lat = MyStringUtils.parseDouble(lat);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.toast("纬度转换失败:" + lat);
                }

                return this;
            }

            /**
             * Returns the same instance every time, so later builder calls still change it.
             */
            public MapboxBean build(){
                return mapboxBean;
            }
        }
    }

    /**
     * Constant names double as display text through getName; codes are the values stored in
     * MapboxBean.posType.
     */
    public enum POS_TYPE_ENUM {
        查看定位(0),
        修改定位(1),
        ;

        private final int nCode;

        POS_TYPE_ENUM(int _nCode) {
            this.nCode = _nCode;
        }

        public String getName(){
            return this.toString();
        }

        public int toCode() {
            return this.nCode;
        }

        /**
         * 根据排序值获取对应枚举
         * @param nCode 排序值
         * @return 如当前排序值无, 则返回null
         */
        public static POS_TYPE_ENUM getEnum(int nCode){
            return map.get(nCode);
        }

        /**
         * Filled in the static block below, which runs after all constants exist, so values() is
         * complete; lookups for codes other than 0 and 1 return null.
         */
        private static final Map<Integer, POS_TYPE_ENUM> map = new HashMap<>();

        static {
            for (POS_TYPE_ENUM legEnum : POS_TYPE_ENUM.values()) {
                map.put(legEnum.toCode(), legEnum);
            }
        }
    }

    /**
     * Call when the host is torn down; if no launcher was registered this does nothing.
     */
    public void onDestroy(){
        if(this.mapboxLauncher != null)
            this.mapboxLauncher.unregister();
    }

    /**
     * 对外提供改变定位类型的方法, 同时可以修改按钮文字内容
     * @param posType 新的定位类型
     */
    public void changePosType(int posType) {
        // Changes the stored bean in place, so the next onClick uses the new type; the coordinate
        // text is not redrawn.
        mapboxBean.posType = posType;

        setBtnLocationTxt(posType);
    }

}
