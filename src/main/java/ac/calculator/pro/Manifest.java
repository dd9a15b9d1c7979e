/*
 * Holds the app's custom message permission name as a constant.
 */
package ac.calculator.pro;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE = "ac.calculator.pro.permission.C2D_MESSAGE";
}}
