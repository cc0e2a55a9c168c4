/*
 * Click listener that shows the bottom-sheet dialog it was built with; both branches call show(),
 * so the mode does not change behaviour.
 */
package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogOpenListener implements View.OnClickListener {
		public final BottomSheetDialog dialog;
		public final int mode;
		public DialogOpenListener(BottomSheetDialog dialog, int mode) {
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
