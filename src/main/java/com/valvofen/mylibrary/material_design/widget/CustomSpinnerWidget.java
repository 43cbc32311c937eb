/*
 * Shows a titled drop-down with an optional text filter, configured by a SpinnerBean that comes
 * from XML attributes or from code through its Builder. Options are either plain strings or
 * objects whose field, named by fieldName, is read by reflection, and the Builder puts the
 * DEFAULT_SEL_OPTION placeholder at index 0. setDataToView applies the bean to the child views,
 * fills the adapter and then requests the stored position, value or keyId. When the user picks an
 * entry, the spinner's selection listener writes value, position and keyId back into that same
 * bean and then calls OnItemSelectedListener. A bean must therefore be set, from XML or by
 * setDataToView, before a selection arrives.
 */
package com.valvofen.mylibrary.material_design.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.valvofen.mylibrary.R;
import com.valvofen.mylibrary.constants.Constants;
import com.valvofen.mylibrary.material_design.widget.base.BaseCustomWidget;
import com.valvofen.mylibrary.utils.LogUtil;
import com.valvofen.mylibrary.utils.MyStringUtils;
import com.valvofen.mylibrary.utils.ToastUtil;
import com.valvofen.mylibrary.utils.UiThreadUtil;
import com.valvofen.mylibrary.utils.WidgetValueUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CustomSpinnerWidget extends BaseCustomWidget implements View.OnClickListener{

    static final boolean ifNeedKeep2KindListSync = true;

     View curView;
     volatile ConstraintLayout spin_contain;
     ConstraintLayout spinner_container;
    volatile AppCompatImageView btn_fold_filter;
    AppCompatTextView tv_spinner_title;
    volatile AppCompatSpinner spinner;
    volatile AppCompatEditText spinner_filter;
    /**
     * Placeholder entry kept at index 0 of the option lists. The filter never removes it, and
     * selecting it clears keyId.
     */
    public final static String DEFAULT_SEL_OPTION = "未选择";
    //加载进来的选项的状态值或者其他同属性值的列表
    private List<String> spinnerOptionValueList=new ArrayList<>();
    /**
     * Created over the field list, which ArrayAdapter keeps as its own storage. setDataToView
     * later swaps the field for a separate copy, so after that the filter can clear and refill the
     * adapter while the field keeps the full, unfiltered options.
     */
    private ArrayAdapter<String> spinnerAdapter ;


    /**
     * Current configuration and selection state. setDataToView replaces it with the caller's
     * object, so the caller's bean then sees each user choice.
     */
    SpinnerBean spinnerBean;

    /**
     * Builder filled from XML attributes. getBuildedBuilder hands it out so code can add options
     * before building.
     */
    volatile SpinnerBean.Builder  spinnerBeanBuilder;
    CustomSpinnerWidget.OnItemSelectedListener onItemSelectedListener;


    FragmentManager  fragmentManager;
    Fragment fragment;

    public CustomSpinnerWidget init(Fragment fragment, FragmentManager fm){
        this.fragment=fragment;
        this.fragmentManager=fm;
        return this;
    }

    public CustomSpinnerWidget setOnSelectedListener
            (CustomSpinnerWidget.OnItemSelectedListener onItemSelectedListener){
        this.onItemSelectedListener=onItemSelectedListener;
        return this;
    }

    /**
     * Holds both the display settings and the live selection. value, position and keyId are
     * overwritten by the selection listener after each pick.
     */
    public static class SpinnerBean{
        public Integer position;
        public volatile String value;
        public boolean ifShowDefaultTitle = false;
        /**
         * A Boolean so that null can mean "leave the enabled state as it is" in setDataToView.
         */
        public Boolean ifEnableSpinnerSelect = true;
        public boolean ifShowFilter = false;
        public String spinnerHeight; //spinner容器的高度,单位是dp
        public String bgResId_spinner;//要设置的背景drawable的名称
        public String desc;
        public List<String> spinnerOptionValueList=new ArrayList<>();// 一个指定选项列表
        public List<?> spinnerOptionObjList=new ArrayList<>();//一个指定obj列表
        public String fieldName;//约定使用这个字段来选取spinnerOptionObjList里面的字段使用
        //如果这个字段没有指定,则使用position,和itemOptions列表同步来指定index
        public volatile String keyId;
        /**
         * Name of the field read by getDeclaredField, so it must be declared on the option
         * object's own class, not on a superclass.
         */
        public String fieldKeyId;
        public String uuid;

        public static Builder builder(){
            return new Builder();
        }

        /**
         * Mutates one SpinnerBean in place. build returns that same instance every time, so setter
         * calls made after build still change the built bean.
         */
        public static class Builder{
            private final SpinnerBean spinnerBean;

            private Builder(){
                spinnerBean=new SpinnerBean();
            }

            public Builder position(Integer position)
            { spinnerBean.position = position; return this; }
            public Builder value(String value)
            { spinnerBean.value = value; return this; }
            public Builder ifShowDefaultTitle(boolean ifShowDefaultTitle)
            { spinnerBean.ifShowDefaultTitle = ifShowDefaultTitle; return this; }
            public Builder ifEnableSpinnerSelect(boolean ifEnableSpinnerSelect)
            { spinnerBean.ifEnableSpinnerSelect = ifEnableSpinnerSelect; return this; }
            public Builder ifShowFilter(boolean ifShowFilter)
            { spinnerBean.ifShowFilter = ifShowFilter; return this; }
            public Builder spinnerHeight(String spinnerHeight)
            { spinnerBean.spinnerHeight = spinnerHeight; return this; }
            public Builder bgResId_spinner(String bgResId_spinner)
            { spinnerBean.bgResId_spinner = bgResId_spinner; return this; }
            public Builder desc(String desc)
            { spinnerBean.desc = desc; return this; }

            /**
             * 用list的string的指定方式来加载的spinner,
             * 不需要使用fieldName来指定成员变量名字段
             * @param spinnerOptionValueList
             * @return
             */
            public Builder spinnerOptionValueList(List<String> spinnerOptionValueList)
            {
                chkIfHasRepeat(spinnerOptionValueList);
                spinnerOptionValueList = fillFirstOption(spinnerOptionValueList);
                spinnerBean.spinnerOptionValueList = spinnerOptionValueList;
                return this;
            }

            /**
             * Returns a new list with the placeholder put first unless it is already first, and
             * leaves the input untouched. That keeps fixed-size lists from Arrays.asList usable
             * here. Example: ["A","B"] becomes [placeholder,"A","B"]. A null or empty input gives
             * an empty list without a placeholder. A list whose first entry is null comes back
             * unchanged.
             */
            private List<String> fillFirstOption(List<String> spinnerOptionValueList){
                if (spinnerOptionValueList==null||spinnerOptionValueList.size()==0){
                    spinnerOptionValueList=new ArrayList<>();
                }
                try{
                    if (spinnerOptionValueList.size()>0){
                        if (spinnerOptionValueList.get(0)!=null){
                            if (!DEFAULT_SEL_OPTION.equals(spinnerOptionValueList.get(0)))
                            {
                                ArrayList<String> newOptionArr=new ArrayList<>();
                                newOptionArr.add(DEFAULT_SEL_OPTION);
                                newOptionArr.addAll(spinnerOptionValueList);
                                return newOptionArr;
                            }
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    ToastUtil.toastError(e);
                }
                return spinnerOptionValueList;
            }

            /**
             * 放一个数组,里面是一个obj-Spinner选项,此obj将作为用户选择时显示的内容,是从这个obj里面看,所以你还必须先指定fieldName字段;
             * @param spinnerOptionObjList
             * @param <T> 注意,这里面必须是跟fieldName指定的字段同在一个class内的
             * @return
             */
            public <T> Builder spinnerOptionObjList(List<T> spinnerOptionObjList)
            {

                if (MyStringUtils.isNEB(spinnerBean.fieldName)){
                    ToastUtil.toast("必须先设置字段名,才可以设置选项obj列表!");
                    return null;
                }
                if (spinnerOptionObjList == null){
                    ToastUtil.toast("下拉对象列表 不可以为空!");
                    return this;
                }
                chkIfHasRepeat(spinnerOptionObjList,spinnerBean.fieldName);
                // resolveDataList drops null objects and null field values, so this list can end
                // up shorter than the object list.
                List<String> finalStringList = resolveDataList
                        (spinnerBean.fieldName,spinnerOptionObjList);
                finalStringList = fillFirstOption(finalStringList);
                spinnerBean.spinnerOptionValueList = finalStringList;


                /*
                * 首个对象不是默认选项时,在obj列表前插入一个默认选项对象
                * */
                T firstObj;
                String fieldName = spinnerBean.fieldName;
                try{
                    // An empty list makes get(0) throw. The general catch below then returns the
                    // builder, after the value list has already been set.
                    firstObj = spinnerOptionObjList.get(0);
                    if (firstObj == null){
                        ToastUtil.toast("下拉对象列表中至少得有一个对象!");
                        return null;
                    }
                    // The getter name comes from fieldName: "name" becomes getName. Its result is
                    // cast to String, so a getter of another type fails here and is caught by the
                    // general catch below.
                    if (!DEFAULT_SEL_OPTION
                            .equals ( (String)(firstObj.getClass().
                            getMethod("get"+fieldName.substring(0, 1).toUpperCase()
                            +fieldName.substring(1))).invoke(firstObj))
                    )
                    {
                        // The placeholder object needs a no-argument constructor reachable by
                        // newInstance and a setter taking a String, for example setName(String).
                        Object placeholderObj=firstObj.getClass().newInstance();
                        placeholderObj.getClass().getMethod
                                ("set"+fieldName.substring(0, 1).toUpperCase()
                                                   +fieldName.substring(1), String.class)
                                .invoke(placeholderObj,DEFAULT_SEL_OPTION);

                        // A fresh list is used, so the caller's list is never modified.
                        List newObjList=new ArrayList();
                        newObjList.add(placeholderObj);
                        newObjList.addAll(spinnerOptionObjList);
                        spinnerBean.spinnerOptionObjList = newObjList;
                    }
                }catch (NoSuchMethodException e){
                    ToastUtil.toast("下拉选项列表中,实体类必须有setter,getter才可以使用!");
                    return this;

                } catch (Exception e){
                    ToastUtil.toastError(e);
                    return this;
                }
                return this;
            }
            public Builder fieldName(String fieldName)
            { spinnerBean.fieldName = fieldName; return this; }
            public Builder fieldKeyId(String fieldKeyId)
            { spinnerBean.fieldKeyId = fieldKeyId; return this; }
            public  Builder keyId(String keyId)
            { spinnerBean.keyId = keyId; return this;}
            public  Builder uuid(String uuid)
            { spinnerBean.uuid = uuid; return this;}

            public SpinnerBean build()
            { return spinnerBean; }

            /**
             * 检查设置的选项中是否有重复值
             * @param spinnerOptionValueList
             * @return 是 或者 否,表示有重复或者无重复
             */
            private Boolean chkIfHasRepeat(List<String> spinnerOptionValueList){
                Set<String> set=new HashSet<>();
                for (String option:spinnerOptionValueList){
                    if (set.contains(option)) return true;
                    else set.add(option);
                }
                return false;
            }

            /**
             * 先通过fieldName这个字段,获取出来,obj中对应字段名的值,然后组成String列表
             * 再用这个被转成String列表,的obj列表,check它是否有重复值.
             * @param spinnerOptionObjList
             * @param fieldName
             * @param <T>
             * @return
             */
            private <T> Boolean chkIfHasRepeat(List<T> spinnerOptionObjList,String fieldName){

                if(MyStringUtils.isNullOrEmptyOrBlank(fieldName)){
                    ToastUtil.toast("需要先设置字段,才能再设置字段列表");
                    return null;
                }

                List<String> finalStringList = CustomSpinnerWidget.resolveDataList(
                        fieldName, spinnerOptionObjList);
                return chkIfHasRepeat(finalStringList);
            }

        }
    }

    public CustomSpinnerWidget(Context context) {
        super(context);
        // A widget made in code reads no attributes, so it has no bean until setDataToView is
        // called.
        initView(null);
    }

    public CustomSpinnerWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public CustomSpinnerWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }


    public CustomSpinnerWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(attrs);
    }

    /**
     * Inflates the layout into this view and wires the adapter, the selection listener, the filter
     * watcher and the fold button. Any exception during this is logged and swallowed, and the
     * attribute reading below still runs.
     */
    private void initView(AttributeSet attrs) {

        try{
            curView= LayoutInflater.from(getContext()).inflate
                    (R.layout.layout_custom_spinner_widget_view,CustomSpinnerWidget.this,true);
            tv_spinner_title = curView.findViewById(R.id.tv_spinner_title);
            spinner = curView.findViewById(R.id.spinner);
            spin_contain = curView.findViewById(R.id.spin_contain);
            spinner_filter = curView.findViewById(R.id.spinner_filter);
            btn_fold_filter = curView.findViewById(R.id.btn_fold_filter);
            spinner_container = curView.findViewById(R.id.spinner_container);


            //加载系统内置数据的适配器
            spinnerAdapter  = new ArrayAdapter<String>(getContext(), R.layout.item_spinner, spinnerOptionValueList);
            spinnerAdapter.setDropDownViewResource(R.layout.item_spinner_checked);

            spinner.setAdapter(spinnerAdapter);
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The item layout's root must be a TextView for this cast. The underline flag
                    // is added again on every selection.
                    TextView tv = (TextView)view;
                    tv.setPaintFlags(tv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    // Reset first, so value stays "" when the spinner reports no selected item.
                    spinnerBean.value="";
                    if (spinner!=null&&spinner.getSelectedItem()!=null){
                        spinnerBean.value = MyStringUtils.ofNullable(spinner.getSelectedItem());
                        // Position 0 is the placeholder and never resolves a keyId, so keyId is
                        // cleared there. For later positions the entry's index in the full
                        // option list (not the filtered one) is used on the object list, which
                        // relies on both lists holding the placeholder at index 0.
                        int fullPos = spinnerOptionValueList.indexOf(spinnerBean.value);
                        if (position>0){
                            try{
                                if (spinnerBean.spinnerOptionObjList!=null
                                        &&spinnerBean.spinnerOptionObjList.size()>0
                                        &&MyStringUtils.isNotNEB(spinnerBean.fieldKeyId)){
                                    // Reading the entry first makes an out-of-range index, such as
                                    // -1 when the value is missing from the full list, throw into
                                    // the catch below. keyId then keeps its earlier value.
                                    spinnerBean.spinnerOptionObjList.get(fullPos);

                                    spinnerBean.keyId = getThisFieldName_value(spinnerBean.fieldKeyId, spinnerBean.spinnerOptionObjList,fullPos);
                                }
                            }catch (Exception e){
                                ToastUtil.toastError(e);
                            }
                        }else {
                            spinnerBean.keyId = null;
                        }
                    }
                    // This is the adapter position, which under a filter indexes the filtered
                    // list. Example: full list [placeholder,"Apple","Banana","Cherry"], filter
                    // "an" shows [placeholder,"Banana"], and picking Banana stores position 1
                    // while keyId comes from object index 2.
                    spinnerBean.position = position;
                    if (onItemSelectedListener!=null){
                        onItemSelectedListener.onItemSelected(parent,view,position,id,
                                spinnerBean.value,spinnerBean.keyId);

                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            spinner_filter.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Matching is a case-sensitive substring test with String.contains. The
                    // placeholder is always kept, so position 0 stays the placeholder in the
                    // filtered list.
                    String filterValue = WidgetValueUtil.resolveNull(spinner_filter);
                    List<String> originList = spinnerOptionValueList;
                    if (MyStringUtils.isNotNEB(filterValue)){
                        List<String>  filterList= new ArrayList<>();
                        if (originList!=null&&originList.size()>0){
                            for (String stringItem :originList){
                                if ((stringItem!=null&&stringItem.contains(filterValue))
                                        || DEFAULT_SEL_OPTION.equals(stringItem))
                                    filterList.add(stringItem);
                            }
                        }
                        // This clears only the adapter's own list. The full list stays in
                        // spinnerOptionValueList for the next filter change.
                        spinnerAdapter.clear();
                        spinnerAdapter.addAll(filterList);
                        spinnerAdapter.notifyDataSetChanged();
                    }else {
                        // Clearing the filter text puts the full list back, but only when that
                        // list has entries.
                        if (originList!=null&&originList.size()>0){
                            spinnerAdapter.clear();
                            spinnerAdapter.addAll(originList);
                            spinnerAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });

            // Hiding the filter field does not clear its text, so the adapter stays filtered while
            // the field is hidden.
            btn_fold_filter.setOnClickListener(view->{
                if (spinner_filter.getVisibility()==View.VISIBLE){
                    spinner_filter.setVisibility(GONE);
                }else {
                    spinner_filter.setVisibility(View.VISIBLE);
                }
            });

            initListeners();
        }catch (Exception e){
            LogUtil.logError(e);
        }

        // Only the constructors that receive attributes go on to build a bean from XML.
        if(attrs==null) return ;
        resolveXmlAndInitialView(attrs);
    }

    /**
     * Reads the attributes with these defaults: title shown, selection enabled, filter hidden and
     * a blue-stroke background. The bean's own defaults differ for the title. The result is handed
     * to setDataToView through UiThreadUtil.showOnUi.
     */
    private void resolveXmlAndInitialView(AttributeSet attrs) {
        try {
            TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs,
                    R.styleable.CustomSpinnerWidget);
            boolean ifShowDefaultTitle = typedArray
                    .getBoolean(R.styleable.CustomSpinnerWidget_ifShowDefaultTitle, true);
            boolean ifEnableSpinnerSelect = typedArray
                    .getBoolean(R.styleable.CustomSpinnerWidget_ifEnableSpinnerSelect, true);
            boolean ifShowFilter = typedArray
                    .getBoolean(R.styleable.CustomSpinnerWidget_ifShowFilter, false);
            String desc = MyStringUtils.ofNullable(typedArray
                    .getString(R.styleable.CustomSpinnerWidget_desc_spinner));
            String spinnerHeight = MyStringUtils.ofNullable(typedArray
                    .getString(R.styleable.CustomSpinnerWidget_spinnerHeight));
            String bgResId_spinner = MyStringUtils.ofNullable(typedArray
                    .getString(R.styleable.CustomSpinnerWidget_bgResId_spinner),
                    "shape_white_bg_blue_stroke_radius");
            String optionsString = MyStringUtils.ofNullable(typedArray
                    .getString(R.styleable.CustomSpinnerWidget_optionsList),"");
            // Recycled only after every attribute has been read, since a recycled TypedArray must
            // not be used again.
            typedArray.recycle();

            spinnerBeanBuilder = SpinnerBean.builder()
                    .desc(desc)
                    .ifShowDefaultTitle(ifShowDefaultTitle)
                    .ifEnableSpinnerSelect(ifEnableSpinnerSelect)
                    .ifShowFilter(ifShowFilter)
                    .spinnerHeight(spinnerHeight)
                    .bgResId_spinner(bgResId_spinner);

            if (MyStringUtils.isNotNEB(optionsString)){
                // A comma-separated attribute such as "A,B" becomes [placeholder,"A","B"]. Entries
                // are not trimmed, so "A, B" yields " B". String.split drops trailing empty
                // strings, but "A,,B" keeps an empty entry.
                String[] optionArr = optionsString.split(",");
                if (optionArr!=null&&optionArr.length>0){
                    List<String> optionList=  Arrays.asList(optionArr);
                    spinnerBeanBuilder = spinnerBeanBuilder.spinnerOptionValueList(optionList);
                }
            }
            spinnerBean = spinnerBeanBuilder.build();

            UiThreadUtil.showOnUi(
                    ()->{ setDataToView(spinnerBean); }
            );
        }catch (Exception e){
            e.printStackTrace();

        }

    }

    /**
     * Returns the XML builder, or a new one when none exists. Because build shares one bean,
     * changes made through this builder only show in the view after setDataToView runs again.
     */
    public SpinnerBean.Builder getBuildedBuilder(){
        if (spinnerBeanBuilder==null)
            spinnerBeanBuilder = SpinnerBean.builder();
        return spinnerBeanBuilder;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
        }
    }

    private void initListeners() {
    }

    public void disableSpinnerSel() {
        UiThreadUtil.disableThisView(spinner);
    }
    public void enableSpinnerSel() {
        UiThreadUtil.enableThisView(spinner, Constants.whiteBgBalckStoke);
    }

    /**
     * Applies the bean in this order: background, height, title, options, enabled state, filter
     * visibility and finally the requested selection. Any exception shows a toast and leaves the
     * remaining steps undone.
     */
    public void setDataToView(SpinnerBean data) {
        try {
            spinnerBean=data;
            if (MyStringUtils.isNotNEB(data.bgResId_spinner)) {
                // Only these two background names are recognised. Any other name leaves both
                // backgrounds unchanged.
                if ("shape_white_bg_blue_stroke_radius".equals(spinnerBean.bgResId_spinner)) {
                    spinner.setBackgroundResource(R.drawable.shape_white_bg_blue_stroke_radius);

                    spin_contain.setBackgroundResource(R.drawable.shape_white_bg_blue_stroke_radius);

                } else if ("shape_white_bg_black_stroke_radius".equals(spinnerBean.bgResId_spinner)) {
                    spinner.setBackgroundResource(R.drawable.shape_white_bg_black_stroke_radius);

                    spin_contain.setBackgroundResource(R.drawable.shape_white_bg_black_stroke_radius);
                }
            }
            if (MyStringUtils.isNotNEB(spinnerBean.spinnerHeight)){
                // The height is given in dp and turned into pixels. Example: "48dp" at density 2.0
                // gives 96 px. An unparseable value falls back to 0.0, which sets the height to 0.
                // The density comes from Constants.ctx, not from this view's context.
                double v= MyStringUtils.parseDouble(spinnerBean.spinnerHeight
                        .replace("dp",""),0.0);
                float density = Constants.ctx.getResources().getDisplayMetrics().density; // 获取系统屏幕密度
                int intHeightInPx = (int) (v *density);
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)
                        spinner_container.getLayoutParams();
                params.height = intHeightInPx;

                spinner_container.setLayoutParams(params);
            }

            if (spinnerBean.ifShowDefaultTitle){
                String title;
                // A null desc is shown as "选择" alone. A desc already starting
                // with "选择" is used as it is.
                if (spinnerBean.desc!=null&&spinnerBean.desc.startsWith("选择"))
                    title=spinnerBean.desc;
                else
                    title="选择"+(spinnerBean.desc==null?"":spinnerBean.desc);
                tv_spinner_title.setText(title);
                tv_spinner_title.setVisibility(View.VISIBLE);
            }else {
                tv_spinner_title.setVisibility(View.GONE);
            }


            // On the first call the field list and the adapter list are the same object, so both
            // are emptied here before the new options are loaded.
            spinnerOptionValueList.clear();
            spinnerAdapter.clear();
            spinnerAdapter.notifyDataSetChanged();

            // The fastjson round trip yields a new list, separate from both the bean's list and
            // the adapter's storage. That separation is what lets the filter rebuild the adapter
            // from this field.
            spinnerOptionValueList = JSON.parseArray(JSON.toJSONString
                            (spinnerBean.spinnerOptionValueList)
                    ,String.class);

            // An object list with a fieldName takes precedence over the string list. Its values
            // are read again by reflection, so the builder's placeholder object shows as the first
            // entry.
            if(
                    spinnerBean.spinnerOptionObjList!=null
                            &&spinnerBean.spinnerOptionObjList.size()>0
                            &&MyStringUtils.isNotNullOrEmptyOrBlank(spinnerBean.fieldName)
            )
            {
                spinnerOptionValueList = CustomSpinnerWidget.resolveDataList(
                        spinnerBean.fieldName,spinnerBean.spinnerOptionObjList);
            }
            spinnerAdapter.addAll(spinnerOptionValueList);
            spinnerAdapter.notifyDataSetChanged();

            if (spinnerBean.ifEnableSpinnerSelect!=null){
                if (spinnerBean.ifEnableSpinnerSelect){
                   enableSpinnerSel();
                }else {
                   disableSpinnerSel();
                }
            }

            if (spinnerBean.ifShowFilter){
                UiThreadUtil.show(spinner_filter);
                UiThreadUtil.show(btn_fold_filter);
            }else {
                UiThreadUtil.hide(spinner_filter);
                UiThreadUtil.hide(btn_fold_filter);
            }

            // Position, then value, then keyId each request a selection in this order. When more
            // than one is set, the later ones decide the final selection.
            boolean ifHasVal= MyStringUtils.isNotNullOrEmptyOrBlank(spinnerBean.value);
            boolean ifHasPos=spinnerBean.position!=null;
            boolean ifHasKeyId= MyStringUtils.isNotNullOrEmptyOrBlank(spinnerBean.keyId);
            if (ifHasPos)
                selectOptionByPos(spinnerBean.position);
            if (ifHasVal)
                selectOptionByValue(spinnerBean.value);
            if (ifHasKeyId)
                selectOptionByKeyId(spinnerBean.keyId);
        }catch (Exception e){
            ToastUtil.toastError(e);

        }
    }

    public SpinnerBean getDataFromView() {
        return spinnerBean;
    }

    /**
     * When both lists are present, the object-list lookup on fieldName replaces the string-list
     * result. A value that is not found leaves the current selection unchanged.
     */
    public void selectOptionByValue(String value){
        if (MyStringUtils.isNotNullOrEmptyOrBlank(value)){
            Integer pos=null;
            boolean ifHasCont =
             (spinnerBean.spinnerOptionValueList!=null&&spinnerBean.spinnerOptionValueList.size()>0);
            boolean ifHasObjList =
             (spinnerBean.spinnerOptionObjList!=null&&spinnerBean.spinnerOptionObjList.size()>0
             &&(MyStringUtils.isNotNullOrEmptyOrBlank(spinnerBean.fieldName)));
            if (ifHasCont) pos=getSpinnerPos(value,spinnerBean.spinnerOptionValueList);
            if (ifHasObjList) pos=getSpinnerPos(value, spinnerBean.fieldName, spinnerBean.spinnerOptionObjList);
            if (pos!=null){
                Integer finalPos = pos;
                UiThreadUtil.showOnUi
                        (()->{spinner.setSelection(finalPos);});
            }

        }
    }
    /**
     * Matches the toString of each object's fieldKeyId value against keyId. The first matching
     * index is selected.
     */
    public void selectOptionByKeyId(String keyId){
        if (MyStringUtils.isNotNullOrEmptyOrBlank(keyId)){
            Integer pos=null;
            boolean ifHasObjList =
             (spinnerBean.spinnerOptionObjList!=null&&spinnerBean.spinnerOptionObjList.size()>0
             &&(MyStringUtils.isNotNullOrEmptyOrBlank(spinnerBean.fieldKeyId)));
            if (ifHasObjList) pos= getSpinnerPos(keyId,spinnerBean.fieldKeyId, spinnerBean.spinnerOptionObjList);
            if (pos!=null){
                Integer finalPos = pos;
                UiThreadUtil.showOnUi
                        (()->{spinner.setSelection(finalPos);});
            }
        }
    }

    /**
     * setSelection is passed through UiThreadUtil.showOnUi.
     */
    public void selectOptionByPos(int selPos){
        UiThreadUtil.showOnUi
                (()->{spinner.setSelection(selPos);});
    }

    /**
     * Shows a toast and returns null when no bean has been set. Otherwise it returns the last
     * value written by the selection listener.
     */
    public String getSpinnerValue() {
        if (spinnerBean == null){
            ToastUtil.toast("设置数据到视图了么?");
            return null;
        }
        return spinnerBean.value;
    }

    private Integer getSpinnerPos() {
        if (spinnerBean == null){
            ToastUtil.toast("设置数据到视图了么?");
            return null;
        }
        return spinnerBean.position;
    }

    /**
     * When there are duplicates, indexOf gives the first occurrence.
     */
    private Integer getSpinnerPos(String value,List<String> spinnerOptionValueList) {
        if (spinnerOptionValueList.contains(value)){
            return spinnerOptionValueList.indexOf(value);
        }
        return null;
    }

    /**
     * 通过反射获取list中position位置的obj里面指定字段对应的值
     * @param fieldName
     * @param list
     * @param position
     * @param <T>
     * @return
     */
    public <T> String getThisFieldName_value(String fieldName, List<T> list, int position) {

        if (list!=null
                &&list.size()>0
                &&position>=0
                &&position<list.size()){
            T obj = list.get(position);
            Object keyIdVal=null;
            if (obj!=null){
                Class<?> objClass = obj.getClass();
                try {
                    Field field = objClass.getDeclaredField(fieldName);
                    if (field!=null){
                        field.setAccessible(true);
                        keyIdVal=field.get(obj);
                    }
                } catch (NoSuchFieldException e) {
                    LogUtil.logError("getThisFieldName_value",e);
                    ToastUtil.toastError(e);
                } catch (IllegalAccessException e) {
                    LogUtil.logError("getThisFieldName_value",e);
                    ToastUtil.toastError(e);
                } catch (Exception e) {
                    LogUtil.logError("getThisFieldName_value",e);
                    ToastUtil.toastError(e);
                }
            }
            if (keyIdVal!=null){
                return keyIdVal.toString();
            }
        }
        ToastUtil.toast("没有得到这个值,字段名:"+fieldName);
        return null;
    }

    /**
     * 在obj列表中,查找指定字段的值等于fieldValue的obj的位置
     *
     * @param fieldValue
     * @param fieldName
     * @param list
     * @param <T>
     * @return
     */
    public <T> Integer getSpinnerPos(String fieldValue, String fieldName, List<T> list) {

        if (list!=null&&list.size()>0){
            for (int i = 0; i< list.size(); i++) {
                T obj = list.get(i);
                Object keyIdVal=null;
                if (obj!=null){
                    Class<?> objClass = obj.getClass();
                    try {
                        Field field = objClass.getDeclaredField(fieldName);
                        if (field!=null){
                            field.setAccessible(true);
                            keyIdVal=field.get(obj);
                        }
                    } catch (NoSuchFieldException e) {
                        LogUtil.logError("getSpinnerPos",e);
                        ToastUtil.toastError(e);
                    } catch (IllegalAccessException e) {
                        LogUtil.logError("getSpinnerPos",e);
                        ToastUtil.toastError(e);
                    } catch (Exception e) {
                        LogUtil.logError("getSpinnerPos",e);
                        ToastUtil.toastError(e);
                    }
                }

                if (keyIdVal!=null){
                    if (keyIdVal.toString().equals(fieldValue)){
                        return i;
                    }
                }
            }
        }

        ToastUtil.toast("没有这个值:"+fieldValue);
        return null;
    }

    /**
     * 解析出一个obj集合中,使用指定的 字段名,来获取其中obj的值,并组成list,最后返回它
     * @param list
     * @param <T>
     * @return
     */
    public static <T> List<String> resolveDataList(String fieldName, List<T> list) {

        List<String> finalStringList=new ArrayList<>();
        if (list!=null&&list.size()>0){
            for (int i = 0; i< list.size(); i++) {
                T obj = list.get(i);
                Object stringVal=null;
                if (obj!=null){
                    Class<?> objClass = obj.getClass();
                    try {
                        Field field = objClass.getDeclaredField(fieldName);
                        if (field!=null){
                            field.setAccessible(true);
                            stringVal=field.get(obj);
                        }
                    } catch (NoSuchFieldException e) {
                        LogUtil.logError("resolveDataList",e);
                        ToastUtil.toastError(e);
                    } catch (IllegalAccessException e) {
                        LogUtil.logError("resolveDataList",e);
                        ToastUtil.toastError(e);
                    } catch (Exception e) {
                        LogUtil.logError("resolveDataList",e);
                        ToastUtil.toastError(e);
                    }

                    if (stringVal!=null){
                        finalStringList.add(stringVal.toString());
                    }

                }
            }
        }

        return finalStringList;
    }

    /**
     * Called after the bean's value, keyId and position have been updated, so reading the bean
     * inside the callback sees the new selection.
     */
    public interface OnItemSelectedListener {
        /**
         *
         * @param parent
         * @param view 参数要显示的时候，一定要将这个对象强转类型为TextView,
         *             这样显示的结果才是可以定制的，否则只会显示系统默认样式
         * @param position
         * @param id
         * @param spinnerValue 界面中显示的值，原样呈现给我们
         * @param fieldKeyId 选中项对应的keyId
         */
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id
                ,String spinnerValue
                ,String fieldKeyId
        );
    }


}
