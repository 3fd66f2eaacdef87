/*
 * Binds a list of ModelKWR to listview_rowkwr rows. ArrayAdapter keeps the list and answers the
 * count and getItem, and getView writes each of the seven fields into the TextView with the
 * matching id.
 */
package com.lanbetec.senthil.bebo.bhutantable;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/** Shows each ModelKWR as a row of listview_rowkwr. */
public class listviewAdapterKWR extends ArrayAdapter<ModelKWR> {

    public listviewAdapterKWR(Activity activity, ArrayList<ModelKWR> productList) {
        super(activity, R.layout.listview_rowkwr, productList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no row is given for reuse; the parent is passed so the layout params
        // resolve, and false leaves attaching to the ListView.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.listview_rowkwr, parent, false);
        }
        // All seven views are set on every call, so a reused row shows only this item's fields.
        ModelKWR item = getItem(position);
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
