package com.bridetra.platform.single.j.b;

import android.view.View;

import com.bridetra.platform.single.util.ab;
import com.bridetra.platform.single.util.h;

class i implements View.OnClickListener {
	final a panel;
	
	i(a bindCardPanel) {
		panel = bindCardPanel;
	}

	@Override
	public void onClick(View v) {
		if(h.a()) {
            return;
        }
		if(panel.r()) {
			panel.x.setVisibility(View.INVISIBLE);
			panel.I.setBackgroundResource(ab.e(panel.l, "dk_payment_edittext_selector"));
			panel.a(panel.l.getString(ab.d(panel.l, "dk_tip_progress_pay_info")), false);
			panel.n();
			// The three verify-code entries in R are blanked only when panel.r() is true, and only
			// after panel.n() has run.
			panel.R.put("strBindVerifyCode", "");
			panel.R.put("strCreditVerifyCode", ""); 
			panel.R.put("strDebitVerifyCode", "");
		}
	}

}
