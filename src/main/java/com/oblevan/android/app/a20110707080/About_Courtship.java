/*
 * Shows a full-screen static page from more_layout with a single close image. Touching the image
 * down finishes the activity and swaps the image to back_link, and lifting restores back_hover.
 * Screen density is read once in onCreate and handed to ChangePubClass, which supplies each
 * drawable.
 */
package com.oblevan.android.app.a20110707080;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import org.screen.manager.ChangePubClass;

public class About_Courtship extends Activity {
	
		ChangePubClass cpub = null;
		float density = 0;
		ImageView closeImg = null;
	
	/** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hiddenInfoTitle();
        
		// getMetrics fills this object from the default display, so density is that display's
		// scale factor, for example 1.5 on a 240 dpi screen.
		DisplayMetrics metrics =getApplicationContext().getResources().getDisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		density  = metrics.density; //获取分辩率
		cpub = new ChangePubClass(About_Courtship.this,density);
		
		setContentView(R.layout.more_layout);
		
		closeImg = (ImageView)findViewById(R.id.life_close_img);
		closeImg.setBackgroundDrawable(cpub.initDrawable(R.drawable.back_hover));
		//关闭按钮
		closeImg.setOnTouchListener(new View.OnTouchListener() 
		{				
			
			public boolean onTouch(View v, MotionEvent event) 
			{
				// Closing happens on the press itself, not on release; returning false lets the
				// view's own touch handling run as well.
				if (event.getAction() == MotionEvent.ACTION_DOWN) 
				{
							
					System.gc();
					About_Courtship.this.finish();
					closeImg.setBackgroundDrawable(cpub.initDrawable(R.drawable.back_link));
							
				}
				else if (event.getAction() == MotionEvent.ACTION_UP) 
				{
					closeImg.setBackgroundDrawable(cpub.initDrawable(R.drawable.back_hover));
				}
						
				return false;
			}				
		});			
    }
    
	protected void hiddenInfoTitle() //隐藏信息栏和标题栏
	{
		this.requestWindowFeature(Window.FEATURE_NO_TITLE); // hidden 标题栏
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);// hidden 信息栏		
	}

}
