package com.oblevan.android.app.a20110707080;

import android.app.Activity;

/**
 * Main-menu offsets, in unscaled units. Courtship_Manager_View passes them through cpub before
 * using them.
 */
public class coordinate extends Activity {
	
	//主页按钮
	public static float main_start_x = (float) 144;
	public static float main_start_y = (float) 300;

	public static float main_more_x = (float) 144;
	public static float main_more_y = (float) 424;
	
	public static float main_about_x = (float) 410;
	public static float main_about_y = (float) 730;

}
