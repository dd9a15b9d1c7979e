/*
 * Lets the user pick a number of people from 0 to 999 and hands it to CalculosAvanzadosEsp10
 * through the "datos" preferences. The picker listener copies each new value into
 * textview_num_personas. The next button saves that label's text under "personas", starts the next
 * screen and finishes.
 */
package ac.calculator.pro;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

public class CalculosAvanzadosEsp7 extends Activity {

	private NumberPicker numberPicker;
	private TextView textview_num_personas;
	private SharedPreferences datos;
	private final Intent intento = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.calculos_avanzados_esp7);
		initialize();
		initializeLogic();
	}
	
	private void initialize() {
		numberPicker = findViewById(R.id.numberPicker);
		Button button_siguiente = findViewById(R.id.button_siguiente);
		textview_num_personas = findViewById(R.id.textview_num_personas);
		datos = getSharedPreferences("datos", MODE_PRIVATE);
		numberPicker.setMaxValue(999);
		numberPicker.setMinValue(0);
		numberPicker.setValue(1);
		// With wrapping off, scrolling stops at 0 and 999 instead of jumping from one end to the
		// other.
		numberPicker.setWrapSelectorWheel(false);
		numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker _param1, int _param2, int _param3) {
				textview_num_personas.setText(String.valueOf(numberPicker.getValue()));
			}
		});
		
		button_siguiente.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				intento.setClass(getApplicationContext(), CalculosAvanzadosEsp10.class);
				startActivity(intento);
				// This saves the label, not numberPicker.getValue(). The label is updated only by
				// the listener above, so until the picker moves it holds whatever text the layout
				// gave it.
				datos.edit().putString("personas", textview_num_personas.getText().toString()).apply();
				finish();
			}
		});
	}
	
	private void initializeLogic() {
	}
}
