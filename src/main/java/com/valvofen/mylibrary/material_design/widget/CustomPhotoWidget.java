/*
 * A compound view in which the user picks, previews and deletes photos, shown as a vertical list
 * through CommonPhotoAdapter, with limits and flags taken from a PhotoBean. The constructors
 * inflate the layout, and when XML attributes are given they build a PhotoBean from them and push
 * it to the views. A caller must run init(fragment, manager) before the select button can open the
 * gallery; the fragment manager also hosts the preview dialogs. setDataToView applies a bean to
 * the views and can register it under a key in a static map shared by every instance.
 * getDataFromView checks the minimum count, then backs up and compresses each shown path and
 * writes the results back into the bean.
 */
package com.valvofen.mylibrary.material_design.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.valvofen.mylibrary.R;
import com.valvofen.mylibrary.adapter.CommonPhotoAdapter;
import com.valvofen.mylibrary.material_design.widget.base.BaseCustomWidget;
import com.valvofen.mylibrary.utils.LogUtil;
import com.valvofen.mylibrary.utils.MyStringUtils;
import com.valvofen.mylibrary.utils.PictureSelectorUtil;
import com.valvofen.mylibrary.utils.TimeUtil;
import com.valvofen.mylibrary.utils.ToastUtil;
import com.valvofen.mylibrary.utils.UiThreadUtil;
import com.valvofen.mylibrary.utils.file.FileUtils;
import com.valvofen.mylibrary.utils.file.ImageCompressUtil;
import com.valvofen.mylibrary.widgets.PreviewDialog;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomPhotoWidget extends BaseCustomWidget implements View.OnClickListener {

    /**
     * Root returned by inflate with attachToRoot true, which is this widget itself; the child
     * views are looked up through it.
     */
    View curView;

    AppCompatTextView tvCntView;
    AppCompatTextView tvDescView;
    AppCompatTextView tvTitleView;
    AppCompatTextView small_red_mark;
    RecyclerView rvPhotoView;
    AppCompatButton btn_sel_photo;
    AppCompatButton btn_see_example_photo;

    /**
     * The adapter's items, not photoBean.paths, are the live list of shown photos; selection
     * limits and validation both count them.
     */
    CommonPhotoAdapter commonPhotoAdapter = new CommonPhotoAdapter();

    /**
     * Set from XML attributes or created on demand by getBuildedBuilder; after
     * resolveXmlAndInitialView it shares its instance with photoBean.
     */
    volatile PhotoBean.Builder photoBeanBuilder;
    /**
     * The bean currently applied to the views; it stays null when the widget is built without XML
     * attributes and setDataToView has not run.
     */
    volatile PhotoBean photoBean;
    Fragment fragment;
    FragmentManager fragmentManager;
    private PictureSelector mPictureSelector;

    /**
     * Static, so entries registered by any instance under a key are visible to every instance;
     * getDataFromView(key) reads from here but validates against this widget's adapter.
     */
    static volatile Map<String, PhotoBean> map = new HashMap<>();

    public CustomPhotoWidget(Context context) {
        super(context);
        initView(context, null);
    }

    public CustomPhotoWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CustomPhotoWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public CustomPhotoWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    /**
     * Creates the PictureSelector bound to the fragment; without this call the select button only
     * shows a toast. Returns this for chaining.
     */
    public CustomPhotoWidget init(Fragment fragment, FragmentManager fragmentManager) {
        this.fragment = fragment;
        this.fragmentManager = fragmentManager;
        mPictureSelector = PictureSelector.create(fragment);
        return this;
    }

    /**
     * Inflation or lookup failures are logged and construction carries on; with null attrs no
     * configuration is applied until setDataToView is called.
     */
    private void initView(Context context, AttributeSet attrs) {
        try {
            curView = LayoutInflater.from(this.getContext()).inflate(R.layout.layout_custom_photo_widget_view, this, true);
            tvCntView = curView.findViewById(R.id.tv_photo_cnt);
            tvDescView = curView.findViewById(R.id.tv_photo_desc);
            tvTitleView = curView.findViewById(R.id.tv_photo_title);
            small_red_mark = curView.findViewById(R.id.small_red_mark);
            rvPhotoView = curView.findViewById(R.id.recyclerview_photo);
            btn_sel_photo = curView.findViewById(R.id.btn_sel_photo);
            btn_see_example_photo = curView.findViewById(R.id.btn_see_example_photo);
            initListeners();
        } catch (Exception e) {
            LogUtil.logError(e);
        }
        if (attrs == null) return;
        resolveXmlAndInitialView(attrs);
    }

    /**
     * Defaults when an attribute is absent are maxCnt 3, minCnt 1, and every flag true.
     */
    private void resolveXmlAndInitialView(AttributeSet attrs) {
        try {
            final TypedArray array = this.getContext().obtainStyledAttributes(attrs, R.styleable.CustomPhotoWidget);
            int maxCnt = array.getInteger(R.styleable.CustomPhotoWidget_maxCnt, 3);
            int minCnt = array.getInteger(R.styleable.CustomPhotoWidget_minCnt, 1);
            String desc = MyStringUtils.ofNullable(array.getString(R.styleable.CustomPhotoWidget_desc));
            boolean ifCanSel = array.getBoolean(R.styleable.CustomPhotoWidget_ifCanSel, true);
            boolean ifCanSee = array.getBoolean(R.styleable.CustomPhotoWidget_ifCanSee, true);
            boolean ifCanDel = array.getBoolean(R.styleable.CustomPhotoWidget_ifCanDel, true);
            boolean ifShowTitle = array.getBoolean(R.styleable.CustomPhotoWidget_ifShowTitle, true);
            // The typed array is recycled once all values are read, before any of them are used.
            array.recycle();

            if (ifShowTitle) {
                UiThreadUtil.show(tvTitleView, small_red_mark);
            } else {
                UiThreadUtil.hide(tvTitleView, small_red_mark);
            }

            photoBeanBuilder = PhotoBean.builder().desc(desc)
                    .maxCnt(maxCnt).minCnt(minCnt)
                    .ifCanSel(ifCanSel).ifCanSee(ifCanSee).ifCanDel(ifCanDel)
                    .ifShowTitle(ifShowTitle);

            // build() returns the builder's own instance, so later changes made through
            // getBuildedBuilder alter photoBean directly.
            photoBean = photoBeanBuilder.build();

            // Passed a null key, so the XML configuration is applied to the views but never stored
            // in the shared map.
            UiThreadUtil.showOnUi(() -> {
                setDataToView(photoBean, null);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Never returns null; if no XML builder exists an empty one is created and kept.
     */
    public PhotoBean.Builder getBuildedBuilder() {
        if (photoBeanBuilder == null) {
            photoBeanBuilder = PhotoBean.builder();
        }
        return photoBeanBuilder;
    }

    private void initListeners() {
        setOnClickListenersBatch(curView, R.id.btn_sel_photo, R.id.btn_see_example_photo);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();

        if (R.id.btn_sel_photo == viewId) {
            try {
                // Remaining slots, e.g. maxCnt 3 with 1 photo shown allows 2 more; with 3 shown
                // the result is 0, so a toast is shown and the gallery is not opened.
                int enableSelCnt = photoBean.maxCnt - commonPhotoAdapter.getItemCount();
                if (enableSelCnt <= 0) {
                    ToastUtil.toast("已达上传数量上限");
                    return;
                }
                if (mPictureSelector == null) {
                    ToastUtil.toast("执行失败!你确认在Fragment中先调用init()初始化这个相册组件了嘛?");
                    return;
                }
                // enableSelCnt is passed as the selection limit, and the callback receives the
                // chosen paths.
                PictureSelectorUtil.openGalleryOfImage(mPictureSelector, selectedPaths -> {
                    int itemCount = commonPhotoAdapter.getItemCount();
                    // Appends to a non-empty list; an empty adapter gets the selected array
                    // wrapped by Arrays.asList as its list.
                    if (itemCount > 0) {
                        for (String selectedPath : selectedPaths) {
                            commonPhotoAdapter.addData(selectedPath);
                        }
                    } else {
                        commonPhotoAdapter.setList(Arrays.asList(selectedPaths));
                    }
                    // desc is joined into the MessageFormat pattern itself, so any quote or brace
                    // characters in it are parsed by MessageFormat.
                    tvCntView.setText(MessageFormat.format(photoBean.desc + ":" + "{0}张", commonPhotoAdapter.getItemCount()));
                }, enableSelCnt);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.logError(e);
            }
        }

        if (R.id.btn_see_example_photo == viewId) {
            try {
                // A null or 0 id counts as no example image, matching the check that hides this
                // button in setPhotos.
                if (photoBean.examplePhoto == null || photoBean.examplePhoto == 0) {
                    ToastUtil.toast("例图不可为空或无效!");
                } else {
                    PreviewDialog dialog = new PreviewDialog();
                    dialog.setPreviewImg(photoBean.examplePhoto);
                    dialog.show(fragmentManager);
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtil.logError(e);
            }
        }
    }

    /**
     * Applies the bean's texts, flags and paths to the views, makes it the current bean, and
     * stores it in the shared map when what is non-blank.
     */
    public void setDataToView(PhotoBean photoBean, String what) {
        try {
            String desc = getNewDesc(photoBean.desc);
            // e.g. desc "身份证", minCnt 1 and maxCnt 3 give "选择身份证照片(1-3张)".
            tvDescView.setText(MessageFormat.format("选择{0}" + "({1}-{2}张)", desc, photoBean.minCnt, photoBean.maxCnt));
            if (photoBean.ifShowTitle) {
                tvTitleView.setText(desc);
                UiThreadUtil.show(tvTitleView, small_red_mark);
            } else {
                UiThreadUtil.hide(tvTitleView, small_red_mark);
            }
            // Assigned before setPhotos, so the current bean and the registered map entry are the
            // same object.
            this.photoBean = photoBean;
            setPhotos(this.photoBean);

            if (MyStringUtils.isNotNullOrEmptyOrBlank(what)) {
                map.put(what, this.photoBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ensures a single "照片" suffix: null gives "照片", "身份证" gives "身份证照片", and "身份证照片" is returned
     * unchanged.
     */
    private String getNewDesc(String desc) {

        if (desc == null) {
            return "照片";
        }

        if (desc.endsWith("照片")) {
            return desc;
        }
        return desc + "照片";
    }

    public PhotoBean getDataFromView(String what) {
        return getDataFromView(what, false);
    }

    /**
     * With a non-blank key the bean comes from the shared map, and an unknown key yields null;
     * otherwise the current bean is used.
     */
    public PhotoBean getDataFromView(String what, boolean ifNeedUploadToServer) {
        if (MyStringUtils.isNotNullOrEmptyOrBlank(what)) {
            return getPhotos(map.get(what), ifNeedUploadToServer);
        }
        return getPhotos(this.photoBean, ifNeedUploadToServer);
    }

    public PhotoBean getDataFromView() {
        return getDataFromView(null);
    }

    /**
     * Runs the same validation, backup and compression as getDataFromView without upload, and
     * returns only the resulting paths, or null when validation fails.
     */
    @Deprecated
    public List<String> getPhotoPaths(String what) {
        if (MyStringUtils.isNotNullOrEmptyOrBlank(what)) {
            PhotoBean found = getPhotos(map.get(what));
            return found == null ? null : found.paths;
        }
        PhotoBean current = getPhotos(this.photoBean);
        return current == null ? null : current.paths;
    }

    public void disableBtnSelPhoto() {
        UiThreadUtil.disableThisView(btn_sel_photo);
    }

    public void enableBtnSelPhoto() {
        UiThreadUtil.enableThisView(btn_sel_photo);
    }

    /**
     * The adapter is set at field initialization, so the guard always passes; a full rebind
     * redraws every row with the new flag.
     */
    public void disableBtnDelPhoto() {
        if (commonPhotoAdapter != null) {
            commonPhotoAdapter.setIfCanDel(false);
            commonPhotoAdapter.notifyDataSetChanged();
        }
    }

    public void enableBtnDelPhoto() {
        if (commonPhotoAdapter != null) {
            commonPhotoAdapter.setIfCanDel(true);
            commonPhotoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only called from setDataToView after the bean is made current; it may run many times on one
     * widget.
     */
    private void setPhotos(PhotoBean data) {
        //enableOrDisableBtn
        if (data.ifCanSel) {
            enableBtnSelPhoto();
        } else {
            disableBtnSelPhoto();
        }
        if (commonPhotoAdapter != null) {

            //设置显示Path
            if (data.paths != null && data.paths.size() > 0) {
                commonPhotoAdapter.setList(new ArrayList<>());
                for (String path : data.paths) {
                    if (MyStringUtils.isNotNullOrEmptyOrBlank(path)) {
                        commonPhotoAdapter.addData(path);
                    }
                }
            }

            tvCntView.setText(MessageFormat.format(data.desc + ":" + "{0}张", commonPhotoAdapter.getItemCount()));

            //设置item点击事件
            commonPhotoAdapter.addChildClickViewIds(R.id.btn_check, R.id.btn_del);
            // The listener captures this call's bean, so the count text after a delete uses that
            // bean's desc.
            commonPhotoAdapter.setOnItemChildClickListener((adapter, v, position) -> {
                int id = v.getId();
                if (R.id.btn_check == id) {
                    PreviewDialog dialog = new PreviewDialog();
                    dialog.setPreviewImg(commonPhotoAdapter.getItem(position));
                    dialog.show(fragmentManager);
                }
                if (R.id.btn_del == id) {
                    commonPhotoAdapter.removeAt(position);
                    tvCntView.setText(MessageFormat.format(data.desc + ":" + "{0}张", commonPhotoAdapter.getItemCount()));
                }
            });
            commonPhotoAdapter.setIfCanSee(data.ifCanSee);
            commonPhotoAdapter.setIfCanDel(data.ifCanDel);
            // The divider guard stops a second divider being stacked when setDataToView is called
            // again.
            rvPhotoView.setLayoutManager(new LinearLayoutManager(getContext()));
            if (rvPhotoView.getItemDecorationCount() == 0) {
                rvPhotoView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
            }
            rvPhotoView.setAdapter(commonPhotoAdapter);
            commonPhotoAdapter.notifyDataSetChanged();
        }
        if (data.examplePhoto == null || data.examplePhoto == 0) {
            btn_see_example_photo.setVisibility(View.GONE);
        } else {
            btn_see_example_photo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns null with a toast when fewer than minCnt photos are shown; otherwise it overwrites
     * the given bean's paths with the processed ones and returns that same bean.
     */
    private PhotoBean getPhotos(PhotoBean data, boolean ifNeedUploadToServer) {

        if (data == null) {
            return null;
        }

        if ((commonPhotoAdapter == null) || (commonPhotoAdapter.getItemCount() < data.minCnt)) {
            ToastUtil.toast("请至少上传 " + data.minCnt + " 张" + MyStringUtils.ofNullable(getNewDesc(data.desc), "照片"));
            return null;
        }
        // With minCnt 0 and no photos the bean's existing paths are returned untouched.
        if (commonPhotoAdapter != null && commonPhotoAdapter.getItemCount() > 0) {
            //获取List<String>
            int itemCount = commonPhotoAdapter.getItemCount();

            List<String> list = new ArrayList<>();
            for (int index = 0; index <= itemCount - 1; index++) {
                String path = commonPhotoAdapter.getItem(index);

                // Each path is first backed up, using the bean's uuid and the upload flag.
                String backupPath = FileUtils.backupFileAvoidRepeat_ExceptUrl(data.uuid, path, ifNeedUploadToServer);

                //backupFileAvoidRepeat_ExceptUrl + 压缩图片
                list.add(
                        ImageCompressUtil.compressImage
                                (
                                        backupPath,
                                        FileUtils.getFileName(backupPath) + "_" + TimeUtil.getCurDate() + ".jpeg",// 最终路径
                                        Bitmap.CompressFormat.JPEG // 图片类型
                                )
                );
            }
            data.paths = list;
        }

        return data;
    }

    private PhotoBean getPhotos(PhotoBean data) {
        return getPhotos(data, false);
    }

    public static class PhotoBean {
        /**
         * Id shown by PreviewDialog; null or 0 hides the example button.
         */
        public Integer examplePhoto;//例图的Id
        public int maxCnt;
        public int minCnt;
        public String desc;
        public String uuid;

        /**
         * Filled by the builder's paths() and overwritten by getPhotos with the processed file
         * paths.
         */
        public List<String> paths;

        public boolean ifCanSel = true;
        public boolean ifCanSee = true;
        public boolean ifCanDel = true;
        public boolean ifShowTitle = true;

        public static Builder builder() {
            return new Builder();
        }

        public static class Builder {

            /**
             * The single bean this builder fills; build() hands out this instance rather than a
             * copy.
             */
            private final PhotoBean photoBean;

            private Builder() {
                photoBean = new PhotoBean();
                photoBean.paths = new ArrayList<>();
            }

            public Builder maxCnt(int maxCnt) {
                photoBean.maxCnt = maxCnt;
                return this;
            }

            public Builder minCnt(int minCnt) {
                photoBean.minCnt = minCnt;
                return this;
            }

            public Builder desc(String desc) {
                photoBean.desc = desc;
                return this;
            }

            public Builder uuid(String uuid) {
                photoBean.uuid = uuid;
                return this;
            }

            public Builder ifCanSel(boolean ifCanSel) {
                photoBean.ifCanSel = ifCanSel;
                return this;
            }

            public Builder ifCanSee(boolean ifCanSee) {
                photoBean.ifCanSee = ifCanSee;
                return this;
            }

            public Builder ifCanDel(boolean ifCanDel) {
                photoBean.ifCanDel = ifCanDel;
                return this;
            }

            public Builder ifShowTitle(boolean ifShowTitle) {
                photoBean.ifShowTitle = ifShowTitle;
                return this;
            }

            public Builder examplePhoto(Integer res) {
                photoBean.examplePhoto = res;
                return this;
            }

            /**
             * A null or empty list leaves earlier paths in place and shows a toast; otherwise the
             * paths are replaced by the entries that pass isNotNEB.
             */
            public Builder paths(List<String> paths) {
                if ((paths == null) || (paths.size() == 0)) {
                    ToastUtil.toast(MyStringUtils.ofNullable(photoBean.desc) + "->paths没有得到任何参数,因此忽略设置显示图片");
                    return this;
                }
                photoBean.paths.clear();
                for (String path : paths) {
                    if (MyStringUtils.isNotNEB(path)) {
                        photoBean.paths.add(path);
                    }
                }
                return this;
            }

            public PhotoBean build() {
                return photoBean;
            }
        }

    }

}
