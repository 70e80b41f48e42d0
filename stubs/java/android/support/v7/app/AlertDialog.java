// Stand-in for appcompat's AlertDialog: a small builder over the platform android.app.AlertDialog.
package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertDialog {
	public static class Builder {
		final android.app.AlertDialog.Builder m_Builder;

		public Builder(Context context, int themeResId) { m_Builder = new android.app.AlertDialog.Builder(context, themeResId); }

		public Builder setTitle(CharSequence title) { m_Builder.setTitle(title); return this; }
		public Builder setView(View view) { m_Builder.setView(view); return this; }
		public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) { m_Builder.setPositiveButton(text, listener); return this; }
		public Builder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) { m_Builder.setNegativeButton(text, listener); return this; }
		/**
		 * This stub's show() returns a platform android.app.AlertDialog, while appcompat's returns
		 * its own AlertDialog.
		 */
		public android.app.AlertDialog show() { return m_Builder.show(); }
	}
}
