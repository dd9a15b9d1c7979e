/*
 * Robolectric tests for the step-by-step load calculation. Each step screen writes its answer into
 * the shared "datos" preferences and starts the summary screen. The summary reads all answers,
 * checks them in a fixed order and computes the total with the BTU factor, then picks a capacity
 * band, an equipment image and a store link. Tests either drive the steps from the summary, or
 * preload answers with saveBaseAnswers and open one screen alone. Totals are compared against the
 * 1170 BTU/h base.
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalculosAvanzadosTest {

	/**
	 * Expected values are resolved from resources, so they follow whatever text the app saves
	 * rather than hard-coded copies.
	 */
	private static String string(int id) {
		return RuntimeEnvironment.getApplication().getString(id);
	}

	/**
	 * This builds the screen through create, start and resume with no intent. That is enough for
	 * screens that read only the preferences.
	 */
	private static <T extends Activity> T open(Class<T> screen) {
		return Robolectric.buildActivity(screen).setup().get();
	}

	/**
	 * Saves answers worth 1170 BTU/h: fresco 0, edificio nuevo 80, dormitorio 500, 1 x 1 x 1 m at
	 * factor 190, techo normal 400, no window area, people, lamps or appliances.
	 */
	private static void saveBaseAnswers() {
		// The base total is 0 + 80 + 500 + 1 × 1 × 1 × 190 + 400 = 1170. commit writes
		// synchronously, so the next screen opened already sees these values.
		datos().edit().putString("clima", string(R.string.fresco_java))
				.putString("edificio", string(R.string.edificio_nuevo_guardado))
				.putString("habitacion", string(R.string.dormitorio_guardado))
				.putString("alto", "1").putString("largo", "1").putString("ancho", "1")
				.putString("sistema", string(R.string.m_guardado))
				.putString("caracteristica", string(R.string.techo_normal_guardado))
				.putString("area_ventanas", "0").putString("personas", "0")
				.putString("luces", "0").putString("btu_luces", "0")
				.putString("electrodomesticos", "0").putString("btu_electro", "0").commit();
	}

	/**
	 * A fresh summary is opened so it reads the current preferences. The helper presses calculate
	 * and returns the total as text.
	 */
	private static String calculate() {
		CalculosAvanzadosEsp10 summary = open(CalculosAvanzadosEsp10.class);
		click(summary, R.id.boton_calc);
		return text(summary, R.id.resultado);
	}

	/** From the summary, opens the step behind an edit icon, runs it and returns to the new summary. */
	private static <T extends Activity> CalculosAvanzadosEsp10 step(CalculosAvanzadosEsp10 summary, int icon,
			Class<T> screen, StepAction<T> action) {
		// The edit icon must both finish the summary and start the step; next then builds that
		// step from the started intent.
		click(summary, icon);
		assertTrue(summary.isFinishing());
		T opened = next(summary, screen);
		action.run(opened);
		// A step must finish itself as well as start a new summary. The returned summary is built
		// fresh, so it shows the answers just saved.
		assertTrue(opened.isFinishing());
		return next(opened, CalculosAvanzadosEsp10.class);
	}

	/**
	 * Lambda target for the actions on the opened step, typed to that step's own class.
	 */
	private interface StepAction<T> {
		void run(T screen);
	}

	private static void pick(Activity screen, int id, int value) {
		NumberPicker picker = screen.findViewById(id);
		picker.setValue(value);
		// NumberPicker.setValue does not call the change listener. So when a screen has registered
		// one, it is called here by hand, with 0 as the old value.
		if (shadowOf(picker).getOnValueChangeListener() != null) {
			shadowOf(picker).getOnValueChangeListener().onValueChange(picker, 0, value);
		}
	}

	@Test
	public void everyStepFromTheSummaryGivesTheTotalLoad() throws Exception {
		// Starting from the manifest's launcher screen means the summary is reached the same way
		// users reach it.
		Activity start = launch();
		click(start, R.id.button1);
		CalculosAvanzadosEsp10 summary = next(start, CalculosAvanzadosEsp10.class);

		summary = step(summary, R.id.image_clima, CalculosAvanzadosEsp1.class, s -> click(s, R.id.frio));
		summary = step(summary, R.id.image_edificio, CalculosAvanzadosEsp2.class, s -> click(s, R.id.nuevo));
		summary = step(summary, R.id.image_habitacion, CalculosAvanzadosEsp3.class, s -> click(s, R.id.dormitorio));
		// A metric room of 2.5 by 4 by 3 m.
		summary = step(summary, R.id.image_dimensiones, CalculosAvanzadosEsp4.class, s -> {
			click(s, R.id.metros);
			type(s, R.id.alto_dat, "2.5");
			type(s, R.id.largo_dat, "4");
			type(s, R.id.ancho_dat, "3");
			click(s, R.id.button_siguiente);
		});
		summary = step(summary, R.id.image_caracteristicas, CalculosAvanzadosEsp5.class, s -> click(s, R.id.suelo_terraza));
		// One 2 by 1 window with curtains, which the summary shows as area 2.0 in square metres.
		summary = step(summary, R.id.image_ventanas, CalculosAvanzadosEsp6.class, s -> {
			type(s, R.id.alto, "2");
			type(s, R.id.ancho, "1");
			click(s, R.id.radioButton);
			click(s, R.id.siguiente);
		});
		summary = step(summary, R.id.image_personas, CalculosAvanzadosEsp7.class, s -> {
			pick(s, R.id.numberPicker, 2);
			click(s, R.id.button_siguiente);
		});
		// Lamps and appliances keep their default counts, which the summary shows as 0.
		summary = step(summary, R.id.image_luces, CalculosAvanzadosEsp8.class, s -> click(s, R.id.button_siguiente));
		summary = step(summary, R.id.image_electro, CalculosAvanzadosEsp9.class, s -> click(s, R.id.button_siguiente));

		assertEquals(string(R.string.fresco_java), text(summary, R.id.clima));
		assertEquals(R.drawable.frio, imageOf(summary, R.id.image_clima));
		assertEquals(R.drawable.edificio_nuevo, imageOf(summary, R.id.image_edificio));
		assertEquals(R.drawable.dormitorio, imageOf(summary, R.id.image_habitacion));
		assertEquals(R.drawable.suelo_terraza, imageOf(summary, R.id.image_caracteristicas));
		assertEquals("2.5", text(summary, R.id.alto));
		assertEquals("m", text(summary, R.id.textView22));
		assertEquals("2.0", text(summary, R.id.area_ventanas));
		assertEquals(string(R.string.m2_guardado), text(summary, R.id.simbolo_area_v));
		assertEquals(string(R.string.con_cortinas_guardado), text(summary, R.id.textView_cortinas));
		assertEquals("2", text(summary, R.id.personas));
		assertEquals("0", text(summary, R.id.luces));
		assertEquals("0", text(summary, R.id.electrodomesticos));
		// The factor box holds 190 for a room measured in metres.
		assertEquals("190", text(summary, R.id.fbtu2));

		click(summary, R.id.boton_calc);
		// A total of 8508 falls in the 9000 BTU/h band, whose suggestion is the window-unit image.
		assertEquals("8508", text(summary, R.id.resultado));
		assertEquals("9000 BTU/h (3/4 Ton)", text(summary, R.id.resultado2));
		assertEquals(R.drawable.ventana, imageOf(summary, R.id.imagen_equipo));
	}

	@Test
	public void calculateNamesTheFirstMissingAnswer() {
		// Nothing is saved yet, and climate is first in the check order, so its message shows.
		click(open(CalculosAvanzadosEsp10.class), R.id.boton_calc);
		assertEquals(string(R.string.clima_java), ShadowToast.getTextOfLatestToast());

		saveBaseAnswers();
		// With both answers removed, the feature message shows rather than the people one, so
		// features are checked before people.
		datos().edit().remove("caracteristica").remove("personas").commit();
		click(open(CalculosAvanzadosEsp10.class), R.id.boton_calc);
		assertEquals(string(R.string.caracteristica_java), ShadowToast.getTextOfLatestToast());

		saveBaseAnswers();
		datos().edit().remove("electrodomesticos").commit();
		CalculosAvanzadosEsp10 summary = open(CalculosAvanzadosEsp10.class);
		// The factor is checked before the appliance count. An empty factor gives the factor
		// message even though the appliance answer is also missing.
		type(summary, R.id.fbtu2, "");
		click(summary, R.id.boton_calc);
		assertEquals("Check BTU Factor", ShadowToast.getTextOfLatestToast());
		type(summary, R.id.fbtu2, "190");
		click(summary, R.id.boton_calc);
		assertEquals(string(R.string.electrod_java), ShadowToast.getTextOfLatestToast());
		// No total is shown while any answer is missing.
		assertEquals("", text(summary, R.id.resultado));

		// A factor or a saved dimension that is no number stops the calculation; the factor is not kept.
		saveBaseAnswers();
		summary = open(CalculosAvanzadosEsp10.class);
		type(summary, R.id.fbtu2, ".");
		click(summary, R.id.boton_calc);
		assertEquals("Check BTU Factor", ShadowToast.getTextOfLatestToast());
		assertEquals("", datos().getString("dato_avanzado_fbtu", ""));
		// A saved dimension that does not parse as a number gives the missing-data message rather
		// than a wrong total.
		datos().edit().putString("alto", ".").commit();
		summary = open(CalculosAvanzadosEsp10.class);
		click(summary, R.id.boton_calc);
		assertEquals(string(R.string.error_faltan_datos), ShadowToast.getTextOfLatestToast());
		assertEquals("", text(summary, R.id.resultado));
	}

	@Test
	public void eachChoiceOfEachStepIsSavedShownAndLoaded() {
		// Each row lists the step screen, the option clicked, the preference key, the saved
		// string, the image view, the expected drawable, and the total when only that answer
		// differs from the base. suelo_techo saves the same roof answer as the base, so it gives
		// 1170 again.
		Object[][] choices = {
				{CalculosAvanzadosEsp1.class, R.id.frio, "clima", R.string.fresco_java, R.id.image_clima, R.drawable.frio, 1170},
				{CalculosAvanzadosEsp1.class, R.id.medio, "clima", R.string.calido_java, R.id.image_clima, R.drawable.medio, 2043},
				{CalculosAvanzadosEsp1.class, R.id.caliente, "clima", R.string.muy_caliente_java, R.id.image_clima, R.drawable.caliente, 3957},
				{CalculosAvanzadosEsp2.class, R.id.nuevo, "edificio", R.string.edificio_nuevo_guardado, R.id.image_edificio, R.drawable.edificio_nuevo, 1170},
				{CalculosAvanzadosEsp2.class, R.id.reciente, "edificio", R.string.reciente_guardado, R.id.image_edificio, R.drawable.edificio_reciente, 1640},
				{CalculosAvanzadosEsp2.class, R.id.viejo, "edificio", R.string.edificio_antiguo_guardado, R.id.image_edificio, R.drawable.edificio_viejo, 1940},
				{CalculosAvanzadosEsp3.class, R.id.dormitorio, "habitacion", R.string.dormitorio_guardado, R.id.image_habitacion, R.drawable.dormitorio, 1170},
				{CalculosAvanzadosEsp3.class, R.id.sala, "habitacion", R.string.sala_guardado, R.id.image_habitacion, R.drawable.sala, 1370},
				{CalculosAvanzadosEsp3.class, R.id.oficina, "habitacion", R.string.oficina_guardado, R.id.image_habitacion, R.drawable.oficina, 1570},
				{CalculosAvanzadosEsp3.class, R.id.comercio, "habitacion", R.string.comercio_guardado, R.id.image_habitacion, R.drawable.comercio, 1770},
				{CalculosAvanzadosEsp5.class, R.id.suelo_primera_planta, "caracteristica", R.string.primer_planta_guardado, R.id.image_caracteristicas, R.drawable.suelo_planta, 1970},
				{CalculosAvanzadosEsp5.class, R.id.segunda_planta, "caracteristica", R.string.ultima_planta_guardado, R.id.image_caracteristicas, R.drawable.segunda_planta, 2170},
				{CalculosAvanzadosEsp5.class, R.id.entre_plantas, "caracteristica", R.string.entre_planta_guardado, R.id.image_caracteristicas, R.drawable.entre_plantas, 2270},
				{CalculosAvanzadosEsp5.class, R.id.suelo_terraza, "caracteristica", R.string.terraza_guardado, R.id.image_caracteristicas, R.drawable.suelo_terraza, 1570},
				{CalculosAvanzadosEsp5.class, R.id.suelo_techo, "caracteristica", R.string.techo_normal_guardado, R.id.image_caracteristicas, R.drawable.suelo_techo, 1170},
		};
		for (Object[] choice : choices) {
			// The base answers are rewritten before each row, so one row's choice never carries
			// into the next.
			saveBaseAnswers();
			@SuppressWarnings("unchecked")
			Activity screen = open((Class<? extends Activity>) choice[0]);
			click(screen, (Integer) choice[1]);
			// Every option finishes by starting the summary, and next checks that it did.
			next(screen, CalculosAvanzadosEsp10.class);
			String saved = string((Integer) choice[3]);
			assertEquals(saved, datos().getString((String) choice[2], ""));
			CalculosAvanzadosEsp10 summary = open(CalculosAvanzadosEsp10.class);
			// The saved text is used as the assertion message, so a failing row identifies itself.
			assertEquals(saved, (int) (Integer) choice[5], imageOf(summary, (Integer) choice[4]));
			click(summary, R.id.boton_calc);
			assertEquals(saved, String.valueOf(choice[6]), text(summary, R.id.resultado));
		}
	}

	@Test
	public void windowLoadDependsOnCurtainsAndUnit() {
		// Each case is curtains, unit, then the expected total. Minus the 1170 base, the window
		// load is 714 and 68 without curtains, and 214 and 21 with them, in metres and feet
		// respectively.
		String[][] cases = {
				{"sin", "metros", "1884"}, {"sin", "pies", "1238"}, {"con", "metros", "1384"}, {"con", "pies", "1191"}};
		for (String[] c : cases) {
			saveBaseAnswers();
			CalculosAvanzadosEsp6 windows = open(CalculosAvanzadosEsp6.class);
			// Only the height is typed; the width keeps whatever value the screen starts with.
			type(windows, R.id.alto, "1");
			click(windows, c[0].equals("con") ? R.id.radioButton : R.id.radioButton2);
			click(windows, c[1].equals("metros") ? R.id.metros : R.id.pies);
			click(windows, R.id.siguiente);
			assertEquals(c[0] + " " + c[1], c[2], calculate());
		}
	}

	@Test
	public void lampsAndAppliancesIncludingProjectorsAddTheirLoads() {
		saveBaseAnswers();
		CalculosAvanzadosEsp8 lamps = open(CalculosAvanzadosEsp8.class);
		// 2 + 1 + 1 + 3 lamps give the count of 7 saved below.
		pick(lamps, R.id.numberPickerIncande, 2);
		pick(lamps, R.id.numberPickerFluore, 1);
		pick(lamps, R.id.numberPickerAhorrativa, 1);
		pick(lamps, R.id.numberPickerLed, 3);
		click(lamps, R.id.button_siguiente);
		assertEquals("7", datos().getString("luces", ""));
		assertEquals("1180", datos().getString("btu_luces", ""));

		CalculosAvanzadosEsp9 appliances = open(CalculosAvanzadosEsp9.class);
		// The count of 5 is 1 + 1 + 1 + 2. The 100 from the watt picker is left out of the count
		// and saved separately under "otros".
		pick(appliances, R.id.numberPickerPc, 1);
		pick(appliances, R.id.numberPickerTv, 1);
		pick(appliances, R.id.numberPickerImp, 1);
		pick(appliances, R.id.numberPickerProyec, 2);
		pick(appliances, R.id.numberPickerWatt, 100);
		click(appliances, R.id.button_siguiente);
		assertEquals("5", datos().getString("electrodomesticos", ""));
		assertEquals("100", datos().getString("otros", ""));
		// 350 + 290 + 150 + 2 x 580 + 100 x 3
		assertEquals("2250.0", datos().getString("btu_electro", ""));

		// 1170 base + 1180 lamps + 2250 appliances = 4600.
		assertEquals(String.valueOf(1170 + 1180 + 2250), calculate());
	}

	@Test
	public void dimensionsAndWindowStepsFollowTheirUnitAndCounts() {
		// Only the unit and height are saved, so the dimension screen starts in metres and shows
		// the height with the unit suffix.
		datos().edit().putString("sistema", string(R.string.m_guardado)).putString("alto", "2.5").commit();
		CalculosAvanzadosEsp4 dimensions = open(CalculosAvanzadosEsp4.class);
		assertTrue(((RadioButton) dimensions.findViewById(R.id.metros)).isChecked());
		assertEquals("2.5m", text(dimensions, R.id.alto1));
		click(dimensions, R.id.pies);
		assertEquals("2.5" + string(R.string.pies_java), text(dimensions, R.id.alto1));
		click(dimensions, R.id.button_siguiente);
		next(dimensions, CalculosAvanzadosEsp10.class);
		assertEquals(string(R.string.pies_guardado), datos().getString("sistema", ""));
		// Length was never typed, so pressing next saves it as an empty string. If the key were
		// absent, the default "x" would be returned instead.
		assertEquals("", datos().getString("largo", "x"));
		assertTrue(((RadioButton) open(CalculosAvanzadosEsp4.class).findViewById(R.id.pies)).isChecked());

		CalculosAvanzadosEsp6 windows = open(CalculosAvanzadosEsp6.class);
		// The screen starts with area 1.5. After the clicks the count is 5, and the area is 7.5,
		// which is 5 × 1.5.
		assertEquals("1.5", text(windows, R.id.area_vent));
		click(windows, R.id.ventana_frontal);
		assertEquals("2", text(windows, R.id.text_ventanas_num));
		click(windows, R.id.ventana_der);
		click(windows, R.id.ventana_izq);
		click(windows, R.id.ventana_izq);
		assertEquals("5", text(windows, R.id.text_ventanas_num));
		assertEquals("7.5", text(windows, R.id.area_vent));
		// A height or width that is not a number shows area 0.0 instead of stopping the screen.
		type(windows, R.id.alto, ".");
		assertEquals("0.0", text(windows, R.id.area_vent));
		type(windows, R.id.alto, "1.5");
		type(windows, R.id.ancho, ".");
		assertEquals("0.0", text(windows, R.id.area_vent));
		type(windows, R.id.ancho, "1");
		assertEquals("7.5", text(windows, R.id.area_vent));
		click(windows, R.id.ventana_frontal);
		click(windows, R.id.ventana_der);
		click(windows, R.id.ventana_der);
		assertEquals("2", text(windows, R.id.text_ventanas_num));
		click(windows, R.id.pies);
		assertEquals(string(R.string.pies_java), text(windows, R.id.sistema1));
		// With the height empty, pressing next writes 0 into the height box and starts no screen.
		type(windows, R.id.alto, "");
		assertEquals("0.0", text(windows, R.id.area_vent));
		click(windows, R.id.siguiente);
		assertEquals("0", text(windows, R.id.alto));
		assertNull(shadowOf(windows).getNextStartedActivity());
	}

	@Test
	public void loadOnABandEdgeFallsToTheBandBelow() {
		saveBaseAnswers();
		// The appliance load is set so the total is exactly 18000. A total on a band's upper edge
		// stays in that band, and one more BTU/h moves it to the 24000 band.
		datos().edit().putString("btu_electro", String.valueOf(18000 - 1170)).commit();
		CalculosAvanzadosEsp10 summary = open(CalculosAvanzadosEsp10.class);
		click(summary, R.id.boton_calc);
		assertEquals("18000 BTU/h (1.5 Ton)", text(summary, R.id.resultado2));
		datos().edit().putString("btu_electro", String.valueOf(18001 - 1170)).commit();
		summary = open(CalculosAvanzadosEsp10.class);
		click(summary, R.id.boton_calc);
		assertEquals("24000 BTU/h (2 Ton)", text(summary, R.id.resultado2));
		assertEquals(R.drawable.minisplit2, imageOf(summary, R.id.imagen_equipo));
		// The chosen band also saves the store link that the equipment screen loads later.
		assertEquals("https://www.amazon.com/dp/B07GTDKJWH/ref=sspa_dk_detail_6?psc=1", datos().getString("amazon", ""));
		// A total of 6500 falls in the 8000 band.
		datos().edit().putString("btu_electro", String.valueOf(6500 - 1170)).commit();
		summary = open(CalculosAvanzadosEsp10.class);
		click(summary, R.id.boton_calc);
		assertEquals("8000 BTU/h (2/3 Ton)", text(summary, R.id.resultado2));
	}

	@Test
	public void factorPanelAvanzadoBoxAndLinks() {
		saveBaseAnswers();
		CalculosAvanzadosEsp10 summary = open(CalculosAvanzadosEsp10.class);
		// Showing the panel hides its own button and shows the hide button; hiding the panel
		// reverses this.
		click(summary, R.id.avanzado2);
		assertEquals(View.GONE, summary.findViewById(R.id.avanzado2).getVisibility());
		assertEquals(View.VISIBLE, summary.findViewById(R.id.ocultar2).getVisibility());
		assertEquals(View.VISIBLE, summary.findViewById(R.id.avanzado_linear2).getVisibility());
		click(summary, R.id.ocultar2);
		assertEquals(View.VISIBLE, summary.findViewById(R.id.avanzado2).getVisibility());
		assertEquals(View.GONE, summary.findViewById(R.id.avanzado_linear2).getVisibility());

		// A valid factor is saved under dato_avanzado_fbtu when calculate is pressed, and the next
		// summary shows it again.
		type(summary, R.id.fbtu2, "200");
		click(summary, R.id.boton_calc);
		assertEquals("200", datos().getString("dato_avanzado_fbtu", ""));
		summary = open(CalculosAvanzadosEsp10.class);
		assertEquals("200", text(summary, R.id.fbtu2));
		click(summary, R.id.predeterminado2);
		assertEquals("190", text(summary, R.id.fbtu2));
		// The default factor follows the saved unit: 190 for metres and 5 for feet.
		datos().edit().putString("sistema", string(R.string.pies_guardado)).commit();
		summary = open(CalculosAvanzadosEsp10.class);
		click(summary, R.id.predeterminado2);
		assertEquals("5", text(summary, R.id.fbtu2));

		((CheckBox) summary.findViewById(R.id.checkBox_avanzado)).setChecked(true);
		// Checking the box writes the preference at once, without calculate, and a new summary
		// opens already checked.
		assertEquals("avanzado", datos().getString("preferencias", ""));
		assertTrue(((CheckBox) open(CalculosAvanzadosEsp10.class).findViewById(R.id.checkBox_avanzado)).isChecked());

		// next and lastLink each read the most recently started intent, so each click is checked
		// straight after it is made.
		click(summary, R.id.info);
		next(summary, MenuEspActivity.class);
		click(summary, R.id.adsboton);
		next(summary, AdsActivity.class);
		click(summary, R.id.button_amazon_esp);
		next(summary, AmazonActivity.class);
		click(summary, R.id.pdf_button);
		assertEquals("https://drive.google.com/open?id=PDF_FILE_ID", lastLink(summary));
		click(summary, R.id.videos);
		assertEquals("https://drive.google.com/open?id=VIDEOS_FOLDER_ID", lastLink(summary));
		click(summary, R.id.a_menu);
		assertEquals("market://details?id=ac.calculator.pro", lastLink(summary));
	}
}
