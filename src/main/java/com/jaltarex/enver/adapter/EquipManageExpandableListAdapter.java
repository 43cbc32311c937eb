/*
 * Drives an expandable list with one group row per gateway bean and exactly one child row per
 * group. The child row hosts a two-column RecyclerView of that gateway's inverters. Group rows
 * show the inverter count and the tail of the gateway serial number. Their delete, edit and
 * add-inverter taps go to the MyOnClickListener set through setMyOnClickListener. Taps on the
 * inner EquipmentChildListAdapter are forwarded to the same listener with group and child
 * positions. setData only replaces the list reference and notifies no observers, so the caller
 * must refresh the list afterwards.
 */
package com.jaltarex.enver.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltarex.enver.R;
import com.jaltarex.enver.bean.DeviceOverviewResult;
import com.jaltarex.enver.utils.Utils;

import java.util.List;

//可展开的网关适配器
public class EquipManageExpandableListAdapter extends BaseExpandableListAdapter {
    /**
     * Read by every count, getter and view method, so it must be non-null before the list first
     * asks for getGroupCount.
     */
    private List<DeviceOverviewResult.DataBean> dataBeans;
    private final LayoutInflater inflater;
    private final Context context;

    public EquipManageExpandableListAdapter(Context context, List<DeviceOverviewResult.DataBean> dataBeans) {
        this.context = context;
        this.dataBeans = dataBeans;
        inflater = LayoutInflater.from(context);
    }

