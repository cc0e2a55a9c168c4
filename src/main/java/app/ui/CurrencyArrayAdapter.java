/*
 * Spinner adapter that draws each row from three parallel arrays on CurrencyConverterActivity:
 * codes, names and flag drawables, indexed by row position. The list given to the superclass
 * supplies only the row count, so it must be no longer than each array. The modes differ in two
 * ways: the closed-spinner layout, and the value written to the static
 * CurrencyConverterActivity.toSpinnerActive on every call (mode 0 clears it, any other mode sets
 * it). Both overrides inflate a layout only when no recycled view is passed. They keep the child
 * views in a CurrencyViewHolder stored as the view's tag, and they rebind all three fields on
 * every call.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.priradex.gpsroutefind.tracklocation.nearplaces.R;
import com.priradex.gpsroutefind.tracklocation.nearplaces.gpsTools.CurrencyConverterActivity;

import java.util.ArrayList;

public final class CurrencyArrayAdapter extends ArrayAdapter {
    /**
     * Stored as Object but always cast back to CurrencyConverterActivity at use; the constructor
     * only accepts that type.
     */
    public final Object activity;
    public final int mode;
    public Object extra;
    /**
     * The resource id goes to ArrayAdapter, but both row-drawing methods are overridden with their
     * own layouts, so it does not shape the rows drawn here.
     */
    public CurrencyArrayAdapter(CurrencyConverterActivity activity, Context context, int ignorableResource, ArrayList strings, int mode) {
        super(context,ignorableResource,strings);
        this.mode = mode;
        this.activity = activity;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Mode 0 draws the closed spinner with simple_spinner_item1, and every other mode uses
        // simple_spinner_item.
        switch (mode) {
            case 0:
                // getView
                CurrencyConverterActivity.toSpinnerActive = false;
                CurrencyViewHolder holder = null;
                // With nothing to recycle, a new row is inflated with a null parent and
                // attachToRoot false, and its children are looked up once for the holder.
                if(convertView==null) {
                    holder = new CurrencyViewHolder();
                    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    convertView = inflater.inflate(R.layout.simple_spinner_item1,null,false);

                    holder.codeView = (TextView) convertView.findViewById(R.id.currencyCode);
                    holder.nameView = (TextView) convertView.findViewById(R.id.currencyName);
                    holder.flagView = (ImageView) convertView.findViewById(R.id.currencyImg);

                    // Position indexes the activity arrays directly: position 3 shows
                    // currencyCodes[3], currencyNames[3] and the drawable currencyFlags[3].
                    holder.codeView.setText(((CurrencyConverterActivity) activity).currencyCodes[position]);
                    holder.nameView.setText(((CurrencyConverterActivity) activity).currencyNames[position]);
                    holder.flagView.setImageResource(((CurrencyConverterActivity) activity).currencyFlags[position]);

                    // Storing the holder as the tag is what lets the recycled branch below get it
                    // back with getTag.
                    convertView.setTag(holder);
                } else {
                    // A recycled row may have shown a different position, so the holder is taken
                    // from the tag, its children are looked up again and all three fields are
                    // rebound.
                    holder = (CurrencyViewHolder) convertView.getTag();
                    holder.codeView = (TextView) convertView.findViewById(R.id.currencyCode);
                    holder.nameView = (TextView) convertView.findViewById(R.id.currencyName);
                    holder.flagView = (ImageView) convertView.findViewById(R.id.currencyImg);

                    holder.codeView.setText(((CurrencyConverterActivity) activity).currencyCodes[position]);
                    holder.nameView.setText(((CurrencyConverterActivity) activity).currencyNames[position]);
                    holder.flagView.setImageResource(((CurrencyConverterActivity) activity).currencyFlags[position]);
                }
                return convertView;
            default:
                // getView
                CurrencyConverterActivity.toSpinnerActive = true;
                CurrencyViewHolder holder1 = null;
                if(convertView==null) {
                    holder1 = new CurrencyViewHolder();
                    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    // This is the only layout difference from mode 0's getView, which inflates
                    // simple_spinner_item1.
                    convertView = inflater.inflate(R.layout.simple_spinner_item,null,false);

                    holder1.codeView = (TextView) convertView.findViewById(R.id.currencyCode);
                    holder1.nameView = (TextView) convertView.findViewById(R.id.currencyName);
                    holder1.flagView = (ImageView) convertView.findViewById(R.id.currencyImg);

                    holder1.codeView.setText(((CurrencyConverterActivity)activity).currencyCodes[position]);
                    holder1.nameView.setText(((CurrencyConverterActivity)activity).currencyNames[position]);
                    holder1.flagView.setImageResource(((CurrencyConverterActivity)activity).currencyFlags[position]);

                    convertView.setTag(holder1);
                } else {
                    holder1 = (CurrencyViewHolder) convertView.getTag();
                    holder1.codeView = (TextView) convertView.findViewById(R.id.currencyCode);
                    holder1.nameView = (TextView) convertView.findViewById(R.id.currencyName);
                    holder1.flagView = (ImageView) convertView.findViewById(R.id.currencyImg);

                    holder1.codeView.setText(((CurrencyConverterActivity)activity).currencyCodes[position]);
                    holder1.nameView.setText(((CurrencyConverterActivity)activity).currencyNames[position]);
                    holder1.flagView.setImageResource(((CurrencyConverterActivity)activity).currencyFlags[position]);
                }
                return convertView;
        }
    }
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Drop-down rows use simple_spinner_drop_down_item in both modes; only the value written
        // to toSpinnerActive differs.
        switch (mode) {
            case 0:
                // getDropDownView
                CurrencyConverterActivity.toSpinnerActive = false;
                CurrencyViewHolder holder = null;
                if(convertView==null) {
                    holder = new CurrencyViewHolder();
                    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    convertView = inflater.inflate(R.layout.simple_spinner_drop_down_item,null,false);

                    holder.codeView = (TextView) convertView.findViewById(R.id.currencyCode);
                    holder.nameView = (TextView) convertView.findViewById(R.id.currencyName);
                    holder.flagView = (ImageView) convertView.findViewById(R.id.currencyImg);

                    holder.codeView.setText(((CurrencyConverterActivity)activity).currencyCodes[position]);
                    holder.nameView.setText(((CurrencyConverterActivity)activity).currencyNames[position]);
                    holder.flagView.setImageResource(((CurrencyConverterActivity)activity).currencyFlags[position]);

                    convertView.setTag(holder);
                } else {
                    // In this recycled branch only the code and name views are looked up again.
                    // The flag view comes from the holder saved when the row was inflated, and its
                    // image is still rebound.
                    holder = (CurrencyViewHolder) convertView.getTag();
                    holder.codeView = (TextView) convertView.findViewById(R.id.currencyCode);
                    holder.nameView = (TextView) convertView.findViewById(R.id.currencyName);

                    holder.codeView.setText(((CurrencyConverterActivity)activity).currencyCodes[position]);
                    holder.nameView.setText(((CurrencyConverterActivity)activity).currencyNames[position]);
                    holder.flagView.setImageResource(((CurrencyConverterActivity)activity).currencyFlags[position]);
                }
                return convertView;
            default:
                // getDropDownView
                CurrencyConverterActivity.toSpinnerActive = true;
                CurrencyViewHolder holder1 = null;
                if(convertView==null) {
                    holder1 = new CurrencyViewHolder();
                    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    convertView = inflater.inflate(R.layout.simple_spinner_drop_down_item,null,false);

                    holder1.codeView = (TextView) convertView.findViewById(R.id.currencyCode);
                    holder1.nameView = (TextView) convertView.findViewById(R.id.currencyName);
                    holder1.flagView = (ImageView) convertView.findViewById(R.id.currencyImg);

                    holder1.codeView.setText(((CurrencyConverterActivity)activity).currencyCodes[position]);
                    holder1.nameView.setText(((CurrencyConverterActivity)activity).currencyNames[position]);
                    holder1.flagView.setImageResource(((CurrencyConverterActivity)activity).currencyFlags[position]);

                    convertView.setTag(holder1);
                } else {
                    holder1 = (CurrencyViewHolder) convertView.getTag();
                    holder1.codeView = (TextView) convertView.findViewById(R.id.currencyCode);
                    holder1.nameView = (TextView) convertView.findViewById(R.id.currencyName);
                    holder1.flagView = (ImageView) convertView.findViewById(R.id.currencyImg);

                    holder1.codeView.setText(((CurrencyConverterActivity)activity).currencyCodes[position]);
                    holder1.nameView.setText(((CurrencyConverterActivity)activity).currencyNames[position]);
                    holder1.flagView.setImageResource(((CurrencyConverterActivity)activity).currencyFlags[position]);
                }
                return convertView;
        }
    }
}
