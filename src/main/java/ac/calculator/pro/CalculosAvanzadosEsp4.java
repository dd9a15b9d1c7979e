/*
 * Collects a room's height, length and width plus a choice of metres or feet, and mirrors each
 * typed value into a label with a unit suffix. Pressing siguiente saves everything to the "datos"
 * preferences, opens CalculosAvanzadosEsp10 and closes this screen. On start, initializeLogic
 * reloads the saved unit and values, so coming back shows the last entry. The text watchers and
 * the two radio handlers both write the labels, and each takes its suffix from the radio checked
 * at that moment.
 */
package ac.calculator.pro;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

public class CalculosAvanzadosEsp4 extends Activity {
	
	private final Intent intento = new Intent();
	
	private EditText alto_dat;
	private EditText largo_dat;
	private EditText ancho_dat;
	private RadioButton metros;
	private RadioButton pies;
	private TextView ancho1;
	private TextView largo1;
	private TextView alto1;
	private SharedPreferences datos;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {

		super.onCreate(_savedInstanceState);
		
		setContentView(R.layout.calculos_avanzados_esp4);
		initialize();
		initializeLogic();
	}
	
	
	private void initialize() {
		
		ImageView habitacion = findViewById(R.id.habitacion_a_dimensionar);
		alto1 = findViewById(R.id.alto1);
		largo1 = findViewById(R.id.largo1);
		ancho1 = findViewById(R.id.ancho1);
		datos = getSharedPreferences("datos", MODE_PRIVATE);
		Button siguiente = findViewById(R.id.button_siguiente);
		alto_dat = findViewById(R.id.alto_dat);
		largo_dat = findViewById(R.id.largo_dat);
		ancho_dat = findViewById(R.id.ancho_dat);
		metros = findViewById(R.id.metros);
		pies = findViewById(R.id.pies);
		
		// Runs on every change to the field and reads the whole field again, so deletions also
		// refresh the label. If neither radio is checked, the label is left as it was. Example:
		// with metros checked, typing "3" sets ancho1 to "3" followed by the m_java text.
		ancho_dat.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2,
int _param3, int _param4) {
				
				if(metros.isChecked()) {
					
					ancho1.setText(ancho_dat.getText().toString().concat(getString(R.string.m_java)));
					}
					
					else if(pies.isChecked()) {
					ancho1.setText(ancho_dat.getText().toString().concat(getString(R.string.pies_java)));
					
					}
					
					
			}
			
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2,
int _param3, int _param4) {
				
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
			
			}
		});
		
		// Same steps as the ancho watcher, applied to the length field and its largo1 label.
		largo_dat.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2,
int _param3, int _param4) {
				
				if(metros.isChecked()) {
					
					largo1.setText(largo_dat.getText().toString().concat(getString(R.string.m_java)));
					}
					
					else if(pies.isChecked()) {
					largo1.setText(largo_dat.getText().toString().concat(getString(R.string.pies_java)));
					
					}
					
					
					
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2,
int _param3, int _param4) {
				
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
			
			}
		});
		
		// Same steps as the ancho watcher, applied to the height field and its alto1 label.
		alto_dat.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence _param1, int _param2,
int _param3, int _param4) {
				
				if(metros.isChecked()) {
					
					alto1.setText(alto_dat.getText().toString().concat(getString(R.string.m_java)));
					}
					
					else if(pies.isChecked()) {
					alto1.setText(alto_dat.getText().toString().concat(getString(R.string.pies_java)));
					
					}
					
			}
			
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2,
int _param3, int _param4) {
				
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
			
			}
		});
		
		// The values are stored as raw text, not parsed numbers, so an empty or non-numeric entry
		// is saved exactly as typed. Each key is written with its own edit and apply.
		// startActivity only queues the launch, so these writes reach the in-memory preferences
		// before CalculosAvanzadosEsp10 is created.
		siguiente.setOnClickListener(new View.OnClickListener() {
			public void onClick(View _view) {
				
				
				intento.setClass(getApplicationContext(), CalculosAvanzadosEsp10.class);
				startActivity(intento);
				datos.edit().putString("alto", String.valueOf(alto_dat.getText())).apply();
				datos.edit().putString("largo", String.valueOf(largo_dat.getText())).apply();
				datos.edit().putString("ancho", String.valueOf(ancho_dat.getText())).apply();
				
				// Any state other than metros checked is saved as feet, including neither radio
				// checked. This matches initializeLogic, which restores feet for anything that is
				// not the metres text.
				if(metros.isChecked()) {
				datos.edit().putString("sistema", getString(R.string.m_guardado)).apply();
				}
				
				else {
					datos.edit().putString("sistema", getString(R.string.pies_guardado)).apply();
				}
				
				finish();
			}
		});
		
		// Switching units relabels all three values at once with the new suffix but does not
		// convert the numbers. A width of 2 stays 2 when going from metres to feet.
		metros.setOnClickListener(new View.OnClickListener() {
			public void onClick(View _view) {
				
				ancho1.setText(ancho_dat.getText().toString().concat(getString(R.string.m_java)));
				largo1.setText(largo_dat.getText().toString().concat(getString(R.string.m_java)));
				alto1.setText(alto_dat.getText().toString().concat(getString(R.string.m_java)));
			}
		});
		
		pies.setOnClickListener(new View.OnClickListener() {
			public void onClick(View _view) {
				
				ancho1.setText(ancho_dat.getText().toString().concat(getString(R.string.pies_java)));
				largo1.setText(largo_dat.getText().toString().concat(getString(R.string.pies_java)));
				alto1.setText(alto_dat.getText().toString().concat(getString(R.string.pies_java)));
			}
		});
	}
	
	
	private void initializeLogic() {

		// Metres are restored only when the stored "sistema" equals R.string.m_guardado, the text
		// that siguiente saves for metres. A missing key reads as "" and falls through to feet.
		if(datos.getString("sistema", "").equals(getString(R.string.m_guardado))) {
		metros.setChecked(true);
		pies.setChecked(false);
		}
		
		else {
			pies.setChecked(true);
			metros.setChecked(false);
		}
		// The radios are set before the texts because setText fires the watchers, which choose the
		// suffix from the checked radio. In the reverse order, the labels would take their suffix
		// from the radios' layout state instead of the saved unit.
		alto_dat.setText(datos.getString("alto", ""));
		largo_dat.setText(datos.getString("largo", ""));
		ancho_dat.setText(datos.getString("ancho", ""));
	}
	

}
