/*
 * Robolectric tests for the basic calculator screen. The screen reads length, width, people,
 * lamps, appliances and a BTU factor from its boxes, checks them in a fixed order, and shows the
 * load with conversions and a suggested equipment band. It keeps the unit, the factor and the
 * basic-mode box in the shared "datos" preferences. Every calculation goes through the calculate
 * helper, so all six boxes are set each time.
 */
package ac.calculator.pro;

import static ac.calculator.pro.Screens.click;
import static ac.calculator.pro.Screens.datos;
import static ac.calculator.pro.Screens.imageOf;
import static ac.calculator.pro.Screens.lastLink;
import static ac.calculator.pro.Screens.launch;
import static ac.calculator.pro.Screens.next;
import static ac.calculator.pro.Screens.text;
import static ac.calculator.pro.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalculosEspActivityTest {

	private static CalculosEspActivity open() {
		return Robolectric.buildActivity(CalculosEspActivity.class).setup().get();
	}

	/** Fills the five room inputs and the factor, then presses calculate. */
	private static void calculate(CalculosEspActivity screen, String largo, String ancho, String personas,
			String luces, String aparatos, String factor) {
		// Every box is overwritten on each call, so values from an earlier calculation on the same
		// screen never affect a later check.
		type(screen, R.id.edittext1, largo);
		type(screen, R.id.edittext01, ancho);
		type(screen, R.id.edittext2, personas);
		type(screen, R.id.edittext3, luces);
		type(screen, R.id.edittext4, aparatos);
		type(screen, R.id.fbtu, factor);
		click(screen, R.id.boton_calcular);
	}

	@Test
	public void roomInMetresGivesLoadConversionsAndSuggestedEquipment() throws Exception {
		android.app.Activity start = launch();
		click(start, R.id.button3);
		CalculosEspActivity screen = next(start, CalculosEspActivity.class);

		click(screen, R.id.metros);
		calculate(screen, "6", "5", "3", "5", "5", "650");

		assertEquals("24000", text(screen, R.id.resultado));
		// The expected 6048 equals 24000 × 0.252.
		assertEquals("6048", text(screen, R.id.textView_frigorias));
		assertEquals("7", text(screen, R.id.textView_kw));
		assertEquals("1.99", text(screen, R.id.textView_tr));
		assertEquals("24000 BTU/h (2 Ton)", text(screen, R.id.resultado2));
		assertEquals(screen.getString(R.string.sugerir_minisplit), text(screen, R.id.textview_equiposuge));
		assertEquals(R.drawable.minisplit2, imageOf(screen, R.id.imagen_equipo));

		// The calculation saved the band's store link, and the equipment screen loads it.
		click(screen, R.id.button_amazon_esp);
		AmazonActivity amazon = next(screen, AmazonActivity.class);
		assertEquals("https://www.amazon.com/dp/B07GTDKJWH/ref=sspa_dk_detail_6?psc=1",
				shadowOf((WebView) amazon.findViewById(R.id.webview1)).getLastLoadedUrl());
	}

	@Test
	public void missingDataIsCheckedBeforeZeroLengthAndZeroLengthBeforeTheFactor() {
		CalculosEspActivity screen = open();
		// The checks run in this order: an empty box is reported before a zero length, and a zero
		// length before an empty factor. A factor that is not a number counts as missing data.
		calculate(screen, "0", "", "1", "1", "1", "60");
		assertEquals(screen.getString(R.string.error_faltan_datos), ShadowToast.getTextOfLatestToast());
		calculate(screen, "0", "5", "1", "1", "1", "");
		assertEquals(screen.getString(R.string.error_cero), ShadowToast.getTextOfLatestToast());
		calculate(screen, "6", "5", "1", "1", "1", "");
		assertEquals("Check BTU Factor", ShadowToast.getTextOfLatestToast());
		calculate(screen, "6", "5", "1", "1", "1", ".");
		assertEquals(screen.getString(R.string.error_faltan_datos), ShadowToast.getTextOfLatestToast());
		assertEquals("", text(screen, R.id.resultado));
	}

	@Test
	public void loadOnABandEdgeFallsToTheBandBelowAndTinyLoadsKeepTheLastSuggestion() {
		CalculosEspActivity screen = open();
		// With no people, lamps or appliances and a factor of 1, the load is length × width. Here
		// that is 18000 × 1 × 1 = 18000, exactly on the band edge.
		calculate(screen, "18000", "1", "0", "0", "0", "1");
		assertEquals("18000 BTU/h (1.5 Ton)", text(screen, R.id.resultado2));
		calculate(screen, "18001", "1", "0", "0", "0", "1");
		assertEquals("24000 BTU/h (2 Ton)", text(screen, R.id.resultado2));
		// 240000 is beyond the BTU bands, so the result is shown in TR with the chiller image.
		calculate(screen, "240000", "1", "0", "0", "0", "1");
		assertEquals("19.9TR/h", text(screen, R.id.resultado2));
		assertEquals(R.drawable.chiller, imageOf(screen, R.id.imagen_equipo));
		calculate(screen, "41", "1", "0", "0", "0", "1");
		assertEquals("41.0BTU/h", text(screen, R.id.resultado2));
		assertEquals(R.drawable.abanico_mano, imageOf(screen, R.id.imagen_equipo));

		// A load of 40 still shows its number but leaves the previous suggestion, 41.0BTU/h, in
		// place.
		calculate(screen, "40", "1", "0", "0", "0", "1");
		assertEquals("40", text(screen, R.id.resultado));
		assertEquals("41.0BTU/h", text(screen, R.id.resultado2));
	}

	@Test
	public void unitAndFactorAreRememberedAndPredeterminadoResetsByUnit() {
		CalculosEspActivity first = open();
		// With empty preferences the screen starts in feet with factor 60.
		assertTrue(((RadioButton) first.findViewById(R.id.pies)).isChecked());
		assertEquals("60", text(first, R.id.fbtu));
		click(first, R.id.metros);
		assertEquals("m", text(first, R.id.metros_pies));

		// A new screen restores the unit chosen on the previous one, together with the metric
		// factor 650.
		CalculosEspActivity second = open();
		assertTrue(((RadioButton) second.findViewById(R.id.metros)).isChecked());
		assertEquals("650", text(second, R.id.fbtu));
		calculate(second, "6", "5", "0", "0", "0", "700");
		// The typed factor is saved when calculate is pressed.
		assertEquals("700", datos().getString("dato_fbtu", ""));

		CalculosEspActivity third = open();
		assertEquals("700", text(third, R.id.fbtu));
		click(third, R.id.predeterminado);
		assertEquals("650", text(third, R.id.fbtu));
		((RadioButton) third.findViewById(R.id.pies)).performClick();
		assertEquals("ft", text(third, R.id.metros_pies));
		// The default factor follows the current unit: 650 in metres and 60 in feet.
		click(third, R.id.predeterminado);
		assertEquals("60", text(third, R.id.fbtu));
	}

	@Test
	public void panelToggleBasicoBoxAndLinks() throws Exception {
		CalculosEspActivity screen = open();
		click(screen, R.id.avanzado);
		assertEquals(View.GONE, screen.findViewById(R.id.avanzado).getVisibility());
		assertEquals(View.VISIBLE, screen.findViewById(R.id.ocultar).getVisibility());
		assertEquals(View.VISIBLE, screen.findViewById(R.id.avanzado_linear).getVisibility());
		click(screen, R.id.ocultar);
		assertEquals(View.VISIBLE, screen.findViewById(R.id.avanzado).getVisibility());
		assertEquals(View.GONE, screen.findViewById(R.id.avanzado_linear).getVisibility());

		((CheckBox) screen.findViewById(R.id.checkBox_basico)).setChecked(true);
		assertEquals("basico", datos().getString("preferencias", ""));
		CheckBox reopened = open().findViewById(R.id.checkBox_basico);
		assertTrue(reopened.isChecked());
		reopened.setChecked(false);
		assertEquals("", datos().getString("preferencias", "x"));
		assertFalse(((CheckBox) open().findViewById(R.id.checkBox_basico)).isChecked());

		// next and lastLink read the latest started intent, so each click is checked straight
		// after it is made.
		click(screen, R.id.info);
		next(screen, MenuEspActivity.class);
		click(screen, R.id.adsboton);
		next(screen, AdsActivity.class);
		click(screen, R.id.pdf_button);
		assertEquals("https://drive.google.com/open?id=PDF_FILE_ID_PLACEHOLDER", lastLink(screen));
		click(screen, R.id.videos);
		assertEquals("https://drive.google.com/open?id=VIDEOS_FILE_ID_PLACEHOLDER", lastLink(screen));
		click(screen, R.id.rate);
		assertEquals("market://details?id=ac.calculator.pro", lastLink(screen));
	}
}
