/*
 * Stand-in for the ad SDK (com.google.ads), which no registry serves: only the members that the
 * app calls. An empty banner view that loads and shows no ad and calls no network.
 */
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {
	
	public AdView(Activity activity, AdSize adSize, String adUnitId)
	{
		// Size and ad unit id are dropped, so nothing sizes this view to a banner as the SDK's
		// AdView does.
		super(activity);
	}
	
	/** Loads nothing: there is no ad service behind this stand-in. */
	public void loadAd(AdRequest adRequest)
	{
	}
}
