package com.bridetra.platform.single.j.b;

import android.view.View;

import com.bridetra.platform.single.util.ab;
import com.bridetra.platform.single.util.h;

class i implements View.OnClickListener {
	final a a_3;
	
	i(a bindCardPanel) {
		a_3 = bindCardPanel;
	}

	@Override
	public void onClick(View v) {
		if(h.a()) {
            return;
        }
		if(a_3.r()) {
			a_3.x.setVisibility(View.INVISIBLE);
			a_3.I.setBackgroundResource(ab.e(a_3.l, "dk_payment_edittext_selector"));
			a_3.a(a_3.l.getString(ab.d(a_3.l, "dk_tip_progress_pay_info")), false);
			a_3.n();
			// The three verify-code entries in R are blanked only when a_3.r() is true, and only
			// after a_3.n() has run.
			a_3.R.put("strBindVerifyCode", "");
			a_3.R.put("strCreditVerifyCode", ""); 
			a_3.R.put("strDebitVerifyCode", "");
		}
	}

}
