/*
 * Estimates a room's cooling load in BTU/h from its length, width, number of people, lights and
 * appliances, then shows that load in other units and suggests an equipment size with a picture, a
 * label and a stored shopping link. onCreate runs initialize, which binds the layout's views,
 * restores the saved unit and BTU factor from the private "datos" preferences and attaches the
 * listeners; the calculate listener does the whole computation. Input text is parsed into the
 * double fields, combined into resulta2, and written out to the result views and back to
 * preferences. All listeners share one preferences object and the keys "preferencias", "dato_fbtu"
 * and "amazon". The remaining buttons open sibling activities or external pages.
 */
package ac.calculator.pro;

import android.app.Activity;
import android.content.ActivityNotFoundException;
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
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

/**
 * Single screen with no state kept across recreation apart from what is written to
 * SharedPreferences; the fields below are overwritten on each calculation.
 */
public class CalculosEspActivity extends Activity {
	/**
	 * Room area, filled only as largo times ancho inside the calculate listener; it is never read
	 * from a field of its own.
	 */
	private double area=0;
	private double largo=0;
	private double ancho=0;
	/**
	 * personas, luces and electrodomesticos are counts parsed from the form and weighted by 500,
	 * 200 and 400 BTU/h each in the load formula.
	 */
	private double personas=0;
	private double luces=0;
	private double electrodomesticos=0;
	/**
	 * Total computed load in BTU/h; the conversions and the equipment choice all read this one
	 * value after it is set.
	 */
	private double resulta2=0;
	

    /**
     * The Intents are created once and reused; each click only sets the target class before
     * starting it.
     */
    private final Intent info2 = new Intent();
   
	private final Intent ads = new Intent();
	private final Intent amazon = new Intent();
	private TextView resultado2;
	private EditText edittext1;
	private EditText edittext2;
	private EditText edittext3;
	private EditText edittext4;
	private Button boton_calcular;
	private TextView resultado;
	private ImageView imagen_equipo;
	private TextView textview_equiposuge;
	private TextView textview_tr;
	private TextView textview_frigorias;
	private TextView textview_kw;
	private RadioButton metros;
	private RadioButton pies;
	/**
	 * BTU per unit of floor area, taken from the fbtu field at calculation time, so a user edit to
	 * that field takes effect on the next press.
	 */
	private double factorbtu=0;
	/**
	 * Private preferences file shared by every listener; it holds the unit or basic-mode flag, the
	 * last valid BTU factor and the last suggested product link.
	 */
	private SharedPreferences datos;
	private EditText fbtu;
	private EditText edittext01;
	private TextView avanzado;
	private TextView ocultar;
	private TextView predeterminado;
	private LinearLayout avanzado_linear;
	private TextView metros_pies;
	
	/**
	 * System vibrator used for a short haptic tick on each calculate press.
	 */
	private Vibrator vibrador;
	
	
	
