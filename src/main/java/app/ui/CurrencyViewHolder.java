/*
 * Caches a currency row's code, name and flag views so CurrencyArrayAdapter can reuse them.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.TextView;

public final class CurrencyViewHolder {
    public TextView codeView;
    public TextView nameView;
    public ImageView flagView;
}
