package ac.calculator.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Test helper: starts screens the way the app does, through the manifest and started intents. */
final class Screens {
	private Screens() {
	}

	/** Starts the activity that the manifest names for MAIN/LAUNCHER. */
	static Activity launch() throws ClassNotFoundException {
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage("ac.calculator.pro");
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
		assertNotNull("no launcher activity in the manifest", info);
		main.setClassName(info.activityInfo.packageName, info.activityInfo.name);
		return Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), main)
				.setup().get();
	}

	/** Starts the activity that {@code from} started last, checking its class. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T next(Activity from, Class<T> expected) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("nothing was started", intent);
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		ActivityController<T> controller = (ActivityController<T>) Robolectric.buildActivity(expected, intent);
		return controller.setup().get();
	}

	/** The preferences file that every screen shares. */
	static SharedPreferences datos() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("datos", Context.MODE_PRIVATE);
	}

	static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static void type(Activity activity, int id, String value) {
		((TextView) activity.findViewById(id)).setText(value);
	}

	static int imageOf(Activity activity, int id) {
		return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	/** The data of the last intent that {@code activity} started. */
	static String lastLink(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getDataString();
	}
}
