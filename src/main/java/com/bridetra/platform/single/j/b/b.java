package com.bridetra.platform.single.j.b;

import android.view.View;

import com.bridetra.platform.single.util.ab;
import com.bridetra.platform.single.util.ac;
import com.bridetra.platform.single.util.af;
import com.bridetra.platform.single.util.h;

import java.util.HashMap;

class b implements View.OnClickListener {
	final a a_3;
	
	b(a panel) {
		this.a_3 = panel;
	}

	
	@Override
	public void onClick(View v) {
		if(h.a()) {
            return;
        }
		
		this.a_3.p.b(ac.a(15));
        this.a_3.R.put("strBindVerifyCode", "");
        this.a_3.R.put("strCreditVerifyCode", "");
        this.a_3.R.put("strDebitVerifyCode", "");
		String bindId;
        String bankName;
        String lastNum;
        String payType;
        int cardType;
        if(this.a_3.R == null) {
            this.a_3.R = new HashMap();
        }

        // Each bind field is read by key from af.a(l); cardtype falls back to 0 when the key is
        // absent.
        bindId = af.a(this.a_3.l).a("bindid");
        bankName = af.a(this.a_3.l).a("bankname");
        lastNum = af.a(this.a_3.l).a("lastnum");
        payType = af.a(this.a_3.l).a("paytype");
        cardType = af.a(this.a_3.l).a("cardtype", 0);
        this.a_3.R.put("strBindBindId", bindId);
        this.a_3.R.put("strBindPayAmount", this.a_3.p.m());
        this.a_3.R.put("strBindVerifyCode", "");
        this.a_3.R.put("strBindBankName", bankName);
        this.a_3.R.put("strBindLastNumber", lastNum);
        this.a_3.R.put("strBindPayType", payType);
        // R keeps the card type as text (2 becomes "2"), while the call below takes it as an int.
        this.a_3.R.put("intBindCardType", String.valueOf(cardType));

		this.a_3.a(this.a_3.l.getString(ab.d(this.a_3.l, "dk_tip_progress_pay_info")), false);
		// The empty third argument matches the blank strBindVerifyCode kept in R.
		this.a_3.a(bindId, this.a_3.p.m(), "", bankName, lastNum, payType, cardType);
	}

}
