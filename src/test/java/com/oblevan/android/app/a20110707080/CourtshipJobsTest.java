/*
 * Runs the app's screens under Robolectric the way a user meets them: launcher splash, then main
 * menu, then the bundled result page or the about screen. Each test builds its own activities,
 * presses views with single touch events and checks the resulting background images, paddings,
 * loaded URLs and finishing state. Moving between screens is done by nextScreen. It takes the
 * intent the previous activity recorded and builds the named activity from it, so the earlier
 * screen must already have started it. imageOf compares backgrounds by the resource id their
 * bitmap was decoded from, not by pixels.
 */
package com.oblevan.android.app.a20110707080;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

/** The jobs of shared/JOBS.md, each started the way Android starts it. */
@RunWith(RobolectricTestRunner.class)
public class CourtshipJobsTest {

	@Test
	public void launcherSplashSwallowsBackThenFadesIntoTheMainMenu() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Resolving the launch intent through the package manager confirms that the splash is the
		// manifest's launcher activity.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(Courtship_Loading.class.getName(), launch.getComponent().getClassName());
		Activity splash = Robolectric.buildActivity(Courtship_Loading.class, launch).setup().get();
		assertTrue(splash.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertTrue((splash.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		View layout = splash.findViewById(R.id.loading_main_layout);

		splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		// Both halves of the back key reach the splash, and it stays open, so the key is consumed.
		assertFalse(splash.isFinishing());

		long start = SystemClock.uptimeMillis();
		// At most 40 rounds, each advancing the paused main looper by 100 ms, so the splash gets
		// up to 4000 ms of clock to finish. The loop stops as soon as it does.
		for (int i = 0; i < 40 && !splash.isFinishing(); i++) {
			Thread.sleep(10); // the splash's worker thread queues the delayed message
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
		assertTrue(splash.isFinishing());
		// The clock follows idleFor, so this requires at least 20 rounds and proves the splash did
		// not close before 2000 ms.
		assertTrue(SystemClock.uptimeMillis() - start >= 2000);
		assertTrue(layout.getAnimation().hasEnded());
		Activity menu = nextScreen(splash, Courtship_Manager_View.class);
		assertEquals(R.drawable.start_hover, imageOf(menu.findViewById(R.id.btn_start)));
	}

	@Test
	public void mainMenuPlacesItsButtonsForTheDensityAndMoreOnlySwapsItsImage() {
		Activity menu = Robolectric.buildActivity(Courtship_Manager_View.class).setup().get();
		assertEquals(R.drawable.start_hover, imageOf(menu.findViewById(R.id.btn_start)));
		assertEquals(R.drawable.about_hover, imageOf(menu.findViewById(R.id.btn_about)));
		View more = menu.findViewById(R.id.btn_more);
		assertEquals(R.drawable.more_hover, imageOf(more));
		// density 1.0: the design screen's lengths at density 1.5 shrink by 1 / 1.5
		assertPadding(menu, R.id.startlinear, 96, 200);
		assertPadding(menu, R.id.backlinear, 96, 282);

		press(more, MotionEvent.ACTION_DOWN);
		assertEquals(R.drawable.more_link, imageOf(more));
		press(more, MotionEvent.ACTION_UP);
		assertEquals(R.drawable.more_hover, imageOf(more));
		// Releasing more restores its image and starts no activity.
		assertNull(shadowOf(menu).getNextStartedActivity());
	}

	@Test
	@Config(qualifiers = "hdpi")
	public void mainMenuKeepsTheDesignOffsetsAtTheDesignDensity() {
		Activity menu = Robolectric.buildActivity(Courtship_Manager_View.class).setup().get();
		assertPadding(menu, R.id.startlinear, 144, 300);
		assertPadding(menu, R.id.backlinear, 144, 424);
	}

	@Test
	public void startOpensTheBundledPageThatGetsTheScreenSizeAndBackClosesIt() throws Exception {
		Activity menu = Robolectric.buildActivity(Courtship_Manager_View.class).setup().get();
		View start = menu.findViewById(R.id.btn_start);
		press(start, MotionEvent.ACTION_DOWN);
		assertEquals(R.drawable.start_link, imageOf(start));
		press(start, MotionEvent.ACTION_UP);
		assertEquals(R.drawable.start_hover, imageOf(start));

		Activity result = nextScreen(menu, Show_Result_View.class);
		WebView web = result.findViewById(R.id.result_web_view);
		ShadowWebView shadowWeb = shadowOf(web);
		assertTrue(web.getSettings().getJavaScriptEnabled());
		assertEquals("file:///android_asset/1.htm", shadowWeb.getLastLoadedUrl());
		try (InputStream in = result.getAssets().open("1.htm")) {
			String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			// The page must define the function the bridge calls back and must call the bridge
			// under the name demo.
			assertTrue(page.contains("function imageChange(") && page.contains("demo.clickOnAndroid()"));
		}

		Object bridge = shadowWeb.getJavascriptInterface("demo");
		Method ask = bridge.getClass().getMethod("clickOnAndroid");
		// The bridge is reached by reflection through its runtime class, and setAccessible lets
		// the call through even when that class is not public.
		ask.setAccessible(true);
		ask.invoke(bridge);
		// Running the main looper lets whatever the bridge queued there load the javascript: URL
		// before it is read back.
		shadowOf(Looper.getMainLooper()).idle();
		DisplayMetrics screen = new DisplayMetrics();
		result.getWindowManager().getDefaultDisplay().getMetrics(screen);
		// For example, a 320 by 480 screen must give javascript:imageChange('320','480').
		assertEquals("javascript:imageChange('" + screen.widthPixels + "','" + screen.heightPixels + "')",
				shadowWeb.getLastLoadedUrl());

		FrameLayout panel = result.findViewById(R.id.result_panel);
		// The ad banner must be the panel's first child.
		assertEquals(com.google.ads.AdView.class, panel.getChildAt(0).getClass());

		press(result.findViewById(R.id.sub_btn_return), MotionEvent.ACTION_DOWN);
		// A press alone closes the page; no ACTION_UP is sent.
		assertTrue(result.isFinishing());
	}

	@Test
	public void aboutOpensAndItsCloseImageClosesIt() {
		Activity menu = Robolectric.buildActivity(Courtship_Manager_View.class).setup().get();
		View about = menu.findViewById(R.id.btn_about);
		press(about, MotionEvent.ACTION_DOWN);
		assertEquals(R.drawable.about_link, imageOf(about));

		Activity aboutScreen = nextScreen(menu, About_Courtship.class);
		View close = aboutScreen.findViewById(R.id.life_close_img);
		assertEquals(R.drawable.back_hover, imageOf(close));
		press(close, MotionEvent.ACTION_DOWN);
		assertTrue(aboutScreen.isFinishing());
	}

	/** The activity that from started last, which must be screen, brought up as Android would. */
	private static <T extends Activity> T nextScreen(Activity from, Class<T> screen) {
		// getNextStartedActivity removes the intent it returns, so a second call gives a later one
		// or null. Building from that same intent keeps its extras.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private static void press(View view, int action) {
		// One event at point (1, 1) with zero times and no meta state, so the view sees a touch
		// inside its own bounds.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
	}

	private static int imageOf(View view) {
		// A background that is not a BitmapDrawable fails here with a ClassCastException rather
		// than an assertion.
		return shadowOf(((BitmapDrawable) view.getBackground()).getBitmap()).getCreatedFromResId();
	}

	private static void assertPadding(Activity activity, int id, int left, int top) {
		View view = activity.findViewById(id);
		// Padding is compared in pixels, after scaling.
		assertEquals(left, view.getPaddingLeft());
		assertEquals(top, view.getPaddingTop());
	}
}
