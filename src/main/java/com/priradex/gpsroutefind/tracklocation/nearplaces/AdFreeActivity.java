/*
 * Inflates AdFreeBinding and wires its three controls: the text and the card go to
 * AdFreeClickListener with kinds 0 and 1, and the close button to ExitClickListener with false.
 */
package com.priradex.gpsroutefind.tracklocation.nearplaces;

import android.os.Bundle;

import app.base.BaseActivity;
import app.binding.AdFreeBinding;
import app.listeners.AdFreeClickListener;
import app.listeners.ExitClickListener;

/**
 * The remove-ads offer: buy starts the purchase through PremiumHelper.buyPremium; close leaves.
 */
public class AdFreeActivity extends BaseActivity {
    public AdFreeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AdFreeBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        binding.textView.setOnClickListener(new AdFreeClickListener(this, 0));
        binding.card.setOnClickListener(new AdFreeClickListener(this, 1));
        binding.closeButton.setOnClickListener(new ExitClickListener(false, this));
    }
}
