/*
 * Keeps the Context and screen density passed at construction, so callers can load drawables from
 * the app's resources and turn design-screen lengths into lengths for this screen. Nothing is
 * cached or checked.
 */
package org.screen.manager;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Screen helper of the app. Lengths are given for the design screen, 480x800 pixels at density
 * 1.5, and scaled here to the screen's density.
 */
public class ChangePubClass {
	
	private static final float DESIGN_DENSITY = 1.5f;
	
	Context context = null;
	float density = 0;
	
	public ChangePubClass(Context context, float density)
	{
		this.context = context;
		this.density = density;
	}
	
	/** The app's image resId, as a new Drawable. */
	public Drawable initDrawable(int resId)
	{
		return context.getResources().getDrawable(resId);
	}
	
	/** A length of the design screen, scaled to this screen. */
	public float changeOneDimensionForY(float value)
	{
		// For example, 300 at density 1.0 gives 200, and at density 1.5 it stays 300.
		return value * density / DESIGN_DENSITY;
	}
}
