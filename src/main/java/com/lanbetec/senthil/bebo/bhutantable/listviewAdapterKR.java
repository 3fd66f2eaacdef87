/*
 * Binds a list of ModelKR to listview_rowkr rows. The constructor hands the list to ArrayAdapter,
 * which supplies the count and getItem, and getView fills one row's four TextViews from the item
 * at its position.
 */
package com.lanbetec.senthil.bebo.bhutantable;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/** Shows each ModelKR as a row of listview_rowkr. */
public class listviewAdapterKR extends ArrayAdapter<ModelKR> {

    public listviewAdapterKR(Activity activity, ArrayList<ModelKR> productList) {
        super(activity, R.layout.listview_rowkr, productList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row already has listview_rowkr's views, so only a null convertView is
        // inflated; all four fields are rewritten below, so no text from the row's previous item
        // remains.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.listview_rowkr, parent, false);
        }
        ModelKR item = getItem(position);
        ((TextView) convertView.findViewById(R.id.sNokr)).setText(item.sNo);
        ((TextView) convertView.findViewById(R.id.productkr)).setText(item.product);
        ((TextView) convertView.findViewById(R.id.categorykr)).setText(item.category);
        ((TextView) convertView.findViewById(R.id.priceskr)).setText(item.prices);
        return convertView;
    }
}