	/**
	 * initialize must run before initializeLogic, because the latter uses boton_calcular, which is
	 * only assigned during initialize.
	 */
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// Must come before any findViewById, otherwise every lookup below returns null.
		setContentView(R.layout.calculos_esp);
		initialize();
		initializeLogic();
	}
	
	/**
	 * Looks up the views, restores saved settings, and registers all handlers; the restore steps
	 * must follow the radio button lookups because they read metros and pies.
	 */
	private void initialize() {
		LinearLayout linear1 = findViewById(R.id.linear1);
		LinearLayout linear2 = findViewById(R.id.linear2);
		LinearLayout linear4 = findViewById(R.id.linear4);
		LinearLayout linear7 = findViewById(R.id.linear7);
		LinearLayout linear8 = findViewById(R.id.linear8);
		LinearLayout linear13 = findViewById(R.id.linear13);
		LinearLayout linear16 = findViewById(R.id.linear16);
		TextView textview13 = findViewById(R.id.textview13);
		TextView info = findViewById(R.id.info);
		resultado2 = findViewById(R.id.resultado2);
		TextView textview2 = findViewById(R.id.textview2);
		LinearLayout linear5 = findViewById(R.id.linear5);
		LinearLayout linear6 = findViewById(R.id.linear6);
		TextView textview3 = findViewById(R.id.textview3);
		ImageView imageview3 = findViewById(R.id.imageview3);
		edittext1 = findViewById(R.id.edittext1);
		edittext01 = findViewById(R.id.edittext01);
		LinearLayout linear9 = findViewById(R.id.linear9);
		LinearLayout linear11 = findViewById(R.id.linear11);
		TextView textview4 = findViewById(R.id.textview4);
		ImageView imageview4 = findViewById(R.id.imageview4);
		edittext2 = findViewById(R.id.edittext2);
		LinearLayout linear10 = findViewById(R.id.linear10);
		LinearLayout linear12 = findViewById(R.id.linear12);
		TextView textview5 = findViewById(R.id.textview5);
		ImageView imageview5 = findViewById(R.id.imageview5);
		edittext3 = findViewById(R.id.edittext3);
		LinearLayout linear14 = findViewById(R.id.linear14);
		LinearLayout linear15 = findViewById(R.id.linear15);
		TextView textview6 = findViewById(R.id.textview6);
		ImageView imageview6 = findViewById(R.id.imageview6);
		edittext4 = findViewById(R.id.edittext4);
		boton_calcular = findViewById(R.id.boton_calcular);
		TextView textview7 = findViewById(R.id.textview7);
		Button adsboton = findViewById(R.id.adsboton);
		Button button_amazon_esp = findViewById(R.id.button_amazon_esp);
		resultado = findViewById(R.id.resultado);
		textview_equiposuge = findViewById(R.id.textview_equiposuge);
		imagen_equipo = findViewById(R.id.imagen_equipo);
		ImageView imageview2 = findViewById(R.id.imageview2);
		textview_frigorias = findViewById(R.id.textView_frigorias);
		textview_kw = findViewById(R.id.textView_kw);
		textview_tr = findViewById(R.id.textView_tr);
	    metros = findViewById(R.id.metros);
	    pies = findViewById(R.id.pies);
		Button pdf_button = findViewById(R.id.pdf_button);
		Button videos = findViewById(R.id.videos);
		ImageView rate = findViewById(R.id.rate);
		fbtu = findViewById(R.id.fbtu);
		avanzado = findViewById(R.id.avanzado);
		ocultar = findViewById(R.id.ocultar);
		predeterminado = findViewById(R.id.predeterminado);
		avanzado_linear = findViewById(R.id.avanzado_linear);
		metros_pies= findViewById(R.id.metros_pies);
		
		// getSystemService returns Object, so the cast is needed to call vibrate later.
		vibrador = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		// MODE_PRIVATE keeps the file readable only by this app; the same file name is used for
		// every read and write in this class.
		datos = getSharedPreferences("datos", Activity.MODE_PRIVATE);
		
		// The checkbox writes to the same "preferencias" key as the unit radio buttons, so
		// whichever was set last is the value read back at the next start.
		CheckBox basico = findViewById(R.id.checkBox_basico);
		basico.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			public void onCheckedChanged(CompoundButton _param1, boolean _isChecked) {
				
				// Unchecking clears the key to an empty string, which the restore logic below
				// treats like any non-"metros" value.
				if(_isChecked) {
					datos.edit().putString("preferencias","basico").apply();
				}
				else {
					datos.edit().putString("preferencias","").apply();
				}
			}
		});
		// Picking meters stores "metros" and updates the unit label at once, without waiting for a
		// calculation.
		metros.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View _view) {
					datos.edit().putString("preferencias","metros").apply();
					metros_pies.setText("m");
				}
				
			});
		// Picking feet stores "pies" and sets the unit label to "ft".
		pies.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View _view) {
                    datos.edit().putString("preferencias","pies").apply();
                    metros_pies.setText("ft");
                }
            });
		// Any stored value other than exactly "metros", including empty, "pies" or "basico",
		// restores the feet choice; a first launch therefore starts in feet.
		if(datos.getString("preferencias","").equals("metros")){
		    metros.setChecked(true);
		    pies.setChecked(false);
		    metros_pies.setText("m");
		}
		else{
		    metros.setChecked(false);
		    pies.setChecked(true);
		    metros_pies.setText("ft");
		}
		// The checkbox is checked only when the key still holds "basico", meaning no unit was
		// chosen after it was ticked.
		if(datos.getString("preferencias","").equals("basico")){
            basico.setChecked(true);
        }
        else{
            basico.setChecked(false);
        }
		// Opens the menu activity by class name inside this app.
		info.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View _view) {
					info2.setClass(getApplicationContext(), MenuEspActivity.class);
					startActivity(info2);
				}
			 });
		//Si no hay preferencias se pondrán las predeterminadas
			if(datos.getString("dato_fbtu","").equals("")){
			     // The default factor depends on the unit just restored: 650 per square meter, or
			     // 60 per square foot; one of the two radio buttons is always checked at this
			     // point.
			     if(metros.isChecked()==true){
			         fbtu.setText("650");  
			     }
				else{
				    if(pies.isChecked()==true){
				         fbtu.setText("60");
				         }
				}
			}
					else{
					    // A saved factor wins over both defaults, whatever unit is selected now.
					    fbtu.setText(datos.getString("dato_fbtu",""));
					}
				    // Avanzado and ocultar act as a pair: showing one hides the other, and
				    // together they toggle the advanced panel that holds the factor field.
				    avanzado.setOnClickListener(new View.OnClickListener(){
				    @Override
					public void onClick(View _view) {
						avanzado.setVisibility(View.GONE);
						ocultar.setVisibility(View.VISIBLE);
						avanzado_linear.setVisibility(View.VISIBLE);
					}
				});
				 // Reverses the avanzado click, collapsing the panel with GONE so it takes no
				 // layout space.
				 ocultar.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View _view) {
					avanzado.setVisibility(View.VISIBLE);
					ocultar.setVisibility(View.GONE);
					avanzado_linear.setVisibility(View.GONE);
				}
			});
			
				// Resets only the text field to the unit default; the stored "dato_fbtu" value
				// changes only when the next calculation succeeds.
				predeterminado.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View _view) {
				    if(pies.isChecked()==true){
                        fbtu.setText("60");
                    }
                    else{
				        if(metros.isChecked()==true){
						fbtu.setText("650");
						}
                    }
				}
			});
				// Validates the form, computes the load, fills the result views and picks a
				// suggestion, all in one pass on the UI thread.
				boton_calcular.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View _view) {
				    // 50 milliseconds of vibration, given even when validation fails below.
				    vibrador.vibrate(50);
					// Each of the five input fields must be non-empty; if any is empty the outer
					// else shows the missing-data message and nothing is computed.
					if((edittext1.getText().toString().equals("")==false)&&(edittext01.getText().toString().equals("")==false)&&(edittext2.getText().toString().equals("")==false)&&
					   (edittext3.getText().toString().equals("")==false)&&(edittext4.getText().toString().equals("")==false)){
						// Only the exact text "0" in the length field triggers the zero error
						// here.
						if(edittext1.getText().toString().equals("0")){
							showMessage(getString(R.string.error_cero));
						}
						else{   if(fbtu.getText().toString().equals("")==true){
						    // The factor field lives in the collapsible panel, so it can be empty
						    // even when the visible fields are filled.
						    showMessage("Check BTU Factor");
						}
					        else{
					       // All six numbers are parsed before any result is shown, so a single
					       // bad field aborts the press without touching the displayed results.
					       try{
						   factorbtu=Double.parseDouble(fbtu.getText().toString());
						   largo=Double.parseDouble(edittext1.getText().toString());
						   ancho=Double.parseDouble(edittext01.getText().toString());
						   // Area is in square meters or square feet depending on the unit chosen;
						   // the factor must match that unit for the product to be in BTU/h.
						   // Example: 4 by 5 gives 20.
						   area=largo*ancho;
						   personas=Double.parseDouble(edittext2.getText().toString());
						   luces=Double.parseDouble(edittext3.getText().toString());
						   electrodomesticos=Double.parseDouble(edittext4.getText().toString());
					       }
					       catch(NumberFormatException e){
						   // A field that holds no number, such as a lone ".", counts as missing.
						   showMessage(getString(R.string.error_faltan_datos));
						   return;
					       }
					       // The factor is saved, once it reads as a number, on every calculation
					       // that gets this far, so the next launch shows it instead of the unit default.
					       datos.edit().putString("dato_fbtu", String.valueOf(fbtu.getText())).apply(); 
						   // Load = area times factor plus 500 per person, 200 per light, 400 per
						   // appliance. Example in meters: area 20, factor 650 gives 13000, plus 2
						   // people (1000), 3 lights (600) and 1 appliance (400) makes 15000
						   // BTU/h.
						   if(metros.isChecked()==true){
						       resulta2=(area*factorbtu)+((personas*500)+((luces*200)+(electrodomesticos*400)));
						   }
						   else{
						       if(pies.isChecked()==true){
						    	resulta2=(area*factorbtu)+((personas*500)+((luces*200)+(electrodomesticos*400)));
						       }
						   }
						   // The cast to long truncates toward zero, so 15000.9 shows as 15000.
						   resultado.setText(String.valueOf((long)(resulta2)));
						   // Conversion to kilocalories per hour; with 15000 BTU/h this shows
						   // 3780.
						   textview_frigorias.setText(String.valueOf((long)(resulta2*0.252)));
						   // Conversion to kilowatts, truncated: 15000 times 0.000293 is 4.395,
						   // shown as 4.
						   textview_kw.setText(String.valueOf((long)(resulta2*0.000293)));
						   // Conversion to tons of refrigeration, kept to two decimals rather than
						   // truncated like the fields above.
						   textview_tr.setText(new DecimalFormat("0.00").format(resulta2*0.000083));
						    // Descending cascade of strict greater-than tests: the first threshold
						    // the load exceeds decides the picture, the stored link, the label and
						    // the suggested size. Each band shows the next larger standard size,
						    // so a load of 15000 falls past 18000 and 12000 and suggests 18000
						    // BTU/h.
						    if(resulta2>228000){  
						    	imagen_equipo.setImageResource(R.drawable.chiller);  
						    	// Each branch overwrites the "amazon" key with the link for its
						    	// suggestion; this class only writes that key and never reads it
						    	// back.
						    	datos.edit().putString("amazon","https://www.amazon.com").apply(); 
						    	textview_equiposuge.setText(R.string.sugerir_chiller);
							    // Above 228000 no fixed size is listed; the load itself is shown
							    // in tons with one decimal, so 240000 gives 19.92, displayed as
							    // "19.9TR/h".
							    resultado2.setText(new DecimalFormat("0.0").format(resulta2*0.000083).concat("TR/h"));
						    }
						    else{
						        // From here down, each band (lower, upper] shows the fixed size
						        // just above it; for example 220000 falls in (216000, 228000] and
						        // shows 228000 BTU/h.
						        if(resulta2>216000){
							              imagen_equipo.setImageResource(R.drawable.chiller); 
										  datos.edit().putString("amazon","https://www.amazon.com").apply(); 
								          textview_equiposuge.setText(R.string.sugerir_chiller);
								          resultado2.setText("228000 BTU/h (19 TR/h)");
						       }
								else{
								    if(resulta2>204000){ 
												imagen_equipo.setImageResource(R.drawable.chiller);  
												datos.edit().putString("amazon","https://www.amazon.com").apply(); 
										      	textview_equiposuge.setText(R.string.sugerir_chiller);
										      	resultado2.setText("216000 BTU/h (18 TR/h)");
								    }
								    else{
								        // The chiller picture and label cover every load above
								        // 180000; only the suggested size text changes between
								        // these bands.
								        if(resulta2>192000){ 
								              	imagen_equipo.setImageResource(R.drawable.chiller);  
								              	datos.edit().putString("amazon","https://www.amazon.com").apply(); 
								              	textview_equiposuge.setText(R.string.sugerir_chiller);
								              	resultado2.setText("204000 BTU/h (17 TR/h)");
								        }
										else{ 
										    if(resulta2>180000){
												imagen_equipo.setImageResource(R.drawable.chiller);
												datos.edit().putString("amazon","https://www.amazon.com").apply(); 
												textview_equiposuge.setText(R.string.sugerir_chiller);
												resultado2.setText("192000 BTU/h (16 TR/h)");
										    }
										    else{ 	
										        if(resulta2>168000){
						  							  	// Loads in (120000, 180000] get the packaged unit
						  							  	// picture with sizes stepping by 12000 BTU/h.
						  							  	imagen_equipo.setImageResource(R.drawable.package_unit);  
						  						    datos.edit().putString("amazon","https://www.amazon.com/dp/B07K8XSV1G/ref=cm_sw_r_other_apa_NS1aCbWK8FZD2").apply(); 
						  							  	textview_equiposuge.setText(R.string.sugerir_paquete);
						  							  	resultado2.setText("180000 BTU/h (15 TR/h)");
										         }
												else{
												    if(resulta2>156000){
												      imagen_equipo.setImageResource(R.drawable.package_unit);
													  datos.edit().putString("amazon","https://www.amazon.com/Ton-Seer-Goodman-Package-Conditioner/dp/B006X1AZOQ/ref=sr_1_2?s=local-services&ie=UTF8&qid=1522472934&sr=8-2&keywords=Package+Air+Conditioner").apply(); 
													  textview_equiposuge.setText(R.string.sugerir_paquete);
													  resultado2.setText("168000 BTU/h (14 TR/h)");
												    }
												else{
												    if(resulta2>144000){
												        imagen_equipo.setImageResource(R.drawable.package_unit);
												        datos.edit().putString("amazon","https://www.amazon.com/Daikin-Goodman-Commercial-Package-230-3-60/dp/B07K8YRFDX/ref=sr_1_7?srs=8181269011&ie=UTF8&qid=1543723867&sr=8-7&keywords=Daikin").apply(); 
													    textview_equiposuge.setText(R.string.sugerir_paquete);
													    resultado2.setText("156000 BTU/h (13 TR/h)");
												     }
												    else{
												        if(resulta2>132000){
												            imagen_equipo.setImageResource(R.drawable.package_unit);
												            datos.edit().putString("amazon","https://www.amazon.com/Ton-Seer-Goodman-Package-Conditioner/dp/B006X1AZOQ/ref=sr_1_2?s=local-services&ie=UTF8&qid=1522472934&sr=8-2&keywords=Package+Air+Conditioner").apply(); 
														    textview_equiposuge.setText(R.string.sugerir_paquete);
														    resultado2.setText("144000 BTU/h (12 TR/h)");
												         }
												        else{
												            if(resulta2>120000){
												                imagen_equipo.setImageResource(R.drawable.package_unit);
												                datos.edit().putString("amazon","https://www.amazon.com/Ton-Seer-Goodman-Package-Conditioner/dp/B006X1AZOQ/ref=sr_1_2?s=local-services&ie=UTF8&qid=1522472934&sr=8-2&keywords=Package+Air+Conditioner").apply(); 
															    textview_equiposuge.setText(R.string.sugerir_paquete);
															    resultado2.setText("132000 BTU/h (11 TR/h)");
												             }
												            else{
												                // This band still uses the packaged unit picture,
												                // while the label string comes from the central unit
												                // resource.
												                if(resulta2>108000){
												                    imagen_equipo.setImageResource(R.drawable.package_unit);  
												                    datos.edit().putString("amazon","https://www.amazon.com/Daikin-Goodman-Commercial-Package-230-3-60/dp/B07K8Z41TL/ref=sr_1_13?srs=8181269011&ie=UTF8&qid=1543724026&sr=8-13&keywords=Daikin").apply(); 
																    textview_equiposuge.setText(R.string.sugerir_central);
																    resultado2.setText("120000 BTU/h (10 TR/h)");
												                 }
												        else{
												            if(resulta2>96000){
												                // Loads in (72000, 108000] get the central unit
												                // picture and label.
												                imagen_equipo.setImageResource(R.drawable.central_unit);  
												                datos.edit().putString("amazon","https://www.amazon.com/Rheem-R410A-Conditioner-System-Classic/dp/B00WI7WJXE/ref=pd_day0_201_6?_encoding=UTF8&pd_rd_i=B00WI7WJXE&pd_rd_r=6A4CP24W3P1PZSPZE0X7&pd_rd_w=EJkRX&pd_rd_wg=UQVpe&psc=1&refRID=6A4CP24W3P1PZSPZE0X7").apply(); 
																      textview_equiposuge.setText(R.string.sugerir_central);
																      resultado2.setText("108000 BTU/h (9 TR/h)");
												                }
												        else{
												            if(resulta2>84000){
												                imagen_equipo.setImageResource(R.drawable.central_unit);  
												                datos.edit().putString("amazon","https://www.amazon.com/Daikin-Commercial-Package-Conditioner-460-3-60/dp/B07K8XXVQB/ref=sr_1_20?srs=8181269011&ie=UTF8&qid=1543724040&sr=8-20&keywords=Daikin").apply(); 
																      textview_equiposuge.setText(R.string.sugerir_central);
																      resultado2.setText("96000 BTU/h (8 TR/h)");
												                 }
												        else{
												            if(resulta2>72000){
												                imagen_equipo.setImageResource(R.drawable.central_unit);  
												                datos.edit().putString("amazon","https://www.amazon.com/Rheem-R410A-Conditioner-System-Classic/dp/B00WI7WJXE/ref=pd_day0_201_6?_encoding=UTF8&pd_rd_i=B00WI7WJXE&pd_rd_r=6A4CP24W3P1PZSPZE0X7&pd_rd_w=EJkRX&pd_rd_wg=UQVpe&psc=1&refRID=6A4CP24W3P1PZSPZE0X7").apply(); 
																  textview_equiposuge.setText(R.string.sugerir_central);
																  resultado2.setText("84000 BTU/h (7 TR/h)");
												             }
												        else{
												            if(resulta2>60000){
												                // Loads in (54000, 72000] get the floor-ceiling
												                // split picture; from the next band down the size
												                // text is given in tons instead of TR/h.
												                imagen_equipo.setImageResource(R.drawable.pisotecho);
												                datos.edit().putString("amazon","https://www.amazon.com/Rheem-R410A-Conditioner-System-Classic/dp/B00WI7WJXE/ref=pd_day0_201_6?_encoding=UTF8&pd_rd_i=B00WI7WJXE&pd_rd_r=6A4CP24W3P1PZSPZE0X7&pd_rd_w=EJkRX&pd_rd_wg=UQVpe&psc=1&refRID=6A4CP24W3P1PZSPZE0X7").apply(); 
																    textview_equiposuge.setText(R.string.sugerir_split);
																    resultado2.setText("72000 BTU/h (6 TR/h)");
												                 }
												        else{
												            if(resulta2>54000){
												                imagen_equipo.setImageResource(R.drawable.pisotecho);
												                datos.edit().putString("amazon","https://www.amazon.com/Pioner-Floor-Ceiling-Ductless-Inverter/dp/B00UXQ0GN2/ref=sr_1_1?s=home-garden&ie=UTF8&qid=1522437321&sr=1-1&keywords=Floor+-+Ceiling+split").apply(); 
																  textview_equiposuge.setText(R.string.sugerir_split);
																  resultado2.setText("60000 BTU/h (5 Ton)");
												             }
												        else{
												            if(resulta2>48000){
												                // Loads in (30000, 54000] get the cassette picture,
												                // in steps of 6000 BTU/h.
												                imagen_equipo.setImageResource(R.drawable.cassette);  
												                datos.edit().putString("amazon","https://www.amazon.com/dp/B072N26NJY/ref=cm_sw_r_other_apa_1w0aCbMV08BJY").apply(); 
																textview_equiposuge.setText(R.string.sugerir_cassette);
																resultado2.setText("54000 BTU/h (4.5 Ton)");
												             }
												        else{
												            if(resulta2>42000){
												                imagen_equipo.setImageResource(R.drawable.cassette);
												                datos.edit().putString("amazon","https://www.amazon.com/dp/B072KGDP1Z/ref=sspa_dk_detail_5?psc=1").apply(); 
														  	  	textview_equiposuge.setText(R.string.sugerir_cassette);
														  	  	resultado2.setText("48000BTU/h (4 Ton)");
												             }
												        else{
												            if(resulta2>36000){
												                imagen_equipo.setImageResource(R.drawable.cassette);    
														  	    datos.edit().putString("amazon","https://www.amazon.com/dp/B071GMS8ZS/ref=sspa_dk_detail_6?psc=1").apply(); 
														    	textview_equiposuge.setText(R.string.sugerir_cassette);
														    	resultado2.setText("42000 BTU/h (3.5 Ton)");
														    	
												            }
												            else{
												                if(resulta2>30000){
												                    imagen_equipo.setImageResource(R.drawable.cassette);
												                    datos.edit().putString("amazon","https://www.amazon.com/dp/B072QYGT9W/ref=sspa_dk_detail_3?psc=1&pd_rd_i=B072QYGT9W&pf_rd_m=ATVPDKIKX0DER&pf_rd_p=f0dedbe2-13c8-4136-a746-4398ed93cf0f&pd_rd_wg=jjiDk&pf_rd_r=1DCG9GKF5FXH0XRJV2EH&pf_rd_s=desktop-dp-sims&pf_rd_t=40701&pd_rd_w=29lBf&pf_rd_i=desktop-dp-sims&pd_rd_r=1495ed09-f5dc-11e8-9981-db38986b7aa3").apply(); 
																	textview_equiposuge.setText(R.string.sugerir_cassette);
																	resultado2.setText("36000 BTU/h (3 Ton)");
																	
												                }
												                else{
												                   if(resulta2>24000){
												                       // Loads in (10000, 30000] get the mini split
												                       // picture; the worked load of 15000 ends in the
												                       // (12000, 18000] band here.
												                       imagen_equipo.setImageResource(R.drawable.minisplit2);  
												                       datos.edit().putString("amazon","https://www.amazon.com/COOPER-HUNTER-Ductless-Split-Conditioner/dp/B07GCB9VDC/ref=sr_1_4?ie=UTF8&qid=1543727043&sr=8-4&keywords=mini+split+30000+btu").apply(); 
																       textview_equiposuge.setText(R.string.sugerir_minisplit);
																       resultado2.setText("30000BTU/h (2.5 Ton)");
																		
												                   }
												                   else{
												                       if(resulta2>18000){
												                           imagen_equipo.setImageResource(R.drawable.minisplit2);
												                           datos.edit().putString("amazon","https://www.amazon.com/dp/B07GTDKJWH/ref=sspa_dk_detail_6?psc=1").apply(); 
																	       textview_equiposuge.setText(R.string.sugerir_minisplit);
																	       resultado2.setText("24000 BTU/h (2 Ton)");
																		
												                       }
												                       else{
												                           if(resulta2>12000){
												                               imagen_equipo.setImageResource(R.drawable.minisplit2);  
												                               datos.edit().putString("amazon","https://www.amazon.com/dp/B07GDSVZG9/ref=sspa_dk_detail_4?psc=1").apply(); 
																		       textview_equiposuge.setText(R.string.sugerir_minisplit);
																		       resultado2.setText("18000 BTU/h (1.5 Ton)");
																			
												                           }
												                           else{
												                               if(resulta2>10000){
												                                   imagen_equipo.setImageResource(R.drawable.minisplit2);  
												                                   datos.edit().putString("amazon","https://www.amazon.com/dp/B07GC6BKPQ/ref=sspa_dk_detail_1?psc=1&pd_rd_i=B07GC6BKPQ&pf_rd_m=ATVPDKIKX0DER&pf_rd_p=f0dedbe2-13c8-4136-a746-4398ed93cf0f&pd_rd_wg=RSaLh&pf_rd_r=78620P6YSAJ09SQKKGJW&pf_rd_s=desktop-dp-sims&pf_rd_t=40701&pd_rd_w=eM76D&pf_rd_i=desktop-dp-sims&pd_rd_r=e7cd1a11-f5ee-11e8-a9a4-91dd53fb1641").apply(); 
																		           textview_equiposuge.setText(R.string.sugerir_minisplit);
																		           resultado2.setText("12000 BTU/h (1 Ton)");
																			
												                               }
												                               else{
												                                  if(resulta2>9000){
												                                      // From 10000 down the window unit picture is used;
												                                      // these bands are narrower, stepping by 1000 or 2000
												                                      // BTU/h.
												                                      imagen_equipo.setImageResource(R.drawable.ventana);
												                                      datos.edit().putString("amazon","https://www.amazon.com/dp/B073CVRM37/ref=sspa_dk_detail_2?psc=1&pd_rd_i=B073CVRM37&pf_rd_m=ATVPDKIKX0DER&pf_rd_p=f0dedbe2-13c8-4136-a746-4398ed93cf0f&pd_rd_wg=OZ6QQ&pf_rd_r=PBSTBZB8XNGSMBDZNSZH&pf_rd_s=desktop-dp-sims&pf_rd_t=40701&pd_rd_w=uc0iU&pf_rd_i=desktop-dp-sims&pd_rd_r=9ede6b5c-f5f1-11e8-b5fe-297cd78b4fb2").apply(); 
																			          textview_equiposuge.setText(R.string.sugerir_de_ventana);
																			          resultado2.setText("10000 BTU/h");
																		           }
												                                  else{
												                                      if(resulta2>7000){
												                                          imagen_equipo.setImageResource(R.drawable.ventana);  
												                                          datos.edit().putString("amazon","https://www.amazon.com/Innova-9000-Packaged-Terminal-Unit/dp/B079WQSNY5/ref=sr_1_3?ie=UTF8&qid=1543727683&sr=8-3&keywords=ventana+9000+btu").apply();
																			              textview_equiposuge.setText(R.string.sugerir_de_ventana);
																			              resultado2.setText("9000 BTU/h (3/4 Ton)");
																				
												                                       }
												                                      else{
												                                          // A load in (6000, 7000] is sized up to 8000,
												                                          // skipping 7000, since the next test below starts at
												                                          // 6000.
												                                          if(resulta2>6000){
												                                              imagen_equipo.setImageResource(R.drawable.ventana);
												                                              datos.edit().putString("amazon","https://www.amazon.com/dp/B07BKV62TR/ref=sspa_dk_detail_4?psc=1&pd_rd_i=B07BKV62TR").apply(); 
																				              textview_equiposuge.setText(R.string.sugerir_de_ventana);
																				              resultado2.setText("8000 BTU/h (2/3 Ton)");
																				
												                                          }
												                                          else{
												                                              if(resulta2>5000){
												                                                  imagen_equipo.setImageResource(R.drawable.ventana);  
												                                                  datos.edit().putString("amazon","https://www.amazon.com/Danby-Window-Air-Conditioner-000/dp/B07GH5HG35/ref=sr_1_1?ie=UTF8&qid=1543727220&sr=8-1&keywords=ventana+6000+btu").apply(); 
																				                  textview_equiposuge.setText(R.string.sugerir_de_ventana);
																				                  resultado2.setText("6000 BTU/h (1/2 Ton)");
																				
												                                              }
												                                              else{
												                                                  if(resulta2>4000){
												                                                      imagen_equipo.setImageResource(R.drawable.ventana);   
												                                                      datos.edit().putString("amazon","https://www.amazon.com/Keystone-000-115-Volt-Window-Mounted-Conditioner/dp/B07FF27J32/ref=sr_1_1?ie=UTF8&qid=1543727157&sr=8-1&keywords=ventana+5000+btu").apply(); 
																					          textview_equiposuge.setText(R.string.sugerir_de_ventana);
																					          // Last band with a fixed suggested size; loads of
																					          // 4000 or less show their own value instead.
																					          resultado2.setText("5000".concat(" BTU/h"));
																					
												                                                  }
												                                                  else{
												                                                      if(resulta2>900){
												                                                          // For loads in (900, 4000] the computed value is
												                                                          // shown with one decimal and the "BTU/h" suffix,
												                                                          // e.g. 1234.56 shows as "1234.6BTU/h".
												                                                          imagen_equipo.setImageResource(R.drawable.portatil);
												                                                          datos.edit().putString("amazon","https://www.amazon.com/Honeywell-MO08CESWK-Portable-Conditioner-Dehumidifier/dp/B078W54RDC/ref=sr_1_2_sspa?s=home-garden&ie=UTF8&qid=1522473357&sr=1-2-spons&keywords=portable+air+conditioner&psc=1").apply(); 
																							      textview_equiposuge.setText(R.string.sugerir_portatil);
																							      resultado2.setText(new DecimalFormat("0.0").format(resulta2).concat("BTU/h"));
																						         
																						     }
												                                                     else{
												                                                         if(resulta2>700){
												                                                             // Loads in (500, 900] are split into a floor fan at
												                                                             // over 700 and a ceiling fan at over 500.
												                                                             imagen_equipo.setImageResource(R.drawable.ventilador); 
												                                                             datos.edit().putString("amazon","https://www.amazon.com/Lasko-1843-Control-Cyclone-Pedestal/dp/B001V8Y64Q/ref=sr_1_7?s=home-garden&ie=UTF8&qid=1522473401&sr=1-7&keywords=fan").apply(); 
																								     textview_equiposuge.setText(R.string.sugerir_ventilador);
																								     resultado2.setText(new DecimalFormat("0.0").format(resulta2).concat("BTU/h"));
																									
																								 }
												                                                        else{
												                                                            if(resulta2>500){
												                                                                imagen_equipo.setImageResource(R.drawable.ventilador_techo);   
												                                                                datos.edit().putString("amazon","https://www.amazon.com/Prominence-Home-40270-01-Brealey-Low-Profile/dp/B07613RH7D/ref=sr_1_4?s=home-garden&ie=UTF8&qid=1522473469&sr=1-4&keywords=ceiling+fan").apply(); 
																												 textview_equiposuge.setText(R.string.sugerir_ventilador_de_techo);
																												 resultado2.setText(new DecimalFormat("0.0").format(resulta2).concat("BTU/h"));
																													
																											 }
												                                                            else{
												                                                                if(resulta2>300){
												                                                                    // Loads in (300, 500] suggest a small fan.
												                                                                    imagen_equipo.setImageResource(R.drawable.ventilador_peq);
												                                                                    datos.edit().putString("amazon","https://www.amazon.com/Honeywell-HT-900-TurboForce-Circulator-Black/dp/B001R1RXUG/ref=sr_1_4?s=home-garden&ie=UTF8&qid=1522473542&sr=1-4&keywords=fan").apply(); 
																													textview_equiposuge.setText(R.string.sugerir_ventilador_peq);
																													resultado2.setText(new DecimalFormat("0.0").format(resulta2).concat("BTU/h"));
																														
																												}
												                                                                else{
												                                                                    // Lowest branch; a load of 40 or less, including
												                                                                    // zero or negative totals from zero or negative
												                                                                    // inputs, matches no test, so the picture, label,
												                                                                    // suggestion and stored link keep whatever the
												                                                                    // previous calculation set, while the conversions
												                                                                    // above are still refreshed.
												                                                                    if(resulta2>40){
												                                                                        imagen_equipo.setImageResource(R.drawable.abanico_mano); 
												                                                                        datos.edit().putString("amazon","https://www.amazon.com/Amajiji-Charming-Handmade-Collapsible-Transparent/dp/B01N7NX9R2/ref=sr_1_1_sspa?s=home-garden&ie=UTF8&qid=1522473589&sr=1-1-spons&keywords=hand+fan&psc=1").apply(); 
																														textview_equiposuge.setText(R.string.sugerir_abanico);
																														resultado2.setText(new DecimalFormat("0.0").format(resulta2).concat("BTU/h"));
																													
																													}
												                                                                }
												                                                            }
												                                                        }
												                                                     }
												                                                  }
												                                              }
												                    	                   }
												                                      }
												                               }
												                           }
												                    	    }
												                        }
												                    }
												                }
												        }
												        }
												        }  
												        }
												   }  
												   }
												        }
												    }
										        }
								        }
							    }
				}
				}}}}}}}}}} 
					else{
					    // Reached when any of the five input fields is empty.
					    showMessage(getString(R.string.error_faltan_datos));
					    }
				}
			 });
					// Opens another in-app activity by class; no data is passed in the Intent.
					adsboton.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View _view) {
					ads.setClass(getApplicationContext(), AdsActivity.class);
					startActivity(ads);
				}
			});
			
						// Opens the shopping screen in this app; it receives nothing through the
						// Intent itself.
						button_amazon_esp.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View _view) {
					amazon.setClass(getApplicationContext(), AmazonActivity.class);
					startActivity(amazon);
				}
			});
					// Opens a web link with ACTION_VIEW; the handler is left to whichever app the
					// system resolves for the URL.
					pdf_button.setOnClickListener(new View.OnClickListener(){
				        @Override
				        public void onClick(View _view) {
					       // An ActivityNotFoundException is raised when no installed app can
					       // handle the Intent.
					       try{ startActivity(new Intent
		              		(Intent.ACTION_VIEW,Uri.parse
		              		      ("https://drive.google.com/open?id=PDF_FILE_ID_PLACEHOLDER")));
					       }
					       catch(ActivityNotFoundException e){
					    	   startActivity(new Intent (Intent.ACTION_VIEW, Uri.parse
							                   ("https://drive.google.com/open?id=PDF_FILE_ID_PLACEHOLDER")));
					       }
					    }
				    });
					// Same pattern as the document button, pointing to a different web address.
					videos.setOnClickListener(new View.OnClickListener(){
				        @Override
				        public void onClick(View _view) {
				    	try{    startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse
				    			  ("https://drive.google.com/open?id=VIDEOS_FILE_ID_PLACEHOLDER")));
				    	}
				        catch(ActivityNotFoundException e){
				        	startActivity(new Intent (Intent.ACTION_VIEW,Uri.parse
				    			  ("https://drive.google.com/open?id=VIDEOS_FILE_ID_PLACEHOLDER")));
				        }
					}
			    });
					// Tries the store app first through the market scheme, which needs the store
					// app installed.
					rate.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View _view) {
					try {
						 startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("market://details?id=ac.calculator.pro")));
					} catch (ActivityNotFoundException anfe) {
						 // Fallback to the web address for the same app listing, handled by a
						 // browser.
						 startActivity(new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/details?id=ac.calculator.pro")));
					}
				}
			});
	}
		
	/**
	 * Only makes sure the calculate button is visible once the listeners are attached.
	 */
	private void initializeLogic() {
		boton_calcular.setVisibility(View.VISIBLE);
	}
		
		/**
		 * Uses the application context so the toast is not tied to this activity's window; the
		 * duration is always short.
		 */
		private void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
		}
}
