/*
 * Collects four device counts and one wattage figure from number pickers, then turns them into
 * stored totals when the button is pressed. On that click the values are read, saved as strings
 * under "electrodomesticos", "otros" and "btu_electro" in the private "datos" preferences, and the
 * activity closes after launching CalculosAvanzadosEsp10. The fields hold the last read values
 * only between those steps.
 */
package ac.calculator.pro;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

public class CalculosAvanzadosEsp9 extends Activity {
	
	private final Intent intento = new Intent();
	/**
	 * Working copies of the picker values, zeroed again in initialize and refilled on each click.
	 */
	private double pc = 0;
	private double tv = 0;
	private double impr = 0;
	private double proyector = 0;
	private double otros = 0;
	private double electro_tot = 0;
	private double btu_electro = 0;
	private NumberPicker numberPickerImp;
	private NumberPicker numberPickerPc;
	private NumberPicker numberPickerProyect;
	private NumberPicker numberPickerTv;
	private NumberPicker numberPickerWatt;
	private SharedPreferences datos;
	
@Override
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.calculos_avanzados_esp9);
	initialize();
	initializeLogic();
}

	private void initialize() {
		final Button button = findViewById(R.id.button_siguiente);
		// All three keys below are written to this private "datos" file, where other screens can
		// read them under the same name.
		datos = getSharedPreferences("datos",Activity.MODE_PRIVATE);
		pc = 0;
		tv = 0;
		impr = 0;
		proyector = 0;
		otros = 0;
		numberPickerImp = findViewById(R.id.numberPickerImp);
		numberPickerPc = findViewById(R.id.numberPickerPc);
		numberPickerProyect = findViewById(R.id.numberPickerProyec);
		numberPickerTv = findViewById(R.id.numberPickerTv);
		numberPickerWatt = findViewById(R.id.numberPickerWatt);
		// The wattage picker allows up to 99999 while each count stops at 999; with wrapping
		// turned off, scrolling halts at these limits instead of jumping from the maximum back to
		// 0.
		numberPickerWatt.setMaxValue(99999);
		numberPickerWatt.setMinValue(0);
		numberPickerTv.setMaxValue(999);
		numberPickerTv.setMinValue(0);
		numberPickerProyect.setMaxValue(999);
		numberPickerProyect.setMinValue(0);
		numberPickerPc.setMaxValue(999);
		numberPickerPc.setMinValue(0);
		numberPickerImp.setMaxValue(999);
		numberPickerImp.setMinValue(0);
		numberPickerImp.setWrapSelectorWheel(false);
		numberPickerPc.setWrapSelectorWheel(false);
		numberPickerTv.setWrapSelectorWheel(false);
		numberPickerProyect.setWrapSelectorWheel(false);
		numberPickerWatt.setWrapSelectorWheel(false);
		
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intento.setClass(getApplicationContext(), CalculosAvanzadosEsp10.class);
				startActivity(intento);
				pc = numberPickerPc.getValue();
				tv = numberPickerTv.getValue();
				impr = numberPickerImp.getValue();
				proyector = numberPickerProyect.getValue();
				// Only the four device counts are added here; the wattage is kept apart and saved
				// under "otros".
				electro_tot = pc + tv + impr + proyector;
				otros = numberPickerWatt.getValue();
				// The long cast drops the fractional part, so a total of 4 is stored as "4", not
				// "4.0".
				datos.edit().putString("electrodomesticos",String.valueOf((long)electro_tot)).apply();
				datos.edit().putString("otros",String.valueOf((long)otros)).apply();
				// Each count is multiplied by its own factor and the wattage by 3. For example,
				// pc=2, tv=1, impr=0, proyector=1 and otros=500 give 700+290+0+580+1500 = 3070.0.
				btu_electro = 
				/*Computadora*/(pc * 350) + 
				/*Monitor TV*/(tv * 290) + 
				/*Impresora*/(impr * 150) + 
				/*Proyector Datos*/(proyector * 580) + 
				/*Otros Alto Consumo*/(otros * 3);
				// Stored through String.valueOf(double), so the example above is saved as
				// "3070.0".
				datos.edit().putString("btu_electro",String.valueOf(btu_electro)).apply();
				finish();
			}
		});
	}
	private void initializeLogic() {
	}

}
