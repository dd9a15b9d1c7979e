/*
 * Counts four kinds of lights with pickers from 0 to 999 each and passes two results to
 * CalculosAvanzadosEsp10 through the "datos" preferences. Nothing is computed until the next
 * button is tapped. The button reads all four pickers, stores their plain total under "luces" and
 * a weighted total under "btu_luces", then starts the next screen and finishes.
 */
package ac.calculator.pro;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

public class CalculosAvanzadosEsp8 extends Activity {
	
	private NumberPicker numberPickerIncande;
	private NumberPicker numberPickerFluore;
	private NumberPicker numberPickerAhorrativa;
	private NumberPicker numberPickerLed;
	private SharedPreferences datos;
	private double lucestot;
	private double incand;
	private double fluo;
	private double ahorr;
	private double btu_luces;
	private final Intent intento = new Intent();
	private double n_led;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.calculos_avanzados_esp8);
		initialize();
		initializeLogic();
	}
	
	private void initialize() {
		Button button_siguiente = findViewById(R.id.button_siguiente);
		datos = getSharedPreferences("datos", MODE_PRIVATE);
		numberPickerAhorrativa = findViewById(R.id.numberPickerAhorrativa);
		numberPickerFluore = findViewById(R.id.numberPickerFluore);
		numberPickerIncande = findViewById(R.id.numberPickerIncande);
		numberPickerLed = findViewById(R.id.numberPickerLed);
		// Every picker gets the same 0 to 999 range with wrapping off, so a value cannot roll over
		// from 999 to 0.
		numberPickerLed.setMinValue(0);
		numberPickerLed.setMaxValue(999);
		numberPickerLed.setWrapSelectorWheel(false);
		numberPickerAhorrativa.setMinValue(0);
		numberPickerAhorrativa.setMaxValue(999);
		numberPickerAhorrativa.setWrapSelectorWheel(false);
		numberPickerIncande.setMinValue(0);
		numberPickerIncande.setMaxValue(999);
		numberPickerIncande.setWrapSelectorWheel(false);
		numberPickerFluore.setMinValue(0);
		numberPickerFluore.setMaxValue(999);
		numberPickerFluore.setWrapSelectorWheel(false);
		
		button_siguiente.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intento.setClass(getApplicationContext(), CalculosAvanzadosEsp10.class);
				startActivity(intento);
				// The picker values are ints. Their sum is held as a double and cast to long
				// before saving, so the stored string has no decimal part: 3 rather than 3.0.
				lucestot = numberPickerIncande.getValue() + numberPickerFluore.getValue() + numberPickerAhorrativa.getValue() + numberPickerLed.getValue();
				datos.edit().putString("luces", String.valueOf((long)lucestot)).apply();
				incand = numberPickerIncande.getValue();
				fluo = numberPickerFluore.getValue();
				ahorr = numberPickerAhorrativa.getValue();
				n_led = numberPickerLed.getValue();
				// The weights per light are 400, 200, 150 and 10, in the order incandescent,
				// fluorescent, saving, LED. Example: 2 incandescent and 1 LED give 2 × 400 + 1 ×
				// 10 = 810. The largest possible value, 999 × 760 = 759240, fits easily in a long.
				btu_luces = (incand * 400) + ((fluo * 200) + ((ahorr * 150) + (n_led * 10)));
				datos.edit().putString("btu_luces", String.valueOf((long)btu_luces)).apply();
				finish();
			}
		});
	}
	
	private void initializeLogic() {
	}
}
