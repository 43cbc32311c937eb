/*
 * Backs an autocomplete-style dropdown with a list of strings and narrows it by substring match.
 * The constructor keeps the full list in one field and points the shown list at that same list.
 * The filter is created on first request. Its performFiltering reads the full list, and
 * publishResults replaces the shown list, which getCount, getItem and getView then read. The full
 * list is only ever read, so clearing the query brings back every entry.
 */
package com.jaltarex.enver.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.jaltarex.enver.R;

import java.util.ArrayList;
import java.util.List;

public class FuzzyRetrievalAdapter extends BaseAdapter implements Filterable {

    private List<String> show_data;
    /**
     * Master list that every filter pass scans. It is final and never replaced, so results always
     * come from the complete input rather than from the last filtered subset.
     */
    private final List<String> list_forRemember;
    Context contextMain;
    public FuzzyRetrievalAdapter(Context context, List<String> list) {
        this.show_data = list;
        this.list_forRemember = list;
        contextMain = context;
    }
    @Override
    public int getCount() {
        return show_data.size();
    }
    @Override
    public Object getItem(int position) {
        return show_data.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a fresh row from the custom item layout on each call and sets its single
        // TextView to the entry at this position in the shown list.
        View view = LayoutInflater.from(contextMain).inflate(R.layout.custom_autocomplete_item, parent, false);
        TextView text = view.findViewById(R.id.textView);
        text.setText(show_data.get(position));
        return view;
    }
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        // The base class builds dropdown rows through getView, and their background is then
        // cleared to transparent.
        view.setBackgroundColor(Color.TRANSPARENT);
        return view;
    }
    private FuzzyRetrievalFilter fuzzyRetrievalFilter;
    @Override
    public Filter getFilter() {
        // Created on first request and reused afterwards, so every caller shares one filter
        // instance.
        if (fuzzyRetrievalFilter == null) {
            fuzzyRetrievalFilter = new FuzzyRetrievalFilter();
        }
        return fuzzyRetrievalFilter;
    }

    public class FuzzyRetrievalFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults myFilterResults = new FilterResults();
            List<String> tag_data;
            // An empty or null query returns the full list itself, so publishResults restores
            // every entry.
            if (TextUtils.isEmpty(constraint)) {
                tag_data = list_forRemember;
            } else {
                tag_data = new ArrayList<>();
                for (String text : list_forRemember) {
                    // The substring test is case-sensitive. For example, the query "ab" keeps
                    // "cab" and "abc" but not "AB".
                    if (text.contains(constraint)) {
                        tag_data.add(text);
                    }
                }
            }
            myFilterResults.values = tag_data;
            myFilterResults.count = tag_data.size();
            // The shown list is swapped in publishResults, right before the view is notified.
            return myFilterResults;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults myFilterResults) {
            show_data = (List<String>) myFilterResults.values;
            // A non-empty result refreshes the views. Zero matches instead marks the data set as
            // invalid.
            if (myFilterResults.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }
}
