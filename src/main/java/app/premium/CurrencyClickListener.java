/*
 * Handles a tap on a currency row. It records the tapped entry's drawable id as the current
 * selection, hands the entry's code to the adapter's listener, then calls notifyDataSetChanged so
 * every row is rebound and CurrencyAdapter's tick moves to the new choice. The adapter is held as
 * a plain RecyclerView.Adapter and cast back to CurrencyAdapter on each tap.
 */
package app.premium;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves both currency lists. Type 0 stores the choice in PlaceTypes.toFlag,
 * and any other value stores it in PlaceTypes.fromFlag.
 */
public final class CurrencyClickListener implements View.OnClickListener {

    public final int type;

    /**
     * Must be a CurrencyAdapter; any other adapter fails with ClassCastException in onClick.
     */
    public final RecyclerView.Adapter adapter;

    /**
     * Index into the adapter's items, fixed when the row was bound.
     */
    public final int position;

    public CurrencyClickListener(RecyclerView.Adapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        int type = this.type;
        int position = this.position;
        RecyclerView.Adapter adapter = this.adapter;
        switch (type) {
            case 0:
                CurrencyAdapter currencyAdapter = (CurrencyAdapter) adapter;
                Intrinsics.checkNotNullParameter(currencyAdapter, "this$0");
                // The selection is stored by drawable id, not by position, so every entry sharing
                // that id shows the tick.
                PlaceTypes.toFlag = ((Currencies) currencyAdapter.items.get(position)).drawable;
                currencyAdapter.listener.invoke(((Currencies) currencyAdapter.items.get(position)).code);
                currencyAdapter.notifyDataSetChanged();
                break;
            default:
                CurrencyAdapter currencyAdapter2 = (CurrencyAdapter) adapter;
                Intrinsics.checkNotNullParameter(currencyAdapter2, "this$0");
                PlaceTypes.fromFlag = ((Currencies) currencyAdapter2.items.get(position)).drawable;
                currencyAdapter2.listener.invoke(((Currencies) currencyAdapter2.items.get(position)).code);
                currencyAdapter2.notifyDataSetChanged();
                break;
        }
    }
}
