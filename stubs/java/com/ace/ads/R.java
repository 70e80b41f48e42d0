// Stand-in for the ad library's resource class: its dialog theme maps to the platform's.
package com.ace.ads;

public final class R {
	public static final class style {
		public static final int Theme_AppCompat_Light_Dialog_Alert = android.R.style.Theme_Material_Light_Dialog_Alert;
	}
}
