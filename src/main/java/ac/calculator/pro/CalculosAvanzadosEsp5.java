/*
 * Lets the user pick one of five floor or ceiling positions for the room. Each button stores the
 * matching saved-text string under "caracteristica" in the shared "datos" preferences, updates the
 * label and the row highlight, opens CalculosAvanzadosEsp10 and finishes. initializeLogic is
 * empty, so nothing is restored on start. The choice survives only in the preferences.
 */
package ac.calculator.pro;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CalculosAvanzadosEsp5 extends Activity {
	
	private final Intent intento = new Intent();
	
	/**
	 * Rows are highlighted by their position in the layout, not by button order. entre_plantas
	 * marks linear3, suelo_techo linear5, suelo_primera_planta linear1, suelo_terraza linear4 and
	 * segunda_planta linear2.
	 */
	private LinearLayout linear1;
	private LinearLayout linear2;
	private LinearLayout linear3;
	private LinearLayout linear4;
	private LinearLayout linear5;
	private SharedPreferences datos;
	private TextView caracteristica_seleccionada;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {

		super.onCreate(_savedInstanceState);
		
		setContentView(R.layout.calculos_avanzados_esp5);
		initialize();
		initializeLogic();
	}
	
	
	private void initialize() {
		
		ImageButton entre_plantas = findViewById(R.id.entre_plantas);
		ImageButton suelo_techo = findViewById(R.id.suelo_techo);
		ImageButton suelo_primera_planta = findViewById(R.id.suelo_primera_planta);
		ImageButton suelo_terraza = findViewById(R.id.suelo_terraza);
		ImageButton segunda_planta = findViewById(R.id.segunda_planta);
		caracteristica_seleccionada = findViewById(R.id.caracteristica_seleccionada);
		linear1 = findViewById(R.id.linear1);
		linear2 = findViewById(R.id.linear2);
		linear3 = findViewById(R.id.linear3);
		linear4 = findViewById(R.id.linear4);
		linear5 = findViewById(R.id.linear5);
		// Same preference file the other calculation screens open by name. A new pick replaces
		// whatever "caracteristica" held before.
		datos = getSharedPreferences("datos", MODE_PRIVATE);
		
		entre_plantas.setOnClickListener(new View.OnClickListener() {
			public void onClick(View _view) {
				
				intento.setClass(getApplicationContext(), CalculosAvanzadosEsp10.class);
				startActivity(intento);
				caracteristica_seleccionada.setText(R.string.entre_planta_guardado);
				// All five rows are first set to the same base color, and only then is the chosen
				// row given 0xFF00DDFF, so exactly one row ends up with that color. Setting the
				// base colors after the highlight would wipe it out.
				linear1.setBackgroundColor(0xAAA);
				linear2.setBackgroundColor(0xAAA);
				linear3.setBackgroundColor(0xAAA);
				linear4.setBackgroundColor(0xAAA);
				linear5.setBackgroundColor(0xAAA);
				linear3.setBackgroundColor(0xFF00DDFF);
				// The stored value is the localized text of the resource, not its id, so what
				// later screens read depends on the device language at save time.
				datos.edit().putString("caracteristica", getString(R.string.entre_planta_guardado)).apply();
				finish();
			}
		});
		
		// Same sequence as entre_plantas, but it saves the techo_normal text and highlights
		// linear5.
		suelo_techo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View _view) {
				
				intento.setClass(getApplicationContext(), CalculosAvanzadosEsp10.class);
				startActivity(intento);
				caracteristica_seleccionada.setText(R.string.techo_normal_guardado);
				linear1.setBackgroundColor(0xAAA);
				linear2.setBackgroundColor(0xAAA);
				linear3.setBackgroundColor(0xAAA);
				linear4.setBackgroundColor(0xAAA);
				linear5.setBackgroundColor(0xAAA);
				linear5.setBackgroundColor(0xFF00DDFF);
				datos.edit().putString("caracteristica", getString(R.string.techo_normal_guardado)).apply();
				finish();
			}
		});
		
		// Same sequence, but it saves the primer_planta text and highlights linear1.
		suelo_primera_planta.setOnClickListener(new View.OnClickListener() {
			public void onClick(View _view) {
				
				intento.setClass(getApplicationContext(), CalculosAvanzadosEsp10.class);
				startActivity(intento);
				caracteristica_seleccionada.setText(R.string.primer_planta_guardado);
				linear1.setBackgroundColor(0xAAA);
				linear2.setBackgroundColor(0xAAA);
				linear3.setBackgroundColor(0xAAA);
				linear4.setBackgroundColor(0xAAA);
				linear5.setBackgroundColor(0xAAA);
				linear1.setBackgroundColor(0xFF00DDFF);
				datos.edit().putString("caracteristica", getString(R.string.primer_planta_guardado)).apply();
				finish();
			}
		});
		
		// Same sequence, but it saves the terraza text and highlights linear4.
		suelo_terraza.setOnClickListener(new View.OnClickListener() {
			public void onClick(View _view) {
				
				intento.setClass(getApplicationContext(), CalculosAvanzadosEsp10.class);
				startActivity(intento);
				caracteristica_seleccionada.setText(R.string.terraza_guardado);
				linear1.setBackgroundColor(0xAAA);
				linear2.setBackgroundColor(0xAAA);
				linear3.setBackgroundColor(0xAAA);
				linear4.setBackgroundColor(0xAAA);
				linear5.setBackgroundColor(0xAAA);
				linear4.setBackgroundColor(0xFF00DDFF);
				datos.edit().putString("caracteristica", getString(R.string.terraza_guardado)).apply();
				finish();
			}
		});
		
		// Same sequence, but it saves the ultima_planta text and highlights linear2.
		segunda_planta.setOnClickListener(new View.OnClickListener() {
			public void onClick(View _view) {
				
				intento.setClass(getApplicationContext(), CalculosAvanzadosEsp10.class);
				startActivity(intento);
				caracteristica_seleccionada.setText(R.string.ultima_planta_guardado);
				linear1.setBackgroundColor(0xAAA);
				linear2.setBackgroundColor(0xAAA);
				linear3.setBackgroundColor(0xAAA);
				linear4.setBackgroundColor(0xAAA);
				linear5.setBackgroundColor(0xAAA);
				linear2.setBackgroundColor(0xFF00DDFF);
				datos.edit().putString("caracteristica", getString(R.string.ultima_planta_guardado)).apply();
				finish();
			}
		});
	}
	
	
	private void initializeLogic() {

	}
	

}
