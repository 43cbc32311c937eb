/*
 * Activity that lets the user pick a position, or view a fixed one, on a Mapbox satellite map.
 * Intent extras supply a position to view (longitude/latitude), a previous position (old_*) to
 * centre on, and a flag that presses the locate button automatically. A camera-change listener
 * copies the map centre into mLatitude/mLongitude and keeps one point annotation on that centre
 * unless a fixed position is being viewed. The locate button turns on the device location puck,
 * and its first fix centres the camera and is kept in mPoint. Confirm may consult a static
 * listener, then returns the centre with RESULT_CODE_SUCCESS when nothing fixed is being viewed.
 */
package com.valvofen.mylibrary.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import com.mapbox.android.gestures.MoveGestureDetector;
import com.mapbox.geojson.Point;
import com.mapbox.maps.CameraOptions;
import com.mapbox.maps.MapView;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.plugin.LocationPuck2D;
import com.mapbox.maps.plugin.annotation.AnnotationConfig;
import com.mapbox.maps.plugin.annotation.AnnotationPlugin;
import com.mapbox.maps.plugin.annotation.AnnotationType;
import com.mapbox.maps.plugin.annotation.generated.PointAnnotation;
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager;
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions;
import com.mapbox.maps.plugin.gestures.GesturesPlugin;
import com.mapbox.maps.plugin.gestures.OnMoveListener;
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPlugin;
import com.mapbox.maps.plugin.locationcomponent.OnIndicatorPositionChangedListener;
import com.orhanobut.logger.Logger;
import com.tencent.bugly.crashreport.BuglyLog;
import com.valvofen.mylibrary.R;
import com.valvofen.mylibrary.base.BaseActivity;
import com.valvofen.mylibrary.base.EmptyPresenter;
import com.valvofen.mylibrary.base.EmptyView;
import com.valvofen.mylibrary.constants.Constants;
import com.valvofen.mylibrary.databinding.ActivityMapBoxBinding;
import com.valvofen.mylibrary.interfaces.Contract;
import com.valvofen.mylibrary.utils.LogUtil;
import com.valvofen.mylibrary.utils.MyStringUtils;
import com.valvofen.mylibrary.utils.TimeUtil;
import com.valvofen.mylibrary.utils.UiThreadUtil;
import com.valvofen.mylibrary.widgets.ConfirmDialog;

/**
 * general usage for get map_box pos result
 **/
