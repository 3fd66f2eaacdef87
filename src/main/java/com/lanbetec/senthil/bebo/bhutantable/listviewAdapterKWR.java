package com.lanbetec.senthil.bebo.bhutantable;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/** Shows each ModelKWR as a row of listview_rowkwr. */
public class listviewAdapterKWR extends BaseAdapter {

    private final Activity activity;
    private final ArrayList<ModelKWR> productList;

    public listviewAdapterKWR(Activity activity, ArrayList<ModelKWR> productList) {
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
            convertView = activity.getLayoutInflater().inflate(R.layout.listview_rowkwr, parent, false);
        }
        ModelKWR item = productList.get(position);
        ((TextView) convertView.findViewById(R.id.sNokwr)).setText(item.sNokwr);
        ((TextView) convertView.findViewById(R.id.productkwr)).setText(item.productkwr);
        ((TextView) convertView.findViewById(R.id.categorykwr)).setText(item.categorykwr);
        ((TextView) convertView.findViewById(R.id.priceskwr)).setText(item.priceskwr);
        ((TextView) convertView.findViewById(R.id.pricekwr)).setText(item.pricekwr);
        ((TextView) convertView.findViewById(R.id.eytemkwr)).setText(item.eytemkwr);
        ((TextView) convertView.findViewById(R.id.Satkwr)).setText(item.Satkwr);
        return convertView;
    }
}
