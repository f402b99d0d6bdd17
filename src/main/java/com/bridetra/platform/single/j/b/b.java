/*
 * Click handler that returns at once when h.a() is true. Otherwise it reads bound-card values by
 * key through af.a(panel.l) and stores them in the panel's R map under fixed "strBind..." keys
 * together with the amount from panel.p.m(). It then shows a progress tip and passes the same
 * values to panel.a.
 */
package com.bridetra.platform.single.j.b;

import android.view.View;

import com.bridetra.platform.single.util.ab;
import com.bridetra.platform.single.util.ac;
import com.bridetra.platform.single.util.af;
import com.bridetra.platform.single.util.h;

import java.util.HashMap;

class b implements View.OnClickListener {
	final a panel;
	
	b(a panel) {
		this.panel = panel;
	}

	
	@Override
	public void onClick(View v) {
		if(h.a()) {
            return;
        }
		
		this.panel.p.b(ac.a(15));
        this.panel.R.put("strBindVerifyCode", "");
        this.panel.R.put("strCreditVerifyCode", "");
        this.panel.R.put("strDebitVerifyCode", "");
		String bindId;
        String bankName;
        String lastNum;
        String payType;
        int cardType;
        if(this.panel.R == null) {
            this.panel.R = new HashMap();
        }

        bindId = af.a(this.panel.l).a("bindid");
        bankName = af.a(this.panel.l).a("bankname");
        lastNum = af.a(this.panel.l).a("lastnum");
        payType = af.a(this.panel.l).a("paytype");
        cardType = af.a(this.panel.l).a("cardtype", 0);
        this.panel.R.put("strBindBindId", bindId);
        // The same panel.p.m() amount is passed to panel.a on the last line, so the map and the
        // call carry matching amounts.
        this.panel.R.put("strBindPayAmount", this.panel.p.m());
        this.panel.R.put("strBindVerifyCode", "");
        this.panel.R.put("strBindBankName", bankName);
        this.panel.R.put("strBindLastNumber", lastNum);
        this.panel.R.put("strBindPayType", payType);
        // The card type is stored as decimal text so that every R value is a String; for example,
        // 2 becomes "2".
        this.panel.R.put("intBindCardType", String.valueOf(cardType));

		// The tip text is found by resource name through ab.d on the panel context and is shown
		// before the request call.
		this.panel.a(this.panel.l.getString(ab.d(this.panel.l, "dk_tip_progress_pay_info")), false);
		// The verify code argument is the empty string, matching the blank strBindVerifyCode entry
		// put above.
		this.panel.a(bindId, this.panel.p.m(), "", bankName, lastNum, payType, cardType);
	}

}
