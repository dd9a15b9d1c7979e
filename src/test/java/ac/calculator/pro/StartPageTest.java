/*
 * Robolectric tests drive the start page, the info screen and the equipment screen, clicking views
 * by id and checking which activity or link each click starts. Saved preferences decide which
 * calculator the start page opens at launch, so they are written before launch(). One test
 * registers a browser-only activity so the rate button must use its web fallback.
 */
package ac.calculator.pro;

import static ac.calculator.pro.Screens.click;
import static ac.calculator.pro.Screens.datos;
import static ac.calculator.pro.Screens.lastLink;
import static ac.calculator.pro.Screens.launch;
import static ac.calculator.pro.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.webkit.WebView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class StartPageTest {

	/**
	 * Uses commit so the value is stored before the next launch() reads it.
	 */
	private static void preferencias(String value) {
		datos().edit().putString("preferencias", value).commit();
	}

	@Test
	public void launcherIsTheStartPageAndEachLinkOpensItsTarget() throws Exception {
		Activity start = launch();
		assertTrue(start instanceof PaginaEspActivity);
		// Robolectric gives each test a fresh application, so no preference is saved here and the
		// start page opens nothing by itself.
		assertNull("nothing opens on its own", shadowOf(start).getNextStartedActivity());

		click(start, R.id.about);
		next(start, MenuEspActivity.class);
		click(start, R.id.button1);
		next(start, CalculosAvanzadosEsp10.class);
		click(start, R.id.button3);
		next(start, CalculosEspActivity.class);
		click(start, R.id.rate);
		// Robolectric does not check for a handler by default, so the market link is started
		// directly.
		assertEquals("market://details?id=ac.calculator.pro", lastLink(start));
	}

	@Test
	public void infoScreenRatesAndShowsThePrivacyPolicy() throws Exception {
		Activity start = launch();
		click(start, R.id.about);
		MenuEspActivity info = next(start, MenuEspActivity.class);

		click(info, R.id.rate);
		assertEquals("market://details?id=ac.calculator.pro", lastLink(info));
		click(info, R.id.ppes);
		assertEquals("https://privacy-policy.example/view/policy", lastLink(info));
	}

	@Test
	public void rateFallsBackToTheStorePageWithoutAStoreApp() throws Exception {
		Activity start = launch();
		// No store app: only a browser handles links, and startActivity checks for a handler.
		ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
		ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
		packages.addActivityIfNotPresent(browser);
		IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
		web.addCategory(Intent.CATEGORY_DEFAULT);
		web.addDataScheme("https");
		packages.addIntentFilterForActivity(browser, web);
		// With checks on, starting the market intent fails, which sends the rate button to its
		// https store link.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

		click(start, R.id.rate);
		assertEquals("https://play.google.com/store/apps/details?id=ac.calculator.pro", lastLink(start));
	}

	@Test
	public void suggestedEquipmentShowsTheSavedLink() {
		// The link is saved before setup so the WebView loads it while the activity is created.
		datos().edit().putString("amazon", "https://www.amazon.com/dp/B07GTDKJWH").commit();
		AmazonActivity amazon = Robolectric.buildActivity(AmazonActivity.class).setup().get();
		WebView web = amazon.findViewById(R.id.webview1);
		assertEquals("https://www.amazon.com/dp/B07GTDKJWH", shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void startOpensTheCalculatorWhoseBoxWasTicked() throws Exception {
		preferencias("basico");
		next(launch(), CalculosEspActivity.class);
		preferencias("avanzado");
		next(launch(), CalculosAvanzadosEsp10.class);
		// An empty value matches neither choice, so launching starts no calculator.
		preferencias("");
		assertNull(shadowOf(launch()).getNextStartedActivity());
	}
}
