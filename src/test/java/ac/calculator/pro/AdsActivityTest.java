/*
 * Robolectric tests for the map-search screen. One test reaches it from the basic calculator's
 * button and checks the location permission request and the first search. It then clicks every
 * city button in every country row, collects the loaded URLs, steps back and forward through
 * history, and checks which origins are granted location. The other test drives the country
 * spinner and checks that only the chosen row is visible. Both read the WebView's last requested
 * URL through its shadow.
 */
package ac.calculator.pro;

import static ac.calculator.pro.Screens.click;
import static ac.calculator.pro.Screens.next;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsActivityTest {

	/**
	 * Country rows are in the same order as the spinner entries, so spinner position i belongs to
	 * ROWS[i].
	 */
	private static final int[] ROWS = {R.id.linear_hn, R.id.linear_usa, R.id.linear_argentina, R.id.linear_mex,
			R.id.linear_india};

	/**
	 * Robolectric records each loadUrl call on the shadow, so this returns the page most recently
	 * asked for, not a rendered one.
	 */
	private static String url(AdsActivity ads) {
		return shadowOf((WebView) ads.findViewById(R.id.webview1)).getLastLoadedUrl();
	}

	/** Each Button below a row, in layout order. */
	private static void buttonsOf(View view, List<View> found) {
		// This is a depth-first walk. A Button is collected and not searched further, and any
		// other group is searched child by child, so how deeply a row nests its buttons does not
		// matter.
		if (view instanceof Button) {
			found.add(view);
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				buttonsOf(((ViewGroup) view).getChildAt(i), found);
			}
		}
	}

	@Test
	public void mapSearchFromTheCalculatorLoadsEachCityAndMovesInHistory() {
		CalculosEspActivity calculator = Robolectric.buildActivity(CalculosEspActivity.class).setup().get();
		click(calculator, R.id.adsboton);
		AdsActivity ads = next(calculator, AdsActivity.class);

		assertArrayEquals(new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
				shadowOf(ads).getLastRequestedPermission().requestedPermissions);
		assertEquals("https://www.google.com/maps/search/air+conditioning", url(ads));
		Spinner spinner = ads.findViewById(R.id.spinner1);
		String[] countries = new String[spinner.getAdapter().getCount()];
		for (int i = 0; i < countries.length; i++) {
			countries[i] = (String) spinner.getAdapter().getItem(i);
		}
		assertArrayEquals(new String[] {"HND", "USA", "ARG", "MEX", "IND"}, countries);

		Set<String> searches = new HashSet<>();
		int cities = 0;
		// Each city's URL goes into a set. If two cities loaded the same search, the set would be
		// smaller than the count and the check below would fail.
		for (int row : ROWS) {
			List<View> buttons = new ArrayList<>();
			buttonsOf(ads.findViewById(row), buttons);
			for (View button : buttons) {
				button.performClick();
				assertTrue(url(ads), url(ads).contains("/maps/search/"));
				searches.add(url(ads));
				cities++;
			}
		}
		// The five rows hold 29 city buttons in total.
		assertEquals(29, cities);
		assertEquals("every city has its own search", cities, searches.size());

		click(ads, R.id.button1);
		assertEquals("https://www.google.com/maps/placelists/list/1zr_qy0ES47OrwLiqgMyrDIRHTM4?hl=en", url(ads));
		// Robolectric's web view keeps no history of its own: record the two pages as loaded.
		WebView web = ads.findViewById(R.id.webview1);
		shadowOf(web).pushEntryToHistory("https://www.google.com/maps/search/air+conditioning");
		shadowOf(web).pushEntryToHistory(url(ads));
		// Back must land on the first pushed entry, and forward must return to the list page
		// pushed last.
		click(ads, R.id.buttonback);
		assertEquals("https://www.google.com/maps/search/air+conditioning", web.getUrl());
		click(ads, R.id.buttonfoward);
		assertEquals(url(ads), web.getUrl());

		// Location goes to the map pages' own origins and to no other site the user reaches.
		WebChromeClient chrome = shadowOf(web).getWebChromeClient();
		// A one-element array lets the lambda store the answer it is given.
		boolean[] allowed = new boolean[1];
		GeolocationPermissions.Callback answer = (origin, allow, retain) -> allowed[0] = allow;
		chrome.onGeolocationPermissionsShowPrompt("https://www.google.hn/", answer);
		assertTrue(allowed[0]);
		chrome.onGeolocationPermissionsShowPrompt("https://shop.example/", answer);
		assertFalse(allowed[0]);
	}

	@Test
	public void spinnerShowsOnlyTheChosenCountrysRow() {
		AdsActivity ads = Robolectric.buildActivity(AdsActivity.class).setup().get();
		Spinner spinner = ads.findViewById(R.id.spinner1);
		// Selections are made out of order, so each check follows a different previously visible
		// row.
		for (int chosen : new int[] {4, 2, 0, 3, 1}) {
			spinner.setSelection(chosen);
			// The spinner's selection callback is posted to the main looper. Idling runs it before
			// the visibilities are read.
			shadowOf(Looper.getMainLooper()).idle();
			for (int i = 0; i < ROWS.length; i++) {
				assertEquals("row " + i + " with " + chosen, i == chosen ? View.VISIBLE : View.GONE,
						ads.findViewById(ROWS[i]).getVisibility());
			}
		}
	}
}
