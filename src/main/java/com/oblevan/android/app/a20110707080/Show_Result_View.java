/*
 * Full-screen page that loads 1.htm from the app's assets into a WebView with JavaScript on, puts
 * an ad banner into result_panel, and offers a return button. The page can call
 * demo.clickOnAndroid(), which answers by calling the page's imageChange function with the
 * screen's pixel width and height. The WebView cache is cleared when the return button is pressed
 * and again whenever the activity stops.
 */
package com.oblevan.android.app.a20110707080;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import org.screen.manager.ChangePubClass;

public class Show_Result_View extends Activity {

	ChangePubClass cpub = null;
	float density = 0;
	String webname = null;
	
	Button btnReturn = null;
	WebView webView = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); 
		
		hiddenInfoTitle(); //隐藏标题栏和导航栏
		DisplayMetrics metrics =getApplicationContext().getResources().getDisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		density  = metrics.density; //获取分辩率
		cpub = new ChangePubClass(Show_Result_View.this,density);
		setContentView(R.layout.show_result_layout);
		webView = (WebView)findViewById(R.id.result_web_view);		
		btnReturn = (Button)findViewById(R.id.sub_btn_return);
		
		//返回上一层
		btnReturn.setBackgroundDrawable(cpub.initDrawable(R.drawable.back_hover));
		btnReturn.setOnTouchListener(new View.OnTouchListener() {				
			
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					
					Show_Result_View.this.webView.clearCache(true);
					Show_Result_View.this.finish();
					btnReturn.setBackgroundDrawable(cpub.initDrawable(R.drawable.back_link));										
					
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					btnReturn.setBackgroundDrawable(cpub.initDrawable(R.drawable.back_hover));
				}										
				return false;
			}
		});					
		
		// Raw pixel size of the default display, not scaled by density; final so the bridge object
		// below can capture them.
		final int initW = metrics.widthPixels;
		final int initH = metrics.heightPixels;
		
		webView.setBackgroundColor(Color.parseColor("#ffffff"));
		
        webView.getSettings().setJavaScriptEnabled(true); 
        // lets the page ask for the screen size
        webView.addJavascriptInterface(new Object() 
		{ 					
			
			public void clickOnAndroid(){				
				
				// Bridge methods are called on a WebView background thread, so the loadUrl call is
				// posted to run on the view's own thread. For a 480x800 screen the page receives
				// imageChange('480','800').
				webView.post(new Runnable(){
					
					public void run(){
						webView.loadUrl("javascript:imageChange('"+ initW + "','" + initH + "')");
					}
					
				});
			}
			
		}, "demo");
        
		webname = "1.htm";
		webView.loadUrl("file:///android_asset/"+webname);
		
        FrameLayout layout = (FrameLayout) findViewById(R.id.result_panel);
		
		AdView adView = new AdView(this,AdSize.BANNER,"YOUR_ADMOB_PUBLISHER_ID");
		layout.addView(adView);
		
		AdRequest adRequest = new AdRequest();
		// Sends a live ad request rather than a test request.
		adRequest.setTesting(false); 
		
		adView.loadAd(adRequest);
		
	}	
	
	protected void hiddenInfoTitle() //隐藏信息栏和标题栏
	{
		this.requestWindowFeature(Window.FEATURE_NO_TITLE); // hidden 标题栏
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);// hidden 信息栏		
	}
	
	/**
	 * Only defers to the default key-up handling.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) { 
		return super.onKeyUp(keyCode, event);
	}		
	
	@Override
	protected void onStop() {
		// Runs before super.onStop so the cache is emptied each time the page leaves the screen,
		// including after the return button.
		webView.clearCache(true);
		super.onStop();
	}	
}