    /**
     * 图片旋转
     *
     * @param bitmap           资源
     * @param rotationDegree   角度
     */
    public static Bitmap getRotateBitmap(Bitmap bitmap,float rotationDegree) {
        // Builds a new bitmap from the whole source rotated by rotationDegree with filtering off;
        // for 90 degrees a 100x50 source yields a 50x100 result because createBitmap sizes the
        // output to the transformed bounds.
        Matrix matrix = new Matrix();
        matrix.postRotate(rotationDegree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
    }

    /**
     * Stays null until setMyOnClickListener is called; every click handler below checks for null,
     * so taps before that are ignored.
     */
    private MyOnClickListener myOnClickListener;

    //item的功能 -删除 编辑 添加逆变器
    public interface MyOnClickListener {
        void groupEdit(View view, int position);

        void groupDelete(View view, int position);

        /**
         * groupPosition here is the section index that getChildView hands to
         * EquipmentChildListAdapter, and childPosition is the inverter's index in that grid.
         */
        void childEdit(View view, int groupPosition, int childPosition);

        void childDelete(View view, int groupPosition, int childPosition);

        void addInverter(View view, int groupPosition);
    }

    //item的功能对应绑定的数据 - 删除 编辑 添加逆变器
    public void setMyOnClickListener(MyOnClickListener onClickListener) {
        this.myOnClickListener = onClickListener;
    }

    public void setData(List<DeviceOverviewResult.DataBean> dataBeans) {
        this.dataBeans = dataBeans;
    }

    @Override
    public int getGroupCount() {
        return dataBeans.size();
    }

    //每组只有一个子项(逆变器列表)
    @Override
    public int getChildrenCount(int groupPosition) {
        // The whole inverter list is drawn inside one RecyclerView, so childPosition is always 0
        // for this adapter.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return dataBeans.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the same gateway bean as getGroup, because the single child stands for that
        // gateway's whole inverter list.
        return dataBeans.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, so they shift whenever setData reorders or removes gateways.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        // Holder pattern: the holder is stored in the view's tag when inflated and read back when
        // the list recycles convertView.
        if (convertView == null){
            groupViewHolder = new GroupViewHolder();
            convertView = inflater.inflate(R.layout.item_equipmanage_group,null);
            groupViewHolder.number = convertView.findViewById(R.id.number);
            groupViewHolder.xuliehao = convertView.findViewById(R.id.xuliehao);
            groupViewHolder.delete = convertView.findViewById(R.id.delete);
            groupViewHolder.edit = convertView.findViewById(R.id.edit);
            groupViewHolder.zhankai = convertView.findViewById(R.id.zhankai);
            groupViewHolder.add = convertView.findViewById(R.id.add);
            groupViewHolder.delete_layout = convertView.findViewById(R.id.delete_layout);
            groupViewHolder.edit_layout = convertView.findViewById(R.id.edit_layout);
            groupViewHolder.zhankai_layout = convertView.findViewById(R.id.zhankai_layout);
            groupViewHolder.add_layout = convertView.findViewById(R.id.add_layout);
            groupViewHolder.zhankai_image = convertView.findViewById(R.id.zhankai_image);
            convertView.setTag(groupViewHolder);
        }else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        groupViewHolder.number.setText(String.valueOf(dataBeans.get(groupPosition).getInvertorCount()));
        // Shows only the last eight characters of long serials, e.g. a 12-character serial keeps
        // characters 5 to 12; getGateWaySn must not return null here.
        if (dataBeans.get(groupPosition).getGateWaySn().length()>8){
            groupViewHolder.xuliehao.setText(dataBeans.get(groupPosition).getGateWaySn().substring(dataBeans.get(groupPosition).getGateWaySn().length()-8));
        }else {
            groupViewHolder.xuliehao.setText(dataBeans.get(groupPosition).getGateWaySn());
        }

        // Listeners are set again on every bind, so a recycled row reports the groupPosition it is
        // showing now, not the one it was inflated for.
        groupViewHolder.delete_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myOnClickListener != null) {
                    myOnClickListener.groupDelete(v, groupPosition);
                }
            }
        });

        groupViewHolder.edit_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myOnClickListener != null) {
                    myOnClickListener.groupEdit(v, groupPosition);
                }
            }
        });

        groupViewHolder.add_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (myOnClickListener != null) {
                    myOnClickListener.addInverter(v, groupPosition);
                }
            }
        });

        //若为展开则有下拉列表
        if (isExpanded){
            groupViewHolder.zhankai.setTextColor(Utils.getColor(R.color.equipment_zhankai));
            // Expanded rows get the highlight color and an unrotated arrow; collapsed rows get
            // grey text and the arrow turned 180 degrees.
            groupViewHolder.zhankai_image.setRotation(0);
        }else {
            groupViewHolder.zhankai.setTextColor(Utils.getColor(R.color.text_grey));
            groupViewHolder.zhankai_image.setRotation(180);
        }
        return convertView;
    }

    class GroupViewHolder {
        TextView number, xuliehao, delete,edit,zhankai,add;
        LinearLayout delete_layout,edit_layout,zhankai_layout,add_layout;
        ImageView zhankai_image;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        //两列的 grid 列表
        if(convertView == null) {
            childViewHolder = new ChildViewHolder();
            convertView = inflater.inflate(R.layout.item_equipment_child_list, null);
            childViewHolder.list =  convertView.findViewById(R.id.recList);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        // A fresh inner adapter and GridLayoutManager are built on every call, including for a
        // recycled convertView, so the grid always shows the current group's inverters with
        // groupPosition as its section.
        EquipmentChildListAdapter adapter = new EquipmentChildListAdapter(context, dataBeans.get(groupPosition).getInverters(),groupPosition);
        childViewHolder.list.setLayoutManager(new GridLayoutManager(context,2));
        childViewHolder.list.setAdapter(adapter);
        // Bridges the inner adapter's callbacks to this adapter's listener, checked for null at
        // tap time rather than when the bridge is made.
        adapter.setMyOnClickListener(new EquipmentChildListAdapter.MyOnClickListener() {
            @Override
            public void childEdit(View item, int groupPosition, int childPosition) {
                if (myOnClickListener != null){
                    myOnClickListener.childEdit(item, groupPosition,childPosition);
                }
            }

            @Override
            public void childDelete(View item, int groupPosition, int childPosition) {
                if (myOnClickListener != null){
                    myOnClickListener.childDelete(item, groupPosition,childPosition);
                }
            }
        });
        return convertView;
    }

    class ChildViewHolder {
        RecyclerView list;
        TextView name,number,power,invNumber;
        ImageView edit,delete;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows themselves are not selectable; all interaction goes through the edit and
        // delete buttons inside the inner grid.
        return false;
    }

    public boolean isEmpty() {
        return false;
    }


    @Override
    public void onGroupExpanded(int groupPosition) {

    }

    @Override
    public void onGroupCollapsed(int groupPosition) {

    }

    @Override
    public long getCombinedChildId(long groupId, long childId) {
        return 0;
    }

    @Override
    public long getCombinedGroupId(long groupId) {
        return 0;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }
}
