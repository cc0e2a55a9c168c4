/*
 * Wraps one RecyclerView row view and carries a public, mutable Context field that stays null
 * until a caller sets it.
 */
package app.premium;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class FromCurrencyViewHolder extends RecyclerView.ViewHolder {
    public Context context;

    public FromCurrencyViewHolder(View view) {
        super(view);
    }
}
