package app.ui;

import android.view.View;

import q4.h_2;

/**
 * Both modes only show the dialog. The mode value does not change the behaviour.
 */
public final class DialogOpenListener implements View.OnClickListener {
		public final h_2 dialog;
		public final int mode;
		public DialogOpenListener(h_2 dialog, int mode) {
			this.mode = mode;
			this.dialog =dialog;
		}

		@Override
		public void onClick(View v) {
			switch (mode) {
				case 0:
					dialog.show();
					break;
				default:
					dialog.show();
					break;
			}
		}
	}
