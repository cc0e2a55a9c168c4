/*
 * Row holder for the type-0 currency list. CurrencyAdapter sets its context after construction.
 */
package app.premium;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ToCurrencyViewHolder extends RecyclerView.ViewHolder {

    public Context context;

    public ToCurrencyViewHolder(View view) {
        super(view);
    }
}
