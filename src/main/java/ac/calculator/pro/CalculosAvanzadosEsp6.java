/*
 * Collects window data for one room and passes it to CalculosAvanzadosEsp10 through the "datos"
 * preferences. Three tappable images each cycle a per-side window count. Every tap re-sums the
 * three sides into text_ventanas_num, whose watcher parses that text back into n_ventana. Watchers
 * on that count and on the height and width fields all recompute area_vent as height times width
 * times count, so the shown area follows the last edit. The next button saves the area text, the
 * chosen unit and the curtain choice, then starts the next screen and closes this one.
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

public class CalculosAvanzadosEsp6 extends Activity {

	private ImageView ventana_der;
	private ImageView ventana_frontal;
	private ImageView ventana_izq;
	/**
	 * Tap counters for the three window images. Each listener steps its counter to 1, 2 and 3, and
	 * resets it to 0 on the third tap, so each image cycles through three states.
	 */
	int clickcount_der;
	int clickcount_frontal;
	int clickcount_izq;
	/**
	 * Per-side window counts summed into ventana_result. The front starts at 1 (set in onCreate)
	 * while left and right start at 0, so the starting total is 1.
	 */
	double ventanaf;
	double ventanad;
	double ventanai;
	double ventana_result;
	private TextView text_ventanas_num;
	/**
	 * Window count parsed from text_ventanas_num and used as the multiplier in every area
	 * computation; it starts at 1 to match the front default.
	 */
	private double n_ventana;
	private EditText alto;
	private EditText ancho;
	private double n_alto;
	private double n_ancho;
	private TextView area_vent;
	private double a_vent;
	private SharedPreferences datos;
	private final Intent intent = new Intent();
	private RadioButton con_cortinas;
	private RadioButton sin_cortinas;
	private RadioButton metros;
	private RadioButton pies;
	private TextView sistema1;
	private TextView sistema2;
	private TextView simbolo_area;
	
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.calculos_avanzados_esp6);
		initialize();
		initializeLogic();
		// The front side starts with one window, matching the frontal cycle, whose third tap also
		// returns to 1; left and right keep their default 0.
		ventanaf = 1;
		
	}
	
	private void initialize() {
		ventana_der = findViewById(R.id.ventana_der);
		ventana_frontal = findViewById(R.id.ventana_frontal);
		ventana_izq = findViewById(R.id.ventana_izq);
		text_ventanas_num = findViewById(R.id.text_ventanas_num);
		alto = findViewById(R.id.alto);
		ancho = findViewById(R.id.ancho);
		Button siguiente = findViewById(R.id.siguiente);
		area_vent = findViewById(R.id.area_vent);
		datos = getSharedPreferences("datos", MODE_PRIVATE);
		n_ventana = 1;
		n_alto = 1.5;
		n_ancho = 1;
		// Default area before any input: 1.5 × 1 × 1 = 1.5.
		a_vent = n_alto * n_ancho * n_ventana;
		area_vent.setText(String.valueOf(a_vent));
		con_cortinas = findViewById(R.id.radioButton);
		sin_cortinas = findViewById(R.id.radioButton2);
		metros = findViewById(R.id.metros);
		pies = findViewById(R.id.pies);
		sistema1 = findViewById(R.id.sistema1);
		sistema2 = findViewById(R.id.sistema2);
		simbolo_area = findViewById(R.id.simbolo_area);
		
		ventana_der.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The right side cycles through 1, 2 and 0 windows. Example: with the front at 1
				// and the left at 0, the first tap gives 1 + 0 + 1 = 2. The label shows "2", and
				// its watcher sets the area to 1.5 × 1 × 2 = 3.0 with the default sizes.
				clickcount_der = clickcount_der + 1;
				if (clickcount_der == 1) {
					ventana_der.setImageResource(R.drawable.ventana_1_der);
					ventanad = 1;
					ventana_result = ventanaf + ventanai + ventanad;
					text_ventanas_num.setText(String.valueOf((long)ventana_result));
					
				}
				else if (clickcount_der == 2) {
					ventana_der.setImageResource(R.drawable.ventana_2_der);
					ventanad = 2;
					ventana_result = ventanaf + ventanai + ventanad;
					text_ventanas_num.setText(String.valueOf((long)ventana_result));
				}
				
				else if (clickcount_der == 3) {
					ventana_der.setImageResource(R.drawable.ventana_0_der);
					clickcount_der = 0;
					ventanad = 0;
					ventana_result = ventanaf + ventanai + ventanad;
					text_ventanas_num.setText(String.valueOf((long)ventana_result));
				}
			}
		});
		
		ventana_frontal.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The front cycles through 2, 0 and then back to 1. Unlike the sides, its counter
				// reset lands on one window rather than zero.
				clickcount_frontal = clickcount_frontal + 1;
				if (clickcount_frontal == 1) {
					ventana_frontal.setImageResource(R.drawable.dos_ventanas_frontal);
					ventanaf = 2;
					ventana_result = ventanaf + ventanai + ventanad;
					text_ventanas_num.setText(String.valueOf((long)ventana_result));
					
				}
				else if (clickcount_frontal == 2) {
					ventana_frontal.setImageResource(R.drawable.cero_ventana_frontal);
					ventanaf = 0;
					ventana_result = ventanaf + ventanai + ventanad;
					text_ventanas_num.setText(String.valueOf((long)ventana_result));
				}
				
				else if (clickcount_frontal == 3) {
					ventana_frontal.setImageResource(R.drawable.una_ventana_frontal);
					clickcount_frontal = 0;
					ventanaf = 1;
					ventana_result = ventanaf + ventanai + ventanad;
					text_ventanas_num.setText(String.valueOf((long)ventana_result));
				}
			}
		});
		
		ventana_izq.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// The left side follows the same 1, 2, 0 cycle as the right, and its value feeds
				// the same three-way sum.
				clickcount_izq = clickcount_izq + 1;
				if (clickcount_izq == 1) {
					ventana_izq.setImageResource(R.drawable.ventana_1_izq);
					ventanai = 1;
					ventana_result = ventanaf + ventanai + ventanad;
					text_ventanas_num.setText(String.valueOf((long)ventana_result));
				}
				else if (clickcount_izq == 2) {
					ventana_izq.setImageResource(R.drawable.ventana_2_izq);
					ventanai = 2;
					ventana_result = ventanaf + ventanai + ventanad;
					text_ventanas_num.setText(String.valueOf((long)ventana_result));
				}
				
				else if (clickcount_izq == 3) {
					ventana_izq.setImageResource(R.drawable.ventana_0_izq);
					clickcount_izq = 0;
					ventanai = 0;
					ventana_result = ventanaf + ventanai + ventanad;
					text_ventanas_num.setText(String.valueOf((long)ventana_result));
				}
			}
		});
		
		text_ventanas_num.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				// The listeners set this label from a long cast, so it holds a whole number such
				// as "3" that parseDouble accepts. The empty branch shows a whole 0 through the
				// long cast, while the other branch shows the decimal form, such as "4.5".
				if (text_ventanas_num.getText().toString().equals("")) {
					n_ventana = 0;
					a_vent = n_alto * n_ancho * n_ventana;
					area_vent.setText(String.valueOf((long)a_vent));
				}
				else {
					n_ventana = Double.parseDouble(text_ventanas_num.getText().toString());
					a_vent = n_alto * n_ancho * n_ventana;
					area_vent.setText(String.valueOf(a_vent));
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		// An empty height, or one still being typed such as a lone ".", counts as 0, so the area
		// shows 0 until a number is entered. Width follows the same rule.
		alto.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				if (alto.getText().toString().equals("")) {
					n_alto = 0;
					a_vent = n_alto * n_ancho * n_ventana;
					area_vent.setText(String.valueOf(a_vent));
				}
				else {
					try {
						n_alto = Double.parseDouble(alto .getText().toString());
					} catch (NumberFormatException e) {
						n_alto = 0;
					}
					a_vent = n_alto * n_ancho * n_ventana;
					area_vent.setText(String.valueOf(a_vent));
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		ancho.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				if (ancho.getText().toString().equals("")) {
					n_ancho = 0;
					a_vent = n_alto * n_ancho * n_ventana;
					area_vent.setText(String.valueOf(a_vent));
				}
				else {
					try {
						n_ancho = Double.parseDouble(ancho.getText().toString());
					} catch (NumberFormatException e) {
						n_ancho = 0;
					}
					a_vent = n_alto * n_ancho * n_ventana;
					area_vent.setText(String.valueOf(a_vent));
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence _param1, int _param2, int _param3, int _param4) {
				
			}
			
			@Override
			public void afterTextChanged(Editable _param1) {
				
			}
		});
		
		siguiente.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				// An empty height is replaced with "0" and nothing else happens on this tap. That
				// setText fires the height watcher, which shows area 0.0, so a second tap is
				// needed to move on. Width is checked only once height is filled, so two empty
				// fields take three taps.
				if (alto.getText().toString().equals("")) {
					alto.setText("0");
				}
				else {
					if (ancho.getText().toString().equals("")) {
						ancho.setText("0");
					}
					else {
						// Reached only when both fields are non-empty. The area is saved as the
						// label's text rather than recomputed, so the stored value is exactly what
						// the screen shows.
						intent.setClass(getApplicationContext(), CalculosAvanzadosEsp10.class);
						startActivity(intent);
						datos.edit().putString("area_ventanas", area_vent.getText().toString()).apply();
						// If neither unit button is checked, neither unit key is written and any
						// value saved earlier in "datos" stays. The curtain key below follows the
						// same rule.
						if (metros.isChecked()) {
							datos.edit().putString("sistema_ventana", getString(R.string.metros_guardado)).apply();
							datos.edit().putString("sistema_ventana_a", getString(R.string.m2_guardado)).apply();
						} else {
							if (pies.isChecked()) {
								datos.edit().putString("sistema_ventana", getString(R.string.pies_guardado)).apply();
								datos.edit().putString("sistema_ventana_a", getString(R.string.pies2_guardado)).apply();
							}
							
						}
						if (con_cortinas.isChecked()) {
							datos.edit().putString("cortinas", getString(R.string.con_cortinas_guardado)).apply();
						} else {
							if (sin_cortinas.isChecked()) {
								datos.edit().putString("cortinas", getString(R.string.sin_cortinas_guardado)).apply();
							}
							
						}
						finish();
					}
				}
			}
		});
		
		// The unit buttons only swap the unit labels; the area number is not converted between the
		// two systems.
		metros.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				sistema1.setText(" m ");
				sistema2.setText(" m ");
				simbolo_area.setText("  m\u00B2 ");
			}
		});
		
		pies.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				sistema1.setText(R.string.pies_java);
				sistema2.setText(R.string.pies_java);
				simbolo_area.setText(R.string.pies2_java);
			}
		});
		
	}
	
	private void initializeLogic() {
	}
}
