/*
 * Stand-in for the ad SDK (com.google.ads), which no registry serves: only the members that the
 * app calls. It shows no ad.
 */
package com.google.ads;

public class AdSize {
	
	/**
	 * BANNER carries no dimensions here; the SDK's banner is 320 by 50.
	 */
	public static final AdSize BANNER = new AdSize();
	
	private AdSize()
	{
	}
}
