package com.lanbetec.senthil.bebo.bhutantable;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/** Shows each ModelKR as a row of listview_rowkr. */
public class listviewAdapterKR extends BaseAdapter {

    private final Activity activity;
    private final ArrayList<ModelKR> productList;

    public listviewAdapterKR(Activity activity, ArrayList<ModelKR> productList) {
        this.activity = activity;
        this.productList = productList;
    }

    @Override
    public int getCount() {
        return productList.size();
    }

    @Override
    public Object getItem(int position) {
        return productList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.listview_rowkr, parent, false);
        }
        ModelKR item = productList.get(position);
        ((TextView) convertView.findViewById(R.id.sNokr)).setText(item.sNo);
        ((TextView) convertView.findViewById(R.id.productkr)).setText(item.product);
        ((TextView) convertView.findViewById(R.id.categorykr)).setText(item.category);
        ((TextView) convertView.findViewById(R.id.priceskr)).setText(item.prices);
        return convertView;
    }
}