public class MapBoxActivity extends BaseActivity<ActivityMapBoxBinding, EmptyPresenter> implements EmptyView,
        View.OnClickListener {
    /**
     * Result code set together with the picked coordinates when confirm succeeds.
     */
    public static final int RESULT_CODE_SUCCESS = 1000;
    /**
     * Extra key whose string value is copied unchanged from the starting intent into the result.
     */
    public static final String POS_TAG = "POS_TAG";
    /**
     * Read from the if_need_auto_click_positioning extra; when true, each onResume presses the
     * locate button after a short delay.
     */
    private boolean ifNeedMeAutoFastClickPositioningOnce;
    private GesturesPlugin mGesturesPlugin;
    private LocationComponentPlugin mLocationComponentPlugin;//定位
    /**
     * Current camera centre, refreshed on every camera change; these two values are returned on
     * confirm.
     */
    private double mLatitude;
    private double mLongitude;
    private MapView mMapView;
    /**
     * First device location reported by the puck listener; null until a fix arrives, and the
     * locate button recentres on it.
     */
    private Point mPoint;
    private MapboxMap mMapboxMap;
    private PointAnnotationManager mPointAnnotationManager;
    /**
     * The single marker, created on the first camera change and moved after that.
     */
    private PointAnnotation mPointAnnotation;
    private Bitmap mBitmap;
    private double mCheckLongitude;//不是0表示查看某个图标
    private double mCheckLatitude;
    /**
     * Previously saved position; a 0,0 pair means there is none, so the map starts from the device
     * location.
     */
    private double mOldLongitude;
    private double mOldLatitude;
    /**
     * Static, so a listener set before launch stays in place for later launches until replaced;
     * null skips the pre-confirm check.
     */
    private static Contract.BeforeConfirmMapPosEventListener beforeConfirmEventListener;

    public static void setBeforeConfirmEventListener(Contract.BeforeConfirmMapPosEventListener beforeConfirmEventListener) {
        MapBoxActivity.beforeConfirmEventListener = beforeConfirmEventListener;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public ActivityMapBoxBinding onCreateViewBinding(LayoutInflater layoutInflater) {
        return ActivityMapBoxBinding.inflate(layoutInflater);
    }

    @Override
    public EmptyPresenter createPresenter() {
        return new EmptyPresenter();
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        // Extras that are absent default to 0.0, and the rest of the class treats a zero pair as
        // "not given".
        mCheckLongitude = MyStringUtils.resolveDoubleExtra(intent, "longitude", 0.0);
        mCheckLatitude = MyStringUtils.resolveDoubleExtra(intent, "latitude", 0.0);
        mOldLongitude = MyStringUtils.resolveDoubleExtra(intent, "old_longitude", 0.0);
        mOldLatitude = MyStringUtils.resolveDoubleExtra(intent, "old_latitude", 0.0);
        ifNeedMeAutoFastClickPositioningOnce = intent.getBooleanExtra("if_need_auto_click_positioning", false);

        viewBinding.title.groupTopTitle.setVisibility(View.VISIBLE);
        viewBinding.title.groupFastScrollBtns.setVisibility(View.GONE);
        viewBinding.title.tvTopTitle.setText("地图定位");
        mMapView = viewBinding.mapView;
        mMapboxMap = viewBinding.mapView.getMapboxMap();
        //定位插件
        mLocationComponentPlugin = (LocationComponentPlugin) mMapView.getPlugin("MAPBOX_LOCATION_COMPONENT_PLUGIN_ID");
        //手势插件
        mGesturesPlugin = (GesturesPlugin) mMapView.getPlugin("MAPBOX_GESTURES_PLUGIN_ID");
        // The annotation manager is only created when this plugin is present; the camera listener
        // and setMapPos use it directly.
        AnnotationPlugin annotationPlugin = (AnnotationPlugin) mMapView.getPlugin("MAPBOX_ANNOTATION_PLUGIN_ID");

        mBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_binding_point);
        AnnotationConfig annotationConfig = new AnnotationConfig();


        if (annotationPlugin != null) {
            mPointAnnotationManager = (PointAnnotationManager) annotationPlugin
                    .createAnnotationManager(AnnotationType.PointAnnotation, annotationConfig);
        }
        // Runs on every camera move, including programmatic ones from setMapPos, drawSmallMarker
        // and the first location fix.
        mMapboxMap.addOnCameraChangeListener(data -> {
            Point center = mMapboxMap.getCameraState().getCenter();
            mLatitude = center.latitude();
            mLongitude = center.longitude();
            Logger.i("--->cameraChanged mLatitude " + mLatitude + " mLongitude" + mLongitude);
            PointAnnotationOptions pointAnnotationOptions;
            // With a fixed position to view, the marker sits on it; otherwise it follows the
            // camera centre.
            if (mCheckLongitude != 0 && mCheckLatitude != 0) {
                pointAnnotationOptions = new PointAnnotationOptions()
                        .withPoint(Point.fromLngLat(mCheckLongitude, mCheckLatitude))
                        .withIconImage(mBitmap);
            } else {
                //查看之前定位的相机点
                pointAnnotationOptions = new PointAnnotationOptions()
                        .withPoint(Point.fromLngLat(mLongitude, mLatitude))
                        .withIconImage(mBitmap);
            }
            // The first camera change creates the marker; later changes only move it, and a marker
            // on a fixed position never moves.
            if (mPointAnnotation == null) {
                mPointAnnotation = mPointAnnotationManager.create(pointAnnotationOptions);
            } else {
                if (mCheckLongitude == 0 && mCheckLatitude == 0) {
                    //更新锚点位置
                    mPointAnnotation.setPoint(center);
                    try {
                        // update pushes the new point to the map layer; failures are only printed.
                        mPointAnnotationManager.update(mPointAnnotation);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        viewBinding.title.viewBack.setOnClickListener(this);
        viewBinding.btnConfirm.setOnClickListener(this);
        viewBinding.btnChkSelPosMbAct.setOnClickListener(this);
        //If check a pos or add a new pos you need a init map pos
        drawSmallMarker(mOldLongitude, mOldLatitude);
        System.out.println("************已显示旧的标记************");
        // For a new pick the old pair is 0,0, so the camera starts on that point until the first
        // location fix moves it.
        setMapPos(Point.fromLngLat(mOldLongitude, mOldLatitude));//地图定位的位置中心
        System.out.println("************已显示旧的位置到居中************");
    }

    // 添加移动手势监听
    private void setupGesturesListener() {
        //手势管理器，给地图添加事件
        mGesturesPlugin.addOnMoveListener(onMoveListener);
    }

    // 初始化定位
    private void initLocationComponent() {
        // The puck uses the default location icon and pulses out to a maximum radius of 200.
        LocationPuck2D locationPuck2D = new LocationPuck2D();
        locationPuck2D.setTopImage(AppCompatResources.getDrawable(this, R.drawable.mapbox_mylocation_icon_default));
        mLocationComponentPlugin.updateSettings(locationComponentSettings -> {
            locationComponentSettings.setLocationPuck(locationPuck2D);
            locationComponentSettings.setEnabled(true);
            locationComponentSettings.setPulsingEnabled(true);
            locationComponentSettings.setPulsingMaxRadius(200f);//点亮的大小
            return null;
        });
        onCameraTrackingOpened();
    }

    // 打开相机跟踪， 监听定位坐标变换
    private void onCameraTrackingOpened() {
        if (mLocationComponentPlugin != null) {
            mLocationComponentPlugin.addOnIndicatorPositionChangedListener(onIndicatorPositionChangedListener);
        }
    }

    // 关闭相机跟踪
    private void onCameraTrackingDismissed() {
        // Removal uses the same final listener instances that were added, so they must stay as
        // single field objects.
        if (mLocationComponentPlugin != null) {
            mLocationComponentPlugin.removeOnIndicatorPositionChangedListener(onIndicatorPositionChangedListener);
        }
        if (mGesturesPlugin != null) {
            mGesturesPlugin.removeOnMoveListener(onMoveListener);
        }
    }

    /**
     * Move gestures are observed but not handled; returning false from onMove leaves panning to
     * the map's default handling.
     */
    private final OnMoveListener onMoveListener = new OnMoveListener() {
        @Override
        public void onMoveBegin(MoveGestureDetector moveGestureDetector) {
        }

        @Override
        public boolean onMove(MoveGestureDetector moveGestureDetector) {
            return false;
        }

        @Override
        public void onMoveEnd(MoveGestureDetector moveGestureDetector) {
        }
    };

    //定位点坐标变换
    private final OnIndicatorPositionChangedListener onIndicatorPositionChangedListener = new OnIndicatorPositionChangedListener() {
        @Override
        public void onIndicatorPositionChanged(Point point) {
            // Only the first fix moves the camera and the gesture focal point; later fixes just
            // update mPoint, so the user can pan freely.
            if (mPoint == null) {
                mPoint = point;//圆点中心坐标
                mMapboxMap.setCamera(new CameraOptions.Builder().center(point).build());
                mGesturesPlugin.setFocalPoint(mMapboxMap.pixelForCoordinate(point));
            } else {
                // mPoint is replaced when latitude or longitude changes.
                if (mPoint.latitude() != point.latitude() || mPoint.longitude() != point.longitude()) {
                    mPoint = point;
                }
            }
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        if (mMapView != null) {
            mMapView.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        chkIfNeedMeAutoFastClickPositioningOnceThenClick();
    }

    private void chkIfNeedMeAutoFastClickPositioningOnceThenClick() {
        try {
            // The 100 ms delay lets the layout settle before the button is pressed
            // programmatically.
            new Handler().postDelayed(() -> {
                if (ifNeedMeAutoFastClickPositioningOnce) {
                    // Confirm stays disabled for 3 s, long enough for the automatic locate press
                    // and its 1 s recentre, so the first centre is not returned by mistake.
                    UiThreadUtil.disableThisView(viewBinding.btnConfirm);
                    UiThreadUtil.showOnUi(() -> viewBinding.btnChkSelPosMbAct.performClick());

                    new Handler().postDelayed(() -> UiThreadUtil.enableThisView(viewBinding.btnConfirm), 3000);
                }
            }, 100);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.logError("chkIfNeedMeAutoFastClickPositioningOnceThenClick", e);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mMapView != null) {
            mMapView.onStop();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mMapView != null) {
            mMapView.onLowMemory();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        // Both plugin fields are null-checked inside, so this also runs safely when initViews set
        // nothing.
        onCameraTrackingDismissed();
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.view_back == id) {
            finish();
        }
        if (R.id.btn_confirm == id) {
            if (beforeConfirmEventListener != null) {
                // The listener gets the old and current coordinates and a callback that shows a
                // warning dialog for any non-null message; returning false keeps the activity open
                // with no result set.
                boolean allow = beforeConfirmEventListener.beforeConfirmAction(
                        mOldLatitude, mOldLongitude, mLatitude, mLongitude, result -> {
                            if (result != null) {
                                showDistanceWarnDialog(result);
                            }
                            return result;
                        });
                if (!allow) return;
            }
            // When a fixed position is being viewed, confirm just closes without setting a result.
            if (mCheckLongitude == 0 && mCheckLatitude == 0) {
                Intent intent = new Intent();
                intent.putExtra("latitude", mLatitude);
                intent.putExtra("longitude", mLongitude);
                // if_need_change_pos is echoed from the starting intent; the three tags below are
                // copied only when present there.
                intent.putExtra("shouldCloseSelGongchengPosDialog", true);
                intent.putExtra("if_need_change_pos",
                        getIntent().getBooleanExtra("if_need_change_pos", false));
                String substation_tag = getIntent().getStringExtra(Constants.POS_SUBSTATION_TAG);
                if (substation_tag != null)
                    intent.putExtra(Constants.POS_SUBSTATION_TAG,
                            substation_tag);
                String transformer_tag = getIntent().getStringExtra(Constants.POS_TRANSFORMER_TAG);
                if (transformer_tag != null)
                    intent.putExtra(Constants.POS_TRANSFORMER_TAG,
                            transformer_tag);

                String substationPosTag = getIntent().getStringExtra(POS_TAG);
                if (substationPosTag != null)
                    intent.putExtra(POS_TAG,
                            substationPosTag);

                this.setResult(RESULT_CODE_SUCCESS, intent);
            }
            finish();
        }
        if (R.id.btn_chk_sel_pos_mb_act == id) {
            // Re-attaches the location and move listeners, then after 1 s recentres on mPoint; if
            // no fix has arrived yet, mPoint is null and setMapPos does nothing.
            initLocationComponent();
            setupGesturesListener();
            //还原相机位置
            new Handler().postDelayed(() -> setMapPos(mPoint), 1000);
        }
    }

    private void showDistanceWarnDialog(String distanceWarnTips) {
        ConfirmDialog dialog = new ConfirmDialog(
                "警告",
                distanceWarnTips,
                "确定", "取消");
        // Both buttons only dismiss; with cancelable false, back or an outside tap cannot close
        // the dialog.
        dialog.setOnViewCreatedListener(binding -> {
            binding.btnSubmit.setOnClickListener(v -> dialog.dismiss());
            binding.btnDismiss.setOnClickListener(v -> dialog.dismiss());
        });
        dialog.setCancelable(false);
        showTheConfirmDialog(dialog);
    }

    private void showTheConfirmDialog(ConfirmDialog finalConfirmDialog) {
        try {
            // Errors from show are printed and sent to BuglyLog instead of propagating, with a
            // null message logged as an empty string.
            finalConfirmDialog.show(baseActivity.getSupportFragmentManager());
        } catch (Exception e) {
            e.printStackTrace();
            BuglyLog.e("confirmDialog show2  -> errMsg:", MyStringUtils.ofNullable(e.getMessage(), ""));
        }
    }

    private void setMapPos(Point point) {
        if (mMapboxMap != null&& point!=null) {
            // Zoom 18 gives a close view; this camera move also fires the camera-change listener,
            // which records the new centre.
            mMapboxMap.setCamera(new CameraOptions.Builder().center(point).zoom(18.00).build());
            if (mGesturesPlugin != null) {
                mGesturesPlugin.setFocalPoint(mMapboxMap.pixelForCoordinate(point));
            }
            mPointAnnotation.setPoint(point);
            try {
                mPointAnnotationManager.update(mPointAnnotation);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void drawSmallMarker(double oldLng, double oldLat) {
        // Loads the satellite-streets style; the branch below runs only once the style has loaded.
        mMapboxMap.loadStyleUri("mapbox://styles/mapbox/satellite-streets-v11", style -> {
            // Zero old coordinates mean a first pick, so the map starts from the device location
            // fix instead of a saved point.
            if (oldLng == 0.0 && oldLat == 0.0) {
                //第一次添加点,以定位点为初始中心点
                viewBinding.groupBtn.setVisibility(View.VISIBLE);
                initLocationComponent();
                setupGesturesListener();
            } else {
                viewBinding.groupBtn.setVisibility(View.VISIBLE);
                Point point = Point.fromLngLat(oldLng, oldLat);
                mMapboxMap.setCamera(new CameraOptions.Builder().center(point).build());
                mGesturesPlugin.setFocalPoint(mMapboxMap.pixelForCoordinate(point));
            }
        });
    }
}
