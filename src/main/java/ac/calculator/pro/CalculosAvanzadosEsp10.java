/*
 * Final screen of a multi-step cooling-load calculator: it shows the answers kept in the "datos"
 * shared preferences, lets the user jump back to any step, and on request adds them up into a
 * BTU/h load with unit conversions and a suggested equipment size. onCreate inflates the layout,
 * then initialize binds the views, copies saved strings into them, picks matching images and
 * attaches every listener, and initializeLogic runs last. State is shared with the other step
 * screens only through the preferences. This screen reads keys such as "clima", "edificio",
 * "btu_luces" and "btu_electro", and writes "dato_avanzado_fbtu", "preferencias" and "amazon". The
 * calculate listener checks fields in a fixed order, builds each BTU term, sums them and maps the
 * total to one size tier.
 */
package ac.calculator.pro;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

public class CalculosAvanzadosEsp10 extends Activity {
	  /**
	   * Step images double as navigation buttons back to their step screens, and the category
	   * images are swapped in initialize to match the saved choice.
	   */
	  private ImageView imagen_equipo,image_clima,image_edificio,image_habitacion,image_dimensiones,image_personas ,image_caracteristicas,image_ventanas,image_luces,image_electro;
	  private TextView resultado,resultado2,textview_equiposuge,textView_frigorias,textView_kw,textView_tr,clima,edificio,habitacion,alto,largo,ancho,caracteristicas,area_ventanas,personas,luces,electrodomesticos,textView_cortinas,avanzado2,ocultar2,predeterminado2,sistema_m_pies;
	  private Button boton_calc;
	  /**
	   * Per-term BTU contributions and parsed inputs live in fields rather than locals, so a term
	   * whose saved text matches no known option keeps the value from the previous calculation, or
	   * 0 on the first one.
	   */
	  private double resulta2=0,btu_luces = 0,btu_electro = 0,area_v = 0,btu_personas =0,btu_ventanas = 0,btu_volumen=0,btu_clima=0,btu_edificio=0,btu_habitacion=0,btu_caracteristica=0,n_alto=0,n_largo=0,n_ancho=0,n_personas=0;
	  private Vibrator vibrador;
	  private EditText fbtu2;
	  private SharedPreferences datos;
	  private ScrollView scrollview;
	  private LinearLayout avanzado_linear2;
	  /**
	   * One Intent is reused by every navigation listener; each listener calls setClass right
	   * before startActivity, so the target is always the one set in that same click.
	   */
	  private final Intent intent = new Intent();
	  /**
	   * Window factor per unit of window area, chosen from the curtain and window-unit strings
	   * during each calculation; it stays 0 until a combination matches.
	   */
	  private double fbtu_vent = 0;
	  /**
	   * Volume factor parsed from the editable field, multiplied by height, length and width to
	   * give the volume term.
	   */
	  private double factorbtu_avanzado=0;
	  @Override
	  protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.calculos_avanzados_esp10);
	    // initialize must follow setContentView because every findViewById call needs the inflated
	    // layout, and initializeLogic runs after initialize because it uses the button bound
	    // there.
	    initialize();
	    initializeLogic();
	  }
	  
	  /**
	   * Binds views, fills them from preferences, selects images and wires all listeners; nothing
	   * is calculated here, only on the calculate button.
	   */
	  private void initialize() {
	      final Button adsboton = findViewById(R.id.adsboton);
	      final TextView info = findViewById(R.id.info);
	      final Button button_amazon_esp = findViewById(R.id.button_amazon_esp);
	      resultado = findViewById(R.id.resultado);
	      resultado2 = findViewById(R.id.resultado2);
	      textview_equiposuge = findViewById(R.id.textview_equiposuge);
	      imagen_equipo = findViewById(R.id.imagen_equipo);
	      textView_frigorias = findViewById(R.id.textView_frigorias);
	      textView_kw = findViewById(R.id.textView_kw);
	      textView_tr = findViewById(R.id.textView_tr);
	      boton_calc = findViewById(R.id.boton_calc);
	      final ImageView rate = findViewById(R.id.a_menu);
	      clima = findViewById(R.id.clima);
	      edificio = findViewById(R.id.edificio);
	      habitacion = findViewById(R.id.habitacion);
	      alto = findViewById(R.id.alto);
	      largo = findViewById(R.id.largo);
	      ancho = findViewById(R.id.ancho);
	      caracteristicas = findViewById(R.id.caracteristicas);
	      area_ventanas = findViewById(R.id.area_ventanas);
	      personas = findViewById(R.id.personas);
	      luces = findViewById(R.id.luces);
	      electrodomesticos = findViewById(R.id.electrodomesticos);
	      final TextView otros = findViewById(R.id.watts);
	      // Vibrator used only for the short feedback pulse on the calculate button.
	      vibrador = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
	      // Same preference file the step screens use; every saved answer read below comes from
	      // here, and missing keys read as the empty string.
	      datos = getSharedPreferences("datos", Activity.MODE_PRIVATE);
	      image_clima = findViewById(R.id.image_clima);
	      image_edificio = findViewById(R.id.image_edificio);
	      image_habitacion = findViewById(R.id.image_habitacion);
	      image_caracteristicas = findViewById(R.id.image_caracteristicas);
	      image_dimensiones = findViewById(R.id.image_dimensiones);
	      image_personas = findViewById(R.id.image_personas);
	      image_ventanas = findViewById(R.id.image_ventanas);
	      image_luces = findViewById(R.id.image_luces);
	      image_electro = findViewById(R.id.image_electro);
	      textView_cortinas = findViewById(R.id.textView_cortinas);
	      final TextView id_sistema = findViewById(R.id.textView22);
	      final TextView id_sistema2 = findViewById(R.id.textView23);
	      final TextView id_sistema3 = findViewById(R.id.textView33);
	      final TextView id_sistema_v = findViewById(R.id.simbolo_area_v);
	      final Button pdf_button = findViewById(R.id.pdf_button);
	      final Button videos = findViewById(R.id.videos);
	      fbtu2 = findViewById(R.id.fbtu2);
	      avanzado2 = findViewById(R.id.avanzado2);
	      ocultar2 = findViewById(R.id.ocultar2);
	      predeterminado2 = findViewById(R.id.predeterminado2);
	      avanzado_linear2 = findViewById(R.id.avanzado_linear2);
	      sistema_m_pies = findViewById(R.id.sistema_m_pies);
	      
	      // The saved unit label is copied into four labels, and the first of them is later
	      // compared with "m" to choose the default volume factor.
	      id_sistema.setText(datos.getString("sistema", ""));
	      id_sistema2.setText(datos.getString("sistema", ""));
	      id_sistema3.setText(datos.getString("sistema", ""));
	      sistema_m_pies.setText(datos.getString("sistema", ""));
	      // These text views hold the saved answers as plain text, and the calculate button treats
	      // an empty one as a missing step.
	      clima.setText(datos.getString("clima", ""));
	      edificio.setText(datos.getString("edificio", ""));
	      habitacion.setText(datos.getString("habitacion", ""));
	      alto.setText(datos.getString("alto", ""));
	      largo.setText(datos.getString("largo", ""));
	      ancho.setText(datos.getString("ancho", ""));
	      caracteristicas.setText(datos.getString("caracteristica", ""));
	      area_ventanas.setText(datos.getString("area_ventanas", ""));
	      personas.setText(datos.getString("personas", ""));
	      luces.setText(datos.getString("luces", ""));
	      electrodomesticos.setText(datos.getString("electrodomesticos", ""));
	      otros.setText(datos.getString("otros", ""));
	      textView_cortinas.setText(datos.getString("cortinas", ""));
	      id_sistema_v.setText(datos.getString("sistema_ventana_a", ""));
	      
	      
	      // The saved wording is compared with localized resource strings, so an unmatched or
	      // empty value leaves the layout's own image in place; the same comparisons pick the BTU
	      // constants during calculation.
	      if (datos.getString("caracteristica", "").equals(getString(R.string.ultima_planta_guardado))){
	           image_caracteristicas.setImageResource(R.drawable.segunda_planta);
	       }
	      else if (datos.getString("caracteristica", "").equals(getString(R.string.terraza_guardado))){
	          image_caracteristicas.setImageResource(R.drawable.suelo_terraza);      							
	       }
	      else if (datos.getString("caracteristica", "").equals(getString(R.string.primer_planta_guardado))){
	          image_caracteristicas.setImageResource(R.drawable.suelo_planta);
	       }
	      else if (datos.getString("caracteristica", "").equals(getString(R.string.techo_normal_guardado))){
	          image_caracteristicas.setImageResource(R.drawable.suelo_techo);
	       }
	      else if (datos.getString("caracteristica", "").equals(getString(R.string.entre_planta_guardado))){
	          image_caracteristicas.setImageResource(R.drawable.entre_plantas); 
	       }
	       
	      // Room type image: office, shop, bedroom or living room, matched the same way as above.
	      if (datos.getString("habitacion", "").equals(getString(R.string.oficina_guardado))){
	           image_habitacion.setImageResource(R.drawable.oficina);
	       }
	      else if (datos.getString("habitacion", "").equals(getString(R.string.comercio_guardado))){
	          image_habitacion.setImageResource(R.drawable.comercio);      							
	       }
	      else if (datos.getString("habitacion", "").equals(getString(R.string.dormitorio_guardado))){
	          image_habitacion.setImageResource(R.drawable.dormitorio);
	       }
	      else if (datos.getString("habitacion", "").equals(getString(R.string.sala_guardado))){
	          image_habitacion.setImageResource(R.drawable.sala);
	       }

	      // Climate image: three levels, from very hot to cool.
	      if (datos.getString("clima", "").equals(getString(R.string.muy_caliente_java))){
	           image_clima.setImageResource(R.drawable.caliente);
	       }
	      else if (datos.getString("clima", "").equals(getString(R.string.calido_java))){
	          image_clima.setImageResource(R.drawable.medio);      							
	       }
	      else if (datos.getString("clima", "").equals(getString(R.string.fresco_java))){
	          image_clima.setImageResource(R.drawable.frio);
	       }

	      // Building age image: old, recent or new.
	      if (datos.getString("edificio", "").equals(getString(R.string.edificio_antiguo_guardado))){
	           image_edificio.setImageResource(R.drawable.edificio_viejo);
	       }
	      else if (datos.getString("edificio", "").equals(getString(R.string.reciente_guardado))){
	          image_edificio.setImageResource(R.drawable.edificio_reciente);      							
	       }
	      else if (datos.getString("edificio", "").equals(getString(R.string.edificio_nuevo_guardado))){
	          image_edificio.setImageResource(R.drawable.edificio_nuevo);
	       }

	      // Default BTU factor depends on the unit system (metres or feet)
	      if (datos.getString("dato_avanzado_fbtu", "").equals("")){
	         
	          if (id_sistema.getText().equals("m")){
	                 fbtu2.setText("190");
	                  }
	               else {
	                  fbtu2.setText("5");
	               } 
	          }
	        else{ fbtu2.setText(datos.getString("dato_avanzado_fbtu", ""));}
	      
	      // Bound here and used by the calculate listener to scroll the results into view.
	      scrollview = findViewById(R.id.scrollview);
	      final CheckBox checkBox_avanzado = findViewById(R.id.checkBox_avanzado);
	      final LinearLayout resultados_linear = findViewById(R.id.resultados_linear);

	      
	   
	      // Expands the advanced section holding the factor field, swapping the show and hide
	      // controls so only one is visible at a time.
	      avanzado2.setOnClickListener(new View.OnClickListener() {
	    	      @Override
	    	      public void onClick(View _view) {
	    	        	
	    	          avanzado2.setVisibility(View.GONE);
	                ocultar2.setVisibility(View.VISIBLE);
	                avanzado_linear2.setVisibility(View.VISIBLE);

	    	      }
	    	  });
	      
	      // Mirror of the show control: collapses the advanced section and restores the show
	      // control.
	      ocultar2.setOnClickListener(new View.OnClickListener() {
	    	      @Override
	    	      public void onClick(View _view) {
	    	        	
	    	          avanzado2.setVisibility(View.VISIBLE);
	                ocultar2.setVisibility(View.GONE);
	                avanzado_linear2.setVisibility(View.GONE);

	    	      }
	    	  });
	      
	      // Restores the unit default in the field only; the preference is rewritten on the next
	      // successful calculation, not here.
	      predeterminado2.setOnClickListener(new View.OnClickListener() {
	    	      @Override
	    	      public void onClick(View _view) {
	    	        	
	    	          if (id_sistema.getText().equals("m")){
	                         fbtu2.setText("190");
	                          }
	                       else {
	                          fbtu2.setText("5");
	                       }

	    	      }
	    	  });
	      
	           
	       // Persists the checkbox as "avanzado" or an empty string under "preferencias"; this
	       // screen only writes that flag and restores the box from it.
	       checkBox_avanzado.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
	        		@Override
	        		public void onCheckedChanged(CompoundButton _param1, boolean _isChecked) {
	        
	        		
	        		 if (_isChecked){
	        	    	    datos.edit().putString("preferencias", "avanzado").apply();

	        		}
	        		else {
	        			 datos.edit().putString("preferencias", "").apply();

	        		       }
	        		}
	        	});

	      // The listener is already attached, so setChecked fires it whenever this changes the
	      // box's state, writing back the value just read.
	      if (datos.getString("preferencias", "").equals("avanzado")){
		    	   checkBox_avanzado.setChecked(true);
			  } else{
				  checkBox_avanzado.setChecked(false);
			  }

	      
	      // Each step image opens its step screen and finishes this one, so this screen is rebuilt
	      // with fresh preference values when the user comes back through the steps.
	      image_clima.setOnClickListener(new View.OnClickListener() {
    	      @Override
    	      public void onClick(View _view) {
    	    	  intent.setClass(getApplicationContext(), CalculosAvanzadosEsp1.class);
    	          startActivity(intent);
    	          finish();

    	      }
    	  });
	      
	      // Building age step.
	      image_edificio.setOnClickListener(new View.OnClickListener() {
    	      @Override
    	      public void onClick(View _view) {
    	    	  intent.setClass(getApplicationContext(), CalculosAvanzadosEsp2.class);
    	          startActivity(intent);
    	          finish();
    	          
    	      }
    	  });
	      
	      // Room type step.
	      image_habitacion.setOnClickListener(new View.OnClickListener() {
    	      @Override
    	      public void onClick(View _view) {
    	    	  intent.setClass(getApplicationContext(), CalculosAvanzadosEsp3.class);
    	          startActivity(intent);
    	          finish();

    	      }
    	  });
	      
	      // Dimensions step.
	      image_dimensiones.setOnClickListener(new View.OnClickListener() {
    	      @Override
    	      public void onClick(View _view) {
    	    	  intent.setClass(getApplicationContext(), CalculosAvanzadosEsp4.class);
    	          startActivity(intent);
    	          finish();

    	      }
    	  });
	      
	      // Floor or roof position step.
	      image_caracteristicas.setOnClickListener(new View.OnClickListener() {
    	      @Override
    	      public void onClick(View _view) {
    	    	  intent.setClass(getApplicationContext(), CalculosAvanzadosEsp5.class);
    	          startActivity(intent);
    	          finish();

    	      }
    	  });
	      
	      // Windows step.
	      image_ventanas.setOnClickListener(new View.OnClickListener() {
    	      @Override
    	      public void onClick(View _view) {
    	    	  intent.setClass(getApplicationContext(), CalculosAvanzadosEsp6.class);
    	          startActivity(intent);
    	          finish();

    	      }
    	  });
	      
	      // Occupants step.
	      image_personas.setOnClickListener(new View.OnClickListener() {
    	      @Override
    	      public void onClick(View _view) {
    	    	  intent.setClass(getApplicationContext(), CalculosAvanzadosEsp7.class);
    	          startActivity(intent);
    	          finish();

    	      }
    	  });
	      
	      // Lighting step.
	      image_luces.setOnClickListener(new View.OnClickListener() {
    	      @Override
    	      public void onClick(View _view) {
    	    	  intent.setClass(getApplicationContext(), CalculosAvanzadosEsp8.class);
    	          startActivity(intent);
    	          finish();

    	      }
    	  });
	      
	      // Appliances step.
	      image_electro.setOnClickListener(new View.OnClickListener() {
    	      @Override
    	      public void onClick(View _view) {
    	    	  intent.setClass(getApplicationContext(), CalculosAvanzadosEsp9.class);
    	          startActivity(intent);
  	            finish();

    	      }
    	  });
	      
	      
	      // Unlike the step images, this does not call finish, so back returns to this screen with
	      // its current results.
	      info.setOnClickListener(new View.OnClickListener() {
	    	      @Override
	    	      public void onClick(View _view) {
	    	    	  intent.setClass(getApplicationContext(), MenuEspActivity.class);
	    	          startActivity(intent);

	    	      }
	    	  });
	      
	      // Tries the app store's market scheme first; when no installed app handles it,
	      // ActivityNotFoundException is caught and the same listing opens as a web page instead.
	      rate.setOnClickListener(new View.OnClickListener() {
	    	      @Override
	    	      public void onClick(View _view) {
	    	    	  
	    	    	  try {
						  startActivity(new Intent(Intent.ACTION_VIEW,  Uri.parse("market://details?id=ac.calculator.pro")));
					  } catch (ActivityNotFoundException anfe) {
						   startActivity(new Intent(Intent.ACTION_VIEW,  Uri.parse("https://play.google.com/store/apps/details?id=ac.calculator.pro")));
					  }
	    	    
	    	      }
	    	  });
	      
	      // Opens a document link in whatever app handles ACTION_VIEW for it.
	      pdf_button.setOnClickListener(new View.OnClickListener() {
	    	      @Override
	    	      public void onClick(View _view) {
	    	   
	    	    	  try {
						  startActivity(new Intent(Intent.ACTION_VIEW,  Uri.parse("https://drive.google.com/open?id=PDF_FILE_ID")));
					  } catch (ActivityNotFoundException anfe) {
						   startActivity(new Intent(Intent.ACTION_VIEW,  Uri.parse("https://drive.google.com/open?id=PDF_FILE_ID")));
					  }

	    	      }
	    	  });
	      
	      // Opens a folder link the same way as the document button.
	      videos.setOnClickListener(new View.OnClickListener() {
	    	      @Override
	    	      public void onClick(View _view) {
	    	      
	    	    	  try {
						  startActivity(new Intent(Intent.ACTION_VIEW,  Uri.parse("https://drive.google.com/open?id=VIDEOS_FOLDER_ID")));
					  } catch (ActivityNotFoundException anfe) {
						   startActivity(new Intent(Intent.ACTION_VIEW,  Uri.parse("https://drive.google.com/open?id=VIDEOS_FOLDER_ID")));
					  }
	    	    
	    	      }
	    	 });
	      	      	      
	      
	      // Validates, builds each load term, sums them, shows conversions and picks an equipment
	      // tier; a failed check shows a toast and leaves earlier results unchanged.
	      boton_calc.setOnClickListener(new View.OnClickListener() {
	    	      @Override
	    	      public void onClick(View _view) {
	    	      	  // 50 ms vibration as tap feedback, given even when validation then fails.
	    	      	  vibrador.vibrate(50);
	    	      	  // Only the first empty field is reported, in this order; the factor field is
	    	      	  // checked before appliances, so both empty gives the factor message.
	    	      	  if(clima.getText().toString().equals("")){
	    	    	 showMessage(getString(R.string.clima_java)); }
	    	      	else if(edificio.getText().toString().equals("")){
	    	    	  showMessage(getString(R.string.edificio_java)); }
	    	      	else if(habitacion.getText().toString().equals("")){
	      	    	  showMessage(getString(R.string.habitacion_java)); }
	    	      	else if(alto.getText().toString().equals("")){
	      	    	  showMessage(getString(R.string.alto_java)); }
	    	      	else if(largo.getText().toString().equals("")){
	      	    	  showMessage(getString(R.string.largo_java)); }
	    	      	else if(ancho.getText().toString().equals("")){
	      	    	  showMessage(getString(R.string.ancho_java)); }
	    	      	else if(caracteristicas.getText().toString().equals("")){
	      	    	  showMessage(getString(R.string.caracteristica_java)); }
	    	      	else if(area_ventanas.getText().toString().equals("")){
	      	    	  showMessage(getString(R.string.ventana_java)); }
	    	      	else if(personas.getText().toString().equals("")){
	      	    	  showMessage(getString(R.string.personas_java)); }
	    	      	else if(luces.getText().toString().equals("")){
	      	    	  showMessage(getString(R.string.luces_java)); }
	    	      	else if(fbtu2.getText().toString().equals("")){
	      	    	  showMessage("Check BTU Factor"); }
	    	      	else if(electrodomesticos.getText().toString().equals("")){
	      	    	  showMessage(getString(R.string.electrod_java)); }
	    	      	else{
	    	    	  
	    	    	  	      	  
	      	      // Climate term from the saved wording: cool 0, warm 873, very hot 2787 BTU/h;
	      	      // the check above proves the text view is non-empty, but the constant comes from
	      	      // the preference.
	      	      if (datos.getString("clima", "").equals(getString(R.string.fresco_java))){
	      	          btu_clima = 0;
	   	       }
	   	      else if (datos.getString("clima", "").equals(getString(R.string.calido_java))){
	   	          btu_clima = 873;      							
	   	       }
	   	      else if (datos.getString("clima", "").equals(getString(R.string.muy_caliente_java))){
	   	          btu_clima = 2787;
	   	       }
	   	      
	   	      // Building age term: new 80, recent 550, old 850.
	   	      if (datos.getString("edificio", "").equals(getString(R.string.edificio_nuevo_guardado))){
	   	          btu_edificio = 80;
	   	       }
	   	  	 else if (datos.getString("edificio", "").equals(getString(R.string.reciente_guardado))){
	   	      	 btu_edificio = 550;
	   	       }
	   	  	else if (datos.getString("edificio", "").equals(getString(R.string.edificio_antiguo_guardado))){
	   	      	 btu_edificio = 850;
	   	       }
	   	  
	   	  	// Room type term: bedroom 500, living room 700, office 900, shop 1100.
	   	  	if (datos.getString("habitacion", "").equals(getString(R.string.dormitorio_guardado))){
		      	 btu_habitacion = 500;
		       }
		   	else if (datos.getString("habitacion", "").equals(getString(R.string.sala_guardado))){
		      	 btu_habitacion = 700;
		       }
		   	else if (datos.getString("habitacion", "").equals(getString(R.string.oficina_guardado))){
		      	 btu_habitacion = 900;
		       }
		   	else if (datos.getString("habitacion", "").equals(getString(R.string.comercio_guardado))){
		      	 btu_habitacion = 1100;
		       }
	   	    
	   	  // The empty-field checks above run first, so every parse below sees some text. Text that
	   	  // is not a number, such as a lone ".", stops the calculation with a message.
	   	  try {
	   	      factorbtu_avanzado = Double.parseDouble(fbtu2.getText().toString());
	   	  } catch (NumberFormatException e) {
	   	      showMessage("Check BTU Factor");
	   	      return;
	   	  }
	   	  // The factor is saved once it parses. It becomes the remembered factor the next time
	   	  // this screen opens, and it replaces the unit defaults set in initialize.
	   	  datos.edit().putString("dato_avanzado_fbtu", String.valueOf(fbtu2.getText())).apply();
	   	  
	   	 // All three dimensions must parse before any is used; if one fails, the toast is shown
	   	 // and the calculation stops, while the fields may already hold the parsed values.
	   	 try {
	   	     n_alto = Double.parseDouble(alto.getText().toString());
	   	     n_largo = Double.parseDouble(largo.getText().toString());
	   	     n_ancho = Double.parseDouble(ancho.getText().toString());
	   	 } catch (NumberFormatException e) {
	   	     showMessage(getString(R.string.error_faltan_datos));
	   	     return;
	   	 }
	   	 
	   	 // Volume term in either unit system is height × length × width × factor; for example 2.5
	   	 // × 4 × 3 × 190 = 5700 BTU/h.
	   	 if (datos.getString("sistema", "").equals(getString(R.string.m_guardado))){
		      	 btu_volumen = n_alto * (n_largo * (n_ancho * factorbtu_avanzado));
		       }
		   	else{
		      	 btu_volumen = n_alto * (n_largo * (n_ancho * factorbtu_avanzado));
		       }
	   	 
	   	// Floor position term: between floors 1500, top floor 1400, first floor 1200, terrace 800,
	   	// normal ceiling 400.
	   	if (datos.getString("caracteristica", "").equals(getString(R.string.entre_planta_guardado))){
	       	 btu_caracteristica = 1500;
	        }
 	  else if (datos.getString("caracteristica", "").equals(getString(R.string.ultima_planta_guardado))){
 	      	 btu_caracteristica = 1400;
 	       }
 	  else if (datos.getString("caracteristica", "").equals(getString(R.string.primer_planta_guardado))){
 	      	 btu_caracteristica = 1200;
 	       }
 	  else if (datos.getString("caracteristica", "").equals(getString(R.string.terraza_guardado))){
 	      	 btu_caracteristica = 800;
 	       }
 	  else if (datos.getString("caracteristica", "").equals(getString(R.string.techo_normal_guardado))){
 	      	 btu_caracteristica = 400;
 	       }
	   	 
 	    // Window factor per area unit, depending on curtains and the window unit system
 	    if (textView_cortinas.getText().toString().equals(getString(R.string.sin_cortinas_guardado))){
 	    	   // Inside each curtain case the window unit picks the factor; when neither unit
 	    	   // string matches, fbtu_vent keeps its previous value.
 	    	   if (datos.getString("sistema_ventana", "").equals(getString(R.string.metros_guardado))){
 	    	         fbtu_vent = 714;
  	    		 }
 	    	   else if (datos.getString("sistema_ventana", "").equals(getString(R.string.pies_guardado))){
	    	         fbtu_vent = 68;
  	    		 }
  	    	 }
 	    else if (textView_cortinas.getText().toString().equals(getString(R.string.con_cortinas_guardado))){
 	    	   if (datos.getString("sistema_ventana", "").equals(getString(R.string.metros_guardado))){
 	    	         fbtu_vent = 214;
  	    		 }
 	    	   else if (datos.getString("sistema_ventana", "").equals(getString(R.string.pies_guardado))){
	    	         fbtu_vent = 21;
  	    		 }
  	    	 }
 	    
 	    // Window term is area × factor; for example 2 m² without curtains in metres gives 2 × 714
 	    // = 1428 BTU/h.
 	    area_v = Double.parseDouble(area_ventanas.getText().toString());
 	    btu_ventanas = area_v * fbtu_vent;
 	    // Each occupant adds 500 BTU/h, so 2 people give 1000.
 	    n_personas = Double.parseDouble(personas.getText().toString());
 	    btu_personas = n_personas * 500;
 	    // Lighting and appliance loads come from preference values, not from the visible text
 	    // views, which only passed the empty check above.
 	    btu_luces = Double.parseDouble(datos.getString("btu_luces", ""));
 	    btu_electro = Double.parseDouble(datos.getString("btu_electro", ""));
 	    
 	    
 	    // Total load is the plain sum of the nine terms; for example warm 873 + recent 550 +
 	    // bedroom 500 + volume 5700 + normal ceiling 400 + windows 1428 + people 1000 + lights 300
 	    // + appliances 600 = 11351 BTU/h.
 	    resulta2 = btu_clima + (btu_edificio + (btu_habitacion + (btu_volumen + (btu_caracteristica + (btu_ventanas + (btu_personas + (btu_luces + btu_electro)))))));
 	    
 	    // Math.round gives the nearest whole BTU/h, so 11351.4 shows as 11351.
 	    resultado.setText(String.valueOf(Math.round(resulta2)));
 	    
 	    // Conversions truncate through the long cast: 11351 × 0.252 = 2860.45 shows 2860, and
 	    // 11351 × 0.000293 = 3.33 kW shows 3.
 	    textView_frigorias.setText(String.valueOf((long)(resulta2 * 0.252)));
 	    textView_kw.setText(String.valueOf((long)(resulta2 * 0.000293)));
 	    // Tons of refrigeration with two decimals via DecimalFormat's default half-even rounding:
 	    // 11351 × 0.000083 = 0.942 shows "0.94".
 	    textView_tr.setText(new DecimalFormat("0.00").format(resulta2 * 0.000083));
	

 	    
	    // Brings the results, placed at the bottom of the layout, into view after each
	    // calculation by scrolling to the end of the scroll view's content.
	    scrollview.smoothScrollTo(0, scrollview.getChildAt(0).getBottom());
	   
	    // Suggested equipment and nominal capacity for the total load
	    if (resulta2 > 228000){
	     // Branches use strict greater-than from the largest threshold down, so the first one
	     // exceeded shows the next nominal size up; 11351 exceeds 10000 but not 12000 and shows
	     // 12000 BTU/h. Each branch sets the image, stores a product link under the "amazon" key
	     // and sets both texts. A total of 40 or less matches no branch, leaving the previous
	     // suggestion and stored link untouched.
	     imagen_equipo.setImageResource(R.drawable.chiller);
	     datos.edit().putString("amazon", "https://www.amazon.com").apply();
	     textview_equiposuge.setText(R.string.sugerir_chiller);
	          	  
	       // Above the largest fixed size the computed load itself is shown in tons with one
	       // decimal, so 240000 × 0.000083 = 19.92 shows "19.9TR/h".
	       resultado2.setText(new DecimalFormat("0.0").format(resulta2 * 0.000083).concat("TR/h"));
	    	  }
	    
	    else if (resulta2 > 216000){
	     // From here down each branch shows a fixed nominal capacity one step above its lower
	     // bound, in 12000 BTU/h steps for this chiller group.
	     imagen_equipo.setImageResource(R.drawable.chiller);
	     datos.edit().putString("amazon", "https://www.amazon.com").apply();
	     textview_equiposuge.setText(R.string.sugerir_chiller);
	     resultado2.setText("228000 BTU/h (19 TR/h)");
	    	  }
	    
	    else if (resulta2 > 204000){
		     imagen_equipo.setImageResource(R.drawable.chiller);
		     datos.edit().putString("amazon", "https://www.amazon.com").apply();
		     textview_equiposuge.setText(R.string.sugerir_chiller);
		     resultado2.setText("216000 BTU/h (18 TR/h)");
	    	  }
	    
	    else if (resulta2 > 192000){
		     imagen_equipo.setImageResource(R.drawable.chiller);
		     datos.edit().putString("amazon", "https://www.amazon.com").apply();
		     textview_equiposuge.setText(R.string.sugerir_chiller);
		     resultado2.setText("204000 BTU/h (17 TR/h)");
	    	  }
	    
	    else if (resulta2 > 180000){
		     imagen_equipo.setImageResource(R.drawable.chiller);
		     datos.edit().putString("amazon", "https://www.amazon.com").apply();
		     textview_equiposuge.setText(R.string.sugerir_chiller);
		     resultado2.setText("192000 BTU/h (16 TR/h)");
	    	  }
	   
 		else if (resulta2 > 168000){
 		// Package unit group, still in 12000 BTU/h steps, for totals above 120000 up to 180000.
 		imagen_equipo.setImageResource(R.drawable.package_unit);
		datos.edit().putString("amazon", "https://www.amazon.com/dp/B07K8XSV1G/ref=cm_sw_r_other_apa_NS1aCbWK8FZD2").apply();
		textview_equiposuge.setText(R.string.sugerir_paquete);
		resultado2.setText("180000 BTU/h (15 TR/h)");
		  }
 		
 		else if (resulta2 > 156000){
 		imagen_equipo.setImageResource(R.drawable.package_unit);
		datos.edit().putString("amazon", "https://www.amazon.com/Ton-Seer-Goodman-Package-Conditioner/dp/B006X1AZOQ/ref=sr_1_2?s=local-services&ie=UTF8&qid=1522472934&sr=8-2&keywords=Package+Air+Conditioner").apply();
		 	  textview_equiposuge.setText(R.string.sugerir_paquete);
		 resultado2.setText("168000 BTU/h (14 TR/h)");
		  }
 		
 		else if (resulta2 > 144000){
 		imagen_equipo.setImageResource(R.drawable.package_unit);
		datos.edit().putString("amazon", "https://www.amazon.com/Daikin-Goodman-Commercial-Package-230-3-60/dp/B07K8YRFDX/ref=sr_1_7?srs=8181269011&ie=UTF8&qid=1543723867&sr=8-7&keywords=Daikin").apply();
	  	 textview_equiposuge.setText(R.string.sugerir_paquete);
	  	resultado2.setText("156000 BTU/h (13 TR/h)");
		  }
 		
 		else if (resulta2 > 132000){
		imagen_equipo.setImageResource(R.drawable.package_unit);
		datos.edit().putString("amazon", "https://www.amazon.com/Ton-Seer-Goodman-Package-Conditioner/dp/B006X1AZOQ/ref=sr_1_2?s=local-services&ie=UTF8&qid=1522472934&sr=8-2&keywords=Package+Air+Conditioner").apply();
	  	 textview_equiposuge.setText(R.string.sugerir_paquete);
	  	resultado2.setText("144000 BTU/h (12 TR/h)");
	  }
 		
 		else if (resulta2 > 120000){
		imagen_equipo.setImageResource(R.drawable.package_unit);
		datos.edit().putString("amazon", "https://www.amazon.com/Ton-Seer-Goodman-Package-Conditioner/dp/B006X1AZOQ/ref=sr_1_2?s=local-services&ie=UTF8&qid=1522472934&sr=8-2&keywords=Package+Air+Conditioner").apply();
	  	 textview_equiposuge.setText(R.string.sugerir_paquete);
	  	resultado2.setText("132000 BTU/h (11 TR/h)");
	  }
	    
	    else if (resulta2 > 108000){
        	// Totals above 108000 up to 120000 show the package image with the central-system
        	// suggestion text.
        	imagen_equipo.setImageResource(R.drawable.package_unit);
		datos.edit().putString("amazon", "https://www.amazon.com/Daikin-Goodman-Commercial-Package-230-3-60/dp/B07K8Z41TL/ref=sr_1_13?srs=8181269011&ie=UTF8&qid=1543724026&sr=8-13&keywords=Daikin").apply();
	  	 textview_equiposuge.setText(R.string.sugerir_central);
	  	resultado2.setText("120000 BTU/h (10 TR/h)");
	    	  }
	    
	    else if (resulta2 > 96000){
        	// Central unit group for totals above 72000 up to 108000.
        	imagen_equipo.setImageResource(R.drawable.central_unit);
		datos.edit().putString("amazon", "https://www.amazon.com/Rheem-R410A-Conditioner-System-Classic/dp/B00WI7WJXE/ref=pd_day0_201_6?_encoding=UTF8&pd_rd_i=B00WI7WJXE&pd_rd_r=6A4CP24W3P1PZSPZE0X7&pd_rd_w=EJkRX&pd_rd_wg=UQVpe&psc=1&refRID=6A4CP24W3P1PZSPZE0X7").apply();
	  	 textview_equiposuge.setText(R.string.sugerir_central);
	  	resultado2.setText("108000 BTU/h (9 TR/h)");
	    	  }
	
	    else if (resulta2 > 84000){
        	imagen_equipo.setImageResource(R.drawable.central_unit);
		datos.edit().putString("amazon", "https://www.amazon.com/Daikin-Commercial-Package-Conditioner-460-3-60/dp/B07K8XXVQB/ref=sr_1_20?srs=8181269011&ie=UTF8&qid=1543724040&sr=8-20&keywords=Daikin").apply();
	  	 textview_equiposuge.setText(R.string.sugerir_central);
	  	resultado2.setText("96000 BTU/h (8 TR/h)");
	    	  }
	
	    else if (resulta2 > 72000){
        	imagen_equipo.setImageResource(R.drawable.central_unit);
		datos.edit().putString("amazon", "https://www.amazon.com/Rheem-R410A-Conditioner-System-Classic/dp/B00WI7WJXE/ref=pd_day0_201_6?_encoding=UTF8&pd_rd_i=B00WI7WJXE&pd_rd_r=6A4CP24W3P1PZSPZE0X7&pd_rd_w=EJkRX&pd_rd_wg=UQVpe&psc=1&refRID=6A4CP24W3P1PZSPZE0X7").apply();
	  	 textview_equiposuge.setText(R.string.sugerir_central);
	      resultado2.setText("84000 BTU/h (7 TR/h)");
	    	  }
	
		else if (resulta2 > 60000){
	  		// Floor-ceiling split group: above 60000 shows 72000, above 54000 shows 60000, so the
	  		// step narrows to 6000 BTU/h.
	  		imagen_equipo.setImageResource(R.drawable.pisotecho);
	  		datos.edit().putString("amazon", "https://www.amazon.com/Rheem-R410A-Conditioner-System-Classic/dp/B00WI7WJXE/ref=pd_day0_201_6?_encoding=UTF8&pd_rd_i=B00WI7WJXE&pd_rd_r=6A4CP24W3P1PZSPZE0X7&pd_rd_w=EJkRX&pd_rd_wg=UQVpe&psc=1&refRID=6A4CP24W3P1PZSPZE0X7").apply();
	  		 textview_equiposuge.setText(R.string.sugerir_split);
	  		resultado2.setText("72000 BTU/h (6 TR/h)");
		  }
	    else if (resulta2 > 54000){
	  		imagen_equipo.setImageResource(R.drawable.pisotecho);
	  		datos.edit().putString("amazon", "https://www.amazon.com/Pioner-Floor-Ceiling-Ductless-Inverter/dp/B00UXQ0GN2/ref=sr_1_1?s=home-garden&ie=UTF8&qid=1522437321&sr=1-1&keywords=Floor+-+Ceiling+split").apply();
	  		 textview_equiposuge.setText(R.string.sugerir_split);
	     resultado2.setText("60000 BTU/h (5 Ton)");
		  }
	
	    else if (resulta2 > 48000){
		 // Cassette group in 6000 BTU/h steps, above 30000 up to 54000.
		 imagen_equipo.setImageResource(R.drawable.cassette);
		 datos.edit().putString("amazon", "https://www.amazon.com/dp/B072N26NJY/ref=cm_sw_r_other_apa_1w0aCbMV08BJY").apply();
		 textview_equiposuge.setText(R.string.sugerir_cassette);
		 resultado2.setText("54000 BTU/h (4.5 Ton)");
	    	  }
	
	    else if (resulta2 > 42000){
		 imagen_equipo.setImageResource(R.drawable.cassette);
		 datos.edit().putString("amazon", "https://www.amazon.com/dp/B072KGDP1Z/ref=sspa_dk_detail_5?psc=1").apply();
		 textview_equiposuge.setText(R.string.sugerir_cassette);
		 resultado2.setText("48000BTU/h (4 Ton)");
	    	  }
	
	   else if (resulta2 > 36000){
		 imagen_equipo.setImageResource(R.drawable.cassette);
		 datos.edit().putString("amazon", "https://www.amazon.com/dp/B071GMS8ZS/ref=sspa_dk_detail_6?psc=1").apply();
		 textview_equiposuge.setText(R.string.sugerir_cassette);
		resultado2.setText("42000 BTU/h (3.5 Ton)");
	    	  }
	    else if (resulta2 > 30000){
		 imagen_equipo.setImageResource(R.drawable.cassette);
		 datos.edit().putString("amazon", "https://www.amazon.com/dp/B072QYGT9W/ref=sspa_dk_detail_3?psc=1&pd_rd_i=B072QYGT9W&pf_rd_m=ATVPDKIKX0DER&pf_rd_p=f0dedbe2-13c8-4136-a746-4398ed93cf0f&pd_rd_wg=jjiDk&pf_rd_r=1DCG9GKF5FXH0XRJV2EH&pf_rd_s=desktop-dp-sims&pf_rd_t=40701&pd_rd_w=29lBf&pf_rd_i=desktop-dp-sims&pd_rd_r=1495ed09-f5dc-11e8-9981-db38986b7aa3").apply();
		 textview_equiposuge.setText(R.string.sugerir_cassette);
		 resultado2.setText("36000 BTU/h (3 Ton)");
	    	  }
	    
	    else if (resulta2 > 24000){
		 // Mini split group: steps of 6000 down to 12000, with a final narrow band above 10000
		 // still suggesting 12000.
		 imagen_equipo.setImageResource(R.drawable.minisplit2);
		 datos.edit().putString("amazon", "https://www.amazon.com/COOPER-HUNTER-Ductless-Split-Conditioner/dp/B07GCB9VDC/ref=sr_1_4?ie=UTF8&qid=1543727043&sr=8-4&keywords=mini+split+30000+btu").apply();
		 textview_equiposuge.setText(R.string.sugerir_minisplit);
		 resultado2.setText("30000BTU/h (2.5 Ton)");
	    	  }
	
	   else if (resulta2 > 18000){
		 imagen_equipo.setImageResource(R.drawable.minisplit2);
		 datos.edit().putString("amazon", "https://www.amazon.com/dp/B07GTDKJWH/ref=sspa_dk_detail_6?psc=1").apply();
		 textview_equiposuge.setText(R.string.sugerir_minisplit);
		 resultado2.setText("24000 BTU/h (2 Ton)");
	    	  }
	    
	    else if (resulta2 > 12000){
		 imagen_equipo.setImageResource(R.drawable.minisplit2);
		 datos.edit().putString("amazon", "https://www.amazon.com/dp/B07GDSVZG9/ref=sspa_dk_detail_4?psc=1").apply();
		 textview_equiposuge.setText(R.string.sugerir_minisplit);
		 resultado2.setText("18000 BTU/h (1.5 Ton)");
	    	  }
	   
	    else if (resulta2 > 10000){
		 imagen_equipo.setImageResource(R.drawable.minisplit2);
		 datos.edit().putString("amazon", "https://www.amazon.com/dp/B07GC6BKPQ/ref=sspa_dk_detail_1?psc=1&pd_rd_i=B07GC6BKPQ&pf_rd_m=ATVPDKIKX0DER&pf_rd_p=f0dedbe2-13c8-4136-a746-4398ed93cf0f&pd_rd_wg=RSaLh&pf_rd_r=78620P6YSAJ09SQKKGJW&pf_rd_s=desktop-dp-sims&pf_rd_t=40701&pd_rd_w=eM76D&pf_rd_i=desktop-dp-sims&pd_rd_r=e7cd1a11-f5ee-11e8-a9a4-91dd53fb1641").apply();
		 textview_equiposuge.setText(R.string.sugerir_minisplit);
		 resultado2.setText("12000 BTU/h (1 Ton)");
	    	  }
	 
	    else if (resulta2 > 9000){
		 // Window unit group with uneven nominal sizes from 10000 down to 5000 BTU/h.
		 imagen_equipo.setImageResource(R.drawable.ventana);
		 datos.edit().putString("amazon", "https://www.amazon.com/dp/B073CVRM37/ref=sspa_dk_detail_2?psc=1&pd_rd_i=B073CVRM37&pf_rd_m=ATVPDKIKX0DER&pf_rd_p=f0dedbe2-13c8-4136-a746-4398ed93cf0f&pd_rd_wg=OZ6QQ&pf_rd_r=PBSTBZB8XNGSMBDZNSZH&pf_rd_s=desktop-dp-sims&pf_rd_t=40701&pd_rd_w=uc0iU&pf_rd_i=desktop-dp-sims&pd_rd_r=9ede6b5c-f5f1-11e8-b5fe-297cd78b4fb2").apply();
		 textview_equiposuge.setText(R.string.sugerir_de_ventana);
		 resultado2.setText("10000 BTU/h");
	    	  }
	   
	    else if (resulta2 > 7000){
		 imagen_equipo.setImageResource(R.drawable.ventana);
		 datos.edit().putString("amazon", "https://www.amazon.com/Innova-9000-Packaged-Terminal-Unit/dp/B079WQSNY5/ref=sr_1_3?ie=UTF8&qid=1543727683&sr=8-3&keywords=ventana+9000+btu").apply();
		 textview_equiposuge.setText(R.string.sugerir_de_ventana);
		 resultado2.setText("9000 BTU/h (3/4 Ton)");
	    	  }
	   
	    else if (resulta2 > 6000){
		 imagen_equipo.setImageResource(R.drawable.ventana);
		 datos.edit().putString("amazon", "https://www.amazon.com/dp/B07BKV62TR/ref=sspa_dk_detail_4?psc=1&pd_rd_i=B07BKV62TR").apply();
		 textview_equiposuge.setText(R.string.sugerir_de_ventana);
		 resultado2.setText("8000 BTU/h (2/3 Ton)");
	    	  }
	   
	    else if (resulta2 > 5000){
		 imagen_equipo.setImageResource(R.drawable.ventana);
		 datos.edit().putString("amazon", "https://www.amazon.com/Danby-Window-Air-Conditioner-000/dp/B07GH5HG35/ref=sr_1_1?ie=UTF8&qid=1543727220&sr=8-1&keywords=ventana+6000+btu").apply();
		 textview_equiposuge.setText(R.string.sugerir_de_ventana);
		 resultado2.setText("6000 BTU/h (1/2 Ton)");
	    	  }	
	    
	    else if (resulta2 > 4000){
		 imagen_equipo.setImageResource(R.drawable.ventana);
		 datos.edit().putString("amazon", "https://www.amazon.com/Keystone-000-115-Volt-Window-Mounted-Conditioner/dp/B07FF27J32/ref=sr_1_1?ie=UTF8&qid=1543727157&sr=8-1&keywords=ventana+5000+btu").apply();
		 textview_equiposuge.setText(R.string.sugerir_de_ventana);
		 resultado2.setText("5000".concat(" BTU/h"));
	    	  }
	    
	    else if (resulta2 > 900){
		 // Below 4000 the text shows the computed load with one decimal instead of a nominal size;
		 // for example 2500 shows "2500.0BTU/h".
		 imagen_equipo.setImageResource(R.drawable.portatil);
		 datos.edit().putString("amazon", "https://www.amazon.com/Honeywell-MO08CESWK-Portable-Conditioner-Dehumidifier/dp/B078W54RDC/ref=sr_1_2_sspa?s=home-garden&ie=UTF8&qid=1522473357&sr=1-2-spons&keywords=portable+air+conditioner&psc=1").apply();
		 textview_equiposuge.setText(R.string.sugerir_portatil);
		 resultado2.setText(new DecimalFormat("0.0").format(resulta2).concat("BTU/h"));
	    	  }
	
	   else if (resulta2 > 700){
		 // Fan group: the tiers differ only in image and suggestion text, each showing the
		 // computed load.
		 imagen_equipo.setImageResource(R.drawable.ventilador);
		 datos.edit().putString("amazon", "https://www.amazon.com/Lasko-1843-Control-Cyclone-Pedestal/dp/B001V8Y64Q/ref=sr_1_7?s=home-garden&ie=UTF8&qid=1522473401&sr=1-7&keywords=fan").apply();
		 textview_equiposuge.setText(R.string.sugerir_ventilador);
		 resultado2.setText(new DecimalFormat("0.0").format(resulta2).concat("BTU/h"));
	    	  }
	
	    else if (resulta2 > 500){
		 imagen_equipo.setImageResource(R.drawable.ventilador_techo);
		 datos.edit().putString("amazon", "https://www.amazon.com/Prominence-Home-40270-01-Brealey-Low-Profile/dp/B07613RH7D/ref=sr_1_4?s=home-garden&ie=UTF8&qid=1522473469&sr=1-4&keywords=ceiling+fan").apply();
		 textview_equiposuge.setText(R.string.sugerir_ventilador_de_techo);
		 resultado2.setText(new DecimalFormat("0.0").format(resulta2).concat("BTU/h"));
	    	  }
	
	   else if (resulta2 > 300){
		 imagen_equipo.setImageResource(R.drawable.ventilador_peq);
		 datos.edit().putString("amazon", "https://www.amazon.com/Honeywell-HT-900-TurboForce-Circulator-Black/dp/B001R1RXUG/ref=sr_1_4?s=home-garden&ie=UTF8&qid=1522473542&sr=1-4&keywords=fan").apply();
		 textview_equiposuge.setText(R.string.sugerir_ventilador_peq);
		 resultado2.setText(new DecimalFormat("0.0").format(resulta2).concat("BTU/h"));
	    	  }
	    
	   else if (resulta2 > 40){
		 // Lowest tier, for totals above 40 up to 300.
		 imagen_equipo.setImageResource(R.drawable.abanico_mano);
		 datos.edit().putString("amazon", "https://www.amazon.com/Amajiji-Charming-Handmade-Collapsible-Transparent/dp/B01N7NX9R2/ref=sr_1_1_sspa?s=home-garden&ie=UTF8&qid=1522473589&sr=1-1-spons&keywords=hand+fan&psc=1").apply();
		 textview_equiposuge.setText(R.string.sugerir_abanico);
		 resultado2.setText(new DecimalFormat("0.0").format(resulta2).concat("BTU/h"));
	    	  }
	    	      	       
	    	      	  }                

	    	  }
	});
	      
	  // Opens the ads screen without finishing this one.
	  adsboton.setOnClickListener(new View.OnClickListener() {
			      @Override
			      public void onClick(View _view) {
			    	  intent.setClass(getApplicationContext(), AdsActivity.class);
			    	  startActivity(intent);
			      }
			  });
	  // Opens the product screen without finishing, so back returns here with results kept.
	  button_amazon_esp.setOnClickListener(new View.OnClickListener() {
		      @Override
		      public void onClick(View _view) {
		    	  intent.setClass(getApplicationContext(), AmazonActivity.class);
		    	  startActivity(intent);
		      }
		  });
	  }
  
  /**
   * Runs after initialize and only makes the calculate button visible.
   */
  private void initializeLogic() {
	  boton_calc.setVisibility(View.VISIBLE);

   
  }
  
  /**
   * Short toast built with the application context; every validation and parse failure reports
   * through here.
   */
  private void showMessage(String _s) {
    Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
  }
  
}
